package app.model;

/** An entry that opens a screen: its id, name, description and activity class. */
/** An entry that opens a screen: its id, name, description and activity class. */
public final class ScreenEntry {
    public final int    id;
    public final String name;
    public final String description;
    public final Class  target;

    public ScreenEntry(int id, String name, String description, Class target) {
        this.id          = id;
        this.name        = name;
        this.description = description;
        this.target      = target;
    }
}
