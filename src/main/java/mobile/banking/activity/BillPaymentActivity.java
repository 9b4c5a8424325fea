/*
 * Runs a card payment screen for one or more bills. The form changes with billType: a mobile
 * number, a bill id plus payment id, or a single id field. With no bills, the action button starts
 * an inquiry. Once the static billList holds bills, the screen switches to payment mode: entry
 * fields are hidden, the PIN and CVV2 rows and the total are shown, and the action button goes
 * through the superclass flow. In that flow, fillRequest copies billList into reportInfos, which
 * is shared by the request and the BillPaymentReport.
 */
package mobile.banking.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mob.banking.android.pasargad.R;

import service.ServiceLocator;
import service.TransactionService;
import text.StringUtil;
import exception.ServiceException;
import state.AppState;
import o.CodedTextPair;
import message.CardOtpData;
import message.TransactionRequest;
import o.PopupMenuItem;
import o.PopupMenuHelper;
import o.SuggestionAdapter;
import mobile.banking.request.BillInquiryRequest;
import mobile.banking.request.CheckBillCompanyRequest;
import mobile.banking.request.MCIBillRequest;
import mobile.banking.session.BillPaymentReportInfo;
import mobile.banking.util.ActivationMessageUtil;
import mobile.banking.util.AlertUtil;
import mobile.banking.util.AppUtil;
import o.BillHelper;
import mobile.banking.util.LayoutParamsFactory;
import o.MobileNumberStore;
import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.MonitoringAutoCompleteEditText;
import mobile.banking.view.MonitoringEditText;
import common.ClipCommandListener;
import entity.BillPaymentReport;
import entity.ConfigManager;
import entity.TransactionRecord;
import support.BarcodeEntity;

public class BillPaymentActivity extends CardTransactionActivity implements ClipCommandListener, TextWatcher {
    // Group Layout Properties
    public LinearLayout pinLayout;
    public LinearLayout billGroupLayout;
    public LinearLayout billEntryLayout;

    // Bill Entry
    public ImageButton contactButton;
    /**
     * Static, so containsBill can read it without an instance, and it is shared by every instance
     * of this screen. Each initViews replaces it with a new empty list. Its size drives the mode:
     * 0 means inquiry entry, any other size means payment.
     */
    public static ArrayList<CodedTextPair> billList;
    public String billId;
    public String mobileNumber;
    public String mciMobile;
    public MonitoringAutoCompleteEditText billIdValue;
    public MonitoringAutoCompleteEditText elecBillIdValue;
    public Button scanBarcodeButton;
    public Button addAnotherBillButton;
    public MonitoringEditText paymentIdValue;
    public CustomAutoCompleteTextView mobileValue;

    // Bill Items
    public LinearLayout billItemsLayout;
    public RelativeLayout totalLayout;
    public TextView totalAmountText;
    public TextView messageView;

    // Report Properties
    public ArrayList<BillPaymentReportInfo> reportInfos = null;

    public LinearLayout billEntryMobileLayout;
    public LinearLayout billIdLayout;
    public LinearLayout paymentIdLayout;
    public LinearLayout elecBillIdLayout;
    /**
     * Selects the entry form. In onClick, 3 runs an MCIBillRequest with the mobile field, 2 runs
     * checkBillCompany with billIdValue and paymentIdValue, and 1 runs a BillInquiryRequest with
     * elecBillIdValue. Read it through getBillType, which turns 0 into 2.
     */
    public int billType = 2;

