/*
 * Tests how GrammarRegistry loads grammars and how LoaderRegistry resolves streams. The cases
 * cover checking a grammar's scope name against its definition, giving ids to a grammar and to its
 * embedded languages, and asking stream sources in order until one of them answers.
 */
package app.overlay.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;

import org.eclipse.tm4e.core.registry.IGrammarSource;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.overlay.stream.StreamSource;
import app.overlay.theme.GrammarDefinition;

@RunWith(RobolectricTestRunner.class)
public class GrammarRegistryTest {
    /** A grammar is kept under the scope name its file gives; a definition declaring another one is refused. */
    @Test
    public void aGrammarMustCarryItsDeclaredScopeName() throws Exception {
        GrammarRegistry registry = new GrammarRegistry();
        // The JSON's own scopeName matches the name in the definition, so this load succeeds.
        IGrammarSource source = IGrammarSource.fromString(IGrammarSource.ContentType.JSON, "{\"scopeName\": \"source.a\", \"patterns\": []}");
        registry.loadGrammar(new GrammarDefinition(source, "source.a", null));
        assertEquals("source.a", registry.first.grammarForScopeName("source.a").getScopeName());
        // The first scope loaded into a new registry gets id 2.
        assertEquals(2, registry.idFor("source.a"));
        // This is the same source, whose JSON says source.a, now declared as source.b, so the
        // mismatch throws.
        assertThrows(IllegalStateException.class, () -> registry.loadGrammar(new GrammarDefinition(source, "source.b", null)));
    }

    /** A grammar with embedded languages gets ids for its own scope and for each embedded one. */
    @Test
    public void embeddedLanguagesGetIds() {
        GrammarRegistry registry = new GrammarRegistry();
        IGrammarSource source = IGrammarSource.fromString(IGrammarSource.ContentType.JSON, "{\"scopeName\": \"text.a\", \"patterns\": []}");
        GrammarDefinition definition = new GrammarDefinition(source, "text.a", null);
        // One embedded mapping plus the grammar's own scope make the two entries counted in third.
        definition.embeddedLanguages = Collections.singletonMap("meta.embedded.b", "source.b");
        registry.loadGrammar(definition);
        assertEquals(2, registry.third.size());
    }

    /** The loaders' sources are asked in order; the first stream wins, and with none the answer is null. */
    @Test
    public void theFirstSourceWithAStreamWins() throws Exception {
        LoaderRegistry loaders = new LoaderRegistry(1);
        // With no sources added yet, openStream returns null.
        assertNull(loaders.openStream("x"));
        // This first source answers null, so the lookup goes on to the next one.
        loaders.sources.add((StreamSource) path -> null);
        loaders.sources.add((StreamSource) path -> new ByteArrayInputStream(new byte[] {1}));
        loaders.sources.add((StreamSource) path -> new ByteArrayInputStream(new byte[] {2}));
        InputStream in = loaders.openStream("x");
        // Reading 1 rather than 2 shows that the second source answered and the third one was not
        // used.
        assertEquals(1, in.read());
    }
}
