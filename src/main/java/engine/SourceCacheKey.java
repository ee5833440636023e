package engine;

/** The cache key of the original source of a load. */
public class SourceCacheKey {
}
