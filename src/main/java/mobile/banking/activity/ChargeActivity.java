/*
 * Builds a mobile-charge form in which the user picks a charge method (indirect PIN or direct
 * top-up), an operator, an amount and, for a direct charge, a mobile number. setupForm inflates
 * the extra views into the card transaction layout and builds the operator dialog.
 * buildOperatorList offers only operators that have charges for the checked method, and
 * selectOperator with loadOperatorList fills the amount list from the post-login config or
 * built-in constants. The chosen operator id and amount are kept as tags on operatorButton and
 * chargeTypeButton, which getValidationError reads. Typing a number runs afterTextChanged, which
 * selects the operator matching the number's code.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.util.ArrayList;
import java.util.List;

import mob.banking.lib.Config;
import kotlin.collections.ArraysKt;
import mob.banking.android.pasargad.R;
import o.SuggestionAdapter;
import mobile.banking.dialog.AlertDialog2;
import common.MobileNumberUtil;
import support.PostLoginConfigCache;
import o.UiUtils;
import o.MobileNumberStore;
import mobile.banking.util.LayoutParamsFactory;
import o.OperatorConfig;
import selection.SelectionItem;
import o.ChargeType;
import o.ChargeDialogClickListener;
import o.RtlSpacingHelper;

import mobile.banking.rest.entity.PostLoginConfigResponse;
import mobile.banking.view.SegmentedRadioGroup;

/**
 * Registers itself as the TextWatcher of mobileEditText. Intent extras stored by readIntentExtras
 * must be in the fields before setupForm, which applies them.
 */
public class ChargeActivity extends GeneralActivity implements TextWatcher {

    public static final int NO_SELECTION = 0;

    public LinearLayout cardTransactionExtraLayout;
    public LinearLayout pinLayout;
    public LinearLayout cvv2Layout;

    public Button operatorButton;
    public Button chargeTypeButton;
    public boolean showSourceButton;

    public View chargeMethodView;
    public SegmentedRadioGroup chargeMethodGroup;
    public RadioButton indirectRadioButton;
    public RadioButton directRadioButton;

    public ImageButton contactButton;

    public AutoCompleteTextView mobileEditText;
    public RelativeLayout mobileLayout;

    public TextView mobileTextView;
    public LinearLayout accountSourceInfoLayout;
    public TextView accountIdTextView;
    public TextView accountTitleTextView;
    public TextView accountBalanceTextView;
    public ImageView accountBalanceImageView;
    public Button sourceButton;

    /**
     * operatorItems is the array last returned by buildOperatorList and is the only list
     * findOperatorById searches; chargeTypeItems holds the amounts of the selected operator and is
     * rebuilt by every loadOperatorList call.
     */
    public SelectionItem[] operatorItems;
    public SelectionItem[] chargeTypeItems;
    public AlertDialog2.DialogBuilder operatorDialog;
    public AlertDialog2.DialogBuilder chargeTypeDialog;

    /**
     * Filled from intent extras only when present. Otherwise the int defaults apply: operatorId 0
     * still passes the operatorId > -1 check in setupForm, but no built operator has id 0, so
     * nothing is preselected.
     */
    public String mobileNumber;
    public int operatorId;
    public int amount;

    public View sourceView;
    public EditText pinEditText;
    public View cvv2View;
    public CheckBox saveCheckBox;

    // the CVV2 row of the card charge (ChargeCardActivity looks its views up) and whether the card needs a CVV2 of its own
    public EditText cvv2Edit;
    public TextView cvv2Title;
    public View cvv2SaveLayout;
    public CheckBox cvv2SaveCheck;
    public boolean haveExtraCvv;

    @Override
    public void initHook() {
        // The layout is set before the extras are read, so the later findViewById calls in
        // setupForm resolve against it.
        setContentView(R.layout.activity_charge);

        readIntentExtras();
    }


