/*
 * Forwards each checked-state change of a compound button to the static
 * RepeatableHandler.setChecked, passing the stored handler and the new checked flag; the button is
 * dropped.
 */
package o;

import android.widget.CompoundButton;

public final class InfiniteRepeatCheckListener implements CompoundButton.OnCheckedChangeListener {

    public InfiniteRepeatCheckListener(RepeatableHandler repeatableHandler) {
        handler = repeatableHandler;
    }

    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        RepeatableHandler.setChecked(handler, checked);
    }

    private RepeatableHandler handler;
}
