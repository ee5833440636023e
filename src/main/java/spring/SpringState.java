/*
 * The result of one spring step: a value and a velocity, both floats.
 */
package spring;

/** A spring's value and velocity at one moment. */
public final class SpringState {
    public float value;
    public float velocity;
}
