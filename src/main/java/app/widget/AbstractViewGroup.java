/*
 * Base ViewGroup built by passing a null Context to the framework constructor.
 */
package app.widget;

import android.view.ViewGroup;

public abstract class AbstractViewGroup extends ViewGroup {

	protected AbstractViewGroup() {
		super(null);
	}
}
