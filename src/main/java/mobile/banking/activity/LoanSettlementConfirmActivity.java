/*
 * Shows a confirmation dialog for a loan settlement and supplies the request, record, service and
 * answer handler that TransactionActivity uses for it. read() takes the LoanSettlement from the
 * intent, and every later override reads the same three loan fields: source deposit, loan number
 * and amount. onResume builds the dialog once; its OK button runs the inherited onConfirm and then
 * closes the activity with RESULT_OK. attachBaseContext runs a reflective check that compares two
 * ints from a result array, keeping that array and a stamp in static fields so a later call can
 * reuse them.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;

import exception.ServiceException;
import common.DecodeState;
import entity.TransactionRecord;
import o.MessageBox;
import support.ListItem;
import message.TransactionRequest;
import o.LoanSettlement;
import o.IntegrityViolation;
import o.NoOpLogger;
import common.ReflectionCache;
import o.SettlementState;
import report.PayInstallmentReport;
import service.TransactionService;
import service.ServiceLocator;
import mobile.banking.util.StringUtil;
import o.UiUtils;

public class LoanSettlementConfirmActivity extends TransactionActivity {

    /**
     * Source bytes for decodeBytes; attachBaseContext also reads its entries 3, 5, 9, 12, 17 and
     * 41 as seeds, so the check needs at least 42 bytes here.
     */
    public static final byte[] encodedBytes = {};

    public static final int keyMask;

    /**
     * Source bytes for decodeName; attachBaseContext derives both of its decodeName calls from
     * payloadBytes[5].
     */
    private static byte[] payloadBytes;

    public static final int keyOffset;

    /**
     * XORed with the long constant in decodeString, and the low 32 bits of that result are
     * subtracted from every output char.
     */
    private static int seedValue;

    /**
     * Consulted by decodeString only when useTextKey is false; it then picks the charIndexes
     * branch over the intIndexes one.
     */
    private static boolean useByteKey;

    /**
     * Table that decodeString indexes; each entry is XORed with the long constant, keeping only
     * the low 16 bits, before any lookup.
     */
    private static char[] charKey;

    /**
     * Checked first in decodeString, so while it is true only the byteIndexes branch runs.
     */
    private static boolean useTextKey;

    /**
     * Set by read() and dereferenced by onResume, fillRequest and prepareTransaction, so read must
     * run before any of them.
     */
    private LoanSettlement loan;
    /**
     * Stays non-null after the first onResume, which keeps later resumes from building and showing
     * a second dialog.
     */
    private MessageBox.Builder dialogBuilder;
    /**
     * Running id for the dialog rows.
     */
    private int itemIndex = 0;

    static {
        keyMask = 239;
        payloadBytes = new byte[]{};
        keyOffset = 92;
        seedValue = -707084351;
        useByteKey = true;
        charKey = new char[]{};
        useTextKey = true;
    }

    /*
     * مقدار دهی ورودی ها
     */
    @Override
    protected final void read() {
        super.read();
        // The extra must hold a LoanSettlement under "loan_settlement"; any other type fails this
        // cast.
        loan = (LoanSettlement) getIntent().getExtras().get("loan_settlement");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialogBuilder == null) {
            dialogBuilder = new MessageBox.Builder(this);

            dialogBuilder.params.title = "\u062a\u0627\u06cc\u06cc\u062f \u062a\u0633\u0648\u06cc\u0647 \u06cc\u06a9\u062c\u0627";
            dialogBuilder.params.message = "\u0622\u06cc\u0627 \u0628\u0627 \u062a\u0633\u0648\u06cc\u0647 \u06a9\u0644 \u0645\u0627\u0646\u062f\u0647 \u0628\u062f\u0647\u06cc \u0628\u0647 \u0635\u0648\u0631\u062a \u06cc\u06a9\u062c\u0627 \u0645\u0648\u0627\u0641\u0642 \u0647\u0633\u062a\u06cc\u062f\u061f";
            dialogBuilder.params.dual = true;

            ArrayList<ListItem> items = new ArrayList<>();

            // Reset before the rows are added so they get ids 0, 1 and 2 on every build.
            itemIndex = 0;
            items.add(new ListItem(itemIndex++, "\u0633\u067e\u0631\u062f\u0647 \u0645\u0628\u062f\u0627", loan.sourceDeposit, 0, 0, null));
            items.add(new ListItem(itemIndex++, "\u0634\u0645\u0627\u0631\u0647 \u062a\u0633\u0647\u06cc\u0644\u0627\u062a", loan.loanNumber, 0, 0, null));
            // The amount row shows the normalized amount passed through UiUtils.formatAmount and
            // passes R.drawable.rial where the other rows pass 0.
            items.add(new ListItem(itemIndex++, "\u0645\u0628\u0644\u063a \u062a\u0633\u0648\u06cc\u0647", UiUtils.formatAmount(StringUtil.normalize(loan.amount)), 0, R.drawable.rial, null));

            MessageBox.Builder itemsBuilder = dialogBuilder.setItems(items, null);

            // Row layout used for each of the three list items.
            itemsBuilder.params.itemLayoutId = R.layout.view_transaction4;

            MessageBoxController.Builder okParams = itemsBuilder.params;
            okParams.positiveText = okParams.context.getText(R.string.cmd_Ok);
            itemsBuilder.params.positiveListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    try {
                        // setResult and finish run only after onConfirm returns normally; if it
                        // throws, the exception goes to NoOpLogger.log and the dialog's activity
                        // is not finished here.
                        onConfirm();
                        setResult(RESULT_OK);
                        finish();
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }
            };
            MessageBoxController.Builder correctionParams = itemsBuilder.params;
            // The correction button finishes without calling setResult, unlike the OK path.
            correctionParams.negativeText = correctionParams.context.getText(R.string.cmd_correction);
            itemsBuilder.params.negativeListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            };

            itemsBuilder.params.cancelListener = new DialogInterface.OnCancelListener() {
                @Override
                public final void onCancel(DialogInterface dialog) {
                    // Cancelling the dialog, including through the close icon below, ends the
                    // activity.
                    finish();
                }
            };

            itemsBuilder.params.iconResId = R.drawable.config_close;
            itemsBuilder.params.iconListener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialog, int which) {
                    // Calling cancel on the dialog fires cancelListener above, so the icon leads
                    // to finish as well.
                    dialog.cancel();
                }
            };

            itemsBuilder.params.canVibrate = false;
            // The dialog is not cancelable, so leaving it goes through one of the three listeners.
            itemsBuilder.params.cancelable = false;
            dialogBuilder.show();
        }
    }

    @Override
    public final TransactionRequest createRequest() {
        // fillRequest casts this.request to SettlementState, so this type and that cast must
        // match.
        return new SettlementState();
    }

    @Override
    public final void fillRequest() {
        try {
            SettlementState dataProvider = (SettlementState) this.request;
            dataProvider.loanNumberText = StringUtil.normalize(this.loan.loanNumber);
            // The request amount goes through UiUtils.removeChars with ',' before normalizing,
            // unlike the formatted value shown in the dialog.
            dataProvider.amountText = StringUtil.normalize(UiUtils.removeChars(this.loan.amount, new char[]{','}));
            dataProvider.sourceDeposit = this.loan.sourceDeposit;

            // remark is set to the empty string rather than left unset.
            dataProvider.remark = "";

            // The subclass fields are filled before super.fillRequest runs, so the base step sees
            // a complete request.
            super.fillRequest();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final TransactionService createService() {
        // Transactions go to the payInstallmentStore of the ServiceLocator singleton.
        return ServiceLocator.getInstance().payInstallmentStore;
    }

    /** The bank's answer to the settlement goes to the app's o.InstallmentSettlementHandler (the record kept, its success dialog opens the report). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The handler gets the record id of the PayInstallmentReport made by createTransaction,
        // tying the answer to that record; the third argument is null.
        return new o.InstallmentSettlementHandler(transaction.getRecId(), answer, null);
    }

    @Override
    protected final String getActivityTitle() {
        return "\u062a\u0627\u06cc\u06cc\u062f \u062a\u0633\u0648\u06cc\u0647 \u06cc\u06a9\u062c\u0627";
    }

    @Override
    public final TransactionRecord createTransaction() {
        // prepareTransaction casts this.transaction to PayInstallmentReport, so this type must
        // match it.
        return new PayInstallmentReport();
    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        try {
            PayInstallmentReport dataProvider = (PayInstallmentReport) this.transaction;
            dataProvider.flag = "1";
            dataProvider.depositNumber = this.loan.sourceDeposit;
            // The paid amount uses the same removeChars call as fillRequest but is not passed
            // through StringUtil.normalize.
            dataProvider.paidAmount = UiUtils.removeChars(this.loan.amount, new char[]{','});
            dataProvider.loanNumber = this.loan.loanNumber;

            // Record fields are set before super.prepareTransaction; a ServiceException from
            // either step is caught here and goes to NoOpLogger.log, not to the caller.
            super.prepareTransaction();
        } catch (ServiceException e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final boolean asInterface() {
        // Returns false for the base class's asInterface query.
        return false;
    }

    /**
     * Adds no views of its own; the visible content is the dialog shown in onResume.
     */
    @Override
    protected final void initLayout() {
    }

    // Decodes an obfuscated string from the character key table into result[0]
    private static void decodeString(int offset, byte[] byteIndexes, char[] charIndexes, int[] intIndexes, Object[] result) {
        // DecodeState only carries the loop length and index for whichever branch runs.
        DecodeState state = new DecodeState();
        char[] key = charKey;
        if (key != null) {
            int keyLength = key.length;
            char[] decodedKey = new char[keyLength];
            for (int i = 0; i < keyLength; i++) {
                decodedKey[i] = (char) (int) (key[i] ^ 0xc9d7e817d5dabf40L);
            }
            key = decodedKey;
        }
        // The same shift is subtracted from every char in all three branches.
        int shift = (int) (0xc9d7e817d5dabf40L ^ seedValue);
        if (useTextKey) {
            state.length = byteIndexes.length;
            char[] chars = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Output is read back to front: with byteIndexes {3, 5} and offset 1, chars[0] is
                // key[6] - shift and chars[1] is key[4] - shift.
                chars[state.index] = (char) (key[byteIndexes[state.length - 1 - state.index] + offset] - shift);
                state.index++;
            }
            result[0] = new String(chars);
            return;
        }
        if (useByteKey) {
            state.length = charIndexes.length;
            char[] chars = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // The two later branches subtract offset from each index instead of adding it.
                chars[state.index] = (char) (key[charIndexes[state.length - 1 - state.index] - offset] - shift);
                state.index++;
            }
            result[0] = new String(chars);
            return;
        }
        state.length = intIndexes.length;
        char[] chars = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            chars[state.index] = (char) (key[intIndexes[state.length - 1 - state.index] - offset] - shift);
            state.index++;
        }
        result[0] = new String(chars);
    }

    // Decodes an obfuscated string from encodedBytes into result[0]
    private static void decodeBytes(short start, int lengthSeed, short valueSeed, Object[] result) {
        // Each byte is derived from the previous one: the first is valueSeed + 82, then each next
        // is the previous minus source[position] minus 2, reading from start + 5 onward;
        // lengthSeed 10 gives 28 - 20 = 8 bytes.
        int value = valueSeed + 82;
        byte[] source = encodedBytes;
        int position = start + 4;
        // lengthSeed must be at most 13; 14 gives a zero-length array that fails at decoded[0],
        // and larger values a negative size.
        int length = 28 - lengthSeed * 2;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = last + -position - 2;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same low 8 bits.
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            value = value + -source[position] - 2;
            position++;
        }
    }

    // Decodes an obfuscated string from payloadBytes into result[0]
    private static void decodeName(byte valueSeed, byte lengthSeed, int positionSeed, Object[] result) {
        byte[] source = LoanSettlementConfirmActivity.payloadBytes;
        // positionSeed 1 gives position 3; position is incremented before each read, so the first
        // source byte used is source[4].
        int position = 18 - positionSeed * 15;
        int value = valueSeed + 105;
        // Length is 2 * lengthSeed + 16, so lengthSeed must be at least -7 for the first byte to
        // fit; lengthSeed 2 gives 20 bytes.
        int length = lengthSeed * 2 + 16;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = value + position + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            position++;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            index++;
            // Unlike decodeBytes, each next byte adds source[position] plus 2 to the previous one.
            value = value + source[position] + 2;
        }
    }

    // Runs the integrity check, reusing a cached result while its stamp is still valid
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // Leaving the cached block by break means results came from the stored array; falling
            // out of recompute runs the full check and stores fresh results and stamp.
            cached: {
                recompute: {
                    long stampLimit;
                    long currentStamp;
                    try {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classId = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 12;
                        int classOffset = 196 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        // The class holding the stored stamp and result array is fetched through
                        // ReflectionCache.loadClass with ids built from platform calls on zero or
                        // empty inputs.
                        Class cacheClass = (Class) ReflectionCache.loadClass(classId, classOffset,
                                (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1));
                        byte stampStart = (byte) encodedBytes[17];
                        byte stampLength = (byte) stampStart;
                        Object[] stampFieldName = new Object[1];
                        decodeBytes(stampStart, stampLength, (byte) stampLength, stampFieldName);
                        long cachedStamp = cacheClass.getField((String) stampFieldName[0]).getLong(null);
                        // A stored stamp of -1 means nothing is stored yet, so the full check
                        // runs.
                        if (cachedStamp == -1L) {
                            break recompute;
                        }
                        // Stored results are reused while the current stamp is at most 1906 past
                        // the stored one: stored 10000 gives limit 11906, so a current value of
                        // 11000 reuses and 12000 recomputes.
                        stampLimit = cachedStamp + 1906L;
                        int classNameOffset = 127 - TextUtils.getOffsetBefore("", 0);
                        byte[] classNameIndexes = {};
                        Object[] className = new Object[1];
                        decodeString(classNameOffset, classNameIndexes, null, null, className);
                        Class<?> stampClass = Class.forName((String) className[0]);
                        int methodNameOffset = 127 - Color.blue(0);
                        byte[] methodNameIndexes = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodNameOffset, methodNameIndexes, null, null, methodName);
                        // The current stamp comes from a static no-argument method whose class and
                        // method names decodeString builds, and it must return a Long.
                        currentStamp = ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading either stamp becomes a RuntimeException with
                        // no message.
                        throw new RuntimeException();
                    }
                    if (stampLimit >= currentStamp) {
                        int classId = 12 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int classOffset = KeyEvent.normalizeMetaState(0) + 196;
                        float minVolume = AudioTrack.getMinVolume();
                        Class cacheClass = (Class) ReflectionCache.loadClass(classId, classOffset,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte[] key = encodedBytes;
                        byte start = (byte) key[9];
                        byte lengthSeed = (byte) key[12];
                        Object[] fieldName = new Object[1];
                        decodeBytes(start, lengthSeed, (byte) (lengthSeed | 0x14), fieldName);
                        // The stored array is read from the static field named by decodeBytes with
                        // seeds key[9] and key[12]; the store further down uses the same seeds for
                        // the same field.
                        results = (Object[]) cacheClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns with no comparison done.
                if (applicationContext == null) {
                    return;
                }
                int checkId;
                try {
                    Object[] args = {this};
                    byte nameSeed = (byte) -payloadBytes[5];
                    byte lengthSeed = (byte) (nameSeed - 1);
                    Object[] className = new Object[1];
                    decodeName(nameSeed, lengthSeed, (byte) lengthSeed, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (payloadBytes[5] + 1);
                    byte methodPosition = (byte) -payloadBytes[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodSeed, (byte) methodSeed, methodPosition, methodName);
                    // Static method taking one Object; it is passed this activity and yields the
                    // int used as the second check argument.
                    checkId = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap the target's exception, so its cause is rethrown when
                    // present and the original throwable otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {-1361583018};
                    // The constructor is looked up once and kept in ReflectionCache.cache under
                    // this key; later calls skip the class loading.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int classId = 16 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        int classOffset = 180 - ExpandableListView.getPackedPositionType(0L);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        constructor = ((Class) ReflectionCache.loadClass(classId, classOffset,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    // Builds the fourth check argument from the single int -1361583018.
                    checkArgument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = checkArgument;
                    checkArgs[2] = 32;
                    checkArgs[1] = checkId;
                    checkArgs[0] = applicationContext;
                    // The check method is cached the same way; its signature is (Context, int,
                    // int, a class from ReflectionCache.loadClass).
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        int classId = TextUtils.lastIndexOf("", '0') + 13;
                        float complexValue = TypedValue.complexToFloat(0);
                        Class checkClass = (Class) ReflectionCache.loadClass(classId,
                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 196,
                                (char) (MotionEvent.axisFromString("") + 1));
                        byte start = (byte) (encodedBytes[3] + 1);
                        byte lengthSeed = (byte) -encodedBytes[5];
                        byte valueSeed = (byte) encodedBytes[41];
                        Object[] methodName = new Object[1];
                        decodeBytes(start, lengthSeed, valueSeed, methodName);
                        method = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 18,
                                291 - TextUtils.indexOf("", ""),
                                (char) ((byte) KeyEvent.getModifierMetaStateMask() + 49339)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // Invoked statically with the application context, checkId, 32 and
                    // checkArgument; it must return an Object[] whose first two entries are int
                    // arrays.
                    results = (Object[]) ((Method) method).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class cacheClass = (Class) ReflectionCache.loadClass(12
                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        196 - (ViewConfiguration.getTouchSlop() >> 8), (char) Color.alpha(0));
                byte[] key = encodedBytes;
                byte start = (byte) key[9];
                byte lengthSeed = (byte) key[12];
                Object[] fieldName = new Object[1];
                decodeBytes(start, lengthSeed, (byte) (lengthSeed | 0x14), fieldName);
                // The fresh results are stored before the stamp, so the stored stamp is only
                // updated once a result array is in place.
                cacheClass.getField((String) fieldName[0]).set(null, results);
                long currentStamp;
                try {
                    int classNameOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127;
                    byte[] classNameIndexes = {};
                    Object[] className = new Object[1];
                    decodeString(classNameOffset, classNameIndexes, null, null, className);
                    Class<?> stampClass = Class.forName((String) className[0]);
                    int methodNameOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 127;
                    byte[] methodNameIndexes = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodNameOffset, methodNameIndexes, null, null, methodName);
                    currentStamp = ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = currentStamp;
                Class stampCacheClass = (Class) ReflectionCache.loadClass(12 - TextUtils.indexOf("", "", 0),
                        195 - TextUtils.lastIndexOf("", '0'), (char) View.MeasureSpec.getMode(0));
                byte stampStart = (byte) encodedBytes[17];
                byte stampLength = (byte) stampStart;
                Object[] stampFieldName = new Object[1];
                decodeBytes(stampStart, stampLength, (byte) stampLength, stampFieldName);
                // Storing the current stamp makes calls within the next 1906 units take the reuse
                // path above.
                stampCacheClass.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Entry 1 holds the expected value and entry 0 the actual one, each as the first
            // element of an int array.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // An IntegrityViolation is constructed with both values and code 2 before the
                // throw; the object itself is not kept.
                new IntegrityViolation(actual, expected, 2);
                // A mismatch stops attachBaseContext with a RuntimeException whose message is the
                // actual value.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Checked throwables from the reflective calls reach the caller through rethrow,
            // though this method declares none.
            throw rethrow(undeclared);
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base onCreate; the dialog is built later in onResume.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(e),
        // and this method never returns normally.
        throw (T) thrown;
    }
}
