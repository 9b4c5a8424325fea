/*
 * Runs a card-funded mobile top-up form where the user picks an operator, an amount from that
 * operator's list, and either a direct top-up to a typed mobile number or a PIN purchase.
 * Validation then hands these choices to ChargeCardConfirmActivity. Which operators and amounts
 * are offered depends on the checked charge-method radio button, so the method listener, the
 * operator and amount dialogs and the text watcher on the mobile field all rebuild operatorItems
 * and amountItems through getOperatorItems and loadPrefixList. The chosen operator id and amount
 * live only in the tags of operatorButton and amountButton, with null meaning nothing is chosen.
 * Operator ids 1 to 4 select the transaction, request and service subtypes in parallel switches.
 * While the base context is attached, attachBaseContext may compare two values obtained by
 * reflection and throw when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.SegmentedRadioGroup;

import support.ChargeMethodListener;
import o.ChargeType;
import support.ChargeRequest;
import service.TransactionService;
import support.ChargeTypeListener;
import mobile.banking.viewmodel.ChargeViewModel;
import support.DecodeState;
import mobile.banking.dialog.AlertDialog2;
import entity.ChargeCardTransaction;
import entity.MciChargeTransaction;
import support.IrancellRequest;
import mobile.banking.util.LayoutParamsFactory;
import entity.RightelChargeTransaction;
import support.MciRequest;
import support.MismatchReport;
import o.MobileNumberStore;
import common.MobileNumberUtil;
import o.NoOpLogger;
import selection.SelectionItem;
import o.OperatorConfig;
import support.OperatorSelectListener;
import o.MobileOperator;
import o.PhoneCallDialer;
import o.PhoneValidator;
import support.ReflectionCache;
import entity.TaliaChargeTransaction;
import support.RightelRequest;
import o.SuggestionAdapter;
import support.TaliaRequest;
import common.DatabaseManager;
import service.ServiceLocator;
import entity.TransactionRecord;
import o.UiUtils;
import mobile.banking.util.AppUtil;

/**
 * Activity for buying mobile charge with a card.
 */
public class ChargeCardActivity2 extends CardTransactionActivity implements TextWatcher {

    /**
     * Inflated in initForm. Its visibility is the first thing isDirectChargeSelected checks, so
     * hiding it makes every direct-charge branch fall back to the PIN path.
     */
    private View chargeMethodView;
    /**
     * Holds linear_top_charges. It is added to the header area in initForm and hidden again in
     * onDestroy.
     */
    protected View topChargeView;
    /**
     * The tag holds the chosen operator id as a decimal string ("1" to "4"), or null when no
     * operator is chosen. Every Integer.parseInt of this tag relies on it being set.
     */
    protected Button operatorButton;
    /**
     * The tag holds the chosen amount as the raw value string of an amountItems entry, or null
     * when no amount is chosen. Validation, createTransaction and createRequest read it.
     */
    protected Button amountButton;
    /**
     * This activity is the field's TextWatcher, so typing a number can switch the selected
     * operator through afterTextChanged.
     */
    protected CustomAutoCompleteTextView mobileEditText;
    /**
     * Its checked id (directRadioButton or indirectRadioButton) decides whether the Direct or the
     * Pin lists are used for operators and amounts.
     */
    protected SegmentedRadioGroup chargeMethodGroup;
    private TextView mobileTextView;
    private LinearLayout topChargesLayout;
    private RadioButton indirectRadioButton;
    private RadioButton directRadioButton;
    private LinearLayout pinLayout;
    private RelativeLayout mobileLayout;
    /**
     * Overwritten on every getOperatorItems call. findOperatorItem searches this cached array
     * without rebuilding it, so it reflects the charge method that was checked at the last
     * rebuild.
     */
    private SelectionItem[] operatorItems;
    /**
     * Amount choices for the selected operator and method. applyOperatorItem sets it to null and
     * then refills it. When no operator id from 1 to 4 is selected, it is an empty array.
     */
    private SelectionItem[] amountItems;
    private ImageButton contactButton;
    /**
     * Built once in initForm. updateChargeMethodView refreshes its items after the method changes.
     */
    private AlertDialog2.DialogBuilder operatorPicker;
    /**
     * Recreated on each amount-button click, so it always shows the current amountItems.
     */
    private AlertDialog2.DialogBuilder chargeTypePicker;
    /**
     * Copied from the "amount" extra and left at 0 when the extra is absent. It is only used
     * behind "> 0" checks.
     */
    private int amountValue;
    /**
     * Copied from the "operator" extra and left at 0 when the extra is absent. Because initForm
     * only checks ">= 0", a missing extra leads to a lookup of id 0, which matches no item and
     * changes nothing.
     */
    private int initialOperatorId;
    /**
     * Copied from the "mobileNumber" extra. initForm passes it to setMobileNumber and uses its
     * emptiness to pick the PIN method.
     */
    private String initialMobile;
    private ChargeViewModel chargeViewModel;
    private SuggestionAdapter suggestionAdapter;
    /**
     * Amount strings last returned by PhoneCallDialer.getOperatorList; amountItems is built from
     * them.
     */
    private List<String> prefixList;
    /**
     * Set while the view-model observer fills the form, so that afterTextChanged ignores the
     * programmatic text change. Without it the watcher would re-apply the operator and clear the
     * amount just chosen.
     */
    private boolean suppressTextChange = false;


    /**
     * Click listener for operatorPicker rows. It is assigned in initForm and again in
     * updateChargeMethodView.
     */
    private DialogInterface.OnClickListener operatorListener = new OperatorSelectListener(this);

    /**
     * Parses the selected operator id.
     *
     * @return integer value
     */
    protected final int getOperatorId() {
        // Requires an operator to be chosen; a null tag makes toString throw a
        // NullPointerException.
        return Integer.parseInt(operatorButton.getTag().toString());
    }

