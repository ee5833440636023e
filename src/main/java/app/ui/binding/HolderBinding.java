/*
 * Immutable pair of one dialog state and one activity state, both set once by the constructor,
 * with null accepted for either.
 */
package app.ui.binding;

import app.overlay.state.ActivityState;
import app.state.DialogState;

/** A built holder: a dialog state and an activity state. */
public final class HolderBinding {
    public final DialogState dialogState;
    public final ActivityState activityState;

    public HolderBinding(DialogState dialogState, ActivityState activityState) {
        this.dialogState = dialogState;
        this.activityState = activityState;
    }
}
