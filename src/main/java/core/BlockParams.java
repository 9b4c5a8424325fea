/*
 * Reads and writes a two-part integer structure. The constructor takes the first integer of a
 * sequence as value. The second element is either a single integer, stored in firstParameter, or a
 * nested sequence of three integers, stored in firstParameter, secondParameter and thirdParameter.
 * toPrimitive builds the structure again as a definite-length sequence and picks the form from
 * secondParameter.
 */
package core;

import java.math.BigInteger;

public final class BlockParams extends AbstractLayoutNode {
    public int value;
    public int firstParameter;
    public int secondParameter;
    public int thirdParameter;

    BlockParams(AsnSequence sequence) {
        AsnInteger firstInteger = AsnInteger.getInstance(sequence.get(0));
        // The bytes are read as an unsigned big-endian magnitude. intValue then keeps only the low
        // 32 bits, so values wider than an int wrap around.
        this.value = new BigInteger(1, firstInteger.bytes).intValue();
        if (sequence.get(1) instanceof AsnInteger) {
            AsnInteger secondInteger = (AsnInteger) sequence.get(1);
            this.firstParameter = new BigInteger(1, secondInteger.bytes).intValue();
        } else if (sequence.get(1) instanceof AsnSequence) {
            // The nested sequence must hold at least three integers, which are read by position 0,
            // 1 and 2.
            AsnSequence nested = AsnSequence.getInstance(sequence.get(1));
            AsnInteger nestedFirst = AsnInteger.getInstance(nested.get(0));
            this.firstParameter = new BigInteger(1, nestedFirst.bytes).intValue();
            AsnInteger nestedSecond = AsnInteger.getInstance(nested.get(1));
            this.secondParameter = new BigInteger(1, nestedSecond.bytes).intValue();
            AsnInteger nestedThird = AsnInteger.getInstance(nested.get(2));
            this.thirdParameter = new BigInteger(1, nestedThird.bytes).intValue();
        } else {
            // Any element at index 1 that is neither an integer nor a sequence stops parsing here.
            throw new IllegalArgumentException("object parse error");
        }
    }

    @Override // o.AbstractLayoutNode
    public final AsnPrimitive toPrimitive() {
        ElementList elementList = new ElementList();
        AsnInteger valueElement = new AsnInteger(this.value);
        elementList.vector.addElement(valueElement);
        // If secondParameter is 0, only firstParameter is written as a single integer. Otherwise
        // all three parameters go into a nested sequence.
        if (this.secondParameter == 0) {
            AsnInteger parameterElement = new AsnInteger(this.firstParameter);
            elementList.vector.addElement(parameterElement);
        } else {
            ElementList elementList2 = new ElementList();
            AsnInteger firstElement = new AsnInteger(this.firstParameter);
            elementList2.vector.addElement(firstElement);
            AsnInteger secondElement = new AsnInteger(this.secondParameter);
            elementList2.vector.addElement(secondElement);
            AsnInteger thirdElement = new AsnInteger(this.thirdParameter);
            elementList2.vector.addElement(thirdElement);
            elementList.vector.addElement(new DefiniteSequence(elementList2));
        }
        return new DefiniteSequence(elementList);
    }
}
