package codec;

/** The options of a decode or encode. */
public class DecodeOptions {
}
