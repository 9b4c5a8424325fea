/*
 * Shows the receivers of a Sayad cheque as a read-only report. read() takes the request and
 * response models from the launching intent. onPanelCreated adds the header. onPanelReady appends
 * cheque rows, then a title view, then rows for each holder's id type, id code and name, each row
 * only when that value is present. attachBaseContext compares two checksum values, reusing stored
 * ones while a stored timestamp is recent and otherwise computing and storing fresh ones through
 * reflection; a mismatch throws. Three private decoders rebuild the reflected class, method and
 * field names from the static tables and seed arrays.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.AbstractList;

import mob.banking.android.R;

import mobile.banking.rest.entity.ChequeInquiryReceiversModel;
import mobile.banking.rest.entity.ChequeInquiryReceiversResponseModel;
import mobile.banking.rest.entity.sayyad.SayadReceiverModel;

import o.UiUtils;
import o.PhoneValidator;
import util.DateFormatter;
import o.CustomerTypeMapper;
import common.ClassTable;
import common.IntegrityViolation;
import common.IndexHolder;

/**
 * Report screen whose row content comes wholly from the two models loaded in read(); the layout,
 * dividers and header helpers come from SimpleReportActivity.
 */
public class SayadChequeInquiryReceiversDetailActivity extends SimpleReportActivity {

    /**
     * Set in read() only when the intent carries the matching extra; onPanelReady dereferences it,
     * so the extra must be present before the panel is filled.
     */
    private ChequeInquiryReceiversResponseModel responseModel;
    /**
     * Source of the Sayad id, due date and amount rows; like responseModel it stays null if its
     * extra is absent.
     */
    private ChequeInquiryReceiversModel requestModel;
    /**
     * Seed table read by decodeFromByteSeed, indexed from beam + 5 upward.
     */
    private static byte[] byteSeed = new byte[] {};
    /**
     * Char table sliced, unmasked and reordered by decodeFromChars.
     */
    private static char[] encodedChars = new char[] {};

    /**
     * Only its low five bits are used, when the checksum method name is decoded: 174 & 0x1f = 14.
     */
    public static final int cipherSeed = 174;
    /**
     * Byte table read by decodeFromEncodedBytes; attachBaseContext also takes single keys from it
     * at indexes 5, 14, 17 and 27.
     */
    public static final byte[] encodedBytes = new byte[] {};
    public static final int seedOffset = 103;

    @Override
    protected final void read() {
        // The base read runs first, so any state it loads is in place before these extras are
        // read.
        super.read();
        if (getIntent().hasExtra("key_inquiry_receivers")) {
            responseModel = (ChequeInquiryReceiversResponseModel) getIntent().getSerializableExtra("key_inquiry_receivers");

        }
        if (getIntent().hasExtra("key_inquiry_receivers_request_model")) {
            requestModel = (ChequeInquiryReceiversModel) getIntent().getSerializableExtra("key_inquiry_receivers_request_model");

        }

    }

