/*
 * An abstract screen shows a cheque request's details in two vertically stacked lists, sends the
 * next button to an activity the subclass picks, and reports the request result in a confirm
 * dialog. Subclasses supply the adapters, the extra binding setup, the dialog title and text, and
 * the success and cancel handling. initLayout inflates the layout and binds the view model before
 * the parent's layout step, and setupForm fills the lists before the parent's form step. When the
 * base context is attached, a reflective routine loads or recomputes a stored pair of arrays,
 * caching reflected members under integer keys, and throws when their first entries differ.
 * Private helpers build the strings used there as class, field and method names from char or byte
 * data.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import common.ConfirmCallback;
import common.ConsistencyCheck;
import common.DecodeState;
import o.DialogHelper;
import o.NoOpLogger;
import support.ViewButtonWithProgressBinding;
import common.ReflectionCache;
import o.SayadDetailBinding;

/**
 * The viewModel used by write and initLayout is not declared here and comes from the
 * SayadRequestActivity hierarchy.
 */
public abstract class SayadChequePreviewActivity extends SayadRequestActivity {

    /**
     * attachBaseContext reads entries 5, 7, 9, 14, 17 and 30 of this table, and it skips its whole
     * check when the table has length zero.
     */
    public static final byte[] decodeTable = {};
    public static final int DECODE_TABLE_KEY;
    /**
     * Read by decodeTableString, and its entry 5 supplies the arguments for two calls in
     * attachBaseContext.
     */
    private static byte[] stringTable;
    public static final int DECODE_TABLE_OFFSET;
    /**
     * decodeChars combines this with a 64-bit constant, narrows the result to int and subtracts it
     * from every produced char.
     */
    private static int charKey;
    /**
     * Assigned in initLayout, so getBinding, setupForm and onClick only work after initLayout has
     * run.
     */
    protected SayadDetailBinding binding;
    /**
     * Left null here: initFirstAdapter and initSecondAdapter must assign them before setupForm
     * hands them to the lists.
     */
    protected RecyclerView.Adapter firstAdapter, secondAdapter;

    static {
        DECODE_TABLE_KEY = 196;
        stringTable = new byte[]{};
        DECODE_TABLE_OFFSET = 240;
        charKey = -207946427;
    }

    @Override
    protected final ViewButtonWithProgressBinding getBinding() {
        // Returns the nested button-with-progress layout of the inflated screen; this throws a
        // NullPointerException if it is called before initLayout sets binding.
        return binding.orientationModeLayout;
    }

    @Override
    protected final void write() {
        // Starts the request flow by delegating to the inherited view model.
        viewModel.initialize();
    }

