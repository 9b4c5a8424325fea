package o;

public interface ResourceHolder<T> {
}
