package support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import mobile.banking.util.AppUtil;
import model.CreditCardReportModel;

/**
 * For its caller (CreditCardReportResultActivity): the rows of a credit card's report, each
 * with its date and time over its debt and payment.
 */
public class CreditCardReportAdapter extends BaseAdapter {
    public final ArrayList<CreditCardReportModel> items;
    private final Context context;

    public CreditCardReportAdapter(ArrayList<CreditCardReportModel> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        CreditCardReportModel entry = items.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(entry.date + " " + entry.time);
        ((TextView) row.findViewById(android.R.id.text2)).setText(AppUtil.formatAmount(String.valueOf((long) entry.debt))
                + " / " + AppUtil.formatAmount(String.valueOf((long) entry.payment)));
        return row;
    }
}
