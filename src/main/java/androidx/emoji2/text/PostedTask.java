/*
 * Runs one of several jobs picked by an integer kind, with its three inputs passed untyped and
 * cast inside run(). Kinds 1, 4 and 5 read a .sav file into a Gvas property list and hand the
 * result to a screen, either by posting a follow-up task to a Handler or through runOnUiThread.
 * Kind 2 makes a blocking HTTP call and posts the outcome back to the handler. Kinds 7 and 8
 * dismiss a progress dialog and show an error message in a new dialog. Each caller must put the
 * objects in the positions that kind's casts expect.
 */
package androidx.emoji2.text;

import android.app.Activity;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;

import app.action.Templates;
import app.game.actions.GameForPeaceTask;
import app.model.SensitivityValue;
import app.model.SavProperty;
import app.ui.adapter.ViewTypeAdapter;
import bom.game.tools.activities.function.CodeEditorActivity;
import bom.game.tools.activities.function.SavEditorActivity;
import bom.game.tools.activities.function.SensitivityActivity;
import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import bom.library.sav.file.UETypes.UEBoolProperty;
import bom.library.sav.file.UETypes.UEFloatProperty;
import bom.library.sav.file.UETypes.UEIntProperty;
import bom.library.sav.file.UETypes.UEProperty;
import game.tools.utils.HttpClient;
import game.tools.utils.InflateScaleDialogTask;
import game.tools.utils.ResponseCallback;
import game.tools.utils.PropertyTexts;
import highlight.LanguageLoader;
import io.github.rosemoe.sora.widget.CodeEditor;
import storage.FileAccess;

/**
 * A posted task, chosen by kind: 2 runs an HTTP request for a ResponseCallback, 3 shows a file's text in the code editor, with the language of its
 * extension; 4 lists the SavEditor's known properties, 5 loads the sensitivity values,
 * 7 shows why a sensitivity save failed; 1 reads the Game For Peace scale for its dialog, 8 shows why a PUBG save failed.
 */