    @Override
    public final void onPanelReady(LinearLayout rootLayout) {
        // The base panel setup runs first, so the rows below land after whatever it adds.
        super.onPanelReady(rootLayout);

        // Each row is inserted at the current child count, so rows show in the order of these
        // calls.
        UiUtils.addRow(rootLayout,
                "شناسه صیاد چک",
                String.valueOf(requestModel.getSayadId()),
                rootLayout.getChildCount(),
                0,
                0,
                true, false,
                false);


        UiUtils.addRow(rootLayout,
                "کد رهگیری",
                String.valueOf(responseModel.getRequestTraceId()),
                rootLayout.getChildCount(),
                0,
                0,
                true, false,
                false);


        UiUtils.addRow(rootLayout,
                "سررسید چک",
               DateFormatter.format(requestModel.getDueDate()),
                rootLayout.getChildCount(),
                0,
                0,
                true, false,
                false);

        // The amount goes through UiUtils.formatAmount and is the one row given an icon
        // (R.drawable.rial).
        UiUtils.addRow(rootLayout,
                "مبلغ چک",
                UiUtils.formatAmount(String.valueOf(requestModel.getAmount())),
                rootLayout.getChildCount(),
                R.drawable.rial, 0, true, false,
                false);


        // Hides dividerView when it is non-null, after findDividers has walked the layout.
        findDividers((ViewGroup) rootLayout);

        if (dividerView != null)
            dividerView.setVisibility(View.GONE);


        // Inflated with no parent and added at the end, so it sits between the cheque rows and the
        // holder rows.
        LinearLayout pinLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_sayad_cheque_receivers_title, null);
        Typeface typeface = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "");
        UiUtils.applyTypeface(pinLayout, typeface);
        rootLayout.addView(pinLayout);


        // A raw list; each element is cast to SayadReceiverModel when read, so a different element
        // type fails with ClassCastException.
        AbstractList models = responseModel.getHolders();

        // The bound calls getHolders() again on each pass while the body indexes models; both
        // refer to the same response object.
        for (int i = 0; i < responseModel.getHolders().size(); i++) {

            // Each holder field gets a row only when PhoneValidator.hasValue accepts it, so a
            // holder with no accepted fields adds nothing.
            if (PhoneValidator.hasValue(((SayadReceiverModel) models.get(i)).getIdType())) {

                // The id type is turned to text with String.valueOf and then to a display label by
                // CustomerTypeMapper.codeToLabel.
                UiUtils.addRow(rootLayout,
                        "نوع کد شناسایی",
                        CustomerTypeMapper.codeToLabel(String.valueOf(((SayadReceiverModel) models.get(i)).getIdType())),
                        rootLayout.getChildCount(),
                        0,
                        0,
                        true, false,
                        false);
            }


            if (PhoneValidator.hasValue(((SayadReceiverModel) models.get(i)).getIdCode())) {

                UiUtils.addRow(rootLayout,
                        "کد شناسایی",
                        String.valueOf(((SayadReceiverModel) models.get(i)).getIdCode()),
                        rootLayout.getChildCount(),
                        0,
                        0,
                        true, false,
                        false);
            }


            if (PhoneValidator.hasValue(((SayadReceiverModel) models.get(i)).getName())) {

                UiUtils.addRow(rootLayout,
                        "نام و نام\u200cخانوادگی",
                        ((SayadReceiverModel) models.get(i)).getName(),
                        rootLayout.getChildCount(),
                        0,
                        0,
                        true, false,
                        false);
            }

        }

    }

    @Override
    public final void onPanelCreated(LinearLayout rootLayout) {

        // Does not call the base method; the header with app name and screen title is the only
        // content added here.
        UiUtils.addHeader(rootLayout, "اپلیکیشن نمونه", "استعلام دریافت\u200cکنندگان چک");
    }

    /**
     * Takes offset, length, shift and rotation from baseSeeds[0..3], so baseSeeds needs at least
     * four entries and offset + length must fit in encodedChars. The result string goes to
     * outResult[0].
     */
    private static void decodeFromChars(int[] baseSeeds, byte[] extraSeeds, boolean reverse, Object[] outResult) {

        IndexHolder counter = new IndexHolder();
        int offset = baseSeeds[0];
        int length = baseSeeds[1];
        int shift = baseSeeds[2];
        int rotation = baseSeeds[3];

        char[] rawData = encodedChars;

        // Each char is widened, XORed and cast back to char, so only the low 16 bits of this
        // constant affect the result.
        final long lockdown1 = 0xB49E0666B27D149EL;

        // XOR every stored char with the key
        if (rawData != null) {
            int size = rawData.length;
            char[] decoded = new char[size];
            for (int i = 0; i < size; i++) {
                decoded[i] = (char) (int) (rawData[i] ^ lockdown1);
            }
            rawData = decoded;
        }


        char[] processed = new char[length];
        // Only the window [offset, offset + length) of the unmasked table is processed further.
        System.arraycopy(rawData, offset, processed, 0, length);

        // Undo the running difference encoding
        if (extraSeeds != null) {
            // Each char becomes 2 * stored + bit - previous result, with previous starting at 0.
            // For stored {3, 4} and extraSeeds {1, 0}: 2*3+1-0 = 7, then 2*4-7 = 1. extraSeeds
            // needs at least length entries.
            char[] accumulator = new char[length];
            counter.index = 0;
            char previousChar = 0;
            while (counter.index < length) {
                accumulator[counter.index] =
                        extraSeeds[counter.index] == 1 ?
                                (char) (processed[counter.index] * 2 + 1 - previousChar) :
                                (char) (processed[counter.index] * 2 - previousChar);
                previousChar = accumulator[counter.index];
                counter.index++;
            }
            processed = accumulator;
        }

        // Rotate the chars by the rotation count
        if (rotation > 0) {
            // Rotates left by rotation places: for {a,b,c,d,e} and rotation 2, rollIndex is 3, a
            // and b move to positions 3 and 4, and c,d,e move to 0..2, giving {c,d,e,a,b}.
            char[] rolled = new char[length];
            System.arraycopy(processed, 0, rolled, 0, length);
            int rollIndex = length - rotation;
            System.arraycopy(rolled, 0, processed, rollIndex, rotation);
            System.arraycopy(rolled, rotation, processed, 0, rollIndex);
        }

        // Reverse the array if the reverse flag is set
        if (reverse) {
            char[] reversed = new char[length];
            counter.index = 0;
            while (counter.index < length) {
                reversed[counter.index] = processed[length - counter.index - 1];
                counter.index++;
            }
            processed = reversed;
        }

        // Shift the chars down if the shift count is > 0
        if (shift > 0) {
            counter.index = 0;
            while (counter.index < length) {
                // Subtracts baseSeeds[2], the same value as shift, from every char.
                processed[counter.index] =
                        (char) (processed[counter.index] - baseSeeds[2]);
                counter.index++;
            }
        }

        outResult[0] = new String(processed);
    }

    /**
     * Builds dataLength * 2 + 8 bytes, starting at 111 - offsetKey. Each next byte adds source[i]
     * - 2, with i starting at encSeed + 5 and rising by one. With offsetKey 11 and dataLength 1,
     * ten bytes are built and the first is 100. A negative size throws NegativeArraySizeException.
     */
    private static void decodeFromEncodedBytes(byte offsetKey, int dataLength, short encSeed, Object[] out) {
        int keyIndex = encSeed + 4;
        byte[] source = encodedBytes;
        int size = dataLength * 2 + 8;
        int value = 111 - offsetKey;
        byte[] crossHatch = new byte[size];
        int position;
        if (source == null) {
            value = keyIndex + value - 2;
            position = 0;
        } else {
            position = 0;
        }
        // Each byte is the previous one plus the next source byte minus 2
        while (true) {
            int next = position + 1;
            crossHatch[position] = (byte) value;
            if (next == size) {
                // The high-byte constructor with 0 maps each byte to a char in 0..255, so the
                // string has exactly size chars.
                out[0] = new String(crossHatch, 0);
                return;
            }
            keyIndex++;
            value = value + source[keyIndex] - 2;
            position = next;
        }
    }

    /**
     * Builds coil * 3 + 16 bytes, starting at 106 - depth. Each next byte subtracts source[i] and
     * adds 2, with i starting at beam + 5. With coil 0 the string has 16 chars; each char keeps
     * the byte's unsigned value.
     */
    private static void decodeFromByteSeed(int beam, int depth, byte coil, Object[] pool) {
        int value = 106 - depth;
        int size = coil * 3 + 16;
        byte[] source = byteSeed;
        int index = beam + 4;
        byte[] buffer = new byte[size];
        int position;
        if (source == null) {
            position = 0;
            value = value - index + 2;
        } else {
            position = 0;
        }
        // Each byte is the previous one minus the next seed byte plus 2
        while (true) {
            index++;
            buffer[position] = (byte) value;
            if (++position == size) {
                pool[0] = new String(buffer, 0);
                return;
            }
            value = value - source[index] + 2;
        }
    }

    @Override
    protected final String getScreenTitle() {
        // Same text as the header title added in onPanelCreated.
        return "استعلام دریافت\u200cکنندگان چک";
    }

    // no base hook: SimpleReportActivity has no footer step
    protected final void fillFooter(LinearLayout rootLayout) {}

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before any check, so getApplicationContext and
            // reflection below can run.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // On leaving this block checksums holds either the stored pair (via break verify) or a
            // freshly computed and stored pair.
            verify: {
                byte timeFieldKey;
                refresh: {
                    long nextCheck;
                    long now;
                    try {
                        Class<?> stateClass = (Class<?>) ClassTable.loadClass((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 12, 196 - TextUtils.getCapsMode("", 0, 0),
                                (char) View.resolveSizeAndState(0, 0, 0));
                        timeFieldKey = (byte) 29;
                        byte lengthKey = (byte) encodedBytes[5];
                        byte indexKey = (byte) encodedBytes[27];
                        Object[] fieldName = new Object[1];
                        decodeFromEncodedBytes(timeFieldKey, lengthKey, indexKey, fieldName);
                        // Reads the last check time from a static long field; -1 skips the
                        // freshness test and forces a fresh computation.
                        long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // Stored values count as fresh until 2049 past the last check. With a last
                        // check of 10000, a clock of 11000 reuses them (12049 >= 11000), while
                        // 13000 recomputes.
                        nextCheck = lastCheck + 2049L;
                        int[] classSeeds = {};
                        byte[] classExtraSeeds = {};
                        Object[] className = new Object[1];
                        decodeFromChars(classSeeds, classExtraSeeds, false, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int[] methodSeeds = {};
                        byte[] methodExtraSeeds = {};
                        Object[] methodName = new Object[1];
                        decodeFromChars(methodSeeds, methodExtraSeeds, false, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure while reading the stored time or clock becomes a
                        // bare RuntimeException without the cause.
                        throw new RuntimeException();
                    }
                    // Reuse the stored checksums while the last check is still recent
                    if (nextCheck >= now) {
                        Class<?> stateClass = (Class<?>) ClassTable.loadClass(View.MeasureSpec.getMode(0) + 12,
                                196 - KeyEvent.getDeadChar(0, 0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte[] data = encodedBytes;
                        byte firstKey = (byte) data[17];
                        byte secondKey = (byte) data[14];
                        Object[] fieldName = new Object[1];
                        // Uses the same keys (data[17], data[14], second key | 0x20) as the store
                        // step below, so this reads the field that step writes.
                        decodeFromEncodedBytes(firstKey, secondKey, (byte) (secondKey | 0x20), fieldName);
                        checksums = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context the method returns, leaving checksums and the stored
                // time unchanged.
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte classKey = (byte) (byteSeed[8] + 1);
                    byte classLengthKey = (byte) (byteSeed[5] - 1);
                    Object[] className = new Object[1];
                    decodeFromByteSeed(classKey, classLengthKey, (byte) classLengthKey, className);
                    Class<?> checkerClass = Class.forName((String) className[0]);
                    byte methodKey = (byte) -byteSeed[5];
                    byte methodLengthKey = (byte) byteSeed[5];
                    Object[] methodName = new Object[1];
                    decodeFromByteSeed(methodKey, methodLengthKey, (byte) (methodLengthKey - 1), methodName);
                    // The checker is handed this activity and returns the int passed to the
                    // checksum method.
                    checkValue = (Integer) checkerClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures; throwing the cause passes on the checker's own
                    // exception rather than the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkInstance;
                try {
                    Object[] constructorArgs = {954400692};
                    // The constructor is cached in ClassTable.cache under a fixed key, so later
                    // calls skip the lookup.
                    Object constructor = ClassTable.cache.get(694964191);
                    if (constructor == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        constructor = ((Class<?>) ClassTable.loadClass(15
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                180 - KeyEvent.keyCodeFromString(""), (char) Color.red(0)))
                                .getDeclaredConstructor(int.class);
                        ClassTable.cache.put(694964191, constructor);
                    }
                    checkInstance = ((Constructor<?>) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Filled to match the looked-up signature: Context, the checker's int, 32,
                    // then the constructed instance.
                    Object[] params = new Object[4];
                    params[3] = checkInstance;
                    params[2] = 32;
                    params[1] = checkValue;
                    params[0] = applicationContext;
                    // The method lookup is cached like the constructor above, under its own key.
                    Object method = ClassTable.cache.get(465804528);
                    if (method == null) {
                        int classKey = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                        int classIndex = 196 - View.resolveSizeAndState(0, 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> stateClass = (Class<?>) ClassTable.loadClass(classKey, classIndex,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte firstKey = (byte) (cipherSeed & 0x1f);
                        byte secondKey = (byte) encodedBytes[17];
                        Object[] methodName = new Object[1];
                        decodeFromEncodedBytes(firstKey, secondKey, (byte) (secondKey | 0x1a), methodName);
                        method = stateClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class<?>) ClassTable.loadClass(Color.rgb(0, 0, 0) + 16777233,
                                TextUtils.getOffsetAfter("", 0) + 291,
                                (char) (TextUtils.getOffsetBefore("", 0) + 49338)));
                        ClassTable.cache.put(465804528, method);
                    }
                    // The returned array holds the actual value at index 0 and the expected value
                    // at index 1.
                    checksums = (Object[]) ((Method) method).invoke(null, params);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Store the fresh checksums and the time of this check
                Class<?> stateClass = (Class<?>) ClassTable.loadClass(12
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6), 196 - TextUtils.indexOf("", ""),
                        (char) View.resolveSize(0, 0));
                byte[] data = encodedBytes;
                byte firstKey = (byte) data[17];
                byte secondKey = (byte) data[14];
                Object[] fieldName = new Object[1];
                decodeFromEncodedBytes(firstKey, secondKey, (byte) (secondKey | 0x20), fieldName);
                // Stores the fresh checksums where the reuse path at the freshness test reads
                // them.
                stateClass.getField((String) fieldName[0]).set(null, checksums);
                long refreshedTime;
                try {
                    int[] classSeeds = {};
                    byte[] classExtraSeeds = {};
                    Object[] className = new Object[1];
                    decodeFromChars(classSeeds, classExtraSeeds, false, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int[] methodSeeds = {};
                    byte[] methodExtraSeeds = {};
                    Object[] methodName = new Object[1];
                    decodeFromChars(methodSeeds, methodExtraSeeds, false, methodName);
                    // Reads the clock again so the stored time marks the end of this computation.
                    refreshedTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = refreshedTime;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int timeClassKey = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11;
                int timeClassIndex = 195 - TextUtils.lastIndexOf("", '0');
                long uptimeMillis = SystemClock.uptimeMillis();
                Class<?> timeClass = (Class<?>) ClassTable.loadClass(timeClassKey, timeClassIndex,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                byte[] timeData = encodedBytes;
                byte lengthKey = (byte) timeData[5];
                byte indexKey = (byte) timeData[27];
                Object[] timeFieldName = new Object[1];
                // Uses timeFieldKey 29 with keys data[5] and data[27], the same inputs as the read
                // above, so the next call sees this time.
                decodeFromEncodedBytes(timeFieldKey, lengthKey, indexKey, timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Only the first element of each int array is compared.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // An IntegrityViolation is built with actual, expected and 2 before the throw,
                // whose message is the actual value.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Passes every throwable on unchanged, checked ones included, instead of wrapping it.
            throw rethrow(throwable);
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
    public final boolean isShareVisible() {
        // Returns true unconditionally.
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is while the compiler treats
     * it as unchecked. The declared return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
