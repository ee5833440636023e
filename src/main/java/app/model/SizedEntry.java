/*
 * Immutable record of an entry's id, name, size, label and level, all set once by the constructor.
 */
package app.model;

public final class SizedEntry {
    public final String name;
    public final int    id, size, level;
    public final String label;

    public SizedEntry(int id, String name, int size, String label, int level) {
        this.id    = id;
        this.name  = name;
        this.size  = size;
        this.label = label;
        this.level = level;
    }
}
