package o;

final class ActionMenuView$ActionMenuPresenterCallback extends isInOverlayMode {
    private final saveActionViewStates<Throwable, internalRemoveGroup> handler;

    /**
     * Every call reaches the handler through asInterface, and the result is always
     * internalRemoveGroup.onTransact.
     */
    @Override
    public Object invoke(Object obj) {
        asInterface((Throwable) obj);
        return internalRemoveGroup.onTransact;
    }

    public ActionMenuView$ActionMenuPresenterCallback(saveActionViewStates<? super Throwable, internalRemoveGroup> handler) {
        // The cast holds for calls because the handler accepts any Throwable.
        this.handler = (saveActionViewStates<Throwable, internalRemoveGroup>) handler;
    }

    @Override
    public final void asInterface(Throwable th) {
        this.handler.invoke(th);
    }

    @Override
    public final String toString() {
        return "InvokeOnCancel[" + setMenuView.read(this.handler) + '@' + setMenuView.asBinder(this) + ']';
    }
}
