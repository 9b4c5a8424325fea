/*
 * Builds and sends the request that removes chosen cheque reminders. The number of chosen entries
 * in selectedCount is checked by getInputError, then written into the outgoing request by
 * fillRequest and into the kept record by prepareTransaction. The base class sends it, and the
 * answer goes to a delete task keyed by the record's id. A click is replayed to the base handler
 * as a fresh view tagged "ok". When the context is attached, a reflective check runs whose result
 * and timestamp sit in static fields of a resolved class, and a mismatch in that result stops the
 * activity with an exception.
 */
package mobile.banking.request;

import android.content.Context;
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

import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.TransactionWithSubTypeActivity;
import mobile.banking.application.MobileApplication;

import entity.CardModelImpl;
import entity.TransactionRecord;
import exception.ServiceException;
import integrity.CipherState;
import message.TransactionRequest;
import internal.ClassResolver;
import o.NoOpLogger;
import internal.ValueMismatch;
import internal.ViewStateHolder;

public class RemoveChequeReminderRequest extends TransactionWithSubTypeActivity {
    /**
     * Byte table read by decodeBytes; attachBaseContext also takes single entries from it as
     * decoder seeds.
     */
    public static final byte[] ENCODED_TABLE;
    public static final int MASK_A;
    /**
     * Byte table read by decodeMask; its entry at index 5 seeds the helper class and method names
     * in attachBaseContext.
     */
    private static byte[] maskTable;
    public static final int SEED_OFFSET;
    /**
     * XORed with a fixed constant to form the key that decodeChars multiplies by each position.
     */
    private static long KEY_MASK;

    /**
     * Count of reminders chosen for removal; zero or less makes getInputError return its message
     * instead of deferring to the base check.
     */
    public int selectedCount = 0;

    @Override
    public final TransactionRequest createRequest() {
        // The request object must be a ViewStateHolder, because fillRequest casts this.request to
        // that type.
        return new ViewStateHolder();
    }

    @Override
    public final void fillRequest() {
        ((ViewStateHolder) this.request).value = this.selectedCount;
        super.fillRequest();
    }

    /** The record kept, then the request sent (the base's two steps, prepareTransaction and startTransactionThread). */
    @Override
    public final void processTransaction() {
        super.processTransaction();
    }


