/*
 * Holds two ints and a LazyLayoutAnimateItemModifierNode$cancelAnimation$1 value. It converts them
 * to and from a three-element sequence whose positions are fixed: 0 and 1 hold the ints and 2
 * holds the third value.
 */
package o;

import java.math.BigInteger;

public final class spanOf extends IntrinsicMeasureBlocks$VerticalMinHeight$1$2 {
    public final int RemoteActionCompatParcelizer;
    public final int read;
    public final LazyLayoutAnimateItemModifierNode$cancelAnimation$1 asBinder;

    public spanOf(int first, int second, LazyLayoutAnimateItemModifierNode$cancelAnimation$1 source) {
        this.RemoteActionCompatParcelizer = first;
        this.read = second;
        this.asBinder = new LazyLayoutAnimateItemModifierNode$cancelAnimation$1(source);
    }

    @Override
    public final getEnforceIncoming write() {
        // The order of adding must match the indexes the private constructor reads, so the fields
        // are written first int, second int, then the third value.
        IntrinsicMeasureBlocks$VerticalMinHeight$1 elements = new IntrinsicMeasureBlocks$VerticalMinHeight$1();
        elements.read.addElement(new IntrinsicSize(this.RemoteActionCompatParcelizer));
        elements.read.addElement(new IntrinsicSize(this.read));
        elements.read.addElement(new setY_0680j_4(this.asBinder.read()));
        return new OffsetPxNode$measure$1(elements);
    }

    private spanOf(LayoutWeightNode sequence) {
        // intValue keeps only the low 32 bits, so a stored number wider than an int is truncated
        // silently rather than rejected.
        BigInteger firstValue = new BigInteger(((IntrinsicSize) sequence.read(0)).asBinder);
        this.RemoteActionCompatParcelizer = firstValue.intValue();
        BigInteger secondValue = new BigInteger(((IntrinsicSize) sequence.read(1)).asBinder);
        this.read = secondValue.intValue();
        // Each cast throws ClassCastException when the sequence holds a different element type at
        // that position.
        this.asBinder = new LazyLayoutAnimateItemModifierNode$cancelAnimation$1(((IntrinsicSizeModifier) sequence.read(2)).RemoteActionCompatParcelizer());
    }

    /**
     * Null input returns null without conversion; any other object is first turned into a sequence
     * by LayoutWeightNode.onTransact.
     */
    public static spanOf read(Object obj) {
        if (obj == null) {
            return null;
        }
        return new spanOf(LayoutWeightNode.onTransact(obj));
    }
}
