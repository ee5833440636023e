// Stand-in for the Umeng ad SDK (com.umeng.union), which no registry serves. Ads are not rebuilt:
// init does nothing.
package com.umeng.union;

import android.content.Context;

public final class UMUnionSdk {

    private UMUnionSdk() {
    }

    public static void init(Context context) {
    }
}
