/*
 * Holds one property's spring animation state (value, velocity, last frame time, end listeners)
 * and reaches the single shared AnimationLoop through a static field.
 */
package spring;

import java.util.ArrayList;

/** One spring animation of a property. */
public abstract class SpringAnimator {
    public static AnimationLoop animationLoop;

    public long lastFrameTime;
    public float value;
    public float velocity;
    /**
     * Starts at Float.MAX_VALUE rather than 0, so that 0 stays usable as a real pending position.
     */
    public float pendingPosition = Float.MAX_VALUE;
    public boolean endRequested;
    public boolean running;
    public SpringModel spring;
    public final ArrayList endListeners = new ArrayList();

    public abstract void setPropertyValue(float value);

    /**
     * Returns the static field as it is, which is null until some code assigns animationLoop.
     */
    public static AnimationLoop getAnimationLoop() {
        return animationLoop;
    }
}
