package com.bumptech.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;

import java.nio.charset.StandardCharsets;

public class u6e6u6d6u6ec_2 {

    /** The app's string decryptor. Its texts are hidden: it gives the text of its data bytes as they are. */
    public static String ۦۗۥ(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static View ۦۗۦ(View view, int id) {
        return view.findViewById(id);
    }

    /** The value of an application meta-data entry, or null. */
    public static String ۦۗۗ(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
