/*
 * Forwards each checked-id change, with the stored owner, to the static
 * CheckedOptionHost.onOptionChecked; the RadioGroup argument is not passed on.
 */
package support;

import android.widget.RadioGroup;

public final class ThresholdCheckListener implements RadioGroup.OnCheckedChangeListener {
    private CheckedOptionHost owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        CheckedOptionHost.onOptionChecked(owner, i);
    }

    public ThresholdCheckListener(CheckedOptionHost owner) {
        this.owner = owner;
    }
}
