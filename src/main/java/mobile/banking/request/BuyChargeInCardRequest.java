/*
 * Buys a mobile charge with a bank card, for one of four operator families chosen by the variant
 * number 1 to 4. Its overrides of CardTransactionActivity each switch on that same variant to
 * build the request, the transaction record and the service store, filling in the amount from
 * tagValue and the optional mobile number from suffix. prepareTransaction runs the parent's
 * preparation and then saves the number. bindCardToProgress copies the chosen card number onto the
 * transaction report. The bank's answer goes to a handler that reads from the same store and dials
 * with the variant. attachBaseContext adds a startup check that compares two values fetched
 * through reflection and throws when they differ.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.CardTransactionActivity;
import mobile.banking.activity.GeneralActivity;

import support.DecodeState;
import support.RightelRequest;
import o.PhoneValidator;
import model.CardInfo;
import o.MobileNumberStore;
import o.NoOpLogger;
import support.IrancellRequest;
import support.ReflectionCache;
import util.CardTransactionReport;
import service.TransactionService;
import entity.TransactionRecord;
import support.TaliaRequest;
import support.ChargeRequest;
import entity.TaliaChargeTransaction;
import entity.RightelChargeTransaction;
import entity.ChargeCardTransaction;
import entity.MciChargeTransaction;
import common.DatabaseManager;
import service.ServiceLocator;
import support.MciRequest;
import support.ValueMismatch;
import exception.ServiceException;

/**
 * Card transaction request for buying a charge.
 */
public class BuyChargeInCardRequest extends CardTransactionActivity {

    /**
     * Byte table walked by decodeBytes as a chain of step values; attachBaseContext also picks
     * single entries from it as the arguments to those decodeBytes calls.
     */
    public static final byte[] encodedData = {};
    public static final int dataSeed;
    /**
     * Step table read by decodeText from an index set by its start argument; attachBaseContext
     * takes entry 5 of it to build those arguments.
     */
    private static byte[] keyBytes;
    public static final int keyOffset;
    /**
     * XORed with a fixed constant into a mask that decodeChars applies to every character, so
     * changing it changes every name decoded that way.
     */
    private static long keySeed;

    /**
     * Selects the operator family in createRequest, createTransaction, createService and the dial
     * inside createAnswerHandler; all of them switch on the numbers 1 to 4, so a new value has to
     * be added to every switch together.
     */
    private int variant;
    /**
     * Charge amount as text: it is sent unchanged in the request and parsed with Long.parseLong
     * for the record, so it must hold a plain decimal integer within long range.
     */
    private String tagValue;
    /**
     * The caller's title is served only through getPasswordText, and subtitle only through
     * getStoredPassword.
     */
    private String title;
    private String subtitle;
    /**
     * Optional mobile number; when PhoneValidator.isBlank reports it blank, it is left out of the
     * request and the record and is not saved to MobileNumberStore.
     */
    private String suffix;

    static {
        dataSeed = 35;
        keyBytes = new byte[]{};
        keyOffset = 246;
        keySeed = -6291332150230918802L;
    }

    public BuyChargeInCardRequest(int variant,String tagValue,CardInfo chartData,
                     String title, String subtitle){
        super();
        this.variant=variant;
        this.tagValue =tagValue;
        this.title = title;
        this.subtitle =subtitle;
        // Goes into the inherited selectedCard field, which bindCardToProgress reads later; this
        // form leaves suffix null, so no mobile number is attached.
        selectedCard = chartData;
    }

    public BuyChargeInCardRequest(int variant,String tagValue,CardInfo chartData,
                     String title, String subtitle, String suffix){
        // Chains to the five-argument constructor so that every other field is set the same way
        // before suffix is added.
        this(variant,tagValue,chartData,title,subtitle);
        this.suffix=suffix;
    }

    @Override
    public final String getValidationError() {
        // Delegates unchanged; because it is final, subclasses cannot replace the parent's check.
        return super.getValidationError();
    }

    @Override
    public void onClick(View v) {
        // Swaps the tapped view for a fresh View tagged "ok" on the current activity, so the
        // parent's onClick always sees the ok tag whatever was pressed. With no current activity
        // nothing happens, and any exception is swallowed after the logging call.
        try {
            if (GeneralActivity.currentActivity != null) {
                View target = new View(GeneralActivity.currentActivity);
                target.setTag("ok");
                super.onClick(target);
            }
        }
        catch (Exception e) {
            e.getMessage();
            NoOpLogger.logFailure();
        }
    }

