/*
 * Relays callbacks from a child drawable to the wrapping ParentDrawable, so the child's
 * invalidation and scheduling requests surface as the parent's own; the child argument is ignored
 * in every method.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackProxy implements Drawable.Callback {

	public final ParentDrawable wrapper;

	public DrawableCallbackProxy(final ParentDrawable wrapper) {
		this.wrapper = wrapper;
	}

	@Override
	public void invalidateDrawable(final Drawable who) {
		wrapper.invalidateSelf();
	}

	@Override
	public void scheduleDrawable(final Drawable who, final Runnable what,
	                             final long when) {
		wrapper.scheduleSelf(what, when);
	}

	@Override
	public void unscheduleDrawable(final Drawable who, final Runnable what) {
		wrapper.unscheduleSelf(what);
	}
}
