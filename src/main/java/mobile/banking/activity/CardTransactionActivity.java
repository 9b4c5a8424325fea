/*
 * Base screen for transactions paid from a card: it loads the user's cards, lets the user pick one
 * through a picker activity, collects the second password and the CVV2, and writes these card
 * fields into the outgoing request. Cards come from SourceCardCache when
 * CardDialogHelper.isShaparakEnabled() is true, otherwise from CardNumberHelper. Every pick goes
 * through selectCard, which sets selectedCard, clears the password, refreshes the CVV2 section and
 * restores the OTP countdown on the request button. Validation copies the CVV2 into
 * passwordsByCard and fillRequest reads it back, so validation must run first. attachBaseContext
 * runs an integrity check whose result is briefly cached in static fields.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import mob.banking.android.R;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;

import common.BankCardUtil;
import common.Base64Codec;
import model.CardInfo;
import util.CardTransactionReport;
import o.CardDialogHelper;
import mobile.banking.util.AppUtils;
import o.CardNumberHelper;
import o.CardOtpUtil;
import entity.ConfigManager;
import o.CardOtpWithMbsRunnable;
import state.AppState;
import enums.EnabledState;
import support.CardTransactionModel;
import o.UiUtils;
import mobile.banking.request.CardListRequest;
import support.ClassResolver;
import date.DateUtil;
import o.CryptoEngine;
import o.DecodeState;
import mobile.banking.util.AlertUtil;
import support.IntegrityFailure;
import support.ListItem;
import o.NoOpLogger;
import common.CardOtpTimer;
import enums.CardOtpType;
import exception.ServiceException;
import o.CardOperation;
import store.SessionStore;
import shared.SourceCardCache;
import mobile.banking.util.StringUtil;

/**
 * Subclasses supply the transaction itself and can override the protected hooks (OTP codes, CVV2
 * enabling, destination and bill data). The shared flow is setupForm, then initForm, then
 * validation, prepareTransaction and fillRequest.
 */
public abstract class CardTransactionActivity extends SourceTransactionActivity {

    public static final int stringSeed=192;
    public static final byte[] stringData = {};
    public static final int maskKey=131;
    /**
     * Byte table read by decodeStringB and by the integrity check in attachBaseContext.
     */
    private static byte[] seedBytes;
    /**
     * Mixed into the key that decodeStringC subtracts from each character.
     */
    private static int xorSeed;
    protected EditText passwordEditText;
    public CardInfo selectedCard;
    private ArrayList<CardInfo> cards = new ArrayList<CardInfo>();
    /**
     * CVV2 per card number, filled by getCvv2Error and read by getStoredPassword when the request
     * is built. setupForm replaces it with a new map on every call.
     */
    protected HashMap<String, String> passwordsByCard = new HashMap<String, String>();
    protected View selectedCardLayout;
    /**
     * Set from the intent extras only when the "showSourceButton" key is present; otherwise it
     * keeps its previous value.
     */
    protected boolean showSourceButton;
    private TextView cardNameText;
    private ImageView bankLogo;
    protected TextView pinLabel;
    private Button requestPasswordButton;
    protected View cvv2Layout;
    private View cardPasswordFieldLayout;
    protected EditText cvv2EditText;
    private TextView cvv2TitleText;
    private View cvv2SaveLayout;
    protected CheckBox cvv2SaveCheckBox;
    /**
     * Picker entries rebuilt by loadCards, one per card in cards order, so an index here is also
     * the card's index in cards.
     */
    private ListItem[] cardItemArray;
    /**
     * True when the intent's "correction" extra is set. In this mode the CVV2 field is shown even
     * if the card has a stored CVV2.
     */
    protected boolean correctionMode;

    static {
        seedBytes = new byte[]{};
        xorSeed = -207946380;
    }

    /**
     * Loads the intent card before bindViews and before the views below are looked up. It calls
     * loadCards last, so cardItemArray is ready for initForm to match selectedCard against.
     */
    @Override

    protected void setupForm() {
        setContentView(R.layout.activity_card_transaction);

        loadCardFromIntent();
        bindViews();

        // Starts with an empty CVV2 map, so any values from an earlier setup are dropped.
        passwordsByCard = new HashMap<>();
        selectedCardLayout = findViewById(R.id.layoutSelectedCardDeposit);
        cardNameText = findViewById(R.id.textViewCardName);
        bankLogo = findViewById(R.id.imageViewBankLogo);
        cardNameText.setText("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0627\u0631\u062a");

        pinLabel = findViewById(R.id.pinLabel);
        passwordEditText = findViewById(R.id.vPasswordEditText);
        cardPasswordFieldLayout = findViewById(R.id.cardPasswordFieldLayout);
        requestPasswordButton = findViewById(R.id.cardTransactionRequestPassword);
        cvv2Layout = findViewById(R.id.cvv2Layout);
        cvv2EditText = findViewById(R.id.cvv2EditText);
        cvv2TitleText = findViewById(R.id.cvv2Title);
        cvv2SaveLayout = findViewById(R.id.cvv2SaveLayout);
        // Both CVV2 rows start hidden. refreshCvv2Section shows the input again when the chosen
        // card needs it.
        cvv2SaveLayout.setVisibility(View.GONE);
        cvv2SaveCheckBox = findViewById(R.id.cvv2SaveCheckBox);
        cvv2Layout.setVisibility(View.GONE);
        loadCards();
        updateCardPasswordButton();

    }

