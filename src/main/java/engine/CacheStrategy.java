/*
 * Answers, per DataSource, whether fetched data goes into the disk cache.
 */
package engine;

import com.bumptech.glide.load.DataSource;

/** Decides whether data from a source is kept in the disk cache. */
public interface CacheStrategy {
    boolean isDataCacheable(DataSource source);
}