    @Override
    public final ChargeRequest createRequest() {

        // Declared as IrancellRequest so that amount and mobileNumber can be set once after the
        // switch; the other three request classes are assigned to it, so they are its subtypes.
        // Only variants 1 to 4 assign it, and any other value leaves it null when amount is set.
        IrancellRequest requestData=null;
        switch (variant){

            case 1:
                requestData =new MciRequest();
                break;
            case 2:
                requestData =new IrancellRequest();
                break;
            case 3:
                requestData =new RightelRequest();
                break;
            case 4:
                requestData =new TaliaRequest();
                break;
        }
        // The amount stays text here, while createTransaction parses it to a long.
        requestData.amount = tagValue;
        if(!PhoneValidator.isBlank(suffix)) //optional
            requestData.mobileNumber =suffix;
        return requestData;
    }

    @Override
    public final TransactionRecord createTransaction() {
        // ChargeCardTransaction is the shared type for all four records, and variant 2 uses it
        // directly.
        ChargeCardTransaction requestData=null;
        switch (variant){

            case 1:
                requestData =new MciChargeTransaction();
                break;
            case 2:
                requestData =new ChargeCardTransaction();
                break;
            case 3:
                requestData =new RightelChargeTransaction();
                break;
            case 4:
                requestData =new TaliaChargeTransaction();
                break;
        }
        // Example: tagValue "20000" becomes 20000L, while "20,000" throws NumberFormatException
        // before any record is returned.
        requestData.amount = Long.parseLong(tagValue);
        if(!PhoneValidator.isBlank(suffix)) //optional
            requestData.mobileNumber=suffix;
        return requestData;
    }

