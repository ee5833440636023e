package app.drawable;

import android.graphics.drawable.Drawable;

/** A drawable that holds a child drawable. */
public abstract class ParentDrawable extends Drawable {
}
