/*
 * Supplies a drawable by resource id for a given context; implementations decide how it is loaded.
 */
package gradient;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawableProvider {
    Drawable getDrawable(Context context, int id);
}
