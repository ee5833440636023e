package app.ui.item;

/** The model of an item. */
public final class ItemModel {
}
