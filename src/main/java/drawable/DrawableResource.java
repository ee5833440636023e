/*
 * Immutable pair of a kind and an animated drawable. It only holds the drawable and starts
 * nothing.
 */
package drawable;

import android.graphics.drawable.AnimatedImageDrawable;

/** A decoded animated drawable. */
public class DrawableResource {
    public final int kind;
    public final AnimatedImageDrawable drawable;

    public DrawableResource(int kind, AnimatedImageDrawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }
}
