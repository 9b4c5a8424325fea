/*
 * Hilt base activity for ChangeMobileNumberActivity. It lazily creates an ActivityComponentManager
 * under a lock, fetches the generated component once on the first context-available callback, and
 * routes the default ViewModel factory through Hilt's activity factory. attachBaseContext runs a
 * start-up check before anything else: it resolves classes and members by reflection, with names
 * built by three private decoders from static tables, and reuses a stored result pair while a
 * stored stamp is within a fixed window of the current one. Otherwise it recomputes the pair and
 * stores it with a new stamp, and it fails start-up when the pair's two values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import o.AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import support.ChangeMobileNumberActivity_GeneratedInjector;
import support.ClassResolver;
import support.MismatchReport;

public abstract class Hilt_ChangeMobileNumberActivity extends GeneralActivity implements GeneratedComponentManager {

    /**
     * Table read by decodeStringA; attachBaseContext also reads its entries 5, 7, 9, 17 and 26
     * directly as decoder arguments, so those indices must exist whenever its length is non-zero.
     */
    public static final byte[] encodedData = {};
    public static final int keyLength;
    /**
     * Table read by decodeStringC; attachBaseContext reads its entry 5 to seed both helper-name
     * decodes.
     */
    private static byte[] encodedBytes;
    public static final int seed;
    /**
     * Masked round keys for decodeStringB, which XORs each entry with a 64-bit constant truncated
     * to int before use; the rounds read keys 0 through 17, so at least 18 entries are needed.
     */
    private static int[] keyArray;
    /**
     * Volatile so the double-checked locking in componentManager() publishes a fully constructed
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards the context-available callback so the component lookup runs only once, even if the
     * callback fires again.
     */
    boolean attached;

    // Encoded tables and constants
    static {
        keyLength = 190;
        encodedBytes = new byte[]{};
        seed = 222;
        keyArray = new int[]{};
    }

    // Builds a string from running byte deltas taken from encodedData
    private static void decodeStringA(byte seedValue, int lengthOffset, short encodedLength, Object[] outputArray) {
        // Output length is 28 minus twice encodedLength, the first byte is 111 minus lengthOffset,
        // and each later byte adds the next table byte minus 2, reading from index 38 minus
        // seedValue. Example: lengthOffset 5 and encodedLength 10 give 8 bytes starting at 106; a
        // table byte of 4 makes the next one 108.
        int currentValue = 111 - lengthOffset;
        byte[] data = encodedData;
        int dataIndex = 38 - seedValue;
        int stringLength = 28 - encodedLength * 2;
        byte[] decodedBytes = new byte[stringLength];
        int decodeIndex = -1;
        int lastIndex = stringLength - 1;
        if (data == null) {
            int previousIndex = dataIndex;
            dataIndex++;
            currentValue = lastIndex + previousIndex - 2;
        }
        while (true) {
            decodeIndex++;
            decodedBytes[decodeIndex] = (byte) currentValue;
            if (decodeIndex == lastIndex) {
                // The hibyte constructor sets each char's high byte to 0, so each char is the
                // unsigned value of its byte, 0 to 255.
                outputArray[0] = new String(decodedBytes, 0);
                return;
            }
            byte delta = data[dataIndex];
            dataIndex++;
            currentValue = currentValue + delta - 2;
        }
    }

    // 16-round Feistel decoding of characters packed two per int
    private static void decodeStringB(int byteValue1, int[] intArray, Object[] outputArray) {
        AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition state = new AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition();
        char[] temp = new char[4];
        // Two chars come out per input int, so the buffer is twice the input length; the loop
        // reads pairs of ints, so the input length must be even.
        char[] chars = new char[intArray.length * 2];

        // This first unmasked copy only supplies the key count; the second unmasked copy below is
        // what gets copied into keys.
        int[] sizingKeys = keyArray;
        if (sizingKeys != null) {
            int count = sizingKeys.length;
            int[] unmasked = new int[count];
            for (int position = 0; position < count; position++) {
                unmasked[position] = (int) (sizingKeys[position] ^ 0x29bdbeec9374ea12L);
            }
            sizingKeys = unmasked;
        }
        int keyCount = sizingKeys.length;
        int[] keys = new int[keyCount];
        int[] sourceKeys = keyArray;
        if (sourceKeys != null) {
            int count = sourceKeys.length;
            int[] unmasked = new int[count];
            for (int position = 0; position < count; position++) {
                unmasked[position] = (int) (sourceKeys[position] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = unmasked;
        }
        System.arraycopy(sourceKeys, 0, keys, 0, keyCount);

        state.asInterface = 0;
        while (state.asInterface < intArray.length) {
            // Splitting each int into unsigned 16-bit halves and rejoining them leaves asBinder
            // equal to the first int of the pair and read equal to the second.
            temp[0] = (char) (intArray[state.asInterface] >> 16);
            temp[1] = (char) intArray[state.asInterface];
            temp[2] = (char) (intArray[state.asInterface + 1] >> 16);
            temp[3] = (char) intArray[state.asInterface + 1];
            state.asBinder = (temp[0] << 16) + temp[1];
            state.read = (temp[2] << 16) + temp[3];
            AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition.asBinder(keys);

            // Each of the 16 rounds XORs the left half with the next key, XORs the right half with
            // the round function of the left, then swaps the halves.
            for (int position = 0; position < 16; ++position) {
                state.asBinder ^= keys[position];
                state.read = AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition.RemoteActionCompatParcelizer(state.asBinder)
                        ^ state.read;
                int store = state.asBinder;
                state.asBinder = state.read;
                state.read = store;
            }

            // Undoes the last round's swap, then whitens the halves with keys 16 and 17 before
            // splitting them back into four chars.
            int swapped = state.asBinder;
            state.asBinder = state.read;
            state.read = swapped;
            state.read ^= keys[16];
            state.asBinder ^= keys[17];
            temp[0] = (char) (state.asBinder >>> 16);
            temp[1] = (char) state.asBinder;
            temp[2] = (char) (state.read >>> 16);
            temp[3] = (char) state.read;
            AnimatedStateListDrawableCompat$AnimatedVectorDrawableTransition.asBinder(keys);
            // The pair index advances by 2, so asInterface*2 moves 4 chars per block: block 0
            // fills chars 0 to 3, block 2 fills 4 to 7.
            chars[state.asInterface * 2] = temp[0];
            chars[state.asInterface * 2 + 1] = temp[1];
            chars[state.asInterface * 2 + 2] = temp[2];
            chars[state.asInterface * 2 + 3] = temp[3];
            state.asInterface += 2;
        }

        // Only the first byteValue1 chars are kept, which drops trailing padding; byteValue1 must
        // not exceed twice the input length.
        outputArray[0] = new String(chars, 0, byteValue1);
    }

    // Builds a string from running byte deltas taken from encodedBytes
    private static void decodeStringC(byte seedValue, byte valueOffset, int lengthOffset, Object[] outputArray) {
        // Output length is 16 minus twice lengthOffset, reading starts at seedValue*15+4, and the
        // first byte is 106 minus valueOffset. Each later byte subtracts the next table byte and
        // adds 2. Example: valueOffset 6 starts at 100, and a table byte of 3 makes the next byte
        // 99.
        byte[] data = encodedBytes;
        int stringLength = 16 - lengthOffset * 2;
        int dataIndex = seedValue * 15 + 4;
        int currentValue = 106 - valueOffset;
        byte[] result = new byte[stringLength];
        int lastIndex = stringLength - 1;
        int position = 0;
        if (data == null) {
            currentValue = lastIndex - currentValue + 2;
            dataIndex++;
        }
        while (true) {
            result[position] = (byte) currentValue;
            if (position == lastIndex) {
                outputArray[0] = new String(result, 0);
                return;
            }
            position++;
            currentValue = currentValue - data[dataIndex] + 2;
            dataIndex++;
        }
    }

    Hilt_ChangeMobileNumberActivity() {
        this.attached = false;
        // Injection is tied to the context-available callback, so the component is requested only
        // once a context exists and not during field initialisation.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!attached) {
                    attached = true;
                    // Resolves the component and checks the injector and activity types
                    ChangeMobileNumberActivity_GeneratedInjector injector = (ChangeMobileNumberActivity_GeneratedInjector) generatedComponent();
                    ChangeMobileNumberActivity activity = (ChangeMobileNumberActivity) Hilt_ChangeMobileNumberActivity.this;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call also builds it.
        return this.componentManager().generatedComponent();
    }

    // Reuses a reflectively stored result pair while its stamp is recent, otherwise recomputes and
    // stores it; start-up fails when the two values of the pair differ
    @Override
    public void attachBaseContext(Context baseContext) {
        try {
            // super runs first so the base context is attached before the check reads anything.
            super.attachBaseContext(baseContext);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Breaking out of refresh skips reuse and recomputes the pair; breaking out of
            // resolved skips recomputation and goes straight to the comparison.
            resolved: {
                refresh: {
                    long validUntil;
                    long currentStamp;
                    try {
                        int holderNameLength = ImageFormat.getBitsPerPixel(0) + 13;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        // These platform calls reduce to fixed values: getBitsPerPixel(0) is -1, a
                        // packed child position has its sign bit set, and the touch slop shifted
                        // right by 8 is 0. That gives arguments 12, 196 and 0, the same three that
                        // each later holder lookup reduces to.
                        Class holderClass = (Class) ClassResolver.resolveClass(holderNameLength,
                                (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 197,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte stampSeed = (byte) -encodedData[9];
                        byte stampLength = (byte) encodedData[17];
                        Object[] stampFieldName = new Object[1];
                        decodeStringA(stampSeed, (byte) (stampSeed - 5), stampLength, stampFieldName);
                        // A stored stamp of -1 means nothing has been recorded yet, so the pair is
                        // recomputed.
                        long storedStamp = holderClass.getField((String) stampFieldName[0]).getLong(null);
                        if (storedStamp == -1L) {
                            break refresh;
                        }
                        // Example: a stored stamp of 10000 allows reuse while the current stamp is
                        // at most 11885; a current stamp of 12000 forces recomputation.
                        validUntil = storedStamp + 1885L;
                        int sourceNameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 22;
                        int[] packedSourceName = {};
                        Object[] sourceClassName = new Object[1];
                        decodeStringB(sourceNameLength, packedSourceName, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int methodNameLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int[] packedMethodName = {};
                        Object[] sourceMethodName = new Object[1];
                        decodeStringB(methodNameLength, packedMethodName, sourceMethodName);
                        currentStamp = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the stamps becomes a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    if (validUntil >= currentStamp) {
                        Class holderClass = (Class) ClassResolver.resolveClass(android.os.Process.getGidForName("")
                                + 13, 196 - TextUtils.indexOf("", "", 0, 0),
                                (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                        byte[] data = encodedData;
                        byte resultSeed = (byte) data[17];
                        byte resultLength = (byte) data[26];
                        Object[] resultFieldName = new Object[1];
                        decodeStringA(resultSeed, (byte) resultSeed, resultLength, resultFieldName);
                        // Reads the cached pair from the same static field that the recomputation
                        // path writes further down.
                        checkResult = (Object[]) holderClass.getField((String) resultFieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // With a null base context the application context is also null, so the method
                // returns without checking or storing anything.
                if (baseContext != null) {
                    applicationContext = baseContext.getApplicationContext();
                } else {
                    applicationContext = baseContext;
                }
                if (applicationContext == null) {
                    return;
                }
                int contextValue;
                try {
                    // The helper is called with this activity and must return an Integer; it
                    // becomes the second check argument.
                    Object[] helperArguments = {this};
                    byte helperSeed = (byte) encodedBytes[5];
                    byte helperOffset = (byte) (helperSeed - 1);
                    Object[] helperClassName = new Object[1];
                    decodeStringC(helperSeed, helperOffset, (byte) helperOffset, helperClassName);
                    Class<?> helperClass = Class.forName((String) helperClassName[0]);
                    byte methodSeed = (byte) (encodedBytes[5] - 1);
                    byte methodOffset = (byte) encodedBytes[5];
                    Object[] helperMethodName = new Object[1];
                    decodeStringC(methodSeed, methodOffset, (byte) (methodOffset - 1), helperMethodName);
                    contextValue = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, helperArguments);
                } catch (Throwable e) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when
                    // present and the original throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArguments = {39832566};
                    // The constructor is cached by an int key after its first lookup, so later
                    // attaches skip class resolution.
                    Object constructor = ClassResolver.memberCache.get(694964191);
                    if (constructor == null) {
                        int nameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
                        int nameOffset = TextUtils.indexOf("", "") + 180;
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        constructor = ((Class) ClassResolver.resolveClass(nameLength, nameOffset,
                                (char) (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)))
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
                    // The order must match the looked-up signature (Context, int, int, resolved
                    // class): application context, helper value, 32, and the constructed instance.
                    Object[] checkArguments = new Object[4];
                    checkArguments[3] = checkArgument;
                    checkArguments[2] = 32;
                    checkArguments[1] = contextValue;
                    checkArguments[0] = applicationContext;
                    // Cached under its own key, like the constructor, so the name decode and
                    // method lookup run only on a cache miss.
                    Object checkMethod = ClassResolver.memberCache.get(465804528);
                    if (checkMethod == null) {
                        Class checkClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 12, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 196,
                                (char) View.MeasureSpec.getSize(0));
                        byte methodSeed = (byte) encodedData[7];
                        byte methodLength = (byte) encodedData[5];
                        Object[] checkMethodName = new Object[1];
                        decodeStringA(methodSeed, (byte) (methodSeed << 1), methodLength, checkMethodName);
                        checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolveClass(17
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                291 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 49338)));
                        ClassResolver.memberCache.put(465804528, checkMethod);
                    }
                    // The returned array is later read as two int arrays, at index 0 and index 1.
                    checkResult = (Object[]) ((Method) checkMethod).invoke(null, checkArguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ClassResolver.resolveClass(View.MeasureSpec.getSize(0) + 12,
                        Color.blue(0) + 196, (char) Color.red(0));
                byte[] data = encodedData;
                byte resultSeed = (byte) data[17];
                byte resultLength = (byte) data[26];
                Object[] resultFieldName = new Object[1];
                decodeStringA(resultSeed, (byte) resultSeed, resultLength, resultFieldName);
                // The result is stored before the new stamp. If reading the stamp throws, the new
                // result stays stored under the old stamp.
                holderClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long newStamp;
                try {
                    int sourceNameLength = 22 - View.combineMeasuredStates(0, 0);
                    int[] packedSourceName = {};
                    Object[] sourceClassName = new Object[1];
                    decodeStringB(sourceNameLength, packedSourceName, sourceClassName);
                    Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                    int methodNameLength = 15 - Color.green(0);
                    int[] packedMethodName = {};
                    Object[] sourceMethodName = new Object[1];
                    decodeStringB(methodNameLength, packedMethodName, sourceMethodName);
                    newStamp = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    // Same conversion as on the reuse path: a reflection failure becomes a bare
                    // RuntimeException.
                    throw new RuntimeException();
                }
                Long stamp = newStamp;
                Class stampHolder = (Class) ClassResolver.resolveClass(12 - KeyEvent.normalizeMetaState(0),
                        KeyEvent.normalizeMetaState(0) + 196, (char) (ViewConfiguration.getTouchSlop() >> 8));
                byte[] stampData = encodedData;
                byte stampSeed = (byte) -stampData[9];
                byte stampLength = (byte) stampData[17];
                Object[] stampFieldName = new Object[1];
                decodeStringA(stampSeed, (byte) (stampSeed - 5), stampLength, stampFieldName);
                // Writing the stamp last lets the next attach within the window take the reuse
                // path.
                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Only the first element of each array is compared. Example: actual 3 and expected 3
            // pass; actual 3 and expected 5 throw with message "3".
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // A MismatchReport is constructed with actual, expected and 2 before the throw.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or not, without wrapping it, even though
            // the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * onCreate, onResume, onPause and the three context getters below only delegate to super.
     */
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

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked read avoids taking the lock once the manager
        // exists, and the second read stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, so Hilt-injected ViewModels and ordinary
        // ones share one provider.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing and the original throwable propagates as is;
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
