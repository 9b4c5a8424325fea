package support;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import loan.LoanInfo;
import mob.banking.android.R;

/**
 * For its caller (LoanListActivity2): the rows of the customer's loans, each with
 * its type, number and amounts, and a pay and a QR code action that go to the screen's Callback.
 */
public class LoanAdapter extends BaseAdapter {

    /** What the loan list does with a row's actions. */
    public interface Callback {
        void onPayClick(LoanInfo loan);

        void onQrCodeClick(LoanInfo loan);
    }

    public final ArrayList<LoanInfo> items;
    private final Context context;
    private final Callback callback;

    public LoanAdapter(ArrayList<LoanInfo> items, Context context, Callback callback) {
        this.items = items;
        this.context = context;
        this.callback = callback;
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
                : LayoutInflater.from(context).inflate(R.layout.view_loan_cell, parent, false);
        final LoanInfo loan = items.get(position);
        ((TextView) row.findViewById(R.id.loan_cell_type_textview)).setText(loan.type);
        ((TextView) row.findViewById(R.id.loan_cell_number_textview)).setText(loan.loanNumber);
        ((TextView) row.findViewById(R.id.loan_cell_total_amount_textview)).setText(loan.totalAmount);
        ((TextView) row.findViewById(R.id.loan_cell_remain_amount_textview)).setText(loan.remainAmount);
        row.findViewById(R.id.loan_cell_pay_immediate_layout).setOnClickListener(v -> callback.onPayClick(loan));
        row.findViewById(R.id.generate_qr_code_layout).setOnClickListener(v -> callback.onQrCodeClick(loan));
        return row;
    }
}
