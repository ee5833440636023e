package spring;

import android.animation.ValueAnimator;

/** Follows the system's animator duration scale. */
public interface ScaleChangeListener extends ValueAnimator.DurationScaleChangeListener {
}
