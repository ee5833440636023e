package collection;

/** The metadata of a table with no slots: the end sentinel, then empty bytes. */
public abstract class EmptyTableMetadata {
    public static final long[] EMPTY_GROUP = {0x80808080808080ffL, -1L};
}
