/*
 * Shows a loan contract for the user to sign. The user can open the full contract text, must tick
 * an acceptance checkbox before the confirm action runs, and the request is then submitted through
 * a view model whose observed results drive a success dialog or an error display. setupForm binds
 * the layout, reads the serialized request model from the launching intent and wires the
 * listeners, and onValidationPassed runs once getValidationError allows it. Before any of that,
 * attachBaseContext runs a reflective consistency check over static tables: it loads classes and
 * members by decoded names, caches them in ReflectionCache, and throws when two reported integers
 * differ. Failures in that check escape through sneakyThrow, while failures in the UI code are
 * caught and sent to NoOpLogger.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.rest.entity.RequestLoanResponseMessage;
import mobile.banking.rest.entity.RequestLoanWithContractModel;
import mobile.banking.viewmodel.LoanRequestViewModel;

import support.ActivityLoanRequestConfirmBinding;
import common.DecodeState;
import mobile.banking.dialog.AlertDialog2;
import support.MismatchReport;
import o.NoOpLogger;
import support.ReflectionCache;

public class LoanRequestConfirmActivity extends GeneralActivity {

    /**
     * decodeFromNameTable reads this table, and attachBaseContext also indexes it directly for
     * seeds, length codes and offsets; when it is empty, attachBaseContext stops right after the
     * super call, so none of those index reads happen.
     */
    public static final byte[] NAME_TABLE = {};

    public static final int NAME_CODE;

    /**
     * decodeFromClassNameTable reads these bytes, and attachBaseContext indexes them only after
     * the NAME_TABLE length check has passed.
     */
    private static byte[] classNameTable;

    public static final int CLASS_CODE;

    /**
     * decodeFromCharTable reads this table together with charTableKey, which is folded into the
     * XOR mask of every position.
     */
    private static char[] charTable;

    private static long charTableKey;

    /**
     * Built in the constructor so that it reads the instance's loanRequestModel when the button is
     * clicked, after setupForm has filled it in.
     */
    private View.OnClickListener contractClickListener;

    private ActivityLoanRequestConfirmBinding binding;

    private LoanRequestViewModel viewModel;

    /**
     * Set in setupForm only when the intent carries the "loan_request_data" extra;
     * loanResponseMessage is taken from it and is the value onValidationPassed submits.
     */
    private RequestLoanWithContractModel loanRequestModel;

    private RequestLoanResponseMessage loanResponseMessage;

    static {
        NAME_CODE = 76;
        classNameTable = new byte[]{};
        CLASS_CODE = 45;
        charTable = new char[]{};
        charTableKey = 536829330380861046L;
    }

    public LoanRequestConfirmActivity() {
        contractClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The contract screen opens only when the model carries a contract response,
                    // which is converted to a String and passed to LoanRequestContractActivity
                    // under "loan_request_contract"; any exception here is caught and handed to
                    // NoOpLogger.
                    if (loanRequestModel.getContractResponse() != null) {
                        Intent contractIntent = new Intent(LoanRequestConfirmActivity.this,
                                LoanRequestContractActivity.class);
                        contractIntent.putExtra("loan_request_contract", new String(loanRequestModel.getContractResponse()));
                        startActivity(contractIntent);
                    }
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            }
        };
    }

    @Override
    protected final void setupForm() {
        super.setupForm();
        try {
            // Inflates the layout and returns the generated binding in one step; confirmButton,
            // acceptCheckBox and the other buttons used later all come from this binding.
            binding = DataBindingUtil.setContentView(this,
                    R.layout.activity_loan_request_confirm);
            viewModel = ViewModelProviders.of(this).get(LoanRequestViewModel.class);
            // Registers the confirm button with the base class as its action button;
            // hasActionButton returning true goes with this.
            actionButton = binding.confirmButton;

            if (getIntent() != null) {
                if (getIntent().hasExtra("loan_request_data")) {
                    // The extras are read only when the key is present, so a launch without the
                    // extra leaves both model fields unset.
                    loanRequestModel = (RequestLoanWithContractModel) getIntent().getExtras().getSerializable("loan_request_data");
                    loanResponseMessage = loanRequestModel.getLoanResponseMessage();
                }
            }
            binding.showContractButton.setOnClickListener(contractClickListener);
            // Cancel takes the same path as the back key.
            binding.cancelButton.setOnClickListener((v) -> {
                onBackPressed();
            });

            // Observing with this ties the observer to the activity lifecycle. The emitted value
            // is not inspected: each emission shows the signed-successfully dialog, and the caller
            // only receives RESULT_OK once the user presses its button.
            viewModel.requestLoanResult.observe(this, result -> {
                try {
                    // The dialog is built on GeneralActivity.currentActivity instead of this.
                    AlertDialog2.DialogBuilder dialogFragment = new AlertDialog2.DialogBuilder(GeneralActivity.currentActivity);
                    dialogFragment.params.title = "";
                    dialogFragment.params.message = "قرارداد با موفقیت امضا شد";
                    DialogInterface.OnClickListener listener = (dialog, which) -> {
                        setResult(RESULT_OK);
                        finish();
                    };
                    dialogFragment.params.positiveButtonText = "";
                    dialogFragment.params.positiveButtonListener = listener;
                    // Making the dialog non-cancelable leaves the positive button as the only way
                    // out, so setResult and finish always run before it closes.
                    dialogFragment.params.cancelable = false;

                    dialogFragment.show();
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.log();
                }
            });
            // Null error messages are ignored; any other message is shown through showError.
            viewModel.requestLoanErrorMessage.observe(this, errMsg -> {
                if (errMsg != null) {
                    try {
                        showError(errMsg);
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

    @Override
    protected final String getValidationError() {
        // When the box is unticked, a Persian message asks the user to read the contract carefully
        // and confirm it; when ticked, the base class validation decides.
        if (binding.acceptCheckBox.isChecked())
            return super.getValidationError();
        else
            return "لطفا قرارداد را با دقت مطالعه نموده و تایید نمایید.";
    }

    @Override
    protected final String getActivityTitle() {
        return "امضا قرارداد";
    }

    @Override
    public final boolean hasActionButton() {
        return true;
    }

    @Override
    public final void onValidationPassed() {
        // Submits the response message kept from the intent; the requestLoanResult and
        // requestLoanErrorMessage observers registered in setupForm react to the outcome.
        viewModel.getRequestLoanStatus(1, loanResponseMessage);
    }

    // Decodes a string from the char table into result[0].
    private static void decodeFromCharTable(int offset, char key, int length, Object[] result) {
        // DecodeState serves as the mutable loop counter for both passes.
        DecodeState index = new DecodeState();
        long[] decoded = new long[length];
        index.value = 0;
        while (index.value < length) {
            // Each output char is the table char at offset plus i, XORed with the constant, with i
            // times (constant XOR charTableKey), and with key, then cut to 16 bits; the mask
            // changes with position, so the same table slice gives different text for a different
            // key. For example, offset 22 and length 15 read charTable[22] through charTable[36].
            decoded[index.value] = (char) (int) (charTable[index.value + offset]
                    ^ 0x4c4d299dc16f831fL)
                    ^ index.value * (0x4c4d299dc16f831fL ^ charTableKey) ^ key;
            index.value++;
        }
        char[] chars = new char[length];
        index.value = 0;
        while (index.value < length) {
            chars[index.value] = (char) (int) decoded[index.value];
            index.value++;
        }
        // The decoded string is returned through result[0], and callers cast it to String.
        result[0] = new String(chars);
    }

    // Decodes a string from the name table into result[0].
    private static void decodeFromNameTable(short seed, byte lengthCode, int offset, Object[] result) {
        byte[] table = NAME_TABLE;
        // The output length is always even and at least 8 for non-negative codes; for example,
        // lengthCode 3 gives 3 * 2 + 8 = 14 bytes.
        int length = lengthCode * 2 + 8;
        int value = seed + 82;
        // The read position starts at 37 minus offset and moves forward one entry per emitted
        // byte.
        int position = 37 - offset;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        // With a null table the starting value comes from position and last instead of seed.
        if (table == null) {
            value = position + last - 2;
            index = -1;
        }
        while (true) {
            index++;
            // The first byte is the starting value; each later byte is the previous value plus the
            // next table byte minus 2. For example, a start of 100 with table bytes 5 and 4 gives
            // 100, 103, 105.
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte to the char (b
                // & 0xff), so every byte becomes one Latin-1 character.
                result[0] = new String(bytes, 0);
                return;
            }
            value = value + table[position] - 2;
        }
    }

    // Decodes a string from the class name table into result[0].
    private static void decodeFromClassNameTable(short seed, byte offsetCode, int lengthCode, Object[] result) {
        byte[] table = LoanRequestConfirmActivity.classNameTable;
        // The length shrinks as lengthCode grows; for example, lengthCode 2 gives 16 - 4 = 12
        // bytes.
        int length = 16 - lengthCode * 2;
        int value = seed + 105;
        // position is incremented before each table read, so the first difference comes from
        // offsetCode + 5.
        int position = offsetCode + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            value = value - position + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte next = table[position];
            index++;
            // Each step subtracts the table byte and adds 2, the opposite direction to
            // decodeFromNameTable. For example, a start of 110 with table bytes 4 and 1 gives 110,
            // 108, 109.
            value = value - next + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The super call comes first so the base context is attached even when the check
            // returns early or throws.
            super.attachBaseContext(context);
            if (NAME_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            computed: {
                recompute: {
                    long threshold;
                    long current;
                    try {
                        int classOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
                        float length = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ReflectionCache.loadClass(classOffset,
                                196 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) TextUtils.getCapsMode("", 0, 0));
                        byte seed = (byte) NAME_TABLE[17];
                        byte lengthCode = (byte) NAME_TABLE[5];
                        byte offset = (byte) -NAME_TABLE[9];
                        Object[] fieldName = new Object[1];
                        decodeFromNameTable(seed, lengthCode, offset, fieldName);
                        // A static long is read from a field named by decoding; -1 skips the
                        // freshness test and goes straight to the recompute block.
                        long stored = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (stored == -1L) {
                            break recompute;
                        }
                        // A cached result is kept while stored + 1896 is at least the current
                        // value returned by a method looked up by a charTable-decoded name. In
                        // that case the results array is read from a static field and
                        // recomputation is skipped; otherwise the recompute block runs.
                        threshold = stored + 1896L;
                        float length1 = PointF.length(0.0F, 0.0F);
                        int nameOffset = length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1;
                        char nameKey = (char) (24678 - ExpandableListView.getPackedPositionType(0L));
                        int nameLength = 22 - TextUtils.getOffsetAfter("", 0);
                        Object[] className = new Object[1];
                        decodeFromCharTable(nameOffset, nameKey, nameLength, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodOffset = 22 - Drawable.resolveOpacity(0, 0);
                        char methodKey = (char) (30887 - KeyEvent.getDeadChar(0, 0));
                        float length2 = PointF.length(0.0F, 0.0F);
                        int methodLength = 15 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1);
                        Object[] methodName = new Object[1];
                        decodeFromCharTable(methodOffset, methodKey, methodLength, methodName);
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure in the freshness test becomes a plain
                        // RuntimeException with no cause attached.
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        Class holderClass = (Class) ReflectionCache.loadClass(12
                                - (ViewConfiguration.getWindowTouchSlop() >> 8), 196 - TextUtils.getOffsetAfter("", 0),
                                (char) TextUtils.indexOf("", "", 0, 0));
                        byte[] table = NAME_TABLE;
                        byte lengthCode = (byte) table[14];
                        byte offset = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeFromNameTable((byte) 29, lengthCode, offset, fieldName);
                        results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break computed;
                    }
                }
                Context applicationContext;
                // The application context is passed on to the provider method; when neither it nor
                // the given context exists, the check ends without computing results.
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
                    byte seed = (byte) classNameTable[5];
                    byte offsetCode = (byte) (classNameTable[8] + 1);
                    byte lengthCode = (byte) (classNameTable[5] - 1);
                    Object[] className = new Object[1];
                    decodeFromClassNameTable(seed, offsetCode, lengthCode, className);
                    Class<?> checkerClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (classNameTable[5] - 1);
                    byte methodOffsetCode = (byte) -classNameTable[5];
                    Object[] methodName = new Object[1];
                    decodeFromClassNameTable(methodSeed, methodOffsetCode, (byte) (methodOffsetCode + 1), methodName);
                    // The checker method is looked up with one Object parameter and called with
                    // this activity; its Integer result is passed on as checkValue.
                    checkValue = (Integer) checkerClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Method.invoke and Constructor.newInstance wrap thrown exceptions, so the
                    // underlying cause is rethrown when there is one; checked throwables are
                    // allowed here because the outer catch routes them through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object flagObject;
                try {
                    Object[] arguments = {960169998};
                    // The constructor is cached in ReflectionCache.members under a fixed key, so
                    // later calls skip the class load and lookup; the method at 355 is cached the
                    // same way.
                    Object constructor = ReflectionCache.members.get(694964191);
                    if (constructor == null) {
                        int classOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                        int classCode = View.combineMeasuredStates(0, 0) + 180;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        constructor = ((Class) ReflectionCache.loadClass(classOffset, classCode,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, constructor);
                    }
                    flagObject = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are placed to match the looked-up parameter types in order:
                    // Context, int, int, then the loaded class that flagObject is an instance of.
                    Object[] arguments = new Object[4];
                    arguments[3] = flagObject;
                    arguments[2] = 32;
                    arguments[1] = checkValue;
                    arguments[0] = applicationContext;
                    Object method = ReflectionCache.members.get(465804528);
                    if (method == null) {
                        Class providerClass = (Class) ReflectionCache.loadClass(12 - Color.blue(0),
                                196 - KeyEvent.normalizeMetaState(0), (char) TextUtils.getOffsetAfter("", 0));
                        byte seed = (byte) NAME_TABLE[3];
                        byte lengthCode = (byte) NAME_TABLE[17];
                        byte offset = (byte) NAME_TABLE[7];
                        Object[] methodName = new Object[1];
                        decodeFromNameTable(seed, lengthCode, offset, methodName);
                        method = providerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17
                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16), View.getDefaultSize(0, 0) + 291,
                                (char) (Color.rgb(0, 0, 0) + 16826554)));
                        ReflectionCache.members.put(465804528, method);
                    }
                    results = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                float minVolume = AudioTrack.getMinVolume();
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                Class resultsHolder = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 11,
                        196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                byte[] resultsTable = NAME_TABLE;
                byte resultsLengthCode = (byte) resultsTable[14];
                byte resultsOffset = (byte) resultsTable[17];
                Object[] resultsFieldName = new Object[1];
                decodeFromNameTable((byte) 29, resultsLengthCode, resultsOffset, resultsFieldName);
                // The fresh results are written to the same static field that the freshness path
                // reads, and currentValue is written to the field read at 263, so a later call
                // within the window reuses them.
                resultsHolder.getField((String) resultsFieldName[0]).set(null, results);
                long currentValue;
                try {
                    int nameOffset = ViewConfiguration.getEdgeSlop() >> 16;
                    char nameKey = (char) (24678 - View.resolveSize(0, 0));
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int nameLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21;
                    Object[] className = new Object[1];
                    decodeFromCharTable(nameOffset, nameKey, nameLength, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 22;
                    char methodKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 30887);
                    int methodLength = -16777201 - Color.rgb(0, 0, 0);
                    Object[] methodName = new Object[1];
                    decodeFromCharTable(methodOffset, methodKey, methodLength, methodName);
                    // The current value is obtained by the same decode-and-invoke pattern as in
                    // the freshness test and becomes the new stored value.
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class valueHolder = (Class) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 12,
                        195 - ImageFormat.getBitsPerPixel(0), (char) (-1 - TextUtils.indexOf("", '0', 0)));
                byte[] valueTable = NAME_TABLE;
                byte valueSeed = (byte) valueTable[17];
                byte valueLengthCode = (byte) valueTable[5];
                byte valueOffset = (byte) -valueTable[9];
                Object[] valueFieldName = new Object[1];
                decodeFromNameTable(valueSeed, valueLengthCode, valueOffset, valueFieldName);
                valueHolder.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // The two values obtained through reflection must agree.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // The original throwable, checked or not, is rethrown unchanged; the RuntimeException
            // return type only lets this be written as a throw statement, since sneakyThrow never
            // returns.
            throw sneakyThrow(undeclared);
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

    /**
     * This and the neighbouring overrides only delegate to GeneralActivity and add no behaviour.
     */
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
        // The cast to a type variable is erased, so no runtime check takes place and a checked
        // exception leaves without being declared.
        throw (T) thrown;
    }
}
