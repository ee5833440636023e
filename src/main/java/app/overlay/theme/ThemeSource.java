/*
 * Describes an editor theme; ActivityState.setThemeSource fills model and theme when loading it.
 */
package app.overlay.theme;

import java.util.List;

import io.github.rosemoe.sora.langs.textmate.registry.model.ThemeModel;

import org.eclipse.tm4e.core.internal.theme.Theme;
import org.eclipse.tm4e.core.internal.theme.ThemeReader;
import org.eclipse.tm4e.core.registry.IThemeSource;

/** An editor theme: its file, its name, whether it is dark, and once loaded the tm4e theme. */
public class ThemeSource {
    public IThemeSource source;
    public String name;
    public boolean dark;
    public Theme theme;
    public ThemeModel model;

    /**
     * Re-reads source on each call and replaces theme only, leaving model as loaded; a read error
     * propagates with theme unchanged.
     */
    public void setColorMap(List<String> colorMap) throws Exception {
        theme = Theme.createFromRawTheme(ThemeReader.readTheme(source), colorMap);
    }
}
