/*
 * Holds reflected platform methods and fields, plus a main-thread Handler, in static fields shared
 * by all callers. None is set here, so each stays null until assigned.
 */
package relaunch;

import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** The hidden platform members used to relaunch an activity on API 26/27. */
public final class ActivityRestarter {
    public static Method requestRelaunchMethod;
    public static Method stopMethod;
    public static Method fallbackStopMethod;
    public static Field tokenField;
    public static Field mainThreadField;
    public static Handler mainHandler;
}
