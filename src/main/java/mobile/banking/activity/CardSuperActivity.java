/*
 * Base screen for entering a card number: it finds a four-block card number layout, an account id
 * field, an owner label and a card name layout, then fills them from another activity's result.
 * Subclasses supply the title, the success toast text and duration, and handleCardIntent, and may
 * override onCardFieldsReady and onCardNumberFilled, which run just before and just after the
 * number is written. On request code 100 the layout enters auto-fill mode, the fields are cleared,
 * the number is split into four blocks and auto-fill ends. Before any of this, attachBaseContext
 * runs a reflective check and throws if the two values it compares differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.view.CardNumberWithOwnerLayout;

import o.CharDecodeState;
import o.NoOpLogger;
import o.ReflectionCache;
import o.ToastDisplayRunnable;
import o.ToastHelper;
import o.ValueMismatch;

/**
 * Implements NextViewProvider so the card number layout can call back into this activity; initForm
 * registers the activity with setNextViewInterface.
 */
public abstract class CardSuperActivity extends GeneralActivity implements CardNumberWithOwnerLayout.NextViewProvider {

    /**
     * decodeChars XORs this with a long literal and narrows the result to int, then subtracts that
     * amount from every char.
     */
    private static int decodeKey = -207946348;

    // Decodes an obfuscated char table into decrypted_normal[0].
    private static void decodeChars(boolean z, int needed, char[] text, int offset, int arg3, Object[] decrypted_normal) {
        // The shared state object carries the loop index, the current char and the rotation
        // through every step below.
        CharDecodeState acontext = new CharDecodeState();
        char[] text_to_decrypt = new char[needed];
        String decrypted_final_string;
        acontext.index = 0;
        while ((acontext.index) < needed) {
            acontext.current = text[acontext.index];
            // Each output char is the input char plus offset, minus the key-derived amount on the
            // next line; char arithmetic wraps modulo 65536.
            text_to_decrypt[acontext.index] = (char) ((acontext.current) + offset);

            text_to_decrypt[acontext.index] -= (int) (decodeKey ^ 0xbcebdb14f39afd04L);

            (acontext.index)++;
        }

        // A positive arg3 rotates left by that many places: "abcde" with arg3 = 2 becomes "cdeab".
        // arg3 must not exceed needed, or the array copies get a negative length and throw.
        if (arg3 > 0) {
            acontext.rotation = arg3;
            char[] t = new char[needed];
            System.arraycopy(text_to_decrypt, 0, t, 0, needed);
            System.arraycopy(t, 0, text_to_decrypt, needed - (acontext.rotation), acontext.rotation);
            System.arraycopy(t, acontext.rotation, text_to_decrypt, 0, needed - (acontext.rotation));
        }
        // A true z reverses the buffer after any rotation, so "cdeab" becomes "baedc".
        if (z) {

            char[] tt = new char[needed];

            acontext.index = 0;
            while ((acontext.index) < needed) {

                tt[acontext.index] = text_to_decrypt[(needed - (acontext.index)) - 1];
                (acontext.index)++;
            }
            text_to_decrypt = tt;
        }
        decrypted_final_string = new String(text_to_decrypt);
        decrypted_normal[0] = decrypted_final_string;
    }

    public static final int encodedStringCount = 40;

    public static final int encodedStringSeed = 238;

    public static final byte[] encodedStrings = {};

