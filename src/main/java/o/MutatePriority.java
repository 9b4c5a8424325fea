/*
 * View click listener bound to one setCurrentState$animation_core_release. Each click passes that
 * target to the static RemoteActionCompatParcelizer.
 */
package o;

import android.view.View;

public final class MutatePriority implements View.OnClickListener {
    private setCurrentState$animation_core_release target;

    public MutatePriority(setCurrentState$animation_core_release target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        setCurrentState$animation_core_release.RemoteActionCompatParcelizer(this.target);
    }
}
