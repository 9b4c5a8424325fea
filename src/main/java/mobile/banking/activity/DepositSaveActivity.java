/*
 * Presents a form for saving a destination deposit number split across four MonitoringEditText
 * parts joined with dots. Text, key and clipboard listeners registered in setupViews move focus
 * forward when a part fills, move it back when a part empties, and fill all four parts from a
 * pasted dotted number. onClick hands the normalized number to a DepositSaveActivity$1 request,
 * which checks it through getFullNumber. attachBaseContext runs the same cached check as that
 * request class, sharing two ReflectionCache.memberCache entries with it but using its own
 * decoders and tables.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.view.MonitoringEditText;

import common.ClipCommandListener;
import o.ClipboardCopyTask;
import common.DecodeState;
import common.DepositConstants;
import o.DepositSource;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.util.StringUtil;
import common.MismatchReporter;
import o.NoOpLogger;
import common.ReflectionCache;
import o.UiUtils;

public class DepositSaveActivity extends GeneralActivity implements ClipCommandListener, TextWatcher, View.OnKeyListener {
    /**
     * Source table for decodeStringB; when it is empty, attachBaseContext returns right after the
     * superclass attach, and several entries also serve as decoder arguments.
     */
    public static final byte[] encodedBytes = new byte[]{};
    public static final int encodedOffset = 40;


    /**
     * decodeStringA reads this table instead of bytePool whenever bytePool is null.
     */
    private static short[] shortTable;
    /**
     * Source table for decodeStringD; its entry 5 supplies the arguments for decoding the helper
     * class and method names.
     */
    private static byte[] hourlyChartData = new byte[]{};
    public static final int typeCode = 166;
    /**
     * seedA, xorKeyB and charBase are each XORed with 0xdd5a343da13e2d1bL and truncated to int in
     * decodeStringA. seedA offsets every table index, xorKeyB offsets the length, and charBase
     * sets the first output char.
     */
    private static int seedA = 178453107;
    private static byte[] bytePool = new byte[]{};
    private static int xorKeyB = -1589760767;
    private static int charBase = -142778058;

    /**
     * The four parts of the number; the focus logic treats parts of 4, 4 and 8 chars as full and
     * sets no bound on the fourth.
     */
    protected MonitoringEditText editFirst;
    protected MonitoringEditText editSecond;
    protected MonitoringEditText editThird;
    private MonitoringEditText editFourth;

    @Override
    protected final String getActivityTitle() {
        // Returns a fixed title string for this screen.
        return "\u062b\u0628\u062a \u0633\u067e\u0631\u062f\u0647";
    }

    @Override
    protected void read() {

        // Assigns the inherited actionButton to the save button of the layout.
        actionButton = (Button) findViewById(R.id.saveDestDeposit);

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

    /**
     * Inflates the layout and registers this activity as text, clipboard and key listener on each
     * part. Every handler below reads the four fields, so this must run before any of them.
     */
    protected void setupViews() {
        setContentView(R.layout.activity_src_deposit);
        editFirst = (MonitoringEditText) findViewById(R.id.destDepositNumber1);
        editSecond = (MonitoringEditText) findViewById(R.id.destDepositNumber2);
        editThird = (MonitoringEditText) findViewById(R.id.destDepositNumber3);
        editFourth = (MonitoringEditText) findViewById(R.id.destDepositNumber4);
        editFirst.addTextChangedListener(this);
        editSecond.addTextChangedListener(this);
        editThird.addTextChangedListener(this);
        editFourth.addTextChangedListener(this);
        editFirst.setOnClipCommandListener(this);
        editSecond.setOnClipCommandListener(this);
        editThird.setOnClipCommandListener(this);
        editFourth.setOnClipCommandListener(this);
        editFirst.setOnKeyListener(this);
        editSecond.setOnKeyListener(this);
        editThird.setOnKeyListener(this);
        editFourth.setOnKeyListener(this);
    }

    @Override
    protected final void write() {
        super.write();
    }

    protected String getFullNumber() {
        // For example, parts 1234, 5678, 12345678 and 9 give 1234.5678.12345678.9; all-empty parts
        // give three dots alone.
        String s = editFirst.getText().toString() + "." +
                editSecond.getText().toString() + "." +
                editThird.getText().toString() + "." +
                editFourth.getText().toString();
        return s;
    }

    @Override
    public void onClick(View v) {
        try {
            // A throwaway View on GeneralActivity.currentActivity is tagged ok and passed to the
            // request's onClick, with the number first run through StringUtil.normalizeNumber.
            View tagView = new View(GeneralActivity.currentActivity);
            tagView.setTag("ok");
            new DepositSaveActivity$1(this, StringUtil.normalizeNumber(getFullNumber()), DepositConstants.requestType, DepositSource.DEPOSIT_ADD).onClick(tagView);
        } catch (Exception e) {
            // Any exception is swallowed: its message is read and dropped, and NoOpLogger.log() is
            // called, so the user sees no error from here.
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The changed text s is taken to belong to the focused part. Nothing happens when no part
        // has focus, which lets code set text without moving focus.
        if (editFirst.isFocused() || editSecond.isFocused() || editThird.isFocused() || editFourth.isFocused()) {
            // move focus forward when a part is full, back when it was emptied
            boolean change = false;
            boolean cleared = false;
            // The first two parts count as full above 3 chars and the third above 7. For example,
            // typing the 4th digit into the first part gives length 4 > 3, so focus moves to the
            // second part; the fourth part never moves forward.
            if (editFirst.isFocused() || editSecond.isFocused()) {
                if (s.toString().length() > 3) {
                    change = true;
                }
            } else {
                if (editThird.isFocused()) {
                    if (s.toString().length() > 7) {
                        change = true;
                    }
                }
            }

            // Emptying a part moves focus back one part, with the cursor at the end of that part;
            // the first part has nothing before it.
            if (s.toString().length() == 0) {
                cleared = true;
            }
            if (change) {
                if (editFirst.isFocused()) {
                    editSecond.requestFocus();
                    editSecond.setSelection(editSecond.getText().toString().length());
                    return;
                }
                if (editSecond.isFocused()) {
                    editThird.requestFocus();
                    editThird.setSelection(editThird.getText().toString().length());
                    return;
                }
                if (editThird.isFocused()) {
                    editFourth.requestFocus();
                    editFourth.setSelection(editFourth.getText().toString().length());
                    return;
                }
            } else {
                if (cleared) {
                    if (editFourth.isFocused()) {
                        editThird.requestFocus();
                        editThird.setSelection(editThird.getText().toString().length());
                        return;
                    }
                    if (editThird.isFocused()) {
                        editSecond.requestFocus();
                        editSecond.setSelection(editSecond.getText().toString().length());
                        return;
                    }
                    if (editSecond.isFocused()) {
                        editFirst.requestFocus();
                        editFirst.setSelection(editFirst.getText().toString().length());
                        return;
                    }

                }
            }
        }

    }

    @Override
    public void onTextCopy(View v) {
        // Builds the same dotted string as getFullNumber and posts a ClipboardCopyTask to the
        // current activity's UI thread; failures are swallowed and only NoOpLogger.read() is
        // called.
        String s = editFirst.getText().toString() + "." +
                editSecond.getText().toString() + "." +
                editThird.getText().toString() + "." +
                editFourth.getText().toString();
        try {
            GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(s, null));
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.read();
        }
    }

    @Override
    public void onTextCut(View v) {
    }

    @Override
    public void onTextPaste(View v) {
        if (editFirst.isFocused() || editSecond.isFocused() || editThird.isFocused() || editFourth.isFocused()) {
            // The clipboard text is normalized, then split on a literal dot, escaped because a
            // bare dot in a regex matches any char.
            String s = ClipboardUtils.normalizePastedText(UiUtils.getClipboardText());
            String[] splitS = s.split("\\.");
            // Only text with exactly four dot-separated parts whose digits-only form is numeric is
            // accepted. split drops trailing empty parts, so 1.2.3. yields three parts and is
            // ignored.
            if (splitS.length == 4) {
                if (UiUtils.isNumeric(s.replace(".", ""))) {
                    // The text listeners are removed while the parts are filled, so
                    // afterTextChanged cannot move focus halfway through; they are added back
                    // before focus goes to the end of the fourth part.
                    editFirst.removeTextChangedListener(this);
                    editSecond.removeTextChangedListener(this);
                    editThird.removeTextChangedListener(this);
                    editFourth.removeTextChangedListener(this);
                    editFirst.setText(splitS[0]);
                    editSecond.setText(splitS[1]);
                    editThird.setText(splitS[2]);
                    editFourth.setText(splitS[3]);
                    editFirst.addTextChangedListener(this);
                    editSecond.addTextChangedListener(this);
                    editThird.addTextChangedListener(this);
                    editFourth.addTextChangedListener(this);
                    editFourth.requestFocus();
                    editFourth.setSelection(editFourth.getText().toString().length());
                }
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events on one of the parts are handled. Every path returns false, so the
        // key still reaches the view's normal handling after any focus move.
        if (v != null) {
            if (v instanceof MonitoringEditText) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    MonitoringEditText editText = (MonitoringEditText) v;
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // Delete on an empty part, or with the cursor at its start, moves focus to
                        // the end of the previous part; the first part has no previous one.
                        if (editText.getText().toString().length() == 0 || editText.getSelectionStart() == 0) {
                            if (editText == editFourth) {
                                editThird.requestFocus();
                                editThird.setSelection(editThird.getText().toString().length());
                                return false;
                            }
                            if (editText == editThird) {
                                editSecond.requestFocus();
                                editSecond.setSelection(editSecond.getText().toString().length());
                                return false;
                            }
                            if (editText == editSecond) {
                                editFirst.requestFocus();
                                editFirst.setSelection(editFirst.getText().toString().length());
                                return false;
                            }
                        }
                    } else {
                        // With no selected range, a part already at its full length, 4 for the
                        // first two or 8 for the third, passes focus to the next part. The
                        // length-8 test is reached only when the length is not 4.
                        if (editText.getSelectionStart() == editText.getSelectionEnd()) {
                            if (editText.getText().toString().length() == 4) {
                                if (editText == editFirst) {
                                    editSecond.requestFocus();
                                    editSecond.setSelection(editSecond.getText().toString().length());
                                    return false;
                                }
                                if (editText == editSecond) {
                                    editThird.requestFocus();
                                    editThird.setSelection(editThird.getText().toString().length());
                                    return false;
                                }
                            } else {
                                if (editText.getText().toString().length() == 8) {
                                    if (editText == editThird) {
                                        editFourth.requestFocus();
                                        editFourth.setSelection(editFourth.getText().toString().length());
                                        return false;
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onBackKey(View v) {
    }

    // Decodes a string from the byte pool, or from the short table when the pool is missing, into out[0].
    private static void decodeStringA(int charOffset, int tableOffset, int lengthKey, short addKey, byte xorKey, Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // A length of -1, from decoded xorKeyB plus lengthKey, means the real length is read from
        // the table entry at the seedA base plus tableOffset.
        int length = (int) (xorKeyB ^ 0xdd5a343da13e2d1bL) + lengthKey;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            // The pool is chosen only by whether bytePool is null; reads below take raw bytePool
            // entries and XOR each one individually.
            byte[] pool = bytePool;
            if (pool != null) {
                int poolLength = pool.length;
                byte[] decoded = new byte[poolLength];
                for (int i = 0; i < poolLength; i++) {
                    decoded[i] = (byte) (int) (pool[i] ^ 0xdd5a343da13e2d1bL);
                }
                pool = decoded;
            }
            if (pool != null) {
                // A length read from the pool is cast to byte, so it is limited to -128 to 127,
                // while one from shortTable is cast to short.
                length = (byte) ((byte) (int) (bytePool[(int) (seedA ^ 0xdd5a343da13e2d1bL) + tableOffset]
                        ^ 0xdd5a343da13e2d1bL) + (int) (xorKeyB ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (shortTable[(int) (seedA ^ 0xdd5a343da13e2d1bL) + tableOffset]
                        ^ 0xdd5a343da13e2d1bL) + (int) (xorKeyB ^ 0xdd5a343da13e2d1bL));
            }
        }
        // A length of zero or less yields an empty string.
        if (length > 0) {
            // The first char is not read from a table; the remaining length - 1 chars are read
            // backwards. Adding lengthFromTable makes the start index land on the last char entry,
            // just past the length entry, when the length came from the table.
            state.index = tableOffset + length - 2 + (int) (seedA ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            state.current = (char) ((int) (charBase ^ 0xdd5a343da13e2d1bL) + charOffset);
            builder.append(state.current);
            state.previous = state.current;

            // decode from the byte pool when present, otherwise from the short table
            byte[] pool = bytePool;
            if (pool != null) {
                int poolLength = pool.length;
                byte[] decoded = new byte[poolLength];
                for (int i = 0; i < poolLength; i++) {
                    decoded[i] = (byte) (int) (pool[i] ^ 0xdd5a343da13e2d1bL);
                }
                pool = decoded;
            }
            int usePool = pool != null ? 1 : 0;

            state.counter = 1;
            while (state.counter < length) {
                if (usePool != 0) {
                    byte raw = (byte) (int) (bytePool[state.index--] ^ 0xdd5a343da13e2d1bL);
                    // Each char is the previous char plus ((raw + addKey) XOR xorKey); for
                    // example, previous 97 with raw 2, addKey 0 and xorKey 0 gives 99.
                    state.current = (char) (state.previous + ((byte) (raw + addKey) ^ xorKey));
                } else {
                    short raw = (short) (int) (shortTable[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (raw + addKey) ^ xorKey));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.counter++;
            }
        }
        out[0] = builder.toString();
    }

    // Decodes a string from encodedBytes into out[0].
    private static void decodeStringB(short indexKey, byte valueKey, byte lengthKey, Object[] out) {
        // Reading starts at indexKey + 4, the first byte is valueKey + 82, and the length is 2 *
        // lengthKey + 8; for example, lengthKey 3 gives 14 bytes.
        int start = indexKey + 4;
        int value = valueKey + 82;
        int length = lengthKey * 2 + 8;
        byte[] source = encodedBytes;
        byte[] result = new byte[length];
        int index;
        int position;
        if (source == null) {
            index = start;
            index++;
            value = start + length - 2;
            position = 0;
        } else {
            position = 0;
            index = start;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            index++;
            // Each later byte adds source[index] - 2 to the previous byte.
            value = value + delta - 2;
            position = next;
        }
    }

    // Decodes a string from hourlyChartData into out[0].
    private static void decodeStringD(short lengthKey, short valueKey, byte indexKey, Object[] out) {
        // The first byte is 106 - valueKey and the length is 16 - 2 * lengthKey; the index starts
        // at 18 - 15 * indexKey and is incremented before each read, so the first read is from 19
        // - 15 * indexKey.
        int value = 106 - valueKey;
        int length = 16 - lengthKey * 2;
        byte[] source = hourlyChartData;
        int index = 18 - indexKey * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = value - last + 2;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            // Each delta is subtracted, then 2 is added, the same rule as decodeBytesA in the
            // request class.
            value = value - delta + 2;
        }
    }

    /**
     * Reports the feature as enabled without any condition.
     */
    @Override
    protected final boolean isFeatureEnabled() {
        return true;
    }

    // Loads the cached check values, or recomputes and caches them when missing or stale,
    // and fails when the two values differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // break recompute goes to recomputation, and break loaded skips to the comparison;
            // this method is not final, unlike its counterpart in the request class.
            loaded: {
                recompute: {
                    long expiry;
                    long now;
                    try {
                        // Color.red(0) and Color.blue(0) are 0, and the key repeat timeout shifted
                        // right by 16 is 0 for usual values, so the arguments are 12, 196 and char
                        // 0.
                        Class holderClass = (Class) ReflectionCache.findClass(12 - Color.red(0),
                                196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), (char) Color.blue(0));
                        byte first = (byte) encodedBytes[17];
                        byte second = (byte) encodedBytes[5];
                        Object[] fieldName = new Object[1];
                        // entries 17 and 5 name the stamp field here and again at the write below,
                        // so both address the same field.
                        decodeStringB(first, (byte) first, second, fieldName);
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (stamp == -1L) {
                            break recompute;
                        }
                        // The reuse window here is 1992, against 1909 in the request class, in
                        // whatever unit the reflected clock returns.
                        expiry = stamp + 1992L;
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classCharOffset = -1447250892
                                - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1);
                        int classTableOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1415784600;
                        int classLengthKey = -5 - ExpandableListView.getPackedPositionChild(0L);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // uptimeMillis is positive on a running device, so this add key is 0; the
                        // other arguments likewise come from platform calls with fixed inputs.
                        short classAddKey = (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                        byte classXorKey = (byte) (-1 - TextUtils.indexOf("", '0', 0));
                        Object[] className = new Object[1];
                        decodeStringA(classCharOffset, classTableOffset, classLengthKey, classAddKey, classXorKey, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodCharOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1447250889;
                        int methodTableOffset = 1415784621 - TextUtils.indexOf("", "");
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int methodLengthKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 12;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        short methodAddKey = (short) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                        byte methodXorKey = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] methodName = new Object[1];
                        decodeStringA(methodCharOffset, methodTableOffset, methodLengthKey, methodAddKey, methodXorKey, methodName);
                        // The reflected no-argument static method must return a Long; any failure
                        // in this block becomes a bare RuntimeException at the catch.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        Class cacheClass = (Class) ReflectionCache.findClass((android.os.Process.myTid() >> 22)
                                + 12, (byte) KeyEvent.getModifierMetaStateMask() + 197,
                                (char) TextUtils.getOffsetBefore("", 0));
                        byte[] keys = encodedBytes;
                        byte first = (byte) -keys[9];
                        byte second = (byte) keys[0];
                        byte third = (byte) keys[14];
                        Object[] fieldName = new Object[1];
                        decodeStringB(first, second, third, fieldName);
                        // When the clock has not passed expiry, the cached Object[] is read and
                        // recomputation is skipped.
                        checkValues = (Object[]) cacheClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // A null context, or a null application context, ends the method quietly with no
                // recomputation and no comparison.
                if (applicationContext == null) {
                    return;
                }
                int contextValue;
                try {
                    Object[] args = {this};
                    // hourlyChartData[5] - 1 serves as length, value and index key for the class
                    // name, while the method name uses entry 5 itself for the value and index
                    // keys.
                    byte first = (byte) (hourlyChartData[5] - 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeStringD(first, second, (byte) second, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte third = (byte) (hourlyChartData[5] - 1);
                    byte fourth = (byte) hourlyChartData[5];
                    Object[] methodName = new Object[1];
                    decodeStringD(third, fourth, (byte) fourth, methodName);
                    contextValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    // The int passed here differs from the request class's, while the constructor
                    // cache entry is shared under the same key.
                    Object[] args = {-232335894};
                    Object cached = ReflectionCache.memberCache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.findClass(TextUtils.getOffsetBefore("", 0) + 16,
                                Color.argb(0, 0, 0, 0) + 180, (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.memberCache.put(694964191, cached);
                    }
                    keyObject = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = keyObject;
                    args[2] = 32;
                    args[1] = contextValue;
                    args[0] = applicationContext;
                    // Shared with the request class: whichever runs first caches the method, and
                    // the other reuses it without running its own lookup.
                    Object cached = ReflectionCache.memberCache.get(465804528);
                    if (cached == null) {
                        Class holderClass = (Class) ReflectionCache.findClass(12
                                - (android.os.Process.myTid() >> 22), 196 - Drawable.resolveOpacity(0, 0),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte first = (byte) encodedBytes[30];
                        byte second = (byte) encodedBytes[17];
                        Object[] methodName = new Object[1];
                        decodeStringB((byte) 27, first, second, methodName);
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.findClass(17 - TextUtils.indexOf("", "", 0),
                                291 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                (char) ((ViewConfiguration.getTouchSlop() >> 8) + 49338)));
                        ReflectionCache.memberCache.put(465804528, cached);
                    }
                    // The helper's result must be an Object[] whose elements 0 and 1 are int
                    // arrays, read in the comparison below.
                    checkValues = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long threadTime = SystemClock.currentThreadTimeMillis();
                // currentThreadTimeMillis is not negative, so the comparison with -1 gives 1 and
                // the first argument is 12.
                Class cacheClass = (Class) ReflectionCache.findClass((threadTime < -1L ? -1
                        : threadTime == -1L ? 0 : 1) + 11, (android.os.Process.myTid() >> 22) + 196,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                byte[] keys = encodedBytes;
                byte first = (byte) -keys[9];
                byte second = (byte) keys[0];
                byte third = (byte) keys[14];
                Object[] fieldName = new Object[1];
                decodeStringB(first, second, third, fieldName);
                // The pair is stored before the stamp, so a failure reading the clock below leaves
                // the old stamp and forces another recomputation next time.
                cacheClass.getField((String) fieldName[0]).set(null, checkValues);
                long now;
                try {
                    int classCharOffset = View.MeasureSpec.getSize(0) - 1447250892;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int classTableOffset = 1415784600 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int classLengthKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 4;
                    short classAddKey = (short) TextUtils.getCapsMode("", 0, 0);
                    byte classXorKey = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] className = new Object[1];
                    decodeStringA(classCharOffset, classTableOffset, classLengthKey, classAddKey, classXorKey, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodCharOffset = -1447250888 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int methodTableOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1415784621;
                    int methodLengthKey = -12 - (byte) KeyEvent.getModifierMetaStateMask();
                    short methodAddKey = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    byte methodXorKey = (byte) (TextUtils.lastIndexOf("", '0') + 1);
                    Object[] methodName = new Object[1];
                    decodeStringA(methodCharOffset, methodTableOffset, methodLengthKey, methodAddKey, methodXorKey, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedNow = now;
                int stampClassArg = 12 - TextUtils.indexOf("", "", 0);
                double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float maxVolume = AudioTrack.getMaxVolume();
                Class stampClass = (Class) ReflectionCache.findClass(stampClassArg,
                        196 - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                byte[] stampKeys = encodedBytes;
                byte stampFirst = (byte) stampKeys[17];
                byte stampSecond = (byte) stampKeys[5];
                Object[] stampFieldName = new Object[1];
                decodeStringB(stampFirst, (byte) stampFirst, stampSecond, stampFieldName);
                // Field.set unwraps the boxed Long when the stamp field is a primitive long.
                stampClass.getField((String) stampFieldName[0]).set(null, boxedNow);
            }
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            // A mismatch between the actual value (element 0) and the expected value (element 1)
            // builds a MismatchReporter, then throws with the actual value as message.
            if (actual != expected) {
                new MismatchReporter(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Any throwable from the steps above leaves through sneakyThrow unchanged, including
            // checked reflection exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * These three overrides only delegate to the superclass.
     */
    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the same throwable object, and the RuntimeException return type
        // lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
