package app.layout;

/** The look a placed item is drawn with. */
public final class Style {
}
