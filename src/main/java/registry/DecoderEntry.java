/*
 * Names the data class a decoder reads and the resource class it produces.
 */
package registry;

/** A decoder registered from a data class to a resource class. */
public class DecoderEntry {
    public Class dataClass;
    public Class resourceClass;
}
