package o;

public interface CanShowOverflowMenu<T> {
}
