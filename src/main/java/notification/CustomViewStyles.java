/*
 * Returns a new platform DecoratedCustomViewStyle, which wraps a custom content view in the
 * standard notification decoration.
 */
package notification;

import android.app.Notification;

/** Makes the platform style that decorates a custom content view. */
public final class CustomViewStyles {
    public static Notification.Style create() {
        return new Notification.DecoratedCustomViewStyle();
    }
}
