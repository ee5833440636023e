/*
 * Wraps Notification.Builder calls of API level 26. These are the constructor that takes a channel
 * id, and setters for group alert behaviour, group, sort key, timeout and badge icon type. Each
 * setter changes the given builder in place.
 */
package notification;

import android.app.Notification;
import android.content.Context;

/** Notification builder setters of API 26. */
public final class BuilderApi26 {
    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void setGroupAlert(Notification.Builder builder, int behavior) {
        builder.setGroupAlertBehavior(behavior);
    }

    public static void setGroup(Notification.Builder builder, String group) {
        builder.setGroup(group);
    }

    public static void setSortKey(Notification.Builder builder, String sortKey) {
        builder.setSortKey(sortKey);
    }

    /**
     * After this many milliseconds the platform cancels the notification if it is still showing.
     */
    public static void setTimeoutAfter(Notification.Builder builder, long durationMs) {
        builder.setTimeoutAfter(durationMs);
    }

    public static void setBadgeIconType(Notification.Builder builder, int icon) {
        builder.setBadgeIconType(icon);
    }
}
