/*
 * Contract for writing a pooled bitmap to a file, with a boolean result.
 */
package bitmap;

import java.io.File;

import codec.DecodeOptions;

/** Writes a bitmap to a file. */
public interface BitmapEncoder {
    boolean encode(BitmapResource resource, File file, DecodeOptions options);
}
