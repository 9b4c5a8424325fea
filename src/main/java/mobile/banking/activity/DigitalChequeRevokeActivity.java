/*
 * Hosts the digital cheque revoke flow inside a navigation host, and runs a reflective consistency
 * check while the base context is attached. attachBaseContext either reuses values kept in a
 * static field, when a stored clock stamp is recent, or regenerates them through reflective calls;
 * it throws if their two first entries differ. setupViews inflates the binding, picks the start
 * destination and toolbar title from the "revokeType" extra, and registers a listener that updates
 * the toolbar on each destination change. getToolbarTitle returns the title set there. onPageReady
 * later observes the lazily created view model's error messages and shows each one.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel;

import support.ActivityDigitalChequeRevokeBinding;
import integrity.CipherState;
import o.ClassResolver;
import o.DateUtils2;
import o.MismatchReport;
import o.NoOpLogger;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

@AndroidEntryPoint
public final class DigitalChequeRevokeActivity extends Hilt_DigitalChequeRevokeActivity {
    /**
     * decodeName reads this array at fixed indices up to 41. Past the early return, it therefore
     * needs at least 42 bytes.
     */
    public static final byte[] ENCODED_NAMES = {};
    public static final int ENCODED_NAMES_KEY;
    /**
     * Read only by decodeClassName, and indexed at 2 and 5 in attachBaseContext.
     */
    private static byte[] encodedClassNames;
    public static final int CLASS_NAMES_KEY;
    /**
     * XORed with the low 16 bits of a long constant in decipher; the result is the grid width used
     * to split each char into row and column.
     */
    private static char cipherKey;
    /**
     * Each entry is XORed with the same constant in decipher before it is used as the lookup grid.
     */
    private static char[] cipherTable;
    /**
     * Public so the destination listener can reach it. It is null until setupViews assigns it, and
     * reads before then throw.
     */
    public ActivityDigitalChequeRevokeBinding binding;
    /**
     * Set in setupViews from the nav host fragment and used there to set the graph and register
     * the destination listener.
     */
    private NavController navController;
    /**
     * Stays empty unless setupViews finds a revokeType extra. getToolbarTitle returns it as is.
     */
    private String revokeTitle = "";

    /**
     * The view model is created on the first getValue() call, from this activity's store and
     * default factory. The null producer makes the extras fall back to the activity defaults.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(DigitalChequeRevokeViewModel.class), new DigitalChequeRevokeActivity$ViewModelStoreProvider(this), new DigitalChequeRevokeActivity$ViewModelFactoryProvider(this), new DigitalChequeRevokeActivity$CreationExtrasProvider((Function0) null, this));

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    // Compares the two cached check values; when the stored stamp is missing or stale they are recomputed first.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The base context is attached before the check runs, so it stays set even when the
            // check throws.
            super.attachBaseContext(context);
            if (ENCODED_NAMES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            // "break cached" skips straight to the comparison with values already loaded. "break
            // refresh", or falling out when the stamp is stale, runs the recompute path, which
            // stores new values and a new stamp.
            cached: {
                refresh: {
                    long threshold;
                    long now;
                    try {
                        // The resolve arguments are computed from platform calls. For example,
                        // Color.argb(0, 0, 0, 0) is 0, so the first argument is 12.
                        Class holder = (Class) ClassResolver.resolve(12 - Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getTapTimeout() >> 16) + 196,
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        // The stamp field name comes from bytes 9 and 17. The recompute path
                        // decodes the same triple, so it writes back to the same field it reads
                        // here.
                        byte first = (byte) ENCODED_NAMES[9];
                        byte second = (byte) ENCODED_NAMES[17];
                        Object[] fieldName = new Object[1];
                        decodeName(first, second, (byte) second, fieldName);
                        long stamp = holder.getField((String) fieldName[0]).getLong(null);
                        // -1 means no stamp has been stored, which forces the recompute path.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        // Cached values stay valid while the clock reading is at most stamp +
                        // 1860. Example: a stamp of 1000 gives a threshold of 2860, so a reading
                        // of 2860 reuses the values and 2861 recomputes them.
                        threshold = stamp + 1860L;
                        char[] encodedClass = {};
                        int classLength = 22 - KeyEvent.normalizeMetaState(0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // complexToFraction(0, 0, 0) yields 0, so the shift is 68.
                        byte classShift = (byte) (68 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        Object[] className = new Object[1];
                        decipher(encodedClass, classLength, classShift, className);
                        Class<?> clock = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        int methodLength = MotionEvent.axisFromString("") + 16;
                        // MeasureSpec.getMode(0) is 0, so the shift is 122.
                        byte methodShift = (byte) (122 - View.MeasureSpec.getMode(0));
                        Object[] methodName = new Object[1];
                        decipher(encodedMethod, methodLength, methodShift, methodName);
                        // The decoded method is called statically with no arguments and must
                        // return a Long. Any failure in this block becomes a RuntimeException with
                        // no message or cause.
                        now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (threshold >= now) {
                        // makeMeasureSpec(0, 0) and Color.green(0) are both 0, so the length is 12
                        // and the offset is 196.
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 12;
                        int offset = 196 - Color.green(0);
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        Class holder = (Class) ClassResolver.resolve(length, offset,
                                (char) (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                        byte[] names = ENCODED_NAMES;
                        byte first = (byte) names[17];
                        byte second = (byte) names[12];
                        Object[] fieldName = new Object[1];
                        // The seed is the second byte with 0x14 ORed in. The recompute path uses
                        // the identical triple when storing, so this read and that write name the
                        // same field.
                        decodeName(first, second, (byte) (second | 0x14), fieldName);
                        values = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // Only the application context is passed on. When both it and the incoming context
                // are null, the method returns without any check.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int code;
                // The code comes from a static method on a decoded class, called with this
                // activity as its single Object argument. Both the class and method names are
                // decoded starting from byte 2.
                try {
                    Object[] arguments = {this};
                    byte first = (byte) encodedClassNames[2];
                    byte second = (byte) encodedClassNames[5];
                    Object[] className = new Object[1];
                    decodeClassName(first, second, (byte) second, className);
                    Class<?> target = Class.forName((String) className[0]);
                    byte methodFirst = (byte) encodedClassNames[2];
                    byte methodSecond = (byte) methodFirst;
                    Object[] methodName = new Object[1];
                    decodeClassName(methodFirst, methodSecond, (byte) methodSecond, methodName);
                    code = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object callback;
                try {
                    Object[] arguments = {-518341480};
                    // The constructor is kept in ClassResolver.cache under a fixed key. Once
                    // stored there, later calls skip the resolve and the lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        constructor = ((Class) ClassResolver.resolve(17
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 180,
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    // The resolved class is built through its single-int constructor with the
                    // fixed argument.
                    callback = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order (context, code, 32, callback) matches the looked-up
                    // signature (Context, int, int, resolved class).
                    Object[] arguments = new Object[4];
                    arguments[3] = callback;
                    arguments[2] = 32;
                    arguments[1] = code;
                    arguments[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        // Color.alpha(0) is 0, so the length is 12.
                        int length = 12 - Color.alpha(0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holder = (Class) ClassResolver.resolve(length,
                                197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte first = (byte) -ENCODED_NAMES[7];
                        byte second = (byte) -ENCODED_NAMES[5];
                        byte third = (byte) ENCODED_NAMES[41];
                        Object[] methodName = new Object[1];
                        decodeName(first, second, third, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(AndroidCharacter.getMirror('0')
                                - 31, 290 - TextUtils.indexOf("", '0', 0),
                                (char) (TextUtils.getOffsetAfter("", 0) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The static method's result must be an Object[] whose first two entries are
                    // int arrays, since the comparison at the end reads them that way.
                    values = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // When the process CPU time is positive, both signum terms make the length 12 and
                // the char 0, together with offset 196.
                int length = 13 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                int offset = 196 - Color.alpha(0);
                long cpuTimeAgain = android.os.Process.getElapsedCpuTime();
                Class holder = (Class) ClassResolver.resolve(length, offset,
                        (char) (1 - (cpuTimeAgain < 0L ? -1 : cpuTimeAgain == 0L ? 0 : 1)));
                byte[] names = ENCODED_NAMES;
                byte first = (byte) names[17];
                byte second = (byte) names[12];
                Object[] fieldName = new Object[1];
                decodeName(first, second, (byte) (second | 0x14), fieldName);
                // Stores the fresh values in the same static field the cached path reads.
                holder.getField((String) fieldName[0]).set(null, values);
                long now;
                try {
                    char[] encodedClass = {};
                    int classLength = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    byte classShift = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 67);
                    Object[] className = new Object[1];
                    decipher(encodedClass, classLength, classShift, className);
                    Class<?> clock = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodLength = 15 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    byte methodShift = (byte) (122 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    Object[] methodName = new Object[1];
                    decipher(encodedMethod, methodLength, methodShift, methodName);
                    now = ((Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The stamp saved is the current clock reading, so a later call within 1860 units
                // reuses these values.
                Long stamp = now;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class stampHolder = (Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                        : scrollFriction == 0.0F ? 0 : -1) + 11, View.MeasureSpec.makeMeasureSpec(0, 0) + 196,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte[] stampNames = ENCODED_NAMES;
                byte stampFirst = (byte) stampNames[9];
                byte stampSecond = (byte) stampNames[17];
                Object[] stampField = new Object[1];
                decodeName(stampFirst, stampSecond, (byte) stampSecond, stampField);
                stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // Only the first element of each int array is compared. Example: {7} against {7}
            // passes; {7} against {9} builds MismatchReport(7, 9, 2) and throws a RuntimeException
            // with message "7".
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged and is not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    protected final String getToolbarTitle() {
        // Empty until setupViews has seen a revokeType extra.
        return this.revokeTitle;
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
        // The layout is inflated and set as the content view, and the binding is stored before
        // anything reads it.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_digital_cheque_revoke);
        Intrinsics.checkNotNullExpressionValue(contentView, "");
        ActivityDigitalChequeRevokeBinding revokeBinding = (ActivityDigitalChequeRevokeBinding) contentView;
        Intrinsics.checkNotNullParameter(revokeBinding, "");
        this.binding = revokeBinding;
        if (revokeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            revokeBinding = null;
        }
        // Only the icon is set here; the destination listener decides whether the image is
        // visible.
        revokeBinding.toolbar.actionImage.setImageResource(R.drawable.share);
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            ActivityDigitalChequeRevokeBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                currentBinding = null;
            }
            // checkNotNull throws when no fragment has the container's id. That exception, like
            // any other in this block, is caught below.
            Fragment navHostFragment = supportFragmentManager.findFragmentById(currentBinding.navHostContainer.getId());
            Intrinsics.checkNotNull(navHostFragment);
            NavController controller = ((NavHostFragment) navHostFragment).getNavController();
            Intrinsics.checkNotNullParameter(controller, "");
            this.navController = controller;
            if (controller == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                controller = null;
            }
            // The graph is inflated on every call, but only set on the controller when the
            // revokeType extra is present.
            NavGraph graph = controller.getNavInflater().inflate(R.navigation.digital_cheque_revoke_nav);
            if (getIntent().hasExtra("revokeType")) {
                int startDestination = R.id.inquiryDigitalChequeRevokeFragment;
                String stringExtra = getIntent().getStringExtra("revokeType");
                // The hash check is a fast precheck; equals then makes the match exact and
                // case-sensitive. "RevokeCheque" starts at the Sayad id search with the
                // revoke-request title. Any other value, null included, starts at the inquiry
                // screen with the revoke-status title.
                if (stringExtra != null && stringExtra.hashCode() == -623328153 && stringExtra.equals("RevokeCheque")) {
                    this.revokeTitle = "درخواست ابطال چک دیجیتال";
                    startDestination = R.id.searchSayadIdFragment;
                } else {
                    this.revokeTitle = "استعلام وضعیت ابطال چک دیجیتال";
                }
                // The start destination must be set before setGraph, so the graph opens on the
                // chosen screen.
                graph.setStartDestination(startDestination);
                NavController graphController = this.navController;
                if (graphController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    graphController = null;
                }
                graphController.setGraph(graph);
            }
        } catch (Exception e) {
            // Exceptions are caught here and setup continues to the listener registration. The
            // class name and message are computed, and NoOpLogger.log is called with no arguments.
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e.getMessage();
            NoOpLogger.log();
        }
        DateUtils2 navigationHelper = DateUtils2.INSTANCE;
        NavController listenerController = this.navController;
        if (listenerController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            listenerController = null;
        }
        // From here on, every destination change updates the toolbar's action image and title.
        DateUtils2.observeDestinations(listenerController, new DigitalChequeRevokeActivity$NavDestinationListener(this));
    }

    @Override
    protected final void onPageReady() {
        // Runs after setupViews in the base flow, so the binding and the view model delegate are
        // both available.
        super.onPageReady();
        try {
            // Passes each error message from the view model to showError.
            final class StringObserver extends Lambda implements Function1 {
                private DigitalChequeRevokeActivity activity;

                @Override
                public final Object invoke(Object value) {
                    String message = (String) value;
                    activity.showError(message);
                    return Unit.INSTANCE;
                }

                StringObserver(DigitalChequeRevokeActivity activity) {
                    super(1);
                    this.activity = activity;
                }
            }
            ((LiveData) ((DigitalChequeRevokeViewModel) this.viewModelDelegate.getValue()).getErrorMessage()).observe(this, new DigitalChequeRevokeActivity$ObserverAdapter(new StringObserver(this)));
        } catch (Exception e) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e.getMessage();
            NoOpLogger.log();
        }
    }

    // Digraph decoding over the cipher table, followed by a fixed XOR mask.
    private static void decipher(char[] input, int length, byte shift, Object[] result) {
        // Holds the loop index and the row and column of the current pair between steps.
        CipherState state = new CipherState();
        char[] table = cipherTable;
        // The cast to char keeps only the low 16 bits of each XOR, so every table entry is
        // restored through the same 16-bit mask.
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                decodedTable[index] = (char) (int) (table[index] ^ 0xf45303ce43441068L);
            }
            table = decodedTable;
        }
        char key = (char) (int) (0xf45303ce43441068L ^ cipherKey);
        char[] output = new char[length];
        int pairsEnd;
        // With an odd length, the last char is only shifted and pairs cover the rest. Example:
        // length 5 gives pairsEnd 4, output[4] = input[4] - shift, and pairs (0,1) and (2,3).
        if (length % 2 != 0) {
            pairsEnd = length - 1;
            output[pairsEnd] = (char) (input[pairsEnd] - shift);
        } else {
            pairsEnd = length;
        }
        if (pairsEnd > 1) {
            state.index = 0;
            while (state.index < pairsEnd) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                // A pair of identical chars bypasses the grid, and both are simply shifted down.
                if (state.first == state.second) {
                    output[state.index] = (char) (state.first - shift);
                    output[state.index + 1] = (char) (state.second - shift);
                } else {
                    // Each char is placed in a key-wide grid at row c / key and column c % key.
                    state.firstRow = state.first / key;
                    state.firstColumn = state.first % key;
                    state.secondRow = state.second / key;
                    state.secondColumn = state.second % key;
                    // Same column: both rows step back one and wrap, so row 0 becomes key - 1.
                    if (state.firstColumn == state.secondColumn) {
                        state.firstRow = (state.firstRow + key - 1) % key;
                        state.secondRow = (state.secondRow + key - 1) % key;
                        int firstIndex = state.firstRow * key + state.firstColumn;
                        int secondIndex = state.secondRow * key + state.secondColumn;
                        output[state.index] = table[firstIndex];
                        output[state.index + 1] = table[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        state.firstColumn = (state.firstColumn + key - 1) % key;
                        state.secondColumn = (state.secondColumn + key - 1) % key;
                        int firstIndex = state.firstRow * key + state.firstColumn;
                        int secondIndex = state.secondRow * key + state.secondColumn;
                        output[state.index] = table[firstIndex];
                        output[state.index + 1] = table[secondIndex];
                    } else {
                        // Otherwise the pair takes the opposite corners of its rectangle by
                        // swapping columns. Example, with a key of 4: chars 7 and 13 sit at (1,3)
                        // and (3,1), so the output is table[5] and table[15].
                        int firstIndex = state.firstRow * key + state.secondColumn;
                        int secondIndex = state.secondRow * key + state.firstColumn;
                        output[state.index] = table[firstIndex];
                        output[state.index + 1] = table[secondIndex];
                    }
                }
                state.index += 2;
            }
        }
        // The mask is applied to every output char, including the odd tail and the shifted
        // identical pairs.
        for (int index = 0; index < length; index++) {
            output[index] ^= 0x359a;
        }
        result[0] = new String(output);
    }

    // Rebuilds a name from running differences over ENCODED_NAMES.
    private static void decodeName(short position, byte length, byte seed, Object[] result) {
        byte[] data = ENCODED_NAMES;
        // The output holds 28 - 2 * length bytes. Example: length 5 gives 10 bytes.
        int size = 28 - length * 2;
        int start = 38 - position;
        // The first output byte is seed + 82. Each later byte is the previous one minus the next
        // data byte minus 2. Example: a seed of 0 gives 82, and a data byte of 3 then gives 77.
        int value = seed + 82;
        byte[] output = new byte[size];
        int next;
        int count;
        if (data == null) {
            next = start;
            next++;
            value = start + -value - 2;
            count = 0;
        } else {
            count = 0;
            next = start;
        }
        while (true) {
            int written = count + 1;
            output[count] = (byte) value;
            if (written == size) {
                // The hibyte constructor with 0 maps each byte b to the char (b & 0xff), so every
                // char falls in 0–255.
                result[0] = new String(output, 0);
                return;
            }
            byte current = data[next];
            next++;
            value = value + -current - 2;
            count = written;
        }
    }

    // Rebuilds a name from running differences over encodedClassNames.
    private static void decodeClassName(int length, short position, short seed, Object[] result) {
        byte[] data = encodedClassNames;
        // The output holds 3 * length + 16 bytes, and reading starts at data index 15 * position +
        // 4. Example: length 2 and position 5 give 22 bytes read from index 79 on.
        int size = length * 3 + 16;
        int next = position * 15 + 4;
        int value = seed + 105;
        byte[] output = new byte[size];
        int last = size - 1;
        int count;
        if (data == null) {
            value = value - last + 2;
            count = 0;
            next++;
        } else {
            count = 0;
        }
        while (true) {
            output[count] = (byte) value;
            if (count == last) {
                result[0] = new String(output, 0);
                return;
            }
            count++;
            // Each next byte is the previous one minus the next data byte plus 2, after a first
            // byte of seed + 105.
            value = value - data[next] + 2;
            next++;
        }
    }

    /**
     * This override and the lifecycle overrides that follow only delegate to the superclass.
     */
    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * The type parameter is inferred as an unchecked exception at the call site, so a checked
     * throwable escapes undeclared. The method never returns, and its return type lets callers
     * write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        ENCODED_NAMES_KEY = 11;
        encodedClassNames = new byte[]{};
        CLASS_NAMES_KEY = 79;
        // This key and the table below are used only after the XOR in decipher.
        cipherKey = '\u106d';
        cipherTable = new char[]{};
    }
}
