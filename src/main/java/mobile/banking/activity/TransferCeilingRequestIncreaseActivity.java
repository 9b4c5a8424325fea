/*
 * Specializes the transfer-ceiling request screen for a ceiling increase. It adds a branch picker
 * and an "ultimate" option, accepts the form only when a branch is set and either the option is on
 * or the amount is above the current rule's request amount, and passes branch and option to the
 * confirm screen. The branch code field is filled from the picker's result and read by both
 * validation and the confirm intent. Before the base context is used, attachBaseContext reads or
 * rebuilds a pair of int arrays through reflection and aborts with an exception if their first
 * entries differ, using three static string decoders over the class's tables.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import o.ChequeUtils;
import integrity.CipherState;
import util.ClassResolver;
import o.NoOpLogger;
import o.PhoneValidator;
import util.TamperReport;
import mobile.banking.util.StringUtil;

/**
 * Inherits binding, ceilingRule and the request flow from TransferCeilingRequestActivity; this
 * subclass overrides the hooks that flow calls for title, validation and the confirm intent.
 */
public class TransferCeilingRequestIncreaseActivity extends TransferCeilingRequestActivity {

    /**
     * Set only in onActivityResult, so it stays null until the picker returns a result, and
     * getValidationError rejects the form until then.
     */
    private String branchCode;

    /**
     * Tells the base class that this kind of request involves a branch; whether one was actually
     * chosen is checked separately in getValidationError.
     */
    @Override
    protected final boolean isBranchRequired() {
        return true;
    }

