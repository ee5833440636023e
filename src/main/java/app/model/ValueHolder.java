/*
 * Mutable holder of title, subtitle and footer strings, all null until set.
 */
package app.model;

public final class ValueHolder {
    public String title;
    public String subtitle;
    public String footer;
}
