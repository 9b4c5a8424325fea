/*
 * Shows one satchel request passed in the launching intent and lets the user choose an operation
 * to perform on it before it is sent as a transaction. initHook loads the layout, reads the
 * "satchelInfo" extra and binds the views. initForm then fills those views from that record, so
 * the extra must be read before the form is built. The chosen operation is kept only in
 * operationTypeButton's tag: the dialog listener sets it, validateInput refuses to continue
 * without it, and createRequest sends it along with the request's note and tracking number. When
 * the activity is attached, two integer values obtained through reflection are compared, and a
 * mismatch throws.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import common.SpinnerItem;
import entity.CardModelImpl;
import entity.TransactionRecord;
import message.TransactionRequest;
import o.ImageKt$Image$2;
import o.MessageBox;
import service.ServiceLocator;
import service.TransactionService;
import o.ReflectionHelper;
import o.TransferDetailWrapper;
import o.TransferRecordSubA;
import o.DepositTransferRecord;
import o.UiUtils;
import o.ValueMismatch;
import o.DecodeState;

/**
 * کاربر در این صفحه نوع عملیات روی یک درخواست ساچل را می تواند مشخص نماید
 */

public class SatchelOperationActivity extends TransactionActivity {


    /**
     * Opens the choice dialog when tapped. Its tag holds the selected option's value; it stays
     * null until a choice is made and is read by validateInput and createRequest. The field is
     * package-private so OperationChoiceListener can reach it.
     */
    Button operationTypeButton;
    /**
     * Built on the first tap and reused afterwards. OperationChoiceListener indexes it with the
     * dialog's row position, so its order must match the order of the dialog rows.
     */
    protected SpinnerItem[] operationOptions;
    private MessageBox.Builder dialogBuilder;

    private TextView reqTypeView;
    private TextView agentNameView;
    private TextView depNumberView;
    private TextView dateView;
    private TextView desDepLoanTitleView;
    private TextView desDepLoanValueView;
    private TextView amountView;
    /**
     * Request record read from the "satchelInfo" extra. Both initForm and createRequest
     * dereference it, so they depend on that extra being present.
     */
    private TransferDetailWrapper satchelInfo;

