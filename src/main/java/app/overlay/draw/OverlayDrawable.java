package app.overlay.draw;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/** A drawable placed over an anchor view, in the host's foreground or in the anchor's overlay. */
public abstract class OverlayDrawable extends Drawable {
    public abstract void prepare(View anchor, ViewGroup host);

    public abstract View getHost();
}
