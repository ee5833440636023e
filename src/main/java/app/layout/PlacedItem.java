package app.layout;

import handles.HandleBounds;

public final class PlacedItem {

	/**
	 * One shared instance; every item given it holds the same object.
	 */
	public static final HandleBounds DEFAULT_BOUNDS = new HandleBounds();

	public final Style style;
	/**
	 * Only x and y can change after construction.
	 */
	public float x;
	public float y;
	public final int index;
	public final HandleBounds bounds;

	public PlacedItem(Style style, float x, float y, int index, HandleBounds bounds) {
		this.style = style;
		this.x = x;
		this.y = y;
		this.index = index;
		this.bounds = bounds;
	}

}
