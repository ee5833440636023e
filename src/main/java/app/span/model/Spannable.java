package app.span.model;

/** A styled run of text. */
public interface Spannable {
}
