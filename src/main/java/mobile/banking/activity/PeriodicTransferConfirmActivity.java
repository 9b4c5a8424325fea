/*
 * Builds the confirmation rows and the outgoing request for a periodic transfer, on top of the
 * deposit-transfer confirmation flow of its parent. buildDetailRows turns the parent's transaction
 * (read as AccountType) and transferReport into labelled ListItem rows. getDestinationLabel and
 * createRequest branch on periodicTransferType in the same way. When the activity receives its
 * context, attachBaseContext runs a reflective check: it reuses a result held in static fields
 * while a stored time stamp is recent, or recomputes it through helper classes, then throws when
 * two values in that result differ. The three decode helpers build the reflective class, field and
 * method names from keyBytes, keyData and keyMask.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;

import mob.banking.android.R;

import support.PeriodicTransferRequest;
import encoding.ByteEncoder;
import o.BankDepositHelper;
import o.UiUtils;
import o.PhoneValidator;
import support.ListItem;
import util.DateFormatter;
import support.DecodeState;
import o.BankInfo;
import text.TextUtil;
import support.ReflectionRegistry;
import entity.AccountType;
import message.TransactionRequest;
import mobile.banking.util.AppUtil;
import mobile.banking.util.StringUtil;
import support.IntegrityReport;

public class PeriodicTransferConfirmActivity extends DepositTransferConfirmActivity {

    /**
     * Type "0" takes the parent's rows unchanged, and every other type builds its own rows. In
     * both cases the period, count, hour and start-date rows are appended afterwards, so rowIndex
     * keeps counting from where the first part stopped.
     */
    @Override
    protected final ArrayList<ListItem> buildDetailRows() {
        ArrayList<ListItem> list;
        // The type is read from transferReport here, while getDestinationLabel and createRequest
        // read it from transaction.
        if (transferReport.periodicTransferType.equals("0"))
            list = super.buildDetailRows();
        else {
            list = new ArrayList<>();

            list.add(new ListItem(rowIndex++, "سپرده مبدا", ((AccountType) transaction).sourceNumber, 0, 0, null));

            // The bytes of destinationNumber go through ByteEncoder.decode, are read as a decimal
            // BigInteger and are formatted with width 24. A decoded value that is not a decimal
            // number makes BigInteger throw NumberFormatException. The result is kept in a
            // variable because the bank lookup below uses the same string.
            String keepDestBankId = AppUtil.formatNumber(new BigInteger(ByteEncoder.decode(transferReport.destinationNumber.getBytes())).toString(), 24);
            list.add(new ListItem(rowIndex++, "شبا مقصد", "" + StringUtil.normalize(keepDestBankId), 0, 0, null));

            list.add(new ListItem(rowIndex++, "صاحب سپرده", StringUtil.formatText(((AccountType) transaction).destinationName, true), 0, 0, null));

            // The status row is added only when the status is non-null and non-empty, so the
            // screen never shows an empty status.
            if (((AccountType) transaction).satnaStatus != null && ((AccountType) transaction).satnaStatus.length() > 0)
                list.add(new ListItem(rowIndex++, "وضعیت سپرده مقصد", ((AccountType) transaction).satnaStatus, 0, 0, null));

            int amountIndex = rowIndex++;
            String formatted = StringUtil.normalize(((AccountType) transaction).amount);
            // The amount is normalized before formatAmount and shown with the green_rial drawable
            // resource.
            list.add(new ListItem(amountIndex, "مبلغ انتقال", UiUtils.formatAmount(formatted), 0, R.drawable.green_rial, null));

            // The bank row is added only when the lookup returns an entry that is valid and has a
            // non-empty name. It has an empty label and carries the bank's logo.
            BankInfo periodicDstModel = BankDepositHelper.getBankInfo(keepDestBankId);
            if (periodicDstModel != null && periodicDstModel.valid && periodicDstModel.name != null && periodicDstModel.name.length() > 0) {
                list.add(new ListItem(rowIndex++, "", periodicDstModel.name, periodicDstModel.logo, 0, null));
            }

            // This parent hook is called only on this branch. Type "0" gets whatever
            // super.buildDetailRows produced.
            addOptionalRows(list);
        }

        // The period row needs both periodicStart and periodType to be non-empty. Its text starts
        // with a space, the start value and another space, followed by pieces chosen by
        // periodType.
        if (((AccountType) transaction).periodicStart != null && ((AccountType) transaction).periodicStart.length() > 0 &&
                ((AccountType) transaction).periodType != null && ((AccountType) transaction).periodType.length() > 0) {
            String str = "";
            str += " ";
            str += ((AccountType) transaction).periodicStart;
            str += " ";
            if (((AccountType) transaction).periodType.equals("0"))
                str += "";
            else if (((AccountType) transaction).periodType.equals("1"))
                str += "";
            else if (((AccountType) transaction).periodType.equals("2"))
                str += "";
            str += "";
            list.add(new ListItem(rowIndex++, "دوره انتقال", str, 0, 0, null));
        }
        // The count and hour rows are added for every type, whatever those fields hold.
        list.add(new ListItem(rowIndex++, "تعداد انتقال", ((AccountType) transaction).transferCount, 0, 0, null));

        list.add(new ListItem(rowIndex++, "ساعت انتقال", ((AccountType) transaction).transferHour, 0, 0, null));

        String startDate = ((AccountType) transaction).transferCode;
        // The start-date row appears only when PhoneValidator.isValid accepts transferCode. It
        // shows the output of DateFormatter.format.
        if (PhoneValidator.isValid(startDate)) {

            final String finalDate = DateFormatter.format(startDate);
            list.add(new ListItem(rowIndex++, "تاریخ شروع", finalDate, 0, 0, null));
        }
        return list;
    }

    /**
     * Types "1" and "2" get an empty label, and any other value, "0" included, gets the
     * destination-description label. A null periodicTransferType throws NullPointerException.
     */
    @Override
    protected final String getDestinationLabel() {
        if (((AccountType) transaction).periodicTransferType.equals("1") ||
                ((AccountType) transaction).periodicTransferType.equals("2"))
            return "";
        else
            return "شرح مقصد";
    }

    /** The bank's answer to the periodic transfer goes to the app's o.ScrollTransferMessage (the standing order registered). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.ScrollTransferMessage(transaction.getRecId(), answer, null);
    }

    @Override
    public final TransactionRequest createRequest() {
        // destinationType copies periodicTransferType. destination is TextUtil.clean applied to
        // the raw destinationNumber, not the decoded and formatted form shown in the rows.
        PeriodicTransferRequest request = new PeriodicTransferRequest();
        request.destinationType = ((AccountType) transaction).periodicTransferType;
        request.destination = TextUtil.clean(transferReport.destinationNumber);

        if (((AccountType) transaction).periodicTransferType.equals("1") || ((AccountType) transaction).periodicTransferType.equals("2")) {
            // The name is split at its first space, so "ab cd ef" gives firstName "ab" and
            // lastName "cd ef". With no space, indexOf returns -1: Math.max makes firstName "" and
            // lastName becomes the whole name. Names are set only for types "1" and "2".
            String doubleWords = StringUtil.formatText(((AccountType) transaction).destinationName, true);
            request.firstName = doubleWords.substring(0, Math.max(0, doubleWords.indexOf(" ")));
            request.lastName = doubleWords.substring(doubleWords.indexOf(" ") + 1);
        }
        return request;
    }

    /**
     * keyBytes feeds decodeStringArray and also supplies the bytes at indexes 5, 9, 12, 17 and 41
     * that are passed to it as arguments. It is empty here, so attachBaseContext returns right
     * after the super call.
     */
    public static final byte[] keyBytes = {};
    public static final int keyOffset;
    public static final int keyLimit;
    /**
     * keyMask is XORed with a constant inside decodeString, and keyData feeds decodeShortString.
     * Both are set in the static block at the end.
     */
    private static long keyMask;
    private static byte[] keyData;

    // Runs the protection check and fails when the two reported values differ.
    @Override
    public void attachBaseContext(Context context) {
        // super runs first, so the base context is attached even when the check returns early. Any
        // Throwable raised in the block leaves through rethrow unchanged.
        try {
            super.attachBaseContext(context);
            if (keyBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] hookData;
            // Leaving verified means the cached hookData is reused. Falling out of refresh, either
            // because no stamp is stored or because the stamp is too old, recomputes hookData and
            // stores both it and a new stamp.
            verified:
            {
                refresh:
                {
                    long timeStamp;
                    long systemTimeStamp;
                    try {
                        // The loadClass arguments are formed from platform calls plus constants,
                        // and the class returned holds the stored stamp field.
                        int nameLength = KeyEvent.getDeadChar(0, 0) + 12;
                        int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 196;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class hookClass = (Class) ReflectionRegistry.loadClass(nameLength, nameOffset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                        byte keyXor = (byte) keyBytes[17];
                        byte tmpKeyXor = (byte) keyXor;
                        Object[] fieldName = new Object[1];
                        decodeStringArray(keyXor, tmpKeyXor, (byte) tmpKeyXor, fieldName);
                        // The stamp is read from a static long field, and -1 means nothing is
                        // stored yet, which jumps to refresh.
                        long tmpKey = hookClass.getField((String) fieldName[0]).getLong(null);
                        if (tmpKey == -1L) {
                            break refresh;
                        }
                        // Cached data stays valid while the stored stamp plus 1909 is at least the
                        // current clock reading. For example, a stamp of 1000 is reused until the
                        // clock passes 2909. The clock is read through a reflectively found class
                        // and method.
                        timeStamp = tmpKey + 1909L;
                        int classNameLength = 1 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        char[] className = {};
                        Object[] classNameResult = new Object[1];
                        decodeString(classNameLength, className, classNameResult);
                        Class<?> systemClass = Class.forName((String) classNameResult[0]);
                        int methodNameLength = 1 - (ViewConfiguration.getTouchSlop() >> 8);
                        char[] methodName = {};
                        Object[] methodNameResult = new Object[1];
                        decodeString(methodNameLength, methodName, methodNameResult);
                        systemTimeStamp = ((Long) systemClass.getDeclaredMethod((String) methodNameResult[0]).invoke(null)).longValue();
                    } catch (Exception err) {
                        throw new RuntimeException();
                    }
                    if (timeStamp >= systemTimeStamp) {
                        int nameLength = View.MeasureSpec.getMode(0) + 12;
                        float length = PointF.length(0.0F, 0.0F);
                        Class hookClass = (Class) ReflectionRegistry.loadClass(nameLength,
                                196 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte[] table = keyBytes;
                        byte first = (byte) table[12];
                        byte second = (byte) table[9];
                        Object[] fieldName = new Object[1];
                        decodeStringArray(first, second, (byte) (second - 5), fieldName);
                        hookData = (Object[]) hookClass.getField((String) fieldName[0]).get(null);
                        break verified;
                    }
                }
                Context applicationContext;
                // A null context leaves applicationContext null, so the method returns without the
                // comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int helperAppId;
                // A static helper is invoked with this activity as its only Object argument, and
                // its result is unboxed to an int.
                try {
                    Object[] helperArgs = {this};
                    byte lengthByte = (byte) (keyData[5] - 1);
                    byte shiftByte = (byte) keyData[5];
                    byte offsetByte = (byte) (keyData[8] + 1);
                    Object[] classNameResult = new Object[1];
                    decodeShortString(lengthByte, shiftByte, offsetByte, classNameResult);
                    Class<?> helperClass = Class.forName((String) classNameResult[0]);
                    byte methodLengthByte = (byte) (keyData[5] - 1);
                    byte methodOffsetByte = (byte) -keyData[5];
                    Object[] methodNameResult = new Object[1];
                    decodeShortString(methodLengthByte, (byte) methodLengthByte, methodOffsetByte, methodNameResult);
                    helperAppId = (Integer) helperClass.getMethod((String) methodNameResult[0], Object.class).invoke(null, helperArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyHolder;
                try {
                    Object[] constructorArgs = {-2023087075};
                    // The constructor is looked up once and stored in ReflectionRegistry.cache
                    // under a fixed key. Later calls skip loadClass and getDeclaredConstructor.
                    Object constructor = ReflectionRegistry.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionRegistry.loadClass(15
                                - (byte) KeyEvent.getModifierMetaStateMask(), 180 - KeyEvent.keyCodeFromString(""),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getDeclaredConstructor(int.class);
                        ReflectionRegistry.cache.put(694964191, constructor);
                    }
                    keyHolder = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments are filled to match the parameter types given to getMethod:
                    // Context, int, int, then the loaded class.
                    Object[] helperArgs = new Object[4];
                    helperArgs[3] = keyHolder;
                    helperArgs[2] = 32;
                    helperArgs[1] = helperAppId;
                    helperArgs[0] = applicationContext;
                    Object hookHelperMethod = ReflectionRegistry.cache.get(465804528);
                    if (hookHelperMethod == null) {
                        int nameLength = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class hookClass = (Class) ReflectionRegistry.loadClass(nameLength,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        byte first = (byte) -keyBytes[5];
                        byte second = (byte) keyBytes[41];
                        Object[] methodName = new Object[1];
                        decodeStringArray(first, (byte) (first | 0x11), second, methodName);
                        hookHelperMethod = hookClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionRegistry.loadClass(Color.alpha(0) + 17,
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 291,
                                        (char) (49338 - ExpandableListView.getPackedPositionGroup(0L))));
                        ReflectionRegistry.cache.put(465804528, hookHelperMethod);
                    }
                    // The returned array becomes hookData. The final comparison reads int[] values
                    // from its first two elements.
                    hookData = (Object[]) ((Method) hookHelperMethod).invoke(null, helperArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int nameLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 12;
                int nameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 196;
                float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class secretClass = (Class) ReflectionRegistry.loadClass(nameLength, nameOffset,
                        (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1));
                byte[] table = keyBytes;
                byte first = (byte) table[12];
                byte second = (byte) table[9];
                Object[] fieldName = new Object[1];
                decodeStringArray(first, second, (byte) (second - 5), fieldName);
                secretClass.getField((String) fieldName[0]).set(null, hookData);
                long systemTimeStamp;
                try {
                    int classNameLength = -android.os.Process.getGidForName("");
                    char[] className = {};
                    Object[] classNameResult = new Object[1];
                    decodeString(classNameLength, className, classNameResult);
                    Class<?> systemClass = Class.forName((String) classNameResult[0]);
                    int methodNameLength = View.resolveSize(0, 0) + 1;
                    char[] methodName = {};
                    Object[] methodNameResult = new Object[1];
                    decodeString(methodNameLength, methodName, methodNameResult);
                    systemTimeStamp = ((Long) systemClass.getDeclaredMethod((String) methodNameResult[0]).invoke(null)).longValue();
                } catch (Exception err) {
                    throw new RuntimeException();
                }
                Long timeStamp = systemTimeStamp;
                Class timeClass = (Class) ReflectionRegistry.loadClass(12
                                - (ViewConfiguration.getTouchSlop() >> 8),
                        196 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) (-1 - ImageFormat.getBitsPerPixel(0)));
                byte keyXor = (byte) keyBytes[17];
                byte tmpKeyXor = (byte) keyXor;
                Object[] timeFieldName = new Object[1];
                decodeStringArray(keyXor, tmpKeyXor, (byte) tmpKeyXor, timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, timeStamp);
            }

            // Both paths reach this comparison of element 1 (expected) with element 0 (actual),
            // each taken from the first entry of an int[]. On a mismatch, an IntegrityReport is
            // built from both values and 2, and the actual value becomes the exception message.
            int expected = ((int[]) hookData[1])[0];
            int actual = ((int[]) hookData[0])[0];
            if (actual != expected) {
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable cause) {
            throw rethrow(cause);
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable leave without a throws clause. The
     * RuntimeException return type lets callers write throw rethrow(...), so the compiler sees the
     * path end, although the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    // Decodes a string from the given characters using the cipher key.
    private static void decodeString(int encLen, char[] token, Object[] dataResult) {
        DecodeState dataIndex = new DecodeState();
        // The buffer comes from DecodeState.prepare with a key derived from keyMask. Its first
        // four chars act as key material and are not part of the result.
        char[] dataBytes = DecodeState.prepare(keyMask ^ 0xe4d41819040aaa3aL, token, encLen);
        dataIndex.position = 4;
        while (dataIndex.position < dataBytes.length) {
            dataIndex.offset = dataIndex.position - 4;
            // Each char from index 4 onward is XORed with the key char at position % 4 and with
            // offset times the mask-derived key. For example, position 6 uses dataBytes[2] and
            // offset 2.
            dataBytes[dataIndex.position] = (char) (int) (dataBytes[dataIndex.position] ^
                    dataBytes[dataIndex.position % 4] ^
                    dataIndex.offset * (keyMask ^ 0xe4d41819040aaa3aL));
            dataIndex.position++;
        }
        dataResult[0] = new String(dataBytes, 4, dataBytes.length - 4);
    }

    // Decodes a string from keyBytes starting at the given offset.
    private static void decodeStringArray(int encLen, short dataOffset, byte shiftBase, Object[] dataResult) {
        // The result has 28 - 2*encLen bytes, so encLen 3 gives 22. The first byte is shiftBase +
        // 82. Each later byte is the previous one minus the next keyBytes value minus 2, reading
        // from index dataOffset + 4 upward.
        int dataSlice = shiftBase + 82;
        int dataLength = 28 - encLen * 2;
        byte[] source = keyBytes;
        int sourceIndex = dataOffset + 4;
        byte[] dataBytes = new byte[dataLength];
        int delta = dataLength - 1;
        decode:
        {
            int dataIndex;
            Object[] result;
            int lastIndex;
            if (source == null) {
                dataIndex = 0;
                result = dataResult;
                lastIndex = delta;
            } else {
                int first = 0;
                dataBytes[first] = (byte) dataSlice;
                dataIndex = first + 1;
                // When the result is a single byte, decoding stops after writing the first one.
                if (first == delta) {
                    break decode;
                }
                byte next = source[sourceIndex];
                lastIndex = delta;
                delta = next;
                result = dataResult;
            }
            while (true) {
                sourceIndex++;
                dataResult = result;
                int current = dataIndex;
                dataSlice = dataSlice + -delta - 2;
                dataBytes[current] = (byte) dataSlice;
                dataIndex = current + 1;
                if (current == lastIndex) {
                    break;
                }
                delta = source[sourceIndex];
                result = dataResult;
            }
        }
        // The String(byte[], int) constructor maps each char to (0 << 8) | (b & 0xff), so every
        // byte becomes one char.
        dataResult[0] = new String(dataBytes, 0);
    }

    // Decodes a string from keyData starting at the given offset.
    private static void decodeShortString(byte encLen, byte shiftBase, short dataOffset, Object[] dataResult) {
        // The result has encLen*2 + 16 bytes, so encLen 2 gives 20. The first byte is shiftBase +
        // 105, and each later byte is the previous one minus a keyData value plus 2. sourceIndex
        // is incremented before each read, so reading starts at dataOffset + 5.
        int dataLength = encLen * 2 + 16;
        byte[] source = PeriodicTransferConfirmActivity.keyData;
        int sourceIndex = dataOffset + 4;
        int dataSlice = shiftBase + 105;
        byte[] dataBytes = new byte[dataLength];
        int dataIndex = -1;
        int dataLimit = dataLength - 1;
        if (source == null) {
            dataIndex = -1;
            dataSlice = dataSlice - dataLimit + 2;
        }
        while (true) {
            dataIndex++;
            sourceIndex++;
            dataBytes[dataIndex] = (byte) dataSlice;
            if (dataIndex == dataLimit) {
                dataResult[0] = new String(dataBytes, 0);
                return;
            }
            dataSlice = dataSlice - source[sourceIndex] + 2;
        }
    }

    /**
     * This override and the ones below delegate straight to the parent and add no work of their
     * own.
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

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    static {
        // Assigns the blank finals keyOffset and keyLimit, which must be set here. It also sets
        // the keyData table and the keyMask value that decodeString uses.
        keyOffset = 102;
        keyData = new byte[]{};
        keyLimit = 166;
        keyMask = -6101077124476502545L;
    }
}
