/*
 * Shows cheque reminders as list rows and sends taps on a row's edit, delete or body area to the
 * cheque reminder list screen. getView inflates each row once, caches its child views in a
 * ViewHolder stored as the row's tag, and on every call rebinds text, bank logo and colours from
 * the entry at that position. Each clickable area is also tagged with its ChequeBookInfo, which is
 * how onClick gets the entry back without a position. onClick acts only while
 * GeneralActivity.currentActivity is a ChequeReminderListMBSActivity, and items is the caller's
 * own list object, so clear empties the caller's list too.
 */
package mobile.banking.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import common.ChequeType;
import mob.banking.android.R;
import mobile.banking.activity.ChequeReminderEditMBSActivity;
import mobile.banking.activity.ChequeReminderListMBSActivity;
import mobile.banking.activity.ChequeReminderListMBSActivity$2;
import mobile.banking.activity.ChequeReminderListMBSActivity$8;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.session.ChequeBookInfo;
import o.BankDepositHelper;
import o.BankInfo;
import o.MessageBox;
import o.NoOpLogger;
import o.UiUtils;

/**
 * Count, item and clear are overridden to use the items field rather than ArrayAdapter's own
 * storage, so items is the list that drives the rows.
 */
public final class ChequeBookAdapter extends ArrayAdapter implements View.OnClickListener {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Public and may be null; getCount then gives 0, getItem gives null, and clear swaps in an
     * empty list.
     */
    public List<ChequeBookInfo> items;

    /**
     * Child views of one row, looked up once after inflation so recycled rows skip findViewById;
     * an instance is kept as the row view's tag.
     */
    protected final class ViewHolder {
        TextView dateView;
        TextView numberValueView;
        TextView nameValueView;
        LinearLayout deleteLayout;
        TextView deleteTextView;
        LinearLayout itemLayout;
        TextView editTextView;
        LinearLayout editLayout;
        ImageView bankImage;
        TextView amountValueView;
        ImageView amountImage;
        TextView nameTitleView;
        TextView bankNameView;
        public LinearLayout dateLayout;
        TextView amountTitleView;
        LinearLayout bankLayout;
        TextView numberTitleView;
        ImageView dateImage;
        private ChequeBookAdapter adapter = ChequeBookAdapter.this;
    }

    /**
     * The list is kept as items and also given to ArrayAdapter with resource id 0, since getView
     * inflates its own layout.
     */
    public ChequeBookAdapter(List<ChequeBookInfo> reminderList, Context context) {
        super(context, 0, reminderList);
        this.context = context;
        this.items = reminderList;
    }

