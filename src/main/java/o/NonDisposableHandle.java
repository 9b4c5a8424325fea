/*
 * A stateless singleton handle whose dispose does nothing and which returns false when told a
 * child was cancelled. NonCancellable returns it from attachChild and from both invokeOnCompletion
 * overloads.
 */
package o;

public final class NonDisposableHandle implements ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public final void dispose() {
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    public final Job getParent() {
        return null;
    }

    public final String toString() {
        return "NonDisposableHandle";
    }

    private NonDisposableHandle() {
    }
}
