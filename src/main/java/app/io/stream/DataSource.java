package app.io.stream;

import java.io.IOException;

public interface DataSource {
    int readFully(byte[] data, int count) throws IOException;

    long skip(long amount) throws IOException;
}
