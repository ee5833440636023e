/*
 * Wraps one MessageDigest instance in a final field for reuse.
 */
package app.ui.holder;

import java.security.MessageDigest;

/** A pooled message digest. */
public class DigestHolder {
    public final MessageDigest digest;

    public DigestHolder(MessageDigest digest) {
        this.digest = digest;
    }
}
