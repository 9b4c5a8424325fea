package o;

public abstract class ReadOnlyCollectionBase<T> {
}
