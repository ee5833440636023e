/*
 * Contract for objects that expose a single root View.
 */
package app.ui.base;

import android.view.View;

public interface ViewProvider {

	View getRoot();
}
