/*
 * Lets callers hold the locale service as a plain Object; each method casts it to LocaleManager,
 * so passing anything else throws ClassCastException.
 */
package app;

import android.app.LocaleManager;
import android.os.LocaleList;

/** The app locales kept by the system locale service (API 33+). */
public final class LocaleServiceHelper {

    public static LocaleList getLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setLocales(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
