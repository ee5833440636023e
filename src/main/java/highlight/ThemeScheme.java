/*
 * Makes the editor's colour scheme from sora's ThemeRegistry and the theme model carried by the
 * given ThemeSource. Any exception from the superclass passes on to the caller.
 */
package highlight;

import io.github.rosemoe.sora.langs.textmate.TextMateColorScheme;
import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry;

import app.overlay.state.ActivityState;
import app.overlay.theme.ThemeSource;

/** The editor's colours from a TextMate theme of the app's theme list. */
public class ThemeScheme extends TextMateColorScheme {
    public ThemeScheme(ActivityState state, ThemeSource source) throws Exception {
        super(ThemeRegistry.getInstance(), source.model);
    }
}
