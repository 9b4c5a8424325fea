package o;

public interface ReflectedAccessor<T> {
}
