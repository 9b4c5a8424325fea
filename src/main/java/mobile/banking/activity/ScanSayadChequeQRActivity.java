/*
 * The activity takes scanned barcode text, keeps the first match of its pattern and hands it back
 * to the caller as the "SCAN_RESULT" extra with RESULT_OK, or goes to the failure path when
 * nothing matches. When the base context is attached, it also runs a check that compares two int
 * values and throws when they differ. A result cached in static fields of reflectively resolved
 * classes is reused while its stored time stamp is fresh enough. The names of those fields,
 * classes and methods are built at run time by the three private decoding routines from byte and
 * char tables.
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
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import common.DecryptState;
import support.ClassResolver;
import support.ErrorLogger;
import support.IntegrityReport;

public class ScanSayadChequeQRActivity extends QRScanBarcodeActivity {

    /**
     * Table read by decodeForward and indexed directly in attachBaseContext. Its length also
     * decides whether attachBaseContext runs the check at all.
     */
    public static final byte[] ERROR_MESSAGE_BYTES = {};

    //region	Constants
    public static final int ERROR_MESSAGE_LENGTH_OFFSET = 0xAD;
    /**
     * Table read by decodeBytes. attachBaseContext also takes element 5 as the mix value for the
     * method-name decode.
     */
    private static byte[] stringTable = {};
    /**
     * attachBaseContext derives its decode seed from this as DECODE_FLAG - 1, which is 0, and uses
     * the value itself as the second decode flag.
     */
    public static final int DECODE_FLAG = 1;
