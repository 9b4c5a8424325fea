/*
 * Shows a receipt for a periodic transfer and checks a stored checksum pair when the activity's
 * context is attached. The receipt is built from the static detail object. onPanelCreated adds a
 * header, and onPanelReady appends labelled rows, each placed at the panel's current child count
 * so they stack in call order. Subclasses can replace the destination row, the source-description
 * label and the amount title through protected hooks. attachBaseContext loads a cached pair of
 * checksum arrays, or recomputes it by reflection when the cached copy has expired, using class,
 * field and method names rebuilt by the three static decoders; it throws when the two values
 * differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import mob.banking.android.R;

import util.BlockCipherState;
import o.UiUtils;
import o.PeriodicTransferDetail;
import support.ReflectionCache;
import o.NoOpLogger;
import o.PhoneValidator;
import support.ValueMismatch;

public class PeriodicTransferReportActivity extends SimpleReportActivity {

    /**
     * Shared across instances and read without a null check, so it must be assigned before
     * onPanelReady runs; otherwise the first dereference is caught below and no detail rows are
     * added.
     */
    public static PeriodicTransferDetail detail;
    /**
     * Empty here, so attachBaseContext returns right after super; when filled, the check reads
     * indices up to 27, so it needs at least 28 entries.
     */
    public static final byte[] NAME_DATA = {};
    public static final int ENCODING_SEED;
    /**
     * decodeClassName walks this table, and attachBaseContext reads index 5 to derive name lengths
     * and offsets, so it needs at least 6 entries on that path.
     */
    private static byte[] classNameData;
    public static final int ENCODING_BASE;
    /**
     * Stored masked; decryptString XORs each entry with a 64-bit constant and narrows to int, and
     * it reads round keys 0 through 17, so at least 18 entries are required.
     */
    private static int[] cipherKey;

    static {
        ENCODING_SEED = 68;
        classNameData = new byte[]{};
        ENCODING_BASE = 180;
        cipherKey = new int[]{};
    }

    @Override
    public final void onPanelReady(LinearLayout linearLayout) {
        try {
            // The base panel content goes in first, so the rows below follow it.
            super.onPanelReady(linearLayout);
            // The rial icon is shown only when a currency is set and UiUtils.isNumeric accepts the
            // amount text; for example, currency set and amount "1000" gives R.drawable.rial,
            // while an empty currency leaves 0, meaning no icon.
            boolean reference = UiUtils.isNotEmpty(detail.currency);
            UiUtils.addRow(linearLayout, "سپرده مبدا", String.valueOf(detail.source),
                    linearLayout.getChildCount(), 0, 0, true, false, false);
            // Goes through the overridable hook so a subclass can render the destination
            // differently without touching the row order.
            addDestinationRow(linearLayout);
            // Missing names become empty, so owner never contains "null": first "A" and last "B"
            // give "A B", first "A" with empty last gives "A", and an empty first with last "B"
            // gives " B".
            String firstName = detail.firstName != null && detail.firstName.length() > 0 ? detail.firstName : "";
            String owner = detail.lastName != null && detail.lastName.length() > 0 ? firstName + " " + detail.lastName : firstName;
            UiUtils.addRow(linearLayout, "صاحب سپرده", String.valueOf(owner), linearLayout.getChildCount(), 0, 0, true, false, false);
            // The amount row's label comes from the hook, which returns an empty label in this
            // class.
            String title = titleLabel();
            String payment = UiUtils.formatAmount(detail.amountEditText);
            boolean isRial = UiUtils.isNumeric(detail.amountEditText);
            int drawable = 0;
            if (isRial && reference)
                drawable = R.drawable.rial;
            UiUtils.addRow(linearLayout, title, payment, linearLayout.getChildCount(), drawable, 0, true, false, false);
            UiUtils.addRow(linearLayout, "تاریخ شروع", String.valueOf(detail.startDate), linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "تاریخ ارسال بعدی", String.valueOf(detail.nextSendDate), linearLayout.getChildCount(), 0, 0, true, false, false);
            // The null checks keep a missing periodType from throwing; a type other than "0", "1"
            // or "2" appends nothing.
            String str = "" + detail.transferPeriod + " ";
            if (detail.periodType != null && detail.periodType.equals("0"))
                str = str + "";
            if (detail.periodType != null && detail.periodType.equals("1"))
                str = str + "";
            if (detail.periodType != null && detail.periodType.equals("2"))
                str = str + "";
            UiUtils.addRow(linearLayout, "دوره انتقال", str + "", linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "تعداد انتقال", String.valueOf(detail.transferCount), linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "ساعت انتقال", String.valueOf(detail.transferHour), linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "تعداد کل نوبت\u200Cهای انجام شده", String.valueOf(detail.doneTransfer) + " " + "", linearLayout.getChildCount(), 0, 0, true, false, false);
            UiUtils.addRow(linearLayout, "تعداد نوبت\u200Cهای موفق", String.valueOf(detail.successfulTransfer) + " " + "", linearLayout.getChildCount(), 0, 0, true, false, false);
            // Comment rows are optional: each is added only when PhoneValidator.isBlank rejects
            // the text, and the source label comes from an overridable hook.
            if (!PhoneValidator.isBlank(detail.sourceComment))
                UiUtils.addRow(linearLayout, sourceDescriptionLabel(), String.valueOf(detail.sourceComment), linearLayout.getChildCount(), 0, 0, true, false, false);
            if (!PhoneValidator.isBlank(detail.destinationComment))
                UiUtils.addRow(linearLayout, "شرح مقصد", String.valueOf(detail.destinationComment), linearLayout.getChildCount(), 0, 0, true, false, false);
            String note = !detail.isActive ? "" : "";
            // This status row is always the last child added.
            UiUtils.addRow(linearLayout, "", note, linearLayout.getChildCount(), 0, 0, true, false, false);
        } catch (Exception e) {
            // Any failure is swallowed: rows added before it stay on the panel, and the rest are
            // skipped.
            e.getMessage();
            NoOpLogger.logSilently();
        }
    }

    /**
     * Default destination row; subclasses may override it to change only this one line of the
     * receipt.
     */
    protected void addDestinationRow(LinearLayout linearLayout)
    {
        UiUtils.addRow(linearLayout, "سپرده مقصد", String.valueOf(detail.destination), linearLayout.getChildCount(), 0, 0, true, false, false);
    }

    @Override
    public final void onPanelCreated(LinearLayout linearLayout)
    {
        // Adds the fixed two-line header to the panel.
        UiUtils.addHeader(linearLayout, "همراه نمونه", "رسید گردش سپرده");
    }

    // Decrypts a string stored as two chars per int with a 16-round Feistel cipher.
    private static void decryptString(int length, int[] encrypted, Object[] out) {
        // Holds the current int index and the two 32-bit halves of the block being decrypted.
        BlockCipherState cipher = new BlockCipherState();
        char[] block = new char[4];
        // Each int yields two chars, and each step reads index and index + 1, so encrypted must
        // have an even length.
        char[] chars = new char[encrypted.length * 2];
        int[] key = cipherKey;
        if (key != null) {
            int keyLength = key.length;
            int[] unmasked = new int[keyLength];
            for (int i = 0; i < keyLength; i++) {
                // The int is sign-extended, XORed and cast back, so only the low 32 bits of the
                // constant change the key.
                unmasked[i] = (int) (key[i] ^ 0x29bdbeec9374ea12L);
            }
            key = unmasked;
        }
        int keyLength = key.length;
        // roundKeys is a private copy, so reversing it in place leaves cipherKey untouched between
        // calls.
        int[] roundKeys = new int[keyLength];
        int[] keyCopy = cipherKey;
        if (keyCopy != null) {
            int copyLength = keyCopy.length;
            int[] unmasked = new int[copyLength];
            for (int i = 0; i < copyLength; i++) {
                unmasked[i] = (int) (keyCopy[i] ^ 0x29bdbeec9374ea12L);
            }
            keyCopy = unmasked;
        }
        System.arraycopy(keyCopy, 0, roundKeys, 0, keyLength);
        cipher.index = 0;
        while (cipher.index < encrypted.length) {
            // The four 16-bit chars rejoin into the same two ints, because char widens without
            // sign extension.
            block[0] = (char) (encrypted[cipher.index] >> 16);
            block[1] = (char) encrypted[cipher.index];
            block[2] = (char) (encrypted[cipher.index + 1] >> 16);
            block[3] = (char) encrypted[cipher.index + 1];
            cipher.left = (block[0] << 16) + block[1];
            cipher.right = (block[2] << 16) + block[3];
            // Called before the rounds and again after the block is written; if it reverses the
            // array, the second call restores the order for the next block.
            BlockCipherState.reverseKeys(roundKeys);
            // Each round XORs the left half with a round key, mixes feistel(left) into the right
            // half and swaps the halves.
            for (int i = 0; i < 16; i++) {
                cipher.left ^= roundKeys[i];
                cipher.right = BlockCipherState.feistel(cipher.left) ^ cipher.right;
                int swap = cipher.left;
                cipher.left = cipher.right;
                cipher.right = swap;
            }
            // Undoes the last round's swap; keys 16 and 17 are then applied to the halves as a
            // final whitening.
            int swap = cipher.left;
            cipher.left = cipher.right;
            cipher.right = swap;
            cipher.right ^= roundKeys[16];
            cipher.left ^= roundKeys[17];
            int leftOut = cipher.left;
            int rightOut = cipher.right;
            // The unsigned shift takes the high 16 bits; the char cast keeps the low 16 bits for
            // the second char of each half.
            block[0] = (char) (cipher.left >>> 16);
            block[1] = (char) cipher.left;
            block[2] = (char) (cipher.right >>> 16);
            block[3] = (char) cipher.right;
            BlockCipherState.reverseKeys(roundKeys);
            // The block at int index i fills chars 2i to 2i+3, matching two chars per int.
            chars[cipher.index * 2] = block[0];
            chars[cipher.index * 2 + 1] = block[1];
            chars[cipher.index * 2 + 2] = block[2];
            chars[cipher.index * 2 + 3] = block[3];
            cipher.index += 2;
        }
        // Only the first length chars are kept, which drops padding in the last block; length may
        // not exceed twice the array length.
        out[0] = new String(chars, 0, length);
    }

    // Builds a name from running differences stored in NAME_DATA.
    private static void decodeName(short start, int offset, byte length, Object[] out) {
        byte[] data = NAME_DATA;
        // The output length is twice the given length plus 8; for example, length 3 gives 14
        // bytes.
        int size = length * 2 + 8;
        // First byte value; for example, start 29 gives 82.
        int value = 111 - start;
        // position is incremented before every read, so the first table byte used is data[38 -
        // offset].
        int position = 37 - offset;
        byte[] result = new byte[size];
        int index;
        if (data == null) {
            value = value + -size - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            index++;
            position++;
            if (index == size) {
                // The hibyte constructor with 0 maps each byte to the char with the same unsigned
                // value, 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            // Each next byte is the previous one minus the table byte minus 2; for example, 82
            // followed by table byte 5 gives 75.
            value = value + -data[position] - 2;
        }
    }

    // Builds a class or method name from running differences stored in classNameData.
    private static void decodeClassName(byte length, short offset, short start, Object[] out) {
        byte[] data = classNameData;
        // First output byte; for example, start 6 gives 100.
        int base = 106 - start;
        // Table index of the first step byte, moved by 15 per unit of offset.
        int acc = 19 - offset * 15;
        // Output length shrinks by 2 per unit of length; for example, length 5 gives 6 bytes, and
        // length 8 or more leaves no room for the first byte.
        int size = 16 - length * 2;
        byte[] result = new byte[size];
        int last = size - 1;
        decode: {
            int step;
            int index;
            int cursor;
            if (data == null) {
                step = base;
                index = 0;
                cursor = acc;
            } else {
                int slot = 0;
                // The first byte is written directly; a one-byte name finishes here.
                result[slot] = (byte) base;
                index = slot + 1;
                if (slot == last) {
                    break decode;
                }
                step = data[acc];
                cursor = acc;
                // acc switches from table index to running byte value, seeded with the first byte.
                acc = base;
            }
            while (true) {
                cursor++;
                int slot = index;
                // Each further byte is the previous one plus the step plus 2; for example, 100
                // with step 3 gives 105.
                acc = acc + step + 2;
                result[slot] = (byte) acc;
                index = slot + 1;
                if (slot == last) {
                    break;
                }
                step = data[cursor];
            }
        }
        out[0] = new String(result, 0);
    }

    protected String sourceDescriptionLabel()
    {
        return "شرح مبدا";
    }

    protected String titleLabel()
    {
        return "";
    }

    @Override
    protected String getScreenTitle()
    {
        return "انتقال وجه مستمر";
    }

    // Integrity check: compares the stored checksum with the one computed for this context.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first so the context is attached before getApplicationContext is used
            // below.
            super.attachBaseContext(context);
            if (NAME_DATA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Leaving cached with checksums set skips recomputation; breaking out of refresh falls
            // through to recompute and store a new pair.
            cached: {
                byte fieldSeed;
                refresh: {
                    long expiry;
                    long now;
                    try {
                        Class holder = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 12,
                                196 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) ExpandableListView.getPackedPositionType(0L));
                        fieldSeed = (byte) 29;
                        byte nameOffset = (byte) NAME_DATA[9];
                        byte nameLength = (byte) -NAME_DATA[5];
                        Object[] fieldName = new Object[1];
                        decodeName(fieldSeed, nameOffset, nameLength, fieldName);
                        // The time of the last computation is read from a static long field whose
                        // name is decoded; -1 marks that nothing is cached yet.
                        long timestamp = holder.getField((String) fieldName[0]).getLong(null);
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        // The cached pair is reused while the clock reading is at most 2002 past
                        // the stored time; for example, stored 1000 reuses up to a reading of
                        // 3002, and a reading of 3500 recomputes.
                        expiry = timestamp + 2002L;
                        int classNameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22;
                        int[] encryptedClassName = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, encryptedClassName, className);
                        // The clock class and method names are decrypted, and the no-argument
                        // static method is invoked for the current reading.
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - (ViewConfiguration.getScrollBarSize() >> 8);
                        int[] encryptedMethodName = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, encryptedMethodName, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure in this block surfaces as a RuntimeException
                        // without message or cause.
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class) ReflectionCache.loadClass(13
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                195 - TextUtils.indexOf("", '0', 0, 0), (char) KeyEvent.keyCodeFromString(""));
                        byte[] names = NAME_DATA;
                        byte nameStart = (byte) names[17];
                        byte nameLength = (byte) names[27];
                        Object[] fieldName = new Object[1];
                        decodeName(nameStart, (byte) nameStart, nameLength, fieldName);
                        // On the fresh path the previously stored checksum array is read from its
                        // static field, and recomputation is skipped.
                        checksums = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // The application context is what the checksum routine receives; when it is
                // unavailable, the method returns without checking.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte classNameLength = (byte) (classNameData[5] + 1);
                    byte classNameOffset = (byte) classNameLength;
                    Object[] className = new Object[1];
                    decodeClassName(classNameLength, classNameOffset, (byte) classNameOffset, className);
                    Class<?> helper = Class.forName((String) className[0]);
                    byte methodNameLength = (byte) (classNameData[5] + 1);
                    byte methodNameOffset = (byte) -classNameData[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodNameLength, methodNameOffset, (byte) methodNameOffset, methodName);
                    // The helper receives this activity and returns the int token passed on below;
                    // the catch unwraps the reflective wrapper so the underlying exception
                    // propagates.
                    token = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object seed;
                try {
                    Object[] args = {937597385};
                    // The constructor is stored in ReflectionCache under a fixed key, so later
                    // attaches skip the lookup.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        float distance = PointF.length(0.0F, 0.0F);
                        constructor = ((Class) ReflectionCache.loadClass((distance > 0.0F ? 1
                                : distance == 0.0F ? 0 : -1) + 16, TextUtils.getOffsetAfter("", 0) + 180,
                                (char) View.combineMeasuredStates(0, 0))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    // Builds the fourth argument of the checksum call from a fixed int.
                    seed = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order matches the parameter types looked up below: context, token,
                    // 32 and the constructed object.
                    Object[] args = new Object[4];
                    args[3] = seed;
                    args[2] = 32;
                    args[1] = token;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        int holderLength = 11 - TextUtils.lastIndexOf("", '0');
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holder = (Class) ReflectionCache.loadClass(holderLength,
                                197 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                        byte nameStart = (byte) -NAME_DATA[1];
                        byte nameOffset = (byte) -NAME_DATA[7];
                        byte nameLength = (byte) NAME_DATA[17];
                        Object[] methodName = new Object[1];
                        decodeName(nameStart, nameOffset, nameLength, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17 - View.MeasureSpec.getSize(0),
                                291 - TextUtils.indexOf("", "", 0), (char) (TextUtils.indexOf("", '0', 0, 0) + 49339)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The result is expected to hold int arrays at elements 0 and 1, compared at
                    // the end.
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderLength = 12 - Color.alpha(0);
                int holderOffset = 196 - Color.red(0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class holder = (Class) ReflectionCache.loadClass(holderLength, holderOffset,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1));
                byte[] names = NAME_DATA;
                byte nameStart = (byte) names[17];
                byte nameLength = (byte) names[27];
                Object[] fieldName = new Object[1];
                decodeName(nameStart, (byte) nameStart, nameLength, fieldName);
                // Stores the new pair in the same static field the fresh path reads, so the next
                // attach within the window reuses it.
                holder.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int classNameLength = Color.blue(0) + 22;
                    int[] encryptedClassName = {};
                    Object[] className = new Object[1];
                    decryptString(classNameLength, encryptedClassName, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodNameLength = 14 - TextUtils.indexOf("", '0', 0);
                    int[] encryptedMethodName = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, encryptedMethodName, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int timeHolderLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class timeHolder = (Class) ReflectionCache.loadClass(timeHolderLength,
                        195 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                        (char) Drawable.resolveOpacity(0, 0));
                byte[] timeNames = NAME_DATA;
                byte timeNameOffset = (byte) timeNames[9];
                byte timeNameLength = (byte) -timeNames[5];
                Object[] timeFieldName = new Object[1];
                // fieldSeed was set before any exit from the try above, so the same timestamp
                // field name is rebuilt here.
                decodeName(fieldSeed, timeNameOffset, timeNameLength, timeFieldName);
                // Records when this pair was computed, which restarts the reuse window checked
                // above.
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Only the first element of each array is compared; a mismatch stops the attach with
            // the actual value as the message.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Rethrows any Throwable, checked ones included, without wrapping, although this
            // override declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This override and the ones below only delegate to the framework.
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

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown unchanged; the
     * return type lets the caller write throw, which satisfies definite-return rules.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
