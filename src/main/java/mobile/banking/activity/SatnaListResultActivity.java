package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.request.SatnaTransferApproveRequest;
import mobile.banking.request.SatnaTransferRejectRequest;

import common.ClassRegistry;
import common.DecodeState;
import common.IntegrityViolation;
import o.SatnaRecordAdapter;
import o.TransferRecordSubB;

public class SatnaListResultActivity  extends GeneralActivity
         {

    private static int lengthKey;
    private static int charKey;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int tableOffset;
    public static final byte[] lookupTable = {};
    public static final int lookupTableSize;
    private static byte[] nameBytes;
    public static final int nameSeed;
    public static ArrayList<TransferRecordSubB> items;
    private ListView listView;
    SatnaRecordAdapter adapter;

    static {
        lookupTableSize = 140;
        nameBytes = new byte[]{};
        nameSeed = 103;
        initDecoderKeys();
        items = new ArrayList<>();
    }

    static void initDecoderKeys() {
        tableOffset = -1036792027;
        byteTable = new byte[]{};
        lengthKey = -1589760657;
        charKey = 1813485942;
    }

    @Override
    protected final void initContentView() {
        setContentView(R.layout.activity_common_list);
        listView = (ListView) findViewById(R.id.mainListView);
    }

    @Override
    public final void setupForm() {

    }

    // Compares two checksums, taking them from a cached holder or recomputing them through reflection
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (lookupTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            loaded: {
                byte fieldKey;
                recompute: {
                    long limit;
                    long now;
                    try {
                        Class holder = (Class) ClassRegistry.resolveClass((KeyEvent.getMaxKeyCode() >> 16)
                                + 12, 244 - AndroidCharacter.getMirror('0'),
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        fieldKey = (byte) 29;
                        byte sizeKey = (byte) lookupTable[17];
                        byte startKey = (byte) lookupTable[9];
                        Object[] fieldName = new Object[1];
                        decodeTableName(fieldKey, sizeKey, startKey, fieldName);
                        long storedValue = holder.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        limit = storedValue + 1992L;
                        float length = PointF.length(0.0F, 0.0F);
                        int charOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 852904948;
                        int start = -1661854270 - View.resolveSizeAndState(0, 0, 0);
                        int lengthDelta = -95 - TextUtils.indexOf("", '0', 0);
                        short shift = (short) Color.blue(0);
                        byte mask = (byte) (-1 - TextUtils.indexOf("", '0', 0));
                        Object[] className = new Object[1];
                        decodeString(charOffset, start, lengthDelta, shift, mask, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodCharOffset = 852904952 - View.resolveSizeAndState(0, 0, 0);
                        int methodStart = -1661854249 - TextUtils.getCapsMode("", 0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodLengthDelta = -102 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        short methodShift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        byte methodMask = (byte) View.MeasureSpec.getSize(0);
                        Object[] methodName = new Object[1];
                        decodeString(methodCharOffset, methodStart, methodLengthDelta, methodShift, methodMask, methodName);
                        now = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= now) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int nameLength = 12
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        int nameOffset = 195 - TextUtils.lastIndexOf("", '0', 0);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holder = (Class) ClassRegistry.resolveClass(nameLength, nameOffset,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte[] table = lookupTable;
                        byte valueKey = (byte) table[17];
                        byte sizeKey = (byte) table[12];
                        byte startKey = (byte) table[17];
                        Object[] fieldName = new Object[1];
                        decodeTableName(valueKey, sizeKey, startKey, fieldName);
                        checksums = (Object[]) holder.getField((String) fieldName[0]).get(null);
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
                int computedValue;
                try {
                    Object[] args = {this};
                    byte classValueKey = (byte) (nameBytes[5] + 1);
                    byte classStartKey = (byte) classValueKey;
                    Object[] className = new Object[1];
                    decodeSeedName(classValueKey, classStartKey, (byte) classStartKey, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodValueKey = (byte) -nameBytes[5];
                    byte methodStartKey = (byte) methodValueKey;
                    Object[] methodName = new Object[1];
                    decodeSeedName(methodValueKey, methodStartKey, (byte) (methodStartKey - 1), methodName);
                    computedValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object parameter;
                try {
                    Object[] args = {1418987863};
                    Object cached = ClassRegistry.memberCache.get(694964191);
                    if (cached == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int nameLength = 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int nameOffset = 179 - (byte) KeyEvent.getModifierMetaStateMask();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        cached = ((Class) ClassRegistry.resolveClass(nameLength, nameOffset,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        ClassRegistry.memberCache.put(694964191, cached);
                    }
                    parameter = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = parameter;
                    args[2] = 32;
                    args[1] = computedValue;
                    args[0] = applicationContext;
                    Object cached = ClassRegistry.memberCache.get(465804528);
                    if (cached == null) {
                        Class holder = (Class) ClassRegistry.resolveClass(12
                                - (ViewConfiguration.getPressedStateDuration() >> 16), Color.alpha(0) + 196,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte valueKey = (byte) (lookupTable[41] - 1);
                        byte sizeKey = (byte) -lookupTable[5];
                        byte startKey = (byte) -lookupTable[7];
                        Object[] methodName = new Object[1];
                        decodeTableName(valueKey, sizeKey, startKey, methodName);
                        cached = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassRegistry.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 17, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 291,
                                (char) (TextUtils.indexOf("", "") + 49338)));
                        ClassRegistry.memberCache.put(465804528, cached);
                    }
                    checksums = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ClassRegistry.resolveClass(12 - TextUtils.indexOf("", "", 0),
                        Color.red(0) + 196, (char) (-1 - MotionEvent.axisFromString("")));
                byte[] table = lookupTable;
                byte storeValueKey = (byte) table[17];
                byte storeSizeKey = (byte) table[12];
                byte storeStartKey = (byte) table[17];
                Object[] storeFieldName = new Object[1];
                decodeTableName(storeValueKey, storeSizeKey, storeStartKey, storeFieldName);
                holder.getField((String) storeFieldName[0]).set(null, checksums);
                long current;
                try {
                    float minVolume = AudioTrack.getMinVolume();
                    int charOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 852904948;
                    int start = -1661854270 - TextUtils.getCapsMode("", 0, 0);
                    int lengthDelta = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 94;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    short shift = (short) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    byte mask = (byte) Color.green(0);
                    Object[] className = new Object[1];
                    decodeString(charOffset, start, lengthDelta, shift, mask, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodCharOffset = 852904952 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int methodStart = -1661854249 - (android.os.Process.myPid() >> 22);
                    int methodLengthDelta = -102 - ImageFormat.getBitsPerPixel(0);
                    short methodShift = (short) View.resolveSize(0, 0);
                    byte methodMask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] methodName = new Object[1];
                    decodeString(methodCharOffset, methodStart, methodLengthDelta, methodShift, methodMask, methodName);
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = current;
                int nameLength = 11 - TextUtils.indexOf("", '0', 0, 0);
                int nameOffset = 196 - ExpandableListView.getPackedPositionType(0L);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class valueHolder = (Class) ClassRegistry.resolveClass(nameLength, nameOffset,
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                byte[] valueTable = lookupTable;
                byte valueSizeKey = (byte) valueTable[17];
                byte valueStartKey = (byte) valueTable[9];
                Object[] valueFieldName = new Object[1];
                decodeTableName(fieldKey, valueSizeKey, valueStartKey, valueFieldName);
                valueHolder.getField((String) valueFieldName[0]).set(null, storedValue);
            }
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    protected final void setupViews() {

        adapter = new SatnaRecordAdapter(items, this);
        listView.setAdapter(adapter);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // Showing a detail record you clicked Activities
                SatnaListDetailActivity.record = (TransferRecordSubB) adapter.getItem(position);
                SatnaListResultActivity.this.startActivity(new Intent(SatnaListResultActivity.this,SatnaListDetailActivity.class));

            }});

        super.setupViews();
    }

    @Override
    protected final String getActivityTitle() {
        return "لیست ساتنا";
    }

    @Override
    protected final boolean isOptionEnabled() {
        return false;
    }

    protected static void rejectRecord(final TransferRecordSubB selectedServiceCode) {
        final View view=new View(currentActivity);
        view.setTag("ok");
        final SatnaTransferRejectRequest satnaTransferRejectRequest=new SatnaTransferRejectRequest(selectedServiceCode);
        satnaTransferRejectRequest.onClick(view);

    }

    static void approveRecord(final TransferRecordSubB selectedServiceCode) {
        final View view=new View(currentActivity);
        view.setTag("ok");
        final SatnaTransferApproveRequest satnaTransferApproveRequest=new SatnaTransferApproveRequest(selectedServiceCode);
        satnaTransferApproveRequest.onClick(view);

    }

    // Builds a string from the encoded byte or short table
    private static void decodeString(int charOffset, int start, int lengthDelta, short shift, byte mask, Object[] result) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int length = (int) (lengthKey ^ 0xdd5a343da13e2d1bL) + lengthDelta;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] table = SatnaListResultActivity.byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            if (table != null) {
                length = (byte) ((byte) (int) (SatnaListResultActivity.byteTable[(int) (tableOffset ^ 0xdd5a343da13e2d1bL)
                        + start] ^ 0xdd5a343da13e2d1bL) + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (tableOffset ^ 0xdd5a343da13e2d1bL) + start]
                        ^ 0xdd5a343da13e2d1bL) + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            }
        }
        if (length > 0) {
            state.index = start + length - 2 + (int) (tableOffset ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            state.current = (char) ((int) (charKey ^ 0xdd5a343da13e2d1bL) + charOffset);
            builder.append(state.current);
            state.previous = state.current;
            byte[] table = SatnaListResultActivity.byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    decoded[index] = (byte) (int) (table[index] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            int useBytes = table != null ? 1 : 0;
            state.position = 1;
            while (state.position < length) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (SatnaListResultActivity.byteTable[state.index--]
                            ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = (short) (int) (shortTable[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
            }
        }
        result[0] = builder.toString();
    }

    // Builds a string from the lookup table
    private static void decodeTableName(byte valueKey, byte sizeKey, int startKey, Object[] result) {
        int index = 38 - startKey;
        int length = 28 - sizeKey * 2;
        byte[] table = lookupTable;
        int value = 111 - valueKey;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            value = last + -index - 2;
            index = nextIndex;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                result[0] = new String(chars, 0);
                return;
            }
            byte step = table[index];
            index++;
            value = value + -step - 2;
        }
    }

    // Builds a string from the name bytes
    private static void decodeSeedName(int valueKey, int startKey, byte sizeKey, Object[] result) {
        int value = 106 - valueKey;
        byte[] table = nameBytes;
        int length = sizeKey * 4 + 16;
        int index = 19 - startKey * 15;
        byte[] chars = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            index++;
            value = value + last + 2;
            position = -1;
        }
        while (true) {
            position++;
            chars[position] = (byte) value;
            if (position == last) {
                result[0] = new String(chars, 0);
                return;
            }
            byte step = table[index];
            index++;
            value = value + step + 2;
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

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
