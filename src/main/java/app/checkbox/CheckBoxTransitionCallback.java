/*
 * A bare holder with one mutable MaterialCheckBox field and no behaviour.
 */
package app.checkbox;

import com.google.android.material.checkbox.MaterialCheckBox;

/** The check box whose icon transitions are being tinted. */
public final class CheckBoxTransitionCallback {
	public MaterialCheckBox checkBox;
}
