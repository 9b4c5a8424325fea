/*
 * Runs a conversion screen where the user enters a card number, a Sheba number or a four-part
 * deposit number and sends it for conversion to the other forms. The checked id of typeSelector
 * drives every step. Its listener swaps the visible layout and the button label. getSessionError
 * validates the matching input, prepareTransaction sets convertFlag, createRequest and
 * createAnswerHandler pick a card or deposit request and the matching answer handler, and
 * onTransactionSuccess writes the chosen type and source text into two static fields. The same
 * activity also acts as text watcher, key listener and clipboard listener for the split deposit
 * fields, moving focus between parts and splitting pasted numbers. When
 * AppUtil.isShebaDepositOnly() is true, the card option is hidden and Sheba is checked first.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import mob.banking.android.pasargad.R;

import mobile.banking.util.AlertUtil;
import o.CardNumberHelper;
import mobile.banking.util.AppUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ClipboardUtils;
import o.BankDepositHelper;

import mobile.banking.view.CardNumberWithOwnerLayout;
import mobile.banking.view.MonitoringEditText;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.ShebaDashSeparatedEditText;

import service.ServiceLocator;
import service.TransactionService;
import o.ConversionDirection;
import mobile.banking.util.StringUtil;
import exception.ServiceException;
import request.CardRequest;
import request.DepositRequest;
import message.TransactionRequest;
import common.ClipCommandListener;
import o.BankInfo;
import entity.CardModelImpl;
import entity.TransactionRecord;

public class ConvertCardShebaDepositActivity extends TransactionActivity
        implements TextWatcher, ClipCommandListener, View.OnKeyListener, CardNumberWithOwnerLayout.ExtraTextWatcher{

    /**
     * The checked radio id decides which branch validation, request building, answer handling and
     * the success record take. Any id other than Sheba or Deposit is handled as the card case.
     */
    public SegmentedRadioGroup typeSelector;
    public CardNumberWithOwnerLayout cardLayout;
    public ShebaDashSeparatedEditText shebaNumber;
    /**
     * The four depositNumber parts are joined with dots into one deposit number. In this class the
     * three depositRqNumber parts and ghavaminNumber1 take part only in copying, pasting and focus
     * moves, never in a request.
     */
    public MonitoringEditText depositNumber1, depositNumber2, depositNumber3, depositNumber4,
            depositRqNumber1, depositRqNumber2, depositRqNumber3, ghavaminNumber1;
    /**
     * Containers shown or hidden by showShebaLayout, showDepositLayout and showCardLayout.
     */
    public View layoutDeposits, layoutCommonDeposits, layoutDepositsRq, layoutDepositsGhavamin, layoutSheba;

    /**
     * Static, so the values outlive this activity. Both are written only in onTransactionSuccess.
     * A card conversion leaves selectedTypeOrdinal at whatever it held before.
     */
    public static int selectedTypeOrdinal;
    public static String sourceInfo;

    @Override
    public boolean isReportable() {
        // False only when this instance is a CardActivationRequestActivity. The cast to Object
        // keeps the instanceof check compilable even if that type is not related to this class.
        return !((Object)this instanceof CardActivationRequestActivity);
    }

    @Override
    public String getSessionError() {
        // Returns the first error message for the selected input type, or the superclass result
        // when the input passes.
        if (typeSelector.getCheckedRadioButtonId() == R.id.radioButtonSheba) {

            // Order matters: an empty field gets its own message before the length check can
            // report a malformed number.
            if (shebaNumber.length() <= 0)
                return getResources().getString(R.string.transfer_Alert22);
            else if (shebaNumber.getText().length() != getResources().getInteger(R.integer.max_length_sheba_with_dash))
                return getResources().getString(R.string.transfer_Alert11);
            else {
                // The dash-free text is parsed. The full-length check above comes first, so the
                // parser always receives a complete number here.
                BankInfo destBankInfo = BankDepositHelper.getBankInfo(getShebaWithoutDash());
                if (!destBankInfo.valid)
                    return getResources().getString(R.string.transfer_Alert11);
                // A Sheba whose bank code is not "057" is rejected with a message formatted with
                // AppUtils.getBankName().
                if (!destBankInfo.bankCode.equals("057")){
                    return String.format(getString(R.string.convertPasargadShebaAlert), AppUtils.getBankName());
                }
            }

        } else if (typeSelector.getCheckedRadioButtonId() == R.id.radioButtonDeposit) {
            // The check uses only the total length of the four parts. For example "1","","",""
            // sums to 1 and fails, while "1","2","","" sums to 2 and passes.
            int depLengh = 0;
            depLengh += depositNumber1.length();
            depLengh += depositNumber2.length();
            depLengh += depositNumber3.length();
            depLengh += depositNumber4.length();
            if (depLengh < 2)
                return getResources().getString(R.string.transfer_Alert20);
        } else {
            // Card branch, also reached when no known button is checked. The number must be 16
            // digits, every group must pass CardNumberHelper, and then the bank-card check must
            // pass.
            if (cardLayout.getCardNumber().length() <= 0)
                return getResources().getString(R.string.account_Alert8);
            else if (cardLayout.getCardNumber().length() != 16)
                return getResources().getString(R.string.account_Alert5);
            else if (!CardNumberHelper.allGroupsValid(cardLayout.cardPart1,cardLayout.cardPart2,cardLayout.cardPart3,cardLayout.cardPart4))
                return getResources().getString(R.string.account_Alert5);

            // Reached only for 16 valid digits. A null or empty result from validateCardNumber
            // means the card is accepted.
            String checkResult = validateCardNumber();
            if (!StringUtil.isEmpty(checkResult))
                return checkResult;
        }
        // Every type-specific check passed, so the superclass adds its own checks.
        return super.getSessionError();
    }

    @Override
    public boolean hasActionButton() {
        return true;
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        // convertFlag becomes "1" when a Sheba with a bank code other than "057" is selected. The
        // && keeps getBankInfo from running for other types.
        boolean domesticTransfer = (typeSelector.getCheckedRadioButtonId() == R.id.radioButtonSheba)
                && !BankDepositHelper.getBankInfo(getShebaWithoutDash()).bankCode.equals("057");
        // In sheba-deposit-only mode a deposit source also sets the flag to "1". In every other
        // case it stays "0".
        if (AppUtil.isShebaDepositOnly() && typeSelector.getCheckedRadioButtonId() == R.id.radioButtonDeposit)
            domesticTransfer = true;
        ((CardModelImpl) transaction).convertFlag = String.valueOf(domesticTransfer ? 1 : 0);
        super.prepareTransaction();
    }

    /**
     * Joins the four parts with dots and copies the result, so "1234","5678","12345678","1"
     * becomes "1234.5678.12345678.1". Empty parts still add their dots, giving "..." when all four
     * are empty. With clear true the parts are emptied after the copy. An exception at any step
     * stops the steps after it.
     */
    public final void copyDepositNumber(boolean clear) {
        try {
            String text = depositNumber1.getText().toString() + "." + depositNumber2.getText().toString() + "."
                    + depositNumber3.getText().toString() + "." + depositNumber4.getText().toString();
            AppUtil.copyToClipboard(text, null);
            if (clear) {
                depositNumber1.setText("");
                depositNumber2.setText("");
                depositNumber3.setText("");
                depositNumber4.setText("");

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Same as copyDepositNumber but for the three request parts, so "1","2","3" gives "1.2.3".
     */
    public final void copyDepositRqNumber(boolean clear) {
        try {
            String text = depositRqNumber1.getText().toString() + "." + depositRqNumber2.getText().toString() + "."
                    + depositRqNumber3.getText().toString();
            AppUtil.copyToClipboard(text, null);
            if (clear) {
                depositRqNumber1.setText("");
                depositRqNumber2.setText("");
                depositRqNumber3.setText("");

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Called by cardLayout, which is registered in initHook, whenever the card text changes. It
     * acts only when exactly six digits are in, split 4 in cardPart1 and 2 in cardPart2 with focus
     * in cardPart2. Those six digits then get the bank-card check, so a wrong card is flagged
     * before the rest is typed.
     */
    public void onExtraTextChanged(){
        if (cardLayout.getCardNumber().length() == 6 && cardLayout.cardPart2.isFocused() && cardLayout.cardPart1.getText().length() == 4 && cardLayout.cardPart2.getText().length() == 2){
            String checkResult = validateCardNumber();
            if (!StringUtil.isEmpty(checkResult))
                AlertUtil.showAlert(this, 0, checkResult, AlertUtil.AlertType.Fail);
        }
    }

    /**
     * Fills only convertType and sourceNumber, plus otherBank for a Sheba. When the card type is
     * checked, the request is returned with its defaults, but createRequest sends a CardRequest in
     * that case unless the card option is hidden.
     */
    public final DepositRequest buildDepositRequest() {
        DepositRequest depositTransferReq = new DepositRequest();
        if (typeSelector.getCheckedRadioButtonId() == R.id.radioButtonSheba) {
            depositTransferReq.convertType = ConversionDirection.ShebaToDeposit.ordinal();
            // The Sheba is sent in the form BankDepositHelper.formatIban gives the dash-free text.
            // otherBank is 1 for a bank code other than "057" and 0 otherwise.
            depositTransferReq.sourceNumber = BankDepositHelper.formatIban(getShebaWithoutDash());
            depositTransferReq.otherBank = !BankDepositHelper.getBankInfo(getShebaWithoutDash()).bankCode.equals("057") ? 1 : 0;
        } else if (typeSelector.getCheckedRadioButtonId() == R.id.radioButtonDeposit) {
            depositTransferReq.convertType = ConversionDirection.DepositToSheba.ordinal();
            String deposit;
            // The deposit is sent dotted, with the same format as copyDepositNumber and the
            // success record.
            deposit = depositNumber1.getText().toString() + ".";
            deposit += depositNumber2.getText().toString() + ".";
            deposit += depositNumber3.getText().toString() + ".";
            deposit += depositNumber4.getText().toString();
            depositTransferReq.sourceNumber = deposit;
        }
        return depositTransferReq;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            if (shebaNumber.isFocused() && shebaNumber.getText().length() == getResources().getInteger(R.integer.max_length_sheba_with_dash)){
                BankInfo bankInfo = BankDepositHelper.getBankInfo(getShebaWithoutDash());
                if (bankInfo.valid){
                    // A valid Sheba from a bank code other than "057" gets the same message
                    // getSessionError returns. An unparseable one gets transfer_Alert11.
                    if (!bankInfo.bankCode.equals("057")){
                        AlertUtil.showAlert(this, 0, String.format(getString(R.string.convertPasargadShebaAlert), AppUtils.getBankName()), AlertUtil.AlertType.Fail);
                    }
                } else {
                    AlertUtil.showAlert(this, 0, getString(R.string.transfer_Alert11), AlertUtil.AlertType.Fail);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onTextCopy(View source) {
        try {
            if (source == depositNumber1 || source == depositNumber2 || source == depositNumber3
                    || source == depositNumber4)
                copyDepositNumber(false);
            else if (source == depositRqNumber1 || source == depositRqNumber2 || source == depositRqNumber3)
                copyDepositRqNumber(false);
            else if (source == ghavaminNumber1) {
                try {
                    String text = ghavaminNumber1.getText().toString();
                    AppUtil.copyToClipboard(text, null);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Part of ClipCommandListener. Nothing is done here, so the back key takes its default path.
     */
    @Override
    public void onBackKey(View source) {

    }

    @Override
    public TransactionService createService() {
        // The same convert service serves card, Sheba and deposit requests.
        return ServiceLocator.getInstance().convertService;
    }

    @Override
    public TransactionRequest createRequest() {

        // When the card option is hidden, a deposit request is always built, whatever radio id is
        // checked.
        if (AppUtil.isShebaDepositOnly()) {
            return buildDepositRequest();
        }
        else {
            if (typeSelector.getCheckedRadioButtonId() == R.id.radioButtonCard) {
                CardRequest request = new CardRequest();
                // Type code 38 is fixed for card conversions. The card number is the 16 digits
                // from cardLayout.
                request.requestType = 38;
                request.cardNumber = cardLayout.getCardNumber();
                return request;
            }
            else
                return buildDepositRequest();
        }
    }

    /** The bank's answer on the channel: a card's (its deposit and Sheba) goes to o.DepositNavigationTask, a Sheba's or a deposit's to core.ConvertShebaDepositHandler, as createRequest chose the request. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Mirrors the branch in createRequest, so the answer is parsed by the handler that matches
        // the request that was sent.
        if (!AppUtil.isShebaDepositOnly() && typeSelector.getCheckedRadioButtonId() == R.id.radioButtonCard) {
            return new o.DepositNavigationTask(transaction.getRecId(), answer, null);
        }
        return new core.ConvertShebaDepositHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public void onTransactionSuccess() {
        // A refused answer skips the closing step, the success alert and the static record alike.
        if (isAnswerRefused()) return;
        finishActivity();
        showSuccessAlert();

        if (typeSelector.getCheckedRadioButtonId() == R.id.radioButtonSheba) {
            selectedTypeOrdinal = ConversionDirection.ShebaToDeposit.ordinal();
        }
        else if (typeSelector.getCheckedRadioButtonId() == R.id.radioButtonDeposit) {
            selectedTypeOrdinal = ConversionDirection.DepositToSheba.ordinal();
        }

        // The source text is stored in a different format per type. A Sheba is stored dash-free, a
        // deposit dotted like "1234.5678.12345678.1", and a card with spaces like "1111 2222 3333
        // 4444".
        String selectedSourceInfo = "";
        if (typeSelector.getCheckedRadioButtonId() == R.id.radioButtonSheba) {
            selectedSourceInfo = getShebaWithoutDash();
        } else if (typeSelector.getCheckedRadioButtonId() == R.id.radioButtonDeposit) {
            selectedSourceInfo = depositNumber1.getText().toString();
            selectedSourceInfo += ".";
            selectedSourceInfo += depositNumber2.getText().toString();
            selectedSourceInfo += ".";
            selectedSourceInfo += depositNumber3.getText().toString();
            selectedSourceInfo += ".";
            selectedSourceInfo += depositNumber4.getText().toString();
        } else {
            selectedSourceInfo = cardLayout.cardPart1.getText().toString();
            selectedSourceInfo += " ";
            selectedSourceInfo += cardLayout.cardPart2.getText().toString();
            selectedSourceInfo += " ";
            selectedSourceInfo += cardLayout.cardPart3.getText().toString();
            selectedSourceInfo += " ";
            selectedSourceInfo += cardLayout.cardPart4.getText().toString();
        }
        sourceInfo = selectedSourceInfo;

    }

    @Override
    public TransactionRecord createTransaction() {
        // prepareTransaction casts the transaction to CardModelImpl to set convertFlag, so this
        // type must not change alone.
        return new CardModelImpl();
    }

    @Override
    public boolean allowsSessionRetry() {
        // Tells the base class that this screen does not allow a session retry.
        return false;
    }

    @Override
    public void initHook() {
        // Every view field is assigned here, so the other callbacks depend on this running first.
        // If an exception is thrown part way through, the fields after that point stay null and
        // later calls on them land in their own catch blocks.
        try {
            setContentView(R.layout.activity_convert_card_sheba_deposit);
            actionButton = (Button) findViewById(R.id.okButton);
            layoutDeposits = findViewById(R.id.layoutDeposits);
            layoutCommonDeposits = findViewById(R.id.layoutCommonDeposits);
            layoutDepositsRq = findViewById(R.id.layoutDepositsRQ);
            layoutDepositsGhavamin = findViewById(R.id.layoutDepositsGhavamin);
            layoutSheba = findViewById(R.id.layoutSheba);


            cardLayout = (CardNumberWithOwnerLayout) findViewById(R.id.layoutCardNumber);
            // This registers onExtraTextChanged for early card checks.
            cardLayout.setExtraTextWatcherInterface(this);
            typeSelector = (SegmentedRadioGroup) findViewById(R.id.segmentedConvertTypeDeposit);
            RadioButton shebaSelector = (RadioButton) findViewById(R.id.radioButtonSheba);
            RadioButton cardSelector = (RadioButton) findViewById(R.id.radioButtonCard);
            shebaNumber = (ShebaDashSeparatedEditText) findViewById(R.id.destShebaNumber);
            // Text changes in the Sheba field reach onTextChanged for the full-length alert.
            shebaNumber.addTextChangedListener(this);

            depositNumber1 = (MonitoringEditText) findViewById(R.id.destDepositNumber1);
            depositNumber2 = (MonitoringEditText) findViewById(R.id.destDepositNumber2);
            depositNumber3 = (MonitoringEditText) findViewById(R.id.destDepositNumber3);
            depositNumber4 = (MonitoringEditText) findViewById(R.id.destDepositNumber4);

            depositRqNumber1 = (MonitoringEditText) findViewById(R.id.destDepositNumberRQ1);
            depositRqNumber2 = (MonitoringEditText) findViewById(R.id.destDepositNumberRQ2);
            depositRqNumber3 = (MonitoringEditText) findViewById(R.id.destDepositNumberRQ3);

            ghavaminNumber1 = (MonitoringEditText) findViewById(R.id.destDepositNumberGhavamin1);

            // The activity is watcher, clip listener and key listener for every split part. The
            // shared callbacks tell the fields apart by focus or by the source view.
            depositNumber1.addTextChangedListener(this);
            depositNumber2.addTextChangedListener(this);
            depositNumber3.addTextChangedListener(this);
            depositNumber4.addTextChangedListener(this);
            depositNumber1.setOnClipCommandListener(this);
            depositNumber2.setOnClipCommandListener(this);
            depositNumber3.setOnClipCommandListener(this);
            depositNumber4.setOnClipCommandListener(this);
            depositNumber1.setOnKeyListener(this);
            depositNumber2.setOnKeyListener(this);
            depositNumber3.setOnKeyListener(this);
            depositNumber4.setOnKeyListener(this);

            depositRqNumber1.addTextChangedListener(this);
            depositRqNumber2.addTextChangedListener(this);
            depositRqNumber3.addTextChangedListener(this);
            depositRqNumber1.setOnClipCommandListener(this);
            depositRqNumber2.setOnClipCommandListener(this);
            depositRqNumber3.setOnClipCommandListener(this);
            depositRqNumber1.setOnKeyListener(this);
            depositRqNumber2.setOnKeyListener(this);
            depositRqNumber3.setOnKeyListener(this);

            ghavaminNumber1.addTextChangedListener(this);
            ghavaminNumber1.setOnClipCommandListener(this);
            ghavaminNumber1.setOnKeyListener(this);

            // The listener is installed before a button is checked, so the initial setChecked
            // below already runs showCardLayout or showShebaLayout and sets the button label.
            typeSelector.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    try {
                        if (i == R.id.radioButtonSheba) {
                            showShebaLayout();
                        } else if (i == R.id.radioButtonDeposit) {
                           showDepositLayout();
                        } else if (i == R.id.radioButtonCard) {
                            showCardLayout();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            // Normal mode starts on the card option. Sheba-deposit-only mode starts on Sheba and
            // hides the card button, so the card branches cannot be chosen.
            if (!AppUtil.isShebaDepositOnly()) {
                cardSelector.setChecked(true);
            }
            else {

                shebaSelector.setChecked(true);
                cardSelector.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public void initViews() {
        // Adds nothing to the superclass setup.
        super.initViews();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            boolean condMove = false;
            boolean condBack = false;

            if (depositNumber1.isFocused() || depositNumber2.isFocused() || depositNumber3.isFocused()
                    || depositNumber4.isFocused()) {
                condMove = (depositNumber1.isFocused() || depositNumber2.isFocused())
                        && s.toString().length() > 3;
                condMove |= depositNumber3.isFocused() && s.toString().length() > 7;
                // Emptying a part steps back to the previous part with the cursor at its end.
                // depositNumber1 has nowhere to go back to, and depositNumber4 never moves
                // forward.
                condBack = (s.toString().length() == 0);

                if (condMove) {
                    if (depositNumber1.isFocused()) {
                        depositNumber2.requestFocus();
                        depositNumber2.setSelection(depositNumber2.getText().toString().length());
                    } else if (depositNumber2.isFocused()) {
                        depositNumber3.requestFocus();
                        depositNumber3.setSelection(depositNumber3.getText().toString().length());
                    } else if (depositNumber3.isFocused()) {
                        depositNumber4.requestFocus();
                        depositNumber4.setSelection(depositNumber4.getText().toString().length());
                    }
                } else if (condBack) {
                    if (depositNumber4.isFocused()) {
                        depositNumber3.requestFocus();
                        depositNumber3.setSelection(depositNumber3.getText().toString().length());
                    } else if (depositNumber3.isFocused()) {
                        depositNumber2.requestFocus();
                        depositNumber2.setSelection(depositNumber2.getText().toString().length());
                    } else if (depositNumber2.isFocused()) {
                        depositNumber1.requestFocus();
                        depositNumber1.setSelection(depositNumber1.getText().toString().length());
                    }
                }
            }

            if (depositRqNumber1.isFocused() || depositRqNumber2.isFocused()
                    || depositRqNumber3.isFocused()) {
                // The request fields use the same rule with three parts: part 1 moves on past 3
                // characters and part 2 past 7. condMove and condBack are recomputed here, so
                // values from the first block do not carry over.
                condMove = depositRqNumber1.isFocused() && (s.toString().length() > 3);
                condMove |= depositRqNumber2.isFocused() && (s.toString().length() > 7);
                condBack = (s.toString().length() == 0);

                if (condMove) {
                    if (depositRqNumber1.isFocused()) {
                        depositRqNumber2.requestFocus();
                        depositRqNumber2.setSelection(depositRqNumber2.getText().toString().length());
                    } else if (depositRqNumber2.isFocused()) {
                        depositRqNumber3.requestFocus();
                        depositRqNumber3.setSelection(depositRqNumber3.getText().toString().length());
                    }
                } else if (condBack) {
                    if (depositRqNumber3.isFocused()) {
                        depositRqNumber2.requestFocus();
                        depositRqNumber2.setSelection(depositRqNumber2.getText().toString().length());
                    } else if (depositRqNumber2.isFocused()) {
                        depositRqNumber1.requestFocus();
                        depositRqNumber1.setSelection(depositRqNumber1.getText().toString().length());
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onTextCut(View source) {

    }

    @Override
    public void onTextPaste(View source) {
        try {
            if (depositNumber1.isFocused() || depositNumber2.isFocused() || depositNumber3.isFocused()
                    || depositNumber4.isFocused()) {
                String text = ClipboardUtils.normalize(AppUtil.getClipboardText());
                // split drops trailing empty strings, so "1234.5678.12345678." gives 3 pieces and
                // is rejected. Only exactly four pieces that are all digits once the dots are
                // removed are accepted, such as "1234.5678.12345678.9".
                String[] textArr = text.split("\\.");
                if (textArr.length == 4 && AppUtil.isNumeric(text.replace(".", ""))) {
                    // Watchers are removed while the parts are filled, so afterTextChanged does
                    // not move focus after each setText. They are added back before focus goes to
                    // the last part with the cursor at its end.
                    depositNumber1.removeTextChangedListener(this);
                    depositNumber2.removeTextChangedListener(this);
                    depositNumber3.removeTextChangedListener(this);
                    depositNumber4.removeTextChangedListener(this);
                    depositNumber1.setText(textArr[0]);
                    depositNumber2.setText(textArr[1]);
                    depositNumber3.setText(textArr[2]);
                    depositNumber4.setText(textArr[3]);
                    depositNumber1.addTextChangedListener(this);
                    depositNumber2.addTextChangedListener(this);
                    depositNumber3.addTextChangedListener(this);
                    depositNumber4.addTextChangedListener(this);
                    depositNumber4.requestFocus();
                    depositNumber4.setSelection(depositNumber4.getText().toString().length());
                }
            }

            if (depositRqNumber1.isFocused() || depositRqNumber2.isFocused()
                    || depositRqNumber3.isFocused()) {
                String text = ClipboardUtils.normalize(AppUtil.getClipboardText());
                String[] textArr = text.split("\\.");
                // The request number accepts exactly three dotted digit groups and is filled the
                // same way.
                if (textArr.length == 3 && AppUtil.isNumeric(text.replace(".", ""))) {
                    depositRqNumber1.removeTextChangedListener(this);
                    depositRqNumber2.removeTextChangedListener(this);
                    depositRqNumber3.removeTextChangedListener(this);
                    depositRqNumber1.setText(textArr[0]);
                    depositRqNumber2.setText(textArr[1]);
                    depositRqNumber3.setText(textArr[2]);
                    depositRqNumber1.addTextChangedListener(this);
                    depositRqNumber2.addTextChangedListener(this);
                    depositRqNumber3.addTextChangedListener(this);
                    depositRqNumber3.requestFocus();
                    depositRqNumber3.setSelection(depositRqNumber3.getText().toString().length());
                }
            }

            if (ghavaminNumber1.isFocused()) {
                String text = ClipboardUtils.normalize(AppUtil.getClipboardText());
                // The ghavamin field is a single part, so the dots are simply removed from the
                // pasted text.
                text = text.replace(".", "");
                ghavaminNumber1.setText(text);
                ghavaminNumber1.setSelection(ghavaminNumber1.getText().toString().length());

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            if (v == null || !(v instanceof MonitoringEditText)|| event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }

            MonitoringEditText editText = (MonitoringEditText) v;
            if (v == depositNumber1 || v == depositNumber2 || v == depositNumber3
                    || v == depositNumber4) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // Delete on an empty part, or with the cursor at its start, jumps to the end
                    // of the previous part. This covers the case afterTextChanged misses, where a
                    // part is already empty and delete changes no text.
                    if (editText.getText().toString().length() == 0 || editText.getSelectionStart() == 0) {
                        if (editText == depositNumber4) {
                            depositNumber3.requestFocus();
                            depositNumber3.setSelection(depositNumber3.getText().toString().length());
                        } else if (editText == depositNumber3) {
                            depositNumber2.requestFocus();
                            depositNumber2.setSelection(depositNumber2.getText().toString().length());
                        } else if (editText == depositNumber2) {
                            depositNumber1.requestFocus();
                            depositNumber1.setSelection(depositNumber1.getText().toString().length());
                        }
                    }
                } else {
                    // While a range is selected, a keystroke replaces text instead of extending
                    // it, so focus stays.
                    if (editText.getSelectionStart() != editText.getSelectionEnd())
                        return false;

                    // A key pressed on a part that already holds its full length moves focus on: 4
                    // characters for parts 1 and 2, 8 for part 3. These are the same limits
                    // afterTextChanged uses.
                    if (editText.getText().toString().length() == 4) {
                        if (editText == depositNumber1) {
                            depositNumber2.requestFocus();
                            depositNumber2.setSelection(depositNumber2.getText().toString().length());
                        } else if (editText == depositNumber2) {
                            depositNumber3.requestFocus();
                            depositNumber3.setSelection(depositNumber3.getText().toString().length());
                        }
                    } else if (editText.getText().toString().length() == 8 && editText == depositNumber3) {
                        depositNumber4.requestFocus();
                        depositNumber4.setSelection(depositNumber4.getText().toString().length());
                    }
                }
            }

            // The request parts use the same rules: delete at the start steps back, and full
            // lengths of 4 in part 1 and 8 in part 2 move forward.
            if (v == depositRqNumber1 || v == depositRqNumber2 || v == depositRqNumber3) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (editText.getText().toString().length() == 0 || editText.getSelectionStart() == 0) {
                        if (editText == depositRqNumber3) {
                            depositRqNumber2.requestFocus();
                            depositRqNumber2.setSelection(depositRqNumber2.getText().toString().length());
                        } else if (editText == depositRqNumber2) {
                            depositRqNumber1.requestFocus();
                            depositRqNumber1.setSelection(depositRqNumber1.getText().toString().length());
                        }
                    } else {
                        return false;
                    }
                } else {
                    if (editText.getSelectionStart() != editText.getSelectionEnd())
                        return false;
                    if (editText.getText().toString().length() != 4) {
                        if (editText.getText().toString().length() == 8) {
                            if (editText == depositRqNumber2) {
                                depositRqNumber3.requestFocus();
                                depositRqNumber3.setSelection(depositRqNumber3.getText().toString().length());
                            }
                        } else {
                            return false;
                        }
                    }
                    else{
                        if (editText == depositRqNumber1) {
                            depositRqNumber2.requestFocus();
                            depositRqNumber2.setSelection(depositRqNumber2.getText().toString().length());
                        }else{
                            return false;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return false;
    }

    @Override
    public void finishActivity() {
        // Overridden without calling the superclass, so onTransactionSuccess only dismisses the
        // progress indicator with dismissProgress(false).
        dismissProgress(false);

    }

    public final String validateCardNumber() {
        // Returns null when AppUtils.isBankCard accepts the current card digits, otherwise a
        // message formatted with the bank name. Callers test the result with StringUtil.isEmpty.
        if (!AppUtils.isBankCard(cardLayout.getCardNumber())) {
            return String.format(getString(R.string.convertCardAlert), AppUtils.getBankName());
        }
        return null;
    }

    @Override
    public String getScreenTitle() {
        try {
            // The title names the card option only when it is available. If the lookup throws, the
            // title is an empty string.
            if (!AppUtil.isShebaDepositOnly())
                return getString(R.string.convert_card_sheba_deposit_title);
            else return getString(R.string.convert_sheba_deposit_title);
        } catch (Exception e) {
            e.getMessage();
        }
        return "";
    }

    public final String getShebaWithoutDash() {
        // The dash-free form is used for bank lookup, request building and the success record. The
        // dashed length is used only for the full-length checks.
        return shebaNumber.getTextWithoutDash();
    }

    /**
     * Shows only the Sheba input and labels the button for conversion to a deposit.
     */
    void showShebaLayout(){
        try {
            layoutDeposits.setVisibility(View.GONE);
            layoutSheba.setVisibility(View.VISIBLE);
            cardLayout.setVisibility(View.GONE);
            actionButton.setText(getString(R.string.convertToDeposit));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void showDepositLayout(){
        try {
            layoutDeposits.setVisibility(View.VISIBLE);
            layoutSheba.setVisibility(View.GONE);
            cardLayout.setVisibility(View.GONE);

            // All three deposit sub-layouts are hidden first and then only the common one is
            // shown, so after this call the request and ghavamin layouts are always hidden.
            layoutDepositsRq.setVisibility(View.GONE);
            layoutCommonDeposits.setVisibility(View.GONE);
            layoutDepositsGhavamin.setVisibility(View.GONE);

            layoutCommonDeposits.setVisibility(View.VISIBLE);
            actionButton.setText(getString(R.string.convertToSheba));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Shows only the card input and labels the button for conversion to Sheba and deposit.
     */
    void showCardLayout(){
        try {
            layoutDeposits.setVisibility(View.GONE);
            layoutSheba.setVisibility(View.GONE);
            cardLayout.setVisibility(View.VISIBLE);
            actionButton.setText(getString(R.string.convertToShebaDeposit));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
