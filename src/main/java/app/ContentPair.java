/*
 * Builds an identifier-and-content pair from a two-element sequence and encodes it back as a
 * sequence in the same order. The first element may come in several forms, each turned into an
 * IdentifierValue, and the second goes through ContentValue.getInstance.
 */
package app;

import java.util.Enumeration;

public final class ContentPair extends EncodableObject {
    public ContentValue content;
    private IdentifierValue identifier;

    public ContentPair(SequenceValue sequence) {
        IdentifierValue identifierValue;
        // Any other size is rejected; a three-element sequence fails with the message "Bad
        // sequence size: 3".
        if (sequence.size() == 2) {
            Enumeration objects = sequence.getObjects();
            Object nextElement = objects.nextElement();
            // A null first element is kept as a null identifier rather than rejected.
            if (nextElement == null || (nextElement instanceof IdentifierValue)) {
                identifierValue = (IdentifierValue) nextElement;
            } else if (nextElement instanceof OidValue) {
                identifierValue = new IdentifierValue((OidValue) nextElement);
            } else if (nextElement instanceof String) {
                identifierValue = new IdentifierValue((String) nextElement);
            } else if (nextElement instanceof SequenceValue) {
                identifierValue = new IdentifierValue((SequenceValue) nextElement);
            } else {
                // Any other element type is rejected, and the message names its class.
                StringBuilder sb = new StringBuilder("unknown object in factory: ");
                sb.append(nextElement.getClass().getName());
                throw new IllegalArgumentException(sb.toString());
            }
            this.identifier = identifierValue;
            // The enumeration is consumed in order, so this reads the second element.
            this.content = ContentValue.getInstance(objects.nextElement());
            return;
        }
        StringBuilder sb2 = new StringBuilder("Bad sequence size: ");
        sb2.append(sequence.size());
        throw new IllegalArgumentException(sb2.toString());
    }

    @Override
    public final EncodedBytes toPrimitive() {
        // Identifier goes first and content second, the same order the constructor reads them in.
        ElementVector elementVector = new ElementVector();
        elementVector.elements.addElement(this.identifier);
        elementVector.elements.addElement(this.content);
        return new SequenceObject(elementVector);
    }
}
