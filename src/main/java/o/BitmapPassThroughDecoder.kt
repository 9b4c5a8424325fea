/*
 * Wraps an already-decoded Bitmap as a DecodedResource without changing it: handles accepts every
 * input, and decode casts the input to a nullable Bitmap and returns it in a BitmapHolder that
 * reports the Bitmap class, its byte size and the bitmap itself. The width and height arguments
 * are not used.
 */
package o

import android.graphics.Bitmap
import java.io.IOException

class BitmapPassThroughDecoder : DataDecoder {
    @Throws(IOException::class)
    override fun decode(o: Any?, width: Int, height: Int, animation: DecodeOptions): DecodedResource? {
        val bitmap = o as Bitmap?
        return BitmapHolder(bitmap)
    }

    @Throws(IOException::class)
    override fun handles(o: Any?, animation: DecodeOptions): Boolean {
        // The cast throws ClassCastException for a non-null input that is not a Bitmap, so this
        // method either returns true or throws.
        val bitmap = o as Bitmap?
        return true
    }

    internal class BitmapHolder(bitmap: Bitmap?) : DecodedResource {
        private val bitmap: Bitmap?

        init {
            this.bitmap = bitmap
        }

        override fun getResourceClass(): Class<Bitmap> {
            return Bitmap::class.java
        }

        override fun getSize(): Int {
            return BitmapSizeHelper.getBitmapByteSize(bitmap)
        }

        override fun get(): Any? {
            return bitmap
        }

        override fun recycle() {
        }
    }
}
