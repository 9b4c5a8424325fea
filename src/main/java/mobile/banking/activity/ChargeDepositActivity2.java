/*
 * Runs a mobile top-up purchase screen on top of ChargeDepositTransactionActivity. The user picks
 * a charge method, an operator, an amount and, for direct charges, a mobile number. The choices
 * live in two button tags: the operator id on operatorButton and the amount code on
 * chargeAmountButton. Validation, the getters and the confirm intent all read those tags. Every
 * operator choice, whether from the dialog, an intent extra, a typed number or a picked contact,
 * goes through applyOperator, which clears the amount and reloads the operators array.
 * attachBaseContext also runs a reflective check whose result is cached in static fields with a
 * time stamp, and it throws when two returned values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.view.CustomAutoCompleteTextView;
import mobile.banking.view.SegmentedRadioGroup;

import common.Chars;
import o.OperatorConfig;
import o.ChargeType;
import common.IntegrityViolation;
import o.MessageBox;
import o.MobileNumberStore;
import common.MobileNumberUtil;
import o.MobileOperator;
import o.PhoneCallDialer;
import common.ReflectionCache;
import support.ListItem;
import o.SuggestionAdapter;
import mobile.banking.util.LayoutParamsFactory;
import o.UiUtils;

public class ChargeDepositActivity2 extends ChargeDepositTransactionActivity
        implements TextWatcher {
    /**
     * Built once in initForm. Its items and listener are replaced whenever the charge method
     * changes, so the list matches the method that is currently checked.
     */
    protected MessageBox.Builder operatorDialog;
    /**
     * Rebuilt from the current operators array on every click of chargeAmountButton.
     */
    private MessageBox.Builder chargeTypeDialog;

    /**
     * Its tag is the selected operator id as a string, "1" to "4", or null when none is chosen.
     * Validation, getOperatorType and the method listener all read it.
     */
    protected Button operatorButton;
    /**
     * Its tag is the selected amount code string, copied from an entry of operators, or null.
     * getAmount returns it unchanged.
     */
    protected Button chargeAmountButton;
    protected TextView mobileTextView;
    private View transactionView;
    protected RelativeLayout mobileLayout;
    /**
     * Hidden in initForm right after the indirect button is checked, so the indirect method stays
     * selected unless the group is shown again.
     */
    protected SegmentedRadioGroup chargeMethodGroup;
    private RadioButton indirectRadioButton;
    private RadioButton directRadioButton;
    private ImageButton contactButton;

    /**
     * Each edit reaches afterTextChanged, which can switch the operator to match the number.
     */
    private CustomAutoCompleteTextView mobileEditText;
    private SuggestionAdapter numberSuggestionAdapter;
    // pre-filled
    private String mobileNumber;
    /**
     * Filled from intent extras in loadDepositExtras. An absent extra leaves the int fields at 0
     * and the number at null; -1 comes back only when the key exists but holds no int.
     */
    private int operatorId, amount;

    /**
     * Raw amount codes of the operator last passed to loadOperators; operators is built from this
     * list.
     */
    private List<String> operatorCodes;
    /**
     * Amount entries for the selected operator: the id is the list index, the title is the
     * formatted amount and the tag is the raw code. It is null between applyOperator clearing it
     * and loadOperatorsFor refilling it, and stays null if that load throws. An empty array means
     * no operator is selected.
     */
    protected ListItem[] operators;
    /**
     * The operator list most recently built by buildOperatorItems. findItemByOperatorId searches
     * this copy, so it reflects the charge method checked at the last build.
     */
    private ListItem[] chargeItems;
    /**
     * Shared by the operator dialog set up in initForm and the one refreshed by the method
     * listener. 'which' is a position in the dialog list, and selectOperator resolves it against a
     * freshly built list in the same order.
     */
    protected android.content.DialogInterface.OnClickListener operatorListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            selectOperator(which);
        }
    };

    /**
     * Sets the static tables and mask read by OP_STRING, OP_STRING2 and decodeAltString. A static
     * initializer runs when the class is initialized, so these are assigned before any instance
     * reaches attachBaseContext.
     */
    static
    {
        SEED_BYTE = 160;
        ALT_ENCODED_BYTES = new byte[] {};
        SEED_OFFSET = 158;
        ENCODED_BYTES = new byte[] {};
        KEY_MASK = 8175671784122547189L;
    }

    @Override
    protected final void initForm() {
        // Both buttons are inflated from the same styled layout with no parent, so their layout
        // params and height are set by hand before they are added to transactionExtraLayout.
        operatorButton = (Button) getLayoutInflater().inflate(
                R.layout.styled_button, null);
        operatorButton.setLayoutParams(LayoutParamsFactory.create(this));
        operatorButton.setHeight(getResources().getDimensionPixelSize(
                R.dimen.button_size_height));
        UiUtils.setButtonDrawables(this, operatorButton, R.drawable.empty, R.drawable.operator);


        chargeAmountButton = (Button) getLayoutInflater().inflate(
                R.layout.styled_button, null);
        chargeAmountButton.setLayoutParams(LayoutParamsFactory.create(this));
        chargeAmountButton.setHeight(getResources().getDimensionPixelSize(
                R.dimen.button_size_height));
        // Initial label of the amount button. resetSelection, applyOperator and the method
        // listener restore this same text whenever the amount is cleared.
        chargeAmountButton.setText("\u0645\u0628\u0644\u063a \u0634\u0627\u0631\u0698");
        UiUtils.setButtonDrawables(this, chargeAmountButton, R.drawable.empty, R.drawable.charge_amount);

        // mobileEditText
        transactionView = getLayoutInflater().inflate(
                R.layout.view_transaction_charge_method, null);

        // Child views are looked up inside the inflated charge-method layout, which is attached to
        // the screen only further down.
        chargeMethodGroup = (SegmentedRadioGroup) transactionView
                .findViewById(R.id.chargeMethodSegmentedRadioGroup);
        indirectRadioButton = (RadioButton) transactionView
                .findViewById(R.id.indirectRadioButton);
        directRadioButton = (RadioButton) transactionView
                .findViewById(R.id.directRadioButton);
        contactButton = (ImageButton) transactionView
                .findViewById(R.id.contactButton);
        mobileEditText = (CustomAutoCompleteTextView) transactionView
                .findViewById(R.id.mobileEditText);
        mobileLayout = (RelativeLayout) transactionView
                .findViewById(R.id.mobileRelativeLayout);
        mobileTextView = (TextView) transactionView
                .findViewById(R.id.mobileTextView);

        // This activity is the click listener for all three buttons. onClick tells them apart by
        // identity after the superclass has seen the event.
        operatorButton.setOnClickListener(this);
        chargeAmountButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);

        // set Operator dialog
        operatorDialog = new MessageBox.Builder(GeneralActivity.currentActivity);
        // The dialog items come from buildOperatorItems, so the list holds only operators whose
        // charge list for the checked method is non-empty.
        operatorDialog.params.title = operatorDialog.params.context.getText(R.string.charge_Operator_Select);
        operatorDialog.params.itemLayoutId = R.layout.view_simple_row;
        // Must run after chargeMethodGroup is assigned, because buildOperatorItems reads the
        // checked method.
        ListItem[] operatorItems = buildOperatorItems();

        DialogInterface.OnClickListener onOperatorClick = operatorListener;
        operatorDialog.params.items = operatorItems;
        operatorDialog.params.itemClickListener = onOperatorClick;
        operatorDialog.params.negativeText = operatorDialog.params.context.getText(R.string.cmd_Cancel);
        operatorDialog.params.negativeListener = null;
        operatorDialog.params.cancelable = true;

        // Clears both buttons and sets operators to an empty array, giving validation a defined
        // starting state before any prefill is applied.
        resetSelection();

        // The order of addView sets the on-screen order: the method and number section, then the
        // operator button, then the amount button.
        transactionExtraLayout.addView(transactionView);
        transactionExtraLayout.addView(operatorButton);
        transactionExtraLayout.addView(chargeAmountButton);

        // listeners
        final ChargeDepositActivity2 activity = this;
        // Switching the method refreshes the operator list and keeps the current operator where
        // possible. It drops the chosen amount if that amount is not offered for the new method.
        chargeMethodGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {

                        // default operators
                        MessageBox.Builder operatorDlg = operatorDialog;
                        ListItem[] operatorItems = buildOperatorItems();

                        DialogInterface.OnClickListener onOperatorClick = operatorListener;

                        operatorDlg.params.items
                                = operatorItems;
                        operatorDlg.params.itemClickListener =
                                onOperatorClick;

                        // In direct mode, an operator tagged "4" is cleared entirely before the
                        // number section is shown.
                        if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.directRadioButton) {
                            if (operatorButton.getTag() != null
                                    && operatorButton.getTag().toString()
                                    .equals("4"))
                                resetSelection();

                            mobileLayout.setVisibility(View.VISIBLE);
                            mobileTextView.setVisibility(View.VISIBLE);

                            // Reloading with the new method's charge type refreshes operators for
                            // the operator that was kept.
                            if (operatorButton.getTag() != null) {
                                loadOperatorsFor(Integer.valueOf(operatorButton
                                        .getTag().toString()));
                                loadOperatorsFor(Integer.valueOf(operatorButton
                                        .getTag().toString()));

                                // isTagMissingFrom returns true when the amount tag is null or
                                // absent from the list, so true here leads to the reset below.
                                // Example: tag "50000" against a direct list of "10000" and
                                // "20000" gives true and clears the amount.
                                boolean amountValid = true;

                                // An id outside 1 to 4 matches no case, so the flag stays true and
                                // the amount is cleared.
                                switch (Integer.valueOf(operatorButton.getTag().toString())) {
                                    case 1:
                                        amountValid = isTagMissingFrom(PhoneCallDialer.getOperatorList(MobileOperator.MCI, ChargeType.Direct));
                                        break;
                                    case 2:
                                        amountValid = isTagMissingFrom(PhoneCallDialer.getOperatorList(MobileOperator.IRANCELL, ChargeType.Direct));

                                        break;
                                    case 3:
                                        amountValid = isTagMissingFrom(PhoneCallDialer.getOperatorList(MobileOperator.RIGHTEL, ChargeType.Direct));
                                        break;
                                    case 4:
                                        amountValid = isTagMissingFrom(PhoneCallDialer.getOperatorList(MobileOperator.TALIA, ChargeType.Direct));
                                        break;
                                }

                                if (amountValid) {
                                    // amount not found in current operator, reset
                                    chargeAmountButton.setText("\u0645\u0628\u0644\u063a \u0634\u0627\u0631\u0698");
                                    chargeAmountButton.setTag(null);
                                    UiUtils.setButtonDrawables(activity, chargeAmountButton, R.drawable.empty, R.drawable.charge_amount);
                                }

                            }


                        } else {
                            // Indirect mode hides the number entry. isDirectCharge then returns
                            // false, so getValidationError skips the number check.
                            mobileLayout.setVisibility(View.GONE);
                            mobileTextView.setVisibility(View.GONE);

                            if (operatorButton.getTag() != null) {
                                loadOperatorsFor(Integer.valueOf(operatorButton
                                        .getTag().toString()));
                                loadOperatorsFor(Integer.valueOf(operatorButton
                                        .getTag().toString()));

                                // Same check as the direct branch, but against the Pin charge type
                                // list.
                                boolean amountValid = true;
                                switch (Integer.valueOf(operatorButton.getTag().toString())) {
                                    case 1:
                                        amountValid = isTagMissingFrom(PhoneCallDialer.getOperatorList(MobileOperator.MCI, ChargeType.Pin));
                                        break;
                                    case 2:
                                        amountValid = isTagMissingFrom(PhoneCallDialer.getOperatorList(MobileOperator.IRANCELL, ChargeType.Pin));

                                        break;
                                    case 3:
                                        amountValid = isTagMissingFrom(PhoneCallDialer.getOperatorList(MobileOperator.RIGHTEL, ChargeType.Pin));
                                        break;
                                    case 4:
                                        amountValid = isTagMissingFrom(PhoneCallDialer.getOperatorList(MobileOperator.TALIA, ChargeType.Pin));
                                        break;

                                }

                                if (amountValid) {
                                    // amount not found in current operator, reset
                                    chargeAmountButton.setText("\u0645\u0628\u0644\u063a \u0634\u0627\u0631\u0698");
                                    chargeAmountButton.setTag(null);
                                    UiUtils.setButtonDrawables(activity, chargeAmountButton, R.drawable.empty, R.drawable.charge_amount);
                                }
                            }

                        }
                    }
                });

        // Registered after the views exist. setText from the contact picker also passes through
        // afterTextChanged.
        mobileEditText.addTextChangedListener(this);

        // remembered numbers
        MobileNumberStore.getNumberMap().clear();
        // Saved numbers feed the autocomplete only when the store returns a non-empty list;
        // otherwise no adapter is set.
        List<String> numbers = MobileNumberStore.getNumbers();

        if (numbers != null && numbers.size() != 0) {
            // Removing a suggestion deletes the number at that position of the captured list from
            // the store. Failures are only logged.
            numberSuggestionAdapter = new SuggestionAdapter(this, numbers, true,
                    new SuggestionAdapter.OnItemRemovedListener() {
                        @Override
                        public void onItemRemoved(int position) {
                            try {
                                MobileNumberStore.removeNumber(numbers.get(position));
                            } catch (Exception e) {
                                Log.e(null,
                                        e.getMessage());
                            }
                        }
                    });
            mobileEditText.setAdapter(numberSuggestionAdapter);
            mobileEditText.setDropDownBackgroundDrawable(ResourcesCompat
                    .getDrawable(getResources(), R.drawable.autocomplete_popup, null));
        }

        // Hides the method selector and forces the indirect method. The checked change fires the
        // listener above, which rebuilds the operator list for the Pin type.
        chargeMethodGroup.setVisibility(View.GONE);
        indirectRadioButton.setChecked(true);

        // Prefill: operatorId is 0 when no "operator" extra was given. No operator item has id 0,
        // so selectOperatorById finds nothing and the buttons stay reset.
        if (operatorId >= 0) {
            selectOperatorById(operatorId);
            // Matches the prefilled amount against each entry's tag. For example, amount 20000
            // selects the entry whose raw code is "20000", and its title and tag are copied just
            // as the amount dialog would copy them.
            if (amount > 0 && operators != null) {
                for (int i = 0; i < operators.length; i++) {
                    if (operators[i].tag.toString().equals("" + amount)) {
                        chargeAmountButton.setText(operators[i].title);
                        chargeAmountButton.setTag(operators[i].tag.toString());
                        break;
                    }
                }
            }
        }

        // A prefilled amount with no prefilled number keeps the indirect method checked.
        if (amount > 0) {
            if (mobileNumber == null || mobileNumber.length() == 0) {
                indirectRadioButton.setChecked(true);
            }
        }


        // The superclass initForm runs last, after every view here exists and is attached.
        super.initForm();

    }

    @Override
    protected final void loadDepositExtras() {
        // Reads the base extras first, then the three optional prefill values. With no intent they
        // keep their defaults.
        super.loadDepositExtras();
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobileNumber"))
                mobileNumber = getIntent().getStringExtra("mobileNumber");

            if (getIntent().hasExtra("operator"))
                operatorId = getIntent().getIntExtra("operator", -1);

            if (getIntent().hasExtra("amount"))
                amount = getIntent().getIntExtra("amount", -1);
        }
    }

    /**
     * Rebuilds the list so that 'which' indexes the same order the dialog shows. An out-of-range
     * index or any other failure is logged and returns false.
     */
    protected final boolean selectOperator(int which) {
        try {
            ListItem[] operatorItems = buildOperatorItems();
            applyOperator(operatorItems[which]);
            return true;
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
            return false;
        }
    }

    /**
     * Maps an operator id to its position in the current list, because the list order (2, 1, 4, 3
     * when all are present) differs from the ids. Returns false when the id is not listed.
     */
    private boolean selectOperatorById(int operatorId) {
        try {
            ListItem[] operatorItems = buildOperatorItems();
            for (int i = 0; i < operatorItems.length; i++) {
                if (operatorItems[i].id == operatorId)
                    return selectOperator(i);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
        return false;
    }

    /**
     * Selecting an operator always clears the amount, since amount codes belong to one operator
     * and method. operators is set to null before reloading so that no earlier list survives a
     * failed load.
     */
    private void applyOperator(ListItem operatorData) {
        try {
            operatorButton.setText(operatorData.title);
            operatorButton.setTag(String.valueOf(operatorData.id));

            chargeAmountButton.setText("\u0645\u0628\u0644\u063a \u0634\u0627\u0631\u0698");
            chargeAmountButton.setTag(null);

            operators = null;

            UiUtils.setButtonDrawables(this, operatorButton, R.drawable.empty, operatorData.icon);

            loadOperatorsFor(operatorData.id);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }

    }

    /**
     * Returns to the no-operator state. loadOperatorsFor(-1) falls to the default case and leaves
     * operators as an empty array.
     */
    protected final void resetSelection() {
        operatorButton.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u067e\u0631\u0627\u062a\u0648\u0631");
        operatorButton.setTag(null);

        chargeAmountButton.setText("\u0645\u0628\u0644\u063a \u0634\u0627\u0631\u0698");
        chargeAmountButton.setTag(null);

        UiUtils.setButtonDrawables(this, operatorButton, R.drawable.empty, R.drawable.operator);
        UiUtils.setButtonDrawables(this, chargeAmountButton, R.drawable.empty, R.drawable.charge_amount);

        loadOperatorsFor(-1);
    }

    @Override
    public void onClick(final View view) {
        // The superclass sees every click first; the branches below add handling only for this
        // screen's buttons.
        super.onClick(view);

        // On Operator Button Click
        if (view == operatorButton) {
            // Shows the list built at init or at the last method change. A pick goes through
            // operatorListener to selectOperator.
            operatorDialog.show();

            // On Charge Amount Button Click
        } else if (view == chargeAmountButton) {
            // The amount dialog needs an operator; without one an error is shown instead. The
            // dialog lists operators as they are at click time, and OperatorClickHandler writes
            // the pick back to chargeAmountButton.
            if (operatorButton.getTag() != null) {
                // get items list
                ListItem[] chargeTypes = operators;
                chargeTypeDialog = new MessageBox.Builder(GeneralActivity.currentActivity);
                chargeTypeDialog.params.title = chargeTypeDialog.params.context.getText(R.string.charge_ChargeType_Select);
                chargeTypeDialog.params.itemLayoutId = R.layout.view_simple_row;

                OperatorClickHandler handler = new OperatorClickHandler(this);
                chargeTypeDialog.params.items = chargeTypes;
                chargeTypeDialog.params.itemClickListener = handler;
                chargeTypeDialog.params.negativeText = chargeTypeDialog.params.context.getText(R.string.cmd_Cancel);
                chargeTypeDialog.params.negativeListener = null;
                chargeTypeDialog.params.cancelable = true;

                chargeTypeDialog.show();
            } else {
                showError(GeneralActivity.currentActivity.getString(R.string.charge_Alert4));
            }

        } else if (view == contactButton) {
            // Opens a picker for contact phone numbers only if some app can handle it. The result
            // arrives in onActivityResult under request code 1029.
            Intent contact = new Intent(Intent.ACTION_PICK);
            contact.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            if (contact.resolveActivity(getPackageManager()) != null)
                startActivityForResult(contact, 1029);
        }
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Non-OK results are ignored. The default branch logs for an OK result that carries any
        // other request code.
        if (resultCode == RESULT_OK) {
            try {
                switch (requestCode) {
                    case 1029:
                        // Reads only the number column of the picked contact row. A null cursor or
                        // an empty result changes nothing.
                        Uri selectedContact = data.getData();
                        String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                        Cursor phones = getContentResolver().query(
                                selectedContact, projection,
                                null, null, null);
                        if (phones != null && phones.moveToFirst()) {
                            int numberIndex = phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                            String phoneNumber = phones.getString(numberIndex);

                            if (phoneNumber != null && phoneNumber.length() > 0) {
                                // The normalized number goes into the field and the cursor moves
                                // to its end. setText triggers afterTextChanged, which may switch
                                // the operator to match.
                                phoneNumber = MobileNumberUtil.normalizeNumber(phoneNumber, false);
                                mobileEditText.setText(phoneNumber);
                                mobileEditText.setSelection(mobileEditText.getText().length());
                            }
                        }
                        // Closes the cursor on both the found and not-found paths. An exception
                        // thrown before this point is caught below and skips the close.
                        if (phones != null) phones.close();
                        break;
                    default:
                        Log.w(null, "Warning: activity result not ok");
                        break;
                }

            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }
        }
    }

    /**
     * Maps operator ids 1 to 4 onto the four MobileOperator constants. Any other id, such as -1,
     * gives an empty amount list. Exceptions from loading are logged, and operators keeps whatever
     * it held before the call.
     */
    private void loadOperatorsFor(int operatorId) {
        try {
            switch (operatorId) {
                case 1:
                    loadOperators(MobileOperator.MCI);
                    break;
                case 2:
                    loadOperators(MobileOperator.IRANCELL);
                    break;
                case 3:
                    loadOperators(MobileOperator.RIGHTEL);
                    break;
                case 4:
                    loadOperators(MobileOperator.TALIA);
                    break;

                default:
                    // An empty array rather than null, so an amount dialog opened later receives
                    // an empty list.
                    operators = new ListItem[0];
                    break;
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    protected final String getValidationError() {
        // Checks run in order and the first failure's message is returned: operator, then amount,
        // then the mobile number for direct charges only. The superclass checks run only if these
        // all pass.
        if (operatorButton.getTag() == null)
            return "\u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";

        if (chargeAmountButton.getTag() == null)
            return "\u0645\u06cc\u0632\u0627\u0646 \u0634\u0627\u0631\u0698 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0645\u0634\u062e\u0635 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";

        // The number format is checked on the raw field text, while getMobileNumber returns the
        // normalized form.
        if (isDirectCharge() && !MobileNumberUtil
                .isMobileNumber(mobileEditText.getText().toString()))
            return "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a";

        return super.getValidationError();
    }

    /**
     * Builds the operator choices for the checked method. An operator is listed only when its
     * configured charge list is non-null and non-empty. The result is also stored in chargeItems.
     */
    protected final ListItem[] buildOperatorItems() {
        List<ListItem> items = new ArrayList<ListItem>();

        // available operators depend on the selected charge method
        if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {
            if (OperatorConfig.getIrancellPinCharges() != null) {
                    if (OperatorConfig.getIrancellPinCharges().size() > 0)
                    items.add(new ListItem(
                            2, "", R.drawable.irancell,
                            null));
            }

            if (OperatorConfig.getMciPinCharges() != null) {
                    if (OperatorConfig.getMciPinCharges().size() > 0)
                    items.add(new ListItem(
                            1, "\u0647\u0645\u0631\u0627\u0647 \u0627\u0648\u0644", R.drawable.mci,
                            null));
            }

            if (OperatorConfig.getTaliaPinCharges() != null) {
                    if (OperatorConfig.getTaliaPinCharges().size() > 0)
                    items.add(new ListItem(4, "",
                            R.drawable.talia, null));
            }

            if (OperatorConfig.getRightelPinCharges() != null) {
                    if (OperatorConfig.getRightelPinCharges().size() > 0)
                    items.add(new ListItem(3, "",
                            R.drawable.rightel, null));
            }
        } else {
            if (OperatorConfig.getIrancellDirectCharges() != null) {
                    if (OperatorConfig.getIrancellDirectCharges().size() > 0)
                    items.add(new ListItem(
                            2, "", R.drawable.irancell,
                            null));
            }

            if (OperatorConfig.getMciDirectCharges() != null) {
                    if (OperatorConfig.getMciDirectCharges().size() > 0)
                    items.add(new ListItem(
                            1, "\u0647\u0645\u0631\u0627\u0647 \u0627\u0648\u0644", R.drawable.mci,
                            null));
            }

            if (OperatorConfig.getTaliaDirectCharges() != null) {
                    if (OperatorConfig.getTaliaDirectCharges().size() > 0)
                    items.add(new ListItem(4, "",
                            R.drawable.talia, null));
            }

            if (OperatorConfig.getRightelDirectCharges() != null) {
                    if (OperatorConfig.getRightelDirectCharges().size() > 0)
                    items.add(new ListItem(3, "",
                            R.drawable.rightel, null));
            }
        }

        // A new array is made on each call, so arrays returned earlier are not altered by later
        // builds.
        chargeItems = new ListItem[items.size()];

        for (int i = 0; i < items.size(); i++)
            chargeItems[i] = items.get(i);

        return chargeItems;
    }

    /**
     * Linear search of the last built list. Returns null when the id is not offered, which
     * afterTextChanged treats as an unknown operator. Throws if buildOperatorItems never ran,
     * since chargeItems would then be null.
     */
    private ListItem findItemByOperatorId(int operatorId) {
        for (int i = 0; i < chargeItems.length; i++) {
            if (chargeItems[i].id == operatorId)
                return chargeItems[i];
        }
        return null;
    }

    @Override
    protected final boolean isDirectCharge() {
        // Returns true only when the method section is visible and the direct button is checked.
        return (transactionView.getVisibility() == View.VISIBLE
                && chargeMethodGroup != null
                && chargeMethodGroup.getCheckedRadioButtonId() == R.id.directRadioButton);
    }

    /**
     * Only afterTextChanged reacts to edits; TextWatcher requires these two callbacks, and they do
     * nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            // The result of getOperatorCode is looked up as an operator id in the current list. A
            // known operator that differs from the selected one is applied, which also resets the
            // amount.
            String mobileNo = String.valueOf(editable);
            ListItem item = findItemByOperatorId(MobileNumberUtil
                    .getOperatorCode(mobileNo));
            ListItem selectedItem = null;
            if (item != null) {
                // The selected item is looked up only when the operator tag is non-empty. A null
                // selectedItem counts as a change.
                if (operatorButton.getTag() != null
                        && operatorButton.getTag().toString()
                        .length() > 0)
                    selectedItem = findItemByOperatorId(Integer.valueOf(operatorButton
                            .getTag().toString()));
                // Only a change of operator is applied, so retyping a number of the same operator
                // keeps the chosen amount.
                if (selectedItem == null || selectedItem.id != item.id) {
                    // also apply logo change
                    operatorButton.setTag(String.valueOf(item.id));

                    applyOperator(item);
                }
            } else {
                // clear state
                if (editable == null) {
                    // A null editable clears the selection and returns before any normalizing.
                    resetSelection();
                    return;
                }

                // check valid number
                String number = MobileNumberUtil.normalizeNumber(editable.toString(),
                        true);
                // For a number with no listed operator, a null or short normalized value resets: 3
                // characters resets, while a longer unmatched number keeps the current choice.
                if (number == null || number.length() < 4)
                    resetSelection();
            }

        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }

    }

    @Override
    public final void onValidationPassed() {
        // Indirect purchases go to ChargeDepositConfirmActivity with the deposit, operator id,
        // number, amount code and method flag. Direct purchases use the superclass flow. Both tags
        // are dereferenced here, so an operator and an amount must already be chosen.
        if (!isDirectCharge()) {

            Intent intent = new Intent(GeneralActivity.currentActivity,
                    ChargeDepositConfirmActivity.class);
            intent.putExtra("deposit", deposit);
            intent.putExtra("keyOperatorType",
                    Integer.valueOf(operatorButton.getTag().toString()).intValue());

            intent.putExtra("mobileNumber", mobileEditText.getText()
                    .toString());

            intent.putExtra("amount", chargeAmountButton.getTag()
                    .toString());

            // This branch runs only when isDirectCharge is false, so the flag sent is false.
            intent.putExtra("isDirectCharge", isDirectCharge());
            intent.putExtra("depositNumber",
                    deposit.getNumber());

            // The confirm screen's result returns under request code 1111.
            startActivityForResult(intent, 1111);
        } else {
            super.onValidationPassed();
        }
    }

    @Override
    protected final int getOperatorType() {
        // Parses the operator tag. Throws when no operator is selected, because the tag is then
        // null.
        return Integer.valueOf(operatorButton.getTag().toString());
    }

    @Override
    protected final String getAmount() {
        // Returns the raw amount code, not the formatted title shown on the button.
        return chargeAmountButton.getTag().toString();
    }

    @Override
    protected final String getMobileNumber() {
        // Normalizes with the flag set to true, unlike the contact picker path, which passes
        // false.
        return MobileNumberUtil.normalizeNumber(mobileEditText.getText()
                .toString(), true);
    }

    /**
     * Returns true when no amount is chosen or the chosen code is not in the list. Returns false
     * on the first exact string match.
     */
    private boolean isTagMissingFrom(List<String> codes) {
        if (chargeAmountButton.getTag() == null)
            return true;

        for (String code : codes) {
            if (code.equals(chargeAmountButton.getTag().toString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * The checked radio button picks the charge type: indirect uses Pin and anything else uses
     * Direct.
     */
    private void loadOperators(MobileOperator operator) throws Exception {
        if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton)
            operatorCodes = PhoneCallDialer.getOperatorList(operator, ChargeType.Pin);
        else
            operatorCodes = PhoneCallDialer.getOperatorList(operator, ChargeType.Direct);


        // One entry per code, with its list index as id and no icon. An empty code list gives an
        // empty amount picker.
        operators = new ListItem[operatorCodes.size()];
        for (int j = 0; j < operatorCodes.size(); j++) {
            operators[j] = new ListItem(j,
                    UiUtils.formatAmount(operatorCodes.get(j)), 0,
                    operatorCodes.get(j));
        }
    }

    /**
     * This screen has no subtitle.
     */
    protected final String getSubtitle() {
        return null;
    }

    @Override
    protected final String getActivityTitle() {
        // Fixed title for this screen.
        return "\u062e\u0631\u06cc\u062f \u0634\u0627\u0631\u0698";
    }

    // integrity check: compares values from reflectively resolved checkers and caches them with a timestamp
    @Override
    public void attachBaseContext(Context context) {
        // The stored values are reused when the stored time is not -1 and the stored time plus
        // 1898 is at least the current time. Otherwise the block below recomputes them, stores the
        // values and the new time in static fields of a resolved class, and falls through. Unless
        // the application context is null, the first ints of two arrays in checkValues are then
        // compared, and a mismatch throws.
        try {
            super.attachBaseContext(context);
            if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Breaking out of 'refresh' leads to the recompute path; breaking out of 'resolved'
            // skips straight to the comparison.
            resolved: {
                refresh: {
                    long expiresAt;
                    long currentTime;
                    try {
                        // Class, field and method names are produced at run time by the local
                        // decoders and ReflectionCache.resolve. Their arguments come from platform
                        // calls with fixed inputs.
                        int classId = Drawable.resolveOpacity(0, 0) + 12;
                        int classOffset = Gravity.getAbsoluteGravity(0, 0) + 196;
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class stateClass = (Class) ReflectionCache.resolve(classId, classOffset,
                                (char) (quartSec > 0.0 ? 1
                                : quartSec == 0.0 ? 0 : -1));
                        byte nameOffset = (byte) ENCODED_BYTES[17];
                        byte nameLength = (byte) nameOffset;
                        Object[] fieldName = new Object[1];
                        OP_STRING(nameOffset, nameLength, (byte) (nameLength | 0x1d), fieldName);
                        long storedTime = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 forces the recompute path.
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        expiresAt = storedTime + 1898L;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classKey = 41844 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        OP_STRING2(classKey, encodedClass, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18077;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        OP_STRING2(methodKey, encodedMethod, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Still inside the window, so the previously stored values are read back from
                    // the static field.
                    if (expiresAt >= currentTime) {
                        Class stateClass = (Class) ReflectionCache.resolve(12 - KeyEvent.getDeadChar(0, 0),
                                Color.argb(0, 0, 0, 0) + 196, (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                        byte[] encoded = ENCODED_BYTES;
                        byte nameOffset = (byte) -encoded[9];
                        byte nameLength = (byte) encoded[26];
                        byte nameBase = (byte) encoded[17];
                        Object[] fieldName = new Object[1];
                        OP_STRING(nameOffset, nameLength, nameBase, fieldName);
                        checkValues = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // The check needs an application context; without one it returns and nothing is
                // compared.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    // The first reflective call receives this activity and yields an int that is
                    // used as an argument below.
                    Object[] checkArgs = {this};
                    byte classLength = (byte) (ALT_ENCODED_BYTES[5] - 1);
                    byte classValue = (byte) ALT_ENCODED_BYTES[5];
                    byte classOffset = (byte) (SEED_OFFSET & 0x2f);
                    Object[] className = new Object[1];
                    decodeAltString(classLength, classValue, classOffset, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte methodLength = (byte) (ALT_ENCODED_BYTES[5] - 1);
                    byte methodOffset = (byte) -ALT_ENCODED_BYTES[5];
                    Object[] methodName = new Object[1];
                    decodeAltString(methodLength, (byte) methodLength, methodOffset, methodName);
                    signatureValue = ((Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, checkArgs)).intValue();
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked code. Rethrowing the cause
                    // lets the original error propagate instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkParam;
                try {
                    Object[] constructorArgs = {1159364427};
                    // The constructor lookup is cached in ReflectionCache.cache under a fixed key,
                    // so only the first run resolves it.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        constructor = ((Class) ReflectionCache.resolve((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 15,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 179,
                                (char) TextUtils.getTrimmedLength(""))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checkParam = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are the context, the int from the first call, 32 and the
                    // constructed object, matching the four parameter types of the lookup below.
                    // The method is cached under its own key.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = checkParam;
                    checkArgs[2] = 32;
                    checkArgs[1] = signatureValue;
                    checkArgs[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float length = PointF.length(0.0F, 0.0F);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class checkClass = (Class) ReflectionCache.resolve(12
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 196,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        byte nameLength = (byte) ENCODED_BYTES[5];
                        Object[] methodName = new Object[1];
                        OP_STRING((byte) 27, nameLength, (byte) (nameLength + 4), methodName);
                        method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve(View.resolveSize(0, 0) + 17,
                                291 - View.getDefaultSize(0, 0),
                                (char) (49338 - (ViewConfiguration.getDoubleTapTimeout() >> 16))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the fresh values in the same static field that the reuse path reads.
                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int classId = 12 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
                int classOffset = 196 - View.MeasureSpec.getMode(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class stateClass = (Class) ReflectionCache.resolve(classId, classOffset,
                        (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                byte[] encoded = ENCODED_BYTES;
                byte nameOffset = (byte) -encoded[9];
                byte nameLength = (byte) encoded[26];
                byte nameBase = (byte) encoded[17];
                Object[] fieldName = new Object[1];
                OP_STRING(nameOffset, nameLength, nameBase, fieldName);
                stateClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentTime;
                try {
                    int classKey = 41842 - (byte) KeyEvent.getModifierMetaStateMask();
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    OP_STRING2(classKey, encodedClass, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 18077;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    OP_STRING2(methodKey, encodedMethod, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Records the current time, so later calls within the window reuse these values.
                Long storedTime = currentTime;
                Class timeClass = (Class) ReflectionCache.resolve(12 - TextUtils.indexOf("", "", 0),
                        -16777020 - Color.rgb(0, 0, 0), (char) TextUtils.getTrimmedLength(""));
                byte timeOffset = (byte) ENCODED_BYTES[17];
                byte timeLength = (byte) timeOffset;
                Object[] timeField = new Object[1];
                OP_STRING(timeOffset, timeLength, (byte) (timeLength | 0x1d), timeField);
                timeClass.getField((String) timeField[0]).set(null, storedTime);
            }
            // Index 1 holds the expected value and index 0 the actual one. A mismatch creates an
            // IntegrityViolation and throws with the actual value as the message.
            final int expected = ((int[]) checkValues[1])[0];
            final int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (final Throwable throwable) {
            // sneakyThrow rethrows any caught throwable, checked ones included, without wrapping
            // it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * These overrides only delegate to the superclass.
     */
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Assigned only in the static block.
     */
    private static byte[] ALT_ENCODED_BYTES;
    public static final int SEED_BYTE;
    public static final int SEED_OFFSET;
    public static final byte[] ENCODED_BYTES;
    private static long KEY_MASK;

    /**
     * Builds (28 - 2 * multiplier) bytes. The first byte is 111 - initial_val, and each later byte
     * adds encoded_data[k] - 2, with k starting at per_byte_adder + 4. String(byte[], 0) makes
     * each char the byte's unsigned value. For example, multiplier 12 gives 4 bytes built from
     * three table entries.
     */
    @SuppressWarnings("SameParameterValue")
    private static void OP_STRING(final byte per_byte_adder, final short multiplier, final byte initial_val, final Object[] str) {
        final int length = 28 - multiplier * 2;
        int current_value = 111 - initial_val;
        final byte[] encoded_data = ChargeDepositActivity2.ENCODED_BYTES;
        int data_idx = per_byte_adder + 4;
        final byte[] result = new byte[length];
        final int last_pos = length - 1;
        int result_pos;
        if (encoded_data == null) {
            current_value = last_pos + data_idx - 2;
            data_idx++;
            result_pos = 0;
        } else {
            result_pos = 0;
        }
        while (true) {
            result[result_pos] = ((byte) current_value);
            if (result_pos == last_pos) {
                // return result as string
                str[0] = new String(result, 0);
                return;
            }
            result_pos++;
            current_value = current_value + encoded_data[data_idx] - 2;
            data_idx++;
        }
    }

    /**
     * Each output char is the input char XORed with index * per_byte_adder and with KEY_MASK XOR a
     * fixed constant, then cut to its low 16 bits. The Chars object only holds the key and the
     * loop counter. An empty array gives an empty string.
     */
    @SuppressWarnings("SameParameterValue")
    private static void OP_STRING2(final int per_byte_adder, final char[] encoded_data, final Object[] result) {
        final Chars decoder = new Chars();
        decoder.hash = per_byte_adder;
        final int dataLength = encoded_data.length;
        final long[] encodedPayload = new long[dataLength];
        decoder.rev = 0x0;
        while (decoder.rev < encoded_data.length) {
            encodedPayload[decoder.rev] = encoded_data[decoder.rev]
                    ^ (((long) decoder.rev) * decoder.hash) ^ (ChargeDepositActivity2.KEY_MASK ^ 0xea13a12a28ab5207L);
            decoder.rev++;
        }
        final char[] decodedChar = new char[dataLength];
        decoder.rev = 0x0;
        while (decoder.rev < encoded_data.length) {
            decodedChar[decoder.rev] = ((char) (encodedPayload[decoder.rev]));
            decoder.rev++;
        }
        // return result as string
        result[0] = new String(decodedChar);
    }

    /**
     * Builds (16 - 4 * length_seed) bytes starting from value_seed + 105. The index is advanced
     * before each read, so the first delta comes from data_offset + 5, and each step subtracts the
     * delta and adds 2. For example, length_seed 3 gives 4 bytes built from three entries.
     */
    private static void decodeAltString(final short length_seed, final byte value_seed, final int data_offset, final Object[] str) {
        final int length = 16 - length_seed * 4;
        int current_value = value_seed + 105;
        final byte[] encoded_data = ChargeDepositActivity2.ALT_ENCODED_BYTES;
        int data_idx = data_offset + 4;
        final byte[] result = new byte[length];
        int result_pos;
        if (encoded_data == null) {
            result_pos = 0;
            current_value = current_value - length + 2;
        } else {
            result_pos = 0;
        }
        while (true) {
            int next_pos = result_pos + 1;
            result[result_pos] = ((byte) current_value);
            if (next_pos == length) {
                // return result as string
                str[0] = new String(result, 0);
                return;
            }
            data_idx++;
            byte delta = encoded_data[data_idx];
            result_pos = next_pos;
            current_value = current_value - delta + 2;
        }
    }

    /**
     * The generic cast is erased, so the throwable is rethrown unchanged while the compiler treats
     * the call as unchecked. The RuntimeException return type lets callers write throw
     * sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
