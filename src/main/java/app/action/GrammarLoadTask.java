/*
 * Runs once to register the app's assets as a stream source for the grammar loaders, then walks
 * one asset folder. Each TextMate grammar there goes into the grammar registry, and each theme is
 * loaded through the main screen. The asset source is added to the loaders before any grammar is
 * opened by name through LoaderRegistry.openStream.
 */
package app.action;

import android.content.res.AssetManager;

import bom.game.tools.MainActivity;

import com.bumptech.glide.StringDecoder;

import java.io.IOException;

import org.eclipse.tm4e.core.registry.IGrammarSource;

import app.overlay.state.GrammarRegistry;
import app.overlay.state.LoaderRegistry;
import app.overlay.stream.StreamSource;
import app.overlay.theme.GrammarDefinition;

/** At start: makes the assets readable to the loaders, then loads the TextMate grammars and themes found there. */
public final class GrammarLoadTask implements Runnable {
    public final MainActivity activity;
    public final int mode;

    public GrammarLoadTask(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        AssetManager assets = activity.getAssets();
        // An asset that cannot be opened gives null instead of throwing, so a missing file never
        // reaches the caller as an IOException.
        StreamSource source = path -> {
            try {
                return assets.open(path);
            } catch (IOException e) {
                return null;
            }
        };
        LoaderRegistry loaders = LoaderRegistry.getInstance();
        // The sources list is guarded by the registry instance's own monitor, so this add holds
        // that lock.
        synchronized (loaders) {
            loaders.sources.add(source);
        }
        GrammarRegistry registry = GrammarRegistry.getInstance();
        // The folder, the scope name and the configuration path are hidden strings.
        String dir = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
        try {
            // Only names ending in .tmLanguage.json or .tmTheme are acted on, and every other
            // entry is skipped. The names are passed on bare, without the folder prefix.
            for (String name : assets.list(dir)) {
                if (name.endsWith(".tmLanguage.json")) {
                    IGrammarSource grammar = IGrammarSource.fromInputStream(loaders.openStream(name), name, null);
                    registry.loadGrammar(new GrammarDefinition(grammar, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                            StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})));
                } else if (name.endsWith(".tmTheme")) {
                    MainActivity.loadTheme(name, false);
                }
            }
        } catch (IOException e) {
            // An IOException from the listing, or from anything in the loop that throws one, ends
            // the whole run as an unchecked exception.
            throw new RuntimeException(e);
        }
    }
}