    /**
     * Returns true only when billList holds zero or one bill and this instance is not a
     * CardActivationCodeConfirmActivity.
     */
    @Override
    public boolean allowsSessionRetry() {
        if (billList.size() > 1) {
            return false;
        } else if ((Object) this instanceof CardActivationCodeConfirmActivity) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only exactly one bill reaches the superclass check. For example, two bills give bill_Alert18
     * and an empty list gives bill_Alert16. requireNonNull throws NullPointerException when no
     * config exists for the current profile.
     */
    @Override
    public String getValidationError() {
        if (billList.size() > 1) {
            return getString(R.string.bill_Alert18);
        } else if (billList.size() > 0) {
            Objects.requireNonNull(ConfigManager.getConfig(AppUtil.isSecondaryProfile()));
            return super.getValidationError();
        } else {
            return getString(R.string.bill_Alert16);
        }
    }

    /**
     * reportInfos comes from fillRequest, which runs after this and hands the list it builds to the
     * report as well.
     */
    @Override
    public void prepareTransaction() throws ServiceException {
        ((BillPaymentReport) transaction).setBillInfos(reportInfos);
        ((BillPaymentReport) transaction).transactionType = String.valueOf(17);
        super.prepareTransaction();
    }

    /**
     * With no bills, the confirmation text is bill_Alert16 instead of the superclass message.
     */
    @Override
    public String getDialogMessage() {
        if (billList.size() > 0) {
            Objects.requireNonNull(ConfigManager.getConfig(AppUtil.isSecondaryProfile()));
            return super.getDialogMessage();
        } else {
            return getString(R.string.bill_Alert16);
        }
    }

    @Override
    public void fillRequest() {
        // A new list is built on every call, one BillPaymentReportInfo per billList entry in the
        // same order, so bills removed since the last call are not carried over.
        reportInfos = new ArrayList<>();
        for (int i = 0; i < billList.size(); i++) {
            reportInfos.add(new BillPaymentReportInfo(billList.get(i).info,
                    billList.get(i).billId,
                    billList.get(i).paymentId,
                    billList.get(i).insuredName,
                    billList.get(i).mobileNumber));
        }
        // C (bills): the request made before this list (createRequest) carries the bills, as DepositBillPaymentActivity's does
        if (request instanceof CardOtpData) ((CardOtpData) request).reportInfos = reportInfos;
        ((BillPaymentReport) transaction).setBillInfos(reportInfos);

        // The superclass fill runs last, after request and report already hold the new
        // reportInfos.
        super.fillRequest();
    }

    /**
     * The intent values are only stored here. initViews writes billId and mobileNumber into the
     * fields after its own intent defaults, so these win.
     */
    @Override
    public void loadCardFromIntent() {
        super.loadCardFromIntent();
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        if (getIntent().hasExtra("mobileNumber")) {
            mobileNumber = getIntent().getStringExtra("mobileNumber");
        }
        if (getIntent().hasExtra("billId")) {
            billId = getIntent().getStringExtra("billId");
        }

        if (getIntent().hasExtra("BILL_TYPE")) {
            billType = getIntent().getIntExtra("BILL_TYPE", 2);
            // Published through getBillType, so a BILL_TYPE extra of 0 is stored in AppState as 2.
            AppState.billType = getBillType();
        }
    }

    @Override
    public String getFirstBillName() {
        if (billList != null && billList.size() > 0) {
            return billList.get(0).info;
        } else {
            return "";
        }
    }

    @Override
    public String getSourceCardCode() {
        if (billList != null && billList.size() > 0) {
            // The card-code slot receives the first bill's paymentId after BillHelper.toAmount.
            return BillHelper.toAmount(billList.get(0).paymentId);
        } else {
            return "";
        }
    }

    @Override
    public String getSourceCardId() {
        if (billList != null && billList.size() > 0) {
            return billList.get(0).billId;
        } else {
            return "";
        }
    }

    @Override
    public void initViews() {
        // Each build starts with an empty list, so bills from an earlier instance are dropped
        // before pending bills are reloaded below.
        billList = new ArrayList<>();

        // Inflate Group Layout
        billGroupLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_transaction_bill_group, null);

        // Bill Item
        billEntryLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_transaction_bill, null);

        // Add Another Bill Button
        addAnotherBillButton = billGroupLayout.findViewById(R.id.addAnotherBill);
        addAnotherBillButton.setOnClickListener(this);

        // Bill Items
        billItemsLayout = billGroupLayout.findViewById(R.id.billItems);
        // مجموع کل
        totalLayout = billGroupLayout.findViewById(R.id.totalLayout);
        totalAmountText = billGroupLayout.findViewById(R.id.textBillTotalAmount);
        AppUtil.setAmountTextStyle(totalAmountText);

        LinearLayout billSwitchLayout = billEntryLayout.findViewById(R.id.billSwitchLayout);
        // سویچ بین قبض‌های مختلف
        billSwitchLayout.setVisibility(View.VISIBLE);
        LinearLayout billEntry = billEntryLayout.findViewById(R.id.billEntry);
        billEntryMobileLayout = billEntryLayout.findViewById(R.id.billEntryMobile);
        contactButton = billEntryLayout.findViewById(R.id.contactButton);
        contactButton.setOnClickListener(this);

