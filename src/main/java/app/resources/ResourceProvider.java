package app.resources;

/** Provides resources of a registered type. */
public interface ResourceProvider {
}
