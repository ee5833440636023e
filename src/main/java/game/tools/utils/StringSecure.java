package game.tools.utils;

import com.bumptech.glide.u6e6u6d6u6ec_2;

public abstract class StringSecure {

    static {
        System.loadLibrary(u6e6u6d6u6ec_2.ۦۗۥ(
                new byte[]{},
                new byte[]{}));
    }


    public static native String getApiKey();
}
