/*
 * owner is mutable, set after construction, and null until then.
 */
package compat;

/** The frame callback of an animation loop, with the loop it belongs to. */
public final class FrameCallbackHolder {
    public Object owner;
}
