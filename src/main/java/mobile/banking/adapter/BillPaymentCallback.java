/*
 * Fingerprint callback that, on success, starts a bill payment screen from the current activity
 * for the deposit it was built with. BillHelper.isBillActivityEnabled(0) decides both the screen
 * class and the form of the bill type extra, and failure does nothing.
 */
package mobile.banking.adapter;

import android.content.Context;
import android.content.Intent;

import mobile.banking.activity.BillActivity;
import mobile.banking.activity.DepositBillPaymentActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.enums.PodBillType;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import o.BillHelper;

class BillPaymentCallback extends IFingerPrintServiceCallback {

    public final Deposit deposit;

    @Override
    public void onSuccess(String result) {
        try {
            // isBillActivityEnabled(0) is called twice and both results must agree: the first
            // picks the screen and the second swaps the enum BILL_TYPE for the number 2 only for
            // the deposit bill screen. Any exception, such as a null current activity, is
            // swallowed and nothing opens.
            Context context2 = GeneralActivity.currentActivity.getApplicationContext();
            Intent intent = new Intent(context2,
                    BillHelper.isBillActivityEnabled(0) ? BillActivity.class : DepositBillPaymentActivity.class);
            intent.putExtra("BILL_TYPE", PodBillType.MENU);
            intent.putExtra("deposit", deposit);
            intent.putExtra("BILL_TYPE_PAYMENT", 0);
            intent.putExtra("showSourceButton", false);
            // the deposit bill payment screen expects a numeric bill type
            if (!BillHelper.isBillActivityEnabled(0)) {
                intent.putExtra("BILL_TYPE", 2);
            }

            GeneralActivity.currentActivity.startActivity(intent);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onFailure(String message) {

    }

    public BillPaymentCallback(DepositRecyclerAdapter.MyViewHolder holder, Deposit deposit) {
        super();
        this.deposit = deposit;
    }
}
