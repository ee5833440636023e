/*
 * Forwards to the Icon overload of setLargeIcon on the given builder.
 */
package bom.game.tools.service;

import android.app.Notification;
import android.graphics.drawable.Icon;

/** Notification builder setter of API 23. */
public final class NotificationApi23 {
    public static void setLargeIcon(Notification.Builder builder, Icon largeIcon) {
        builder.setLargeIcon(largeIcon);
    }
}
