/*
 * Holds a notification's parts in plain public fields with no checks. actions is a raw list whose
 * element type this class does not fix.
 */
package notification;

import android.app.Notification;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

import common.RoleValue;

/** The parts of a notification gathered before the platform builder is made. */
public final class NotificationData {
    public ArrayList actions;
    public Notification notification;
    public int priority;
    public boolean allowGeneratedActions;
    public RemoteViews contentView;
    public Bundle extras;
    public RoleValue style;
}
