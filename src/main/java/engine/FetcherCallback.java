/*
 * A fetcher reports back through one of three paths: ready with data, failed with an exception, or
 * a reschedule with a reason code. The keys let the receiver tie the outcome to its cache entry.
 */
package engine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import codec.CacheKey;

/** Receives the outcome of a fetcher, or a request to run the load again. */
public interface FetcherCallback {
    void reschedule(int reason);

    void onFetcherReady(CacheKey key, Object data, DataFetcher fetcher, DataSource source, SourceCacheKey originalKey);

    void onFetcherFailed(SourceCacheKey key, Exception e, DataFetcher fetcher, DataSource source);
}
