/*
 * Holds a platform LocaleList, as given, for LocaleListHolder.
 */
package locale;

import android.os.LocaleList;

public final class LocaleListImpl {
    public final LocaleList locales;

    public LocaleListImpl(LocaleList locales) {
        this.locales = locales;
    }
}
