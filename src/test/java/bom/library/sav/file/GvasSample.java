package bom.library.sav.file;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Builds a small UE4 GVAS file byte by byte, for the tests. */
public final class GvasSample {

    /**
     * An IntProperty and a FloatProperty named "" (the name the app's hidden strings give), a BoolProperty "Flag",
     * IntProperty "Count", FloatProperty "Scale", a StructProperty, an ArrayProperty, "None" and 4 trailing bytes.
     */
    public static byte[] bytes(int hiddenInt, float hiddenFloat, int count, float scale) {
        ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        b.put("GVAS".getBytes(StandardCharsets.US_ASCII)).putInt(2).putInt(517);
        b.putShort((short) 4).putShort((short) 26).putShort((short) 2).putInt(0);
        str(b, "++UE4+Release-4.26");
        b.putInt(3).putInt(1).put(new byte[16]).putInt(7);
        str(b, "/Script/Game.GameSave");
        head(b, "", "IntProperty", 4).put((byte) 0).putInt(hiddenInt);
        head(b, "", "FloatProperty", 4).put((byte) 0).putFloat(hiddenFloat);
        head(b, "Flag", "BoolProperty", 0).put((byte) 1).put((byte) 0);
        head(b, "Count", "IntProperty", 4).put((byte) 0).putInt(count);
        head(b, "Scale", "FloatProperty", 4).put((byte) 0).putFloat(scale);
        str(head(b, "Pos", "StructProperty", 12), "Vector");
        b.put(new byte[16]).put((byte) 0).putFloat(1f).putFloat(2f).putFloat(3f);
        str(head(b, "List", "ArrayProperty", 12), "IntProperty");
        b.put((byte) 0).putInt(2).putInt(10).putInt(20);
        str(b, "None");
        b.putInt(0);
        byte[] out = new byte[b.position()];
        b.flip().get(out);
        return out;
    }

    public static File write(File dir, byte[] data) throws IOException {
        File file = new File(dir, "Game.sav");
        Files.write(file.toPath(), data);
        return file;
    }

    private static ByteBuffer head(ByteBuffer b, String name, String type, long length) {
        str(b, name);
        str(b, type);
        return b.putLong(length);
    }

    private static void str(ByteBuffer b, String s) {
        if (s.isEmpty()) {
            b.putInt(0);
            return;
        }
        b.putInt(s.length() + 1).put(s.getBytes(StandardCharsets.US_ASCII)).put((byte) 0);
    }
}
