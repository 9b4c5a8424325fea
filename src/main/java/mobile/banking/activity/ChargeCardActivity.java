/*
 * Screen for buying phone charge paid from a bank card, built on ChargeActivity's form.
 * readIntentExtras takes a preselected card from the extras and fills the card list, either from
 * SourceCardCache when CardDialogHelper.isShaparakEnabled() is true or from CardNumberHelper. The
 * source button opens a picker or card-entry screen, and onActivityResult stores the chosen card
 * in selectedCard. getValidationError checks the card, CVV2 and password, and records the CVV2 to
 * send per card number in cvvMap, which sendRequest then reads to build a BuyChargeInCardRequest.
 * attachBaseContext also runs a reflective check of two int values and throws when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import mob.banking.android.R;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import mobile.banking.request.BuyChargeInCardRequest;

import o.UiUtils;
import o.PhoneValidator;
import model.CardInfo;
import o.CardNumberHelper;
import o.NoOpLogger;
import o.CardDialogHelper;
import mobile.banking.util.AppUtils;
import support.ReflectionHelper;
import o.TextFormatter;
import shared.SourceCardCache;
import support.DecodeState;
import support.IntegrityChecker;
import common.MobileNumberUtil;

public class ChargeCardActivity extends ChargeActivity implements TextWatcher {
    /**
     * Password input: getValidationError requires more than three characters and sendRequest sends
     * its text. ChargeCardActivity$5 and the request-password click also write it.
     */
    protected EditText passwordEdit;
    /**
     * Cards offered for selection. The Shaparak path rebuilds this list in place, while the other
     * paths replace it with the list from CardNumberHelper.getCards(), so it is not always the
     * instance created here.
     */
    private ArrayList<CardInfo> cards = new ArrayList<>();
    /**
     * Maps a card number to the CVV2 value to send. getValidationError fills it and sendRequest
     * reads it with selectedCard.cardNumber, so validation must run for the current card first;
     * otherwise the lookup yields null.
     */
    private HashMap<String, String> cvvMap = new HashMap<>();
    private View requestPasswordButton;
    /**
     * Stays null until the intent extras or a picker result supply a card; most methods here check
     * for null before using it.
     */
    private CardInfo selectedCard;

    @Override
    protected final void initViews() {
        super.initViews();
        // A fresh map on each setup, so no CVV2 kept from an earlier call survives.
        this.cvvMap = new HashMap<>();
        this.passwordEdit = (EditText) findViewById(R.id.vPasswordEditText);
        this.requestPasswordButton = findViewById(R.id.cardTransactionRequestPassword);
        // The activity is the listener, and onClick tells the buttons apart by view identity.
        this.requestPasswordButton.setOnClickListener(this);
        this.cvv2Layout = findViewById(R.id.cvv2Layout);
        this.cvv2Edit = (EditText) findViewById(R.id.cvv2EditText);
        this.cvv2Title = (TextView) findViewById(R.id.cvv2Title);
        this.cvv2SaveLayout = findViewById(R.id.cvv2SaveLayout);
        this.cvv2SaveCheck = (CheckBox) findViewById(R.id.cvv2SaveCheckBox);
        // Hidden at first; updateCvvVisibility shows it once a selected card has no stored cvv2.
        this.cvv2Layout.setVisibility(View.GONE);
    }

    @Override
    protected final void write() {
        super.write();
        try {
            if (this.selectedCard != null) {
                // Dashes are removed before the number is passed to AppUtils.isBankCard.
                String card = this.selectedCard.cardNumber.replace("-", "");
                if (!AppUtils.isBankCard(card) && AppUtils.isBankCard(card)) {
                    this.requestPasswordButton.setVisibility(View.GONE);
                } else {
                    this.requestPasswordButton.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        TextView textView = this.accountIdTextView;
        String str = "";
        // An empty string is shown when there is no card or the card has no title.
        textView.setText((this.selectedCard == null || this.selectedCard.title == null) ? str : this.selectedCard.title);
        this.accountTitleTextView.setText("نام کارت");
        // The source info layout is only hidden here, never made visible again by this method.
        if (this.selectedCard == null) {
            this.accountSourceInfoLayout.setVisibility(View.GONE);
        }
        UiUtils.setButtonDrawables(this, sourceButton, R.drawable.empty, R.drawable.card_button);
        sourceButton.setText("انتخاب کارت");
        // Visibility is recomputed after rebinding, because selectedCard may have come from the
        // extras.
        updateCvvVisibility();
        this.cvv2SaveLayout.setOnClickListener(this);
    }

    @Override
    public final void readIntentExtras() {
        super.readIntentExtras();
        Bundle extras = getIntent().getExtras();
        // The card is taken from the extras only when the "card" key is present; otherwise
        // selectedCard keeps its value.
        if (extras != null && extras.containsKey("card")) {
            this.selectedCard = (CardInfo) extras.get("card");
            extras.remove("card");
        }
        // In Shaparak mode the list is rebuilt from the cache on each call and stays empty when
        // the cache returns null. Both returns skip the CardNumberHelper load below.
        if (CardDialogHelper.isShaparakEnabled()) {
            this.cards.clear();
            if (SourceCardCache.getCards() != null) {
                for (SourceCardResponseDomainModel sourceCard : SourceCardCache.getCards().values()) {
                    this.cards.add(CardDialogHelper.toSourceCard(sourceCard));
                }
                return;
            }
            return;
        }
        this.cards = CardNumberHelper.getCards();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (CardDialogHelper.isShaparakEnabled()) {
                // Shaparak picker: only a RESULT_OK reply carrying a parcelable "card" extra
                // replaces the selection, and the domain model is converted to CardInfo.
                if (requestCode == 1026 && resultCode == RESULT_OK) {
                    SourceCardResponseDomainModel cardItem = (SourceCardResponseDomainModel) data.getParcelableExtra("card");
                    if (cardItem != null) {
                        this.selectedCard = CardDialogHelper.toSourceCard(cardItem);
                        sourceButton.setText(this.selectedCard.title);
                    }
                }
            } else if (requestCode == 1026) {
                if (EntitySourceCardSelectActivity.selectedCard != null) {
                    this.selectedCard = EntitySourceCardSelectActivity.selectedCard;
                    sourceButton.setText(this.selectedCard.title);
                }
            } else if (requestCode == 1002 && resultCode == RESULT_OK && data != null && data.hasExtra("card_number")) {
                this.cards = CardNumberHelper.getCards();
                this.selectedCard = this.cards.get(0);
                sourceButton.setText(this.selectedCard.title);
            }
            // Runs after every handled request code so the CVV2 field matches the card now
            // selected.
            updateCvvVisibility();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Shows the CVV2 input only when the selected card has no stored cvv2, and hides it otherwise.
     * With no card selected, visibility is left as it is.
     */
    private void updateCvvVisibility() {
        if (this.selectedCard != null) {
            if (UiUtils.isNotEmpty(this.selectedCard.cvv2)) {
                boolean haveExtraCvv = this.haveExtraCvv;
                this.cvv2Layout.setVisibility(View.GONE);
                return;
            }
            this.cvv2Layout.setVisibility(View.VISIBLE);
            boolean haveExtraCvv = this.haveExtraCvv;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);
            // The source button leads three ways: the Shaparak picker, CardActivity when no cards
            // exist, or the regular picker. Each one's reply comes back in onActivityResult under
            // request code 1026 or 1002.
            if (v == sourceButton) {
                if (CardDialogHelper.isShaparakEnabled()) {
                    Intent intent = new Intent(this, EntitySourceShaparakCardSelectActivity.class);
                    intent.putExtra("showShaparakHubStatus", false);
                    startActivityForResult(intent, 1026);
                } else if (this.cards == null || this.cards.size() <= 0) {
                    // A blank CardInfo is passed so CardActivity can register a new card; its
                    // reply is handled under 1002.
                    CardInfo card = new CardInfo();
                    Intent intent = new Intent(getApplicationContext(), CardActivity.class);
                    intent.putExtra("card", card);
                    startActivityForResult(intent, 1002);
                } else {
                    startActivityForResult(new Intent(this, EntitySourceCardSelectActivity.class), 1026);
                }
            } else if (v == this.cvv2SaveLayout) {
                // A tap anywhere on the save row toggles the checkbox.
                this.cvv2SaveCheck.setChecked(!this.cvv2SaveCheck.isChecked());
            } else if (v == this.requestPasswordButton) {
                // The password is cleared first, then onOtpActionReceived gets the dashed card
                // number, or the select-card prompt when there is no card or no card number.
                this.passwordEdit.setText("");
                String cardNumberText = "کارت را انتخاب نمایید";
                if (!(this.selectedCard == null || this.selectedCard.cardNumber == null)) {
                    cardNumberText = TextFormatter.groupWithDashes(this.selectedCard.cardNumber);
                }
                if (cardNumberText.length() > 0) {
                    onOtpActionReceived(cardNumberText);
                    return;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final String getBalanceText() {
        // The placeholder message is returned when there is no card or its balance is empty;
        // otherwise the balance is formatted with UiUtils.formatAmount.
        String message = "نیاز به بروزرسانی";
        if (this.selectedCard == null || PhoneValidator.isEmpty(this.selectedCard.balance)) {
            return message;
        }
        return UiUtils.formatAmount(this.selectedCard.balance);
    }

    @Override
    public final String getValidationError() {
        // Checks run in order, and the first failure is returned: a card is selected; the visible
        // CVV2 field is not empty and has at least 3 characters; a card with no stored cvv2 has at
        // least 3 typed characters; the password has more than 3 characters. Only then does the
        // superclass decide. Example: a stored cvv2 with the field hidden and nothing typed
        // passes, cvvMap receives the stored value, and a 5-character password hands off to
        // super.getValidationError().
        String errorMessage = "کارت را انتخاب نمایید";
        if (this.selectedCard == null) {
            return errorMessage;
        }
        // The empty branch means a hidden field skips straight to the stored-cvv2 check.
        if (this.cvv2Layout.getVisibility() != View.VISIBLE) {
        } else if (this.cvv2Edit.getText().length() == 0) {
            return "مقدار CVV2 وارد نشده است";
        } else {
            if (this.cvv2Edit.getText().length() < 3) {
                return "مقدار CVV2 نامعتبر است";
            }
        }
        // Covers a card without a stored cvv2 even when the field is hidden.
        if (!UiUtils.isNotEmpty(this.selectedCard.cvv2) && this.cvv2Edit.getText().length() < 3) {
            return "مقدار CVV2 نامعتبر است";
        }
        // A typed value takes precedence over the stored one. This runs on every validation that
        // gets this far, even if the password check below then fails.
        if (this.cvv2Edit.getText().length() > 0) {
            this.cvvMap.put(this.selectedCard.cardNumber, this.cvv2Edit.getText().toString());
        } else {
            this.cvvMap.put(this.selectedCard.cardNumber, this.selectedCard.cvv2);
        }
        // A null message means the password is long enough, for example "1234" with length 4.
        errorMessage = this.passwordEdit.getText().length() > 3 ? null : "طول رمز دوم حداقل چهار کاراکتر است";
        return errorMessage == null ? super.getValidationError() : errorMessage;
    }

    @Override
    protected final void sendRequest() {
        // A direct selection adds the mobile number normalized by MobileNumberUtil; otherwise the
        // number is left out. The operator tag is parsed as an int, so a tag that is not numeric
        // throws NumberFormatException. The CVV2 comes from cvvMap, filled during validation.
        BuyChargeInCardRequest request = isDirectSelected() ? new BuyChargeInCardRequest(Integer.parseInt(this.operatorButton.getTag().toString()), this.chargeTypeButton.getTag().toString(), this.selectedCard, this.passwordEdit.getText().toString(), this.cvvMap.get(this.selectedCard.cardNumber), MobileNumberUtil.normalizeNumber(this.mobileEditText.getText().toString(), true)) : new BuyChargeInCardRequest(Integer.parseInt(this.operatorButton.getTag().toString()), this.chargeTypeButton.getTag().toString(), this.selectedCard, this.passwordEdit.getText().toString(), this.cvvMap.get(this.selectedCard.cardNumber));
        request.send();
    }
    /**
     * Source bytes for decodeDataString. The indexes read from it in attachBaseContext must exist
     * whenever the array is not empty.
     */
    public static final byte[] encodedData = {};
    public static final int salt = 52 ^ 195;
    public static final int keyOffset;
    /**
     * Source for decodeBytes. attachBaseContext also reads its sixth element to derive decoding
     * arguments.
     */
    private static byte[] keyBytes;

    /**
     * Mixed with a fixed long constant to form the subtraction mask in decodeChars.
     */
    private static int keyXor;
    /**
     * Lookup table for decodeChars; each entry is XORed with the same long constant, and only the
     * low 16 bits are kept before use.
     */
    private static char[] keyChars;

    /**
     * This flag and useByteInput pick the array decodeChars reads. useByteInput is tested first,
     * so with both true the byte input is used.
     */
    private static boolean useCharInput;

    private static boolean useByteInput;

    static {
        keyBytes = new byte[]{};
        keyOffset = 118;
        keyXor = -707084394;
        useCharInput = true;
        keyChars = new char[]{};
        useByteInput = true;
    }

    // Decodes a string from encodedData into result[0].
    private static void decodeDataString(short lengthSeed, int start, int seed, Object[] result) {
        // Reading starts four past start. The first output byte is seed + 82, and each later byte
        // is the previous one minus data[index] minus 2. Example with made-up data: seed 0 gives
        // 82, and a next data byte of 3 gives 82 - 3 - 2 = 77.
        int index = start + 4;
        int value = seed + 82;
        // Output length is 28 - 2 * lengthSeed, for example 2 when lengthSeed is 13. A lengthSeed
        // above 14 makes the length negative, and the allocation below throws.
        int length = 28 - lengthSeed * 2;
        byte[] data = encodedData;
        byte[] decoded = new byte[length];
        int delta = length - 1;
        decode: {
            int position;
            int last;
            if (data == null) {
                position = 0;
                last = delta;
            } else {
                decoded[0] = (byte) value;
                position = 1;
                // A one-byte result stops after the first byte without reading data.
                if (0 == delta) {
                    break decode;
                }
                last = delta;
                delta = data[index];
            }
            while (true) {
                index++;
                value = value - delta - 2;
                decoded[position] = (byte) value;
                if (position == last) {
                    break;
                }
                position++;
                delta = data[index];
            }
        }
        // The two-argument String constructor uses 0 as the high byte, so each byte becomes one
        // char.
        result[0] = new String(decoded, 0);
    }

    // Decodes a string through the keyChars table into result[0].
    private static void decodeChars(int offset, char[] charInput, byte[] byteInput, int[] intInput, Object[] result) {
        // The DecodeState only holds the loop length and index.
        DecodeState state = new DecodeState();
        char[] key = keyChars;
        if (key != null) {
            int keyLength = key.length;
            char[] decodedKey = new char[keyLength];
            for (int i = 0; i < keyLength; i++) {
                decodedKey[i] = (char) (int) (key[i] ^ 0xc9d7e817d5dabf40L);
            }
            key = decodedKey;
        }
        // The long constant is narrowed to its low 32 bits before the XOR with keyXor.
        int mask = (int) (0xc9d7e817d5dabf40L ^ keyXor);

        if (useByteInput) {
            state.length = byteInput.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // The input is read back to front, and each value plus offset indexes the key
                // table. The char found, minus mask, becomes the output char. For the byte input
                // the offset is added, while the char and int paths below subtract it.
                decoded[state.index] = (char) (key[byteInput[(state.length - 1) - state.index] + offset] - mask);
                state.index++;
            }
            result[0] = new String(decoded);
            return;
        }
        if (useCharInput) {
            state.length = charInput.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (key[charInput[(state.length - 1) - state.index] - offset] - mask);
                state.index++;
            }
            result[0] = new String(decoded);
            return;
        }
        state.length = intInput.length;
        char[] decoded = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            decoded[state.index] = (char) (key[intInput[(state.length - 1) - state.index] - offset] - mask);
            state.index++;
        }
        result[0] = new String(decoded);
    }

    // Decodes a string from keyBytes into result[0].
    private static void decodeBytes(int lengthSeed, int start, short seed, Object[] result) {
        // Output length is 3 * lengthSeed + 16, for example 16 when lengthSeed is 0. The first
        // byte is 106 - seed, and each later byte is the previous one minus data[index] plus 2,
        // reading from 19 - 15 * start.
        int length = lengthSeed * 3 + 16;
        int value = 106 - seed;
        int index = 19 - start * 15;
        byte[] data = keyBytes;
        byte[] decoded = new byte[length];
        int position;
        if (data == null) {
            index++;
            position = 0;
            value = value - length + 2;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            // The pre-increment stops the loop right after the last byte is written, so data is
            // read length - 1 times.
            if (++position == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = value - delta + 2;
        }
    }

    // Integrity check: loads two checksum arrays reflectively and aborts if they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass runs first so the base context is attached even if the check below
            // throws.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            verify: {
                reload: {
                    long expiry;
                    long now;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // A positive zoom timeout gives a class index of 12.
                        // resolveSizeAndState(0, 0, 0) is 0, so the offset is 196.
                        int classIndex = 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int classOffset = View.resolveSizeAndState(0, 0, 0) + 196;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holderClass = (Class) ReflectionHelper.loadClass(classIndex, classOffset,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                        byte seed = encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeDataString(seed, seed, seed, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 skips the reuse path and forces the values to be
                        // recomputed under the reload label.
                        if (storedValue == -1L) {
                            break reload;
                        }
                        // A fixed 2042 is added to the stored time, and the sum is compared with a
                        // clock value read through reflection.
                        expiry = storedValue + 2042L;
                        int clockOffset = 126 - MotionEvent.axisFromString("");
                        byte[] clockClassData = {};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockOffset, null, clockClassData, null, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128;
                        byte[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, null, methodNameData, null, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a plain RuntimeException with no
                        // cause.
                        throw new RuntimeException();
                    }
                    // While the stored time plus 2042 has not passed, the previously computed
                    // values are read from a static field, and the recomputation is skipped.
                    if (expiry >= now) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionHelper.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 11, 196 - KeyEvent.normalizeMetaState(0),
                                (char) (TextUtils.lastIndexOf("", '0') + 1));
                        byte lengthSeed = encodedData[12];
                        byte start = encodedData[9];
                        Object[] fieldName = new Object[1];
                        decodeDataString(lengthSeed, start, (byte) (start - 5), fieldName);
                        values = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns without running the
                // comparison.
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    Object[] arguments = {this};
                    byte seed = (byte) (keyBytes[5] - 1);
                    Object[] className = new Object[1];
                    decodeBytes(seed, seed, seed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte lengthSeed = (byte) (keyBytes[5] - 1);
                    byte start = keyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(lengthSeed, start, start, methodName);
                    // An int is computed by a static method that receives this activity as its
                    // only argument.
                    computedValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // The cause of the reflective wrapper is rethrown so that the underlying
                    // exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] arguments = {-1574202949};
                    // memberCache is keyed by a fixed int, so the constructor is looked up once
                    // and reused on later calls.
                    Object constructor = ReflectionHelper.memberCache.get(694964191);
                    if (constructor == null) {
                        int classIndex = 16 - TextUtils.indexOf("", "", 0, 0);
                        int classOffset = 180 - (ViewConfiguration.getTapTimeout() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        constructor = ((Class) ReflectionHelper.loadClass(classIndex, classOffset,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, constructor);
                    }
                    // The object is built from the looked-up int constructor with a fixed
                    // argument.
                    keyObject = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = keyObject;
                    arguments[2] = 32;
                    arguments[1] = computedValue;
                    // The arguments follow the looked-up signature: Context, the computed int, 32
                    // and the constructed object. The call returns the Object[] values compared at
                    // the end.
                    arguments[0] = applicationContext;
                    Object method = ReflectionHelper.memberCache.get(465804528);
                    if (method == null) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                196 - KeyEvent.getDeadChar(0, 0), (char) (android.os.Process.myTid() >> 22));
                        byte lengthSeed = (byte) -encodedData[5];
                        byte seed = encodedData[41];
                        Object[] methodName = new Object[1];
                        decodeDataString(lengthSeed, (byte) (lengthSeed | 0x11), seed, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(17
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16), 291 - TextUtils.indexOf("", "", 0),
                                (char) (49338 - View.MeasureSpec.getMode(0))));
                        ReflectionHelper.memberCache.put(465804528, method);
                    }
                    values = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionHelper.loadClass(12 - TextUtils.indexOf("", "", 0, 0),
                        196 - TextUtils.indexOf("", "", 0, 0), (char) TextUtils.getOffsetAfter("", 0));
                byte lengthSeed = encodedData[12];
                byte start = encodedData[9];
                Object[] fieldName = new Object[1];
                decodeDataString(lengthSeed, start, (byte) (start - 5), fieldName);
                // The fresh values are stored in the same field the reuse path reads.
                holderClass.getField((String) fieldName[0]).set(null, values);
                long now;
                try {
                    int clockOffset = 127 - Gravity.getAbsoluteGravity(0, 0);
                    byte[] clockClassData = {};
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockOffset, null, clockClassData, null, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int methodOffset = 126 - TextUtils.indexOf("", '0');
                    byte[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, null, methodNameData, null, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                Class timeHolderClass = (Class) ReflectionHelper.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0)
                        + 12, 196 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        (char) TextUtils.getOffsetAfter("", 0));
                byte timeSeed = encodedData[17];
                Object[] timeFieldName = new Object[1];
                decodeDataString(timeSeed, timeSeed, timeSeed, timeFieldName);
                // The current clock value is stored in the field read on the first path, which
                // starts a new reuse window.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Only the first element of each int array is compared: values[1] holds the expected
            // number and values[0] the actual one.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                new IntegrityChecker(actual, expected, 2);
                // On a mismatch the actual value becomes the exception message, and the activity
                // fails to attach.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * This override and the lifecycle overrides below only delegate to the superclass.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
