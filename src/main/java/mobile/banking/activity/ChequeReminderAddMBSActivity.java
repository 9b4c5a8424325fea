/*
 * Extends the cheque edit screen to create a cheque reminder together with its list of alerts.
 * Alerts are added one at a time through ChequeReminderAddItemMBSActivity under request 1001, and
 * each result becomes an AlertInfoModel in alertList. refreshAlertViews redraws that list with a
 * delete icon per row and hides the add button once two alerts exist. validateInput requires at
 * least one alert before the parent's checks run, and fillFormState copies the form fields and the
 * alerts into the transaction.ChequeReminderRequest made by createRequest.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.pasargad.R;

import common.BankItem;
import common.ChequeType;
import mobile.banking.session.AlertInfoModel;

public class ChequeReminderAddMBSActivity extends ChequeReminderEditMBSActivity {

    /**
     * Created in initHook, so it already exists when initViews first draws it; it holds the alerts
     * in the order they were added.
     */
    public List<mobile.banking.session.AlertInfoModel> alertList = null;

    public void refreshAlertViews() {
        // Every call rebuilds all rows from alertList, so adding or deleting only has to change
        // the list and call this again.
        itemsLinearLayout.removeAllViews();

        for (mobile.banking.session.AlertInfoModel item : alertList) {
            if (item != null) {
                final LinearLayout alertLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_cheque_reminder_alert_item_mbs, null);
                TextView dateTextView = (TextView) alertLayout.findViewById(R.id.chequeReminderDateTextView);
                TextView timeTextView = (TextView) alertLayout.findViewById(R.id.chequeReminderTimeTextView);
                dateTextView.setText(getString(R.string.cheque_reminder_date) + ": " + item.date);
                timeTextView.setText(getString(R.string.cheque_reminder_time2) + ": " + item.time);
                // The tag is the model itself, and the delete handler finds it by identity (==),
                // so of two alerts with the same date and hour only the tapped one is removed.
                alertLayout.findViewById(R.id.chequeReminderDeleteImageView).setTag(item);
                alertLayout.findViewById(R.id.chequeReminderDeleteImageView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v != null && v.getTag() != null) {
                            mobile.banking.session.AlertInfoModel alert = (mobile.banking.session.AlertInfoModel) v.getTag();

                            for (int i = 0; i < alertList.size(); i++)
                                if (alertList.get(i) == alert) {
                                    alertList.remove(i);
                                    break;
                                }

                            refreshAlertViews();
                        }
                    }
                });
                mobile.banking.util.AppUtil.applyFont(alertLayout.findViewById(R.id.chequeReminderTypeTextView));
                mobile.banking.util.AppUtil.applyFont(alertLayout.findViewById(R.id.chequeReminderDateTextView));
                mobile.banking.util.AppUtil.applyFont(alertLayout.findViewById(R.id.chequeReminderTimeTextView));

                itemsLinearLayout.addView(alertLayout);
            }
        }

        // At most two alerts: the add button shows while the list has fewer than two, hides after
        // the second, and shows again once one is deleted.
        if (alertList != null) {
            addItemButton.setVisibility(alertList.size() < 2 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a RESULT_OK answer to request 1001 with data adds an alert; a cancelled item screen
        // leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                if (data != null) {
                    mobile.banking.session.AlertInfoModel alert = new mobile.banking.session.AlertInfoModel();
                    alert.date = data.getStringExtra("cheque_reminder_date");
                    alert.time = data.getStringExtra("cheque_reminder_time");
                    alert.type = (enums.ReminderType) data.getSerializableExtra("cheque_reminder_type");
                    alertList.add(alert);

                    refreshAlertViews();
                }
            }
        }
    }

    @Override
    public message.TransactionRequest createRequest() {
        return new transaction.ChequeReminderRequest();
    }

    @Override
    protected void fillFormState() {
        // The bank code comes from the tag on the bank button and loses its first character, so
        // "017" is sent as "17".
        String bankCode = ((BankItem)bankNameButton.getTag()).bankCode.toString();
        ((transaction.ChequeReminderRequest)request).bankCode = bankCode.substring(1);
        ((transaction.ChequeReminderRequest)request).direction = segment.getCheckedRadioButtonId() == R.id.chequePayRadioButton ? ChequeType.Pardakhti : ChequeType.Daryafti;
        ((transaction.ChequeReminderRequest)request).chequeNumber = codeEditText.getText().toString();
        ((transaction.ChequeReminderRequest)request).amount = amountEditText.getText().toString().replace(",", "");
        ((transaction.ChequeReminderRequest)request).dueDate = issueDateButton.getText().toString();
        ((transaction.ChequeReminderRequest)request).name = nameEditText.getText().toString();
        ((transaction.ChequeReminderRequest)request).description= descEditText.getText().toString();
        // The alerts are copied into an array in list order.
        mobile.banking.session.AlertInfoModel[] alertArray = alertList.toArray(new AlertInfoModel[alertList.size()]);
        ((transaction.ChequeReminderRequest)request).alerts = alertArray;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.cheque_reminder_add);
    }

    @Override
    public void initHook() {
        super.initHook();
        alertList = new ArrayList<>();
    }

    @Override
    public void initViews() {
        super.initViews();
        refreshAlertViews();
    }

    @Override
    public String validateInput() {
        // The alert check runs first, so with no alerts cheque_Alert19 is returned even when other
        // fields are also wrong.
        if (alertList != null && alertList.size() > 0) {
            return super.validateInput();
        } else {
            return getString(R.string.cheque_Alert19);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        try {
            // The item screen is opened without extras, so it starts on its default date and an
            // empty hour.
            if (v == addItemButton) {
                Intent intent = new Intent(this, ChequeReminderAddItemMBSActivity.class);
                startActivityForResult(intent, 1001);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onTransactionSuccess() {
        // A refused answer stops here; otherwise the screen closes and the success alert is shown.
        if (isAnswerRefused()) return;
        finishActivity();
        showSuccessAlert();
    }

    @Override
    protected void hideExtraLayouts() {
        // The top extra section is hidden, while the add section with its alert rows and the
        // bottom section are shown.
        extraLayoutTop.setVisibility(View.GONE);
        addLinearLayout.setVisibility(View.VISIBLE);
        extraLayoutBottom.setVisibility(View.VISIBLE);
    }
}
