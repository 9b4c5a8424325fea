/*
 * Shows the session's cards in a list dialog, filtered by the operation passed in the intent, and
 * hands a tap to CardListMultiPurposeActivity$5. read() stores the purpose. onResume rebuilds the
 * filtered list each time and shows either the selection dialog or a notice that there is no card
 * to choose. Cancel and OK both finish the activity. attachBaseContext also runs an integrity
 * check. It reads a pair of int arrays, either stored or recomputed through reflection, and aborts
 * when their first entries differ. The private decode helpers build from the static tables the
 * class, method and field names that this check uses.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;

import model.CardInfo;
import o.CardOperation;
import o.IntHolder;
import support.ListItem;
import o.MessageBox;
import o.MessageBoxRunnable;
import o.NoOpLogger;
import enums.CardOtpType;
import common.ReflectionHelper;
import common.SessionData;
import common.TamperReport;

public class CardListMultiPurposeActivity extends GeneralActivity
{
    @Override
    public boolean hasActionButton() { // no OK button on this screen (its layout has none)
        return false;
    }

    /**
     * Set in read(). With a null purpose and at least one session card, the switch in onResume
     * throws. The catch there logs it and no dialog is shown.
     */
    protected CardOperation purpose;
    /**
     * Rebuilt on every onResume. Its order fixes which row index maps to which card.
     */
    private ArrayList<CardInfo> filteredCards;

    /**
     * Byte table walked by decodeByteString. attachBaseContext also takes single entries of it as
     * decode keys.
     */
    public static final byte[] encodedData = {};
    /**
     * Passed as the length key to one decodeByteString call.
     */
    public static final int dataSeed = 10;
    /**
     * Table walked by decodeXor. Its entry 5 supplies the keys for both decodeXor calls.
     */
    private static byte[] keyBytes = {};
    public static final int decodeSeed = 233;
    /**
     * Char table read by decodeChars.
     */
    private static char[] charData = {};

    /**
     * Mixed into each decodeChars step together with a fixed mask.
     */
    private static long keySeed = -6249053500246669966L;

    @Override
    protected final String getActivityTitle() {
        return "";
    }

    @Override
    protected final boolean isTitleShown() {
        return false;
    }

    @Override
    protected final void initForm() {
        super.initForm();
    }

    @Override
    protected final void read() {
        super.read();

        try {
            Intent _theIntent = getIntent();
            // getSerializableExtra returns null when the extra is absent. A value of another type
            // makes the cast throw, which is caught below and leaves purpose null.
            purpose = (CardOperation) _theIntent.getSerializableExtra("cardListMessagePurpose");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        try {

            // A new list on each resume, so coming back re-filters the current session cards
            // instead of appending duplicates.
            filteredCards = new ArrayList<>();

            // If getCards() returns null, size() throws and the outer catch only logs it, so
            // nothing is shown.
            for (int i = 0; i < SessionData.getCards().size(); i++) {
                switch (purpose) {
                    // Activation keeps only cards whose otpType is Static. For all three OTP
                    // purposes, cards with a null otpType are left out.
                    case ActivatePinValidationState:
                        if (((CardInfo) SessionData.getCards().get(i)).otpType != null &&
                                ((CardInfo) SessionData.getCards().get(i)).otpType == CardOtpType.Static)
                            filteredCards.add((CardInfo) SessionData.getCards().get(i));
                        break;
                    // Deactivation and OTP retrieval both keep Otp and StaticAndOtp cards. A
                    // Static card therefore appears only for activation.
                    case DeactivatePinValidationState:
                        if (((CardInfo) SessionData.getCards().get(i)).otpType != null &&
                                (((CardInfo) SessionData.getCards().get(i)).otpType == CardOtpType.Otp ||
                                        ((CardInfo) SessionData.getCards().get(i)).otpType == CardOtpType.StaticAndOtp))
                            filteredCards.add((CardInfo) SessionData.getCards().get(i));
                        break;
                    case GetCardOTPThroughMBSMessageBox:
                        if (((CardInfo) SessionData.getCards().get(i)).otpType != null &&
                                (((CardInfo) SessionData.getCards().get(i)).otpType == CardOtpType.Otp ||
                                        ((CardInfo) SessionData.getCards().get(i)).otpType == CardOtpType.StaticAndOtp))
                            filteredCards.add((CardInfo) SessionData.getCards().get(i));
                        break;
                    // CardBlock, BlockCardPin2, ChargeReport and any other purpose list every
                    // session card.
                    default:
                        filteredCards.add((CardInfo) SessionData.getCards().get(i));
                        break;
                }
            }

            if (filteredCards.size() > 0) {
                String title = "";
                final ListItem[] list;
                list = new ListItem[filteredCards.size()];
                for (int i = 0; i < filteredCards.size(); i++) {
                    // The card number goes into both the second and the fourth argument. $5 reads
                    // it back from each item's tag.
                    list[i] = new ListItem(i, filteredCards.get(i).cardNumber,
                            0, filteredCards.get(i).cardNumber);
                }
                // A purpose not named here keeps the empty title.
                if (purpose == CardOperation.CardBlock)
                    title = "انتخاب کارت برای مسدود نمودن کارت";
                else if (purpose == CardOperation.BlockCardPin2)
                    title = "انتخاب کارت برای غیرفعال\u200cسازی رمز دوم";
                else if (purpose == CardOperation.ActivatePinValidationState)
                    title = "انتخاب کارت برای فعالسازی رمز یکبار مصرف";
                else if (purpose == CardOperation.DeactivatePinValidationState)
                    title = "انتخاب کارت برای غیرفعالسازی رمز یکبار مصرف";
                else if (purpose == CardOperation.GetCardOTPThroughMBSMessageBox || purpose == CardOperation.ChargeReport) {
                    title = "انتخاب کارت";
                }

                MessageBox.Builder _theMessageBoxBuilder = new MessageBox.Builder(this);
                _theMessageBoxBuilder.params.title = title;
                _theMessageBoxBuilder.params.singleChoice = false;
                // The listener gets the same array that is set as the items, so the index it
                // receives points to the tapped card.
                CardListMultiPurposeActivity$5 selectionListener = new CardListMultiPurposeActivity$5(this, list);
                _theMessageBoxBuilder.params.items = list;
                _theMessageBoxBuilder.params.itemClickListener = selectionListener;
                _theMessageBoxBuilder.params.itemLayoutId = R.layout.view_simple_row;

                // Captured so the anonymous cancel listener can finish this activity.
                final CardListMultiPurposeActivity activity = CardListMultiPurposeActivity.this;
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        try {
                            activity.finish();
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.logError();
                        }
                    }
                };
                MessageBoxController.Builder params = _theMessageBoxBuilder.params;
                // Cancel sits in the neutral slot. Pressing it finishes the activity, leaving the
                // screen without a choice.
                params.neutralText = params.context.getText(R.string.cmd_Cancel);
                _theMessageBoxBuilder.params.neutralListener = cancelListener;

                // Shown directly here. The empty-list notice below goes through runOnUiThread on
                // GeneralActivity.currentActivity instead.
                _theMessageBoxBuilder.show();

            } else {
                // Reached when no session card passed the filter, including when there are no
                // cards. Its single OK button finishes the activity.
                MessageBox.Builder _theMessageBoxBuilder1 = new MessageBox.Builder(CardListMultiPurposeActivity.this);
                _theMessageBoxBuilder1.params.title = "";
                _theMessageBoxBuilder1.params.message = "کارتی برای انتخاب وجود ندارد.";
                _theMessageBoxBuilder1.params.singleChoice = false;
                DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int which) {
                        try {
                            CardListMultiPurposeActivity.this.finish();
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.logError();
                        }
                    }
                };
                MessageBoxController.Builder params = _theMessageBoxBuilder1.params;
                params.neutralText = params.context.getText(R.string.cmd_Ok);
                _theMessageBoxBuilder1.params.neutralListener = okListener;

                GeneralActivity.currentActivity.runOnUiThread(new MessageBoxRunnable(_theMessageBoxBuilder1)
                );
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }

    }

    /**
     * This and the following overrides only delegate to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    /**
     * Attaches the base context, then runs the integrity check. checkResult is either read from a
     * stored static field or recomputed and stored. Its element 1 holds the expected int and
     * element 0 the actual int. Any Throwable, checked or not, leaves through rethrow unwrapped.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            // Integrity check: two values obtained through reflection must match, otherwise the app aborts.
            Object[] checkResult;
            // Breaking out of tryCached falls through to recomputation. Breaking out of loadResult
            // jumps straight to the comparison.
            loadResult: {
                tryCached: {
                    long threshold;
                    long currentValue;
                    try {
                        // A stored long is read from a static field whose name is decoded from
                        // encodedData. A value of -1 means nothing is stored yet and forces
                        // recomputation.
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (KeyEvent.getMaxKeyCode() >> 16),
                                196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) View.MeasureSpec.getMode(0));
                        byte lengthKey = (byte) encodedData[17];
                        byte startKey = (byte) encodedData[9];
                        Object[] fieldName = new Object[1];
                        decodeByteString(lengthKey, startKey, (byte) (startKey - 5), fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break tryCached;
                        }
                        // The stored value plus 1881 is compared with a current long from a static
                        // no-argument method looked up by name. For example, stored 1000 gives a
                        // bound of 2881. A current value of 2500 reuses the stored result, while
                        // 3000 recomputes it.
                        threshold = storedValue + 1881L;
                        int trimmedLength = TextUtils.getTrimmedLength("");
                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 22;
                        Object[] className = new Object[1];
                        decodeChars(trimmedLength, key, length, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodOffset = 22 - View.MeasureSpec.getSize(0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        char methodKey = (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        int methodLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodKey, methodLength, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure becomes a plain RuntimeException
                        // without its cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (char) Drawable.resolveOpacity(0, 0));
                        byte[] data = encodedData;
                        byte lengthKey = (byte) data[12];
                        byte startKey = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeByteString(lengthKey, startKey, (byte) startKey, fieldName);
                        // Stored result: an Object[] read from a second static field of the holder
                        // class.
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loadResult;
                    }
                }
                // Recomputation needs an application context. A null context, or a null
                // application context, ends the method without any comparison.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    // A helper class and method, both named from keyBytes, compute an int from
                    // this activity.
                    Object[] arguments = {this};
                    byte positionKey = (byte) keyBytes[5];
                    byte valueKey = (byte) positionKey;
                    Object[] className = new Object[1];
                    decodeXor(positionKey, valueKey, (byte) (valueKey - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodPositionKey = (byte) (keyBytes[5] - 1);
                    byte methodValueKey = (byte) methodPositionKey;
                    Object[] methodName = new Object[1];
                    decodeXor(methodPositionKey, methodValueKey, (byte) methodValueKey, methodName);
                    computedValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke and Constructor.newInstance wrap errors in
                    // InvocationTargetException. The cause is unwrapped and rethrown so the
                    // underlying error surfaces.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] constructorArguments = {-970630852};
                    // Constructor and method lookups are cached in ReflectionHelper.cache under
                    // fixed int keys, so later calls skip the class load and lookup.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.loadClass(16 - Color.blue(0),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 180,
                                (char) KeyEvent.keyCodeFromString(""))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(constructorArguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The looked-up static method receives the application context, the computed
                    // int, 32 and the constructed instance in that order. It returns the Object[]
                    // kept as checkResult.
                    Object[] arguments = new Object[4];
                    arguments[3] = instance;
                    arguments[2] = 32;
                    arguments[1] = computedValue;
                    arguments[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionHelper.loadClass(12
                                - (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 196,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte lengthKey = (byte) dataSeed;
                        byte startKey = (byte) -encodedData[7];
                        Object[] methodName = new Object[1];
                        decodeByteString(lengthKey, startKey, (byte) (startKey << 1), methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(17 - TextUtils.indexOf("", ""),
                                TextUtils.indexOf("", "", 0) + 291, (char) (49338 - View.resolveSizeAndState(0, 0, 0))));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", "", 0) + 12,
                        ExpandableListView.getPackedPositionChild(0L) + 197,
                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte[] data = encodedData;
                byte lengthKey = (byte) data[12];
                byte startKey = (byte) data[17];
                Object[] fieldName = new Object[1];
                decodeByteString(lengthKey, startKey, (byte) startKey, fieldName);
                // The new result is written to the same field that the stored-result path reads.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                // The current long is fetched again and saved as the new base value. The stored
                // result is then reused until that value grows by more than 1881.
                long currentValue;
                try {
                    int offset = ViewConfiguration.getScrollBarSize() >> 8;
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int length = 21 - android.os.Process.getGidForName("");
                    Object[] className = new Object[1];
                    decodeChars(offset, key, length, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodOffset = 22 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char methodKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                    int methodLength = 15 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodKey, methodLength, methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class storeClass = (Class) ReflectionHelper.loadClass((ViewConfiguration.getMinimumFlingVelocity()
                        >> 16) + 12, View.getDefaultSize(0, 0) + 196,
                        (char) ExpandableListView.getPackedPositionGroup(0L));
                byte[] storeData = encodedData;
                byte storeLengthKey = (byte) storeData[17];
                byte storeStartKey = (byte) storeData[9];
                Object[] storeFieldName = new Object[1];
                decodeByteString(storeLengthKey, storeStartKey, (byte) (storeStartKey - 5), storeFieldName);
                storeClass.getField((String) storeFieldName[0]).set(null, boxedValue);
            }
            // Both entries must be int arrays, and only their first elements are compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // The mismatch goes to TamperReport with code 2, then an exception carrying the
                // actual value is thrown.
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a string from charData starting at the given offset.
    private static void decodeChars(int offset, char key, int length, Object[] result) {
        IntHolder index = new IntHolder();
        long[] decoded = new long[length];
        // charData must hold at least offset plus length chars, or the loop throws
        // ArrayIndexOutOfBoundsException.
        index.value = 0;
        while (index.value < length) {
            // Each value is the table char at offset plus index XORed with a fixed mask and
            // narrowed to char. That char is then XORed with index times (mask XOR keySeed) and
            // with key. The result is narrowed to char again below.
            decoded[index.value] = (char) (int) (charData[index.value
                    + offset] ^ 0x4c4d299dc16f831fL) ^ index.value * (0x4c4d299dc16f831fL ^ keySeed)
                    ^ key;
            index.value++;
        }
        char[] chars = new char[length];
        index.value = 0;
        while (index.value < length) {
            chars[index.value] = (char) (int) decoded[index.value];
            index.value++;
        }
        result[0] = new String(chars);
    }

    // Decodes a string from encodedData.
    private static void decodeByteString(int lengthKey, short startKey, short valueKey, Object[] result) {
        // Length is 28 minus twice lengthKey, the first byte is 111 minus valueKey, and reading
        // starts one past 37 minus startKey. For example, lengthKey 3 gives 22 bytes.
        int value = 111 - valueKey;
        int length = 28 - lengthKey * 2;
        int position = 37 - startKey;
        byte[] data = encodedData;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            index = 0;
            value = last + -value - 2;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) turns each byte into a char whose high byte is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each next byte is the previous value minus the table byte minus 2. For example, 100
            // and a table byte of 5 give 93, stored truncated to a byte.
            value = value + -data[position] - 2;
        }
    }

    // Decodes a string from keyBytes.
    private static void decodeXor(short positionKey, short valueKey, int lengthKey, Object[] result) {
        // The start value is valueKey plus 105, reading begins at positionKey times 15 plus 4, and
        // length is lengthKey times 4 plus 16. For example, lengthKey 1 gives 20 bytes.
        int value = valueKey + 105;
        byte[] data = CardListMultiPurposeActivity.keyBytes;
        int position = positionKey * 15 + 4;
        int length = lengthKey * 4 + 16;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            index = 0;
            int next = position;
            next++;
            value = position - value + 2;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            // Same recurrence as decodeByteString, subtracting the table byte and adding 2. Unlike
            // decodeByteString, the first table byte read is the one at the start position itself.
            byte step = data[position];
            index++;
            position++;
            value = value - step + 2;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked ones included, is thrown
     * unchanged. The RuntimeException return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
