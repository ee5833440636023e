// Stand-in for the QQ SDK's constants (com.tencent.connect.common), which no registry serves.
package com.tencent.connect.common;

public final class Constants {

    public static final int REQUEST_LOGIN = 11101;

    private Constants() {
    }
}
