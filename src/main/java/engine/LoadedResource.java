/*
 * get returns the loaded object, which callers cast to its real type.
 */
package engine;

/** A loaded resource. */
public interface LoadedResource {
    Object get();
}
