/*
 * Shows a list of credit card report entries taken from the launching Intent and opens a detail
 * screen for the tapped entry, while attachBaseContext runs a reflective integrity check before
 * the activity is set up. initLayout inflates the list layout and replaces the static
 * reportResults with the Intent's list; setupForm then binds that same list to a
 * CreditCardReportAdapter and indexes it again in the click handler. The check resolves classes
 * and member names through ClassLookup and the three private string decoders. It keeps a stored
 * time value and a checksum array in static fields of looked-up classes, and rebuilds the array
 * when the stored value is too old. It throws when the first entries of the two checksum arrays
 * differ, and any failure is rethrown unchecked through sneakyThrow.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import util.BlockCipherState;
import support.ChecksumMismatch;
import support.ClassLookup;
import support.CreditCardReportAdapter;
import model.CreditCardReportModel;

public class CreditCardReportResultActivity extends GeneralActivity {
    /**
     * Masked key words for decipherString. Each is XORed with a fixed constant before use, and
     * initCipherKeys fills the array during static initialization.
     */
    private static int[] cipherKeys;
    /**
     * Encoded byte table read by decodeString. attachBaseContext also indexes it directly to
     * derive seeds, offsets and sizes, and returns early when it has no bytes.
     */
    public static final byte[] stringData = {};
    public static final int stringSeed;
    /**
     * Byte table read by decodeLookupString. Its element 5 also sets the sizes, offsets and seeds
     * passed to that decoder.
     */
    private static byte[] lookupData;
    public static final int lookupSeed;
    /**
     * Static, so it outlives one screen: it starts empty and only initLayout replaces it, which
     * means a launch without the extra shows whatever list was stored last.
     */
    public static ArrayList<CreditCardReportModel> reportResults;
    private ListView listView;
    private CreditCardReportAdapter adapter;

    static {
        stringSeed = 129;
        lookupData = new byte[]{};
        lookupSeed = 230;
        // Must run before any decipherString call, because that method reads cipherKeys.
        initCipherKeys();
        reportResults = new ArrayList<>();
    }

    @Override
    protected final void initLayout() {
        // Any exception while inflating or reading the extra is swallowed, so reportResults then
        // keeps its previous value.
        try {
            setContentView(R.layout.activity_common_list);

            listView = (ListView) findViewById(R.id.mainListView);
            if (getIntent().hasExtra("credit_card_report_result")) {
                // The extra is read only when the key is present and the extras bundle is
                // non-null. The cast to a list of CreditCardReportModel is unchecked.
                if (getIntent().getExtras() != null) {
                    reportResults = (ArrayList<CreditCardReportModel>) (getIntent().getSerializableExtra("credit_card_report_result"));
                }
            }
        } catch (Exception ex) {

        }
    }

    @Override
    protected final void setupForm() {
        // The adapter and the click handler read the same reportResults, so list position i maps
        // directly to index i of that list.
        adapter = new CreditCardReportAdapter(reportResults, CreditCardReportResultActivity.this);
        listView.setAdapter(adapter);

        // Captures the outer instance for use inside the anonymous listener.
        final CreditCardReportResultActivity activity = CreditCardReportResultActivity.this;

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                CreditCardReportModel reportResultModel = reportResults.get(i);
                Intent intent = new Intent(activity, CreditCardReportDetailActivity.class);
                intent.putExtra("credit_card_report_model", reportResultModel);
                activity.startActivity(intent);
            }
        });
        // The base setup runs only after the adapter and click listener are in place.
        super.setupForm();
    }

    // Decrypts a string from packed 32-bit blocks using a 16-round Feistel network keyed by cipherKeys.
    private static void decipherString(int length, int[] blocks, Object[] result) {
        // Blocks are consumed in pairs of ints, and each int yields two chars, so output holds
        // blocks.length * 2 chars and only the first length are kept. blocks.length must be even
        // and length at most blocks.length * 2.
        BlockCipherState state = new BlockCipherState();
        char[] halves = new char[4];
        char[] output = new char[blocks.length * 2];
        int[] keys = CreditCardReportResultActivity.cipherKeys;
        if (keys != null) {
            int keyCount = keys.length;
            int[] unmasked = new int[keyCount];
            for (int k = 0; k < keyCount; k++) {
                // The int is sign-extended to long, XORed, and narrowed back, so only the low 32
                // bits 0x9374ea12 of the constant matter. A stored key of 0 becomes 0x9374ea12.
                unmasked[k] = (int) (keys[k] ^ 0x29bdbeec9374ea12L);
            }
            keys = unmasked;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];
        int[] sourceKeys = CreditCardReportResultActivity.cipherKeys;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] unmasked = new int[sourceCount];
            for (int k = 0; k < sourceCount; k++) {
                unmasked[k] = (int) (sourceKeys[k] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = unmasked;
        }
        // roundKeys needs at least 18 entries: rounds use indices 0 to 15, and the final whitening
        // uses 16 and 17.
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        state.index = 0;
        while (state.index < blocks.length) {
            halves[0] = (char) (blocks[state.index] >> 16);
            halves[1] = (char) blocks[state.index];
            halves[2] = (char) (blocks[state.index + 1] >> 16);
            halves[3] = (char) blocks[state.index + 1];
            // Splitting each int into high and low 16-bit chars and rejoining them gives back the
            // same int. For example, 0x00410042 splits into 0x0041 and 0x0042.
            state.left = (halves[0] << 16) + halves[1];
            state.right = (halves[2] << 16) + halves[3];
            // Reverses the key order so the rounds run in decryption order. The reversal after the
            // block restores the original order for the next pair.
            BlockCipherState.reverseKeys(roundKeys);
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKeys[round];
                state.right = BlockCipherState.feistel(state.left)
                        ^ state.right;
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
            }
            // Undoes the swap made by the last round, as a Feistel network requires.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftCopy = state.left;
            int rightCopy = state.right;
            halves[0] = (char) (state.left >>> 16);
            halves[1] = (char) state.left;
            halves[2] = (char) (state.right >>> 16);
            halves[3] = (char) state.right;
            BlockCipherState.reverseKeys(roundKeys);
            // state.index advances by 2 per block, so the block at index 0 fills output[0..3] and
            // the block at index 2 fills output[4..7].
            output[state.index * 2] = halves[0];
            output[state.index * 2 + 1] = halves[1];
            output[state.index * 2 + 2] = halves[2];
            output[state.index * 2 + 3] = halves[3];
            state.index += 2;
        }
        // The length is taken from the caller, not from the data, so trailing chars of the last
        // block are dropped.
        result[0] = new String(output, 0, length);
    }

    // Decodes a string from the running-sum encoded bytes in stringData.
    private static void decodeString(short seed, int offset, byte size, Object[] result) {
        // Each output byte is the running value. The next value subtracts data[position] + 2.
        // Reading starts at data[offset + 5] because position is incremented before use.
        byte[] data = stringData;
        int value = 111 - seed;
        int position = offset + 4;
        // For example, size 3 gives 14 bytes built from 13 reads, data[offset + 5] through
        // data[offset + 17]. With seed 29, the first byte is 82.
        int length = size * 2 + 8;
        byte[] decoded = new byte[length];
        int index = -1;
        int last = length - 1;
        if (data == null) {
            value = value + -position - 2;
            index = -1;
        }
        while (true) {
            position++;
            index++;
            decoded[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to the char with that unsigned
                // value, 0 to 255.
                result[0] = new String(decoded, 0);
                return;
            }
            value = value + -data[position] - 2;
        }
    }

    static void initCipherKeys() {
        cipherKeys = new int[]{};
    }

    // Decodes a string from the running-sum encoded bytes in lookupData.
    private static void decodeLookupString(byte size, int offset, byte seed, Object[] result) {
        // Works like decodeString but adds data[position] + 2 at each step instead of subtracting.
        // For example, seed 10 starts at 115, and size 1 gives 16 - 4 = 12 bytes from data[offset
        // + 5] through data[offset + 15].
        int value = seed + 105;
        int position = offset + 4;
        int length = 16 - size * 4;
        byte[] data = lookupData;
        byte[] decoded = new byte[length];
        int index;
        if (data == null) {
            index = 0;
            value = value + length + 2;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            decoded[index] = (byte) value;
            if (next == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte delta = data[position];
            index = next;
            value = value + delta + 2;
        }
    }

    @Override
    public final void onScreenReady() {

    }

    @Override
    protected final String getActivityTitle() {
        // Fixed Persian-text title for this screen.
        return "گزارش بازپرداخت کارت اعتباری";
    }

    @Override
    protected final boolean isOptionEnabled() {
        return false;
    }

    // Loads or refreshes two cached checksum arrays via reflection and aborts when they differ.
    @Override
    public void attachBaseContext(Context base) {
        try {
            // The base context is attached first, so getApplicationContext and reflection below
            // have a context to work with.
            super.attachBaseContext(base);
            if (stringData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            computeChecksums: {
                byte fieldSeed;
                checkCache: {
                    long threshold;
                    long currentValue;
                    try {
                        // Color.argb(0, 0, 0, 0) yields 0, so the first argument is 12.
                        Class holderClass = (Class) ClassLookup.lookup(Color.argb(0, 0, 0, 0) + 12,
                                196 - KeyEvent.normalizeMetaState(0), (char) TextUtils.getOffsetBefore("", 0));
                        fieldSeed = (byte) 29;
                        byte fieldOffset = (byte) stringData[14];
                        byte fieldSize = (byte) -stringData[5];
                        Object[] fieldName = new Object[1];
                        decodeString(fieldSeed, fieldOffset, fieldSize, fieldName);
                        // Reads the stored time value. A value of -1 means nothing is stored yet
                        // and skips straight to rebuilding the checksums.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break checkCache;
                        }
                        // Cached checksums are reused only while the current value exceeds the
                        // stored one by at most 2023. For example, with stored 10000, a current
                        // value of 11500 reuses the cache, while 12500 rebuilds it.
                        threshold = storedValue + 2023L;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // The sign of elapsedRealtimeNanos is subtracted, so a positive reading
                        // gives a name length of 22.
                        int classNameLength = 23 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        int[] classNameBlocks = {};
                        Object[] className = new Object[1];
                        decipherString(classNameLength, classNameBlocks, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // complexToFloat(0) is 0.0, so the method name length is 15.
                        int methodNameLength = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int[] methodNameBlocks = {};
                        Object[] methodName = new Object[1];
                        decipherString(methodNameLength, methodNameBlocks, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Cache path: reads the stored checksum array from a static field and jumps to
                    // the comparison without rebuilding.
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ClassLookup.lookup(View.combineMeasuredStates(0, 0)
                                + 12, (ViewConfiguration.getEdgeSlop() >> 16) + 196, (char) Color.alpha(0));
                        byte[] data = stringData;
                        byte nameSeed = (byte) data[17];
                        byte nameSize = (byte) data[27];
                        Object[] fieldName = new Object[1];
                        decodeString(nameSeed, (byte) (nameSeed | 0x21), nameSize, fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break computeChecksums;
                    }
                }
                Context applicationContext;
                // With a null base, applicationContext stays null and the method returns without
                // checking.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] arguments = {this};
                    // Size and seed both come from lookupData[5]. If that byte were 2, the size
                    // would be 3 and the decoded name would have 16 - 12 = 4 chars.
                    byte classNameSize = (byte) (lookupData[5] + 1);
                    byte classNameSeed = (byte) -lookupData[5];
                    Object[] className = new Object[1];
                    decodeLookupString(classNameSize, (byte) (classNameSize | 0xe), classNameSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodNameSize = (byte) (lookupData[5] + 1);
                    byte methodNameOffset = (byte) lookupData[5];
                    Object[] methodName = new Object[1];
                    decodeLookupString(methodNameSize, methodNameOffset, (byte) (methodNameOffset + 1), methodName);
                    // Calls a static method that takes an Object, passing this activity. Its int
                    // result becomes the second argument of the checksum call.
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Unwraps the cause of a reflective call failure, such as an
                    // InvocationTargetException, so the underlying error propagates. The two
                    // catches below do the same.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] arguments = {-202313487};
                    // The constructor is looked up once and kept in ClassLookup.cache under a
                    // fixed key, so later attaches skip the lookup.
                    Object cached = ClassLookup.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ClassLookup.lookup(16
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                AndroidCharacter.getMirror('0') + 132, (char) View.combineMeasuredStates(0, 0)))
                                .getDeclaredConstructor(int.class);
                        ClassLookup.cache.put(694964191, cached);
                    }
                    instance = ((Constructor) cached).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the parameter types given to getMethod below:
                    // Context, int, int, then the looked-up class.
                    Object[] arguments = new Object[4];
                    arguments[3] = instance;
                    arguments[2] = 32;
                    arguments[1] = intValue;
                    arguments[0] = applicationContext;
                    Object cached = ClassLookup.cache.get(465804528);
                    if (cached == null) {
                        Class targetClass = (Class) ClassLookup.lookup((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 12, 195 - TextUtils.indexOf("", '0', 0),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1));
                        byte nameSeed = (byte) (stringData[41] - 1);
                        byte nameSize = (byte) stringData[17];
                        Object[] methodName = new Object[1];
                        decodeString(nameSeed, (byte) 26, nameSize, methodName);
                        cached = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassLookup.lookup((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 17, 291 - (android.os.Process.myPid() >> 22),
                                (char) (49338 - Drawable.resolveOpacity(0, 0))));
                        ClassLookup.cache.put(465804528, cached);
                    }
                    // The returned array holds the actual checksums at index 0 and the expected
                    // ones at index 1.
                    checksums = (Object[]) ((Method) cached).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                Class holderClass = (Class) ClassLookup.lookup(13
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        195 - android.os.Process.getGidForName(""), (char) Color.red(0));
                byte[] data = stringData;
                byte nameSeed = (byte) data[17];
                byte nameSize = (byte) data[27];
                Object[] fieldName = new Object[1];
                decodeString(nameSeed, (byte) (nameSeed | 0x21), nameSize, fieldName);
                // Stores the new array in the same field the cache path reads, so the next attach
                // can reuse it.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long currentValue;
                try {
                    // makeMeasureSpec(0, 0) is 0, so the name length is 22.
                    int classNameLength = 22 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    int[] classNameBlocks = {};
                    Object[] className = new Object[1];
                    decipherString(classNameLength, classNameBlocks, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodNameLength = 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int[] methodNameBlocks = {};
                    Object[] methodName = new Object[1];
                    decipherString(methodNameLength, methodNameBlocks, methodName);
                    // Fetches the current time value again. It is stored below in the field read
                    // earlier, so the 2023 window restarts from this moment.
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                int lookupLength = (android.os.Process.myTid() >> 22) + 12;
                float pointLength = PointF.length(0.0F, 0.0F);
                Class storeClass = (Class) ClassLookup.lookup(lookupLength,
                        196 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), (char) (-16777216 - Color.rgb(0, 0, 0)));
                byte[] storeData = stringData;
                byte storeOffset = (byte) storeData[14];
                byte storeSize = (byte) -storeData[5];
                Object[] storeFieldName = new Object[1];
                // fieldSeed, still 29 here, and the same offset and size as the earlier read
                // decode the same field name. fieldSeed is always assigned before either path
                // reaches this line.
                decodeString(fieldSeed, storeOffset, storeSize, storeFieldName);
                storeClass.getField((String) storeFieldName[0]).set(null, boxedValue);
            }
            // Only the first element of each int array is compared.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new ChecksumMismatch(actual, expected, 2);
                // The exception message carries the actual checksum value.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was raised, checked or not, without wrapping. The throw keyword
            // only satisfies the compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and the ones below only delegate to the superclass.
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any Throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked at runtime, so checked exceptions pass through
        // undeclared.
        throw (T) thrown;
    }
}