    @Override
    protected final void initLayout() {
        // Order matters: binding must exist before initBinding runs, and the view model is
        // attached before the parent layout step can use the bound views. Any exception ends the
        // step without rethrowing; the message is read and dropped and NoOpLogger.log() is called
        // with no details.
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sayad_preview);
            initBinding();
            binding.setRequestData(viewModel);
            super.initLayout();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected void setupForm() {
        try {
            // setExpanded is a method of the binding's own list view type, and the first and
            // second lists get identical setup.
            binding.firstRecyclerView.setExpanded(true);
            final RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.firstRecyclerView.setLayoutManager(mLayoutManager);
            // setAdapter on the next line reads firstAdapter, so the subclass must assign it here.
            initFirstAdapter();
            binding.firstRecyclerView.setAdapter(firstAdapter);
            // With nested scrolling off, the list does not take part in nested scrolling and moves
            // with the enclosing layout.
            binding.firstRecyclerView.setNestedScrollingEnabled(false);

            binding.secondRecyclerView.setExpanded(true);
            final RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.secondRecyclerView.setLayoutManager(mLayoutManager2);
            initSecondAdapter();
            binding.secondRecyclerView.setAdapter(secondAdapter);
            binding.secondRecyclerView.setNestedScrollingEnabled(false);

            // The activity itself is the listener, and onClick tells this button apart by
            // comparing view identity.
            binding.nextButton.setOnClickListener(this);
            // Runs after both lists are set up, so the parent's form step sees them ready.
            super.setupForm();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v == binding.nextButton) {
                Intent intent = new Intent(SayadChequePreviewActivity.this, getNextActivityClass());
                // With CLEAR_TOP, if the target activity is already in the task, the activities
                // above it are finished instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            // Runs for every click, the next button included, so the parent still handles its own
            // views.
            super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final <T> void onResult(T requestResponse) {

        try {
            // Captured so the anonymous callback can reach the outer activity's abstract hooks.
            final SayadChequePreviewActivity activity = SayadChequePreviewActivity.this;
            // The dialog body is a fixed label, a newline, then the subclass's formatted text for
            // the same response that also picks the title.
            DialogHelper.showMessage(getDialogTitle(requestResponse),
                    "کد رهگیری : \n" + formatMessage(requestResponse),
                    "",
                    "",
                    new ConfirmCallback() {
                        @Override
                        public final void onPositive() {
                            Activity resultActivity = activity;
                            try {
                                // The result is set before the previous screen is finished; if
                                // finishing GeneralActivity.lastActivity throws, for example
                                // because it is null, the catch drops the error and onSuccess
                                // still runs.
                                resultActivity.setResult(Activity.RESULT_OK);
                                GeneralActivity.lastActivity.finish();
                            } catch (Exception e) {
                                e.getMessage();
                                NoOpLogger.log();
                            }
                            activity.onSuccess();
                        }

                        @Override
                        public final void onNegative() {
                            // A negative answer sets no result and only forwards to the subclass.
                            activity.onCancel();
                        }
                    });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    // Decodes a string from char data: shifts each char, optionally rotates and reverses the result.
    private static void decodeChars(boolean reverse, int rotation, char[] source, int length, int shift, Object[] out) {
        // Reads the first length chars of source, so source must be at least that long, and a
        // rotation above length makes arraycopy throw.
        DecodeState state = new DecodeState();
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = source[state.index];
            // Each char gets shift added, then the narrowed key value subtracted, with char
            // arithmetic wrapping modulo 65536.
            decoded[state.index] = (char) (state.current + shift);
            decoded[state.index] -= (int) (charKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // Rotates left by rotation places: for "abcde" with rotation 2, "ab" is copied to the last
        // two slots and "cde" to the front, giving "cdeab".
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
        }
        // Reversal runs after rotation, so in the same example "cdeab" becomes "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = decoded[length - state.index - 1];
                state.index++;
            }
            decoded = reversed;
        }
        out[0] = new String(decoded);
    }

    // Decodes a string from decodeTable as a running sum of table bytes.
    private static void decodeBytes(short indexBase, int lengthBase, byte valueBase, Object[] out) {
        // Starting values: valueBase 10, indexBase 5 and lengthBase 0 give value 92, table index
        // 32 and an 8-byte result.
        int value = valueBase + 82;
        int index = 37 - indexBase;
        byte[] table = decodeTable;
        int length = lengthBase * 2 + 8;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        // With no table only the starting value changes, by index minus 2; the loop below still
        // reads the table and would then fail.
        if (table == null) {
            position = 0;
            value = value + index - 2;
        } else {
            position = 0;
        }
        while (true) {
            // Each output byte is the running value; the next one adds table[index + 1] minus 2,
            // so in the example the second byte is 92 + table[33] - 2, narrowed to a byte.
            decoded[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte's unsigned
                // value straight to one char. A length of zero or less makes the first store or
                // the array creation throw.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            position++;
            value = value + table[index] - 2;
        }
    }

    // Decodes a string from stringTable as a running sum of table bytes.
    private static void decodeTableString(short indexBase, int lengthBase, byte valueBase, Object[] out) {
        // lengthBase 1 and indexBase 1 give a 12-byte result read from index 4; lengthBase 4 gives
        // length 0 and the first store throws.
        int length = 16 - lengthBase * 4;
        int index = 19 - indexBase * 15;
        byte[] table = stringTable;
        int value = valueBase + 105;
        byte[] decoded = new byte[length];
        int position;
        // The null branch moves the index by one and raises the start by length plus 2, yet the
        // loop still dereferences the table.
        if (table == null) {
            index++;
            position = 0;
            value = value + length + 2;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if (next == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            // Unlike decodeBytes, this reads the table at the current index before advancing and
            // adds the step plus 2, so the second byte uses table[index] itself.
            byte step = table[index];
            index++;
            position = next;
            value = value + step + 2;
        }
    }

    @Override
    protected final String getMessage() {
        // Declared final, so every subclass reports this same value.
        return "";
    }

    /**
     * Must assign secondAdapter; setupForm calls it just before attaching that adapter.
     */
    protected abstract void initSecondAdapter();

    /**
     * Called after a positive answer, once the OK result is set and finishing the previous screen
     * has been tried.
     */
    protected abstract void onSuccess();

    protected abstract void onCancel();

    protected abstract void initFirstAdapter();

    /**
     * Target of the next button, started with CLEAR_TOP.
     */
    protected abstract Class getNextActivityClass();

    /**
     * Runs after the layout is inflated into binding but before the view model is bound to it.
     */
    protected abstract void initBinding();

    /**
     * Supplies the text shown after the fixed label in the result dialog.
     */
    protected abstract <T> String formatMessage(T requestResponse);

    /**
     * Final and constant, so no subclass can turn the dialog on through this hook.
     */
    protected final boolean shouldShowDialog() {
        return false;
    }

    // Loads the stored check values via reflection, recomputing them when the stored value is missing
    // or outdated, and fails when the two values differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass attach runs first, so the context is in place even when the check is
            // skipped.
            super.attachBaseContext(context);
            if (decodeTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Breaking out of refresh jumps to the recompute path at the application context step,
            // and breaking out of lookup skips recomputing and storing and goes straight to the
            // comparison.
            lookup: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        int classIndex = 11 - TextUtils.indexOf("", '0', 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The index, key and char arguments are built from platform calls, and
                        // findClass resolves them to a class.
                        Class holderClass = (Class) ReflectionCache.findClass(classIndex,
                                197 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                (char) (-1 - TextUtils.indexOf("", '0')));
                        byte indexArg = (byte) -decodeTable[9];
                        byte lengthArg = (byte) decodeTable[5];
                        byte valueArg = (byte) decodeTable[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(indexArg, lengthArg, valueArg, fieldName);
                        // Reads a static long; minus one marks that no value was stored yet and
                        // forces recomputation.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // A margin of 1892 over the stored value: stored 10000 gives 11892, so a
                        // current value of 11000 reuses the cached arrays and 12000 recomputes
                        // them.
                        threshold = storedValue + 1892L;
                        int rotation = TextUtils.lastIndexOf("", '0') + 23;
                        char[] encodedName = {};
                        int length = View.MeasureSpec.getSize(0) + 22;
                        int shift = 163 - ExpandableListView.getPackedPositionChild(0L);
                        Object[] className = new Object[1];
                        decodeChars(false, rotation, encodedName, length, shift, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        int methodRotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
                        char[] encodedMethod = {};
                        int methodLength = 15 - (android.os.Process.myPid() >> 22);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodShift = 167 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        decodeChars(true, methodRotation, encodedMethod, methodLength, methodShift, methodName);
                        // The current value comes from a no-argument static method found by name
                        // and unboxed from Long.
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure becomes a RuntimeException with no cause or
                        // message.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
                        int classKey = TextUtils.indexOf("", "") + 196;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holderClass = (Class) ReflectionCache.findClass(classIndex, classKey,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                        byte[] table = decodeTable;
                        byte indexArg = (byte) table[17];
                        byte lengthArg = (byte) table[14];
                        Object[] fieldName = new Object[1];
                        decodeBytes(indexArg, lengthArg, (byte) (lengthArg | 0x1c), fieldName);
                        // Reuses the static Object[] saved by an earlier recomputation.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break lookup;
                    }
                }
                Context applicationContext;
                // A null context leads to the return below, so the check is silently skipped.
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
                    byte indexArg = (byte) (stringTable[5] + 1);
                    byte valueArg = (byte) -stringTable[5];
                    Object[] helperName = new Object[1];
                    decodeTableString(indexArg, indexArg, valueArg, helperName);
                    Class<?> helperClass = Class.forName((String) helperName[0]);
                    byte methodIndexArg = (byte) -stringTable[5];
                    byte methodLengthArg = (byte) (methodIndexArg - 1);
                    Object[] methodName = new Object[1];
                    decodeTableString(methodIndexArg, methodLengthArg, methodLengthArg, methodName);
                    // A static helper takes this activity as its single Object argument and
                    // returns the int id passed on below.
                    checkId = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in an InvocationTargetException, so its
                    // cause is rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkObject;
                try {
                    Object[] args = {-482095612};
                    // Reflected members are cached under fixed integer keys, so the class lookup
                    // runs only when the cache has no entry for the key.
                    Object constructor = ReflectionCache.memberCache.get(694964191);
                    if (constructor == null) {
                        int classIndex = TextUtils.getTrimmedLength("") + 16;
                        int classKey = 179 - android.os.Process.getGidForName("");
                        float length = PointF.length(0.0F, 0.0F);
                        constructor = ((Class) ReflectionCache.findClass(classIndex, classKey,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getDeclaredConstructor(int.class);
                        ReflectionCache.memberCache.put(694964191, constructor);
                    }
                    checkObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the parameter types requested below: context, id,
                    // the constant 32, then the constructed object.
                    Object[] args = new Object[4];
                    args[3] = checkObject;
                    args[2] = 32;
                    args[1] = checkId;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.memberCache.get(465804528);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classIndex = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 11;
                        int classKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 196;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class holderClass = (Class) ReflectionCache.findClass(classIndex, classKey,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                        byte indexArg = (byte) decodeTable[7];
                        byte lengthArg = (byte) decodeTable[17];
                        byte valueArg = (byte) decodeTable[30];
                        Object[] methodName = new Object[1];
                        decodeBytes(indexArg, lengthArg, valueArg, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.findClass((android.os.Process.myPid() >> 22)
                                + 17, 291 - (android.os.Process.myPid() >> 22),
                                (char) (View.getDefaultSize(0, 0) + 49338)));
                        ReflectionCache.memberCache.put(465804528, method);
                    }
                    // The returned array becomes checkValues and is then saved into the static
                    // field read on the reuse path.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 12;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class holderClass = (Class) ReflectionCache.findClass(classIndex,
                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 196,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                byte[] table = decodeTable;
                byte indexArg = (byte) table[17];
                byte lengthArg = (byte) table[14];
                Object[] fieldName = new Object[1];
                decodeBytes(indexArg, lengthArg, (byte) (lengthArg | 0x1c), fieldName);
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                // The current value is read again and stored as the new baseline, so later
                // attaches measure the 1892 margin from this point.
                long currentValue;
                try {
                    int rotation = 22 - TextUtils.getOffsetAfter("", 0);
                    char[] encodedName = {};
                    int length = View.MeasureSpec.getMode(0) + 22;
                    int shift = (KeyEvent.getMaxKeyCode() >> 16) + 164;
                    Object[] className = new Object[1];
                    decodeChars(false, rotation, encodedName, length, shift, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    int methodRotation = 5 - TextUtils.lastIndexOf("", '0');
                    char[] encodedMethod = {};
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodLength = 14 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    int methodShift = 168 - View.getDefaultSize(0, 0);
                    Object[] methodName = new Object[1];
                    decodeChars(true, methodRotation, encodedMethod, methodLength, methodShift, methodName);
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = currentValue;
                Class storeClass = (Class) ReflectionCache.findClass(View.combineMeasuredStates(0, 0) + 12,
                        195 - TextUtils.lastIndexOf("", '0', 0), (char) Gravity.getAbsoluteGravity(0, 0));
                byte[] storeTable = decodeTable;
                byte storeIndexArg = (byte) -storeTable[9];
                byte storeLengthArg = (byte) storeTable[5];
                byte storeValueArg = (byte) storeTable[17];
                Object[] storeFieldName = new Object[1];
                decodeBytes(storeIndexArg, storeLengthArg, storeValueArg, storeFieldName);
                storeClass.getField((String) storeFieldName[0]).set(null, storedValue);
            }
            // Compares the first int of element 1 with the first int of element 0, and each
            // element must be an int[] or the cast throws.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // The ConsistencyCheck is constructed with both values and code 2 before the
                // RuntimeException, whose message is the actual value's digits.
                new ConsistencyCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw in front of it satisfies the compiler on this
            // path.
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // This override and the ones after it only call the superclass, leaving its behavior
        // unchanged.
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

    /**
     * Supplies the title of the result dialog for the given response.
     */
    protected abstract <T> String getDialogTitle(T requestResponse);

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without being
        // declared or wrapped.
        throw (T) thrown;
    }
}
