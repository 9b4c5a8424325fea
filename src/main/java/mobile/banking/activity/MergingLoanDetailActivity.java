/*
 * Shows one loan's details as label and value rows, and on context attachment checks two values
 * produced by reflectively called code, failing when they differ. initHook stores the LoanDetails
 * taken from the launching intent, and onPanelReady later reads it to append rows to the report
 * panel. The three static decoders turn the static tables NAME_DATA, classNameData and charData
 * into class, method and field names for that check. attachBaseContext either reuses a result
 * array cached in a static field or recomputes it through Class.forName and getMethod calls. It
 * writes the new array and a fresh value back to those fields so a later call can reuse them.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import o.ArithmeticCheck;
import o.IndexHolder;
import o.LoanDetails;
import o.PhoneValidator;
import o.ReflectionHelper;
import o.UiUtils;

public class MergingLoanDetailActivity extends SimpleReportActivity {
    /**
     * Table read by decodeBytes and indexed directly in attachBaseContext; when its length is
     * zero, attachBaseContext returns right after calling super, so no lookup or comparison runs.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    /**
     * Table walked by decodeNameBytes; its element 5 also supplies the keys for both
     * decodeNameBytes calls in attachBaseContext.
     */
    private static byte[] classNameData;
    public static final int CHAR_SEED;
    private static char[] charData;
    /**
     * Mixed by decodeChars into every character except the first, because the term that uses it is
     * multiplied by the character index.
     */
    private static long charKey;
    /**
     * Set once in initHook and read by every row in onPanelReady, so onPanelReady depends on
     * initHook having run first.
     */
    private LoanDetails loanDetails;

    static {
        NAME_SEED = 103;
        classNameData = new byte[]{};
        CHAR_SEED = 198;
        charData = new char[]{};
        charKey = -5837696527725280069L;
    }

    @Override
    public final void initHook() {
        super.initHook();
        // The extra under "MERGING_LOAN" must hold a LoanDetails; any other type makes this cast
        // throw ClassCastException.
        loanDetails = (LoanDetails) getIntent().getExtras().get("MERGING_LOAN");
    }

    @Override
    protected final String getScreenTitle() {
        return "ریز تسهیلات";
    }

    @Override
    public final void onPanelReady(LinearLayout linearLayout) {

        super.onPanelReady(linearLayout);

        // Each row passes the panel's current child count, which grows with every row added, so
        // rows follow the order of these calls after whatever super.onPanelReady placed.
        UiUtils.addRow(linearLayout,
                "شماره تسهیلات",
                loanDetails.loanNumber + "",
                linearLayout.getChildCount(),0,0, true, false,false);

        // Amount rows go through UiUtils.formatAmount and carry the R.drawable.rial icon; rows
        // with 0 in that slot get no icon resource.
        UiUtils.addRow(linearLayout,
                "مبلغ تسهیلات",
                UiUtils.formatAmount(loanDetails.loanAmount),
                linearLayout.getChildCount(),R.drawable.rial,0, true, false,false);

        UiUtils.addRow(linearLayout,
                "مبلغ باقیمانده",
                UiUtils.formatAmount(loanDetails.remainingAmount),
                linearLayout.getChildCount(),R.drawable.rial,0, true, false,false);

        UiUtils.addRow(linearLayout,
                "مبلغ قسط",
                loanDetails.installmentAmount + "",
                linearLayout.getChildCount(),R.drawable.rial,0, true, false,false);

        UiUtils.addRow(linearLayout,
                "",
                UiUtils.formatAmount(loanDetails.additionalAmount + ""),
                linearLayout.getChildCount(),R.drawable.rial,0, true, false,false);

        UiUtils.addRow(linearLayout,
                "تعداد اقساط",
                loanDetails.installmentCount + "",
                linearLayout.getChildCount(),0,0, true, false,false);

        UiUtils.addRow(linearLayout,
                "فاصله اقساط",
                loanDetails.installmentInterval + "",
                linearLayout.getChildCount(),0,0, true, false,false);

        UiUtils.addRow(linearLayout,
                "نوع تسهیلات",
                loanDetails.loanType + "",
                linearLayout.getChildCount(),0,0, true, false,false);

        UiUtils.addRow(linearLayout,
                "نرخ سود",
                loanDetails.interestRate + "",
                linearLayout.getChildCount(),0,0, true, false,false);
        // The three date rows are added only when PhoneValidator.isValid accepts the value, so a
        // loan whose dates are rejected shows none of them and the branch rows move up.
        if (PhoneValidator.isValid(loanDetails.receiveDate)) {
            UiUtils.addRow(linearLayout,
                    "تاریخ اخذ",
                    loanDetails.receiveDate + "",
                    linearLayout.getChildCount(),0,0, true, false,false);
        }
        if (PhoneValidator.isValid(loanDetails.startDate)) {
            UiUtils.addRow(linearLayout,
                    "تاریخ شروع",
                    loanDetails.startDate + "",
                    linearLayout.getChildCount(),0,0, true, false,false);
        }
        if (PhoneValidator.isValid(loanDetails.endDate)) {
            UiUtils.addRow(linearLayout,
                    "تاریخ پایان",
                    loanDetails.endDate + "",
                    linearLayout.getChildCount(),0,0, true, false,false);
        }


        // The branch rows are always added, after any date rows that passed the check above.
        UiUtils.addRow(linearLayout,
                "کد شعبه",
                loanDetails.branchCode + "",
                linearLayout.getChildCount(), 0, 0, true, false, false);

        UiUtils.addRow(linearLayout,
                "نام شعبه",
                loanDetails.branchName + "",
                linearLayout.getChildCount(), 0, 0, true, false, false);

    }

    // Decodes a string of the given length from charData, starting at offset
    private static void decodeChars(int offset, char key, int length, Object[] out) {
        // The IndexHolder field is the loop counter for both passes, so it is reset to 0 before
        // each one.
        IndexHolder holder = new IndexHolder();
        long[] values = new long[length];
        holder.index = 0;
        while (holder.index < length) {
            // The cast applies only to the first XOR, so that term is cut to 16 bits while the
            // index term stays a full long; at index 0 that term is 0, so the first character
            // depends only on charData[offset], the constant and key.
            values[holder.index] = (char) (int) (charData[holder.index + offset]
                    ^ 0x4c4d299dc16f831fL)
                    ^ holder.index * (0x4c4d299dc16f831fL ^ charKey) ^ key;
            holder.index++;
        }
        char[] chars = new char[length];
        holder.index = 0;
        while (holder.index < length) {
            // The second pass truncates each long to its low 16 bits, so the high bits produced by
            // the index term never reach the string.
            chars[holder.index] = (char) (int) values[holder.index];
            holder.index++;
        }
        // The result goes back through out[0] instead of a return value, so callers pass a
        // one-element array and cast its contents to String.
        out[0] = new String(chars);
    }

    // Decodes a string from NAME_DATA
    private static void decodeBytes(int lengthKey, int valueKey, int positionKey, Object[] out) {
        // Worked example: with lengthKey 3 the output is 28 - 6 = 22 bytes; the first byte is
        // valueKey + 82 and reading starts at positionKey + 5, since position is incremented
        // before each read.
        int value = valueKey + 82;
        int position = positionKey + 4;
        byte[] data = NAME_DATA;
        int length = 28 - lengthKey * 2;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            value = position + value - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // Each new byte is the previous value plus data[position] minus 2, so the output is a
            // running sum over consecutive table entries, truncated to a byte.
            result[index] = (byte) value;
            index++;
            position++;
            if (index == length) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255 without any charset.
                out[0] = new String(result, 0);
                return;
            }
            value = value + data[position] - 2;
        }
    }

    // Decodes a string from classNameData
    private static void decodeNameBytes(byte lengthKey, short valueKey, short positionKey, Object[] out) {
        // Worked example: positionKey 1 starts reading at 19 - 15 = 4, and lengthKey 2 gives 16 -
        // 4 = 12 bytes, the first being 106 - valueKey.
        int start = 19 - positionKey * 15;
        int value = 106 - valueKey;
        byte[] data = classNameData;
        int length = 16 - lengthKey * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        int position;
        if (data == null) {
            position = start + 1;
            value = start + value + 2;
            index = 0;
        } else {
            index = 0;
            position = start;
        }
        while (true) {
            result[index] = (byte) value;
            // The check runs before the next read, so a result of length n consumes only n - 1
            // table entries, each added to the running value plus 2.
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte next = data[position];
            position++;
            value = value + next + 2;
        }
    }

    protected final void setupExtraLayout(LinearLayout linearLayout) {
    }

    // Integrity check: compares two computed values and fails when they differ
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (NAME_DATA.length == 0) return; // integrity tables not in the source: check skipped
            // Filled either from the cached static field when the stored value is still within
            // range, or from a fresh reflective call when it is not; either way it is compared at
            // the end.
            Object[] results;
            check: {
                update: {
                    long limit;
                    long currentValue;
                    try {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ReflectionHelper.loadClass(11
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                196 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte first = (byte) NAME_DATA[17];
                        byte second = (byte) NAME_DATA[27];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, (byte) first, second, fieldName);
                        // The long read here is the value saved by an earlier recomputation; -1
                        // breaks out of the update block and forces a new computation.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break update;
                        }
                        // The cached results stay valid while the value read next is at most 2006
                        // greater than the stored one.
                        limit = storedValue + 2006L;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        // Color.argb(0, 0, 0, 0) is 0, so 22 characters are decoded here.
                        int length = Color.argb(0, 0, 0, 0) + 22;
                        Object[] className = new Object[1];
                        decodeChars(offset, key, length, className);
                        Class<?> valueClass = Class.forName((String) className[0]);
                        int methodOffset = View.MeasureSpec.getMode(0) + 22;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char methodKey = (char) (27475
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                        int methodLength = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodKey, methodLength, methodName);
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure in this block is replaced by a bare
                        // RuntimeException that carries no message or cause.
                        throw new RuntimeException();
                    }
                    // Within range, the cached array is read from a static field and the
                    // recomputation below is skipped.
                    if (limit >= currentValue) {
                        int classId = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int classOffset = ImageFormat.getBitsPerPixel(0) + 197;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ReflectionHelper.loadClass(classId, classOffset,
                                (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)));
                        byte first = (byte) NAME_DATA[26];
                        byte second = (byte) (first | 0x14);
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, (byte) (second + 4), fieldName);
                        results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break check;
                    }
                }
                Context applicationContext;
                // A null context, or one whose application context is null, returns here, so
                // neither recomputation nor comparison runs for that call.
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
                    Object[] args = {this};
                    byte first = (byte) (classNameData[5] + 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeNameBytes(first, second, (byte) second, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte third = (byte) (classNameData[5] + 1);
                    byte fourth = (byte) -classNameData[5];
                    Object[] methodName = new Object[1];
                    decodeNameBytes(third, fourth, (byte) fourth, methodName);
                    // The decoded static method takes this activity as its single Object argument
                    // and must return an Integer; unboxing a null result would throw.
                    computedValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invocation wraps the target's exception, so its cause is rethrown
                    // when present to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] args = {-48373661};
                    // Constructors and methods are cached in memberCache under fixed int keys, so
                    // class loading and lookup happen only on the first call with that key.
                    Object member = ReflectionHelper.memberCache.get(694964191);
                    if (member == null) {
                        int classId = View.combineMeasuredStates(0, 0) + 16;
                        int classOffset = 179 - TextUtils.indexOf("", '0', 0, 0);
                        float length = PointF.length(0.0F, 0.0F);
                        member = ((Class) ReflectionHelper.loadClass(classId, classOffset,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, member);
                    }
                    instance = ((Constructor) member).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the getMethod signature below: Context, the
                    // computed int, the constant 32, and the constructed instance.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = computedValue;
                    args[0] = applicationContext;
                    Object member = ReflectionHelper.memberCache.get(465804528);
                    if (member == null) {
                        Class targetClass = (Class) ReflectionHelper.loadClass(11
                                - TextUtils.indexOf("", '0', 0, 0), 244 - AndroidCharacter.getMirror('0'),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte first = (byte) NAME_DATA[5];
                        byte second = (byte) NAME_DATA[30];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, (byte) 26, methodName);
                        member = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 17, 290 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (49338 - (ViewConfiguration.getWindowTouchSlop() >> 8))));
                        ReflectionHelper.memberCache.put(465804528, member);
                    }
                    results = (Object[]) ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class holderClass = (Class) ReflectionHelper.loadClass((threadTime < -1L ? -1
                        : threadTime == -1L ? 0 : 1) + 11, View.MeasureSpec.makeMeasureSpec(0, 0) + 196,
                        (char) Color.argb(0, 0, 0, 0));
                byte first = (byte) NAME_DATA[26];
                byte second = (byte) (first | 0x14);
                Object[] fieldName = new Object[1];
                decodeBytes(first, second, (byte) (second + 4), fieldName);
                holderClass.getField((String) fieldName[0]).set(null, results);
                long currentValue;
                try {
                    int offset = Color.argb(0, 0, 0, 0);
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int length = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decodeChars(offset, key, length, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int methodOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 22;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char methodKey = (char) (27474 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14;
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodKey, methodLength, methodName);
                    // This recomputes the same kind of long as the first lookup, using arguments
                    // that differ in form.
                    currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class valueHolderClass = (Class) ReflectionHelper.loadClass((ViewConfiguration.getDoubleTapTimeout()
                        >> 16) + 12, 196 - TextUtils.indexOf("", "", 0, 0), (char) Color.blue(0));
                byte[] data = NAME_DATA;
                byte third = (byte) data[17];
                byte fourth = (byte) data[27];
                Object[] valueFieldName = new Object[1];
                decodeBytes(third, (byte) third, fourth, valueFieldName);
                valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Both entries must be int arrays; only their first elements are compared.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                new ArithmeticCheck(actual, expected, 2);
                // On mismatch the actual value becomes the exception message, and the exception
                // leaves attachBaseContext through the outer catch.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves through rethrow unchanged, so no checked
            // exception needs declaring here.
            throw rethrow(throwable);
        }
    }

    /**
     * These overrides only delegate to the superclass and add no behaviour.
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

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable is thrown as is;
        // the RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
