/*
 * One class plays three roles chosen by its constructor and recorded in kind. The no-argument
 * constructor, reached through getInstance, builds the shared tm4e grammar registry. In that role,
 * loadGrammar reads an optional language configuration via LoaderRegistry, assigns numeric
 * language ids with idFor and remap, and adds the grammar to the Registry in first. The
 * four-argument constructor describes a font provider request, which toString renders. The
 * five-argument constructor holds a save file and its UI pieces for load, which runs
 * ChipSelectSaveTask on a new thread, and for dismiss, which closes the progress dialog.
 */
package app.overlay.state;

import android.util.Base64;

import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.library.sav.file.Data.Gvas;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.tm4e.core.grammar.IGrammar;
import org.eclipse.tm4e.core.registry.IGrammarSource;
import org.eclipse.tm4e.core.registry.Registry;
import org.eclipse.tm4e.languageconfiguration.model.LanguageConfiguration;

import app.game.actions.ChipSelectSaveTask;
import app.overlay.theme.GrammarDefinition;
import androidx.appcompat.app.AlertDialog;
import app.ui.holder.MultiRoleHolder;
import game.tools.utils.Loadable;
import storage.FileAccess;

public final class GrammarRegistry implements Loadable {
   // Role of this instance: 0 grammar registry, 1 font request, 2 save loader
   public final int kind;
   /**
    * tm4e Registry that loadGrammar adds grammars to and ThemeApplier sets themes on; only the
    * kind-0 constructor creates it.
    */
   public Registry first;
   /**
    * Scope name to LanguageConfiguration, filled by loadGrammar when a config file opens.
    */
   public LinkedHashMap second;
   /**
    * Scope name to Integer language id, filled lazily by idFor.
    */
   public LinkedHashMap third;
   /**
    * Lookup that remap uses to turn a value into a scope name before asking idFor for its id.
    */
   public LinkedHashMap fourth;
   /**
    * Values present as keys here skip the lookup in fourth during remap.
    */
   public LinkedHashMap fifth;

   /**
    * Lazily created shared registry, guarded by getInstance's class lock.
    */
   public static GrammarRegistry instance;


   public GrammarRegistry() {
      this.kind = 0;
      this.first = new Registry();
      this.second = new LinkedHashMap();
      this.third = new LinkedHashMap();
      this.fourth = new LinkedHashMap();
      this.fifth = new LinkedHashMap();

   }


   public static synchronized GrammarRegistry getInstance() {
      if (instance == null) {instance = new GrammarRegistry();
         ActivityState manager = ActivityState.getInstance();
         ThemeApplier applier = new ThemeApplier(instance);
         // Registers a ThemeApplier on first creation so themes applied through ActivityState
         // reach this registry's Registry.
         if (!manager.appliers.contains(applier)) manager.addApplier(applier);
      }
      return instance;
   }

   public GameForPeaceActivity activity;
   public Gvas gvas;
   public MultiRoleHolder holder;
   public AlertDialog dialog;
   public FileAccess access;
   /**
    * Save-loader role; these fields are only set here and are what load and dismiss use.
    */
   public GrammarRegistry(GameForPeaceActivity activity, Gvas data, MultiRoleHolder holder, FileAccess access, AlertDialog progressDialog) {
      this.kind = 2;
      this.activity = activity;
      gvas = data;
      this.holder = holder;
      dialog = progressDialog;
      this.access = access;
   }

   public String providerAuthority;
   public String providerPackage;
   public String query;
   public List certificates;
   public String identifier;
   /**
    * Font request role; authority, package and certificates throw NullPointerException when null,
    * while query may be null.
    */
   public GrammarRegistry(String providerAuthority, String providerPackage, String query, List certificates) {
      this.kind = 1;
      this.providerAuthority = Objects.requireNonNull(providerAuthority);
      this.providerPackage = Objects.requireNonNull(providerPackage);
      this.query = query;
      this.certificates = Objects.requireNonNull(certificates);
      // Joined with dashes, so authority "a", package "b" and query "q" give "a-b-q"; a null query
      // appears as "null".
      identifier = this.providerAuthority + "-" + this.providerPackage + "-" + query;
   }


