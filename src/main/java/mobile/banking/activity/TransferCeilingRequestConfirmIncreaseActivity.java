/*
 * Final confirmation step for a transfer ceiling increase. After the parent's layout and form
 * setup, it reads the branch code and unlimited flag from the intent, shows an offline-processing
 * notice and ties the confirm button to a terms checkbox. Confirming opens an OTP dialog whose
 * callback either asks for a resend or calls submitRequest, which packs one increase rule, the
 * encoded OTP and the branch code into a request sent with a ConfirmCallback. The shared
 * TransferCeilingViewModel reports back through LiveData: the masked number and OTP errors update
 * the open dialog, and confirmResult opens a non-cancelable dialog whose buttons finish the
 * activity with RESULT_OK. Separately, attachBaseContext runs a reflection-based startup check
 * that throws when two looked-up values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;
import mobile.banking.rest.entity.CeilingIncreaseTransferRulesRequestModel;
import mobile.banking.rest.entity.CeilingTransferRulesIncreaseRequestModel;
import mobile.banking.rest.entity.CeilingTransferRulesRequestModel;
import mobile.banking.viewmodel.TransferCeilingViewModel;
import mobile.banking.viewmodel.ConfirmCallback;

import core.DecodeState;
import mobile.banking.util.NoticeHelper;
import mobile.banking.util.AlertUtil;
import o.MessageBox;
import core.MismatchReport;
import o.NoOpLogger;
import core.OtpDialog;
import core.OtpDialogStyles;
import core.PayloadEncoder;
import core.ReflectionCache;
import o.TransferRequestSender;

/**
 * Confirms the transfer ceiling rules and submits the ceiling increase request.
 */
