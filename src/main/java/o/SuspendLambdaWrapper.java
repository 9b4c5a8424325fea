/*
 * Wraps a two-argument block whose second argument is a Continuation, running under a hideSubMenus
 * parent. The constructor builds the block's continuation through getActionItems, passing this
 * object twice. The MediaDescriptionCompat$1 override hands the intercepted continuation and a
 * wrapped internalRemoveGroup.onTransact to preload.RemoteActionCompatParcelizer.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

final class SuspendLambdaWrapper<T> extends hideSubMenus<T> {
    private final Continuation<internalRemoveGroup> continuation;

    public SuspendLambdaWrapper(findItemIndex parent, TwoParamFunction<? super findViewForItem, ? super Continuation<? super T>, ? extends Object> block) {
        super(parent, false);
        // The continuation is created once here and reused by the override.
        this.continuation = getActionItems.RemoteActionCompatParcelizer(block, this, this);
    }

    @Override // o.hideSubMenus
    protected final void MediaDescriptionCompat$1() {
        try {
            Continuation intercepted = getActionItems.asInterface(this.continuation);
            getItemView.RemoteActionCompatParcelizer resultCompanion = getItemView.read;
            preload.RemoteActionCompatParcelizer(intercepted, getItemView.RemoteActionCompatParcelizer(internalRemoveGroup.onTransact));
        } catch (Throwable th) {
            getItemView.RemoteActionCompatParcelizer resultCompanion2 = getItemView.read;
            Intrinsics.checkNotNullParameter(th, "");
            resumeWith(getItemView.RemoteActionCompatParcelizer(new getItemView.read(th)));
            throw th;
        }
    }
}
