/*
 * Runs a payment to a special organization. The user first picks an organization. The picker opens
 * from the organizationList observer with request 1031. For an organization whose code is "0", the
 * user must also pick a destination deposit (request 1021) before anything else loads. The view
 * model's depositBillStructureList gives one key per input row, and the rows are built into
 * rowsLayout. On submit, validateInput checks the selections and rows. prepareTransaction copies
 * the form into the BillPaymentReport from createTransaction and collects the row values into
 * billKeyValues, and startTransactionThread sends them through viewModel.submitBill. The
 * billNumberGeneratorDoc observer handles the reply: it saves the report and opens the
 * confirmation screen (1112), or marks the report failed.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

import entity.BillKeyValueListType;
import entity.BillPaymentReport;
import entity.TransactionRecord;
import exception.ServiceException;
import mob.banking.android.pasargad.R;

import mobile.banking.rest.entity.BillNumberGeneratorDocModel;
import mobile.banking.rest.entity.BillNumberGeneratorDocRequestModel;
import mobile.banking.rest.entity.BillNumberGeneratorDocResponseModel;
import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;
import mobile.banking.rest.entity.DepositBillStructureResponseModel;
import mobile.banking.rest.entity.OrganizationListResponseModel;
import mobile.banking.util.AppUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.view.AmountLayout;
import mobile.banking.viewmodel.SpecialOrganizationViewModel;
import o.DepositSourceNavigator;
import o.TransactionType;
import message.TransactionRequest;
import service.ServiceLocator;
import service.TransactionService;
import support.Resource;

/**
 * Relies on inherited members (transaction, deposit, actionButton, transactionExtraLayout,
 * getDepositNumber). This class fills them in and reads them through the overrides below.
 */
public class SpecialOrganizationActivity extends DepositTransactionActivity {

    /**
     * Stays null until request 1031 returns a choice; validateInput relies on that to ask for a
     * selection first.
     */
    public OrganizationListResponseModel selectedOrganization;
    /**
     * Assigned in initHook. initViews registers observers on its LiveData, so initHook must have
     * run first or the observe calls throw and the outer catch in initViews drops the remaining
     * setup.
     */
    public SpecialOrganizationViewModel viewModel;

    public LinearLayout rootLayout;
    public View organizationLayout;
    public View depositSelectLayout;
    public View fixLayout;
    public EditText sourceDescEdit;
    public EditText destinationDescEdit;
    public AmountLayout amountLayout;
    /**
     * One child per bill structure key. Each child is an inflated view_edittext row whose
     * editValue tag holds the key. getFieldsError and prepareTransaction walk these children in
     * order.
     */
    public LinearLayout rowsLayout;

    public TextView organizationNameText, depositNameText;
    public ImageView depositLogoImage;
    /**
     * Built by prepareTransaction and sent by startTransactionThread, so it is null until a fill has
     * run.
     */
    public ArrayList<BillNumberGeneratorKeyValuesModel> billKeyValues;

    /**
     * Set only by applySelectedDeposit from the 1021 result. It is reset to null whenever a new
     * organization is chosen, so a code "0" organization always needs a fresh deposit pick.
     */
    public mobile.banking.entity.Deposit selectedDeposit;
    public static final int defaultPosition = 0;

