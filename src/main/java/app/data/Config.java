package app.data;

/** What a decoder is made for. */
public final class Config {
}
