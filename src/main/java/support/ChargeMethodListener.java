package support;

import android.widget.RadioGroup;

import mobile.banking.activity.ChargeCardActivity2;

/**
 * For its caller (ChargeCardActivity2's direct/PIN segmented group): when the
 * charge method changes, the screen shows or hides the mobile number and reloads the operators and
 * amounts of that method.
 */
public final class ChargeMethodListener implements RadioGroup.OnCheckedChangeListener {
    private final ChargeCardActivity2 activity;

    public ChargeMethodListener(ChargeCardActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.updateChargeMethodView();
    }
}
