package bom.library.sav.file;

import java.nio.ByteBuffer;

/** GVAS properties. Int, float and bool values are parsed; every other type keeps its bytes as read. */
public final class UETypes {

    private UETypes() {
    }

    /** A property: its name, type and value length. The "None" terminator has no type. */
    public static class UEProperty {
        public String name;
        public String type;
        public long length;
        /** Everything after the length field, for types that are not parsed. */
        public byte[] raw;

        void writeValue(SavFile.Writer out) {
            out.bytes(raw);
        }
    }

    public static final class UEBoolProperty extends UEProperty {
        public boolean value;

        public UEBoolProperty(boolean value) {
            this.value = value;
        }

        @Override
        void writeValue(SavFile.Writer out) {
            out.buffer(ByteBuffer.allocate(2).put((byte) (value ? 1 : 0)).put((byte) 0));
        }
    }

    public static final class UEIntProperty extends UEProperty {
        public int value;

        public UEIntProperty(int value) {
            this.value = value;
        }

        @Override
        void writeValue(SavFile.Writer out) {
            out.buffer(SavFile.Writer.le(5).put((byte) 0).putInt(value));
        }
    }

    public static final class UEFloatProperty extends UEProperty {
        public float value;

        public UEFloatProperty(float value) {
            this.value = value;
        }

        @Override
        void writeValue(SavFile.Writer out) {
            out.buffer(SavFile.Writer.le(5).put((byte) 0).putFloat(value));
        }
    }
}
