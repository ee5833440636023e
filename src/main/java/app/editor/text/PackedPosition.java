package app.editor.text;

/** Two ints packed in one long, the first in the high half. */
public abstract class PackedPosition {
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xffffffffL);
    }
}
