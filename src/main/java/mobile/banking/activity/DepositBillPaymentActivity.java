/*
 * Runs a bill payment from one deposit account, for one or several bills held in the static
 * billItems list. initViews builds the entry form and rows, fills billItems from
 * AppState.pendingBills, and prefills the inputs from intent extras. Scanned, pasted or typed ids
 * go to BillHelper.addBill, and mobile or electricity ids go to inquiry requests. refreshBillItems
 * rebuilds the rows and updateButtonState switches between entry mode (empty list) and payment
 * mode. Once bills are listed, the action button runs the parent's transaction flow, where
 * processTransaction snapshots billItems into reportInfos for fillRequest and prepareTransaction.
 */
package mobile.banking.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mobile.banking.util.StringUtil;
import state.AppState;
import o.CodedTextPair;
import o.DepositType;
import o.RequestMode;
import exception.ServiceException;
import common.ClipCommandListener;
import requests.BillPaymentRequest;
import message.MobileBillResponse;
import message.TransactionRequest;
import mob.banking.android.pasargad.R;
import o.PopupMenuItem;
import o.SuggestionAdapter;
import o.MobileNumberStore;
import o.PopupMenuHelper;
import mobile.banking.util.ActivationMessageUtil;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;
import o.BillHelper;
import mobile.banking.util.LayoutParamsFactory;
import mobile.banking.util.NumberUtil;
import entity.BillPaymentReport;
import entity.ConfigManager;
import entity.TransactionRecord;
import support.BarcodeEntity;
import service.ServiceLocator;
import service.TransactionService;

import mobile.banking.request.BillInquiryRequest;
import mobile.banking.request.MCIBillRequest;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.MonitoringAutoCompleteEditText;
import mobile.banking.view.MonitoringEditText;

/**
 * Works as the clipboard listener for the three id inputs, so pastes into them reach onTextPaste.
 * The TextWatcher methods it implements are left empty.
 */
