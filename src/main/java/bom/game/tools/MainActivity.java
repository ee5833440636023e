/*
 * Launch screen that inflates its layout, checks that two required views exist and binds them into
 * a TextRowHolder. Once the views are bound, it starts grammar loading on a background thread and
 * sends a request through Api.CLIENT, whose response goes to ConfigResponseHandler. showDialog
 * builds a two-button message dialog whose buttons share one listener type, told apart by codes 0
 * and 1. openFrameActivity moves on to FrameActivity. loadTheme reads a theme file through
 * LoaderRegistry and publishes the result to ActivityState.
 */
package bom.game.tools;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.activities.normal.FrameActivity;
import game.tools.utils.Api;
import game.tools.utils.StringSecure;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.textview.MaterialTextView;
import com.tencent.mmkv.MMKV;

import java.io.InputStream;

import org.eclipse.tm4e.core.registry.IThemeSource;

import app.action.MainDialogClickListener;
import app.action.AppConfig;
import app.action.ConfigHolder;
import app.action.ConfigResponseHandler;
import app.action.GrammarLoadTask;

import app.activity.base.BaseActivity;

import app.overlay.model.TextRowHolder;

import app.overlay.state.ActivityState;
import app.overlay.state.LoaderRegistry;

import app.overlay.theme.ThemeSource;

public class MainActivity extends BaseActivity {

   /**
    * Both fields are set at construction time, which relies on the application having already
    * initialised MMKV.
    */
   public final MMKV mmkv = MMKV.defaultMMKV();
   public final AppConfig config = ConfigHolder.config;
   public TextRowHolder binding;

   public static void showDialog(MainActivity activity, String message) {
      final MessageDialogBuilder builder = new MessageDialogBuilder(activity);

      builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
      builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + message + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

      builder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new MainDialogClickListener(activity, builder, 0));
      builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new MainDialogClickListener(activity, builder, 1));

      // The check comes after the dialog is built; showing a dialog on a finishing or destroyed
      // activity can throw WindowManager.BadTokenException, so the dialog is dropped instead.
      if (activity.isFinishing() || activity.isDestroyed()) {
         return;
      }

      builder.show();
   }

   public final void openFrameActivity() {
      startActivity(new Intent(this, FrameActivity.class));
      // Finishing removes this screen from the back stack, so Back from FrameActivity does not
      // return here.
      finish();
   }

   public static void loadTheme(final String themeName, final boolean dark) {
      ThemeSource themeSource;
      ActivityState activityState = ActivityState.getInstance();
      // The path is themeName placed between a fixed prefix and suffix.
      String path = StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + themeName + StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{});

      LoaderRegistry loaderRegistry = LoaderRegistry.getInstance();
      InputStream inputStream = loaderRegistry.openStream(path);
      if (inputStream != null) {
         IThemeSource source = IThemeSource.fromInputStream(inputStream, path, null);
         themeSource = new ThemeSource();
         themeSource.source = source;
         themeSource.name = themeName;
         themeSource.dark = dark;
      } else {
         // When no stream is found, a null theme is still passed to ActivityState.
         themeSource = null;
      }

      try {
         activityState.setThemeSource(themeSource);
      } catch (Exception e) {
         // Wrapping the exception lets this static method avoid declaring a checked exception.
         throw new RuntimeException(e);
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View view = getLayoutInflater().inflate(2131427367, null, false);
      // id records which view is being checked, so if the first lookup fails the error names
      // 2131231161, and if the second fails it names 2131231410.
      int id = 2131231161;
      if ((MaterialTextView) StringDecoder.findViewById(view, 2131231161) != null) {
         id = 2131231410;
         TextView textView = (TextView) StringDecoder.findViewById(view, 2131231410);
         if (textView != null) {
            LinearLayout layout;
            binding = new TextRowHolder(layout = (LinearLayout) view, textView);
            setContentView(layout);

            setImmersionStatusBar(null);


            // Grammar loading runs on a separate thread so it does not block the main thread.
            new Thread(new GrammarLoadTask(this, MODE)).start();
            Api.CLIENT.request(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new ConfigResponseHandler(this, 0));

            String apiKey = StringSecure.getApiKey();
            // only shows whether a key is present, never the key itself
            Log.e(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + (apiKey != null ? "***" : null));
            return;
         }
      }
      // This point is reached only when one of the two view lookups returned null.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}).concat(resourceName));
   }

   /**
    * Set to 0 in the static initializer and passed to GrammarLoadTask.
    */
   public static final int MODE;

   static {
      MODE = 0;
   }
}
