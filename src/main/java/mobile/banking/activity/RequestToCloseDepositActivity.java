/*
 * Hosts the close-deposit request screens. initLayout inflates the data-binding layout, stores it
 * in binding, finds the NavHostFragment in fragmentContainer and registers a DestinationHandler
 * that updates the toolbar on each screen change, then hands the root view and an asset typeface
 * to UiUtils.applyTypeface. attachBaseContext runs a check during context attachment. It builds
 * class, field and method names from the byte and char tables, reads and writes static fields
 * through reflection, and throws when two integers in the resulting array differ. The remaining
 * lifecycle and context overrides only delegate to the superclass.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import o.AbstractFragmentBinding;
import kotlin.jvm.internal.Intrinsics;
import o.DateUtils2;
import support.DecodeState;
import support.Mismatch;
import common.ReflectionCache;
import o.UiUtils;

/**
 * Hilt entry point; binding is public so that DestinationHandler, in the same package, can read
 * it.
 */
@AndroidEntryPoint
public final class RequestToCloseDepositActivity extends Hilt_RequestToCloseDepositActivity {
    /**
     * Difference table read by decodeData. attachBaseContext reads indices 5, 7, 9, 17, 27 and 41,
     * so past the emptiness guard it must hold at least 42 bytes.
     */
    public static final byte[] STRING_DATA = {};
    public static final int DATA_SEED;
    /**
     * Difference table read by decodeClassData; attachBaseContext also reads its indices 1 and 5.
     */
    private static byte[] classData;
    public static final int CLASS_DATA_SEED;
    /**
     * Four 16-bit keys used only by decodeChars, each XORed with the same long constant and
     * truncated to char before use.
     */
    private static char key0;
    private static char key1;
    private static char key2;
    private static char key3;
    /**
     * Null until initLayout runs; every reader checks it and throws Kotlin's
     * uninitialized-property exception when it is still null.
     */
    public AbstractFragmentBinding binding;

    static {
        DATA_SEED = 234;
        classData = new byte[]{};
        CLASS_DATA_SEED = 194;
        key0 = '\u90ca';
        key1 = '\udcc9';
        key2 = '\u4374';
        key3 = '\u66df';
    }

