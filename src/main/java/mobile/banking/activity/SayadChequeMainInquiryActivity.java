/*
 * Provides the cheque-inquiry screen variant whose submit button is hidden and whose results lead
 * to SayadChequeInquiryMenuActivity. Navigation runs two ways. An emission on the view model's
 * valueLiveData opens the menu with satchel type 0. startAcceptActivity, called with an inquiry
 * response, opens it with satchel type 1 and the response attached. Both carry the sayad id read
 * from the shared viewModel field. Before the activity gets its base context, attachBaseContext
 * compares two checksums found through reflection and cached timestamps, and aborts startup when
 * they differ.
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
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProviders;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.rest.entity.sayyad.SayadChequeInquiryResponseModel;
import mobile.banking.viewmodel.SayadChequeInquiryViewModel;
import mobile.banking.viewmodel.SayadChequeMainInquiryViewModel;

import guard.DecodeState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import support.MismatchReport;
import o.NoOpLogger;
import support.ReflectionCache;

public final class SayadChequeMainInquiryActivity extends SayadChequeInquiryActivity {
    /**
     * Byte table read by decodeFromTable, and also read directly by attachBaseContext to get the
     * offsets and sizes it passes into that decoder.
     */
    public static final byte[] encodedBytes5 = {};
    public static final int encodedBytesSeed = 208;
    /**
     * Step table read only by decodeBytes; attachBaseContext takes its entry 5 to derive the
     * arguments for that decoder.
     */
    private static byte[] tableBytes = new byte[]{};
    public static final int tableBytesSeed = 26;
    /**
     * Together with charKeyChar and charKeyLong, each XORed with the same 64-bit constant, folded
     * into every character that decryptChars produces.
     */
    private static int charKeyInt = -1466501192;
    private static char charKeyChar = '\ua376';
    private static long charKeyLong = -2652095581797288008L;

    @Override
    protected final String getScreenTitle() {
        // The null check on a literal cannot fail; the same literal is returned unchanged as the
        // title.
        Intrinsics.checkNotNullExpressionValue("\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0686\u06a9", "");
        return "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0686\u06a9";
    }

    @Override
    protected final void setupForm() {
        // The base form is built first so the button exists in binding before it is hidden; with
        // it gone, navigation comes from the valueLiveData observer set in initViewModel or from
        // startAcceptActivity.
        super.setupForm();
        binding.submitButton.setVisibility(View.GONE);
    }

    @Override
    protected final void initViewModel() {
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes; it goes into the inherited viewModel field that both navigation
        // paths read the sayad id from.
        viewModel = ViewModelProviders.of(this).get(SayadChequeMainInquiryViewModel.class);
        Intrinsics.checkNotNull(viewModel);
        // The binding's setter takes the base SayadChequeInquiryViewModel type, hence the cast;
        // the layout still receives the subclass instance.
        binding.setViewModel((SayadChequeInquiryViewModel) viewModel);
        Intrinsics.checkNotNull(viewModel);
        SayadChequeMainInquiryViewModel mainInquiryViewModel = (SayadChequeMainInquiryViewModel) viewModel;
        // Adapts startMenuActivity to a one-argument Kotlin function; the emitted value is
        // ignored, only the emission itself triggers navigation.
        final class OpenMenuAction extends Lambda implements Function1 {
            private final SayadChequeMainInquiryActivity activity;

            OpenMenuAction(SayadChequeMainInquiryActivity activity) {
                super(1);
                this.activity = activity;
            }

            @Override
            public final Object invoke(Object value) {
                startMenuActivity(activity, new Intent(activity, SayadChequeInquiryMenuActivity.class));
                return Unit.INSTANCE;
            }
        }
        // Observation is tied to this activity's lifecycle, so the menu is opened only while the
        // activity is at least started, and the observer is removed when it is destroyed.
        mainInquiryViewModel.valueLiveData.observe(this, new SayadChequeMainInquiryObserver<String>(new OpenMenuAction(this)));
    }

    @Override
    protected final void startAcceptActivity(SayadChequeInquiryResponseModel chequeInquiryResponseModel) {
        Intrinsics.checkNotNullParameter(chequeInquiryResponseModel, "");
        try {
            // Satchel type 1 marks this accept path, against 0 from startMenuActivity; a response
            // that is not Serializable fails the cast, and like any other failure here it is
            // caught, so nothing is started.
            Intent intent = new Intent(this, SayadChequeInquiryMenuActivity.class);
            intent.putExtra("CHEQUE_INQUIRY_RESPONSE_MODEL", (Serializable) chequeInquiryResponseModel);
            intent.putExtra("CHEQUE_SATCHEL_TYPE", 1);
            intent.putExtra("CHEQUE_SAYAD_ID", viewModel.getSayadId());
            startActivity(intent);
        } catch (Exception e) {
            // The message is read but not kept and the logger is called without arguments, so a
            // failure leaves the user on this screen with no error shown.
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final Class<?> getReportClass() {
        // The same target that both navigation paths open.
        return SayadChequeInquiryMenuActivity.class;
    }

    /**
     * Static so the OpenMenuAction lambda can call it with the captured activity; it adds satchel
     * type 0 and the current sayad id to the caller's intent, but no response model.
     */
    public static final void startMenuActivity(SayadChequeMainInquiryActivity activity, Intent intent) {
        intent.putExtra("CHEQUE_SATCHEL_TYPE", 0);
        intent.putExtra("CHEQUE_SAYAD_ID", activity.viewModel.getSayadId());
        activity.startActivity(intent);
    }

    // Decodes an obfuscated char sequence and stores the resulting string in result[0].
    private static void decryptChars(char[] keyA, int shift, char[] keyB, char[] encoded, char mask, Object[] result) {
        DecodeState state = new DecodeState();
        int keyALength = keyA.length;
        char[] stateA = new char[keyALength];
        int keyBLength = keyB.length;
        char[] stateB = new char[keyBLength];
        // The keys are copied so the caller's arrays stay unchanged; both keys need at least four
        // entries, because slots 0 to 3 of each are read or written.
        System.arraycopy(keyA, 0, stateA, 0, keyALength);
        System.arraycopy(keyB, 0, stateB, 0, keyBLength);
        // The mask changes the first slot of key A and the shift adds to the third slot of key B,
        // so one key pair yields different output for each mask and shift.
        stateA[0] ^= mask;
        stateB[2] += (char) shift;
        int length = encoded.length;
        char[] decoded = new char[length];
        state.index = 0;
        while (state.index < length) {
            // Each character advances the four-slot state by one step, with the source slot (i+2)
            // mod 4 and the target slot (i+3) mod 4; at i = 0 that is source 2 and target 3.
            int sourceIndex = (state.index + 2) % 4;
            int targetIndex = (state.index + 3) % 4;
            // New value is (A[i mod 4] * 32718 + B[source]) mod 65535.
            state.value = (char) ((stateA[state.index % 4] * 32718 + stateB[sourceIndex])
                    % 65535);
            // The carry uses the target A slot before it is overwritten, so these two assignments
            // cannot be swapped.
            stateB[targetIndex] = (char) ((stateA[targetIndex] * 32718 + stateB[sourceIndex]) / 65535);
            stateA[targetIndex] = state.value;
            int position = state.index;
            char encodedChar = encoded[state.index];
            // The output char is the fresh state slot XOR the input char XOR the three static
            // keys, cut to 16 bits by the char cast; an empty input gives an empty string.
            decoded[position] = (char) (int) (stateA[targetIndex] ^ encodedChar ^ (charKeyLong ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (charKeyInt ^ 0xdb31dd1ea896f7b8L) ^ (char) (int) (charKeyChar ^ 0xdb31dd1ea896f7b8L));
            state.index++;
        }
        result[0] = new String(decoded);
    }

    // Decodes a string from encodedBytes5 and stores it in result[0].
    private static void decodeFromTable(short tableStart, byte valueStart, int sizeFactor, Object[] result) {
        byte[] table = encodedBytes5;
        // Arguments are offsets from fixed bases. For example, tableStart 30, valueStart 100 and
        // sizeFactor 10 give start index 8, first byte 11 and 8 bytes. The first byte is written
        // before the length test, so the length must be at least 1, which means sizeFactor must be
        // at most 13.
        int tableIndex = 38 - tableStart;
        int value = 111 - valueStart;
        int length = 28 - sizeFactor * 2;
        byte[] decoded = new byte[length];
        int position;
        if (table == null) {
            int previousIndex = tableIndex;
            tableIndex++;
            value = previousIndex + length - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // Each byte is the previous one plus a table step minus 2, read from consecutive
            // entries from the start index, so n bytes consume n-1 entries.
            decoded[position] = (byte) value;
            if (++position == length) {
                // String(byte[], int) with high byte 0 maps each byte to a char in the range 0 to
                // 255.
                result[0] = new String(decoded, 0);
                return;
            }
            byte step = table[tableIndex];
            tableIndex++;
            value = value + step - 2;
        }
    }

    // Decodes a string from tableBytes and stores it in result[0].
    private static void decodeBytes(int tableStart, int valueStart, byte sizeFactor, Object[] result) {
        byte[] table = SayadChequeMainInquiryActivity.tableBytes;
        // The bases differ from decodeFromTable. For example, tableStart 1, valueStart -100 and
        // sizeFactor 0 give first byte 5, 16 bytes, and reading from index 4.
        int value = valueStart + 105;
        int length = sizeFactor * 2 + 16;
        int accumulator = 19 - tableStart * 15;
        byte[] decoded = new byte[length];
        decode: {
            int step;
            int position;
            int readIndex;
            if (table == null) {
                step = value;
                position = 0;
                readIndex = accumulator;
            } else {
                int first = 0;
                position = first + 1;
                decoded[first] = (byte) value;
                if (position == length) {
                    break decode;
                }
                step = table[accumulator];
                readIndex = accumulator;
                accumulator = value;
            }
            while (true) {
                readIndex++;
                int current = position;
                // Each later byte is the previous one plus the step plus 2, where decodeFromTable
                // subtracts 2 instead; byte k uses the table entry at start + k - 1, because
                // readIndex moves one ahead before each next read.
                accumulator = accumulator + step + 2;
                position = current + 1;
                decoded[current] = (byte) accumulator;
                if (position == length) {
                    break;
                }
                step = table[readIndex];
            }
        }
        result[0] = new String(decoded, 0);
    }

    // Integrity check: loads two checksums via reflection (reusing cached ones until they expire)
    // and aborts when they differ.
    @Override
    public final void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes5.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            resolved: {
                expired: {
                    long expiryTime;
                    long currentTime;
                    try {
                        // Earlier results are reused while fresh. A stored time field is read from
                        // a holder class resolved by reflection; -1 means none is stored, and
                        // otherwise the result stays valid for 1965 units of a clock method that
                        // is also found by name. Color.argb(0,0,0,0) and PointF.length(0,0) both
                        // evaluate to 0 here.
                        Class holderClass = (Class) ReflectionCache.resolve(12
                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                View.resolveSizeAndState(0, 0, 0) + 196, (char) Color.alpha(0));
                        byte nameOffset = (byte) -encodedBytes5[9];
                        byte nameSize = (byte) encodedBytes5[17];
                        Object[] fieldName = new Object[1];
                        decodeFromTable(nameOffset, (byte) (nameOffset - 5), nameSize, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break expired;
                        }
                        expiryTime = storedTime + 1965L;
                        char[] classKeyA = {};
                        int classShift = Color.argb(0, 0, 0, 0);
                        char[] classKeyB = {};
                        char[] classEncoded = {};
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        char classMask = (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                        Object[] className = new Object[1];
                        decryptChars(classKeyA, classShift, classKeyB, classEncoded, classMask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodKeyA = {};
                        int methodShift = View.getDefaultSize(0, 0) - 635775418;
                        char[] methodKeyB = {};
                        char[] methodEncoded = {};
                        char methodMask = (char) (15988 - (ViewConfiguration.getTapTimeout() >> 16));
                        Object[] methodName = new Object[1];
                        decryptChars(methodKeyA, methodShift, methodKeyB, methodEncoded, methodMask, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // For example, a stored time of 1000 keeps the cached checksums usable while
                    // the clock reads up to 2965; from 2966 on they are computed again.
                    if (expiryTime >= currentTime) {
                        Class holderClass = (Class) ReflectionCache.resolve(android.os.Process.getGidForName("")
                                + 13, Color.alpha(0) + 196, (char) Gravity.getAbsoluteGravity(0, 0));
                        byte[] table = encodedBytes5;
                        byte nameOffset = (byte) table[17];
                        byte nameSize = (byte) table[26];
                        Object[] fieldName = new Object[1];
                        decodeFromTable(nameOffset, (byte) nameOffset, nameSize, fieldName);
                        // Leaving the resolved block skips the computation and goes straight to
                        // the comparison, using the previously stored checksums.
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // Without an application context there is nothing to check, so the method returns
                // and attachment completes normally.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checksumSeed;
                try {
                    // The seed comes from a static one-argument method applied to this activity,
                    // with its class and method names decoded from tableBytes.
                    Object[] hashArgs = {this};
                    byte classOffset = (byte) (tableBytes[5] + 1);
                    byte classSeed = (byte) -tableBytes[5];
                    Object[] className = new Object[1];
                    decodeBytes(classOffset, classSeed, (byte) (classSeed - 1), className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) -tableBytes[5];
                    byte methodSeed = (byte) (methodOffset - 1);
                    Object[] methodName = new Object[1];
                    decodeBytes(methodOffset, methodSeed, (byte) methodSeed, methodName);
                    checksumSeed = (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, hashArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception; the cause is rethrown so the
                    // original error surfaces, and the wrapper is thrown only when there is no
                    // cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checksumKey;
                try {
                    Object[] keyArgs = {1543563894};
                    // The int-argument constructor is looked up once and kept in
                    // ReflectionCache.cache under a fixed key, so later instances skip the lookup;
                    // the key object is still built anew on each run.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int nameLength = 16 - Color.argb(0, 0, 0, 0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        constructor = ((Class) ReflectionCache.resolve(nameLength,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 179,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checksumKey = ((Constructor) constructor).newInstance(keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The method takes (application context, seed, 32, key) and returns an array
                    // whose first two entries are int arrays; it is cached under its own fixed
                    // key, as the constructor is.
                    Object[] checksumArgs = new Object[4];
                    checksumArgs[3] = checksumKey;
                    checksumArgs[2] = 32;
                    checksumArgs[1] = checksumSeed;
                    checksumArgs[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        int nameLength = KeyEvent.normalizeMetaState(0) + 12;
                        float minVolume = AudioTrack.getMinVolume();
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        Class checksumClass = (Class) ReflectionCache.resolve(nameLength,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 196,
                                (char) (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1));
                        byte nameOffset = (byte) encodedBytes5[7];
                        byte nameSize = (byte) encodedBytes5[5];
                        Object[] methodName = new Object[1];
                        decodeFromTable(nameOffset, (byte) (nameOffset << 1), nameSize, methodName);
                        method = checksumClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve(16
                                - (byte) KeyEvent.getModifierMetaStateMask(), Color.blue(0) + 291,
                                (char) (49338 - TextUtils.getOffsetBefore("", 0))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checksums = (Object[]) ((Method) method).invoke(null, checksumArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.resolve(KeyEvent.normalizeMetaState(0) + 12,
                        MotionEvent.axisFromString("") + 197, (char) (-1 - TextUtils.indexOf("", '0', 0)));
                byte[] table = encodedBytes5;
                byte nameOffset = (byte) table[17];
                byte nameSize = (byte) table[26];
                Object[] fieldName = new Object[1];
                decodeFromTable(nameOffset, (byte) nameOffset, nameSize, fieldName);
                // The fresh checksums and, below, the current time go back into the same static
                // fields read above, so the next attachment within the window reuses them.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long currentTime;
                try {
                    char[] classKeyA = {};
                    int classShift = TextUtils.indexOf("", "");
                    char[] classKeyB = {};
                    char[] classEncoded = {};
                    char classMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] className = new Object[1];
                    decryptChars(classKeyA, classShift, classKeyB, classEncoded, classMask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] methodKeyA = {};
                    int methodShift = -635775418 - KeyEvent.normalizeMetaState(0);
                    char[] methodKeyB = {};
                    char[] methodEncoded = {};
                    double zeroDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    char methodMask = (char) ((zeroDegrees > 0.0 ? 1
                            : zeroDegrees == 0.0 ? 0 : -1) + 15988);
                    Object[] methodName = new Object[1];
                    decryptChars(methodKeyA, methodShift, methodKeyB, methodEncoded, methodMask, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedTime = currentTime;
                Class timeHolderClass = (Class) ReflectionCache.resolve(60 - AndroidCharacter.getMirror('0'),
                        195 - TextUtils.indexOf("", '0'), (char) TextUtils.indexOf("", "", 0, 0));
                byte[] timeTable = encodedBytes5;
                byte timeNameOffset = (byte) -timeTable[9];
                byte timeNameSize = (byte) timeTable[17];
                Object[] timeFieldName = new Object[1];
                decodeFromTable(timeNameOffset, (byte) (timeNameOffset - 5), timeNameSize, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, boxedTime);
            }
            // Only the first element of each int array counts: entry 0 holds the actual value,
            // entry 1 the expected one.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // A MismatchReport is built with both values and 2, then startup is aborted with
                // the actual value as the message.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable error) {
            // rethrow lets checked throwables from the reflective calls leave this override, which
            // declares none, without being wrapped.
            throw rethrow(error);
        }
    }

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

    /**
     * This and the neighbouring overrides only delegate to the superclass.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is unchecked after
        // erasure, so the throwable escapes as it is; the return type only lets callers write
        // throw rethrow(e).
        throw (T) thrown;
    }
}