    /**
     * Uses the same normalization (flag true) as getDestination, createTransaction and
     * createRequest.
     */
    protected final String getNormalizedMobile() {
        return MobileNumberUtil.normalizeNumber(mobileEditText.getText().toString(), true);
    }

    /**
     * normalized user input mobile number
     *
     * @return user input value
     */
    @Override
    protected final String getDestination() {
        // Uses the typed number only for a direct charge whose normalized form is not blank. A PIN
        // purchase or an empty field falls through to the base destination.
        if (isDirectChargeSelected()) {
            String mobile = MobileNumberUtil.normalizeNumber(mobileEditText.getText().toString(), true);
            if (!PhoneValidator.isBlank(mobile)) {
                return MobileNumberUtil.normalizeNumber(mobileEditText.getText().toString(), true);
            }
        }
        return super.getDestination();
    }

    @Override
    protected final String getMaskedDestination() {
        return super.getMaskedDestination();
    }

    /**
     * Builds the operator specific charge payload.
     *
     * @return initialized object
     */
    @Override
    public final TransactionRecord createTransaction() {
        // Picks the transaction subtype from the operator tag: ids 1, 3 and 4 use the MCI, Rightel
        // and Talia subclasses, and id 2 uses the base ChargeCardTransaction itself.
        ChargeCardTransaction request = null;
        int operatorId = Integer.parseInt(operatorButton.getTag().toString());
        switch (operatorId) {
            case 1:
                request = new MciChargeTransaction();
                break;
            case 2:
                request = new ChargeCardTransaction();
                break;
            case 3:
                request = new RightelChargeTransaction();
                break;
            case 4:
                request = new TaliaChargeTransaction();
                break;
        }

        // The amount tag is parsed as a long; for example, a tag "20000" becomes 20000L. An amount
        // must be chosen before this runs.
        request.amount = Long.parseLong(amountButton.getTag().toString());
        // The number is attached only for a direct charge with a non-blank normalized number, so
        // PIN purchases carry no mobile number.
        if (isDirectChargeSelected()
                && !PhoneValidator.isBlank(MobileNumberUtil.normalizeNumber(mobileEditText.getText().toString(), true))) {
            request.mobileNumber = MobileNumberUtil.normalizeNumber(mobileEditText.getText().toString(), true);
        }
        return request;
    }

    /**
     * Returns the selected amount tag.
     *
     * @return amount tag
     */
    @Override
    protected final String getAmount() {
        return amountButton.getTag().toString();
    }


    /**
     * Specialized mobile top-up payment request based on the selected operator.
     *
     * @return initialized object
     */
    @Override
    public final ChargeRequest createRequest() {
        // Builds the request in parallel with createTransaction, using the same
        // operator-to-subtype mapping (id 2 is the base IrancellRequest). The amount is kept as
        // the tag string rather than parsed.
        IrancellRequest request = null;
        int operatorId = Integer.parseInt(operatorButton.getTag().toString());
        switch (operatorId) {
            case 1:
                request = new MciRequest();
                break;
            case 2:
                request = new IrancellRequest();
                break;
            case 3:
                request = new RightelRequest();
                break;
            case 4:
                request = new TaliaRequest();
                break;
        }

        request.amount = amountButton.getTag().toString();
        if (isDirectChargeSelected()
                && !PhoneValidator.isBlank(MobileNumberUtil.normalizeNumber(mobileEditText.getText().toString(), true))) {
            request.mobileNumber = MobileNumberUtil.normalizeNumber(mobileEditText.getText().toString(), true);
        }
        return request;
    }

    @Override
    public final void onTransactionSuccess() {
        // Base success handling runs first. The number is then remembered for autocomplete
        // suggestions.
        super.onTransactionSuccess();
        // A number is stored only for a direct charge with a non-blank number that differs from
        // MobileNumberUtil.getLastNumber(). Any exception is swallowed, so a storage problem
        // cannot disturb the success flow.
        try {
            if (isDirectChargeSelected() &&
                    !PhoneValidator.isBlank(MobileNumberUtil.normalizeNumber(mobileEditText.getText().toString(), true)) &&
                    !MobileNumberUtil.normalizeNumber(mobileEditText.getText().toString(), true).equals(MobileNumberUtil.getLastNumber()))
                MobileNumberStore.addNumber(MobileNumberUtil.normalizeNumber(mobileEditText.getText().toString(), true));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.report();

        }
    }

    @Override
    protected final void setupForm() {
        super.setupForm();
    }

