/*
 * Immutable holder for one built screen, with every field public, final and assigned once in the
 * constructor. The four models share one type, so a caller that swaps two arguments still compiles
 * and only shows up as models in the wrong slots.
 */
package app.ui.binding;

import app.overlay.state.ActivityState;
import app.ui.item.ItemModel;

/** A built screen: four item models, top and bottom items and the state. */
public final class ScreenBinding {
    public final ItemModel model, leftModel, rightModel, centerModel;
    public final ItemBinding topBinding, bottomBinding;
    public final ActivityState state;

    public ScreenBinding(ItemModel model, ItemModel leftModel, ItemModel rightModel, ItemModel centerModel,
                         ItemBinding topBinding, ItemBinding bottomBinding, ActivityState state) {
        this.model = model;
        this.leftModel = leftModel;
        this.rightModel = rightModel;
        this.centerModel = centerModel;
        this.topBinding = topBinding;
        this.bottomBinding = bottomBinding;
        this.state = state;
    }
}