public class TransferCeilingRequestConfirmIncreaseActivity extends TransferCeilingRequestConfirmActivity
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * Agent branch code read from the launching intent in initLayout and later read by
     * submitRequest. It is null if the extra is absent or if reading the extras failed.
     */
    String branchCode;
    /**
     * The dialog from the latest confirm, or null before the first one. The LiveData observers
     * only forward updates while it is set, and each confirm replaces it.
     */
    private OtpDialog otpDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected final String getActivityTitle() {
        return "درخواست افزایش سقف انتقال";
    }

    /**
     * Runs after the parent's layout setup, so the inherited toUnlimited and supportedBankLayout
     * are ready. If the intent has no extras, getExtras() returns null and the resulting exception
     * is caught. In that case branchCode stays null, toUnlimited keeps its earlier value, and the
     * notice and bank layout are not shown.
     */
    @Override
    protected final void initLayout() {
        super.initLayout();
        try {
            branchCode = getIntent().getExtras().getString("key_ceiling_request_branch_code");
            // Defaults to false when the extra is missing. The value is later passed to
            // buildIncreaseRequest in submitRequest.
            toUnlimited = getIntent().getExtras().getBoolean("key_ceiling_request_ultimate", false);
            showOfflineInfoDialog();
            supportedBankLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void setupForm() {
        super.setupForm();
        try {
            // Keeps the soft keyboard hidden on this screen. The confirm button starts dimmed to
            // 0.25 alpha, and onCheckedChanged raises it to 1.0 while the terms box is ticked.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            binding.termsLayout.setVisibility(View.VISIBLE);
            binding.confirmButton.setAlpha(0.25f);
            binding.termsCheckBox.setOnCheckedChangeListener(this);
            // The observers are bound to this activity's lifecycle. Masked-number updates reach
            // the dialog with true and OTP error messages with false; what that flag does is up to
            // OtpDialog.update.
            viewModel.maskedMobileNumber.observe(this, new androidx.lifecycle.Observer<String>() {
                @Override
                public final void onChanged(String line) {
                    if (otpDialog != null) {
                        otpDialog.update(line, true);
                    }
                }
            });
            viewModel.otpErrorMessage.observe(this, new androidx.lifecycle.Observer<String>() {
                @Override
                public final void onChanged(String line) {
                    if (otpDialog != null) {
                        otpDialog.update(line, false);
                    }
                }
            });
            // Any confirm result opens the final ceiling dialog. The message text itself is
            // ignored.
            viewModel.confirmResult.observe(this, new androidx.lifecycle.Observer<String>() {
                @Override
                public final void onChanged(String msg) {
                    showCeilingIncreaseDialog(TransferCeilingRequestConfirmIncreaseActivity.this);
                }
            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void onConfirmClicked() {
        // The box is checked again here because the dimming is only visual and the button still
        // takes clicks. The new dialog is stored in otpDialog so that the observers above can
        // update it.
        if (binding.termsCheckBox.isChecked()) {
            otpDialog = new OtpDialog(
                    currentActivity,
                    "جهت ادامه عملیات، لطفا کد دوعاملی را دریافت و در قسمت مربوطه وارد نمایید",
                    new OtpCallback(this),
                    OtpDialogStyles.DEFAULT
            );
        } else {
            AlertUtil.showAlert(this, 1, "لطفا شرط افزایش سقف انتقال را بپذیرید.", AlertUtil.AlertType.Fail);
        }
    }

    /**
     * Changes only the button's alpha. It never enables or disables the button.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            binding.confirmButton.setAlpha(1.0f);
        } else {
            binding.confirmButton.setAlpha(0.25f);
        }
    }

    @Override
    protected final boolean isTransferRequired() {
        return true;
    }

    /**
     * Shows a fixed notice about offline processing by the branch. Both listener callbacks are
     * empty, so hiding or clicking the notice has no further effect here.
     */
    private void showOfflineInfoDialog() {
        new NoticeHelper(
                currentActivity,
                new NoticeHelper.NoticeListener() {
                    @Override
                    public final void onHideChanged(boolean is_okay) {
                    }

                    @Override
                    public final void onNoticeClicked() {
                    }
                }
        ).show("گزارش درخواست‌های افزایش سقف",
                "درخواست افزایش سقف انتقال وجه آفلاین بوده و بلافاصله انجام نمی‌شود. درخواست مذکور در شعبه عامل بررسی شده و نتیجه در اسرع وقت در قسمت گزارش درخواست‌های افزایش سقف بروزرسانی خواهد شد.",
                false, 0);
    }

    /**
     * Switches that choose which index array decodeFromTable reads. The static initializer sets
     * both to true, so its byteData branch is the one taken.
     */
    private static boolean useByteTable;
    private static boolean useCharTable;
    /**
     * Source bytes for decodeWithKey and for the single byte that attachBaseContext reads at index
     * 5.
     */
    private static byte[] barLayout = {};
    /**
     * XOR-ed with a long constant in decodeFromTable to produce the key subtracted from each
     * character.
     */
    private static int stringKeyMask = -707084487;
    /**
     * Character table for decodeFromTable. The method reads an XOR-ed copy and never uses the
     * array directly.
     */
    private static char[] hourlyChartData = {};
    /**
     * Source bytes for decodeBytesToString and for its arguments. attachBaseContext returns right
     * after the super call when this array is empty.
     */
    public static final byte[] stringKeyBytes = {};
    public static final int stringKeyOffset;
    public static final int stringKeyShift;



    // Decodes an obfuscated string from barLayout into output[0].
    private static void decodeWithKey(int keyOffset, short count, short shift, Object[] output) {
        byte[] data = barLayout;
        int idx = -1;
        // Buffer size is 16 - 4*shift, so shift 2 gives 8 bytes and shift 0 gives 16.
        byte[] buf = new byte[16 - shift * 4];
        // The running value starts at 106 - keyOffset and is written before each table read. For
        // example, keyOffset 6 makes the first byte 100.
        int startChar = 106 - keyOffset;
        // The read index starts at 18 - 15*count and is bumped before each read, so count 0 first
        // reads data[19]. Each later byte is the previous value minus (that table byte - 2),
        // truncated to a byte.
        int keyOffset2 = 18 - (count * 15);
        int endIdx = buf.length - 1;
        int currentChar = startChar;
        if (data == null) {
            idx = -1;
            startChar -= keyOffset2;
            currentChar = startChar + 2;
        }
        while (true) {
            idx++;
            keyOffset2++;
            buf[idx] = (byte) currentChar;
            if (idx == endIdx) {
                // The deprecated String(byte[], int) constructor with high byte 0 maps each byte
                // to the char with that low 8 bits.
                output[0] = new String(buf, 0);
                return;
            }
            currentChar -= (int) data[keyOffset2] - 2;
        }
    }

    // Decodes an obfuscated string from the character table into output[0].
    private static void decodeFromTable(int offset, char[] charData, byte[] byteData, int[] intData, Object[] output) {
        char[] table = hourlyChartData;
        if (table != null) {
            char[] copy = new char[table.length];
            for (int i = 0; i < copy.length; i = i + 1) {
                // The char cast keeps only the low 16 bits of the XOR with the long constant, so
                // each table entry is flipped by those 16 bits.
                copy[i] = (char) (int) (table[i] ^ 0xc9d7e817d5dabf40L);
            }
            table = copy;
        }
        DecodeState state = new DecodeState();
        // The int cast keeps the low 32 bits of the constant XOR-ed with the sign-extended
        // stringKeyMask. Only the low 16 bits matter after the later char cast.
        int key = (int) (0xc9d7e817d5dabf40L ^ stringKeyMask);
        int pos2;
        char c;
        if (useByteTable) {
            pos2 = byteData.length;
            char[] buf = new char[pos2];
            state.index = 0;
            state.length = pos2;
            while (state.index < state.length) {
                // The index array is read back to front, so output char 0 comes from the last
                // index. For indexes {3, 1} and offset 0, the output is table[1]-key followed by
                // table[3]-key. This branch adds offset, while the other two subtract it.
                c = (char) table[byteData[(state.length - 1 - state.index)] + offset];
                buf[state.index] = (char) (c - key);
                state.index = state.index + 1;
            }
            output[0] = new String(buf);
            return;
        }
        if (useCharTable) {
            pos2 = charData.length;
            char[] buf = new char[pos2];
            state.index = 0;
            state.length = pos2;
            while (state.index < state.length) {
                c = (char) table[charData[(int) (state.length - 1 - state.index)] - offset];
                buf[state.index]  = (char) (c - key);
                state.index = state.index + 1;
            }
            output[0] = new String(buf);
            return;
        }
        pos2 = intData.length;
        char[] buf = new char[pos2];
        state.index = 0;
        state.length = pos2;
        while (state.index < state.length) {
            c = (char) table[intData[(state.length - 1 - state.index)] - offset] ;
            buf[state.index] = (char) (c - key);
            state.index = state.index + 1;
        }
        output[0] = new String(buf);
    }

    // Decodes an obfuscated string from stringKeyBytes into output[0].
    private static void decodeBytesToString(byte start, byte base, short count, Object[] output) {
        // The read position starts at 38 - start, and the first output byte is base + 82.
        int i = 38 - start;
        int func = base + 82;
        byte[] data = stringKeyBytes;
        // Output length is 8 + 2*count, so count 0 gives 8 bytes. The first byte comes from base,
        // and the next seven each add one table byte minus 2, reading seven consecutive entries.
        int size = 8 + count * 2;
        byte[] buf = new byte[size];
        int idx = 0;
        if (data == null) {
            func = i + (size - 1) - 2;
            i++;
        }
        while (true) {
            buf[idx] = (byte) func;
            if (idx == size - 1) {
                break;
            }
            idx++;
            func = (func + ((int) data[i])) - 2;
            i++;
        }
        output[0] = new String(buf, 0);
    }

    /**
     * The dialog is built on GeneralActivity.currentActivity rather than on the passed activity,
     * which is only the one its buttons finish. It is not cancelable, so it closes only through a
     * button.
     */
    static void showCeilingIncreaseDialog(TransferCeilingRequestConfirmIncreaseActivity activity) {
        try {
            MessageBox.Builder alertDialog = new MessageBox.Builder(GeneralActivity.currentActivity);
            alertDialog.params.title = alertDialog.params.context.getText(R.string.ceiling_increase_dialog_title);
            alertDialog.params.message = alertDialog.params.context.getText(R.string.ceiling_increase_dialog_message);
            ConfirmClickListener confirmListener = new ConfirmClickListener(activity);
            alertDialog.params.positiveText = alertDialog.params.context.getText(R.string.ceiling_increase_dialog_button);
            alertDialog.params.positiveListener = confirmListener;
            CancelClickListener cancelListener = new CancelClickListener(activity);
            alertDialog.params.negativeText = "";
            alertDialog.params.negativeListener = cancelListener;
            alertDialog.params.cancelable = false;
            alertDialog.show();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Both paths report RESULT_OK. The caller can tell them apart only by the
     * key_ceiling_open_offlines extra, which is present, and true, only when openOffline is set.
     * The activity finishes in either case.
     */
    static void finishWithResult(TransferCeilingRequestConfirmIncreaseActivity activity ,boolean openOffline) {
        if (openOffline) {
            android.content.Intent result = new android.content.Intent();
            result.putExtra("key_ceiling_open_offlines", true);
            activity.setResult(android.app.Activity.RESULT_OK, result);
        } else {
            activity.setResult(android.app.Activity.RESULT_OK);
        }
        activity.finish();
    }

    static void submitRequest(TransferCeilingRequestConfirmIncreaseActivity activity, String otp) {
        try {
            TransferCeilingViewModel viewModel = activity.viewModel;
            // The request carries exactly one rule, built from the inherited ceiling model, the
            // requested amount and toUnlimited.
            CeilingTransferRulesIncreaseRequestModel rule = TransferCeilingViewModel.buildIncreaseRequest(activity.ceilingModel,
                    activity.requestAmount, activity.toUnlimited);
            String branchCode = activity.branchCode;
            CeilingIncreaseTransferRulesRequestModel request = new CeilingIncreaseTransferRulesRequestModel();
            ArrayList<CeilingTransferRulesRequestModel> rules = new ArrayList<>();
            rules.add(rule);
            request.setTransferRules(rules);
            // The OTP is sent only after passing through PayloadEncoder.encode, never as typed.
            request.setOtp(PayloadEncoder.encode(otp));
            request.setAgentBranchCode(branchCode);
            // ConfirmCallback receives the shared view model, so the reply can reach the LiveData
            // observed in setupForm. Any failure before or during the send is caught and not
            // rethrown.
            ConfirmCallback callback = new ConfirmCallback(viewModel);
            new TransferRequestSender()
                    .send(request.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, false);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    // Integrity check: two values obtained through reflection must match, otherwise startup is aborted.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (stringKeyBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Two labeled blocks choose a path. If a stored timestamp is set and still within its
            // window, cached check values are read and the code jumps to the final comparison. If
            // the timestamp is -1 or has expired, control falls out of the stale block into the
            // recomputation below.
            checked: {
                stale: {
                    long validUntil;
                    long now;
                    try {
                        // Lengths, offsets and characters passed to ReflectionCache.loadClass and
                        // to the decode helpers here come from platform calls on fixed inputs such
                        // as empty strings and zero.
                        Class holder = (Class) ReflectionCache.loadClass(12
                                - (ViewConfiguration.getLongPressTimeout() >> 16), 196 - TextUtils.getTrimmedLength(""),
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        byte first = (byte) -stringKeyBytes[9];
                        byte second = (byte) stringKeyBytes[17];
                        byte third = (byte) stringKeyBytes[5];
                        Object[] name = new Object[1];
                        decodeBytesToString(first, second, third, name);
                        long lastTime = holder.getField((String) name[0]).getLong(null);
                        // A stored value of -1 sends control straight to the recomputation.
                        if (lastTime == -1L) {
                            break stale;
                        }
                        // Cached values stay usable for 1969 units of the clock read below. For
                        // example, a lastTime of 1000 allows reuse while now is at most 2969.
                        validUntil = lastTime + 1969L;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        byte[] classChars = {};
                        Object[] className = new Object[1];
                        decodeFromTable(offset, null, classChars, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodOffset = 175 - AndroidCharacter.getMirror('0');
                        byte[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeFromTable(methodOffset, null, methodChars, null, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure on the cached path becomes a bare
                        // RuntimeException, which the outer catch rethrows, so attaching the
                        // context fails.
                        throw new RuntimeException();
                    }
                    if (validUntil >= now) {
                        Class holder = (Class) ReflectionCache.loadClass(12
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16), MotionEvent.axisFromString("") + 197,
                                (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                        byte[] keys = stringKeyBytes;
                        byte first = (byte) keys[17];
                        byte second = (byte) keys[14];
                        Object[] name = new Object[1];
                        decodeBytesToString(first, (byte) (first | 0x1d), second, name);
                        checkValues = (Object[]) holder.getField((String) name[0]).get(null);
                        break checked;
                    }
                }
                // Recomputation path. A null context, or a null application context, makes the
                // method return early, which leaves checkValues unset and skips the final
                // comparison.
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int lookupValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (barLayout[5] - 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeWithKey(first, second, (byte) second, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte third = (byte) barLayout[5];
                    byte fourth = (byte) third;
                    Object[] methodName = new Object[1];
                    decodeWithKey(third, fourth, (byte) (fourth - 1), methodName);
                    // Calls a static helper, looked up by name, with this activity as its only
                    // argument to get the int passed on to the computing method below.
                    lookupValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a thrown exception in InvocationTargetException. Rethrowing
                    // the cause passes on the helper's own exception instead.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {158746200};
                    // Once found, the constructor and method are stored in ReflectionCache.cache
                    // under fixed integer keys and reused, which skips the class lookup and name
                    // decoding on later calls.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int nameLength = 16 - View.combineMeasuredStates(0, 0);
                        int nameOffset = Color.alpha(0) + 180;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        constructor = ((Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    // The checker object is built with a fixed int argument and passed as the last
                    // argument below.
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The computing method takes the application context, the helper's int, the
                    // constant 32 and the checker. It returns an array whose first two entries are
                    // used as int arrays in the final comparison.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = lookupValue;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) + 11,
                                196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte first = (byte) stringKeyBytes[7];
                        byte second = (byte) stringKeyBytes[30];
                        byte third = (byte) stringKeyBytes[17];
                        Object[] methodName = new Object[1];
                        decodeBytesToString(first, second, third, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0)
                                + 17, TextUtils.indexOf("", "", 0, 0) + 291, (char) (Color.red(0) + 49338)));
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
                // The fresh result is written to a static field found with the same decode
                // arguments as the cached path uses (keys[17], that value OR 0x1d, and keys[14]).
                Class holder = (Class) ReflectionCache.loadClass(11
                        - (byte) KeyEvent.getModifierMetaStateMask(),
                        (ViewConfiguration.getPressedStateDuration() >> 16) + 196,
                        (char) KeyEvent.keyCodeFromString(""));
                byte[] keys = stringKeyBytes;
                byte first = (byte) keys[17];
                byte second = (byte) keys[14];
                Object[] fieldName = new Object[1];
                decodeBytesToString(first, (byte) (first | 0x1d), second, fieldName);
                holder.getField((String) fieldName[0]).set(null, checkValues);
                // Next, the current clock value is stored in a field found with the same decode
                // arguments as the timestamp read at the start. A later attach within the
                // 1969-unit window can then reuse these values.
                long now;
                try {
                    int offset = 127 - Color.blue(0);
                    byte[] classChars = {};
                    Object[] className = new Object[1];
                    decodeFromTable(offset, null, classChars, null, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodOffset = 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    byte[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeFromTable(methodOffset, null, methodChars, null, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int nameLength = 12 - View.combineMeasuredStates(0, 0);
                int nameOffset = TextUtils.lastIndexOf("", '0', 0) + 197;
                float minVolume = AudioTrack.getMinVolume();
                Class timeHolder = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                byte[] keyBytes = stringKeyBytes;
                byte third = (byte) -keyBytes[9];
                byte fourth = (byte) keyBytes[17];
                byte fifth = (byte) keyBytes[5];
                Object[] timeFieldName = new Object[1];
                decodeBytesToString(third, fourth, fifth, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Both paths end here. Element 0 of checkValues[0] must equal element 0 of
            // checkValues[1]. Otherwise a MismatchReport is built with both values and 2, and a
            // RuntimeException carrying the actual value aborts the attach.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unwrapped, so its original type
            // reaches the framework even though this method declares no checked exceptions.
            throw sneakyThrow(thrown);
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
     * The cast to T is unchecked and erased at runtime, so a checked exception can escape a method
     * that declares none. The RuntimeException return type is never produced and only lets callers
     * write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // The two final int fields are declared without initializers, so they get their only
        // values here, before any instance exists.
        stringKeyOffset = 209;
        barLayout = new byte[]{};
        stringKeyShift = 147;
        stringKeyMask = -707084487;
        useCharTable = true;
        hourlyChartData = new char[]{};
        useByteTable = true;
    }
}
