/*
 * Forwards to the Notification.Builder setters added in API level 20: local-only, group, sort key
 * and the group-summary flag. Each call changes the given builder in place and returns nothing.
 */
package notification;

import android.app.Notification;

/** Notification builder setters of API 20. */
public final class BuilderApi20 {
    public static void setLocalOnly(Notification.Builder builder, boolean localOnly) {
        builder.setLocalOnly(localOnly);
    }

    public static void setGroup(Notification.Builder builder, String group) {
        builder.setGroup(group);
    }

    public static void setSortKey(Notification.Builder builder, String sortKey) {
        builder.setSortKey(sortKey);
    }

    public static void setGroupSummary(Notification.Builder builder, boolean groupSummary) {
        builder.setGroupSummary(groupSummary);
    }
}