        // Inflate Controls
        billIdLayout = billEntryLayout.findViewById(R.id.billIdLayout);
        elecBillIdLayout = billEntryLayout.findViewById(R.id.elecBillIdLayout);
        paymentIdLayout = billEntryLayout.findViewById(R.id.paymentIdLayout);
        billIdValue = billEntryLayout.findViewById(R.id.billIdValue);
        paymentIdValue = billEntryLayout.findViewById(R.id.paymentIdValue);
        elecBillIdValue = billEntryLayout.findViewById(R.id.elecBillIdValue);

        billIdValue.setOnClipCommandListener(this);
        paymentIdValue.setOnClipCommandListener(this);
        elecBillIdValue.setOnClipCommandListener(this);

        mobileValue = billEntryLayout.findViewById(R.id.mobileValue);

        // Init BillId
        String billId = getIntent().getStringExtra("billId");
        if (billIdValue != null) {
            billIdValue.setText(billId);
        }
        if (elecBillIdValue != null) {
            elecBillIdValue.setText(billId);
        }

        // Saved bills are loaded and attached as suggestions to billIdValue. refreshBillList
        // repeats this after every change to the list.
        BillHelper.loadSavedBills();
        BillHelper.fillBillAdapter(this, billIdValue, true, false);

        // Init PaymentId
        String paymentId = getIntent().getStringExtra("PaymentId");
        if (paymentIdValue != null) {
            paymentIdValue.setText(paymentId);
        }

        // Add TextView
        messageView = (TextView) getLayoutInflater().inflate(R.layout.styled_text_view_wrapped, null);
        messageView.setLayoutParams(LayoutParamsFactory.createLayoutParams(this));
        messageView.setGravity(Gravity.RIGHT);
        messageView.setVisibility(View.GONE);

        // Apply Bill Config
        BillHelper.updateBillTypeViews(this, getBillType(), billIdValue, elecBillIdValue, billIdLayout, paymentIdLayout, elecBillIdLayout, billEntryMobileLayout);

        // Add Layouts To Parent
        transactionExtraLayout.addView(billEntryLayout);
        transactionExtraLayout.addView(billGroupLayout);
        transactionExtraLayout.addView(messageView);

        pinLayout = findViewById(R.id.layoutPin);
        LinearLayout accountSourceInfoLayout = findViewById(R.id.layoutInfo);
        LinearLayout cvv2Layout = findViewById(R.id.layoutCVV2);
        // The PIN and CVV2 rows are taken out of accountSourceInfoLayout and placed after the bill views. A
        // view must be removed from its old parent before addView, otherwise Android throws
        // IllegalStateException.
        accountSourceInfoLayout.removeView(pinLayout);
        accountSourceInfoLayout.removeView(cvv2Layout);
        transactionExtraLayout.addView(pinLayout);
        transactionExtraLayout.addView(cvv2Layout);

        // Auto Start Request
        if (billId != null && billId.length() > 0 && paymentId != null && paymentId.length() > 0) {
            View autoStartView = new View(this);
            autoStartView.setTag("ok");
            checkBillCompany(autoStartView, billId, paymentId, false);
        }

        // Scan Barcode
        scanBarcodeButton = findViewById(R.id.scanBarcode);
        scanBarcodeButton.setVisibility(View.VISIBLE);
        scanBarcodeButton.setOnClickListener(this);

        // Pending Bills
        if (AppState.pendingBills != null && AppState.pendingBills.size() > 0) {
            for (int i = 0; i < AppState.pendingBills.size(); i++) {
                if (AppState.pendingBills.get(i).single) {
                    billList.clear();
                    View view = new View(GeneralActivity.currentActivity);
                    view.setTag("ok");
                    checkBillCompany(view, AppState.pendingBills.get(i).billId, AppState.pendingBills.get(i).paymentId, false);
                    break;
                } else {
                    billList.add(new CodedTextPair(AppState.pendingBills.get(i).billId, BillHelper.stripLeadingZeros(AppState.pendingBills.get(i).paymentId), AppState.pendingBills.get(i).info, AppState.pendingBills.get(i).paymentId));
                }
            }
            // Cleared so the same pending bills are not added again when the screen is built next.
            AppState.pendingBills.clear();
        }
        refreshBillList();

