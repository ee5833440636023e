/*
 * Wraps one immutable int; Lombok generates the constructor taking it.
 */
package app.span.index;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class IndexHolder {
    public final int value;
}