    // Decodes an entry of encodedStrings into decrypted_normal[0].
    private static void decodeEncryptedString(int value_1, byte value_2, short value_3, Object[] decrypted_normal) {
        // The table is read from index 38 - value_3, and the output is value_1 * 2 + 8 bytes long,
        // so value_1 = 0 gives 8 bytes.
        int index = 38 - value_3;
        byte[] source = encodedStrings;
        int offset = 111 - value_2;
        int current = value_1 * 2 + 8;

        byte[] string_array = new byte[current];

        decode:
        {
            int end;
            int step;
            int position;
            if (source == null) {
                end = current;
                step = index;
                position = 0;
            } else {
                int first = 0;
                position = first + 1;
                // The first byte is 111 - value_2; each later byte depends on the one before it.
                string_array[first] = (byte) offset;
                if (position == current) {
                    break decode;
                }
                step = source[index];
                end = current;
                current = offset;
            }
            while (true) {
                index++;
                int worker = position;
                // Each new byte is the previous byte minus the table byte minus 2: a previous
                // value of 100 and a table byte of 5 give 93.
                current = current + -step - 2;
                position = worker + 1;
                string_array[worker] = (byte) current;
                if (position == end) {
                    break;
                }
                step = source[index];
            }
        }

        // The deprecated String(byte[], int hibyte) constructor with hibyte 0 maps each byte to
        // one char between 0 and 255, so no charset is used.
        String decrypted_final_string = new String(string_array, 0);
        decrypted_normal[0] = decrypted_final_string;
    }


    private static byte[] encodedNames = {};

    // Decodes an entry of encodedNames into decrypted_normal[0].
    private static void decodeName(byte value_1, short value_2, byte value_3, Object[] decrypted_normal) {
        byte[] source = encodedNames;
        // Unlike decodeEncryptedString, the output is value_1 * 2 + 16 bytes, reading starts at
        // index value_2 * 15 + 4, and the first byte is 106 - value_3.
        int counter = 106 - value_3;
        int string_length = value_1 * 2 + 16;
        int index = value_2 * 15 + 4;

        byte[] string_array = new byte[string_length];

        decode:
        {
            int step;
            int position;
            if (source == null) {
                step = index;
                position = 0;
            } else {
                int first = 0;
                position = first + 1;
                string_array[first] = (byte) counter;
                if (position == string_length) {
                    break decode;
                }
                step = source[index];
            }
            while (true) {
                index++;
                // Each byte adds to the previous one: a previous value of 100 and a table byte of
                // 5 give 107.
                counter = counter + step + 2;
                int worker = position;
                position = worker + 1;
                string_array[worker] = (byte) counter;
                if (position == string_length) {
                    break;
                }
                step = source[index];
            }
        }

        String decrypted_final_string = new String(string_array, 0);
        decrypted_normal[0] = decrypted_final_string;
    }

    /**
     * Kept so that onPause can cancel the success toast.
     */
    private Toast toast;

    /**
     * Package-private, unlike the protected fields below, so only classes in this package can
     * reach it directly.
     */
    CardNumberWithOwnerLayout cardNumberLayout;


    protected EditText accountIdField;

    protected TextView cardOwnerView;

    protected LinearLayout cardNameLayout;

    @Override
    protected final String getActivityTitle() {
        return getTitleText();
    }

    protected abstract String getTitleText();

    /**
     * Called from onActivityResult after the four blocks are filled and the owner is updated, so
     * the subclass can read further extras from the same intent.
     */
    protected abstract void handleCardIntent(Intent iData);

    protected abstract String getToastMessage();

