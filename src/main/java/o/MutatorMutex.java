/*
 * View click listener bound to one setCurrentState$animation_core_release. Each click passes that
 * target to the static asBinder.
 */
package o;

import android.view.View;

public final class MutatorMutex implements View.OnClickListener {
    private setCurrentState$animation_core_release target;

    public MutatorMutex(setCurrentState$animation_core_release target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        setCurrentState$animation_core_release.asBinder(this.target);
    }
}