        if (this.billId != null && this.billId.length() > 0) {
            billIdValue.setText(this.billId);
        }
        if (mobileNumber != null && mobileNumber.length() > 0) {
            mobileValue.setText(this.mobileNumber);
        }

        MobileNumberStore.getNumberMap().clear();
        final List<String> recentMobiles = MobileNumberStore.getNumbers();

        // Suggestions are attached only when saved numbers exist. Removing a row deletes that
        // number from MobileNumberStore, looked up by its position in recentMobiles.
        if (recentMobiles.size() != 0) {
            SuggestionAdapter adapter = new SuggestionAdapter(BillPaymentActivity.this, recentMobiles, true, new SuggestionAdapter.OnItemRemovedListener() {

                @Override
                public void onItemRemoved(int position) {
                    try {
                        String item = recentMobiles.get(position);
                        MobileNumberStore.removeNumber(item);
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
            });
            mobileValue.setAdapter(adapter);
            mobileValue.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(BillPaymentActivity.this.getResources(), R.drawable.autocomplete_popup, null));
        }
        // The superclass setup runs after all bill views are placed. A "cardNumber" extra then
        // preselects the matching card.
        super.initViews();
        Bundle objBundle = getIntent().getExtras();
        if (objBundle != null) {
            if (objBundle.containsKey("cardNumber")) {
                this.selectCardByNumber(objBundle.getString("cardNumber"));
            }
        }
    }

    /**
     * The second argument goes into the company-code slot. Every caller passes a payment id or the
     * scanned tail there. onClick(view) on the request sends the inquiry, and fromScan marks input
     * that came from a scanner.
     */
    public void checkBillCompany(View view, String billId, String barCode, boolean fromScan) {
        CheckBillCompanyRequest checkBillCompanyRequest = new CheckBillCompanyRequest();
        checkBillCompanyRequest.setBillId(billId);
        checkBillCompanyRequest.setCompanyCode(barCode);
        checkBillCompanyRequest.isFromScan = fromScan;
        checkBillCompanyRequest.onClick(view);
    }

    /**
     * Rebuilds the item rows from scratch and sums each bill's BillHelper.toAmount(paymentId) with
     * Long.valueOf, which throws NumberFormatException on a non-numeric value. For example,
     * amounts "12000" and "5000" give 17000, which is then formatted for totalAmountText.
     */
    public void refreshBillList() {
        billItemsLayout.removeAllViews();
        Long total = 0l;
        for (int i = 0; i < billList.size(); i++) {
            View billView = BillHelper.buildBillView(billList.get(i));
            total = Long.valueOf(BillHelper.toAmount(billList.get(i).paymentId)) + total;
            billItemsLayout.addView(billView);
        }
        totalAmountText.setText(AppUtil.formatAmount(String.valueOf(total)));

        // Called after the total so the mode reflects the current list size.
        updateViewState();

        BillHelper.loadSavedBills();
        BillHelper.fillBillAdapter(this, billIdValue, true, false);
    }

