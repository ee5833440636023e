package app.game.actions;

import android.view.View;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.activities.games.PubgActivity;
import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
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
                MessageDialogBuilder builder = new MessageDialogBuilder(activity);
                builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), new DialogClickHandler(builder, 0));
                builder.show();
            }
            default -> Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
        }
    }
}
