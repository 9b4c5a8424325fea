package o;

public interface CallableMember<T> {

    boolean isSuspend();
}
