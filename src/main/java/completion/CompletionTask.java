/*
 * Links a request to its window; window is null until set.
 */
package completion;

/** A running completion request and the window it fills. */
public class CompletionTask {
    public CompletionWindow window;
}
