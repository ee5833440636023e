package app.game.actions;

import android.view.View;

import androidx.emoji2.text.u6e6u6d6u6d7_2;

import bom.game.tools.activities.games.PubgActivity;
import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;
import game.tools.utils.DialogClickHandler;

/** The PubgActivity clicks: 0 back, 1 save, 2 save then offer to start the game, 3 tutorial, 4-7 the notes of the chips. */
public final class PubgClickListener implements View.OnClickListener {

    public final int action;
    public final PubgActivity activity;

    public PubgClickListener(PubgActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PubgActivity activity = this.activity;
        switch (action) {
            case 0 -> activity.finish();
            case 1 -> activity.startSave(false);
            case 2 -> activity.startSave(true);
            case 3 -> {
                u6e6u6d6u6d7_2 builder = new u6e6u6d6u6d7_2(activity);
                builder.ۦۘۙ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                builder.ۦۘ۟(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                builder.ۦۘۡ(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickHandler(builder, 0));
                builder.ۦۘۖ();
            }
            default -> u6e6u6d6u6e2_2.ۦۙۖ(activity, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
        }
    }
}
