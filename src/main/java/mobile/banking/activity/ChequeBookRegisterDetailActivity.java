/*
 * Shows the details of one cheque book issuance request as labelled rows, after a startup check
 * run from attachBaseContext. read takes the request object from the launching intent, and
 * onPanelReady turns its fields into rows under Persian labels. When encodedTable holds data,
 * attachBaseContext uses reflection to get a pair of checksum arrays and throws when their two
 * values differ. The arrays are either reused from a static field while a stored timestamp is
 * within its window, or recomputed and stored with a fresh timestamp. The three private decode
 * helpers rebuild the class, method and field names for that reflection from the static tables and
 * seeds.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import common.CharDecodeState;
import common.ClassResolver;
import common.IntegrityMismatch;
import o.NoOpLogger;
import common.ReportFormatter;
import o.ChequeUtils;
import o.TransferRecordFull;
import o.UiUtils;

public class ChequeBookRegisterDetailActivity extends SimpleReportActivity {
    /**
     * seedA, keyOffsetA and seedB are used only after an XOR with the same 64-bit constant and
     * narrowing to int; decodeString uses them as the length base, the table offset and the
     * first-character base.
     */
    private static int seedA;

   private static int keyOffsetA;

   private static int seedB;

   private static byte[] keyTable;

   private static short[] shortTable;

   private static byte[] mainTable;

         public static final int keyByte;

         public static final int seedOffset;

            /**
             * Supplies the step deltas for decodeFieldName, and attachBaseContext reads single
             * bytes from it at fixed indexes as decode seeds, so its length gates the whole check.
             */
            public static final byte[] encodedTable = {};

    static {
        keyByte = 153;
        keyTable = new byte[]{};
        seedOffset = 121;
        keyOffsetA = -1783144738;
        mainTable = new byte[]{};
        seedA = -1589760678;
        seedB = 1964315496;
    }

   /**
    * Set by read from the intent extra. It stays null when the extra is missing or has another
    * type, and onPanelReady's catch absorbs that.
    */
   private TransferRecordFull request;

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass attach runs first and unconditionally, so the activity has a base
            // context even when the check below returns early.
            super.attachBaseContext(context);
            if (encodedTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // The labelled blocks steer the flow. Breaking out of refresh falls into the recompute
            // path below it, while breaking out of resolved skips straight to the final comparison
            // with the reused checksums.
            resolved: {
                byte stampSeed;
                refresh: {
                    long deadline;
                    long currentTime;
                    try {
                        int classKey = View.getDefaultSize(0, 0) + 12;
                        int classOffset = View.MeasureSpec.getMode(0) + 196;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ClassResolver.resolve(classKey, classOffset,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                        stampSeed = (byte) 29;
                        byte indexSeed = (byte) encodedTable[9];
                        byte lengthSeed = (byte) encodedTable[17];
                        Object[] stampName = new Object[1];
                        decodeFieldName(stampSeed, indexSeed, lengthSeed, stampName);
                        // The stored timestamp is read reflectively from a static long field, and
                        // a value of -1 forces the recompute path.
                        long stamp = holderClass.getField((String) stampName[0]).getLong(null);
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // The stored result counts as fresh for 1956 units of the clock read
                        // below. For example, a stamp of 10000 stays valid while the clock reads
                        // up to 11956.
                        deadline = stamp + 1956L;
                        int nameChar = 735363566 - TextUtils.getOffsetAfter("", 0);
                        int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) - 881423301;
                        int nameLength = View.resolveSize(0, 0) - 66;
                        short nameAddend = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        byte nameMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] className = new Object[1];
                        decodeString(nameChar, nameOffset, nameLength, nameAddend, nameMask, className);
                        // The clock is a static no-argument method, found by its decoded class and
                        // method names, and its Long result is unboxed.
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodChar = View.MeasureSpec.getMode(0) + 735363570;
                        int methodOffset = TextUtils.indexOf("", '0') - 881423278;
                        float minVolume = AudioTrack.getMinVolume();
                        int methodLength = -66 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        short methodAddend = (short) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        byte methodMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] methodName = new Object[1];
                        decodeString(methodChar, methodOffset, methodLength, methodAddend, methodMask, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure in this block becomes a RuntimeException with no
                        // message or cause, so the original reason is not carried out.
                        throw new RuntimeException();
                    }
                    // Reuse the stored checksums while they are still fresh
                    if (deadline >= currentTime) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holderClass = (Class) ClassResolver.resolve((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 11, 196 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) TextUtils.indexOf("", "", 0));
                        byte[] table = encodedTable;
                        byte nameSeed = (byte) table[17];
                        byte lengthSeed = (byte) table[12];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(nameSeed, (byte) nameSeed, lengthSeed, fieldName);
                        // On the reuse path the checksum array comes from a static field of the
                        // holder class, and the stored timestamp is left as it was.
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // Recompute path. A null context, or one with no application context, ends the
                // check without comparing anything.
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
                    Object[] targetArgs = {this};
                    byte classIndex = (byte) (keyTable[8] + 1);
                    byte classLength = (byte) (keyTable[5] - 1);
                    Object[] className = new Object[1];
                    decodeName(classIndex, classLength, (byte) classLength, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    byte methodIndex = (byte) -keyTable[5];
                    byte methodValue = (byte) keyTable[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodIndex, (byte) (methodIndex + 1), methodValue, methodName);
                    // A static method on a decoded class, called with this activity, gives the int
                    // passed to the checker. The catch unwraps the invocation wrapper, so the
                    // method's own exception is the one that propagates.
                    computedValue = (Integer) valueClass.getMethod((String) methodName[0], Object.class).invoke(null, targetArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {362145975};
                    // The constructor, and below it the checker method, are looked up only on a
                    // cache miss and then kept in ClassResolver.cache under fixed int keys, so
                    // later attaches skip the reflective lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(16
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                KeyEvent.normalizeMetaState(0) + 180, (char) (android.os.Process.myTid() >> 22)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The checker takes (Context, int, int, resolved type) in that order: the
                    // application context, the computed value, the constant 32 and the constructed
                    // object. Filling the array out of order does not change which slot each value
                    // is in.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = checkArgument;
                    checkArgs[2] = 32;
                    checkArgs[1] = computedValue;
                    checkArgs[0] = applicationContext;
                    Object checkMethod = ClassResolver.cache.get(465804528);
                    if (checkMethod == null) {
                        Class checkerClass = (Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 12, 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte nameSeed = (byte) (encodedTable[41] - 1);
                        byte indexSeed = (byte) -encodedTable[7];
                        byte lengthSeed = (byte) -encodedTable[5];
                        Object[] methodName = new Object[1];
                        decodeFieldName(nameSeed, indexSeed, lengthSeed, methodName);
                        checkMethod = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0)
                                + 17, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 291,
                                (char) (View.getDefaultSize(0, 0) + 49338)));
                        ClassResolver.cache.put(465804528, checkMethod);
                    }
                    // The checker returns an Object[] whose first two elements are int[] values,
                    // and these are compared at the end.
                    checksums = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class storeClass = (Class) ClassResolver.resolve(12 - TextUtils.getTrimmedLength(""),
                        (KeyEvent.getMaxKeyCode() >> 16) + 196, (char) View.MeasureSpec.getSize(0));
                byte[] storeTable = encodedTable;
                byte storeSeed = (byte) storeTable[17];
                byte storeLength = (byte) storeTable[12];
                Object[] storeName = new Object[1];
                decodeFieldName(storeSeed, (byte) storeSeed, storeLength, storeName);
                // The fresh checksums go into the same static field the reuse path reads, before
                // the timestamp is updated.
                storeClass.getField((String) storeName[0]).set(null, checksums);
                long now;
                try {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int nameChar = 735363567 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    int nameOffset = -881423301 - TextUtils.indexOf("", "");
                    float maxVolume = AudioTrack.getMaxVolume();
                    int nameLength = -65 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    short nameAddend = (short) Color.red(0);
                    byte nameMask = (byte) Color.argb(0, 0, 0, 0);
                    Object[] className = new Object[1];
                    decodeString(nameChar, nameOffset, nameLength, nameAddend, nameMask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodChar = KeyEvent.normalizeMetaState(0) + 735363570;
                    int methodOffset = -881423279 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int methodLength = TextUtils.getTrimmedLength("") - 66;
                    short methodAddend = (short) (-1 - TextUtils.lastIndexOf("", '0'));
                    byte methodMask = (byte) ExpandableListView.getPackedPositionType(0L);
                    Object[] methodName = new Object[1];
                    decodeString(methodChar, methodOffset, methodLength, methodAddend, methodMask, methodName);
                    // A second clock read, with differently computed decode arguments, gives the
                    // time stored as the new stamp.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stampValue = now;
                int stampKey = 12 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                float length = PointF.length(0.0F, 0.0F);
                Class stampClass = (Class) ClassResolver.resolve(stampKey,
                        196 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (Color.rgb(0, 0, 0) + 16777216));
                byte[] stampTable = encodedTable;
                byte stampIndex = (byte) stampTable[9];
                byte stampLength = (byte) stampTable[17];
                Object[] stampName = new Object[1];
                // stampSeed carries over from the first block, so the same stamp field name is
                // decoded here as was read there.
                decodeFieldName(stampSeed, stampIndex, stampLength, stampName);
                // Storing the stamp restarts the freshness window that the top of the method
                // checks on the next attach.
                stampClass.getField((String) stampName[0]).set(null, stampValue);
            }
            // Fails when the two computed checksums differ
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new IntegrityMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Every throwable from the body, checked or not, leaves attachBaseContext as it is
            // through sneakyThrow. That is why the catches above can rethrow causes without
            // declaring them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    protected final String getScreenTitle() {
        // Title shown for the screen: details of a cheque book issuance request.
        return "جزییات درخواست صدور دسته چک";
    }

    @Override
    protected final void read() {
        super.read();
        try {
            // The extra is cast to TransferRecordFull. A value of another type throws
            // ClassCastException, which is caught below, and a missing extra leaves request null.
            this.request = (TransferRecordFull) getIntent().getSerializableExtra("cheque_book_request_info");
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Adds nothing when the panel is created; all rows come from onPanelReady.
     */
    @Override
    public final void onPanelCreated(LinearLayout linearLayout) {
    }

    // no base hook: SimpleReportActivity has no footer step
    protected final void addFooterRows(LinearLayout linearLayout) {
    }

    @Override
    public final void onPanelReady(LinearLayout linearLayout) {
        // The superclass rows come first. Each row here is added at index getChildCount(), so the
        // order of the calls is the order on screen.
        super.onPanelReady(linearLayout);
        try {
            // Labels pair with fields as written: the branch title is looked up from
            // request.amount, the cheque book type shows request.count and the processing date
            // shows request.note. The last two rows have empty labels and show the description and
            // the formatted status.
            UiUtils.addRow(linearLayout, "شعبه عامل", ChequeUtils.getBranchTitle(this.request.amount), linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "سپرده جاری", "" + this.request.account, linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "نوع دسته چک", "" + this.request.count + "", linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "تاریخ درخواست", this.request.date, linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "تاریخ رسیدگی", this.request.note, linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "", this.request.description, linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "", ReportFormatter.formatStatus(this.request.status), linearLayout.getChildCount(), 0, 0, true, false, false);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    // Decodes a hidden string from mainTable, or shortTable when mainTable is absent
    private static void decodeString(int firstChar, int offset, int lengthSeed, short addend, byte mask, Object[] out) {
        CharDecodeState state = new CharDecodeState();
        StringBuilder builder = new StringBuilder();
        // The target length is a seed plus lengthSeed. A result of -1 means the length is read
        // from the table at keyOffsetA plus offset instead.
        int length = (int) (seedA ^ 0xdd5a343da13e2d1bL) + lengthSeed;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] table = mainTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    // The XORed copy only decides whether the byte table exists. The reads below
                    // apply the XOR to mainTable entries themselves.
                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            if (table != null) {
                length = (byte) ((byte) (int) (mainTable[(int) (keyOffsetA
                        ^ 0xdd5a343da13e2d1bL) + offset] ^ 0xdd5a343da13e2d1bL) + (int) (seedA ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (keyOffsetA
                        ^ 0xdd5a343da13e2d1bL) + offset] ^ 0xdd5a343da13e2d1bL) + (int) (seedA ^ 0xdd5a343da13e2d1bL));
            }
        }
        if (length > 0) {
            // Decoding walks the table backwards from the entry for the last character. It starts
            // at offset + length - 2 plus the table offset, plus one more when the length itself
            // took an entry.
            state.position = offset + length - 2 + (int) (keyOffsetA ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            // The first character comes from the seed alone. Each later one is the previous
            // character plus (entry + addend) XOR mask, so every character depends on all the ones
            // before it.
            state.currentChar = (char) ((int) (seedB ^ 0xdd5a343da13e2d1bL) + firstChar);
            builder.append(state.currentChar);
            state.previousChar = state.currentChar;
            byte[] table = mainTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            int useByteTable = table != null ? 1 : 0;
            state.count = 1;
            // For example, a length of 3 appends the seed character and then two deltas read at
            // position and position - 1. A length of 0 or less gives an empty string.
            while (state.count < length) {
                if (useByteTable != 0) {
                    byte value = (byte) (int) (mainTable[state.position--] ^ 0xdd5a343da13e2d1bL);
                    state.currentChar = (char) (state.previousChar + ((byte) (value + addend) ^ mask));
                } else {
                    short value = (short) (int) (shortTable[state.position--] ^ 0xdd5a343da13e2d1bL);
                    state.currentChar = (char) (state.previousChar + ((short) (value + addend) ^ mask));
                }
                builder.append(state.currentChar);
                state.previousChar = state.currentChar;
                state.count++;
            }
        }
        out[0] = builder.toString();
    }

    // Decodes a hidden name from encodedTable
    private static void decodeFieldName(byte valueSeed, byte indexSeed, byte lengthSeed, Object[] out) {
        // The first byte is 111 - valueSeed. Every later byte is the previous one minus the next
        // table entry minus 2, and index is incremented before each read.
        int value = 111 - valueSeed;
        byte[] table = encodedTable;
        int index = 37 - indexSeed;
        // For lengthSeed 5 the name has 28 - 10 = 18 bytes. An indexSeed of 7 starts index at 30,
        // so the first entry read is table[31].
        int size = 28 - lengthSeed * 2;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value = value + -index - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // new String(bytes, 0) turns each byte into a char with a zero high byte, so every
                // character is in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value = value + -table[index] - 2;
            position = next;
        }
    }

    // Decodes a hidden name from keyTable
    private static void decodeName(short indexSeed, short lengthSeed, short valueSeed, Object[] out) {
        // Same running scheme over keyTable, but each step subtracts the entry and then adds 2,
        // starting from 106 - valueSeed.
        int value = 106 - valueSeed;
        int index = indexSeed + 4;
        byte[] table = keyTable;
        // lengthSeed 2 gives 3 * 2 + 16 = 22 bytes. An indexSeed of 1 sets index to 5, and because
        // index is incremented before the store, the first delta comes from keyTable[6].
        int size = lengthSeed * 3 + 16;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            position = 0;
            value = value - last + 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position++;
            value = value - delta + 2;
        }
    }

    /**
     * These overrides only pass the call to the superclass and add no behaviour.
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

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the given throwable itself is thrown. The declared
        // RuntimeException return type lets callers write throw sneakyThrow(t) as a statement that
        // ends the path.
        throw (T) thrown;
    }

}
