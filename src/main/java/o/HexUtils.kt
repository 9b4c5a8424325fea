/*
 * Provides hex encoding and decoding through one shared HexCodecImpl, and rethrows any codec
 * failure as a hex-specific exception that keeps the original as its cause.
 */
package o

import java.io.ByteArrayOutputStream

object HexUtils {
    private val codec: DataEncoder = HexCodecImpl()

    @JvmStatic
    fun toHexString(bs: ByteArray): String {
        return ByteStrings.toText(encode(bs, 0, bs.size))
    }

    /**
     * Encodes i1 bytes starting at offset i. A null array fails inside the try, so it surfaces as
     * HexEncodingException.
     */
    @JvmStatic
    fun encode(bs: ByteArray?, i: Int, i1: Int): ByteArray {
        val baos = ByteArrayOutputStream()
        try {
            codec.encode(bs!!, i, i1, baos)
        } catch (e: Exception) {
            throw HexEncodingException("exception encoding Hex string: " + e.message, e)
        }
        return baos.toByteArray()
    }

    @JvmStatic
    fun encode(bs: ByteArray?): ByteArray {
        return encode(bs, 0, bs!!.size)
    }

    @JvmStatic
    fun decode(str: String?): ByteArray {
        val out = ByteArrayOutputStream()
        try {
            codec.decode(str, out)
        } catch (e: Exception) {
            throw HexDecodingException("exception decoding Hex string: " + e.message, e)
        }
        return out.toByteArray()
    }
}
