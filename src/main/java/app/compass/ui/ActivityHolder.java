package app.compass.ui;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.emoji2.text.PostedTask;

import com.bumptech.glide.StringDecoder;
import com.google.android.material.tabs.TabLayout;

import bom.game.tools.activities.tools.PowerInquiryActivity;
import game.tools.utils.HttpClient;

import app.ui.binder.ActivityBinder;

/** The tab listener of the power-inquiry screen: a selected tab shows the loading layout and loads that tab's list. */
public final class ActivityHolder implements ActivityBinder, TabLayout.OnTabSelectedListener {
    public final PowerInquiryActivity activity;

    public ActivityHolder(PowerInquiryActivity activity) {
        this.activity = activity;
    }

    /** Loads the list of the selected tab. */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((LinearLayout) activity.binding.extraIds).setVisibility(View.VISIBLE);
        HttpClient client = new HttpClient(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}) + tab.getPosition());
        new Thread(new PostedTask(client, new Handler(), new InquiryHelper(1, activity), 2)).start();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
