/*
 * Keeps one ordered list of sources that is searched first-match for input streams, resource
 * providers and implementation classes. The shared instance from getInstance starts with
 * StreamSource.DEFAULT, and GrammarRegistry.loadGrammar reads language configuration files through
 * it.
 */
package app.overlay.state;

import java.io.InputStream;
import java.util.ArrayList;

import app.loader.LoaderEntry;
import app.loader.impl.ImplEntry;
import app.overlay.stream.StreamSource;
import app.resources.ResourceProvider;

public final class LoaderRegistry {
    /**
     * Each lookup method casts these entries to its own entry type.
     */
    public final ArrayList sources;
    public static LoaderRegistry instance;
    public static synchronized LoaderRegistry getInstance() {
        if (instance == null) instance = new LoaderRegistry(0);
        return instance;
    }
    /**
     * Kinds 1 to 4 start empty; any other kind seeds the default stream source.
     */
    public LoaderRegistry(int kind) {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
                sources = new ArrayList();
                return;
            default:
                sources = new ArrayList();
                sources.add(StreamSource.DEFAULT);
        }
    }
    /**
     * The first source returning a non-null stream wins; null means no source had the path.
     */
    public InputStream openStream(String path) {
        for (int i = 0; i < sources.size(); i++) {
            StreamSource s = (StreamSource) sources.get(i);
            InputStream in = s.open(path);
            if (in != null) return in;
        }
        return null;
    }
    /**
     * Returns the provider of the first entry whose type is the class or a supertype of it, else
     * null.
     */
    public synchronized ResourceProvider findProvider(Class type) {
        for (int i = 0; i < sources.size(); i++) {
            LoaderEntry e = (LoaderEntry) sources.get(i);
            if (e.type.isAssignableFrom(type)) return e.provider;
        }
        return null;
    }
    public synchronized ArrayList findImplementations(Class type, Class service) {
        ArrayList out = new ArrayList();
        // A class that already implements the service yields only the service itself, skipping the
        // search; otherwise matches are collected without duplicates in list order.
        if (service.isAssignableFrom(type)) { out.add(service); return out; }
        for (int i = 0; i < sources.size(); i++) {
            ImplEntry e = (ImplEntry) sources.get(i);
            if (e.type.isAssignableFrom(type) && service.isAssignableFrom(e.impl)) {
                if (!out.contains(e.impl)) out.add(e.impl);
            }
        }
        return out;
    }
}
