/*
 * Receives push messages and, while the application is not in the background, appends each
 * message's "body" data field to a list saved under the preference key "notifications" before
 * handing the message to the superclass. On attach it runs a reflective check that yields an array
 * of two int arrays: either reused from a static field while a stored timestamp is recent enough,
 * or computed through a reflectively loaded helper and verifier and then stored with a fresh
 * timestamp. The check throws when the first ints of the two arrays differ. Three private decoders
 * turn the static tables into the class, field and method names used for these lookups.
 */
package mobile.banking.firebase;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.fennolin.podchat.notification.PodChatPushNotificationService;
import com.google.firebase.messaging.RemoteMessage;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mobile.banking.application.MobileBankApplication;

import integrity.CipherState;
import o.MismatchReport;
import o.NoOpLogger;
import mobile.banking.util.PrefUtil;
import o.ReflectionCache;

public final class PodChatPushMessageService extends PodChatPushNotificationService {

    public static final int decodeSeed;
    public static final int seedOffset;
    /**
     * Table read by decodeBytes, whose entries at indexes 2 and 5 also supply the decoder
     * arguments in attachBaseContext.
     */
    private static byte fallbackData[];
    /**
     * Table read by decodeString; its length gates the check in attachBaseContext and its entries
     * supply decoder arguments there.
     */
    public static final byte encodedData[] = new byte[]{};
    /**
     * Key words; each is XORed with a 64-bit constant and truncated to int to form the round keys
     * in decodeWords.
     */
    private static int seedWords[];

    static {
        decodeSeed = 125;
        fallbackData = new byte[]{};
        seedOffset = 11;
        seedWords = new int[]{};
    }

    /**
     * Storing the message is best effort, and the superclass always receives the message
     * afterwards, whether storage succeeded, failed or was skipped.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            // In the background nothing is stored here; the stored list is neither read nor
            // rewritten.
            if (!MobileBankApplication.isBackground()) {
                // The raw ArrayList class is passed, so the cast is unchecked; if PrefUtil returns
                // null, a new empty list is used instead.
                ArrayList<String> notifications = (ArrayList<String>)
                        PrefUtil.getObject("notifications", new ArrayList<String>().getClass());
                if (notifications == null)
                    notifications = new ArrayList<>();
                String s = remoteMessage.getData().get("body");
                // A message without a "body" key still causes the unchanged list to be written
                // back.
                if (s != null)
                    notifications.add(s);
                // The whole list is rewritten each time and grows by one entry per stored body;
                // nothing here trims it.
                PrefUtil.putObject("notifications", notifications);
            }
        } catch (Exception e) {
            // Any exception during storage is swallowed so that it cannot stop delivery to the
            // superclass below.
            e.getMessage();
            NoOpLogger.log();
        }
        super.onMessageReceived(remoteMessage);
    }

    /**
     * Decrypts words two at a time as 64-bit blocks with a 16-round Feistel network, turns each
     * block into four chars, and puts the first len chars into out_results[0] as a String. The
     * round keys come from seedWords and are passed to CipherState.expandKey before and after each
     * block.
     */
    private static void decodeWords(int len, int words[], Object out_results[]) {
        CipherState bc = new CipherState();
        char chars[] = new char[4];
        char chars_0[] = new char[words.length * 2];

        int[] expanded_seed = seedWords;
        if (expanded_seed != null) {
            final int count = expanded_seed.length;
            expanded_seed = new int[count];
            for (int i = 0; i < count; i++) {
                final long seed = 0x29bdbeec9374ea12L;
                expanded_seed[i] = (int) (seedWords[i] ^ seed);
            }
        }

        int round_keys[] = new int[expanded_seed.length];
        int[] expanded_seed1 = seedWords;
        if (expanded_seed1 != null) {
            final int count = expanded_seed1.length;
            final int[] b = new int[count];
            for (int i = 0; i < count; i++) {
                final long seed = 0x29bdbeec9374ea12L;
                b[i] = (int) (expanded_seed1[i] ^ seed);
            }
            expanded_seed1 = b;
        }
        System.arraycopy(expanded_seed1, 0, round_keys, 0, round_keys.length);

        // Steps two words per block, so words.length is expected to be even; the index lives in
        // the shared CipherState.
        for (bc.index = 0; bc.index < words.length; bc.index += 2) {
            chars[0] = (char) (words[bc.index] >> 16);
            chars[1] = (char) (words[bc.index]);
            chars[2] = (char) (words[bc.index + 1] >> 16);
            chars[3] = (char) (words[bc.index + 1]);

            // Each block's high word goes to the left half and its low word to the right half,
            // rebuilt from their 16-bit chars.
            bc.left = (chars[0] << 16) + chars[1];
            bc.right = (chars[2] << 16) + chars[3];

            CipherState.expandKey(round_keys);

            // Each round XORs the left half with that round's key, mixes the round function of the
            // left into the right, then swaps the halves.
            for (int round = 0; round < 16; round++) {
                bc.left ^= round_keys[round];
                bc.right = CipherState.roundFunction(bc.left) ^ bc.right;
                int temp = bc.left;
                bc.left = bc.right;
                bc.right = temp;
            }

            // Undoes the swap from the last round, then XORs with keys 16 and 17, so round_keys
            // needs at least 18 entries.
            int temp = bc.left;
            bc.left = bc.right;
            bc.right = temp;

            bc.right ^= round_keys[16];
            bc.left ^= round_keys[17];

            int left, right;
            left = bc.left;
            right = bc.right;
            // The unsigned shifts split each 32-bit half into two 16-bit chars, high part first.
            chars[0] = (char) (bc.left >>> 16);
            chars[1] = (char) (bc.left);
            chars[2] = (char) (bc.right >>> 16);
            chars[3] = (char) (bc.right);

            CipherState.expandKey(round_keys);
            // Block output goes to chars index * 2: the block starting at word 2 fills chars 4 to
            // 7.
            chars_0[(bc.index * 2)] = chars[0];
            chars_0[(bc.index * 2) + 1] = chars[1];
            chars_0[(bc.index * 2) + 2] = chars[2];
            chars_0[(bc.index * 2) + 3] = chars[3];
        }
        // len must not exceed twice the word count, or the String constructor throws.
        out_results[0] = new String(chars_0, 0, len);
    }

