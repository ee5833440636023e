/*
 * Loads a native library named by a decoded string when the class initialises; getApiKey is
 * implemented in that library.
 */
package game.tools.utils;

import com.bumptech.glide.StringDecoder;

public abstract class StringSecure {

    static {
        System.loadLibrary(StringDecoder.ۦۗۥ(
                new byte[]{},
                new byte[]{}));
    }


    public static native String getApiKey();
}