    @Override
    public final int getCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public final Object getItem(int position) {
        return this.items != null ? this.items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        // The position is the id, so an entry's id changes when entries before it are added or
        // removed.
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        try {
            NoOpLogger.log();
            // A non-null convertView was built by this method earlier and already carries its
            // ViewHolder tag, so only rebinding is needed.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                holder = new ViewHolder();
                this.inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
                convertView = (LinearLayout) this.inflater.inflate(R.layout.view_cheque_reminder_item_mbs, null);
                holder.dateLayout = (LinearLayout) convertView.findViewById(R.id.chequeDateLinearLayout);
                holder.dateView = (TextView) convertView.findViewById(R.id.chequeDateTextView);
                holder.dateImage = (ImageView) convertView.findViewById(R.id.chequeDateImageView);
                holder.bankLayout = (LinearLayout) convertView.findViewById(R.id.chequeBankLinearLayout);
                holder.bankNameView = (TextView) convertView.findViewById(R.id.chequeBankTextView);
                holder.bankImage = (ImageView) convertView.findViewById(R.id.chequeBankImageView);
                holder.nameTitleView = (TextView) convertView.findViewById(R.id.chequeNameTitleTextView);
                holder.nameValueView = (TextView) convertView.findViewById(R.id.chequeNameValueTextView);
                holder.amountTitleView = (TextView) convertView.findViewById(R.id.chequeAmountTitleTextView);
                holder.amountValueView = (TextView) convertView.findViewById(R.id.chequeAmountValueTextView);
                holder.amountImage = (ImageView) convertView.findViewById(R.id.chequeAmountImageView);
                holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.chequeReminderDeleteLinearLayout);
                holder.deleteTextView = (TextView) convertView.findViewById(R.id.chequeReminderDeleteTextView);
                holder.editLayout = (LinearLayout) convertView.findViewById(R.id.chequeReminderEditLinearLayout);
                holder.editTextView = (TextView) convertView.findViewById(R.id.chequeReminderEditTextView);
                holder.itemLayout = (LinearLayout) convertView.findViewById(R.id.chequeReminderItem);
                holder.numberTitleView = (TextView) convertView.findViewById(R.id.chequeNumberTitleTextView);
                holder.numberValueView = (TextView) convertView.findViewById(R.id.chequeNumberValueTextView);
                // Fonts are applied only when a row is first inflated; recycled rows keep them.
                UiUtils.applyFont(holder.dateView);
                UiUtils.applyFont(holder.bankNameView);
                UiUtils.applyFont(holder.nameTitleView);
                UiUtils.applyFont(holder.nameValueView);
                UiUtils.applyFont(holder.amountTitleView);
                UiUtils.applyFont(holder.amountValueView);
                UiUtils.applyFont(holder.deleteTextView);
                UiUtils.applyFont(holder.editTextView);
                UiUtils.applyFont(holder.numberTitleView);
                UiUtils.applyFont(holder.numberValueView);
                // The adapter listens on all three areas itself, and onClick tells them apart by
                // view id.
                holder.deleteLayout.setOnClickListener(this);
                holder.editLayout.setOnClickListener(this);
                holder.itemLayout.setOnClickListener(this);
                convertView.setTag(holder);
            }
            // With a null list or a null entry nothing is rebound, so a recycled row keeps the
            // values it showed before.
            if (this.items != null && this.items.get(position) != null) {
                holder.dateView.setText(String.valueOf(this.items.get(position).date));
                BankInfo bankInfo = BankDepositHelper.getBankByCode(this.items.get(position).bankCode);
                // A fixed fallback label is shown when no bank matches the code or the bank has no
                // name, and the other_bank drawable when no bank matches.
                holder.bankNameView.setText(bankInfo != null ? bankInfo.name != null ? bankInfo.name : "نامشخص" : "نامشخص");
                holder.bankImage.setImageResource(bankInfo != null ? bankInfo.logo : R.drawable.other_bank);
                holder.nameValueView.setText(this.items.get(position).name);
                // The amount is turned into a string first and then formatted by
                // UiUtils.formatAmount.
                holder.amountValueView.setText(UiUtils.formatAmount(String.valueOf(this.items.get(position).amount)));
                holder.numberValueView.setText(this.items.get(position).number);
                // Re-tagging all three areas on every bind keeps their tags in step when a row is
                // recycled for another position.
                holder.deleteLayout.setTag(this.items.get(position));
                holder.editLayout.setTag(this.items.get(position));
                holder.itemLayout.setTag(this.items.get(position));
                // Daryafti entries get one name title, the rial icon and depositColor; every other
                // type, including a null type, gets the other title, the red_rial icon and
                // withdrawColor.
                if (this.items.get(position).type == ChequeType.Daryafti) {
                    holder.nameTitleView.setText("از طرف");
                    holder.amountImage.setImageResource(R.drawable.rial);
                    holder.amountValueView.setTextColor(ContextCompat.getColor(this.context, R.color.depositColor));
                } else {
                    holder.nameTitleView.setText("در وجه");
                    holder.amountImage.setImageResource(R.drawable.red_rial);
                    holder.amountValueView.setTextColor(ContextCompat.getColor(this.context, R.color.withdrawColor));
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return convertView;
    }

    @Override
    public final void onClick(View v) {
        // Clicks on views without a tag are ignored.
        if (v != null && v.getTag() != null) {
            ChequeBookInfo info = (ChequeBookInfo) v.getTag();
            // When another screen is current, no branch runs and the click does nothing.
            if (GeneralActivity.currentActivity instanceof ChequeReminderListMBSActivity) {
                if (v.getId() == R.id.chequeReminderEditLinearLayout) {
                    Activity activity = (ChequeReminderListMBSActivity) GeneralActivity.currentActivity;
                    NoOpLogger.log();
                    // The entry travels as a Parcelable under cheque_reminder inside a bundle
                    // stored as alert_bundle, and the edit screen is started for a result with
                    // request code 1002.
                    Intent intent = new Intent(activity, ChequeReminderEditMBSActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("cheque_reminder", info);
                    intent.putExtra("alert_bundle", bundle);
                    activity.startActivityForResult(intent, 1002);
                } else if (v.getId() == R.id.chequeReminderDeleteLinearLayout) {
                    ChequeReminderListMBSActivity parent = (ChequeReminderListMBSActivity) GeneralActivity.currentActivity;
                    NoOpLogger.log();
                    try {
                        // Deletion is not done here: a confirmation box is shown whose positive
                        // listener is built with the activity and the entry, and whose negative
                        // listener gets only the activity.
                        MessageBox.Builder messageBoxBuilder = GeneralActivity.createMessageBox();
                        messageBoxBuilder.params.message = "آیا یادآور چک حذف شود؟";
                        messageBoxBuilder.params.negativeText = messageBoxBuilder.params.context.getText(R.string.cmd_Cancel);
                        messageBoxBuilder.params.negativeListener = new ChequeReminderListMBSActivity$8(parent);
                        MessageBoxController.Builder params = messageBoxBuilder.params;
                        params.positiveText = params.context.getText(R.string.cmd_Ok);
                        messageBoxBuilder.params.positiveListener = new ChequeReminderListMBSActivity$2(parent, info);
                        messageBoxBuilder.show();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                } else if (v.getId() == R.id.chequeReminderItem) {
                    ChequeReminderListMBSActivity activity = (ChequeReminderListMBSActivity) GeneralActivity.currentActivity;
                    // A tap on the row body hands the entry to the static showChequeReminder.
                    ChequeReminderListMBSActivity.showChequeReminder(info);
                }
            }
        }
    }

    @Override
    public final void clear() {
        if (this.items != null) {
            this.items.clear();
        } else {
            this.items = new ArrayList();
        }
    }
}
