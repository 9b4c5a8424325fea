package o;

public interface ChildHandle {

    void dispose();

    boolean childCancelled(Throwable th);
}
