package app.model;

public final class SavProperty {
    public final String title, description, typeName, propertyName;
    public       Object value;
    public final long   length;

    public SavProperty(String title, String description, String typeName, String propertyName, long length, Object value) {
        this.title        = title;
        this.description  = description;
        this.typeName     = typeName;
        this.propertyName = propertyName;
        this.length       = length;
        this.value        = value;
    }
}
