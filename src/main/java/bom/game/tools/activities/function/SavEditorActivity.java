/*
 * Shows the properties of a save file in a list and writes edited values back into the parsed save
 * data. onCreate builds the view binding, reads the file path from the launching intent and starts
 * a background load behind a progress dialog. loadSavFile builds a text table, parses the file
 * bytes into gvas and posts the outcome back to the UI thread as one of several runnables. The
 * options menu has three entries: the third repeats the load, and the first turns each list record
 * of a handled type back into a typed property, inserts it into gvas and hands off to Api.CLIENT.
 * gvas and adapter are shared by these paths, and saving needs both to be non-null, otherwise it
 * only shows a toast.
 */
package bom.game.tools.activities.function;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.text.MessageDialogBuilder;
import androidx.emoji2.text.PostedTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import game.tools.utils.Api;
import game.tools.utils.PropertyTexts;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import bom.library.sav.file.UETypes.UEBoolProperty;
import bom.library.sav.file.UETypes.UEFloatProperty;
import bom.library.sav.file.UETypes.UEIntProperty;
import bom.library.sav.file.UETypes.UEProperty;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.datepicker.FinishClickListener;

import java.util.List;

import androidx.appcompat.app.AlertDialog;

import app.ui.adapter.ViewTypeAdapter;

import app.activity.base.BaseActivity;

import app.dialogs.EditMenuItemListener;
import app.dialogs.SavEditorRunnable;

import app.overlay.model.RecyclerBinding;

import app.model.SavProperty;

import storage.FileAccess;

/**
 * Ties the loaded save data (gvas) to the list adapter. The worker thread writes gvas, and menu
 * handlers on the UI thread read it back.
 */
