package app.resource;

/** The options of an encode. */
public final class Options {
}
