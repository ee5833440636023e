/*
 * Mutable answer fields: resultCode is 0 and source null until filled.
 */
package fontquery;

import android.net.Uri;

/** A font provider's answer: its result code and the font file. */
public final class FontQueryResult {
    public int resultCode;
    public Uri source;
}