public class SavEditorActivity extends BaseActivity {
   /**
    * Constant assigned 0 in the static initializer below, not in its declaration.
    */
   public static final int ZERO;
   /**
    * Tag string obtained from StringDecoder once, when the class is initialised.
    */
   public static final String TAG = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});
   /**
    * Path of the save file, read from the launching intent's extra in onCreate. loadSavFile reads
    * the file from this path on every load, including reloads from the menu.
    */
   public String savePath;
   /**
    * Parsed save data, assigned on the worker thread by loadSavFile. It stays null when the parser
    * returns null, and saving then shows a toast instead of writing.
    */
   public Gvas gvas;
   /**
    * Holds the inflated root layout and its content layout, list and toolbar, so later code
    * reaches views without looking them up again.
    */
   public RecyclerBinding binding;
   /**
    * Adapter whose items list is read back as SavProperty records when saving. While it is null,
    * the save entry only shows a toast and consumes the click.
    */
   public ViewTypeAdapter adapter;

   static {
      ZERO = 0;
   }

   /**
    * Builds the screen from a layout resource, checking that each needed child view exists before
    * the binding is created. It then starts the first load of the save file.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Inflated without a parent (null root, attachToRoot false), because the view becomes the
      // whole content via setContentView below.
      View view = this.getLayoutInflater().inflate(2131427373, null, false);
      // id always holds the id of the view being looked up next. If a lookup returns null, the
      // error message built after the nested ifs can name the resource that was missing.
      int id = 2131231002;
      // The three lookups are nested, so a missing view stops the chain. The first missing one is
      // what the thrown exception reports.
      LinearLayout layout = (LinearLayout)StringDecoder.findViewById(view, 2131231002);
      if (layout != null) {
         id = 2131231259;
         RecyclerView recyclerView = (RecyclerView)StringDecoder.findViewById(view, 2131231259);
         if (recyclerView != null) {
            id = 2131231370;
            MaterialToolbar toolbar = (MaterialToolbar)StringDecoder.findViewById(view, 2131231370);
            if (toolbar != null) {
               // The inflated root itself is cast to LinearLayout, so the layout resource's top
               // element must be a LinearLayout or this cast throws ClassCastException.
               LinearLayout root = (LinearLayout)view;
               // The binding is created only after all three views were found, so none of its view
               // fields is null afterwards.
               this.binding = new RecyclerBinding(root, layout, recyclerView, toolbar, 0);
               this.setContentView(root);
               // The toolbar must be the support action bar before the options menu is built, so
               // that onCreateOptionsMenu's entries appear in it.
               this.setSupportActionBar(this.binding.toolbar);
               this.setImmersionStatusBar(this.binding.contentLayout);
               // If the intent lacks this extra, savePath is null, and that null path is what
               // loadSavFile passes to FileAccess.create.
               this.savePath = this.getIntent().getStringExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
               // The load thread is started before the subtitle, navigation handler and layout
               // manager are set. Its results come back through runOnUiThread, which from another
               // thread posts to the main looper, so they cannot run until onCreate has returned
               // and these settings are in place. This start uses the same runnable class that
               // loadSavFile posts with codes 1 and 2, told apart by the last argument.
               AlertDialog progressDialog = this.createProgressDialog();
               (new Thread(new SavEditorRunnable(this, progressDialog, 0))).start();
               this.binding.toolbar.setSubtitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
               // Handles taps on the toolbar's navigation icon, with this activity passed in.
               this.binding.toolbar.setNavigationOnClickListener(new FinishClickListener(8, this));
               // A RecyclerView shows nothing without a layout manager, so this must be set before
               // any adapter is shown.
               this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
               return;
            }
         }
      }

      // Reached only when a lookup failed. getResourceName turns the saved id into its resource
      // name, which is appended to the message of the NullPointerException.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
   }

   /**
    * Adds three entries in group 0, with ids and orders 1, 2 and 3. onOptionsItemSelected tells
    * them apart by order, so changing an order here changes which action that entry runs.
    */
   @Override
   public final boolean onCreateOptionsMenu(Menu menu) {
      // Entry with order 1, the save action, is always shown in the toolbar with an icon.
      menu.add(0, 1, 1, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).setIcon(2131165416).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      // Entry with order 2 gets its own click listener here and is not matched by
      // onOptionsItemSelected, which only checks orders 1 and 3.
      MenuItem editItem = menu.add(0, 2, 2, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
      EditMenuItemListener listener = new EditMenuItemListener(this);
      editItem.setOnMenuItemClickListener(listener).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
      // Entry with order 3 stays in the overflow menu and reruns the same background load that
      // onCreate starts.
      menu.add(0, 3, 3, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
      return true;
   }

   /**
    * Handles orders 3 (reload) and 1 (save) of group 0. Every path except the missing-adapter
    * toast falls through to the superclass call at the end.
    */
   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      if (item.getGroupId() == 0) {
         // Reload creates a fresh progress dialog and a new thread. loadSavFile then replaces gvas
         // with the newly parsed result.
         if (item.getOrder() == 3) {
            AlertDialog progressDialog = this.createProgressDialog();
            (new Thread(new SavEditorRunnable(this, progressDialog, 0))).start();
         } else if (item.getOrder() == 1) {
            // Without an adapter there are no records to write back, so a toast is shown and true
            // is returned to mark the click as handled without calling the superclass.
            if (this.adapter == null) {
               Messages.showToast(this, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
               return true;
            }

            // Saving writes into gvas.properties, so a failed or missing parse is reported with a
            // toast instead.
            if (this.gvas != null) {
               List list = this.adapter.items;

               // Converts each adapter record into a property, in list order. Records of a type
               // not matched below are skipped without an error.
               for(int i = 0; i < list.size(); ++i) {
                  SavProperty record = (SavProperty)list.get(i);
                  String toUpper = record.typeName.substring(0, 1).toUpperCase();
                  String key = record.typeName;
                  StringBuilder sb = (new StringBuilder()).append(toUpper).append(key.substring(1));
                  String type = sb.append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).toString();
                  UEProperty property = null;
                  // kind stays -1 unless typeName matches one of three strings exactly. With -1,
                  // property stays null and the record is skipped.
                  int kind = -1;
                  // A string switch in expanded form: the hashCode picks a case, and equals then
                  // confirms the match, because different strings can share a hash. A hash match
                  // whose equals test fails leaves kind at -1.
                  switch(key.hashCode()) {
                  case 104431:
                     if (key.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                        kind = 1;
                     }
                     break;
                  case 3029738:
                     if (key.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                        kind = 0;
                     }
                     break;
                  case 97526364:
                     if (key.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                        kind = 2;
                     }
                  }

                  // Each kind fixes the Java type that record.value must have: Boolean for 0,
                  // Integer for 1, Float for 2. A value of another class makes the cast throw
                  // ClassCastException.
                  switch(kind) {
                  case 0:
                     property = new UEBoolProperty((Boolean)record.value);
                     break;
                  case 1:
                     property = new UEIntProperty((Integer)record.value);
                     break;
                  case 2:
                     property = new UEFloatProperty((Float)record.value);
                  }

                  // Copies length and property name from the record, and sets the capitalised
                  // type, before insertion.
                  if (property != null) {
                     property.length = record.length;
                     property.name = record.propertyName;
                     property.type = type;
                     List<UEProperty> properties = this.gvas.properties;
                     // Inserts before the current last element, so that element stays last. With
                     // five properties the new one goes to index 4. The next record also goes just
                     // before the last element, so records keep their list order. An empty
                     // property list gives index -1 and add throws IndexOutOfBoundsException.
                     properties.add(properties.size() - 1, property);
                  }
               }

               // After all records are inserted, a new progress dialog is passed to
               // Api.CLIENT.show together with a builder that also holds this activity and that
               // dialog.
               AlertDialog progressDialog = this.createProgressDialog();
               Api.CLIENT.show(this, progressDialog, new MessageDialogBuilder(this, progressDialog, 26, false));
            } else {
               Messages.showToast(this, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            }
         }
      }

      // Also reached after reload, save and the gvas-null toast, so the superclass still sees
      // those items.
      return super.onOptionsItemSelected(item);
   }

   // Runs on a worker thread: fills the parameter table, parses the save file and reports the result on the UI thread.
   public final void loadSavFile(AlertDialog progressDialog) {
      // Any exception thrown while building the table, reading the file or parsing ends in the
      // catch, which posts the runnable with code 2. If readToObject throws, the assignment to
      // gvas never happens and gvas keeps its earlier value, which matters on a reload.
      try {
         PropertyTexts texts = new PropertyTexts(0);
         // Each put call stores three strings. These entries come before the parse and do not
         // depend on the file contents.
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), "");
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         texts.put(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
         // Reads all bytes at savePath and parses them. The parse result is stored in gvas before
         // it is tested, so a null result also clears any earlier data and later saves show the
         // toast.
         if ((this.gvas = SavFile.readToObject(FileAccess.create(this.savePath).readBytes())) != null) {
            // On success, posts a task carrying the progress dialog and the text table, with code
            // 4, to the UI thread. Views must only be touched from the UI thread.
            this.runOnUiThread(new PostedTask(this, progressDialog, texts, 4));
         } else {
            // A null parse result is reported on the UI thread through the runnable with code 1.
            // This keeps it apart from the exception path, which uses code 2.
            this.runOnUiThread(new SavEditorRunnable(this, progressDialog, 1));
         }
      } catch (Exception e) {
         // The exception itself is not passed on, so the runnable with code 2 only learns that the
         // load failed, not why.
         this.runOnUiThread(new SavEditorRunnable(this, progressDialog, 2));
      }

   }
}
