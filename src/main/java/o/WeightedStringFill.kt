/*
 * Encodes a wrapped ASN.1 element under a context-specific tag. With explicit tagging, its own tag
 * and length wrap the full inner encoding. With implicit tagging, its tag replaces the inner tag.
 * encode, encodedLength and isComposite each canonicalise the element first and branch on
 * explicit, so their results stay consistent.
 */
package o

import java.io.IOException

class WeightedStringFill : TaggedElement {
    /**
     * This constructor always uses explicit tagging.
     */
    constructor(tagNumber: Int, element: Asn1Tag) : super(true, tagNumber, element)

    constructor(explicit: Boolean, tagNumber: Int, element: Asn1Tag) : super(explicit, tagNumber, element)

    @Throws(IOException::class)
    override fun encode(stream: EncodingOutputStream) {
        val flag = stateFlag
        val incoming = element.toPrimitive().toCanonical()
        if (explicit) {
            // constructed context-specific tag, followed by the length and the full inner encoding
            stream.writeTag(160, tagNumber)
            stream.writeLength(incoming.encodedLength())
            stream.writeObject(incoming)
        } else {
            // 128 is the context-specific class bit for a primitive value; 160 also sets the
            // constructed bit and is used when the inner value is composite.
            var i = 128
            if (incoming.isComposite()) {
                i = 160
            }
            stream.writeTag(i, tagNumber)
            if (incoming == null) {
                throw IOException("null object detected")
            }
            incoming.encode(stream.ImplicitStream(stream.out))
        }
    }

    @Throws(IOException::class)
    override fun encodedLength(): Int {
        val flag = stateFlag
        var length = element.toPrimitive().toCanonical().encodedLength()
        val headerLength: Int
        if (explicit) {
            // For example, a 5-byte inner encoding with a one-byte tag and a one-byte length gives
            // 1 + 1 + 5 = 7.
            headerLength = LengthUtil.tagSize(tagNumber) + LengthUtil.lengthSize(length)
        } else {
            // the inner tag byte is replaced by this tag
            length--
            headerLength = LengthUtil.tagSize(tagNumber)
        }
        return headerLength + length
    }

    override fun isComposite(): Boolean {
        val flag = stateFlag
        // Explicit tags always wrap a complete inner encoding, so the result counts as constructed
        // whatever the element is.
        if (explicit) {
            return true
        }
        return element.toPrimitive().toCanonical().isComposite()
    }
}
