/*
 * Holds one item's style, position, index and bounds; only x and y can change after construction.
 */
package app.layout;

import handles.ItemBounds;

public final class PlacedItem {

	/**
	 * A single static instance, built with ItemBounds' no-argument constructor, shared by all code
	 * that reads it.
	 */
	public static final ItemBounds DEFAULT_BOUNDS = new ItemBounds();

	public final Style style;
	public float x;
	public float y;
	public final int index;
	public final ItemBounds bounds;

	public PlacedItem(Style style, float x, float y, int index, ItemBounds bounds) {
		this.style = style;
		this.x = x;
		this.y = y;
		this.index = index;
		this.bounds = bounds;
	}

}
