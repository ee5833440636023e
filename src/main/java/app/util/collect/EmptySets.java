/*
 * Holds one shared, immutable, raw-typed empty set.
 */
package app.util.collect;

import java.util.Collections;
import java.util.Set;

/** The shared empty set. */
public abstract class EmptySets {
    public static final Set EMPTY = Collections.emptySet();
}
