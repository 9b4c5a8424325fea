/*
 * Holds an octet string plus three or four big integers, and converts them to and from an element
 * sequence. getInstance returns an existing instance as is, or parses any other non-null value
 * through ElementSequence.getInstance into the private constructor. toEncodable writes the fields
 * back in the same order and adds the fourth integer only when it is present.
 */
package o

import java.math.BigInteger

class OctetIntegerParameters : AbstractLayoutNode {

    @JvmField
    val bytes: ByteArray?
    @JvmField
    val value1: BigInteger
    @JvmField
    val value2: BigInteger
    @JvmField
    val value3: BigInteger
    @JvmField
    val value4: BigInteger?

    private constructor(item: ElementSequence) {
        // Only 4- or 5-element sequences are accepted: 5 fills value4, and 4 leaves it null.
        if (item.size() != 4 && item.size() != 5) {
            throw IllegalArgumentException("invalid sequence: size = " + item.size())
        }
        // The octets are copied, so later changes to the source array do not reach this object.
        this.bytes = OctetStringElement.getInstance(item.getElementAt(0)).getOctets()?.copyOf()
        this.value1 = BigInteger(IntegerElement.getInstance(item.getElementAt(1)).bytes)
        this.value2 = BigInteger(IntegerElement.getInstance(item.getElementAt(2)).bytes)
        this.value3 = BigInteger(IntegerElement.getInstance(item.getElementAt(3)).bytes)
        if (item.size() != 5) {
            this.value4 = null
        } else {
            this.value4 = BigInteger(IntegerElement.getInstance(item.getElementAt(4)).bytes)
        }
    }

    constructor(bs: ByteArray?, value1: BigInteger, value2: BigInteger, value3: BigInteger, value4: BigInteger?) {
        this.bytes = bs?.copyOf()
        this.value1 = value1
        this.value2 = value2
        this.value3 = value3
        this.value4 = value4
    }

    /**
     * Each Int is widened to Long before becoming a BigInteger; this overload always supplies
     * value4, so it encodes as five elements.
     */
    constructor(bs: ByteArray?, i: Int, i2: Int, i3: Int, i4: Int) : this(bs, BigInteger.valueOf(i.toLong()), BigInteger.valueOf(i2.toLong()), BigInteger.valueOf(i3.toLong()), BigInteger.valueOf(i4.toLong()))

    override fun toEncodable(): EncodedValue {
        val elementList = ElementList()
        elementList.elements.addElement(ByteStringElement(bytes))
        elementList.elements.addElement(IntegerElement(value1))
        elementList.elements.addElement(IntegerElement(value2))
        elementList.elements.addElement(IntegerElement(value3))
        if (value4 != null) {
            elementList.elements.addElement(IntegerElement(value4))
        }
        return DefiniteSequence(elementList)
    }

    companion object {
        @JvmStatic
        fun getInstance(other: Any?): OctetIntegerParameters? {
            if (other is OctetIntegerParameters) {
                return other
            }
            // A null input gives null rather than throwing.
            return if (other != null) OctetIntegerParameters(ElementSequence.getInstance(other)) else null
        }
    }
}
