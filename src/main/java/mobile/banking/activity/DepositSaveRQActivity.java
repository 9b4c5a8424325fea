/*
 * Collects a deposit number split across three MonitoringEditText fields and joins them with dots,
 * moving focus between fields as the user types, deletes or pastes. The fields report every edit,
 * key press and clip command to this activity, and afterTextChanged and onKey apply the same
 * length thresholds of 4 and 8 characters to decide when focus jumps. Copy and paste handle the
 * whole dotted number at once. When a base context is attached, it either reuses a pair of check
 * values that were stored recently or recomputes and stores them, and then fails if the two values
 * differ. Three static tables feed decoder helpers that build the class, field and method names
 * used for those reflective calls.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.view.MonitoringEditText;

import common.ClassResolver;
import o.ClipboardCopyTask;
import common.IndexHolder;
import common.MismatchReport;
import o.NoOpLogger;
import support.TextNormalizer;
import o.UiUtils;

/**
 * The same instance is registered on all three fields as key listener, text watcher and
 * clip-command listener, so the text-watcher and clip-command interfaces must come from
 * DepositSaveActivity's type hierarchy.
 */
public class DepositSaveRQActivity extends DepositSaveActivity implements View.OnKeyListener {
    /**
     * Read by decodeFieldName, and indexed directly in attachBaseContext at positions up to 40, so
     * it needs at least 41 entries whenever the check runs.
     */
    public static final byte[] encodedData = {};
    public static final int keyOffset;
    /**
     * Step table for decodeClassName; attachBaseContext also reads its entry 5 to derive seeds and
     * offsets.
     */
    private static byte[] encodedKey;
    public static final int seedOffset;
    /**
     * Source characters for decodeChars, which XORs each one before taking a slice.
     */
    private static char[] encodedChars;

    static {
        keyOffset = 172;
        encodedKey = new byte[]{};
        seedOffset = 182;
        encodedChars = new char[]{};
    }

    /**
     * Example: fields "1234", "12345678" and "9" give "1234.12345678.9"; onTextCopy builds the
     * same string.
     */
    @Override
    protected final String getFullNumber() {
        return editFirst.getText().toString() + "." + editSecond.getText().toString() + "." +
                editThird.getText().toString();
    }

    @Override
    protected final void setupViews() {
        // The layout must be set before the findViewById calls, because findViewById searches only
        // the inflated view hierarchy.
        this.setContentView(R.layout.activity_src_deposit_rq);

        this.editFirst = (MonitoringEditText) this.findViewById(R.id.destDepositNumber1);
        this.editSecond = (MonitoringEditText) this.findViewById(R.id.destDepositNumber2);
        this.editThird = (MonitoringEditText) this.findViewById(R.id.destDepositNumber3);

        // These registrations route every edit, clip command and key press on the three fields
        // into afterTextChanged, the onText* methods and onKey of this class.
        this.editFirst.addTextChangedListener(this);
        this.editSecond.addTextChangedListener(this);
        this.editThird.addTextChangedListener(this);

        this.editFirst.setOnClipCommandListener(this);
        this.editSecond.setOnClipCommandListener(this);
        this.editThird.setOnClipCommandListener(this);

        this.editFirst.setOnKeyListener(this);
        this.editSecond.setOnKeyListener(this);
        this.editThird.setOnKeyListener(this);
    }

    /**
     * Left empty, so a back-key callback does nothing here.
     */
    @Override
    public void onBackKey(View view) {
    }

