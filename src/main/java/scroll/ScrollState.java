/*
 * Subclasses supply interpolate, which turns a time in the same units as these fields into a
 * float.
 */
package scroll;

/** Timing of an auto-scroll: start, end, last step, ramp and speed factor. */
public abstract class ScrollState {
    public long startTime;
    public long endTime;
    public long lastTime;
    public float scale;
    public float factor;
    public long duration;

    public abstract float interpolate(long time);
}
