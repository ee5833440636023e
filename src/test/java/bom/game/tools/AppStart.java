/*
 * Runs the app's start-up path under Robolectric against a local BackendServer. It resolves the
 * launcher activity from the manifest and creates it, lets background requests finish, then
 * follows (or, if none was started, forces) the move to the next activity and creates that one.
 * For each screen it prints the visible texts and saves a PNG of the decor view under target/, and
 * it does the same for a dialog that is newly shown. It asserts nothing: its output is the console
 * text and the pictures.
 */
package bom.game.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.action.ConfigHolder;
import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as a launcher would, under Robolectric, with the backend stand-in: AppApplication, then the
 * manifest's launcher activity (MainActivity) and its start-up check, then the home screen (FrameActivity).
 * Prints the texts each screen shows and saves a picture of it under target/. Run it with
 * {@code mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start();
        // This is set before any activity is built, so that requests made during start-up can
        // reach the local server.
        ConfigHolder.config.serverUrl = backend.url();
        System.out.println("AppApplication started; backend stand-in at " + backend.url());

        // Asks the package manager, as a launcher would, which activity in this package handles
        // MAIN with the LAUNCHER category; get(0) takes the first match.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Class<? extends Activity> launcherClass =
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs the activity through create, start and resume and makes it visible.
        Activity main = Robolectric.buildActivity(launcherClass, launch).setup().get();
        waitForServer(backend);
        show("main", main);

        // Reads the intent that the main activity asked to start, without starting it, and gives
        // null if it started none.
        Intent next = shadowOf(main).getNextStartedActivity();
        // No started activity means the start-up check did not move on, so the run calls
        // openFrameActivity itself to still reach the home screen.
        if (next == null) {
            System.out.println("The start-up check did not pass; going on to the home screen as the app does after"
                    + " a passed check (MainActivity.openFrameActivity).");
            ((MainActivity) main).openFrameActivity();
            next = shadowOf(main).getNextStartedActivity();
        }
        // Builds whatever class the intent names rather than a fixed class.
        Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        waitForServer(backend);
        show("home", home);
        backend.stop();
    }

    /** Lets the worker threads reach the stand-in and their replies come back to the main looper. */
    private static void waitForServer(BackendServer backend) throws InterruptedException {
        // Runs twenty rounds of a 100 ms sleep and a main-looper drain, about 2 s in all: sleeping
        // lets worker threads run, and idling delivers the results they posted.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The request count shows whether the screens reached the server at all.
        System.out.println("(requests that reached the stand-in so far: " + backend.requests.get() + ")");
    }

    /**
     * Remembers the last dialog already reported, so a dialog still open from the main screen is
     * not printed again for the home screen.
     */
    private static Dialog shownDialog;

    private static void show(String name, Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        View root = activity.getWindow().getDecorView();
        for (String text : texts(root)) System.out.println("  " + text);
        save(name, root);
        // This is the most recently created dialog, which may belong to an earlier screen or may
        // already be closed, hence the checks below.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog != shownDialog) {
            shownDialog = dialog;
            System.out.println("  dialog:");
            View dialogRoot = dialog.getWindow().getDecorView();
            for (String text : texts(dialogRoot)) System.out.println("    " + text);
            save(name + "-dialog", dialogRoot);
        }
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Views that are not visible are skipped, and so are all their children.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) {
            out.add(view.getClass().getSimpleName() + ": \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Walks depth-first in child order, so the texts print in the order of the view tree.
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }

    private static void save(String name, View root) throws Exception {
        // A view that has not been laid out has width 0, and 1080 × 1920 is used in that case.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        // Measuring and laying out at exactly that size before drawing gives a complete picture, a
        // dialog's window included.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "screen-" + name + ".png");
        // Creates target/ if it is missing; the result of mkdirs is ignored, and any failure shows
        // up when the file is opened.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  picture: " + file.getPath());
    }
}
