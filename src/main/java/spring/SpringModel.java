/*
 * Subclasses step a value and a velocity over deltaTime toward finalPosition and return the result
 * as a new SpringState.
 */
package spring;

/** A spring force toward its final position. */
public abstract class SpringModel {
    public double finalPosition;
    public double velocityThreshold;
    public double valueThreshold;

    public abstract SpringState updateValues(double value, double velocity, long deltaTime);
}
