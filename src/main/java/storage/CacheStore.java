package storage;

/** The store that TaskCallback's cache role holds. */
public final class CacheStore {
}
