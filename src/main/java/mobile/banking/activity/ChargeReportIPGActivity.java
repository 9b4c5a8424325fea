/*
 * Lets the user request a charge report with their card, filtered by a date range and an operation
 * type. initViews puts a filter layout into the inherited transactionExtraLayout, sets up a
 * two-item operation-type dialog, and observes the view model's organizationsLiveData. sendRequest
 * builds a PaymentReportWithCardAuthRequestModel from the selected card, the password field, a
 * CVV2 stored per card, the type button's tag and the two date fields, then passes it to
 * InquiryChargeViewModel.inquire. A SUCCESS result is passed to ChargeReportResultActivity under
 * "key_charge_reports". The date fields are changed through DatePickerActivity, using request
 * codes 701 and 702.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import m5.DateUtil;
import mobile.banking.dialog.AlertDialog2;
import mobile.banking.rest.entity.OrganizationInfoResponseModel;
import mobile.banking.rest.entity.PaymentReportWithCardAuthRequestModel;
import text.DigitUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.viewmodel.InquiryChargeViewModel;
import selection.SelectionItem;

public class ChargeReportIPGActivity extends CardTransactionWithSubTypeActivity {

    /**
     * Passed as the third SelectionItem argument for both operation types.
     */
    public static final int defaultValue = 0;
    public InquiryChargeViewModel inquiryChargeViewModel;
    public View filterView;
    public TextView dateFromField;
    public TextView dateToField;
    public View chooseTypeButton;
    public AlertDialog2.DialogBuilder operationTypeDialog;
    public TextView cardNameText;

    /**
     * Filled in initViews with exactly two entries; the dialog's `which` index is used directly as
     * an index into this array.
     */
    public SelectionItem[] operationTypes;


    @Override
    public String getValidationError() {
        // The tag stays null until an item is picked in operationTypeDialog, so the user must
        // choose a type before the inherited checks run.
        if (chooseTypeButton.getTag() != null) {
            return super.getValidationError();
        } else {
            return getString(R.string.charge_Alert10);
        }
    }

    @Override
    public void initViews() {

        try {
            // The filter layout must be added to transactionExtraLayout before the findViewById calls
            // below, because the date fields and the type button live in that inflated layout.
            filterView = getLayoutInflater().inflate(R.layout.layout_filter_charge, null);
            // ViewModelProviders.of(this) scopes the view model to this activity, so it survives
            // configuration changes such as rotation.
            inquiryChargeViewModel = ViewModelProviders.of(this).get(InquiryChargeViewModel.class);

            transactionExtraLayout.setVisibility(View.VISIBLE);
            transactionExtraLayout.addView(filterView);

            dateFromField = (TextView) findViewById(R.id.creditCard_list_date_from_field);
            dateToField = (TextView) findViewById(R.id.creditCard_list_date_to_field);

            chooseTypeButton = findViewById(R.id.chooseTypeButton);
            ImageView logoImageView = chooseTypeButton.findViewById(R.id.imageViewBankLogo);
            logoImageView.setVisibility(View.INVISIBLE);
            cardNameText = chooseTypeButton.findViewById(R.id.textViewCardName);
            cardNameText.setText(R.string.charge_operationName);

            // This activity's onClick handles clicks on all three views.
            chooseTypeButton.setOnClickListener(this);
            dateFromField.setOnClickListener(this);
            dateToField.setOnClickListener(this);

            // The default range runs from 365 days before today up to today; sendRequest later
            // strips every '/' from both texts.
            dateFromField.setText(DateUtil.addDays(-365));
            dateToField.setText(DateUtil.addDays(0));

            // The counter fills slots 0 and 1 in order, so the dialog's positions 0 and 1 map to
            // "charge" and "direct charge".
            int selectTypeArrIndex = 0;
            operationTypes = new SelectionItem[2];
            operationTypes[selectTypeArrIndex++] = new SelectionItem(1, getString(R.string.charge), defaultValue, 1);
            operationTypes[selectTypeArrIndex++] = new SelectionItem(2, getString(R.string.charge_direct), defaultValue, 2);

            AlertDialog2.DialogBuilder authTypeDialog = newDialogBuilder();
            operationTypeDialog = authTypeDialog;
            authTypeDialog.setTitle(R.string.charge_operationName);
            operationTypeDialog.params.itemLayout = R.layout.view_simple_row;
            authTypeDialog.setItems(operationTypes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The label shows the chosen text, and the tag stores its value parsed as an
                    // Integer, the type sendRequest casts it back to; a value whose text is not an
                    // integer would throw NumberFormatException here.
                    cardNameText.setText(operationTypes[which].text);
                    chooseTypeButton.setTag(Integer.valueOf(operationTypes[which].value.toString()));
                }
            });
            // Cancel does not call the items listener, so the previous label and tag stay as they
            // were.
            authTypeDialog.setNegativeButton(R.string.cmd_Cancel, null);
            authTypeDialog.params.cancelable = true;

            // The observer runs for each value the view model posts while this activity is active;
            // SUCCESS with data opens the result screen, ERROR with a message shows it, and any
            // other status is ignored here.
            inquiryChargeViewModel.organizationsLiveData.observe(this, cResource -> {
                if (cResource != null) {
                    try {
                        switch (cResource.status) {
                            case SUCCESS:
                                if (cResource.data != null) {
                                    showChargeReportResult(cResource.data);
                                }
                                break;
                            case ERROR:
                                if (cResource.message != null) {
                                    showError(cResource.message);
                                }
                                break;
                        }
                    } catch (Exception aEx) {
                        aEx.getMessage();
                    }
                }
            });

        } catch (Exception aEx) {
            aEx.getMessage();
        }

        // The base initViews runs last, after the filter views, the dialog and the observer exist;
        // an exception earlier in the try skips the remaining setup but still reaches this call.
        super.initViews();
    }

    @Override
    public void reloadData() {
        // Only hides the progress indicator; no new data is fetched.
        dismissProgress(false);
    }

    @Override
    public String getTransactionTypeCode() {
        return "10";
    }

    @Override
    public boolean isOtpEnabled() {
        return false;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.chargeReport2);
    }

    @Override
    public void sendRequest() {
        try {
            PaymentReportWithCardAuthRequestModel requestModel = new PaymentReportWithCardAuthRequestModel();

            // The card number sent is digit-normalized, but the CVV2 lookup in passwordsByCard
            // uses the raw cardNumber as its key.
            String cardNumber = DigitUtil.normalizeDigits(selectedCard.cardNumber);
            requestModel.setCardNumber(cardNumber);
            requestModel.setPin2(passwordEditText.getText().toString());
            requestModel.setExpDate(AppUtil.removeChar(selectedCard.expireDate, '/'));
            requestModel.setCvv2(passwordsByCard.get(selectedCard.cardNumber));
            // The tag is set only by the operation-type dialog listener, so it holds the Integer
            // parsed there.
            requestModel.setType((Integer) chooseTypeButton.getTag());
            requestModel.setDateFrom(AppUtil.removeChar(dateFromField.getText().toString(), '/'));
            requestModel.setDateTo(AppUtil.removeChar(dateToField.getText().toString(), '/'));

            //send request to inquiryChargeViewModel
            inquiryChargeViewModel.inquire(requestModel);
        } catch (Exception aEx) {
            aEx.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the date picker reports a chosen date with result code 303
        if (resultCode == 303) {
            String date = data.getStringExtra("date");
            TextView dateView;
            // 701 and 702 are the codes onClick uses for the from and to fields; any other code
            // returns without changing a field.
            switch (requestCode) {
                case 701:
                    dateView = dateFromField;
                    break;
                case 702:
                    dateView = dateToField;
                    break;
                default:
                    return;
            }
            dateView.setText(date);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The picker opens at the field's current text, or at today's date when that field is
            // empty.
            String date = DateUtil.currentDate();
            if (view == chooseTypeButton) {
                operationTypeDialog.show();
            } else if (view == dateFromField || view == dateToField) {
                Intent intent = new Intent(this,
                        mobile.banking.activity.DatePickerActivity.class);
                int requestCodeDate = 0;
                if (view == dateFromField) {
                    if (dateFromField.getText().toString().length() > 0) {
                        date = dateFromField.getText().toString();
                    }
                    intent.putExtra("title", getString(R.string.invoice_DateFrom));
                    requestCodeDate = 701;
                } else if (view == dateToField) {
                    if (dateToField.getText().toString().length() > 0) {
                        date = dateToField.getText().toString();
                    }
                    intent.putExtra("title", getString(R.string.invoice_DateTo));
                    requestCodeDate = 702;
                }

                intent.putExtra("date", date);
                startActivityForResult(intent, requestCodeDate);
            }
        } catch (Exception aEx) {
            aEx.getMessage();
        }
        // The base onClick runs for every view, after the local handling, including the type
        // button and the date fields.
        super.onClick(view);
    }
    private void showChargeReportResult(ArrayList<OrganizationInfoResponseModel> aOrganization) {
        try {
            Intent intent1 = new Intent(currentActivity, ChargeReportResultActivity.class);
            // An ArrayList goes through the Serializable overload of putExtra;
            // ChargeReportResultActivity reads it back under the same key.
            intent1.putExtra("key_charge_reports", aOrganization);
            startActivity(intent1);
        } catch (Exception aEx) {
            aEx.getMessage();
        }
    }

}
