/*
 * Forwards each dialog click, with its button or item index, to StartTimeSelector.handleClick
 * together with the selector given at construction.
 */
package o;

import android.content.DialogInterface;

public final class StartTimeClickListener implements DialogInterface.OnClickListener {
    private StartTimeSelector target;

    public StartTimeClickListener(StartTimeSelector selector) {
        this.target = selector;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StartTimeSelector.handleClick(this.target, i);
    }
}