    /**
     * Adds nothing to the superclass read; the lifecycle and context overrides below also only
     * delegate.
     */
    @Override
    protected final void read() {
        super.read();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    /**
     * Only afterTextChanged acts on edits; this callback and the next one do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    /**
     * Focus decides which field counts as edited, and s is used only for its length.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Edits made while none of the three fields has focus cause no focus change.
        if (this.editFirst.isFocused() || this.editSecond.isFocused() ||
                this.editThird.isFocused()) {
            // The first field advances at 4 or more characters and the second at 8 or more; the
            // third has no forward move.
            boolean forward = (this.editFirst.isFocused() && s.toString().length() > 3) ||
                    (this.editSecond.isFocused() && s.toString().length() > 7);
            // Emptying the third or second field moves back one field; emptying the first has no
            // earlier field to move to.
            boolean backward = s.toString().length() == 0;
            if (forward) {
                if (this.editFirst.isFocused()) {
                    this.editSecond.requestFocus();
                    // Putting the cursor at the end of the target field lets typing continue after
                    // its existing text.
                    this.editSecond.setSelection(this.editSecond.getText().toString().length());
                } else if (this.editSecond.isFocused()) {
                    this.editThird.requestFocus();
                    this.editThird.setSelection(this.editThird.getText().toString().length());
                }
            } else if (backward) {
                if (this.editThird.isFocused()) {
                    this.editSecond.requestFocus();
                    this.editSecond.setSelection(this.editSecond.getText().toString().length());
                } else if (this.editSecond.isFocused()) {
                    this.editFirst.requestFocus();
                    this.editFirst.setSelection(this.editFirst.getText().toString().length());
                }
            }
        }
    }

    @Override
    public void onTextCopy(View view) {
        // Same dotted format as getFullNumber.
        String extractedData = this.editFirst.getText().toString() + "." +
                this.editSecond.getText().toString() + "." +
                this.editThird.getText().toString();
        try {
            // The copy runs on the UI thread of GeneralActivity.currentActivity; if that reference
            // is null, the resulting NullPointerException is caught below.
            GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(extractedData, null));
        } catch (Exception e) {
            // Copy failures are swallowed, so the user action never throws out of this callback.
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Cut requests are ignored.
     */
    @Override
    public void onTextCut(View view) {

    }

    @Override
    public void onTextPaste(View view) {
        // Paste is handled only while one of the three fields has focus.
        boolean catchData = this.editFirst.isFocused() || this.editSecond.isFocused() ||
                this.editThird.isFocused();
        if (catchData) {
            String string = UiUtils.getClipboardText();
            string = TextNormalizer.normalize(string);
            // split takes a regex, so the dot is escaped. Trailing empty parts are dropped, so
            // "12.34." yields 2 parts and is rejected.
            String[] split = string.split("\\.");
            if (split.length == 3) {
                // Example: "1234.12345678.9" splits into 3 parts and becomes "1234123456789" for
                // the numeric test.
                string = string.replace(".", "");
                if (UiUtils.isNumeric(string)) {
                    // Detaching the watchers stops each setText from triggering the auto-advance
                    // logic in afterTextChanged while the fields are filled.
                    this.editFirst.removeTextChangedListener(this);
                    this.editSecond.removeTextChangedListener(this);
                    this.editThird.removeTextChangedListener(this);

                    this.editFirst.setText(split[0]);
                    this.editSecond.setText(split[1]);
                    this.editThird.setText(split[2]);

                    this.editFirst.addTextChangedListener(this);
                    this.editSecond.addTextChangedListener(this);
                    this.editThird.addTextChangedListener(this);

                    // After a paste, the cursor goes to the end of the last field.
                    this.editThird.requestFocus();
                    this.editThird.setSelection(this.editThird.getText().toString().length());
                }
            }
        }
    }

    /**
     * Works on ACTION_DOWN, before the key is applied, so moving focus here uses the field's
     * length before the keystroke.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (v != null && v instanceof MonitoringEditText && event.getAction() == KeyEvent.ACTION_DOWN) {
            MonitoringEditText monitoringEditText = (MonitoringEditText) v;
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Delete moves back either when the field is empty or when the cursor is at its
                // start, even if text follows the cursor.
                if (monitoringEditText.getText().toString().length() == 0 || monitoringEditText.getSelectionStart() == 0) {
                    if (monitoringEditText == this.editThird) {
                        this.editSecond.requestFocus();
                        this.editSecond.setSelection(this.editSecond.getText().toString().length());
                    } else if (monitoringEditText == this.editSecond) {
                        this.editFirst.requestFocus();
                        this.editFirst.setSelection(this.editFirst.getText().toString().length());
                    }
                }
            } else if (monitoringEditText.getSelectionStart() == monitoringEditText.getSelectionEnd()) {
                // Example: a fifth key press in a first field that holds 4 characters moves focus
                // to the second field. The lengths 4 and 8 match the thresholds in
                // afterTextChanged.
                if (monitoringEditText.getText().toString().length() == 4) {
                    if (monitoringEditText == this.editFirst) {
                        this.editSecond.requestFocus();
                        this.editSecond.setSelection(this.editSecond.getText().toString().length());
                    }
                } else if (monitoringEditText.getText().toString().length() == 8) {
                    if (monitoringEditText == this.editSecond) {
                        this.editThird.requestFocus();
                        this.editThird.setSelection(this.editThird.getText().toString().length());
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so normal key handling still takes place.
        return false;
    }

    // Builds a string from the running sums over encodedKey.
    private static void decodeClassName(int seed, int offset, int size, Object[] res) {
        // Example: seed 0, offset 1, size 1 give start index 4, length 13 and first value 105.
        // Each later byte adds encodedKey[index] + 2 to the running value.
        int index = 19 - (offset * 15);
        // size 5 gives length 1; size 6 gives -2, and new byte[-2] throws
        // NegativeArraySizeException.
        int length = 16 - (size * 3);
        int value = seed + 105;
        byte[] arr = encodedKey;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (arr == null) {
            int start = index;
            pos = 0;
            index++;
            value = value + start + 2;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same unsigned value.
                res[0] = new String(bytes, 0);
                return;
            }
            pos++;
            byte step = arr[index];
            index++;
            value = value + step + 2;
        }
    }

    // Builds a string from the running sums over encodedData.
    private static void decodeFieldName(byte offset, short seed, int size, Object[] res) {
        // Example: size 10 gives 8 bytes. The first value is seed + 82, and each later value adds
        // arr[index] - 2.
        int length = 28 - (size * 2);
        byte[] arr = encodedData;
        int index = offset + 4;
        int value = seed + 82;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int pos;
        if (arr == null) {
            value = last + value - 2;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            bytes[pos] = (byte) value;
            if (pos == last) {
                res[0] = new String(bytes, 0);
                return;
            }
            // index is advanced before the read, so the first table entry used is arr[offset + 5].
            index++;
            pos++;
            value = value + arr[index] - 2;
        }
    }

    // Decodes a slice of encodedChars: props holds offset, length, delta and rotation.
    private static void decodeChars(byte[] flags, int[] props, boolean reversed, Object[] res) {
        char c;
        IndexHolder counter = new IndexHolder();
        int offset = props[0];
        int length = props[1];
        int delta = props[2];
        // props must hold at least four entries; the slice runs from props[0] for props[1]
        // characters.
        int rotation = props[3];
        char[] encoded = encodedChars;
        if (encoded != null) {
            char[] decoded = new char[encoded.length];
            for (int j = 0; j < decoded.length; j++) {
                // Casting to char keeps only the low 16 bits of the XOR with the long constant.
                decoded[j] = (char) (encoded[j] ^ 0xb49e0666b27d149eL);
            }
            encoded = decoded;
        }
        char[] chars = new char[length];
        System.arraycopy(encoded, offset, chars, 0, length);
        if (flags != null) {
            char[] buffer = new char[length];
            c = 0;
            for (counter.index = 0; counter.index < length; counter.index++) {
                if (flags[counter.index] == 1) {
                    // Example: chars [3,5] with flags [1,0] give 3*2+1-0 = 7, then 5*2-7 = 3. Each
                    // output depends on the one before it.
                    buffer[counter.index] = (char) (chars[counter.index] * 2 + 1 - c);
                } else {
                    buffer[counter.index] = (char) (chars[counter.index] * 2 - c);
                }
                c = buffer[counter.index];
            }
            chars = buffer;
        }
        if (rotation > 0) {
            char[] buffer = new char[length];
            System.arraycopy(chars, 0, buffer, 0, length);
            // Rotates left by rotation: "abcde" with rotation 2 becomes "cdeab".
            System.arraycopy(buffer, 0, chars, length - rotation, rotation);
            System.arraycopy(buffer, rotation, chars, 0, length - rotation);
        }
        if (reversed) {
            char[] buffer = new char[length];
            for (counter.index = 0; counter.index < length; counter.index++) {
                buffer[counter.index] = chars[(length - counter.index) - 1];
            }
            chars = buffer;
        }
        if (delta > 0) {
            for (counter.index = 0; counter.index < length; counter.index++) {
                // props[2] is the same value as delta.
                chars[counter.index] = (char) (chars[counter.index] - props[2]);
            }
        }
        res[0] = new String(chars);
    }

    // Reuses the stored check values while they are fresh, otherwise recomputes and stores them,
    // then fails when the two values differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass is attached first, so the base context is in place before any check
            // logic runs or throws.
            super.attachBaseContext(context);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Breaking out of expired skips reuse and goes to recomputation; breaking out of
            // obtained skips recomputation and goes to the comparison.
            obtained: {
                expired: {
                    long expiry;
                    long now;
                    try {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // classIndex is 13 minus the sign of the zoom-controls timeout, so a
                        // positive timeout gives 12.
                        int classIndex = 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int classOffset = 196 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class stateClass = (Class) ClassResolver.findClass(classIndex, classOffset,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                        // These entries produce the same timestamp field name that is written
                        // after recomputation, from data[27] and data[17].
                        byte offset = (byte) encodedData[27];
                        byte seed = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(offset, seed, (byte) seed, fieldName);
                        long lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                        // A stored timestamp of -1 means there is nothing to reuse, so the values
                        // are recomputed.
                        if (lastCheck == -1L) {
                            break expired;
                        }
                        // Stored values stay valid for 2030 units of the clock read below after
                        // the last check.
                        expiry = lastCheck + 2030L;
                        byte[] classFlags = {};
                        int[] classProps = {};
                        Object[] className = new Object[1];
                        decodeChars(classFlags, classProps, true, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        byte[] methodFlags = {};
                        int[] methodProps = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodFlags, methodProps, false, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure here becomes a RuntimeException without message
                        // or cause.
                        throw new RuntimeException();
                    }
                    // Values are reused while the current reading is at or before the expiry.
                    if (expiry >= now) {
                        Class stateClass = (Class) ClassResolver.findClass(11
                                - android.os.Process.getGidForName(""), 196 - Color.alpha(0),
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte[] data = encodedData;
                        // The field name is derived as at valuesOffset below, so reuse reads the
                        // same field that recomputation writes.
                        byte offset = (byte) (data[40] + 1);
                        byte size = (byte) data[26];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(offset, (byte) (offset - 4), size, fieldName);
                        checkValues = (Object[]) stateClass.getField((String) fieldName[0]).get(null);
                        break obtained;
                    }
                }
                Context applicationContext;
                // With a null context, applicationContext is also null, and the method returns
                // without checking.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    // Both name lookups derive their seeds and offsets from encodedKey[5].
                    byte seed = (byte) -encodedKey[5];
                    byte offset = (byte) (seed - 1);
                    Object[] className = new Object[1];
                    decodeClassName(seed, offset, (byte) offset, className);
                    Class<?> checkerClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (encodedKey[5] + 1);
                    byte methodOffset = (byte) -encodedKey[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodSeed, methodOffset, (byte) (methodOffset - 1), methodName);
                    // The resolved static method receives this activity as its single Object
                    // argument and returns the int token.
                    token = (Integer) checkerClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps thrown exceptions in InvocationTargetException, so the
                    // cause is rethrown to surface the invoked code's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object key;
                try {
                    Object[] args = {-1122919279};
                    // The constructor is memoised in ClassResolver.cache under a fixed key, so the
                    // lookup runs only on the first call.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        constructor = ((Class) ClassResolver.findClass((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 17,
                                180 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (AndroidCharacter.getMirror('0') - 48))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    // The key object is built by passing the constant int to the resolved class's
                    // int constructor.
                    key = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order matches the looked-up signature: context, token, the int
                    // 32, then the key object.
                    Object[] args = new Object[4];
                    args[3] = key;
                    args[2] = 32;
                    args[1] = token;
                    args[0] = applicationContext;
                    // This method is also memoised in the shared cache, under its own key.
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class checkerClass = (Class) ClassResolver.findClass(-16777204 - Color.rgb(0, 0, 0),
                                (android.os.Process.myPid() >> 22) + 196,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte offset = (byte) -encodedData[2];
                        byte seed = (byte) encodedData[30];
                        byte size = (byte) encodedData[5];
                        Object[] methodName = new Object[1];
                        decodeFieldName(offset, seed, size, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.findClass(View.getDefaultSize(0, 0) + 17,
                                290 - ExpandableListView.getPackedPositionChild(0L),
                                (char) (49338 - (ViewConfiguration.getJumpTapTimeout() >> 16))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The static call returns the pair of check values that is compared at the
                    // end.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int stateClassIndex = 11 - ImageFormat.getBitsPerPixel(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class stateClass = (Class) ClassResolver.findClass(stateClassIndex,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 196,
                        (char) (-1 - MotionEvent.axisFromString("")));
                byte[] data = encodedData;
                byte valuesOffset = (byte) (data[40] + 1);
                byte valuesSize = (byte) data[26];
                Object[] valuesFieldName = new Object[1];
                decodeFieldName(valuesOffset, (byte) (valuesOffset - 4), valuesSize, valuesFieldName);
                // Storing the values here lets later attachments reuse them within the expiry
                // window.
                stateClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long now;
                try {
                    byte[] classFlags = {};
                    int[] classProps = {};
                    Object[] className = new Object[1];
                    decodeChars(classFlags, classProps, true, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    byte[] methodFlags = {};
                    int[] methodProps = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodFlags, methodProps, false, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The clock reading is boxed so that Field.set can store it.
                Long timestamp = now;
                int timeClassIndex = 11 - TextUtils.indexOf("", '0', 0);
                float length = PointF.length(0.0F, 0.0F);
                Class timeClass = (Class) ClassResolver.findClass(timeClassIndex,
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 196,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                byte[] timeData = encodedData;
                byte timeOffset = (byte) timeData[27];
                byte timeSeed = (byte) timeData[17];
                Object[] timeFieldName = new Object[1];
                // The same derivation as the timestamp read above, so the read and the write use
                // one field.
                decodeFieldName(timeOffset, timeSeed, (byte) timeSeed, timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // checkValues[0] and checkValues[1] must each be an int[] with at least one element;
            // otherwise the ClassCastException or index error reaches the outer catch.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // A MismatchReport is built with both values and 2 before the exception is raised;
                // the exception message is the actual value.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Everything, including the RuntimeExceptions above, is rethrown unchanged instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is, and
        // checked exceptions escape without being declared.
        throw (T) thrown;
    }

}
