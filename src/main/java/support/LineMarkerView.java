package support;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import mob.banking.android.R;
import mobile.banking.session.Invoice;
import mobile.banking.util.AppUtil;

/**
 * For its callers (DepositInvoiceGraphActivity, DepositInvoiceGraphGen2Activity): the
 * marker over a highlighted point of the balance line; each point's entry carries its statement line
 * (mobile.banking.session.Invoice), whose date, time and balance after it the marker writes out.
 */
public class LineMarkerView extends MarkerView {
    private final TextView text;

    public LineMarkerView(Context context) {
        this(context, R.layout.custom_marker_view_line);
    }

    public LineMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        text = findViewById(R.id.marker_text);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e.getData() instanceof Invoice) {
            Invoice invoice = (Invoice) e.getData();
            text.setText(invoice.getOnlyDate() + " " + invoice.getOnlyTime() + "\n" + AppUtil.formatAmount(invoice.getTotalAmount()));
        } else {
            text.setText(AppUtil.formatAmount(String.valueOf((long) e.getVal())));
        }
    }
}
