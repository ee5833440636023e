package app.compass.ui;

import bom.game.tools.activities.tools.PowerInquiryActivity;

import app.ui.binder.ActivityBinder;

public final class ActivityHolder implements ActivityBinder {
    public final PowerInquiryActivity activity;

    public ActivityHolder(PowerInquiryActivity activity) {
        this.activity = activity;
    }
}
