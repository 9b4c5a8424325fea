package o;

public abstract class FlowLayoutKt$flowMeasurePolicy$1$maxCrossAxisIntrinsicItemSize$1 {
    public FlowLayoutKt$flowMeasurePolicy$1$maxCrossAxisIntrinsicItemSize$1() {
    }

    public FlowLayoutKt$flowMeasurePolicy$1$maxCrossAxisIntrinsicItemSize$1(int p0, FlowRow p1) {
    }

}
