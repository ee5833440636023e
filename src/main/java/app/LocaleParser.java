/*
 * Wraps LocaleList.forLanguageTags, which reads comma-separated BCP 47 tags such as "en-US,fr".
 */
package app;

import android.os.LocaleList;

public final class LocaleParser {

    /** The locales of comma-separated language tags. */
    public static LocaleList parseLocales(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
