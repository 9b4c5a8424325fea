/*
 * Passes an int and a FlowRow unchanged to its superclass and adds nothing.
 */
package o;

public final class VerticalArrangement extends FlowLayoutKt$flowMeasurePolicy$1$maxCrossAxisIntrinsicItemSize$1 {
    public VerticalArrangement(int i, FlowRow row) {
        super(i, row);
    }
}
