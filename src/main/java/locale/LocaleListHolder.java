/*
 * Wraps a LocaleListImpl. EMPTY is one shared instance built on the platform's empty LocaleList.
 */
package locale;

import android.os.LocaleList;

/** A list of locales; EMPTY holds none. */
public final class LocaleListHolder {
    public static final LocaleListHolder EMPTY = new LocaleListHolder(new LocaleListImpl(LocaleList.getEmptyLocaleList()));

    public final LocaleListImpl impl;

    public LocaleListHolder(LocaleListImpl impl) {
        this.impl = impl;
    }
}
