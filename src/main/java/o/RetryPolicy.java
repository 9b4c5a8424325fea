package o;

public interface RetryPolicy {
}
