package support;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import mob.banking.android.R;
import mobile.banking.util.AppUtil;
import o.PeriodicTransferSchedule;

/**
 * For its callers (DepositInvoiceGraphActivity, DepositInvoiceGraphGen2Activity): the
 * marker over a highlighted bar of the monthly, daily or hourly invoice graph. Each bar's entry carries an
 * o.PeriodicTransferSchedule (credit or debit, the period's total, its key and unit, the currency and, on the
 * first and last bar, the statement's start and end dates), which the marker writes out.
 */
public class BarMarkerView extends MarkerView {
    private final TextView text;

    public BarMarkerView(Context context) {
        this(context, R.layout.custom_marker_view_bar);
    }

    public BarMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        text = findViewById(R.id.marker_text);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        StringBuilder sb = new StringBuilder();
        if (e.getData() instanceof PeriodicTransferSchedule) {
            PeriodicTransferSchedule point = (PeriodicTransferSchedule) e.getData();
            sb.append(point.name);
            if (point.startDate != null) sb.append('\n').append(point.startDate);
            if (point.endDate != null) sb.append('\n').append(point.endDate);
            sb.append('\n').append(AppUtil.formatAmount(String.valueOf(Math.abs(point.nextRunTime))));
            if (point.currency != null) sb.append(' ').append(point.currency);
        } else {
            sb.append(AppUtil.formatAmount(String.valueOf((long) Math.abs(e.getVal()))));
        }
        text.setText(sb.toString());
    }
}
