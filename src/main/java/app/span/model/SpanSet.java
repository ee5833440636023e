/*
 * Holds the spans container as a single MultiRoleHolder field.
 */
package app.span.model;

import app.ui.holder.MultiRoleHolder;

/** The spans of a text, kept per line. */
public class SpanSet {
    public MultiRoleHolder spans;
}
