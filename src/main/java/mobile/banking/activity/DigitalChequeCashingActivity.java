/*
 * Hosts the digital cheque cashing flow. setupForm inflates the layout through data binding, then
 * reads the "cashingTarget" extra to choose the start fragment and the toolbar title. It ties the
 * toolbar to navigation changes through DestinationListener and to the view model's title LiveData
 * through ObserverWrapper and TitleSetter. ViewModelLazy builds the view model on first use from
 * the activity's store, default factory and default creation extras, which the three producer
 * classes supply. Before that, attachBaseContext runs a reflective check, keeps its result and a
 * timestamp-like value in static fields, and throws when the two ints in the result differ.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import mobile.banking.application.MobileApplication;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.viewmodel.DigitalChequeCashingViewModel;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Lambda;

import support.ActivityDigitalChequeCashingBinding;
import enums.CashingTarget;
import o.DateUtils2;
import support.DecodeState;
import support.IntegrityReport;
import support.ReflectionCache;
import support.ToolbarBinding;
import o.UiUtils;

public final class DigitalChequeCashingActivity extends Hilt_DigitalChequeCashingActivity {

    /**
     * Byte source for decodeString. attachBaseContext also reads seed bytes from it at indices 3,
     * 5, 7, 9, 12 and 17, so those reads need at least 18 entries.
     */
    public static final byte[] STRING_DATA = {};
    public static final int STRING_DATA_SEED;
    /**
     * Byte source for decodeShortString; attachBaseContext reads seeds from it at indices 2 and 5.
     */
    private static byte[] classNameData;
    public static final int CLASS_NAME_SEED;
    /**
     * Combined by XOR with a long constant and narrowed to int to give the amount decodeChars
     * subtracts from every char; only the low 16 bits matter once the result is stored as a char.
     */
    private static int charKey;

    static {
        STRING_DATA_SEED = 105;
        classNameData = new byte[]{};
        CLASS_NAME_SEED = 181;
        charKey = -207946413;
    }

    /**
     * Created on the first getValue call, scoped to this activity's ViewModelStore, so the same
     * view model survives configuration changes. The null first argument to ExtrasProducer makes
     * it fall back to the activity's default creation extras.
     */
    private final Lazy viewModel = (Lazy) new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(DigitalChequeCashingViewModel.class),
            (Function0) new StoreProducer(this),
            (Function0) new FactoryProducer(this),
            (Function0) new ExtrasProducer(null, this));
    /**
     * Returned by getActivityTitle. It stays empty until setupForm finds the nav host and picks a
     * title for the cashing target.
     */
    private String title = "";
    /**
     * Assigned only when the NavHostFragment is found; setupForm then hands it to
     * DateUtils2.observeDestination.
     */
    private NavController navController;
    /**
     * Assigned in setupForm. DestinationListener checks it for null before use, while setTitleText
     * uses it directly.
     */
    public ActivityDigitalChequeCashingBinding activityBinding;

    @Override
    protected final String getActivityTitle() {
        return title;
    }

    @Override
    protected final void setupForm() {
        // DataBindingUtil.setContentView inflates the layout, installs it as the content view and
        // returns the generated binding in one step.
        ActivityDigitalChequeCashingBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_digital_cheque_cashing);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        activityBinding = binding;
        Intrinsics.checkNotNullParameter(binding, "");
        // Moves the nav host container to the top of its parent's child order, so fragment content
        // draws above sibling views that overlap it.
        activityBinding.navHostContainer.bringToFront();
        // Applies a typeface loaded from the application's assets to the whole root view group,
        // before any fragment content is added.
        UiUtils.applyTypeface((ViewGroup) activityBinding.getRoot(), Typeface.createFromAsset(MobileApplication.appContext.getAssets(), ""));
        // The nav host is found by the container's own view id. If it is missing, no graph is set
        // and the title stays empty.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(activityBinding.navHostContainer.getId());
        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            // The graph is inflated by hand rather than from the layout, so its start destination
            // can be changed before it is installed.
            NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.digital_cheque_cashing_nav);

            Bundle bundle = getIntent().getExtras();
            // With no extras, fromValue gets null. With extras but no "cashingTarget" key,
            // Bundle.getInt returns 0, so fromValue gets 0.
            CashingTarget cashingTarget = CashingTarget.Companion.fromValue(bundle == null ? null : bundle.getInt("cashingTarget"));

            // Only Inquiry starts at the inquiry fragment with its title. Every other target,
            // including whatever fromValue returns for null or 0, starts at the basic information
            // fragment with the request title.
            switch (cashingTarget) {
                case Inquiry:
                    String title = "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0648\u0636\u0639\u06cc\u062a \u0646\u0642\u062f \u0634\u0648\u0646\u062f\u06af\u06cc";
                    Intrinsics.checkNotNullExpressionValue(title, "");
                    this.title = title;
                    navGraph.setStartDestination(R.id.digitalChequeInquiryCashingFragment);
                    break;

                default:
                    title = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0646\u0642\u062f\u0634\u0648\u0646\u062f\u06af\u06cc \u0686\u06a9 \u062f\u06cc\u062c\u06cc\u062a\u0627\u0644";
                    Intrinsics.checkNotNullExpressionValue(title, "");
                    this.title = title;
                    navGraph.setStartDestination(R.id.digitalChequeCashingBasicInformationFragment);
                    break;
            }
            // setGraph must come after setStartDestination. The controller navigates to the start
            // destination when the graph is set, so a later change would not move the screen
            // already shown.
            navController.setGraph(navGraph);
            this.navController = navController;
        }
        // DestinationListener expects a NavDestination on each call. After this, the view model's
        // title LiveData is observed with this activity as lifecycle owner, so its updates stop
        // when the activity is destroyed.
        DateUtils2.observeDestination(navController, new DestinationListener(this));

        ((DigitalChequeCashingViewModel) viewModel.getValue()).title.observe(this, new ObserverWrapper(new TitleSetter(this)));
    }

    // Decodes an obfuscated char sequence: shifts each char, optionally rotates and reverses the result
    private static void decodeChars(boolean reverse, char[] input, int offset, int length, int rotation, Object[] out) {
        // Each char becomes input char + offset minus the charKey amount, wrapping within 16 bits.
        // The result is then rotated left and optionally reversed. input must hold at least length
        // chars, and out must have room at index 0.
        DecodeState state = new DecodeState();
        char[] result = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = input[state.index];
            result[state.index] = (char) (state.current + offset);
            result[state.index] -= (int) (charKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // This is a left rotation by rotation places. For length 5 and rotation 2, "abcde" becomes
        // "cdeab". rotation must not exceed length, or arraycopy throws.
        if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
        }
        // Reversal runs after the rotation, so with both set, "abcde" rotated by 2 and reversed
        // gives "baedc".
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = result[length - state.index - 1];
                state.index++;
            }
            result = reversed;
        }
        out[0] = new String(result);
    }

    // Decodes an obfuscated string from STRING_DATA
    private static void decodeString(int lengthSeed, short indexSeed, int valueSeed, Object[] out) {
        // Produces 28 - 2 * lengthSeed bytes; lengthSeed 12 gives 4. The first byte is the
        // starting value itself. Each later byte is the previous one minus the next table byte
        // minus 2, so a value of 100 followed by a table byte of 3 gives 95. Table reads start at
        // 38 - indexSeed.
        int index = 37 - indexSeed;
        int value = 111 - valueSeed;
        byte[] data = STRING_DATA;
        int length = 28 - lengthSeed * 2;
        byte[] result = new byte[length];
        int position;
        if (data == null) {
            value = index + -value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            index++;
            result[position] = (byte) value;
            if (next == length) {
                // String(byte[], int hibyte) puts each byte in the low 8 bits of a char with a
                // zero high byte, so every char lands in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[index] - 2;
            position = next;
        }
    }

    // Decodes an obfuscated string from classNameData
    private static void decodeShortString(short valueSeed, short lengthSeed, byte indexSeed, Object[] out) {
        // Mirrors decodeString, except each later byte adds the table byte plus 2. Length is 16 -
        // 4 * lengthSeed, so lengthSeed 3 gives 4 bytes, and lengthSeed must stay below 4 so at
        // least one byte is written. Table reads start at indexSeed + 5.
        int value = valueSeed + 105;
        int length = 16 - lengthSeed * 4;
        int index = indexSeed + 4;
        byte[] data = classNameData;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = index + last + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + data[index] + 2;
        }
    }

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    // Runs a reflective integrity check, reusing a cached result until it expires,
    // and fails when the two compared values differ
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The superclass call comes first, so the activity's base context is attached before
            // the check code and any later getResources or getBaseContext calls.
            super.attachBaseContext(context);
            if (STRING_DATA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // "break cached" jumps straight to the comparison with a stored result. "break
            // refresh" skips the reuse test and reruns the check, then stores the new result and
            // value.
            cached: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        // Resolves, through ReflectionCache, the class whose static long field
                        // holds the value saved by the last run.
                        Class holderClass = (Class) ReflectionCache.resolveClass(11
                                - (byte) KeyEvent.getModifierMetaStateMask(),
                                ExpandableListView.getPackedPositionGroup(0L) + 196,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte lengthSeed = (byte) STRING_DATA[17];
                        byte indexSeed = (byte) STRING_DATA[9];
                        Object[] fieldName = new Object[1];
                        decodeString(lengthSeed, indexSeed, (byte) (indexSeed - 5), fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 counts as "no previous run" and forces a fresh
                        // check.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The stored value opens a reuse window of 1891 units. For a stored 10000,
                        // a stored result is reused while the current value is at most 11891; a
                        // higher current value reruns the check.
                        threshold = storedValue + 1891L;
                        char[] classChars = {};
                        double classDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classOffset = 186
                                - (classDegrees > 0.0 ? 1 : classDegrees == 0.0 ? 0 : -1);
                        int classLength = android.os.Process.getGidForName("") + 23;
                        int classRotation = (ViewConfiguration.getEdgeSlop() >> 16) + 7;
                        Object[] className = new Object[1];
                        decodeChars(true, classChars, classOffset, classLength, classRotation, className);
                        Class<?> valueClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodOffset = 190 - TextUtils.getOffsetAfter("", 0);
                        double methodDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodLength = 15 - (methodDegrees > 0.0 ? 1
                                : methodDegrees == 0.0 ? 0 : -1);
                        int methodRotation = KeyEvent.getDeadChar(0, 0) + 7;
                        Object[] methodName = new Object[1];
                        decodeChars(false, methodChars, methodOffset, methodLength, methodRotation, methodName);
                        // The current value comes from a static no-argument method, found by name,
                        // whose result is unboxed from a Long.
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class cachedHolder = (Class) ReflectionCache.resolveClass(11
                                - TextUtils.indexOf("", '0', 0, 0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 196,
                                (char) TextUtils.indexOf("", "", 0));
                        byte[] cachedNameData = STRING_DATA;
                        byte cachedLengthSeed = (byte) cachedNameData[12];
                        byte cachedIndexSeed = (byte) cachedNameData[17];
                        Object[] cachedFieldName = new Object[1];
                        decodeString(cachedLengthSeed, cachedIndexSeed, (byte) cachedIndexSeed, cachedFieldName);
                        // The reused result is the Object[] kept in a static field of the resolved
                        // holder class. Index 0 and index 1 must each hold an int[].
                        checkResult = (Object[]) cachedHolder.getField((String) cachedFieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // A null context, or one with no application context, ends the method without any
                // check or comparison.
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
                    Object[] checkArgs = {this};
                    byte classSeed = (byte) -classNameData[5];
                    byte classIndexSeed = (byte) -classNameData[2];
                    Object[] checkClassName = new Object[1];
                    decodeShortString(classSeed, (byte) (classSeed - 1), classIndexSeed, checkClassName);
                    Class<?> checkClass = Class.forName((String) checkClassName[0]);
                    byte methodSeed = (byte) (classNameData[5] + 1);
                    byte methodIndexSeed = (byte) classNameData[5];
                    Object[] checkMethodName = new Object[1];
                    decodeShortString(methodSeed, (byte) methodSeed, methodIndexSeed, checkMethodName);
                    // Gets an int id from a static method taking an Object, passing this activity.
                    checkId = (Integer) checkClass.getMethod((String) checkMethodName[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkToken;
                try {
                    Object[] tokenArgs = {-666525783};
                    // ReflectionCache.cache is keyed by fixed ints. The constructor is resolved
                    // once, then reused on later runs without the lookup.
                    Object tokenConstructor = ReflectionCache.cache.get(694964191);
                    if (tokenConstructor == null) {
                        int tokenClassLength = 16 - TextUtils.getOffsetAfter("", 0);
                        float minVolume = AudioTrack.getMinVolume();
                        long tokenNanos = SystemClock.elapsedRealtimeNanos();
                        tokenConstructor = ((Class) ReflectionCache.resolveClass(tokenClassLength,
                                180 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (1 - (tokenNanos < 0L ? -1 : tokenNanos == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, tokenConstructor);
                    }
                    // Builds the token object passed as the last argument to the check method,
                    // using a constructor that takes one int.
                    checkToken = ((Constructor) tokenConstructor).newInstance(tokenArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument slots must match the signature looked up below: a Context, two
                    // ints (the id and 32) and an instance of the resolved class.
                    Object[] runArgs = new Object[4];
                    runArgs[3] = checkToken;
                    runArgs[2] = 32;
                    runArgs[1] = checkId;
                    runArgs[0] = applicationContext;
                    Object runMethod = ReflectionCache.cache.get(465804528);
                    if (runMethod == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        int runClassLength = 12 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        int runClassOffset = KeyEvent.normalizeMetaState(0) + 196;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class runClass = (Class) ReflectionCache.resolveClass(runClassLength, runClassOffset,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte runLengthSeed = (byte) -STRING_DATA[5];
                        byte runIndexSeed = (byte) -STRING_DATA[7];
                        byte runValueSeed = (byte) -STRING_DATA[3];
                        Object[] runMethodName = new Object[1];
                        decodeString(runLengthSeed, runIndexSeed, runValueSeed, runMethodName);
                        // The method is looked up with exact parameter types, so its last
                        // parameter must be the resolved class itself, not a supertype. It is then
                        // cached under its own key.
                        runMethod = runClass.getMethod((String) runMethodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(TextUtils.indexOf("", '0', 0) + 18,
                                Color.red(0) + 291, (char) (49338 - (ViewConfiguration.getLongPressTimeout() >> 16))));
                        ReflectionCache.cache.put(465804528, runMethod);
                    }
                    // The invoked method is static (null receiver) and must return an Object[]
                    // laid out as the cached result is.
                    checkResult = (Object[]) ((Method) runMethod).invoke(null, runArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultHolder = (Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L)
                        + 13, (ViewConfiguration.getPressedStateDuration() >> 16) + 196,
                        (char) TextUtils.getOffsetBefore("", 0));
                byte[] resultNameData = STRING_DATA;
                byte resultLengthSeed = (byte) resultNameData[12];
                byte resultIndexSeed = (byte) resultNameData[17];
                Object[] resultFieldName = new Object[1];
                decodeString(resultLengthSeed, resultIndexSeed, (byte) resultIndexSeed, resultFieldName);
                // Writes the new result into the same field the reuse path reads; both
                // decodeString calls use the bytes at indices 12 and 17. The next run inside the
                // window therefore skips the check.
                resultHolder.getField((String) resultFieldName[0]).set(null, checkResult);
                long refreshedValue;
                try {
                    char[] classChars = {};
                    int classOffset = android.os.Process.getGidForName("") + 187;
                    int classLength = MotionEvent.axisFromString("") + 23;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int classRotation = 8 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decodeChars(true, classChars, classOffset, classLength, classRotation, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    int methodOffset = Color.red(0) + 190;
                    int methodLength = 15 - ExpandableListView.getPackedPositionType(0L);
                    long methodNanos = SystemClock.elapsedRealtimeNanos();
                    int methodRotation = (methodNanos < 0L ? -1 : methodNanos == 0L ? 0 : 1) + 6;
                    Object[] methodName = new Object[1];
                    decodeChars(false, methodChars, methodOffset, methodLength, methodRotation, methodName);
                    // Reads the current value again in the same way, after the check, so the new
                    // window starts from when this run finished.
                    refreshedValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedRefresh = refreshedValue;
                long holderNanos = SystemClock.elapsedRealtimeNanos();
                Class valueHolder = (Class) ReflectionCache.resolveClass(13
                        - (holderNanos < 0L ? -1 : holderNanos == 0L ? 0 : 1),
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 196,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                byte[] valueNameData = STRING_DATA;
                byte valueLengthSeed = (byte) valueNameData[17];
                byte valueIndexSeed = (byte) valueNameData[9];
                Object[] valueFieldName = new Object[1];
                decodeString(valueLengthSeed, valueIndexSeed, (byte) (valueIndexSeed - 5), valueFieldName);
                // Stores that value in the field read at the start, using the same seeds from
                // indices 17 and 9, which restarts the 1891-unit reuse window.
                valueHolder.getField((String) valueFieldName[0]).set(null, storedRefresh);
            }
            // Only the first element of each int[] is compared, and they are matched by equality
            // alone. Equal values let attachBaseContext return normally, whether the result was
            // reused or fresh.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // An IntegrityReport is constructed with the actual value, the expected value and
                // 2, and the exception message carries only the actual value.
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This override and the five after it only call the superclass, and declaring them final stops
     * subclasses from overriding them.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast to T is not checked at run time, so a checked throwable
        // passes through unchanged. The RuntimeException return type exists only so callers can
        // write "throw sneakyThrow(e)"; the method never returns.
        throw (T) thrown;
    }

    /**
     * Handles destination changes: it sets the toolbar title to the destination's label, hides the
     * back icon, and shows the home icon only on the inquiry result and details screens.
     */
    static final class DestinationListener extends Lambda implements Function1 {
        private DigitalChequeCashingActivity activity;

        DestinationListener(DigitalChequeCashingActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object p1) {
            NavDestination destination = (NavDestination) p1;
            Intrinsics.checkNotNullParameter(destination, "");
            ActivityDigitalChequeCashingBinding binding = activity.activityBinding;
            // If the binding has not been assigned yet, the Kotlin intrinsic throws before any
            // toolbar view is touched.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                binding = null;
            }

            ToolbarBinding toolbar = binding.toolbar;
            toolbar.titleText.setText(destination.getLabel());
            toolbar.backIcon.setVisibility(View.GONE);
            ImageView homeIcon = toolbar.homeIcon;
            Intrinsics.checkNotNullExpressionValue(homeIcon, "");
            byte showHomeIcon;
            // For example, the basic information fragment falls into the first branch and hides
            // the home icon, while the details fragment shows it.
            if (destination.getId() != R.id.digitalChequeCashingInquiryResultFragment && destination.getId() != R.id.digitalChequeCashingDetailsFragment) {
                showHomeIcon = 0;
            } else {
                showHomeIcon = 1;
            }

            ((View) homeIcon).setVisibility(showHomeIcon != 0 ? View.VISIBLE : View.GONE);
            // Function1 must return a value, so Unit.INSTANCE stands for "no result".
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes each title the view model's LiveData emits, cast to String, to setTitleText. A value
     * that is not a String fails the cast.
     */
    static final class TitleSetter extends Lambda implements Function1 {
        private DigitalChequeCashingActivity activity;

        TitleSetter(DigitalChequeCashingActivity activity) {
            super(1);
            this.activity = activity;
        }

        @Override
        public final Object invoke(Object p1) {
            activity.setTitleText((String) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer. Equality and hash code follow the wrapped
     * function, so two wrappers around the same function compare equal in any lookup that uses
     * equals.
     */
    static final class ObserverWrapper implements Observer, FunctionAdapter {
        private final Function1 callback;

        ObserverWrapper(Function1 callback) {
            // A null callback is rejected at construction, so onChanged and hashCode never see a
            // null delegate.
            Intrinsics.checkNotNullParameter(callback, "");
            this.callback = callback;
        }

        @Override
        public final boolean equals(Object p1) {
            // Only an object that is both an Observer and a FunctionAdapter can be equal. Anything
            // else, including null, gives false.
            boolean isObserver = p1 instanceof Observer;
            boolean result = false;
            if (isObserver) {
                if (p1 instanceof FunctionAdapter) {
                    result = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) p1).getFunctionDelegate());
                }

                return result;
            } else {
                return false;
            }
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return (Function) callback;
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object p1) {
            // Each LiveData emission is forwarded unchanged, and the Unit the callback returns is
            // discarded.
            callback.invoke(p1);
        }
    }

    /**
     * Supplies the activity's default ViewModelProvider factory to ViewModelLazy, read at the
     * moment the view model is first created.
     */
    public static final class FactoryProducer extends Lambda implements Function0 {
        private ComponentActivity activity;

        public FactoryProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return activity.getDefaultViewModelProviderFactory();
        }
    }

    /**
     * Supplies the activity's ViewModelStore, which fixes the view model's scope to this activity.
     */
    public static final class StoreProducer extends Lambda implements Function0 {
        private ComponentActivity activity;

        public StoreProducer(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final Object invoke() {
            return activity.getViewModelStore();
        }
    }

    /**
     * Supplies the CreationExtras used to build the view model.
     */
    public static final class ExtrasProducer extends Lambda implements Function0 {
        private Function0 supplier;
        private ComponentActivity activity;

        @Override
        public final Object invoke() {
            // A non-null supplier that returns non-null extras wins. Otherwise the activity's
            // defaults are used, which is always the case here because the only instance is built
            // with a null supplier.
            Function0 supplier = this.supplier;
            CreationExtras extras;
            if (supplier != null) {
                extras = (CreationExtras) supplier.invoke();
                if (extras != null) {
                    return extras;
                }
            }
            extras = activity.getDefaultViewModelCreationExtras();
            return extras;
        }

        public ExtrasProducer(Function0 supplier, ComponentActivity activity) {
            super(0);
            this.supplier = supplier;
            this.activity = activity;
        }
    }

    /** Shows the title that the view model posts in the toolbar (from its caller TitleSetter). */
    public final void setTitleText(String title) {
        // Uses the binding without a null check, so it must only run after setupForm assigns it.
        // The title observer is registered after that assignment, so its updates meet this
        // condition.
        activityBinding.toolbar.titleText.setText(title);
    }
}
