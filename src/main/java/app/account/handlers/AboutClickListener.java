package app.account.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.emoji2.text.u6e6u6d6u6d7_2;

import app.action.AppConfig;
import app.action.ConfigHolder;
import bom.game.tools.activities.normal.AboutActivity;
import bom.game.tools.activities.normal.ListActivity;
import game.tools.utils.PermissionDialogBuilder;
import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;

public final class AboutClickListener implements View.OnClickListener {
    public final AboutActivity activity;
    // Selects which of the about screen's actions this listener performs.
    public final int index;

    public AboutClickListener(AboutActivity activity, int index, boolean nullCheck) {
        this.index = index;
        this.activity = activity;
    }

    public AboutClickListener(AboutActivity activity, int index) {
        this.index = index;
        switch (index) {
            case 3: {
                AppConfig config = ConfigHolder.config;
                this.activity = activity;
                break;
            }
            case 4: {
                AppConfig config = ConfigHolder.config;
                this.activity = activity;
                break;
            }
            default: {
                AppConfig config = ConfigHolder.config;
                this.activity = activity;
                break;
            }
        }
    }

    @Override public final void onClick(View view) {
        AboutActivity aboutActivity = this.activity;
        switch (index) {
            case 0: {
                Intent intent = new Intent(aboutActivity, ListActivity.class);
                intent.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), 1);
                aboutActivity.startActivity(intent); break;
            }
            case 1: {
                u6e6u6d6u6e2_2.ۦۘۨ(aboutActivity, ConfigHolder.config.qqNumber); break;
            }
            case 2: {
                PermissionDialogBuilder.CONSTANTS.request(
                        u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new u6e6u6d6u6d7_2(this, aboutActivity.createProgressDialog(), 23, false)
                ); break;
            }
            case 3: {
                String weChatId = ConfigHolder.config.weChatId;
                if (TextUtils.isEmpty(weChatId)) {
                    u6e6u6d6u6e2_2.ۦۙۖ(aboutActivity, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                }
                else {
                    u6e6u6d6u6e2_2.ۦۘۧ(aboutActivity, weChatId);
                } break;
            }
            default: {
                String website = ConfigHolder.config.website;
                if (TextUtils.isEmpty(website)) {
                    u6e6u6d6u6e2_2.ۦۙۖ(aboutActivity, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                }
                else {
                    u6e6u6d6u6e2_2.ۦۘۨ(aboutActivity, website);
                } break;
            }
        }
    }
}
