/*
 * Holds a six-part key record: a version number, a bit count, three byte arrays and one extra
 * convertible element. The public constructor takes the byte arrays from three source objects. The
 * private constructor reads the same values back from positions 0 to 5 of a parsed sequence node.
 * write emits them in that same order as a definite sequence, so read and write must keep the same
 * order.
 */
package o;

import java.math.BigInteger;

public final class KeyInfoSequence extends AbstractLayoutNode {
    public byte[] firstBytes;
    public int bits;
    public AsnConvertible extra;
    public byte[] secondBytes;
    public byte[] thirdBytes;
    public int version;

    public KeyInfoSequence(int i, int i2, PlacementDeltaRequest placementDeltaRequest,
                           SecondComponentSource secondComponentSource, ThirdComponentSource thirdComponentSource, AsnConvertible asnConvertible) {
        this.version = i;
        this.bits = i2;
        this.firstBytes = hasIntervals.onTransact(placementDeltaRequest.asInterface);
        this.secondBytes = secondComponentSource.RemoteActionCompatParcelizer();
        this.thirdBytes = thirdComponentSource.asInterface();
        this.extra = asnConvertible;
    }

    private KeyInfoSequence(LayoutWeightNode layoutWeightNode) {
        // The integers are rebuilt from the element's big-endian bytes, and intValue keeps only
        // the low 32 bits, so larger values wrap.
        this.version = new BigInteger(((IntrinsicSize) layoutWeightNode.read(0)).asBinder).intValue();
        this.bits = new BigInteger(((IntrinsicSize) layoutWeightNode.read(1)).asBinder).intValue();
        this.firstBytes = ((IntrinsicSizeModifier) layoutWeightNode.read(2)).RemoteActionCompatParcelizer();
        this.secondBytes = ((IntrinsicSizeModifier) layoutWeightNode.read(3)).RemoteActionCompatParcelizer();
        this.thirdBytes = ((IntrinsicSizeModifier) layoutWeightNode.read(4)).RemoteActionCompatParcelizer();
        this.extra = AsnConvertible.asBinder(layoutWeightNode.read(5));
    }

    /**
     * A null input gives null instead of an exception; any other object is first wrapped as a
     * sequence node.
     */
    public static KeyInfoSequence read(Object obj) {
        if (obj != null) {
            return new KeyInfoSequence(LayoutWeightNode.onTransact(obj));
        }
        return null;
    }

    /**
     * The element order here must match indices 0 to 5 read by the private constructor.
     */
    public final getEnforceIncoming write() {
        ElementList elementList = new ElementList();
        elementList.read.addElement(new IntrinsicSize(this.version));
        elementList.read.addElement(new IntrinsicSize(this.bits));
        elementList.read.addElement(new OctetStringValue(this.firstBytes));
        elementList.read.addElement(new OctetStringValue(this.secondBytes));
        elementList.read.addElement(new OctetStringValue(this.thirdBytes));
        elementList.read.addElement(this.extra);
        return new DefiniteSequence(elementList);
    }
}
