package app.loader.impl;

/** An implementation class registered for a type. */
public class ImplEntry {
    public Class type;
    public Class impl;
}
