/*
 * All fields are public and mutable, and null until the load sets them. Readers must therefore
 * expect null before a load starts.
 */
package engine;

import loader.LoadRequest;

/** A generator of data from the source: its current load, cache rules, pending data and callback. */
public class SourceGenerator {
    public LoadRequest currentLoad;
    public Helper helper;
    public Object pendingData;
    public FetcherCallback callback;
    public SourceCacheKey originalKey;

    /** The settings of the load. */
    public static class Helper {
        public CacheStrategy cacheStrategy;
    }
}
