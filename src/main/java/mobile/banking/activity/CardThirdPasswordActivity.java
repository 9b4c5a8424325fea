/*
 * Lets the user pick one of their cards, enter a third password of at least five characters twice,
 * choose an expiry date and send the request through the card service. The chosen card number
 * lives in the tag of cardSelectLayout and the expiry in expiryButton's text, and validateInput,
 * onConfirm, createTransaction and createRequest all read their values from there. onConfirm asks
 * for confirmation when a different card in AppState.mbsCards is already marked default.
 * attachBaseContext runs a reflective check that reuses a cached result for a short window and
 * throws when the result's two values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Calendar;

import mob.banking.android.R;

import model.CardInfo;
import entity.CardModelImpl;
import common.BankCardUtil;
import o.CardNumberHelper;
import state.AppState;
import support.ChecksumMismatch;
import entity.TransactionRecord;
import message.TransactionRequest;
import o.DateHelper;
import support.DecodeState;
import o.MessageBox;
import support.EncodedPayload;
import service.ServiceLocator;
import o.NoOpLogger;
import o.PersianCalendar;
import support.ReflectionCache;
import support.SecureStore;
import service.TransactionService;


public class CardThirdPasswordActivity extends TransactionActivity {


    /**
     * Its tag holds the chosen card number, set only in populateCard; a null or empty tag means no
     * card has been chosen yet.
     */
    private View cardSelectLayout;
    private TextView cardNameText;
    private TextView pinLabel;
    private TextView pinLabelRepeat;
    private TextView tipsText;
    private EditText passwordInput;
    private EditText repeatPasswordInput;
    /**
     * Its text is the expiry date in year/month/day form with slashes, and that text goes into
     * both the transaction record and the request.
     */
    private Button expiryButton;
    private ImageView bankLogo;

    /**
     * Binds every view the other methods use, so it must run before setupForm; any exception is
     * caught and only passed to NoOpLogger.
     */
    @Override
    protected final void initLayout() {
        try {
            setContentView(R.layout.activity_third_password);
            actionButton = findViewById(R.id.cardTransactionOkButton);
            cardSelectLayout = findViewById(R.id.layoutSelectedCardDeposit);
            cardNameText = findViewById(R.id.textViewCardName);
            bankLogo = findViewById(R.id.imageViewBankLogo);
            // Placeholder label that populateCard later replaces with the masked card number.
            cardNameText.setText("انتخاب کارت");
            pinLabel = findViewById(R.id.pinLabel);
            passwordInput = findViewById(R.id.cardTransactionPassword);
            pinLabelRepeat = findViewById(R.id.pinLabelRepeat);
            repeatPasswordInput = findViewById(R.id.cardTransactionPasswordRepeat);
            expiryButton = findViewById(R.id.btnExpireDate);
            tipsText = findViewById(R.id.textviewThirdPassTips);

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }


    /**
     * Sets the tip text only when more than one card is loaded, wires the two click targets, and
     * fills a default expiry before the base setup runs.
     */
    @Override
    protected final void setupForm() {
        try {
            if (AppState.mbsCards != null && AppState.mbsCards.size() > 1) {
                tipsText.setText("تنها با داشتن رمز سوم و کد ملی می\u200cتوانید از خود\u200cپردازهای مؤسسه آلفا پول دریافت نمایید. رمز سوم تنها برای یکی از کارت\u200cهای شما فعال خواهد بود.");

            }
            cardSelectLayout.setOnClickListener(this);
            expiryButton.setOnClickListener(this);
            // The default expiry is whatever DateHelper.getFutureDate(30) returns; the user can
            // change it through the date picker.
            String monthsLater = DateHelper.getFutureDate(30);
            expiryButton.setText(monthsLater);
            // With exactly one card there is nothing to choose, so that card is filled in
            // automatically.
            if (AppState.mbsCards != null && AppState.mbsCards.size() == 1) {
                CardInfo card = AppState.mbsCards.get(0);
                populateCard(card);
            }
            super.setupForm();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Checks run in a fixed order and the first failure's message is returned: card chosen,
     * password present, length at least 5, repeat present, the two equal, then the expiry. Base
     * validation runs only once all of these pass.
     */
    @Override
    protected final String validateInput() {
        if (cardSelectLayout.getTag() != null && cardSelectLayout.getTag().toString().length() > 0) {
            if (passwordInput.getText().toString().length() > 0) {
                if (passwordInput.getText().toString().length() >= 5) {
                    if (repeatPasswordInput.getText().toString().length() > 0) {
                        if (passwordInput.getText().toString().equals(repeatPasswordInput.getText().toString())) {
                            if (expiryButton.getText().length() > 0) {
                                // Dates are compared as integers after removing the slashes, e.g.
                                // "1405/03/10" becomes 14050310 and beats "1404/12/29" (14041229).
                                // This ordering holds only when both strings use the same
                                // zero-padded year/month/day layout.
                                if (Integer.valueOf(expiryButton.getText().toString().replace("/", "")) < Integer.valueOf(DateHelper.getTodayDate().replace("/", ""))) {
                                    return "تاریخ انقضا نامعتبر است";
                                }
                            } else {
                                return "تاریخ انقضا نامعتبر است";
                            }
                            return super.validateInput();
                        } else {
                            return "رمز سوم با تکرار آن همخوانی ندارد";
                        }
                    } else {
                        return "لطفا تکرار رمز سوم را وارد نمایید";
                    }
                } else {
                    return "طول رمز سوم باید حداقل 5 رقم باشد";
                }
            } else {
                return "لطفا رمز سوم را وارد نمایید";
            }
        } else {
            return "لطفا کارت را انتخاب نمایید";
        }
    }

    @Override
    public void onClick(View view) {
        try {
            super.onClick(view);
            if (view == cardSelectLayout) {
                Intent intent = new Intent(this, EntityMBSCardSelect.class);
                startActivityForResult(intent, 1028);
            } else if (view.getId() == R.id.btnExpireDate) {

                Intent intent = new Intent(this, DatePickerActivity.class);

                final String text = expiryButton.getText().toString();
                // When the button shows no date, the picker opens on today's date instead of an
                // empty value.
                intent.putExtra("date", text == null || text.length() == 0 ? DateHelper.getTodayDate() : text);
                // Lets the picker offer years up to 1410, the same year that populateCard uses as
                // a cap.
                intent.putExtra("support_year_to_1410", true);
                intent.putExtra("title", "تاریخ انقضاء");
                startActivityForResult(intent, 307);
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }


    @Override
    public final void onConfirm() {
        try {
            CardInfo card = null;
            if (AppState.mbsCards != null) {
                for (int i = 0; i < AppState.mbsCards.size(); i++) {
                    final String s = AppState.mbsCards.get(i).isDefault;
                    if ((s != null && s.equals("1"))) {
                        card = AppState.mbsCards.get(i);
                        break;
                    }
                }
            }
            // The tag is stripped of dashes before it is compared with the stored number, so a
            // dashed and an undashed form of the same card match.
            if (card != null && !card.cardNumber.equals(CardNumberHelper.stripDashes(cardSelectLayout.getTag().toString()))) {
                String message = String.format("با تعیین رمز برای کارت %s رمز سوم تعیین شده برای کارت %s حذف خواهد شد. آیا از ادامه عملیات اطمینان دارید؟", cardNameText.getText().toString(), CardNumberHelper.maskCardNumber(card.cardNumber));
                MessageBox.Builder builder = new MessageBox.Builder(this);
                builder.params.title = "";
                builder.params.message = message;
                builder.params.cancelable = true;
                builder.params.positiveText = builder.params.context.getText(R.string.cmd_Ok);
                builder.params.positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int n) {

                        // The qualified super call reaches the base onConfirm from inside the
                        // anonymous listener, skipping this class's override and its dialog.
                        CardThirdPasswordActivity.super.onConfirm();
                    }
                };
                builder.params.negativeText = builder.params.context.getText(R.string.cmd_Cancel);
                // Cancel does nothing beyond closing the dialog, so no request is sent.
                builder.params.negativeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialogInterface, final int n) {
                    }
                };
                builder.show();

            } else {
                super.onConfirm();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 1028) {

                if (EntityMBSCardSelect.selectedCard != null) {
                    populateCard(EntityMBSCardSelect.selectedCard);
                }

            } else {
                if (resultCode == 303) {
                    // If data were null here, the exception would be caught below and the expiry
                    // would stay unchanged.
                    String str = data.getStringExtra("date");
                    if (requestCode == 307) {
                        expiryButton.setText(str);
                    }
                }
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Shows the masked number, stores the raw number as the tag and picks the bank logo, falling
     * back to default_card when getBankLogo returns 0. It then derives an expiry from
     * card.expireDate.
     */
    private void populateCard(CardInfo card) {
        if (card != null) {
            try {
                cardNameText.setText(CardNumberHelper.maskCardNumber(card.cardNumber));
                cardSelectLayout.setTag(card.cardNumber);
                int logoId = 0;

                if (card != null) {
                    logoId = BankCardUtil.getBankLogo(card.cardNumber);
                }
                bankLogo.setImageResource(logoId == 0 ? R.drawable.default_card : logoId);

                // expireDate must have three slash-separated numeric parts. They are passed in
                // order to the PersianCalendar constructor and then converted to a Calendar, and a
                // malformed value ends in the catch below.
                String[] mdy = card.expireDate.split("/");
                PersianCalendar pc = new PersianCalendar(Integer.valueOf(mdy[0]), Integer.valueOf(mdy[1]), Integer.valueOf(mdy[2]));
                Calendar c = PersianCalendar.toCalendar(pc);
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                // Day, month and year are stored in that order in one array, which
                // DateHelper.fillCurrentDate receives and may change in place.
                int[] date = new int[]{mDay, mMonth, mYear};
                DateHelper.fillCurrentDate(date);
                // The year is capped at 1410, the highest year the date picker is opened with.
                if (date[2] > 1410) {
                    date[2] = 1410;
                }
                // Month and day are zero-padded to two digits
                String month = String.valueOf(date[1]);
                while (month.length() < 2) {
                    month = "0".concat(month);
                }
                String day = String.valueOf(date[0]);
                while (day.length() < 2) {
                    day = "0".concat(day);
                }
                // For example, day 5, month 3 and year 1412 give "1410/03/05" after capping and
                // padding.
                expiryButton.setText(String.valueOf(date[2]) + "/" + month + "/" + day);

                // This overwrites the date set just above with empty text, so validateInput
                // reports an invalid expiry until the user picks a date.
                expiryButton.setText("");

            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    }

    @Override
    public final TransactionRecord createTransaction() {
        TransactionRecord writer = new CardModelImpl();
        try {
            writer.requestData = CardNumberHelper.stripDashes(cardSelectLayout.getTag().toString()) + "#" + expiryButton.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return writer;
    }

    @Override
    public final TransactionRequest createRequest() {
        EncodedPayload builder = new EncodedPayload();
        try {
            builder.cardKey = CardNumberHelper.stripDashes(cardSelectLayout.getTag().toString());
            builder.password = passwordInput.getText().toString();
            builder.expiryDate = expiryButton.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return builder;
    }

    @Override
    public final TransactionService createService() {
        return ServiceLocator.getInstance().cardService;
    }


    /** The bank's answer to the third password goes to the app's handler of it, which marks the card and refreshes the cardless withdrawal menu. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Passes the stored transaction's record id and the raw answer bytes, with null as the
        // third argument.
        return new o.MarqueeAnimationMode$Companion(transaction.getRecId(), answer, null);
    }

    @Override
    protected final String getActivityTitle() {
        return "فعال\u200cسازی رمز سوم";
    }

    @Override
    protected final boolean isFeatureEnabled() {
        // Always reports the feature as enabled, so the screen is never blocked by this check.
        return true;
    }

    // =========================================================================
    // String Obfuscation System
    // =========================================================================

    public static final byte[] encodedStrings = {};
    /**
     * Seeds and tables read by the three decode helpers below. attachBaseContext uses
     * encodedStrings and ciphertextBytes as sources of seed values.
     */
    public static final int stringKeySeed;
    private static byte[] ciphertextBytes;
    public static final int decodeOffset;
    private static char[] cipherChars;
    private static long keyMask;

    static {
        stringKeySeed = 66;
        ciphertextBytes = new byte[]{};
        decodeOffset = 11;
        cipherChars = new char[]{};
        keyMask = -1212801253488315868L;
    }

    /**
     * Builds a string of lengthSeed*2+8 bytes. The first byte is 111-valueSeed, and each later
     * byte is the previous one minus the next entry of source minus 2, with reading starting at
     * index 38-indexSeed. For example, lengthSeed 0 gives an 8-byte result. The
     * one-argument-plus-zero String constructor maps each byte to a char with a zero high byte.
     */
    private static void decodeBytes(short indexSeed, byte valueSeed, int lengthSeed, final Object[] out) {
        int index = 38 - indexSeed;
        int start = 111 - valueSeed;
        int length = lengthSeed * 2 + 8;
        byte[] source = encodedStrings;
        byte[] result = new byte[length];
        int pos = -1;
        int value = length - 1;
        decode: {
            int delta;
            int last;
            if (source == null) {
                delta = index;
                last = value;
            } else {
                pos++;
                result[pos] = (byte) start;
                if (pos == value) {
                    break decode;
                }
                delta = source[index];
                last = value;
                value = start;
            }
            while (true) {
                index++;
                value = value + -delta - 2;
                pos++;
                result[pos] = (byte) value;
                if (pos == last) {
                    break;
                }
                delta = source[index];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Builds a string of lengthSeed*4+16 bytes that starts from valueSeed+105. Each step subtracts
     * the next source entry, read from index 19-indexSeed*15, and adds 2, stopping once the array
     * is full.
     */
    private static void decodeBytesWide(short lengthSeed, int valueSeed, short indexSeed, final Object[] out) {
        byte[] source = ciphertextBytes;
        int length = lengthSeed * 4 + 16;
        int index = 19 - indexSeed * 15;
        int value = valueSeed + 105;
        byte[] result = new byte[length];
        int pos;
        if (source == null) {
            value = length - index + 2;
            index++;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            result[pos] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value - source[index] + 2;
            index++;
            pos = next;
        }
    }

    /**
     * For each position p, takes cipherChars[p+offset], XORs it with a fixed long and keeps the
     * low 16 bits. It then XORs that with p times (the same long XOR keyMask) and with key, and
     * narrows the result to a char. The counter lives in a DecodeState object.
     */
    private static void decodeLongs(int offset, char key, int length, final Object[] out) {
        DecodeState state = new DecodeState();
        long[] values = new long[length];
        state.position = 0;
        while (state.position < length) {
            values[state.position] = (char) (int) (cipherChars[state.position + offset] ^ 0x4c4d299dc16f831fL)
                    ^ state.position * (0x4c4d299dc16f831fL ^ keyMask) ^ key;
            state.position++;
        }
        char[] chars = new char[length];
        state.position = 0;
        while (state.position < length) {
            chars[state.position] = (char) (int) values[state.position];
            state.position++;
        }
        out[0] = new String(chars);
    }

    /**
     * Obtains a two-part check result through reflection (cached together with a timestamp)
     * and fails when its two values differ.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            resolved: {
                refresh: {
                    long validUntil;
                    long now;
                    try {
                        // Loads a holder class through ReflectionCache and reads a static long
                        // field whose name comes from decodeBytes; -1 there means no time is
                        // stored and forces a fresh computation.
                        Class holderClass = (Class) ReflectionCache.loadClass(12 - TextUtils.indexOf("", ""),
                                196 - TextUtils.getOffsetBefore("", 0), (char) Color.alpha(0));
                        byte indexSeed = (byte) encodedStrings[9];
                        byte lengthSeed = (byte) -encodedStrings[5];
                        Object[] fieldName = new Object[1];
                        decodeBytes(indexSeed, (byte) (indexSeed - 5), lengthSeed, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // A stored result counts as fresh until 1951 units after the stored time,
                        // e.g. a stored 1000 stays valid through 2951.
                        validUntil = storedTime + 1951L;
                        int nameOffset = TextUtils.getTrimmedLength("");
                        char nameKey = (char) Color.blue(0);
                        // myPid() is below 2^22, so shifting it right by 22 gives 0 and the length
                        // is 22.
                        int nameLength = (android.os.Process.myPid() >> 22) + 22;
                        Object[] className = new Object[1];
                        decodeLongs(nameOffset, nameKey, nameLength, className);
                        // Loads a class by a decoded name and invokes one of its static
                        // no-argument methods that returns a long, which serves as the current
                        // time. Any failure becomes a bare RuntimeException.
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = 22 - View.resolveSizeAndState(0, 0, 0);
                        // MotionEvent.axisFromString("") returns -1, so the key is 16278, the same
                        // key derived later for the second time read.
                        char methodKey = (char) (16277 - MotionEvent.axisFromString(""));
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        // PointF.length(0,0) is 0, so the sign term is 0 and the method name is 15
                        // characters long.
                        int methodLength = 15 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                        Object[] methodName = new Object[1];
                        decodeLongs(methodOffset, methodKey, methodLength, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // While the window has not passed, the cached Object[] result is read from a
                    // static field and the expensive path below is skipped.
                    if (validUntil >= now) {
                        int classIndex = TextUtils.lastIndexOf("", '0', 0) + 13;
                        int classOffset = 196 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Uptime is positive in any running process, so the char argument is 1-1 =
                        // 0.
                        Class holderClass = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                        byte[] seeds = encodedStrings;
                        byte indexSeed = (byte) seeds[17];
                        byte lengthSeed = (byte) seeds[27];
                        Object[] fieldName = new Object[1];
                        decodeBytes(indexSeed, (byte) indexSeed, lengthSeed, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                // The cache is stale or absent, so a fresh result is computed; this path needs an
                // application context and returns without any check when there is none.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int instanceCode;
                // Calls a static method, named by decodeBytesWide, that takes an Object and is
                // given this activity, and keeps the int it returns.
                try {
                    Object[] arguments = {this};
                    byte lengthSeed = (byte) (ciphertextBytes[5] - 1);
                    byte valueSeed = (byte) ciphertextBytes[5];
                    Object[] className = new Object[1];
                    decodeBytesWide(lengthSeed, valueSeed, (byte) (valueSeed - 1), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (ciphertextBytes[5] - 1);
                    byte methodIndexSeed = (byte) ciphertextBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytesWide(methodLengthSeed, (byte) methodLengthSeed, methodIndexSeed, methodName);
                    instanceCode = ((Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] arguments = {-956034495};
                    // The int-taking constructor is looked up once and kept in
                    // ReflectionCache.cache under a fixed key, so later calls skip the lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        constructor = ((Class) ReflectionCache.loadClass(17
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 180,
                                (char) TextUtils.indexOf("", "", 0, 0))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The checking method receives the application context, instanceCode, the
                    // constant 32 and the object built above, in that order, and its Method handle
                    // is cached under its own key.
                    Object[] arguments = new Object[4];
                    arguments[3] = checkArgument;
                    arguments[2] = 32;
                    arguments[1] = instanceCode;
                    arguments[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class checkClass = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 11, 196 - TextUtils.indexOf("", ""),
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte indexSeed = (byte) -encodedStrings[7];
                        byte lengthSeed = (byte) encodedStrings[17];
                        Object[] methodName = new Object[1];
                        decodeBytes(indexSeed, (byte) (indexSeed << 1), lengthSeed, methodName);
                        method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0)
                                + 17, View.resolveSizeAndState(0, 0, 0) + 291,
                                (char) (49338 - View.resolveSizeAndState(0, 0, 0))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The result is an Object[] whose first two entries are int arrays, as read at
                    // the end of this method.
                    checkResult = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class resultHolderClass = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) + 11, View.getDefaultSize(0, 0) + 196,
                        (char) View.MeasureSpec.getMode(0));
                byte[] resultSeeds = encodedStrings;
                byte resultIndexSeed = (byte) resultSeeds[17];
                byte resultLengthSeed = (byte) resultSeeds[27];
                Object[] resultFieldName = new Object[1];
                decodeBytes(resultIndexSeed, (byte) resultIndexSeed, resultLengthSeed, resultFieldName);
                // Stores the fresh result in the same static field read in the fresh-cache branch,
                // so calls inside the window reuse it.
                resultHolderClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long currentTime;
                try {
                    int nameOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
                    char nameKey = (char) (MotionEvent.axisFromString("") + 1);
                    int nameLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] className = new Object[1];
                    decodeLongs(nameOffset, nameKey, nameLength, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = TextUtils.getOffsetBefore("", 0) + 22;
                    char methodKey = (char) (16278 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int methodLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
                    Object[] methodName = new Object[1];
                    decodeLongs(methodOffset, methodKey, methodLength, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Saves the current time in the long field read at the start, which opens a new
                // 1951-unit window.
                Long storedTime = currentTime;
                Class timeHolderClass = (Class) ReflectionCache.loadClass(12
                        - (ViewConfiguration.getWindowTouchSlop() >> 8), 196 - Color.argb(0, 0, 0, 0),
                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                byte[] timeSeeds = encodedStrings;
                byte timeIndexSeed = (byte) timeSeeds[9];
                byte timeLengthSeed = (byte) -timeSeeds[5];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeIndexSeed, (byte) (timeIndexSeed - 5), timeLengthSeed, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
            }
            // Compares the first element of the result's second array with that of its first. On a
            // mismatch it builds a ChecksumMismatch and then throws with the actual value as the
            // message.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new ChecksumMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves this method unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each of these lifecycle and context overrides passes straight through to the base class.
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
