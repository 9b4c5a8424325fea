package o;

public abstract class GmsPickerBase<T> {
}
