/*
 * Every field is static, so all instances share one state; initialized starts false and appLocales
 * null until assigned.
 */
package app;

import collection.ActivityRefs;
import locale.LocaleListHolder;

/** The app-wide locale state: the live screens, the requested app locales, and whether they were synced. */
public class LocaleStore extends ContextHolder {
    public static final ActivityRefs activities = new ActivityRefs();
    public static LocaleListHolder appLocales;
    public static boolean initialized;
}
