/*
 * Provides a base list screen for subclasses. initViews inflates the layout, asks the subclass for
 * a view model, an item class and an item layout, builds a CeilingAdapter over the shared items
 * list and then observes the view model's errorMessage and items LiveData to switch between
 * loading, empty, error and list states. Subclasses supply the four abstract methods, and item
 * clicks come back through BaseRecyclerActivity$5. attachBaseContext also runs a startup check: it
 * resolves classes, fields and methods by reflection using names built by the three private decode
 * helpers, compares two values and throws if they differ. Results and a timestamp are kept in
 * static fields, so a check within the time window can reuse earlier results.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.viewmodel.BaseRecyclerViewModel;

import o.DecodeState;
import o.PhoneValidator;
import o.NoOpLogger;
import o.ReflectionHelper;
import o.IndexMismatch;
import recycler.CeilingAdapter;
import support.ActivityItemRecyclerBinding;

public abstract class BaseRecyclerActivity extends GeneralActivity {

    /**
     * Byte table read by decodeString and indexed at fixed positions (7, 9, 17, 27) in
     * attachBaseContext; when it is empty, attachBaseContext returns right after calling super.
     */
    public static final byte[] STRING_DATA = {};
    /**
     * Passed as the count to decodeString when building the time field name, so that name decodes
     * to 10 * 2 + 8 = 28 bytes.
     */
    public static final int NAME_LENGTH;
    /**
     * Byte table read by decodeName; attachBaseContext derives offsets from its element at index
     * 5.
     */
    private static byte[] nameData;
    public static final int CHECK_SEED;
    /**
     * Mixed into every character by decodeChars, together with a fixed constant.
     */
    private static long xorKey;

    /**
     * Created in initViews over the items list and notified by the items observer whenever that
     * list is refilled.
     */
    private CeilingAdapter adapter;
    /**
     * The adapter holds this same list instance, so the observer clears and refills it in place
     * instead of assigning a new list.
     */
    protected ArrayList<Object> items = new ArrayList<>();
    protected ActivityItemRecyclerBinding binding;
    protected BaseRecyclerViewModel viewModel;

    static {
        NAME_LENGTH = 10;
        nameData = new byte[]{};
        CHECK_SEED = 114;
        xorKey = -6695420324774181463L;
    }

    @Override
    protected final boolean isActionEnabled() {
        // Declared final, so no subclass can turn this action on.
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        //init binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_item_recycler);
        // Initial state: progress and placeholder hidden and the content visible, before any data
        // arrives.
        binding.progress.setVisibility(View.GONE);
        binding.placeholder.setVisibility(View.GONE);
        binding.contentView.setVisibility(View.VISIBLE);
        // Tapping the content view calls onRetry; subclasses can override onRetry to reload and
        // should keep the super call for the loading state.
        binding.contentView.setOnClickListener((view) -> onRetry());
        //init viewModel
        viewModel = createViewModel();

        final Class<?> itemClass = getItemClass();
        final int itemLayout = getItemLayout();
        // If adapter construction throws, the failure is only logged and the RecyclerView is left
        // without an adapter or layout manager.
        try {
            adapter = new CeilingAdapter(
                    this,
                    items,
                    (Class) itemClass, new BaseRecyclerActivity$5(this), new int[]{itemLayout});
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }

        // Each error message posted by the view model is passed to handleResult, which switches
        // the screen to its error state.
        viewModel.errorMessage.observe(this, (value) -> {
            String message = value;
            try {
                handleResult(message);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        });

        // An empty list shows the empty view with a fixed message and hides the RecyclerView,
        // leaving the items field unchanged; a non-empty list is copied into items, and the
        // adapter is told to redraw.
        viewModel.items.observe(this, (value) -> {
            ArrayList list = (ArrayList) value;
            try {
                if (list.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    binding.emptyView.progressView.setVisibility(View.INVISIBLE);
                    binding.emptyView.getContext();
                    binding.emptyView.setTextValue("\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f.");
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    items.clear();
                    items.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            } catch (final Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        });
        // The screen starts in the loading state until the first items or error message arrive.
        binding.emptyView.showLoading();
    }

    /**
     * Shows loading again and hides the list; what actually reloads is left to overrides.
     */
    protected void onRetry() {
        binding.emptyView.showLoading();
        binding.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Always shows the error state and hides the list, but shows the message text only when
     * PhoneValidator.isValid accepts it.
     */
    protected final void handleResult(String message) {
        try {
            binding.emptyView.showError();
            binding.recyclerView.setVisibility(View.GONE);
            if (PhoneValidator.isValid(message)) {
                showError(message);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Passed to the adapter as the type of the list items.
     */
    protected abstract Class<?> getItemClass();

    protected abstract BaseRecyclerViewModel createViewModel();

    /**
     * Reached through BaseRecyclerActivity$5 with the clicked view and its adapter position;
     * exceptions thrown here are caught there.
     */
    protected abstract void onItemClick(View o, int i);

    /**
     * A single layout id, wrapped in a one-element array for the adapter.
     */
    protected abstract int getItemLayout();

    // Decodes an obfuscated string from a character array with a position dependent key
    private static void decodeChars(int key, char[] chars, Object[] out) {
        DecodeState state = new DecodeState();
        state.key = key;
        int length = chars.length;
        long[] values = new long[length];
        state.index = 0;
        while (state.index < chars.length) {
            values[state.index] = chars[state.index] ^ (long) state.index * state.key
                    ^ (xorKey ^ 0xea13a12a28ab5207L);
            state.index++;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < chars.length) {
            decoded[state.index] = (char) (int) values[state.index];
            state.index++;
        }
        out[0] = new String(decoded);
    }

    // Decodes an obfuscated string from STRING_DATA
    private static void decodeString(byte offset, int count, short start, Object[] out) {
        byte[] data = STRING_DATA;
        int length = count * 2 + 8;
        int value = 111 - start;
        int position = 37 - offset;
        byte[] result = new byte[length];
        int index;
        if (data == null) {
            int previous;
            length = previous = length;
            index = 0;
            value = position + -previous - 2;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[position] - 2;
        }
    }

    // Decodes an obfuscated string from nameData
    private static void decodeName(int offset, int count, short start, Object[] out) {
        int length = count * 3 + 16;
        int value = 106 - offset;
        byte[] data = nameData;
        int position = 19 - start * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            index = 0;
            position++;
            value = last + value + 2;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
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

    // Runtime integrity check: two values obtained through reflection must match, otherwise startup fails
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (STRING_DATA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // Leaving the resolved block means results has been set, either reused from a static
            // field or newly computed and stored.
            resolved: {
                byte timeFieldStart;
                // Leaving the refresh block leads to a full recomputation: the stored time is -1
                // or the reuse window has passed.
                refresh: {
                    long nextCheckTime;
                    long currentTime;
                    try {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class stateClass = (Class) ReflectionHelper.resolveClass(13
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                TextUtils.indexOf("", '0', 0) + 197, (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                        byte nameOffset = STRING_DATA[9];
                        byte nameCount = (byte) NAME_LENGTH;
                        timeFieldStart = (byte) 29;
                        Object[] fieldName = new Object[1];
                        decodeString(nameOffset, nameCount, timeFieldStart, fieldName);
                        // Reads the stored timestamp from a static long field of the resolved
                        // class; -1 means no earlier result exists yet.
                        long lastCheckTime = stateClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheckTime == -1L) {
                            break refresh;
                        }
                        // The earlier results stay usable while this value, the stored time plus
                        // 2022, is not below the current time.
                        nextCheckTime = lastCheckTime + 2022L;
                        int classKey = 47387 - (KeyEvent.getMaxKeyCode() >> 16);
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(classKey, encodedClass, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 49891;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodKey, encodedMethod, methodName);
                        // The current time comes from a static no-argument method, found and
                        // called by reflection, that returns a Long.
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure in this block becomes a RuntimeException with no
                        // cause attached.
                        throw new RuntimeException();
                    }
                    if (nextCheckTime >= currentTime) {
                        int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 12;
                        int second = (ViewConfiguration.getFadingEdgeLength() >> 16) + 196;
                        float length = PointF.length(0.0F, 0.0F);
                        Class stateClass = (Class) ReflectionHelper.resolveClass(first, second,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte[] data = STRING_DATA;
                        byte offset = data[17];
                        byte count = data[27];
                        byte start = data[17];
                        Object[] fieldName = new Object[1];
                        decodeString(offset, count, start, fieldName);
                        // Reuses the results array kept in a static field by an earlier full run.
                        results = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns with no comparison made.
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] arguments = {this};
                    byte offset = (byte) (nameData[5] + 1);
                    byte count = offset;
                    Object[] className = new Object[1];
                    decodeName(offset, count, count, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) -nameData[5];
                    byte methodStart = (byte) -nameData[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodOffset, (byte) (methodOffset - 1), methodStart, methodName);
                    // A static method called with this activity yields the int used in the later
                    // call; on failure, the cause of an InvocationTargetException is rethrown in
                    // place of the wrapper.
                    checkValue = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] arguments = {730264393};
                    // The constructor is looked up once and kept in ReflectionHelper.cache under a
                    // fixed key; later calls take it from the cache.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 16, 179 - MotionEvent.axisFromString(""),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    // Builds the object passed as the fourth argument to the static method below.
                    checker = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = checker;
                    arguments[2] = 32;
                    arguments[1] = checkValue;
                    arguments[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class checkClass = (Class) ReflectionHelper.resolveClass(TextUtils.indexOf("", '0', 0)
                                + 13, 196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) TextUtils.indexOf("", ""));
                        byte offset = (byte) -STRING_DATA[7];
                        byte count = STRING_DATA[17];
                        Object[] methodName = new Object[1];
                        decodeString(offset, count, (byte) (count | 0xe), methodName);
                        method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolveClass(KeyEvent.keyCodeFromString("") + 17,
                                        290 - android.os.Process.getGidForName(""), (char) (49338 - Color.blue(0))));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // Calls the static method with the application context, checkValue, 32 and the
                    // checker, and expects an Object[] whose first two elements are int arrays.
                    results = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateClass = (Class) ReflectionHelper.resolveClass(12
                        - ExpandableListView.getPackedPositionGroup(0L), 195 - TextUtils.indexOf("", '0', 0),
                        (char) Drawable.resolveOpacity(0, 0));
                byte[] data = STRING_DATA;
                byte offset = data[17];
                byte count = data[27];
                byte start = data[17];
                Object[] fieldName = new Object[1];
                decodeString(offset, count, start, fieldName);
                // Stores results in a static field, so a later call inside the window takes the
                // reuse branch.
                stateClass.getField((String) fieldName[0]).set(null, results);
                long currentTime;
                try {
                    int classKey = KeyEvent.keyCodeFromString("") + 47387;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(classKey, encodedClass, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int methodKey = 49892 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, encodedMethod, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = currentTime;
                int first = 12 - Drawable.resolveOpacity(0, 0);
                float length = PointF.length(0.0F, 0.0F);
                Class timeClass = (Class) ReflectionHelper.resolveClass(first,
                        196 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (char) (KeyEvent.getMaxKeyCode() >> 16));
                byte timeOffset = STRING_DATA[9];
                byte timeCount = (byte) NAME_LENGTH;
                Object[] timeFieldName = new Object[1];
                decodeString(timeOffset, timeCount, timeFieldStart, timeFieldName);
                // Records the time of this computation in the field read at the start, opening a
                // new reuse window.
                timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Only the first element of each of the two int arrays is compared; if they differ, a
            // RuntimeException is thrown whose message is the actual value.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                new IndexMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrowUnchecked unwrapped; the
            // throw keyword only satisfies the compiler, as that method never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * This override and those below simply delegate to the superclass.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is, and the
        // declared RuntimeException return never happens.
        throw (T) thrown;
    }
}
