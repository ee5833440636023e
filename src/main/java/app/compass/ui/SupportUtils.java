package app.compass.ui;

import android.util.Base64;

import com.tencent.open.utils.p;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.Iterator;

import source.ValueSource;

/**
 * Static helpers with no common theme: Base64 of the QQ SDK's bytes, the ClassCastException CompassService throws
 * when an action list it builds its notification from is not empty, and the QQ SDK's code check and error
 * callback.
 */
public abstract class SupportUtils implements ValueSource {
    public static void appendEncoded(String data, int flags, StringBuilder builder, StringBuffer out) {
        builder.append(Base64.encodeToString(p.j(data), flags));
        out.append(builder.toString());
    }

    public static ClassCastException castFailure(Iterator iterator) {
        Object element = iterator.next();
        element.getClass();
        return new ClassCastException();
    }

    public static boolean isSupportedCode(int code) {
        switch (code) {
            case 1:
            case 2:
            case 3:
                return false;
            case 4:
                return true;
            case 5:
                return true;
            default:
                throw null;
        }
    }

    public static void notifyError(int code, String message, String detail, IUiListener listener) {
        listener.onError(new UiError(code, message, detail));
    }
}
