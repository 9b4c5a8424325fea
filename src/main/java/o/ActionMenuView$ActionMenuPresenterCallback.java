/*
 * Completion handler that forwards each Throwable to a wrapped function and renders itself as
 * InvokeOnCancel[...].
 */
package o;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
final class ActionMenuView$ActionMenuPresenterCallback extends isInOverlayMode {
    private final Function1<Throwable, Unit> handler;

    /**
     * Every call reaches the handler through asInterface, and the result is always
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj) {
        asInterface((Throwable) obj);
        return Unit.INSTANCE;
    }

    public ActionMenuView$ActionMenuPresenterCallback(Function1<? super Throwable, Unit> handler) {
        this.handler = (Function1<Throwable, Unit>) handler;
    }

    @Override
    public final void asInterface(Throwable th) {
        // There is no guard against repeat calls, so every invocation reaches the handler.
        this.handler.invoke(th);
    }

    @Override
    public final String toString() {
        // Renders the handler through setMenuView.read and this instance through
        // setMenuView.asBinder.
        return "InvokeOnCancel[" + setMenuView.read(this.handler) + '@' + setMenuView.asBinder(this) + ']';
    }
}
