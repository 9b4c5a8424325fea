package o;

public interface FunctionType<T> {
}
