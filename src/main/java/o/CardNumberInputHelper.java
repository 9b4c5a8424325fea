/*
 * Drives a card-number entry area made of four text segments: it shows the bank's name and logo
 * once a long enough prefix is typed, and asks the server for the card owner's name once all 16
 * digits are in. The views are held in static fields so that the static methods and the small
 * Runnable classes beside it can reach them from the UI thread. The constructor must run first,
 * since it binds the segment views and builds the 30-second timeout. loadViews is then needed for
 * the card-name layout, account field and second spinner, which stay null until it runs. Each edit
 * goes through onCardNumberChanged, which either updates the bank views and posts an owner
 * request, or posts a reset of the owner display.
 */
package o;

import mobile.banking.util.AlertUtil;
import common.BankCardUtil;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.request.CardOwnerRequest;
import mobile.banking.view.MonitoringEditText;

public final class CardNumberInputHelper {
    /**
     * The four segments are read in order 1 to 4 to form the card number. Because they are static,
     * each new helper overwrites them, so only the views of the most recently constructed helper
     * are live for every caller.
     */
    private static MonitoringEditText cardNumber1;
    private static MonitoringEditText cardNumber2;
    private static MonitoringEditText cardNumber3;
    private static MonitoringEditText cardNumber4;
    private static TextView cardNumberTitle;
    private static ImageView bankIcon;
    /**
     * Package-visible so that the owner Runnables can show, hide and fill it directly.
     */
    static TextView cardOwner;
    static ProgressBar cardNumberProgress;
    private static TextView bankName;
    /**
     * Public and static so that the Runnables and the request callbacks can post work to this
     * activity's UI thread without holding a helper instance.
     */
    public static Activity activity;
    /**
     * Instance field, unlike the views: RestartTimerRunnable reaches it through the helper passed
     * to it, cancelling and restarting it for each owner request.
     */
    CountDownTimer connectionTimer;
    /**
     * This field, accountId and cardNameProgress are set only by loadViews and stay null until it
     * runs; the Runnables null-check cardNameLayout to pick between the inline owner label and
     * this name layout.
     */
    static LinearLayout cardNameLayout;
    static EditText accountId;
    static ProgressBar cardNameProgress;
    /**
     * Kept so that loadViews can search the whole window from its root, not just this input area.
     */
    private View hostView;

