/*
 * The show flag picks which way animateIcon animates the icon.
 */
package endicon;

/** The text field's clear end icon. */
public interface ClearIconDelegate {

    void animateIcon(boolean show);
}
