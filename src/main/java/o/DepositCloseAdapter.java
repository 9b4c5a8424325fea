/*
 * Shows deposit-close requests in a RecyclerView and passes taps on a row back to the screen that
 * owns it. onCreateViewHolder inflates each row, and the holder finds its child views once.
 * onBindViewHolder then fills those views from the model at that position, and choices such as the
 * delete button, the date text and the status label follow the request's main state. The list, the
 * two listeners and the context are supplied through the constructor. Taps read the same list at
 * the holder's current adapter position, so the list and the bound rows must stay in step.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mob.banking.android.R;
import mobile.banking.rest.entity.DepositCloseResponseModel;
import mobile.banking.view.StatusTextView;
import mobile.banking.view.TextRowComponent;
import support.TextNormalizer;

public final class DepositCloseAdapter extends RecyclerView.Adapter {
    List<DepositCloseResponseModel> deposits;

    LoanItemClickListener deleteListener;

    LoanItemClickListener itemListener;

    private Context context;

    /**
     * Reads the model at this position, or null when the list is null, and writes every row field
     * from it. The whole bind sits in one try block. Any exception, such as an out-of-range
     * position from list.get, goes to NoOpLogger.log() and stops the bind partway, so views set
     * before the failure keep their new values and the rest keep values from the holder's last
     * use.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String dateText;
        DepositCloseViewHolder depositCloseViewHolder = (DepositCloseViewHolder) holder;
        try {
            List<DepositCloseResponseModel> list = this.deposits;
            DepositCloseResponseModel depositCloseResponseModel = list != null ? list.get(position) : null;
            DepositCloseResponseModel depositCloseResponseModel2 = depositCloseResponseModel;
            // the delete button is shown only for requests in main state 1
            if (depositCloseResponseModel != null ? depositCloseResponseModel2.getMainState() == 1 : false) {
                // GONE also removes the button from the
                // layout, not just from view.
                depositCloseViewHolder.deleteLayout.setVisibility(View.VISIBLE);
            } else {
                depositCloseViewHolder.deleteLayout.setVisibility(View.GONE);
            }
            depositCloseViewHolder.depositNumber.setText(depositCloseResponseModel2 != null ? depositCloseResponseModel2.getDepositNumber() : null);
            // Colours are set again on every bind because holders are reused, so a value from an
            // earlier row could otherwise carry over.
            depositCloseViewHolder.depositNumber.setTextColor(ContextCompat.getColor(this.context, R.color.textColor1));
            String normalize = TextNormalizer.normalize(depositCloseResponseModel2 != null ? depositCloseResponseModel2.getAgentBranchCode() : null);
            // If the normalized branch code fails UiUtils.isNotEmpty, the row shows a fixed
            // placeholder string instead of the code.
            if (UiUtils.isNotEmpty(normalize)) {
                depositCloseViewHolder.bankOperation.binding.valueText.setText(normalize);
            } else {
                depositCloseViewHolder.bankOperation.binding.valueText.setText("نامشخص");
            }
            depositCloseViewHolder.bankOperation.binding.labelText.setText("شعبه عامل");
            depositCloseViewHolder.bankOperation.binding.valueText.setTextColor(ContextCompat.getColor(this.context, R.color.textColor1));
            // When this check fails, the date value text is cleared so that it shows no date.
            if (PhoneValidator.isValid(depositCloseResponseModel2 != null ? depositCloseResponseModel2.getRequestTime() : null)) {
                TextView textView = depositCloseViewHolder.requestDate.binding.valueText;
                // Reads the request time a second time. When there is no model or the time is
                // null, dateText ends up null and the value text is set to null.
                if (depositCloseResponseModel2 == null || (dateText = depositCloseResponseModel2.getRequestTime()) == null) {
                    dateText = null;
                } else {
                    DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
                    DateUtils2 dateUtils22 = DateUtils2.INSTANCE;
                    // Reformats the raw request time with DateUtils2.defaultFormat(), passing
                    // false as the last flag.
                    dateText = DateUtils2.formatDate(dateText, DateUtils2.defaultFormat(), false);
                }
                textView.setText(dateText);
            } else {
                depositCloseViewHolder.requestDate.binding.valueText.setText("");
            }
            depositCloseViewHolder.requestDate.binding.labelText.setText("تاریخ درخواست");
            // The current typeface is passed so that only the weight
            // changes.
            depositCloseViewHolder.requestDate.binding.valueText.setTypeface(depositCloseViewHolder.requestDate.binding.valueText.getTypeface(), Typeface.BOLD);
            depositCloseViewHolder.requestDate.binding.valueText.setTextColor(ContextCompat.getColor(this.context, R.color.textColor1));
            // The badge style comes from the main state through
            // DepositCloseState.Companion.styleOf, and it is cleared to null when there is no
            // model.
            depositCloseViewHolder.depositState.setStatusStyle(depositCloseResponseModel2 != null ? DepositCloseState.Companion.styleOf(depositCloseResponseModel2.getMainState()) : null);
            StatusTextView statusTextView = depositCloseViewHolder.depositState;
            // label for the request's main state; stays null when there is no model
            String stateText = null;
            if (depositCloseResponseModel2 != null) {
                int mainState = depositCloseResponseModel2.getMainState();
                // Maps the main-state code to a fixed label by comparing it with each state's code
                // in turn. Unknown and any code that matches no listed state both get the same
                // placeholder label. For example, a code equal to Rejected.INSTANCE.code gets the
                // rejected label, and an unmatched code such as 99 falls through to the
                // placeholder.
                if (mainState != DepositCloseState.Unknown.INSTANCE.code) {
                    if (mainState == DepositCloseState.Registered.INSTANCE.code) {
                        stateText = "ثبت شده";
                    } else if (mainState == DepositCloseState.Done.INSTANCE.code) {
                        stateText = "انجام شده";
                    } else if (mainState == DepositCloseState.Rejected.INSTANCE.code) {
                        stateText = "رد شده";
                    } else if (mainState == DepositCloseState.UnderReview.INSTANCE.code) {
                        stateText = "در حال بررسی";
                    } else if (mainState != DepositCloseState.CanceledByUser.INSTANCE.code) {
                        stateText = "نامشخص";
                    } else {
                        stateText = "لغو شده توسط کاربر";
                    }
                } else {
                    stateText = "نامشخص";
                }
            }
            statusTextView.setText(stateText);
            // The font is applied on every bind to the reject text, the deposit number and the
            // status view, and these three views only.
            mobile.banking.util.AppUtil.applyFont(depositCloseViewHolder.rejectText);
            mobile.banking.util.AppUtil.applyFont(depositCloseViewHolder.depositNumber);
            mobile.banking.util.AppUtil.applyFont(depositCloseViewHolder.depositState);
        } catch (Exception e) {
            NoOpLogger.log();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row to itself, while the parent
        // still supplies the layout params.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_close_deposit_item, viewGroup, false);
        return new DepositCloseViewHolder(inflate);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        DepositCloseViewHolder depositCloseViewHolder = (DepositCloseViewHolder) holder;
        try {
            // Drops any long-click listener before the holder goes back to the pool, so a reused
            // row does not keep a handler tied to its earlier item.
            depositCloseViewHolder.itemView.setOnLongClickListener(null);
            super.onViewRecycled(depositCloseViewHolder);
        } catch (Exception e) {
            NoOpLogger.log();
        }
    }

    /**
     * Keeps the list by reference. A null list gives zero items, and click callbacks then receive
     * null instead of a model.
     */
    public DepositCloseAdapter(List<DepositCloseResponseModel> list, LoanItemClickListener loanItemClickListener, LoanItemClickListener loanItemClickListener2, Context context2) {
        this.deposits = list;
        this.deleteListener = loanItemClickListener;
        this.itemListener = loanItemClickListener2;
        this.context = context2;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the RecyclerView asks for no rows.
        List<DepositCloseResponseModel> list = this.deposits;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Holds the views of one row and acts as the click listener for both the delete area and the
     * whole item area. It tells the two apart in onClick by comparing view references.
     */
    public final class DepositCloseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private DepositCloseAdapter adapter;
        private ConstraintLayout closeDepositLayout;
        TextView depositNumber;
        StatusTextView depositState;
        private final View root;
        TextRowComponent bankOperation;
        TextRowComponent requestDate;
        final LinearLayout deleteLayout;
        TextView rejectText;

        public DepositCloseViewHolder(View view) {
            super(view);
            // Takes the enclosing adapter so that onClick reads the adapter's current list and
            // listeners at the moment of the tap, not values copied when the row was created.
            this.adapter = DepositCloseAdapter.this;
            this.root = view;
            View findViewById = view.findViewById(R.id.deposit_number);
            this.depositNumber = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.deposit_state);
            this.depositState = (StatusTextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.bank_operation);
            this.bankOperation = (TextRowComponent) findViewById3;
            View findViewById4 = view.findViewById(R.id.request_date);
            this.requestDate = (TextRowComponent) findViewById4;
            View findViewById5 = view.findViewById(R.id.rejectText);
            this.rejectText = (TextView) findViewById5;
            View findViewById6 = view.findViewById(R.id.delete_request);
            this.deleteLayout = (LinearLayout) findViewById6;
            View findViewById7 = view.findViewById(R.id.close_deposit_Layout);
            this.closeDepositLayout = (ConstraintLayout) findViewById7;
            // Both clickable views are given the same listener, the holder itself, which is why
            // onClick has to check which view was tapped.
            this.deleteLayout.setOnClickListener(this);
            this.closeDepositLayout.setOnClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            // A tap on the delete area goes to deleteListener and a tap on the item area goes to
            // itemListener. Both pass the model at the holder's current adapter position, or null
            // when the list is null. Any other view is ignored.
            if (view == this.deleteLayout) {
                LoanItemClickListener listener = this.adapter.deleteListener;
                List<DepositCloseResponseModel> list = this.adapter.deposits;
                listener.onClick(list != null ? list.get(getAdapterPosition()) : null);
            } else if (view == this.closeDepositLayout) {
                LoanItemClickListener listener2 = this.adapter.itemListener;
                List<DepositCloseResponseModel> list2 = this.adapter.deposits;
                // onClick has no try block, so an exception from list.get or from the listener
                // passes up to the caller.
                listener2.onClick(list2 != null ? list2.get(getAdapterPosition()) : null);
            }
        }
    }
}
