/*
 * Hosts a cheque-status screen whose navigation graph starts on an inquiry fragment, or on an
 * acceptance-receipt fragment when the launching intent carries a report. setupForm binds the
 * layout, reads the extras and hands the chosen destination to initNavigation. Before any of that,
 * attachBaseContext runs a reflective startup check. It reads cached values from static fields on
 * classes found through ReflectionSupport and rebuilds them when needed. It then throws if two
 * ints it yields differ. Member names for that check come from the static tables through
 * decodeString, decryptText and buildString.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.database.entity.sayad.PichakChequeConfirmReport;

import support.ActivityPichakChequeConfirmBinding;
import common.IndexHolder;
import common.MismatchReport;
import common.ReflectionSupport;
import o.UiUtils;

public final class PichakChequeConfirmActivity extends Hilt_PichakChequeConfirmActivity {
    /**
     * Source table for decodeString; while it is empty, attachBaseContext returns right after
     * calling super.
     */
    public static final byte[] stringData = {};
    public static final int stringOffset = 240;
    /**
     * Source table for decryptText, whose sixth entry also seeds the class and method names built
     * in attachBaseContext.
     */
    private static byte[] dataBytes = new byte[] {};
    public static final int stringKey = 26;
    /**
     * Per-character input for buildString, read from offset n for n2 entries.
     */
    private static char[] charData = new char[] {};
    /**
     * Mixed with a fixed constant in buildString to make the per-index term of the character mask.
     */
    private static long longKey = -8477861412522923309L;
    public ActivityPichakChequeConfirmBinding binding;
    /**
     * Report passed in through the intent extras; it stays null when the screen opens without
     * extras.
     */
    public PichakChequeConfirmReport chequeReport;
    /**
     * Set only when initNavigation finds the NavHostFragment.
     */
    private NavController navController;

    @Override
    public boolean hasActionButton() {
        return false;
    }

    @Override
    protected String getActivityTitle() {
        return "استعلام وضعیت چک";
    }

    @Override
    protected void setupForm() {
        // DataBindingUtil.setContentView both inflates the layout and installs it as the content
        // view, so the binding's root is the live view tree.
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(PichakChequeConfirmActivity.this, R.layout.activity_pichak_cheque_confirm);
        this.binding = (ActivityPichakChequeConfirmBinding)dataBinding;
        View root = binding.getRoot();
        // The typeface is built from the assets of GeneralActivity.lastActivity, not from this
        // activity.
        UiUtils.applyTypeface((ViewGroup)root, Typeface.createFromAsset(GeneralActivity.lastActivity.getAssets(), ""));
        // Raises the header above its siblings so later-drawn content in the same parent cannot
        // cover it.
        binding.headerLayout.bringToFront();

        Bundle bundle = getIntent().getExtras();
        // Only non-empty extras are read. If they exist but hold no report under the key, neither
        // branch runs and no graph is set.
        if (bundle != null && bundle.size() > 0) {
            PichakChequeConfirmReport acceptResponseModel = bundle.getParcelable("CHEQUE_ACCEPT_RESPONSE_MODEL");
            this.chequeReport = acceptResponseModel;
            if (acceptResponseModel != null) {
                initNavigation(R.id.pichakChequeAcceptReceiptionFragment);
            }
        } else {
            initNavigation(R.id.pichakChequeInquiryStatusFragment);
        }
    }
    private void initNavigation(int fragmentId) {
        // If the layout has no NavHostFragment under navHost, the method returns quietly and
        // navController keeps its previous value.
        NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.navHost);
        if (hostFragment == null) {
            return;
        }

        NavController navController = hostFragment.getNavController();
        NavInflater inflater = navController.getNavInflater();
        NavGraph navGraph = inflater.inflate(R.navigation.cheque_confirm_nav);

        // The later setStartDestination call replaces this one, so the graph always starts at
        // fragmentId.
        navGraph.setStartDestination(R.id.pichakChequeInquiryStatusFragment);
        navGraph.setStartDestination(fragmentId);
        // The start destination must be set before setGraph, because setGraph navigates to
        // whatever start destination the graph holds at that moment.
        navController.setGraph(navGraph);

        this.navController = navController;
    }

    // Decodes a string from dataBytes into result[0]
    private static void decryptText(int base, short start, byte count, Object[] result) {
        // Each step of start moves the read position back by 15. For example, start 0 begins
        // reading at index 19.
        int index = 19 - start * 15;
        int value = base + 105;
        // Output is always count*3 + 16 bytes; count 0 gives 16 and count 2 gives 22.
        int length = count * 3 + 16;
        byte[] source = dataBytes;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            int previous = index;
            position = 0;
            index++;
            value = value + previous + 2;
        } else {
            position = 0;
        }
        while (true) {
            // Each output byte is the running value; the next one adds the following table byte
            // plus 2.
            output[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same low eight bits.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            byte next = source[index];
            index++;
            value = value + next + 2;
        }
    }

    // Decodes a string from stringData into result[0]
    private static void decodeString(short seed, int start, int length, Object[] result) {
        // The first output byte is 111 - seed. Each later byte subtracts the next table byte plus
        // 2 from the running value.
        int value = 111 - seed;
        // Output length is length*2 + 8 bytes; length 3 gives 14.
        int size = length * 2 + 8;
        byte[] source = stringData;
        // Reading begins just after index 37 - start, because index is incremented before each
        // read.
        int index = 37 - start;
        byte[] output = new byte[size];
        int position = -1;
        int last = size - 1;
        if (source == null) {
            value = index + -value - 2;
            position = -1;
        }
        while (true) {
            position++;
            output[position] = (byte) value;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            index++;
            value = value + -source[index] - 2;
        }
    }

    // Decodes a string from charData into objArray[0]
    private static void buildString(char c, int n, int n2, Object[] objArray) {
        // IndexHolder only carries the loop counter shared by both passes.
        IndexHolder holder = new IndexHolder();
        long[] mixed = new long[n2];
        holder.index = 0;
        while (holder.index < n2) {
            // The first cast keeps the low 16 bits of the XOR with the constant, and the final
            // char cast keeps only 16 bits again. So each character is charData XOR c XOR the low
            // bits of index*(longKey XOR constant); at index 0 that last term is zero.
            mixed[holder.index] = (char)(charData[n + holder.index] ^ 0x4C4D299DC16F831FL) ^ (long)c ^ holder.index * (longKey ^ 0x4C4D299DC16F831FL);
            ++holder.index;
        }
        char[] resultChars = new char[n2];
        holder.index = 0;
        while (holder.index < n2) {
            resultChars[holder.index] = (char)mixed[holder.index];
            ++holder.index;
        }
        objArray[0] = new String(resultChars);
    }

    // Reflective startup check; throws when the two values it yields differ
    @Override
    public final void attachBaseContext(Context context) {
        try {
            // The superclass attaches the context first, so the context is in place even when the
            // check below exits early.
            super.attachBaseContext(context);
            if (stringData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // The labeled blocks decide the path. Leaving check jumps to the final comparison
            // using cached results, while leaving refresh falls into the code that rebuilds and
            // stores them.
            check: {
                byte nameSeed;
                refresh: {
                    long storedValue;
                    long currentValue;
                    try {
                        Class holderClass = (Class) ReflectionSupport.findClass(12
                                - (ViewConfiguration.getFadingEdgeLength() >> 16), Color.argb(0, 0, 0, 0) + 196,
                                (char) (-1 - android.os.Process.getGidForName("")));
                        nameSeed = (byte) 29;
                        byte nameStart = (byte) stringData[9];
                        byte nameLength = (byte) -stringData[5];
                        Object[] fieldName = new Object[1];
                        decodeString(nameSeed, nameStart, nameLength, fieldName);
                        // A static long read from a field whose name is decoded from stringData;
                        // -1 makes the method skip the freshness test and rebuild.
                        long savedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (savedValue == -1L) {
                            break refresh;
                        }
                        // The stored value is offset by 1983 before being compared with the
                        // current value fetched below.
                        storedValue = savedValue + 1983L;
                        char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 37023);
                        int classOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                        int classLength = 21 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] className = new Object[1];
                        buildString(classKey, classOffset, classLength, className);
                        Class<?> targetClass = Class.forName((String) className[0]);
                        char methodKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 59077);
                        int methodOffset = Color.blue(0) + 22;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
                        Object[] methodName = new Object[1];
                        buildString(methodKey, methodOffset, methodLength, methodName);
                        // Calls a no-argument static method on a class named by buildString and
                        // unboxes its Long result.
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException, dropping
                        // the original cause.
                        throw new RuntimeException();
                    }
                    // While the offset stored value is at least the current one, the cached array
                    // is reused and the rebuild below is skipped.
                    if (storedValue >= currentValue) {
                        int classOffset = 12 - View.combineMeasuredStates(0, 0);
                        int classIndex = TextUtils.indexOf("", '0', 0) + 197;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ReflectionSupport.findClass(classOffset, classIndex,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte[] table = stringData;
                        byte seed = (byte) table[17];
                        byte length = (byte) table[27];
                        Object[] fieldName = new Object[1];
                        decodeString(seed, (byte) seed, length, fieldName);
                        // The cached results array lives in a static field on a class found
                        // through ReflectionSupport.
                        results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break check;
                    }
                }
                Context applicationContext;
                // Without an application context there is nothing to rebuild with, so the method
                // returns before the comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] arguments = {this};
                    byte base = (byte) -dataBytes[5];
                    byte start = (byte) (base - 1);
                    Object[] className = new Object[1];
                    decryptText(base, start, (byte) start, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) (dataBytes[5] + 1);
                    byte methodStart = (byte) -dataBytes[5];
                    Object[] methodName = new Object[1];
                    decryptText(methodBase, methodStart, (byte) (methodStart - 1), methodName);
                    // Calls a static method taking one Object and passes this activity; the
                    // Integer result becomes the second argument of the rebuild call.
                    checkValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap thrown exceptions, so the cause is rethrown when
                    // present to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] arguments = {-964990004};
                    // The constructor is looked up once and kept in ReflectionSupport.cache under
                    // a fixed key, so later runs skip the reflective lookup.
                    Object constructor = ReflectionSupport.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionSupport.findClass(16
                                - (android.os.Process.myPid() >> 22), 180 - TextUtils.getOffsetAfter("", 0),
                                (char) TextUtils.getOffsetAfter("", 0))).getDeclaredConstructor(int.class);
                        ReflectionSupport.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = checkArgument;
                    arguments[2] = 32;
                    arguments[1] = checkValue;
                    arguments[0] = applicationContext;
                    // The four-argument method is cached the same way; its fourth parameter type
                    // is resolved through ReflectionSupport.
                    Object method = ReflectionSupport.cache.get(465804528);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 12;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionSupport.findClass(classOffset,
                                196 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) Color.alpha(0));
                        byte seed = (byte) (stringData[41] - 1);
                        byte start = (byte) -stringData[7];
                        byte length = (byte) stringData[17];
                        Object[] methodName = new Object[1];
                        decodeString(seed, start, length, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionSupport.findClass(16 - TextUtils.lastIndexOf("", '0'),
                                291 - View.getDefaultSize(0, 0), (char) (KeyEvent.keyCodeFromString("") + 49338)));
                        ReflectionSupport.cache.put(465804528, method);
                    }
                    // The rebuild returns an array whose first two entries are int arrays compared
                    // at the end.
                    results = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int resultsOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 12;
                int resultsIndex = TextUtils.getOffsetAfter("", 0) + 196;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class resultsHolderClass = (Class) ReflectionSupport.findClass(resultsOffset, resultsIndex,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                byte[] resultsTable = stringData;
                byte resultsSeed = (byte) resultsTable[17];
                byte resultsLength = (byte) resultsTable[27];
                Object[] resultsFieldName = new Object[1];
                decodeString(resultsSeed, (byte) resultsSeed, resultsLength, resultsFieldName);
                // Stores the fresh results in the same static field the fast path reads from.
                resultsHolderClass.getField((String) resultsFieldName[0]).set(null, results);
                long currentValue;
                try {
                    char classKey = (char) (37023 - (ViewConfiguration.getTouchSlop() >> 8));
                    int classOffset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                    float minVolume = AudioTrack.getMinVolume();
                    int classLength = 22 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    Object[] className = new Object[1];
                    buildString(classKey, classOffset, classLength, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    char methodKey = (char) (TextUtils.indexOf("", '0', 0) + 59078);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int methodOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 21;
                    int methodLength = 14 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] methodName = new Object[1];
                    buildString(methodKey, methodOffset, methodLength, methodName);
                    // Reads the current value again after the rebuild, so the value saved below
                    // reflects when the results were made.
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class valueHolderClass = (Class) ReflectionSupport.findClass(11
                        - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 196, (char) View.MeasureSpec.getSize(0));
                byte[] nameTable = stringData;
                byte nameStart = (byte) nameTable[9];
                byte nameLength = (byte) -nameTable[5];
                Object[] valueFieldName = new Object[1];
                // Reuses nameSeed from the first lookup, so this writes the same long field that
                // was read at the start.
                decodeString(nameSeed, nameStart, nameLength, valueFieldName);
                valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Element 1 holds the expected value and element 0 the actual value, each as the first
            // entry of an int array.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // A MismatchReport is built from both values and the code 2 before the throw,
                // whose message is the actual value.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Routes every Throwable, checked ones included, out of a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }
    public Context getBaseContext() {
        return super.getBaseContext();
    }
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
    public Resources getResources() {
        return super.getResources();
    }
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast is erased and the
        // original throwable propagates unchanged. The return type only lets callers write throw
        // in front of the call.
        throw (T) thrown;
    }
}
