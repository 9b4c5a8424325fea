/*
 * Builds list rows for cheque-book requests from a list of TransferRecordFull and handles taps on
 * a row or on its delete area. getView inflates a new row or reuses an old one, and keeps the
 * row's child views in a ViewHolder stored as the row's tag. It then fills in the text and status
 * colours, and tags both clickable layouts with the request so onClick can read it back. onClick
 * treats GeneralActivity.currentActivity as a ChequeBookListActivity: a delete tap stores the
 * request as the selected cheque book and asks for confirmation, while a row tap opens
 * ChequeBookRegisterDetailActivity with the request attached. The adapter keeps the caller's list
 * rather than a copy, so clear() empties that same list.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;
import mobile.banking.activity.ChequeBookListActivity;
import mobile.banking.activity.ChequeBookCancelConfirmListener;
import mobile.banking.activity.NoOpListener;
import mobile.banking.activity.ChequeBookRegisterDetailActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.dialog.MessageBoxController;
import common.ErrorLogger;

public final class ChequeBookRequestAdapter extends ArrayAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list given to the constructor is kept by reference; getCount, getItem and getView all
     * read it directly, and the superclass is given the same list.
     */
    private List<TransferRecordFull> requests;

    /**
     * Holds one row's child views so a reused row skips the findViewById lookups; it is stored as
     * the row view's tag and read back in getView.
     */
    protected final class ViewHolder {
        private ChequeBookRequestAdapter adapter = ChequeBookRequestAdapter.this;
        TextView agentBranchNameTextView;
        TextView dateTextView;
        LinearLayout deleteLayout;
        ImageView dateImageView;
        TextView depositTextView;
        TextView stateTextView;
        LinearLayout itemLayout;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public void clear() {
        // Empties the shared list in place; when the adapter was built with null, a new empty list
        // is made instead, so getCount then returns 0.
        List<TransferRecordFull> list = this.requests;
        if (list != null) {
            list.clear();
        } else {
            this.requests = new ArrayList();
        }
    }

    public ChequeBookRequestAdapter(List<TransferRecordFull> list, Context context) {
        super(context, 0, list);
        this.context = context;
        this.requests = list;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        try {
            ErrorLogger.trace();
            if (view == null) {
                viewHolder = new ViewHolder();
                // The inflater is fetched only when a new row has to be built; reused rows skip
                // inflation and font setup.
                this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
                view = (LinearLayout) this.inflater.inflate(R.layout.view_cheque_book_request_item, (ViewGroup) null);
                // Sets the font from assets on the views of the new row; the assets come from
                // GeneralActivity.currentActivity, so a current activity must be set before the
                // first row is drawn.
                UiUtils.applyTypeface((ViewGroup) view, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf"));
                viewHolder.dateTextView = (TextView) view.findViewById(R.id.chequeDateTextView);
                viewHolder.dateImageView = (ImageView) view.findViewById(R.id.chequeDateImageView);
                viewHolder.deleteLayout = (LinearLayout) view.findViewById(R.id.chequeDeleteLinearLayout);
                viewHolder.itemLayout = (LinearLayout) view.findViewById(R.id.chequeItem);
                viewHolder.agentBranchNameTextView = (TextView) view.findViewById(R.id.textViewAgentBranchName);
                viewHolder.depositTextView = (TextView) view.findViewById(R.id.textViewDeposit);
                viewHolder.stateTextView = (TextView) view.findViewById(R.id.textViewChequeState);
                // Both clickable areas share this adapter's onClick, which tells them apart by
                // view id.
                viewHolder.deleteLayout.setOnClickListener(this);
                viewHolder.itemLayout.setOnClickListener(this);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }
            List<TransferRecordFull> list = this.requests;
            // A null list or a null entry at this position leaves the row's views and tags as they
            // were.
            if (list != null && list.get(i) != null) {
                viewHolder.agentBranchNameTextView.setText(ChequeUtils.getBranchTitle(this.requests.get(i).amount));
                viewHolder.depositTextView.setText(this.requests.get(i).account);
                viewHolder.dateTextView.setText(String.valueOf(this.requests.get(i).date));
                TransferRecordFull chequeBookRequest = this.requests.get(i);
                // A failure while styling the state is caught here, so the tags below are still
                // set and the row can still be tapped.
                try {
                    viewHolder.stateTextView.setText(chequeBookRequest.status);
                    TextView textView = viewHolder.stateTextView;
                    Context appContext = MobileApplication.getAppContext();
                    int i2 = chequeBookRequest.index;
                    // Picks the text colour from the request's index: 1 and 3 give
                    // registeredTextColor, 2 gives done, 4 checking, 5 canceled, and any other
                    // value unknown; for example, index 4 gives checkingTextColor.
                    textView.setTextColor(ContextCompat.getColor(appContext, i2 != 1 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? i2 != 5 ? R.color.unknownTextColor : R.color.canceledTextColor : R.color.checkingTextColor : R.color.registeredTextColor : R.color.doneTextColor : R.color.registeredTextColor));
                    TextView textView2 = viewHolder.stateTextView;
                    Context appContext2 = MobileApplication.getAppContext();
                    int i3 = chequeBookRequest.index;
                    // Uses the same index mapping for the background, so a state's text and
                    // background colours always match (index 3, for example, gives
                    // registeredBgColor).
                    textView2.setBackgroundColor(ContextCompat.getColor(appContext2, i3 != 1 ? i3 != 2 ? i3 != 3 ? i3 != 4 ? i3 != 5 ? R.color.unknownBgColor : R.color.canceledBgColor : R.color.checkingBgColor : R.color.registeredBgColor : R.color.doneBgColor : R.color.registeredBgColor));
                    // a request in state 5 can no longer be deleted
                    if (chequeBookRequest.index == 5) {
                        viewHolder.deleteLayout.setVisibility(View.GONE);
                    } else {
                        // It must be reset because a recycled row may have
                        // hidden the delete area for a state-5 request.
                        viewHolder.deleteLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    ErrorLogger.logError();
                }
                // The request is attached to both clickable layouts; onClick reads it back from
                // whichever layout was tapped.
                viewHolder.deleteLayout.setTag(this.requests.get(i));
                viewHolder.itemLayout.setTag(this.requests.get(i));
            }
        } catch (Exception e2) {
            // Any other failure is logged, and the row, possibly half filled, is still returned.
            e2.getMessage();
            ErrorLogger.logException();
        }
        return view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            // Views without a tag are ignored; getView sets tags only for positions whose request
            // is not null.
            if (view == null || view.getTag() == null) {
                return;
            }
            TransferRecordFull chequeBookRequest = (TransferRecordFull) view.getTag();
            if (view.getId() == R.id.chequeDeleteLinearLayout) {
                // The cast assumes the list screen is the current activity; if it is not, the
                // ClassCastException is caught by the outer handler and logged.
                ChequeBookListActivity chequeBookListActivity = (ChequeBookListActivity) GeneralActivity.currentActivity;
                try {
                    // The selected request is stored on the activity before the dialog appears;
                    // the confirm listener is also given both the activity and the request.
                    chequeBookListActivity.selectedChequeBook = chequeBookRequest;
                    MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
                    MessageBoxController.Builder params = builder.params;
                    params.message = "\u0622\u06cc\u0627 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0635\u062f\u0648\u0631 \u062f\u0633\u062a\u0647 \u0686\u06a9 \u0644\u063a\u0648 \u0634\u0648\u062f\u061f";
                    NoOpListener cancelListener = NoOpListener.INSTANCE;
                    params.negativeText = params.context.getText(R.string.cmd_Cancel);
                    params.negativeListener = cancelListener;
                    ChequeBookCancelConfirmListener confirmListener = new ChequeBookCancelConfirmListener(chequeBookListActivity, chequeBookRequest);
                    params.positiveText = params.context.getText(R.string.cmd_Ok);
                    params.positiveListener = confirmListener;
                    builder.show();
                } catch (Exception e) {
                    e.getMessage();
                    ErrorLogger.logError();
                }
            } else if (view.getId() == R.id.chequeItem) {
                ChequeBookListActivity chequeBookListActivity2 = (ChequeBookListActivity) GeneralActivity.currentActivity;
                try {
                    Intent intent = new Intent(chequeBookListActivity2, ChequeBookRegisterDetailActivity.class);
                    // The whole request object goes into the extra under this key, so its type
                    // must be something an Intent can carry, such as Serializable or Parcelable.
                    intent.putExtra("cheque_book_request_info", chequeBookRequest);
                    chequeBookListActivity2.startActivity(intent);
                } catch (Exception e2) {
                    e2.getMessage();
                    ErrorLogger.logError();
                }
            }
        } catch (Exception e3) {
            e3.getMessage();
            ErrorLogger.logError();
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getCount() {
        // Returns 0 when no list is set, so an adapter built with null shows no rows.
        List<TransferRecordFull> list = this.requests;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public Object getItem(int i) {
        List<TransferRecordFull> list = this.requests;
        if (list != null) {
            return list.get(i);
        }
        return null;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the position and not the request when
        // the list changes.
        return i;
    }
}
