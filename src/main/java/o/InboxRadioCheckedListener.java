/*
 * Radio group listener that forwards each checked-button change to the inbox list activity,
 * passing only the newly checked button ID and ignoring the group itself.
 */
package o;

import android.widget.RadioGroup;

import mobile.banking.activity.DotinInboxListActivity;

public final class InboxRadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private DotinInboxListActivity activity;

    public InboxRadioCheckedListener(DotinInboxListActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.activity.onRadioButtonChecked(i);
    }
}
