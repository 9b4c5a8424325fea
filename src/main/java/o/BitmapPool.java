/*
 * Contract for pooling bitmaps: put, fetch by dimensions and config, remove the last entry, and
 * derive keys and sizes.
 */
package o;

import android.graphics.Bitmap;

interface BitmapPool {
   void put(Bitmap bitmap);

   Bitmap get(int width, int height, Bitmap.Config config);

   Bitmap removeLast();

   String keyFor(int width, int height, Bitmap.Config config);

   String keyFor(Bitmap bitmap);

   int getSize(Bitmap bitmap);
}
