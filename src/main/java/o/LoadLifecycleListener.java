package o;

public interface LoadLifecycleListener {
}
