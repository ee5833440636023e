/*
 * Finds where one cursor step to the left of an offset lands, using Android's own
 * Selection.moveLeft. Each thread gets one instance that holds an Editable and a DynamicLayout
 * built over it, with the text direction fixed to left-to-right. measureOffset copies a window of
 * text into the Editable, sets the cursor, moves it left and reads the result. It then clears the
 * Editable and its selection, so the shared instance is empty again before the next call on that
 * thread.
 */
package app.text.layout;

import android.os.Build;
import android.text.DynamicLayout;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;

import java.lang.reflect.Field;

import app.text.compat.LayoutBuilderCompat;

public final class LayoutMeasurer {
  public static final ThreadLocal<LayoutMeasurer> LOCAL = new ThreadLocal<>();
  public final Editable editable;
  public final DynamicLayout layout;

  public LayoutMeasurer() {
    editable = Editable.Factory.getInstance().newEditable("");
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
      layout = new DynamicLayout(editable, new TextPaint(), 1073741823, Layout.Alignment.ALIGN_NORMAL, 0, 0, true);
      try {
        // On these older versions the direction is set through the private mTextDir field of
        // Layout. If that fails, the stack trace is printed and the layout keeps its default
        // direction.
        Field field = Layout.class.getDeclaredField("mTextDir");
        field.setAccessible(true);
        field.set(layout, TextDirectionHeuristics.LTR);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      layout = LayoutBuilderCompat.withIncludePad(LayoutBuilderCompat.withSpacing(
        LayoutBuilderCompat.obtain(
          editable, new TextPaint())))
        .setTextDirection(TextDirectionHeuristics.LTR)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .build();
    }
  }
  
  /**
	 * Returns the instance of the current thread, creating it on first use.
	 *
	 * @return The LayoutMeasurer of the current thread
	 */
	public final static LayoutMeasurer get() {
    LayoutMeasurer l = LOCAL.get();
    if (l == null) {
        l = new LayoutMeasurer();
        LOCAL.set(l);
    }
    return l;
}

  // Returns the offset one cursor step left of goalOffset, laid out over a window of text around it.
  public final int measureOffset(int goalOffset, TextBuffer text) {
    // At most 64 chars are copied before goalOffset and 64 after it. For example, goalOffset 10 in
    // a 500-char buffer copies [0, 75) and puts the cursor at 10, and the result is shifted back
    // by start.
    int start = Math.max(0, goalOffset - 64);
    int end = Math.min(text.length, goalOffset + 65);
    editable.append(text, start, end);
    Selection.setSelection(editable, Math.min(goalOffset - start, editable.length()));
    Selection.moveLeft(editable, layout);
    int off = Selection.getSelectionStart(editable);
    editable.clear();
    Selection.removeSelection(editable);
    return start + off;
  }
}
