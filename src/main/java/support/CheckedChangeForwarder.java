/*
 * Forwards each checked-state change of a compound button, with its new state, to
 * BillConfirmFragment.handleCheckedChange for the fragment given at construction.
 */
package support;

import android.widget.CompoundButton;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener  {
    private BillConfirmFragment target;

    public CheckedChangeForwarder(BillConfirmFragment billConfirmFragment) {
        this.target = billConfirmFragment;
    }



    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BillConfirmFragment.handleCheckedChange(target, isChecked);
    }
}
