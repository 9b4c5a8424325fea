/*
 * Plain holder bundling an image's kind, size, raw bytes and Bitmap, all set together by the
 * constructor.
 */
package common;

import android.graphics.Bitmap;

final class ImageHolder {
    Bitmap bitmap;
    int kind;
    byte[] bytes;
    int size;

    public ImageHolder(int kind, int size, byte[] bytes, Bitmap bitmap) {
        this.kind = kind;
        this.size = size;
        this.bytes = bytes;
        this.bitmap = bitmap;
    }
}
