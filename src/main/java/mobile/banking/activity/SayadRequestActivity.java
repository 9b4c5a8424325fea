/*
 * Base for Sayad cheque request screens: it ties a submit button with a progress state to a view
 * model's result, loading and error streams, and passes results to onResult or onResultReceived.
 * Subclasses supply the binding, the idle message and the submit step. initLayout runs initView
 * then populateView, while initForm wires the button and the observers before handing over to the
 * parent. attachBaseContext holds a check behind a guard on the length of dataBytes. Past that
 * guard it reuses or recomputes a signature array held in static fields of looked-up classes,
 * records when it was computed, and throws if the array's two leading values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import common.ClassLookup;
import common.IndexHolder;
import o.NoOpLogger;
import support.ViewButtonWithProgressBinding;
import common.SubmitClickListener;
import common.TamperReport;

/**
 * A concrete screen overrides getBinding to return its button binding, and usually getMessage,
 * onResult and submitRequest; the form hooks dereference viewModel, so it must be set before
 * initForm runs.
 */
public abstract class SayadRequestActivity extends SayadBaseActivity {
    public void initViews() { super.initViews(); }
    
    /** The submit button's binding (null: a screen without one, SayadChequeStatusActivity). */
    protected ViewButtonWithProgressBinding getBinding() {
        return null;
    }

    /**
     * Text put back on the submit button whenever loading ends through showProgress(false), so the
     * empty default leaves the button with no message.
     */
    protected String getMessage() {
        return "";
    }

    /**
     * The content hook under the status screen's naming (SayadChequeStatusActivity): initView sets the content and
     * the view model, populateView fills the views; GeneralActivity's onCreate runs initLayout before the form hooks.
     */
    @Override
    protected void initLayout() {
        initView();
        populateView();
    }

    public void initView() {
    }

    /** Hands each result of the view model to onResultReceived (a screen calls it once its views are filled). */
    public void populateView() {
        // A screen without a view model gets no observer; with one, each emitted result reaches
        // onResultReceived, in addition to any onResult observer that initForm adds to the same
        // stream.
        if (viewModel != null) {
            viewModel.result.observe(this, this::onResultReceived);
        }
    }

    /** The result under the status screen's naming (nothing by default). */
    public <T> void onResultReceived(T data) {
    }

