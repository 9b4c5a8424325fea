package o

import java.io.IOException
import java.io.OutputStream

/**
 * Stream writer for ASN.1 objects; null is written as an ASN.1 NULL (tag 5, length 0).
 */
public class EncodableWriter(out: OutputStream?) : Asn1Writer(out) {
    @Throws(IOException::class)
    override fun writeObject(obj: Any?) {
        when (obj) {
            null -> {
                write(5)
                write(0)
            }
            is Asn1Object -> {
                obj.encodeTo(this)
            }
            is Asn1Convertible -> {
                // Convertible objects are written through their ASN.1 form.
                obj.toAsn1Object().encodeTo(this)
            }
            else -> {
                // Unsupported types fail as an IOException, like other write errors.
                throw IOException("object not ASN1Encodable")
            }
        }
    }
}
