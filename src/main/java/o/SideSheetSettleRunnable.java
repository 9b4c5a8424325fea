/*
 * Runnable posted for one step of a side sheet's settle animation. It clears the posted flag and
 * advances the drag helper. While settling goes on, it continues through the tracker; once
 * settling ends, it commits the target state.
 */
package o;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    private SideSheetBehavior.StateSettlingTracker helper;

    public SideSheetSettleRunnable(SideSheetBehavior.StateSettlingTracker helper) {
        this.helper = helper;
    }

    @Override
    public final void run() {
        // Cleared first, since this posting has now run.
        this.helper.isContinueSettlingRunnablePosted = false;
        // A missing drag helper is handled the same way as settling having finished.
        if (this.helper.this$0.viewDragHelper == null || !this.helper.this$0.viewDragHelper.continueSettling(true)) {
            // 2 is the settling state
            if (this.helper.this$0.state == 2) {
                this.helper.this$0.setStateInternal(this.helper.targetState);
            }
            return;
        }
        this.helper.continueSettlingToState(this.helper.targetState);
    }
}
