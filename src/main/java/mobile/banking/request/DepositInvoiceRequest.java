/*
 * Builds the request for a card deposit's statement (invoice) and checks an integrity value when
 * the screen's context is attached. The constructor normalises the deposit id, finds or creates
 * the Deposit and stores either a single amount or a from/to pair depending on mode. fillRequest
 * then writes those values into the CounterState that createRequest supplies, and mirrors them
 * into DepositInvoiceListActivity2's static setters. prepareTransaction tags the CardModelImpl
 * record with a type#key#id string that the answer handler's task reads back. attachBaseContext
 * uses reflection and cached values to compare two stored integers, and throws when they differ.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.DepositInvoiceListActivity2;
import mobile.banking.activity.DepositTransactionActivity;
import mobile.banking.entity.Deposit;

import util.BlockCipherState;
import o.CounterState;
import message.TransactionRequest;
import entity.TransactionRecord;
import entity.CardModelImpl;
import common.DepositCache;
import o.ReflectionHelper;
import support.InvoiceType;
import service.TransactionService;
import service.ServiceLocator;
import exception.ServiceException;
import o.StringCodec;
import o.VersionMismatch;

public class DepositInvoiceRequest extends DepositTransactionActivity {
    private String accountId;
    /**
     * Selects the amount filter: 2 means a from/to range and 1 a single amount; fillRequest writes
     * amount fields only for 1 and 2.
     */
    private int mode;
    /**
     * Range bounds for mode 2; fillRequest drops their first two characters, so each must be at
     * least two characters long in that mode.
     */
    private String valueOne;
    private String valueTwo;
    /**
     * Single amount for every mode other than 2, and empty in mode 2.
     */
    private String valueFailed;

    public DepositInvoiceRequest(String Id, String key, int mode, String firstAmount, String secondAmount, String amount, String AccountId) {
        // A null Id stays null; otherwise dashes are removed, so "12-34-56" becomes "123456".
        if (Id != null) {
            Id = Id.replace("-", "");
        }
        this.accountId = AccountId;
        this.depositId = Id;
        this.depositKey = key;
        // Deposits are looked up by key, not by id; a miss is handled just below.
        this.deposit = DepositCache.getDeposits().get(key);
        if (this.deposit == null) { // a card's deposit that the deposit list has not loaded (the card-services session lists none)
            this.deposit = new Deposit();
            this.deposit.setNumber(key);
        }
        this.mode = mode;
        // The early return keeps the range values from being overwritten by the single-amount
        // branch.
        if (mode == 2) {
            this.valueOne = firstAmount;
            this.valueTwo = secondAmount;
            this.valueFailed = "";
            return;
        }
        this.valueOne = "";
        this.valueTwo = "";
        this.valueFailed = amount;
    }

    @Override
    public final void fillRequest() {
        ((CounterState) this.request).filterEnabled = true;
        ((CounterState) this.request).accountId = this.accountId;
        ((CounterState) this.request).depositKey = this.depositKey;

        // The casts rely on createRequest returning a CounterState; request amounts are sent
        // encoded by StringCodec, while the static setters receive plain text.
        if(mode == 1){
            ((CounterState) this.request).amount = StringCodec.encode(valueFailed);

            // Clearing the from/to values stops a range from an earlier request remaining beside
            // this single amount.
            DepositInvoiceListActivity2.setAmount(valueFailed);
            DepositInvoiceListActivity2.setFromAmount("");
            DepositInvoiceListActivity2.setToAmount("");
        } else  if( mode == 2){

            ((CounterState) this.request).fromAmount = StringCodec.encode(valueOne.substring(2));
            ((CounterState) this.request).toAmount = StringCodec.encode(valueTwo.substring(2));

            // Both bounds lose their first two characters here as well, so "ab1000" is sent and
            // stored as "1000".
            DepositInvoiceListActivity2.setAmount("");
            DepositInvoiceListActivity2.setFromAmount(valueOne.substring(2));
            DepositInvoiceListActivity2.setToAmount(valueTwo.substring(2));
        }

        // The base fill runs only after this class's fields are set on the request.
        super.fillRequest();
    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        // extraData joins the type code, deposit key and dash-free id with "#", for example key
        // "100" and id "123456" give "<type>#100#123456"; it is set before the base call so that
        // call sees it.
        transaction.extraData = InvoiceType.DepositInvoiceForCard.toInteger() + "#" + this.depositKey + "#" + this.depositId;
        super.prepareTransaction();
    }

    @Override
    public final TransactionRequest createRequest() {
        // Supplies the request object whose fields fillRequest casts and fills.
        return new CounterState();
    }

    @Override
    public final TransactionRecord createTransaction() {
        // Supplies the record that prepareTransaction tags with extraData.
        return new CardModelImpl();
    }

    /**
     * The card deposit's statement is answered as DepositInvoiceActivity's: the app's o.DepositInvoiceTask opens the
     * statement list (flag#depositNumber#card_number from the record's extraData), the record read from this request's store.
     */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.DepositInvoiceTask(transaction.getRecId(), answer, null) {
            @Override
            protected TransactionService getReader() {
                return createService();
            }
        };
    }

    @Override
    public final String getScreenTitle() {
        // No screen title is provided.
        return null;
    }

    @Override
    public final TransactionService createService() {
        // Every call returns the shared transaction service held by the ServiceLocator singleton,
        // which is also the answer task's reader.
        return ServiceLocator.getInstance().transactionService;
    }

    @Override
    public final void onValidationPassed() {
        // Confirmation follows a passed validation directly, with no further prompt.
        onConfirm();
    }

    /**
     * Public constant with no use in this class.
     */
    public static final int shiftKey = 156;
    /**
     * Key words stored XOR-masked; decryptString unmasks them and reads entries 0 to 17.
     */
    private static int[] keyWords = {};

    // Decodes a string from an int array with a 16-round Feistel block cipher.
    private static void decryptString(int length, int[] data, Object[] result) {
        // Holds the running left/right halves and the current position in data.
        BlockCipherState blowfishSlot = new BlockCipherState();
        char[] bB = new char[4];
        char[] tempbB = new char[data.length * 2];
        // Unmasking XORs each sign-extended word with the 64-bit constant and keeps the low 32
        // bits.
        int[] maskedKeys = keyWords;
        if (maskedKeys != null) {
            int keyCount = maskedKeys.length;
            int[] unmaskedKeys = new int[keyCount];
            for (int k = 0; k < keyCount; k++) {
                unmaskedKeys[k] = (int) (maskedKeys[k] ^ 0x29bdbeec9374ea12L);
            }
            maskedKeys = unmaskedKeys;
        }
        int keyCount = maskedKeys.length;
        int[] temp1 = new int[keyCount];
        // A second unmasked copy fills temp1, so the reversals below act on that copy and never on
        // keyWords.
        int[] sourceKeys = keyWords;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] unmaskedKeys = new int[sourceCount];
            for (int k = 0; k < sourceCount; k++) {
                unmaskedKeys[k] = (int) (sourceKeys[k] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = unmaskedKeys;
        }
        System.arraycopy(sourceKeys, 0, temp1, 0, keyCount);

        blowfishSlot.index = 0;
        while(blowfishSlot.index < data.length) {
            // Each int is split into its high and low 16 bits and rebuilt, so left and right equal
            // data[index] and data[index + 1]; data must hold an even number of ints.
            bB[0] = (char) (data[blowfishSlot.index] >> 16);
            bB[1] = (char) data[blowfishSlot.index];
            bB[2] = (char) (data[blowfishSlot.index + 1] >> 16);
            bB[3] = (char) data[blowfishSlot.index + 1];

            blowfishSlot.left = (bB[0] << 16) + bB[1];
            blowfishSlot.right = (bB[2] << 16) + bB[3];

            // Reversing the key order before the rounds runs the schedule backwards, which is how
            // this decrypts.
            BlockCipherState.reverseKeys(temp1);

            for (int j7 = 0; j7 < 16; j7++) {
                blowfishSlot.left ^= temp1[j7];
                blowfishSlot.right = BlockCipherState.feistel(blowfishSlot.left) ^ blowfishSlot.right;

                int n = blowfishSlot.left;
                blowfishSlot.left = blowfishSlot.right;
                blowfishSlot.right = n;
            }
            // Undoes the swap made by the last round.
            int n1 = blowfishSlot.left;
            blowfishSlot.left = blowfishSlot.right;
            blowfishSlot.right = n1;

            // The last two key words are mixed in after the rounds, right with entry 16 and left
            // with entry 17.
            blowfishSlot.right ^= temp1[16];
            blowfishSlot.left ^= temp1[17];

            int n2 = blowfishSlot.left;
            int n3 = blowfishSlot.right;

            // The unsigned shift keeps sign bits out of the high chars.
            bB[0] = (char) (blowfishSlot.left >>> 16);
            bB[1] = (char) blowfishSlot.left;
            bB[2] = (char) (blowfishSlot.right >>> 16);
            bB[3] = (char) blowfishSlot.right;

            // Restores the key order so the next block starts from the same schedule.
            BlockCipherState.reverseKeys(temp1);

            // Each two-int block yields four chars at position index * 2.
            tempbB[blowfishSlot.index * 2] = bB[0];
            tempbB[blowfishSlot.index * 2 + 1] = bB[1];
            tempbB[blowfishSlot.index * 2 + 2] = bB[2];
            tempbB[blowfishSlot.index * 2 + 3] = bB[3];

            blowfishSlot.index += 2;
        }
        // Only the first length chars are kept, which trims padding from the last block; length
        // may not exceed twice data.length.
        result[0] = new String(tempbB, 0, length);
    }

    /**
     * Added to 5 to give 29, the base used when decoding the check-values field name.
     */
    public static final int tableOffset = 24;
    public static final byte[] encodedBytes6 = {};

    private static void decodeName(short a1, byte a2, byte a3, Object[] o) {
        // The output length is 28 - 2 * a3, so a3 = 5 gives 18 bytes, and the first byte is a1 +
        // 82.
        int index = 38 - a2;
        byte[] table = encodedBytes6;
        int length = 28 - a3 * 2;
        int i = a1 + 82;
        byte[] temp2 = new byte[length];
        int n;
        if (table == null) {
            i = i + index - 2;
            index++;
            n = 0;
        } else {
            n = 0;
        }

        // Each step emits the current value, then adds table[index] - 2 to form the next byte.
        while (true) {
            int next = n + 1;
            temp2[n] = (byte) i;

            if (next == length) {
                // This String constructor sets each char's high byte to 0, so chars are the bytes
                // read as unsigned.
                o[0] = new String(temp2, 0);
                return;
            }

            i = i + table[index] - 2;
            index++;
            n = next;
        }
    }

    private static byte[] encodedTable = {};

    private static void decodeLabel(byte a1, int a2, short a3, Object[] o) {
        // The output length is 4 * a3 + 16, so a3 = 2 gives 24 bytes; the start value is 106 - a1
        // and reading begins at 19 - 15 * a2.
        int length = a3 * 4 + 16;
        int n = 106 - a1;
        int index = 19 - a2 * 15;
        byte[] table = encodedTable;
        byte[] temp1 = new byte[length];
        int n1;
        if (table == null) {
            n = length - n + 2;
            index++;
            n1 = 0;
        } else {
            n1 = 0;
        }

        // Unlike decodeName, each step subtracts the table byte and then adds 2.
        while (true) {
            int next = n1 + 1;
            temp1[n1] = (byte) n;

            if (next == length) {
                o[0] = new String(temp1, 0);
                return;
            }

            n = n - table[index] + 2;
            index++;
            n1 = next;
        }
    }

    /**
     * Dash-free deposit id, the last part of extraData.
     */
    private String depositId;

    /**
     * Key used for the DepositCache lookup, as the fallback deposit number, and in both request
     * and extraData.
     */
    private String depositKey;

    // Compares two reflectively obtained values and aborts when they differ;
    // the stored values are refreshed once the saved time has passed.
    @Override
    public void attachBaseContext(Context base) {
        try {
            // The base context is attached before any reflective work, so an early return still
            // leaves the activity usable.
            super.attachBaseContext(base);
            if (encodedBytes6.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Breaking out of verified skips the refresh and goes straight to the comparison,
            // while breaking out of refresh rebuilds the values first.
            verified: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        Class stateClass = (Class) ReflectionHelper.resolveClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 12, (android.os.Process.myPid() >> 22) + 196,
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte nameBase = (byte) encodedBytes6[17];
                        byte nameOffset = (byte) -encodedBytes6[9];
                        byte nameCount = (byte) encodedBytes6[17];
                        Object[] timeFieldName = new Object[1];
                        decodeName(nameBase, nameOffset, nameCount, timeFieldName);
                        // Reads the saved time value from a static long field whose name
                        // decodeName produces.
                        long savedValue = stateClass.getField((String) timeFieldName[0]).getLong(null);
                        // A saved value of -1 means nothing is stored yet, so the values are
                        // rebuilt.
                        if (savedValue == -1L) {
                            break refresh;
                        }
                        // Stored values stay valid until the current value exceeds the saved one
                        // by more than 1945.
                        threshold = savedValue + 1945L;
                        int classNameLength = (byte) KeyEvent.getModifierMetaStateMask() + 23;
                        int[] classNameData = {};
                        Object[] className = new Object[1];
                        decryptString(classNameLength, classNameData, className);
                        Class<?> loadedClass = Class.forName((String) className[0]);
                        int methodNameLength = 14 - ImageFormat.getBitsPerPixel(0);
                        int[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decryptString(methodNameLength, methodNameData, methodName);
                        currentValue = ((Long) loadedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException and its
                        // cause is dropped.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The ternary yields the sign of elapsedRealtime, so a positive clock
                        // gives 13 - 1 = 12.
                        int classKey = 13 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        int classIndex = 196 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class stateClass = (Class) ReflectionHelper.resolveClass(classKey, classIndex,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                        byte nameBase = (byte) (tableOffset + 5);
                        byte[] table = encodedBytes6;
                        byte nameOffset = (byte) table[17];
                        byte nameCount = (byte) table[26];
                        Object[] fieldName = new Object[1];
                        decodeName(nameBase, nameOffset, nameCount, fieldName);
                        // While still valid, the cached check array is read from a static field
                        // and used without rebuilding.
                        checkValues = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break verified;
                    }
                }
                Context applicationContext;
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                // With no application context the refresh stops quietly and no comparison is made.
                if (applicationContext == null) {
                    return;
                }
                int instanceValue;
                try {
                    Object[] args = {this};
                    byte labelBase = (byte) (encodedTable[5] - 1);
                    byte labelIndex = (byte) labelBase;
                    Object[] className = new Object[1];
                    decodeLabel(labelBase, labelIndex, (byte) labelIndex, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) encodedTable[5];
                    byte methodIndex = (byte) methodBase;
                    Object[] methodName = new Object[1];
                    decodeLabel(methodBase, methodIndex, (byte) (methodIndex - 1), methodName);
                    // Calls a static one-argument method with this activity and takes its Integer
                    // result for the builder call below.
                    instanceValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures thrown inside the target in
                    // InvocationTargetException, so the cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object createdObject;
                try {
                    Object[] args = {-2045630884};
                    // The constructor is looked up once and kept in ReflectionHelper.cache under a
                    // fixed int key.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.resolveClass(TextUtils.lastIndexOf("", '0') + 17,
                                View.resolveSize(0, 0) + 180, (char) KeyEvent.keyCodeFromString("")))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    createdObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are placed to match the parameter list (Context, int, int, and the
                    // resolved class).
                    Object[] args = new Object[4];
                    args[3] = createdObject;
                    args[2] = 32;
                    args[1] = instanceValue;
                    args[0] = applicationContext;
                    // The four-argument method is cached the same way as the constructor, under
                    // its own key.
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class ownerClass = (Class) ReflectionHelper.resolveClass((android.os.Process.myPid() >> 22)
                                + 12, 196 - TextUtils.getCapsMode("", 0, 0),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte methodBase = (byte) encodedBytes6[30];
                        byte methodOffset = (byte) encodedBytes6[7];
                        byte methodCount = (byte) encodedBytes6[5];
                        Object[] methodName = new Object[1];
                        decodeName(methodBase, methodOffset, methodCount, methodName);
                        method = ownerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolveClass((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 17, 291 - ExpandableListView.getPackedPositionType(0L),
                                (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 49338)));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The result must be an Object[] whose first two entries are int arrays, as
                    // read in the final comparison.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int classKey = Color.argb(0, 0, 0, 0) + 12;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class stateClass = (Class) ReflectionHelper.resolveClass(classKey,
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 196,
                        (char) View.resolveSize(0, 0));
                byte nameBase = (byte) (tableOffset + 5);
                byte[] table = encodedBytes6;
                byte nameOffset = (byte) table[17];
                byte nameCount = (byte) table[26];
                Object[] fieldName = new Object[1];
                decodeName(nameBase, nameOffset, nameCount, fieldName);
                // The new check values are stored into the same static field the valid path reads
                // from.
                stateClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    int classNameLength = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decryptString(classNameLength, classNameData, className);
                    Class<?> loadedClass = Class.forName((String) className[0]);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // With a positive clock this length is 16 - 1 = 15.
                    int methodNameLength = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decryptString(methodNameLength, methodNameData, methodName);
                    currentValue = ((Long) loadedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                int timeClassKey = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
                int timeClassIndex = 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long realtime = SystemClock.elapsedRealtime();
                Class timeClass = (Class) ReflectionHelper.resolveClass(timeClassKey, timeClassIndex,
                        (char) ((realtime < 0L ? -1 : realtime == 0L ? 0 : 1) - 1));
                byte[] timeTable = encodedBytes6;
                byte timeBase = (byte) timeTable[17];
                byte timeOffset = (byte) -timeTable[9];
                byte timeCount = (byte) timeTable[17];
                Object[] timeFieldName = new Object[1];
                decodeName(timeBase, timeOffset, timeCount, timeFieldName);
                // Saving the current value as the new time restarts the validity window for later
                // calls.
                timeClass.getField((String) timeFieldName[0]).set(null, boxedValue);
            }
            // Only the first int of each array is compared, and index 1 holds the expected value.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // A VersionMismatch is built with both values before the throw, whose message is
                // the actual value.
                new VersionMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Every throwable, checked ones included, leaves the method unchanged, without
            // wrapping.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Lifecycle and context overrides only delegate to the base class.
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

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause; the
        // RuntimeException return type lets callers write "throw sneakyThrow(t)", though the
        // method never returns.
        throw (T) thrown;
    }
}
