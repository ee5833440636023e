package com.bumptech.glide.manager;

import app.action.Templates;
import app.game.actions.GameForPeaceTask;
import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import com.bumptech.glide.StringDecoder;
import game.tools.utils.ActionRunnable;
import storage.FileAccess;

/**
 * Worker of the Game For Peace chip dialog (ActionRunnable 13): ۦۖۧ the activity, ۦۖۦ the checked chip's index, read
 * from the .sav, where the chip's index is stored plus 2 (ChipSelectSaveTask); gvas the save that the dialog changes.
 */
public final class u6e6u6d6u6e2_2 implements Runnable {
    public Object ۦۖۧ;
    public Object ۦۖۦ;
    public Gvas gvas;

    public u6e6u6d6u6e2_2(Object activity) {
        this.ۦۖۧ = activity;
    }

    /** Activity relaunch role (kind 3: the callbacks get the token; kind 4: they are unregistered). */
    public u6e6u6d6u6e2_2(Object first, Object second, int kind, boolean flag) {
        this.ۦۖۧ = first;
        this.ۦۖۦ = second;
        this.kind = kind;
    }

    public int kind;

    @Override
    public void run() {
        if (kind == 3) {
            ((relaunch.RestartCallbacks) ۦۖۧ).token = ۦۖۦ;
            return;
        }
        if (kind == 4) {
            ((android.app.Application) ۦۖۧ).unregisterActivityLifecycleCallbacks((relaunch.RestartCallbacks) ۦۖۦ);
            return;
        }
        GameForPeaceActivity activity = (GameForPeaceActivity) ۦۖۧ;
        FileAccess file = FileAccess.create(String.format(Templates.PATH.template(), activity.fileName));
        try {
            gvas = SavFile.readToObject(file.readBytes());
            ۦۖۦ = String.valueOf(SavFile.readInt(gvas,
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 2) - 2);
            activity.runOnUiThread(new ActionRunnable(this, 13, file));
        } catch (Exception e) {
            activity.runOnUiThread(new GameForPeaceTask(activity, 2));
        }
    }
}
