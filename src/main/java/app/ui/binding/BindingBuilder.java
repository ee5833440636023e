/*
 * Contract for anything that assembles one binding object from parts.
 */
package app.ui.binding;

/** Builds the binding of a screen or of a holder from its parts. */
public interface BindingBuilder {
    Object build();
}
