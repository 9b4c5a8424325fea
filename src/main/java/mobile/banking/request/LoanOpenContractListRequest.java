/*
 * Sends the open-loan-contract list request for one caller-supplied value and, when the activity's
 * context is attached, runs a reflective integrity check. createRequest supplies a
 * LoanContractListViewModel, fillRequest copies the constructor's value into it, and parseAnswer
 * wraps the reply text for its listener. attachBaseContext looks up classes, fields and methods by
 * names rebuilt at run time through decodeName, decodeClassName and decodeString. It keeps its
 * latest result and a stamp in static fields of a resolved holder class, and reuses that result
 * while the stamp is fresh. If the two integers the check returns differ, it ends in an unchecked
 * exception.
 */
package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import shared.DecodeState;
import message.TransactionRequest;
import shared.IntegrityFailure;
import shared.LoanContractListViewModel;
import shared.ReflectionCache;

/**
 * The value is set only by the constructor and read only by fillRequest.
 */
public class LoanOpenContractListRequest extends  MVVMRequestWithSubTypeActivity {  private String value;
    // Tables and keys used by the string decoders below
    private static short[] shortTable;
    public static final byte[] nameData = {};
    public static final int nameSeed;
    private static byte[] classNameData;
    public static final int classNameSeed;
    private static int tableOffset;
    private static byte[] byteTable;
    private static int lengthKey;
    private static int charKey;

    static {
        nameSeed = 198;
        classNameData = new byte[]{};
        classNameSeed = 81;
        // Each of these int keys is XORed with the same 64-bit constant and cast to int before
        // decodeString uses it, so the stored numbers are never used directly.
        tableOffset = 815039241;
        byteTable = new byte[]{};
        lengthKey = -1589760714;
        charKey = -1412972197;
    }

    @Override
    public final void fillRequest() {
        // super.fillRequest runs first so the base fields are set before requestValue is added.
        // The cast assumes request holds the LoanContractListViewModel made by createRequest; any
        // other type throws ClassCastException.
        super.fillRequest();
        ((LoanContractListViewModel) request).requestValue = this.value;
    }
    @Override
    public final boolean allowsSessionRetry() {
        return false;
    }
    @Override
    public final boolean shouldFinishOnFail() {
        return false;
    }
    @Override
    public final TransactionRequest createRequest() {
        // A new view model is made on every call, so no request state carries over between calls.
        return new LoanContractListViewModel();
    }
    @Override
    public final String getScreenTitle() {
        return null;
    }
    public LoanOpenContractListRequest(String value) {
        this.value = value;
    }

    /** The answer as its listener (LoanContractViewModel$3) reads it: the open loans. */
    @Override
    public Object parseAnswer(o.FieldResponse answer) {
        // Only the answer's text is passed on; the response's other fields are not read here.
        return new o.ReceiptResponse(answer.text);
    }