   /**
    * Only kind 1 gets the font request text; other roles fall back to Object.toString.
    */
   @Override
   public String toString() {
      if (kind != 1) {
         return super.toString();
      }
      StringBuilder builder = new StringBuilder();
      builder.append("FontRequest {mProviderAuthority: " + this.providerAuthority + ", mProviderPackage: " + this.providerPackage + ", mQuery: " + this.query + ", mCertificates:");

      for(int i = 0; i < this.certificates.size(); ++i) {
         builder.append(" [");
         // Each certificate entry is itself a list of byte arrays, printed as one bracketed group.
         List<byte[]> entry = (List)this.certificates.get(i);

         for(int j = 0; j < entry.size(); ++j) {
            builder.append(" \"");
            byte[] certificate = entry.get(j);
            // Flag 0 is Base64.DEFAULT, so long certificates may contain line breaks in the
            // output.
            builder.append(Base64.encodeToString(certificate, 0));
            builder.append("\"");
         }

         builder.append(" ]");
      }

      builder.append("}");
      builder.append("mCertificatesArray: 0");
      return builder.toString();
   }

   /**
    * Returns at once; the save work runs on a new thread and only receives the kind-2 fields.
    */
   @Override
   public void load() {
      new Thread(new ChipSelectSaveTask(this, gvas, holder, access, dialog)).start();
   }

   /**
    * Builds a new map with the same keys, each value replaced by the Integer id of its resolved
    * scope name.
    */
   public synchronized HashMap remap(Map<String, String> source) {
      HashMap remapped = new HashMap();

      for (String key : source.keySet()) {
         String id = source.get(key);
         // A value missing from fifth is swapped for its entry in fourth; when fourth has none,
         // the value itself is used.
         if (!fifth.containsKey(id)) {
            String scopeName = (String)fourth.get(id);
            if (scopeName != null) id = scopeName;
         }
         remapped.put(key, idFor(id));
      }

      return remapped;
   }

   /**
    * Returns the existing id for a scope name or allocates the next one. Ids start at 2 and grow
    * with the map size: on an empty map the first name gets 2 and the second gets 3, and repeat
    * calls return the same id.
    */
   public synchronized int idFor(String scopeName) {
      Integer id = (Integer)this.third.get(scopeName);
      if (id == null) {
         id = this.third.size() + 2;
      }

      this.third.put(scopeName, id);
      return id;
   }

   /**
    * Synchronized on the instance, as ThemeApplier is, so grammar loading and theme changes do not
    * interleave.
    */
   public synchronized IGrammar loadGrammar(GrammarDefinition definition) {
      String configPath = definition.configPath;
      if (configPath != null) {
         // A missing config file yields a null stream and the grammar loads without a stored
         // configuration.
         InputStream stream = LoaderRegistry.getInstance().openStream(configPath);
         if (stream != null) {
            LanguageConfiguration languageConfiguration = LanguageConfiguration.load(new InputStreamReader(stream));
            this.second.put(definition.scopeName, languageConfiguration);
            // Close failures are ignored because the configuration has already been read.
            try {
               stream.close();
            } catch (IOException ignored) {
            }
         }
      }

      Map embedded = definition.embeddedLanguages;
      if (embedded == null) {
         embedded = Collections.emptyMap();
      }

      IGrammar grammar;
      // Grammars without embedded languages are added without a language id.
      if (embedded.isEmpty()) {
         grammar = this.first.addGrammar(definition.source);
      } else {
         Registry registry = this.first;
         IGrammarSource grammarSource = definition.source;
         // The grammar's own scope name gets an id before its embedded languages are remapped, so
         // it receives the lower number on first load.
         Integer languageId = this.idFor(definition.scopeName);
         embedded = definition.embeddedLanguages;
         if (embedded == null) {
            embedded = Collections.emptyMap();
         }

         grammar = registry.addGrammar(grammarSource, null, languageId, this.remap(embedded));
      }

      // The grammar is already added to the Registry, and its configuration stored, before this
      // check can throw.
      if (definition.scopeName != null && !grammar.getScopeName().equals(definition.scopeName)) {
         throw new IllegalStateException("The scope name loaded by the grammar file does not match the declared scope name, it should be " + grammar.getScopeName() + " instead of " + definition.scopeName);
      }

      return grammar;
   }

   /**
    * The dialog is only set by the kind-2 constructor.
    */
   @Override
   public void dismiss() {
      dialog.dismiss();
   }
}
