/*
 * Mutable buffer state; buffer starts as an empty array rather than null, and markLimit starts at
 * zero.
 */
package bitmap;

/** A buffered stream: its buffer and how far back a mark reaches. */
public class MarkableBuffer {
    public int markLimit;
    public byte[] buffer = new byte[0];
}
