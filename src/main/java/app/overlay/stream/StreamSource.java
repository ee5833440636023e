/*
 * Opens a path as an InputStream, or gives null when there is nothing to open.
 */
package app.overlay.stream;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/** Opens the stream of a path, or gives null when it has none. DEFAULT reads files. */
public interface StreamSource {
    /**
     * Null also covers an open that fails after the isFile check; the caller must close a returned
     * stream.
     */
    StreamSource DEFAULT = path -> {
        File file = new File(path);
        try {
            return file.isFile() ? new FileInputStream(file) : null;
        } catch (FileNotFoundException e) {
            return null;
        }
    };

    InputStream open(String path);
}
