// Stand-in for the QQ SDK's text helper (com.tencent.open.utils), which no registry serves: the UTF-8 bytes
// of a string.
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public final class p {

    private p() {
    }

    public static byte[] j(String text) {
        return text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
    }
}
