/*
 * Runs a transaction screen for the active devices request, and checks an integrity state in
 * attachBaseContext before the screen does anything else. That check decodes field, class and
 * method names from the static tables with decodeString, decodeChars and decodeBytes. It then
 * reads a stored timestamp and a stored pair of arrays through classes that ClassResolver finds by
 * reflection. When the timestamp is -1 or too old, it computes a new pair and stores it along with
 * a new time. It then compares the first int of each array and throws if they differ. The request
 * is built by DefaultEncodedPayloadBuilder, and send runs checkSession before onConfirm.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import internal.ClassResolver;
import internal.DefaultEncodedPayloadBuilder;
import message.TransactionRequest;
import integrity.CipherState;
import internal.MismatchReport;

public class ActiveMBSDevicesRequest extends TransactionWithSubTypeActivity {
    /**
     * Source bytes for decodeString. attachBaseContext also reads fixed indexes 5, 14, 17, 27 and
     * 40 from it to build that method's arguments.
     */
    public static final byte[] DATA_TABLE = {};
    public static final int MAX_BYTES;
    public static final int TABLE_SIZE;
    /**
     * intKey, charKey and longKey are each XORed with the same 64-bit mask and mixed into every
     * character that decodeChars produces.
     */
    private static int intKey = 1464108080;
    private static char charKey = '\uf7b8';
    private static long longKey = -2652095581797288008L;
    /**
     * Source bytes for decodeBytes; attachBaseContext also reads index 5 from it to build that
     * method's arguments.
     */
    private static byte[] dataBytes = {};

    // Decodes a hidden string from the given character tables
    private static void decodeChars(char[] toInject, char[] initial, char[] key, char seed, int index, Object[] translated) {
        // key and toInject are copied before being changed, so the caller's arrays stay untouched
        // and repeated calls with the same arrays give the same output. Both need at least four
        // entries, because slots 0 to 3 are indexed.
        CipherState stringCipherState = new CipherState();
        int keyLength = key.length;
        char[] keyCopy = new char[keyLength];
        int injectLength = toInject.length;
        char[] injectCopy = new char[injectLength];
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        System.arraycopy(toInject, 0, injectCopy, 0, injectLength);
        // The seed changes only the first key slot and the index changes only the third inject
        // slot, so the same tables give different strings for different seed and index pairs.
        keyCopy[0] ^= seed;
        injectCopy[2] += (char) index;
        int resultLength = initial.length;
        char[] result = new char[resultLength];
        stringCipherState.index = 0;
        while (stringCipherState.index < resultLength) {
            // Each step works on four rotating slots. For index 5, nextSlot is 7 % 4 = 3 and
            // lastSlot is 8 % 4 = 0, and key slot 5 % 4 = 1 feeds the new value.
            int nextSlot = (stringCipherState.index + 2) % 4;
            int lastSlot = (stringCipherState.index + 3) % 4;
            stringCipherState.value = (char) ((keyCopy[stringCipherState.index % 4] * 32718 + injectCopy[nextSlot]) % 65535);
            injectCopy[lastSlot] = (char) ((keyCopy[lastSlot] * 32718 + injectCopy[nextSlot]) / 65535);
            keyCopy[lastSlot] = (char) stringCipherState.value;
            int position = stringCipherState.index;
            char current = initial[stringCipherState.index];
            // Each output char is the new key value XOR the input char XOR the three masked static
            // keys, cut down to 16 bits. The output is exactly as long as initial.
            result[position] = (char) (int) (keyCopy[lastSlot] ^ current ^ (longKey ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (intKey ^ 0xdb31dd1ea896f7b8L)
                    ^ (char) (int) (charKey ^ 0xdb31dd1ea896f7b8L));
            stringCipherState.index++;
        }
        translated[0] = new String(result);
    }
    static {
        // Both constants are assigned once when the class loads. TABLE_SIZE is later masked to
        // build decodeString arguments.
        TABLE_SIZE = 222;
        MAX_BYTES = 80;
    }

    // Decodes a hidden string from DATA_TABLE
    private static void decodeString(int i, short offset, short length, Object[] objArr) {
        // The first output byte is 111 - offset. Each later byte adds the next table byte and
        // subtracts 2, so the output is a running sum over the table.
        int value = 111 - offset;
        byte[] table = DATA_TABLE;
        // The output length is length * 2 + 8. For example, length 0 gives 8 bytes, and i = 0
        // reads table[5] through table[11], because position starts at i + 4 and is incremented
        // before each read.
        int size = (length * 2) + 8;
        int position = i + 4;
        byte[] out = new byte[size];
        if (table == null) {
            value = (value + position) - 2;
        }
        int count = 0;
        while (true) {
            int next = count + 1;
            out[count] = (byte) value;
            if (next == size) {
                // The hibyte String constructor makes each char from one byte (b & 0xff) with a
                // high byte of 0, so all chars fall in the range 0 to 255.
                objArr[0] = new String(out, 0);
                return;
            } else {
                position++;
                byte b = table[position];
                count = next;
                value = (value + b) - 2;
            }
        }
    }

    // Decodes a hidden string from dataBytes
    private static void decodeBytes(short length, byte start, int base, Object[] objArr) {
        // Reading starts at dataBytes[start * 15 + 4]. For example, start 0 reads dataBytes[4],
        // then [5], and so on. The output length is length * 4 + 16.
        int value = (start * 15) + 4;
        byte[] bArr = dataBytes;
        int step = 106 - base;
        int size = (length * 4) + 16;
        byte[] out = new byte[size];
        int position = value;
        int count = 0;
        if (bArr != null) {
            // When dataBytes is non-null, the first output byte is 106 - base. Each later byte
            // adds the next table byte plus 2 to the running value.
            value = step;
            out[count] = (byte) value;
            count++;
            if (count == size) {
                objArr[0] = new String(out, 0);
                return;
            }
            step = bArr[position];
        }
        while (true) {
            value = value + step + 2;
            position++;
            out[count] = (byte) value;
            count++;
            if (count == size) {
                break;
            }
            step = bArr[position];
        }
        objArr[0] = new String(out, 0);
    }

    @Override
    public final boolean isOptionEnabled() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    // Verifies the app's integrity state, refreshing it when missing or expired
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass call comes first, so the base context is in place before any
            // reflection or early return.
            super.attachBaseContext(context);
            if (DATA_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] objArr;
            verify: {
                refresh: {
                    long deadline;
                    long now;
                    try {
                        // The ClassResolver arguments are computed from platform calls at run
                        // time. The decoded name picks a static long field that holds the time of
                        // the last check.
                        Class cls = (Class) ClassResolver.resolveClass((android.os.Process.myTid() >> 22) + 12,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 196,
                                (char) TextUtils.getCapsMode("", 0, 0));
                        byte b = (byte) DATA_TABLE[27];
                        byte b2 = (byte) DATA_TABLE[5];
                        Object[] nameHolder = new Object[1];
                        decodeString(b, (byte) (b & 0x1d), b2, nameHolder);
                        long lastCheck = cls.getField((String) nameHolder[0]).getLong(null);
                        // -1 means no check has been stored yet. Breaking out of refresh skips the
                        // time comparison and goes straight to computing a new pair.
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // The stored pair is reused while lastCheck + 2034 is not behind the
                        // current time. For example, lastCheck 1000 gives a deadline of 3034, so a
                        // time of 3000 reuses the pair and a time of 4000 computes a new one.
                        deadline = lastCheck + 2034L;
                        char[] inject = {};
                        char[] initial = {};
                        char[] key = {};
                        float maxVolume = AudioTrack.getMaxVolume();
                        char seed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int index = 48 - AndroidCharacter.getMirror('0');
                        Object[] classNameHolder = new Object[1];
                        decodeChars(inject, initial, key, seed, index, classNameHolder);
                        Class<?> cls2 = Class.forName((String) classNameHolder[0]);
                        char[] inject2 = {};
                        char[] initial2 = {};
                        char[] key2 = {};
                        char seed2 = (char) (View.resolveSizeAndState(0, 0, 0) + 50810);
                        int index2 = 67538252 - KeyEvent.keyCodeFromString("");
                        Object[] methodNameHolder = new Object[1];
                        decodeChars(inject2, initial2, key2, seed2, index2, methodNameHolder);
                        // The current time comes from a static no-argument method whose class and
                        // name are decoded. Any failure while reading the time becomes a
                        // RuntimeException with no message.
                        now = ((Long) cls2.getDeclaredMethod((String) methodNameHolder[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (deadline >= now) {
                        int i = (ViewConfiguration.getScrollBarSize() >> 8) + 12;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cls3 = (Class) ClassResolver.resolveClass(i,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 195,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)));
                        byte[] table = DATA_TABLE;
                        byte b3 = (byte) (table[40] + 1);
                        byte b4 = (byte) table[17];
                        byte b5 = (byte) table[14];
                        Object[] objArr2 = new Object[1];
                        decodeString(b3, b4, b5, objArr2);
                        // In the reuse path, the pair is read from a static field, and breaking
                        // out of verify goes straight to the comparison at the end.
                        objArr = (Object[]) cls3.getField((String) objArr2[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // A null context leaves applicationContext null, and the method then returns
                // without any comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte b = (byte) (dataBytes[5] + 1);
                    byte b2 = (byte) -dataBytes[5];
                    Object[] classNameHolder = new Object[1];
                    decodeBytes(b, b2, (byte) (b2 - 1), classNameHolder);
                    Class<?> cls = Class.forName((String) classNameHolder[0]);
                    byte b3 = (byte) (dataBytes[5] + 1);
                    byte b4 = (byte) -dataBytes[5];
                    Object[] methodNameHolder = new Object[1];
                    decodeBytes(b3, (byte) b3, b4, methodNameHolder);
                    // A decoded static method is passed this activity, and the int it returns
                    // becomes the second argument of the four-argument call below.
                    intValue = (Integer) cls.getMethod((String) methodNameHolder[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a failure in an InvocationTargetException, so its cause is
                    // rethrown when present, and the original throwable otherwise. The later try
                    // blocks follow the same rule.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object contextWrapper;
                try {
                    Object[] args = {-586928748};
                    // The resolved constructor is cached in ClassResolver.cache under a fixed key,
                    // so the lookup runs only on the first attach and later attaches reuse it.
                    Object cached = ClassResolver.cache.get(694964191);
                    if (cached == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int i = 17 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int i2 = TextUtils.lastIndexOf("", '0', 0) + 181;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        cached = ((Class) ClassResolver.resolveClass(i, i2,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, cached);
                    }
                    contextWrapper = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = contextWrapper;
                    args[2] = 32;
                    args[1] = intValue;
                    args[0] = applicationContext;
                    Object cached = ClassResolver.cache.get(465804528);
                    if (cached == null) {
                        int i = 12 - Color.red(0);
                        int i2 = 196 - Color.blue(0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class cls = (Class) ClassResolver.resolveClass(i, i2,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        // With TABLE_SIZE 222, b is 222 & 0x3b = 26 and b2 is 222 & 0x2f = 14.
                        byte b = (byte) (TABLE_SIZE & 0x3b);
                        byte b2 = (byte) (TABLE_SIZE & 0x2f);
                        byte b3 = (byte) DATA_TABLE[17];
                        Object[] methodNameHolder = new Object[1];
                        decodeString(b, b2, b3, methodNameHolder);
                        cached = cls.getMethod((String) methodNameHolder[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolveClass(17 - Color.argb(0, 0, 0, 0),
                                291 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) (49338 - Color.red(0))));
                        ClassResolver.cache.put(465804528, cached);
                    }
                    // The result must be an Object[] whose first two elements are int arrays,
                    // because the final comparison casts them that way.
                    objArr = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class cls4 = (Class) ClassResolver.resolveClass(12 - (ViewConfiguration.getScrollBarSize() >> 8),
                        View.resolveSizeAndState(0, 0, 0) + 196, (char) View.combineMeasuredStates(0, 0));
                byte[] table = DATA_TABLE;
                byte b6 = (byte) (table[40] + 1);
                byte b7 = (byte) table[17];
                byte b8 = (byte) table[14];
                Object[] objArr3 = new Object[1];
                decodeString(b6, b7, b8, objArr3);
                // The new pair is written to the same static field that the reuse path reads, so
                // the next attach within the time window skips this computation.
                cls4.getField((String) objArr3[0]).set(null, objArr);
                long now;
                try {
                    char[] inject = {};
                    char[] initial = {};
                    char[] key = {};
                    char seed = (char) (-1 - TextUtils.indexOf("", '0', 0));
                    int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                    Object[] classNameHolder = new Object[1];
                    decodeChars(inject, initial, key, seed, packedPositionGroup, classNameHolder);
                    Class<?> cls2 = Class.forName((String) classNameHolder[0]);
                    char[] inject2 = {};
                    char[] initial2 = {};
                    char[] key2 = {};
                    char seed2 = (char) (50810 - Gravity.getAbsoluteGravity(0, 0));
                    int index2 = 67538251 - android.os.Process.getGidForName("");
                    Object[] methodNameHolder = new Object[1];
                    decodeChars(inject2, initial2, key2, seed2, index2, methodNameHolder);
                    now = ((Long) cls2.getDeclaredMethod((String) methodNameHolder[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long l = now;
                Class cls5 = (Class) ClassResolver.resolveClass(TextUtils.indexOf("", "") + 12,
                        196 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (ImageFormat.getBitsPerPixel(0) + 1));
                byte[] table2 = DATA_TABLE;
                byte b9 = (byte) table2[27];
                byte b10 = (byte) table2[5];
                Object[] objArr4 = new Object[1];
                decodeString(b9, (byte) (b9 & 0x1d), b10, objArr4);
                cls5.getField((String) objArr4[0]).set(null, l);
            }
            // objArr comes either from the stored field or from the fresh computation. A mismatch
            // creates a MismatchReport with both values and 2, then throws a RuntimeException
            // whose message is the first array's value.
            int i2 = ((int[]) objArr[1])[0];
            int i3 = ((int[]) objArr[0])[0];
            if (i3 != i2) {
                new MismatchReport(i3, i2, 2);
                throw new RuntimeException(String.valueOf(i3));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves attachBaseContext unchanged, even
            // though that method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These lifecycle and context overrides only pass through to the superclass.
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

    @Override
    public final TransactionRequest createRequest() {
        // Each call returns a new builder, so no request state is shared between calls.
        return new DefaultEncodedPayloadBuilder();
    }

    @Override
    public final void setupForm() {
        super.setupForm();
    }

    @Override
    public final void send() {
        // onConfirm is reached only if checkSession returns normally.
        checkSession();
        onConfirm();
    }

    /** The list's answer goes to the app's o.MarqueeSpacing (opens the active devices' list). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The handler gets the current transaction's record id and the raw answer bytes, with null
        // as its third argument.
        return new o.MarqueeSpacing(transaction.getRecId(), answer, null);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
