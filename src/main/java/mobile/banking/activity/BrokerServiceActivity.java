/*
 * Hosts the broker-permission flow: it inflates the data-bound layout, sets up a navigation graph
 * that starts at the permission list, keeps the toolbar in step with each destination and shows
 * the view model's error messages. The view model is built lazily from the activity's own store,
 * factory and extras producers and is first touched in onPageReady, after initViews has set the
 * binding and nav controller that the toolbar callback reads. Earlier, attachBaseContext runs a
 * reflective check that compares two stored integers and throws when they differ, caching its
 * result and a long value in static fields of looked-up classes.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.viewmodel.BrokerViewModel;

import support.ActivityBrokerServiceBinding;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import o.DateUtils2;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import o.NoOpLogger;
import support.ReflectionCache;
import o.UiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import support.ValueMismatch;
import kotlin.jvm.functions.Function0;
import support.XteaState;

public final class BrokerServiceActivity extends Hilt_BrokerServiceActivity {
    /**
     * Read by decodeFromTable and by attachBaseContext at fixed indexes; while it is empty
     * attachBaseContext returns before any of those reads.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final int TABLE_SEED;
    /**
     * Source bytes for decodeFromKeyTable; attachBaseContext also derives that method's offset,
     * length and mask from index 5.
     */
    private static byte[] dataTable;
    public static final int TABLE_CHECK;
    /**
     * Key words for decodeXtea; each entry is XORed with a 64-bit constant and narrowed to its low
     * 32 bits before use.
     */
    private static int[] keyTable;
    /**
     * Assigned in initViews and read by the destination callback; reading it earlier throws
     * UninitializedPropertyAccessException through the Kotlin null checks.
     */
    public ActivityBrokerServiceBinding activityBinding;
    private NavController navController;

    /**
     * Stays empty if navigation setup in initViews throws before the title assignment.
     */
    private String toolbarTitle = "";
    /**
     * ViewModelLazy creates the BrokerViewModel on the first getValue call, not in the
     * constructor.
     */
    private final Lazy viewModel;

    static {
        TABLE_SEED = 139;
        dataTable = new byte[]{};
        TABLE_CHECK = 149;
        keyTable = new int[]{};
    }

    /**
     * The producers only capture this activity, so none of them run until the view model is first
     * requested, by which time the activity's store exists.
     */
    public BrokerServiceActivity() {
        ComponentActivity activity = this;
        Function0 factoryProducer = new BrokerServiceActivity$FactoryProvider(activity);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(BrokerViewModel.class);
        Function0 storeProducer = new BrokerServiceActivity$StoreProvider(activity);
        Function0 extrasProducer = new BrokerServiceActivity$ExtrasProvider(null, activity);
        this.viewModel = (Lazy) new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    /**
     * Order matters: the binding must be set before the fragment container id is read, and the nav
     * controller must be set before the destination listener is attached, or the
     * uninitialized-property checks throw.
     */
    @Override
    protected final void initViews() {
        super.initViews();
        ViewDataBinding contentView = DataBindingUtil.setContentView((Activity) this,
                mob.banking.android.R.layout.activity_broker_service);
        Intrinsics.checkNotNullExpressionValue(contentView, "");
        ActivityBrokerServiceBinding activityBrokerBinding = (ActivityBrokerServiceBinding) contentView;
        Intrinsics.checkParameterIsNotNull(activityBrokerBinding, "");
        this.activityBinding = activityBrokerBinding;
        ViewDataBinding activityBrokerBinding2 = null;
        if (activityBrokerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityBrokerBinding = null;
        }
        // The icon image is set once here; the destination callback only toggles its visibility.
        activityBrokerBinding.toolbar.icon.setImageResource(mob.banking.android.R.drawable.config_add);
        // Failures while finding the NavHostFragment or building the graph are swallowed and only
        // reach the logger stub; if that happens before navController is assigned, the check after
        // this block throws UninitializedPropertyAccessException.
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            ActivityBrokerServiceBinding activityBrokerBinding3 = this.activityBinding;
            if (activityBrokerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                activityBrokerBinding3 = null;
            }
            Fragment findFragmentById = supportFragmentManager.findFragmentById(activityBrokerBinding3.fragmentContainer.getId());
            // Throws NullPointerException when no fragment sits in the container; the cast below
            // requires that fragment to be a NavHostFragment.
            Intrinsics.checkNotNull(findFragmentById);
            NavController navController = ((NavHostFragment) findFragmentById).getNavController();
            Intrinsics.checkParameterIsNotNull(navController, "");
            this.navController = navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                navController = null;
            }
            NavGraph inflate = navController.getNavInflater().inflate(mob.banking.android.R.navigation.broker_nav);
            // The start destination is set in code before setGraph, because setGraph navigates to
            // the graph's start destination immediately.
            inflate.setStartDestination(mob.banking.android.R.id.broker_permission_list_fragment);
            NavController navController2 = this.navController;
            if (navController2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                navController2 = null;
            }
            navController2.setGraph(inflate);
            // The title is a fixed literal; getToolbarTitle returns it from then on.
            Intrinsics.checkNotNullExpressionValue("\u0644\u06cc\u0633\u062a \u062f\u0633\u062a\u0631\u0633\u06cc \u06a9\u0627\u0631\u06af\u0632\u0627\u0631\u06cc",
                    "");
            this.toolbarTitle = "\u0644\u06cc\u0633\u062a \u062f\u0633\u062a\u0631\u0633\u06cc \u06a9\u0627\u0631\u06af\u0632\u0627\u0631\u06cc";
        } catch (Exception e) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e.getMessage();
            NoOpLogger.log();
        }
        DateUtils2 dateUtils = DateUtils2.INSTANCE;
        NavController navController3 = this.navController;
        if (navController3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            navController3 = null;
        }
        // The callback fires for every destination, including the start destination that setGraph
        // navigated to.
        DateUtils2.addDestinationListener(navController3,
                (Function1) new BrokerServiceActivity$DestinationChangedCallback(this));
        ViewDataBinding activityBrokerBinding4 = this.activityBinding;
        if (activityBrokerBinding4 != null) {
            activityBrokerBinding2 = activityBrokerBinding4;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
        }
        View root = activityBrokerBinding2.getRoot();
        Intrinsics.checkNotNull(root);
        // Applies a typeface loaded from the assets of GeneralActivity.currentActivity to the view
        // tree under the layout root, so that static must be non-null here.
        UiUtils.applyFont((ViewGroup) root,
                Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), ""));
    }

    /**
     * Returns the value set in initViews, or the empty initial value if navigation setup failed.
     */
    @Override
    protected final String getToolbarTitle() {
        return this.toolbarTitle;
    }

    /**
     * The first getValue here creates the view model from this activity's store. LiveData only
     * delivers to an observer whose owner is at least started and drops it when the owner is
     * destroyed, so error messages reach showError only while this screen is visible.
     */
    @Override
    protected final void onPageReady() {
        super.onPageReady();
        try {
            LiveData<String> liveData = (LiveData) ((BrokerViewModel) viewModel.getValue()).errorMessage;
            LifecycleOwner lifecycleOwner = this;
            // Adapts each LiveData value to showError; the value is cast to String, so a null
            // message is passed through as null.
            final class MessageCallback extends Lambda implements Function1 {
                private BrokerServiceActivity activity;

                @Override
                public final Object invoke(Object value) {
                    String message = (String) value;
                    activity.showError(message);
                    return Unit.INSTANCE;
                }

                MessageCallback(BrokerServiceActivity activity) {
                    super(1);
                    this.activity = activity;
                }
            }
            Function1 callback = new MessageCallback(this);
            liveData.observe(lifecycleOwner, (Observer) new BrokerServiceActivity$ObserverAdapter(callback));
        } catch (Exception e) {
            Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
            e.getMessage();
            NoOpLogger.log();
            return;
        }
    }

    // Decodes a string from the key-table cipher (18-entry key, 16 rounds per block).
    private static void decodeXtea(int length, int[] ciphertext, Object[] output) {
        // Each ciphertext block reads two ints, so the array length must be even; text holds two
        // chars per int, and length chooses how many of them form the result.
        XteaState state = new XteaState();
        char[] buffer = new char[4];
        char[] text = new char[ciphertext.length * 2];
        int[] keySource = keyTable;
        // The cast keeps only the low 32 bits of each XOR with the 64-bit constant.
        if (keySource != null) {
            int keyLength = keySource.length;
            int[] decoded = new int[keyLength];
            for (int i = 0; i < keyLength; i++) {
                decoded[i] = (int) (keySource[i] ^ 0x29bdbeec9374ea12L);
            }
            keySource = decoded;
        }
        // keySource only supplies the length; keyInternal is filled from a second unmasked copy of
        // the same table, so both hold identical words.
        int blocksLen = keySource.length;
        int[] keyInternal = new int[blocksLen];
        int[] keyCopy = keyTable;
        if (keyCopy != null) {
            int keyLength = keyCopy.length;
            int[] decoded = new int[keyLength];
            for (int i = 0; i < keyLength; i++) {
                decoded[i] = (int) (keyCopy[i] ^ 0x29bdbeec9374ea12L);
            }
            keyCopy = decoded;
        }
        System.arraycopy(keyCopy, 0, keyInternal, 0, blocksLen);
        // Each step handles one 64-bit block: the two ints are split into 16-bit chars and
        // rejoined as the left and right halves.
        for (state.index = 0; state.index < ciphertext.length; state.index += 2) {
            buffer[0] = (char) (ciphertext[state.index] >>> 16);
            buffer[1] = (char) ciphertext[state.index];
            buffer[2] = (char) (ciphertext[state.index + 1] >>> 16);
            buffer[3] = (char) ciphertext[state.index + 1];
            state.left = (buffer[0] << 16) + buffer[1];
            state.right = (buffer[2] << 16) + buffer[3];
            // XteaState.expandKey is called on the shared keyInternal array before and after every
            // block.
            XteaState.expandKey(keyInternal);
            // Each round XORs left with the next key word, mixes left into right, then swaps; the
            // extra swap after the loop undoes the last one before words 16 and 17 are applied.
            for (int round = 0; round < 16; round++) {
                state.left ^= keyInternal[round];
                state.right = XteaState.mix(state.left) ^ state.right;
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
            }
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= keyInternal[16];
            state.left ^= keyInternal[17];
            int finalLeft = state.left;
            int finalRight = state.right;
            buffer[0] = (char) (state.left >>> 16);
            buffer[1] = (char) state.left;
            buffer[2] = (char) (state.right >>> 16);
            buffer[3] = (char) state.right;
            XteaState.expandKey(keyInternal);
            // Output starts at index*2 because every input int yields two chars; e.g. the block at
            // index 2 fills text[4] through text[7].
            text[state.index * 2] = buffer[0];
            text[(state.index * 2) + 1] = buffer[1];
            text[(state.index * 2) + 2] = buffer[2];
            text[(state.index * 2) + 3] = buffer[3];
        }
        // Only the first length chars are kept, which drops padding from the last block; a length
        // above ciphertext.length*2 throws.
        output[0] = new String(text, 0, length);
    }

    // Builds a string whose bytes are a running sum over EMPTY_BYTES.
    private static void decodeFromTable(int offset, short length, int mask, Object[] output) {
        // The first byte is 111 - mask; each later byte i subtracts data[offset+4+i] and 2 from
        // the previous one. The output has length*2+8 bytes, e.g. length 3 gives 14 bytes, reading
        // data[offset+5] through data[offset+17].
        int key = 111 - mask;
        byte[] data = EMPTY_BYTES;
        int position = offset + 4;
        int size = length * 2 + 8;
        byte[] tmp = new byte[size];
        int bufferMask = size - 1;
        int i;
        // EMPTY_BYTES is a final array set at class load, so the else branch is the one taken.
        if (data == null) {
            int lastIndex = bufferMask;
            i = 0;
            key = position + -lastIndex - 2;
        } else {
            i = 0;
        }
        while (true) {
            tmp[i] = (byte) key;
            position++;
            if (i == bufferMask) {
                // The two-argument byte constructor makes each char the unsigned byte value with a
                // zero high byte, so chars stay in 0 to 255.
                output[0] = new String(tmp, 0);
                return;
            }
            i++;
            key = key + -data[position] - 2;
        }
    }

    // Builds a string whose bytes are a running sum over dataTable.
    private static void decodeFromKeyTable(byte offset, int length, int mask, Object[] output) {
        // The first byte is 106 - mask; each later byte adds the next table byte plus 2. Size is
        // 16 - offset*4, so offset must be below 4 for a non-empty buffer; e.g. offset 1 and
        // length 1 give 12 bytes read from data[4] through data[14].
        int position = 19 - length * 15;
        int size = 16 - offset * 4;
        byte[] data = dataTable;
        int key = 106 - mask;
        byte[] tmp = new byte[size];
        int bufferMask = size - 1;
        int i;
        if (data == null) {
            position++;
            i = 0;
            key = key + bufferMask + 2;
        } else {
            i = 0;
        }
        while (true) {
            tmp[i] = (byte) key;
            if (i == bufferMask) {
                output[0] = new String(tmp, 0);
                return;
            }
            i++;
            byte value = data[position];
            position++;
            key = key + value + 2;
        }
    }

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    // Runs the reflective integrity check and caches its result; throws when the two values differ.
    @Override
    public final void attachBaseContext(Context context) {
        // The base context is attached first so it exists before any lookup; every throwable from
        // the whole check is rethrown unchecked through sneakyThrow.
        try {
            super.attachBaseContext(context);
            if (EMPTY_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // break cached jumps straight to the final comparison with a stored result; break
            // expired, or failing the limit test, falls into the recompute path that stores a new
            // result and value.
            cached: {
                byte storedFieldMask;
                expired: {
                    long limit;
                    long currentValue;
                    try {
                        Class holderClass = (Class) ReflectionCache.lookup(11
                                - MotionEvent.axisFromString(""), View.resolveSize(0, 0) + 196,
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte fieldOffset = (byte) EMPTY_BYTES[14];
                        byte fieldLength = (byte) -EMPTY_BYTES[5];
                        storedFieldMask = (byte) 29;
                        Object[] fieldName = new Object[1];
                        decodeFromTable(fieldOffset, fieldLength, storedFieldMask, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 means nothing is cached yet and forces
                        // recomputation.
                        if (storedValue == -1L) {
                            break expired;
                        }
                        // The cached result stays valid while the current value is at most the
                        // stored one plus 1886; e.g. stored 10,000 keeps the cache until the
                        // current value passes 11,886.
                        limit = storedValue + 1886L;
                        int classNameLength = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int[] classNameCipher = {};
                        Object[] className = new Object[1];
                        decodeXtea(classNameLength, classNameCipher, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // The length is 16 minus the sign of the zoom-controls timeout, so a
                        // positive timeout gives 15 and a zero one gives 16.
                        int methodNameLength = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int[] methodNameCipher = {};
                        Object[] methodName = new Object[1];
                        decodeXtea(methodNameLength, methodNameCipher, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // The cached Object[] is read from the static field whose name comes from
                    // table entries 9, 27 and 17.
                    if (limit >= currentValue) {
                        Class holderClass = (Class) ReflectionCache.lookup(TextUtils.getOffsetAfter("", 0)
                                + 12, 196 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) (MotionEvent.axisFromString("") + 1));
                        byte[] table = EMPTY_BYTES;
                        byte fieldOffset = (byte) (table[9] - 1);
                        byte fieldLength = (byte) table[27];
                        byte fieldMask = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeFromTable(fieldOffset, fieldLength, fieldMask, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                // Without a context or an application context the method returns silently, with no
                // comparison done.
                Context applicationContext = context != null ? context.getApplicationContext() : context;
                if (applicationContext == null) {
                    return;
                }
                int resultCode;
                try {
                    // Calls a static one-argument method, on a class named through
                    // decodeFromKeyTable, with this activity; its int result feeds the final call.
                    // Offset, length and mask all come from dataTable[5]; e.g. if it held 0, the
                    // class name would use (1, 1, 1): 12 bytes starting at 105.
                    Object[] args = {this};
                    byte classOffset = (byte) (dataTable[5] + 1);
                    byte classLength = (byte) classOffset;
                    Object[] className = new Object[1];
                    decodeFromKeyTable(classOffset, classLength, (byte) classLength, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) (dataTable[5] + 1);
                    byte methodLength = (byte) -dataTable[5];
                    Object[] methodName = new Object[1];
                    decodeFromKeyTable(methodOffset, methodLength, (byte) methodLength, methodName);
                    resultCode = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] args = {1581612427};
                    // The constructor is kept in ReflectionCache.CACHE under a fixed key, so
                    // lookup and getDeclaredConstructor run only when that entry is missing.
                    Object cachedConstructor = ReflectionCache.CACHE.get(694964191);
                    if (cachedConstructor == null) {
                        int lookupLength = 16 - Color.green(0);
                        int lookupOffset = TextUtils.getOffsetBefore("", 0) + 180;
                        float minVolume = AudioTrack.getMinVolume();
                        cachedConstructor = ((Class) ReflectionCache.lookup(lookupLength, lookupOffset,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.CACHE.put(694964191, cachedConstructor);
                    }
                    instance = ((Constructor) cachedConstructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments follow the getMethod signature below: application context,
                    // resultCode, 32, then the constructed instance.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = resultCode;
                    args[0] = applicationContext;
                    Object cachedMethod = ReflectionCache.CACHE.get(465804528);
                    if (cachedMethod == null) {
                        Class holderClass = (Class) ReflectionCache.lookup(View.resolveSize(0, 0) + 12,
                                196 - View.combineMeasuredStates(0, 0), (char) TextUtils.indexOf("", "", 0));
                        byte nameLength = (byte) EMPTY_BYTES[17];
                        Object[] methodName = new Object[1];
                        decodeFromTable((byte) 26, nameLength, (byte) (nameLength | 0xe), methodName);
                        cachedMethod = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.lookup(Color.red(0) + 17,
                                Color.argb(0, 0, 0, 0) + 291, (char) (KeyEvent.normalizeMetaState(0) + 49338)));
                        ReflectionCache.CACHE.put(465804528, cachedMethod);
                    }
                    // The returned Object[] must hold int arrays at indexes 0 and 1; their first
                    // elements are compared at the end.
                    checkResult = (Object[]) ((Method) cachedMethod).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The new result is written to a field whose name is decoded from the same table
                // entries the cached path reads, so a later check within the limit can reuse it.
                Class resultHolderClass = (Class) ReflectionCache.lookup(12
                        - (ViewConfiguration.getTapTimeout() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 196,
                        (char) TextUtils.getCapsMode("", 0, 0));
                byte[] table = EMPTY_BYTES;
                byte resultFieldOffset = (byte) (table[9] - 1);
                byte resultFieldLength = (byte) table[27];
                byte resultFieldMask = (byte) table[17];
                Object[] resultFieldName = new Object[1];
                decodeFromTable(resultFieldOffset, resultFieldLength, resultFieldMask, resultFieldName);
                resultHolderClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long newValue;
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Like the first read, the name lengths are derived from the sign of a
                    // platform value: 22 plus it for the class, 15 minus it for the method.
                    int classNameLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22;
                    int[] classNameCipher = {};
                    Object[] className = new Object[1];
                    decodeXtea(classNameLength, classNameCipher, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
                    int methodNameLength = 15 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
                    int[] methodNameCipher = {};
                    Object[] methodName = new Object[1];
                    decodeXtea(methodNameLength, methodNameCipher, methodName);
                    newValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The fresh value is stored under a field name decoded with storedFieldMask, which
                // is always assigned (29) before any jump out of the first try block.
                Long storedNewValue = newValue;
                Class valueHolderClass = (Class) ReflectionCache.lookup(-16777204 - Color.rgb(0, 0, 0),
                        196 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte[] valueTable = EMPTY_BYTES;
                byte valueFieldOffset = (byte) valueTable[14];
                byte valueFieldLength = (byte) -valueTable[5];
                Object[] valueFieldName = new Object[1];
                decodeFromTable(valueFieldOffset, valueFieldLength, storedFieldMask, valueFieldName);
                valueHolderClass.getField((String) valueFieldName[0]).set(null, storedNewValue);
            }
            // checkResult[0][0] and checkResult[1][0] must match; on a mismatch a ValueMismatch is
            // built and a RuntimeException carrying the actual value is thrown.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Checked throwables pass through here as well, without appearing in the method
            // signature.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * This override and the overrides below only delegate to the superclass.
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
        // The cast to T is unchecked and erased, so the throwable leaves unchanged whatever its
        // type; the RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
