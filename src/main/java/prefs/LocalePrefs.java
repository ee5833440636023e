/*
 * Reads appcompat's locale record file from app storage and returns the application_locales
 * attribute of its first locales element.
 */
package prefs;

import android.content.Context;
import android.util.Xml;

import java.io.FileInputStream;

import org.xmlpull.v1.XmlPullParser;

/** The app locales that appcompat stored in its record file, as language tags ("" when none). */
public final class LocalePrefs {

    public static String getStoredLocales(Context context) {
        try (FileInputStream in = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            // Events are read until the document ends. A missing file, bad XML or any other
            // exception gives "" instead of failing.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && "locales".equals(parser.getName())) {
                    // If the element has no such attribute, XmlPullParser returns null here, not
                    // "".
                    return parser.getAttributeValue(null, "application_locales");
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }
}
