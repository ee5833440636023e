package app.overlay.model;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.ViewProvider;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import state.ShapeAppearanceSpec;

/**
 * Every slot is typed Object, so the casts in createSpec only fail at run time, with
 * ClassCastException, if a slot holds an unexpected type.
 */
public final class ViewStateHolder implements ViewProvider {
    public Object stateOne, stateTwo, stateThree, stateFour,
            floatOne, floatTwo, floatThree, floatFour, intOne,
            intTwo, intThree, intFour;

    /** The views of the PubgActivity screen (layout 2131427372), set by the kind 0 constructor's caller. */
    public Object ryLayout, btConfirm, radBadge600cosmos100, chipGroupCosmos, chipGroupBadge, ryKill, ryBomd,
            ryConvert, classicLayout, btActivate, btTutorial, toolbar;

    @Override
    public View getRoot() {
        return (LinearLayout) ryLayout;
    }
    /**
     * Each slot starts with its own new object: rounded corners, corner sizes of 0.0f, plain edges. On a new
     * instance, every createSpec cast therefore succeeds.
     */
    public ViewStateHolder() {
        stateOne = new RoundedCornerTreatment();
        stateTwo = new RoundedCornerTreatment();
        stateThree = new RoundedCornerTreatment();
        stateFour = new RoundedCornerTreatment();

        floatOne = new AbsoluteCornerSize(0.0f);
        floatTwo = new AbsoluteCornerSize(0.0f);
        floatThree = new AbsoluteCornerSize(0.0f);
        floatFour = new AbsoluteCornerSize(0.0f);

        intOne = new EdgeTreatment();
        intTwo = new EdgeTreatment();
        intThree = new EdgeTreatment();
        intFour = new EdgeTreatment();
    }
    public ShapeAppearanceSpec createSpec() {
        // The spec gets references to these same objects. Any change made to one of them is
        // visible through both the holder and the spec.
        ShapeAppearanceSpec spec = new ShapeAppearanceSpec(0);
        spec.topLeftCorner = (CornerTreatment) stateOne;
        spec.topRightCorner = (CornerTreatment) stateTwo;
        spec.bottomRightCorner = (CornerTreatment) stateThree;
        spec.bottomLeftCorner = (CornerTreatment) stateFour;

        spec.topLeftCornerSize = (CornerSize) floatOne;
        spec.topRightCornerSize = (CornerSize) floatTwo;
        spec.bottomRightCornerSize = (CornerSize) floatThree;
        spec.bottomLeftCornerSize = (CornerSize) floatFour;

        spec.topEdge = (EdgeTreatment) intOne;
        spec.rightEdge = (EdgeTreatment) intTwo;
        spec.bottomEdge = (EdgeTreatment) intThree;
        spec.leftEdge = (EdgeTreatment) intFour;
        return spec;
    }

    // Dispatches on the value's type; neither branch has any effect.
    public static void inspect(CornerTreatment value) {
        if (value instanceof RoundedCornerTreatment) {
            RoundedCornerTreatment stateValue = (RoundedCornerTreatment) value;
            stateValue.getClass();
        } else if (value instanceof CutCornerTreatment) {
            CutCornerTreatment otherValue = (CutCornerTreatment) value;
            otherValue.getClass();
        }
    }

    /**
     * Leaves all twelve slots null. createSpec then passes nulls into the spec, because casting
     * null always succeeds.
     */
    public ViewStateHolder(int i) {}
}