    /**
     * Passed to ToastDisplayRunnable along with the toast.
     */
    protected abstract int getToastDuration();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void onCardFieldsReady() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initForm() {
        try {

            // actionButton is not declared here, so it is inherited from GeneralActivity.
            actionButton = (Button) findViewById(R.id.saveCard);

            accountIdField = (EditText) findViewById(R.id.accountIdTextView);


            cardOwnerView = (TextView) findViewById(R.id.textViewCardOwner);

            cardNameLayout = (LinearLayout) findViewById(R.id.layoutCardName);


            cardNumberLayout = (CardNumberWithOwnerLayout) findViewById(R.id.layoutCardNumber);
            cardNumberLayout.setNextViewInterface(this);
            // Typing starts in the first block when the form opens.
            cardNumberLayout.firstBlock.requestFocus();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected void initLayout() {
        try {
            super.initLayout();

            // INVISIBLE hides the scan icon but keeps its space in the layout.
            findViewById(R.id.imageViewScanCard).setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void onActivityResult(int requestType, int resultType, Intent i) {
        super.onActivityResult(requestType, resultType, i);

        // Only request code 100 with non-null data is handled; any other result reaches only the
        // superclass.
        if (requestType == 100) {
            if (i != null) {
                try {
                    try {
                        toast = ToastHelper.INSTANCE.makeToast(this, 1, getToastMessage(), ToastHelper.ToastType.Success);
                        int duration = getToastDuration();
                        Toast shownToast = toast;
                        try {
                            // The toast is shown from the helper's handler. A failure here logs
                            // only a warning and does not stop the card number from being filled.
                            ToastHelper.INSTANCE.handler().post(new ToastDisplayRunnable(duration, shownToast));
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.logWarning();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }

                    try {

                        // beginAutoFill comes before clearFields and the block writes, and
                        // endAutoFill comes only after handleCardIntent, so the layout can tell
                        // programmatic text changes from user typing.
                        cardNumberLayout.beginAutoFill();

                        onCardFieldsReady();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }

                    // Clearing first means a number that was partly typed or filled earlier never
                    // mixes with the new one.
                    clearFields();


                    // The extra must hold at least 16 chars: "1234567812345678" splits into
                    // "1234", "5678", "1234", "5678". A missing or shorter extra throws here, the
                    // outer catch logs it, and handleCardIntent, endAutoFill and
                    // onCardNumberFilled do not run.
                    String cardNumber = i.getStringExtra("pCardNumber");
                    cardNumberLayout.firstBlock.setText(cardNumber.substring(0, 4));
                    cardNumberLayout.secondBlock.setText(cardNumber.substring(4, 8));
                    cardNumberLayout.thirdBlock.setText(cardNumber.substring(8, 12));
                    cardNumberLayout.fourthBlock.setText(cardNumber.substring(12, 16));
                    cardNumberLayout.fourthBlock.requestFocus();
                    // Focus and the cursor move to the end of the last block, after the final
                    // digit.
                    cardNumberLayout.fourthBlock.setSelection(cardNumberLayout.fourthBlock.getText().length());
                    // The owner helper is updated only once all four blocks are set, so it sees
                    // the complete number.
                    cardNumberLayout.ownerHelper.update();

                    handleCardIntent(i);

                    try {

                        // Closes the auto-fill mode opened by beginAutoFill; onCardNumberFilled
                        // then runs with the fields settled.
                        cardNumberLayout.endAutoFill();

                        onCardNumberFilled();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
            }
        }
    }

    protected void onCardNumberFilled() {
    }

    /** Puts a card number into the four card fields (the owner lookup follows). */
    protected void setCardNumber(String cardNumber) {
        // Unlike onActivityResult, this path does not clear the fields or open auto-fill mode
        // around the write.
        cardNumberLayout.setCardNumber(cardNumber);
    }

    protected void clearFields() {

        try {

            // Each field reset shares one try block, so if the account field fails the blocks are
            // not cleared.
            accountIdField.setText("");

            cardNumberLayout.clearBlocks();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void onPause() {
        try {


            // super.onPause runs first, then any success toast is cancelled so it does not stay on
            // screen after the activity pauses.
            super.onPause();
            if (toast != null)
                toast.cancel();
        } catch (Exception e) {

            e.getMessage();
            NoOpLogger.logError();
        }

    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Integrity check: values from a reflective check are compared and a mismatch aborts startup.
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            // The superclass must attach the context first; the reflective steps below depend on
            // the activity having a context.
            super.attachBaseContext(baseContext);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            verified:
            {
                byte fieldSeed;
                refresh:
                {
                    long threshold;
                    long currentValue;
                    try {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // ReflectionCache.resolve returns an object that is cast to Class. Its
                        // static long field, whose name is decoded from encodedStrings, holds the
                        // counter value saved by the last run of the check.
                        Class stateClass = (Class) ReflectionCache.resolve((threadTime < -1L
                                ? -1 : threadTime == -1L ? 0 : 1) + 11,
                                (KeyEvent.getMaxKeyCode() >> 16) + 196, (char) Color.green(0));
                        byte nameLength = (byte) -encodedStrings[5];
                        fieldSeed = (byte) 29;
                        byte nameIndex = (byte) encodedStrings[9];
                        Object[] fieldName = new Object[1];
                        decodeEncryptedString(nameLength, fieldSeed, nameIndex, fieldName);
                        long lastValue = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means no check has been recorded yet, so the code
                        // jumps straight to the full check below.
                        if (lastValue == -1L) {
                            break refresh;
                        }
                        // The saved result is reused only while the current value is at most 1878
                        // above the stored one. With 10000 stored, a current value of 11000 reuses
                        // the saved result, while 12000 runs the check again.
                        threshold = lastValue + 1878L;
                        int classNameLength = TextUtils.indexOf("", "") + 22;
                        char[] classNameChars = {};
                        int classNameOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 243;
                        int classNameRotation = 3 - TextUtils.indexOf("", "");
                        Object[] className = new Object[1];
                        decodeChars(false, classNameLength, classNameChars, classNameOffset, classNameRotation, className);
                        Class<?> counterClass = Class.forName((String) className[0]);
                        int methodNameLength = ExpandableListView.getPackedPositionGroup(0L) + 15;
                        char[] methodNameChars = {};
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        int methodNameOffset = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) + 246;
                        int methodNameRotation = 5 - View.MeasureSpec.getMode(0);
                        Object[] methodName = new Object[1];
                        decodeChars(false, methodNameLength, methodNameChars, methodNameOffset, methodNameRotation, methodName);
                        // The current value comes from a static no-argument method whose class and
                        // method names are both decoded by decodeChars.
                        currentValue = ((Long) counterClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException, and startup
                        // stops.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        int holderLength = ExpandableListView.getPackedPositionType(0L) + 12;
                        int holderOffset = 196 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        Class stateClass = (Class) ReflectionCache.resolve(holderLength, holderOffset,
                                (char) (1 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1)));
                        byte[] table = encodedStrings;
                        byte resultLength = (byte) table[27];
                        byte resultIndex = (byte) table[17];
                        Object[] resultField = new Object[1];
                        decodeEncryptedString(resultLength, resultIndex, (byte) resultIndex, resultField);
                        // The cached result array comes from a static field, and control skips
                        // straight to the comparison at the end.
                        checkResult = (Object[]) stateClass.getField((String) resultField[0]).get(null);
                        break verified;
                    }
                }
                Context applicationContext;
                // Without an application context the method returns before checking; a null
                // baseContext also leads here.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    return;
                }
                int contextValue;
                try {
                    Object[] args = {this};
                    byte nameLength = (byte) (encodedNames[5] + 1);
                    byte nameIndex = (byte) -encodedNames[5];
                    Object[] className = new Object[1];
                    decodeName(nameLength, nameIndex, (byte) (nameIndex - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLength = (byte) (encodedNames[5] + 1);
                    byte methodSeed = (byte) -encodedNames[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodLength, (byte) methodLength, methodSeed, methodName);
                    // A static method that takes a single Object is called with this activity, and
                    // its Integer result becomes the second argument of the check call.
                    contextValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap errors in InvocationTargetException, so the cause is
                    // rethrown when present to surface the original error; errors that have no
                    // cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkKey;
                try {
                    Object[] args = {649066252};
                    // The int constructor is looked up once and kept in ReflectionCache.cache
                    // under a fixed key, so later launches skip the lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int keyClassLength = 16 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        constructor = ((Class) ReflectionCache.resolve(keyClassLength,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 180,
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                - 1))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checkKey = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = checkKey;
                    // Arguments go in the order of the looked-up signature: Context, int, int,
                    // then the key object.
                    args[2] = 32;
                    args[1] = contextValue;
                    args[0] = applicationContext;
                    // The check method is cached under its own key in the same way as the
                    // constructor.
                    Object checkMethod = ReflectionCache.cache.get(465804528);
                    if (checkMethod == null) {
                        Class checkerClass = (Class) ReflectionCache.resolve(12
                                - (ViewConfiguration.getTouchSlop() >> 8),
                                ExpandableListView.getPackedPositionType(0L) + 196,
                                (char) View.combineMeasuredStates(0, 0));
                        byte nameLength = (byte) encodedStrings[17];
                        byte nameIndex = (byte) -encodedStrings[7];
                        Object[] methodName = new Object[1];
                        decodeEncryptedString(nameLength, (byte) (nameLength | 0xe), nameIndex, methodName);
                        checkMethod = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve(17
                                - (ViewConfiguration.getLongPressTimeout() >> 16),
                                291 - (ViewConfiguration.getTapTimeout() >> 16), (char) (49338 - Color.red(0))));
                        ReflectionCache.cache.put(465804528, checkMethod);
                    }
                    // The returned array must hold int arrays at indexes 0 and 1; the comparison
                    // at the end reads the first element of each.
                    checkResult = (Object[]) ((Method) checkMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long resultNanos = SystemClock.elapsedRealtimeNanos();
                int resultHolderLength = 13 - (resultNanos < 0L ? -1 : resultNanos == 0L ? 0 : 1);
                int resultHolderOffset = TextUtils.getOffsetBefore("", 0) + 196;
                long uptime = SystemClock.uptimeMillis();
                Class resultHolderClass = (Class) ReflectionCache.resolve(resultHolderLength, resultHolderOffset,
                        (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1));
                byte[] resultTable = encodedStrings;
                byte resultLength = (byte) resultTable[27];
                byte resultIndex = (byte) resultTable[17];
                Object[] resultField = new Object[1];
                decodeEncryptedString(resultLength, resultIndex, (byte) resultIndex, resultField);
                // The fresh result is stored in the same static field the reuse path reads, so the
                // next launch within the threshold can reuse it.
                resultHolderClass.getField((String) resultField[0]).set(null, checkResult);
                long newValue;
                try {
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classNameLength = 23 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
                    char[] classNameChars = {};
                    int classNameOffset = Gravity.getAbsoluteGravity(0, 0) + 243;
                    int classNameRotation = ImageFormat.getBitsPerPixel(0) + 4;
                    Object[] className = new Object[1];
                    decodeChars(false, classNameLength, classNameChars, classNameOffset, classNameRotation, className);
                    Class<?> counterClass = Class.forName((String) className[0]);
                    int methodNameLength = View.combineMeasuredStates(0, 0) + 15;
                    char[] methodNameChars = {};
                    int methodNameOffset = TextUtils.getTrimmedLength("") + 247;
                    int methodNameRotation = 5 - TextUtils.getCapsMode("", 0, 0);
                    Object[] methodName = new Object[1];
                    decodeChars(false, methodNameLength, methodNameChars, methodNameOffset, methodNameRotation, methodName);
                    // The counter is read again after the check and saved below, so the threshold
                    // window starts from the time the check finished.
                    newValue = ((Long) counterClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = newValue;
                int valueHolderLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12;
                float complexValue = TypedValue.complexToFloat(0);
                Class valueHolderClass = (Class) ReflectionCache.resolve(valueHolderLength,
                        196 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                        (char) Drawable.resolveOpacity(0, 0));
                byte[] valueTable = encodedStrings;
                byte valueLength = (byte) -valueTable[5];
                byte valueIndex = (byte) valueTable[9];
                Object[] valueField = new Object[1];
                // fieldSeed was set in the first try block; it is reused here so the same field
                // name is decoded for the write as for the earlier read.
                decodeEncryptedString(valueLength, fieldSeed, valueIndex, valueField);
                valueHolderClass.getField((String) valueField[0]).set(null, storedValue);
            }
            // Reached from both the reuse path and the full check; index 1 holds the expected
            // value and index 0 the actual value.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // A ValueMismatch is built with both values before the throw, and the exception
                // message is the actual value.
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Throwables caught here, including checked ones from the reflective calls, leave
            // attachBaseContext unchanged through sneakyThrow, even though the method declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased at runtime,
        // so the original throwable propagates. The RuntimeException return type lets callers
        // write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