    @Override
    public void initViews() {
        super.initViews();
        try {
            // Inflated without a parent; it is attached to transactionExtraLayout further down,
            // once its children and listeners are wired.
            rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_special_organization, null);

            AppUtil.applyFont(rootLayout);
            organizationLayout = rootLayout.findViewById(R.id.layout_organizations);
            depositSelectLayout = rootLayout.findViewById(R.id.layout_select_deposit);
            fixLayout = rootLayout.findViewById(R.id.layout_fix);
            sourceDescEdit = rootLayout.findViewById(R.id.transfer_extra_desc_source_edit);
            destinationDescEdit = rootLayout.findViewById(R.id.transfer_extra_desc_destination_edit);
            amountLayout = rootLayout.findViewById(R.id.amount_layout_value);
            View organizationLogoImage = organizationLayout.findViewById(R.id.imageViewBankLogo);
            // INVISIBLE rather than GONE, so the slot keeps its space and the name text stays
            // aligned.
            organizationLogoImage.setVisibility(View.INVISIBLE);
            organizationNameText = organizationLayout.findViewById(R.id.textViewCardName);
            // This placeholder stays until the 1031 branch of onActivityResult writes the chosen
            // organization's name.
            organizationNameText.setText(R.string.special_organization_select);
            rowsLayout = rootLayout.findViewById(R.id.layout_rows);
            // Tapping only calls viewModel.retry(); the organization picker (request 1031) is
            // started solely from the organizationList observer on SUCCESS.
            organizationLayout.setOnClickListener(retryClickListener);


            depositLogoImage = depositSelectLayout.findViewById(R.id.imageViewBankLogo);
            depositNameText = depositSelectLayout.findViewById(R.id.textViewCardName);
            // depositSelectLayout is only made visible in the 1031 branch for code "0"
            // organizations, so this listener can only fire in that case.
            depositSelectLayout.setOnClickListener(depositClickListener);
            try {
                depositNameText.setText(R.string.special_organization_deposit_select);
            } catch (Exception e) {
                e.getMessage();
            }

            // Adds this screen's block to the layout area that the inherited transaction screen
            // provides.
            transactionExtraLayout.addView(rootLayout);

            actionButton.setText(R.string.special_organization_ok);

            // Fifteen characters always fit a long (at most 19 digits) when parsed with
            // Long.valueOf in startTransactionThread.
            amountLayout.setMaxLength(15);


            // Handles the submitBill reply. On SUCCESS with data, the saved report gets the
            // paymentId and depositOwnerName and is handed to the confirmation screen. On SUCCESS
            // with null data nothing happens. ERROR saves the report as failed and shows the
            // message. Other statuses fall through the switch.
            viewModel.billNumberGeneratorDoc.observe(this,
                    (Resource<BillNumberGeneratorDocResponseModel> resource) -> {
                        if (resource != null) {
                            switch (resource.status) {
                                case SUCCESS:
                                    if (resource.data != null) {
                                        BillPaymentReport reportTmp;
                                        try {
                                            // transaction comes from createTransaction,
                                            // which always builds a BillPaymentReport, so these
                                            // casts hold.
                                            reportTmp = (BillPaymentReport) transaction;
                                            reportTmp.paymentId = (resource.data.getPaymentId());
                                            reportTmp.depositOwnerName = (resource.data.getDepositOwnerName());
                                            createService().save(reportTmp);
                                        } catch (ServiceException e) {
                                            e.getMessage();
                                            // This break leaves the switch, so if saving the
                                            // report fails the confirmation screen is never
                                            // opened.
                                            break;
                                        }

                                        try {
                                            Intent intent = new Intent(currentActivity, SpecialOrganizationConfirmActivity.class);
                                            intent.putExtra("organization_transfer_temp_data", reportTmp);
                                            // Request 1112 comes back to onActivityResult, where
                                            // RESULT_OK finishes this activity.
                                            startActivityForResult(intent, 1112);
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }
                                    break;
                                case ERROR:
                                    try {
                                        TransactionRecord reportTmp = (BillPaymentReport) transaction;
                                        // In the ERROR branch the report is saved with status "F"
                                        // before the message is shown.
                                        reportTmp.status = "F";
                                        createService().save(reportTmp);
                                    } catch (ServiceException e) {
                                        e.getMessage();
                                    }
                                    showError(resource.message);
                                    break;
                            }

                        }
                    });

            // Adds one row per structure key. The key is both the visible title and the EditText
            // tag, and getFieldsError and prepareTransaction read the tag back as the key.
            // Rows are appended, so callers must clear rowsLayout before each load or rows repeat.
            // An empty list shows fixLayout with no rows.
            viewModel.depositBillStructureList.observe(this,
                    (Resource<ArrayList<DepositBillStructureResponseModel>> resource) -> {
                        if (resource != null) {
                            switch (resource.status) {
                                case SUCCESS:
                                    if (resource.data != null) {
                                        try {
                                            fixLayout.setVisibility(View.VISIBLE);
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }

                                        try {
                                            for (int i = 0; i < resource.data.size(); i++) {
                                                LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_edittext, null);
                                                AppUtil.applyFont(layout);
                                                TextView title = layout.findViewById(R.id.textTitle);
                                                EditText value = layout.findViewById(R.id.editValue);
                                                title.setText(resource.data.get(i).getBillStructureKey());

                                                value.setTag(resource.data.get(i).getBillStructureKey());

                                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                                        LinearLayout.LayoutParams.WRAP_CONTENT);
                                                // A 16 dp bottom gap between rows, converted to
                                                // pixels for LayoutParams.
                                                layoutParams.setMargins(0, 0, 0, (int) AppUtil.dpToPx(16));
                                                rowsLayout.addView(layout, layoutParams);
                                            }
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }
                                    break;
                                case ERROR:
                                    showError(resource.message);
                                    break;
                            }

                        }
                    });


            // The picker is opened on every SUCCESS emission. Its answer comes back to the 1031
            // branch of onActivityResult under the "selected_organization" extra. ERROR only shows
            // the message, so the user can tap organizationLayout to retry.
            viewModel.organizationList.observe(this,
                    (Resource<ArrayList<OrganizationListResponseModel>> resource) -> {
                        if (resource != null) {
                            switch (resource.status) {
                                case SUCCESS:
                                    try {
                                        startActivityForResult(new Intent(SpecialOrganizationActivity.this, EntitySpecialOrganizationSelectActivity.class),
                                                1031);
                                    } catch (Exception exception) {
                                        exception.getMessage();
                                    }
                                    break;
                                case ERROR:
                                    showError(resource.message);
                                    break;
                            }

                        }
                    });


        } catch (Exception e) {
            e.getMessage();
        }
    }

    public View.OnClickListener depositClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Opens the deposit selector for a destination deposit. The 1021 branch of
            // onActivityResult then reads the static
            // EntityDestinationDepositSelectActivity.selectedDeposit.
            DepositSourceNavigator.getInstance(SpecialOrganizationActivity.this).openSourceSelector
                    (TransactionType.DestinationDepositWithOutFingerPrint, false);
        }
    };

    public View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Each retry asks the view model to fetch again. A fresh SUCCESS on
                // organizationList opens the picker another time.
                viewModel.retry();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    };

    @Override
    public void initHook() {
        super.initHook();
        // ViewModelProviders keeps the same SpecialOrganizationViewModel across configuration
        // changes, so LiveData results survive a rotation.
        viewModel = ViewModelProviders.of(this).get(SpecialOrganizationViewModel.class);
    }


    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public TransactionRequest createRequest() {
        // The request goes through viewModel.submitBill in startTransactionThread, so no
        // TransactionRequest is built here.
        return null;
    }

    @Override
    public TransactionRecord createTransaction() {
        return new BillPaymentReport();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.special_organization_title);
    }

    /**
     * Checks run in a fixed order and return the first message found. No organization gives
     * alert0. A code "0" organization without a deposit gives alert1. Otherwise getFieldsError
     * runs. Only a null result goes on to super.validateInput.
     */
    @Override
    public String validateInput() {
        String message = null;
        if (selectedOrganization != null) {
            if (selectedDeposit == null && selectedOrganization.getCode().equals("0")) {
                message = getString(R.string.special_organization_alert1);
            } else {
                message = getFieldsError();
            }
        } else {
            message = getString(R.string.special_organization_alert0);
        }

        if (message == null)
            message = super.validateInput();

        return message;
    }


    @Override
    public void prepareTransaction() throws ServiceException {
        try {
            super.prepareTransaction();

            BillPaymentReport billPaymentReport = (BillPaymentReport) transaction;
            billPaymentReport.sourceDepositNumber = (getDepositNumber());
            // billId is fixed at "-1" for this flow; the bill is identified by billKeyValuesJson
            // instead.
            billPaymentReport.billId = "-1";
            billPaymentReport.sourceDescription = (AppUtil.normalizeText(sourceDescEdit.getText().toString()));
            billPaymentReport.destinationDescription = (AppUtil.normalizeText(destinationDescEdit.getText().toString()));
            // For code "0" organizations, applySelectedDeposit has already overwritten this number
            // with the chosen deposit's number.
            billPaymentReport.depositNumber = (selectedOrganization.getDepositNumber());
            billPaymentReport.organizationName = (AppUtil.normalizeText(selectedOrganization.getName()));
            // Strips the ',' grouping, so "1,250,000" is stored as "1250000".
            billPaymentReport.amount = (AppUtil.removeSeparator(amountLayout.valueInput.getText().toString(), ','));
            billPaymentReport.currency = (deposit.getCurrency());

            // A new list on each call, so running prepare twice does not double the entries.
            this.billKeyValues = new ArrayList<>();

            for (int i = 0; i < rowsLayout.getChildCount(); i++) {
                LinearLayout linearLayout = (LinearLayout) rowsLayout.getChildAt(i);
                EditText editText = linearLayout.findViewById(R.id.editValue);

                BillNumberGeneratorKeyValuesModel billNumberGeneratorKeyValuesModel = new BillNumberGeneratorKeyValuesModel();
                // The tag is the bill structure key set when the row was built, so each value is
                // paired with its key.
                billNumberGeneratorKeyValuesModel.setKey((String) (editText.getTag()));
                billNumberGeneratorKeyValuesModel.setValue(editText.getText().toString());
                billKeyValues.add(billNumberGeneratorKeyValuesModel);

            }

            Gson gson = new Gson();
            Type type = new BillKeyValueListType(billPaymentReport).getType();
            String billKeyValueJson = gson.toJson(billKeyValues, type);
            // Every comma in the JSON becomes '&', including commas typed inside a field value. A
            // value "1,2" is stored as "1&2". Only this stored string is changed; billKeyValues
            // itself still holds the raw values.
            billPaymentReport.billKeyValuesJson = (billKeyValueJson.replace(',', '&'));
        } catch (ServiceException e) {
            e.getMessage();
        }
    }


    /**
     * Returns null when there is at least one row, the amount is filled and every row has a value.
     * With no rows at all it returns speical_organization_error. An empty amount is reported
     * before any row.
     */
    public final String getFieldsError() {
        String message = null;
        if (rowsLayout.getChildCount() > 0) {
            if (AppUtil.hasValue(amountLayout.valueInput.getText().toString())) {
                for (int i = 0; i < rowsLayout.getChildCount(); i++) {
                    LinearLayout linearLayout = (LinearLayout) rowsLayout.getChildAt(i);
                    EditText editText = linearLayout.findViewById(R.id.editValue);
                    if (!AppUtil.hasValue(editText.getText().toString())) {
                        // Only the first empty row is named. With rows "A" and "B" where only B is
                        // empty, the alert is formatted with "B".
                        message = String.format(getString(R.string.special_organization_alert), editText.getTag());
                        break;
                    }
                }
            } else {
                message = String.format(getString(R.string.special_organization_alert), getString(R.string.special_organization_amount));
            }
        } else {
            message = getString(R.string.speical_organization_error);
        }

        return message;
    }

    /**
     * Sends billKeyValues from the last prepareTransaction. A non-numeric currency or amount
     * throws NumberFormatException, and nothing is submitted.
     */
    @Override
    public void startTransactionThread() {
        try {
            BillNumberGeneratorDocRequestModel modelRequest = new BillNumberGeneratorDocRequestModel();
            BillNumberGeneratorDocModel model = new BillNumberGeneratorDocModel();
            model.setDepositNumber(selectedOrganization.getDepositNumber());
            // The currency string is sent as an integer ISO code.
            model.setCurrencyIsoCode(Integer.parseInt(deposit.getCurrency()));
            model.setSourceDepositNumber(getDepositNumber());
            // Uses the same separator-free amount that prepareTransaction stored, parsed to a
            // long.
            model.setAmount(Long.valueOf(AppUtil.removeSeparator(amountLayout.valueInput.getText().toString(), ',')));
            model.setBillNumberGeneratorKeyValues(billKeyValues);
            modelRequest.setBillNumberGeneratorDocModel(model);
            viewModel.submitBill(modelRequest);
        } catch (NumberFormatException nfe) {
            nfe.getMessage();
        }
    }


    /**
     * Request 1031 is the organization picker, 1021 the destination deposit selector, and 1112 the
     * confirmation screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1031) {
            if (resultCode == Activity.RESULT_OK) {
                // A RESULT_OK with no data keeps the previous organization and rows unchanged.
                if (data == null)
                    return;

                try {
                    selectedOrganization = (OrganizationListResponseModel) (data.getSerializableExtra("selected_organization"));
                    try {
                        organizationNameText.setText(selectedOrganization.getName());
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    try {
                        // Hides and empties the previous organization's rows before any structure
                        // for the new one can arrive.
                        fixLayout.setVisibility(View.GONE);

                        if (rowsLayout != null)
                            rowsLayout.removeAllViews();

                    } catch (Exception e) {
                        e.getMessage();
                    }

                    try {
                        // Dropping the old deposit makes validateInput ask for a new one if the
                        // new organization has code "0".
                        selectedDeposit = null;
                        depositSelectLayout.setVisibility(View.GONE);
                        try {
                            depositNameText.setText(R.string.special_organization_deposit_select);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    // Code "0" organizations wait for a deposit pick, and the structure is then
                    // loaded from the 1021 branch. Other organizations load it at once with their
                    // own deposit number.
                    if (selectedOrganization.getCode().equals("0")) {
                        try {
                            depositSelectLayout.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    } else {
                        viewModel.loadBillStructure(selectedOrganization.getDepositNumber());
                    }

                } catch (Exception e) {
                    e.getMessage();
                }


            }

        } else if (requestCode == 1021) {
            // resultCode is not checked here; the branch depends only on the static selection
            // being non-null.
            if (EntityDestinationDepositSelectActivity.selectedDeposit == null)
                return;

            applySelectedDeposit();

            try {
                fixLayout.setVisibility(View.GONE);

                if (rowsLayout != null)
                    rowsLayout.removeAllViews();

            } catch (Exception e) {
                e.getMessage();
            }

            try {
                // Uses the deposit number that applySelectedDeposit has just copied into
                // selectedOrganization.
                viewModel.loadBillStructure(selectedOrganization.getDepositNumber());
            } catch (Exception e) {
                e.getMessage();
            }

        } else if (requestCode == 1112) {
            // Any result other than RESULT_OK leaves this screen open with its current inputs.
            if (resultCode == Activity.RESULT_OK) {
                finish();

            }
        }
    }

    /**
     * Works on a clone() of the shared static selection. It writes the chosen deposit number into
     * selectedOrganization, which prepareTransaction and startTransactionThread later send.
     */
    public final void applySelectedDeposit() {
        try {
            selectedDeposit = EntityDestinationDepositSelectActivity.selectedDeposit.clone();
            selectedOrganization.setDepositNumber(selectedDeposit.getNumber());

            depositNameText.setText(selectedDeposit.getAliasORNumber());
            // getBankLogoResource takes no deposit, so the same logo is shown whatever deposit is
            // chosen.
            depositLogoImage.setImageResource(AppUtils.getBankLogoResource());
        } catch (Exception e) {
            e.getMessage();
        }
    }

}
