package app.ui.binding;

/** The views of an item. */
public final class ItemBinding {
}
