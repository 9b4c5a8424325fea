package mobile.banking.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mobile.banking.activity.TransactionWithSubTypeActivity;

import o.TransferRecordSubB;
import support.ReflectionCache;
import message.TransactionRequest;
import support.ExtraBinder;
import support.ArithmeticCheck;
import support.DecodeState;
import exception.ServiceException;

public class SatnaTransferApproveRequest extends TransactionWithSubTypeActivity {

    private TransferRecordSubB transferRecord;

    /**
     * Constructs a {@code SatnaTransferApproveRequest} instance.
     *
     * @param transferRecord the transfer whose data is sent with this request
     */
    public SatnaTransferApproveRequest(TransferRecordSubB transferRecord) {
        this.transferRecord = transferRecord;
    }

    /**
     * Creates the request entity used by this screen.
     *
     * @return a new {@link ExtraBinder} instance
     */
    @Override
    public TransactionRequest createRequest() {
        return createExtraBinder();
    }

    /**
     * Writes the transfer record's data before the base request data.
     */
    @Override
    public final void prepareTransaction() throws ServiceException {
        transaction.requestData = transferRecord.sourceData;
        super.prepareTransaction();
    }

    @Override
    public final boolean hasActionButton() {
        return false;
    }

    /**
     * Factory method for the request entity.
     *
     * @return a new {@link ExtraBinder} instance
     */
    protected ExtraBinder createExtraBinder() {
        return new ExtraBinder();
    }

    /**
     * Copies the transfer record's data into the request entity.
     */
    @Override
    public final void fillRequest() {
        ((ExtraBinder) request).payload = transferRecord.sourceData;
        super.fillRequest();
    }

    @Override
    public final String getExtraDescription() {
        return null;
    }

    @Override
    public final boolean hasExtraOption() {
        return false;
    }

    public static final byte[] encodedData = {};
    public static final int dataKey;
    private static byte[] seedBytes;
    public static final int seedKey;
    private static char[] encodedChars;

    static {
        dataKey = 88;
        seedBytes = new byte[]{};
        seedKey = 168;
        encodedChars = new char[]{};
    }

    /**
     * Decodes a string from {@code encodedChars} into {@code __kr[0]}.
     */
    private static void decodeChars(
            int[] __kp, byte[] __ki, boolean __km, Object[] __kr)
    {
        DecodeState __s = new DecodeState();

        int __pairIndex = __kp[0];
        int __len       = __kp[1];
        int __sub       = __kp[2];
        int __rot       = __kp[3];
        char[] chars = encodedChars;
        if (chars != null) {
            char[] __tmp = new char[chars.length];
            for (int _k = 0; _k < __tmp.length; _k++) {
                __tmp[_k] = (char) (int) (chars[_k] ^ 0xb49e0666b27d149eL);
            }
            chars = __tmp;
        }

        char[] d = new char[__len];
        System.arraycopy(chars, __pairIndex, d, 0, __len);

        if (__ki != null) {
            char[] c = new char[__len];
            char prev = 0;
            for (__s.index = 0; __s.index < __len; __s.index++) {
                if (__ki[__s.index] == 1) {
                    c[__s.index] = (char) (d[__s.index] * 2 + 1 - prev);
                } else {
                    c[__s.index] = (char) (d[__s.index] * 2 - prev);
                }
                prev = c[__s.index];
            }
            d = c;
        }

        if (__rot > 0) {
            char[] tmp = new char[__len];
            System.arraycopy(d, 0, tmp, 0, __len);
            int split = __len - __rot;
            System.arraycopy(tmp, 0, d, split, __rot);
            System.arraycopy(tmp, __rot, d, 0, split);
        }

        if (__km) {
            char[] rev = new char[__len];
            for (__s.index = 0; __s.index < __len; __s.index++) {
                rev[__s.index] = d[__len - __s.index - 1];
            }
            d = rev;
        }

        if (__sub > 0) {
            for (__s.index = 0; __s.index < __len; __s.index++) {
                d[__s.index] = (char) (d[__s.index] - __kp[2]);
            }
        }

        __kr[0] = new String(d);
    }

    /**
     * Decodes a string from {@code encodedData} into {@code result[0]}.
     */
    private static void decodeDataString(int offset, byte lengthSeed, int valueSeed, Object[] result) {
        byte[] data = encodedData;
        int length = 28 - lengthSeed * 2;
        int value = valueSeed + 82;
        int index = offset + 4;
        byte[] out = new byte[length];
        int position;
        if (data == null) {
            int next = index;
            next++;
            position = 0;
            value = value + index - 2;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = data[index];
            index++;
            position = next;
            value = value + delta - 2;
        }
    }

    /**
     * Decodes a string from {@code seedBytes} into {@code result[0]}.
     */
    private static void decodeNameString(byte offsetSeed, int lengthSeed, int valueSeed, Object[] result) {
        int value = valueSeed + 105;
        byte[] seeds = seedBytes;
        int index = 18 - offsetSeed * 15;
        int length = lengthSeed * 3 + 16;
        byte[] out = new byte[length];
        int position;
        if (seeds == null) {
            position = 0;
            value = index - value + 2;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            out[position] = (byte) value;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = seeds[index];
            position = next;
            value = value - delta + 2;
        }
    }

