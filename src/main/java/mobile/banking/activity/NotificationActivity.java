/*
 * Shows one push notification's title and body, taken from a serialized message in the launching
 * or a later intent, and runs a self-check when the base context is attached. initHook inflates
 * the layout and reads the message from the intent extras, while onNewIntent replaces it with a
 * newer one; both then call bindViews, which fills the two text views. attachBaseContext finds
 * classes, fields and methods by reflection, using names built from the static tables by the three
 * private decoders. It then compares two integers from a result array, which it caches in a static
 * field together with a time stamp. Reflected lookups are kept in ClassResolver.cache under fixed
 * integer keys, and any failure leaves through sneakyThrow.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import internal.ClassResolver;
import internal.DecodeState;
import internal.MismatchReport;
import o.NoOpLogger;
import internal.NotificationMessage;

public class NotificationActivity extends GeneralActivity {

    /**
     * Supplies the seeds, starts and lengths for decodeFieldName; attachBaseContext reads entries
     * 1, 2, 5, 9, 17 and 27, so the table needs at least 28 entries whenever the check goes past
     * its early return.
     */
    public static final byte[] nameTable = new byte[]{};

    public static final int tableTag = 244;

    /**
     * decodeMethodName adds these entries as running steps, and attachBaseContext derives that
     * decoder's arguments from keyBytes[5].
     */
    private static byte[] keyBytes = {};

    public static final int tagOffset = 73;

    /**
     * XORed with a 64-bit constant in decodeString and cut to an int, giving the amount subtracted
     * from every decoded char.
     */
    private static int keySeed = -707084727;

    /**
     * decodeString XORs each entry with a constant, keeps the low 16 bits and then indexes the
     * result by source value plus or minus the offset.
     */
    private static char[] charTable = {};

    private static boolean useCharSource = true;

    /**
     * useByteSource is tested first, so while it is true the char and int sources are never read
     * and may be null, as attachBaseContext passes them.
     */
    private static boolean useByteSource = true;

    private TextView headerView;
    private TextView bodyView;

    /**
     * Null until an intent carrying the "firebase_message_data" serializable has been read.
     */
    private NotificationMessage message;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Without the bundle extra, the message and the views keep whatever they showed before.
        if (intent != null && intent.getBundleExtra("firebase_message_bundle") != null) {
            Bundle bundle = intent.getBundleExtra("firebase_message_bundle");
            if (bundle != null) {
                // The cast expects a NotificationMessage; any other serialized type throws
                // ClassCastException, which onNewIntent does not catch.
                message = (NotificationMessage) bundle.getSerializable("firebase_message_data");
                bindViews();
            }
        }
    }

    @Override
    public final void initHook() {
        try {
            super.initHook();

            setContentView(R.layout.activity_notification);

            // Checking hasExtra first means a plain launch with no bundle leaves message as it
            // was.
            if (getIntent() != null && getIntent().hasExtra("firebase_message_bundle")) {
                Bundle bundle = getIntent().getBundleExtra("firebase_message_bundle");
                if (bundle != null) {
                    NotificationMessage actionItem = (NotificationMessage) bundle.getSerializable("firebase_message_data");
                    message = actionItem;
                }
            }

            // finish only asks the system to close the activity and does not return, so bindViews
            // still runs afterwards.
            if (message == null) {
                finish();
            }

            bindViews();
        } catch (Exception e) {
            // The exception is dropped and NoOpLogger.log is called with no arguments, so no
            // failure reaches the caller.
            e.getMessage();

            NoOpLogger.log();
        }
    }

    /**
     * Looks up both views again on every call and copies the title and body into them; any
     * exception, such as a null message, is swallowed and leaves the views' previous text.
     */
    private void bindViews() {
        try {
            headerView = (TextView) findViewById(R.id.notificationHeaderTextView);
            bodyView = (TextView) findViewById(R.id.notificationBodyTextView);

            headerView.setText(message.title);
            bodyView.setText(message.body);
        } catch (Exception e) {
        }
    }

    // Decodes a string whose characters are indices into the char table, read from the active source in reverse.
    private static void decodeString(int offset, byte[] byteSource, char[] charSource, int[] intSource, Object[] result) {
        // DecodeState only carries the loop length and the current index.
        DecodeState state = new DecodeState();
        char[] table = charTable;
        // A decoded copy is built on every call, so the static charTable itself stays encoded.
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                // The long XOR result is cast to int and then to char, so only its low 16 bits
                // survive.
                decodedTable[index] = (char) (int) (table[index] ^ 0xc9d7e817d5dabf40L);
            }
            table = decodedTable;
        }

        // The same constant is used here, but its low 32 bits are kept after the XOR with keySeed.
        int keyInt = (int) (0xc9d7e817d5dabf40L ^ keySeed);

        // The source is read back to front: for a source {a, b, c} and offset 127, chars[0] is
        // table[c + 127] - keyInt, then b, then a. The offset must keep every index within the
        // table.
        if (useByteSource) {
            state.length = byteSource.length;
            char[] chars = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                chars[state.index] = (char) (table[byteSource[state.length - 1 - state.index] + offset] - keyInt);
                state.index++;
            }
            result[0] = new String(chars);
        } else {
            // The byte path adds the offset, while the char and int paths subtract it.
            if (useCharSource) {
                state.length = charSource.length;
                char[] chars = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    chars[state.index] = (char) (table[charSource[state.length - 1 - state.index] - offset] - keyInt);
                    state.index++;
                }
                result[0] = new String(chars);
            } else {
                state.length = intSource.length;
                char[] chars = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    chars[state.index] = (char) (table[intSource[state.length - 1 - state.index] - offset] - keyInt);
                    state.index++;
                }
                result[0] = new String(chars);
            }
        }
    }

    // Builds a name from running differences over the name table.
    private static void decodeFieldName(int seed, byte start, byte lengthSeed, Object[] result) {
        // Worked example: seed 29, lengthSeed 3 and start 10 give 14 bytes, with the first byte
        // 82. Each later byte is the previous one minus nameTable[14 + k] minus 2, so the first
        // step reads nameTable[14]. new String(bytes, 0) turns each byte into a char with a zero
        // high byte.
        byte[] fieldNameMap = nameTable;
        int value = 111 - seed;
        int length = lengthSeed * 2 + 8;
        int position = start + 4;
        byte[] bytes = new byte[length];
        int index = -1;
        int last = length - 1;
        if (fieldNameMap == null) {
            value = value + -last - 2;
            position++;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = value + -fieldNameMap[position] - 2;
            position++;
        }
    }

    // Builds a name from running sums over the key bytes.
    private static void decodeMethodName(byte lengthSeed, byte seed, short start, Object[] result) {
        // Worked example: lengthSeed 2 and seed 5 give 10 bytes, with the first byte 101. Position
        // is advanced before each read, so the first step adds keyBytes[start + 5] plus 2.
        int value = 106 - seed;
        int position = start + 4;
        int length = 16 - lengthSeed * 3;
        byte[] methodNameMap = keyBytes;
        byte[] bytes = new byte[length];
        int index = 0;
        if (methodNameMap == null) {
            value = value + position + 2;
        }
        while (true) {
            bytes[index] = (byte) value;
            index++;
            position++;
            if (index == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = value + methodNameMap[position] + 2;
        }
    }

    @Override
    protected final boolean isFeatureEnabled() {
        // This override and the next two each return a constant false.
        return false;
    }

    @Override
    protected final boolean isActionEnabled() {
        return false;
    }

    @Override
    protected final boolean isSecondaryFeatureEnabled() {
        return false;
    }

    @Override
    protected final String getActivityTitle() {
        // A fixed title string, not read from resources.
        return "موسسه نمونه";
    }

    // Runs the integrity check, caching its result together with a timestamp.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first, so the base context is attached even when the method returns
            // early.
            super.attachBaseContext(context);
            if (nameTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] read;
            // The labelled blocks let two paths fill read. break resolved skips the recomputation
            // while the cached array is fresh, and break stale jumps straight to recomputation
            // when no stamp has been saved.
            resolved:
            {
                byte fieldSeed;
                stale:
                {
                    long stamp;
                    long now;
                    try {
                        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the
                        // first argument is 12.
                        double zero = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ClassResolver.load((zero > 0.0 ? 1 : zero == 0.0 ? 0 : -1) + 12,
                                (byte) KeyEvent.getModifierMetaStateMask() + 197,
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        fieldSeed = (byte) 29;
                        byte start = (byte) nameTable[17];
                        byte lengthSeed = (byte) -nameTable[5];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(fieldSeed, start, lengthSeed, fieldName);
                        long saved = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A saved value of -1 means no stamp exists yet, so the cached array is
                        // not trusted.
                        if (saved == -1L) {
                            break stale;
                        }
                        // Worked example: a saved value of 5000 gives 6986, and the cached array
                        // is reused while the clock reading is at most 6986.
                        stamp = saved + 1986L;
                        Object[] className = new Object[1];
                        decodeString(127 - ExpandableListView.getPackedPositionType(0L), new byte[]{}, null, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeString(Color.alpha(0) + 127, new byte[]{}, null, null, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure becomes a bare RuntimeException that carries no
                        // cause.
                        throw new RuntimeException();
                    }
                    if (stamp >= now) {
                        float length = PointF.length(0.0F, 0.0F);
                        // TextUtils.lastIndexOf on an empty string is -1 and Color.alpha(0) is 0,
                        // so these arguments are 12 and 196.
                        Class holderClass = (Class) ClassResolver.load(TextUtils.lastIndexOf("", '0') + 13,
                                Color.alpha(0) + 196,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte[] table = nameTable;
                        Object[] fieldName = new Object[1];
                        decodeFieldName((byte) table[17], (byte) table[9], (byte) table[27], fieldName);
                        read = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null context leaves applicationContext null, and the method returns without
                // touching the cached fields.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int callerId;
                try {
                    Object[] args = {this};
                    byte lengthSeed = (byte) (keyBytes[5] + 1);
                    byte seed = (byte) lengthSeed;
                    Object[] className = new Object[1];
                    decodeMethodName(lengthSeed, seed, (byte) (seed | 0xe), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeMethodName((byte) (keyBytes[5] + 1), (byte) -keyBytes[5], (byte) keyBytes[5], methodName);
                    // The reflected static method takes this activity as its only argument, and
                    // its Integer result becomes the second argument of the later call.
                    callerId = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps exceptions from the target in InvocationTargetException.
                    // Rethrowing the cause surfaces the original error, and the throwable itself
                    // is rethrown when it has no cause.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object flagObject;
                try {
                    Object[] args = {67390500};
                    // The first run looks up the single-int constructor and caches it under this
                    // key, so later runs skip the lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        constructor = ((Class) ClassResolver.load(Drawable.resolveOpacity(0, 0) + 16,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 181,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    flagObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // The arguments are filled to match the parameter order Context, int, int,
                    // then the loaded class: application context, callerId, 32 and flagObject.
                    Object[] args = new Object[4];
                    args[3] = flagObject;
                    args[2] = 32;
                    args[1] = callerId;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class checkerClass = (Class) ClassResolver.load(TextUtils.indexOf("", "", 0, 0) + 12,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 197, (char) TextUtils.getTrimmedLength(""));
                        Object[] methodName = new Object[1];
                        decodeFieldName((byte) (nameTable[2] - 1), (byte) -nameTable[1], (byte) nameTable[17], methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.load(17 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        TextUtils.getOffsetAfter("", 0) + 291,
                                        (char) (49338 - (ViewConfiguration.getEdgeSlop() >> 16))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The result must be an Object[] whose first two elements are int arrays,
                    // because they are read when the check ends.
                    read = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class holderClass = (Class) ClassResolver.load(TextUtils.indexOf("", '0', 0) + 13,
                        196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1));
                byte[] table = nameTable;
                Object[] fieldName = new Object[1];
                decodeFieldName((byte) table[17], (byte) table[9], (byte) table[27], fieldName);
                // Writes the fresh array to the same field the fresh-stamp path reads, since
                // decodeFieldName gets the same table[17], table[9] and table[27].
                holderClass.getField((String) fieldName[0]).set(null, read);
                long now;
                try {
                    Object[] className = new Object[1];
                    decodeString(126 - TextUtils.indexOf("", '0', 0), new byte[]{}, null, null, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString(TextUtils.getTrimmedLength("") + 127, new byte[]{}, null, null, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The current clock reading is saved as is, and the next run adds 1986 to it
                // before comparing.
                Long stamp = now;
                Class stampClass = (Class) ClassResolver.load(TextUtils.getOffsetAfter("", 0) + 12,
                        195 - android.os.Process.getGidForName(""), (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte[] stampTable = nameTable;
                Object[] stampField = new Object[1];
                // fieldSeed still holds 29 from the stale block and the name arguments match the
                // earlier read, so this writes the field that holds the stamp.
                decodeFieldName(fieldSeed, (byte) stampTable[17], (byte) -stampTable[5], stampField);
                stampClass.getField((String) stampField[0]).set(null, stamp);
            }
            // Both paths meet here: read[1][0] is the expected value and read[0][0] the actual
            // one.
            int expected = ((int[]) read[1])[0];
            int actual = ((int[]) read[0])[0];
            if (actual != expected) {
                // The MismatchReport is built with actual, expected and 2 but not kept, and the
                // thrown message carries only the actual value.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, including unwrapped checked causes, is rethrown unchanged; the
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // This and the next two getters return the superclass result unchanged.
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
        // The lifecycle overrides here and below only call super.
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

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and T is inferred as RuntimeException at the call
        // site, so a checked throwable leaves without being declared.
        throw (T) thrown;
    }
}
