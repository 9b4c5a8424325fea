package o;

public interface ResultRegistration<T> {
}