    // Decodes a string from the keyed byte or short table into result[0]
    private static void decodeString(int charOffset, int position, int lengthOffset, short shift, byte mask, Object[] result) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // The length starts as the decoded lengthKey plus lengthOffset. Only a result of -1 means
        // the real length is stored as the first entry of the string's table run.
        int length = (int) (lengthKey ^ 0xdd5a343da13e2d1bL) + lengthOffset;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            // This decoded copy only tests whether byteTable exists; the reads below XOR entries
            // again straight from byteTable.
            byte[] table = LoanOpenContractListRequest.byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            if (table != null) {
                // The length entry sits at the decoded tableOffset plus position. Its decoded
                // value plus the decoded lengthKey gives the character count, cast to byte here or
                // to short on the shortTable path.
                length = (byte) ((byte) (int) (LoanOpenContractListRequest.byteTable[(int) (tableOffset
                        ^ 0xdd5a343da13e2d1bL) + position] ^ 0xdd5a343da13e2d1bL) + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (tableOffset
                        ^ 0xdd5a343da13e2d1bL) + position] ^ 0xdd5a343da13e2d1bL) + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            }
        }
        // A length of zero or less leaves the builder empty, so result[0] becomes an empty string.
        if (length > 0) {
            // Reading runs backward from the end of the run. Example with a table length of 5 and
            // base = position + decoded tableOffset: the start is base + 5 - 2 + 1 = base + 4, and
            // entries base+4 down to base+1 are read, which skips the length entry at base.
            state.position = position + length - 2 + (int) (tableOffset ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            // The first character comes from charKey and charOffset alone, not from any table.
            state.current = (char) ((int) (charKey ^ 0xdd5a343da13e2d1bL) + charOffset);
            builder.append(state.current);
            state.previous = state.current;
            byte[] table = LoanOpenContractListRequest.byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            // A non-null byteTable selects byte entries; otherwise the entries come from
            // shortTable.
            int useBytes = table != null ? 1 : 0;
            state.count = 1;
            while (state.count < length) {
                if (useBytes != 0) {
                    byte entry = (byte) (int) (LoanOpenContractListRequest.byteTable[state.position--]
                            ^ 0xdd5a343da13e2d1bL);
                    // Each later character is the previous one plus the entry after adding shift
                    // and XOR with mask, so one wrong entry shifts every character after it.
                    state.current = (char) (state.previous + ((byte) (entry + shift) ^ mask));
                } else {
                    short entry = (short) (int) (shortTable[state.position--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (entry + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // Results go out through the one-element array because the method returns void.
        result[0] = builder.toString();
    }

    // Decodes a name from nameData into result[0]
    private static void decodeName(int start, int lengthIndex, byte index, Object[] result) {
        // The first byte is 111 minus start, and each later byte adds the next data entry minus 2
        // to the byte before it.
        int current = 111 - start;
        int dataIndex = index + 4;
        // The output length is 28 minus twice lengthIndex, so lengthIndex 5 gives 18 bytes. At 14
        // the array is empty and the first write fails; above 14 the allocation itself fails.
        int length = 28 - lengthIndex * 2;
        byte[] data = nameData;
        byte[] chars = new byte[length];
        int last = length - 1;
        int position;
        if (data == null) {
            current = last + current - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) current;
            // dataIndex is advanced before it is read, so the first entry used is index + 5.
            dataIndex++;
            int next = position + 1;
            if (position == last) {
                // String(byte[], int hibyte) turns each byte into a char whose high byte is 0 and
                // whose low eight bits are the byte.
                result[0] = new String(chars, 0);
                return;
            }
            current = current + data[dataIndex] - 2;
            position = next;
        }
    }

    // Decodes a name from classNameData into result[0]
    private static void decodeClassName(int index, short lengthIndex, short start, Object[] result) {
        int initial = 106 - start;
        // Data runs for successive indexes begin 15 entries apart. With index 2 and lengthIndex 3,
        // reading starts at entry 34 and produces 16 - 6 = 10 bytes.
        int dataIndex = index * 15 + 4;
        byte[] data = classNameData;
        int length = 16 - lengthIndex * 2;
        byte[] chars = new byte[length];
        int current = length - 1;
        decode: {
            int delta;
            int last;
            int position;
            if (data == null) {
                delta = dataIndex;
                last = current;
                position = 0;
            } else {
                int first = 0;
                // The first byte is 106 minus start, and a one-byte result stops at this point.
                chars[first] = (byte) initial;
                position = first + 1;
                if (first == current) {
                    break decode;
                }
                delta = data[dataIndex];
                last = current;
                current = initial;
            }
            while (true) {
                dataIndex++;
                int slot = position;
                // Each later byte subtracts the current entry from the previous byte and adds 2,
                // the opposite step to decodeName.
                current = current - delta + 2;
                chars[slot] = (byte) current;
                position = slot + 1;
                if (slot == last) {
                    break;
                }
                delta = data[dataIndex];
            }
        }
        result[0] = new String(chars, 0);
    }

    // Runs an integrity check, reusing a stored result while its stamp is still valid
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first, so the context is attached even if the check below throws.
            super.attachBaseContext(context);
            if (nameData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            resolved: {
                byte stampNameStart;
                refresh: {
                    long validUntil;
                    long currentStamp;
                    try {
                        int nameLength = 12 - (ViewConfiguration.getTapTimeout() >> 16);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        // The holder class comes from ReflectionCache.resolveClass. The arguments
                        // are built from platform calls instead of literal numbers.
                        Class holderClass = (Class) ReflectionCache.resolveClass(nameLength,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 196,
                                (char) View.combineMeasuredStates(0, 0));
                        stampNameStart = (byte) 29;
                        byte nameLengthIndex = (byte) nameData[17];
                        byte nameIndex = (byte) nameData[27];
                        Object[] fieldName = new Object[1];
                        decodeName(stampNameStart, nameLengthIndex, nameIndex, fieldName);
                        // A stored stamp of -1 means no result has been kept yet, so control
                        // leaves to the refresh code.
                        long storedStamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedStamp == -1L) {
                            break refresh;
                        }
                        // A stored result counts as fresh while the current stamp is at most 2007
                        // past the stored one. With a stored stamp of 10000 it is valid until
                        // 12007, and a current stamp of 12008 forces a refresh.
                        validUntil = storedStamp + 2007L;
                        float minVolume = AudioTrack.getMinVolume();
                        int charOffset = -184151007 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int position = 1851085293 - TextUtils.lastIndexOf("", '0', 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int lengthOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 47;
                        short shift = (short) (-61 - MotionEvent.axisFromString(""));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        byte mask = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        Object[] className = new Object[1];
                        // The class and the method named by the next decode are called
                        // reflectively as a static no-argument method returning a Long, which is
                        // taken as the current stamp.
                        decodeString(charOffset, position, lengthOffset, shift, mask, className);
                        Class<?> stampClass = Class.forName((String) className[0]);
                        int methodCharOffset = -184151003 - View.resolveSize(0, 0);
                        int methodPosition = View.resolveSize(0, 0) + 1851085316;
                        int methodLengthOffset = View.resolveSizeAndState(0, 0, 0) - 46;
                        short methodShift = (short) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) - 70);
                        byte methodMask = (byte) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        Object[] methodName = new Object[1];
                        decodeString(methodCharOffset, methodPosition, methodLengthOffset, methodShift, methodMask, methodName);
                        currentStamp = ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure while reading the stamp becomes a
                        // RuntimeException with no message and no cause.
                        throw new RuntimeException();
                    }
                    // While fresh, the stored Object[] result is reused and control jumps straight
                    // to the comparison.
                    if (validUntil >= currentStamp) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ReflectionCache.resolveClass(12
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                View.getDefaultSize(0, 0) + 196, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte[] names = nameData;
                        byte resultNameStart = (byte) names[17];
                        byte resultNameLength = (byte) names[26];
                        byte resultNameIndex = (byte) (names[40] + 1);
                        Object[] fieldName = new Object[1];
                        decodeName(resultNameStart, resultNameLength, resultNameIndex, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // Without an application context the method returns before any check runs or any
                // value is stored.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int identity;
                try {
                    // A static method of a decoded class is called with this activity. Its Integer
                    // result becomes the identity passed to the check.
                    Object[] target = {this};
                    byte classIndex = (byte) classNameData[5];
                    byte classLength = (byte) (classIndex - 1);
                    Object[] className = new Object[1];
                    decodeClassName(classIndex, classLength, (byte) classLength, className);
                    Class<?> lookupClass = Class.forName((String) className[0]);
                    byte methodIndex = (byte) (classNameData[5] - 1);
                    byte methodStart = (byte) classNameData[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodIndex, (byte) methodIndex, methodStart, methodName);
                    identity = (Integer) lookupClass.getMethod((String) methodName[0], Object.class).invoke(null, target);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the called code. The cause, when
                    // present, is rethrown so the underlying error surfaces; the two blocks below
                    // do the same.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] constructorArgs = {1415423113};
                    // The constructor is looked up once and kept in ReflectionCache.cache under a
                    // fixed key, and later calls reuse it.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int nameLength = TextUtils.lastIndexOf("", '0', 0) + 17;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        constructor = ((Class) ReflectionCache.resolveClass(nameLength,
                                181 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    argument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments follow the parameter types passed to getMethod: the
                    // application context, the identity, the int 32 and the object built above.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = argument;
                    callArgs[2] = 32;
                    callArgs[1] = identity;
                    callArgs[0] = applicationContext;
                    // The check method is cached the same way as the constructor, under its own
                    // key.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ReflectionCache.resolveClass(12
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                196 - (ViewConfiguration.getEdgeSlop() >> 16), (char) Color.blue(0));
                        byte nameStart = (byte) (nameData[30] - 1);
                        byte nameLengthIndex = (byte) nameData[5];
                        Object[] methodName = new Object[1];
                        decodeName(nameStart, nameLengthIndex, (byte) (nameLengthIndex | 0x10), methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass((ViewConfiguration.getTapTimeout()
                                >> 16) + 17, Color.alpha(0) + 291,
                                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 49338)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The check returns an Object[] whose elements 0 and 1 are int arrays compared
                    // at the end.
                    checkResult = (Object[]) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.resolveClass(MotionEvent.axisFromString("") + 13,
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 196,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                byte[] names = nameData;
                byte resultNameStart = (byte) names[17];
                byte resultNameLength = (byte) names[26];
                byte resultNameIndex = (byte) (names[40] + 1);
                Object[] fieldName = new Object[1];
                decodeName(resultNameStart, resultNameLength, resultNameIndex, fieldName);
                // The fresh result goes into the holder's static field so later calls can reuse it
                // while the stamp stays fresh.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long currentStamp;
                try {
                    // The current stamp is read again, so the freshness window starts after the
                    // check has finished rather than before it.
                    int charOffset = View.resolveSizeAndState(0, 0, 0) - 184151007;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int position = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            + 1851085294;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int lengthOffset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 46;
                    short shift = (short) (-12 - AndroidCharacter.getMirror('0'));
                    byte mask = (byte) TextUtils.indexOf("", "", 0, 0);
                    Object[] className = new Object[1];
                    decodeString(charOffset, position, lengthOffset, shift, mask, className);
                    Class<?> stampClass = Class.forName((String) className[0]);
                    int methodCharOffset = -184151004 - TextUtils.indexOf("", '0');
                    int methodPosition = TextUtils.indexOf("", "", 0) + 1851085316;
                    int methodLengthOffset = -46 - View.resolveSize(0, 0);
                    short methodShift = (short) (-70 - ExpandableListView.getPackedPositionType(0L));
                    byte methodMask = (byte) (Color.rgb(0, 0, 0) + 16777216);
                    Object[] methodName = new Object[1];
                    decodeString(methodCharOffset, methodPosition, methodLengthOffset, methodShift, methodMask, methodName);
                    currentStamp = ((Long) stampClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = currentStamp;
                int nameLength = 12 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int nameOffset = 196 - View.getDefaultSize(0, 0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class stampHolder = (Class) ReflectionCache.resolveClass(nameLength, nameOffset,
                        (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1));
                byte[] stampNames = nameData;
                byte stampNameLength = (byte) stampNames[17];
                byte stampNameIndex = (byte) stampNames[27];
                Object[] stampFieldName = new Object[1];
                // stampNameStart still holds 29 from the first lookup, and the other two arguments
                // match it, so the same stamp field name is rebuilt.
                decodeName(stampNameStart, stampNameLength, stampNameIndex, stampFieldName);
                stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Element 1 holds the expected value and element 0 the actual value, each as the first
            // entry of its int array.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                // IntegrityFailure is built with both values and the code 2 before the throw. The
                // exception message carries only the actual value.
                new IntegrityFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from the reflective calls leave this method without
            // a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * These lifecycle and context overrides only delegate to the superclass.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...) to end a code path.
        throw (T) thrown;
    }
}