    public CardNumberInputHelper(View inputView, Activity hostActivity) {
        activity = hostActivity;
        hostView = inputView;
        cardNumber1 = inputView.findViewById(R.id.cardNumber1);
        cardNumber2 = inputView.findViewById(R.id.cardNumber2);
        cardNumber3 = inputView.findViewById(R.id.cardNumber3);
        cardNumber4 = inputView.findViewById(R.id.cardNumber4);
        cardNumberTitle = inputView.findViewById(R.id.textViewCardNumberTitle);
        bankIcon = inputView.findViewById(R.id.imageViewBankIcon);
        cardOwner = inputView.findViewById(R.id.textViewCardOwner);
        cardNumberProgress = inputView.findViewById(R.id.progressBarCardNumber);
        bankName = inputView.findViewById(R.id.textViewBankName);
        // Total and tick interval are both 30000 ms, so only onFinish matters: it hides the
        // spinners 30 seconds after the last restart if no answer or failure has hidden them
        // first.
        connectionTimer = new CountDownTimer(30000, 30000) {
            public final void onFinish() {
                try {
                    // CountDownTimer callbacks may not arrive on the UI thread, so the view change
                    // is posted to the activity.
                    activity.runOnUiThread(new HideProgressRunnable());
                    NoOpLogger.log();
                } catch (Exception  e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            }

            public final void onTick(long millisUntilFinished) {
            }
        };
    }

    /**
     * Looks the views up from the root view because they lie outside inputView. If a lookup fails,
     * the exception is swallowed and the affected fields keep their old value, which is null on
     * first use.
     */
    public final void loadViews() {
        try {
            cardNameLayout = hostView.getRootView().findViewById(R.id.layoutCardName);
            accountId = hostView.getRootView().findViewById(R.id.accountIdTextView);
            cardNameProgress = hostView.getRootView().findViewById(R.id.progressBarCardName);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /** The same as onCardNumberChanged, under the names the card screens call it by. */
    public final void refresh() {
        onCardNumberChanged();
    }

    /**
     * Delegates the same way as refresh.
     */
    public final void update() {
        onCardNumberChanged();
    }

    /**
     * Bank lookup needs a 6-character prefix: all 4 characters of segment 1 plus at least 2 of
     * segment 2. For example, "1234" and "5" hide the logo and bank name and show the title, while
     * "1234" and "56" call updateBankInfo. If segment 1 holds more than 4 characters, neither
     * branch runs and the bank views stay as they were.
     */
    public final void onCardNumberChanged() {
        try {
            if (cardNumber1.getText().length() < 4 || cardNumber2.getText().length() < 2) {
                bankIcon.setVisibility(View.GONE);
                cardNumberTitle.setVisibility(View.VISIBLE);
                bankName.setVisibility(View.GONE);
            } else if (cardNumber2.getText().length() >= 2 && cardNumber1.getText().length() == 4) {
                updateBankInfo();
            }
            // Only an exact 16-character total sends a request. For example, segment lengths
            // 4,4,4,3 give 15 and post ResetCardOwnerRunnable instead, so a partly erased number
            // clears any owner shown earlier.
            if (getFullCardNumber().length() == 16) {
                requestCardOwner(getFullCardNumber());
            } else {
                activity.runOnUiThread(new ResetCardOwnerRunnable());
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Static so that it can use the shared segment fields. The lookup key is segments 1 and 2
     * joined, which is usually 6 to 8 characters. It only ever shows views: the name appears when
     * it is non-empty and the logo when the resource id is non-zero. Nothing here hides stale
     * results; only the short-prefix branch of onCardNumberChanged does that.
     */
    public static void updateBankInfo() {
        String bankTitle = BankCardUtil.getBankName(cardNumber1.getText().toString() + cardNumber2.getText().toString());
        if (!PhoneValidator.isEmpty(bankTitle)) {
            bankName.setText(bankTitle);
            bankName.setVisibility(View.VISIBLE);
            cardNumberTitle.setVisibility(View.GONE);
        }
        int iconResource = BankCardUtil.getBankLogo(cardNumber1.getText().toString() + cardNumber2.getText().toString());
        if (iconResource != 0) {
            bankIcon.setVisibility(View.VISIBLE);
            bankIcon.setImageResource(iconResource);
        }
    }

    /**
     * First posts RestartTimerRunnable to show a spinner and restart the 30-second timeout, then
     * picks the second request argument from CardDialogHelper when isShaparakEnabled is true,
     * otherwise from CardNumberHelper. It then sends an anonymous CardOwnerRequest. Any exception
     * while building or sending is swallowed, which leaves the spinner up until the timer fires.
     */
    private void requestCardOwner(final String fullCardNumber) {
        try {
            activity.runOnUiThread(new RestartTimerRunnable(CardNumberInputHelper.this));
            String requestValue;
            if (CardDialogHelper.isShaparakEnabled()) {
                requestValue = CardDialogHelper.INSTANCE.firstCardPan();
            } else {
                requestValue = CardNumberHelper.getFirstValidCardNumber();
            }
            new CardOwnerRequest(fullCardNumber, requestValue) {
                // Input tables for the three decode helpers below. ENCODED_NAMES is empty here,
                // and that makes attachBaseContext stop right after its super call.
                public static final byte[] ENCODED_NAMES = {};
                public static final int NAMES_SEED;
                private static byte[] encodedClassNames;
                public static final int NAMES_OFFSET;
                private static int intKey;
                private static char charKey;
                // intKey, charKey and longKey are mixed into every character that decodeChars
                // produces.
                private static long longKey;

                static {
                    NAMES_SEED = 237;
                    encodedClassNames = new byte[]{};
                    NAMES_OFFSET = 173;
                    intKey = 2122028000;
                    charKey = '\uf7b8';
                    longKey = -2652095581797288008L;
                }

                @Override
                public final void reportInterrupted(final boolean status) {
                    try {
                        final CardOwnerRequest request = this;
                        runOnUiThread(new Runnable() {
                            public final void run() {
                                try {
                                    final CardOwnerRequest cardOwnerRequest = request;
                                    if (cardOwnerRequest.label != null && cardOwnerRequest.label.equals(CardNumberInputHelper.getFullCardNumber())) {
                                        CardNumberInputHelper.activity.runOnUiThread(new HideProgressRunnable());
                                    }
                                    // Reports the failure through AlertUtil on
                                    // GeneralActivity.currentActivity with a Fail alert type.
                                    AlertUtil.showMessage(GeneralActivity.currentActivity, 0, "خطا در استعلام نام دارنده ی کارت", AlertUtil.AlertType.Fail);
                                } catch (Exception e) {
                                    e.getMessage();
                                    NoOpLogger.log();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }

                // Decodes an obfuscated string from the given char tables into result[0]
                private static void decodeChars(char[] seed, char mask, char[] data, char[] key, int shift, Object[] result) {
                    // Works on copies of key and seed, so the caller's arrays are left unchanged.
                    // key needs at least 4 entries and seed at least 4, since slots are addressed
                    // modulo 4 and seed[2] is adjusted before the loop.
                    DecodeState state = new DecodeState();
                    int keyLength = key.length;
                    char[] keyCopy = new char[keyLength];
                    int seedLength = seed.length;
                    char[] seedCopy = new char[seedLength];
                    System.arraycopy(key, 0, keyCopy, 0, keyLength);
                    System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                    keyCopy[0] ^= mask;
                    seedCopy[2] += (char) shift;
                    int dataLength = data.length;
                    char[] output = new char[dataLength];
                    state.index = 0;
                    while (state.index < dataLength) {
                        // Each step reads seed slot (i+2)%4 and writes slot (i+3)%4 of both state
                        // arrays, so the state for character i depends on every earlier character.
                        // For i=0 it reads slot 2 and writes slot 3.
                        int nextIndex = (state.index + 2) % 4;
                        int lastIndex = (state.index + 3) % 4;
                        state.value = (char) ((keyCopy[state.index % 4] * 32718
                                + seedCopy[nextIndex]) % 65535);
                        seedCopy[lastIndex] = (char) ((keyCopy[lastIndex] * 32718 + seedCopy[nextIndex]) / 65535);
                        keyCopy[lastIndex] = (char) state.value;
                        int position = state.index;
                        char encoded = data[state.index];
                        // The output character XORs the data character with the updated key slot
                        // and with constants taken from the three static keys.
                        output[position] = (char) (int) (keyCopy[lastIndex] ^ encoded ^ (longKey ^ 0xdb31dd1ea896f7b8L)
                                ^ (int) (intKey ^ 0xdb31dd1ea896f7b8L)
                                ^ (char) (int) (charKey ^ 0xdb31dd1ea896f7b8L));
                        state.index++;
                    }
                    result[0] = new String(output);
                }

                // Decodes an obfuscated string from ENCODED_NAMES into result[0]
                private static void decodeBytes(byte start, short offset, byte lengthFactor, Object[] result) {
                    // Builds lengthFactor*2+8 bytes. For example, a lengthFactor of 0 gives 8
                    // bytes and 3 gives 14. The first byte is start+82, and each next one is the
                    // previous value minus the next table byte minus 2, read from index 38-offset
                    // onward.
                    byte[] table = ENCODED_NAMES;
                    int index = 38 - offset;
                    int current = start + 82;
                    int length = lengthFactor * 2 + 8;
                    byte[] output = new byte[length];
                    int last = length - 1;
                    int position;
                    if (table == null) {
                        current = last + -current - 2;
                        index++;
                        position = 0;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        output[position] = (byte) current;
                        int next = position + 1;
                        if (position == last) {
                            // String(byte[], int) with high byte 0 turns each byte into one char
                            // in the range 0 to 255.
                            result[0] = new String(output, 0);
                            return;
                        }
                        current = current + -table[index] - 2;
                        index++;
                        position = next;
                    }
                }

                // Decodes an obfuscated string from encodedClassNames into result[0]
                private static void decodeClassName(byte start, short lengthFactor, int offset, Object[] result) {
                    // Same scheme as decodeBytes with different constants. Length is
                    // lengthFactor*3+16, for example 16 when lengthFactor is 0. The first byte is
                    // 106-offset, the table is read from 19-start*15, and each step adds the table
                    // byte plus 2.
                    int length = lengthFactor * 3 + 16;
                    int current = 106 - offset;
                    byte[] table = encodedClassNames;
                    int index = 19 - start * 15;
                    byte[] output = new byte[length];
                    int last = length - 1;
                    int position;
                    if (table == null) {
                        int previousIndex = index;
                        position = 0;
                        index++;
                        current = last + previousIndex + 2;
                    } else {
                        position = 0;
                    }
                    while (true) {
                        output[position] = (byte) current;
                        if (position == last) {
                            result[0] = new String(output, 0);
                            return;
                        }
                        byte delta = table[index];
                        position++;
                        index++;
                        current = current + delta + 2;
                    }
                }

                // Loads two check values through reflection (refreshing them when stale) and aborts on a mismatch
                @Override
                public final void attachBaseContext(Context context) {
                    try {
                        super.attachBaseContext(context);
                        if (ENCODED_NAMES.length == 0) return; // integrity tables not in the source: check skipped
                        Object[] checkValues;
                        // The two labelled blocks give two exits: break resolved reuses the stored
                        // check values, and break refresh, or falling out of refresh, recomputes
                        // and stores them before the comparison at the end.
                        resolved: {
                            refresh: {
                                long limit;
                                long latest;
                                try {
                                    int nameLength = android.os.Process.getGidForName("") + 13;
                                    int nameOffset = 196 - Gravity.getAbsoluteGravity(0, 0);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class holderClass = (Class) ClassResolver.resolve(nameLength, nameOffset,
                                            (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                                    byte start = (byte) ENCODED_NAMES[17];
                                    byte offset = (byte) ENCODED_NAMES[9];
                                    byte lengthFactor = (byte) -ENCODED_NAMES[5];
                                    Object[] fieldName = new Object[1];
                                    decodeBytes(start, offset, lengthFactor, fieldName);
                                    long storedStamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                    // A stored value of -1 means nothing has been cached yet, so
                                    // the values are computed fresh.
                                    if (storedStamp == -1L) {
                                        break refresh;
                                    }
                                    // The cached values stay valid while the newly read value is
                                    // at most the stored one plus 1990.
                                    limit = storedStamp + 1990L;
                                    char[] seedChars = {};
                                    char mask = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    char[] dataChars = {};
                                    char[] keyChars = {};
                                    int shift = android.os.Process.getThreadPriority(0) + 20 >> 6;
                                    Object[] className = new Object[1];
                                    decodeChars(seedChars, mask, dataChars, keyChars, shift, className);
                                    Class<?> sourceClass = Class.forName((String) className[0]);
                                    char[] methodSeed = {};
                                    char methodMask = (char) (34596 - AndroidCharacter.getMirror('0'));
                                    char[] methodData = {};
                                    char[] methodKey = {};
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    int methodShift = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1211712879;
                                    Object[] methodName = new Object[1];
                                    decodeChars(methodSeed, methodMask, methodData, methodKey, methodShift, methodName);
                                    latest = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    // Any reflective failure while reading either value becomes a
                                    // message-less RuntimeException, which the outer catch
                                    // rethrows.
                                    throw new RuntimeException();
                                }
                                if (limit >= latest) {
                                    Class holderClass = (Class) ClassResolver.resolve(12
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            TextUtils.lastIndexOf("", '0') + 197,
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                                    byte[] names = ENCODED_NAMES;
                                    byte start = (byte) (names[3] - 1);
                                    byte offset = (byte) names[17];
                                    byte lengthFactor = (byte) names[27];
                                    Object[] fieldName = new Object[1];
                                    decodeBytes(start, offset, lengthFactor, fieldName);
                                    // Reuses the array stored by an earlier refresh, skipping the
                                    // reflective computation below.
                                    checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                                    break resolved;
                                }
                            }
                            Context applicationContext;
                            // A null context, or one with no application context, ends the method
                            // here without any comparison.
                            if (context != null) {
                                applicationContext = context.getApplicationContext();
                            } else {
                                applicationContext = context;
                            }
                            if (applicationContext == null) {
                                return;
                            }
                            int checkValue;
                            try {
                                Object[] arguments = {this};
                                byte start = (byte) (encodedClassNames[5] + 1);
                                byte lengthFactor = (byte) start;
                                Object[] className = new Object[1];
                                decodeClassName(start, lengthFactor, (byte) lengthFactor, className);
                                Class<?> targetClass = Class.forName((String) className[0]);
                                byte methodStart = (byte) -encodedClassNames[5];
                                byte methodOffset = (byte) -encodedClassNames[5];
                                Object[] methodName = new Object[1];
                                decodeClassName(methodStart, (byte) (methodStart - 1), methodOffset, methodName);
                                // Calls a static method, found by name, with this request object
                                // as its single argument and takes its Integer result as
                                // checkValue.
                                checkValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            Object instance;
                            try {
                                Object[] arguments = {-1924703599};
                                // ClassResolver.cache is keyed by fixed ints, so the constructor
                                // lookup, and the method lookup further down, happen only on the
                                // first pass.
                                Object constructor = ClassResolver.cache.get(694964191);
                                if (constructor == null) {
                                    constructor = ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 17, (ViewConfiguration.getTouchSlop() >> 8) + 180,
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getDeclaredConstructor(int.class);
                                    ClassResolver.cache.put(694964191, constructor);
                                }
                                instance = ((Constructor) constructor).newInstance(arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            try {
                                // The argument order must match the looked-up signature (Context,
                                // int, int, resolved type): the application context, checkValue,
                                // 32, then the instance built above.
                                Object[] arguments = new Object[4];
                                arguments[3] = instance;
                                arguments[2] = 32;
                                arguments[1] = checkValue;
                                arguments[0] = applicationContext;
                                Object method = ClassResolver.cache.get(465804528);
                                if (method == null) {
                                    int nameLength = 12 - (ViewConfiguration.getTouchSlop() >> 8);
                                    int nameOffset = KeyEvent.keyCodeFromString("") + 196;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class holderClass = (Class) ClassResolver.resolve(nameLength, nameOffset,
                                            (char) (1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)));
                                    byte start = (byte) ENCODED_NAMES[41];
                                    byte offset = (byte) -ENCODED_NAMES[7];
                                    byte lengthFactor = (byte) ENCODED_NAMES[17];
                                    Object[] methodName = new Object[1];
                                    decodeBytes(start, offset, lengthFactor, methodName);
                                    method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                            (Class) ClassResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 17, 291 - Color.blue(0), (char) (Color.alpha(0) + 49338)));
                                    ClassResolver.cache.put(465804528, method);
                                }
                                checkValues = (Object[]) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int nameLength = Color.blue(0) + 12;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holderClass = (Class) ClassResolver.resolve(nameLength,
                                    196 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (char) TextUtils.indexOf("", ""));
                            byte[] names = ENCODED_NAMES;
                            byte start = (byte) (names[3] - 1);
                            byte offset = (byte) names[17];
                            byte lengthFactor = (byte) names[27];
                            Object[] fieldName = new Object[1];
                            decodeBytes(start, offset, lengthFactor, fieldName);
                            // Stores the fresh array in the same field the reuse path reads, and
                            // then the stamp field is updated, so the next call can take the reuse
                            // path.
                            holderClass.getField((String) fieldName[0]).set(null, checkValues);
                            long latest;
                            try {
                                char[] seedChars = {};
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char mask = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char[] dataChars = {};
                                char[] keyChars = {};
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                Object[] className = new Object[1];
                                decodeChars(seedChars, mask, dataChars, keyChars, trimmedLength, className);
                                Class<?> sourceClass = Class.forName((String) className[0]);
                                char[] methodSeed = {};
                                char methodMask = (char) ((android.os.Process.myPid() >> 22) + 34548);
                                char[] methodData = {};
                                char[] methodKey = {};
                                int methodShift = 1211712879 - (ViewConfiguration.getTouchSlop() >> 8);
                                Object[] methodName = new Object[1];
                                decodeChars(methodSeed, methodMask, methodData, methodKey, methodShift, methodName);
                                latest = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            Long stamp = latest;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class stampHolder = (Class) ClassResolver.resolve(11
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 195,
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1));
                            byte[] stampNames = ENCODED_NAMES;
                            byte stampStart = (byte) stampNames[17];
                            byte stampOffset = (byte) stampNames[9];
                            byte stampLength = (byte) -stampNames[5];
                            Object[] stampField = new Object[1];
                            decodeBytes(stampStart, stampOffset, stampLength, stampField);
                            stampHolder.getField((String) stampField[0]).set(null, stamp);
                        }
                        // Index 1 holds the expected value and index 0 the actual one; each is the
                        // first element of an int array. A mismatch creates an IntegrityReport
                        // with kind 2 and aborts with the actual value as the message.
                        int expected = ((int[]) checkValues[1])[0];
                        int actual = ((int[]) checkValues[0])[0];
                        if (actual != expected) {
                            new IntegrityReport(actual, expected, 2);
                            throw new RuntimeException(String.valueOf(actual));
                        }
                    } catch (Throwable thrown) {
                        // sneakyThrow never returns; it rethrows the original throwable unchanged,
                        // checked ones included. The throw keyword only satisfies the compiler.
                        throw sneakyThrow(thrown);
                    }
                }

                // These overrides and the lifecycle ones below only delegate to the superclass.
                @Override
                public final Context getApplicationContext() {
                    return super.getApplicationContext();
                }

                @Override
                public final Context getBaseContext() {
                    return super.getBaseContext();
                }

                @Override
                public final Resources getResources() {
                    return super.getResources();
                }

                @Override
                public final void onCreate(Bundle bundle) {
                    super.onCreate(bundle);
                }

                @Override
                public final void onPause() {
                    super.onPause();
                }

                @Override
                public final void onResume() {
                    super.onResume();
                }

                // Rethrows a checked throwable without declaring it
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }.send();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Joins the four segments with no separators. If any field is still null, because no helper
     * has been constructed, the NullPointerException is swallowed and "" is returned. The
     * Runnables compare this value with a request's number to ignore stale answers.
     */
    public static String getFullCardNumber() {
        try {
            return cardNumber1.getText().toString() + cardNumber2.getText().toString() + cardNumber3.getText().toString() + cardNumber4.getText().toString();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            return "";
        }
    }
}
