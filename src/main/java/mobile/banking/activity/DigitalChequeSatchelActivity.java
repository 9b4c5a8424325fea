/*
 * Hosts the digital cheque screen. initViews inflates the layout through data binding, takes the
 * navigation host's controller, and connects the view model's signal and each destination change
 * to the helper classes in this package. The view model is created lazily through ViewModelLazy
 * from producers for the activity's store, default factory and default extras, so it is built on
 * the first getValue and scoped to the activity. Before that, attachBaseContext runs an integrity
 * check that reads or recomputes a pair of values through reflection, keeps them with a stamp in
 * static fields, and throws when the two values differ. Three static decoders turn seeded byte or
 * char tables into the names that check looks up.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.viewmodel.DigitalChequeSatchelViewModel;

import support.ActivityDigitalChequeSatchelBinding;
import kotlin.jvm.internal.Reflection;
import support.ClassResolver;
import o.DateUtils2;
import support.DecodeState;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import o.UiUtils;
import support.VersionMismatch;
import kotlin.Lazy;

public final class DigitalChequeSatchelActivity extends Hilt_DigitalChequeSatchelActivity {
    /**
     * Source table for decodeBytes; attachBaseContext also reads seed bytes from it at fixed
     * indexes up to 30, so it must hold at least 31 bytes whenever the check runs.
     */
    public static final byte[] TABLE_BYTES = {};
    public static final int TABLE_SEED;
    /**
     * Source table for decodeName; attachBaseContext reads its element 5 as a seed, so it needs at
     * least six bytes whenever the check runs.
     */
    private static byte[] nameBytes;
    public static final int NAME_SEED;
    /**
     * Mixed into every char in decodeChars together with a fixed constant; it is set once in the
     * static block.
     */
    private static long charKey;

    static {
        TABLE_SEED = 62;
        nameBytes = new byte[]{};
        NAME_SEED = 253;
        charKey = -129955609076504753L;
    }

    private final Lazy viewModel;
    private NavController navController;
    public ActivityDigitalChequeSatchelBinding binding;

    /**
     * Only the lazy holder is built here; no view model exists until getValue is first called in
     * initViews, by which time the activity's store and factory are available.
     */
    public DigitalChequeSatchelActivity() {
        ComponentActivity activity = this;
        Function0 factoryProducer = new DigitalChequeSatchelActivity$factoryProducer(activity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(DigitalChequeSatchelViewModel.class);
        Function0 storeProducer = new DigitalChequeSatchelActivity$storeProducer(activity);
        // A null outer producer makes extrasProducer fall back to the activity's default creation
        // extras.
        Function0 extrasProducer = new DigitalChequeSatchelActivity$extrasProducer(null, activity);
        viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    protected final String getScreenTitle() {
        return "کارتابل چک دیجیتال";
    }

    @Override
    protected final void initViews() {
        ActivityDigitalChequeSatchelBinding activityBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_digital_cheque_satchel);
        binding = activityBinding;
        // Brings the navigation host above its siblings in the layout, so its fragments are drawn
        // on top.
        activityBinding.navHostView.bringToFront();

        View view = binding.getRoot();
        // The typeface is created from the assets of GeneralActivity.currentActivity rather than
        // from this activity directly.
        UiUtils.applyTypeface((ViewGroup) view, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The cast assumes the layout's navHostView holds a NavHostFragment; if the lookup finds
        // nothing or another fragment type, the cast or the call throws.
        Fragment navHostFragment = supportFragmentManager.findFragmentById(binding.navHostView.getId());
        // The controller is kept for observeNavigation below. The next statement subscribes
        // errorHandler, wrapped in the observer adapter, to the view model's signal with this
        // activity as lifecycle owner, and that first access creates the view model.
        this.navController = ((NavHostFragment) navHostFragment).getNavController();
        ((DigitalChequeSatchelViewModel) viewModel.getValue()).signal.observe(this,
                new DigitalChequeSatchelActivity$observer(new DigitalChequeSatchelActivity$errorHandler(this)));
        DateUtils2 navigationHelper = DateUtils2.INSTANCE;
        // destinationListener reads binding, so this must stay after binding is assigned above.
        DateUtils2.observeNavigation(navController, new DigitalChequeSatchelActivity$destinationListener(this));
    }

    // Decodes a string from the encoded chars with the given key.
    private static void decodeChars(int key, char[] chars, Object[] out) {
        // Each output char is the input char XORed with index times key and with charKey XORed
        // with a fixed constant, computed as a long and narrowed to char, which keeps the low 16
        // bits. At index 0 the key term is zero, so only the constant part changes the first char;
        // an empty input yields an empty string.
        DecodeState state = new DecodeState();
        state.key = key;
        int length = chars.length;
        long[] mixed = new long[length];
        state.index = 0;
        while (state.index < chars.length) {
            mixed[state.index] = chars[state.index] ^ (long) state.index * state.key
                    ^ (charKey ^ 0xea13a12a28ab5207L);
            state.index++;
        }
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < chars.length) {
            decoded[state.index] = (char) mixed[state.index];
            state.index++;
        }
        out[0] = new String(decoded);
    }

    // Decodes a string from TABLE_BYTES.
    private static void decodeBytes(byte positionSeed, short valueSeed, int lengthSeed, Object[] out) {
        // The seeds are offset before use: lengthSeed 3 gives 3 * 2 + 8 = 14 output bytes, and
        // positionSeed 10 starts reading the table at index 14.
        int value = valueSeed + 82;
        int position = positionSeed + 4;
        int length = lengthSeed * 2 + 8;
        byte[] table = TABLE_BYTES;
        byte[] result = new byte[length];
        done: {
            int step;
            int written;
            if (table == null) {
                step = value;
                written = 0;
                value = position;
            } else {
                int index = 0;
                written = index + 1;
                // The first output byte is the starting value itself; each later byte is the
                // previous one plus the table byte at the current position minus 2, so table bytes
                // act as deltas offset by 2.
                result[index] = (byte) value;
                if (written == length) {
                    break done;
                }
                step = table[position];
            }
            while (true) {
                // The first delta is read at positionSeed + 4 before the loop, and position
                // advances before each later read, so successive deltas come from consecutive
                // indexes.
                position++;
                value = value + step - 2;
                int index = written;
                written = index + 1;
                result[index] = (byte) value;
                if (written == length) {
                    break;
                }
                step = table[position];
            }
        }
        // String(byte[], int) with a high byte of 0 maps each byte to the char of the same
        // unsigned value, so bytes become chars 0 to 255.
        out[0] = new String(result, 0);
    }

    // Decodes a string from nameBytes.
    private static void decodeName(int lengthSeed, short positionSeed, short valueSeed, Object[] out) {
        // lengthSeed 2 gives 16 - 6 = 10 output bytes, and positionSeed 1 starts at 18 - 15 = 3;
        // the first delta is read from index 4 because position is incremented before each use.
        int position = 18 - positionSeed * 15;
        int value = valueSeed + 105;
        int length = 16 - lengthSeed * 3;
        byte[] table = nameBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int written;
        if (table == null) {
            written = 0;
            value = last - value + 2;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            written++;
            // Each later byte is the previous one minus the table byte plus 2, the opposite sign
            // to the delta rule in decodeBytes.
            value = value - table[position] + 2;
        }
    }

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    // Loads the stored check values, recomputes them when missing or stale, and fails when they differ.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The superclass gets the context first, so the activity is attached even when the
            // check below is skipped or fails.
            super.attachBaseContext(context);
            if (TABLE_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            // Leaving resolved with values set reuses the stored pair. Leaving stale, or reaching
            // its end when the window has passed, recomputes and stores a new pair and stamp
            // below.
            resolved: {
                stale: {
                    long validUntil;
                    long current;
                    try {
                        // The stamp and the values are public static fields on classes found
                        // through ClassResolver; their field names come from decodeBytes with
                        // seeds taken from TABLE_BYTES.
                        Class stampHolder = (Class) ClassResolver.resolve(12
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                195 - ExpandableListView.getPackedPositionChild(0L), (char) Color.alpha(0));
                        byte seed = TABLE_BYTES[17];
                        byte lengthSeed = TABLE_BYTES[5];
                        Object[] fieldName = new Object[1];
                        decodeBytes(seed, seed, lengthSeed, fieldName);
                        long stamp = stampHolder.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means nothing has been stored yet and forces
                        // recomputation.
                        if (stamp == -1L) {
                            break stale;
                        }
                        // Stored values stay valid while the current reading is at most stamp +
                        // 1909; for a stamp of 1000 they are reused up to a reading of 2909.
                        validUntil = stamp + 1909L;
                        float minVolume = AudioTrack.getMinVolume();
                        int classKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32003;
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(classKey, encodedClass, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodKey = AndroidCharacter.getMirror('0') + 32639;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodKey, encodedMethod, methodName);
                        // The current reading comes from a static no-argument method returning a
                        // Long, whose class and method names come from decodeChars.
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure here is replaced by a bare RuntimeException, so the original
                        // cause is not kept.
                        throw new RuntimeException();
                    }
                    if (validUntil >= current) {
                        Class valuesHolder = (Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 12, 196 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (AndroidCharacter.getMirror('0') - 48));
                        byte[] table = TABLE_BYTES;
                        byte seed = (byte) -table[9];
                        byte lengthSeed = table[14];
                        Object[] fieldName = new Object[1];
                        decodeBytes(seed, (byte) (seed - 5), lengthSeed, fieldName);
                        values = (Object[]) valuesHolder.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // Without an application context there is nothing to compute against, so the
                // method returns without comparing values.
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
                    Object[] arguments = {this};
                    byte classSeed = (byte) (nameBytes[5] - 1);
                    byte classValueSeed = nameBytes[5];
                    Object[] className = new Object[1];
                    decodeName(classSeed, classSeed, classValueSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (nameBytes[5] - 1);
                    byte methodPositionSeed = nameBytes[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodSeed, methodPositionSeed, (byte) (methodPositionSeed - 1), methodName);
                    // The computed int comes from a static method taking one Object, invoked with
                    // this activity as that argument.
                    computedValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown when
                    // present to surface the real failure; the two catch blocks below do the same.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] arguments = {-1053974692};
                    // The resolved constructor is kept in ClassResolver.cache under a fixed key,
                    // so later calls skip resolving it; the method below is cached the same way.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 16, 180 - TextUtils.getCapsMode("", 0, 0),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments follow the looked-up signature: Context, the computed int, the
                    // int 32, then the checker as an instance of the type resolved for the last
                    // parameter.
                    Object[] arguments = new Object[4];
                    arguments[3] = checker;
                    arguments[2] = 32;
                    arguments[1] = computedValue;
                    arguments[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        int classSeed = KeyEvent.normalizeMetaState(0) + 12;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class methodHolder = (Class) ClassResolver.resolve(classSeed,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte valueSeed = TABLE_BYTES[30];
                        byte lengthSeed = TABLE_BYTES[17];
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 27, valueSeed, lengthSeed, methodName);
                        method = methodHolder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - Drawable.resolveOpacity(0, 0),
                                TextUtils.indexOf("", '0', 0) + 292, (char) (TextUtils.getOffsetBefore("", 0) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The result is an Object array whose first two elements are int arrays,
                    // compared at the end of this method.
                    values = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class valuesHolder = (Class) ClassResolver.resolve(TextUtils.getCapsMode("", 0, 0) + 12,
                        KeyEvent.getDeadChar(0, 0) + 196, (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                byte[] table = TABLE_BYTES;
                byte seed = (byte) -table[9];
                byte lengthSeed = table[14];
                Object[] fieldName = new Object[1];
                decodeBytes(seed, (byte) (seed - 5), lengthSeed, fieldName);
                // Writes the fresh values into the same field read on the reuse path, so later
                // calls within the window skip recomputation.
                valuesHolder.getField((String) fieldName[0]).set(null, values);
                long current;
                try {
                    int classKey = KeyEvent.keyCodeFromString("") + 32003;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(classKey, encodedClass, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodKey = View.MeasureSpec.getSize(0) + 32687;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, encodedMethod, methodName);
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Class stampHolder = (Class) ClassResolver.resolve(TextUtils.indexOf("", '0', 0, 0) + 13,
                        196 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (char) (AndroidCharacter.getMirror('0') - 48));
                byte[] stampTable = TABLE_BYTES;
                byte stampSeed = stampTable[17];
                byte stampLengthSeed = stampTable[5];
                Object[] stampField = new Object[1];
                decodeBytes(stampSeed, stampSeed, stampLengthSeed, stampField);
                // Saving the current reading as the new stamp restarts the window: later calls
                // reuse the values until the reading exceeds this stamp + 1909.
                stampHolder.getField((String) stampField[0]).set(null, current);
            }
            // Only the first element of each int array is compared; equal values let
            // attachBaseContext return normally.
            int secondValue = ((int[]) values[1])[0];
            int firstValue = ((int[]) values[0])[0];
            if (firstValue != secondValue) {
                new VersionMismatch(firstValue, secondValue, 2);
                // The exception message carries the first value.
                throw new RuntimeException(String.valueOf(firstValue));
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones rethrown from the reflective calls, passes
            // through sneakyThrow unchanged, because attachBaseContext declares no checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and the lifecycle overrides below only delegate to the superclass.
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

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it performs no check and the original throwable
        // is thrown as is; the declared return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
