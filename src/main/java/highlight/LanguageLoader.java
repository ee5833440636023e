/*
 * Builds a sora TextMate editor language from a grammar and a language configuration. forName
 * looks up the grammar by scope name in the app's GrammarRegistry, whose first part maps scope
 * names to grammars and whose second part holds the configurations. It passes both to the
 * constructor, which also uses sora's own grammar and theme registries.
 */
package highlight;

import io.github.rosemoe.sora.langs.textmate.TextMateLanguage;
import io.github.rosemoe.sora.langs.textmate.registry.ThemeRegistry;

import org.eclipse.tm4e.core.grammar.IGrammar;
import org.eclipse.tm4e.languageconfiguration.model.LanguageConfiguration;

import app.overlay.state.GrammarRegistry;

/** The editor language of a grammar loaded into the app's GrammarRegistry, with its configuration. */
public class LanguageLoader extends TextMateLanguage {
    public LanguageLoader(IGrammar grammar, LanguageConfiguration configuration) {
        super(grammar, configuration, io.github.rosemoe.sora.langs.textmate.registry.GrammarRegistry.getInstance(),
                ThemeRegistry.getInstance(), true);
    }

    public static LanguageLoader forName(String scopeName) {
        GrammarRegistry registry = GrammarRegistry.getInstance();
        IGrammar grammar = registry.first.grammarForScopeName(scopeName);
        if (grammar == null) {
            throw new IllegalArgumentException("Language with scope name not found. Scope name: " + scopeName);
        }
        return new LanguageLoader(grammar, (LanguageConfiguration) registry.second.get(scopeName));
    }
}
