/*
 * A periodic transfer list that reuses all row binding from PeriodicTransferAdapter and replaces
 * the destination title with fixed text. The base getView calls onBindHolder after it fills the
 * period text, so the label is set on every bind of a non-null row that has a period view.
 */
package o;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;

import mob.banking.android.R;

public final class MobilePeriodicTransferAdapter extends PeriodicTransferAdapter {
    public MobilePeriodicTransferAdapter(ArrayList<PeriodicTransferDetail> arrayList, Context context) {
        super(arrayList, context, R.layout.view_periodic_transfer);
    }

    @Override // o.PeriodicTransferAdapter
    protected final void onBindHolder(PeriodicTransferAdapter.Holder holder) {
        TextView destinationTitle = holder.destinationTitle;
        Context context = this.context;
        destinationTitle.setText("\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644");
    }
}