    @Override
    public final void initHook() {

        setContentView(R.layout.activity_satchel_operation);

        // Each level is null-checked, so a missing intent, bundle or key leaves satchelInfo unset
        // instead of throwing here.
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle;
            bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.containsKey("satchelInfo")) {
                    satchelInfo = (TransferDetailWrapper) bundle.get("satchelInfo");
                }
            }
        }

        // actionButton is inherited. Both buttons send their taps to this activity's onClick,
        // where the superclass handles its own buttons first.
        actionButton = findViewById(R.id.satchel_Operation_ok_button);
        operationTypeButton = findViewById(R.id.satchel_OperationType_button);
        reqTypeView = findViewById(R.id.satchel_ReqType_value_textview);
        agentNameView = findViewById(R.id.satchel_AgentName_value_textview);
        depNumberView = findViewById(R.id.satchel_DepNumber_value_textview);
        dateView = findViewById(R.id.satchel_ReqDate_value_textview);
        desDepLoanTitleView = findViewById(R.id.satchel_DesDep_Loan_title_textview);
        desDepLoanValueView = findViewById(R.id.satchel_DesDep_Loan_value_textview);
        amountView = findViewById(R.id.satchel_Amount_value_textview);

        actionButton.setOnClickListener(this);
        operationTypeButton.setOnClickListener(this);
    }


    @Override
    protected final void initForm() {
        super.initForm();

        // Looks up the display name for the request type. String.valueOf turns a missing entry
        // into the text "null" instead of failing.
        String temp = SatchelListActivity.getTransferTypeNames().get(satchelInfo.requestType);
        reqTypeView.setText(String.valueOf(temp));
        agentNameView.setText(String.valueOf(satchelInfo.requester));
        depNumberView.setText(String.valueOf(satchelInfo.depositNumber));
        dateView.setText(String.valueOf(satchelInfo.requestDate));
        // The detail subtype decides what the second row shows. A TransferRecordSubA shows its
        // loan number under a loan-facility title, and a DepositTransferRecord shows its
        // destination deposit. With no detail, the amount and destination rows are hidden. A
        // detail of any other type leaves those rows as the layout defines them.
        if (satchelInfo.detail != null) {
            if (satchelInfo.detail instanceof TransferRecordSubA) {
                desDepLoanTitleView.setText("شماره تسهیلات");
                desDepLoanValueView.setText(((TransferRecordSubA) satchelInfo.detail).loanNumber);
                temp = ((TransferRecordSubA) satchelInfo.detail).amount;
                // Commas are stripped before formatting, so an amount stored as "1,250,000" is
                // passed as "1250000". A null amount stays null, and setText then shows an empty
                // view.
                if (temp != null)
                    temp = UiUtils.formatAmount(temp.toString().replace(",", ""));
                amountView.setText(temp);
                return;
            } else if (satchelInfo.detail instanceof DepositTransferRecord) {
                desDepLoanTitleView.setText("سپرده مقصد");
                desDepLoanValueView.setText(((DepositTransferRecord) satchelInfo.detail).destination);
                temp = ((DepositTransferRecord) satchelInfo.detail).amount;
                if (temp != null)
                    temp = UiUtils.formatAmount(temp.toString().replace(",", ""));
                amountView.setText(temp);
                return;
            }
        } else {
            findViewById(R.id.satchel_Amount_relative).setVisibility(View.GONE);
            findViewById(R.id.satchel_DesDep_Loan_relative).setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View view) {
        // The superclass handles the action button. The check below reacts only to the
        // operation-type button.
        super.onClick(view);
        if (view == operationTypeButton) {
            // A new builder is created on every tap, with the globally current activity as its
            // context, while the options array is kept between taps.
            dialogBuilder = new MessageBox.Builder(GeneralActivity.currentActivity);
            dialogBuilder.params.title = dialogBuilder.params.context.getText(R.string.satchel_OperationType);
            dialogBuilder.params.itemLayoutId = R.layout.view_simple_row;
            // The four options are created once. The array keeps list order, so the dialog's row 0
            // is the first item added and maps to operationOptions[0] in the listener.
            if (operationOptions == null) {
                List<SpinnerItem> list = new ArrayList<>();
                list.add(new SpinnerItem(1, "لغو سند", 0, 2));
                list.add(new SpinnerItem(2, "امضای سند", 0, 3));
                list.add(new SpinnerItem(3, "لغو امضای سند", 0, 4));
                list.add(new SpinnerItem(4, "", 0, 5));
                operationOptions = new SpinnerItem[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    operationOptions[i] = list.get(i);
                }
            }
            dialogBuilder.params.items = operationOptions;
            // Row clicks go to OperationChoiceListener, which writes the picked option into
            // operationTypeButton. Only a negative cancel button is offered, and cancelling leaves
            // the previous tag unchanged.
            dialogBuilder.params.itemClickListener = new OperationChoiceListener(this);
            dialogBuilder.params.negativeText = dialogBuilder.params.context.getText(R.string.cmd_Cancel);
            dialogBuilder.params.positiveText = null;
            dialogBuilder.params.cancelable = true;
            dialogBuilder.show();
        }
    }

    @Override
    public final String getDialogMessage() {
        return "";
    }

    @Override
    public final boolean isReportable() {
        return true;
    }

    @Override
    public final TransactionRecord createTransaction() {
        return new CardModelImpl();
    }

    @Override
    public final TransactionRequest createRequest() {
        // Packs the request's note, the chosen operation value from the button tag and the
        // request's tracking number into the outgoing message. It relies on validateInput having
        // confirmed that the tag is set, since toString is called on the tag.
        ImageKt$Image$2 payloadHolder = new ImageKt$Image$2();
        payloadHolder.labelText = satchelInfo.note.toString();
        payloadHolder.tagText = operationTypeButton.getTag().toString();
        payloadHolder.infoCode = satchelInfo.trackingNumber;
        return payloadHolder;
    }

    @Override
    protected final String validateInput() {
        // The inherited checks run only once an operation has been chosen. Otherwise the returned
        // error text asks the user to specify the operation type.
        if (operationTypeButton.getTag() != null)
            return super.validateInput();
        else
            return "نوع عملیات را مشخص نمایید";
    }

    @Override
    public final TransactionService createService() {
        return ServiceLocator.getInstance().transactionService;
    }

    /** The operation's answer goes to the app's common.SatchelResultHandler. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Passes the saved transaction's record id and the raw answer bytes; the third argument is
        // null.
        return new common.SatchelResultHandler(transaction.getRecId(), answer, null);
    }












    /**
     * Supplies the offsets, seeds and byte differences read by decodeStringSecondary and by
     * attachBaseContext.
     */
    public static final byte[] keyTable = {};
    /**
     * Supplies the seeds and differences for decodeStringTertiary; it is assigned in the static
     * initializer below.
     */
    private static byte[] hourlyDebitSet;
    public static final int keyLength = 7;
    public static final int keyMask = 0b1111111;

    static {
        hourlyDebitSet = new byte[]{};
    }

    /**
     * Each of these four chars is XORed with the same long constant and narrowed to char, giving
     * the four round keys used by decodeStringPrimary.
     */
    private static char keyCharA = 0x602b;
    private static char hourlyChartData = 0xd6dc;
    private static char barLayout = 0x6257;

    private static char keyCharD = 0x8226;

    // Decodes a string from pairs of chars with a 16-round block cipher.
    private static void decodeStringPrimary(int stringLength, char[] data, Object[] outputArray) {
        DecodeState state = new DecodeState();
        char[] decryptedData = new char[data.length];
        state.position = 0;
        char[] v = new char[2];

        // Data is consumed two chars at a time, so its length must be even. stringLength must not
        // exceed data.length, because the result is cut to that many decrypted chars.
        while (state.position < data.length) {
            v[0] = data[state.position];
            v[1] = data[state.position + 1];
            // Every block starts from the same sum and runs 16 rounds. Each round subtracts a mix
            // of v[0] from v[1] using keyCharA and barLayout, then a mix of v[1] from v[0] using
            // hourlyChartData and keyCharD, then lowers sum by 0x9e37. The char arithmetic wraps
            // at 16 bits.
            int sum = 0xe370;
            for (int i = 0; i < 16; i++) {
                v[1] -= (v[0] + sum) ^ ((v[0] << 4) + (char) (keyCharA ^ 0x2f502f9b382f98c2L)) ^ ((v[0] >>> 5) + (char) (barLayout ^ 0x2f502f9b382f98c2L));
                v[0] -= (v[1] + sum) ^ ((v[1] << 4) + (char) (hourlyChartData ^ 0x2f502f9b382f98c2L)) ^ ((v[1] >>> 5) + (char) (keyCharD ^ 0x2f502f9b382f98c2L));
                sum -= 0x9e37;
            }
            decryptedData[state.position] = v[0];
            decryptedData[state.position + 1] = v[1];
            state.position += 2;
        }
        outputArray[0] = new String(decryptedData, 0, stringLength);
    }

    // Builds a string byte by byte from the running differences in keyTable.
    private static void decodeStringSecondary(short offset, short lengthSeed, short valueSeed, Object[] outputArray) {
        // The output holds 2*lengthSeed+8 bytes. For example, lengthSeed 3 gives 14 bytes, which
        // consumes 13 differences from keyTable starting at index 4+offset.
        byte[] result = new byte[2 * lengthSeed + 8];
        int index = 4 + offset;
        short value = (short) (valueSeed + 0x52);
        if (keyTable == null) {
            value = (short) (value - index - 0x2);
            index++;
        }
        // Each next byte is the previous value minus the table byte minus 2, truncated to short
        // and then to byte. The loop exits right after writing the last slot, so no difference is
        // read beyond it.
        for (int position = 0, last = result.length - 1; ; position++) {
            result[position] = (byte) (value);
            if (position == last) {
                break;
            }
            value = (short) (value - keyTable[index++] - 0x2);
        }
        // With a high byte of 0, this String constructor turns each byte into the char of its
        // unsigned value, 0 to 255.
        outputArray[0] = new String(result, 0);
    }

    // Builds a string byte by byte from the running differences in hourlyDebitSet.
    private static void decodeStringTertiary(byte offset, short seed, int lengthFactor, Object[] outputArray) {
        byte[] source = hourlyDebitSet;
        // The length is 16-3*lengthFactor. For example, lengthFactor 2 gives 10 bytes and
        // lengthFactor 5 gives 1.
        byte[] result = new byte[16 - 3 * lengthFactor];
        seed += 0x69;
        // index is incremented before each write, so the first difference read is
        // source[offset+5], and reading moves upward from there.
        int index = offset + 0x4;
        int position = -1, last = result.length - 1;
        if (source == null) {
            seed = (short) (last - index + 0x2);
            position = -1;
        }
        while (true) {
            position++;
            index++;
            result[position] = (byte) seed;
            if (position == last) {
                break;
            }
            // Unlike decodeStringSecondary, each step subtracts the table byte and then adds 2.
            seed = (short) (seed - source[index] + 0x2);
        }
        outputArray[0] = new String(result, 0);
    }

    // Reads two values through reflection (cached when still valid) and stops when they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before any check runs, so the superclass attach is
            // already done even if a later step throws.
            super.attachBaseContext(context);
            if (keyTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            // The labeled blocks choose the path. Breaking out of resolved means the stored values
            // array was accepted. Breaking out of lookup, or falling through it, recomputes the
            // values and saves them together with a fresh reading.
            resolved:
            {
                lookup:
                {
                    long limit;
                    long current;
                    try {
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                TextUtils.getTrimmedLength("") + 196, (char) TextUtils.getOffsetAfter("", 0));
                        byte offset = keyTable[17];
                        byte lengthSeed = (byte) -keyTable[5];
                        byte valueSeed = keyTable[17];
                        Object[] name = new Object[1];
                        decodeStringSecondary(offset, lengthSeed, valueSeed, name);
                        long stored = holderClass.getField((String) name[0]).getLong(null);
                        // A stored reading of -1 skips the stored values and goes straight to
                        // recomputation.
                        if (stored == -1L) {
                            break lookup;
                        }
                        // The stored values stay valid while the current reading is no more than
                        // 1998 above the stored one. For example, a stored 10000 accepts any
                        // current reading up to 11998.
                        limit = stored + 1998L;
                        int classNameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
                        char[] classData = {};
                        Object[] className = new Object[1];
                        decodeStringPrimary(classNameLength, classData, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        char[] methodData = {};
                        Object[] methodName = new Object[1];
                        decodeStringPrimary(methodNameLength, methodData, methodName);
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure in this lookup becomes a RuntimeException without
                        // a cause or message.
                        throw new RuntimeException();
                    }
                    if (limit >= current) {
                        int classLength = 12 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsed = SystemClock.elapsedRealtimeNanos();
                        Class cachedClass = (Class) ReflectionHelper.loadClass(classLength,
                                197 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1));
                        byte[] table = keyTable;
                        byte offset = table[9];
                        byte lengthSeed = table[27];
                        Object[] name = new Object[1];
                        decodeStringSecondary(offset, lengthSeed, (byte) (lengthSeed | 0x1c), name);
                        // Reuses the values array held in a static field from an earlier run.
                        values = (Object[]) cachedClass.getField((String) name[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // Recomputation needs an application context; without one the method returns and
                // no comparison is made.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int identifier;
                try {
                    Object[] args = {this};
                    byte offset = (byte) (keyMask & 0xe);
                    byte seed = hourlyDebitSet[5];
                    Object[] className = new Object[1];
                    decodeStringTertiary(offset, seed, (byte) (seed - 1), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) -hourlyDebitSet[5];
                    byte methodSeed = (byte) (methodOffset + 1);
                    Object[] methodName = new Object[1];
                    decodeStringTertiary(methodOffset, methodSeed, methodSeed, methodName);
                    // Calls a static method with this activity as its only argument and takes its
                    // Integer result as the identifier.
                    identifier = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the callee, so the cause is rethrown
                    // when present. The original error then reaches sneakyThrow below; the next
                    // two blocks follow the same pattern.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] args = {276289868};
                    // The constructor taking an int is looked up once and kept in
                    // ReflectionHelper.cache under a fixed key, so later attaches skip loading the
                    // class.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.loadClass(Color.argb(0, 0, 0, 0) + 16,
                                180 - (android.os.Process.myPid() >> 22),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are the application context, the identifier, 32 and the new
                    // instance, in that order, matching the parameters Context, int, int and the
                    // loaded class that the method is looked up with.
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = identifier;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        long elapsed = SystemClock.elapsedRealtimeNanos();
                        Class helperClass = (Class) ReflectionHelper.loadClass(13
                                - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                                196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte lengthSeed = keyTable[17];
                        byte valueSeed = keyTable[1];
                        Object[] name = new Object[1];
                        decodeStringSecondary((byte) 27, lengthSeed, valueSeed, name);
                        method = helperClass.getMethod((String) name[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(16 - ImageFormat.getBitsPerPixel(0),
                                        290 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        (char) (49338 - (KeyEvent.getMaxKeyCode() >> 16))));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The static method's result becomes the new values array.
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classLength = Color.argb(0, 0, 0, 0) + 12;
                int classKey = android.os.Process.getGidForName("") + 197;
                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                Class cacheClass = (Class) ReflectionHelper.loadClass(classLength, classKey,
                        (char) (-1 - (packed < 0L ? -1 : packed == 0L ? 0 : 1)));
                byte[] table = keyTable;
                byte offset = table[9];
                byte lengthSeed = table[27];
                Object[] name = new Object[1];
                decodeStringSecondary(offset, lengthSeed, (byte) (lengthSeed | 0x1c), name);
                // Stores the new values in the same static field the accepted path reads, so an
                // attach within the limit reuses them.
                cacheClass.getField((String) name[0]).set(null, values);
                long current;
                try {
                    int classNameLength = 22 - View.MeasureSpec.getSize(0);
                    char[] classData = {};
                    Object[] className = new Object[1];
                    decodeStringPrimary(classNameLength, classData, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodNameLength = 14 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                    char[] methodData = {};
                    Object[] methodName = new Object[1];
                    decodeStringPrimary(methodNameLength, methodData, methodName);
                    // Takes a fresh reading in the same way the lookup path does.
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedCurrent = current;
                Class holderClass = (Class) ReflectionHelper.loadClass(11 - TextUtils.indexOf("", '0', 0),
                        196 - Color.green(0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
                byte[] keys = keyTable;
                byte holderOffset = keys[17];
                byte holderLengthSeed = (byte) -keys[5];
                byte holderValueSeed = keys[17];
                Object[] fieldName = new Object[1];
                decodeStringSecondary(holderOffset, holderLengthSeed, holderValueSeed, fieldName);
                // Saves that reading into the stored-reading field, so the next 1998 window is
                // measured from this run.
                holderClass.getField((String) fieldName[0]).set(null, boxedCurrent);
            }
            // values[0] and values[1] must each be int arrays with at least one element; only
            // their first elements are compared.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                // A ValueMismatch is built from both numbers and 2, and then an exception carrying
                // the actual value is thrown.
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow, so attachBaseContext
            // needs no throws clause beyond the overridden one.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and the five that follow only delegate to the superclass.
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
        // The cast to the type variable is not checked at run time, so the original throwable is
        // thrown unchanged while callers treat it as unchecked. The RuntimeException return type
        // lets a caller write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
