/*
 * Forwards theme changes to the shared GrammarRegistry: getInstance registers one with
 * ActivityState, and apply sets the theme under the registry's lock.
 */
package app.overlay.state;

import org.eclipse.tm4e.core.registry.Registry;

import app.overlay.theme.ThemeSource;

public final class ThemeApplier implements ThemeHandler {

    public final GrammarRegistry registry;
    public ThemeApplier(GrammarRegistry registry) { this.registry = registry; }

    @Override public final void apply(ThemeSource source) {
        var reg = registry;
        try{
            synchronized (reg){
                // A source without a theme first receives the registry's current color map.
                if(source.theme == null)
                    source.setColorMap(reg.first.getColorMap());
                reg.first.setTheme(source.theme);
            }
        }catch (Exception e){
            // Any failure is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
