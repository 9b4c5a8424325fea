/*
 * Wraps a TwoParamFunction block as a getAutoSizeMaxTextSize stage. read invokes the block with
 * the given ActivityChooserView$4 and continuation. onTransact builds a new wrapper that keeps the
 * same block but takes new findItemIndex, capacity and isShowingPopup arguments.
 */
package o;

import kotlin.coroutines.Continuation;

class BlockWrapper<T> extends getAutoSizeMaxTextSize<T> {
    private final TwoParamFunction<ActivityChooserView$4<? super T>, Continuation<? super internalRemoveGroup>, Object> block;

    public BlockWrapper(TwoParamFunction<? super ActivityChooserView$4<? super T>, ? super Continuation<? super internalRemoveGroup>, ? extends Object> block, findItemIndex it, int capacity, isShowingPopup width) {
        super(it, capacity, width);
        // The unchecked cast drops the wildcards so that read can invoke the block with its exact
        // parameter types.
        this.block = (TwoParamFunction) block;
    }

    @Override
    public getAutoSizeMaxTextSize<T> onTransact(findItemIndex it, int capacity, isShowingPopup onBufferOverflow) {
        return new BlockWrapper<T>(this.block, it, capacity, onBufferOverflow);
    }

    public String toString() {
        return "block[" + this.block + "] -> " + super.toString();
    }

    @Override
    public Object read(ActivityChooserView$4<? super T> sendChannel, Continuation<? super internalRemoveGroup> continuation) {
        Object result = this.block.invoke(sendChannel, continuation);
        // The suspension marker must go back to the caller unchanged so the coroutine can suspend;
        // any other result is replaced by internalRemoveGroup.onTransact.
        if (result == getExpandedItem.COROUTINE_SUSPENDED) {
            return result;
        }
        return internalRemoveGroup.onTransact;
    }
}
