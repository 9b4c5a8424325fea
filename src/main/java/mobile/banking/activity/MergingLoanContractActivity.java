/*
 * Shows the contracts that belong to a merged loan and lets the user open a contract's details or
 * go on to pay installments. write() reads the loan and bank id from the launching intent and
 * sends a contract inquiry whose reply is handled by a listener wrapping the screen's
 * LoanContractViewModel. The base recycler screen renders each LoanContract with the double
 * title/value row layout. Before any of that, attachBaseContext runs a reflective integrity check
 * that keeps a value pair and a timestamp in static fields of resolved classes and throws when the
 * two values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.request.LoanContractInquiryRequest;
import mobile.banking.viewholder.MergingLoanContractViewHolder;
import mobile.banking.viewmodel.BaseRecyclerViewModel;
import mobile.banking.viewmodel.LoanContractViewModel;
import mobile.banking.viewmodel.LoanContractViewModel$2;

import o.LoanDetails;
import model.LoanContract;
import o.NoOpLogger;
import core.ClassResolver;
import core.RequestListenerHolder;
import support.DecodeState;
import core.IntegrityViolation;

public class MergingLoanContractActivity extends BaseRecyclerActivity {
    /**
     * Byte table read by decodeBytes and indexed directly in attachBaseContext; while it has
     * length zero the check there stops right after attaching the base context.
     */
    public static final byte[] encodedData = {};
    public static final int encodedKeyShift;
    /**
     * Source bytes for decodeFromKey; its element 5 also seeds the name keys in attachBaseContext.
     */
    private static byte[] keyBytes;
    public static final int keyOffset;
    /**
     * The four key chars are each XORed with the same 64-bit constant and narrowed to char to form
     * decodeChars' round keys: A and C update block[1], B and D update block[0].
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    /**
     * Null until write() finds the "MERGING_LOAN" extra; it supplies the loan number for the
     * inquiry and is forwarded unchanged to the payment screen.
     */
    private LoanDetails loanDetails;
    /**
     * Bundle.getInt gives 0 when "selected_loan_bank" is absent; the value is sent as the
     * inquiry's contractType string and forwarded as "merging_loan_bank_id".
     */
    private int bankId;

    @Override
    protected final void initViews() {
        super.initViews();
        binding.headerLayout.setVisibility(View.GONE);
    }

    @Override
    protected final void write() {
        // Base setup must run first; the button is shown and wired even when the intent carries no
        // loan, in which case loanDetails stays null and no inquiry is sent.
        super.write();
        binding.buttonLayout.setVisibility(View.VISIBLE);
        binding.actionButton.setOnClickListener(contractClickListener);
        binding.actionButton.setText("پرداخت اقساط");
        if (getIntent() == null || !getIntent().hasExtra("MERGING_LOAN"))
            return;
        // The extra is cast to LoanDetails, so a value of another type under this key throws
        // ClassCastException here.
        loanDetails = (LoanDetails) getIntent().getExtras().get("MERGING_LOAN");
        bankId = getIntent().getExtras().getInt("selected_loan_bank");
        loadLoanContract();
    }

    /**
     * Builds the inquiry from bankId and the loan number, sends it, then stores a
     * LoanContractViewModel$2 around this screen's view model in the static
     * RequestListenerHolder.listener, which every holder reader shares.
     */
    private void loadLoanContract() {
        try {
            LoanContractInquiryRequest request = new LoanContractInquiryRequest();
            request.contractType = String.valueOf(bankId);
            // If loanDetails is null this throws before send(), and the catch below swallows it,
            // so nothing is requested.
            request.contractNumber = loanDetails.loanNumber;
            // The cast holds because createViewModel always returns a LoanContractViewModel.
            LoanContractViewModel contractViewModel = (LoanContractViewModel) this.viewModel;
            request.send();
            RequestListenerHolder.listener = new LoanContractViewModel$2(contractViewModel);
        }catch (Exception ex){
            // The message is read but not kept; the failure is only reported through
            // NoOpLogger.log() with no arguments.
            ex.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void onRetry() {
        // A retry re-sends the same inquiry using the current loanDetails and bankId.
        super.onRetry();
        loadLoanContract();
    }

    @Override
    protected final int getItemLayout() {
        return R.layout.view_double_title_value;
    }

    @Override
    protected final BaseRecyclerViewModel createViewModel() {
        // Scoped to this activity through ViewModelProviders, so the same instance is returned
        // after a configuration change.
        return ViewModelProviders.of(this).get(LoanContractViewModel.class);
    }

    @Override
    protected final void onItemClick(View v, int position) {
        // The cast and index lookup sit outside the try, so an out-of-range position or a
        // non-LoanContract item throws to the caller.
        LoanContract contract = (LoanContract) items.get(position);
        try {
            Intent intent = new Intent(this, MergingLoanContractDetailActivity.class);
            // The same "MERGING_LOAN" key that brought in LoanDetails here carries a LoanContract
            // to the detail screen.
            intent.putExtra("MERGING_LOAN", contract);
            startActivity(intent);
        }catch (Exception ex){
            ex.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final Class<?> getItemClass() {
        return MergingLoanContractViewHolder.class;
    }

    @Override
    public final String getScreenTitle() {
        return "";
    }


    /**
     * Instance initializers run before write() wires this listener; it reads loanDetails and
     * bankId at click time, so it forwards whatever write() loaded.
     */
    private View.OnClickListener contractClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            try {
                Intent intent = new Intent(MergingLoanContractActivity.this, MergingLoanPayInstallmentActivity.class);
                intent.putExtra("MERGING_LOAN", loanDetails);
                intent.putExtra("merging_loan_bank_id", bankId);
                MergingLoanContractActivity.this.startActivity(intent);
            }catch (Exception ex){
                ex.getMessage();
                NoOpLogger.log();
            }
        }
    };

    static {
        // Only constants and keys are set here; encodedData and keyBytes stay empty arrays.
        encodedKeyShift = 25;
        keyBytes = new byte[]{};
        keyOffset = 171;
        keyCharA = '\u4fc5';
        keyCharB = '\u653f';
        keyCharC = '\u2175';
        keyCharD = '\ua0b1';
    }

    // Decodes an encrypted char array (16-round block cipher) into a string of numChars characters
    private static void decodeChars(int numChars, char[] data, Object[] outputHolder) {
        // Processes data two chars at a time, so data.length must be even and at least numChars,
        // since the final String takes the first numChars decoded chars.
        DecodeState decoder = new DecodeState();
        char[] result = new char[data.length];
        decoder.position = 0;
        char[] block = new char[2];
        while (decoder.position < data.length) {
            block[0] = data[decoder.position];
            block[1] = data[decoder.position + 1];
            // sum is an int, so it is not narrowed: 58224, then 17721 after one round, then -22782
            // after two; the compound -= on a char wraps each block half modulo 65536.
            int sum = 58224;
            for (int r = 0; r < 16; r++) {
                long ka = (long)keyCharA ^ 0x2f502f9b382f98c2L;
                block[1] -= (((block[0] << 4) + (char)ka) ^ (block[0] + sum) ^ ((block[0] >>> 5) + (char)((long)keyCharC ^ 0x2f502f9b382f98c2L)));
                block[0] -= (((block[1] << 4) + (char)((long)keyCharB ^ 0x2f502f9b382f98c2L)) ^ (block[1] + sum) ^ ((block[1] >>> 5) + (char)((long)keyCharD ^ 0x2f502f9b382f98c2L)));
                sum -= 40503;
            }
            result[decoder.position] = block[0];
            result[decoder.position + 1] = block[1];
            decoder.position += 2;
        }
        outputHolder[0] = new String(result, 0, numChars);
    }

    // Decodes a string from encodedData
    private static void decodeBytes(int count, short shift, short offset, Object[] outputHolder) {
        // The output holds 28 - 2*count bytes, e.g. count 5 gives 18. The first byte is 111 -
        // shift, and each later byte is the previous one minus the next table byte minus 2,
        // reading from index 38 - offset onward. With shift 10 and a table byte of 3, the bytes
        // run 101, then 96.
        int baseVal = 111 - shift;
        int keyVal = 28 - count * 2;
        byte[] encoded = encodedData;
        int srcIndex = 38 - offset;
        byte[] result = new byte[keyVal];
        int resultIdx = -1;
        int lastIdx = keyVal - 1;
        int key;
        int delta;
        decode: {
            if (encoded == null) {
                key = lastIdx;
                delta = srcIndex;
            } else {
                resultIdx++;
                result[resultIdx] = (byte)baseVal;
                if (resultIdx == lastIdx) {
                    break decode;
                }
                // The delta is read before the index advances, so the byte at the starting index
                // feeds the second output byte.
                delta = encoded[srcIndex];
                key = baseVal;
            }
            while (true) {
                srcIndex++;
                key = key + (-delta) + -2;
                resultIdx++;
                result[resultIdx] = (byte)key;
                if (resultIdx == lastIdx) {
                    break;
                }
                delta = encoded[srcIndex];
            }
        }
        // The hibyte constructor places each byte in the low 8 bits of a char with a zero high
        // byte, giving chars 0 to 255.
        outputHolder[0] = new String(result, 0);
    }

    // Decodes a string from keyBytes
    private static void decodeFromKey(byte offset, short delta, byte length, Object[] outputHolder) {
        // Output length is length*3 + 16, e.g. length 2 gives 22 bytes; reading starts at index 18
        // - delta*15 and the first byte is 106 - offset, e.g. offset 6 gives 100.
        int resultSize = length * 3 + 16;
        int srcIndex = 18 - delta * 15;
        byte[] keyData = keyBytes;
        int accumulator = 106 - offset;
        byte[] result = new byte[resultSize];
        int endIndex = resultSize - 1;
        int idx;
        if (keyData == null) {
            accumulator = srcIndex + accumulator + 2;
            idx = 0;
        } else {
            idx = 0;
        }
        while (true) {
            // Each next byte is the previous value plus the next key byte plus 2, truncated to a
            // byte when stored.
            result[idx] = (byte)accumulator;
            int next = idx + 1;
            if (idx == endIndex) {
                outputHolder[0] = new String(result, 0);
                return;
            }
            srcIndex++;
            accumulator = accumulator + keyData[srcIndex] + 2;
            idx = next;
        }
    }

    // Integrity check: reuses the cached value pair while it is fresh, otherwise recomputes and stores it,
    // then fails when the two values differ
    @Override
    public void attachBaseContext(Context base) {
        try {
            // Attaching happens first so the base context is in place even when the check is
            // skipped or returns early.
            super.attachBaseContext(base);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            checked: {
                refresh: {
                    long epocTime;
                    long time;
                    try {
                        Class clazz = (Class) ClassResolver.resolve(12 - View.MeasureSpec.getSize(0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 197,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte countKey = (byte) encodedData[17];
                        byte offsetKey = (byte) encodedData[9];
                        Object[] objectData = new Object[1];
                        decodeBytes(countKey, (byte) (countKey | 0x1d), offsetKey, objectData);
                        // A stored value of -1 means no timestamp has been saved yet, so the pair
                        // is recomputed.
                        long storedTime = clazz.getField((String) objectData[0]).getLong(null);
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        epocTime = storedTime + 1970L;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // complexToFraction of 0 is 0.0, so 22 chars are decoded; below, a
                        // positive elapsedRealtimeNanos gives a 15-char method name.
                        int classNameLength = 22 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        char[] classNameData = {};
                        Object[] className = new Object[1];
                        decodeChars(classNameLength, classNameData, className);
                        Class<?> timeClass = Class.forName((String) className[0]);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        int methodNameLength = 16 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                        char[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodNameLength, methodNameData, methodName);
                        time = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    }catch (Exception ex){
                        // Any reflective failure here becomes a bare RuntimeException with no
                        // cause attached.
                        throw new RuntimeException();
                    }
                    // While the stored value plus 1970 is at least the current time, the saved
                    // pair is read back from the same field that the refresh path writes below.
                    if (epocTime >= time) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class clazz2 = (Class) ClassResolver.resolve((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 12, ExpandableListView.getPackedPositionGroup(0L) + 196,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte[] data = encodedData;
                        byte countKey = (byte) data[12];
                        byte shiftKey = (byte) data[17];
                        Object[] objectData = new Object[1];
                        decodeBytes(countKey, shiftKey, (byte) shiftKey, objectData);
                        checkValues = (Object[]) clazz2.getField((String) objectData[0]).get(null);
                        break checked;
                    }
                }

                // With a null base or a null application context the method returns and no
                // comparison is made.
                Context targetContext = base != null ? base.getApplicationContext() : base;
                if (targetContext == null)
                    return;
                int callerValue;
                try {
                    Object[] invokeArgs = {this};
                    byte nameKey = (byte) (keyBytes[5] + 1);
                    byte nameShift = (byte) nameKey;
                    Object[] className = new Object[1];
                    decodeFromKey(nameKey, nameShift, (byte) nameShift, className);
                    Class<?> clazz = Class.forName((String) className[0]);
                    byte methodKey = (byte) -keyBytes[5];
                    byte methodShift = (byte) methodKey;
                    Object[] methodName = new Object[1];
                    decodeFromKey(methodKey, methodShift, (byte) (methodShift - 1), methodName);
                    // This static call takes the activity itself and yields the int passed as the
                    // second argument of the check method.
                    callerValue = (Integer) clazz.getMethod((String) methodName[0], Object.class).invoke(null, invokeArgs);
                } catch (Throwable th) {
                    // Only one level is unwrapped: an InvocationTargetException's underlying error
                    // is rethrown in its place.
                    Throwable cause = th.getCause();
                    if(cause != null)
                        throw cause;
                    throw th;
                }

                Object keyObject;
                try {
                    Object[] constructorArgs = {-656213786};
                    // The constructor is cached in ClassResolver.cache under a fixed key, so it is
                    // resolved once per process and reused by later attaches.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int nameLength = 16 - TextUtils.getOffsetAfter("", 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        constructor = ((Class) ClassResolver.resolve(nameLength,
                                180 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (char) TextUtils.getOffsetBefore("", 0))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    keyObject = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if(cause != null)
                        throw cause;
                    throw th;
                }

                try {
                    // The slots match the looked-up signature (Context, int, int, resolved type):
                    // context, callerValue, 32, keyObject.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = keyObject;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = callerValue;
                    invokeArgs[0] = targetContext;
                    // As with the constructor, the looked-up Method is cached so resolution and
                    // name decoding run only on the first miss.
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        int nameLength = 12 - Color.alpha(0);
                        int nameOffset = 196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class clazz = (Class) ClassResolver.resolve(nameLength, nameOffset,
                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                        byte countKey = (byte) -encodedData[5];
                        byte offsetKey = (byte) -encodedData[7];
                        Object[] methodName = new Object[1];
                        decodeBytes(countKey, (byte) (countKey + 4), offsetKey, methodName);
                        method = clazz.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", "") + 291,
                                (char) (49338 - (ViewConfiguration.getTapTimeout() >> 16))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if(cause != null)
                        throw cause;
                    throw th;
                }

                Class holderClass = (Class) ClassResolver.resolve(12 - View.resolveSize(0, 0),
                        Color.argb(0, 0, 0, 0) + 196, (char) (-1 - TextUtils.indexOf("", '0', 0)));
                byte[] data = encodedData;
                byte countKey = (byte) data[12];
                byte shiftKey = (byte) data[17];
                Object[] fieldName = new Object[1];
                decodeBytes(countKey, shiftKey, (byte) shiftKey, fieldName);
                // Same decode arguments as the read in the fresh path, so the next attach finds
                // this pair.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);

                long currentTime;
                try {
                    int classNameLength = TextUtils.getOffsetBefore("", 0) + 22;
                    char[] classNameData = {};
                    Object[] className = new Object[1];
                    decodeChars(classNameLength, classNameData, className);
                    Class<?> timeClass = Class.forName((String) className[0]);
                    int methodNameLength = TextUtils.getOffsetAfter("", 0) + 15;
                    char[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodNameLength, methodNameData, methodName);
                    currentTime = ((Long) timeClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                }catch (Exception ex){
                    throw new RuntimeException();
                }
                Long timeValue = currentTime;
                Class timeHolderClass = (Class) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L)
                        + 12, 196 - TextUtils.indexOf("", "", 0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                byte[] timeData = encodedData;
                byte timeCountKey = (byte) timeData[17];
                byte timeOffsetKey = (byte) timeData[9];
                Object[] timeFieldName = new Object[1];
                decodeBytes(timeCountKey, (byte) (timeCountKey | 0x1d), timeOffsetKey, timeFieldName);
                // The current time goes into the field read at the top of the check, so a later
                // attach within the window skips recomputing.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timeValue);
            }
            // Each entry is an int array whose first element is compared: slot 1 is expected, slot
            // 0 actual.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // The violation object is built with both values and 2 but not kept; the thrown
                // exception's message is the actual value.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            // Rethrows any Throwable, checked ones included, unchanged; the throw keyword only
            // satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    /**
     * This override and the four after it only delegate to the superclass.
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

    /**
     * The cast to T is erased, so the original throwable is thrown as is without the caller having
     * to declare it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
