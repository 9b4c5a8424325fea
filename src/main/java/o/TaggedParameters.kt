/*
 * Holds four layout parameters with defaults and converts them to and from a sequence of values
 * tagged 0 to 3. from returns an existing instance as it is and maps null to null; any other input
 * is parsed through SequenceValue.of and the private constructor. toPrimitive writes the fields
 * back in tag order.
 */
package o

public class TaggedParameters(
    @JvmField public var start: SideValue = DEFAULT_START,
    @JvmField public var end: SideValue = DEFAULT_END,
    @JvmField public var top: IntegerValue = DEFAULT_TOP,
    @JvmField public var bottom: IntegerValue = DEFAULT_BOTTOM
) : AbstractLayoutNode() {

    /**
     * Tags may come in any order. A missing tag keeps its default, and a repeated tag keeps its
     * last value.
     */
    private constructor(sequence: SequenceValue) : this() {
        for (i in 0 until sequence.size()) {
            val tagged = sequence.get(i) as TaggedValue
            when (tagged.tag) {
                0 -> start = SideValue.of(tagged)
                1 -> end = SideValue.of(tagged)
                2 -> top = IntegerValue.of(tagged, true)
                3 -> bottom = IntegerValue.of(tagged, true)
                else -> throw IllegalArgumentException("unknown tag")
            }
        }
    }

    // Only values that differ from their defaults are written out.
    public override fun toPrimitive(): PrimitiveValue {
        // Fields equal to their defaults are left out, so with top set to 5 and the rest at their
        // defaults, the output holds only the tag 2 entry.
        val vector = ValueVector()
        if (start != DEFAULT_START) {
            vector.elements.addElement(TaggedEntry(true, 0, start))
        }
        if (end != DEFAULT_END) {
            vector.elements.addElement(TaggedEntry(true, 1, end))
        }
        if (top != DEFAULT_TOP) {
            vector.elements.addElement(TaggedEntry(true, 2, top))
        }
        if (bottom != DEFAULT_BOTTOM) {
            vector.elements.addElement(TaggedEntry(true, 3, bottom))
        }
        return EncodedSequence(
            vector
        )
    }

    public companion object Companion {
        private val DEFAULT_START: SideValue =
                SideValue(PrimaryIdentifiers.ALGORITHM, ActionToken.INSTANCE)
        /**
         * DEFAULT_END refers to DEFAULT_START, so DEFAULT_START must stay declared first or it
         * would be read as null during initialisation.
         */
        private val DEFAULT_END: SideValue = SideValue(
            SecondaryIdentifiers.ALGORITHM, DEFAULT_START
        )
        private val DEFAULT_TOP: IntegerValue = IntegerValue(20L)
        private val DEFAULT_BOTTOM: IntegerValue = IntegerValue(1L)

        @JvmStatic
        public fun from(obj: Any?): TaggedParameters? {
            if (obj is TaggedParameters) {
                return obj
            }
            return if (obj == null) null else TaggedParameters(
                SequenceValue.of(obj)
            )
        }
    }
}
