package collection;

/** Shared empty arrays. */
public abstract class EmptyIntArrays {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
}
