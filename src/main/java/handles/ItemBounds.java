package handles;

/** The bounds a placed item is drawn in; items may share one. */
public final class ItemBounds {
}
