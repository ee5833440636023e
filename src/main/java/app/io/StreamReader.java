package app.io;

import java.io.IOException;

public interface StreamReader {
    short readByte() throws IOException;

    int readUnsignedShort() throws IOException;
}
