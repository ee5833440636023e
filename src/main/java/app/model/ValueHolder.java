package app.model;

public final class ValueHolder {
    public String value;
    public String name;
    public String hint;
}
