package app.drawable;

/** Base of the drawable wrapper; the copy form starts from another wrapper. */
public abstract class BaseDrawableWrapper {

	public BaseDrawableWrapper() {
	}

	public BaseDrawableWrapper(final BaseDrawableWrapper delegate) {
	}
}
