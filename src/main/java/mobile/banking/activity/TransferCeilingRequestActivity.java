/*
 * An Android screen where the user enters an amount for a transfer ceiling request. The ceiling
 * rule arrives as an intent extra in initForm, and validateForm checks the typed amount against
 * it. sendRequest passes the rule and the raw amount text to a confirm screen chosen by
 * createConfirmIntent, and onActivityResult passes that screen's outcome back to this screen's
 * caller. Before any of this, attachBaseContext runs a reflective check: it builds names with the
 * private decoders, caches a pair of arrays in a static field for a window, and throws when the
 * arrays' first elements differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.viewmodel.TransferCeilingViewModel;

import o.DecodeState;
import o.PhoneValidator;
import o.NoOpLogger;
import o.CeilingTransferRuleDescription;
import mobile.banking.util.StringUtil;
import o.AmountPayBinding;
import o.ReflectionHelper;
import o.ResultMismatch;

public class TransferCeilingRequestActivity extends GeneralActivity {

    public static final byte[] ENCODED_BYTES = {};
    public static final int ENCODED_SEED;
    /**
     * Source bytes read by decodeFromNameBytes; element 5 also seeds both name lookups in the
     * refresh path of attachBaseContext.
     */
    private static byte[] encodedNameBytes;
    public static final int NAME_SEED;
    /**
     * XORed with the same long constant as the table to give the row width used by decodeChars.
     */
    private static char tableKey;
    /**
     * Substitution table for decodeChars, XORed character by character before use; it is indexed
     * as row times width plus column.
     */
    private static char[] cipherTable;

    static {
        ENCODED_SEED = 65;
        encodedNameBytes = new byte[]{};
        NAME_SEED = 227;
        tableKey = '\u106d';
        cipherTable = new char[]{};
    }

    /**
     * Rule read from the intent in initForm; validateForm uses its request amount as the upper
     * bound, and sendRequest forwards it to the confirm screen.
     */
    protected CeilingTransferRuleResponseModel ceilingRule;

    protected AmountPayBinding binding;
    private TransferCeilingViewModel viewModel;

    @Override
    protected String validateForm() {
        // Commas are removed before parsing, so "1,500,000" becomes 1500000. Against a request
        // amount of 2000000 that passes to super.validateForm, while typing exactly 2000000
        // returns the ceiling message, because the test is greater-or-equal.
        String amount = binding.amountLayout.valueInput.getText().toString();
        try {
            if (amount.length() > 0) {
                String x = PhoneValidator.isEmpty(amount) ? "" : amount.replace(",", "");
                // The boxed Long is unboxed here, so this is a numeric test: an amount of "0" or
                // "0,000" falls through to the enter-amount message below.
                if (Long.valueOf(StringUtil.stripSeparators(x)) != 0) {
                    String y = PhoneValidator.isEmpty(amount) ? "" : amount.replace(",", "");
                    if (Long.parseLong(StringUtil.stripSeparators(y)) >= ceilingRule.getRequestAmount()) {
                        return "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0634\u0645\u0627 \u0627\u0632 \u0633\u0642\u0641 \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u06cc\u0634\u062a\u0631 \u0627\u0633\u062a. \u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0645\u0627\u06cc\u0644 \u0633\u0642\u0641 \u0627\u0646\u062a\u0642\u0627\u0644 \u062e\u0648\u062f \u0631\u0627 \u06a9\u0627\u0647\u0634 \u062f\u0647\u06cc\u062f";
                    } else {
                        return super.validateForm();
                    }
                }
            }
            // Reached for empty text and for an amount of zero.
            return "\u0645\u0628\u0644\u063a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.";
        } catch (Exception e) {
            // A non-numeric entry, a value beyond the long range, or a null ceilingRule (when
            // initForm found no rule extra) ends up here.
            return "";
        }
    }

    /**
     * Proceeds to the next page (Confirm page).
     */
    @Override
    public final void sendRequest() {
        try {
            // Subclasses replace the target through createConfirmIntent, and both extras below are
            // still attached.
            Intent intent = createConfirmIntent();
            intent.putExtra("key_ceiling_model", ceilingRule);
            // The amount is sent as typed, commas included, not in the stripped form validateForm
            // parsed.
            intent.putExtra("key_ceiling_request_amount", binding.amountLayout.valueInput.getText().toString());
            // The request code 1035 must match the one onActivityResult tests for, or the confirm
            // screen's result is ignored.
            startActivityForResult(intent, 1035);
        } catch (Exception e) {
            // Failures are passed to NoOpLogger.log with no arguments and otherwise swallowed, so
            // the user stays on this screen.
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /** Whether the request names the branch that serves it (true on the increase request, which asks for one). */
    protected boolean isBranchRequired() {
        return false;
    }

    /**
     * Override point for subclasses that need a different confirm screen; sendRequest lets any
     * exception from it fall into its catch.
     */
    protected Intent createConfirmIntent() throws Exception {
        return new Intent(this, TransferCeilingRequestConfirmActivity.class);
    }

    @Override
    protected final void initForm() {
        try {
            // The layout must be bound before any binding field is read below.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_ceiling_request);
            viewModel = ViewModelProviders.of(this).get(TransferCeilingViewModel.class);
            // Hands the OK button to the inherited actionButton field of GeneralActivity.
            actionButton = binding.okButton;
            binding.branchView.setVisibility(View.GONE);
            binding.ultimateLayout.setVisibility(View.GONE);
            // If the launching intent has no extras, getExtras returns null. The resulting
            // exception is caught below, and ceilingRule stays null.
            ceilingRule = (CeilingTransferRuleResponseModel) getIntent().getExtras().get("key_ceiling_model");
            // Binds a description object built from the rule to layout variable 7.
            binding.setVariable(7, new CeilingTransferRuleDescription(this, ceilingRule));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected String getActivityTitle() {
        // Fixed title string for this screen.
        return "\u06a9\u0627\u0647\u0634 \u0622\u0646\u06cc \u0633\u0642\u0641 \u0627\u0646\u062a\u0642\u0627\u0644";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only a successful return from the confirm screen started in sendRequest is handled.
            // Any other result leaves this screen open.
            if (requestCode == 1035 && resultCode == RESULT_OK) {
                if (data != null) {
                    // The result string is copied into a fresh intent, so this screen's caller
                    // receives only that one extra.
                    if (data.hasExtra("key_result_ceiling")) {
                        Intent r = new Intent();
                        r.putExtra("key_result_ceiling", data.getExtras().getString("key_result_ceiling"));
                        setResult(RESULT_OK, r);
                    } else if (data.hasExtra("key_ceiling_open_offlines")) {
                        Intent intent = new Intent(TransferCeilingRequestActivity.this, TransferCeilingOfflineRequestsActivity.class);
                        startActivity(intent);
                    }
                }
                // Finishes on every successful confirm result, even when data is null or carries
                // neither extra.
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    // Decodes a string from pairs of characters using a substitution table.
    private static void decodeChars(char[] input, int length, byte offset, Object[] out) {
        // DecodeState holds the pair being processed and its row and column positions across loop
        // iterations.
        DecodeState state = new DecodeState();
        char[] table = cipherTable;
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int j = 0; j < tableLength; j++) {
                // The long constant is truncated to its low 16 bits by the int and char casts, so
                // each table entry is XORed with a 16-bit value.
                decodedTable[j] = (char) (int) (table[j] ^ 0xf45303ce43441068L);
            }
            table = decodedTable;
        }
        char width = (char) (int) (0xf45303ce43441068L ^ tableKey);
        char[] result = new char[length];
        int pairedLength;
        // For an odd length the final character has no partner, so it is only shifted down by
        // offset.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            result[pairedLength] = (char) (input[pairedLength] - offset);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.index = 0;
            while (state.index < pairedLength) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                // Two equal characters bypass the table and are each shifted down by offset.
                if (state.first == state.second) {
                    result[state.index] = (char) (state.first - offset);
                    result[state.index + 1] = (char) (state.second - offset);
                } else {
                    // Each character is split into a row and a column of a grid with width
                    // columns. If width were 5, a character of 12 would sit at row 2, column 2.
                    state.firstRow = state.first / width;
                    state.firstColumn = state.first % width;
                    state.secondRow = state.second / width;
                    state.secondColumn = state.second % width;
                    if (state.firstColumn == state.secondColumn) {
                        // When both characters share a column, each moves up one row, wrapping
                        // from row 0 to row width minus 1.
                        state.firstRow = (state.firstRow + width - 1) % width;
                        state.secondRow = (state.secondRow + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else if (state.firstRow == state.secondRow) {
                        // When both characters share a row, each moves left one column, with the
                        // same wrap-around.
                        state.firstColumn = (state.firstColumn + width - 1) % width;
                        state.secondColumn = (state.secondColumn + width - 1) % width;
                        int firstIndex = state.firstRow * width + state.firstColumn;
                        int secondIndex = state.secondRow * width + state.secondColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    } else {
                        // Otherwise the two characters swap columns and keep their rows.
                        int firstIndex = state.firstRow * width + state.secondColumn;
                        int secondIndex = state.secondRow * width + state.firstColumn;
                        result[state.index] = table[firstIndex];
                        result[state.index + 1] = table[secondIndex];
                    }
                }
                state.index += 2;
            }
        }
        for (int k = 0; k < length; k++) {
            // A final XOR with 0x359a is applied to every output character, including the unpaired
            // last one.
            result[k] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    private static void decodeFromEncodedBytes(short lengthSeed, byte indexSeed, int valueSeed, Object[] out) {
        // Builds a string of lengthSeed*2+8 bytes, so a lengthSeed of 3 gives 14 bytes. Reading
        // starts at position 37-indexSeed of the source, and the first byte is valueSeed+82.
        int index = 37 - indexSeed;
        int size = lengthSeed * 2 + 8;
        byte[] source = ENCODED_BYTES;
        int value = valueSeed + 82;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            value = index + value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int) constructor used here makes each byte the low half of a
                // char with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            position++;
            // Each next byte is the previous one plus the next source byte minus 2. The index is
            // advanced before it is read.
            value = value + source[index] - 2;
        }
    }

    private static void decodeFromNameBytes(short valueSeed, int lengthSeed, byte indexSeed, Object[] out) {
        // Mirrors decodeFromEncodedBytes with other constants: 16-lengthSeed*3 bytes (10 for a
        // lengthSeed of 2), a start index of 19-indexSeed*15 and a first byte of valueSeed+105.
        int size = 16 - lengthSeed * 3;
        byte[] source = encodedNameBytes;
        int value = valueSeed + 105;
        int index = 19 - indexSeed * 15;
        byte[] result = new byte[size];
        int last = size - 1;
        int position;
        if (source == null) {
            value = index - last + 2;
            position = 0;
            index++;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Unlike the other decoder, this one subtracts the source byte and reads the index
            // before advancing it.
            value = value - source[index] + 2;
            index++;
        }
    }

    // Resolves two values through reflection and aborts when they do not match.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so the early return below still leaves the
            // activity usable.
            super.attachBaseContext(context);
            if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // break resolved reuses the arrays already cached and skips the refresh block. break
            // refresh enters that block to rebuild the arrays.
            resolved: {
                refresh: {
                    long limit;
                    long currentValue;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        // On zero and empty inputs these platform calls give fixed results, so the
                        // arguments are 12, 196 and char 0. Every other holder lookup below
                        // evaluates to the same three values.
                        Class holderClass = (Class) ReflectionHelper.loadClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 12, 196 - Color.alpha(0),
                                (char) (TextUtils.indexOf("", '0') + 1));
                        byte lengthSeed = (byte) ENCODED_BYTES[5];
                        byte indexSeed = (byte) -ENCODED_BYTES[9];
                        byte valueSeed = (byte) ENCODED_BYTES[17];
                        Object[] fieldNameOut = new Object[1];
                        decodeFromEncodedBytes(lengthSeed, indexSeed, valueSeed, fieldNameOut);
                        // Reads the static long field that the end of the refresh block writes. A
                        // value of -1 means nothing has been stored yet.
                        long storedValue = holderClass.getField((String) fieldNameOut[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The cached arrays stay valid while the current value is at most the
                        // stored value plus 1896.
                        limit = storedValue + 1896L;
                        char[] encodedClassName = {};
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // Here the length is 22 and the offset 49. With methodNameLength 15 and
                        // offset 78 below, these match the arguments at the later lookup, so both
                        // places call the same no-argument static method.
                        int classNameLength = 22 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        byte classNameOffset = (byte) (View.resolveSizeAndState(0, 0, 0) + 49);
                        Object[] classNameOut = new Object[1];
                        decodeChars(encodedClassName, classNameLength, classNameOffset, classNameOut);
                        Class<?> valueClass = Class.forName((String) classNameOut[0]);
                        char[] encodedMethodName = {};
                        // getTapTimeout shifted right by 16 is 0 for any timeout below 65536 ms.
                        int methodNameLength = 15 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte methodNameOffset = (byte) (77 - TextUtils.indexOf("", '0'));
                        Object[] methodNameOut = new Object[1];
                        decodeChars(encodedMethodName, methodNameLength, methodNameOffset, methodNameOut);
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the current value becomes a bare
                        // RuntimeException.
                        throw new RuntimeException();
                    }
                    if (limit >= currentValue) {
                        int keyPart = 12 - KeyEvent.keyCodeFromString("");
                        int indexPart = 196 - View.resolveSizeAndState(0, 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holderClass = (Class) ReflectionHelper.loadClass(keyPart, indexPart,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte[] encoded = ENCODED_BYTES;
                        byte lengthSeed = (byte) encoded[14];
                        byte indexSeed = (byte) encoded[17];
                        Object[] fieldNameOut = new Object[1];
                        // The same seeds are used again when the refresh block stores the arrays,
                        // so this reads the field that the store writes.
                        decodeFromEncodedBytes(lengthSeed, indexSeed, (byte) (indexSeed | 0x1d), fieldNameOut);
                        checkValues = (Object[]) holderClass.getField((String) fieldNameOut[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null context leaves applicationContext null, and the check then returns
                // without comparing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] args = {this};
                    byte valueSeed = (byte) encodedNameBytes[5];
                    byte lengthSeed = (byte) (valueSeed - 1);
                    Object[] classNameOut = new Object[1];
                    decodeFromNameBytes(valueSeed, lengthSeed, (byte) lengthSeed, classNameOut);
                    Class<?> helperClass = Class.forName((String) classNameOut[0]);
                    byte methodValueSeed = (byte) (encodedNameBytes[5] - 1);
                    byte methodIndexSeed = (byte) encodedNameBytes[5];
                    Object[] methodNameOut = new Object[1];
                    decodeFromNameBytes(methodValueSeed, (byte) methodValueSeed, methodIndexSeed, methodNameOut);
                    // Calls a static method that takes one Object, passing this activity, and
                    // unboxes its Integer result.
                    intValue = (Integer) helperClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] constructorArgs = {-1592890704};
                    // The constructor is looked up once and kept in ReflectionHelper.cache under a
                    // fixed key, so later calls skip the lookup.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        // lastIndexOf on an empty string returns -1, giving 16. The thread
                        // priority plus 20 lies between 0 and 39, and shifting it right by 6 gives
                        // 0.
                        cached = ((Class) ReflectionHelper.loadClass(15
                                - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getTapTimeout() >> 16) + 180,
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    argument = ((Constructor) cached).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments in order: the application context, the integer from the helper
                    // call, 32, and the object just constructed.
                    Object[] methodArgs = new Object[4];
                    methodArgs[3] = argument;
                    methodArgs[2] = 32;
                    methodArgs[1] = intValue;
                    methodArgs[0] = applicationContext;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        int keyPart = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int indexPart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 196;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holderClass = (Class) ReflectionHelper.loadClass(keyPart, indexPart,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                        byte lengthSeed = (byte) ENCODED_BYTES[17];
                        byte indexSeed = (byte) ENCODED_BYTES[7];
                        byte valueSeed = (byte) ENCODED_BYTES[30];
                        Object[] methodNameOut = new Object[1];
                        decodeFromEncodedBytes(lengthSeed, indexSeed, valueSeed, methodNameOut);
                        cached = holderClass.getMethod((String) methodNameOut[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(TextUtils.getOffsetBefore("", 0)
                                + 17, Color.red(0) + 291, (char) (TextUtils.getOffsetBefore("", 0) + 49338)));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // The static method returns the pair of arrays compared at the end.
                    checkValues = (Object[]) ((Method) cached).invoke(null, methodArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyPart = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class holderClass = (Class) ReflectionHelper.loadClass(keyPart,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 195,
                        (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                byte[] encoded = ENCODED_BYTES;
                byte lengthSeed = (byte) encoded[14];
                byte indexSeed = (byte) encoded[17];
                Object[] fieldNameOut = new Object[1];
                decodeFromEncodedBytes(lengthSeed, indexSeed, (byte) (indexSeed | 0x1d), fieldNameOut);
                // Stores the fresh arrays where the cached branch reads them.
                holderClass.getField((String) fieldNameOut[0]).set(null, checkValues);
                long currentValue;
                try {
                    char[] encodedClassName = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classNameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22;
                    byte classNameOffset = (byte) (TextUtils.indexOf("", "", 0, 0) + 49);
                    Object[] classNameOut = new Object[1];
                    decodeChars(encodedClassName, classNameLength, classNameOffset, classNameOut);
                    Class<?> valueClass = Class.forName((String) classNameOut[0]);
                    char[] encodedMethodName = {};
                    int methodNameLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                    byte methodNameOffset = (byte) (78 - TextUtils.getOffsetBefore("", 0));
                    Object[] methodNameOut = new Object[1];
                    decodeChars(encodedMethodName, methodNameLength, methodNameOffset, methodNameOut);
                    currentValue = ((Long) valueClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The value is boxed so it can be written through Field.set.
                Long boxedValue = currentValue;
                Class storedHolderClass = (Class) ReflectionHelper.loadClass(12
                        - (ViewConfiguration.getLongPressTimeout() >> 16), 195 - MotionEvent.axisFromString(""),
                        (char) (AndroidCharacter.getMirror('0') - 48));
                byte[] storedBytes = ENCODED_BYTES;
                byte storedLengthSeed = (byte) storedBytes[5];
                byte storedIndexSeed = (byte) -storedBytes[9];
                byte storedValueSeed = (byte) storedBytes[17];
                Object[] storedFieldNameOut = new Object[1];
                decodeFromEncodedBytes(storedLengthSeed, storedIndexSeed, storedValueSeed, storedFieldNameOut);
                // Writes the current value into the field read first. Later calls within the 1896
                // window then take the cached branch.
                storedHolderClass.getField((String) storedFieldNameOut[0]).set(null, boxedValue);
            }
            // checkValues must hold int arrays at indexes 0 and 1, each with at least one element.
            // Otherwise a cast or index exception reaches the catch below.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // The mismatch object is constructed and then dropped, and the throw after it
                // stops the activity.
                new ResultMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave a method that declares
            // none.
            throw rethrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass, so their behaviour is inherited unchanged.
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
     * The unchecked cast to T makes the compiler treat the throw as unchecked. The
     * RuntimeException return type lets callers write throw rethrow(x), though the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
