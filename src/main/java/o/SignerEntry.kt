/*
 * Holds one signer record and converts it between field form and an ASN.1 sequence. One
 * constructor takes the parts directly and picks the version from the identifier's form. The other
 * reads a sequence in a fixed order, treating the two attribute sets as optional tagged elements.
 * write emits the fields in that same order, so its output has the layout the sequence constructor
 * reads.
 */
package o

class SignerEntry : AbstractLayoutNode {
    internal var version: AsnInteger
    var firstIdentifier: AsnConvertible
    private var signerId: SignerIdentifier?
    private var firstAttributes: AsnSet? = null
    private var secondIdentifier: AsnConvertible
    private var data: OctetValue
    private var secondAttributes: AsnSet? = null

    constructor(
        signerId: SignerIdentifier,
        firstIdentifier: AsnConvertible,
        attributes: AsnSet?,
        secondIdentifier: AsnConvertible,
        data: OctetValue,
        secondAttributes: AsnSet?
    ) {
        // A identifier wrapping a TaggedObject gives version 3; any other form gives 1.
        version = if (signerId.value is TaggedObject) {
            AsnInteger(3L)
        } else {
            AsnInteger(1L)
        }
        this.signerId = signerId
        this.firstIdentifier = firstIdentifier
        this.firstAttributes = attributes
        this.secondIdentifier = secondIdentifier
        this.data = data
        this.secondAttributes = secondAttributes
    }

    constructor(sequence: AsnSequence) {
        val objects = sequence.getObjects()

        this.version = objects.nextElement() as AsnInteger

        val p = objects.nextElement()

        // Each accepted form is wrapped in a SignerIdentifier. A null element leaves signerId
        // null, and any other type throws.
        this.signerId = when (p) {
            is SignerIdentifier,
            null -> {
                p as SignerIdentifier?
            }

            is SignerIssuer -> {
                SignerIdentifier(p)
            }

            is OctetValue -> {
                SignerIdentifier(p)
            }

            is AsnPrimitive -> {
                SignerIdentifier(p)
            }

            else -> {
                throw IllegalArgumentException("Illegal object in SignerIdentifier: ${p?.javaClass?.name}")
            }
        }

        this.firstIdentifier = AsnConvertible.from(objects.nextElement())

        // A TaggedObject here is the optional first attribute set, so one more element is read to
        // reach the second identifier; otherwise this element is that identifier.
        var convertible = objects.nextElement()
        if (convertible is TaggedObject) {
            this.firstAttributes = AsnSet.from(convertible)
            convertible = objects.nextElement()
        }

        this.secondIdentifier = AsnConvertible.from(convertible)
        this.data = OctetValueParser.parse(objects.nextElement())

        // Any element left after data must be a TaggedObject, or the cast throws.
        this.secondAttributes = if(objects.hasMoreElements()) {
            AsnSet.from(objects.nextElement() as TaggedObject)
        } else {
            null
        }
    }

    override fun write(): AsnPrimitive {
        val elementList = ElementList()
        elementList.elements.addElement(version)
        elementList.elements.addElement(signerId)
        elementList.elements.addElement(firstIdentifier)

        // The attribute sets are written with tags 0 and 1 and omitted when null.
        firstAttributes?.let { elementList.elements.addElement(TaggedValue(false, 0, it)) }

        elementList.elements.addElement(secondIdentifier)
        elementList.elements.addElement(data)

        secondAttributes?.let { elementList.elements.addElement(TaggedValue(false, 1, it)) }

        return DefiniteSequence(elementList)
    }

}
