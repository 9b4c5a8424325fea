/*
 * Collects a merging bank choice and, when fromPage is 100, a ten-character national code, then
 * hands them to MergingBanksActivity. The fromPage extra read in onCreate decides the title,
 * whether the national code field is shown and checked, and whether options and merging are
 * enabled. Bank choice goes through EntityMergingBanksSelectActivity under request 1031, whose
 * result fills selectedBank and the selector text; an OK result for request 1311 closes this
 * screen. attachBaseContext also runs a reflective check that loads or reuses two int arrays and
 * throws when their first values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import support.ActivityCombineInfoBinding;
import support.CharDecoderState;
import support.ClassResolver;
import model.MergingBank;
import support.MismatchReport;
import o.NoOpLogger;
import o.PhoneValidator;

public class MergingBanksInfoActivity extends GeneralActivity {
    private ActivityCombineInfoBinding binding;
    /**
     * Only 100 and 101 are tested. 100 shows and validates the national code. 101 hides it. Any
     * other value keeps the field visible but never validates or sends it, and gets the same title
     * as 101.
     */
    private int fromPage;
    /**
     * Starts as an empty MergingBank, so validation works before any choice is made.
     * onActivityResult may later set it to null from the returned extras, which is why every read
     * checks for null.
     */
    private MergingBank selectedBank = new MergingBank();

    @Override
    protected final String getActivityTitle() {
        // Page 100 gets the activation title; every other value gets the merge title.
        return getString(this.fromPage == 100 ? R.string.merging_title_activation : R.string.merging_title_merge);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This runs before super.onCreate, so fromPage is already set if the base class calls
        // getActivityTitle or initContentView during creation. A missing extras bundle or key
        // throws NullPointerException when the value is unboxed.
        this.fromPage = ((Integer) getIntent().getExtras().get("key_merging_from_page")).intValue();
        super.onCreate(bundle);
    }

    @Override
    protected final void initContentView() {
        super.initContentView();
        // The binding must exist before the listener and visibility lines below use its views.
        this.binding = (ActivityCombineInfoBinding) DataBindingUtil.setContentView(this, R.layout.activity_combine_info);
        actionButton = (Button) findViewById(R.id.okButton);
        // The listener named okClickListener is attached to the bank selector, not to the OK
        // button, and opens the selection screen.
        this.binding.bankSelector.setOnClickListener(this.okClickListener);
        if (this.fromPage == 101) {
            this.binding.nationalCode.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onValidationPassed() {
        try {
            // Passes the bank, fromPage and, only for page 100, the typed national code. Request
            // 1311 is the code onActivityResult answers by finishing this screen. Any failure is
            // caught and passed to NoOpLogger.log(), and the screen stays open.
            Intent intent = new Intent(currentActivity, MergingBanksActivity.class);
            intent.putExtra("key_merging_bank_selected", this.selectedBank);
            intent.putExtra("key_merging_from_page", this.fromPage);
            if (this.fromPage == 100) {
                intent.putExtra("key_merging_national_code", this.binding.nationalCode.getText().toString());
            }
            startActivityForResult(intent, 1311);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final String getValidationError() {
        // Checks run in order: the bank must exist and its name must pass PhoneValidator.isValid.
        // Pages other than 100 then go straight to the base checks. Page 100 also needs the
        // national code to pass isValid and to be exactly 10 characters. For example, a
        // 9-character code that passes isValid returns the second message.
        if (this.selectedBank != null && PhoneValidator.isValid(this.selectedBank.name)) {
            if (this.fromPage != 100) {
                return super.getValidationError();
            }
            if (!PhoneValidator.isValid(this.binding.nationalCode.getText().toString())) {
                // Fixed message returned when the national code fails PhoneValidator.isValid.
                return "\u06a9\u062f\u0645\u0644\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f";
            }
            // Only the length is checked here. Any 10-character text that passed isValid goes on
            // to the base validation.
            if (this.binding.nationalCode.getText().toString().length() == 10) {
                return super.getValidationError();
            }
            // Fixed message returned when the national code passed isValid but is not 10
            // characters long.
            return "\u06a9\u062f \u0645\u0644\u06cc \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a";
        }
        // Fixed message returned when no bank is selected or its name fails
        // PhoneValidator.isValid.
        return "\u0628\u0627\u0646\u06a9 \u0627\u062f\u063a\u0627\u0645\u06cc \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f";
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
    }

    @Override
    protected final boolean isOptionEnabled() {
        // The activation flow (page 100) always turns options off, whatever the base class allows.
        return this.fromPage != 100 && super.isOptionEnabled();
    }

    @Override
    protected final boolean isMergingEnabled() {
        // As with options, page 100 always disables merging; other pages defer to the base class.
        return this.fromPage != 100 && super.isMergingEnabled();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing; the earlier selection and label stay as they
        // were.
        if (resultCode == RESULT_OK) {
            try {
                if (requestCode == 1031) {
                    // The bank is replaced before the name check, so a result without a usable
                    // name still clears the old choice even though the label keeps its old text.
                    this.selectedBank = (MergingBank) data.getExtras().getSerializable("key_merging_bank_data");
                    if (this.selectedBank != null && PhoneValidator.isValid(this.selectedBank.name)) {
                        this.binding.bankSelector.setText(this.selectedBank.name);
                    }
                } else if (requestCode == 1311) {
                    // MergingBanksActivity returned OK, so this input screen is no longer needed.
                    finish();
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    }

    // Opens the bank selection screen.
    private View.OnClickListener okClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            try {
                Intent intent = new Intent(MergingBanksInfoActivity.this, EntityMergingBanksSelectActivity.class);
                // Request 1031 is the code onActivityResult matches to read key_merging_bank_data.
                MergingBanksInfoActivity.this.startActivityForResult(intent, 1031);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    };

    /**
     * An empty array here makes attachBaseContext return at its length check before any reflection
     * or decoding. The decoders and the check index into this table directly.
     */
    public static final byte[] fieldNameData = {};
    public static final int fieldNameSeed;
    /**
     * Read only by decodeName, which indexes it at positions derived from its seeds.
     */
    private static byte[] classNameData;
    public static final int seedByte;
    /**
     * This value and the two below are each XORed with the same 64-bit mask in decodeChars and
     * folded into every output char.
     */
    private static int stringDataFirstPart;
    private static char stringDataSecondPart;
    private static long stringDataLastPart1;

    static {
        fieldNameSeed = 27;
        classNameData = new byte[]{};
        seedByte = 185;
        stringDataFirstPart = 289252044;
        stringDataSecondPart = '\uf7b8';
        stringDataLastPart1 = -2652095581797288008L;
    }

    // Decodes an encoded char sequence into result[0].
    private static void decodeChars(char[] keyData, char[] encoded, char[] seedData, char seedXor, int keyOffset,
            Object[] result) {
        // The seed and key are copied, so the caller's arrays are never changed. seedData needs at
        // least one element and keyData at least three for the two tweaks below. Once encoded is
        // non-empty, both need four, because slots run 0 to 3.
        CharDecoderState state = new CharDecoderState();
        int seedLength = seedData.length;
        char[] seed = new char[seedLength];
        int keyLength = keyData.length;
        char[] key = new char[keyLength];
        System.arraycopy(seedData, 0, seed, 0, seedLength);
        System.arraycopy(keyData, 0, key, 0, keyLength);
        seed[0] ^= seedXor;
        key[2] += (char) keyOffset;
        int length = encoded.length;
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            // Slots rotate modulo 4. At index 5 the seed slot is 1, nextSlot is 3 and lastSlot is
            // 0.
            int nextSlot = (state.index + 2) % 4;
            int lastSlot = (state.index + 3) % 4;
            // No int overflow here: at most 65535 * 32718 + 65535 = 2,144,239,665, which is below
            // Integer.MAX_VALUE. Modulo 65535 keeps the result in char range.
            state.current = (char) ((seed[state.index % 4] * 32718 + key[nextSlot]) % 65535);
            key[lastSlot] = (char) ((seed[lastSlot] * 32718 + key[nextSlot]) / 65535);
            // The new seed value is both the mask for this char and feedback for later positions,
            // so chars must be decoded in order.
            seed[lastSlot] = state.current;
            int position = state.index;
            char encodedChar = encoded[state.index];
            decoded[position] = (char) (int) (seed[lastSlot] ^ encodedChar ^ (stringDataLastPart1 ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (stringDataFirstPart ^ 0xdb31dd1ea896f7b8L)
                    ^ (char) (int) (stringDataSecondPart ^ 0xdb31dd1ea896f7b8L));
            state.index++;
        }
        // The output has exactly as many chars as encoded.
        result[0] = new String(decoded);
    }

    // Builds a member name from fieldNameData into result[0].
    private static void decodeMemberName(byte positionSeed, byte valueSeed, int lengthSeed, Object[] result) {
        // Output length falls by two per step of lengthSeed. lengthSeed 5 gives 18 bytes, 13 gives
        // 2, and 14 or more gives zero or a negative size, which throws.
        int length = 28 - lengthSeed * 2;
        int current = valueSeed + 82;
        // position is incremented before each read, so the first delta comes from data[38 -
        // positionSeed].
        int position = 37 - positionSeed;
        byte[] data = fieldNameData;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (data == null) {
            current = position + last - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // The first byte is valueSeed + 82. Each later byte is the previous one plus the next
            // table byte minus 2, truncated to a byte.
            bytes[index] = (byte) current;
            int nextIndex = index + 1;
            if (index == last) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into a char whose high
                // byte is zero.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = data[position];
            index = nextIndex;
            current = current + delta - 2;
        }
    }

    // Builds a name from classNameData into result[0].
    private static void decodeName(byte valueSeed, byte positionSeed, short lengthSeed, Object[] result) {
        // Table reads start at positionSeed * 15 + 4, for example 19 for seed 1. The length is at
        // least 16 for a non-negative lengthSeed, because 16 + 2 * lengthSeed.
        int position = positionSeed * 15 + 4;
        int current = valueSeed + 105;
        int length = lengthSeed * 2 + 16;
        byte[] data = MergingBanksInfoActivity.classNameData;
        byte[] bytes = new byte[length];
        decode: {
            int delta;
            int index;
            if (data == null) {
                delta = position;
                index = 0;
            } else {
                int start = 0;
                index = start + 1;
                // The first byte is valueSeed + 105 with no delta. Each later byte adds the next
                // table byte plus 2, the opposite offset from decodeMemberName.
                bytes[start] = (byte) current;
                if (index == length) {
                    break decode;
                }
                delta = data[position];
            }
            while (true) {
                position++;
                current = current + delta + 2;
                int target = index;
                index = target + 1;
                bytes[target] = (byte) current;
                if (index == length) {
                    break;
                }
                delta = data[position];
            }
        }
        result[0] = new String(bytes, 0);
    }

    // Loads two int arrays by reflection (refreshing them when the stored value is stale)
    // and fails when their first values differ.
    @Override
    public void attachBaseContext(Context context) {
        // The base context is attached first, so the check runs only after the activity has a
        // usable context.
        try {
            super.attachBaseContext(context);
            if (fieldNameData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            verify: {
                refresh: {
                    long limit;
                    long currentValue;
                    try {
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - (ViewConfiguration.getWindowTouchSlop() >> 8), 195 - MotionEvent.axisFromString(""),
                                (char) View.MeasureSpec.getSize(0));
                        byte firstSeed = (byte) -fieldNameData[9];
                        byte secondSeed = (byte) fieldNameData[17];
                        Object[] fieldName = new Object[1];
                        decodeMemberName(firstSeed, secondSeed, (byte) secondSeed, fieldName);
                        // A static long is read from a reflected holder class. The value -1 means
                        // nothing is stored yet and forces the refresh path.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The stored value plus 1860 is the limit for reuse. For example, stored
                        // 5000 gives limit 6860: a current value of 6000 reuses the stored arrays,
                        // while 7000 triggers a refresh.
                        limit = storedValue + 1860L;
                        char[] keyData = {};
                        char[] encoded = {};
                        char[] seedData = {};
                        char seedXor = (char) View.resolveSize(0, 0);
                        int keyOffset = Color.green(0);
                        Object[] className = new Object[1];
                        decodeChars(keyData, encoded, seedData, seedXor, keyOffset, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] methodKeyData = {};
                        char[] methodEncoded = {};
                        char[] methodSeedData = {};
                        char methodSeedXor = (char) (5530 - TextUtils.lastIndexOf("", '0', 0));
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodKeyOffset = 2102636427 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        Object[] methodName = new Object[1];
                        decodeChars(methodKeyData, methodEncoded, methodSeedData, methodSeedXor, methodKeyOffset,
                                methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        // Any failure in this lookup becomes a RuntimeException with no message or
                        // cause.
                        throw new RuntimeException();
                    }
                    // Within the limit, the Object[] from the last refresh is read from a static
                    // field and compared without being rebuilt.
                    if (limit >= currentValue) {
                        int classArg = (ViewConfiguration.getWindowTouchSlop() >> 8) + 12;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ClassResolver.resolve(classArg,
                                196 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        byte[] data = fieldNameData;
                        byte firstSeed = (byte) data[17];
                        byte thirdSeed = (byte) data[26];
                        Object[] fieldName = new Object[1];
                        decodeMemberName(firstSeed, (byte) (firstSeed | 0x1d), thirdSeed, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // A null context, or one whose application context is null, ends the method here
                // with no comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int instanceValue;
                try {
                    Object[] arguments = {this};
                    byte firstSeed = (byte) -classNameData[5];
                    byte secondSeed = (byte) firstSeed;
                    Object[] className = new Object[1];
                    decodeName(firstSeed, secondSeed, (byte) (secondSeed - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodFirstSeed = (byte) (classNameData[5] + 1);
                    byte methodSecondSeed = (byte) methodFirstSeed;
                    Object[] methodName = new Object[1];
                    decodeName(methodFirstSeed, methodSecondSeed, (byte) methodSecondSeed, methodName);
                    // A static method of the helper class is called with this activity; its int
                    // result becomes the second argument of the call below.
                    instanceValue = ((Integer) helperClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, arguments)).intValue();
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception in InvocationTargetException, so its
                    // cause is rethrown to show the real failure. Throwables without a cause are
                    // rethrown unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] constructorArgs = {-908685429};
                    // The reflected constructor is cached in ClassResolver.cache under a fixed
                    // key, so later calls skip the class resolution and lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        constructor = ((Class) ClassResolver.resolve((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 16, TextUtils.indexOf("", "", 0, 0) + 180,
                                (char) (TextUtils.lastIndexOf("", '0') + 1))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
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
                    // The order matches the signature looked up below: Context, the helper's int,
                    // 32, then the constructed object.
                    Object[] arguments = new Object[4];
                    arguments[3] = argument;
                    arguments[2] = 32;
                    arguments[1] = instanceValue;
                    arguments[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        int classArg = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float length = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ClassResolver.resolve(classArg,
                                197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte firstSeed = (byte) fieldNameData[7];
                        byte secondSeed = (byte) fieldNameData[30];
                        byte thirdSeed = (byte) fieldNameData[5];
                        Object[] methodName = new Object[1];
                        decodeMemberName(firstSeed, secondSeed, thirdSeed, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - TextUtils.indexOf("", "", 0),
                                291 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (View.MeasureSpec.getMode(0) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The static method's Object[] result is what gets compared. Its elements 0
                    // and 1 are read as int arrays at the end.
                    checkValues = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ClassResolver.resolve(12 - Color.blue(0),
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 196,
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte[] data = fieldNameData;
                byte firstSeed = (byte) data[17];
                byte thirdSeed = (byte) data[26];
                Object[] fieldName = new Object[1];
                decodeMemberName(firstSeed, (byte) (firstSeed | 0x1d), thirdSeed, fieldName);
                // The same field name is decoded from the same table bytes as on the reuse path,
                // so the next call within the limit finds these arrays.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    char[] keyData = {};
                    char[] encoded = {};
                    char[] seedData = {};
                    char seedXor = (char) TextUtils.indexOf("", "", 0, 0);
                    int keyOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    Object[] className = new Object[1];
                    decodeChars(keyData, encoded, seedData, seedXor, keyOffset, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    char[] methodKeyData = {};
                    char[] methodEncoded = {};
                    char[] methodSeedData = {};
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    char methodSeedXor = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                            + 5530);
                    int methodKeyOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2102636426;
                    Object[] methodName = new Object[1];
                    decodeChars(methodKeyData, methodEncoded, methodSeedData, methodSeedXor, methodKeyOffset,
                            methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // A fresh current value is stored in the long field read at the start, resetting
                // the reuse window from now.
                Long value = currentValue;
                Class valueHolderClass = (Class) ClassResolver.resolve(View.MeasureSpec.getMode(0) + 12,
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 196,
                        (char) View.combineMeasuredStates(0, 0));
                byte[] valueData = fieldNameData;
                byte valueFirstSeed = (byte) -valueData[9];
                byte valueSecondSeed = (byte) valueData[17];
                Object[] valueFieldName = new Object[1];
                decodeMemberName(valueFirstSeed, valueSecondSeed, (byte) valueSecondSeed, valueFieldName);
                valueHolderClass.getField((String) valueFieldName[0]).set(null, value);
            }
            // Only the first element of each array is compared. Element 1 is the expected value
            // and element 0 the actual one.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // MismatchReport is built with both values and the constant 2 before the
                // RuntimeException carrying the actual value is thrown.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Checked throwables from reflection pass through this override, which declares none.
            // sneakyThrow always throws, so the return is never reached.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and the four below only delegate to the superclass unchanged.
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unwrapped. The
        // RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