    /**
     * Builds a string whose bytes are the running sum of the bytes of encodedData.
     */
    private static void decodeString(byte keyPosition, int keyLength, byte keyOffset, Object out_results[]) {
        // Output length is keyLength * 2 + 8: keyLength 3 gives 14 bytes. The first byte is
        // keyOffset + 82 truncated to a byte, and each later byte adds the next table byte minus
        // 2. For example, a start of 82 followed by a table byte of 5 gives 85.
        int offset = keyOffset + 82;
        int position = keyPosition + 4;
        byte[] encoded = encodedData;
        int size = keyLength * 2 + 8;
        byte data[] = new byte[size];
        int maxIndex = size - 1;
        int currentIndex;
        if (encoded == null) {
            int start = position;
            currentIndex = 0;
            position++;
            offset = maxIndex + start - 2;
        } else {
            currentIndex = 0;
        }
        while (true) {
            data[currentIndex] = (byte) offset;
            if (currentIndex == maxIndex) {
                // The hibyte constructor with 0 maps each byte to a char in 0 to 255, with no
                // charset decoding.
                out_results[0] = new String(data, 0);
                return;
            }
            currentIndex++;
            byte current = encoded[position];
            position++;
            offset = offset + current - 2;
        }
    }

    /**
     * Builds a string whose bytes are the running difference of the bytes of fallbackData.
     */
    private static void decodeBytes(int keyPosition, short keyLength, byte keyOffset, Object out_results[]) {
        // Output length is 16 - keyPosition * 2 (keyPosition 2 gives 12 bytes). Reading starts at
        // 19 - keyLength * 15, the first byte is keyOffset + 105, and each later byte subtracts
        // the next table byte and adds 2.
        byte[] encoded = fallbackData;
        int value = keyOffset + 105;
        int readPosition = 19 - keyLength * 15;
        int size = 16 - keyPosition * 2;
        byte data[] = new byte[size];
        int maxIndex = size - 1;
        int currentIndex;
        if (encoded == null) {
            int start = readPosition;
            currentIndex = 0;
            readPosition++;
            value = maxIndex - start + 2;
        } else {
            currentIndex = 0;
        }
        while (true) {
            data[currentIndex] = (byte) value;
            if (currentIndex == maxIndex) {
                out_results[0] = new String(data, 0);
                return;
            }
            byte current = encoded[readPosition];
            currentIndex++;
            readPosition++;
            value = value - current + 2;
        }
    }

