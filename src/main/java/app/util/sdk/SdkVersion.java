/*
 * Reads the Android API level once, by reflection, when the class loads, so callers need no
 * compile-time link to Android classes; SDK_INT stays null when the lookup fails.
 */
package app.util.sdk;

import java.lang.reflect.Field;

/**
 * Class for getting SDK version at runtime
 */
public abstract class SdkVersion {
    public static final Integer SDK_INT;

    static {
        Integer sdkVersion = null;
        try {
            Field declaredField = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
            Object fieldValue = declaredField.get(null);
            if (fieldValue instanceof Integer) {
                sdkVersion = (Integer) fieldValue;
            }
        } catch (Throwable e) {
            sdkVersion = null;
        }
        // A level of zero or below is treated as unknown and stored as null, the same as a failed
        // lookup.
        SDK_INT = sdkVersion == null || sdkVersion <= 0 ? null : sdkVersion;
    }
}
