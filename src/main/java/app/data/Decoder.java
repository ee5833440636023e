package app.data;

/** Made by a DecoderFactory. */
public interface Decoder {
}