    @Override
    protected final void initViews() {
        // The base setup runs first, then the branch view and the ultimate row are shown and given
        // their listeners on top of it.
        super.initViews();
        // Any exception while showing or wiring these views is swallowed with a log call, so the
        // screen still opens, only without the extra controls.
        try {
            binding.branchView.setVisibility(View.VISIBLE);
            binding.ultimateLayout.setVisibility(View.VISIBLE);
            binding.ultimateLayout.setOnClickListener(toggleClickListener);
            binding.branchView.setOnClickListener(branchClickListener);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final String getActivityTitle() {
        return "درخواست افزایش سقف انتقال";
    }

    /**
     * Returns null when the form is acceptable, otherwise the message to show; the checks run in a
     * fixed order: branch, then the ultimate option, then the amount.
     */
    @Override
    protected final String getValidationError() {

        long amount;
        String amountStr = binding.amountLayout.valueInput.getText().toString();

        // Without a branch code the branch message wins, even if the amount or the option would
        // also fail.
        if (PhoneValidator.hasValue(branchCode)) {

            // With the ultimate option on, no amount is needed at all; the toggle listener also
            // clears and disables the amount field in that state.
            if (binding.ultimateCheckBox.isChecked()) {
                return null;
            }

            // An empty amount skips this block and falls through to the enter-amount message
            // below.
            if (!binding.ultimateCheckBox.isChecked() && amountStr.length() > 0) {
                // Separators are stripped before parsing, e.g. "6,000,000" becomes 6000000.
                amount = Long.parseLong(StringUtil.stripSeparators(amountStr));
                // The comparison is strict: with a rule amount of 5000000, an entry of 6000000
                // passes, while exactly 5000000 returns the message that the request is below the
                // current ceiling.
                if (amount > ceilingRule.getRequestAmount()) {
                    return null;
                }
                return "درخواست شما از سقف انتقال کمتر است. در صورت تمایل سقف انتقال خود را افزایش دهید";
            }

            return "مبلغ را وارد کنید.";
        }

        return "شعبه عامل را انتخاب کنید.";
    }

    @Override
    protected final Intent createConfirmIntent() {
        // Carries the branch code and the checkbox state as extras under fixed keys, so any screen
        // reading them must use the same key strings.
        Intent intent = new Intent(this, TransferCeilingRequestConfirmIncreaseActivity.class);
        intent.putExtra("key_ceiling_request_branch_code", branchCode);
        intent.putExtra("key_ceiling_request_ultimate", binding.ultimateCheckBox.isChecked());
        return intent;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1031, the code used when launching
        // SelectAgentBranchActivity, updates the branch; a cancelled pick keeps the previous code.
        if (requestCode == 1031 && resultCode == Activity.RESULT_OK) {
            try {
                // branchCode is assigned before the emptiness check, so an empty returned code
                // still replaces the old one even though the label is left unchanged.
                branchCode = data.getStringExtra("agentBranchCode");
                if (!PhoneValidator.isEmpty(branchCode)) {
                    binding.branchView.setText(ChequeUtils.getBranchDisplayName(branchCode));
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }

    }

    /**
     * Flips the ultimate checkbox and makes the amount controls follow its state: dimmed to 0.3
     * alpha and disabled when checked, full alpha and enabled when unchecked.
     */
    private View.OnClickListener toggleClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                binding.ultimateCheckBox.setChecked(!binding.ultimateCheckBox.isChecked());
                // The amount is cleared only when switching on; switching off re-enables the field
                // but does not bring the old text back.
                if (binding.ultimateCheckBox.isChecked()) {
                    binding.amountLayout.valueInput.setText("");
                }
                binding.amountLayout.setAlpha(binding.ultimateCheckBox.isChecked() ? 0.3f : 1f);
                binding.amountTitleView.setAlpha(!binding.ultimateCheckBox.isChecked() ? 1f : 0.3f);
                binding.amountLayout.valueInput.setEnabled(!binding.ultimateCheckBox.isChecked());
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    };

    /**
     * Launches the branch picker from the Runnable passed to ChequeUtils.loadBranches, so the
     * picker opens only when that call runs the callback.
     */
    private View.OnClickListener branchClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                ChequeUtils.loadBranches(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Intent intent = new Intent(TransferCeilingRequestIncreaseActivity.this, SelectAgentBranchActivity.class);
                            // The result comes back to onActivityResult under the same request
                            // code 1031.
                            startActivityForResult(intent, 1031);
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.log();
                        }
                    }
                });
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }
    };

    // string decoding and integrity check

    public static final byte[] encodedBytes = {};
    public static final int seedLength;
    private static byte[] keyBytes;
    public static final int keyOffset;

    private static int[] keyInts;

    static {
        seedLength = 43;
        keyBytes = new byte[]{};
        keyOffset = 84;
        keyInts = new int[]{};
    }

    // Decodes a string from bytes of encodedBytes, each step adding the next byte minus 2.
    private static void decodeEncodedBytes(short seedByte, short lengthByte, byte offsetByte, Object[] keyRef) {
        int seedPtr = seedByte + 4;
        int offset = 111 - offsetByte;
        int keyLen = lengthByte * 2 + 8;
        byte[] key = encodedBytes;
        byte[] keyBuffer = new byte[keyLen];

        int keyIndex;
        if (key == null) {
            keyIndex = 0;
            seedPtr++;
            offset = keyLen + offset - 2;
        } else {
            keyIndex = 0;
        }
        while (true) {
            keyBuffer[keyIndex] = (byte) offset;
            if (++keyIndex == keyLen) {
                // The hibyte constructor maps each byte to a char with a zero high byte, so every
                // output char lies in the range 0 to 255.
                keyRef[0] = new String(keyBuffer, 0);
                return;
            }
            byte seedVal = key[seedPtr];
            seedPtr++;
            offset = offset + seedVal - 2;
        }
    }

    // Decodes a string from bytes of keyBytes, each step adding the next byte plus 2.
    private static void decodeKeyBytes(int seedByte, byte offsetByte, short lengthByte, Object[] keyRef) {
        int seedPtr = 18 - seedByte * 15;
        int keyLen = 16 - lengthByte * 2;
        int offset = offsetByte + 105;
        byte[] key = keyBytes;
        byte[] keyBuffer = new byte[keyLen];
        int lastIndex = keyLen - 1;

        int keyIndex;
        if (key == null) {
            keyIndex = 0;
            offset = offset + seedPtr + 2;
        } else {
            keyIndex = 0;
        }
        while (true) {
            // The index moves forward before each read, so the first byte read is the one after
            // the start index.
            seedPtr++;
            keyBuffer[keyIndex] = (byte) offset;
            if (keyIndex == lastIndex) {
                keyRef[0] = new String(keyBuffer, 0);
                return;
            }
            keyIndex++;
            offset = offset + key[seedPtr] + 2;
        }
    }

    // Decrypts pairs of ints with an 18-entry key derived from keyInts in a 16-round Feistel network.
    private static void decodeInts(int length, int[] data, Object[] keyRef) {
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[data.length * 2];

        int[] keySource = keyInts;
        if (keySource != null) {
            int sourceLength = keySource.length;
            int[] decoded = new int[sourceLength];
            for (int i = 0; i < sourceLength; i++) {
                // Casting the XORed long back to int keeps only its low 32 bits, so each entry is
                // XORed with 0x9374ea12.
                decoded[i] = (int) (keySource[i] ^ 0x29bdbeec9374ea12L);
            }
            keySource = decoded;
        }

        // This decoded copy supplies only the key length; the round keys come from the second
        // decoded copy made just below.
        int keyLength = keySource.length;
        int[] roundKey = new int[keyLength];
        int[] keyCopy = keyInts;

        if (keyCopy != null) {
            int copyLength = keyCopy.length;
            int[] decoded = new int[copyLength];
            for (int i = 0; i < copyLength; i++) {
                decoded[i] = (int) (keyCopy[i] ^ 0x29bdbeec9374ea12L);
            }
            keyCopy = decoded;
        }

        System.arraycopy(keyCopy, 0, roundKey, 0, keyLength);
        state.index = 0;

        while (state.index < data.length) {

            block[0] = (char) (data[state.index] >> 16);
            block[1] = (char) data[state.index];
            block[2] = (char) (data[state.index + 1] >> 16);
            block[3] = (char) data[state.index + 1];

            // Rebuilds each int from its two 16-bit halves, which gives back the original value of
            // data[index] and data[index + 1].
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];

            // CipherState.transformKey is applied to roundKey before and after each block, so
            // every block is processed with the key in a state set by all blocks before it.
            CipherState.transformKey(roundKey);

            // Each of the 16 rounds XORs the left half with that round's key, mixes it into the
            // right half through roundFunction and swaps the halves.
            for (int round = 0; round < 16; round++) {
                state.left ^= roundKey[round];
                state.right = CipherState.roundFunction(state.left) ^ state.right;
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
            }

            // Undoes the swap of the last round, then XORs in the two remaining key entries 16 and
            // 17, so roundKey must have at least 18 entries.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKey[16];
            state.left ^= roundKey[17];
            int leftResult = state.left;
            int rightResult = state.right;

            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;

            CipherState.transformKey(roundKey);

            chars[state.index * 2] = block[0];
            chars[state.index * 2 + 1] = block[1];
            chars[state.index * 2 + 2] = block[2];
            chars[state.index * 2 + 3] = block[3];

            state.index += 2;
        }
        keyRef[0] = new String(chars, 0, length);
    }

    // Compares the stored checksums and recomputes them through reflection when the stored value is unset or outdated.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            verify: {
                byte storedFieldSeed;
                recompute: {
                    long threshold;
                    long currentValue;
                    try {
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - TextUtils.getOffsetBefore("", 0), View.MeasureSpec.getSize(0) + 196,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte firstSeed = (byte) encodedBytes[17];
                        byte secondSeed = (byte) encodedBytes[5];
                        storedFieldSeed = (byte) 29;
                        Object[] fieldName = new Object[1];
                        decodeEncodedBytes(firstSeed, secondSeed, storedFieldSeed, fieldName);
                        // A stored value of -1 means nothing has been recorded yet, so the cached
                        // read is skipped and the arrays are rebuilt.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        // The cached arrays are reused while the current value is at most 2045
                        // above the stored one; e.g. stored 10000 and current 11000 give threshold
                        // 12045, so the cache is used, while current 13000 forces a rebuild.
                        threshold = storedValue + 2045L;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int classNameLength = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        int[] classNameData = {};
                        Object[] className = new Object[1];
                        decodeInts(classNameLength, classNameData, className);
                        Class<?> valueClass = Class.forName((String) className[0]);
                        int methodNameLength = Color.green(0) + 15;
                        int[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decodeInts(methodNameLength, methodNameData, methodName);
                        currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading these values becomes a bare
                        // RuntimeException, which stops the attach.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize()
                                >> 8) + 12, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 196,
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte[] seeds = encodedBytes;
                        byte firstSeed = (byte) -seeds[9];
                        byte secondSeed = (byte) seeds[14];
                        byte thirdSeed = (byte) seeds[17];
                        Object[] fieldName = new Object[1];
                        decodeEncodedBytes(firstSeed, secondSeed, thirdSeed, fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                // The rebuild needs an application context; when none is available the method
                // returns with the base context attached and no comparison made.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int resolvedValue;
                try {
                    Object[] arguments = {this};
                    byte positionSeed = (byte) (keyBytes[5] + 1);
                    byte valueSeed = (byte) -keyBytes[5];
                    Object[] className = new Object[1];
                    decodeKeyBytes(positionSeed, valueSeed, (byte) (valueSeed - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodPositionSeed = (byte) -keyBytes[5];
                    byte methodValueSeed = (byte) (methodPositionSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeKeyBytes(methodPositionSeed, methodValueSeed, (byte) methodValueSeed, methodName);
                    // The helper method receives this activity and returns the int passed on as
                    // the second argument of the compute call below.
                    resolvedValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception in an InvocationTargetException, so
                    // the cause is rethrown to surface the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object extraArgument;
                try {
                    Object[] constructorArguments = {-1343622312};
                    // The constructor and the compute method are kept in the static
                    // ClassResolver.cache under fixed keys, so the reflective lookup runs only
                    // when the cache has no entry.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        constructor = ((Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 15, TextUtils.getOffsetBefore("", 0) + 180,
                                (char) (AndroidCharacter.getMirror('0') - 48))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    extraArgument = ((Constructor) constructor).newInstance(constructorArguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are the application context, the resolved int, the fixed value 32
                    // and the constructed object, matching the Context, int, int and
                    // resolved-class parameters looked up below.
                    Object[] arguments = new Object[4];
                    arguments[3] = extraArgument;
                    arguments[2] = 32;
                    arguments[1] = resolvedValue;
                    arguments[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        int classNameLength = 12 - View.MeasureSpec.getMode(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class computeClass = (Class) ClassResolver.resolve(classNameLength,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 196,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte seed = (byte) encodedBytes[17];
                        Object[] methodName = new Object[1];
                        decodeEncodedBytes((byte) 27, seed, (byte) (seed | 0xe), methodName);
                        method = computeClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - TextUtils.getOffsetAfter("", 0), Color.rgb(0, 0, 0) + 16777507,
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 49338)));
                        ClassResolver.cache.put(465804528, method);
                    }
                    checksums = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class checksumHolder = (Class) ClassResolver.resolve(12 - Color.alpha(0),
                        TextUtils.getCapsMode("", 0, 0) + 196, (char) View.resolveSize(0, 0));
                byte[] seeds = encodedBytes;
                byte firstSeed = (byte) -seeds[9];
                byte secondSeed = (byte) seeds[14];
                byte thirdSeed = (byte) seeds[17];
                Object[] checksumFieldName = new Object[1];
                decodeEncodedBytes(firstSeed, secondSeed, thirdSeed, checksumFieldName);
                // Stores the fresh arrays in the field that the cached path reads, decoded from
                // the same three inputs as that read.
                checksumHolder.getField((String) checksumFieldName[0]).set(null, checksums);
                long currentValue;
                try {
                    int classNameLength = 21 - android.os.Process.getGidForName("");
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decodeInts(classNameLength, classNameData, className);
                    Class<?> valueClass = Class.forName((String) className[0]);
                    int methodNameLength = TextUtils.indexOf("", "", 0, 0) + 15;
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decodeInts(methodNameLength, methodNameData, methodName);
                    // The current value is read after the rebuild and saved as the new stored
                    // value, so the 2045 window counts from this point.
                    currentValue = ((Long) valueClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class valueHolder = (Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0)
                        + 12, View.getDefaultSize(0, 0) + 196, (char) KeyEvent.getDeadChar(0, 0));
                byte[] valueSeeds = encodedBytes;
                byte valueFirstSeed = (byte) valueSeeds[17];
                byte valueSecondSeed = (byte) valueSeeds[5];
                Object[] valueFieldName = new Object[1];
                // Uses the same inputs as the read at the top, including storedFieldSeed, so the
                // same field name is written here.
                decodeEncodedBytes(valueFirstSeed, valueSecondSeed, storedFieldSeed, valueFieldName);
                valueHolder.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Entry 0 of the array at index 1 is the expected value and entry 0 of the array at
            // index 0 the actual one; a mismatch creates a TamperReport with both values plus 2
            // and then throws with the actual value as message.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These overrides only call the superclass and change no behavior.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
