/*
 * Parses a save into a Gvas, lets callers read or change int and float properties by name, and
 * serialises the result back. Each property keeps the bytes after its length field in raw, and
 * only simple ints, floats and booleans get decoded values. Everything after the terminating
 * "None" is stored in trailing, so content the parser does not understand is kept as bytes rather
 * than interpreted.
 */
package bom.library.sav.file;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import bom.library.sav.file.Data.CustomVersion;
import bom.library.sav.file.Data.Gvas;
import bom.library.sav.file.UETypes.UEBoolProperty;
import bom.library.sav.file.UETypes.UEFloatProperty;
import bom.library.sav.file.UETypes.UEIntProperty;
import bom.library.sav.file.UETypes.UEProperty;

/** Reads and writes UE4 GVAS save files (little endian). */
public final class SavFile {

    private static final String NONE = "None";

    private SavFile() {
    }

    /**
     * Loads the whole file into one array sized by the file length, then parses; readFully throws
     * EOFException if fewer bytes arrive.
     */
    public static Gvas readToObject(String path) throws IOException {
        File file = new File(path);
        byte[] data = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(data);
        }
        return readToObject(data);
    }

    /** Parses a whole file; a bad magic or a file that ends early throws. */
    public static Gvas readToObject(byte[] data) throws IOException {
        ByteBuffer in = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        try {
            byte[] magic = new byte[4];
            in.get(magic);
            if (!new String(magic, StandardCharsets.ISO_8859_1).equals("GVAS")) {
                throw new IOException("not a GVAS file");
            }
            Gvas gvas = new Gvas();
            gvas.saveGameVersion = in.getInt();
            gvas.packageVersion = in.getInt();
            // The UE5 package version exists only from save version 3 on; writeObject applies the
            // same test, so reading and writing stay in step.
            if (gvas.saveGameVersion >= 3) {
                gvas.packageVersionUE5 = in.getInt();
            }
            gvas.engineMajor = in.getShort();
            gvas.engineMinor = in.getShort();
            gvas.enginePatch = in.getShort();
            gvas.engineChangelist = in.getInt();
            gvas.engineBranch = readString(in);
            gvas.customVersionFormat = in.getInt();
            // The count is read once as the loop start, so a zero or negative count adds no
            // entries.
            for (int i = in.getInt(); i > 0; i--) {
                CustomVersion version = new CustomVersion();
                version.guid = new byte[16];
                in.get(version.guid);
                version.version = in.getInt();
                gvas.customVersions.add(version);
            }
            gvas.saveGameClassName = readString(in);
            UEProperty property;
            // The do-while also adds the "None" marker, so the list always ends with a property
            // whose type is null, which writeObject writes back as the closing name.
            do {
                property = readProperty(in);
                gvas.properties.add(property);
            } while (property.type != null);
            gvas.trailing = new byte[in.remaining()];
            in.get(gvas.trailing);
            return gvas;
        } catch (RuntimeException e) {
            throw new IOException("truncated GVAS file", e);
        }
    }

    /**
     * Reads one tagged property: name, type, an 8-byte length, type-specific header fields, a GUID
     * flag byte with an optional 16-byte GUID, and then length value bytes. "None" alone ends the
     * list and gets no type.
     */
    private static UEProperty readProperty(ByteBuffer in) {
        String name = readString(in);
        if (name.equals(NONE)) {
            UEProperty none = new UEProperty();
            none.name = name;
            return none;
        }
        String type = readString(in);
        long length = in.getLong();
        int start = in.position();
        // Skips header fields that sit before the value and are not counted in length. These are a
        // struct's type name and GUID, one inner type name for arrays, sets, bytes and enums, key
        // and value type names for maps, and a boolean's value byte.
        switch (type) {
            case "StructProperty":
                readString(in);
                in.position(in.position() + 16);
                break;
            case "ArrayProperty":
            case "SetProperty":
            case "ByteProperty":
            case "EnumProperty":
                readString(in);
                break;
            case "MapProperty":
                readString(in);
                readString(in);
                break;
            case "BoolProperty":
                in.get();
                break;
            default:
                break;
        }
        boolean guid = in.get() != 0;
        if (guid) {
            in.position(in.position() + 16);
        }
        int valueStart = in.position();
        // Jumps past the value. toIntExact throws if the end overflows int, and position throws if
        // it lies past the data.
        in.position(Math.toIntExact(valueStart + length));
        UEProperty property;
        // Only GUID-free properties get typed values. Example: a boolean starting at S has its
        // value at S and its flag at S+1, so with length 0 it ends at S+2 and raw is 2 bytes. An
        // int has its flag at S and its value at S+1 to S+4, so raw is 5 bytes.
        if (guid) {
            property = new UEProperty();
        } else if (type.equals("BoolProperty") && length == 0) {
            property = new UEBoolProperty(in.get(start) != 0);
        } else if (type.equals("IntProperty") && length == 4) {
            property = new UEIntProperty(in.getInt(valueStart));
        } else if (type.equals("FloatProperty") && length == 4) {
            property = new UEFloatProperty(in.getFloat(valueStart));
        } else {
            property = new UEProperty();
        }
        property.name = name;
        property.type = type;
        property.length = length;
        // Rewinds to start to copy raw; the buffer ends up positioned after the property again.
        property.raw = new byte[in.position() - start];
        in.position(start);
        in.get(property.raw);
        return property;
    }

    /**
     * In an FString, a positive length counts one-byte chars plus a NUL, and a negative length
     * counts UTF-16 units plus a two-byte NUL; both terminators are dropped. Example: length 5
     * reads "None" from five bytes, and length -3 reads two chars from six bytes.
     */
    private static String readString(ByteBuffer in) {
        int length = in.getInt();
        if (length == 0) {
            return "";
        }
        if (length > 0) {
            byte[] bytes = new byte[length];
            in.get(bytes);
            return new String(bytes, 0, length - 1, StandardCharsets.ISO_8859_1);
        }
        byte[] bytes = new byte[-length * 2];
        in.get(bytes);
        return new String(bytes, 0, bytes.length - 2, StandardCharsets.UTF_16LE);
    }

    /**
     * Matches only UEIntProperty entries, that is GUID-free ints of length 4, and returns the
     * first one with that name, or null.
     */
    private static UEIntProperty findInt(Gvas gvas, String name) {
        for (UEProperty property : gvas.properties) {
            if (property instanceof UEIntProperty && property.name.equals(name)) {
                return (UEIntProperty) property;
            }
        }
        return null;
    }

    public static int readInt(Gvas gvas, String name, int def) {
        UEIntProperty property = findInt(gvas, name);
        return property != null ? property.value : def;
    }

    /**
     * Changes only the first match and silently ignores a missing name, whereas modifyFloat
     * updates every float with that name.
     */
    public static void modifyInt(Gvas gvas, String name, int value) {
        UEIntProperty property = findInt(gvas, name);
        if (property != null) {
            property.value = value;
        }
    }

    public static void modifyFloat(Gvas gvas, String name, float value) {
        for (UEProperty property : gvas.properties) {
            if (property instanceof UEFloatProperty && property.name.equals(name)) {
                ((UEFloatProperty) property).value = value;
            }
        }
    }

    /**
     * Writes the header in the order readToObject reads it, then each property's name. Typed
     * properties also get their type and 8-byte length, and writeValue supplies the rest; the
     * trailing bytes come last.
     */
    public static byte[] writeObject(Gvas gvas) {
        Writer out = new Writer();
        out.bytes("GVAS".getBytes(StandardCharsets.ISO_8859_1));
        out.buffer(Writer.le(8).putInt(gvas.saveGameVersion).putInt(gvas.packageVersion));
        if (gvas.saveGameVersion >= 3) {
            out.buffer(Writer.le(4).putInt(gvas.packageVersionUE5));
        }
        // Three shorts and one int fill the 10 bytes exactly. buffer copies only up to position,
        // and a put past the allocated size throws.
        out.buffer(Writer.le(10).putShort(gvas.engineMajor).putShort(gvas.engineMinor)
                .putShort(gvas.enginePatch).putInt(gvas.engineChangelist));
        out.string(gvas.engineBranch);
        out.buffer(Writer.le(8).putInt(gvas.customVersionFormat).putInt(gvas.customVersions.size()));
        for (CustomVersion version : gvas.customVersions) {
            out.bytes(version.guid);
            out.buffer(Writer.le(4).putInt(version.version));
        }
        out.string(gvas.saveGameClassName);
        for (UEProperty property : gvas.properties) {
            out.string(property.name);
            if (property.type != null) {
                out.string(property.type);
                out.buffer(Writer.le(8).putLong(property.length));
                property.writeValue(out);
            }
        }
        out.bytes(gvas.trailing);
        return out.stream.toByteArray();
    }

    /** Collects the bytes of a file being written. */
    static final class Writer {
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();

        static ByteBuffer le(int size) {
            return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        }

        void bytes(byte[] bytes) {
            stream.write(bytes, 0, bytes.length);
        }

        void buffer(ByteBuffer buffer) {
            stream.write(buffer.array(), 0, buffer.position());
        }

        /** An FString: empty is a zero length; one byte a char up to U+00FF, else UTF-16 with a negative length. */
        void string(String text) {
            // Example: "None" is all one-byte, so it is written as length 5, four bytes and a NUL.
            // "A€" has a char above 0xFF, so it is written as length -3, four UTF-16LE bytes and
            // two zero bytes. A string read as UTF-16 whose chars all fit in one byte comes back
            // in the one-byte form.
            if (text.isEmpty()) {
                buffer(le(4).putInt(0));
                return;
            }
            boolean narrow = true;
            for (int i = 0; i < text.length(); i++) {
                narrow &= text.charAt(i) <= 0xFF;
            }
            byte[] chars = text.getBytes(narrow ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_16LE);
            int terminator = narrow ? 1 : 2;
            // text.length() counts UTF-16 units, which matches the bytes/2 that readString
            // expects, so a surrogate pair counts as two.
            buffer(le(4).putInt(narrow ? chars.length + 1 : -(text.length() + 1)));
            bytes(chars);
            bytes(new byte[terminator]);
        }
    }
}
