/*
 * Single-method contract for handing a bitmap back for reuse.
 */
package bitmappool;

import android.graphics.Bitmap;

/** Keeps bitmaps for reuse. */
public interface BitmapPool {
    void put(Bitmap bitmap);
}