    /**
     * Loads two check values through reflection, reloading and storing them again
     * when the stored ones are missing or expired, and fails when they differ.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            loaded: {
                reload: {
                    long expiry;
                    long now;
                    try {
                        int classIndex = -16777204 - Color.rgb(0, 0, 0);
                        int classOffset = 196 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class holderClass = (Class) ReflectionCache.resolveClass(classIndex, classOffset,
                                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                        byte nameSeed = (byte) encodedData[17];
                        byte lengthSeed = (byte) nameSeed;
                        Object[] fieldName = new Object[1];
                        decodeDataString(nameSeed, lengthSeed, (byte) lengthSeed, fieldName);
                        long savedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (savedTime == -1L) {
                            break reload;
                        }
                        expiry = savedTime + 2023L;
                        int[] clockClassParams = {};
                        byte[] clockClassBits = {};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassParams, clockClassBits, true, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int[] clockMethodParams = {};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodParams, null, true, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ReflectionCache.resolveClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 12,
                                196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (-1 - MotionEvent.axisFromString("")));
                        byte[] data = encodedData;
                        byte nameSeed = (byte) -data[9];
                        byte lengthSeed = (byte) data[26];
                        Object[] fieldName = new Object[1];
                        decodeDataString(nameSeed, lengthSeed, (byte) (lengthSeed | 0x14), fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkId;
                try {
                    Object[] checkArgs = {this};
                    byte classOffsetSeed = (byte) (seedBytes[5] - 1);
                    byte classValueSeed = (byte) seedBytes[5];
                    Object[] className = new Object[1];
                    decodeNameString(classOffsetSeed, (byte) classOffsetSeed, classValueSeed, className);
                    Class<?> checkClass = Class.forName((String) className[0]);
                    byte methodOffsetSeed = (byte) seedBytes[5];
                    byte methodSeed = (byte) (methodOffsetSeed - 1);
                    Object[] methodName = new Object[1];
                    decodeNameString(methodOffsetSeed, methodSeed, (byte) methodSeed, methodName);
                    checkId = (Integer) checkClass.getMethod((String) methodName[0], Object.class).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkKey;
                try {
                    Object[] keyArgs = {-520460662};
                    Object keyConstructor = ReflectionCache.methodCache.get(694964191);
                    if (keyConstructor == null) {
                        int classIndex = 15 - MotionEvent.axisFromString("");
                        int classOffset = 179 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        keyConstructor = ((Class) ReflectionCache.resolveClass(classIndex, classOffset,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.methodCache.put(694964191, keyConstructor);
                    }
                    checkKey = ((Constructor) keyConstructor).newInstance(keyArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] loadArgs = new Object[4];
                    loadArgs[3] = checkKey;
                    loadArgs[2] = 32;
                    loadArgs[1] = checkId;
                    loadArgs[0] = applicationContext;
                    Object loadMethod = ReflectionCache.methodCache.get(465804528);
                    if (loadMethod == null) {
                        Class loaderClass = (Class) ReflectionCache.resolveClass(60
                                - AndroidCharacter.getMirror('0'), 196 - TextUtils.indexOf("", "", 0),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)));
                        byte lengthSeed = (byte) encodedData[5];
                        byte valueSeed = (byte) encodedData[30];
                        Object[] methodName = new Object[1];
                        decodeDataString((byte) 27, lengthSeed, valueSeed, methodName);
                        loadMethod = loaderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolveClass(17
                                - (ViewConfiguration.getScrollBarSize() >> 8),
                                (byte) KeyEvent.getModifierMetaStateMask() + 292,
                                (char) (49337 - (byte) KeyEvent.getModifierMetaStateMask())));
                        ReflectionCache.methodCache.put(465804528, loadMethod);
                    }
                    checkValues = (Object[]) ((Method) loadMethod).invoke(null, loadArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 13,
                        View.MeasureSpec.getMode(0) + 196, (char) ExpandableListView.getPackedPositionType(0L));
                byte[] data = encodedData;
                byte nameSeed = (byte) -data[9];
                byte lengthSeed = (byte) data[26];
                Object[] fieldName = new Object[1];
                decodeDataString(nameSeed, lengthSeed, (byte) (lengthSeed | 0x14), fieldName);
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long now;
                try {
                    int[] clockClassParams = {};
                    byte[] clockClassBits = {};
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockClassParams, clockClassBits, true, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int[] clockMethodParams = {};
                    Object[] clockMethodName = new Object[1];
                    decodeChars(clockMethodParams, null, true, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long savedTime = now;
                Class timeHolderClass = (Class) ReflectionCache.resolveClass(ImageFormat.getBitsPerPixel(0) + 13,
                        195 - ImageFormat.getBitsPerPixel(0),
                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                byte timeSeed = (byte) encodedData[17];
                byte timeLengthSeed = (byte) timeSeed;
                Object[] timeFieldName = new Object[1];
                decodeDataString(timeSeed, timeLengthSeed, (byte) timeLengthSeed, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, savedTime);
            }
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new ArithmeticCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