    @Override
    public final TransactionService createService() {
        // Each branch creates DatabaseManager.instance if it is absent and then returns the
        // matching store from ServiceLocator, so the instance is set whichever store is handed
        // out.
        switch (variant){

            case 1:
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = new DatabaseManager();
                }
                return ServiceLocator.getInstance().mciChargeStore;
            case 2:
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = new DatabaseManager();
                }
                return ServiceLocator.getInstance().irancellChargeStore;
            case 3:
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = new DatabaseManager();
                }
                return ServiceLocator.getInstance().rightelChargeStore;
            case 4:
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = new DatabaseManager();
                }
                return ServiceLocator.getInstance().taliaChargeStore;
        }
        // A variant outside 1 to 4 ends up here and gets the same store as variant 2.
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        return ServiceLocator.getInstance().irancellChargeStore;
    }

    @Override
    public final String getPasswordText() {
        return title;
    }

    @Override
    public final  String getStoredPassword() {
        return subtitle;
    }

    @Override
    public final void bindCardToProgress() {
        // With no card selected, the report keeps whatever source number it already had. The cast
        // needs transaction to be a CardTransactionReport, and any other type throws
        // ClassCastException.
        if(selectedCard!=null){
            CardTransactionReport result = (CardTransactionReport) transaction;
            result.sourceNumber = selectedCard.cardNumber;
        }
    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        // The parent's preparation runs first, and if it throws ServiceException the number is
        // never saved; a failure while saving the number is caught, so it never undoes a prepared
        // transaction.
        super.prepareTransaction();
        try {
            if (!PhoneValidator.isBlank(suffix)) {
                MobileNumberStore.addNumber(suffix);
            }
        }
        catch (Exception e){
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    // Decodes an obfuscated char sequence into res[0].
    private static void decodeChars(int key, char[] chars, Object[] res) {
        DecodeState currentState = new DecodeState();
        currentState.key = key;
        int length = chars.length;
        long[] mixed = new long[length];
        currentState.index = 0;
        while(currentState.index < chars.length) {
            // Each output char is the input char XORed with index times key and with the keySeed
            // mask. For index 0 the index term is 0, so the first char depends only on the mask.
            // The cast to char keeps only the low 16 bits.
            mixed[currentState.index] = chars[currentState.index] ^ (long) currentState.index * currentState.key
                    ^ (keySeed ^ 0xEA13A12A28AB5207L);
            currentState.index++;
        }

        char[] decoded = new char[length];
        currentState.index = 0;
        while(currentState.index < chars.length) {
            decoded[currentState.index] = (char) (int) mixed[currentState.index];
            currentState.index++;
        }

        res[0] = new String(decoded);
    }

    // Decodes a byte string from encodedData into res[0].
    private static void decodeBytes(short start, short offset, int lengthKey, Object[] res) {
        // The output length is 28 minus twice lengthKey; for example, lengthKey 5 gives 18 bytes.
        // lengthKey must stay at or below 13 so that at least one byte is written.
        int length = 28 - lengthKey * 2;
        byte[] source = encodedData;
        // The first byte is start plus 82, cut to a byte; each later byte adds source[index] minus
        // 2 to the running value, with index starting at 38 minus offset and rising by one per
        // byte.
        int value = start + 82;
        int index = 38 - offset;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            value = value + index - 2;
            index++;
            position = 0;
        } else {
            position = 0;
        }
        while(true) {
            int next = position + 1;
            decoded[position] = (byte) value;
            if(next == length) {
                // String(byte[], int hibyte) with 0 turns each byte into a char whose high byte is
                // zero, so no charset is involved.
                res[0] = new String(decoded, 0);
                return;
            }

            value = value + source[index] - 2;
            index++;
            position = next;
        }
    }

    // Decodes a byte string from keyBytes into res[0].
    private static void decodeText(int start, int lengthKey, byte base, Object[] res) {
        int value = 106 - base;
        byte[] source = keyBytes;
        // The output length is four times lengthKey plus 16; for example, lengthKey 2 gives 24
        // bytes.
        int length = lengthKey * 4 + 16;
        // Unlike decodeBytes, index moves before each read and the step adds 2. Traced for start
        // 1: index starts at 3, so the first read is source[4].
        int index = 18 - start * 15;
        byte[] decoded = new byte[length];
        int position = -1;
        int last = length - 1;
        if (source == null) {
            value = index + value + 2;
        }
        while(true) {
            position++;
            decoded[position] = (byte) value;
            if(position == last) {
                res[0] = new String(decoded, 0);
                return;
            }

            index++;
            value = value + source[index] + 2;
        }
    }

    public final  String getItemId() {
        // The same constant for every variant.
        return "1";
    }

    public final String getSuffix() {
        // Returns null for every instance; the suffix field is used only by createRequest,
        // createTransaction and prepareTransaction.
        return null;
    }

    /** The bank's answer to the charge goes to the app's o.ChargePinRequest, as ChargeCardConfirmActivity's (the operator's store, its dial code). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Copies transactionService into a final local when the handler is built, so getReader
        // keeps returning that store even if the field is reassigned later.
        final TransactionService store = transactionService;
        return new o.ChargePinRequest(transaction.getRecId(), answer, null) {
            @Override
            protected TransactionService getReader() {
                return store;
            }

            @Override
            protected void dial(String pin) {
                // Reads variant at call time, so the dial follows the same operator choice as
                // createService.
                o.PhoneCallDialer.dialForOperator(pin, variant);
            }
        };
    }

    /**
     * Runs an integrity check: reads two values through reflection and throws when they differ.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The parent attaches the context first, so it is in place before any lookup below.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            // Breaking out of recompute, or falling out of it once the threshold is passed, leads
            // to rebuilding the values; break resolved skips straight to the comparison using the
            // cached array.
            resolved: {
                recompute: {
                    long threshold;
                    long current;
                    try {
                        Class holder = (Class) ReflectionCache.loadClass(11
                                - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 196,
                                (char) View.MeasureSpec.getSize(0));
                        byte start = (byte) encodedData[17];
                        byte offset = (byte) -encodedData[9];
                        byte lengthKey = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(start, offset, lengthKey, fieldName);
                        long stored = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored reading of -1 means nothing has been recorded yet, so the
                        // cached values are not used and are rebuilt.
                        if (stored == -1L) {
                            break recompute;
                        }
                        // The threshold is the stored reading plus a fixed margin; while the fresh
                        // reading has not passed it, the array cached in a static field is reused.
                        threshold = stored + 1897L;
                        int classKey = 62017 - TextUtils.getOffsetBefore("", 0);
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(classKey, encodedClass, className);
                        Class<?> source = Class.forName((String) className[0]);
                        int methodKey = 51659 - View.MeasureSpec.getSize(0);
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodKey, encodedMethod, methodName);
                        // The current reading comes from a static no-argument method found through
                        // reflection, whose result must be a Long.
                        current = ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading here becomes a RuntimeException with no
                        // message and no cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        Class holder = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0')
                                + 13, 196 - TextUtils.indexOf("", "", 0),
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte[] data = encodedData;
                        byte offset = (byte) data[17];
                        byte lengthKey = (byte) data[26];
                        Object[] fieldName = new Object[1];
                        decodeBytes((byte) 29, offset, lengthKey, fieldName);
                        // The field name decodes from the same arguments as the field written
                        // after rebuilding, so reading and writing use one field.
                        values = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns before rebuilding, so no
                // comparison is made.
                if (applicationContext == null) {
                    return;
                }
                int lookupValue;
                try {
                    Object[] arguments = {this};
                    byte first = (byte) (keyBytes[5] + 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeText(first, second, (byte) second, className);
                    Class<?> target = Class.forName((String) className[0]);
                    byte methodFirst = (byte) -keyBytes[5];
                    byte methodBase = (byte) -keyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeText(methodFirst, (byte) (methodFirst - 1), methodBase, methodName);
                    // Invokes a static method that takes an Object, passing this instance; the
                    // Integer it returns becomes the second argument of the call below.
                    lookupValue = (Integer) target.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap what the target throws, so rethrowing the cause hands
                    // on the target's own exception, or the reflective error itself when there is
                    // no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object extraArgument;
                try {
                    Object[] arguments = {-1170870938};
                    // The constructor is looked up once and cached in ReflectionCache.members
                    // under a fixed key, so later runs skip loading the class and finding the
                    // constructor.
                    Object cached = ReflectionCache.members.get(694964191);
                    if (cached == null) {
                        int classArg = 16 - TextUtils.getOffsetAfter("", 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        cached = ((Class) ReflectionCache.loadClass(classArg,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 179,
                                (char) KeyEvent.keyCodeFromString(""))).getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, cached);
                    }
                    extraArgument = ((Constructor) cached).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = new Object[4];
                    arguments[3] = extraArgument;
                    arguments[2] = 32;
                    arguments[1] = lookupValue;
                    arguments[0] = applicationContext;
                    // The method is cached the same way, then called statically with the
                    // application context, the lookup value, 32 and the object built above; its
                    // result becomes the values array.
                    Object cached = ReflectionCache.members.get(465804528);
                    if (cached == null) {
                        Class owner = (Class) ReflectionCache.loadClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 12, 196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                (char) View.resolveSizeAndState(0, 0, 0));
                        byte start = (byte) encodedData[30];
                        byte offset = (byte) encodedData[7];
                        byte lengthKey = (byte) encodedData[0];
                        Object[] methodName = new Object[1];
                        decodeBytes(start, offset, lengthKey, methodName);
                        cached = owner.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(Color.blue(0) + 17,
                                291 - TextUtils.indexOf("", "", 0, 0),
                                (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 49338)));
                        ReflectionCache.members.put(465804528, cached);
                    }
                    values = (Object[]) ((Method) cached).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderArg = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
                int holderOffset = (android.os.Process.myPid() >> 22) + 196;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class valuesOwner = (Class) ReflectionCache.loadClass(holderArg, holderOffset,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                byte[] data = encodedData;
                byte offset = (byte) data[17];
                byte lengthKey = (byte) data[26];
                Object[] valuesField = new Object[1];
                decodeBytes((byte) 29, offset, lengthKey, valuesField);
                // Writes the new array back into the cached field, so a later attachment within
                // the threshold reuses it.
                valuesOwner.getField((String) valuesField[0]).set(null, values);
                long refreshed;
                try {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int classKey = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 62016;
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(classKey, encodedClass, className);
                    Class<?> source = Class.forName((String) className[0]);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int methodKey = 51660 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, encodedMethod, methodName);
                    // A fresh reading from the same kind of static method as the current reading
                    // above, taken after the rebuild.
                    refreshed = ((Long) source.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshed;
                int timeArg = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 12;
                int timeOffset = 195 - TextUtils.indexOf("", '0');
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class timeOwner = (Class) ReflectionCache.loadClass(timeArg, timeOffset,
                        (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)));
                byte[] timeData = encodedData;
                byte timeStart = (byte) timeData[17];
                byte timeFieldOffset = (byte) -timeData[9];
                byte timeLengthKey = (byte) timeData[17];
                Object[] timeField = new Object[1];
                decodeBytes(timeStart, timeFieldOffset, timeLengthKey, timeField);
                // Stores the fresh reading in the field the stored reading came from, since both
                // names decode from the same arguments, which moves the threshold forward for
                // later runs.
                timeOwner.getField((String) timeField[0]).set(null, boxedValue);
            }
            // values[0] and values[1] must each be an int array with at least one element; only
            // their first entries are compared.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                // On a mismatch the exception message carries the actual value, and a
                // ValueMismatch holding both values is created first.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Sends every throwable through sneakyThrow, so checked ones leave this override,
            // which cannot declare them, with their own type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // This and the lifecycle overrides below only delegate to the parent and add no behaviour.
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is never checked at run time. The RuntimeException return
        // type only lets callers write throw sneakyThrow(...), so the compiler sees that the path
        // ends.
        throw (T) thrown;
    }
}
