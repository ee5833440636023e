/*
 * Contract for writing data to a file under options, reporting success as a boolean.
 */
package app.resource;

import java.io.File;

public interface Encoder {
    boolean encode(Object data, File file, Options options);
}
