/*
 * Forwards custom RemoteViews into a builder, one method for heads-up content and one for expanded
 * content.
 */
package bom.game.tools.service;

import android.app.Notification;
import android.widget.RemoteViews;

/** Notification builder setters of API 24 for custom views. */
public final class NotificationApi24 {
    public static void setHeadsUp(Notification.Builder builder, RemoteViews views) {
        builder.setCustomHeadsUpContentView(views);
    }

    public static void setBigContent(Notification.Builder builder, RemoteViews views) {
        builder.setCustomBigContentView(views);
    }
}
