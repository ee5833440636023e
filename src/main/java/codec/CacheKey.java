package codec;

import java.security.MessageDigest;

/** A cache key that writes itself into a digest. */
public interface CacheKey {
    void updateDigest(MessageDigest digest);
}
