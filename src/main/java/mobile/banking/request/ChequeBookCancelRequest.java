/*
 * Drives the cheque-book cancellation screen on top of TransactionWithSubTypeActivity: the public
 * payload string is copied into the transaction record in prepareTransaction and into a
 * ChequeBookCancelPayload request in fillRequest, and the bank's answer goes to a cancel handler
 * along with the record id. Before that, attachBaseContext runs an integrity comparison whose
 * class, method and field names are rebuilt at runtime by three private decoders from the static
 * tables. A stored checksum array is reused while a stored value plus 1854 is not below a freshly
 * read value. Otherwise the checksums are recomputed and saved, and a mismatch between the two
 * checksum entries ends in a RuntimeException.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import mb.ChequeBookCancelPayload;
import entity.CardModelImpl;
import core.ClassRegistry;
import message.TransactionRequest;
import core.IntegrityViolation;
import integrity.CipherState;
import entity.TransactionRecord;
import exception.ServiceException;

public class ChequeBookCancelRequest extends TransactionWithSubTypeActivity {
    /**
     * Running-delta source for decodeLiteral; attachBaseContext reads its entries 5, 7, 9, 17 and
     * 26 as decoder arguments, and an empty array makes attachBaseContext skip the whole check.
     */
    public static final byte[] DECODE_BYTES = {};
    public static final int DECODE_SHIFT = 167;
    /**
     * Delta source for decodeName; attachBaseContext derives both name decodes from its entry 5.
     */
    private static byte[] decodeKeyBytes = {};
    public static final int decodeFactor = 239;
    /**
     * XORed with a long constant in decodeString, keeping the low 16 bits, to give the grid width
     * of the substitution table.
     */
    private static char decodeKey = '\u106d';
    /**
     * Masked substitution grid for decodeString, read row by row as row times width plus column;
     * each char is unmasked by XOR before use.
     */
    private static char[] decodeChars = {};
    /**
     * Set by the caller before the transaction runs; the same string goes into both the
     * transaction record and the outgoing request.
     */
    public String payload;

    @Override
    public final TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        // Copied before super.prepareTransaction so the base preparation already sees the request
        // data on the record.
        transaction.requestData = payload;
        super.prepareTransaction();
    }

    @Override
    public final TransactionRequest createRequest() {
        return new ChequeBookCancelPayload();
    }

    @Override
    public final void fillRequest() {
        ((ChequeBookCancelPayload) request).payload = payload;
        super.fillRequest();
    }

    @Override
    public final void initForm() {
        // The layout is built first because setupForm works on the views it creates.
        initLayout();
        setupForm();
    }

    @Override
    public final String getSessionError() {
        return super.getSessionError();
    }

    // Decodes a string enciphered with a character-pair substitution table
    private static void decodeString(char[] encoded, int length, byte offset, Object[] result) {
        // Scratch holder for the current pair index, the two chars and their grid rows and
        // columns.
        CipherState state = new CipherState();
        char[] table = ChequeBookCancelRequest.decodeChars;
        if (table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                // Casting the XOR result to char keeps only the low 16 bits of the long constant.
                unmasked[index] = (char) (int) (table[index] ^ 0xf45303ce43441068L);
            }
            table = unmasked;
        }
        char width = (char) (int) (0xf45303ce43441068L ^ decodeKey);
        char[] decoded = new char[length];
        int pairedLength;
        // An odd length leaves one trailing char without a partner; it only has the offset
        // subtracted, and the pair loop stops before it.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            decoded[pairedLength] = (char) (encoded[pairedLength] - offset);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.index = 0;
            while (state.index < pairedLength) {
                state.first = encoded[state.index];
                state.second = encoded[state.index + 1];
                // Two equal chars are not looked up in the grid; each just has the offset
                // subtracted.
                if (state.first == state.second) {
                    decoded[state.index] = (char) (state.first - offset);
                    decoded[state.index + 1] = (char) (state.second - offset);
                } else {
                    // Each char code is split into a row and column of a grid width chars wide;
                    // with a width of 10, code 23 gives row 2, column 3.
                    state.firstRow = state.first / width;
                    state.firstColumn = state.first % width;
                    state.secondRow = state.second / width;
                    state.secondColumn = state.second % width;
                    // Same column: both chars move up one row, wrapping the top row to the bottom;
                    // adding width minus one before the modulo keeps the result non-negative.
                    if (state.firstColumn == state.secondColumn) {
                        state.firstRow = (state.firstRow + width - 1) % width;
                        state.secondRow = (state.secondRow + width - 1) % width;
                        int firstPosition = state.firstRow * width + state.firstColumn;
                        int secondPosition = state.secondRow * width + state.secondColumn;
                        decoded[state.index] = table[firstPosition];
                        decoded[state.index + 1] = table[secondPosition];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstPosition = state.firstRow * width + state.firstColumn;
                        int secondPosition = state.secondRow * width + state.secondColumn;
                        decoded[state.index] = table[firstPosition];
                        decoded[state.index + 1] = table[secondPosition];
                    } else {
                        // Different row and column: each char keeps its own row and takes the
                        // other's column, the corners of their rectangle.
                        int firstPosition = state.firstRow * width + state.secondColumn;
                        int secondPosition = state.secondRow * width + state.firstColumn;
                        decoded[state.index] = table[firstPosition];
                        decoded[state.index + 1] = table[secondPosition];
                    }
                }
                state.index += 2;
            }
        }
        // Runs over the full length, so the odd trailing char is XORed too, after its offset
        // subtraction.
        for (int index = 0; index < length; index++) {
            decoded[index] ^= 0x359a;
        }
        result[0] = new String(decoded);
    }

    // Rebuilds a string from running byte deltas in DECODE_BYTES
    private static void decodeLiteral(int start, byte lengthKey, short seed, Object[] result) {
        // The start offset, length and first byte come from the three arguments: a lengthKey of 3
        // gives 28 - 6 = 22 output bytes, a seed of 11 gives a first byte of 100.
        int position = 38 - start;
        byte[] source = DECODE_BYTES;
        int length = 28 - lengthKey * 2;
        int current = 111 - seed;
        byte[] decoded = new byte[length];
        int index;
        if (source == null) {
            int next = current + position;
            position++;
            index = 0;
            current = next - 2;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // Each later byte is the previous one plus the next delta minus 2; a first byte 100
            // with deltas 5 and 7 yields 100, 103, 108.
            decoded[index] = (byte) current;
            if (next == length) {
                // The high-byte constructor with 0 maps each byte to a char from 0 to 255; the
                // length must be at least 1, since the first byte is written before the length
                // test.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            position++;
            index = next;
            current = current + delta - 2;
        }
    }

    // Rebuilds a string from running byte deltas in decodeKeyBytes
    private static void decodeName(int start, byte position, short lengthKey, Object[] result) {
        byte[] source = ChequeBookCancelRequest.decodeKeyBytes;
        // The index is advanced before each read, so with position 0 the first delta taken is
        // source[5].
        int index = position + 4;
        int current = 106 - start;
        // A lengthKey of 2 gives 16 - 8 = 8 bytes; each step adds the delta plus 2, so 100 with
        // deltas 1 and 3 yields 100, 103, 108.
        int length = 16 - lengthKey * 4;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int out;
        if (source == null) {
            current = last + current + 2;
            out = 0;
        } else {
            out = 0;
        }
        while (true) {
            decoded[out] = (byte) current;
            index++;
            if (out == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            out++;
            current = current + source[index] + 2;
        }
    }

    @Override
    public final boolean allowsSessionRetry() {
        // Returning false keeps the base activity from retrying this request after a session
        // error.
        return false;
    }

    @Override
    public final String getScreenTitle() {
        // A null title leaves the screen title to the base activity's handling.
        return null;
    }

    // Verifies the application's integrity values, reusing a cached result while it is still valid
    @Override
    public void attachBaseContext(Context context) {
        // Every throwable, checked or not, is caught at the bottom and rethrown unchanged through
        // sneakyThrow.
        try {
            super.attachBaseContext(context);
            if (DECODE_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Leaving lookupCache recomputes the checksums; leaving computeResult jumps straight
            // to the final comparison with an existing array.
            computeResult: {
                lookupCache: {
                    long cachedValue;
                    long currentValue;
                    try {
                        Class registryClass = (Class) ClassRegistry.resolve(11
                                - ExpandableListView.getPackedPositionChild(0L),
                                View.resolveSizeAndState(0, 0, 0) + 196, (char) TextUtils.indexOf("", "", 0));
                        byte start = (byte) -DECODE_BYTES[9];
                        byte lengthKey = (byte) DECODE_BYTES[17];
                        Object[] fieldName = new Object[1];
                        decodeLiteral(start, lengthKey, (byte) (lengthKey | 0x1d), fieldName);
                        long storedValue = registryClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 marks that no cached result exists yet, so the
                        // checksums are always computed.
                        if (storedValue == -1L) {
                            break lookupCache;
                        }
                        // The cached result stays valid while the stored value plus 1854 is at
                        // least the current one: stored 1000 with current 2500 reuses it, current
                        // 3000 recomputes.
                        cachedValue = storedValue + 1854L;
                        char[] encodedClass = {};
                        int classLength = 21 - (byte) KeyEvent.getModifierMetaStateMask();
                        byte classOffset = (byte) (KeyEvent.getDeadChar(0, 0) + 117);
                        Object[] className = new Object[1];
                        decodeString(encodedClass, classLength, classOffset, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = 14 - android.os.Process.getGidForName("");
                        byte methodOffset = (byte) (TextUtils.getOffsetAfter("", 0) + 55);
                        Object[] methodName = new Object[1];
                        decodeString(encodedMethod, methodLength, methodOffset, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup or invocation failure here becomes a bare RuntimeException
                        // without the original cause.
                        throw new RuntimeException();
                    }
                    if (cachedValue >= currentValue) {
                        Class registryClass = (Class) ClassRegistry.resolve(TextUtils.indexOf("", '0') + 13,
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 196,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte[] source = DECODE_BYTES;
                        byte start = (byte) source[17];
                        byte lengthKey = (byte) source[26];
                        byte seed = (byte) source[17];
                        Object[] fieldName = new Object[1];
                        decodeLiteral(start, lengthKey, seed, fieldName);
                        // The field named by entries 17 and 26 of DECODE_BYTES holds the checksum
                        // array; the same field is written after a recompute.
                        checksums = (Object[]) registryClass.getField((String) fieldName[0]).get(null);
                        break computeResult;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns and no comparison is made.
                if (applicationContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    Object[] arguments = {this};
                    byte start = (byte) (decodeKeyBytes[5] + 1);
                    byte lengthKey = (byte) (decodeKeyBytes[5] + 1);
                    Object[] className = new Object[1];
                    decodeName(start, (byte) (start | 0xe), lengthKey, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodStart = (byte) -decodeKeyBytes[5];
                    byte methodPosition = (byte) decodeKeyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodStart, methodPosition, (byte) (methodPosition + 1), methodName);
                    // The helper is a static method taking one Object, called with this activity;
                    // its Integer result becomes the second argument of the checksum call.
                    signatureValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap failures in an exception with a cause, so the cause is
                    // rethrown to surface the underlying error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object verifier;
                try {
                    Object[] arguments = {190994017};
                    // The constructor is resolved reflectively only on a cache miss and then
                    // stored under the same key for later calls.
                    Object constructor = ClassRegistry.memberCache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassRegistry.resolve(16 - Color.alpha(0),
                                180 - Color.argb(0, 0, 0, 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getDeclaredConstructor(int.class);
                        ClassRegistry.memberCache.put(694964191, constructor);
                    }
                    verifier = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the looked-up signature: context, the helper's int,
                    // the constant 32, then the verifier.
                    Object[] arguments = new Object[4];
                    arguments[3] = verifier;
                    arguments[2] = 32;
                    arguments[1] = signatureValue;
                    arguments[0] = applicationContext;
                    Object method = ClassRegistry.memberCache.get(465804528);
                    if (method == null) {
                        int classIndex = (android.os.Process.myPid() >> 22) + 12;
                        int classOffset = (ViewConfiguration.getTapTimeout() >> 16) + 196;
                        float length = PointF.length(0.0F, 0.0F);
                        Class registryClass = (Class) ClassRegistry.resolve(classIndex, classOffset,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte start = (byte) DECODE_BYTES[7];
                        byte lengthKey = (byte) DECODE_BYTES[5];
                        Object[] methodName = new Object[1];
                        decodeLiteral(start, lengthKey, (byte) (lengthKey + 4), methodName);
                        method = registryClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassRegistry.resolve(-16777199 - Color.rgb(0, 0, 0),
                                View.MeasureSpec.getSize(0) + 291,
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 49338)));
                        ClassRegistry.memberCache.put(465804528, method);
                    }
                    // The returned array must hold int arrays at indexes 0 and 1, read by the
                    // final comparison.
                    checksums = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classIndex = 11 - ExpandableListView.getPackedPositionChild(0L);
                int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 196;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class registryClass = (Class) ClassRegistry.resolve(classIndex, classOffset,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                byte[] source = DECODE_BYTES;
                byte start = (byte) source[17];
                byte lengthKey = (byte) source[26];
                byte seed = (byte) source[17];
                Object[] fieldName = new Object[1];
                decodeLiteral(start, lengthKey, seed, fieldName);
                // Saving the fresh array first means the cache value written below is paired with
                // it for later calls.
                registryClass.getField((String) fieldName[0]).set(null, checksums);
                long currentValue;
                try {
                    char[] encodedClass = {};
                    int classLength = Color.alpha(0) + 22;
                    byte classCharOffset = (byte) (116 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] className = new Object[1];
                    decodeString(encodedClass, classLength, classCharOffset, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodLength = View.MeasureSpec.getMode(0) + 15;
                    byte methodOffset = (byte) (KeyEvent.getDeadChar(0, 0) + 55);
                    Object[] methodName = new Object[1];
                    decodeString(encodedMethod, methodLength, methodOffset, methodName);
                    // The current value is read again after computing, so the stored value
                    // reflects the time of this computation.
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class cacheClass = (Class) ClassRegistry.resolve(12 - View.combineMeasuredStates(0, 0),
                        196 - View.getDefaultSize(0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0')));
                byte[] cacheSource = DECODE_BYTES;
                byte cacheStart = (byte) -cacheSource[9];
                byte cacheLengthKey = (byte) cacheSource[17];
                Object[] cacheFieldName = new Object[1];
                decodeLiteral(cacheStart, cacheLengthKey, (byte) (cacheLengthKey | 0x1d), cacheFieldName);
                // This is the same field read at the start, so the next call can take the cached
                // branch.
                cacheClass.getField((String) cacheFieldName[0]).set(null, boxedValue);
            }
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            // Only the first element of each int array is compared; the RuntimeException carries
            // the actual value as its message.
            if (actual != expected) {
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /** The bank's answer goes to o.ChequeBookCancelHandler (the list marks the book canceled). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The record id lets the handler tie the answer back to this transaction.
        return new o.ChequeBookCancelHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public final boolean isReportable() {
        // True marks this transaction type for inclusion in reports.
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast unchecked at runtime, so the original throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