    @Override
    public void setupForm() {
        cardTransactionExtraLayout = findViewById(R.id.cardTransactionExtra);
        sourceButton = findViewById(R.id.cardTransactionSourceButton2);
        pinLayout = findViewById(R.id.layoutPin);
        cvv2Layout = findViewById(R.id.layoutCVV2);
        accountSourceInfoLayout = findViewById(R.id.accountSourceInfoLayout);
        accountIdTextView = findViewById(R.id.accountIdTextView);
        accountTitleTextView = findViewById(R.id.accountTitleTextView);
        TextView accountBalanceTitleTextView = findViewById(R.id.accountBalanceTitleTextView);
        accountBalanceTextView = findViewById(R.id.accountBalanceTextView);
        accountBalanceImageView = findViewById(R.id.accountBalanceImageView);
        actionButton = (Button) findViewById(R.id.okButton);


        // Inflated with no parent, so the XML layout params are not applied and have to be set by
        // hand before the button is added to cardTransactionExtraLayout.
        operatorButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
        operatorButton.setLayoutParams(LayoutParamsFactory.create(this));
        operatorButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));
        UiUtils.setButtonDrawables(this, operatorButton, R.drawable.empty, R.drawable.operator);

        chargeTypeButton = (Button) getLayoutInflater().inflate(R.layout.styled_button, null);
        chargeTypeButton.setLayoutParams(LayoutParamsFactory.create(this));
        chargeTypeButton.setHeight(getResources().getDimensionPixelSize(R.dimen.button_size_height));
        chargeTypeButton.setText(getString(R.string.charge_ChargeType_Select));
        UiUtils.setButtonDrawables(this, chargeTypeButton, R.drawable.empty, R.drawable.charge_amount);

        chargeMethodView = getLayoutInflater().inflate(R.layout.view_transaction_charge_method, null);
        chargeMethodGroup = chargeMethodView.findViewById(R.id.chargeMethodSegmentedRadioGroup);
        indirectRadioButton = chargeMethodView.findViewById(R.id.indirectRadioButton);
        directRadioButton = chargeMethodView.findViewById(R.id.directRadioButton);
        contactButton = chargeMethodView.findViewById(R.id.contactButton);
        mobileEditText = chargeMethodView.findViewById(R.id.mobileEditText);
        mobileLayout = chargeMethodView.findViewById(R.id.mobileRelativeLayout);
        mobileTextView = chargeMethodView.findViewById(R.id.mobileTextView);

        operatorButton.setOnClickListener(this);
        chargeTypeButton.setOnClickListener(this);
        contactButton.setOnClickListener(this);
        sourceButton.setOnClickListener(this);

        // At this point no method radio button has been checked by this code, so the first item
        // list reflects the group's initial state; onChargeOptionChanged replaces it when the
        // method changes.
        operatorDialog = newDialogBuilder();
        operatorDialog.setTitle(R.string.charge_Operator_Select);
        operatorDialog.params.itemLayout = R.layout.view_simple_row;
        operatorDialog.setItems(buildOperatorList(), operatorDialogListener);
        operatorDialog.setNegativeButton(R.string.cmd_Cancel, null);
        operatorDialog.params.cancelable = true;
        // Sets the placeholder texts, clears both tags and leaves chargeTypeItems as an empty
        // array, because id -1 matches no case in loadOperatorList.
        resetSelection();


        cardTransactionExtraLayout.addView(chargeMethodView);
        cardTransactionExtraLayout.addView(operatorButton);
        cardTransactionExtraLayout.addView(chargeTypeButton);
        // The listener is attached before the method button is checked below, so that check can
        // run onChargeOptionChanged and rebuild the operator items before the number is set.
        chargeMethodGroup.setOnCheckedChangeListener(new RtlSpacingHelper(this));

        mobileEditText.addTextChangedListener(this);

        MobileNumberStore.getNumberMap().clear();
        if (MobileNumberStore.getNumberMap() != null) {
            // The stored numbers feed the suggestion dropdown; with a threshold of 1, suggestions
            // appear after the first typed character.
            List<String> list = MobileNumberStore.getNumbers();

            SuggestionAdapter adapter = new SuggestionAdapter(this, list, false, new SelectionListener(list, 0));
            mobileEditText.setAdapter(adapter);
            Drawable popupbg = ResourcesCompat.getDrawable(getResources(), R.drawable.autocomplete_popup, null);
            mobileEditText.setDropDownBackgroundDrawable(popupbg);
        }
        mobileEditText.setThreshold(1);

        // The method (indirect for an amount with no mobile number, else direct) is checked before
        // the number is set, so the watcher fired by setMobileNumber detects operators against the
        // already built list. The explicit operator block below then overrides that choice.
        if (amount > 0 && (mobileNumber == null || mobileNumber.length() == 0))
            indirectRadioButton.setChecked(true);
        else
            directRadioButton.setChecked(true);
        // A non-empty number is normalized and written to the field, which fires afterTextChanged
        // and can select its operator.
        setMobileNumber(mobileNumber);
        accountBalanceTextView.setText(getBalanceText());
        // When the balance text is the "needs update" string, the balance icon is hidden.
        if (getBalanceText().equals(getString(R.string.card_neetToUpdate)))
            accountBalanceImageView.setVisibility(View.GONE);

        // selectOperatorAt takes an index into a freshly built list, so the preset id is mapped to
        // its position first. For example, in a list built as ids [2, 1, 4, 3], operatorId 4 gives
        // i = 2.
        if (operatorId > -1) {
            //select operator
            try {
                SelectionItem[] items = buildOperatorList();
                SelectionItem item;
                for (int i = 0; i < items.length; i++) {
                    item = items[i];

                    if (item.id == operatorId) {
                        selectOperatorAt(i);
                        break;
                    }
                }
            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }

            //select charge type
            if (amount > 0) {
                // chargeTypeItems is filled only if the operator was selected above. A match
                // compares the amount's decimal text with each item's raw value (amount 20000
                // matches value "20000") and sets the title and tag without opening the dialog.
                if (chargeTypeItems != null) {
                    SelectionItem item;
                    for (int j = 0; j < chargeTypeItems.length; j++) {
                        item = chargeTypeItems[j];
                        if (item.value.toString().equals("" + amount)) {
                            chargeTypeButton.setText(item.title);
                            chargeTypeButton.setTag(item.value.toString());
                            break;
                        }
                    }
                }
            }
        }

        if (!showSourceButton) {
            sourceButton.setVisibility(View.GONE);
        }

        super.setupForm();
    }

    /**
     * Each field is overwritten only when its key exists. The -1 and false defaults apply only
     * when the key is present but holds another type.
     */
    public void readIntentExtras() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("mobileNumber"))
                mobileNumber = getIntent().getStringExtra("mobileNumber");
            if (getIntent().hasExtra("operator"))
                operatorId = getIntent().getIntExtra("operator", -1);
            if (getIntent().hasExtra("amount"))
                amount = getIntent().getIntExtra("amount", -1);
            if (getIntent().hasExtra("showSourceButton"))
                showSourceButton = getIntent().getBooleanExtra("showSourceButton", false);
        }
    }

    /**
     * Operators are added in the fixed order of ids 2, 1, 4, 3, each only when its charge list for
     * the checked method is non-null and non-empty. The dialog's positions follow this order,
     * which is why callers map an index back through a rebuilt list.
     */
    public SelectionItem[] buildOperatorList() {
        ArrayList<SelectionItem> list = new ArrayList<>();
        if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {
            OperatorConfig config = OperatorConfig.INSTANCE;
            if (config.getIrancellPinCharges() != null && config.getIrancellPinCharges().size() > 0)
                list.add(new SelectionItem(2, getResources().getString(R.string.charge_Irancell), R.drawable.irancell, null));

            if (config.getMciPinCharges() != null && config.getMciPinCharges().size() > 0)
                list.add(new SelectionItem(1, getResources().getString(R.string.charge_Hamrah), R.drawable.mci, null));

            if (config.getTaliaPinCharges() != null && config.getTaliaPinCharges().size() > 0)
                list.add(new SelectionItem(4, getResources().getString(R.string.charge_Talia), R.drawable.talia, null));

            if (config.getRightelPinCharges() != null && config.getRightelPinCharges().size() > 0)
                list.add(new SelectionItem(3, getResources().getString(R.string.charge_Rightel), R.drawable.rightel, null));
        } else {
            OperatorConfig config = OperatorConfig.INSTANCE;
            if (config.getIrancellDirectCharges() != null && config.getIrancellDirectCharges().size() > 0)
                list.add(new SelectionItem(2, getResources().getString(R.string.charge_Irancell), R.drawable.irancell, null));

            if (config.getMciDirectCharges() != null && config.getMciDirectCharges().size() > 0)
                list.add(new SelectionItem(1, getResources().getString(R.string.charge_Hamrah), R.drawable.mci, null));

            if (config.getTaliaDirectCharges() != null && config.getTaliaDirectCharges().size() > 0)
                list.add(new SelectionItem(4, getResources().getString(R.string.charge_Talia), R.drawable.talia, null));

            if (config.getRightelDirectCharges() != null && config.getRightelDirectCharges().size() > 0)
                list.add(new SelectionItem(3, getResources().getString(R.string.charge_Rightel), R.drawable.rightel, null));
        }

        // The same array is stored in operatorItems and returned, so findOperatorById always sees
        // the list built most recently.
        operatorItems = new SelectionItem[list.size()];
        for (int i = 0; i < list.size(); i++) {
            operatorItems[i] = list.get(i);
        }
        return operatorItems;
    }

    /**
     * which is the row's position in the operator dialog, which matches the order of
     * buildOperatorList.
     */
    public DialogInterface.OnClickListener operatorDialogListener = new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            selectOperatorAt(which);
            dialog.dismiss();
        }
    };

    /**
     * The list is rebuilt so the index is read against the current method. An index out of range
     * throws, is logged, and returns false with nothing selected.
     */
    public boolean selectOperatorAt(int index) {
        try {
            SelectionItem[] operatorItems = buildOperatorList();
            selectOperator(operatorItems[index]);
            return true;
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }

        return false;
    }

    /**
     * Linear search by id; returns null when the id is not in the last built list.
     */
    public SelectionItem findOperatorById(int operatorId) {
        for (SelectionItem item : operatorItems) {
            if (item.id == operatorId)
                return item;
        }
        return null;
    }

    /**
     * Stores the id as a string tag, clears any chosen amount, loads the operator's amounts, and
     * then builds a new amount dialog. The dialog must be built after loadOperatorList, because
     * setItems reads chargeTypeItems. An exception is logged and can leave the buttons half
     * updated.
     */
    public void selectOperator(SelectionItem item) {
        try {
            operatorButton.setText(item.title);
            operatorButton.setTag(String.valueOf(item.id));

            chargeTypeButton.setText(getString(R.string.charge_ChargeType_Select));
            chargeTypeButton.setTag(null);

            this.chargeTypeItems = null;

            UiUtils.setButtonDrawables(this, operatorButton, R.drawable.empty, item.icon);

            // Reads getChargeMethod, so the amounts follow the method that is checked at the
            // moment of selection.
            loadOperatorList(item.id);

            //create charge type dialog
            chargeTypeDialog = newDialogBuilder();
            chargeTypeDialog.setTitle(R.string.charge_ChargeType_Select);
            chargeTypeDialog.params.itemLayout = R.layout.view_simple_row;
            chargeTypeDialog.setItems(chargeTypeItems, new ChargeDialogClickListener(this));
            chargeTypeDialog.setNegativeButton(R.string.cmd_Cancel, null);
            chargeTypeDialog.params.cancelable = true;
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * A PIN charge uses the config's card list and a direct charge uses its top-up list. Both fall
     * back to the same built-in constant for that operator, and config numbers are turned into
     * whole-number strings (for example 10000.0 becomes "10000"). Any id outside 1 to 4 leaves
     * operatorList null.
     */
    public void loadOperatorList(int operatorId) {
        List<String> operatorList = null;

        // Server-provided amounts take precedence over the built-in lists
        switch (operatorId) {
            case 1:
                if (getChargeMethod().equals(ChargeType.Pin)) {
                    if (PostLoginConfigCache.Companion.getConfig() != null && PostLoginConfigCache.Companion.getConfig().getChargeCardMci() != null) {
                        operatorList = new ArrayList<>();
                        for (Number number : PostLoginConfigCache.Companion.getConfig().getChargeCardMci())
                            operatorList.add(String.valueOf(number.intValue()));
                    } else
                        operatorList = ArraysKt.toList(Config.OPERATOR_LIST_MCI);
                } else {
                    if (PostLoginConfigCache.Companion.getConfig() != null && PostLoginConfigCache.Companion.getConfig().getChargeTopupMci() != null) {
                        operatorList = new ArrayList<>();
                        for (Number number : PostLoginConfigCache.Companion.getConfig().getChargeTopupMci())
                            operatorList.add(String.valueOf(number.intValue()));
                    } else
                        operatorList = ArraysKt.toList(Config.OPERATOR_LIST_MCI);
                }

                break;
            case 2:
                if (getChargeMethod().equals(ChargeType.Pin)) {
                    if (PostLoginConfigCache.Companion.getConfig() != null && PostLoginConfigCache.Companion.getConfig().getChargeCardIrancell() != null) {
                        operatorList = new ArrayList<>();
                        for (Number number : PostLoginConfigCache.Companion.getConfig().getChargeCardIrancell())
                            operatorList.add(String.valueOf(number.intValue()));
                    } else
                        operatorList = ArraysKt.toList(Config.OPERATOR_LIST_IRANCELL);
                } else {
                    if (PostLoginConfigCache.Companion.getConfig() != null && PostLoginConfigCache.Companion.getConfig().getChargeTopupIrancell() != null) {
                        operatorList = new ArrayList<>();
                        for (Number number : PostLoginConfigCache.Companion.getConfig().getChargeTopupIrancell())
                            operatorList.add(String.valueOf(number.intValue()));
                    } else
                        operatorList = ArraysKt.toList(Config.OPERATOR_LIST_IRANCELL);
                }
                break;
            case 3:
                if (getChargeMethod().equals(ChargeType.Pin)) {
                    if (PostLoginConfigCache.Companion.getConfig() != null && PostLoginConfigCache.Companion.getConfig().getChargeCardRightel() != null) {
                        operatorList = new ArrayList<>();
                        for (Number number : PostLoginConfigCache.Companion.getConfig().getChargeCardRightel())
                            operatorList.add(String.valueOf(number.intValue()));
                    } else
                        operatorList = ArraysKt.toList(Config.OPERATOR_LIST_RIGHTEL);
                } else {
                    if (PostLoginConfigCache.Companion.getConfig() != null && PostLoginConfigCache.Companion.getConfig().getChargeTopupRightel() != null) {
                        operatorList = new ArrayList<>();
                        for (Number number : PostLoginConfigCache.Companion.getConfig().getChargeTopupRightel())
                            operatorList.add(String.valueOf(number.intValue()));
                    } else
                        operatorList = ArraysKt.toList(Config.OPERATOR_LIST_RIGHTEL);
                }
                break;
            case 4:
                if (getChargeMethod().equals(ChargeType.Pin)) {
                    if (PostLoginConfigCache.Companion.getConfig() != null && PostLoginConfigCache.Companion.getConfig().getChargeCardTalia() != null) {
                        operatorList = new ArrayList<>();
                        for (Number number : PostLoginConfigCache.Companion.getConfig().getChargeCardTalia())
                            operatorList.add(String.valueOf(number.intValue()));
                    } else
                        operatorList = ArraysKt.toList(Config.OPERATOR_LIST_TALIA);
                } else {
                    if (PostLoginConfigCache.Companion.getConfig() != null && PostLoginConfigCache.Companion.getConfig().getChargeTopupTalia() != null) {
                        operatorList = new ArrayList<>();
                        for (Number number : PostLoginConfigCache.Companion.getConfig().getChargeTopupTalia())
                            operatorList.add(String.valueOf(number.intValue()));
                    } else
                        operatorList = ArraysKt.toList(Config.OPERATOR_LIST_TALIA);
                }
                break;
        }

        // Each item's id is its position and its value is the raw amount string, with the title
        // formatted for display. For example, ["10000", "20000"] gives items 0 and 1 with values
        // "10000" and "20000".
        if (operatorList != null) {
            int size = operatorList.size();
            this.chargeTypeItems = new SelectionItem[size];
            for (int i = 0; i < size; i++) {
                chargeTypeItems[i] =
                        new SelectionItem(i,
                                UiUtils.formatAmount(operatorList.get(i)),
                                0, operatorList.get(i));
            }
        } else {
            // An empty array rather than null, so later code indexing or iterating chargeTypeItems
            // does not meet null after a reset.
            this.chargeTypeItems = new SelectionItem[]{};
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles its own views first; the branches below react only to the views
        // created in setupForm.
        super.onClick(view);
        if (view == operatorButton) {
            operatorDialog.show();
        } else if (view == chargeTypeButton) {
            // The amount dialog opens only once an operator is tagged. After resetSelection the
            // old dialog object remains, but the cleared tag blocks it and shows the "select
            // operator" alert instead.
            if (chargeTypeDialog != null && operatorButton.getTag() != null) {
                chargeTypeDialog.show();
            } else {
                showErrorResource(R.string.charge_Alert4);
            }
        } else if (view == contactButton) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // The picker starts only if some activity can handle it; its result returns to
            // onActivityResult under request code 1029.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 1029);
            }
        }
    }

    /**
     * Checks run in order and only the first failure is reported: operator, then amount, then,
     * only for a direct charge, a valid mobile number. Returns null when everything passes.
     */
    @Override
    public String getValidationError() {
        String errorStr = null;

        if (this.operatorButton.getTag() == null)
            errorStr = getString(R.string.charge_Alert4);
        else if (this.chargeTypeButton.getTag() == null)
            errorStr = getString(R.string.charge_Alert5);
        else if (isDirectSelected() && !MobileNumberUtil.isMobileNumber(mobileEditText.getText().toString()))
            errorStr = getString(R.string.charge_Alert3);

        return errorStr;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.main_ChargeCard);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            try {
                // Reads the NUMBER column of the first row of the picked contact. The cursor is
                // closed in finally even if reading fails, and any exception is logged rather than
                // thrown.
                if (requestCode == 1029) {
                    Uri mobileUri = data.getData();
                    String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                    Cursor cursor = getContentResolver().query(mobileUri, projection, null, null, null);
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            String mobileNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // Writing the number fires afterTextChanged, so picking a contact can
                            // also change the operator and clear the amount.
                            setMobileNumber(mobileNumber);
                        }
                    } finally {
                        if (cursor != null)
                            cursor.close();
                    }
                } else {
                    Log.w(null, "Warning: activity result not ok");
                }
            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int startPosition, int count, int afterLength) {
    }

    /**
     * The operator code from the text is looked up in the current operatorItems. If it matches an
     * operator other than the tagged one, that operator is selected and the amount is cleared. If
     * it matches nothing and the normalized number is shorter than 4 characters, the whole
     * selection is reset; a longer number with no match keeps the current choice.
     */
    @Override
    public void afterTextChanged(Editable s) {
        try {
            int operatorId = MobileNumberUtil.getOperatorCode(String.valueOf(s));
            SelectionItem operatorItem = findOperatorById(operatorId);

            if (operatorItem != null) {
                SelectionItem selectedOperator = null;
                if (this.operatorButton.getTag() != null && this.operatorButton.getTag().toString().length() > 0) {
                    // The tag holds the id as decimal text (set by selectOperator), so it is
                    // parsed back before comparing.
                    int selectedId = Integer.parseInt(this.operatorButton.getTag().toString());
                    selectedOperator = findOperatorById(selectedId);
                }

                // Re-selecting the same operator is skipped, so typing more digits of a number
                // does not wipe an amount the user already chose.
                if (selectedOperator == null || selectedOperator.id != operatorItem.id) {
                    this.operatorButton.setTag(String.valueOf(operatorItem.id));
                    selectOperator(operatorItem);
                }
            } else {
                String number = s != null ? MobileNumberUtil.normalizeNumber(s.toString(), true) : null;
                if (number == null || number.length() < 4)
                    resetSelection();
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int startPosition, int count, int beforeLength) {
    }

    /** The charge method changed (o.RtlSpacingHelper, the method group's listener): the operators of that method, the mobile field for a direct charge only. */
    public void onChargeOptionChanged() {
        // The items are rebuilt for the new method before the reset, because the previous operator
        // or amount may not exist under that method.
        operatorDialog.setItems(buildOperatorList(), operatorDialogListener);
        int visibility = isDirectSelected() ? View.VISIBLE : View.GONE;
        mobileLayout.setVisibility(visibility);
        mobileTextView.setVisibility(visibility);
        resetSelection();
    }

    /** An amount picked in the charge type dialog (o.ChargeDialogClickListener). */
    public void onDialogItemClicked(int which) {
        // which indexes the chargeTypeItems the dialog was built from. The tag stores the raw
        // amount string that getValidationError requires.
        chargeTypeButton.setText(chargeTypeItems[which].title);
        chargeTypeButton.setTag(chargeTypeItems[which].value.toString());
    }

    /**
     * Clears both tags, so validation fails until an operator and amount are chosen again.
     * loadOperatorList(-1) leaves an empty amount list.
     */
    public void resetSelection() {
        operatorButton.setText(getString(R.string.charge_Operator_Select));
        operatorButton.setTag(null);
        chargeTypeButton.setText(getString(R.string.charge_ChargeType_Select));
        chargeTypeButton.setTag(null);
        UiUtils.setButtonDrawables(this, operatorButton, R.drawable.empty, R.drawable.operator);
        UiUtils.setButtonDrawables(this, chargeTypeButton, R.drawable.empty, R.drawable.charge_amount);
        loadOperatorList(-1);
    }

    /**
     * Direct only when the method view is shown and the direct button is checked. getChargeMethod,
     * by contrast, returns Direct whenever indirect is not checked, whatever the view's
     * visibility.
     */
    public boolean isDirectSelected() {
        if (chargeMethodView.getVisibility() == View.VISIBLE
                && chargeMethodGroup != null
                && chargeMethodGroup.getCheckedRadioButtonId() == R.id.directRadioButton) {
            return true;
        }
        return false;
    }

    /**
     * Supplies the text for the balance field and the check in setupForm; this class returns an
     * empty string.
     */
    public String getBalanceText() {
        return "";
    }

    /**
     * For its caller (ChargeCardActivity's request-password button, which passes the chosen card's
     * number grouped with dashes, or the "select the card" text when there is none): asks the bank for the card's
     * one-time second PIN, to be put in the password box; a text that is no card number is shown as the error.
     */
    public void onOtpActionReceived(String cardNumberText) {
        // Dashes are stripped, and the rest must be one or more digits. For example, "1234-5678"
        // becomes "12345678" and passes, while an empty text or one with letters is shown as the
        // error.
        String cardNumber = cardNumberText.replace("-", "");
        if (!cardNumber.matches("\\d+")) {
            showError(cardNumberText);
            return;
        }
        // The request is built for the digits and started through its onClick with no view.
        new mobile.banking.request.OTPCardRequest(cardNumber, support.PasswordBoxMode.PutInPasswordBox).onClick(null);
    }

    /**
     * Null or empty input is ignored. Otherwise the normalized number is written, which fires the
     * text watcher, and the cursor is moved to the end of the text.
     */
    public void setMobileNumber(String mobile) {
        if (mobile != null && mobile.length() > 0) {
            mobile = MobileNumberUtil.normalizeNumber(mobile, false);
            mobileEditText.setText(mobile);
            mobileEditText.setSelection(mobileEditText.getText().length());
        }
    }

    /**
     * Only the indirect button maps to Pin; any other state, including no button checked, is
     * treated as Direct.
     */
    public final ChargeType getChargeMethod() {
        if (chargeMethodGroup.getCheckedRadioButtonId() == R.id.indirectRadioButton) {
            return ChargeType.Pin;
        } else {
            return ChargeType.Direct;
        }
    }
}
