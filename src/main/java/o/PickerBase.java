package o;

public abstract class PickerBase<T> {
}