    /**
     * Reads the preset card, correction mode and source-button flag from the extras. Any failure
     * is swallowed and leaves the fields unchanged.
     */
    protected void loadCardFromIntent() {
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (extras.containsKey("card"))
                {
                    selectedCard = (CardInfo) extras.get("card");
                    // Removes the card from the extras bundle after reading it.
                    extras.remove("card");
                }
                correctionMode = extras.getBoolean("correction", false);
                if (extras.containsKey("showSourceButton"))
                    showSourceButton = extras.getBoolean("showSourceButton", false);


            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Runs only after setupForm has filled cardItemArray. When a card was passed in, it is matched
     * by number in the list and the picker row is hidden. The final refreshes and super.initForm
     * run even if the block above throws.
     */
    @Override

    protected void initForm() {
        selectedCardLayout.setOnClickListener(this);
        cvv2SaveLayout.setOnClickListener(this);
        requestPasswordButton.setOnClickListener(this);

        try {
            if (selectedCard != null) {
                for (int i = 0; i < cardItemArray.length; i++) {
                    if (
                            cardItemArray[i].tag != null
                                    &&((CardInfo)cardItemArray[i].tag).cardNumber.equals(selectedCard.cardNumber)
                    ) {
                        // selectCard swaps selectedCard for the list's own CardInfo with the same
                        // number. If no entry matches, the intent's object is kept.
                        selectCard(i);
                        break;
                    }
                }

                selectedCardLayout.setVisibility(View.GONE);

                accountIdTextView.setText(selectedCard.title);

                // A non-empty balance is formatted as an amount. An empty or null balance shows a
                // fixed message instead and hides the balance icon.
                if (selectedCard.balance != null && selectedCard.balance.length() > 0) {
                    lastInvoice.setText(UiUtils.formatAmount(selectedCard.balance));
                } else {
                    lastInvoice.setText("\u0646\u06cc\u0627\u0632 \u0628\u0647 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc");
                    accountBalanceImageView.setVisibility(View.GONE);
                }

                updateCvv2Availability();
            } else {
                // With no preset card there is no source to summarise, so the source info row is
                // hidden if the layout has one.
                if (accountSourceInfoLayout != null)
                    accountSourceInfoLayout.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
        refreshCvv2Section(true);
        refreshRequestButton();
        super.initForm();
    }

    /**
     * Shows the CVV2 input unless the card already stores a CVV2 outside correction mode. Example:
     * stored CVV2 and correction false hides it. Correction true shows it and clears it only when
     * clearValue is true. No stored CVV2 and no correction shows it and always clears it.
     */
    protected void refreshCvv2Section(boolean clearValue) {
        // With no card there is nothing to decide, and the section keeps its current state.
        if (selectedCard == null)
            return;
        if (UiUtils.isNotEmpty(selectedCard.cvv2) && !correctionMode) {
            cvv2Layout.setVisibility(View.GONE);
        } else {
            cvv2Layout.setVisibility(View.VISIBLE);
            if (correctionMode) {
                if (clearValue) {
                    cvv2EditText.setText("");
                    cvv2SaveCheckBox.setChecked(false);
                }
            } else {
                cvv2EditText.setText("");
                cvv2SaveCheckBox.setChecked(false);
            }
        }
    }

    /**
     * Rebuilds cards from the active source, then rebuilds cardItemArray to match it. In the
     * Shaparak path a null cache leaves the list empty. In the other path the list reference is
     * replaced by whatever CardNumberHelper.getCards returns.
     */
    private void loadCards() {
        if (CardDialogHelper.isShaparakEnabled()) {
            cards.clear();
            if (SourceCardCache.getCards() != null)
                for (SourceCardResponseDomainModel card : SourceCardCache.getCards().values()) {
                    cards.add(CardDialogHelper.toSourceCard(card));
                }

        } else {
            cards = CardNumberHelper.getCards();
        }
        // buildCardItems is called twice. The first call gives the size, and the second, which
        // yields the same entries, fills the array.
        cardItemArray = new ListItem[buildCardItems().size()];
        buildCardItems().toArray(cardItemArray);

    }

    /**
     * Reloads the card list first, so a card added or chosen in the child screen can be found.
     * Request code 1026 comes from a picker and 1002 from the add-card screen started in onClick.
     */
    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        loadCards();

        if (CardDialogHelper.isShaparakEnabled()) {
            if (requestCode == 1026 && resultCode == Activity.RESULT_OK) {

                // The Shaparak picker returns the chosen card as a parcelable extra, and it is
                // matched by number.
                SourceCardResponseDomainModel card = data.getParcelableExtra("card");
                if (card != null) {
                    selectCardByNumber(card.cardNumber);
                }

            }
        } else {
            if (requestCode == 1026) {
                // The non-Shaparak picker leaves its choice in a static field of
                // EntitySourceCardSelectActivity instead of the result intent. That field is read
                // whatever the result code is.
                if(EntitySourceCardSelectActivity.selectedCard !=null)
                    selectCardByNumber(EntitySourceCardSelectActivity.selectedCard.cardNumber);
            }
            else if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data!=null && data.hasExtra("card_number") )
                selectCard(0);

        }
    }

    /**
     * Shows the OTP request button only for a selected card. The bank-card test accepts both
     * outcomes, so visibility depends on isOtpEnabled alone.
     */
    protected final void updateCardPasswordButton() {
        try {
            if (selectedCard == null)
                return;

            // Dashes are removed before the bank-card test, so "6037-9911-..." and "60379911..."
            // are treated alike.
            String cardNumber = selectedCard.cardNumber.replace("-", "");
            if (isOtpEnabled() && (AppUtils.isBankCard(cardNumber) || !AppUtils.isBankCard(cardNumber))) {
                requestPasswordButton.setVisibility(View.VISIBLE);
            } else {
                requestPasswordButton.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Finds the first entry whose value ends with cardNumber, either as stored or with dashes
     * removed, and selects it. Example: value "6037-9911-2233-4455" matches "4455" on the first
     * test and "6037991122334455" on the second. Null, empty or unmatched numbers change nothing.
     */
    protected final void selectCardByNumber(String cardNumber) {

        try {
            if (cardItemArray == null || cardNumber == null || cardNumber.length() <= 0)
                return;
            int index = 0;
            while (index < cardItemArray.length && !cardItemArray[index].value.endsWith(cardNumber) && !cardItemArray[index].value.replace("-", "").endsWith(cardNumber)) {
                index++;
            }
            if (index >= cardItemArray.length)
                return;

            selectCard(index);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }
    /**
     * position must be a valid index into cardItemArray. This sets the card, restores its OTP
     * timer, shows its title and bank logo, clears the typed password and refreshes the CVV2
     * section.
     */
    private void selectCard(int position) {
        if(cardItemArray == null)
            return;
        selectedCard = (CardInfo)cardItemArray[position].tag;
        refreshRequestButton();
        String title = String.valueOf(cardItemArray[position].title);
        cardNameText.setText(title);
        int iconRes = 0;
        if (selectedCard != null) {
            iconRes = BankCardUtil.getBankLogo(selectedCard.cardNumber);
        }
        // getBankLogo returning 0 means no logo is known, so a default card image is shown.
        bankLogo.setImageResource(iconRes != 0 ? iconRes : R.drawable.default_card);

        passwordEditText.setText("");
        refreshCvv2Section(true);
        updateCvv2Availability();
    }

    /**
     * Checks run in this order: a card is selected, then its expiry date is present, then
     * getCvv2Error, which ends in the parent's validation.
     */
    @Override

    public String getValidationError() {

        if (selectedCard == null) {
            return "\u06a9\u0627\u0631\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
        } else if (!UiUtils.isNotEmpty(selectedCard.expireDate)) {
            return "\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc\u060c \u0628\u0627 \u0645\u0631\u0627\u062c\u0639\u0647 \u0628\u0647 \u0642\u0633\u0645\u062a \u0648\u06cc\u0631\u0627\u06cc\u0634 \u06a9\u0627\u0631\u062a\u060c \u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f.";
        }
        return getCvv2Error();
    }

    /**
     * Checks only that a card is chosen. sendCardOtpRequest uses it so that an OTP can be
     * requested before the other fields are filled.
     */
    protected String getCardSelectionError() {
        if (selectedCard == null) {
            return "\u06a9\u0627\u0631\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
        }
        return null;
    }

    final public String superValidationError() {
        return super.getValidationError();
    }

    /**
     * selectedCard must be non-null here. Besides validating, this step records the CVV2 that
     * fillRequest will send. A typed value wins; otherwise the card's stored CVV2 is saved under
     * its number.
     */
    protected String getCvv2Error() {

        // A visible CVV2 field must hold at least 3 characters. An empty field gets its own
        // message, separate from a too-short one.
        if (cvv2Layout.getVisibility() == View.VISIBLE) {
            if (cvv2EditText.getText().length() == 0) {
                return "\u0645\u0642\u062f\u0627\u0631 CVV2 \u0648\u0627\u0631\u062f \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
            }
            if (cvv2EditText.getText().length() < 3) {
                return "\u0645\u0642\u062f\u0627\u0631 CVV2 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
            }

        }

        // This check also covers a hidden field: a card with no stored CVV2 still needs 3 typed
        // characters.
        if (!UiUtils.isNotEmpty(selectedCard.cvv2) && cvv2EditText.getText().length() < 3) {
            return "\u0645\u0642\u062f\u0627\u0631 CVV2 \u0646\u0627\u0645\u0639\u062a\u0628\u0631 \u0627\u0633\u062a";
        } else {
            if (cvv2EditText.getText().length() > 0)
                passwordsByCard.put(selectedCard.cardNumber, cvv2EditText.getText().toString());
            else passwordsByCard.put(selectedCard.cardNumber, selectedCard.cvv2);
        }

        String error = null;
        // The second password needs at least 4 characters. Example: "123" (length 3) returns the
        // length error, while "1234" passes on to super.getValidationError().
        if (passwordEditText.length() <= 3) {
            error = "\u0637\u0648\u0644 \u0631\u0645\u0632 \u062f\u0648\u0645 \u062d\u062f\u0627\u0642\u0644 \u0686\u0647\u0627\u0631 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631 \u0627\u0633\u062a";
        } else {
            error = null;
        }
        return error == null ? super.getValidationError() : error;

    }

    @Override
    protected void clearState() {
        super.clearState();
    }

    /**
     * Disables CVV2 when no card is selected or the card number passes AppUtils.isBankCard. Dashes
     * are not removed first here.
     */
    protected  void updateCvv2Availability()
    {
        boolean disabled = selectedCard == null || AppUtils.isBankCard(selectedCard.cardNumber);
        setCvv2Disabled(disabled);
    }
    /**
     * Empty hook for subclasses that change their CVV2 widgets. updateCvv2Availability calls it
     * after every card selection.
     */
    protected void setCvv2Disabled(boolean isDisabled) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        try {
            // The card row opens the Shaparak picker, the card picker when local cards exist, or
            // the add-card screen with an empty CardInfo when there are none. Each screen is
            // started for a result that onActivityResult handles.
            if (v == selectedCardLayout) {

                if (CardDialogHelper.isShaparakEnabled()) {
                    Intent intent = new Intent(
                            CardTransactionActivity.this,
                            EntitySourceShaparakCardSelectActivity.class
                    );
                    intent.putExtra("hide_other_bank_card", hideOtherBankCards());
                    intent.putExtra("showShaparakHubStatus", false);
                    startActivityForResult(intent, 1026);
                } else {

                    if (cards != null && cards.size() > 0) //at least one card
                    {
                        Intent intent = new Intent(
                                CardTransactionActivity.this,
                                EntitySourceCardSelectActivity.class
                        );
                        intent.putExtra("hide_other_bank_card", hideOtherBankCards());
                        startActivityForResult(intent, 1026);
                    } else {
                        CardInfo card = new CardInfo();//empty card
                        Intent intent = new Intent(
                                getApplicationContext(),
                                CardActivity.class
                        );
                        intent.putExtra("card", card);
                        intent.putExtra("cardHashMap", new HashMap<String, String>());
                        startActivityForResult(intent, 1002);
                    }
                }
            }
            else if (v == cvv2SaveLayout) {
                // The whole save row acts as the checkbox's toggle.
                cvv2SaveCheckBox.setChecked(!cvv2SaveCheckBox.isChecked());
            }
            else if (v == requestPasswordButton) {
                // A new OTP is requested only while the button shows its fixed idle label. During
                // a countdown the text differs, and a failure alert is shown instead.
                if (requestPasswordButton.getText().equals("\u062f\u0631\u06cc\u0627\u0641\u062a \u0631\u0645\u0632 \u067e\u0648\u06cc\u0627") ) {
                    passwordEditText.setText("");
                    processCardOtp(true);
                }else{
                    AlertUtil.showMessage(
                            CardTransactionActivity.this, Toast.LENGTH_LONG,
                            "\u0644\u0637\u0641\u0627 \u062a\u0627 \u0627\u062a\u0645\u0627\u0645 \u0634\u0645\u0627\u0631\u0646\u062f\u0647 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f",
                            AlertUtil.AlertType.Fail
                    );
                }
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Public entry that runs the OTP flow without fetching the card list from the server. With
     * getFromServer false, AppState.cards is expected to be set already.
     */
    final public void requestCardOtp() {
        processCardOtp(false);
    }
    /**
     * Decides how to request an OTP for the selected card, and reports problems through showError
     * at the end. For bank cards with loginType other than "1", the OTP card list in AppState
     * decides: a missing list is fetched first when getFromServer is true, a listed card must have
     * pin2 enabled and an OTP type, and an unlisted card falls back to sendCardOtpRequest.
     */
    private void processCardOtp(boolean getFromServer) {
        try {
            String errorMessage = "";

            // errorMessage stays empty unless a check fails, and only a non-empty message is
            // shown.
            if (selectedCard == null || selectedCard.cardNumber == null) {
                errorMessage += "\u06a9\u0627\u0631\u062a \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
            }
            if (errorMessage.length() == 0) {
                String cardNumber = selectedCard.cardNumber.replace("-", "");

                if (AppUtils.isBankCard(cardNumber)) { // card IS compatible with OTP request
                    // loginType "1" skips the AppState card list and asks for the OTP directly.
                    boolean isNewVersion = "1".equals(AppState.loginType);
                    if (isNewVersion)
                        NoOpLogger.info();
                    else
                        NoOpLogger.debug();
                    if (isNewVersion)
                        sendCardOtpRequest(cardNumber);
                    else {

                        // A new list request replaces the local check. CardListRequest is told
                        // which operation and card started it.
                        if (getFromServer && (AppState.cards == null || AppState.cards.size() == 0)) {
                            // no OTP card list yet: fetch it from the server first
                            boolean isNewService = "1".equals(AppState.loginType);
                            if (isNewService)
                                NoOpLogger.info();
                            else
                                NoOpLogger.debug();
                            ConfigManager.get(isNewService);
                            new CardListRequest(CardOperation.GetCardOTPFromCardTransactionActivity, cardNumber).execute();
                        } else {
                            boolean isEnableFound = false;
                            boolean isEnabled = true;
                            boolean cardWithStatic = true;
                            for (int index = 0; index < AppState.cards.size(); index++) {
                                if (AppState.cards.get(index).cardNumber.equals(cardNumber)) {
                                    isEnabled = (AppState.cards.get(index).pin2Status == EnabledState.Enabled);
                                    // Otp and StaticAndOtp cards can receive an OTP; any other
                                    // type counts as static only, which produces an error message.
                                    cardWithStatic = !(AppState.cards.get(index).otpType == CardOtpType.Otp || AppState.cards.get(index).otpType == CardOtpType.StaticAndOtp);
                                    isEnableFound = true;// card found in the list
                                    break;
                                }
                            }

                            if (isEnableFound) {
                                if (isEnabled)//cards enable state
                                {
                                    if (cardWithStatic)
                                        errorMessage = "\u0631\u0645\u0632 \u067e\u0648\u06cc\u0627 \u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u06a9\u0627\u0631\u062a \u0641\u0639\u0627\u0644 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
                                    else {
                                        CardOtpWithMbsRunnable myRun = new CardOtpWithMbsRunnable(cardNumber);
                                        // The runnable is posted to
                                        // GeneralActivity.currentActivity, the activity the app
                                        // tracks as current, which need not be this one.
                                        GeneralActivity.currentActivity.runOnUiThread(myRun);

                                    }

                                } else {
                                    errorMessage = "\u0631\u0645\u0632 \u062f\u0648\u0645 \u06a9\u0627\u0631\u062a \u0634\u0645\u0627 \u0645\u0633\u062f\u0648\u062f \u0648 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0627\u0633\u062a";
                                }
                            } else {
                                sendCardOtpRequest(cardNumber);
                            }

                        }
                    }

                } else {
                    // Non-bank cards always take the direct request path.
                    sendCardOtpRequest(cardNumber);

                }

            }
            if (errorMessage.length() > 0) {
                showError(errorMessage);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }
    }
    /**
     * Requests an OTP through CardOtpUtil with the subclass hook values and the dash-free number.
     * If no card is selected, a message dialog is shown instead.
     */
    private void sendCardOtpRequest(String _cardNumber) {
        try {
            boolean isNewVersion = "1".equals(AppState.loginType);
            if (isNewVersion)
                NoOpLogger.info();
            else
                NoOpLogger.debug();

            ConfigManager.get(isNewVersion);
            String error = getCardSelectionError();
            if (error == null) { //NO card error
                CardOtpUtil.requestOtpByHarim2(
                        getSourceCardCode(),
                        getSourceCardId(),
                        getExtraCardCode(),
                        getExtraPinCode(),
                        _cardNumber,
                        getExtraOtpCode()
                );
            } else {//CardInfo Error
                // getCardSelectionError returns null or a message here, so this test only keeps an
                // empty string from opening a dialog.
                if (StringUtil.isNotEmpty(error))
                    showMessageDialog("", error, true, true, false, false, "", null);
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Default hook values passed to requestOtpByHarim2. Subclasses override them to describe their
     * own transaction.
     */
    protected String getSourceCardCode() {
        return "0";
    }
    protected String getSourceCardId() {
        return null;
    }
    protected String getExtraCardCode() {
        return "";
    }
    protected String getExtraPinCode() {
        return "";
    }
    protected String getExtraOtpCode() {
        return "";
    }
    /**
     * Default true, so the request button follows card selection alone unless a subclass turns OTP
     * off.
     */
    protected boolean isOtpEnabled() {
        return true;
    }
    /**
     * Sets the password text and moves the cursor to its end. A null value throws inside the try,
     * and the error is only logged.
     */
    public final void setPasswordText(String value) {
        try {
            passwordEditText.setText(value);
            passwordEditText.setSelection(value.length());
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Sent to both pickers as "hide_other_bank_card". The default false keeps every card in the
     * list.
     */
    protected boolean hideOtherBankCards() {
        return false;
    }
    /**
     * One ListItem per card, in list order. Each item carries the index, the title, the number and
     * the CardInfo itself.
     */
    private ArrayList<ListItem> buildCardItems() {
        ArrayList<ListItem> items = new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            CardInfo card = cards.get(i);
            String cardName = card.title;
            items.add(new ListItem(i, cardName, card.cardNumber, 0, 0, card));
        }
        return items;
    }

    /**
     * Saves the transaction record before it is sent. Type codes 15, 45 and 51 skip card binding,
     * the date, the owner and the new key. Every type gets the time and a saved record id.
     */
    @Override
    public void prepareTransaction() throws ServiceException {
        DateUtil.update();
        if (request.getTypeCode() != 15
        &&request.getTypeCode() != 45
        &&request.getTypeCode() != 51) {
            bindCardToProgress();

            transaction.year = DateUtil.year;
            transaction.month = DateUtil.month;
            transaction.day = DateUtil.day;
            transaction.status = "";
            // The session store is created on demand so that reading currentUser cannot fail on a
            // null instance. currentUser itself is not checked.
            if (SessionStore.instance == null) {
                SessionStore.instance = new SessionStore();
            }
            transaction.ownerId = SessionStore.instance.currentUser.getId();
            // Each transaction gets a fresh key from CryptoEngine, stored Base64-encoded.
            byte[] privateKey = CryptoEngine.generateKey();
            transaction.key = new String(Base64Codec.encode(privateKey));
        }

        // The built string always contains the two colons, so setTime always runs.
        String sourceDate = DateUtil.hour + ":" + DateUtil.minute + ":" + DateUtil.second;
        if (!StringUtil.isNotEmpty(sourceDate) || !sourceDate.contains(":")) {
        } else {
            transaction.setTime(sourceDate);
        }
        // The id returned by transactionService.save is written back onto the same transaction
        // object.
        transaction.setRecId(transactionService.save(transaction));
    }


    /**
     * Only requests whose needsCardInfo is true get card fields. The CVV2 comes from
     * passwordsByCard, so getCvv2Error must already have stored a value for this card number.
     */
    @Override
    public void fillRequest() {
        if (((CardTransactionModel) request).needsCardInfo()) {

            ((CardTransactionModel) request).setCardNumber(UiUtils.removeChars(selectedCard.cardNumber,new char[]{}));
            ((CardTransactionModel) request).cvv2  = getStoredPassword();

            ((CardTransactionModel) request).expireDate = UiUtils.removeChars(selectedCard.expireDate,new char[]{});
            ((CardTransactionModel) request).pin = getPasswordText();

        }

       super.fillRequest();
    }

    /**
     * Raw password text, which fillRequest sends as the request's pin.
     */
    protected String getPasswordText() {
       return passwordEditText.getText().toString();
    }

    /**
     * Returns null if validation has not yet stored a CVV2 for the current card.
     */
    protected String getStoredPassword() {
        return  passwordsByCard.get(selectedCard.cardNumber);
    }

    /**
     * Copies the card number onto the transaction only when cards exist, the picker row exists and
     * the transaction is a CardTransactionReport.
     */
    protected void bindCardToProgress() {
        if(cards != null && cards.size() > 0 && selectedCardLayout != null) {
            if(transaction != null)
                if(transaction instanceof CardTransactionReport)
                    ((CardTransactionReport)transaction).sourceNumber  = selectedCard.cardNumber;
        }
    }

    @Override
    protected final void resetExtraState() {

    }
    /**
     * Empties the CVV2 input and unticks save, without changing the section's visibility.
     */
    protected final void clearCvv2Inputs() {
        cvv2EditText.setText("");
        cvv2SaveCheckBox.setChecked(false);
    }

    @Override
    public final void onRegisterReceiver() throws Exception {
        // Subscribes to the broadcast that starts the OTP countdown. onMessageReceived handles it.
        receiverFilter.addAction("actionStartCardOtpTimer");
    }

    @Override
    protected final void onMessageReceived(Intent intent) {
        try {
            if (intent != null) {

                String action = intent.getAction();
                if (action != null) {
                    if (action.equals("actionStartCardOtpTimer")) {
                        String cardNumber = intent.getStringExtra("cardNumber");
                        if(!StringUtil.isEmpty(cardNumber)
                                && selectedCard != null)
                        {
                            // Replacing the empty pattern with "" leaves the string unchanged, so
                            // both numbers must match exactly, dashes included.
                            String _cardNumber = (!StringUtil.isEmpty(cardNumber) ? cardNumber.replaceAll("", "") : "");
                            String selectedCardNumber =  selectedCard.cardNumber;
                            selectedCardNumber = (!StringUtil.isEmpty(selectedCardNumber) ? selectedCardNumber.replaceAll("", "") : "");
                            if (_cardNumber.equals(selectedCardNumber))
                            {
                                // The countdown runs for CardOtpTimer.otpTimeoutMillis() on the
                                // request button. While it runs, onClick refuses new requests.
                                CardOtpTimer.startCountdown(CardOtpTimer.otpTimeoutMillis(),requestPasswordButton);
                            }

                        }

                    }
                }
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }

    }

    @Override
    public void onDestroy() {

        // The parent is torn down before this class's cleanUp runs.
        super.onDestroy();
        cleanUp();
    }

    /**
     * With a card selected, the card's saved countdown is restored on the button. With none, the
     * shared timer is cancelled and the button text is reset.
     */
    private void refreshRequestButton() {
        try {
            if (selectedCard != null && !StringUtil.isEmpty(selectedCard.cardNumber)) {
                CardOtpTimer.restoreTimer(selectedCard.cardNumber, requestPasswordButton);
            } else {
                if (CardOtpTimer.countDownTimer != null) {
                    CardOtpTimer.countDownTimer.cancel();
                }
                CardOtpTimer.resetButtonText(requestPasswordButton);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.warn();
        }
    }

    // Decodes a hidden string from the source chars; the result goes to outputRef[0].
    private static void decodeStringC(boolean reverseInput, int length, char[] source, int offset, int shiftSize, Object[] outputRef) {
        // Builds each output character as offset plus the source character minus the low 32 bits
        // of passKey, cut to 16 bits.
        DecodeState state = new DecodeState();

        char[] buffer = new char[length];
        state.index = 0;

        // The key is a fixed long mixed with xorSeed. Only its low int is used in the loop.
        long passKey = 0xbcebdb14f39afd04L ^ xorSeed;
        int shiftAmount = offset;

        while (state.index < length) {
            state.current = (char) shiftAmount;

            state.current = (char) (state.current + source[state.index]);
            state.current = (char) (state.current - ((int) passKey));
            buffer[state.index] = state.current;
            state.index++;
        }
        // Rotates the result left by shiftSize. Example: length 5, shift 2 turns "abcde" into
        // "cdeab". shiftSize must not exceed length.
        if (shiftSize > 0) {
            state.shift = shiftSize;
            char[] buffer1 = new char[length];
            System.arraycopy(buffer, 0, buffer1, 0, length);
            System.arraycopy(buffer1, 0, buffer, length - state.shift, state.shift);
            System.arraycopy(buffer1, state.shift, buffer, 0, length - state.shift);
        }
        // When asked, the whole buffer is reversed after the rotation. Example: "cdeab" becomes
        // "baedc".
        if (reverseInput) {
            char[] buffer1 = new char[length];
            state.index = 0;
            while (state.index < length) {
                buffer1[state.index] = buffer[(length - state.index) - 1];
                state.index++;
            }
            buffer = buffer1;
        }
        // The result is handed back through the array's only slot.
        outputRef[0] = new String(buffer);
    }

    // Decodes a hidden string from stringData; the result goes to outputRef[0].
    private static void decodeStringA(int totalLength, short outerOffset, short keyOffset, Object[] outputRef) {
        // Produces (totalLength * 2) + 8 bytes. The first byte is 111 - keyOffset, and each later
        // byte adds the next stringData byte, starting at index 38 - outerOffset, and subtracts 2.
        int initValue = 111 - keyOffset;
        // Example: totalLength 3 gives 6 + 8 = 14 bytes, which reads 13 table bytes.
        int length = (totalLength * 2) + 8;
        int startIdx = 37 - outerOffset;
        byte[] buffer = stringData;
        int idx = -1;
        byte[] outBuffer = new byte[length];
        if (buffer == null) {
            initValue = (initValue + startIdx) - 2;
        }
        while (true) {
            idx++;
            startIdx++;

            outBuffer[idx] = (byte) initValue;
            if (idx == length - 1) {
                // The hibyte constructor with 0 turns each byte into the character with that low
                // byte and a zero high byte.
                outputRef[0] = new String(outBuffer, 0);
                return;
            }
            // The loop has no other exit, so the table must hold every byte read here.
            initValue = (buffer[startIdx] + initValue) - 2;
        }
    }

    // Decodes a hidden string from seedBytes; the result goes to outputRef[0].
    private static void decodeStringB(int vLen, short innerSub, int sMult, Object[] outputRef) {
        // Produces (vLen * 4) + 16 bytes. Example: vLen 1 gives 20. The first byte is 106 -
        // innerSub, and each later byte subtracts the next seedBytes byte, starting at 19 - sMult
        // * 15, and adds 2.
        int totalLength = (vLen * 4) + 16;
        byte[] buffer = seedBytes;
        int startIdx = 19 - (sMult * 15);

        int baseValue = 106 - innerSub;
        byte[] outBuffer = new byte[totalLength];
        int outIdx = 0;
        int outSize = totalLength - 1;
        if (buffer == null) {
            baseValue = (baseValue - startIdx) + 2;
            startIdx++;
        }
        while (true) {
            outBuffer[outIdx] = (byte) baseValue;
            if (outIdx == outSize) {
                break;
            }
            outIdx++;
            // Note the opposite sign to decodeStringA: table bytes are subtracted here.
            baseValue = (baseValue - buffer[startIdx]) + 2;
            startIdx++;
        }
        outputRef[0] = new String(outBuffer, 0);
    }

    /**
     * The check runs when the base context is attached, before onCreate. A result cached in static
     * fields is reused while it is fresh; otherwise a check class is called, and its result and
     * the time are stored. The two int values in the result must then be equal, or a
     * RuntimeException is thrown. Every error, checked ones included, leaves through sneakyThrow.
     */
    @Override
    public void attachBaseContext(Context context) {
        // Integrity check: results are cached for a short time; a mismatch aborts with an exception.
        try {
            super.attachBaseContext(context);
            if (stringData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // Labelled blocks take the place of goto. Breaking out of readCache falls through to a
            // fresh check, and breaking out of resolveResults jumps to the comparison.
            resolveResults: {
                readCache: {
                    long cacheExpiry;
                    long currentTime;
                    try {
                        Class cacheClass = (Class) ClassResolver.resolve(11
                                - android.os.Process.getGidForName(""), TextUtils.lastIndexOf("", '0', 0) + 197,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte nameLength = (byte) stringData[5];
                        byte nameOffset = (byte) -stringData[9];
                        Object[] fieldName = new Object[1];
                        decodeStringA(nameLength, nameOffset, (byte) (nameOffset - 5), fieldName);
                        long cachedTime = cacheClass.getField((String) fieldName[0]).getLong(null);
                        // -1 marks that no time has been cached yet, so the fresh check runs.
                        if (cachedTime == -1L) {
                            break readCache;
                        }
                        // A cached result is valid for 1884 units after it was stored, in whatever
                        // clock the reflected method below returns.
                        cacheExpiry = cachedTime + 1884L;
                        int classNameLength = Gravity.getAbsoluteGravity(0, 0) + 22;
                        char[] classNameChars = {};
                        int classNameOffset = 211 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int classNameShift = 14 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] className = new Object[1];
                        decodeStringC(true, classNameLength, classNameChars, classNameOffset, classNameShift, className);
                        Class<?> timeClass = Class.forName((String) className[0]);
                        int methodNameLength = 14 - TextUtils.indexOf("", '0');
                        char[] methodNameChars = {};
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodNameOffset = 216 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int methodNameShift = 10 - TextUtils.getOffsetBefore("", 0);
                        Object[] methodName = new Object[1];
                        decodeStringC(false, methodNameLength, methodNameChars, methodNameOffset, methodNameShift, methodName);
                        currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the cache or the clock becomes a bare
                        // RuntimeException.
                        throw new RuntimeException();
                    }
                    // Example: a result cached at 10000 stays in use until the clock passes 11884,
                    // and is reused without running the check.
                    if (cacheExpiry >= currentTime) {
                        Class cacheClass = (Class) ClassResolver.resolve(View.resolveSize(0, 0) + 12,
                                196 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (android.os.Process.myTid() >> 22));
                        byte[] data = stringData;
                        byte nameLength = (byte) data[14];
                        byte nameOffset = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeStringA(nameLength, nameOffset, (byte) nameOffset, fieldName);
                        results = (Object[]) cacheClass.getField((String) fieldName[0]).get(null);
                        break resolveResults;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the check is skipped and the method returns.
                if (applicationContext == null) {
                    return;
                }
                int checkFlags;
                try {
                    Object[] checkArgs = {this};
                    byte nameLength = (byte) (seedBytes[5] - 1);
                    byte nameOffset = (byte) nameLength;
                    Object[] className = new Object[1];
                    decodeStringB(nameLength, nameOffset, (byte) nameOffset, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte methodNameLength = (byte) (seedBytes[5] - 1);
                    byte methodNameOffset = (byte) seedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeStringB(methodNameLength, methodNameOffset, (byte) methodNameOffset, methodName);
                    // The first reflected call turns this activity into an int that is passed on
                    // to the main check.
                    checkFlags = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Reflection wraps the real error in an InvocationTargetException, so the
                    // cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkKey;
                try {
                    Object[] keyArgs = {-1146680671};
                    // The constructor and the method found by reflection are kept in
                    // ClassResolver.cache under fixed keys, so the lookup happens once per
                    // process.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        constructor = ((Class) ClassResolver.resolve((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 15,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 180,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    checkKey = ((Constructor) constructor).newInstance(keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = checkKey;
                    checkArgs[2] = 32;
                    checkArgs[1] = checkFlags;
                    checkArgs[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class checkClass = (Class) ClassResolver.resolve(TextUtils.getTrimmedLength("")
                                + 12, Color.rgb(0, 0, 0) + 16777412, (char) View.MeasureSpec.getMode(0));
                        byte nameLength = (byte) stringData[17];
                        byte nameOffset = (byte) stringData[7];
                        Object[] methodName = new Object[1];
                        decodeStringA(nameLength, nameOffset, (byte) (nameOffset << 1), methodName);
                        method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 17, TextUtils.indexOf("", '0', 0, 0) + 292,
                                (char) ((KeyEvent.getMaxKeyCode() >> 16) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The main check gets the application context, the flags, 32 and the key
                    // object. It returns an array of at least two int arrays.
                    results = (Object[]) ((Method) method).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultCacheClass = (Class) ClassResolver.resolve(TextUtils.indexOf("", "") + 12,
                        (android.os.Process.myTid() >> 22) + 196, (char) View.resolveSize(0, 0));
                byte[] resultData = stringData;
                byte resultNameLength = (byte) resultData[14];
                byte resultNameOffset = (byte) resultData[17];
                Object[] resultFieldName = new Object[1];
                decodeStringA(resultNameLength, resultNameOffset, (byte) resultNameOffset, resultFieldName);
                // The fresh result is stored where the cache path reads it back.
                resultCacheClass.getField((String) resultFieldName[0]).set(null, results);
                long currentTime;
                try {
                    int classNameLength = 22 - Gravity.getAbsoluteGravity(0, 0);
                    char[] classNameChars = {};
                    float minVolume = AudioTrack.getMinVolume();
                    int classNameOffset = 211 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int classNameShift = Color.argb(0, 0, 0, 0) + 14;
                    Object[] className = new Object[1];
                    decodeStringC(true, classNameLength, classNameChars, classNameOffset, classNameShift, className);
                    Class<?> timeClass = Class.forName((String) className[0]);
                    int methodNameLength = 15 - ExpandableListView.getPackedPositionType(0L);
                    char[] methodNameChars = {};
                    int methodNameOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 215;
                    int methodNameShift = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 10;
                    Object[] methodName = new Object[1];
                    decodeStringC(false, methodNameLength, methodNameChars, methodNameOffset, methodNameShift, methodName);
                    currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long cachedTime = currentTime;
                Class timeCacheClass = (Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                        >> 8) + 12, TextUtils.getTrimmedLength("") + 196,
                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                byte[] timeData = stringData;
                byte timeNameLength = (byte) timeData[5];
                byte timeNameOffset = (byte) -timeData[9];
                Object[] timeFieldName = new Object[1];
                decodeStringA(timeNameLength, timeNameOffset, (byte) (timeNameOffset - 5), timeFieldName);
                // The current time is stored next to the result, so the next attach within the
                // window skips the check.
                timeCacheClass.getField((String) timeFieldName[0]).set(null, cachedTime);
            }
            // results[1][0] holds the expected value and results[0][0] the one found. Any
            // difference counts as a failed check.
            int expectedValue = ((int[]) results[1])[0];
            int actualValue = ((int[]) results[0])[0];
            if (actualValue != expectedValue) {
                // An IntegrityFailure is built with the two values before the exception carrying
                // the found value is thrown.
                new IntegrityFailure(actualValue, expectedValue, 2);
                throw new RuntimeException(String.valueOf(actualValue));
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, without wrapping it.
            throw sneakyThrow(thrown);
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

    /**
     * Erasure turns the cast to T into no check, so a checked Throwable leaves without being
     * declared. The RuntimeException return type only lets callers write "throw sneakyThrow(x)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // ---- hooks of the card screens that send to a destination (CardTransferActivity overrides them) ----
    /** Enables or disables the destination kinds (card, deposit, Sheba) that the screen offers. */
    protected void setDestinationTypesEnabled(boolean enabled) {
    }

    /** The code of the transaction kind that the screen sends ("" when it has none). */
    protected String getTransactionTypeCode() {
        return "";
    }

    /** The destination as the confirmation shows it, its middle digits masked. */
    protected String getMaskedDestination() {
        // The default returns the destination as is, so nothing is masked unless a subclass
        // overrides this.
        return getDestination();
    }

    /** The amount typed on the screen, digits only ("" when the screen has none). */
    protected String getAmount() {
        return "";
    }

    /** The destination number typed or chosen on the screen ("" when the screen has none). */
    protected String getDestination() {
        return "";
    }

    /** The note shown above the confirmation ("" for none). */
    protected String getHeaderNote() {
        return "";
    }

    /** The note shown below the confirmation ("" for none). */
    protected String getFooterNote() {
        return "";
    }

    /** Told when the source switches between a card and a deposit. */
    protected void onSourceModeChanged(boolean depositSource) {
    }

    // ---- hooks of the bill payment and IPG charge report screens (BillPaymentActivity, ChargeReportIPGActivity) ----
    /** The name of the first bill the screen pays ("" on the other card screens); nothing in the base reads it yet. */
    public String getFirstBillName() {
        return "";
    }

    /** Told after the screen's send step; nothing in the base calls it yet (the bill payment screen only calls super). */
    public void onAfterSubmit() {
    }

    /** Reloads the screen's data (the IPG charge report closes its progress there); nothing in the base calls it yet. */
    public void reloadData() {
    }

    /** Shows or hides the paying source's row (the bill payment screen shows it once a bill is listed). */
    protected void updateTitleState(boolean visible) {
        // The null check allows for screens whose layout has no source info row.
        if (accountSourceInfoLayout != null)
            accountSourceInfoLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