    @Override
    protected void initForm() {
        // The operator and amount buttons are built in code from the styled_button layout and
        // sized by button_size_height, instead of coming from the screen layout.
        operatorButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
        operatorButton.setLayoutParams(LayoutParamsFactory.create(this));
        operatorButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));
        UiUtils.setButtonDrawables(this, operatorButton, R.drawable.empty,
                R.drawable.operator);

        amountButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
        amountButton.setLayoutParams(LayoutParamsFactory.create(this));
        amountButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));
        // This placeholder label is the same text that applyOperatorItem, resetOperatorSelection
        // and updateAmountText restore whenever the amount is cleared.
        amountButton.setText("مبلغ شارژ");
        UiUtils.setButtonDrawables(this, amountButton, R.drawable.empty,
                R.drawable.charge_amount);

        topChargeView = getLayoutInflater().inflate(R.layout.view_top_charge, null);

        chargeMethodView = getLayoutInflater().inflate(
                R.layout.view_transaction_charge_method, null);
        // All method-related widgets come from chargeMethodView, so they exist as soon as it is
        // inflated, before the view is added to the screen.
        chargeMethodGroup = chargeMethodView.findViewById(R.id.chargeMethodSegmentedRadioGroup);
        indirectRadioButton = chargeMethodView.findViewById(R.id.indirectRadioButton);
        directRadioButton = chargeMethodView.findViewById(R.id.directRadioButton);
        contactButton = chargeMethodView.findViewById(R.id.contactButton);
        mobileEditText = chargeMethodView.findViewById(R.id.mobileEditText);
        mobileLayout = chargeMethodView.findViewById(R.id.mobileRelativeLayout);
        mobileTextView = chargeMethodView.findViewById(R.id.mobileTextView);

        operatorButton.setOnClickListener(this);
        amountButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);

        topChargesLayout = topChargeView.findViewById(R.id.linear_top_charges);
        topChargesLayout.setVisibility(View.VISIBLE);

        // When the view model publishes a charge item, the observer fills in operator, amount,
        // method and number, and then goes straight to the confirmation screen.
        chargeViewModel = ViewModelProviders.of(this).get(ChargeViewModel.class);
        chargeViewModel.liveData.observe(this, chargeItem -> {
            if (chargeItem != null) {
                try {
                    // Raised before any field is touched, because setting the mobile text below
                    // would otherwise run the operator detection in afterTextChanged.
                    suppressTextChange = true;
                    try {
                        // Matches by operator id against the list for the currently checked
                        // method. An operator not offered for that method is not applied.
                        for (int i = 0; i < getOperatorItems().length; i++) {
                            SelectionItem operatorItem = getOperatorItems()[i];
                            if (operatorItem.id == chargeItem.operatorId) {
                                //set operator
                                operatorButton.setText(operatorItem.text);
                                operatorButton.setTag(String.valueOf(operatorItem.id));
                                // Must run before the amount loop, because it clears the amount
                                // and reloads amountItems for this operator. For example,
                                // chargeItem.amount 20000 then matches the entry whose value is
                                // "20000".
                                applyOperatorItem(operatorItem);
                                //set amount
                                for (SelectionItem values : amountItems) {
                                    if (values.value.toString().equals(String.valueOf(chargeItem.amount))) {
                                        amountButton.setText(values.text);
                                        amountButton.setTag(values.value.toString());
                                        break;
                                    }
                                }
                                //set method
                                UiUtils.setButtonDrawables(this, operatorButton, R.drawable.empty,
                                        operatorItem.icon);
                                // A valid number selects the direct method with that number;
                                // anything else selects the PIN method.
                                if (PhoneValidator.isValidMobile(chargeItem.mobileNumber)) {
                                    mobileEditText.setText(String.valueOf(chargeItem.mobileNumber));
                                    directRadioButton.setChecked(true);
                                } else {
                                    indirectRadioButton.setChecked(true);
                                }
                                break;
                            }
                        }
                    } catch (Exception e) {
                        Log.e(null, e.getMessage(), e);
                    }

                    // Called even when no operator matched. In that case the operator tag may
                    // still be null, and the parse in onValidationPassed throws into the outer
                    // catch, which logs it.
                    onValidationPassed();
                } catch (Exception e) {
                    Log.e(null, e.getMessage(), e);
                } finally {
                    suppressTextChange = false;
                }
            }
            // Runs for a null item as well, so the flag is cleared on every emission.
            suppressTextChange = false;
        });

        // The dialog uses GeneralActivity.lastActivity as its context. Its rows come from
        // getOperatorItems for the method checked at this point.
        operatorPicker = new AlertDialog2.DialogBuilder(GeneralActivity.lastActivity);
        operatorPicker.params.title = operatorPicker.params.context.getString(R.string.charge_Operator_Select);
        operatorPicker.params.itemLayout = R.layout.view_simple_row;
        operatorPicker.params.items = getOperatorItems();
        operatorPicker.params.itemClickListener = operatorListener;
        operatorPicker.params.negativeButtonText = operatorPicker.params.context.getString(R.string.cmd_Cancel);
        operatorPicker.params.negativeButtonListener = null;
        operatorPicker.params.cancelable = true;

        // Starts with no operator or amount chosen. The -1 passed to loadOperatorPrefixes leaves
        // amountItems as an empty array.
        resetOperatorSelection();

        // The header receives the top-charges view. The extra area then stacks the method view,
        // the operator button and the amount button in that order.
        transactionExtraHeaderLayout.addView(topChargeView);

        transactionExtraLayout.addView(chargeMethodView);
        transactionExtraLayout.addView(operatorButton);
        transactionExtraLayout.addView(amountButton);

        chargeMethodGroup.setOnCheckedChangeListener(new ChargeMethodListener(this));
        // The watcher is registered before setMobileNumber below, so an initial number from the
        // intent can select its operator.
        mobileEditText.addTextChangedListener(this);
        MobileNumberStore.getNumberMap().clear();
        // Suggestions are attached only when stored numbers exist.
        List<String> savedNumbers = MobileNumberStore.getNumbers();

        if (savedNumbers != null && savedNumbers.size() != 0) {
            // The delete callback removes the number at the tapped position from the captured
            // savedNumbers list.
            suggestionAdapter = new SuggestionAdapter(this, savedNumbers, true, pos -> {
                try {
                    MobileNumberStore.removeNumber(savedNumbers.get(pos));
                } catch (Exception e) {
                    Log.e(null, e.getMessage());
                }
            });
            mobileEditText.setAdapter(suggestionAdapter);
            mobileEditText.setDropDownBackgroundDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.autocomplete_popup, null));
        }

        // Direct charge is the default method. Later steps may switch to PIN.
        directRadioButton.setChecked(true);

        setMobileNumber(initialMobile);

        lastInvoice.setText("");
        if ("".equals("\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc")) {
            accountBalanceImageView.setVisibility(View.GONE);
        }

        // Preselects the operator from the intent, then looks up the intent amount in the
        // amountItems just loaded for it. For example, amountValue 10000 matches the entry whose
        // value is "10000".
        if (initialOperatorId >= 0) {
            selectOperatorById(initialOperatorId);
            if (amountValue > 0 && amountItems != null) {
                for (SelectionItem values : amountItems) {
                    if (values.value.toString().equals("" + amountValue)) {
                        amountButton.setText(values.text);
                        amountButton.setTag(values.value.toString());
                        break;
                    }
                }
            }
        }

        // An intent amount without a mobile number switches to the PIN method.
        if (amountValue > 0 && (initialMobile == null || initialMobile.length() == 0)) {
            indirectRadioButton.setChecked(true);
        }

        if (!showSourceButton) {
            selectedCardLayout.setVisibility(View.GONE);
        }

        // This screen hides the PIN layout and clears the password field.
        pinLayout = findViewById(R.id.layoutPin);
        pinLayout.setVisibility(View.GONE);

        passwordEditText.setText("");

        // The base initialization runs last, after all extra views are in place.
        super.initForm();
    }

    /**
     * Refreshes the operator rows for the newly checked method. It drops the operator if that
     * operator has no amounts for the method, shows or hides the mobile field, and keeps the
     * chosen amount only if the new list still offers it.
     */
    public final void updateChargeMethodView() {
        operatorPicker.params.items = getOperatorItems();
        operatorPicker.params.itemClickListener = operatorListener;

        if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.directRadioButton) {
            checkOperatorPrefix(ChargeType.Direct);
            mobileLayout.setVisibility(View.VISIBLE);
            mobileTextView.setVisibility(View.VISIBLE);
            updateAmountText(true);
        } else {
            mobileLayout.setVisibility(View.GONE);
            mobileTextView.setVisibility(View.GONE);
            checkOperatorPrefix(ChargeType.Pin);
            updateAmountText(false);
        }
    }

    /**
     * Resets the operator when its list for the given mode is empty; for example, operator "3"
     * with an empty Pin list is cleared. Nothing happens when no operator is chosen.
     */
    private void checkOperatorPrefix(ChargeType mode) {
        if (operatorButton.getTag() != null
                && PhoneCallDialer.getOperatorList(MobileOperator.parseByValue(Integer.parseInt(operatorButton.getTag().toString())), mode).isEmpty()) {
            resetOperatorSelection();
        }
    }

    @Override
    protected final void loadCardFromIntent() {
        super.loadCardFromIntent();

        if (getIntent() == null) return;

        if (getIntent().hasExtra("mobileNumber"))
            initialMobile = getIntent().getStringExtra("mobileNumber");

        if (getIntent().hasExtra("operator"))
            initialOperatorId = getIntent().getIntExtra("operator", -1);

        if (getIntent().hasExtra("amount"))
            amountValue = getIntent().getIntExtra("amount", -1);
    }

    public final void selectOperator(int index) {
        selectOperatorItem(index);
    }

    /**
     * The index is a position in the current getOperatorItems array, not an operator id. An
     * out-of-range index is caught and reported as false.
     */
    protected boolean selectOperatorItem(int index) {
        try {
            SelectionItem item = getOperatorItems()[index];
            applyOperatorItem(item);
            return true;
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
            return false;
        }
    }

    /**
     * Converts an operator id to its row index, because rows are ordered 2, 1, 4, 3 and filtered
     * by the method. It returns false when no row has the id.
     */
    private boolean selectOperatorById(int operatorId) {
        try {
            SelectionItem[] items = getOperatorItems();
            for (int index = 0; index < items.length; index++) {
                if (items[index].id == operatorId)
                    return selectOperatorItem(index);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
        return false;
    }

    /**
     * Selecting an operator always discards the chosen amount and reloads the amount list, since
     * amounts differ per operator and method.
     */
    private void applyOperatorItem(SelectionItem item) {
        try {
            operatorButton.setText(item.text);
            operatorButton.setTag(String.valueOf(item.id));
            amountButton.setText("مبلغ شارژ");
            amountButton.setTag(null);
            amountItems = null;
            UiUtils.setButtonDrawables(this, operatorButton, R.drawable.empty, item.icon);
            loadOperatorPrefixes(item.id);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Clears both tags and restores both placeholder labels and icons. loadOperatorPrefixes(-1)
     * empties amountItems.
     */
    protected void resetOperatorSelection() {
        operatorButton.setText("انتخاب اپراتور");
        operatorButton.setTag(null);
        amountButton.setText("مبلغ شارژ");
        amountButton.setTag(null);
        UiUtils.setButtonDrawables(this, operatorButton, R.drawable.empty, R.drawable.operator);
        UiUtils.setButtonDrawables(this, amountButton, R.drawable.empty, R.drawable.charge_amount);
        loadOperatorPrefixes(-1);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == operatorButton) {
            operatorPicker.show();

        } else if (view == amountButton) {
            if (operatorButton.getTag() != null) {
                chargeTypePicker = new AlertDialog2.DialogBuilder(GeneralActivity.lastActivity);
                chargeTypePicker.params.title = chargeTypePicker.params.context.getString(R.string.charge_ChargeType_Select);
                chargeTypePicker.params.itemLayout = R.layout.view_simple_row;
                chargeTypePicker.params.items = amountItems;
                chargeTypePicker.params.itemClickListener = new ChargeTypeListener(this);
                chargeTypePicker.params.negativeButtonText = chargeTypePicker.params.context.getString(R.string.cmd_Cancel);
                chargeTypePicker.params.negativeButtonListener = null;
                chargeTypePicker.params.cancelable = true;
                chargeTypePicker.show();
            } else
                showError(GeneralActivity.lastActivity.getString(R.string.charge_Alert4));
        } else if (view == contactButton) {
            // The picker starts only when some activity resolves the intent, which avoids
            // ActivityNotFoundException. Request code 1029 routes the result back to
            // setMobileNumber.
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 1029);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == RESULT_OK) {
                if (requestCode == 1029) {
                    setMobileNumber(MobileNumberUtil.readContactNumber(this, data));
                }
                if (requestCode == 1111) {
                    finish();
                } else Log.w(null, "Warning: activity result not ok");
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Normalizes a mobile number into user-readable format before setting it into view.
     * In case of any failures the value doesn't persist in field.
     * @param phoneNumber a possible mobile number
     */
    private void setMobileNumber(final String phoneNumber) {
        // Only numbers accepted by PhoneValidator.isValidMobile are shown, normalized with flag
        // false for display. The cursor then moves to the end. Exceptions are logged and the field
        // is left unchanged.
        try {
            if (PhoneValidator.isValidMobile(phoneNumber)) {
                final String normalizedPhoneNumber = MobileNumberUtil.normalizeNumber(phoneNumber, false);
                mobileEditText.setText(normalizedPhoneNumber);
                mobileEditText.setSelection(mobileEditText.getText().length()); //set cursor to the end of input,
            }
        } catch (final Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Operator ids 1 to 4 load their amount list for the checked method. Any other id, such as -1
     * from resetOperatorSelection, leaves an empty amount list, so the amount dialog has no rows.
     */
    private void loadOperatorPrefixes(int id) {
        try {
            switch (id) {
                case 1:
                    loadPrefixList(MobileOperator.MCI);
                    break;
                case 2:
                    loadPrefixList(MobileOperator.IRANCELL);
                    break;
                case 3:
                    loadPrefixList(MobileOperator.RIGHTEL);
                    break;
                case 4:
                    loadPrefixList(MobileOperator.TALIA);
                    break;
                default:
                    amountItems = new SelectionItem[0];
                    break;
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * specialized mobile number validation error message
     *
     * @return user message if error occurred
     */
    @Override
    public String getValidationError() {
        // Checks run in order: operator, then amount, then the number for direct charges, then the
        // base checks. Only the first failing message is returned.
        if (operatorButton.getTag() == null) {
            return "اپراتور انتخاب نشده است";
        } else if (amountButton.getTag() == null) {
            return "میزان شارژ درخواستی مشخص نشده است";
        }
        else if (isDirectChargeSelected() && !MobileNumberUtil.isMobileNumber(mobileEditText.getText().toString()))
            return "شماره موبایل صحیح نیست";
         return super.getValidationError();
    }

    /**
     * specialized amount validation request before payment request creation
     *
     * @return user message if error occurred
     */
    @Override
    protected final String getCardSelectionError() {
        // Repeats the amount and direct-number checks before the base card-selection check.
        if (amountButton == null || amountButton.getTag() == null // user input was not specified
                || String.valueOf(amountButton.getTag()) == null) {
            return "میزان شارژ درخواستی مشخص نشده است";
        } else if (isDirectChargeSelected() && !MobileNumberUtil.isMobileNumber(mobileEditText.getText().toString()))
            return "شماره موبایل صحیح نیست";
        return super.getCardSelectionError();
    }

    @Override
    protected final String getCvv2Error() {
        // Returns null, so no CVV2 error is reported for this form.
        return null;
    }

    @Override
    protected final String getTransactionTypeCode() {
        // This form reports transaction type code "1".
        return "1";
    }

    @Override
    protected String getScreenTitle() {
        return "خرید شارژ";
    }

    protected final void setSubmitEnabled(boolean enabled) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (suppressTextChange) {
                return;
            }

            // The lookup uses the cached operatorItems array. An operator not offered for the
            // current method gives null here.
            SelectionItem target = findOperatorItem(MobileNumberUtil.getOperatorCode(String.valueOf(s)));
            if (target != null) {
                // The current item is looked up only when the tag is present and non-empty.
                SelectionItem current = (operatorButton.getTag() != null && operatorButton.getTag().toString().length() > 0)
                        ? findOperatorItem(Integer.valueOf(operatorButton.getTag().toString())) : null;

                if (current == null || current.id != target.id) {
                    operatorButton.setTag(String.valueOf(target.id));
                    applyOperatorItem(target);
                }
            } else if (s == null) {
                resetOperatorSelection();
            } else {
                String normalizedMobileNumber = MobileNumberUtil.normalizeNumber(s.toString(), true);
                if (normalizedMobileNumber == null || normalizedMobileNumber.length() < 4)
                    resetOperatorSelection();
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onValidationPassed() {
        Intent intent = new Intent(GeneralActivity.lastActivity, ChargeCardConfirmActivity.class);
        intent.putExtra("card", selectedCard);
        intent.putExtra("keyOperatorType", Integer.parseInt(operatorButton.getTag().toString()));
        intent.putExtra("mobileNumber", mobileEditText.getText().toString());
        intent.putExtra("amount", amountButton.getTag().toString());
        intent.putExtra("isDirectCharge", isDirectChargeSelected());
        startActivityForResult(intent, 1111);
    }


    /**
     * Returns the theme of the selected operator.
     */
    @Override
    public final TransactionService createService() {
        // Makes sure DatabaseManager.instance exists before returning a store. Ids 1 to 4 map to
        // their stores, and any other id falls back to the Irancell store.
        int id = Integer.parseInt(operatorButton.getTag().toString());
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        switch (id) {

            case 1:
                return ServiceLocator.getInstance().mciChargeStore;
            case 2:
                return ServiceLocator.getInstance().irancellChargeStore;
            case 3:
                return ServiceLocator.getInstance().rightelChargeStore;
            case 4:
                return ServiceLocator.getInstance().taliaChargeStore;
            default:
                return ServiceLocator.getInstance().irancellChargeStore;
        }
    }

    /**
     * Hides the top charges layout.
     */
    @Override
    public void onDestroy() {
        // The top-charges layout is hidden after base teardown, when it was inflated.
        super.onDestroy();
        if (topChargesLayout != null)
            topChargesLayout.setVisibility(View.GONE);
    }

    /**
     * Checks whether no amount is selected or the selected amount is missing from the list.
     *
     * @param prefixes list of amounts
     * @return true if no amount is selected or it is not in the list
     */
    private boolean isAmountUnused(List<String> prefixes) {
        // Example: a tag "5000" with the list ["10000", "20000"] returns true, and so does a null
        // tag. A tag found in the list returns false.
        if (amountButton.getTag() == null) return true;
        for (String amount : prefixes) {
            if (amount.equals(amountButton.getTag().toString())) {
                return false;
            }
        }
        return true;
    }


    /**
     * The index is a row in amountItems; the tag receives that row's raw amount string.
     */
    public final void selectAmount(int index) {
        amountButton.setText(amountItems[index].text);
        amountButton.setTag(amountItems[index].value.toString());
    }

    /**
     * Reloads amounts for the checked method, then clears the chosen amount if the matching Direct
     * or Pin list does not contain it. For example, an amount that is only in the Direct list is
     * cleared when switching to PIN. Operator ids outside 1 to 4 also clear it.
     */
    private void updateAmountText(boolean isDirect) {
        if (operatorButton.getTag() == null) return;
        loadOperatorPrefixes(Integer.parseInt(operatorButton.getTag().toString()));
        boolean allowOverride = true;
        switch (Integer.parseInt(operatorButton.getTag().toString())) {
            case 1:
                allowOverride = isDirect ? isAmountUnused(PhoneCallDialer.getOperatorList(MobileOperator.MCI, ChargeType.Direct)) : isAmountUnused(PhoneCallDialer.getOperatorList(MobileOperator.MCI, ChargeType.Pin));
                break;
            case 2:
                allowOverride = isDirect ? isAmountUnused(PhoneCallDialer.getOperatorList(MobileOperator.IRANCELL, ChargeType.Direct)) : isAmountUnused(PhoneCallDialer.getOperatorList(MobileOperator.IRANCELL, ChargeType.Pin));
                break;
            case 3:
                allowOverride = isDirect ? isAmountUnused(PhoneCallDialer.getOperatorList(MobileOperator.RIGHTEL, ChargeType.Direct)) : isAmountUnused(PhoneCallDialer.getOperatorList(MobileOperator.RIGHTEL, ChargeType.Pin));
                break;
            case 4:
                allowOverride = isDirect ? isAmountUnused(PhoneCallDialer.getOperatorList(MobileOperator.TALIA, ChargeType.Direct)) : isAmountUnused(PhoneCallDialer.getOperatorList(MobileOperator.TALIA, ChargeType.Pin));
                break;
        }
        if (allowOverride) {
            amountButton.setText("مبلغ شارژ");
            amountButton.setTag(null);
            UiUtils.setButtonDrawables(this, amountButton, R.drawable.empty, R.drawable.charge_amount);
        }
    }

    /**
     * Uses the Pin list when the indirect button is checked and the Direct list otherwise. Each
     * row gets its list index as id, AppUtil.toLabel text, icon 0 and the raw amount string as
     * value, which is what amountButton's tag receives.
     */
    private void loadPrefixList(MobileOperator operatorType) throws Exception {
        if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton)
            prefixList = PhoneCallDialer.getOperatorList(operatorType, ChargeType.Pin);
        else prefixList = PhoneCallDialer.getOperatorList(operatorType, ChargeType.Direct);

        amountItems = new SelectionItem[prefixList.size()];
        for (int index = 0; index < prefixList.size(); index++) {
            amountItems[index] = new SelectionItem(index, AppUtil.toLabel(prefixList.get(index)), 0, prefixList.get(index));
        }
    }


    /**
     * Offers an operator only when its configured list for the checked method is non-null and
     * non-empty. Rows are added in the order 2, 1, 4, 3, so row index and operator id differ. The
     * result also replaces the cached operatorItems.
     */
    private SelectionItem[] getOperatorItems() {
        List<SelectionItem> items = new ArrayList<>();
        if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {
            if (OperatorConfig.getIrancellPinCharges() != null && OperatorConfig.getIrancellPinCharges().size() > 0)
                items.add(new SelectionItem(2, "", R.drawable.irancell, null));
            if (OperatorConfig.getMciPinCharges() != null && OperatorConfig.getMciPinCharges().size() > 0)
                items.add(new SelectionItem(1, "همراه اول", R.drawable.mci, null));
            if (OperatorConfig.getTaliaPinCharges() != null && OperatorConfig.getTaliaPinCharges().size() > 0)
                items.add(new SelectionItem(4, "", R.drawable.talia, null));
            if (OperatorConfig.getRightelPinCharges() != null && OperatorConfig.getRightelPinCharges().size() > 0)
                items.add(new SelectionItem(3, "", R.drawable.rightel, null));

        } else {
            if (OperatorConfig.getIrancellDirectCharges() != null && OperatorConfig.getIrancellDirectCharges().size() > 0)
                items.add(new SelectionItem(2, "", R.drawable.irancell, null));
            if (OperatorConfig.getMciDirectCharges() != null && OperatorConfig.getMciDirectCharges().size() > 0)
                items.add(new SelectionItem(1, "همراه اول", R.drawable.mci, null));
            if (OperatorConfig.getTaliaDirectCharges() != null && OperatorConfig.getTaliaDirectCharges().size() > 0)
                items.add(new SelectionItem(4, "", R.drawable.talia, null));
            if (OperatorConfig.getRightelDirectCharges() != null && OperatorConfig.getRightelDirectCharges().size() > 0)
                items.add(new SelectionItem(3, "", R.drawable.rightel, null));
        }
        operatorItems = new SelectionItem[items.size()];
        for (int i = 0; i < items.size(); i++) {
            operatorItems[i] = items.get(i);
        }
        return operatorItems;
    }

    /**
     * Searches the cached array without rebuilding it, and returns null when the id is absent.
     */
    private SelectionItem findOperatorItem(int operatorId) {
        for (SelectionItem item : operatorItems) {
            if (item.id == operatorId) {
                return item;
            }
        }
        return null;
    }

    private boolean isDirectChargeSelected() {
        // A hidden method view counts as PIN, whatever radio button is checked.
        if (chargeMethodView.getVisibility() != View.VISIBLE) return false;
        RadioGroup group = chargeMethodGroup;
        return group != null && group.getCheckedRadioButtonId() == R.id.directRadioButton;
    }

    static {
        // Initializes the static values read by the decoding helpers and by attachBaseContext.
        magicFlag = 133;
        xorKey = -207946325;

        stringSalt = 86;
        stringData3 = new byte[] {};
        byteTable = new byte[] {};
    }

    /**
     * The unchecked cast to a type variable is erased, so the caller's Throwable is thrown
     * unchanged even when it is checked. The method never returns, and its RuntimeException return
     * type lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Builds a string of 28 - 2 * index bytes; for example, index 3 gives 22 bytes. The first byte
     * is 111 - offset, and the data is read from stringData3 starting at start + 4.
     */
    private static void decodeByteString(int index, short offset, short start, Object[] result) {
        byte[] data = stringData3;
        int length = 28 - index * 2;
        int dataIndex = start + 4;
        int value = 111 - offset;
        byte[] table = new byte[length];
        int accumulator = length - 1;
        decode: {
            int delta;
            int outIndex;
            int lastIndex;
            if (data == null) {
                delta = value;
                outIndex = 0;
                lastIndex = accumulator;
            } else {
                int position = 0;
                table[position] = (byte) value;
                outIndex = position + 1;
                if (position == accumulator) {
                    break decode;
                }
                delta = data[dataIndex];
                lastIndex = accumulator;
                accumulator = value;
            }
            // Each next byte is derived from the previous one and the next data byte.
            while (true) {
                dataIndex++;
                int position = outIndex;
                accumulator = accumulator + -delta - 2;
                table[position] = (byte) accumulator;
                outIndex = position + 1;
                if (position == lastIndex) {
                    break;
                }
                delta = data[dataIndex];
            }
        }
        // The hibyte 0 constructor maps each byte to the char with the same low eight bits.
        result[0] = new String(table, 0);
    }

    /**
     * Builds a string of 3 * start + 16 bytes; for example, start 2 gives 22. The first byte is
     * init + 105, and reading starts at byteTable index 19 - 15 * update.
     */
    private static void decodeByteArray(int init, byte update, short start, Object[] result) {
        int index = 19 - update * 15;
        int length = start * 3 + 16;
        byte[] table = byteTable;
        int value = init + 105;
        byte[] representation = new byte[length];
        int lastIndex = length - 1;
        int outIndex;
        if (table == null) {
            value = value - index + 2;
            index++;
            outIndex = 0;
        } else {
            outIndex = 0;
        }

        // Each next value is the previous one minus the current byteTable entry plus 2. The string
        // is produced when the last slot is written.
        while (true) {
            representation[outIndex] = (byte) value;
            if (outIndex == lastIndex) {
                result[0] = new String(representation, 0);
                return;
            }
            outIndex++;
            value = value - table[index] + 2;
            index++;
        }
    }

    /**
     * Shifts every char of the input, then optionally rotates and reverses the result.
     */
    private static void decodeChars(boolean reverse, char[] input, int constant, int length, int rotation, Object[] output) {
        // Each input char is shifted by constant and then reduced by the int cast of xorKey XORed
        // with a fixed long.
        DecodeState state = new DecodeState();
        char[] buffer = new char[length];

        state.index = 0;
        while (state.index < length) {
            state.current = input[state.index];
            buffer[state.index] = (char) (state.current + constant);
            buffer[state.index] -= (int) (xorKey ^ 0xBCEBDB14F39AFD04L);
            state.index++;
        }

        // A positive rotation moves the first rotation chars to the end; for example, with length
        // 5 and rotation 2, "abcde" becomes "cdeab". A copy is needed because the source and
        // target ranges overlap.
        if (rotation > 0) {
            state.shift = rotation;
            char[] temp = new char[length];
            System.arraycopy(buffer, 0, temp, 0, length);
            System.arraycopy(temp, 0, buffer, length - state.shift, state.shift);
            System.arraycopy(temp, state.shift, buffer, 0, length - state.shift);
        }

        // When reverse is set, the rotated buffer is mirrored end to end.
        if (reverse) {
            char[] mirror = new char[length];
            state.index = 0;
            while (state.index < length) {
                mirror[state.index] = buffer[length - state.index - 1];
                state.index++;
            }
            buffer = mirror;
        }
        output[0] = new String(buffer);
    }

    /**
     * stringData3 feeds decodeByteString, byteTable feeds decodeByteArray, and xorKey is read by
     * decodeChars.
     */
    public static final byte[] stringData3;
    private static int xorKey;
    public static final int magicFlag;
    public static final int stringSalt;
    private static byte[] byteTable;

    /**
     * Compares two values obtained by reflection and aborts when they differ.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (stringData3.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            check: {
                reload: {
                    long limit;
                    long current;
                    try {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // Only the sign of the CPU time matters; a positive time gives class id
                        // 12.
                        int classId = 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int classOffset = 196 - View.resolveSize(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holder = (Class) ReflectionCache.loadClass(classId, classOffset,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte nameIndex = stringData3[17];
                        byte nameStart = stringData3[17];
                        Object[] fieldName = new Object[1];
                        decodeByteString(nameIndex, (byte) (nameIndex | 0x1d), nameStart, fieldName);
                        long stored = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means nothing has been cached yet, so the recompute
                        // path below runs.
                        if (stored == -1L) {
                            break reload;
                        }
                        // The stored value plus 1936 forms a window. A current value inside it
                        // reuses the cached array and skips the recompute.
                        limit = stored + 1936L;
                        char[] className = {};
                        int classNameOffset = 274 - TextUtils.getOffsetBefore("", 0);
                        int classNameLength = TextUtils.indexOf("", "") + 22;
                        int classNameRotation = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] decodedClassName = new Object[1];
                        decodeChars(false, className, classNameOffset, classNameLength, classNameRotation, decodedClassName);
                        Class<?> sourceClass = Class.forName((String) decodedClassName[0]);
                        char[] methodName = {};
                        int methodNameOffset = 278 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int methodNameLength = 14 - MotionEvent.axisFromString("");
                        int methodNameRotation = 13 - View.MeasureSpec.getSize(0);
                        Object[] decodedMethodName = new Object[1];
                        decodeChars(false, methodName, methodNameOffset, methodNameLength, methodNameRotation, decodedMethodName);
                        current = ((Long) sourceClass.getDeclaredMethod((String) decodedMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= current) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holder = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 196,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte[] data = stringData3;
                        byte nameIndex = data[12];
                        byte nameOffset = data[17];
                        byte nameStart = data[9];
                        Object[] fieldName = new Object[1];
                        decodeByteString(nameIndex, nameOffset, nameStart, fieldName);
                        values = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break check;
                    }
                }
                // The recompute path needs an application context, and it returns without
                // comparing when there is none.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int packageValue;
                try {
                    Object[] args = {this};
                    byte classIndex = byteTable[5];
                    byte classType = (byte) (classIndex - 1);
                    Object[] className = new Object[1];
                    decodeByteArray(classIndex, classType, classType, className);
                    Class<?> helper = Class.forName((String) className[0]);
                    byte methodIndex = (byte) (byteTable[5] - 1);
                    byte methodType = byteTable[5];
                    Object[] methodName = new Object[1];
                    decodeByteArray(methodIndex, methodType, (byte) (methodType - 1), methodName);
                    // Invokes a helper loaded by name with this activity as its argument, and
                    // takes the int it returns.
                    packageValue = ((Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                } catch (Throwable e) {
                    // The cause of an invocation failure is rethrown so that the underlying
                    // exception, not the reflective wrapper, propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] args = {1809180273};
                    // Constructors and methods are cached under fixed int keys, so later calls
                    // skip the reflective lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 16, 180 - (ViewConfiguration.getScrollBarSize() >> 8),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    argument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = argument;
                    args[2] = 32;
                    args[1] = packageValue;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                + 12, android.os.Process.getGidForName("") + 197,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte nameIndex = (byte) -stringData3[5];
                        Object[] methodName = new Object[1];
                        decodeByteString(nameIndex, (byte) (nameIndex + 4), (byte) 27, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(Color.red(0) + 17,
                                291 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (49338 - Color.blue(0))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The four arguments are the application context, the helper's int, 32 and the
                    // constructed object. The result is the array whose two entries are compared
                    // at the end.
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classId = KeyEvent.normalizeMetaState(0) + 12;
                float maxVolume = AudioTrack.getMaxVolume();
                Class holder = (Class) ReflectionCache.loadClass(classId,
                        197 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        (char) TextUtils.getOffsetAfter("", 0));
                byte[] data = stringData3;
                byte nameIndex = data[12];
                byte nameOffset = data[17];
                byte nameStart = data[9];
                Object[] fieldName = new Object[1];
                decodeByteString(nameIndex, nameOffset, nameStart, fieldName);
                // The fresh array is stored in the static field that the reuse path reads.
                holder.getField((String) fieldName[0]).set(null, values);
                long current;
                try {
                    char[] className = {};
                    int classNameOffset = 274 - (ViewConfiguration.getTapTimeout() >> 16);
                    int classNameLength = (ViewConfiguration.getTouchSlop() >> 8) + 22;
                    int classNameRotation = 11 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] decodedClassName = new Object[1];
                    decodeChars(false, className, classNameOffset, classNameLength, classNameRotation, decodedClassName);
                    Class<?> sourceClass = Class.forName((String) decodedClassName[0]);
                    char[] methodName = {};
                    int methodNameOffset = 278 - TextUtils.getCapsMode("", 0, 0);
                    int methodNameLength = 15 - TextUtils.getCapsMode("", 0, 0);
                    int methodNameRotation = TextUtils.indexOf("", "", 0, 0) + 13;
                    Object[] decodedMethodName = new Object[1];
                    decodeChars(false, methodName, methodNameOffset, methodNameLength, methodNameRotation, decodedMethodName);
                    current = ((Long) sourceClass.getDeclaredMethod((String) decodedMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long currentValue = current;
                int timeClassId = (ViewConfiguration.getScrollBarSize() >> 8) + 12;
                float complexToFloat = TypedValue.complexToFloat(0);
                Class timeHolder = (Class) ReflectionCache.loadClass(timeClassId,
                        196 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) (android.os.Process.myPid() >> 22));
                byte[] timeData = stringData3;
                byte timeNameIndex = timeData[17];
                byte timeNameStart = timeData[17];
                Object[] timeFieldName = new Object[1];
                decodeByteString(timeNameIndex, (byte) (timeNameIndex | 0x1d), timeNameStart, timeFieldName);
                // The current value is stored as the new timestamp, so a later call within the
                // window reuses the array just computed.
                timeHolder.getField((String) timeFieldName[0]).set(null, currentValue);
            }
            // Both entries must be int arrays. When their first elements differ, a MismatchReport
            // is constructed and a RuntimeException carrying the actual value is thrown.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged, so attaching the context fails
            // with the original exception.
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
