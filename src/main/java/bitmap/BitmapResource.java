/*
 * Couples a bitmap with a BitmapPool; both references are final.
 */
package bitmap;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;

/** A bitmap and the pool it goes back to. */
public class BitmapResource {
    public final Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapResource(Bitmap bitmap, BitmapPool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }
}
