package textmodel;

/** A diagnostic of a text region. */
public class DiagnosticItem {
}
