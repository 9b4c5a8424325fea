package o;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;

import support.ChequeReasons;

/**
 * For its callers (mobile.banking.view.ReasonComponent.requestReason and
 * ReasonComponentResultListener): asks the customer for a cheque's reason ("babat") in a list of the Sayad system's
 * reasons (support.ChequeReasons) and hands the one picked to the callback.
 */
public final class ReasonRequester {
    private ReasonRequester() {
    }

    /** What the component hears of the request: the reason picked, or a change of the one it shows. */
    public interface Callback {
        void onReasonSelected(ChequeReason reason);

        void onReasonChanged(ChequeReason reason);
    }

    /** Shows the reasons; query is the text that the component's input holds (the list shows them all). */
    public static void request(Context context, String query, Callback callback) {
        ArrayList<ChequeReason> reasons = ChequeReasons.getReasons();
        String[] names = new String[reasons.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = reasons.get(i).getTitle();
        }
        new AlertDialog.Builder(context)
                .setItems(names, (dialog, which) -> callback.onReasonSelected(reasons.get(which)))
                .show();
    }
}