    @Override
    protected void initForm() {
        try {
            // Start idle, so the button shows getMessage() rather than the waiting text before any
            // request.
            showProgress(false);
            // With a null binding this line throws (showProgress above catches its own failure),
            // the outer catch swallows it, and the observers below and super.initForm are never
            // reached.
            getBinding().submitButton.setOnClickListener(new SubmitClickListener(this));
            viewModel.result.observe(this, this::onResult);
            // Each loading value toggles the button's progress state and message through
            // showProgress; the cast unboxes, so a null emission would throw inside the observer.
            viewModel.loading.observe(this, isLoading -> showProgress((boolean) isLoading));
            // An error only ends the progress state; the error value itself is not shown here.
            viewModel.errorMessage.observe(this, isError -> {
                try {
                    showProgress(false);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            });
            // The parent's form setup runs last, after every observer is in place.
            super.initForm();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /** Nothing by default (a screen without a request of its own). */
    public <T> void onResult(T data) {
    }

    /**
     * Both branches go through getBinding(), so a null binding lands in the catch and the call
     * changes nothing; true shows the Persian waiting text, false restores getMessage().
     */
    private void showProgress(boolean status) {
        try {
            getBinding().setLoading(status);
            if (status)
                getBinding().setMessage("لطفا منتظر بمانید");
            else {
                getBinding().setMessage(getMessage());
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Rebuilds by calling initViews again, which here only delegates to the parent; final, so
     * screens cannot replace it.
     */
    public final void refreshViews() {
        initViews();
    }

    /**
     * Four char keys mixed into each round of decodeString; each is XORed with a long, narrowed to
     * int and then to its low 16 bits before use.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    public static final int keyMask;
    /**
     * Byte table that decodeEncodedString reads as successive differences; attachBaseContext takes
     * its sixth entry for the decode arguments.
     */
    private static byte[] encodedBytes;
    /**
     * Byte table that decodeByteString reads as successive differences and that attachBaseContext
     * indexes for its arguments; its length also gates the check there.
     */
    public static final byte[] dataBytes;
    public static final int byteMask;

    static {
        byteMask = 255;
        dataBytes = new byte[0];
        encodedBytes = new byte[0];
        keyMask = 139;
        charKeyA = '\ue6e0';
        charKeyB = '\ua6eb';
        charKeyC = '\u53db';
        charKeyD = '\u6167';
    }

    /**
     * Reverses a 16-round pairwise mix. Chars are handled two at a time: each round subtracts from
     * the second a value built from the first, sum and keys A and C, then from the first using the
     * updated second and keys B and D. The input length must be even because index + 1 is read,
     * and length must not exceed it, since only the first length chars become the String in
     * output[0].
     */
    private static void decodeString(int length, char[] encodedInput, Object[] output) {
        IndexHolder reversed = new IndexHolder();
        char[] output1 = new char[encodedInput.length];
        reversed.index = 0;
        char[] pair = new char[2];
        while (reversed.index < encodedInput.length) {
            pair[0] = encodedInput[reversed.index];
            pair[1] = encodedInput[reversed.index + 1];
            // The running sum starts again at 58224 for every pair and drops by 40503 per round,
            // so pairs decode independently of each other.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                pair[1] -= (pair[0] + sum) ^ (((pair[0] << 4) + ((char) (int) (charKeyA ^ 0x2f502f9b382f98c2L)))
                        ^ ((pair[0] >>> 5) + ((char) (int) (charKeyC ^ 0x2f502f9b382f98c2L))));
                pair[0] -= (pair[1] + sum) ^ (((pair[1] << 4) + ((char) (int) (charKeyB ^ 0x2f502f9b382f98c2L)))
                        ^ ((pair[1] >>> 5) + ((char) (int) (charKeyD ^ 0x2f502f9b382f98c2L))));
                sum -= 40503;
            }
            output1[reversed.index] = pair[0];
            output1[reversed.index + 1] = pair[1];
            reversed.index += 2;
        }
        output[0] = new String(output1, 0, length);
    }

    /**
     * Builds 16 - 2 * keyMultiplier bytes: the first is 106 - dataOffset, and each next one is the
     * previous minus a table entry plus 2, reading from 19 - 15 * keyOffset upward. For example
     * keyMultiplier 3, dataOffset 6 and a table entry of 5 give 10 bytes beginning 100, 97. Each
     * byte becomes one char from 0 to 255 through the String(byte[], hibyte) constructor with a
     * zero high byte.
     */
    private static void decodeEncodedString(byte keyOffset, int keyMultiplier, short dataOffset, Object[] output) {
        int length = 16 - keyMultiplier * 2;
        int index = 106 - dataOffset;
        byte[] encodedData = encodedBytes;
        int startIndex = 19 - keyOffset * 15;
        byte[] result = new byte[length];
        int resultIndex;
        int currentByte;
        if (encodedData == null) {
            currentByte = index;
            resultIndex = 0;
            index = startIndex;
        } else {
            resultIndex = 0;
            result[resultIndex] = (byte) index;
            // A one-byte result ends here, before any table read.
            if (resultIndex == length - 1) {
                output[0] = new String(result, 0);
                return;
            }
            currentByte = encodedData[startIndex];
            resultIndex++;
        }
        while (true) {
            // startIndex advances before the next entry is read, so the loop consumes entries
            // startIndex, startIndex + 1 and so on, one per output byte after the first.
            startIndex++;
            index = index + -currentByte + 2;
            result[resultIndex] = (byte) index;
            if (resultIndex == length - 1) {
                break;
            }
            currentByte = encodedData[startIndex];
            resultIndex++;
        }
        output[0] = new String(result, 0);
    }

    /**
     * Produces 8 + 2 * length bytes: the first is 111 - offset, and each following byte adds
     * data[k] - 2, with k running upward from 38 - decodeN. For instance length 3 gives 14 bytes,
     * and a first value of 100 followed by a table entry of 5 gives 103.
     */
    private static void decodeByteString(int offset, short decodeN, int length, Object[] output) {
        int offsetAdjusted = 38 - decodeN;
        byte[] data = dataBytes;
        int initialValue = 111 - offset;
        byte[] result = new byte[8 + (length * 2)];
        int index = 0;
        int j = result.length - 1;
        if (data == null) {
            initialValue += offsetAdjusted - 2;
            offsetAdjusted++;
            index = 0;
        }
        while (true) {
            result[index] = (byte) initialValue;
            // The last slot is filled before this test, so exactly result.length bytes are written
            // and no entry is read after it.
            if (index == j) {
                output[0] = new String(result, 0);
                return;
            }
            index++;
            int newValue = data[offsetAdjusted];
            offsetAdjusted++;
            initialValue += newValue - 2;
        }
    }

    /**
     * Runs the parent's attachment first, then the check. A static timestamp field on a looked-up
     * class marks when the signature was last computed. If it is set and at most 1938 below the
     * value returned by a reflectively called no-argument static method, the stored signature is
     * reused; otherwise a new one is computed, stored and stamped. Every throwable ends in
     * rethrow.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (dataBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] signature;
            checked:
            {
                refresh:
                {
                    long expiry;
                    long currentTime;
                    try {
                        int cpuTime = 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        long cpuTimeLong = android.os.Process.getElapsedCpuTime();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class<?> timeHolder = (Class<?>) ClassLookup.lookup(cpuTime,
                                197 - (cpuTimeLong < 0L ? -1 : cpuTimeLong == 0L ? 0 : 1),
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        Object[] output = new Object[1];
                        // Reads the stored timestamp field; the same decode arguments recur where
                        // the stamp is written near the end, so the read and the write use one
                        // field name.
                        decodeByteString((byte) (byteMask & 0x1d), (byte) -dataBytes[9], (byte) dataBytes[5], output);
                        long fieldValue2 = timeHolder.getField((String) output[0]).getLong(null);
                        // -1 marks a timestamp never recorded, which skips the reuse test and goes
                        // straight to computing a signature.
                        if (fieldValue2 == -1L) {
                            break refresh;
                        }
                        // Example: a stamp of 10000 gives expiry 11938, so the stored signature is
                        // reused while the current value is at most 11938.
                        expiry = fieldValue2 + 1938L;
                        Object[] output1 = new Object[1];
                        decodeString(23 + ImageFormat.getBitsPerPixel(0), new char[0], output1);
                        Class<?> clsFix = Class.forName((String) output1[0]);
                        int offset2 = 16 + TextUtils.indexOf("", '0', 0, 0);
                        Object[] output2 = new Object[1];
                        decodeString(offset2, new char[0], output2);
                        Method method2 = clsFix.getDeclaredMethod((String) output2[0]);
                        currentTime = ((Long) method2.invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a RuntimeException with no message,
                        // which the outer catch passes on.
                        throw new RuntimeException();
                    }

                    // Reuse the stored signature while it has not expired
                    if (expiry >= currentTime) {
                        // The lookup arguments come from platform calls that return fixed values
                        // for these inputs, such as Color.alpha(0) and Color.blue(0), which are 0.
                        Class<?> cls = (Class<?>) ClassLookup.lookup(
                                12 + Color.alpha(0),
                                196 + Color.blue(0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        Object[] output = new Object[1];
                        decodeByteString(dataBytes[17], (byte) dataBytes[17], dataBytes[14], output);
                        // Reuse path: the signature is the Object[] held in a static field, and
                        // control jumps past the computation to the comparison at the end.
                        signature = (Object[]) cls.getField((String) output[0]).get(null);
                        break checked;
                    }
                }

                Context sourceContext;
                // Without an application context the method returns here, so neither a signature
                // nor the final comparison is produced.
                if (context != null) {
                    sourceContext = context.getApplicationContext();
                } else {
                    sourceContext = context;
                }
                if (sourceContext == null) {
                    return;
                }

                int canvasSize;
                try {
                    Object[] args = {this};
                    byte keyOffset = (byte) (encodedBytes[5] - 1);
                    Object[] output = new Object[1];
                    decodeEncodedString(keyOffset, keyOffset, keyOffset, output);
                    Class<?> cls = Class.forName((String) output[0]);
                    Object[] output2 = new Object[1];
                    decodeEncodedString(encodedBytes[5], (byte) (encodedBytes[5] - 1), encodedBytes[5], output2);
                    // The looked-up static method takes this activity as an Object, and its
                    // Integer result becomes the second argument of the signature call.
                    canvasSize = (Integer) cls.getMethod((String) output2[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure of the called method; its cause, when present, is
                    // thrown instead, so callers see the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Object newInst;
                try {
                    Object[] args = {-1165656404};
                    // The constructor is looked up once and cached in the static ClassLookup.cache
                    // under a fixed key; later attachments reuse it.
                    Object constructor2 = ClassLookup.cache.get(694964191);
                    if (constructor2 == null) {
                        constructor2 = ((Class<?>) ClassLookup.lookup(
                                16 - TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 180,
                                (char) View.resolveSize(0, 0))).getDeclaredConstructor(int.class);
                        ClassLookup.cache.put(694964191, constructor2);
                    }
                    newInst = ((Constructor<?>) constructor2).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                try {
                    // Arguments in order: application context, the int from the earlier call, 32,
                    // and the new instance, matching the parameter types passed to getMethod
                    // below.
                    Object[] args = new Object[4];
                    args[3] = newInst;
                    args[2] = 32;
                    args[1] = canvasSize;
                    args[0] = sourceContext;
                    // Same caching as the constructor, under its own key, so the method lookup
                    // runs only on a cache miss.
                    Object method3 = ClassLookup.cache.get(465804528);
                    if (method3 == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class<?> cls = (Class<?>) ClassLookup.lookup(
                                13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 195,
                                (char) (-16777216 - Color.rgb(0, 0, 0)));
                        Object[] output = new Object[1];
                        decodeByteString((byte) (byteMask & 0xe), (byte) dataBytes[7], (byte) dataBytes[17], output);
                        method3 = cls.getMethod(
                                (String) output[0],
                                Context.class,
                                int.class,
                                int.class,
                                (Class<?>) ClassLookup.lookup(
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 17,
                                        291 - KeyEvent.normalizeMetaState(0),
                                        (char) (Color.alpha(0) + 49338)));
                        ClassLookup.cache.put(465804528, method3);
                    }
                    // Returns the signature array; its first two elements are cast to int[] at the
                    // comparison.
                    signature = (Object[]) ((Method) method3).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Store the freshly computed signature
                Class<?> signatureHolder = (Class<?>) ClassLookup.lookup(
                        12 - View.resolveSizeAndState(0, 0, 0),
                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 196,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                // Stores the new signature in the same field the reuse path reads.
                Object[] output3 = new Object[1];
                decodeByteString(dataBytes[17], (byte) dataBytes[17], dataBytes[14], output3);
                signatureHolder.getField((String) output3[0]).set(null, signature);

                long fieldValue3;
                try {
                    int shift = 22 - KeyEvent.getDeadChar(0, 0);
                    Object[] output5 = new Object[1];
                    decodeString(shift, new char[0], output5);
                    Class<?> cls7 = Class.forName((String) output5[0]);
                    int offset5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 15;
                    Object[] output6 = new Object[1];
                    decodeString(offset5, new char[0], output6);
                    Method method7 = cls7.getDeclaredMethod((String) output6[0]);
                    fieldValue3 = ((Long) method7.invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The value from the no-argument static method becomes the new timestamp, boxed as
                // Long for Field.set.
                Long timestamp = fieldValue3;

                // Remember when the signature was computed
                int jumpOffset = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                long cpuTimeLong1 = android.os.Process.getElapsedCpuTime();
                Class<?> secondCurrentThread = (Class<?>) ClassLookup.lookup(
                        jumpOffset,
                        (cpuTimeLong1 < 0L ? -1 : (cpuTimeLong1 == 0L ? 0 : 1)) + 195,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                Object[] output7 = new Object[1];
                decodeByteString((byte) (byteMask & 0x1d), (byte) -dataBytes[9], (byte) dataBytes[5], output7);
                // The stamp is written after the signature, so a later attachment that finds a
                // stamp within the 1938 window also finds the signature it belongs to.
                secondCurrentThread.getField((String) output7[0]).set(null, timestamp);
            }

            // Both recorded signature values must match
            int baseA = ((int[]) signature[1])[0];
            int baseB = ((int[]) signature[0])[0];
            if (baseB != baseA) {
                // On mismatch a TamperReport is built with both values and the code 2, then a
                // RuntimeException carrying the signature[0] value stops the attachment.
                new TamperReport(baseB, baseA, 2);
                throw new RuntimeException(String.valueOf(baseB));
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, checked ones included, whether it came from the
            // check or from the parent.
            throw rethrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the parent and add no behaviour.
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and checked exceptions escape
        // without a throws clause; the RuntimeException return type lets callers write throw
        // rethrow(x), though the method never returns.
        throw (T) thrown;
    }


    // --- the form's submit step, which the submit button (common.SubmitClickListener) runs; by default the view model
    // checks the input and sends (SayadChequeInquiryReceiversActivity and SayadChequeInquiryBaseTypeActivity override it with their own check and request).
    public void submitRequest() {
        viewModel.validateAndPerform();
    }
}
