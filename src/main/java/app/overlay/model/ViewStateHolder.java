/*
 * Keeps the twelve parts of a Material shape in Object fields: four corner treatments, four corner
 * sizes and four edge treatments. It assembles them into a ShapeAppearanceSpec on demand. The
 * no-argument constructor fills every shape slot with a default, and createSpec casts each slot
 * back to its Material type and copies it into a new spec. getRoot treats ryLayout as the screen's
 * root LinearLayout, and the int constructor leaves every field null.
 */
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

public final class ViewStateHolder implements ViewProvider {
    /**
     * Declared as Object, so any value can be assigned. The type is checked only when createSpec
     * casts it: a wrong type throws ClassCastException there, while null passes through.
     */
    public Object topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner,
            topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize, topEdge,
            rightEdge, bottomEdge, leftEdge;

    /** The views of the PubgActivity screen (layout 2131427372), set by the kind 0 constructor's caller. */
    public Object ryLayout, btConfirm, radBadge600cosmos100, chipGroupCosmos, chipGroupBadge, ryKill, ryBomd,
            ryConvert, classicLayout, btActivate, btTutorial, toolbar;

    @Override
    public View getRoot() {
        // The cast runs on each call, so a null ryLayout returns null and an object that is not a
        // LinearLayout throws ClassCastException.
        return (LinearLayout) ryLayout;
    }
    /**
     * Each slot starts with its own new object: rounded corners, corner sizes of 0.0f, plain edges. On a new
     * instance, every createSpec cast therefore succeeds.
     */
    public ViewStateHolder() {
        topLeftCorner = new RoundedCornerTreatment();
        topRightCorner = new RoundedCornerTreatment();
        bottomRightCorner = new RoundedCornerTreatment();
        bottomLeftCorner = new RoundedCornerTreatment();

        topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        topRightCornerSize = new AbsoluteCornerSize(0.0f);
        bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);

        topEdge = new EdgeTreatment();
        rightEdge = new EdgeTreatment();
        bottomEdge = new EdgeTreatment();
        leftEdge = new EdgeTreatment();
    }
    /**
     * The spec receives the same objects this holder keeps rather than copies, so both refer to
     * one set of treatment, size and edge objects.
     */
    public ShapeAppearanceSpec createSpec() {
        // Every shape slot set by the ShapeAppearanceSpec(0) constructor is overwritten by the
        // assignments below.
        ShapeAppearanceSpec spec = new ShapeAppearanceSpec(0);
        spec.topLeftCorner = (CornerTreatment) topLeftCorner;
        spec.topRightCorner = (CornerTreatment) topRightCorner;
        spec.bottomRightCorner = (CornerTreatment) bottomRightCorner;
        spec.bottomLeftCorner = (CornerTreatment) bottomLeftCorner;

        spec.topLeftCornerSize = (CornerSize) topLeftCornerSize;
        spec.topRightCornerSize = (CornerSize) topRightCornerSize;
        spec.bottomRightCornerSize = (CornerSize) bottomRightCornerSize;
        spec.bottomLeftCornerSize = (CornerSize) bottomLeftCornerSize;

        spec.topEdge = (EdgeTreatment) topEdge;
        spec.rightEdge = (EdgeTreatment) rightEdge;
        spec.bottomEdge = (EdgeTreatment) bottomEdge;
        spec.leftEdge = (EdgeTreatment) leftEdge;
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
     * Leaves all twenty-four fields null, so createSpec on such an instance fills the spec with
     * nulls and getRoot returns null.
     */
    public ViewStateHolder(int i) {}
}
