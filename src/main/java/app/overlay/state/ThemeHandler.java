/*
 * Callback receiving a ThemeSource to apply; ThemeApplier implements it.
 */
package app.overlay.state;

import app.overlay.theme.ThemeSource;

public interface ThemeHandler {
    void apply(ThemeSource source);
}