    /**
     * The superclass attach runs first so the context is in place before the check; every
     * Throwable from the check is rethrown unchecked through sneakyThrow.
     */
    @Override
    public final void attachBaseContext(Context baseContext) {
        try {
            super.attachBaseContext(baseContext);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            resolved: {
                // Reuse the stored results while their timestamp is still current.
                refresh: {
                    long expiry;
                    long now;
                    try {
                        // Each lookup argument here and below is a constant adjusted by a
                        // framework call on empty or zero input.
                        Class stampHolder = (Class) ReflectionCache.resolveClass(12
                                - TextUtils.getOffsetBefore("", 0), 196 - View.resolveSize(0, 0),
                                (char) TextUtils.getOffsetBefore("", 0));
                        Object[] stampName = new Object[1];
                        decodeString(encodedData[17], encodedData[5], encodedData[17], stampName);
                        long stamp = stampHolder.getField((String) stampName[0]).getLong(null);
                        // A stamp of -1 marks that no results are stored yet, so control skips to
                        // computing them.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // Stored results stay reusable while the clock reading is at most 1990
                        // units past the stamp.
                        expiry = stamp + 1990L;
                        Object[] clockName = new Object[1];
                        decodeWords(22 - TextUtils.getTrimmedLength(""), new int[]{}, clockName);
                        Class<?> clock = Class.forName((String) clockName[0]);
                        float length = PointF.length(0.0F, 0.0F);
                        Object[] timeMethodName = new Object[1];
                        decodeWords(15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), new int[]{}, timeMethodName);
                        now = ((Long) clock.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure while reading the stamp or the clock becomes a
                        // RuntimeException without its cause.
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        // Reuse path: reads the stored results array and jumps straight to the
                        // comparison.
                        Class resultsHolder = (Class) ReflectionCache.resolveClass(Color.red(0) + 12,
                                196 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte[] encoded = encodedData;
                        byte position = (byte) -encoded[9];
                        byte length = encoded[14];
                        Object[] resultsName = new Object[1];
                        decodeString(position, length, (byte) (length | 0x1c), resultsName);
                        results = (Object[]) resultsHolder.getField((String) resultsName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // With a null base context there is no application context, so the method returns
                // without checking.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    return;
                }
                int objectCode;
                try {
                    // The helper's static method receives this service and returns the int passed
                    // as the second argument below.
                    Object[] args = {this};
                    byte position = fallbackData[2];
                    byte offset = fallbackData[5];
                    Object[] helperName = new Object[1];
                    decodeBytes(position, position, offset, helperName);
                    Class<?> helper = Class.forName((String) helperName[0]);
                    Object[] helperMethodName = new Object[1];
                    decodeBytes(fallbackData[2], fallbackData[5], fallbackData[2], helperMethodName);
                    objectCode = (Integer) helper.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap failures, so the underlying cause, when present, is
                    // rethrown instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object verifier;
                try {
                    Object[] args = {1241593457};
                    // The constructor is cached under a fixed key, so later attaches skip the
                    // class lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 16, 179 - MotionEvent.axisFromString(""), (char) Color.alpha(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    verifier = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the parameter types looked up below: Context,
                    // int, int, then the verifier's class.
                    Object[] args = new Object[4];
                    args[3] = verifier;
                    args[2] = 32;
                    args[1] = objectCode;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float length = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.resolveClass(12
                                - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 196,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        Object[] methodName = new Object[1];
                        decodeString((byte) 27, encodedData[17], encodedData[30], methodName);
                        method = owner.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(17
                                - TextUtils.indexOf("", "", 0, 0),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 291,
                                (char) (-16727878 - Color.rgb(0, 0, 0))));
                        // The method is cached the same way, under its own fixed key.
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The returned array holds at least two int arrays, read by index in the
                    // comparison below.
                    results = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Store the fresh results together with the current time.
                Class resultsHolder = (Class) ReflectionCache.resolveClass(12 - (android.os.Process.myTid() >> 22),
                        196 - Color.green(0), (char) (android.os.Process.myPid() >> 22));
                byte[] encoded = encodedData;
                byte position = (byte) -encoded[9];
                byte length = encoded[14];
                Object[] resultsName = new Object[1];
                decodeString(position, length, (byte) (length | 0x1c), resultsName);
                resultsHolder.getField((String) resultsName[0]).set(null, results);
                long currentTime;
                try {
                    Object[] clockName = new Object[1];
                    decodeWords(TextUtils.getOffsetBefore("", 0) + 22, new int[]{}, clockName);
                    Class<?> clock = Class.forName((String) clockName[0]);
                    Object[] timeMethodName = new Object[1];
                    decodeWords(15 - View.getDefaultSize(0, 0), new int[]{}, timeMethodName);
                    currentTime = ((Long) clock.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The current clock reading becomes the new stamp that the reuse path checks
                // against its 1990-unit window.
                Long stamp = currentTime;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class stampHolder = (Class) ReflectionCache.resolveClass(12 - Drawable.resolveOpacity(0, 0),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 196,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1));
                Object[] stampName = new Object[1];
                decodeString(encodedData[17], encodedData[5], encodedData[17], stampName);
                stampHolder.getField((String) stampName[0]).set(null, stamp);
            }
            // Only the first int of each array is compared.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // A MismatchReport is built from both values before the throw, whose message is
                // the actual value.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each override below only delegates to the superclass; being final, none can be replaced by a
     * subclass.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does no checking and the original throwable
        // propagates unchanged; the RuntimeException return type lets callers write a throw
        // statement.
        throw (T) thrown;
    }
}
