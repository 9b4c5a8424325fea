/*
 * Provides the dependency-injection base for DigitalChequeRevokeActivity and runs a table-driven
 * startup check when the base context is attached. The constructor registers a one-time listener
 * that fetches the generated component, which componentManager creates lazily under a lock.
 * attachBaseContext first defers to the superclass, then either reuses an Object[] kept in a
 * static field of a reflectively loaded class or rebuilds it through reflective calls, writing it
 * and a timestamp back. Names for those lookups are produced at run time by decodeData, decodeName
 * and decipher from the static tables. The check ends by comparing the first ints of two arrays in
 * that result and throwing when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import integrity.CipherState;
import support.DigitalChequeRevokeInjector;
import dagger.hilt.internal.GeneratedComponentManager;
import support.MismatchReport;
import support.ReflectionCache;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_DigitalChequeRevokeActivity
        extends GeneralActivity implements GeneratedComponentManager {

    /**
     * Read by decodeData and indexed directly in attachBaseContext; when it is empty
     * attachBaseContext returns right after the superclass call, so none of the reflective work
     * runs.
     */
    public static final byte[] encodedData = {};
    public static final int dataSeed;
    /**
     * Read by decodeName, which starts one past its computed index; attachBaseContext also takes
     * nameData[5] to derive decodeName's arguments.
     */
    private static byte[] nameData;
    public static final int keySeed;
    /**
     * Raw key words; decipher XORs each with a 64-bit constant and casts to int, so only the
     * constant's low 32 bits matter.
     */
    private static int[] cipherKey;

    /**
     * Volatile so the unlocked first null check in componentManager sees a fully built manager
     * published by another thread.
     */
    private volatile ActivityComponentManager component;
    private final Object lock = new Object();
    /**
     * Guards the context listener so the component is fetched once even if the listener fires
     * again.
     */
    boolean injected;

    static {
        dataSeed = 244;
        nameData = new byte[]{};
        keySeed = 252;
        cipherKey = new int[]{};
    }

    Hilt_DigitalChequeRevokeActivity() {
        injected = false;

        // Runs once the activity's context is available; the two casts throw ClassCastException
        // early if the component does not implement the injector or this instance is not a
        // DigitalChequeRevokeActivity.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public final void onContextAvailable(Context context) {
                if (!injected) {
                    injected = true;
                    DigitalChequeRevokeInjector injector = (DigitalChequeRevokeInjector) generatedComponent();
                    DigitalChequeRevokeActivity activity = (DigitalChequeRevokeActivity) Hilt_DigitalChequeRevokeActivity.this;
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // The first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    private ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once set, and the inner one stops
        // two threads that both saw null from each creating a manager.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory as the delegate that Hilt's activity factory falls back
        // on.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Deciphers buff with the Feistel rounds of CipherState and returns the first length chars.
    private static void decipher(int length, int buff[], Object namedObjects[])
    {
        CipherState dstate = new CipherState();
        char chars[] = new char[4];
        char key[] = new char[buff.length * 2];
        int key2[] = cipherKey;
        if (key2 != null)
        {
            int key1[] = new int[key2.length];
            for (int i = 0; i < key1.length; i++)
            {
                // Each word is XORed with the constant and truncated to 32 bits; a null cipherKey
                // leaves key2 null, so allocating realkey throws NullPointerException.
                key1[i] = (int)((long)key2[i] ^ 0x29bdbeec9374ea12L);
            }

            key2 = key1;
        }
        int realkey[] = new int[key2.length];
        int key1[] = cipherKey;
        if (key1 != null)
        {
            int key3[] = new int[key1.length];
            for (int l = 0; l < key3.length; l++)
            {
                key3[l] = (int)((long)key1[l] ^ 0x29bdbeec9374ea12L);
            }

            key1 = key3;
        }
        // realkey is a fresh array, so whatever mixKey does to it never reaches cipherKey.
        System.arraycopy(key1, 0, realkey, 0, realkey.length);
        dstate.index = 0;
        do
        {
            // buff is consumed two ints per block, so its length must be even or buff[index + 1]
            // reads past the end.
            if (dstate.index >= buff.length)
            {
                break;
            }
            // Each int is split into high and low 16-bit halves; the char cast keeps only the low
            // 16 bits, so sign extension from >> does not leak in, e.g. 0x12345678 becomes 0x1234
            // and 0x5678, which the next step rebuilds.
            chars[0] = (char)(buff[dstate.index] >> 16);
            chars[1] = (char)buff[dstate.index];
            chars[2] = (char)(buff[dstate.index + 1] >> 16);
            chars[3] = (char)buff[dstate.index + 1];

            dstate.left = (chars[0] <<  16) + chars[1];
            dstate.right = (chars[2] << 16) + chars[3];

            // The same realkey array is passed to mixKey before and after every block, so any
            // change it makes carries into the next block.
            CipherState.mixKey(realkey);
            // Sixteen rounds use realkey[0..15]: each XORs left with a round word, feeds it
            // through roundFunction into right, then swaps halves.
            for (int k = 0; k < 16; k++)
            {
                dstate.left = dstate.left ^ realkey[k];
                dstate.right = CipherState.roundFunction(dstate.left) ^ dstate.right;
                int l = dstate.left;
                dstate.left = dstate.right;
                dstate.right = l;
            }

            // Undoes the last round's swap, then whitens with realkey[16] and realkey[17], so the
            // key needs at least 18 words.
            int i = dstate.left;
            dstate.left = dstate.right;
            dstate.right = i;
            dstate.right = dstate.right ^ realkey[16];
            dstate.left = dstate.left ^ realkey[17];

            i = dstate.left;
            int j = dstate.right;
            chars[0] = (char)(dstate.left >>> 16);
            chars[1] = (char)dstate.left;
            chars[2] = (char)(dstate.right >>> 16);
            chars[3] = (char)dstate.right;

            CipherState.mixKey(realkey);
            // Block starting at index 2n fills chars 4n..4n+3, so the buff.length*2 char buffer is
            // filled exactly.
            key[dstate.index * 2] = chars[0];
            key[dstate.index * 2 + 1] = chars[1];
            key[dstate.index * 2 + 2] = chars[2];
            key[dstate.index * 2 + 3] = chars[3];
            dstate.index += 2;
        } while (true);

        // length must not exceed buff.length*2, or the String constructor throws
        // StringIndexOutOfBoundsException.
        namedObjects[0] = new String(key, 0, length);
    }



    /**
     * Builds size*2+8 bytes from encodedData: the first is 111 - start, and each later one is the
     * previous minus encodedData[k] minus 2, with k starting at 38 - offset and advancing by one;
     * for size 3 that is 14 bytes reading 13 table entries.
     */
    private static void decodeData(short start, int offset, int size, Object result[])
    {
        int j = 111 - start;
        int k = 38 - offset;
        byte data[] = encodedData;
        byte out[] = new byte[(size * 2) + 8];
        int l = 0;
        if (data == null) {
            j = -k + j;
            k++;
            j = (j - 2);
        }
        do
        {
            out[l] = (byte)j;
            l++;
            if (l != out.length)
            {
                j = (j - data[k]) - 2;
                k++;
            } else
            {
                // With a high byte of 0 this String constructor maps each byte to the char with
                // the same low 8 bits.
                result[0] = new String(out, 0);
                return;
            }
        } while (true);
    }

    /**
     * Works like decodeData over nameData: output length is 16 - 4*size (size 2 gives 8), the
     * first byte is 106 - start, the index starts at 18 - 15*offset and is incremented before each
     * read, and each next byte is the previous minus the table byte plus 2; size must be at most 3
     * or the first write fails.
     */
    private static void decodeName(int size, byte offset, byte start, Object result[])
    {
        int j = 106 - start;
        int index = 18 - (15 * offset);
        byte data[] = nameData;
        byte out[] = new byte[16 - (4 * size)];
        int l1 = out.length - 1;
        int k1 = -1;
        if (data == null) {
            j = ((l1 - index) + 2);
        }
        do
        {
            k1++;
            out[k1] = (byte)j;
            if (k1 != l1)
            {
                j = ((j - data[++index]) + 2);
            } else
            {
                result[0] = new String(out, 0);
                return;
            }
        } while (true);
    }


    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass attaches the context first; every later failure leaves through
            // sneakyThrow.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            final int COUNT = 2;
            Object[] items;

            // Leaves with items set either from the stored field or from a fresh reflective call;
            // both paths fall through to the final comparison.
            loaded: {
                byte timeSeed;
                // Reuses the stored table unless it is missing or its timestamp is too old.
                refresh: {
                    long cachedTime;
                    long invokeRes;
                    try {
                        float complexValue = TypedValue.complexToFloat(0);
                        // Arguments come from platform calls with fixed results, e.g.
                        // complexToFloat(0) is 0 so the first is 12, and getTrimmedLength("") is 0
                        // so the second is 196.
                        Class cls1 = (Class) ReflectionCache.loadClass(12 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                196 - TextUtils.getTrimmedLength(""),
                                (char) (-1 - android.os.Process.getGidForName("")));
                        // Assigned before any early break because the rebuild path reuses it when
                        // rewriting the timestamp.
                        timeSeed = (byte) 29;
                        byte timeOffset = (byte) encodedData[9];
                        byte timeSize = (byte) -encodedData[5];
                        Object[] timeField = new Object[1];
                        decodeData(timeSeed, timeOffset, timeSize, timeField);
                        long longVal = cls1.getField((String) timeField[0]).getLong(null);
                        // A stored -1 means no usable timestamp and forces a rebuild.
                        if (longVal == -1L) {
                            break refresh;
                        }
                        // Stored value plus 1901 is compared with the reflected long: stored 1000
                        // gives 2901, so the cache is reused while the reflected value is at most
                        // 2901.
                        cachedTime = longVal + 1901L;
                        float complexValue2 = TypedValue.complexToFloat(0);
                        int intVal = 22 - (complexValue2 > 0.0F ? 1 : complexValue2 == 0.0F ? 0 : -1);
                        Object[] clsName = new Object[1];
                        decipher(intVal, new int[]{}, clsName);
                        Class<?> cls2 = Class.forName((String) clsName[0]);
                        long longVal2 = ExpandableListView.getPackedPositionForGroup(0);
                        intVal = 15 - (longVal2 < 0L ? -1 : longVal2 == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        decipher(intVal, new int[]{}, methodName);
                        invokeRes = ((Long) cls2.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure in this read becomes a RuntimeException with no cause
                        // attached.
                        throw new RuntimeException();
                    }
                    if (cachedTime >= invokeRes) {
                        Class cls3 = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration() >> 16) + 12,
                                View.MeasureSpec.getMode(0) + 196, (char) TextUtils.getCapsMode("", 0, 0));
                        byte fieldSeed = (byte) encodedData[17];
                        byte fieldSize = (byte) encodedData[27];
                        Object[] fieldName = new Object[1];
                        // Same arguments as the store step of the rebuild (fieldSeed as both start
                        // and offset, same size), so this reads what a prior rebuild wrote.
                        decodeData(fieldSeed, fieldSeed, fieldSize, fieldName);
                        items = (Object[]) cls3.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context appCtxHolder;
                // A null context or null application context makes the method return with no check
                // done.
                if (context != null) {
                    appCtxHolder = context.getApplicationContext();
                } else {
                    appCtxHolder = context;
                }
                if (appCtxHolder == null) {
                    return;
                }
                int checkType;
                try {
                    Object[] invokeArgs = {this};
                    byte clsIndex = (byte) (nameData[5] - 1);
                    Object[] clsName = new Object[1];
                    decodeName(clsIndex, clsIndex, clsIndex, clsName);
                    Class<?> cls = Class.forName((String) clsName[0]);
                    byte methodIndex = (byte) (nameData[5] - 1);
                    byte methodSeed = (byte) nameData[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodIndex, methodSeed, methodSeed, methodName);
                    // Receives the activity itself; its Integer result becomes the second argument
                    // of the later load call.
                    checkType = (Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, invokeArgs);
                } catch (Throwable er) {
                    // Reflective calls wrap errors in InvocationTargetException, so the cause is
                    // rethrown when present, otherwise the throwable itself.
                    Throwable cause = er.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw er;
                }
                Object instance;
                try {
                    Object[] ctorArgs = {-1005088426};
                    // The constructor is looked up once and kept in ReflectionCache.members under
                    // a fixed key, so later attaches skip the lookup.
                    Object ctorObj = ReflectionCache.members.get(694964191);
                    if (ctorObj == null) {
                        ctorObj = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16,
                                180 - TextUtils.indexOf("", ""),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16))).getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, ctorObj);
                    }
                    instance = ((Constructor) ctorObj).newInstance(ctorArgs);
                } catch (Throwable er) {
                    Throwable cause = er.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw er;
                }
                try {
                    // Order matches the looked-up signature (Context, int, int, loaded class):
                    // application context, checkType, 32 and the new instance.
                    Object[] loadArgs = new Object[4];
                    loadArgs[0] = appCtxHolder;
                    loadArgs[1] = checkType;
                    loadArgs[2] = 32;
                    loadArgs[3] = instance;
                    Object loadMethod = ReflectionCache.members.get(465804528);
                    if (loadMethod == null) {
                        Class loadCls = (Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777228,
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 196,
                                (char) (48 - AndroidCharacter.getMirror('0')));
                        byte loadSeed = (byte) (encodedData[41] - 1);
                        byte loadOffset = (byte) -encodedData[7];
                        byte loadSize = (byte) encodedData[17];
                        Object[] methodName = new Object[1];
                        decodeData(loadSeed, loadOffset, loadSize, methodName);
                        loadMethod = loadCls.getMethod((String) methodName[0],
                                Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17 - Color.argb(0, 0, 0, 0),
                                        291 - Color.argb(0, 0, 0, 0), (char) ((KeyEvent.getMaxKeyCode() >> 16) + 49338)));
                        ReflectionCache.members.put(465804528, loadMethod);
                    }
                    // invoke with a null receiver requires a static method; its Object[] result
                    // supplies the two arrays compared at the end.
                    items = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
                } catch (Throwable er) {
                    Throwable cause = er.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw er;
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int clsSize = 11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                int clsOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 196;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class storeCls = (Class) ReflectionCache.loadClass(clsSize, clsOffset,
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                byte storeSeed = (byte) encodedData[17];
                byte storeSize = (byte) encodedData[27];
                Object[] storeField = new Object[1];
                decodeData(storeSeed, storeSeed, storeSize, storeField);
                // Writes the fresh result into the same static field the reuse path reads.
                storeCls.getField((String) storeField[0]).set(null, items);
                long longVal3;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int fInt1 = 23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    Object[] clsName = new Object[1];
                    decipher(fInt1, new int[]{}, clsName);
                    Class<?> cls3 = Class.forName((String) clsName[0]);
                    int fInt2 = 14 - TextUtils.lastIndexOf("", '0');
                    Object[] methodName = new Object[1];
                    decipher(fInt2, new int[]{}, methodName);
                    longVal3 = ((Long) cls3.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed so Field.set can store it into the timestamp field that the reuse path
                // reads back with getLong.
                Long l = longVal3;
                Class timeCls = (Class) ReflectionCache.loadClass(12 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        View.MeasureSpec.getSize(0) + 196,
                        (char) TextUtils.getOffsetBefore("", 0));
                byte timeOffset = (byte) encodedData[9];
                byte timeSize = (byte) -encodedData[5];
                Object[] timeField = new Object[1];
                // Same timeSeed, offset and size as the read at the top, so this rewrites the
                // timestamp checked on the next attach.
                decodeData(timeSeed, timeOffset, timeSize, timeField);
                timeCls.getField((String) timeField[0]).set(null, l);
            }
            // items[0] and items[1] must be int arrays with at least one element; any other shape
            // throws ClassCastException or ArrayIndexOutOfBoundsException, which is rethrown.
            int val1 = ((int[]) items[1])[0];
            int val2 = ((int[]) items[0])[0];
            // Differing values create a MismatchReport with both values and COUNT, then abort the
            // attach with the items[0] value as the message.
            if (val2 != val1) {
                new MismatchReport(val2, val1, COUNT);
                throw new RuntimeException(String.valueOf(val2));
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw only satisfies the compiler while checked
            // throwables escape a method that declares none.
            throw sneakyThrow(t);
        }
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing; injection is triggered by the listener registered in the constructor, not
        // here.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so no ClassCastException occurs and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
