package bom.library.sav.file.utils;

/** Byte array helpers. */
public final class ByteArr {

    private ByteArr() {
    }

    /** "0A1b" → {0x0A, 0x1B}. */
    public static byte[] hexStrToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
