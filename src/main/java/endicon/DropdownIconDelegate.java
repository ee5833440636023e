/*
 * Holds the attached dropdown view and the icon's checked flag, both public and mutable.
 * Subclasses apply a new state in setIconChecked.
 */
package endicon;

import android.widget.AutoCompleteTextView;

/** The text field's dropdown end icon. */
public abstract class DropdownIconDelegate {
    public AutoCompleteTextView autoCompleteView;
    public boolean iconChecked;

    public abstract void setIconChecked(boolean checked);
}
