/*
 * Single-method factory that turns a Config into a Decoder.
 */
package app.data;

public interface DecoderFactory {
    Decoder create(Config config);
}
