package text;

/** A styled run of a line, starting at a column. */
public interface Span extends app.span.model.Spannable {
}
