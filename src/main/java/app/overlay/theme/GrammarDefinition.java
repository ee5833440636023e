/*
 * Carries the inputs for loading one tm4e grammar as plain public fields.
 */
package app.overlay.theme;

import java.util.Map;

import org.eclipse.tm4e.core.registry.IGrammarSource;

/** A grammar to load: its source, scope name, language configuration path and embedded languages. */
public class GrammarDefinition {
    public IGrammarSource source;
    public String scopeName;
    public String configPath;
    /**
     * Not set by the constructor, so it stays null until a caller assigns it.
     */
    public Map<String, String> embeddedLanguages;

    public GrammarDefinition(IGrammarSource source, String scopeName, String configPath) {
        this.source = source;
        this.scopeName = scopeName;
        this.configPath = configPath;
    }
}
