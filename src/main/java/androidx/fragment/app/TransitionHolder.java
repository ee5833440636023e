/*
 * Groups the container, the leaving view and the callback that finishes its transition.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

/** A fragment view leaving its container, and the transition to finish after it. */
public final class TransitionHolder {
    public ViewGroup container;
    public View view;
    public Runner runner;

    public interface Runner {
        void finish();
    }
}
