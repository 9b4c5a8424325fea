/*
 * Builds list rows for cheque reminders and opens a status-change menu when a row's visible option
 * is tapped. getView inflates a new row or reuses an old one, and keeps the row's views in a
 * ViewHolder stored as the row's tag. It then fills in the date, bank, name and amount, labels
 * option 1 with the current status, and styles the amount according to isCleared. Each option
 * layout carries the reminder as its tag. onClick reads that tag, fills
 * ChequeReminderListActivity.menuItems with the choices allowed for the reminder's status, and
 * shows them in a dialog whose item clicks go to a ChequeReminderListActivity$10 bound to the
 * activity and the reminder.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import mob.banking.android.R;
import mobile.banking.activity.ChequeReminderListActivity;
import mobile.banking.activity.ChequeReminderListActivity$10;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.entity.ChequeReminder;
import mobile.banking.util.BankUtil;
import common.ErrorLogger;
import support.ListItem;

public final class ChequeReminderAdapter extends ArrayAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Public and shared with the caller; clear and getCount use it without a null check, so it
     * must be set before the list is drawn or cleared.
     */
    public ArrayList<ChequeReminder> reminders;

    /**
     * Holds one row's views so a reused row skips the twenty findViewById lookups; it is stored as
     * the row view's tag.
     */
    protected final class ViewHolder {
        private ChequeReminderAdapter adapter = ChequeReminderAdapter.this;
        TextView amountTitleTextView;
        TextView amountValueTextView;
        TextView bankTextView;
        LinearLayout bankLayout;
        ImageView amountImageView;
        ImageView bankImageView;
        TextView nameTitleTextView;
        TextView nameValueTextView;
        LinearLayout dateLayout;
        ImageView dateImageView;
        TextView dateTextView;
        LinearLayout option1Layout;
        LinearLayout option2Layout;
        LinearLayout option3Layout;
        ImageView option1ImageView;
        ImageView option2ImageView;
        ImageView option3ImageView;
        TextView option1TextView;
        TextView option2TextView;
        TextView option3TextView;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public void clear() {
        this.reminders.clear();
    }

    public ChequeReminderAdapter(ArrayList<ChequeReminder> arrayList, Context context) {
        super(context, 0, arrayList);
        this.reminders = new ArrayList<>();
        this.context = context;
        // The adapter works on the caller's list itself, which the superclass also receives.
        this.reminders = arrayList;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        ErrorLogger.trace();
        if (view == null) {
            viewHolder = new ViewHolder();
            this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
            view = (LinearLayout) this.inflater.inflate(R.layout.view_cheque_reminder_item, (ViewGroup) null);
            viewHolder.dateLayout = (LinearLayout) view.findViewById(R.id.chequeDateLinearLayout);
            viewHolder.dateTextView = (TextView) view.findViewById(R.id.chequeDateTextView);
            viewHolder.dateImageView = (ImageView) view.findViewById(R.id.chequeDateImageView);
            viewHolder.bankLayout = (LinearLayout) view.findViewById(R.id.chequeBankLinearLayout);
            viewHolder.bankTextView = (TextView) view.findViewById(R.id.chequeBankTextView);
            viewHolder.bankImageView = (ImageView) view.findViewById(R.id.chequeBankImageView);
            viewHolder.nameTitleTextView = (TextView) view.findViewById(R.id.chequeNameTitleTextView);
            viewHolder.nameValueTextView = (TextView) view.findViewById(R.id.chequeNameValueTextView);
            viewHolder.amountTitleTextView = (TextView) view.findViewById(R.id.chequeAmountTitleTextView);
            viewHolder.amountValueTextView = (TextView) view.findViewById(R.id.chequeAmountValueTextView);
            viewHolder.amountImageView = (ImageView) view.findViewById(R.id.chequeAmountImageView);
            viewHolder.option1Layout = (LinearLayout) view.findViewById(R.id.chequeOptionLinearLayout1);
            viewHolder.option1TextView = (TextView) view.findViewById(R.id.chequeOptionTextView1);
            viewHolder.option1ImageView = (ImageView) view.findViewById(R.id.chequeOptionImageView1);
            viewHolder.option2Layout = (LinearLayout) view.findViewById(R.id.chequeOptionLinearLayout2);
            viewHolder.option2TextView = (TextView) view.findViewById(R.id.chequeOptionTextView2);
            viewHolder.option2ImageView = (ImageView) view.findViewById(R.id.chequeOptionImageView2);
            viewHolder.option3Layout = (LinearLayout) view.findViewById(R.id.chequeOptionLinearLayout3);
            viewHolder.option3TextView = (TextView) view.findViewById(R.id.chequeOptionTextView3);
            viewHolder.option3ImageView = (ImageView) view.findViewById(R.id.chequeOptionImageView3);
            // The font is applied to each text view one at a time, only when the row is first
            // built; reused rows keep the font they already have.
            UiUtils.applyFont(viewHolder.dateTextView);
            UiUtils.applyFont(viewHolder.bankTextView);
            UiUtils.applyFont(viewHolder.nameTitleTextView);
            UiUtils.applyFont(viewHolder.nameValueTextView);
            UiUtils.applyFont(viewHolder.amountTitleTextView);
            UiUtils.applyFont(viewHolder.amountValueTextView);
            UiUtils.applyFont(viewHolder.option1TextView);
            UiUtils.applyFont(viewHolder.option2TextView);
            UiUtils.applyFont(viewHolder.option3TextView);
            viewHolder.option1Layout.setOnClickListener(this);
            viewHolder.option2Layout.setOnClickListener(this);
            viewHolder.option3Layout.setOnClickListener(this);
            // Options 2 and 3 are hidden when the row is created and nothing here
            // shows them again, so only option 1 can be clicked.
            viewHolder.option2Layout.setVisibility(View.GONE);
            viewHolder.option3Layout.setVisibility(View.GONE);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ArrayList<ChequeReminder> arrayList = this.reminders;
        // A null entry at this position leaves the row's views and tags as they were.
        if (arrayList != null && arrayList.get(i) != null) {
            viewHolder.dateTextView.setText(String.valueOf(this.reminders.get(i).dueDate));
            // The bank is looked up twice from the reminder's count field, once for its name text
            // and once for its icon resource.
            viewHolder.bankTextView.setText(BankUtil.getBankByCode(this.context, this.reminders.get(i).count).text);
            viewHolder.bankImageView.setImageResource(BankUtil.getBankByCode(this.context, this.reminders.get(i).count).icon);
            viewHolder.nameValueTextView.setText(this.reminders.get(i).title);
            // The displayed amount comes from the timestamp field, turned into a string and passed
            // through UiUtils.formatAmount.
            viewHolder.amountValueTextView.setText(UiUtils.formatAmount(String.valueOf(this.reminders.get(i).timestamp)));
            // All three option layouts carry the same reminder, and onClick does not check which
            // one was tapped.
            viewHolder.option1Layout.setTag(this.reminders.get(i));
            viewHolder.option2Layout.setTag(this.reminders.get(i));
            viewHolder.option3Layout.setTag(this.reminders.get(i));
            String str;
            // Maps the stored status number to a label for option 1; any enum value other than the
            // five named cases gives an empty label.
            switch (ChequeReminderStatus.fromInteger(this.reminders.get(i).status)) {
                case Default:
                    str = "\u067e\u06cc\u0634 \u0631\u0648";
                    break;
                case Back:
                    str = "\u0645\u0633\u062a\u0631\u062f \u0634\u062f\u0647";
                    break;
                case Passed:
                    str = "\u067e\u0627\u0633 \u0634\u062f\u0647";
                    break;
                case Return:
                    str = "\u0628\u0631\u06af\u0634\u062a\u06cc";
                    break;
                case Spend:
                    str = "\u062e\u0631\u062c \u0634\u062f\u0647";
                    break;
                default:
                    str = "";
                    break;
            }
            // The option 1 text joins fixed wording with the status label, so it shows the current
            // status each time the row is bound.
            viewHolder.option1TextView.setText("\u062a\u063a\u06cc\u06cc\u0631 \u0648\u0636\u0639\u06cc\u062a (" + "\u0648\u0636\u0639\u06cc\u062a \u062c\u0627\u0631\u06cc: " + str + ")");
            // received cheques are shown as income, issued ones as expense
            if (this.reminders.get(i).isCleared) {
                viewHolder.nameTitleTextView.setText("\u0627\u0632 \u0637\u0631\u0641");
                viewHolder.amountImageView.setImageResource(R.drawable.rial);
                viewHolder.amountValueTextView.setTextColor(ContextCompat.getColor(this.context, R.color.depositColor));
            } else {
                viewHolder.nameTitleTextView.setText("\u062f\u0631 \u0648\u062c\u0647");
                viewHolder.amountImageView.setImageResource(R.drawable.red_rial);
                viewHolder.amountValueTextView.setTextColor(ContextCompat.getColor(this.context, R.color.withdrawColor));
            }
        }
        return view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Untagged views are ignored; tags are set only in getView, and only for non-null
        // reminders.
        if (view.getTag() != null) {
            ChequeReminder chequeReminder = (ChequeReminder) view.getTag();
            // Nothing happens unless the list screen is the current activity, because the menu
            // list and the item listener both belong to that activity.
            if (GeneralActivity.currentActivity instanceof ChequeReminderListActivity) {
                ChequeReminderListActivity chequeReminderListActivity = (ChequeReminderListActivity) GeneralActivity.currentActivity;
                // A fresh list is made on every tap, so items built for an earlier reminder do not
                // carry over.
                chequeReminderListActivity.menuItems = new ArrayList<>();
                // the status changes offered depend on the current status
                switch (ChequeReminderStatus.fromInteger(chequeReminder.status)) {
                    // Passed, Return, Back and Spend all offer the same two items, with ids 6 and
                    // 7.
                    case Passed:
                    case Return:
                    case Back:
                    case Spend:
                        chequeReminderListActivity.menuItems.add(new ListItem(6, "\u062a\u0628\u062f\u06cc\u0644 \u0628\u0647 \u0686\u06a9 \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc", 0, null));
                        chequeReminderListActivity.menuItems.add(new ListItem(7, "\u062a\u0628\u062f\u06cc\u0644 \u0628\u0647 \u0686\u06a9 \u067e\u0631\u062f\u0627\u062e\u062a\u06cc", 0, null));
                        break;
                    // Every other status offers ids 1, 2 and 3, plus 4 when the reminder is
                    // cleared; for example, an uncleared reminder ends up with ids 1, 2, 3 and
                    // then 5.
                    default:
                        chequeReminderListActivity.menuItems.add(new ListItem(1, "\u067e\u0627\u0633 \u0634\u062f", 0, null));
                        chequeReminderListActivity.menuItems.add(new ListItem(2, "\u0628\u0631\u06af\u0634\u062a \u062e\u0648\u0631\u062f", 0, null));
                        chequeReminderListActivity.menuItems.add(new ListItem(3, "\u0645\u0633\u062a\u0631\u062f \u0634\u062f", 0, null));
                        if (chequeReminder.isCleared) {
                            chequeReminderListActivity.menuItems.add(new ListItem(4, "\u062e\u0631\u062c \u0634\u062f", 0, null));
                            break;
                        }
                        break;
                }
                // Id 5 is added last in every case, so the menu always holds three, four or five
                // items.
                chequeReminderListActivity.menuItems.add(new ListItem(5, "\u062d\u0630\u0641", 0, null));
                // The items are copied into an array in order, because the dialog parameters take
                // them as a ListItem array.
                ListItem[] optionArray = new ListItem[chequeReminderListActivity.menuItems.size()];
                for (int i = 0; i < chequeReminderListActivity.menuItems.size(); i++) {
                    optionArray[i] = chequeReminderListActivity.menuItems.get(i);
                }
                MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
                MessageBoxController.Builder params = builder.params;
                params.title = params.context.getText(R.string.cheque_reminder_change_type);
                params.itemLayoutId = R.layout.view_simple_row;
                // The item listener receives this activity and the tapped reminder, so the item
                // chosen in the dialog reaches code that knows which reminder it belongs to.
                ChequeReminderListActivity$10 statusSelectedListener = new ChequeReminderListActivity$10(chequeReminderListActivity, chequeReminder);
                params.items = optionArray;
                params.itemClickListener = statusSelectedListener;
                // The only button is a neutral Cancel with no listener of its own, and the dialog
                // is marked cancelable.
                params.neutralText = params.context.getText(R.string.cmd_Cancel);
                params.neutralListener = null;
                params.cancelable = true;
                builder.show();
            }
        }
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getCount() {
        // Unlike getItem, this does not check for null, so it needs reminders to be set.
        return this.reminders.size();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public Object getItem(int i) {
        ArrayList<ChequeReminder> arrayList = this.reminders;
        if (arrayList != null) {
            return arrayList.get(i);
        }
        return null;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the position and not the reminder.
        return i;
    }
}