public class DepositBillPaymentActivity extends DepositTransactionActivity implements ClipCommandListener
        , TextWatcher {

    public MonitoringAutoCompleteEditText billIdInput;
    public MonitoringEditText paymentIdInput;
    public MonitoringAutoCompleteEditText elecBillIdInput;
    public CustomAutoCompleteTextView mobileInput;
    public LinearLayout billEntryLayout, mobileEntryLayout;
    public LinearLayout periodicPaymentLayout;
    public LinearLayout billGroupLayout;
    public CheckBox periodicPaymentCheckBox;
    public TextView footerText;
    public LinearLayout billItemsContainer;
    public LinearLayout billIdLayout, paymentIdLayout, elecBillIdLayout;
    public View organizationLayout;
    public TextView organizationTextView;

    /**
     * Back-press guard used by onKeyDown. It is set on the first back press while bills are listed
     * and cleared by a delayed task 2500 ms later.
     */
    public boolean exitPending = false;
    /**
     * Static, so it is shared by every instance and read by the static containsBill. Each call to
     * initViews replaces it with an empty list, which drops the bills of any earlier instance.
     */
    public static ArrayList<CodedTextPair> billItems;
    public ImageButton contactButton;
    public Button scanBarcodeButton;

    /**
     * Prefill values taken from the launching intent in loadDepositExtras. initViews writes them
     * into the inputs when they are non-empty.
     */
    public String intentMobileNumber, intentBillId;
    /**
     * Chooses the entry form and what the action button does with an empty list. 3 uses the mobile
     * number, 2 uses bill id plus payment id, and 1 uses the electricity bill id. It stays 0 when
     * the intent has no BILL_TYPE extra, and then onClick starts nothing.
     */
    public int billType;
    /**
     * Set only by the mobile (billType 3) path of onClick. onTransactionSuccess reads it to decide
     * whether to store the number for later suggestions.
     */
    public String normalizedMobile;

    /**
     * Refuses a session retry when more than one bill is queued. With zero or one bill it still
     * refuses for a CardActivationCodeConfirmActivity instance, and allows it otherwise.
     */
    @Override
    public boolean allowsSessionRetry() {
        if (billItems.size() > 1)
            return false;
        return !((Object) this instanceof CardActivationCodeConfirmActivity);
    }

    /**
     * Blocks the payment with the bill_Alert16 message while no bill is listed. Otherwise
     * requireNonNull throws a NullPointerException when no config exists for the current profile,
     * before the parent's checks run. onClick calls super.validateInput directly, so this override
     * is not the check used on the action button.
     */
    @Override
    public String validateInput() {
        if (billItems.size() > 0) {
            Objects.requireNonNull(ConfigManager.getConfig(AppUtil.isSecondaryProfile()));
            return super.validateInput();
        } else
            return getString(R.string.bill_Alert16);
    }

    @Override
    public void fillRequest() {
        ((BillPaymentRequest) request).reportInfos = reportInfos;
        super.fillRequest();
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        // Relies on createTransaction returning a BillPaymentReport. The report gets the same
        // reportInfos list as the request, the deposit number, and the fixed type code "48" stored
        // as a string.
        BillPaymentReport report = (BillPaymentReport) transaction;
        report.setReportInfos(reportInfos);
        report.depositNumber = deposit.getNumber();
        report.transactionType = String.valueOf(48);
        super.prepareTransaction();
    }


    @Override
    public void loadDepositExtras() {
        // Reads the extras only when an intent with a bundle exists; otherwise the prefill fields
        // stay null. BILL_TYPE is written both to this field and to AppState.billType, so other
        // code reading AppState sees the same type.
        super.loadDepositExtras();
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("mobileNumber"))
                intentMobileNumber = getIntent().getStringExtra("mobileNumber");
            if (getIntent().hasExtra("billId"))
                intentBillId = getIntent().getStringExtra("billId");
            if (getIntent().hasExtra("BILL_TYPE"))
                AppState.billType = billType = getIntent().getIntExtra("BILL_TYPE", 2);
        }
    }

    /**
     * Filled in processTransaction from billItems. It is shared by fillRequest and
     * prepareTransaction.
     */
    public ArrayList<BillPaymentReportInfo> reportInfos = null;

    /**
     * Takes a snapshot of billItems as report infos before the parent prepares data. If an
     * exception occurs here, reportInfos may hold only part of the bills, and an error is shown.
     */
    @Override
    public void processTransaction() {
        try {
            // A fresh list on each call keeps a repeated submit from appending the same bills
            // twice.
            reportInfos = new ArrayList<>();
            // Each entry copies info, billId, paymentId, insuredName and mobileNumber from the
            // matching CodedTextPair, keeping list order.
            for (int i = 0; i < billItems.size(); i++)
                reportInfos.add(new BillPaymentReportInfo(billItems.get(i).info, billItems.get(i).billId, billItems.get(i).paymentId, billItems.get(i).insuredName, billItems.get(i).mobileNumber));

            super.processTransaction();
        } catch (Exception e) {
            AppUtil.showErrorDialog(getString(R.string.alert_title_error), e.getMessage(), this);
        }
    }

    /**
     * Passes the typed mobile number, the deposit number and a formatted debt to
     * PeriodicBillPaymentActivity. When the response is marked paid the debt is sent as "0".
     * Otherwise debtAmount goes through BillHelper.toAmount, digit normalization and amount
     * formatting. Any exception is swallowed, and then no screen opens.
     */
    public void openPeriodicPayment(MobileBillResponse response) {
        try {
            Intent i = new Intent(this, PeriodicBillPaymentActivity.class);
            i.putExtra("mobileNumber", mobileInput.getText().toString());
            i.putExtra("depositNumber", deposit.getNumber());
            String currentDebt = "0";
            if (!response.paid)
                currentDebt = AppUtil.formatAmount(NumberUtil.normalizeDigits(BillHelper.toAmount(response.debtAmount)));
            i.putExtra("currentDebt", currentDebt);
            startActivity(i);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void refreshBillItems() {
        try {
            // Clearing first keeps rows from piling up, since this runs from initViews and again
            // on every onResume.
            billItemsContainer.removeAllViews();
            for (int i = 0; i < billItems.size(); i++) {
                View billItem = BillHelper.buildBillView(billItems.get(i));
                billItemsContainer.addView(billItem);
            }
            // Runs after the rows are rebuilt so the button text and entry visibility match the
            // current list size.
            updateButtonState();
            // Reloads saved bills and reattaches them as suggestions on billIdInput each time the
            // list is redrawn.
            BillHelper.loadSavedBills();
            BillHelper.fillBillAdapter(this, billIdInput, true, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void initViews() {
        try {
            // The list is reset before any pending bills are read, so only this screen's
            // AppState.pendingBills end up in it.
            billItems = new ArrayList<>();

            //bind Views
            billGroupLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_transaction_bill_group, null);
            billEntryLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_transaction_bill, null);
            Button addAnotherBill = billGroupLayout.findViewById(R.id.addAnotherBill);
            // The add-another button and the total row of the group layout are hidden here.
            // updateButtonState alone switches between entering and listing bills.
            addAnotherBill.setVisibility(View.GONE);
            billItemsContainer = billGroupLayout.findViewById(R.id.billItems);
            billGroupLayout.findViewById(R.id.totalLayout).setVisibility(View.GONE);
            AppUtil.setAmountTextStyle((TextView) billGroupLayout.findViewById(R.id.textBillTotalAmount));
            LinearLayout billSwitchLayout = billEntryLayout.findViewById(R.id.billSwitchLayout);
            if (billSwitchLayout != null)
                billSwitchLayout.setVisibility(View.VISIBLE);
            LinearLayout billEntryLayoutView = billEntryLayout.findViewById(R.id.billEntry);
            mobileEntryLayout = billEntryLayout.findViewById(R.id.billEntryMobile);
            billIdLayout = billEntryLayout.findViewById(R.id.billIdLayout);
            elecBillIdLayout = billEntryLayout.findViewById(R.id.elecBillIdLayout);
            paymentIdLayout = billEntryLayout.findViewById(R.id.paymentIdLayout);
            billIdInput = billEntryLayout.findViewById(R.id.billIdValue);
            paymentIdInput = billEntryLayout.findViewById(R.id.paymentIdValue);
            elecBillIdInput = billEntryLayout.findViewById(R.id.elecBillIdValue);
            billIdInput.setOnClipCommandListener(this);
            paymentIdInput.setOnClipCommandListener(this);
            elecBillIdInput.setOnClipCommandListener(this);

            mobileInput = billEntryLayout.findViewById(R.id.mobileValue);
            periodicPaymentLayout = billEntryLayout.findViewById(R.id.layoutPeriodicPayment);
            periodicPaymentCheckBox = billEntryLayout.findViewById(R.id.checkBoxPeriodicPayment);
            // Tapping anywhere on this row reaches onClick, which toggles the checkbox. The
            // checkbox then chooses the PERIODIC or DEFAULT mobile inquiry.
            periodicPaymentLayout.setVisibility(View.VISIBLE);
            periodicPaymentLayout.setOnClickListener(this);

            BillHelper.loadSavedBills();
            BillHelper.fillBillAdapter(this, billIdInput, true, false);

            footerText = (TextView) getLayoutInflater().inflate(R.layout.styled_text_view_wrapped, null);
            footerText.setLayoutParams(LayoutParamsFactory.create(this));
            footerText.setGravity(Gravity.RIGHT);
            footerText.setVisibility(View.GONE);

            // Shows the inputs that match billType, which loadDepositExtras may have set from the
            // intent.
            BillHelper.updateBillTypeViews(this, billType, billIdInput, elecBillIdInput, billIdLayout, paymentIdLayout, elecBillIdLayout, mobileEntryLayout);

            // bill business organization layout
            organizationLayout = billEntryLayout.findViewById(R.id.billOrganizationLayout);
            organizationTextView = (TextView) billEntryLayout.findViewById(R.id.billOrganizationTextView);

            // The organizations link is shown only when AppState holds organization info to
            // display.
            if (AppUtil.isNotEmpty(AppState.billOrganizationsInfo))
                organizationLayout.setVisibility(View.VISIBLE);
            else
                organizationLayout.setVisibility(View.GONE);

            organizationTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Opens the info through GeneralActivity.currentActivity rather than this
                        // instance. The info text and a title are passed as extras.
                        Intent intent = new Intent(GeneralActivity.currentActivity, WebViewWithLocalActivity.class);
                        intent.putExtra("web_view_hint_title", GeneralActivity.currentActivity.getString(R.string.bill_organizations));
                        intent.putExtra("web_view_hint_value", AppState.billOrganizationsInfo);
                        GeneralActivity.currentActivity.startActivity(intent);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
            SpannableString content = new SpannableString(getString(R.string.bill_organizations));
            // Underline and link color span the whole string, from 0 to its length, so the text
            // reads as a link.
            content.setSpan(new UnderlineSpan(), 0, getString(R.string.bill_organizations).length(), 0);
            content.setSpan(new ForegroundColorSpan(ContextCompat.getColor(GeneralActivity.currentActivity, R.color.link_Color)), 0, getString(R.string.bill_organizations).length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            organizationTextView.setText(content);

            // Entry form, bill rows and footer are added to the parent's extra area in this order.
            transactionExtraLayout.addView(billEntryLayout);
            transactionExtraLayout.addView(billGroupLayout);
            transactionExtraLayout.addView(footerText);

            contactButton = billEntryLayout.findViewById(R.id.contactButton);
            contactButton.setOnClickListener(this);

            // Looked up in the activity layout, not in billEntryLayout, unlike the other controls.
            scanBarcodeButton = findViewById(R.id.scanBarcode);
            scanBarcodeButton.setVisibility(View.VISIBLE);
            scanBarcodeButton.setOnClickListener(this);

            // Non-single pending bills are added straight to billItems, with leading zeros
            // stripped from the payment id. The first single entry clears the list, goes to
            // BillHelper.addBill alone, and stops the loop. Example: [multi A, multi B, single C,
            // multi D] leaves A and B cleared, passes only C, and never reads D.
            if (AppState.pendingBills != null && AppState.pendingBills.size() > 0) {
                for (int i = 0; i < AppState.pendingBills.size(); i++) {
                    if (AppState.pendingBills.get(i).single) {
                        billItems.clear();
                        BillHelper.addBill(AppState.pendingBills.get(i).billId, AppState.pendingBills.get(i).paymentId, false);
                        break;
                    } else
                        billItems.add(new CodedTextPair(AppState.pendingBills.get(i).billId, BillHelper.stripLeadingZeros(AppState.pendingBills.get(i).paymentId)
                                , AppState.pendingBills.get(i).info, AppState.pendingBills.get(i).insuredName));
                }
                // Emptying the shared pending list keeps the same bills from being loaded again
                // the next time the screen opens.
                AppState.pendingBills.clear();
            }
            refreshBillItems();

            // The intent's bill id is written both to the general bill id input and to the
            // electricity input, so whichever form billType shows is prefilled.
            if (billIdInput != null)
                if (intentBillId != null && intentBillId.length() > 0)
                    billIdInput.setText(intentBillId);
            if (elecBillIdLayout != null)
                if (intentBillId != null && intentBillId.length() > 0)
                    elecBillIdInput.setText(intentBillId);
            if (mobileInput != null)
                if (intentMobileNumber != null && intentMobileNumber.length() > 0)
                    mobileInput.setText(intentMobileNumber);

            MobileNumberStore.getNumberMap().clear();
            List mobileNumbers = MobileNumberStore.getNumbers();
            // The suggestion dropdown is attached only when stored numbers exist. Removing a
            // suggestion deletes the number at that position from MobileNumberStore, looked up in
            // the list captured here.
            if (mobileNumbers.size() != 0) {
                SuggestionAdapter adapter = new SuggestionAdapter(this, mobileNumbers, true, new SuggestionAdapter.OnItemRemovedListener() {
                            @Override
                            public void onItemRemoved(int cellItemPosition) {
                                try {
                                    MobileNumberStore.removeNumber((String) mobileNumbers.get(cellItemPosition));
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }
                );
                mobileInput.setAdapter(adapter);
                mobileInput.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.autocomplete_popup, null));
            }

            // Runs last, after the extra views are attached. An exception earlier in this try
            // skips it, and the exception is swallowed.
            super.initViews();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void closeActivity() {
        // Finishes whichever activity GeneralActivity.currentActivity refers to, not necessarily
        // this instance.
        GeneralActivity.currentActivity.finish();
    }

    @Override
    public void onTransactionSuccess() {
        super.onTransactionSuccess();
        try {
            // Stores the number as a suggestion only if the mobile path set it, it passes the
            // mobile-number check, and it differs from the user's own number.
            if (!StringUtil.isEmpty(normalizedMobile)) {
                if (ActivationMessageUtil.isMobileNumber(normalizedMobile)) {
                    if (!normalizedMobile.equals(ActivationMessageUtil.getUserMobileNumber()))
                        MobileNumberStore.addNumber(normalizedMobile);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results are used only when they succeeded and carry an intent; cancelled picks and scans
        // are ignored.
        if (resultCode == RESULT_OK && intent != null) {
            try {
                // 1029 is the contact-pick request started from onClick. The picked number is
                // normalized before it fills the mobile input, and the cursor moves to its end.
                if (requestCode == 1029) {
                    String mobileNo = ActivationMessageUtil.getNumberFromContact(this, intent);

                    try {
                        if (AppUtil.isNotEmpty(mobileNo)) {
                            String tempNo = ActivationMessageUtil.normalizeMobileNumber(mobileNo, true);
                            mobileInput.setText(tempNo);
                            mobileInput.setSelection(mobileInput.getText().length());
                        }
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }
                } else {
                    // This local billType hides the field of the same name. Its value is passed as
                    // the second argument of BillHelper.addBill, the slot that the typed path
                    // fills with the payment id.
                    String billId = "";
                    String billType = "";
                    // Request code 1 comes from the in-app ScanBarcodeActivity, whose result is a
                    // BarcodeEntity holding both numbers.
                    if (requestCode == 1) {
                        BarcodeEntity scanResult = (BarcodeEntity) intent.getSerializableExtra("SCAN_RESULT");
                        billId = scanResult.firstNumber;
                        billType = scanResult.secondNumber;
                    } else {
                        // Other codes, such as 0 from the external scanner, return one string. The
                        // first 13 characters become the bill id and the rest the second number; a
                        // 20-character string splits 13 plus 7. A string of 13 characters or fewer
                        // leaves both empty, and they are still passed to addBill.
                        String data = intent.getStringExtra("SCAN_RESULT");
                        if (data != null && data.length() > 13) {
                            billId = data.substring(0, 13);
                            billType = data.substring(13);
                        }
                    }
                    // Throws when no config exists for the current profile; the outer catch then
                    // swallows it, so addBill is not called.
                    Objects.requireNonNull(ConfigManager.getConfig(AppUtil.isSecondaryProfile()));
                    BillHelper.addBill(billId, billType, true);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The scan button opens a popup with the two scan choices built in buildScanOptions.
            if (view == scanBarcodeButton) {
                Objects.requireNonNull(ConfigManager.getConfig(AppUtil.isSecondaryProfile()));
                PopupMenuHelper.showPopupMenu(this, view, buildScanOptions());
            } else if (view == periodicPaymentLayout) {
                AppUtil.hideKeyboard();
                periodicPaymentCheckBox.setChecked(!periodicPaymentCheckBox.isChecked());
            } else if (view == actionButton) {
                // Calls the parent's check directly, so the empty-list message of this class's
                // validateInput does not block this path.
                String errorMessage = super.validateInput();
                if (errorMessage != null) {
                    AppUtil.showErrorDialog(getString(R.string.alert_title_error), errorMessage, this);
                    return;
                } else {
                    // With no bills listed, the button works as a "continue" that adds or looks up
                    // a bill by billType and returns without paying. For example, billType 3 with
                    // the periodic box checked sends an MCIBillRequest in PERIODIC mode for the
                    // typed number.
                    if (billItems.size() == 0) {
                        if (billType == 3) {
                            normalizedMobile = ActivationMessageUtil.normalizeMobileNumber(mobileInput.getText().toString(), true);
                            if (this.periodicPaymentCheckBox.isChecked()) {
                                try {
                                    new MCIBillRequest(this.mobileInput.getText().toString(), RequestMode.PERIODIC).performOkClick();
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            } else {
                                try {
                                    new MCIBillRequest(mobileInput.getText().toString(), RequestMode.DEFAULT).performOkClick();
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }else if(billType == 2) {
                            BillHelper.addBill(billIdInput.getText().toString(), paymentIdInput.getText().toString(), false);
                        }else if (billType == 1){
                            String elecBillId = elecBillIdInput.getText().toString();
                            try {
                                BillInquiryRequest billInquiryRequest = new BillInquiryRequest();
                                // The electricity id is sent with its leading zeros stripped.
                                billInquiryRequest.billId = BillHelper.stripLeadingZeros(elecBillId);
                                billInquiryRequest.performOkClick();
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                        return;
                    } else
                        super.onClick(view);
                }
            } else if (view == contactButton) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                // The contact picker is started only if some app can handle the pick intent, so
                // devices without one do nothing instead of throwing.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, 1029);
                }
            } else
                super.onClick(view);
        } catch (Exception e) {
            e.getMessage();
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With an empty list, back behaves normally. With bills listed, the first press warns and
        // returns true to consume the key. A second press within 2500 ms finishes the activity and
        // also hands the event to the parent.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (billItems.size() > 0)) {
            if (exitPending) {
                finish();
                return super.onKeyDown(keyCode, event);
            } else {
                exitPending = true;
                AlertUtil.showMessage(this, 0, getString(R.string.alert_Exit_Activity), AlertUtil.AlertType.Info);
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2500);
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isGranted = false;
        // Treats the request as granted if any returned result is granted; with empty arrays it
        // counts as denied.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                isGranted = true;
            }
        }
        if (isGranted) {
            // 1302 is the camera request from the in-app scan option. Once granted, the scanner
            // opens with code 1, which onActivityResult reads as a BarcodeEntity.
            if (requestCode == 1302) {
                try {
                    startActivityForResult(new Intent(this, ScanBarcodeActivity.class), 1);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } else {
            // The denial message is shown only when the platform reports that no rationale should
            // be shown for the camera.
            boolean show = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
            if (!show) {
                AlertUtil.showMessage(this, 1, getString(R.string.accessCameraScanPermissionDeny), AlertUtil.AlertType.Success);
            }
        }
    }

    /** The bank's answer to the payment: each bill's result, reference and sequence number on the report (o.BillPaymentCorrectionTask). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Receives the current transaction's record id together with the raw answer bytes.
        return new o.BillPaymentCorrectionTask(transaction.getRecId(), answer, null);
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().billPaymentService;
    }

    public static boolean containsBill(String billId, String payId) {
        // Leading zeros are stripped from both ids before they are concatenated. An item matches
        // when its toString equals that joined text: ("00123", "045") is compared as "12345". Null
        // entries are skipped.
        billId = BillHelper.stripLeadingZeros(billId);
        payId = BillHelper.stripLeadingZeros(payId);
        boolean contains = false;
        for (int i = 0; i < billItems.size(); i++) {
            if (billItems.get(i) != null) {
                if (billItems.get(i).toString().equals(billId + payId)) {
                    contains = true;
                    break;
                }
            }
        }
        return contains;
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.main_BillPayment);
    }

    @Override
    public DepositType getDepositType() {
        // Limits the source accounts offered to the CanTransferWithoutSatchel deposit type.
        return DepositType.CanTransferWithoutSatchel;
    }

    public ArrayList<PopupMenuItem> buildScanOptions() {
        ArrayList<PopupMenuItem> items = new ArrayList<>();
        try {
            items.add(new PopupMenuItem(R.drawable.feature_camera, getString(R.string.bill_scan_1),
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            boolean permissionGrant = false;
                            try {
                                // Without camera permission the scanner does not open here. The
                                // request with code 1302 is answered in
                                // onRequestPermissionsResult, which then opens it.
                                if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                    permissionGrant = true;
                                } else {
                                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1302);
                                }
                                if (permissionGrant) {
                                    try {
                                        startActivityForResult(new Intent(DepositBillPaymentActivity.this, ScanBarcodeActivity.class), 1);
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        }
                    }));
            items.add(new PopupMenuItem(R.drawable.feature_camera, getString(R.string.bill_scan_2),
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            try {
                                // Opens an external scanner app through the zxing SCAN action with
                                // request code 0, so onActivityResult splits the returned string.
                                // If no app handles the action, startActivityForResult throws and
                                // the setup dialog is shown instead.
                                startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 0);
                            } catch (Exception e) {
                                e.getMessage();
                                BillHelper.showSetupDialog(DepositBillPaymentActivity.this);
                            }
                        }
                    }));
        } catch (Exception e) {
            e.getMessage();
        }
        return items;
    }

    public void updateButtonState() {
        try {
            // An empty list shows the entry form, the scan button and the resume label.
            if (billItems.size() == 0) {
                actionButton.setText(R.string.transfer_Resume);
                billEntryLayout.setVisibility(View.VISIBLE);
                scanBarcodeButton.setVisibility(View.VISIBLE);
            } else {
                // With bills listed, the form and scan button are hidden and all four inputs are
                // emptied, so typing cannot add to a list that is about to be paid. When
                // showSourceButton is false, the source account info is shown in place of its
                // button.
                actionButton.setText(R.string.payment);
                billEntryLayout.setVisibility(View.GONE);
                billIdInput.setText("");
                elecBillIdInput.setText("");
                paymentIdInput.setText("");
                mobileInput.setText("");
                scanBarcodeButton.setVisibility(View.GONE);
                if (!showSourceButton) {
                    accountSourceInfoLayout.setVisibility(View.VISIBLE);
                    sourceButton.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onBackKey(View view) {
    }

    @Override
    public void onResume() {
        // Redraws the rows and button on every return to the front, so they match billItems as it
        // stands then.
        super.onResume();
        try {
            updateButtonState();
            refreshBillItems();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextPaste(View et) {
        // The focused input picks which fields BillHelper.fillNumbers fills. A paste into the bill
        // id or payment id fills both, and a paste into the electricity input fills that one
        // alone.
        if (billIdInput.isFocused() || paymentIdInput.isFocused())
            BillHelper.fillNumbers(billIdInput, paymentIdInput, this);
        else if (elecBillIdInput.isFocused()) {
            BillHelper.fillNumbers(elecBillIdInput, null, this);
        }
    }

    @Override
    public void onTextCopy(View et) {

    }

    @Override
    public void onTextCut(View et) {

    }

    @Override
    public TransactionRequest createRequest() {
        // Must stay a BillPaymentRequest, because fillRequest casts the request to that type.
        return new BillPaymentRequest();
    }

    @Override
    public TransactionRecord createTransaction() {
        // Must stay a BillPaymentReport, because prepareTransaction casts the transaction to that
        // type.
        return new BillPaymentReport();
    }


}
