/*
 * An empty abstract class with no members or behavior of its own.
 */
package app.input.marker;

public abstract class InputStub {
}