    /**
     * After the superclass submit, the number typed for a type-3 inquiry (mciMobile) is saved for
     * suggestions, but only if it is a valid mobile number different from
     * ActivationMessageUtil.getCurrentMobile().
     */
    @Override
    public void processTransaction() {
        super.processTransaction();
        try {
            if (!StringUtil.isEmpty(mciMobile) && ActivationMessageUtil.isMobileNumber(mciMobile)) {

                String currentMobile = ActivationMessageUtil.getCurrentMobile();

                if (!mciMobile.equals(currentMobile)) {
                    MobileNumberStore.addNumber(mciMobile);
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes: 1029 is the contact picker and 1 is ScanBarcodeActivity, which returns a
        // BarcodeEntity. Every other code, including 3 from AddBillActivity, is read as a raw
        // "SCAN_RESULT" string.
        if (resultCode == Activity.RESULT_OK) {
            try {
                if (requestCode == 1029) {
                    String mobileNumber = ActivationMessageUtil.getContactNumber(this, data);
                    try {
                        if (AppUtil.hasValue(mobileNumber)) {
                            // The picked number is normalised, and the cursor is placed at its
                            // end.
                            mobileNumber = ActivationMessageUtil.formatMobile(mobileNumber, true);
                            mobileValue.setText(mobileNumber);
                            mobileValue.setSelection(mobileValue.getText().length());
                        }
                    } catch (Exception ex) {
                        Log.e(null, ex.getMessage());
                    }
                } else {
                    String barCode = "";
                    String billNumber = "";

                    if (requestCode == 1) {
                        BarcodeEntity scanResult = (BarcodeEntity) data.getSerializableExtra("SCAN_RESULT");
                        billNumber = scanResult.firstNumber;
                        barCode = scanResult.secondNumber;
                    } else {
                        String barcodeString = data.getStringExtra("SCAN_RESULT");
                        // The first 13 characters become the bill id and the rest become the
                        // payment value. For example, a 20-character string gives 13 and 7. A
                        // string of 13 characters or fewer leaves billNumber empty, so no inquiry
                        // starts.
                        if (barcodeString != null && barcodeString.length() > 13) {
                            billNumber = barcodeString.substring(0, 13);
                            barCode = barcodeString.substring(13);
                        }
                    }
                    Objects.requireNonNull(ConfigManager.getConfig(AppUtil.isSecondaryProfile()));
                    if (StringUtil.isNotEmpty(billNumber)) {
                        View view = new View(GeneralActivity.currentActivity);
                        view.setTag("ok");
                        checkBillCompany(view, billNumber, barCode, true);
                    }
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }
    }

    /**
     * Left empty. Back is handled by onKeyDown and onBackPressed.
     */
    @Override
    public void onBackKey(View view) {
    }

    @Override
    public void onBackPressed() {
        // While bills are listed, back discards them all, clears the PIN and CVV2 and unchecks
        // saving, which returns the screen to entry mode. A second back then leaves the screen.
        if (billList.size() == 0) {
            super.onBackPressed();
        } else {
            billList.clear();
            passwordEditText.setText("");
            cvv2EditText.setText("");
            cvv2SaveCheckBox.setChecked(false);
            refreshBillList();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here on key down and is not passed on to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (view == scanBarcodeButton) {
            Objects.requireNonNull(ConfigManager.getConfig(AppUtil.isSecondaryProfile()));
            ArrayList<PopupMenuItem> actionItems = new ArrayList<>();
            actionItems.add(new PopupMenuItem(R.drawable.feature_camera, getString(R.string.bill_scan_1), new CameraScanClickListener(this)));
            actionItems.add(new PopupMenuItem(R.drawable.feature_camera, getString(R.string.bill_scan_2), new ZxingScanClickListener(this)));
            PopupMenuHelper.showPopupMenu(this, view, actionItems);
        } else if (view == addAnotherBillButton) {
            Objects.requireNonNull(ConfigManager.getConfig(AppUtil.isSecondaryProfile()));
            Intent intent = new Intent(this, AddBillActivity.class);
            startActivityForResult(intent, 3);
        } else if (view == actionButton) {
            // A selected card is required before either inquiry or payment.
            if (this.selectedCard == null) {
                String message = getString(R.string.transaction_Alert5);
                int selectColor = AppUtil.defaultIndex;
                AppUtil.showErrorDialog(getString(R.string.alert_title_error), message, this);
                return;
            }
            // With no bills, the action button only inquires by bill type and returns. The
            // superclass payment flow runs only once bills are listed.
            if (billList.size() == 0) {
                if (this.getBillType() == 3) {
                    TransactionActivity mciBillRequest = new MCIBillRequest(mobileValue.getText().toString());
                    // Kept in formatted form for processTransaction to save after a payment.
                    mciMobile = ActivationMessageUtil.formatMobile(mobileValue.getText().toString(), true);
                    mciBillRequest.performOkClick();
                } else if (this.getBillType() == 2) {
                    checkBillCompany(view, this.billIdValue.getText().toString(), this.paymentIdValue.getText().toString(), false);
                } else if (this.getBillType() == 1) {
                    String billId = this.elecBillIdValue.getText().toString();
                    BillInquiryRequest request = new BillInquiryRequest();
                    // The id is stripped before it is sent as the inquiry's billId.
                    request.billId = BillHelper.stripLeadingZeros(billId);
                    request.onClick(view);
                }
                return;
            }
            super.onClick(view);
        } else {
            if (view == contactButton) { // Open Address Book
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(intent, 1029);
                }
                return;
            }
            super.onClick(view);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Counts as granted if any single result is granted.
        boolean granted = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        }

        if (granted) {
            switch (requestCode) {
                // 1302 starts ScanBarcodeActivity with request code 1, whose result
                // onActivityResult reads as a BarcodeEntity.
                case 1302:
                    try {
                        Intent scanIntent = new Intent(this, ScanBarcodeActivity.class);
                        startActivityForResult(scanIntent, 1);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    break;

                default:
                    break;
            }
        } else {
            // shouldShowRequestPermissionRationale returns false after the user has chosen not to
            // be asked again, and only then is the camera-denied alert shown.
            if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                AlertUtil.showAlert(this, 1, getString(R.string.accessCameraScanPermissionDeny), AlertUtil.AlertType.Success);
        }
    }

    @Override
    public TransactionRequest createRequest() {
        CardOtpData request = new CardOtpData(0);
        // reportInfos is null until fillRequest has run once.
        request.reportInfos = reportInfos;
        return request;
    }

    /** The bank's answer to the payment: each bill's result, reference and sequence number on the report (o.BillPaymentCorrectionTask). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.BillPaymentCorrectionTask(transaction.getRecId(), answer, null);
    }

    @Override
    public TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    /**
     * Both ids pass through BillHelper.stripLeadingZeros. An entry then matches when its
     * toString() equals billId and paymentId joined with no separator. A null list gives false.
     */
    public static boolean containsBill(String billId, String paymentId) {
        billId = BillHelper.stripLeadingZeros(billId);
        paymentId = BillHelper.stripLeadingZeros(paymentId);
        if (billList != null) {
            for (int i = 0; i < billList.size(); i++) {
                if (billList.get(i).toString().equals(billId + paymentId)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }


    @Override
    public void onAfterSubmit() {
        super.onAfterSubmit();
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.main_BillPayment);
    }

    @Override
    public String getTransactionTypeCode() {
        return "3";
    }

    @Override
    public TransactionRecord createTransaction() {
        return new BillPaymentReport();
    }

    /**
     * Maps an unset 0 to the default type 2.
     */
    public int getBillType() {
        if (billType == 0) {
            return 2;
        }
        return billType;
    }

    /**
     * Entry mode hides the PIN, source info, totals and add-another, and labels the button as
     * inquiry. Payment mode shows the PIN and CVV2 and hides the entry form after blanking its
     * four fields, so returning to entry mode starts empty. Add-another stays hidden in both
     * modes.
     */
    public void updateViewState() {
        if (billList.size() == 0) {
            addAnotherBillButton.setVisibility(View.GONE);
            pinLayout.setVisibility(View.GONE);
            accountSourceInfoLayout.setVisibility(View.GONE);
            actionButton.setText(R.string.bill_inquiry);

            billEntryLayout.setVisibility(View.VISIBLE);
            totalLayout.setVisibility(View.GONE);
            scanBarcodeButton.setVisibility(View.VISIBLE);
        } else {
            updateTitleState(true);

            pinLayout.setVisibility(View.VISIBLE);
            refreshCvv2Section(false);
            actionButton.setText(R.string.bill_Pay);

            billEntryLayout.setVisibility(View.GONE);
            billIdValue.setText("");
            paymentIdValue.setText("");
            mobileValue.setText("");
            elecBillIdValue.setText("");
            scanBarcodeButton.setVisibility(View.GONE);

            addAnotherBillButton.setVisibility(View.GONE);
            // The header is shown only while the middle section is hidden.
            if (transactionExtraMiddleLayout.getVisibility() == View.GONE) {
                transactionExtraHeaderLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onTextPaste(View view) {
        MonitoringAutoCompleteEditText billEditText = null;
        MonitoringEditText paymentEditText = null;
        if (billIdValue.isFocused() || paymentIdValue.isFocused()) {
            billEditText = billIdValue;
            paymentEditText = paymentIdValue;
        } else if (elecBillIdValue.isFocused()) {
            billEditText = elecBillIdValue;
        } else {
            return;
        }
        BillHelper.fillNumbers(billEditText, paymentEditText, this);
    }

    @Override
    public void onTextCut(View view) {
        // Ignore
    }

    @Override
    public void onTextCopy(View view) {
        // Ignore
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Ignore
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Ignore
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Ignore
    }

    @Override
    public void onResume() {
        super.onResume();
        // refreshBillList calls updateViewState again itself, so the mode is applied twice on
        // resume.
        updateViewState();
        refreshBillList();
    }
}
