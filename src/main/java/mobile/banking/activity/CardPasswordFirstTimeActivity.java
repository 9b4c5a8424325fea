/*
 * Lets a user set a password the first time a card is activated, building on the password screen
 * it extends. write() and bindViews() show the confirmation field and hint, and hide the bottom
 * link and fingerprint layout. getValidationError() checks the password's strength and that both
 * fields match before deferring to the parent's check; onValidationPassed() then stores the new
 * password and login settings in ConfigManager, resets the service locator, opens services and
 * closes the screen. attachBaseContext() runs a consistency check that reads and refreshes values
 * held in static fields of classes found through ReflectionCache, using the three decoders at the
 * end of the class to build the names it looks up.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import util.BlockCipherState;
import o.CryptoEngine;
import o.NoOpLogger;
import common.ConsistencyCheck;
import common.ReflectionCache;
import support.PreferenceStore;
import service.ServiceLocator;
import state.AppState;
import entity.ConfigManager;

public class CardPasswordFirstTimeActivity extends CardPasswordActivity {
    /**
     * Byte table read by decodeStringA and by the index lookups in attachBaseContext; while it is
     * empty, attachBaseContext returns right after super.attachBaseContext.
     */
    public static final byte[] encodedData;
    /**
     * Used as offset - 4, which gives 29 as the start value passed to decodeStringA.
     */
    public static final int offset;

    /**
     * Byte table that decodeStringC walks; attachBaseContext also reads its sixth entry to pick
     * that decoder's arguments.
     */
    private static byte[] encodedBytes;
    public static final int codeLength;
    /**
     * Key words for decodeStringB, each XORed with a constant before use; the block loop indexes
     * up to entry 17, so the decoded array needs at least 18 entries.
     */
    private static int[] encodedKeys;
    /**
     * Set in write() and read in getValidationError() and saveAndActivatePassword(), so neither
     * may run before write().
     */
    private EditText passwordConfirmInput;
    private TextView activationHint;

    static {
        offset = 33;
        encodedKeys = new int[]{};
        encodedData = new byte[]{};
        codeLength = 80;
        encodedBytes = new byte[]{};
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs the parent's setup first, then shows the confirmation field; that field is used without
     * a null check, so the layout must contain it, while the hint is optional and shown only when
     * found.
     */
    @Override
    public void write() {
        super.write();
        passwordConfirmInput =  findViewById(R.id.passwordConfirm);
        passwordConfirmInput.setVisibility(View.VISIBLE);

        activationHint = findViewById(R.id.acativationHint);
        if (activationHint != null) {
            activationHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean shouldShowBottomLink() {
        return false;
    }

    /**
     * Left empty, so this screen does nothing when asked to refresh login state.
     */
    @Override
    public void refreshLoginState() { }

    /**
     * Does not call super; it only captures the fingerprint layout used by
     * updateFingerprintVisibility() and hides the bottom link when the layout has one.
     */
    @Override
    public void bindViews() {
        fingerprintLoginLayout = findViewById(R.id.fingerprint_login_linear);

        if (findViewById(R.id.bottomLink)!=null)
            findViewById(R.id.bottomLink).setVisibility(View.GONE);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
    }

    @Override
    public String getScreenTitle() {
        return "\u062a\u0639\u0631\u06cc\u0641 \u0631\u0645\u0632";
    }

    @Override
    public final boolean isPasswordChangeMode() {
        return false;
    }

    /**
     * Relies on fingerprintLoginLayout being set, which bindViews() does; if it is null this
     * throws a NullPointerException.
     */
    @Override
    public final void updateFingerprintVisibility() {
        fingerprintLoginLayout.setVisibility(View.GONE);
    }

    /**
     * Returns an empty string when the strength rules fail, a fixed mismatch message when the two
     * fields differ, and otherwise the parent's result.
     */
    @Override
    public String getValidationError() {

        String string = passwordField.getText().toString();
        boolean hasUppercase = false;
        boolean hasLowercase = false;
        boolean hasNumber = false;
        boolean hasSpecialCharacter = false;
        boolean IsmatchSequence = false;

        // Length is inclusive on both ends: 10 and 20 characters pass, while 9 or 21 fail before
        // any character test runs.
        if (string.length() >= 10 && string.length() <= 20) {
            // Each lookahead pattern matches the whole string when at least one character of its
            // class appears anywhere; "Abcdefgh1!" sets all four flags.
            if (string.matches("(?=.*[0-9]).*")) hasNumber = true;
            if (string.matches("(?=.*[A-Z]).*")) hasUppercase = true;
            if (string.matches("(?=.*[a-z]).*")) hasLowercase = true;
            // Only the listed symbols count as special, with the trailing hyphen taken literally;
            // a password whose only symbol is a dot or a space leaves the flag false.
            if (string.matches("(?=.*[~!@#$%^&*()_-]).*")) hasSpecialCharacter = true;

            int matchCounter = (hasUppercase ? 1 : 0) + (hasLowercase ? 1 : 0) + (hasNumber ? 1 : 0) + (hasSpecialCharacter ? 1 : 0);

            // The explicit flags already imply a count of at least 3, so the real rule is a digit,
            // a special character and at least one letter of either case. "abcdefgh1!" passes with
            // no uppercase letter, while "Abcdefghij1" fails because it has no symbol.
            if (matchCounter >= 3 && hasNumber && (hasUppercase || hasLowercase) && hasSpecialCharacter) {
                IsmatchSequence = true;
            }

        }

        if (IsmatchSequence) {
            // The fields are compared only after the strength check passes, so a weak password
            // never reaches the mismatch message.
            if (passwordField.getText().toString().equals(passwordConfirmInput.getText().toString()))
                return super.getValidationError();
            else
                return "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0622\u0646 \u06cc\u06a9\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a";
        } else
            return "";
    }


    @Override
    public boolean isPasswordVisible() {
        return true;
    }

    /**
     * Every successful validation leads straight to saving.
     */
    @Override
    public void onValidationPassed() {
        saveAndActivatePassword();
    }

    /**
     * Session fields are reset first and then copied into the ConfigManager store; only after
     * save(true) are services reset and opened.
     */
    protected void saveAndActivatePassword() {
        AppState.clearSession();
        AppState.passwordType = "1";
        // Stores the confirmation text, which equals passwordField once validation has passed.
        ConfigManager.get(true).setPassword(passwordConfirmInput.getText().toString());
        AppState.loginType = "1";
        // 600000 ms is a ten-minute session timeout.
        AppState.sessionTimeout = 600000L;
        AppState.passwordSuffix = "";

        ConfigManager.get(true).passwordType = AppState.passwordType;
        ConfigManager.get(true).passwordFlag = AppState.loginType;
        ConfigManager.get(true).retryCount = 10;
        ConfigManager.get(true).maxAttempts = SessionConfig.getMaxAttempts();
        ConfigManager.get(true).defaultKey = PreferenceStore.DEFAULT_KEY;
        // A fresh key is generated on every first-time setup and stored as encryptedKey, replacing
        // any earlier one.
        byte[] key = CryptoEngine.generateKey();
        ConfigManager store = ConfigManager.get(true);
        String storeName = PreferenceStore.defaultStoreName;
        NoOpLogger.log();
        store.encryptedKey = key;
        // These values come from static fields on CardActivationNationalCodeActivity, so they hold
        // whatever that class last stored.
        ConfigManager.get(true).nationalCode = CardActivationNationalCodeActivity.nationalCode;
        ConfigManager.get(true).mobileNumber = CardActivationNationalCodeActivity.mobileNumber;
        ConfigManager.get(true).targetValue = SessionConfig.targetName;
        // Saved before ServiceLocator is reset and services are opened.
        ConfigManager.save(true);

        // ServiceLocator makes its one instance itself
        ServiceLocator.getInstance().reset();

        // finish() closes this screen after services open, so back navigation does not return to
        // it.
        LoginActivity.openServices(false,false);
        finish();
    }

    /**
     * After super.attachBaseContext, reads a cached long and a cached Object[] of check values
     * through reflection. If the long is not -1 and, plus 1866, is still at least the current
     * value returned by a reflectively called static method, the cached array is reused. Otherwise
     * the array is rebuilt and both fields are rewritten. Either way, the first int of
     * checkValues[0] must equal that of checkValues[1], or a RuntimeException carrying the actual
     * value is thrown.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        try {
            super.attachBaseContext(newBase);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            resolved: {
                refresh: {
                    long storedLimit;
                    long currentValue;
                    try {
                        // Color.argb(0, 0, 0, 0) is 0, and a ViewConfiguration value shifted right
                        // by 16 is 0 whenever it is below 65536; so these give class id 12 and
                        // offset 196, the same pair the later lookups compute through other
                        // expressions.
                        int classId = Color.argb(0, 0, 0, 0) + 12;
                        int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 196;
                        // AudioTrack.getMaxVolume() returns 1.0, so the sign term is 1 and the
                        // char argument becomes 0.
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holderClass = (Class) ReflectionCache.resolve(classId, classOffset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte nameStart = (byte) encodedData[17];
                        byte nameCount = (byte) encodedData[5];
                        Object[] fieldName = new Object[1];
                        decodeStringA(nameStart, (byte) nameStart, nameCount, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 marks the cache as empty and forces the refresh
                        // path.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The cached array stays valid while the stored value plus 1866 is not
                        // below the current value.
                        storedLimit = storedValue + 1866L;
                        int sourceClassLength = 22 - (ViewConfiguration.getTapTimeout() >> 16);
                        int[] sourceClassData = {};
                        Object[] sourceClassName = new Object[1];
                        decodeStringB(sourceClassLength, sourceClassData, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        int sourceMethodLength = TextUtils.getOffsetBefore("", 0) + 15;
                        int[] sourceMethodData = {};
                        Object[] sourceMethodName = new Object[1];
                        decodeStringB(sourceMethodLength, sourceMethodData, sourceMethodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (storedLimit >= currentValue) {
                        Class holder = (Class) ReflectionCache.resolve((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 12, TextUtils.indexOf("", "", 0, 0) + 196,
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte start = (byte) (offset - 4);
                        byte[] data = encodedData;
                        byte step = (byte) -data[9];
                        byte count = (byte) data[14];
                        Object[] fieldName = new Object[1];
                        decodeStringA(start, step, count, fieldName);
                        checkValues = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        // Skips the refresh and goes straight to comparing the cached values.
                        break resolved;
                    }
                }
                // The refresh path needs an application context; with a null base or a null
                // application context, the method returns without checking.
                Context appContext;
                if (newBase != null) {
                    appContext = newBase.getApplicationContext();
                } else {
                    appContext = newBase;
                }
                if (appContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (encodedBytes[5] - 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeStringC(first, second, (byte) second, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte third = (byte) encodedBytes[5];
                    byte fourth = (byte) third;
                    Object[] methodName = new Object[1];
                    decodeStringC(third, fourth, (byte) (fourth - 1), methodName);
                    signatureValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object token;
                try {
                    Object[] args = {1460948781};
                    // Constructor and method lookups are cached in ReflectionCache.cache under
                    // fixed integer keys, so resolution runs only on the first miss.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        constructor = ((Class) ReflectionCache.resolve((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 15, 180 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (MotionEvent.axisFromString("") + 1))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    token = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = token;
                    // Argument order matches the four parameter types looked up below: context,
                    // signature value, 32, token.
                    args[2] = 32;
                    args[1] = signatureValue;
                    args[0] = appContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.resolve((KeyEvent.getMaxKeyCode() >> 16)
                                + 12, 196 - TextUtils.indexOf("", ""), (char) Drawable.resolveOpacity(0, 0));
                        byte start = (byte) encodedData[30];
                        byte step = (byte) (encodedData[3] - 1);
                        byte count = (byte) encodedData[17];
                        Object[] methodName = new Object[1];
                        decodeStringA(start, step, count, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 17, 291 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (49337 - TextUtils.indexOf("", '0'))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the freshly computed array in the same static field the fast path reads,
                // then records the current value next to it so the next attach can reuse it.
                Class holder = (Class) ReflectionCache.resolve(12 - Color.alpha(0),
                        196 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                byte start = (byte) (offset - 4);
                byte[] data = encodedData;
                byte step = (byte) -data[9];
                byte count = (byte) data[14];
                Object[] fieldName = new Object[1];
                decodeStringA(start, step, count, fieldName);
                holder.getField((String) fieldName[0]).set(null, checkValues);
                long refreshedValue;
                try {
                    int refreshClassLength = View.MeasureSpec.getMode(0) + 22;
                    int[] refreshClassData = {};
                    Object[] refreshClassName = new Object[1];
                    decodeStringB(refreshClassLength, refreshClassData, refreshClassName);
                    Class<?> refreshClass = Class.forName((String) refreshClassName[0]);
                    int refreshMethodLength = 14 - ExpandableListView.getPackedPositionChild(0L);
                    int[] refreshMethodData = {};
                    Object[] refreshMethodName = new Object[1];
                    decodeStringB(refreshMethodLength, refreshMethodData, refreshMethodName);
                    refreshedValue = ((Long) refreshClass.getDeclaredMethod((String) refreshMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                int classId = 12 - Color.alpha(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                // elapsedRealtime is positive after boot, so its sign term is 1 and the offset
                // again comes to 196.
                Class valueHolder = (Class) ReflectionCache.resolve(classId,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 195,
                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                byte[] valueData = encodedData;
                byte valueStart = (byte) valueData[17];
                byte valueCount = (byte) valueData[5];
                Object[] valueFieldName = new Object[1];
                decodeStringA(valueStart, (byte) valueStart, valueCount, valueFieldName);
                valueHolder.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Both arrays come from the same check-value array, whether cached or freshly
            // computed.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new ConsistencyCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable e) {
            // Rethrows any Throwable, checked ones included, without wrapping it.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * These overrides only delegate to the parent.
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

    /**
     * The cast to T is erased at runtime, so any Throwable passes through unchanged. Declaring a
     * RuntimeException return lets callers write throw to satisfy the compiler, even though this
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e)
            throws T {
        throw (T) e;
    }
    /**
     * Builds a byte array of count * 2 + 8 entries: the first is base + 82, and each later one
     * adds encodedData[index] - 2 to the previous one, with index starting at start + 4. For count
     * 1 that is 10 bytes built from the nine entries start + 4 through start + 12. The
     * String(byte[], int) constructor then maps each byte to a char with high byte 0.
     */
    private static void decodeStringA(short base, int start, short count, Object[] out) {
        byte[] data = encodedData;
        int length = count * 2 + 8;
        int index = start + 4;
        int value = base + 82;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            index++;
            value = last + value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            // The end check comes before the table read, so writing the last byte never reads an
            // extra entry.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[index];
            index++;
            value = value + delta - 2;
            position = next;
        }
    }
    /**
     * Decrypts pairs of ints as 64-bit blocks with a 16-round Feistel network keyed from
     * encodedKeys, writes four chars per block and keeps the first length chars. encoded must have
     * an even length and must decode to at least length chars.
     */
    private static void decodeStringB(int length, int[] encoded, Object[] out) {
        BlockCipherState state = new BlockCipherState();
        char[] temp = new char[4]; //8 byte to 64 bit
        char[] result = new char[encoded.length * 2];
        int[] keys = encodedKeys;
        if (keys != null) {
            int keyCount = keys.length;
            int[] decodedKeys = new int[keyCount];
            for (int i = 0; i < keyCount; i++) {
                // Casting the long XOR back to int keeps only the low 32 bits, so each word is in
                // effect XORed with 0x9374ea12.
                decodedKeys[i] = (int) (keys[i] ^ 0x29bdbeec9374ea12L);
            }
            keys = decodedKeys;
        }
        int subKeyCount = keys.length;
        int[] thirtyTwoSubKeys = new int[subKeyCount];
        int[] sourceKeys = encodedKeys;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] decodedSource = new int[sourceCount];
            for (int i = 0; i < sourceCount; i++) {
                decodedSource[i] = (int) (sourceKeys[i] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = decodedSource;
        }
        System.arraycopy(sourceKeys, 0, thirtyTwoSubKeys, 0, subKeyCount);

        state.index = 0;
        while (state.index < encoded.length) {
            temp[0] = (char) (encoded[state.index] >> 16);
            temp[1] = (char) encoded[state.index];
            temp[2] = (char) (encoded[state.index + 1] >> 16);
            temp[3] = (char) encoded[state.index + 1];
            state.left = (temp[0] << 16) + temp[1];
            state.right = (temp[2] << 16) + temp[3];

            BlockCipherState.reverseKeys(thirtyTwoSubKeys);

            // Key entries 0 to 15 feed the rounds; entries 16 and 17 are applied after the final
            // swap.
            for (int i = 0; i < 16; i++) {
                state.left ^= thirtyTwoSubKeys[i];
                state.right = BlockCipherState.feistel(state.left) ^ state.right;
                int temp1 = state.left;
                state.left = state.right;
                state.right = temp1;
            }

            // Undoes the swap from the last round, so the last round's halves come out unswapped
            // before the two closing key XORs.
            int temp1 = state.left;
            state.left = state.right;
            state.right = temp1;

            state.right ^= thirtyTwoSubKeys[16];
            state.left ^= thirtyTwoSubKeys[17];
            int leftFinal = state.left;
            int rightFinal = state.right;

            temp[0] = (char) (state.left >>> 16);
            temp[1] = (char) state.left;
            temp[2] = (char) (state.right >>> 16);
            temp[3] = (char) state.right;
            BlockCipherState.reverseKeys(thirtyTwoSubKeys);

            // The block at int index i fills chars 2i to 2i + 3, which is why result is twice the
            // length of encoded.
            result[state.index * 2]     = temp[0];
            result[state.index * 2 + 1] = temp[1];
            result[state.index * 2 + 2] = temp[2];
            result[state.index * 2 + 3] = temp[3];
            state.index += 2;
        }
        out[0] = new String(result, 0, length);
    }
    /**
     * Starts at 106 - base with index 18 - step * 15. For each of the count * 2 + 16 bytes after
     * the first, it moves index forward by one and subtracts encodedBytes[index] - 2 from the
     * previous value. With step 1, the first entry read is encodedBytes[4].
     */
    private static void decodeStringC(short base, byte step, int count, Object[] out) {
        int value = 106 - base;
        byte[] data = encodedBytes;
        int index = 18 - step * 15;
        int length = count * 2 + 16;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            value = value - index + 2;
            position = 0;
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
            index++;
            value = value - data[index] + 2;
        }
    }
}