public final class PostedTask implements Runnable {
    /**
     * first, second and third hold the job's inputs; their types and meaning depend on kind and
     * are only checked at the casts in run().
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PostedTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        // A wrong argument order for a kind is not caught at construction; it fails here with
        // ClassCastException.
        switch (kind) {
            case 1:
                readScale((String) first, (Handler) second, (GameForPeaceActivity) third);
                return;
            case 2:
                request((HttpClient) first, (Handler) second, (ResponseCallback) third);
                return;
            case 3: {
                CodeEditorActivity activity = (CodeEditorActivity) first;
                // The text is set before the language, so a failing language lookup still leaves
                // the content visible.
                CodeEditor editor = (CodeEditor) activity.binding.second;
                editor.setText((String) second);
                try {
                    // The language name is a decoded prefix joined to third; any exception from
                    // the lookup, such as an unknown name, becomes a toast instead of ending the
                    // task.
                    editor.setEditorLanguage(LanguageLoader.forName(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + third));
                } catch (Exception e) {
                    Messages.showToast(activity, e.getMessage());
                }
                return;
            }
            case 4:
                listSavProperties((SavEditorActivity) first, (AlertDialog) second, (PropertyTexts) third);
                return;
            case 5:
                loadSensitivity((SensitivityActivity) first, (String[]) second, (AlertDialog) third);
                return;
            case 7: {
                ((AlertDialog) second).dismiss();
                new MessageDialogBuilder((SensitivityActivity) ((MessageDialogBuilder) first).owner)
                        .setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .setMessage(String.valueOf(third))
                        .setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null)
                        .show();
                return;
            }
            case 8: {
                ((AlertDialog) third).dismiss();
                new MessageDialogBuilder((Activity) first)
                        .setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .setMessage(String.valueOf(second))
                        .setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), null)
                        .show();
                return;
            }
            // Kind 6 and any other unlisted value do nothing.
            default:
                break;
        }
    }

    /** Reads the scale float of the game's .sav (the first one so named, 1 if none) and opens its dialog on the handler. */
    private static void readScale(String fileName, Handler handler, GameForPeaceActivity activity) {
        // The path is built outside the try, so only reading and parsing failures reach the
        // fallback below.
        FileAccess file = FileAccess.create(String.format(Templates.PATH.template(), fileName));
        try {
            Gvas gvas = SavFile.readToObject(file.readBytes());
            // The loop stops at the first matching float, so a later property with the same name
            // is ignored.
            float scale = 1f;
            for (UEProperty property : gvas.properties) {
                if (property instanceof UEFloatProperty && property.name.equals(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))) {
                    scale = ((UEFloatProperty) property).value;
                    break;
                }
            }
            // Both outcomes are posted to the handler, so the dialog or the failure screen is
            // built on the handler's thread rather than the one running this task.
            handler.post(new InflateScaleDialogTask(activity, scale, gvas, file, handler));
        } catch (Exception e) {
            // Any exception while reading or parsing posts GameForPeaceTask with kind 2 instead of
            // the dialog.
            handler.post(new GameForPeaceTask(activity, 2));
        }
    }

    /** Runs the request; the callback hears the reply, or the failure, on the handler's thread. */
    private static void request(HttpClient client, Handler handler, ResponseCallback callback) {
        try {
            // execute() runs on the thread running this task; only the finished body is passed to
            // the handler.
            String body = client.execute();
            handler.post(() -> {
                try {
                    // A JSONException thrown by onResponse becomes an onError call with its
                    // message, so the callback can receive both calls for one reply.
                    callback.onResponse(body);
                } catch (JSONException e) {
                    callback.onError(e.getMessage());
                }
            });
        } catch (Exception e) {
            // A request failure passes e.toString(), which includes the exception class name,
            // unlike the getMessage() used for JSON errors.
            handler.post(() -> callback.onError(e.toString()));
        }
    }

    /** The bool, int and float properties named in the table leave the save for the list; saving puts them back. */
    private static void listSavProperties(SavEditorActivity activity, AlertDialog dialog, PropertyTexts propertyTexts) {
        dialog.dismiss();
        ArrayList<SavProperty> records = new ArrayList<>();
        // An explicit Iterator is used so matched properties can be removed through
        // iterator.remove() during the walk.
        Iterator<UEProperty> iterator = activity.gvas.properties.iterator();
        while (iterator.hasNext()) {
            UEProperty property = iterator.next();
            // entries maps a property name to at least two strings, used as the record's first two
            // fields; names absent from the table stay in the save.
            String[] texts = (String[]) propertyTexts.entries.get(property.name);
            Object value;
            if (texts == null) {
                continue;
            } else if (property instanceof UEBoolProperty) {
                value = ((UEBoolProperty) property).value;
            } else if (property instanceof UEIntProperty) {
                value = ((UEIntProperty) property).value;
            } else if (property instanceof UEFloatProperty) {
                value = ((UEFloatProperty) property).value;
            } else {
                continue;
            }
            // "IntProperty" gives the key "int"
            String key = property.type.substring(0, property.type.length() - 8).toLowerCase(Locale.ROOT);
            records.add(new SavProperty(texts[0], texts[1], key, property.name, property.length, value));
            // After this removal, activity.gvas lacks every listed property, so a second call
            // before saving would list none of them.
            iterator.remove();
        }
        // The new adapter, with view type 1, replaces any earlier one on the list.
        activity.adapter = new ViewTypeAdapter(activity, records, 1);
        activity.binding.recyclerView.setAdapter(activity.adapter);
    }

    /** Reads each named float of the game's .sav as a percentage; a missing one shows 0. */
    private static void loadSensitivity(SensitivityActivity activity, String[] items, AlertDialog dialog) {
        try {
            // The path comes from the SENSITIVITY_SAV template filled with the activity's
            // sensitivityName.
            FileAccess file = FileAccess.create(String.format(Templates.SENSITIVITY_SAV.text(), activity.sensitivityName));
            Gvas gvas = SavFile.readToObject(file.readBytes());
            ArrayList<SensitivityValue> counters = new ArrayList<>();
            // One SensitivityValue per requested item, in items order, using the item string as
            // both key and label.
            for (String item : items) {
                SensitivityValue counter = new SensitivityValue();
                counter.key = item;
                counter.label = item;
                for (UEProperty property : gvas.properties) {
                    if (property instanceof UEFloatProperty && property.name.equals(item)) {
                        // There is no break, so the last float with the name wins; a value of
                        // 0.375 becomes round(37.5) = 38.
                        counter.count = Math.round(((UEFloatProperty) property).value * 100);
                    }
                }
                // original holds the count as loaded, before any change made in the list.
                counter.original = counter.count;
                counters.add(counter);
            }
            // Both outcomes dismiss the dialog on the UI thread; the success path installs an
            // adapter with view type 2.
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                activity.adapter = new ViewTypeAdapter(activity, counters, 2);
                ((RecyclerView) activity.binding.recyclerView).setAdapter(activity.adapter);
            });
        } catch (Exception e) {
            // Any failure, from path to parse, shows a fixed toast and leaves the current list
            // unchanged.
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
            });
        }
    }
}
