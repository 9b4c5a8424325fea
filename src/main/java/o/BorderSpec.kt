/*
 * Holds three SideValue slots and converts them to and from a sequence of tagged entries, where
 * tag 0 is first, 1 is second and 2 is third. fromAny wraps any non-null input in an EntrySequence
 * and parses it. Parsing starts from the shared defaults, so missing tags keep them. write emits
 * only the slots that are unequal to their defaults, so an all-default object becomes an empty
 * sequence.
 */
package o

class BorderSpec : AbstractLayoutNode {
    @JvmField
    var first: SideValue
    @JvmField
    var second: SideValue
    @JvmField
    var third: SideValue

    companion object {
        private val defaultFirst: SideValue = SideValue(PrimaryIdentifiers.DEFAULT_ID, ActionToken.DEFAULT)
        /**
         * This must follow defaultFirst because companion properties initialize from top to bottom
         * and this one wraps that value.
         */
        private val defaultSecond: SideValue = SideValue(SchemeIdentifiers.SECOND_DEFAULT_ID, defaultFirst)
        private val defaultThird: SideValue = SideValue(SchemeIdentifiers.THIRD_DEFAULT_ID, ByteSource(ByteArray(0)))

        @JvmStatic
        fun fromAny(obj: Any?): BorderSpec? {
            if (obj != null) {
                return BorderSpec(EntrySequence.from(obj))
            }
            return null
        }
    }

    /**
     * Each item must be a TaggedFill or the cast throws. A repeated tag overwrites the earlier
     * value, and a tag outside 0 to 2 aborts with IllegalArgumentException.
     */
    private constructor(sequence: EntrySequence) : this() {
        val size = sequence.size()
        for (i in 0 until size) {
            val taggedFill = sequence.get(i) as TaggedFill
            val tag = taggedFill.tag
            if (tag == 0) {
                this.first = SideValue.fromTagged(taggedFill)
            } else if (tag == 1) {
                this.second = SideValue.fromTagged(taggedFill)
            } else if (tag == 2) {
                this.third = SideValue.fromTagged(taggedFill)
            } else {
                throw IllegalArgumentException("unknown tag")
            }
        }
    }

    constructor() : super() {
        this.first = defaultFirst
        this.second = defaultSecond
        this.third = defaultThird
    }

    constructor(first: SideValue, second: SideValue, third: SideValue) : super() {
        this.first = first
        this.second = second
        this.third = third
    }

    // Only values that differ from the defaults are written, each under its tag
    public override fun write(): SpecNode {
        val list = ElementList()
        if (this.first != defaultFirst) {
            list.elements.addElement(ElementEntry(true, 0, this.first))
        }
        if (this.second != defaultSecond) {
            list.elements.addElement(ElementEntry(true, 1, this.second))
        }
        if (this.third != defaultThird) {
            list.elements.addElement(ElementEntry(true, 2, this.third))
        }
        return SpecSequenceNode(list)
    }
}
