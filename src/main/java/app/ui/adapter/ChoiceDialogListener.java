package app.ui.adapter;

import android.content.DialogInterface;
import android.view.View;

import app.compass.ui.ActionClickListener;

/**
 * Dialog listener that stores the clicked item index on the owning listener,
 * {@link ItemClickListener#selectedIndex} in mode 0 and {@link ActionClickListener#value} otherwise.
 */
public final class ChoiceDialogListener implements DialogInterface.OnClickListener {

    public final View.OnClickListener target;

    public final int mode;

    public ChoiceDialogListener(View.OnClickListener target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode){
            case 0: ((ItemClickListener) this.target).selectedIndex = which; break;
            default: ((ActionClickListener) this.target).value = which; break;
        }
    }
}
