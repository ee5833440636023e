/*
 * ImageDecoder calls this once the header is read and before pixels are decoded. That is the last
 * point at which a target size can be set.
 */
package decode;

import android.graphics.ImageDecoder;

import codec.DecodeOptions;

/** Asks the decoder for the requested size, when one is given. */
public class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final DecodeOptions options;

    public HeaderListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Either size zero or below keeps the decoder's own size. For example, 0x300 decodes at
        // full size.
        if (width > 0 && height > 0) {
            decoder.setTargetSize(width, height);
        }
    }
}
