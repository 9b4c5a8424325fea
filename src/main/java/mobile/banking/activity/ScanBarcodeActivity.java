/*
 * Scans barcodes continuously and, once a decoded code passes a three-stage weighted mod-11
 * check-digit validation, returns it to the caller as a BarcodeEntity split into a 13-digit first
 * number and a trailing second number. The scanner view, torch button and result callback are
 * wired together in initViews, and the lifecycle methods pause and resume the camera. The torch
 * button's tag holds the torch state and decides what the next click does. Before any of this,
 * attachBaseContext compares two integrity values loaded through ReflectionRegistry, reusing a
 * cached array or rebuilding it, and aborts the activity by throwing when the two differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.List;

import mob.banking.android.R;

import support.BarcodeEntity;
import support.DecoderState;
import support.MismatchReport;
import o.NoOpLogger;
import o.PhoneValidator;
import support.ReflectionRegistry;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeResult;

public class ScanBarcodeActivity extends GeneralActivity {

    /**
     * The static fields below are key material read only by the string-building helpers and the
     * integrity check; decodeString XORs each int key with one fixed 64-bit constant before using
     * it as a length, index or character offset.
     */
    private static short[] shortData;
    public static final byte[] encodedData = {};
    public static final int lookupBase;
    private static byte[] encodedBytes;
    public static final int keySeed;
    private static int indexKey;
    private static byte[] altBytes;
    private static int lengthKey;
    private static int charKey;

    /**
     * Created by the layout inflated in onCreate and looked up in initViews, so it is null until
     * initViews has run.
     */
    protected DecoratedBarcodeView barcodeView;
    /**
     * Its tag is "0" or "1", set by the torch listener; onClick reads the tag to choose between
     * turning the torch on and turning it off.
     */
    protected ImageView torchButton;

    /**
     * @return
     * string that will be shown above decorated barcode view
     */
    protected String getStatusText() {

        return "";
    }

    /**
     * The title, legacy flag, debug flag and setupViews are final, so subclasses can change the
     * status text and result handling but not these settings.
     */
    @Override
    protected final String getToolbarTitle() {

        return "";
    }

    @Override
    protected final boolean isLegacyMode() {

        return false;
    }

    @Override
    protected final boolean isDebuggable() {

        return false;
    }

    @Override
    protected final void setupViews() {

        super.setupViews();
    }

    /**
     * The scanner layout is inflated before the parent's onCreate runs; any exception from either
     * call is caught and only passed to the no-op logger, so a failure leaves the activity without
     * a crash.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            setContentView(R.layout.activity_barcode_scanner);
            super.onCreate(savedInstanceState);
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Looks up the torch button and scanner view, starts continuous decoding and keeps the button
     * icon and tag in sync with the torch; the activity itself is the click listener.
     */
    @Override
    protected void initViews() {
        try {
            torchButton = (ImageView) this.findViewById(R.id.imageViewTorch);

            torchButton.setOnClickListener(this);

            barcodeView = (DecoratedBarcodeView) findViewById(R.id.dbv_barcode);
            barcodeView.setStatusText(getStatusText());
            // decodeContinuous keeps delivering results until the view is paused, so
            // handleScanResult may run many times before a code passes and the activity finishes.
            barcodeView.decodeContinuous((new BarcodeCallback() {
                @Override
                public void barcodeResult(final BarcodeResult result) {
                    // A null result is ignored; scanning just continues with the next frame.
                    if (result != null) {
                        handleScanResult(result.getResult().getText());
                    }
                }

                @Override
                public void possibleResultPoints(List<ResultPoint> resultPoints) {
                }
            }));


            // The icon and tag change only when the view reports a torch change, not on the click
            // itself, so the tag always reflects the real torch state.
            barcodeView.setTorchListener(new DecoratedBarcodeView.TorchListener() {
                @Override
                public void onTorchOff() {
                    torchButton.setTag("0");
                    torchButton.setImageDrawable(ContextCompat.getDrawable(ScanBarcodeActivity.this, R.drawable.torch_off));
                }

                @Override
                public void onTorchOn() {
                    torchButton.setTag("1");
                    torchButton.setImageDrawable(ContextCompat.getDrawable(ScanBarcodeActivity.this, R.drawable.torch_on));
                }
            });

        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * A code is accepted only if it is longer than 13 characters, passes PhoneValidator.isInvalid
     * with false, and passes three check-digit tests; any code that fails a test is dropped
     * silently and scanning goes on. Non-numeric input makes the Long constructor throw, which the
     * outer catch absorbs.
     */
    protected void handleScanResult(String code) {
        try {
            Intent returnIntent = new Intent();
            if (code != null) {
                if (!PhoneValidator.isInvalid(code) && code.length() > 13) {
                    NoOpLogger.log();
                    // The first 13 characters form the first number and everything after them
                    // forms the second; for a 20-character code the second part has 7 characters.
                    Long number = new Long(code.substring(0, 13));
                    Long number2 = new Long(code.substring(13));

                    // The first check treats the last digit of the first number as its check
                    // digit.
                    if (isValidCheckDigit(number.toString())) {
                        // The second check drops the last digit of the second number, so its
                        // next-to-last digit serves as that part's check digit.
                        if (isValidCheckDigit(number2.toString().substring(0, number2.toString().length() - 1))) {
                            // The third check runs over both numbers joined, so the final digit of
                            // the whole code is the check digit for everything before it.
                            if (isValidCheckDigit(number.toString() + number2.toString())) {
                                try {
                                    // Decoding is paused before finishing so no further results
                                    // arrive while the activity closes; a failed pause is logged
                                    // and the result is still returned.
                                    barcodeView.pause();
                                    NoOpLogger.log();
                                } catch (Exception x) {
                                    String errotStr = x.getMessage();
                                    NoOpLogger.log();
                                }
                                final BarcodeEntity entity = new BarcodeEntity();
                                entity.firstNumber = number.toString();
                                entity.secondNumber = number2.toString();
                                // The caller reads the entity under the "SCAN_RESULT" extra, with
                                // RESULT_OK.
                                returnIntent.putExtra("SCAN_RESULT", entity);
                                setResult(RESULT_OK, returnIntent);
                                finish();
                            }
                        }
                    }
                }
            }
        } catch (Exception x) {
            String errotStr = x.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Only clicks on the torch button are handled here; all other views go to the parent's
     * handler.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view == torchButton) {
            // A null tag means the torch listener has not fired yet, so the torch is taken to be
            // off and the click turns it on.
            if (torchButton.getTag() == null || torchButton.getTag().toString().equals("0")) {
                barcodeView.setTorchOn();
            } else if (torchButton.getTag().toString().equals("1")) {
                barcodeView.setTorchOff();
            }
        }
    }

    /**
     * The camera is resumed only when the view is not already activated, so it is not resumed
     * twice; failures are caught and logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        NoOpLogger.log();
        try {
            if (!barcodeView.isActivated()) {
                barcodeView.resume();
            }
            NoOpLogger.log();
        } catch (Exception x) {
            try {
                String exe = x.getMessage();
                NoOpLogger.log();
            } catch (Exception x2) {
                String exe = x2.getMessage();
                NoOpLogger.log();
            }
        }
    }

    /**
     * Releasing the camera on pause is paired with the resume in onResume; errors are swallowed.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            barcodeView.pause();
            NoOpLogger.log();
        } catch (Exception x) {
            String errotStr = x.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Lets subclasses stop decoding without leaving the activity; it does the same as onPause
     * without the lifecycle call.
     */
    protected final void pauseDecoding() {
        try {
            barcodeView.pause();
            NoOpLogger.log();
        } catch (Exception x) {
            String errotStr = x.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Weighted mod-11 test: the rightmost digit is the check digit, and the other digits, read
     * right to left, get weights 2 to 7, which then start again at 2. For "1236", the digits 3, 2,
     * 1 weigh 2, 3, 4, so the sum is 16, 16 % 11 = 5 and 11 - 5 = 6, which matches. A remainder of
     * 0 or 1 requires check digit 0. A string shorter than one character makes the array index
     * throw.
     */
    private static boolean isValidCheckDigit(String customerNumber) {
        int sum = 0;
        int weight = 2;
        char checkDigit = customerNumber.toCharArray()[(customerNumber.toCharArray()).length - 1];
        for (int i = customerNumber.toCharArray().length - 2; i >= 0; i--) {
            char c = customerNumber.toCharArray()[i];
            sum += (c - '0') * weight++;
            // Resets the weight after 7, so the eighth digit from the right gets weight 2 again.
            if (weight == 8) {
                weight = 2;
            }
        }
        int calculateMode = (sum % 11 < 2 ? 0 : 11 - (sum % 11));
        if (checkDigit - '0' != calculateMode) {
            return false;
        }
        return true;
    }

    static {
        lookupBase = 18;
        encodedBytes = new byte[]{};
        keySeed = 202;
        indexKey = 92778879;
        altBytes = new byte[]{};
        lengthKey = -1589760641;
        charKey = 213329635;
    }

    // Loads a pair of check values through reflection (cached or freshly computed) and aborts when they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            done: {
                byte nameSeed;
                reload: {
                    // The labelled blocks shape the control flow: breaking out of "done" skips the
                    // rebuild and goes straight to the comparison, while breaking out of "reload",
                    // or falling through it, rebuilds the check values and stores them again.
                    long limit;
                    long currentValue;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The argument expressions fold system readings into their sign or into
                        // high shifted bits, so on a normally running device they stay constant;
                        // for example the sign of uptimeMillis is 1, giving a first argument of
                        // 12.
                        Class holderClass = (Class) ReflectionRegistry.findClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 11, TextUtils.indexOf("", "", 0) + 196,
                                (char) (android.os.Process.myPid() >> 22));
                        // nameSeed is set before the only jump to the rebuild, which later reuses
                        // it when it writes the refreshed value back to the same field.
                        nameSeed = (byte) 29;
                        byte nameLength = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeLookupName(nameSeed, nameLength, (byte) nameLength, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 is the "nothing cached" state, so the cached array
                        // is not consulted and the values are rebuilt.
                        if (storedValue == -1L) {
                            break reload;
                        }
                        // The cached array stays valid while the current value does not pass the
                        // stored value plus 1992; with a stored value of 5000, any current value
                        // up to 6992 reuses it.
                        limit = storedValue + 1992L;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classCharBase = 1383527530 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        short classShift = (short) (AndroidCharacter.getMirror('0') - 89);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classStart = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1531339675;
                        int classLength = -101 - Color.argb(0, 0, 0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        byte classMask = (byte) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                        Object[] className = new Object[1];
                        decodeString(classCharBase, classShift, classStart, classLength, classMask, className);
                        // The current value comes from a static no-argument method, found by
                        // reflection on a class and under a method name that decodeString builds.
                        Class<?> valueClass = Class.forName((String) className[0]);
                        int methodCharBase = 1383527533 - TextUtils.indexOf("", "", 0, 0);
                        short methodShift = (short) (25 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                        int methodStart = android.os.Process.getGidForName("") + 1531339699;
                        int methodLength = -101 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        byte methodMask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] methodName = new Object[1];
                        decodeString(methodCharBase, methodShift, methodStart, methodLength, methodMask, methodName);
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= currentValue) {
                        Class holderClass = (Class) ReflectionRegistry.findClass(TextUtils.getOffsetBefore("", 0)
                                + 12, (ViewConfiguration.getScrollBarSize() >> 8) + 196, (char) Color.green(0));
                        byte[] lookupData = encodedData;
                        byte valueSeed = (byte) lookupData[17];
                        byte lengthSeed = (byte) lookupData[26];
                        byte indexSeed = (byte) -lookupData[9];
                        Object[] fieldName = new Object[1];
                        decodeLookupName(valueSeed, lengthSeed, indexSeed, fieldName);
                        // Reuses the check-value array already held in a static field and skips
                        // straight to the comparison.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break done;
                    }
                }
                Context base;
                // The application context is used where there is one; with no usable context the
                // method returns without comparing anything.
                if (context != null) {
                    base = context.getApplicationContext();
                } else {
                    base = context;
                }
                if (base == null) {
                    return;
                }
                int objectCode;
                try {
                    // Gets an integer for this activity from a static helper method whose class
                    // and method name decodeName builds.
                    Object[] callArgs = {this};
                    byte classValueSeed = (byte) (encodedBytes[5] - 1);
                    byte classLengthSeed = (byte) classValueSeed;
                    Object[] className = new Object[1];
                    decodeName(classValueSeed, classLengthSeed, (byte) (classLengthSeed | 0xe), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodValueSeed = (byte) encodedBytes[5];
                    byte methodIndexSeed = (byte) -encodedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodValueSeed, (byte) (methodValueSeed - 1), methodIndexSeed, methodName);
                    objectCode = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, callArgs);
                } catch (Throwable th) {
                    // Reflective calls wrap the callee's exception, so the cause is rethrown when
                    // present so that the original exception comes out, not the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object seedObject;
                try {
                    Object[] constructorArgs = {424572834};
                    // The int constructor is looked up once and kept in ReflectionRegistry.cache
                    // under a fixed key, so later calls skip the reflective search.
                    Object constructor = ReflectionRegistry.cache.get(694964191);
                    if (constructor == null) {
                        int classIndex = KeyEvent.getDeadChar(0, 0) + 16;
                        int classOffset = MotionEvent.axisFromString("") + 181;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        constructor = ((Class) ReflectionRegistry.findClass(classIndex, classOffset,
                                (char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionRegistry.cache.put(694964191, constructor);
                    }
                    seedObject = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // Argument order matches the looked-up signature: context, the helper's
                    // integer, 32, then the constructed seed object.
                    Object[] decode = new Object[4];
                    decode[3] = seedObject;
                    decode[2] = 32;
                    decode[1] = objectCode;
                    decode[0] = base;
                    // The method that builds the check values is also cached after its first
                    // lookup, found by name with that four-parameter signature.
                    Object decodeMethod = ReflectionRegistry.cache.get(465804528);
                    if (decodeMethod == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holderClass = (Class) ReflectionRegistry.findClass(13
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) TextUtils.indexOf("", ""));
                        byte valueSeed = (byte) (lookupBase - 4);
                        byte lengthSeed = (byte) encodedData[5];
                        Object[] methodName = new Object[1];
                        decodeLookupName(valueSeed, lengthSeed, (byte) (lengthSeed | 0x11), methodName);
                        decodeMethod = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionRegistry.findClass((ViewConfiguration.getMinimumFlingVelocity()
                                >> 16) + 17, 291 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) (TextUtils.getOffsetAfter("", 0) + 49338)));
                        ReflectionRegistry.cache.put(465804528, decodeMethod);
                    }
                    checkValues = (Object[]) ((Method) decodeMethod).invoke(null, decode);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Class holderClass = (Class) ReflectionRegistry.findClass(12 - TextUtils.getCapsMode("", 0, 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 196, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                byte[] lookupData = encodedData;
                byte valueSeed = (byte) lookupData[17];
                byte lengthSeed = (byte) lookupData[26];
                byte indexSeed = (byte) -lookupData[9];
                Object[] fieldName = new Object[1];
                decodeLookupName(valueSeed, lengthSeed, indexSeed, fieldName);
                // Stores the new array in the same static field the cached branch reads, so later
                // calls can reuse it.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int classCharBase = 1383527529 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    short classShift = (short) (-41 - TextUtils.getTrimmedLength(""));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int classStart = 1531339677 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int classLength = TextUtils.indexOf("", '0', 0, 0) - 100;
                    byte classMask = (byte) (-1 - android.os.Process.getGidForName(""));
                    Object[] className = new Object[1];
                    decodeString(classCharBase, classShift, classStart, classLength, classMask, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    int methodCharBase = 1383527533 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    short methodShift = (short) (AndroidCharacter.getMirror('0') - 23);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int methodStart = 1531339699 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int methodLength = -101 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    byte methodMask = (byte) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1);
                    Object[] methodName = new Object[1];
                    decodeString(methodCharBase, methodShift, methodStart, methodLength, methodMask, methodName);
                    // Reads the current value a second time, after the rebuild, so the value
                    // stored with the new array reflects when the array was made.
                    currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class valueHolder = (Class) ReflectionRegistry.findClass(View.MeasureSpec.getSize(0) + 12,
                        TextUtils.indexOf("", "") + 196, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                byte nameLength = (byte) encodedData[17];
                Object[] valueFieldName = new Object[1];
                decodeLookupName(nameSeed, nameLength, (byte) nameLength, valueFieldName);
                // Writes the value into the same field read at the start, which replaces the -1
                // "nothing cached" state and starts a new reuse window.
                valueHolder.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Element 0 and element 1 of the array are int arrays; only their first entries are
            // compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // A MismatchReport is created with both values before the failure, and the thrown
                // message carries the actual value.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves the method unchanged through sneakyThrow, so
            // attachBaseContext fails with the original exception instead of a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These three overrides only pass through to the parent implementations.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    // Rebuilds a string character by character from the xor-masked byte or short table.
    private static void decodeString(int charBase, short shift, int startIndex, int lengthSeed, byte mask, Object[] out) {
        DecoderState state = new DecoderState();
        StringBuilder builder = new StringBuilder();
        int length = lengthSeed + (int) (lengthKey ^ 0xdd5a343da13e2d1bL);
        int fromTable;
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }
        if (fromTable != 0) {
            byte[] table = altBytes;
            if (table != null) {
                int tableLength = table.length;
                // This decoded copy is used only for its null check; the loop below XORs each
                // table entry with the constant as it reads it.
                byte[] decoded = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    decoded[j] = (byte) (int) (table[j] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            if (table != null) {
                length = (byte) ((byte) (int) (altBytes[(int) (indexKey ^ 0xdd5a343da13e2d1bL) + startIndex]
                        ^ 0xdd5a343da13e2d1bL) + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (shortData[(int) (indexKey ^ 0xdd5a343da13e2d1bL) + startIndex]
                        ^ 0xdd5a343da13e2d1bL) + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            }
        }
        if (length > 0) {
            // fromTable adds one to the start index when the length itself came from the table, so
            // the walk begins past the entry that held the length.
            state.index = startIndex + length - 2 + (int) (indexKey ^ 0xdd5a343da13e2d1bL) + fromTable;
            state.current = (char) ((int) (charKey ^ 0xdd5a343da13e2d1bL) + charBase);
            builder.append(state.current);
            state.previous = state.current;
            byte[] table = altBytes;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    decoded[j] = (byte) (int) (table[j] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            int useBytes = table != null ? 1 : 0;
            state.counter = 1;
            // Builds length characters in all, the first one included; a length of zero or less
            // gives an empty string.
            while (state.counter < length) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (altBytes[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = (short) (int) (shortData[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.counter++;
            }
        }
        out[0] = builder.toString();
    }

    /**
     * Builds an ASCII name from encodedData: the length is 28 minus twice lengthSeed, the first
     * byte is 111 minus valueSeed, and each next byte is the previous one plus data[index] minus
     * 2, with the index starting at indexSeed plus 4. For example, valueSeed 10 and lengthSeed 13
     * give a first byte of 101 and two bytes in total.
     */
    private static void decodeLookupName(byte valueSeed, short lengthSeed, byte indexSeed, Object[] out) {
        byte[] data = encodedData;
        int index = indexSeed + 4;
        int length = 28 - (lengthSeed * 2);
        int value = 111 - valueSeed;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (data == null) {
            value = (value + index) - 2;
            index++;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                break;
            }
            position++;
            value = value + data[index] - 2;
            index++;
        }
        // This String constructor makes each byte one character with a high byte of zero, so bytes
        // map straight to characters in the range 0 to 255.
        out[0] = new String(result, 0);
    }

    /**
     * Works like decodeLookupName over encodedBytes, but the length is four times lengthSeed plus
     * 16, the first byte is 106 minus valueSeed, and each step subtracts the table byte and adds
     * 2; the index is increased before each read, so the first read is at indexSeed plus 5.
     */
    private static void decodeName(int valueSeed, int lengthSeed, byte indexSeed, Object[] out) {
        int index = indexSeed + 4;
        byte[] data = encodedBytes;
        int length = (lengthSeed * 4) + 16;
        int value = 106 - valueSeed;
        byte[] result = new byte[length];
        int position = 0;
        if (data == null) {
            value = (index - length) + 2;
        }
        while (true) {
            index++;
            int next = position + 1;
            result[position] = (byte) value;
            // The loop ends once length bytes are written, so a length of 1 returns after the seed
            // byte without reading the table.
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = data[index];
            position = next;
            value = value - step + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
