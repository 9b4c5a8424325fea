package o;

public interface FunctionBase<T> {
}
