/*
 * Passes each radio-group check change, together with the stored owner and the group, to
 * RadioGroupHandlers; the checked id itself is not forwarded.
 */
package support;

import android.widget.RadioGroup;

public final class SegmentCheckListener implements RadioGroup.OnCheckedChangeListener {
    private RadioGroupOwner owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioGroupHandlers.onCheckedChanged(owner, radioGroup);
    }

    public SegmentCheckListener(RadioGroupOwner owner) {
        this.owner = owner;
    }
}
