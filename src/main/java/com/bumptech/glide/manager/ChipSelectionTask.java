package com.bumptech.glide.manager;

import android.app.Application;

import app.action.Templates;
import app.game.actions.GameForPeaceTask;
import bom.game.tools.activities.games.GameForPeaceActivity;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.SavFile;
import com.bumptech.glide.StringDecoder;
import game.tools.utils.ActionRunnable;
import relaunch.RestartCallbacks;
import storage.FileAccess;

/**
 * Worker of the Game For Peace chip dialog (ActionRunnable 13): owner the activity, value the checked chip's index, read
 * from the .sav, where the chip's index is stored plus 2 (ChipSelectSaveTask); gvas the save that the dialog changes.
 */
public final class ChipSelectionTask implements Runnable {
    public Object owner;
    public Object value;
    public Gvas gvas;

    public ChipSelectionTask(Object activity) {
        this.owner = activity;
    }

    /** Activity relaunch role (kind 3: owner, the callbacks, gets value, the token; kind 4: owner, the application, unregisters value, the callbacks). */
    public ChipSelectionTask(Object owner, Object value, int kind, boolean flag) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    public int kind;

    @Override
    public void run() {
        if (kind == 3) {
            ((RestartCallbacks) owner).token = value;
            return;
        }
        if (kind == 4) {
            ((Application) owner).unregisterActivityLifecycleCallbacks((RestartCallbacks) value);
            return;
        }
        GameForPeaceActivity activity = (GameForPeaceActivity) owner;
        FileAccess file = FileAccess.create(String.format(Templates.PATH.template(), activity.fileName));
        try {
            gvas = SavFile.readToObject(file.readBytes());
            value = String.valueOf(SavFile.readInt(gvas,
                    StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), 2) - 2);
            activity.runOnUiThread(new ActionRunnable(this, 13, file));
        } catch (Exception e) {
            activity.runOnUiThread(new GameForPeaceTask(activity, 2));
        }
    }
}
