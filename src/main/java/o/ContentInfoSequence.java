/*
 * Holds an encodable sequence of two to four elements: a byte string, an integer, an optional
 * integer and an optional extra value. It is built either from raw values or by parsing a
 * SequenceValue. write emits the elements in that fixed order. The parsing constructor reads them
 * back in the same order and tells the optional integer and the extra value apart by their type.
 */
package o;

import java.util.Enumeration;

public class ContentInfoSequence extends AbstractLayoutNode {
    public static final AsnConvertible
    DEFAULT_EXTRA = new AsnConvertible(KnownIdentifiers.DEFAULT_ID, ActionToken.INSTANCE);

    public final OctetValue firstElement;
    public final IntegerValue secondElement;
    public final IntegerValue optionalElement;
    public final AsnConvertible extraElement;

    public ContentInfoSequence(byte[] content, int algo) {
        this(content, algo, 0, null);
    }

    /**
     * Copies content so that later changes to the caller's array do not alter this object; null
     * content stays null. An additionalParam of zero or less leaves the optional integer absent,
     * so write omits it.
     */
    public ContentInfoSequence(byte[] content, int algo, int additionalParam, AsnConvertible extra) {

        byte[] temp = null;
        if (content != null) {
            temp = new byte[content.length];
            System.arraycopy(content, 0, temp, 0, content.length);
        }

        this.firstElement = new BasicOctetValue(temp);
        this.secondElement = new IntegerValue(algo);
        this.optionalElement = additionalParam > 0 ? new IntegerValue(additionalParam) : null;
        this.extraElement = extra;
    }


    /**
     * Returns the argument itself when it already is this type, parses any other non-null value as
     * a sequence, and returns null for null.
     */
    public static ContentInfoSequence from(Object src) {
        if (src instanceof ContentInfoSequence) {
            return (ContentInfoSequence) src;
        } else if (src != null) {
            return new ContentInfoSequence(SequenceValue.from(src));
        }

        return null;
    }

    // The optional element and a non-default extra element are only encoded when present.
    @Override
    public final AsnPrimitive write() {
        ElementList v = new ElementList();
        v.elements
                .addElement(this.firstElement);
        v.elements
                .addElement(this.secondElement);
        if (this.optionalElement != null) {
            v.elements
                    .addElement(this.optionalElement);
        }
        if (this.extraElement != null && !this.extraElement.equals(DEFAULT_EXTRA)) {
            v.elements
                    .addElement(this.extraElement);
        }

        return new DefiniteSequence(v);
    }

    /**
     * Expects at least two elements, the first an OctetValue and the second an IntegerValue; any
     * other shape fails at these reads or casts.
     */
    private ContentInfoSequence(SequenceValue seq) {
        java.util.Enumeration e = seq.elements();

        this.firstElement = (OctetValue) e.nextElement();
        this.secondElement = (IntegerValue) e.nextElement();

        if (e.hasMoreElements()) {
            Object obj = e.nextElement();
            // A third element that is an IntegerValue becomes the optional element, and the
            // element after it, if any, becomes the extra value. Any other third element becomes
            // the extra value directly.
            if (obj instanceof IntegerValue) {
                this.optionalElement = IntegerValue.from(obj);
                obj = e.hasMoreElements() ? e.nextElement() : null;
            } else {
                this.optionalElement = null;
            }

            if (obj != null) {
                this.extraElement = AsnConvertible.from(obj);
            } else {
                this.extraElement = null;
            }
        } else {
            this.optionalElement = null;
            this.extraElement = null;
        }
    }
}
