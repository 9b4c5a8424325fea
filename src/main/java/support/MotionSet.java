/*
 * Set node that holds an array of SetElement built from an ElementSet. It hands equality, hashing
 * and text to a MotionComparator, which is MotionComparators.DEFAULT unless one is supplied. write
 * encodes the elements as a DefiniteSequence. equals compares those encodings first and falls back
 * to the comparator, and the hash is computed once and then cached.
 */
package support;

import java.util.Enumeration;

public class MotionSet extends AbstractLayoutNode implements EncodableElement {
    private static MotionComparator DEFAULT_COMPARATOR = MotionComparators.DEFAULT;
    private boolean hashCalculated;
    private int cachedHash;
    public SetElement[] elements;
    private MotionComparator comparator;

    private MotionSet(MotionComparator comparator, ElementSet node) {
        this.comparator = comparator;
        this.elements = new SetElement[node.size()];

        int no = 0;
        Enumeration e = node.getObjects();
        while (e.hasMoreElements()) {
            Object var = e.nextElement();
            // An entry that is already a SetElement is kept, a null entry stays null, and any
            // other entry is parsed with ElementParser and wrapped. The array is sized from
            // node.size(), so the enumeration must not yield more entries than that.
            this.elements[no++] = var instanceof SetElement ? (SetElement) var : (var != null) ? new SetElement(ElementParser.parse(var)) : null;
        }
    }

    private MotionSet(ElementSet node) {
        this(DEFAULT_COMPARATOR, node);
    }

    private MotionSet(MotionComparator comparator, MotionSet set) {
        // Shares the source's elements array instead of copying it, so both sets hold the same
        // entries and only the comparator differs.
        this.elements = set.elements;
        this.comparator = comparator;
    }

    public static MotionSet create(ElementVector vec) {
        ElementSet elementSet = ElementSet.fromVector(vec, true);

        // Returns null when ElementSet.fromVector gives null.
        return elementSet != null ? new MotionSet(ElementSet.getInstance((Object) elementSet)) : null;
    }

    public static MotionSet of(Object obj) {
        // null and existing MotionSet instances are returned as they are, and anything else is
        // wrapped through ElementSet.getInstance.
        if (obj == null || obj instanceof MotionSet) {
            return (MotionSet) obj;
        }

        return (obj != null) ? new MotionSet(ElementSet.getInstance(obj)) : null;
    }

    public static MotionSet of(MotionComparator comparator, Object obj) {
        if (obj instanceof MotionSet) {
            // A MotionSet argument is wrapped again with the new comparator over the same elements
            // array, and null gives null.
            return new MotionSet(comparator, (MotionSet) obj);
        }

        return (obj != null) ? new MotionSet(comparator, ElementSet.getInstance(obj)) : null;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof MotionSet) && !(o instanceof ElementSet)) {
            return false;
        }

        EncodedPrimitive obj2 = ((Asn1Tag) o).write();

        // Identical encodings mean the sets are equal. Otherwise the other side's encoding is
        // rebuilt as a MotionSet with the default comparator, this set's comparator decides, and
        // any exception counts as not equal.
        if (write().equals(obj2)) {
            return true;
        }

        try {
            return this.comparator.areEqual(this, new MotionSet(ElementSet.getInstance((Object) ((Asn1Tag) o).write())));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (this.hashCalculated) {
            return this.cachedHash;
        }

        this.hashCalculated = true;

        return this.cachedHash = this.comparator.hashOf(this);
    }

    @Override
    public String toString() {
        return this.comparator.describe(this);
    }

    @Override
    public final EncodedPrimitive write() {
        return new DefiniteSequence(this.elements);
    }
}
