/*
 * Holds two required integer elements and an optional third, and converts between this object and
 * an encoded sequence. encode writes first and second in order, adds third only when it is set,
 * and wraps them in a DefiniteSequence. from returns an existing instance unchanged, parses any
 * other non-null object as an element sequence, and passes null through.
 */
package o;

import java.math.BigInteger;
import java.util.Enumeration;

public final class KeySequence extends AbstractLayoutNode {
    public IntegerElement first;
    public IntegerElement second;
    public IntegerElement third;

    @Override
    public final EncodedElement encode() {
        ElementList elementList = new ElementList();
        elementList.elements.addElement(this.first);
        elementList.elements.addElement(this.second);
        // The third value is optional and only written when present.
        if ((this.third == null ? null : new BigInteger(1, this.third.bytes)) != null) {
            elementList.elements.addElement(this.third);
        }
        return new DefiniteSequence(elementList);
    }

    public KeySequence(BigInteger bigInteger, BigInteger bigInteger2, int i) {
        this.first = new IntegerElement(bigInteger);
        this.second = new IntegerElement(bigInteger2);
        // Passing 0 for the third value leaves it unset, so a genuine zero can never be encoded as
        // a third element.
        this.third = i != 0 ? new IntegerElement(i) : null;
    }

    private KeySequence(ElementSequence elementSequence) {
        Enumeration enumeration = elementSequence.elements();
        IntegerElement integerElement = IntegerElement.from(enumeration.nextElement());
        this.first = integerElement;
        this.second = IntegerElement.from(enumeration.nextElement());
        // A third element, if present, is cast straight to IntegerElement, while the first two go
        // through IntegerElement.from.
        this.third = enumeration.hasMoreElements() ? (IntegerElement) enumeration.nextElement() : null;
    }

    public static KeySequence from(Object obj) {
        if (obj instanceof KeySequence) {
            return (KeySequence) obj;
        }
        if (obj != null) {
            return new KeySequence(ElementSequence.from(obj));
        }
        return null;
    }
}
