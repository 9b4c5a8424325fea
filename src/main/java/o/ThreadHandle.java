package o;

public interface ThreadHandle {
}
