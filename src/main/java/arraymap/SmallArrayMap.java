package arraymap;

import java.util.HashMap;

/** A small map from animators to their delayed start times. */
public final class SmallArrayMap extends HashMap<Object, Long> {
    public SmallArrayMap() {
    }

    public SmallArrayMap(int capacity) {
        super(capacity);
    }
}
