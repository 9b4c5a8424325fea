/*
 * Click listener that hands its SeekTarget to SeekTarget.onClicked on each click, ignoring the
 * clicked view.
 */
package o;

import android.view.View;

public final class SeekClickListener implements View.OnClickListener {
    private SeekTarget target;

    public SeekClickListener(SeekTarget seekTarget) {
        this.target = seekTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SeekTarget.onClicked(this.target);
    }
}
