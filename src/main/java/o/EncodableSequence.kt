/*
 * Holds an ordered list of EncodableValue items in a Vector, filled by subclasses through
 * addElement, with each subclass supplying encode. Equality compares items pairwise by their
 * encoded form, and the hash mixes the size with each item's hash.
 */
package o

import java.io.IOException
import java.util.Enumeration
import java.util.Vector

abstract class EncodableSequence : EncodedObject() {
    private val items: Vector<EncodableValue?>

    init {
        items = Vector<EncodableValue?>()
    }

    /**
     * Returns an enumeration of the components of this vector.
     */
    fun getElements(): Enumeration<EncodableValue?> {
        return items.elements()
    }

    /**
     * An index outside 0 until size() throws ArrayIndexOutOfBoundsException.
     */
    fun getElementAt(i: Int): EncodableValue? {
        return items.elementAt(i)
    }

    fun size(): Int {
        return items.size
    }

    /**
     * The hash starts at the size, then for each item multiplies by 17 and xors the item's hash if
     * it is non-null. Two items with hashes 1 and 2 give 2*17=34, 34 xor 1=35, 35*17=595 and 595
     * xor 2=593.
     */
    override fun hashCode(): Int {
        var rez: Int
        val e: Enumeration<EncodableValue?> = getElements()
        rez = size()
        while (e.hasMoreElements()) {
            rez *= 17
            val obj: EncodableValue?  = e.nextElement()
            if (obj != null) {
                rez = rez xor obj.hashCode()
            }
        }
        return rez
    }

    /**
     * Returns false for a value that is not a sequence or has a different size. Otherwise pairs
     * match when their toEncodedBytes results are the same reference or equal. Elements must be
     * non-null here, because !! throws otherwise.
     */
    final override fun contentEquals(o: EncodedBytes?): Boolean {
        if (o !is EncodableSequence) {
            return false
        }
        val s: EncodableSequence = o as EncodableSequence
        if (size() != s.size()) {
            return false
        }
        val s1: Enumeration<EncodableValue?> = getElements()
        val s2: Enumeration<EncodableValue?> = s.getElements()
        while (s1.hasMoreElements()) {
            val obj1: EncodedBytes? = s1.nextElement()!!.toEncodedBytes()
            val obj2: EncodedBytes? = s2.nextElement()!!.toEncodedBytes()
            if (obj1 !== obj2 && (obj1 == null || obj1 != obj2)) {
                return false
            }
        }
        return true
    }

    /**
     * Only subclasses add items. They are kept in insertion order, and null is accepted.
     */
    protected fun addElement(s: EncodableValue?) {
        items.addElement(s)
    }

    @Throws(IOException::class)
    abstract override fun encode(result: EncodingOutputStream?)

    override fun toString(): String {
        return items.toString()
    }
}
