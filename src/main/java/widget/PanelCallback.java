/*
 * A callback pair for a window panel's menu: one method builds the menu for a feature id, and the
 * other prepares it.
 */
package widget;

import android.view.Menu;
import android.view.View;

/** Builds and prepares a window panel's menu. */
public interface PanelCallback {

    boolean onCreatePanelMenu(int featureId, Menu menu);

    boolean onPreparePanel(int featureId, View view, Menu menu);
}
