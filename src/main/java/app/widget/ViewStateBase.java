/*
 * Empty abstract base type with no state or behaviour of its own.
 */
package app.widget;

public abstract class ViewStateBase {
}
