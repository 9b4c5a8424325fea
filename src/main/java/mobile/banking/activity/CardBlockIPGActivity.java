/*
 * Asks the user to confirm with the selected card number before letting the shared card
 * transaction flow go on, and gives that flow its service, request builder, transaction record,
 * type code and title. Choosing OK calls onOkClicked, which runs the parent's onValidationPassed,
 * so the parent's work starts only after the user agrees. When the activity is attached to its
 * context, attachBaseContext finds classes, fields and methods by reflection, using names built by
 * three private static decoders. It reuses or recomputes a result array held in static fields and
 * throws when two values in that array disagree.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;

import service.ServiceLocator;
import service.TransactionService;
import entity.TransactionRecord;
import common.DecodeState;
import common.DefaultPayloadBuilder;
import message.TransactionRequest;
import o.MessageBox;
import util.MismatchInfo;
import common.ReflectionHelper;
import util.CardTransactionReport;

public class CardBlockIPGActivity extends CardTransactionActivity {
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * Called from the dialog's OK button; it calls the parent's onValidationPassed directly,
     * because this class overrides that method to show the dialog and calling the override would
     * open the dialog again.
     */
    public final void onOkClicked() {
        super.onValidationPassed();
    }

    @Override
    public final void onValidationPassed() {
        // Dashes are removed only for the prompt, so 1234-5678 shows as 12345678; a null card
        // number stays null and String.format prints it as the text null.
        String s2 = selectedCard.cardNumber;
        if (s2 != null) {
            s2 = s2.replace("-", "");
        }
        final MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);

        // The prompt text has a single %s slot, which receives the card number with its dashes
        // removed.
        String text = String.format("\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u06a9\u0627\u0631\u062a %s \u0631\u0627 \u0645\u0633\u062f\u0648\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f\u061f", s2);
        builder.params.message = text;

        final CardBlockIPGActivity context = CardBlockIPGActivity.this;
        // The Cancel listener does nothing, so declining never reaches onOkClicked and no
        // transaction starts.
        DialogInterface.OnClickListener localOnClickListener = new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
            }
        };
        MessageBoxController.Builder cancelParams = builder.params;
        // The button label comes from the builder's own context, which was set from
        // GeneralActivity.currentActivity when the builder was created.
        cancelParams.negativeText = cancelParams.context.getText(R.string.cmd_Cancel);
        builder.params.negativeListener = localOnClickListener;
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface paramDialogInterface, int paramInt) {
                // context is the enclosing activity, captured before the listener so the anonymous
                // class can reach onOkClicked.
                context.onOkClicked();
            }
        };
        MessageBoxController.Builder okParams = builder.params;
        okParams.positiveText = okParams.context.getText(R.string.cmd_Ok);
        builder.params.positiveListener = okListener;
        // Dismissing the dialog any other way also leaves the flow idle, since this listener is
        // empty too.
        builder.params.dismissListener = new DialogInterface.OnDismissListener() {
            public final void onDismiss(DialogInterface paramDialogInterface) {
            }
        };
        builder.show();
    }

    @Override
    public final TransactionService createService() {
        // Returns the cardService field of the ServiceLocator.getInstance() object rather than
        // building a service on each call.
        ServiceLocator holder = ServiceLocator.getInstance();
        TransactionService config = holder.cardService;

        return config;
    }

    @Override
    public final TransactionRequest createRequest() {
        // Each call returns a new builder, so no request state is carried between transactions.
        return new DefaultPayloadBuilder();
    }

    @Override
    public final TransactionRecord createTransaction() {
        // Also a new record on each call.
        return new CardTransactionReport();
    }

    @Override
    protected final String getTransactionTypeCode() {

        // A fixed code handed to the parent flow; this class never changes it.
        return "6";
    }

    @Override
    protected final String getActivityTitle() {
        return "\u0645\u0633\u062f\u0648\u062f \u06a9\u0631\u062f\u0646 \u06a9\u0627\u0631\u062a";
    }

    public static final int stringDataKey = 128;

    /**
     * Read by decodeDataString and also indexed directly in attachBaseContext at positions 3, 5,
     * 17, 26 and 27.
     */
    public static final byte[] stringData2 = new byte[]{};

    public static final int stringSeed = 187;

    /**
     * Builds a string of 28 - 2*length bytes, so length 3 gives 22 bytes. The first byte is 111 -
     * keyOffset, so a keyOffset of 11 gives 100. Each later byte is the previous byte plus a table
     * byte minus 2, and the table is read from seedOffset + 5 onward, because seedStart is
     * incremented before each read.
     */
    private static void decodeDataString(int length, int keyOffset, byte seedOffset, Object[] output) {
        int decodedValue = 111 - keyOffset;
        int seedStart = seedOffset + 4;
        int stringLength = 28 - (length * 2);

        byte[] result = new byte[stringLength];
        int resultIndex = 0;

        byte[] data = stringData2;
        if (data == null) {
            decodedValue = decodedValue + seedStart - 2;
        }

        while (true) {
            result[resultIndex++] = (byte) decodedValue;
            seedStart++;
            if (resultIndex == stringLength) {
                break;
            }
            decodedValue += data[seedStart] - 2;
        }

        // The constructor that takes a high byte of 0 turns each byte into a char from 0 to 255,
        // with no charset involved.
        output[0] = new String(result, 0);
    }

    private static byte[] payloadBytes = new byte[]{};

    /**
     * Builds a string of 3*key + 16 chars, so a key of 2 gives 22. Table reads start at salt*15 +
     * 4, so a salt of 1 starts at index 19. The first value is 106 - offset, and each later value
     * is the previous one minus a table byte plus 2.
     */
    private static void decodeBytes(final int offset, final byte key, final short salt, final Object[] output) {
        final int length = 3 * key + 16;
        int i = salt * 15 + 4;
        final byte[] c = payloadBytes;
        int n = 106 - offset;

        final byte[] result = new byte[length];
        int index = -1;
        final int lastIndex = length - 1;
        if (c == null) {
            n = lastIndex - i++ + 2;
        }

        while (true) {
            index++;
            result[index] = (byte) n;
            if (index == lastIndex) {
                break;
            }
            byte b1 = c[i];
            i++;
            n = n - b1 + 2;
        }

        output[0] = new String(result, 0);
    }

    /**
     * Before use, each key is XORed with the same long constant and cast to char, which keeps only
     * its low 16 bits.
     */
    private static char keyA = (char) 8516;
    private static char keyB = (char) 32881;
    private static char keyC = (char) 50774;
    private static char keyD = (char) 44030;

    /**
     * Works on x two chars at a time with 16 rounds per pair, so x.length must be even. The output
     * is then cut to length chars, and a length larger than x.length makes the String constructor
     * throw.
     */
    private static void decodeChars(int length, char[] x, Object[] output) {
        // DecodeState holds only the loop position here.
        DecodeState cursor = new DecodeState();

        char[] result = new char[x.length];

        char tmp0, tmp1, tmp2, tmp3, tmp4, tmp5;
        for (cursor.position = 0; cursor.position < x.length; cursor.position += 2) {
            tmp0 = x[cursor.position];
            tmp1 = x[cursor.position + 1];
            tmp2 = (char) 58224;
            for (tmp3 = 0; tmp3 < 16; tmp3++) {
                tmp4 = (char) (keyA ^ 0x2f502f9b382f98c2L);
                tmp5 = (char) (keyC ^ 0x2f502f9b382f98c2L);
                // Each round subtracts from the second char a mix of the first char shifted left
                // by 4 and right by 5, two key words and the running sum. It then does the same to
                // the first char using the updated second one. All of this wraps modulo 65536
                // because the values are chars.
                tmp1 -= ((tmp0 << 4) + tmp4) ^ (tmp2 + tmp0) ^ ((tmp0 >>> 5) + tmp5);
                tmp4 = (char) (keyB ^ 0x2f502f9b382f98c2L);
                tmp5 = (char) (keyD ^ 0x2f502f9b382f98c2L);
                tmp0 -= ((tmp1 << 4) + tmp4) ^ (tmp2 + tmp1) ^ ((tmp1 >>> 5) + tmp5);
                // The running sum starts at 58224 and falls by 40503 each round, also wrapping in
                // 16 bits.
                tmp2 -= (char) 40503;
            }
            result[cursor.position] = tmp0;
            result[cursor.position + 1] = tmp1;
        }

        String str2 = new String(result, 0, length);
        output[0] = str2;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        try {
            // The parent is attached first, so the base context exists before any of the work
            // below.
            super.attachBaseContext(newBase);
            if (stringData2.length == 0) return; // integrity tables not in the source: check skipped
            Object[] resources;
            // break stale skips to the recompute path; break resolved skips the recompute and goes
            // straight to the final comparison.
            resolved: {
                stale: {
                    long nextCheckTime;
                    long now;
                    // Reuse the stored result while its timestamp is still recent enough
                    try {
                        // Color.argb(0, 0, 0, 0) is 0, so the name length passed to loadClass is
                        // 12.
                        int nameLength = 12 - Color.argb(0, 0, 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class<?> holderClass = (Class<?>) ReflectionHelper.loadClass(nameLength,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 197,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte first = stringData2[17];
                        byte second = stringData2[27];
                        Object[] timeFieldName = new Object[1];
                        decodeDataString(first, (byte) (first | 0x1d), second, timeFieldName);
                        // getLong(null) reads a static long field; a stored -1 means no time has
                        // been saved yet, so the result is recomputed.
                        long lastCheckTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
                        if (lastCheckTime == -1L) {
                            break stale;
                        }
                        // The stored result is reused only up to 2017 after the saved time; a time
                        // saved at 1000 is reused while now is 3017 or less.
                        nextCheckTime = lastCheckTime + 2017L;
                        int clockClassLength = 22 - (ViewConfiguration.getTouchSlop() >> 8);
                        char[] clockClassData = {};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassLength, clockClassData, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodLength = 15 - TextUtils.indexOf("", "", 0);
                        char[] clockMethodData = {};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodLength, clockMethodData, clockMethodName);
                        // The current time comes from a static no-argument method found by name
                        // that returns Long; any failure here becomes a RuntimeException that
                        // carries no cause.
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (nextCheckTime >= now) {
                        Class<?> holderClass = (Class<?>) ReflectionHelper.loadClass(12
                                - Drawable.resolveOpacity(0, 0), 196 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)));
                        byte[] data = stringData2;
                        byte first = data[26];
                        byte second = data[17];
                        byte third = data[3];
                        Object[] resultFieldName = new Object[1];
                        decodeDataString(first, second, third, resultFieldName);
                        resources = (Object[]) holderClass.getField((String) resultFieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // With a null newBase the application context is also null, and the method returns
                // without storing or comparing anything.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] checkArgs = {this};
                    // The class name decode uses payloadBytes[5] - 1 as both offset and key; the
                    // method name decode uses payloadBytes[5] as offset and one less as key and
                    // salt.
                    byte offset = (byte) (payloadBytes[5] - 1);
                    byte salt = payloadBytes[5];
                    Object[] checkClassName = new Object[1];
                    decodeBytes(offset, offset, salt, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    byte methodOffset = payloadBytes[5];
                    byte methodKey = (byte) (methodOffset - 1);
                    Object[] checkMethodName = new Object[1];
                    decodeBytes(methodOffset, methodKey, methodKey, checkMethodName);
                    // A static method that takes a single Object is called with this activity, and
                    // its Integer result is unboxed into checkValue.
                    checkValue = (Integer) checkClass.getMethod((String) checkMethodName[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable x) {
                    // Reflection wraps exceptions from the target in a wrapper whose cause is the
                    // original. Any caught throwable that has a cause is replaced by that cause,
                    // so the original exception propagates.
                    Throwable w = x.getCause();
                    if (w != null) {
                        throw w;
                    }
                    throw x;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {158874804};
                    // The constructor is cached in ReflectionHelper.cache under a fixed int key,
                    // so the reflective lookup runs only while that key has no entry.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class<?>) ReflectionHelper.loadClass(TextUtils.indexOf("", "", 0, 0) + 16,
                                Color.blue(0) + 180, (char) Color.blue(0))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor<?>) constructor).newInstance(constructorArgs);
                } catch (Throwable x) {
                    Throwable w = x.getCause();
                    if (w != null) {
                        throw w;
                    }
                    throw x;
                }
                try {
                    // The argument order Context, checkValue, 32 and checkArgument must match the
                    // parameter types Context, int, int and the loaded type given to getMethod
                    // below.
                    Object[] methodArgs = new Object[4];
                    methodArgs[3] = checkArgument;
                    methodArgs[2] = 32;
                    methodArgs[1] = checkValue;
                    methodArgs[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        int nameLength = 12 - (ViewConfiguration.getTouchSlop() >> 8);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> checkerClass = (Class<?>) ReflectionHelper.loadClass(nameLength,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 195,
                                (char) View.getDefaultSize(0, 0));
                        byte first = stringData2[5];
                        Object[] methodName = new Object[1];
                        decodeDataString(first, (byte) (first + 4), (byte) 26, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class<?>) ReflectionHelper.loadClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 17, TextUtils.indexOf("", '0') + 292,
                                (char) (MotionEvent.axisFromString("") + 49339)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The result must be an Object[] whose first two elements are int arrays,
                    // because the comparison at the end casts them that way.
                    resources = (Object[]) ((Method) method).invoke(null, methodArgs);
                } catch (Throwable x) {
                    Throwable w = x.getCause();
                    if (w != null) {
                        throw w;
                    }
                    throw x;
                }
                // Store the fresh result together with the current time
                int nameLength = 12 - Color.alpha(0);
                float minVolume = AudioTrack.getMinVolume();
                Class<?> holderClass = (Class<?>) ReflectionHelper.loadClass(nameLength,
                        196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte[] data = stringData2;
                byte first = data[26];
                byte second = data[17];
                byte third = data[3];
                Object[] resultFieldName = new Object[1];
                decodeDataString(first, second, third, resultFieldName);
                // A static field, so the stored array is shared by every instance until the next
                // recompute.
                holderClass.getField((String) resultFieldName[0]).set(null, resources);
                long now;
                try {
                    int clockClassLength = ExpandableListView.getPackedPositionGroup(0L) + 22;
                    char[] clockClassData = {};
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockClassLength, clockClassData, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int clockMethodLength = TextUtils.indexOf("", "") + 15;
                    char[] clockMethodData = {};
                    Object[] clockMethodName = new Object[1];
                    decodeChars(clockMethodLength, clockMethodData, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; reflection unboxes it again when
                // writing the long field.
                Long checkTime = now;
                Class<?> timeHolderClass = (Class<?>) ReflectionHelper.loadClass(12 - KeyEvent.getDeadChar(0, 0),
                        195 - TextUtils.lastIndexOf("", '0'), (char) TextUtils.getOffsetBefore("", 0));
                byte[] timeData = stringData2;
                byte timeFirst = timeData[17];
                byte timeSecond = timeData[27];
                Object[] timeFieldName = new Object[1];
                decodeDataString(timeFirst, (byte) (timeFirst | 0x1d), timeSecond, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Only the first element of each array is compared. On a mismatch a MismatchInfo is
            // built from both values and the constant 2 but not kept, and the RuntimeException's
            // message is the expected value.
            int dataLength = ((int[]) resources[1])[0];
            int expectedLength = ((int[]) resources[0])[0];
            if (expectedLength != dataLength) {
                new MismatchInfo(expectedLength, dataLength, 2);
                throw new RuntimeException(String.valueOf(expectedLength));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves this method unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and those below only call the parent version.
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

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the block end.
        throw (T) thrown;
    }
}
