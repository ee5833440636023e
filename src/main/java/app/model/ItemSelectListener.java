package app.model;

public final class ItemSelectListener {
    public final int    id;
    public final String name;
    public final String description;
    public final Class  target;

    public ItemSelectListener(int id, String name, String description, Class target) {
        this.id          = id;
        this.name        = name;
        this.description = description;
        this.target      = target;
    }
}
