/*
 * Converts between Result-style values and completion states. wrap turns a failure into a
 * setShowingForActionMode holding the exception, and recover turns such a state back into a result
 * value. A null from getItemView.read is treated as success. When
 * access$400.RemoteActionCompatParcelizer() is true and the continuation is a getNonActionItems,
 * the exception first passes through onDragEvent.onTransact.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class ResultWrapper {
    public static Object wrap(Object obj) {
        // Delegates with a null handler, so a success comes back as obj unchanged.
        return wrap(obj, (saveActionViewStates) null);
    }

    public static final <T> Object wrap(Object obj, saveActionViewStates<? super Throwable, internalRemoveGroup> onCancellation) {
        Throwable exception = getItemView.read(obj);
        // A success with an onCancellation handler becomes a setHasNonEmbeddedTabs pairing the
        // value and handler, and a success without one returns obj itself. A failure becomes
        // setShowingForActionMode.
        return exception == null ? onCancellation != null ? new setHasNonEmbeddedTabs(obj, onCancellation) : obj : new setShowingForActionMode(exception);
    }

    public static final <T> Object wrap(Object obj, onWindowSystemUiVisibilityChanged<?> uCont) {
        Throwable exception = getItemView.read(obj);
        if (exception != null) {
            if (access$400.RemoteActionCompatParcelizer() && (uCont instanceof getNonActionItems)) {
                exception = onDragEvent.onTransact(exception, (getNonActionItems) uCont);
            }
            return new setShowingForActionMode(exception);
        }
        return obj;
    }

    public static final <T> Object recover(Object obj, Continuation<? super T> continuation) {
        Object failure;
        // Only a setShowingForActionMode state counts as failure; any other value passes through
        // unchanged.
        if (obj instanceof setShowingForActionMode) {
            Throwable th = ((setShowingForActionMode) obj).onTransact;
            if (access$400.RemoteActionCompatParcelizer() && (continuation instanceof getNonActionItems)) {
                th = onDragEvent.onTransact(th, (getNonActionItems) continuation);
            }
            Intrinsics.checkNotNullParameter(th, "");
            // Rewraps the exception in getItemView.read, so the result carries the exception
            // rather than the state object.
            failure = new getItemView.read(th);
        } else {
            failure = obj;
        }
        return getItemView.RemoteActionCompatParcelizer(failure);
    }
}
