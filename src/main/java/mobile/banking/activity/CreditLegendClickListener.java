package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * For its caller (a renamer's name: DepositInvoiceListActivityGen2's statement
 * list with CreditLegendClickListener(screen, 1)): step 1 shows the tapped statement line on
 * DepositInvoiceReportActivity (handed over in its static fields, as DepositInvoiceListActivity2 does).
 */
public final class CreditLegendClickListener implements AdapterView.OnItemClickListener {
    private final Object owner;
    private final int step;

    public CreditLegendClickListener(Object owner, int step) {
        this.owner = owner;
        this.step = step;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (step) {
            case 1: {
                DepositInvoiceListActivityGen2 activity = (DepositInvoiceListActivityGen2) owner;
                DepositInvoiceReportActivity.invoice = activity.invoiceAdapter.menu == null ? null
                        : activity.invoiceAdapter.menu.get(position);
                DepositInvoiceReportActivity.invoiceType = activity.listType;
                activity.startActivity(new Intent(activity, DepositInvoiceReportActivity.class));
                break;
            }
            default:
                throw new IllegalArgumentException("no click step " + step);
        }
    }
}
