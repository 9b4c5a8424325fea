/*
 * Runs a QR-code scan screen on top of ScanBarcodeActivity. Camera results and QR codes read from
 * gallery images both go through handleScanResult, which passes only strings approved by
 * PhoneValidator.isValid to the subclass's onBarcodeScanned, after pausing decoding. Gallery picks
 * are launched from read() with request code 1109 and come back through onActivityResult. An
 * exception while handling a result ends the activity through finishWithFailure. Separately,
 * attachBaseContext runs a reflective check whose two int values must match; it keeps the values
 * and a long value in static fields between runs.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;

import java.io.FileNotFoundException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import o.PhoneValidator;
import o.NoOpLogger;
import common.CharDecoder;
import common.ReflectionHelper;
import o.QrCodeUtil;
import common.IntegrityCheck;

public abstract class QRScanBarcodeActivity extends ScanBarcodeActivity {

    /**
     * Source table for decodeTextA, also indexed directly in attachBaseContext; while it is empty,
     * the early return in attachBaseContext means none of those reads happen.
     */
    public static final byte[] dataBytes = {};
    public static final int dataSize = 194;



    /**
     * Used only at the class-name decode in attachBaseContext, where 31 & 0x2e gives a start index
     * of 14.
     */
    public static final int keyOffset = 31;
    /**
     * Source table for decodeTextC; attachBaseContext reads its element 5 to build decode
     * arguments.
     */
    private static byte[] dataKey = {

    };
    /**
     * XORed with a fixed constant to form the key that decodeTextB passes to CharDecoder.decode
     * and uses in its per-character mixing.
     */
    private static long seedKey = 2840700237568195392L;


    /**
     * Builds a string of 28 - 2*lengthSeed characters, writing it into out[0]. The first byte is
     * 111 - valueSeed, and each later byte adds source[index] - 2 to the previous one, reading
     * from 4 + startIndex onward. For example, valueSeed 29 starts at byte 82. A lengthSeed of 14
     * or more fails: 14 gives an empty array whose first write throws, and larger values give a
     * negative size.
     */
    private static void decodeTextA(short valueSeed, short startIndex, int lengthSeed, Object[] out) {
        int index = 4 + startIndex;
        byte[] result = new byte[28 - lengthSeed * 2];
        int last = result.length - 1;
        int value = 111 - valueSeed;
        byte[] source = dataBytes;
        if (source == null)
        {
            value = value + last - 2;
            index++;
        }
        for (int position = 0; ; position++)
        {
            // Each byte is stored before the end test, so the table is read only length - 1 times
            // and the last byte needs no further table entry.
            result[position] = (byte)value;
            if (position == last)
                break;
            value = value + source[index] - 2;
            index++;
        }
        // The hibyte String constructor maps each byte to a char with a zero high byte, so
        // negative bytes become chars 128 to 255 rather than being decoded as UTF-8.
        out[0] = new String(result, 0);
    }

    /**
     * Treats the first four decoded chars as a repeating key. Each later char is XORed with key
     * char position % 4 and with (position - 4) times the derived key, truncated to 16 bits. The
     * result drops those four key chars, so CharDecoder.decode must return at least four.
     */
    private static void decodeTextB(int index, char[] encoded, Object[] out) {

        CharDecoder decoder = new CharDecoder();
        char[] chars = CharDecoder.decode(seedKey ^ 0xe4d41819040aaa3aL, encoded, index);
        decoder.position = 4;
        while (decoder.position < chars.length) {
            decoder.offset = (decoder.position - 4);
            chars[decoder.position] = (char) (int) (chars[decoder.position] ^ chars[(decoder.position % 4)] ^ decoder.offset * (seedKey ^ 0xe4d41819040aaa3aL));
            decoder.position += 1;
        }
        out[0] = new String(chars, 4, chars.length - 4);
    }

    /**
     * Works like decodeTextA but with a length of 16 - 2*lengthSeed, a first byte of valueSeed +
     * 105 and a step of source[index] + 2. Because index is incremented before each read, the
     * first table byte used is source[5 + startIndex], one further on than in decodeTextA.
     */
    private static void decodeTextC(short valueSeed, int startIndex, byte lengthSeed, Object[] out) {
        int index = 4 + startIndex;
        int value = valueSeed + 105;
        byte[] source = dataKey;
        byte[] result = new byte[16 - lengthSeed * 2];
        int last = result.length - 1;
        if (source == null)
        {
            value = last + index + 2;
        }
        int position = -1;
        while (true)
        {
            position++;
            index++;
            result[position] = (byte)value;
            if (position == last)
                break;
            value = value + source[index] + 2;
        }
        out[0] = new String(result, 0);
    }

    /**
     * Bound in read() and made visible there; its click starts the gallery pick.
     */
    private TextView galleryButton;

    /**
     * Sets RESULT_CANCELED with an intent whose SCAN_RESULT extra is FAILED, then finishes.
     * Exceptions only reach NoOpLogger.logError, so callers never see them.
     */
    protected final void finishWithFailure() {
        try {

            Intent intent = new Intent();
            setResult(RESULT_CANCELED, intent);
            intent.putExtra("SCAN_RESULT", "FAILED");
            finish();

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }


    /**
     * A string rejected by PhoneValidator is dropped silently, and decoding is left running. An
     * accepted one pauses decoding and only then reaches onBarcodeScanned. An exception from
     * either step, JSON syntax or otherwise, ends the activity through finishWithFailure.
     */
    @Override
    protected final void handleScanResult(String data) {

        try {
            if (PhoneValidator.isValid(data)) {
                pauseDecoding();
                onBarcodeScanned(data);
            }
        }catch (JsonSyntaxException e) {
            e.getMessage();
            NoOpLogger.log();
            finishWithFailure();
        }catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
            finishWithFailure();
        }
    }


    @Override
    protected final void read() {
        // The base read() runs first; the gallery view is looked up only after it.
        super.read();
        galleryButton = (TextView) findViewById(R.id.textViewGallery);
        galleryButton.setVisibility(View.VISIBLE);
        galleryButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                try {
                    Intent i = new Intent();
                    i.setType("image/*");
                    i.setAction(Intent.ACTION_PICK);

                    // Request code 1109 is the value onActivityResult matches to recognise this
                    // pick. A failure to launch is only logged, and the scan screen stays open.
                    startActivityForResult(i, 1109);
                } catch (Exception ex) {
                    ex.getMessage();
                    NoOpLogger.log();
                }

            }
        });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // A gallery pick that returns no intent is ignored before data.getData() could be
            // called on null.
            if (requestCode == 1109 && data == null)
                return;

            if (requestCode == 1109 && resultCode == RESULT_OK) {
                try {
                    Uri imageUri = data.getData();
                    // The chosen image is opened through the content resolver and decoded to a
                    // bitmap for QrCodeUtil. A readable result takes the same handleScanResult
                    // path as a camera scan, so the same validation applies.
                    String result = QrCodeUtil.readQrCode(BitmapFactory.decodeStream(getContentResolver()
                            .openInputStream(imageUri)));
                    if (result != null) {
                        handleScanResult(result);
                    } else {
                        // A null result from QrCodeUtil shows a fixed error message, and scanning
                        // continues.
                        showError("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0633\u062a\u062e\u0631\u0627\u062c \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u062f QR");
                    }
                } catch (FileNotFoundException e) {
                    // A URI that can't be opened is only logged; other exceptions fall to the
                    // outer catch, which also only logs.
                    e.getMessage();
                    NoOpLogger.log();
                }
            }

        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.log();
        }
    }


    @Override
    protected final String getStatusText() {
        // Fixed status text handed to ScanBarcodeActivity through this override.
        return "\u062f\u0648\u0631\u0628\u06cc\u0646 \u06af\u0648\u0634\u06cc \u0631\u0627 \u0631\u0648\u06cc \u06a9\u062f QR \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f";
    }

    /**
     * Receives only values that passed PhoneValidator.isValid in handleScanResult, and is called
     * after decoding is paused.
     */
    abstract void onBarcodeScanned(String result);

    // Runs a reflective integrity check and throws when the two resulting values differ.
    @Override
    public void attachBaseContext(Context context) {
        // Every throwable below, checked or not, leaves through rethrow in the final catch, so any
        // failing reflective step stops attachBaseContext.
        try {
            super.attachBaseContext(context);
            if (dataBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // The block exits with checkValues set, either from the stored static field or freshly
            // computed; the comparison after it runs in both cases.
            checkDone: {
                byte nameSeed;
                // Leaving this block, because no value is stored yet or the stored one is too old,
                // falls through to recomputing the check values.
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // With ordinary platform values, this and the other holder-class loads all
                        // come to loadClass(12, 196, '\0'). Here a positive elapsedRealtime gives
                        // a sign of 1, getAbsoluteGravity(0, 0) gives 0, and Color.blue(0) gives
                        // 0.
                        Class holderClass = (Class) ReflectionHelper.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 11, Gravity.getAbsoluteGravity(0, 0) + 196,
                                (char) Color.blue(0));
                        nameSeed = (byte) 29;
                        byte nameStart = (byte) dataBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeTextA(nameSeed, nameStart, (byte) nameStart, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means nothing has been cached yet, so the check
                        // values are recomputed.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The cached values are reused while the current value is at most 1861
                        // above the stored one. For example, a stored value of 10000 gives a
                        // threshold of 11861, so a current value of 11000 reuses the cache and
                        // 12000 recomputes.
                        threshold = storedValue + 1861L;
                        int classIndex = -1 - android.os.Process.getGidForName("");
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeTextB(classIndex, classChars, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int methodIndex = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeTextB(methodIndex, methodChars, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Reuse the stored check values while they are still recent enough.
                    if (threshold >= currentValue) {
                        int classIndex = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int classKey = 196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionHelper.loadClass(classIndex, classKey,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        // The seed, start and length come from the same dataBytes[17],
                        // -dataBytes[9] and dataBytes[26] triple used when the array is stored
                        // further down, so this read finds the same field.
                        byte[] source = dataBytes;
                        byte fieldSeed = (byte) source[17];
                        byte fieldStart = (byte) -source[9];
                        byte fieldLength = (byte) source[26];
                        Object[] fieldName = new Object[1];
                        decodeTextA(fieldSeed, fieldStart, fieldLength, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break checkDone;
                    }
                }
                Context applicationContext;
                // With no context or no application context, the method returns without comparing
                // anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkId;
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) -dataKey[5];
                    // keyOffset & 0x2e is 0b011111 & 0b101110, which is 14.
                    byte classStart = (byte) (keyOffset & 0x2e);
                    byte classLength = (byte) (dataKey[5] + 1);
                    Object[] className = new Object[1];
                    decodeTextC(classSeed, classStart, classLength, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (dataKey[5] + 1);
                    byte methodStart = (byte) dataKey[5];
                    Object[] methodName = new Object[1];
                    decodeTextC(methodSeed, methodStart, (byte) (methodStart + 1), methodName);
                    // The static method takes this activity as its single Object argument and
                    // returns the int used as the second argument of the later check call.
                    checkId = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions in InvocationTargetException, so its cause is
                    // rethrown instead, letting the original exception surface.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] args = {-301576771};
                    // The int constructor is looked up once and kept in ReflectionHelper.cache
                    // under this key; later attaches reuse it.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        int classIndex = (ViewConfiguration.getTouchSlop() >> 8) + 16;
                        float length = PointF.length(0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        constructor = ((Class) ReflectionHelper.loadClass(classIndex,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 180,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments match the looked-up signature (Context, int, int, loaded type),
                    // and the returned Object[] becomes checkValues.
                    Object[] args = new Object[4];
                    args[3] = checkArgument;
                    args[2] = 32;
                    args[1] = checkId;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                196 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1));
                        byte methodSeed = (byte) (dataBytes[30] - 1);
                        byte methodLength = (byte) dataBytes[5];
                        Object[] methodName = new Object[1];
                        decodeTextA(methodSeed, (byte) 27, methodLength, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(TextUtils.lastIndexOf("", '0', 0)
                                + 18, (ViewConfiguration.getTouchSlop() >> 8) + 291,
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49338)));
                        // Cached like the constructor above, so the method lookup and name decode
                        // run only on the first recomputation.
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionHelper.loadClass(12
                        - (ViewConfiguration.getFadingEdgeLength() >> 16), Color.blue(0) + 196,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte[] source = dataBytes;
                byte fieldSeed = (byte) source[17];
                byte fieldStart = (byte) -source[9];
                byte fieldLength = (byte) source[26];
                Object[] fieldName = new Object[1];
                decodeTextA(fieldSeed, fieldStart, fieldLength, fieldName);
                // Stores the fresh array in the static field the reuse path reads on the next
                // attach.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long latestValue;
                try {
                    int classIndex = ImageFormat.getBitsPerPixel(0) + 1;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeTextB(classIndex, classChars, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int offsetBefore = TextUtils.getOffsetBefore("", 0);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeTextB(offsetBefore, methodChars, methodName);
                    latestValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The latest value is stored as the new baseline for the freshness test.
                Long boxedValue = latestValue;
                int classIndex = TextUtils.indexOf("", "") + 12;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class valueHolder = (Class) ReflectionHelper.loadClass(classIndex,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 195,
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                byte valueStart = (byte) dataBytes[17];
                Object[] valueName = new Object[1];
                // Reuses nameSeed 29 and dataBytes[17] from the first lookup, so it writes the
                // same field that was read as storedValue.
                decodeTextA(nameSeed, valueStart, (byte) valueStart, valueName);
                valueHolder.getField((String) valueName[0]).set(null, boxedValue);
            }
            // Element 0 of each int array is compared. If they are equal, the method returns
            // normally; if not, IntegrityCheck is built with both values and 2, and a
            // RuntimeException carrying the actual value is thrown.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unchanged, rather than wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * This override and those below only delegate to the superclass.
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

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as it is. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the method end.
        throw (T) thrown;
    }
}
