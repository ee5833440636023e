/*
 * Pairs one line's span list with a ReentrantLock; both fields are final, so the list and its lock
 * are created together and never replaced.
 */
package spans;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/** The spans of one line, with the lock that guards them. */
public class LineSpans {
    public final ReentrantLock lock = new ReentrantLock();
    public final List spans = new ArrayList();
}