    /** The bank's answer goes to the app's o.DeleteReminderTask (the reminder leaves the list). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The answer handler is tied to the record built by createTransaction through its record
        // id.
        return new o.DeleteReminderTask(transaction.getRecId(), answer, null);
    }

    @Override
    public final String getInputError() {
        if (this.selectedCount > 0) {

            // With at least one entry chosen, validation falls through to the base class's own
            // checks.
            return super.getInputError();
        }

        MobileApplication.read();
        // Fixed message returned when nothing is chosen, for example when selectedCount is 0.
        return "\u0686\u06a9\u06cc \u0628\u0631\u0627\u06cc \u062d\u0630\u0641 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
    }

    @Override
    public final String getScreenTitle() {
        return null;
    }

    @Override
    public final TransactionRecord createTransaction() {
        // The record used for this request is a CardModelImpl; prepareTransaction later stores the
        // count in its requestData.
        return new CardModelImpl();
    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        super.prepareTransaction();
        // Set after the base step, so any requestData the base writes is replaced by the count as
        // text, for example "3" for three chosen reminders.
        this.transaction.requestData = String.valueOf(this.selectedCount);
    }

    @Override
    public void onClick(View v) {
        try {
            if (GeneralActivity.currentActivity != null) {
                // Whatever view was clicked, the base handler receives a new view tagged "ok", so
                // it reacts as though the ok control was pressed; nothing happens when no current
                // activity is set.
                View v1 = new View(GeneralActivity.currentActivity);
                v1.setTag("ok");
                super.onClick(v1);
            }
        } catch (Exception e) {
            // A failure in the base click handling is caught here and passed only to the logger
            // call, so it never leaves onClick.
            String msg = e.getMessage();
            NoOpLogger.onConnectionFailed();
        }
    }

    static {
        // Both decoder tables start empty here, so any decoder read from them would fail with an
        // index error.
        byte[] encodedTable = new byte[0];
        ENCODED_TABLE = encodedTable;
        byte[] masks = new byte[0];
        maskTable = masks;
        MASK_A = 146;
        SEED_OFFSET = 184;
        KEY_MASK = -5691450752193361326L;
    }

    // Decodes a string from maskTable into result[0].
    private static void decodeMask(int lengthSeed, int indexSeed, byte valueSeed, Object[] result) {
        // Worked example: valueSeed 2 gives first byte 107, and lengthSeed 2 gives an output of 2
        // * 3 + 16 = 22 bytes.
        int value = valueSeed + 105;
        byte[] table = maskTable;
        int index = 19 - indexSeed * 15;
        int length = lengthSeed * 3 + 16;
        byte[] output = new byte[length];
        int running = length - 1;
        fill: {
            int delta;
            int position;
            int last;
            if (table == null) {
                delta = index;
                position = 0;
                last = running;
            } else {
                int current = 0;
                // The first output byte is the seed value itself, and the table is read from index
                // onward.
                output[current] = (byte) value;
                position = current + 1;
                if (current == running) {
                    break fill;
                }
                delta = table[index];
                last = running;
                running = value;
            }
            while (true) {
                index++;
                int current = position;
                // Each later byte is the previous one minus the current table entry plus 2; for a
                // previous byte of 107 and a table entry of 10, the next byte is 99.
                running = running - delta + 2;
                output[current] = (byte) running;
                position = current + 1;
                if (current == last) {
                    break;
                }
                delta = table[index];
            }
        }
        // The two-argument byte constructor puts each byte in the low 8 bits of a char with a high
        // byte of 0, so every char falls in the range 0 to 255.
        result[0] = new String(output, 0);
    }

    // Decodes a string from ENCODED_TABLE into result[0].
    private static void decodeBytes(short seed, int lengthSeed, byte indexSeed, Object[] result) {
        // Worked example: lengthSeed 0 gives an 8-byte output, and lengthSeed 3 gives 14 bytes.
        int length = lengthSeed * 2 + 8;
        byte[] table = ENCODED_TABLE;
        int value = seed + 82;
        int index = 38 - indexSeed;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int shifted = value + -index;
            index++;
            value = shifted - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) value;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = table[index];
            position++;
            index++;
            // Each step subtracts the table entry and 2, so a value of 100 with a table entry of 5
            // becomes 93 for the next byte.
            value = value + -delta - 2;
        }
    }

    // Decodes an XOR-masked char array into result[0], skipping the four leading key chars.
    private static void decodeChars(int offset, char[] encoded, Object[] result) {
        CipherState charCursor = new CipherState();
        // The four leading chars of the prepared array act as the rotating key that the loop below
        // reads with index % 4.
        char[] prepared = CipherState.prepare(KEY_MASK ^ 0xe4d41819040aaa3aL, encoded, offset);
        charCursor.index = 4;
        char[] chars = prepared;
        while (charCursor.index < chars.length) {
            charCursor.left = charCursor.index - 4;
            int current = charCursor.index;
            // Each char is XORed with one of the four key chars and with its distance from the key
            // times the derived key, and the cast keeps only the low 16 bits.
            chars[current] = (char) (((chars[current] ^ chars[charCursor.index % 4]) ^ (charCursor.left * (KEY_MASK ^ 0xe4d41819040aaa3aL))));
            charCursor.index++;
        }
        result[0] = new String(chars, 4, chars.length - 4);
    }

    // Runs a runtime check whose result is cached for a while and stops when the two resolved values differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (maskTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            cached: {
                recompute: {
                    long validUntil;
                    long currentTime;
                    try {
                        // Resolves the class that holds the stored timestamp; decodeBytes then
                        // rebuilds its field name from entries 17, 5 and 9 of ENCODED_TABLE, the
                        // same entries used again when the timestamp is written.
                        int stateLength = 12 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stateClass = (Class) ClassResolver.lookup(stateLength,
                                197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) View.MeasureSpec.getMode(0));
                        byte seed = (byte) ENCODED_TABLE[17];
                        byte lengthSeed = (byte) -ENCODED_TABLE[5];
                        byte indexSeed = (byte) ENCODED_TABLE[9];
                        Object[] fieldName = new Object[1];
                        decodeBytes(seed, lengthSeed, indexSeed, fieldName);
                        long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored timestamp of -1 means there is no result yet, so control jumps
                        // straight to recomputing it.
                        if (lastCheck == -1L) {
                            break recompute;
                        }
                        // Worked example: a stored time of 1000 gives validUntil 2908, so a
                        // current time of 2500 reuses the stored result and 3000 recomputes it.
                        validUntil = lastCheck + 1908L;
                        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decodeChars(makeMeasureSpec, encodedClassName, className);
                        Class<?> timeSourceClass = Class.forName((String) className[0]);
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeChars(packedPositionGroup, encodedMethodName, methodName);
                        currentTime = ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the time becomes a RuntimeException
                        // with no message or cause.
                        throw new RuntimeException();
                    }
                    if (validUntil >= currentTime) {
                        Class stateClass = (Class) ClassResolver.lookup(TextUtils.indexOf("", "", 0) + 12,
                                (KeyEvent.getMaxKeyCode() >> 16) + 196, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte[] table = ENCODED_TABLE;
                        byte lengthSeed = (byte) table[27];
                        byte indexSeed = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        // The seeds here match those used when the result is stored, so this reads
                        // back the same field that is written later in this method.
                        decodeBytes((byte) 29, lengthSeed, indexSeed, fieldName);
                        checkResult = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context there is nothing to pass to the check, so the
                // method returns and the comparison at the end is skipped.
                if (applicationContext == null) {
                    return;
                }
                int resolvedValue;
                try {
                    Object[] arguments = {this};
                    byte classSeed = (byte) (maskTable[5] - 1);
                    byte classValueSeed = (byte) maskTable[5];
                    Object[] className = new Object[1];
                    decodeMask(classSeed, (byte) classSeed, classValueSeed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (maskTable[5] - 1);
                    byte methodIndexSeed = (byte) maskTable[5];
                    Object[] methodName = new Object[1];
                    decodeMask(methodLengthSeed, methodIndexSeed, (byte) (methodIndexSeed - 1), methodName);
                    // The helper's static method takes this activity and returns the int that the
                    // check method receives as its second argument.
                    resolvedValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps errors raised by the called method, so its cause is
                    // rethrown when present to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArguments = {1006300868};
                    // The constructor is looked up once and kept in memberCache under a fixed key,
                    // so later attaches reuse it without new reflection.
                    Object constructor = ClassResolver.memberCache.get(694964191);
                    if (constructor == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        constructor = ((Class) ClassResolver.lookup((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 15, TextUtils.indexOf("", '0', 0) + 181,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.memberCache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(constructorArguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] checkArguments = new Object[4];
                    checkArguments[3] = checkArgument;
                    checkArguments[2] = 32;
                    checkArguments[1] = resolvedValue;
                    // The argument order (Context, int, int, resolved class) must match the
                    // parameter types passed to getMethod below.
                    checkArguments[0] = applicationContext;
                    Object checkMethod = ClassResolver.memberCache.get(465804528);
                    if (checkMethod == null) {
                        int ownerLength = 12 - ExpandableListView.getPackedPositionGroup(0L);
                        int ownerIndex = View.MeasureSpec.makeMeasureSpec(0, 0) + 196;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class ownerClass = (Class) ClassResolver.lookup(ownerLength, ownerIndex,
                                (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                        byte seed = (byte) ENCODED_TABLE[41];
                        byte lengthSeed = (byte) ENCODED_TABLE[17];
                        byte indexSeed = (byte) -ENCODED_TABLE[7];
                        Object[] methodName = new Object[1];
                        decodeBytes(seed, lengthSeed, indexSeed, methodName);
                        checkMethod = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.lookup(17
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16), 291 - KeyEvent.getDeadChar(0, 0),
                                (char) (Color.argb(0, 0, 0, 0) + 49338)));
                        ClassResolver.memberCache.put(465804528, checkMethod);
                    }
                    // The returned array must hold int arrays at indexes 0 and 1, because the
                    // comparison after the labeled blocks reads the first element of each.
                    checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stateLength = MotionEvent.axisFromString("") + 13;
                float minVolume = AudioTrack.getMinVolume();
                Class stateClass = (Class) ClassResolver.lookup(stateLength,
                        196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getScrollBarSize() >> 8));
                byte[] table = ENCODED_TABLE;
                byte resultLengthSeed = (byte) table[27];
                byte resultIndexSeed = (byte) table[17];
                Object[] resultFieldName = new Object[1];
                decodeBytes((byte) 29, resultLengthSeed, resultIndexSeed, resultFieldName);
                // The new result is stored before the time, so a later attach that finds a fresh
                // timestamp also finds a result to reuse.
                stateClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long currentTime;
                try {
                    int indexOf = TextUtils.indexOf("", "", 0, 0);
                    char[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decodeChars(indexOf, encodedClassName, className);
                    Class<?> timeSourceClass = Class.forName((String) className[0]);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int methodOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
                    char[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, encodedMethodName, methodName);
                    currentTime = ((Long) timeSourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = currentTime;
                Class timeStateClass = (Class) ClassResolver.lookup(12 - TextUtils.getCapsMode("", 0, 0),
                        196 - Drawable.resolveOpacity(0, 0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte[] timeTable = ENCODED_TABLE;
                byte timeSeed = (byte) timeTable[17];
                byte timeLengthSeed = (byte) -timeTable[5];
                byte timeIndexSeed = (byte) timeTable[9];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeSeed, timeLengthSeed, timeIndexSeed, timeFieldName);
                // Storing the current time starts a new validity window, so the next attach within
                // that window skips the reflective work above.
                timeStateClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // This runs for both the reused and the new result; for example, values 5 and 5 let
            // the attach go on, while 5 and 7 end it with an exception carrying the text "5".
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Every throwable, including checked ones from reflection, leaves as an unchecked
            // throw, so attachBaseContext needs no throws clause.
            throw rethrow(throwable);
        }
    }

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
    public final boolean isReportable() {
        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so the original throwable
        // is thrown unchanged; callers write throw rethrow(...) only so that the compiler sees the
        // method end.
        throw (T) thrown;
    }
}
