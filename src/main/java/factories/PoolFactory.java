/*
 * Every create call builds a fresh DigestHolder around a new SHA-256 MessageDigest, whatever kind
 * is.
 */
package factories;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.ui.holder.DigestHolder;

/** Makes the objects of a pool: kind 9 gives SHA-256 digest holders. */
public class PoolFactory {
    public final int kind;

    public PoolFactory(int kind) {
        this.kind = kind;
    }

    public Object create() {
        try {
            return new DigestHolder(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-256, so this wrapper is not expected to
            // be reached.
            throw new RuntimeException(e);
        }
    }
}
