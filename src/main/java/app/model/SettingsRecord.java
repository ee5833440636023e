/*
 * Mutable holder of five text fields and a button visibility int.
 */
package app.model;

public final class SettingsRecord {
    public String title, description, buttonText, footer, link;
    public int    buttonVisibility;
}
