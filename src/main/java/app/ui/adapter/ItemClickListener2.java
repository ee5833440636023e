package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.emoji2.text.PermissionDialogBuilder;

import bom.game.tools.activities.normal.FrameActivity;
import bom.game.tools.activities.normal.SelectFileModelActivity;
import bom.game.tools.activities.normal.TaskActivity;
import bom.game.tools.service.CompassService;
import game.tools.utils.DialogClickHandler;

import com.bumptech.glide.u6e6u6d6u6e2_2;
import com.bumptech.glide.u6e6u6d6u6ec_2;
import com.google.gson.internal.ActivityHolder;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import app.util.HtmlBuilder;
import app.ui.base.BaseViewHolder;
import app.ui.item.ItemAction;
import app.action.ActionClickListener2;
import app.action.Templates;
import app.adapter.SettingsItemAdapter;
import app.model.FlagState;
import app.model.ItemDescriptor;
import app.model.LabelParts;
import app.model.TaggedItem;
import app.shizuku.bridge.ShizukuShell;
import app.ui.holder.ItemAdapter;
import app.ui.holder.ListItemHolder;
import storage.AccessController;
import storage.FileAccess;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int type;
    public final ItemAdapter adapter;
    public final ListItemHolder holder;

    public ItemClickListener2(ItemAdapter adapter, ListItemHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    private final void handleSettingsClick(View view) {
        SettingsItemAdapter settingsItemAdapter = (SettingsItemAdapter) this.adapter;
        if (settingsItemAdapter.activityHolder == null) {
            return;
        }
        int intValue = (Integer) this.holder.itemView.getTag();
        ActivityHolder activityHolder = settingsItemAdapter.activityHolder;
        ItemDescriptor item = (ItemDescriptor) settingsItemAdapter.items.get(intValue);
        int defaultFlag = FrameActivity.DEFAULT_FLAG;
        FrameActivity fa = (FrameActivity) activityHolder.activity;
        MMKV kv = MMKV.defaultMMKV();
        int mode = kv.decodeInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), -1);
        if (mode != -1) {
            // Whether the item supports the saved access mode
            boolean supported;
            switch (mode) {
                case 0:
                    supported = item.flag0;
                    break;
                case 1:
                    supported = item.pathModeSupported;
                    break;
                case 2:
                case 4:
                    supported = item.shizukuSupported;
                    break;
                case 3:
                    supported = item.storageModeSupported;
                    break;
                default:
                    supported = false;
                    break;
            }

            if (supported) {
                String path = item.path;
                // Whether the saved access mode is currently usable
                boolean available = true;
                switch (mode) {
                    case 0:
                        available = FileAccess.hasDirectAccess() || FileAccess.hasAlternateAccess();
                        break;
                    case 1:
                        available = FileAccess.isPathAllowed(path);
                        break;
                    case 2:
                        available = ShizukuShell.isAvailable() && ShizukuShell.getService() != null;
                        break;
                    case 3:
                        available = FileAccess.hasStorageAccess();
                        break;
                    case 4:
                        available = ShizukuShell.isAvailable();
                        break;
                    default:
                        available = false;
                        break;
                }

                if (available) {
                    int i = item.actionId;
                    ItemAction action = null;
                    for (ItemAction it : ItemAction.values()) {
                        if (it.code == i) {
                            action = it;
                            break;
                        }
                    }
                    if (action == null) {
                        u6e6u6d6u6e2_2.ۦۙۖ(fa, u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                        return;
                    }

                    Intent intent = new Intent(fa, action.activityClass);
                    intent.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), item.path);
                    intent.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), String.valueOf(item.position));
                    if (action == ItemAction.MULTI) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(String.format(Templates.ITEM_TEMPLATE.getFormat(), item.path));
                        intent.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
                                String.join(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), list));
                    }

                    fa.startActivity(intent);
                    return;
                }

                String str = item.path;
                PermissionDialogBuilder builder = new PermissionDialogBuilder(fa);
                builder.setTitle(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));

                if (HtmlBuilder.hasFlag(AccessController.DEFAULT.flags, 3)) {
                    builder.setMessage(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                } else {
                    builder.setMessage(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                }

                builder.setPositiveButton(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new DialogClickHandler(builder, 2));
                builder.setNegativeButton(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new ActionClickListener2(fa, str, builder, 2));
                builder.show();
            } else {
                // The item does not support the saved mode: show its details
                PermissionDialogBuilder builder = new PermissionDialogBuilder(fa);
                builder.setTitle(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}));
                builder.setMessage(new StringBuilder()
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.position)
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.path)
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.flag0
                                ? u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
                                : u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.flag0
                                ? u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
                                : u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.pathModeSupported
                                ? u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
                                : u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.pathModeSupported
                                ? u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
                                : u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.shizukuSupported
                                ? u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
                                : u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.shizukuSupported
                                ? u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
                                : u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.storageModeSupported
                                ? u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
                                : u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.storageModeSupported
                                ? u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})
                                : u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{})).toString());
                builder.setPositiveButton(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new DialogClickHandler(builder, 3));
                builder.setNegativeButton(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new ActionClickListener2(fa, item, builder, 3));
                builder.show();
            }
        } else {
            // No access mode saved yet: let the user choose one first
            Intent intent = new Intent(fa, SelectFileModelActivity.class);
            intent.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), item.path);
            fa.startActivity(intent);
        }
    }

    @Override
    public final void onClick(View view) {

        BaseViewHolder viewHolder = this.holder;
        ItemAdapter itemAdapter = this.adapter;

        int position;

        switch (type) {
            case 0:
                position = (Integer) viewHolder.itemView.getTag();
                FlagState flagState = (FlagState) ((CompassListAdapter) itemAdapter).items.get(position);
                Intent intent = new Intent(CompassService.ACTION);
                intent.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), flagState.enabled ? 1 : 0);
                intent.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), flagState.value);
                ((CompassListAdapter) itemAdapter).editor.putInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), flagState.enabled ? 1 : 0)
                        .putInt(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), flagState.value)
                        .apply();
                ((CompassListAdapter) itemAdapter).context.sendBroadcast(intent);
                break;
            case 1:
                this.handleSettingsClick(view);
                break;
            case 2:
                position = (Integer) viewHolder.itemView.getTag();
                TaggedItem taggedItem = (TaggedItem) ((ViewTypeAdapter) itemAdapter).items.get(position);
                u6e6u6d6u6e2_2.openTagged(((ViewTypeAdapter) itemAdapter).context, taggedItem.id, taggedItem.extra);
                break;
            default:
                position = (Integer) viewHolder.itemView.getTag();
                LabelParts lableParts = (LabelParts) ((ViewTypeAdapter) itemAdapter).items.get(position);
                Context context = ((ViewTypeAdapter) itemAdapter).context;
                Intent iInfo = new Intent(context, TaskActivity.class);
                iInfo.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), lableParts.name);
                iInfo.putExtra(u6e6u6d6u6ec_2.ۦۗۥ(new byte[]{}, new byte[]{}), lableParts.getDescription());
                context.startActivity(iInfo);
                break;
        }
    }
}
