/*
 * Two decode hooks: one with no arguments, one receiving the decoded bitmap and its pool.
 */
package bitmap;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;

/** Callbacks of a bitmap decode. */
public interface DecodeCallbacks {
    void onObtainBounds();

    void onDecodeComplete(Bitmap bitmap, BitmapPool pool);
}
