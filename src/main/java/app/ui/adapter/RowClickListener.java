/*
 * Handles a click on one list row, with type choosing the behaviour and the row's position read
 * from its item view's tag. Compass rows broadcast and persist the item's state, task rows open
 * TaskActivity, file rows hand their tagged item to Messages.openTagged, and game rows go through
 * handleGameClick. That method checks a saved access mode against the game item's supported modes
 * and current permissions. It then starts the item's activity, shows a dialog explaining what is
 * missing or unsupported, or first sends the user to choose a mode.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.emoji2.text.MessageDialogBuilder;

import bom.game.tools.activities.normal.FrameActivity;
import bom.game.tools.activities.normal.SelectFileModelActivity;
import bom.game.tools.activities.normal.TaskActivity;
import bom.game.tools.service.CompassService;
import game.tools.utils.DialogClickHandler;

import com.bumptech.glide.Messages;
import com.bumptech.glide.StringDecoder;
import com.google.gson.internal.ActivityResultHandler;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import html.AccessModes;
import app.ui.core.BaseViewHolder;
import app.ui.item.ItemAction;
import app.action.OpenScreenClickListener;
import app.action.Templates;
import app.adapter.GameListAdapter;
import app.model.FlagState;
import app.model.ItemDescriptor;
import app.model.LabelParts;
import app.model.TaggedItem;
import app.shizuku.bridge.ShizukuShell;
import app.ui.holder.ItemAdapter;
import app.ui.holder.ListItemHolder;
import storage.AccessController;
import storage.FileAccess;

/** A click on a row: 0 a compass icon, 1 a game of the game list, 2 a file row's badge, 3 a task row. */
public final class RowClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; 0, 1 and 2 pick their own branches in onClick, and any other value
     * falls to the task-row branch.
     */
    public final int type;
    /**
     * Cast in the handlers to GameListAdapter, CompassListAdapter or ViewTypeAdapter according to
     * type, so a mismatched pair throws ClassCastException on the first click.
     */
    public final ItemAdapter adapter;
    public final ListItemHolder holder;

    public RowClickListener(ItemAdapter adapter, ListItemHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Does nothing when the adapter has no listener set. The item is looked up by the Integer
     * position in the item view's tag, so binding code must set that tag, and the listener's
     * activity must be a FrameActivity.
     */
    private final void handleGameClick(View view) {
        GameListAdapter gameListAdapter = (GameListAdapter) this.adapter;
        if (gameListAdapter.listener == null) {
            return;
        }
        int position = (Integer) this.holder.itemView.getTag();
        ActivityResultHandler resultHandler = gameListAdapter.listener;
        ItemDescriptor item = (ItemDescriptor) gameListAdapter.items.get(position);
        FrameActivity activity = (FrameActivity) resultHandler.activity;
        MMKV kv = MMKV.defaultMMKV();
        // A saved value of -1, the default when nothing is stored, means no mode has been chosen
        // and leads to the mode picker at the end.
        int mode = kv.decodeInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), -1);
        if (mode != -1) {
            // Whether the item supports the saved access mode
            boolean supported;
            // Maps the saved mode to the item's matching flag: 0 storage, 1 path, 2 and 4 both
            // Shizuku, 3 root. An unknown mode counts as unsupported and shows the details dialog.
            switch (mode) {
                case 0:
                    supported = item.storageModeSupported;
                    break;
                case 1:
                    supported = item.pathModeSupported;
                    break;
                case 2:
                case 4:
                    supported = item.shizukuSupported;
                    break;
                case 3:
                    supported = item.rootModeSupported;
                    break;
                default:
                    supported = false;
                    break;
            }

            if (supported) {
                String path = item.path;
                // Whether the saved access mode is currently usable
                boolean available = true;
                // Mode 2 needs Shizuku available and its service present, while mode 4 needs only
                // availability. Mode 1 checks tree permission on this item's own path, so two
                // items can differ under the same mode.
                switch (mode) {
                    case 0:
                        available = FileAccess.hasStoragePermissions() || FileAccess.hasAllFilesAccess();
                        break;
                    case 1:
                        available = FileAccess.hasTreePermission(path);
                        break;
                    case 2:
                        available = ShizukuShell.isAvailable() && ShizukuShell.getService() != null;
                        break;
                    case 3:
                        available = FileAccess.hasRootAccess();
                        break;
                    case 4:
                        available = ShizukuShell.isAvailable();
                        break;
                    default:
                        available = false;
                        break;
                }

                if (available) {
                    int actionId = item.actionId;
                    ItemAction action = null;
                    // Linear scan over ItemAction for the first code equal to actionId; with no
                    // match, a toast is shown and nothing starts.
                    for (ItemAction it : ItemAction.values()) {
                        if (it.code == actionId) {
                            action = it;
                            break;
                        }
                    }
                    if (action == null) {
                        Messages.showToast(activity, StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                        return;
                    }

                    // The intent always carries the item's path and its title as a String;
                    // String.valueOf turns a null title into the text null rather than failing.
                    Intent intent = new Intent(activity, action.activityClass);
                    intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), item.path);
                    intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), String.valueOf(item.title));
                    // For MULTI, the path is formatted through ITEM_TEMPLATE into a one-element
                    // list. Joining a single element returns it unchanged, so the separator
                    // matters only if more entries are added.
                    if (action == ItemAction.MULTI) {
                        ArrayList<String> list = new ArrayList<>();
                        list.add(String.format(Templates.ITEM_TEMPLATE.getFormat(), item.path));
                        intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                                String.join(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), list));
                    }

                    activity.startActivity(intent);
                    return;
                }

                // The dialog message depends on whether the controller's mode is 3, and the
                // negative button is given the item's path with kind 2.
                String itemPath = item.path;
                MessageDialogBuilder builder = new MessageDialogBuilder(activity);
                builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));

                if (AccessModes.isMode(AccessController.INSTANCE.mode, 3)) {
                    builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                } else {
                    builder.setMessage(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                }

                builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new DialogClickHandler(builder, 2));
                builder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new OpenScreenClickListener(activity, itemPath, builder, 2));
                builder.show();
            } else {
                // The item does not support the saved mode: show its details
                MessageDialogBuilder builder = new MessageDialogBuilder(activity);
                builder.setTitle(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}));
                // Lists the item's title and path and, for each of the four modes, two texts each
                // chosen by that mode's flag. The negative button here gets the whole item with
                // kind 3.
                builder.setMessage(new StringBuilder()
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.title)
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.path)
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.storageModeSupported
                                ? StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                                : StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.storageModeSupported
                                ? StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                                : StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.pathModeSupported
                                ? StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                                : StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.pathModeSupported
                                ? StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                                : StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.shizukuSupported
                                ? StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                                : StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.shizukuSupported
                                ? StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                                : StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.rootModeSupported
                                ? StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                                : StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(item.rootModeSupported
                                ? StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})
                                : StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}))
                        .append(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{})).toString());
                builder.setPositiveButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new DialogClickHandler(builder, 3));
                builder.setNegativeButton(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}),
                        new OpenScreenClickListener(activity, item, builder, 3));
                builder.show();
            }
        } else {
            // No access mode saved yet: let the user choose one first
            Intent intent = new Intent(activity, SelectFileModelActivity.class);
            // Only the item's path is passed to the mode picker; nothing else is started from this
            // click.
            intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), item.path);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onClick(View view) {

        // Position is read inside each branch because case 1 does not use it; handleGameClick
        // reads the tag itself.
        BaseViewHolder viewHolder = this.holder;
        ItemAdapter itemAdapter = this.adapter;

        int position;

        switch (type) {
            case 0:
                // The item's active flag is sent as 1 or 0 along with its code, unchanged here.
                // The same two values are written through the adapter's editor with apply, which
                // saves in the background, and then the broadcast goes out.
                position = (Integer) viewHolder.itemView.getTag();
                FlagState flagState = (FlagState) ((CompassListAdapter) itemAdapter).items.get(position);
                Intent intent = new Intent(CompassService.ACTION_UPDATE);
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), flagState.active ? 1 : 0);
                intent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), flagState.code);
                ((CompassListAdapter) itemAdapter).editor.putInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), flagState.active ? 1 : 0)
                        .putInt(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), flagState.code)
                        .apply();
                ((CompassListAdapter) itemAdapter).context.sendBroadcast(intent);
                break;
            case 1:
                this.handleGameClick(view);
                break;
            case 2:
                position = (Integer) viewHolder.itemView.getTag();
                // Passes the item's id and extra to Messages.openTagged with the adapter's
                // context.
                TaggedItem taggedItem = (TaggedItem) ((ViewTypeAdapter) itemAdapter).items.get(position);
                Messages.openTagged(((ViewTypeAdapter) itemAdapter).context, taggedItem.id, taggedItem.extra);
                break;
            default:
                // Any type other than 0 to 2 lands here, treating the item as LabelParts and
                // starting TaskActivity from the adapter's context with its id and description.
                position = (Integer) viewHolder.itemView.getTag();
                LabelParts labelParts = (LabelParts) ((ViewTypeAdapter) itemAdapter).items.get(position);
                Context context = ((ViewTypeAdapter) itemAdapter).context;
                Intent taskIntent = new Intent(context, TaskActivity.class);
                taskIntent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), labelParts.id);
                taskIntent.putExtra(StringDecoder.ۦۗۥ(new byte[]{}, new byte[]{}), labelParts.description);
                context.startActivity(taskIntent);
                break;
        }
    }
}
