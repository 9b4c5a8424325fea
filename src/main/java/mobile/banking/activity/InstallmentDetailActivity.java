/*
 * Shows one installment's details as a list of labeled rows, and runs a reflective consistency
 * check when the activity's base context is attached. initHook sets the layout and initViews binds
 * views from it. The panel callbacks add a header and fill rows from the static installmentInfo,
 * which must be set before the screen builds. attachBaseContext builds class, field and method
 * names with decodeChars, decodeLookupName and decodeBytes. It then reads or recomputes a pair of
 * check values held in static fields of a class loaded through ReflectionCache, and throws when
 * the two values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.session.InstallmentInfo;

import o.UiUtils;
import o.DateUtils2;
import o.ReflectionCache;
import o.DecodeState;
import o.MirrorCheck;

public class InstallmentDetailActivity  extends SimpleReportActivity {
    public final static int keySeed = 111;
    public final static int keyOffset = 119;
    /**
     * Key table for decodeLookupName, which walks it as a run of step values. attachBaseContext
     * also reads single bytes at indexes 5, 9, 12, 17 and 41 as decoder arguments, so those
     * indexes must exist whenever the check runs past its first guard.
     */
    public final static byte[] encodedBytes = {};

    /**
     * Fallback source for decodeChars, read only when byteTable is null; each entry is XORed with
     * the same long constant used for the byte table.
     */
    private static short[] encodedShorts;

    /**
     * Like longKey and charKey, this is XORed with the long constant and cut to its low 32 bits.
     * In decodeChars that result plus intOp is the index where a string's data starts.
     */
    private static int intKeyA = -142232265;

    /**
     * Step table for decodeBytes; attachBaseContext derives that decoder's key, origin and
     * direction from the entry at index 5.
     */
    private static byte[] secondaryBytes = new byte[]{};

    /**
     * Main source for decodeChars, read backward from a computed start; every read XORs the entry
     * with the long constant before use.
     */
    private static byte[] byteTable = new byte[]{  };

    /**
     * In decodeChars its decoded value plus the caller's third argument gives the string length,
     * and it is also added to a length read from the table.
     */
    private static int longKey = -1589760653;

    /**
     * Its decoded value plus the first argument of decodeChars gives the first character of every
     * string that method builds.
     */
    private static int charKey = 847113959;

    /**
     * Static hand-off of the record to display. onPanelReady dereferences it without a null check,
     * so it must be assigned before this activity builds its panel. It is shared by all instances.
     */
    public static InstallmentInfo installmentInfo;

    private ImageView calendarButton;

    /**
     * initViews looks up ids in the layout set here; findViewById returns null for any id that is
     * not in the current layout.
     */
    @Override
    public final void initHook() {

        setContentView(R.layout.activity_installment_report);

    }

    @Override
    public final void initViews() {
        super.initViews();

        // Unlike the other lookups, this id comes from a separate R class; it must still name a
        // view in the current layout or the panel stays null.
        contentPanel = (LinearLayout) findViewById(com.fennolin.podchat.R.id.contentPanel);
        sharingPanel = (LinearLayout) findViewById(R.id.contentPanel4Sharing);

        calendarButton = (ImageView) findViewById(R.id.calendar);
        calendarButton.setOnClickListener(this);
    }

    // Runs a reflective consistency check and throws if the two check values differ.
    @Override
    public void attachBaseContext(Context context) {
        // Every throwable from the steps below, checked ones included, leaves through rethrow
        // without being wrapped.
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Two nested labels choose the path. Breaking resolved skips recomputation and goes
            // straight to the final comparison with the saved values. Breaking recompute, or
            // falling out of its block, runs the full check and refreshes both the saved values
            // and the stamp.
            resolved: {
                recompute: {
                    long cachedValue;
                    long currentValue;
                    try {
                        // Class index, offset and type character are each a literal adjusted by a
                        // platform call's result; ReflectionCache.loadClass resolves the class
                        // holding the stamp and values fields.
                        float minVolume = AudioTrack.getMinVolume();
                        int classIndex = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 12;
                        int classOffset = ExpandableListView.getPackedPositionType(0L) + 196;
                        float minVolumeAgain = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) (minVolumeAgain > 0.0F ? 1 : minVolumeAgain == 0.0F ? 0 : -1));
                        // One byte serves as decodeLookupName's offset, origin and direction, so
                        // the name is 28 minus twice that byte long.
                        byte keyByte = (byte) encodedBytes[17];
                        byte keyByteCopy = (byte) keyByte;
                        Object[] fieldName = new Object[1];
                        decodeLookupName(keyByte, keyByteCopy, (byte) keyByteCopy, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 sends control straight to the full check.
                        if (storedValue == -1L) {
                            break recompute;
                        }
                        // The saved stamp plus 1951 is compared with a fresh reading, and the
                        // saved values are reused only while that sum is at least the reading. For
                        // example, a stamp of 5000 gives 6951, so any current reading up to 6951
                        // reuses them.
                        cachedValue = storedValue + 1951L;
                        int charBase = 1824275557 - TextUtils.getCapsMode("", 0, 0);
                        int offset = -1455134764 - Color.green(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int lengthKey = -105 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        short step = (short) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 25);
                        byte mask = (byte) (-96 - TextUtils.lastIndexOf("", '0', 0, 0));
                        Object[] sourceClassName = new Object[1];
                        // decodeChars names both the class and its static no-argument method that
                        // supply the current reading; the method must return a Long, since the
                        // result is cast before unboxing.
                        decodeChars(charBase, offset, lengthKey, step, mask, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int methodCharBase = 1824275560
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) - 1455134742;
                        int methodLengthKey = TextUtils.getTrimmedLength("") - 105;
                        long packedPositionForGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
                        short methodStep = (short) (44
                                - (packedPositionForGroupAgain < 0L ? -1 : packedPositionForGroupAgain == 0L ? 0 : 1));
                        byte methodMask = (byte) (115 - View.getDefaultSize(0, 0));
                        Object[] sourceMethodName = new Object[1];
                        decodeChars(methodCharBase, methodOffset, methodLengthKey, methodStep, methodMask, sourceMethodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                                .longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a bare RuntimeException with no
                        // cause attached, so the original error does not appear in the trace.
                        throw new RuntimeException();
                    }
                    // Reuse path: the values array saved by an earlier full check is read back
                    // from the holder class, and the recompute block is skipped.
                    if (cachedValue >= currentValue) {
                        Class holderClass = (Class) ReflectionCache.loadClass(12 - Color.alpha(0),
                                196 - ExpandableListView.getPackedPositionType(0L),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte[] lookupBytes = encodedBytes;
                        byte fieldKey = (byte) lookupBytes[12];
                        byte fieldOffset = (byte) lookupBytes[9];
                        Object[] valuesFieldName = new Object[1];
                        // The field name comes from encodedBytes at 12 and 9. The full path stores
                        // its array using the same arguments, so both paths address one field.
                        decodeLookupName(fieldKey, fieldOffset, (byte) (fieldOffset - 5), valuesFieldName);
                        checkValues = (Object[]) holderClass.getField((String) valuesFieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null context stays null rather than being dereferenced. A missing application
                // context ends the method quietly, with no check and no stored values.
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
                    // The helper method takes this activity as its sole Object argument and must
                    // return an Integer, which becomes the identifier passed to the check call.
                    Object[] hashArgs = {this};
                    byte nameKey = (byte) (secondaryBytes[5] - 1);
                    byte nameKeyCopy = (byte) nameKey;
                    Object[] helperClassName = new Object[1];
                    decodeBytes(nameKey, nameKeyCopy, (byte) (nameKeyCopy | 0xe), helperClassName);
                    Class<?> helperClass = Class.forName((String) helperClassName[0]);
                    byte methodKey = (byte) secondaryBytes[5];
                    byte methodOffset = (byte) -secondaryBytes[5];
                    Object[] helperMethodName = new Object[1];
                    decodeBytes(methodKey, (byte) (methodKey - 1), methodOffset, helperMethodName);
                    checkId = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class)
                            .invoke(null, hashArgs);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked code, so the cause is
                    // thrown in place of the wrapper; a throwable with no cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] constructorArgs = {260668417};
                    // The int constructor is looked up once and kept in ReflectionCache.cache
                    // under this key; later runs skip the lookup and only create a new instance.
                    Object cached = ReflectionCache.cache.get(694964191);
                    if (cached == null) {
                        int classIndex = TextUtils.indexOf("", "", 0, 0) + 16;
                        int classOffset = TextUtils.indexOf("", '0', 0, 0) + 181;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cached = ((Class) ReflectionCache.loadClass(classIndex, classOffset,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, cached);
                    }
                    checker = ((Constructor) cached).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Argument order must match the looked-up signature: application context,
                    // identifier, the literal 32, then the constructed object.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = checkId;
                    args[0] = applicationContext;
                    // Like the constructor, the static check method is kept in the shared cache
                    // under its own key. Its fourth parameter type is another class loaded through
                    // ReflectionCache.
                    Object cached = ReflectionCache.cache.get(465804528);
                    if (cached == null) {
                        Class checkClass = (Class) ReflectionCache.loadClass(12
                                - TextUtils.getOffsetAfter("", 0), 195 - ImageFormat.getBitsPerPixel(0),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte nameKey = (byte) -encodedBytes[5];
                        byte nameOffset = (byte) encodedBytes[41];
                        Object[] methodName = new Object[1];
                        decodeLookupName(nameKey, (byte) (nameKey | 0x11), nameOffset, methodName);
                        cached = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                >> 16) + 17, TextUtils.indexOf("", "", 0, 0) + 291,
                                (char) (49337 - TextUtils.lastIndexOf("", '0', 0, 0))));
                        ReflectionCache.cache.put(465804528, cached);
                    }
                    // The result must be an array whose first two entries are int arrays; the
                    // final comparison reads element 0 of each.
                    checkValues = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fresh array goes into the field the reuse path reads, so a later attach can
                // skip the work while the stamp allows.
                int holderIndex = (android.os.Process.myPid() >> 22) + 12;
                int holderOffset = View.MeasureSpec.getMode(0) + 196;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class holderClass = (Class) ReflectionCache.loadClass(holderIndex, holderOffset,
                        (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                byte[] lookupBytes = encodedBytes;
                byte fieldKey = (byte) lookupBytes[12];
                byte fieldOffset = (byte) lookupBytes[9];
                Object[] valuesFieldName = new Object[1];
                decodeLookupName(fieldKey, fieldOffset, (byte) (fieldOffset - 5), valuesFieldName);
                holderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    // A fresh reading is taken after the check completes and saved as the new
                    // stamp.
                    int charBase = MotionEvent.axisFromString("") + 1824275558;
                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) - 1455134764;
                    int lengthKey = -105 - KeyEvent.normalizeMetaState(0);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short step = (short) (25
                            - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte mask = (byte) (-94 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] sourceClassName = new Object[1];
                    decodeChars(charBase, offset, lengthKey, step, mask, sourceClassName);
                    Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                    int methodCharBase = 1824275561 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int methodOffset = -1455134694 - AndroidCharacter.getMirror('0');
                    int methodLengthKey = Color.red(0) - 105;
                    short methodStep = (short) (Color.alpha(0) + 44);
                    byte methodMask = (byte) (TextUtils.getOffsetBefore("", 0) + 115);
                    Object[] sourceMethodName = new Object[1];
                    decodeChars(methodCharBase, methodOffset, methodLengthKey, methodStep, methodMask, sourceMethodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null))
                            .longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class stampHolder = (Class) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatTimeout()
                        >> 16) + 12, 195 - MotionEvent.axisFromString(""),
                        (char) ExpandableListView.getPackedPositionType(0L));
                byte stampKey = (byte) encodedBytes[17];
                byte stampKeyCopy = (byte) stampKey;
                Object[] stampFieldName = new Object[1];
                decodeLookupName(stampKey, stampKeyCopy, (byte) stampKeyCopy, stampFieldName);
                // The stamp is written last, so an exception in any earlier step leaves the old
                // stamp in place.
                stampHolder.getField((String) stampFieldName[0]).set(null, boxedValue);
            }
            // checkValues[1][0] is the expected value and checkValues[0][0] the computed one.
            // Values 7 and 7 pass, while expected 7 with computed 8 throws with message 8.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // A MirrorCheck is built from both values and the literal 2 before the exception;
                // the instance is not kept.
                new MirrorCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none; the throw keyword
            // only tells the compiler the method ends here.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected final String getScreenTitle() {
        // The title is a fixed string and does not depend on installmentInfo.
        return "جزییات قسط";
    }

    @Override
    public final void onPanelReady(LinearLayout parent) {
        super.onPanelReady(parent);

        // Each row is inserted at the current child count, so rows appear in call order after
        // anything already in the panel. String.valueOf renders a null object field as the text
        // null.
        UiUtils.addRow(parent, "شماره قسط", String.valueOf(installmentInfo.number), parent.getChildCount(), 0, 0, true, false, false);
        UiUtils.addRow(parent, "تاریخ سررسید", String.valueOf(installmentInfo.dueDate), parent.getChildCount(), 0, 0, true, false, false);
        // Money fields are formatted by DateUtils2.formatAmount and carry the rial drawable as
        // their icon, while the other rows pass 0 for the icon.
        UiUtils.addRow(parent, "مبلغ کل", DateUtils2.formatAmount(installmentInfo.amount), parent.getChildCount(), R.drawable.rial, 0, true, false, false);
        UiUtils.addRow(parent, "مبلغ اصل", DateUtils2.formatAmount(installmentInfo.principalAmount), parent.getChildCount(), R.drawable.rial, 0, true, false, false);

        UiUtils.addRow(parent, "مبلغ پرداختی", DateUtils2.formatAmount(installmentInfo.paidAmount), parent.getChildCount(), R.drawable.rial, 0, true, false, false);

        UiUtils.addRow(parent, "سود مستتر", DateUtils2.formatAmount(installmentInfo.hiddenInterest), parent.getChildCount(), R.drawable.rial, 0, true, false, false);

        UiUtils.addRow(parent, "اصل جریمه", DateUtils2.formatAmount(installmentInfo.penalty), parent.getChildCount(), R.drawable.rial, 0, true, false, false);

        UiUtils.addRow(parent, "جریمه باقی مانده", DateUtils2.formatAmount(installmentInfo.remainingPenalty), parent.getChildCount(), R.drawable.rial, 0, true, false, false);

        // The description row has an empty label and shows the text unformatted.
        UiUtils.addRow(parent, "", installmentInfo.description, parent.getChildCount(), 0, 0, true, false, false);


        // Null or empty details add no rows. Otherwise each entry becomes one payment-date row
        // numbered from 1, so three entries give rows 1, 2 and 3.
        if (installmentInfo.details != null && installmentInfo.details.size() > 0)
            for (int i = 0; i < installmentInfo.details.size(); i++) {
                UiUtils.addRow(parent, "تاریخ پرداخت" + " " + (i + 1), String.valueOf(installmentInfo.details.get(i)), parent.getChildCount(), 0, 0, true, false, false);

            }
    }

    protected final void addExtraRows(LinearLayout parent) {
    }

    @Override
    public final void onPanelCreated(LinearLayout parent) {
        // The header text is fixed and reads nothing from installmentInfo.
        UiUtils.addHeader(parent, "اپلیکیشن نمونه", "جزییات قسط");
    }

    // Decodes an obfuscated string into result[0].
    private static void decodeChars(int addend, int intOp, int xorMask, short addStep, byte xorStep, Object[] result) {
        // Length is the decoded longKey plus xorMask. A result of -1 instead reads the length from
        // the table, and a length of zero or less yields an empty string. The first character is
        // the decoded charKey plus addend. Each later character adds ((entry + addStep) ^ xorStep)
        // to the previous one, reading entries backward. For example, previous 'a' (97) with entry
        // 3, addStep 2 and xorStep 0 gives 102, 'f'.
        DecodeState state = new DecodeState();
        StringBuilder sb = new StringBuilder();

        // The int cast keeps only the low 32 bits of the long XOR, so this is a plain int sum that
        // can wrap.
        int encodedLength = (int) (longKey ^ 0xdd5a343da13e2d1bL) + xorMask;

        int useTable;
        if (encodedLength == -1) {
            useTable = 1;
        } else {
            useTable = 0;
        }

        // useTable is 1 only in the -1 case; it is also added to the start index below, which
        // shifts the first read by one.
        if (useTable != 0) {
            byte[] encodedData = byteTable;
            if (encodedData != null) {
                int dataLength = encodedData.length;
                byte[] decodedData = new byte[dataLength];
                // This decoded copy serves only the null test; the loop below still reads
                // byteTable directly and XORs each entry itself.
                for (int i = 0; i < dataLength; i++) {
                    decodedData[i] = (byte) (int) (encodedData[i] ^ 0xdd5a343da13e2d1bL);
                }
                encodedData = decodedData;
            }
            if (encodedData != null) {
                encodedLength = (byte) ((byte) (int) (byteTable[(int) (intKeyA ^ 0xdd5a343da13e2d1bL) + intOp]
                        ^ 0xdd5a343da13e2d1bL) + (int) (longKey ^ 0xdd5a343da13e2d1bL));
            } else {
                encodedLength = (short) ((short) (int) (encodedShorts[(int) (intKeyA
                        ^ 0xdd5a343da13e2d1bL) + intOp] ^ 0xdd5a343da13e2d1bL) + (int) (longKey ^ 0xdd5a343da13e2d1bL));
            }
        }

        if (encodedLength > 0) {
            // Reading starts at intOp + length - 2 + decoded intKeyA + useTable and moves toward
            // lower indexes, one entry per character after the first.
            state.pos = intOp + encodedLength - 2 + (int) (intKeyA ^ 0xdd5a343da13e2d1bL) + useTable;
            state.current = (char) ((int) (charKey ^ 0xdd5a343da13e2d1bL) + addend);
            sb.append(state.current);
            state.previous = state.current;

            byte[] encodedData = byteTable;
            if (encodedData != null) {
                int dataLength = encodedData.length;
                byte[] decodedData = new byte[dataLength];
                for (int i = 0; i < dataLength; i++) {
                    decodedData[i] = (byte) (int) (encodedData[i] ^ 0xdd5a343da13e2d1bL);
                }
                encodedData = decodedData;
            }

            int isEncodedData = encodedData != null ? 1 : 0;

            state.count = 1;
            // The first character is already appended, so length minus one entries are read.
            while (state.count < encodedLength) {
                if (isEncodedData != 0) {
                    byte value = (byte) (int) (byteTable[state.pos--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((byte) (value + addStep) ^ xorStep));
                } else {
                    short value = (short) (int) (encodedShorts[state.pos--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (value + addStep) ^ xorStep));
                }

                sb.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        result[0] = sb.toString();
    }

    // Decodes a member name from encodedBytes into result[0].
    private static void decodeLookupName(int offset, int origin, short direction, Object[] result) {
        // Builds 28 - 2*offset bytes. The first is direction + 82, and each next one subtracts
        // table[index] + 2, with index starting at origin + 4. For example, a start of 100 with
        // steps 3, 1 and 0 gives 100, 95, 92, 90. Each value is cut to a byte, and String(bytes,
        // 0) maps it to the char of its unsigned value. An offset of 14 or more leaves no room and
        // throws.
        int index = origin + 4;
        int start = direction + 82;
        byte[] table = encodedBytes;
        int length = 28 - offset * 2;
        byte[] bytes = new byte[length];
        int i = -1;
        int last = length - 1;
        int pos;
        if (table == null) {
            i = -1;
            pos = index++ + -last - 2;
        } else {
            pos = start;
        }
        while (true) {
            i++;
            bytes[i] = (byte) pos;
            if (i == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            index++;
            pos = pos + -step - 2;
        }
    }

    // Decodes a name from secondaryBytes into result[0].
    private static void decodeBytes(byte offset, short origin, byte direction, Object[] result) {
        // Works like decodeLookupName over secondaryBytes. Length is 16 - 2*origin, so origin must
        // stay below 8. The first byte is 106 - offset, and each next one is the previous minus
        // the entry plus 2. The index starts at direction + 4 and is advanced before each read.
        // For example, offset 6 starts at 100, and steps 3 and 4 then give 99 and 97.
        int pos = 106 - offset;
        int length = 16 - origin * 2;
        int origin2 = direction + 4;
        byte[] byteTable = secondaryBytes;
        byte[] bytes = new byte[length];
        int i = -1;
        int last = length - 1;
        if (byteTable == null) {
            pos = last - origin2 + 2;
            i = -1;
        }

        while (true) {
            i++;
            bytes[i] = (byte) pos;
            origin2++;
            if (i == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            pos = pos - byteTable[origin2] + 2;
        }
    }

    /**
     * This and the neighbouring overrides only delegate to the superclass and change no behavior.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. Callers
        // infer T as an unchecked type, which lets checked exceptions pass without a throws
        // clause.
        throw (T) thrown;
    }
}
