/*
 * Static one-line forwards to Notification.Builder setters, kept in their own class so callers can
 * check the platform level before any of these calls is reached. Each returns nothing and drops
 * the builder's return value.
 */
package bom.game.tools.service;

import android.app.Notification;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;

/** Notification builder setters of API 21. */
public final class NotificationApi21 {
    public static void setLargeIcon(Notification.Builder builder, Icon icon) {
        builder.setLargeIcon(icon);
    }

    public static void setColor(Notification.Builder builder, int color) {
        builder.setColor(color);
    }

    public static void setVisibility(Notification.Builder builder, int visibility) {
        builder.setVisibility(visibility);
    }

    public static void setPublicVersion(Notification.Builder builder, Notification publicVersion) {
        builder.setPublicVersion(publicVersion);
    }

    public static void setSound(Notification.Builder builder, Uri sound, AudioAttributes attributes) {
        builder.setSound(sound, attributes);
    }

    public static void addPerson(Notification.Builder builder, String person) {
        builder.addPerson(person);
    }
}
