/*
 * Concrete final subclass of BaseDrawableWrapper; both constructors pass straight through to it.
 */
package app.drawable;

public final class DrawableWrapper extends BaseDrawableWrapper {

	public DrawableWrapper() {
	}

	public DrawableWrapper(final BaseDrawableWrapper delegate) {
		super(delegate);
	}
}
