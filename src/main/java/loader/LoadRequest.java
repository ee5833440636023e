/*
 * Pairs a Glide DataFetcher with the CacheKey of the source it loads.
 */
package loader;

import com.bumptech.glide.load.data.DataFetcher;

import codec.CacheKey;

/** A data load: its fetcher and the key of its source. */
public class LoadRequest {
    public DataFetcher fetcher;
    public CacheKey sourceKey;
}
