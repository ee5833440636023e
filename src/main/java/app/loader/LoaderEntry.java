package app.loader;

import app.resources.ResourceProvider;

/** A provider registered for a type. */
public class LoaderEntry {
    public Class type;
    public ResourceProvider provider;
}
