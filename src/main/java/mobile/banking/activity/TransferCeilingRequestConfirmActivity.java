/*
 * Confirmation screen for lowering a transfer ceiling. initLayout reads the rule model and the
 * requested amount from the intent and binds them. setupForm lists the period, the current ceiling
 * and the target ceiling, and subscribes to the view model's error and result streams. The confirm
 * button posts the changed rule through a REST sender, and a success message opens a dialog whose
 * button calls returnResult, which hands the amount back with RESULT_OK and finishes. setupForm
 * and sendRequest read fields that only initLayout sets, so initLayout must run first.
 * attachBaseContext adds a reflection-based check that throws when two computed check values
 * differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingTransferRuleResponseModel;
import mobile.banking.rest.entity.CeilingTransferRulesRequest;
import mobile.banking.rest.entity.CeilingTransferRulesRequestModel;
import mobile.banking.viewmodel.TransferCeilingViewModel;
import mobile.banking.viewmodel.MessageCallback;

import util.RestRequestSender;
import o.UiUtils;
import o.PhoneValidator;
import o.ChequeBindingBase;
import o.CeilingTransferRuleDescription;
import o.NoOpLogger;
import util.CharDecoder;
import util.ReflectionCache;
import o.MessageBox;
import support.AmountFormatter;
import util.MismatchReport;

public class TransferCeilingRequestConfirmActivity extends GeneralActivity {
    /**
     * Tables and seeds for the private name decoders; while NAME_DATA is empty, attachBaseContext
     * returns before any of them is read.
     */
    public static final byte[] NAME_DATA = {};
    public static final int NAME_SEED;
    private static byte[] classNameData;
    public static final int CLASS_NAME_SEED;
    /**
     * charKey is read only in decodeChars, and both uses XOR it with the same constant first.
     */
    private static long charKey;

    static {
        NAME_SEED = 147;
        classNameData = new byte[]{};
        CLASS_NAME_SEED = 23;
        charKey = 8398364306448310100L;
    }

    /**
     * Created in initLayout. Its errorMessage and messageResult streams drive the error display
     * and the success dialog, and sendRequest passes it to the MessageCallback.
     */
    protected TransferCeilingViewModel viewModel;
    /**
     * When true, setupForm fills the target ceiling row with a fixed text and no rial icon instead
     * of requestAmount; nothing in this class sets it to true.
     */
    protected boolean    toUnlimited = false;
    /**
     * Description built around ceilingModel in initLayout; setupForm reads its context and rule to
     * fill the rows.
     */
    private CeilingTransferRuleDescription ceilingInfo;

    /**
     * Both listeners are created once in the constructor and attached to the back and confirm
     * buttons in initLayout.
     */
    private View.OnClickListener 
            backClickListener;
    private View.OnClickListener
            confirmClickListener;
    protected View             supportedBankLayout;
    protected ChequeBindingBase binding;
    /**
     * Rule passed in under key_ceiling_model; it feeds both the description rows and the request
     * built in sendRequest.
     */
    protected CeilingTransferRuleResponseModel ceilingModel;
    /**
     * New ceiling as entered, possibly with comma separators; it is shown as entered in the target
     * row and stripped of commas in returnResult.
     */
    protected String           requestAmount;

    public TransferCeilingRequestConfirmActivity() {
        backClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        };
        confirmClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onConfirmClicked();
            }
        };
    }

    @Override
    protected void initLayout() {
        try {
            // The binding is set first because every later line here, and all of setupForm,
            // reaches views through it.
            binding = (ChequeBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_transfer_ceiling_confirm);
            viewModel = ViewModelProviders.of(this).get(TransferCeilingViewModel.class);
            // If the intent has no extras, this throws, and the handler skips the rest of setup,
            // so the buttons get no listeners.
            ceilingModel = (CeilingTransferRuleResponseModel) getIntent().getExtras().get("key_ceiling_model");
            requestAmount = getIntent().getExtras().getString("key_ceiling_request_amount");
            CeilingTransferRuleDescription ChequeController = new CeilingTransferRuleDescription(this, ceilingModel);
            ceilingInfo = ChequeController;
            // The description is published to the layout under binding variable id 7 and also kept
            // in ceilingInfo for setupForm.
            binding.setVariable(7, ChequeController);
            supportedBankLayout = binding.getRoot().findViewById(R.id.layoutSupportedBank);
            supportedBankLayout.setVisibility(View.GONE);
            binding.backButton.setOnClickListener(backClickListener);
            binding.confirmButton.setOnClickListener(confirmClickListener);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public boolean hasActionButton() { // its own confirm and back buttons (binding.confirmButton, backButton), no base OK button
        return false;
    }

    /**
     * Final, so subclasses keep the options menu off.
     */
    @Override
    protected final boolean isOptionEnabled() {
        return false;
    }

    /**
     * Fixed Persian title, meaning an instant lowering of the transfer ceiling.
     */
    @Override
    protected String getActivityTitle() {
        return "کاهش آنی سقف انتقال";
    }

    @Override
    protected void setupForm() {
        // The superclass setup runs first. Each row below passes the current child count as its
        // index, so the rows are appended after whatever detailsLayout already holds, in the order
        // written.
        super.setupForm();
        try {
            LinearLayout linearLayout6th = binding.detailsLayout;

            CeilingTransferRuleDescription ChequeController = ceilingInfo;
            Context context = ChequeController.context;
            // The first row (time period) gets its text by matching the rule's period code, cast
            // to int, against 1, 7 and 30, with a separate branch for any other code.
            int periodKind = (int) ChequeController.rule.getPeriodKindCode();
            UiUtils.addRow(linearLayout6th, "بازه زمانی",
                    periodKind != 1 ? periodKind != 7 ? periodKind != 30 ? "" : "" : "" : "",
                    linearLayout6th.getChildCount(), 0, 0, true, false, false);

            String amountText;
            // Current ceiling row: an unlimited rule bypasses formatting; otherwise the numeric
            // amount becomes a string and goes through AmountFormatter and then
            // UiUtils.formatText, and the row carries the rial icon.
            if (ceilingInfo.rule.isUnlimited()) {
                Context unlimitedContext = ceilingInfo.context;
                amountText = "";
            } else {
                amountText = AmountFormatter.format(String.valueOf(ceilingInfo.rule.getRequestAmount()));
            }
            UiUtils.addRow(linearLayout6th, "از سقف مبلغ", UiUtils.formatText(amountText), linearLayout6th.getChildCount(), R.drawable.rial, 0, true, false, false);
            if (toUnlimited) {
                UiUtils.addRow(linearLayout6th, "به سقف مبلغ", "", linearLayout6th.getChildCount(), 0, 0, true, false, false);
            } else {
                UiUtils.addRow(linearLayout6th, "به سقف مبلغ", UiUtils.formatText(requestAmount), linearLayout6th.getChildCount(), R.drawable.rial, 0, true, false, false);
            }

            // Captured reference so the anonymous observers below can call back into this
            // activity.
            TransferCeilingRequestConfirmActivity TransferActivity2 = this;
            // The observers are bound to this activity's lifecycle, so values are delivered only
            // while it is active, and the observers are removed when it is destroyed.
            viewModel.errorMessage.observe(this, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    String transactionTrackingId = (String) obj;
                    // Error text reaches showError only when PhoneValidator.isValid accepts it;
                    // any other value is ignored without feedback.
                    if (PhoneValidator.isValid(transactionTrackingId)) {
                        TransferActivity2.showError(transactionTrackingId);
                    }
                }
            });

            viewModel.messageResult.observe(this, new Observer() {
                @Override
                public final void onChanged(Object obj) {
                    // The posted string is cast but otherwise unused; each posted value opens the
                    // same success dialog.
                    String transactionTrackingId = (String) obj;
                    try {
                        // The dialog is built on GeneralActivity.currentActivity, not on this, so
                        // it appears on whichever screen the base class has recorded as current.
                        MessageBox.Builder transferResultDialogBuilder = new MessageBox.Builder(GeneralActivity.currentActivity);
                        transferResultDialogBuilder.params.title = "";
                        transferResultDialogBuilder.params.message = transferResultDialogBuilder.params.context.getText(R.string.ceiling_success_update);

                        TransferCeilingRequestConfirmActivity$1 confirmListener = new TransferCeilingRequestConfirmActivity$1(TransferActivity2);
                        transferResultDialogBuilder.params.positiveText = "";
                        transferResultDialogBuilder.params.positiveListener = confirmListener;
                        // Not cancelable, so the dialog is closed through its positive button,
                        // which calls returnResult through
                        // TransferCeilingRequestConfirmActivity$1.
                        transferResultDialogBuilder.params.cancelable = false;
                        transferResultDialogBuilder.show();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }
            });

            // Runs after the rows and observers are set up; if anything above throws, this line is
            // skipped and the extra layout stays visible.
            binding.extraLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /** The confirm button: this screen sends the changed rule at once; the increase screen asks for its OTP first. */
    protected void onConfirmClicked() {
        sendRequest();
    }

    /** Whether the screen's request goes through the transfer (OTP) path. */
    protected boolean isTransferRequired() {
        return false;
    }

    /**
     * Builds a one-rule update from ceilingModel and requestAmount and posts it. The reply goes to
     * a MessageCallback built around the same view model whose streams setupForm observes. Build
     * or send failures are only passed to the no-op logger, so the user sees nothing.
     */
    protected void sendRequest() {
        try {
            TransferCeilingViewModel ceilingViewModel = viewModel;
            CeilingTransferRuleResponseModel responseModel = ceilingModel;
            String amount = requestAmount;

            // Built outside the inner try, so a failure here is caught by the outer handler.
            CeilingTransferRulesRequestModel updateCeilingTransferRequestModel = TransferCeilingViewModel.createRequestModel(responseModel, amount);

            try {
                CeilingTransferRulesRequest ceilingTransferRulesRequest = new CeilingTransferRulesRequest();

                // The request carries a list of rules; this method always puts exactly one in it.
                ArrayList arrayList = new ArrayList();
                arrayList.add(updateCeilingTransferRequestModel);
                ceilingTransferRulesRequest.setTransferRules(arrayList);

                MessageCallback callback = new MessageCallback(ceilingViewModel);
                new RestRequestSender().send(ceilingTransferRulesRequest.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, false);

            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Called from the success dialog's button. Commas are removed first, so an entry of 1,500,000
     * comes back under key_result_ceiling as 1500000. setResult comes before finish so that the
     * caller receives RESULT_OK with the data.
     */
    protected final void returnResult() {
        try {
            Intent intent = new Intent();
            intent.putExtra("key_result_ceiling", UiUtils.removeChars(requestAmount, new char[]{','}));
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    // Decodes an encoded character sequence; the first four characters act as the running key.
    private static void decodeChars(int offset, char[] data, Object[] out) {
        CharDecoder decoder = new CharDecoder();
        // The first four decoded characters form the key. From index 4 on, each character is XORed
        // with chars[index % 4] and with (index - 4) times the derived key; index 6, for example,
        // uses chars[2] and factor 2. The output drops the first four characters.
        char[] chars = CharDecoder.decode(charKey ^ 0xe4d41819040aaa3aL, data, offset);
        decoder.index = 4;
        while (decoder.index < chars.length) {
            decoder.position = decoder.index - 4;
            chars[decoder.index] = (char) (int) (chars[decoder.index]
                    ^ chars[decoder.index % 4]
                    ^ decoder.position * (charKey ^ 0xe4d41819040aaa3aL));
            decoder.index++;
        }
        out[0] = new String(chars, 4, chars.length - 4);
    }

    // Builds a name from the running differences stored in NAME_DATA.
    private static void decodeBytes(byte base, int start, byte lengthFactor, Object[] out) {
        // The output length is 28 minus twice lengthFactor, so a factor of 5 gives 18 bytes. The
        // first byte is base + 82. Each following byte is the previous one minus the next table
        // entry and 2. Position is advanced before each read, so reading starts at NAME_DATA[start
        // + 5].
        int length = 28 - lengthFactor * 2;
        int position = start + 4;
        byte[] data = NAME_DATA;
        int value = base + 82;
        byte[] result = new byte[length];
        int count;
        if (data == null) {
            value = value + -length - 2;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            position++;
            if (next == length) {
                // With hibyte 0, this String constructor turns each byte into one char in the
                // range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -data[position] - 2;
            count = next;
        }
    }

    // Builds a name from the running differences stored in classNameData.
    private static void decodeClassName(short base, int start, byte lengthFactor, Object[] out) {
        // The output length is 16 minus four times lengthFactor. Reading starts at
        // classNameData[19 - 15 * start], so start 1 begins at index 4. The first byte is base +
        // 105, and each next byte adds the next entry plus 2.
        int length = 16 - lengthFactor * 4;
        int position = 19 - start * 15;
        int value = base + 105;
        byte[] data = TransferCeilingRequestConfirmActivity.classNameData;
        byte[] result = new byte[length];
        int count;
        if (data == null) {
            int nextPosition = position;
            nextPosition++;
            count = 0;
            value = length + position + 2;
            position = nextPosition;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (++count == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value = value + delta + 2;
        }
    }

    // Loads the cached check values or recomputes them through reflection, then stops when they disagree.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so the activity keeps its context even when the
            // check returns early or fails.
            super.attachBaseContext(context);
            if (NAME_DATA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Labelled blocks steer the flow: leaving recompute rebuilds the check values, and
            // leaving verify jumps straight to the comparison with cached values.
            verify: {
                recompute: {
                    long limit;
                    long currentValue;
                    try {
                        int nameLength = MotionEvent.axisFromString("") + 13;
                        float length = PointF.length(0.0F, 0.0F);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // Resolves a holder class through ReflectionCache, with arguments computed
                        // from platform calls, and reads a static long field whose name
                        // decodeBytes builds from NAME_DATA.
                        Class holderClass = (Class) ReflectionCache.resolve(nameLength,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 196,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                        byte base = (byte) NAME_DATA[17];
                        byte start = (byte) NAME_DATA[14];
                        byte lengthFactor = (byte) NAME_DATA[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(base, start, lengthFactor, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored -1 forces a rebuild.
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        // Cached values are reused only while the helper method's value is at most
                        // the stored value plus 1873. With a stored 10000, a current 11873 reuses
                        // them and 11874 rebuilds.
                        limit = storedValue + 1873L;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int classOffset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        char[] classData = {};
                        Object[] className = new Object[1];
                        decodeChars(classOffset, classData, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        int methodOffset = Color.green(0);
                        char[] methodData = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodData, methodName);
                        currentValue = ((Long) helperClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= currentValue) {
                        int nameLength = 11 - TextUtils.indexOf("", '0', 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ReflectionCache.resolve(nameLength,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 196, (char) TextUtils.getCapsMode("", 0, 0));
                        byte base = (byte) 29;
                        byte lengthFactor = (byte) NAME_DATA[12];
                        Object[] fieldName = new Object[1];
                        decodeBytes(base, (byte) (base + 4), lengthFactor, fieldName);
                        // The cached check values come from a static Object[] field on the holder
                        // class and go straight to the comparison.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns without checking.
                if (applicationContext == null) {
                    return;
                }
                int checkId;
                try {
                    Object[] checkArgs = {this};
                    byte base = (byte) -classNameData[5];
                    byte start = (byte) (base - 1);
                    Object[] className = new Object[1];
                    decodeClassName(base, start, (byte) start, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) (classNameData[5] + 1);
                    byte methodStart = (byte) -classNameData[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodBase, methodStart, (byte) (methodStart - 1), methodName);
                    // Calls a static method, named through classNameData, with this activity; it
                    // returns an int id that is passed on below.
                    checkId = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    // Reflection wraps exceptions from the target, so the cause is rethrown when
                    // present to surface the real failure; the next two calls follow the same
                    // pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {1162829232};
                    // Constructor and method lookups are cached in ReflectionCache.cache under
                    // fixed keys, so later runs skip the search.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.resolve(16
                                - View.resolveSizeAndState(0, 0, 0),
                                180 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                (char) Gravity.getAbsoluteGravity(0, 0))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The rebuilt values come from a static method called with the application
                    // context, the check id, 32 and the constructed object, in that argument
                    // order.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = checkArgument;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = checkId;
                    invokeArgs[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionCache.resolve(Drawable.resolveOpacity(0, 0)
                                + 12, 195 - android.os.Process.getGidForName(""),
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte base = (byte) NAME_DATA[41];
                        byte lengthFactor = (byte) NAME_DATA[0];
                        Object[] methodName = new Object[1];
                        decodeBytes(base, (byte) 26, lengthFactor, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve(17
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 292,
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 49338)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkValues = (Object[]) ((Method) method).invoke(null, invokeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderNameLength = 12 - (ViewConfiguration.getTouchSlop() >> 8);
                int holderSeed = 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                float complexToFloat = TypedValue.complexToFloat(0);
                Class holderClass = (Class) ReflectionCache.resolve(holderNameLength, holderSeed,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                byte base = (byte) 29;
                byte lengthFactor = (byte) NAME_DATA[12];
                Object[] fieldName = new Object[1];
                decodeBytes(base, (byte) (base + 4), lengthFactor, fieldName);
                // The rebuilt values are written to the same holder field that the cached path
                // reads.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    int classOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                    char[] classData = {};
                    Object[] className = new Object[1];
                    decodeChars(classOffset, classData, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    int methodOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                    char[] methodData = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodData, methodName);
                    currentValue = ((Long) helperClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class storeClass = (Class) ReflectionCache.resolve(Gravity.getAbsoluteGravity(0, 0) + 12,
                        Color.alpha(0) + 196, (char) (ViewConfiguration.getEdgeSlop() >> 16));
                byte[] nameData = NAME_DATA;
                byte storeBase = (byte) nameData[17];
                byte storeStart = (byte) nameData[14];
                byte storeLengthFactor = (byte) nameData[17];
                Object[] storeFieldName = new Object[1];
                decodeBytes(storeBase, storeStart, storeLengthFactor, storeFieldName);
                // The fresh helper value goes into the long field read at the start, so the next
                // run measures against it.
                storeClass.getField((String) storeFieldName[0]).set(null, boxedValue);
            }
            // The first element of each int[] entry is compared. A mismatch reports both values
            // through MismatchReport and aborts with the actual value as the message.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, propagates unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * These overrides only delegate to the superclass, so context and lifecycle behaviour are
     * GeneralActivity's.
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so a checked throwable escapes without a
        // throws clause. The RuntimeException return type only lets callers write throw
        // rethrow(t); the method never returns.
        throw (T) thrown;
    }
}
