package androidx.emoji2.text;

import android.view.WindowManager;

/** Lets the window draw into the display cutout (API 28+). */
public final class CutoutCompat {

    public static void useShortEdges(WindowManager.LayoutParams attributes) {
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
