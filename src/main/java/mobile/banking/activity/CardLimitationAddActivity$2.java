/*
 * Click listener for the terminal grid: it casts the clicked item to CheckModel and refreshes the
 * activity's adapter when that item is enabled.
 */
package mobile.banking.activity;

import mobile.banking.model.CheckModel;

import o.LoanItemClickListener;
import o.NoOpLogger;

final class CardLimitationAddActivity$2 implements LoanItemClickListener {
    private CardLimitationAddActivity activity;
    CardLimitationAddActivity$2(CardLimitationAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(Object obj) {
        try {
            CheckModel checkModel = (CheckModel) obj;
            // A disabled item skips the refresh. A non-CheckModel argument throws
            // ClassCastException, and the catch only logs a warning.
            if (!checkModel.isDisable())
                activity.adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logWarning();
        }
    }
}
