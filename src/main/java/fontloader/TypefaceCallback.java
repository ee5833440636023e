/*
 * Single-method callback that receives the Typeface once it has loaded.
 */
package fontloader;

import android.graphics.Typeface;

/** Hears a font that has been loaded. */
public interface TypefaceCallback {

    void onLoaded(Typeface typeface);
}
