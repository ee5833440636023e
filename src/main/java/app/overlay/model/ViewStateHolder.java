package app.overlay.model;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.base.ViewProvider;

import base.StateBase;

import state.FloatValue;
import state.IntValue;
import state.NumberValue;
import state.OtherValue;
import state.StateValue;
import state.TransitionSpec;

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
     * Each slot starts with its own new value object, floats at 0.0f and ints at 0. On a new
     * instance, every createSpec cast therefore succeeds.
     */
    public ViewStateHolder() {
        stateOne = new StateValue();
        stateTwo = new StateValue();
        stateThree = new StateValue();
        stateFour = new StateValue();

        floatOne = new FloatValue(0.0f);
        floatTwo = new FloatValue(0.0f);
        floatThree = new FloatValue(0.0f);
        floatFour = new FloatValue(0.0f);

        intOne = new IntValue(0);
        intTwo = new IntValue(0);
        intThree = new IntValue(0);
        intFour = new IntValue(0);
    }
    public TransitionSpec createSpec() {
        // The spec gets references to these same objects. Any change made to one of them is
        // visible through both the holder and the spec.
        TransitionSpec spec = new TransitionSpec(0);
        spec.stateOne = (StateBase) stateOne;
        spec.stateTwo = (StateBase) stateTwo;
        spec.stateThree = (StateBase) stateThree;
        spec.stateFour = (StateBase) stateFour;

        spec.floatOne = (NumberValue) floatOne;
        spec.floatTwo = (NumberValue) floatTwo;
        spec.floatThree = (NumberValue) floatThree;
        spec.floatFour = (NumberValue) floatFour;

        spec.intOne = (IntValue) intOne;
        spec.intTwo = (IntValue) intTwo;
        spec.intThree = (IntValue) intThree;
        spec.intFour = (IntValue) intFour;
        return spec;
    }

    // Dispatches on the value's type; neither branch has any effect.
    public static void inspect(StateBase value) {
        if (value instanceof StateValue) {
            StateValue stateValue = (StateValue) value;
            stateValue.getClass();
        } else if (value instanceof OtherValue) {
            OtherValue otherValue = (OtherValue) value;
            otherValue.getClass();
        }
    }

    /**
     * Leaves all twelve slots null. createSpec then passes nulls into the spec, because casting
     * null always succeeds.
     */
    public ViewStateHolder(int i) {}
}
