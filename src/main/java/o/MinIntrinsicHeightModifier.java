/*
 * Sequence factory: an element list with no elements gets one shared empty sequence, anything else
 * gets a new sequence built from the list.
 */
package o;

final class MinIntrinsicHeightModifier {
    private static EncodedSequence emptySequence = new EncodedSequence();

    static {
        new EncodedSet();
    }

    static EncodedSequence createSequence(ElementList elementList) {
        return elementList.elements.size() <= 0 ? emptySequence : new EncodedSequence(elementList);
    }
}
