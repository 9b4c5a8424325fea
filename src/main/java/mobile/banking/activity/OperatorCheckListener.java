package mobile.banking.activity;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RadioGroup;

/**
 * Told when the checked tab of a screen's segment changes.
 * Kind 0 (ChargeCardReportListActivity): the operator tab; the checked radio is kept as the default
 * operator ("defaultOperator2", which the screen reads as it opens) and the list is read again from
 * that operator's store. Kind 1 is DotinInboxListActivity's message-type tab, which is not in the build
 * yet.
 */
public class OperatorCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final Object host;
    private final int kind;

    public OperatorCheckListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (kind == 0 && host instanceof ChargeCardReportListActivity) {
            ChargeCardReportListActivity screen = (ChargeCardReportListActivity) host;
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(screen);
            preferences.edit().putInt("defaultOperator2", checkedId).apply();
            screen.refreshList();
        }
    }
}