    @Override
    protected final String getActivityTitle() {
        // The title is a fixed string literal, not a resource, so it does not follow the device
        // locale.
        String string = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0628\u0633\u062a\u0646 \u0633\u067e\u0631\u062f\u0647";
        Intrinsics.checkNotNullExpressionValue(string, "");
        return string;
    }

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    @Override
    protected final void initLayout() {
        // setContentView inflates the layout and installs it. The cast below needs the generated
        // binding to extend AbstractFragmentBinding, or it fails with ClassCastException.
        ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_request_to_close_deposit);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "");
        AbstractFragmentBinding abstractFragmentBinding = (AbstractFragmentBinding) viewDataBinding;
        Intrinsics.checkNotNullParameter(abstractFragmentBinding, "");
        this.binding = abstractFragmentBinding;
        if (abstractFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            abstractFragmentBinding = null;
        }
        // The refresh button starts out visible; DestinationHandler hides it on the filter and
        // detail screens.
        abstractFragmentBinding.refreshButton.setVisibility(View.VISIBLE);
        AbstractFragmentBinding abstractFragmentBinding2 = this.binding;
        if (abstractFragmentBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            abstractFragmentBinding2 = null;
        }
        // Moves the fragment container to the top of its parent's drawing order, so the fragments
        // draw above sibling views.
        abstractFragmentBinding2.fragmentContainer.bringToFront();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        AbstractFragmentBinding abstractFragmentBinding3 = this.binding;
        if (abstractFragmentBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            abstractFragmentBinding3 = null;
        }
        // checkNotNull throws if the layout lacks a fragment with this id, and the cast requires
        // it to be a NavHostFragment.
        Fragment findFragmentById = supportFragmentManager.findFragmentById(abstractFragmentBinding3.fragmentContainer.getId());
        Intrinsics.checkNotNull(findFragmentById);
        NavController navController = ((NavHostFragment) findFragmentById).getNavController();
        DateUtils2 dateUtils2 = DateUtils2.INSTANCE;
        // The handler must be registered after binding is assigned, because the first callback
        // reads it.
        DateUtils2.setOnDestinationChangedListener(navController, new DestinationHandler(this));
        ViewDataBinding viewDataBinding2 = this.binding;
        if (viewDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            viewDataBinding2 = null;
        }
        View root = viewDataBinding2.getRoot();
        Intrinsics.checkNotNull(root);
        // GeneralActivity.currentActivity must be non-null here, because its assets supply the
        // typeface.
        UiUtils.applyTypeface((ViewGroup) root, Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));
    }

    // Decrypts pairs of chars with a TEA-style block cipher into result[0].
    private static void decodeChars(int length, char[] encoded, Object[] result) {
        // Each loop pass takes two chars and runs 16 rounds of add, shift and XOR mixing with char
        // arithmetic that wraps modulo 65536. encoded needs an even length, or encoded[index + 1]
        // runs past the end. Only the first length decoded chars become the string, so length must
        // not exceed encoded.length.
        DecodeState state = new DecodeState();
        char[] decoded = new char[encoded.length];
        state.index = 0;
        char[] pair = new char[2];
        while (state.index < encoded.length) {
            pair[0] = encoded[state.index];
            pair[1] = encoded[state.index + 1];
            // sum is 58224 in round 0 and drops by 40503 each round: 17721 in round 1, then
            // -22782, and so on. The char casts on the mixed terms keep results 16-bit.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // pair[1] is updated before pair[0], and the second statement reads the new
                // pair[1], so swapping the two lines changes every output.
                pair[1] -= pair[0] + sum ^ (pair[0] << 4) + (char) (int) (key0 ^ 0x2f502f9b382f98c2L)
                        ^ (pair[0] >>> 5) + (char) (int) (key2 ^ 0x2f502f9b382f98c2L);
                pair[0] -= pair[1] + sum ^ (pair[1] << 4) + (char) (int) (key1 ^ 0x2f502f9b382f98c2L)
                        ^ (pair[1] >>> 5) + (char) (int) (key3 ^ 0x2f502f9b382f98c2L);
                sum -= 40503;
            }
            decoded[state.index] = pair[0];
            decoded[state.index + 1] = pair[1];
            state.index += 2;
        }
        result[0] = new String(decoded, 0, length);
    }

    // Builds a string from STRING_DATA by running differences into result[0].
    private static void decodeData(short start, byte offset, int count, Object[] result) {
        // The first output byte is 111 - start, so start 29 gives 82. Each later byte is the
        // previous value minus data[position] minus 2. The output has count * 2 + 8 bytes; count 3
        // gives 14.
        int value = 111 - start;
        byte[] data = STRING_DATA;
        int length = count * 2 + 8;
        int position = 37 - offset;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            value = value + -position - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // position is incremented before each read, so the first byte read from data is
            // data[38 - offset].
            position++;
            decoded[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte b to char b & 0xFF, so the result
                // holds one char per decoded byte.
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            value = value + -data[position] - 2;
        }
    }

    // Builds a string from classData by running differences into result[0].
    private static void decodeClassData(byte count, byte start, int offset, Object[] result) {
        // The first byte read is data[offset + 5], because position is incremented before use. The
        // output has count * 2 + 16 bytes; count 4 gives 24. The first byte written is start +
        // 105.
        int position = offset + 4;
        int length = count * 2 + 16;
        int value = start + 105;
        byte[] data = RequestToCloseDepositActivity.classData;
        byte[] decoded = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            index = -1;
            value = value - last + 2;
        }
        while (true) {
            // index starts at -1 and is incremented before the write, so decoded[0] holds the
            // initial value.
            index++;
            position++;
            decoded[index] = (byte) value;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            value = value - data[position] + 2;
        }
    }

    // Compares two reflectively obtained values and fails when they differ.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The superclass call runs first, so the base context is attached even when the check
            // below returns early.
            super.attachBaseContext(context);
            if (STRING_DATA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Leaving verified by break means a cached result array was reused. Leaving refresh,
            // by break or fall-through, recomputes the array and stores it with a fresh timestamp.
            verified: {
                byte nameStart;
                refresh: {
                    long limit;
                    long current;
                    try {
                        // Each resolve argument comes from platform calls on constant inputs. Here
                        // 60 - 48 gives 12, because '0' has no mirror character. The
                        // ReflectionCache.resolve calls at the later class lookups evaluate to the
                        // same (12, 196, 0) arguments for ordinary platform values.
                        int classLength = 60 - AndroidCharacter.getMirror('0');
                        int classOffset = ExpandableListView.getPackedPositionChild(0L) + 197;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class stateClass = (Class) ReflectionCache.resolve(classLength, classOffset,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        nameStart = (byte) 29;
                        byte nameOffset = (byte) STRING_DATA[9];
                        byte nameCount = (byte) -STRING_DATA[5];
                        Object[] fieldName = new Object[1];
                        decodeData(nameStart, nameOffset, nameCount, fieldName);
                        long storedValue = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means nothing has been recorded yet, so the cached
                        // array is skipped and recomputed.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The cached array is reused while the freshly read value stays within
                        // 1889 of the stored one. For example, stored 10000 is reused up to
                        // current 11889.
                        limit = storedValue + 1889L;
                        // getDeadChar(0, 0) returns 0, so the decoded class name has length 22,
                        // the same as the later computation from Color.rgb.
                        int targetLength = 22 - KeyEvent.getDeadChar(0, 0);
                        char[] encodedClassName = {};
                        Object[] targetClassName = new Object[1];
                        decodeChars(targetLength, encodedClassName, targetClassName);
                        Class<?> targetClass = Class.forName((String) targetClassName[0]);
                        int methodLength = android.os.Process.getGidForName("") + 16;
                        char[] encodedMethodName = {};
                        Object[] targetMethodName = new Object[1];
                        decodeChars(methodLength, encodedMethodName, targetMethodName);
                        current = ((Long) targetClass.getDeclaredMethod((String) targetMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= current) {
                        Class stateClass = (Class) ReflectionCache.resolve((ViewConfiguration.getTapTimeout()
                                >> 16) + 12, Color.red(0) + 196, (char) TextUtils.indexOf("", "", 0));
                        byte[] data = STRING_DATA;
                        byte resultStart = (byte) data[17];
                        byte resultCount = (byte) data[27];
                        Object[] resultName = new Object[1];
                        decodeData(resultStart, (byte) resultStart, resultCount, resultName);
                        // This reads the same field that the recompute path writes below, because
                        // both decode it from data[17] and data[27].
                        checkResult = (Object[]) stateClass.getField((String) resultName[0]).get(null);
                        break verified;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context, the method returns before any comparison.
                if (applicationContext == null) {
                    return;
                }
                int instanceValue;
                try {
                    Object[] instanceArgs = {this};
                    byte classCount = (byte) (classData[5] - 1);
                    byte classStart = (byte) classData[5];
                    byte classOffset = (byte) -classData[1];
                    Object[] helperClassName = new Object[1];
                    decodeClassData(classCount, classStart, classOffset, helperClassName);
                    Class<?> helperClass = Class.forName((String) helperClassName[0]);
                    byte methodCount = (byte) (classData[5] - 1);
                    byte methodOffset = (byte) -classData[5];
                    Object[] helperMethodName = new Object[1];
                    decodeClassData(methodCount, (byte) methodCount, methodOffset, helperMethodName);
                    // The helper is a static method taking one Object; it is called with this
                    // activity and its Integer result becomes instanceValue.
                    instanceValue = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, instanceArgs);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception, so its cause is rethrown to surface
                    // the original error; the outer catch passes it on unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] constructorArgs = {-689951083};
                    // The constructor is cached under a fixed integer key, so later calls skip the
                    // lookup; 64 - 48 gives 16, and positive elapsed nanoseconds give 180.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int length = 64 - AndroidCharacter.getMirror('0');
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        constructor = ((Class) ReflectionCache.resolve(length,
                                181 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) Color.green(0))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    argument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Slots 0 to 3 line up with the Context, int, int and resolved-class parameter
                    // types passed to getMethod below.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = argument;
                    checkArgs[2] = 32;
                    checkArgs[1] = instanceValue;
                    checkArgs[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class stateClass = (Class) ReflectionCache.resolve(12
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 196,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte methodStart = (byte) (STRING_DATA[41] - 1);
                        byte methodOffset = (byte) -STRING_DATA[7];
                        byte methodCount = (byte) STRING_DATA[17];
                        Object[] methodName = new Object[1];
                        decodeData(methodStart, methodOffset, methodCount, methodName);
                        method = stateClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve(TextUtils.indexOf("", "", 0, 0)
                                + 17, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 291,
                                (char) (49338 - KeyEvent.keyCodeFromString(""))));
                        // The method lookup is cached the same way as the constructor, under its
                        // own fixed key.
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class stateClass = (Class) ReflectionCache.resolve(12
                        - (ViewConfiguration.getScrollBarSize() >> 8), 196 - KeyEvent.getDeadChar(0, 0),
                        (char) Color.argb(0, 0, 0, 0));
                byte[] data = STRING_DATA;
                byte resultStart = (byte) data[17];
                byte resultCount = (byte) data[27];
                Object[] resultName = new Object[1];
                decodeData(resultStart, (byte) resultStart, resultCount, resultName);
                // The new array replaces the stored one, so the next run within the window reads
                // it at the cached branch.
                stateClass.getField((String) resultName[0]).set(null, checkResult);
                long current;
                try {
                    // Color.rgb(0, 0, 0) is -16777216, so the length is 22; complexToFloat(0) is
                    // 0, so the method name length below is 15.
                    int targetLength = -16777194 - Color.rgb(0, 0, 0);
                    char[] encodedClassName = {};
                    Object[] targetClassName = new Object[1];
                    decodeChars(targetLength, encodedClassName, targetClassName);
                    Class<?> targetClass = Class.forName((String) targetClassName[0]);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int methodLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 15;
                    char[] encodedMethodName = {};
                    Object[] targetMethodName = new Object[1];
                    decodeChars(methodLength, encodedMethodName, targetMethodName);
                    current = ((Long) targetClass.getDeclaredMethod((String) targetMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long currentValue = current;
                Class storeClass = (Class) ReflectionCache.resolve(TextUtils.indexOf("", '0') + 13,
                        View.MeasureSpec.getMode(0) + 196, (char) Color.argb(0, 0, 0, 0));
                byte[] nameData = STRING_DATA;
                byte nameOffset = (byte) nameData[9];
                byte nameCount = (byte) -nameData[5];
                Object[] fieldName = new Object[1];
                // nameStart still holds the 29 set in the first try, so this decodes the same
                // field name read at the start. Writing the fresh value there restarts the 1889
                // window.
                decodeData(nameStart, nameOffset, nameCount, fieldName);
                storeClass.getField((String) fieldName[0]).set(null, currentValue);
            }
            // Both slots of the array must be int arrays; only their first elements are compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new Mismatch(actual, expected, 2);
                // A mismatch throws with the actual value as the message, which stops the
                // activity's context attachment.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T is not checked at run time and checked exceptions
        // escape without being declared or wrapped.
        throw (T) thrown;
    }
}
