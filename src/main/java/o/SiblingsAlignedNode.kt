/*
 * Defines two DER-based node types that parse from sequences and write back to them.
 * WithAlignmentLineNode reads an optional tagged [0] integer, then a block, an integer, octets, an
 * integer and octets in fixed order, and write emits them in the same order.
 * WithAlignmentLineBlockNode wraps either an Asn1Element or a WithAlignmentLineNode, together with
 * a byte array. That array defaults to CITYSORT and is written only when it differs from CITYSORT.
 */
package o

import java.math.BigInteger

/**
 * Default for WithAlignmentLineBlockNode.bytes; any replacement must have the same length of 64
 * bytes.
 */
private val CITYSORT = byteArrayOf(
    -87,
    -42,
    -21,
    69,
    -0xf,
    60,
    112,
    -0x7e,
    -0x80,
    -60,
    -106,
    123,
    35,
    31,
    94,
    -83,
    -10,
    88,
    -21,
    -92,
    -64,
    55,
    41,
    29,
    56,
    -39,
    107,
    -16,
    37,
    -54,
    78,
    23,
    -8,
    -23,
    114,
    13,
    -58,
    21,
    -76,
    58,
    40,
    -105,
    95,
    11,
    -63,
    -34,
    -93,
    100,
    56,
    -75,
    100,
    -22,
    44,
    23,
    -97,
    -48,
    18,
    62,
    109,
    -72,
    -6,
    -59,
    121,
    4
)

class WithAlignmentLineNode : RowLayoutBase {
    var key: DerOctets? = null
    var counter: DerInteger? = null
    var data: DerOctets? = null
    var valueInt: DerInteger? = null
    var block: BlockNode? = null
    // Zero stands for an absent tagged [0] integer, so write also drops a tagged integer whose
    // value is zero.
    private var number: BigInteger = BigInteger.valueOf(0L)

    internal constructor(parser: AsnParser) {
        var pos = 0
        // Only a constructed tagged value of class 0 is accepted; any other tagged value throws.
        if (parser.read(0) is FillValue) {
            val taggedObject: FillValue = parser.read(0) as FillValue
            if (!taggedObject.constructed ||
                taggedObject.tagClass != 0
            ) {
                throw IllegalArgumentException("object parse error")
            }
            val taggedInteger: DerInteger = DerInteger.of(taggedObject.bytes())
            number = BigInteger(taggedInteger.bytes)
            // With the tagged value present, every later field shifts one position, e.g. the block
            // is read from index 1 instead of 0.
            pos = 1
        }
        val obj = parser.read(pos)
        // A null at the block position leaves block null; any other non-BlockNode value is parsed
        // as a sequence into one.
        block = if ((obj is BlockNode)) {
            obj
        } else if (obj != null) {
            BlockNode(AsnParser.of(obj))
        } else {
            null
        }

        pos += 1
        // The four remaining fields sit at consecutive positions after the block, e.g. indexes 1
        // to 4 when there is no tagged value.
        valueInt = DerInteger.of(parser.read(pos))

        pos += 1
        key = DerOctets.of(parser.read(pos))

        pos += 1
        counter = DerInteger.of(parser.read(pos))

        pos += 1
        data = DerOctets.of(parser.read(pos))
    }

    override fun write(): PrimitiveValue {
        val builder: RowSpecBuilder = RowSpecBuilder()
        if (number.compareTo(BigInteger.valueOf(0L)) != 0) {
            builder.elements.addElement(TaggedValue(true, 0, DerInteger(number)))
        }
        builder.elements.addElement(block)
        builder.elements.addElement(valueInt)
        builder.elements.addElement(key)
        builder.elements.addElement(counter)
        builder.elements.addElement(data)
        return SpecNode(builder)
    }
}

open class WithAlignmentLineBlockNode : RowLayoutBase {
    var element: Asn1Element? = null
    var bytes: ByteArray? = null
    var lineNode: WithAlignmentLineNode? = null

    /**
     * Element form; lineNode stays null, so write uses element.
     */
    constructor(element: Asn1Element?) {
        this.element = element
        bytes = CITYSORT
    }

    /**
     * Line-node form, reachable only through read.
     */
    private constructor(rest: WithAlignmentLineNode?) {
        lineNode = rest
        bytes = CITYSORT
    }

    final override fun write(): PrimitiveValue {
        val builder: RowSpecBuilder = RowSpecBuilder()
        // element takes priority over lineNode; if both are null, a null value is added.
        val value: RowLayoutBase? = if (element == null) {
            lineNode
        } else {
            element
        }
        builder.elements.addElement(value)
        // When sameBytes matches CITYSORT the octets are left out, so a node read from a
        // one-element sequence writes back one element.
        if (!LazyLayoutBeyondBoundsModifierLocal.sameBytes(bytes, CITYSORT)) {
            val octets: BytesElement = BytesElement(bytes)
            builder.elements.addElement(octets)
        }
        return SpecNode(builder)
    }

    companion object {
        fun key(): ByteArray {
            return CITYSORT
        }

        fun read(obj: Any?): WithAlignmentLineBlockNode {
            if (obj == null) {
                throw IllegalArgumentException("object parse error")
            }

            val seq: AsnParser = AsnParser.of(obj)
            val node: WithAlignmentLineBlockNode
            // The type of the first element decides the form: an Asn1Element gives the element
            // form, and anything else gives the line-node form.
            if ((seq.read(0) is Asn1Element)) {
                node = WithAlignmentLineBlockNode(Asn1Element
                    .of(seq.read(0)))
            } else {
                val content = seq.read(0)
                val rest = if (content is WithAlignmentLineNode) {
                    content
                } else if (content != null) {
                    WithAlignmentLineNode(AsnParser.of(content))
                } else {
                    null
                }

                node = WithAlignmentLineBlockNode(rest)
            }

            // Only a two-element sequence carries replacement bytes, and a length other than
            // CITYSORT's 64 makes parsing fail.
            if (seq.size() == 2) {
                node.bytes = DerOctets.of(seq.read(1)).octets()
                if (node.bytes!!.size != CITYSORT.size) {
                    throw IllegalArgumentException("object parse error")
                }
            }

            return node
        }
    }
}
