/*
 * Forwards two builder settings: whether the system may add contextual actions, and the bubble
 * metadata.
 */
package bom.game.tools.service;

import android.app.Notification;

/** Notification builder setters of API 29. */
public final class NotificationApi29 {
    public static void setAllowGeneratedActions(Notification.Builder builder, boolean allowed) {
        builder.setAllowSystemGeneratedContextualActions(allowed);
    }

    public static void setBubbleMetadata(Notification.Builder builder, Notification.BubbleMetadata data) {
        builder.setBubbleMetadata(data);
    }
}