//endregion	Constants

    @Override
    final void onBarcodeScanned(final String scanResult) {
        try {
            Pattern p = Pattern.compile("");
            Matcher m = p.matcher(scanResult);
            // find() looks for the first match anywhere in scanResult, so group() returns only the
            // matched part, not the whole scanned text.
            boolean matchFound = m.find();
            if (matchFound) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("SCAN_RESULT", m.group());
                setResult(RESULT_OK, returnIntent);
                // finish() comes after setResult so the result and its extra are delivered to the
                // caller.
                this.finish();
            }else{
                finishWithFailure();
            }
        } catch (Exception e) {
            // An exception here is only logged; neither finish path runs, so no result is set.
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    //region	Crypto
    private static long CIPHER_KEY = -1287799492393510521L;

    /**
     * Builds a string of sizeOff*2+8 bytes. The first byte is 111 - value, and each later byte is
     * the previous one plus source[src_off] minus 2. src_off starts at mix+4 and is advanced
     * before each read, so reads begin at source[mix+5]. Example: value 29 and sizeOff 0 give 8
     * bytes starting at 82, built from the seven entries source[mix+5]..source[mix+11].
     */
    private static void decodeForward(final int value, final byte mix, final byte sizeOff, final Object[] out) {
        final int ret_len = sizeOff * 2 + 8;
        int len = 111 - value;
        final byte[] source = ERROR_MESSAGE_BYTES;
        int src_off = mix + 4;
        byte[] ret = new byte[ret_len];
        int num;
        // Both branches start num at 0; the null branch changes only the starting byte.
        if (source == null) {
            num = 0;
            len = ret_len + src_off - 2;
        } else {
            num = 0;
        }

        while (true) {
            src_off++;
            int next = num + 1;
            ret[num] = (byte) len;
            if (next == ret_len) {
                // The two-argument String constructor turns each byte into a char with a zero high
                // byte.
                out[0] = new String(ret, 0);
                return;
            }
            byte delta = source[src_off];
            num = next;
            len = len + delta - 2;
        }
    }

    /**
     * Builds a string of src_off*2+16 bytes. The first byte is 106 - value, and each later byte
     * adds source[src_idx] + 2, with src_idx advanced before each read from mix+4. Example:
     * attachBaseContext passes mix 14, value 0 and src_off 0, giving 16 bytes starting at 106 and
     * built from stringTable[19]..stringTable[33].
     */
    private static void decodeBytes(final byte mix, final int value, final int src_off, final Object[] out){
        int len = 106 - value;
        final byte[] source = stringTable;
        int src_idx = mix + 4;
        final int ret_len = src_off * 2 + 16;
        byte[] ret = new byte[ret_len];
        final int last = ret_len - 1;
        int num;
        if (source == null) {
            num = 0;
            len = src_idx + len + 2;
        } else {
            num = 0;
        }

        while (true) {
            ret[num] = (byte) len;
            // The byte at index last is written before this test, so the string holds exactly
            // ret_len bytes.
            if (num == last) {
                out[0] = new String(ret, 0);
                return;
            }
            num++;
            src_idx++;
            len = len + source[src_idx] + 2;
        }
    }

    /**
     * Each output char is the input char XORed with index*key and with the mixed cipher key. The
     * output always has the same length as data.
     */
    private static void decodeChars(final int value, final char[] data, final Object[] out) {
        final DecryptState d = new DecryptState();
        d.key = value;

        final long[] b = new long[data.length];
        d.index = 0;
        while (d.index < data.length) {
            // Multiplication binds tighter than ^, so index*key is formed first and then XORed
            // with the character and the mask.
            b[d.index] = data[d.index] ^ (long) d.index * d.key ^ (CIPHER_KEY ^ 0xea13a12a28ab5207L);
            d.index++;
        }

        char[] ret = new char[b.length];
        d.index = 0;
        while (d.index < data.length) {
            // The cast to int and then to char keeps only the low 16 bits of each 64-bit value.
            ret[d.index] = (char) (int) b[d.index];
            d.index++;
        }

        out[0] = new String(ret);
    }
    //endregion

    /**
     * Runs a check whose result holds two int values and fails when they differ.
     * A result younger than the stored time stamp is reused; otherwise the check
     * runs again and its result and time stamp are stored.
     *
     * @param newBase
     */
    @Override
    public void attachBaseContext(final Context newBase) {
        try {
            // The superclass call comes first so the base context is attached even when the check
            // returns early on the next line.
            super.attachBaseContext(newBase);
            if (ERROR_MESSAGE_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Breaking out of refresh recomputes and stores a new result. Breaking out of cached
            // skips straight to comparing the stored result.
            cached: {
                byte timestampSeed;
                refresh: {
                    long expiry;
                    long now;
                    try {
                        // For a positive clock reading, the sign term is 1 and the first resolve
                        // argument is 12.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holder = (Class) ClassResolver.resolve(13
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (byte) KeyEvent.getModifierMetaStateMask() + 197,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        // timestampSeed is assigned before any break, so it is also set on both
                        // paths that reach the time stamp write near the end.
                        timestampSeed = (byte) 29;
                        byte mix = (byte) ERROR_MESSAGE_BYTES[27];
                        byte size = (byte) ERROR_MESSAGE_BYTES[5];
                        Object[] fieldName = new Object[1];
                        decodeForward(timestampSeed, mix, size, fieldName);
                        long lastCheck = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored time stamp of -1 means no result has been recorded yet, so the
                        // check runs fresh.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // A cached result stays usable for 1936 clock units after it was stored.
                        // Example: lastCheck 10000 gives expiry 11936, and the result is reused
                        // while now is at most 11936.
                        expiry = lastCheck + 1936L;
                        // getPackedPositionGroup(0L) is 0, so the class seed is 46993.
                        int classSeed = 46993 - ExpandableListView.getPackedPositionGroup(0L);
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeChars(classSeed, classChars, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 12704;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodSeed, methodChars, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure becomes a bare RuntimeException, and the original
                        // cause is dropped.
                        throw new RuntimeException();
                    }
                    // The comparison is inclusive, so a result whose expiry equals now still
                    // counts as fresh.
                    if (expiry >= now) {
                        Class holder = (Class) ClassResolver.resolve(Color.rgb(0, 0, 0) + 16777228,
                                196 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte[] source = ERROR_MESSAGE_BYTES;
                        byte mix = (byte) source[17];
                        byte size = (byte) source[14];
                        Object[] fieldName = new Object[1];
                        // The same arguments, source[17] and mix | 0x21 with size source[14], name
                        // the field written near the end, so reads and writes hit one field.
                        decodeForward(mix, (byte) (mix | 0x21), size, fieldName);
                        checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // A null newBase leads to the return below, so no check runs and nothing is
                // stored.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int flags;
                try {
                    Object[] args = {this};
                    byte seed = (byte) (DECODE_FLAG - 1);
                    Object[] className = new Object[1];
                    decodeBytes((byte) 14, seed, (byte) seed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte mix = (byte) stringTable[5];
                    byte flag = (byte) DECODE_FLAG;
                    Object[] methodName = new Object[1];
                    decodeBytes(mix, flag, (byte) (flag - 1), methodName);
                    // The helper receives this activity and returns the int passed as the second
                    // argument to the check method.
                    flags = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the callee's exception, so its cause is rethrown to
                    // surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object parameter;
                try {
                    Object[] args = {-693554332};
                    // The constructor is kept in the cache under a fixed key, so later calls skip
                    // resolving it again.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(15
                                - TextUtils.lastIndexOf("", '0', 0), 179 - MotionEvent.axisFromString(""),
                                (char) View.resolveSize(0, 0))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    parameter = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order is context, flags, 32 and parameter, which matches the
                    // parameter types given to getMethod below.
                    Object[] args = new Object[4];
                    args[3] = parameter;
                    args[2] = 32;
                    args[1] = flags;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class) ClassResolver.resolve(13
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                196 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1));
                        byte mix = (byte) (ERROR_MESSAGE_BYTES[30] - 1);
                        byte size = (byte) ERROR_MESSAGE_BYTES[17];
                        Object[] methodName = new Object[1];
                        decodeForward(mix, (byte) 26, size, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - TextUtils.indexOf("", ""),
                                (KeyEvent.getMaxKeyCode() >> 16) + 291, (char) (Drawable.resolveOpacity(0, 0) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The result is an Object[] whose elements 0 and 1 are int arrays, read by the
                    // comparison at the end.
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int resultSeed = 11 - ExpandableListView.getPackedPositionChild(0L);
                int resultOffset = KeyEvent.keyCodeFromString("") + 196;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class holder = (Class) ClassResolver.resolve(resultSeed, resultOffset,
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                byte[] source = ERROR_MESSAGE_BYTES;
                byte mix = (byte) source[17];
                byte size = (byte) source[14];
                Object[] fieldName = new Object[1];
                decodeForward(mix, (byte) (mix | 0x21), size, fieldName);
                // The new result is stored before the time stamp, so the time stamp is written
                // last.
                holder.getField((String) fieldName[0]).set(null, checkResult);
                long now;
                try {
                    int classSeed = (ViewConfiguration.getTouchSlop() >> 8) + 46993;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classSeed, classChars, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodSeed = MotionEvent.axisFromString("") + 12704;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodSeed, methodChars, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed because Field.set takes an Object; the field is read back with getLong on
                // a later call.
                Long timestamp = now;
                Class timestampHolder = (Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatDelay()
                        >> 16) + 12, TextUtils.getTrimmedLength("") + 196, (char) (-1 - TextUtils.indexOf("", '0', 0)));
                byte[] timestampSource = ERROR_MESSAGE_BYTES;
                byte timestampMix = (byte) timestampSource[27];
                byte timestampSize = (byte) timestampSource[5];
                Object[] timestampField = new Object[1];
                decodeForward(timestampSeed, timestampMix, timestampSize, timestampField);
                // Writes the same field that is read at the start, which makes the next call
                // within the window reuse checkResult.
                timestampHolder.getField((String) timestampField[0]).set(null, timestamp);
            }
            // Only the first element of each int array takes part in the comparison.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // An IntegrityReport is built from the actual value, the expected value and 2
                // before the exception carrying the actual value is thrown.
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged, even though
            // attachBaseContext cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and the ones down to onResume only pass through to the superclass.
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
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and does no check at run time, so the original throwable is
        // thrown as is. The return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
