package o;

public interface WrappedBinder {
}
