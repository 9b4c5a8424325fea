package common;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import model.MergingBank;
import state.AppState;

/**
 * For its callers (TopServicesActivity's merging box: populateBanks(activity, row),
 * getBankNames(activity); TopServicesActivity$2 implements its Listener): the banks whose accounts are to be merged
 * (state.AppState.mergingBanks, which the merging screens list), one name a bank in the box's row, and the names joined
 * in its text; the box's confirm calls onConfirm.
 */
public final class BankDialogHelper {

    public interface Listener {
        void onConfirm();
    }

    private BankDialogHelper() {
    }

    public static void populateBanks(Activity activity, LinearLayout row) {
        for (MergingBank bank : AppState.mergingBanks.values()) {
            TextView name = new TextView(activity);
            name.setText(bank.getBankName());
            row.addView(name);
        }
    }

    public static ArrayList<String> getBankNames(Activity activity) {
        ArrayList<String> names = new ArrayList<>();
        for (MergingBank bank : AppState.mergingBanks.values()) {
            names.add(bank.getBankName());
        }
        return names;
    }
}
