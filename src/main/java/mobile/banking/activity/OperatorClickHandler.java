/*
 * Click listener for the amount dialog. It copies the title and raw-code tag of operators[which]
 * onto chargeAmountButton, reading the array at click time.
 */
package mobile.banking.activity;

import android.content.DialogInterface;

final class OperatorClickHandler implements DialogInterface.OnClickListener {
    private ChargeDepositActivity2 activity;

    OperatorClickHandler(ChargeDepositActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.chargeAmountButton.setText(activity.operators[which].title);
        activity.chargeAmountButton.setTag(activity.operators[which].tag.toString());
    }
}
