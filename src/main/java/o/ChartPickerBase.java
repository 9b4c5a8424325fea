package o;

public abstract class ChartPickerBase<T> {
}
