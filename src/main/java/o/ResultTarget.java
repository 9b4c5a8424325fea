package o;

public interface ResultTarget<T> {
}
