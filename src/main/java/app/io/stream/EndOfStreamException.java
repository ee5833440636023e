package app.io.stream;

import java.io.IOException;

/** A read found the stream's end. */
public final class EndOfStreamException extends IOException {
}
