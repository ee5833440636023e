package collection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Weak references to the live screens' locale holders. */
public final class ActivityRefs extends ArrayList<WeakReference<?>> {
}
