/*
 * Contract for a start-up module: its dependencies, then its created result.
 */
package app.init;

import android.content.Context;

import java.util.List;

public interface Initializer {

	List dependencies();

	Object create(Context context);
}
