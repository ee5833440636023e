/*
 * Tests helper code around the editor: building indentation text, loading Glide modules by class
 * name, tinting drawables, resolving a touch target on a laid-out CodeEditor, and ending the
 * reference-queue drain thread with an interrupt.
 */
package app.view.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.SwitchTaskRunnable;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import io.github.rosemoe.sora.widget.CodeEditor;

import java.lang.ref.ReferenceQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.overlay.state.ActivityState;
import app.text.layout.TextCharUtils;

@RunWith(RobolectricTestRunner.class)
public class EditorHelpersTest {
    /**
     * An empty GlideModule, so loading it by its name gives loadModule a class of the right type.
     */
    public static class Module implements GlideModule {
        @Override
        public void applyOptions(Context context, GlideBuilder builder) {
        }

        @Override
        public void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry) {
        }
    }

    /** Soft tabs indent with spaces only; without them the width becomes tabs plus the rest in spaces. */
    @Test
    public void softTabsIndentWithSpaces() {
        // A width of 10 with tab size 4 and soft tabs gives ten spaces.
        assertEquals("          ", TextCharUtils.indent(10, 4, true));
        // With hard tabs, 10 = 2 × 4 + 2, so the result is two tabs followed by two spaces.
        assertEquals("\t\t  ", TextCharUtils.indent(10, 4, false));
    }

    /** A GlideModule class loads; any other class is refused. */
    @Test
    public void onlyGlideModulesLoad() {
        ViewUtils.loadModule(Module.class.getName());
        // Object is not a GlideModule, so loadModule throws a RuntimeException.
        assertThrows(RuntimeException.class, () -> ViewUtils.loadModule(Object.class.getName()));
    }

    @Test
    public void tintAppliesTheList() {
        // The one-element array lets the anonymous drawable pass the list it receives back to the
        // test.
        ColorStateList[] applied = new ColorStateList[1];
        ColorStateList red = ColorStateList.valueOf(0xFFFF0000);
        // setTintList is overridden to record its argument, so the assertion can check that the
        // very same ColorStateList arrived.
        ViewUtils.tint(new ColorDrawable(0xFFFFFFFF) {
            @Override
            public void setTintList(ColorStateList tint) {
                applied[0] = tint;
            }
        }, red, null);
        assertSame(red, applied[0]);
    }

    /** A touch anywhere inside the editor's height is in range vertically (second half 0). */
    @Test
    public void aTouchLowInTheEditorIsInRange() {
        CodeEditor editor = new CodeEditor(RuntimeEnvironment.getApplication());
        // Measuring and laying out give the editor a size of 400 × 400, so the touch at y 300 lies
        // within its height.
        editor.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        editor.layout(0, 0, 400, 400);
        // ACTION_DOWN at (200, 300), well inside the 400-pixel height.
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 200, 300, 0);
        assertEquals(0, (int) ViewUtils.resolveTouchTarget(editor, event, -1));
    }

    /** The reference-queue drain ends when its thread is interrupted. */
    @Test
    public void theQueueDrainStopsOnInterrupt() throws Exception {
        ActivityState state = new ActivityState();
        // Nothing is ever put on this queue, so only the interrupt can end the thread.
        state.data = new ReferenceQueue<>();
        Thread drain = new Thread(new SwitchTaskRunnable(19, state));
        drain.start();
        drain.interrupt();
        // Waits at most 5 s, so a drain that ignores the interrupt makes the test fail instead of
        // hang.
        drain.join(5000);
        assertFalse(drain.isAlive());
    }
}
