/*
 * Keeps an animated check-box drawable coloured to match the box: at start one colour is fixed
 * from the box's current state, and at end the full tint list is put back so later state changes
 * recolour it again. When the box has no button tint list, the drawable's tint is left untouched.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import com.google.android.material.checkbox.MaterialCheckBox;

import app.checkbox.CheckBoxTransitionCallback;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {

	public final CheckBoxTransitionCallback holder;

	public TintAnimationCallback(final CheckBoxTransitionCallback holder) {
		this.holder = holder;
	}

	@Override
	public void onAnimationEnd(final Drawable drawable) {
		final ColorStateList tintStateList = holder.checkBox.getButtonTintList();
		if (tintStateList != null) {
			drawable.setTintList(tintStateList);
		}
	}

	@Override
	public void onAnimationStart(final Drawable drawable) {
		final MaterialCheckBox checkBox = holder.checkBox;
		final ColorStateList tintStateList = checkBox.getButtonTintList();
		if (tintStateList != null) {
			// During the run one fixed colour is set, picked by the box's drawable state, with the list
			// default as fallback.
			drawable.setTint(
					tintStateList.getColorForState(checkBox.getDrawableState(), tintStateList.getDefaultColor())
			);
		}
	}
}
