/*
 * Couples a panel's menu, which subclasses supply, with the callback that fills it.
 */
package widget;

import android.view.Menu;

/** A panel with its menu and the callback that fills it. */
public abstract class PanelHolder {
    public PanelCallback callback;

    public abstract Menu getMenu();
}
