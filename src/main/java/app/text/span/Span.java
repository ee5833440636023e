package app.text.span;

/** A styled run of a line. */
public interface Span {
}
