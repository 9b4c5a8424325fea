/*
 * Shows a deposit's number and lets the user edit its alias, then writes the new alias to the
 * pending registry, its pending map and the deposit store before closing with RESULT_OK. setupForm
 * reads the Deposit from the launching intent and fills the two views, and onValidationPassed
 * reads the edited text back to decide whether to add, update or remove the pending entry.
 * attachBaseContext separately runs a value comparison through reflection. It reuses values held
 * in static fields of a loaded class while a stored stamp is recent enough, and recomputes them
 * otherwise. The private helpers build the class, method and field names it needs from the static
 * tables at the bottom.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;

import util.BlockCipherState;
import support.DepositLookup;
import support.DepositRegistry;
import common.DatabaseManager;
import common.RecordTable;
import o.NoOpLogger;
import support.PendingDeposit;
import support.ReflectionHelper;
import support.ValueCheck;

public class DepositAliasActivity extends GeneralActivity {
    /**
     * The deposit passed in by the caller; setupForm fills the views from it, and
     * onValidationPassed changes its alias and saves it.
     */
    private Deposit deposit;
    private EditText aliasEdit;
    private TextView numberView;

    @Override
    protected final void setupForm() {
        setContentView(R.layout.activity_deposit_alias);
        Intent params = getIntent();
        if (params != null) {
            Bundle extras = params.getExtras();
            if (extras != null) {
                // Only the "deposit" extra is read, and the views below are filled from it, so
                // callers must put a Deposit under that key.
                if(extras.containsKey("deposit"))
                    deposit = (Deposit) extras.get("deposit");
            }
        }
        // actionButton is a field inherited from GeneralActivity, assigned here to the save
        // button.
        actionButton = (Button) findViewById(R.id.saveDeposit);

        numberView = (TextView) findViewById(R.id.depositNumberTextView);
        // String.valueOf renders the number whether getNumber returns a primitive or an object.
        numberView.setText(String.valueOf(deposit.getNumber()));

        aliasEdit = (EditText) findViewById(R.id.depositNameEditText);
        // A null alias and the literal text "null" both show as an empty box, so a stored "null"
        // is not offered back to the user as a name.
        aliasEdit.setText(deposit.getAlias() != null && !deposit.getAlias().equals("null") ? deposit.getAlias() : "");
    }

    @Override
    protected final void initForm() {
        super.initForm();
    }

    @Override
    protected final String getActivityTitle()
    {
        return "\u0646\u0627\u0645 \u0645\u0633\u062a\u0639\u0627\u0631";
    }

    @Override
    public final void onValidationPassed() {
        try {
            // Leading and trailing spaces are trimmed, then each comma becomes a space, so " a,b "
            // is stored as "a b".
            String relName1 = aliasEdit.getText().toString().trim();
            if (relName1 != null)
                relName1 = relName1.replace(",", " ");
            // Whether a pending entry exists for this number, together with whether the text is
            // empty, picks one of four cases. With no entry, non-empty text adds a new entry and
            // empty text does nothing here. With an entry, non-empty text updates its alias and
            // empty text removes it from the deposit store.
            final PendingDeposit newAlias = DepositLookup.findByNumber(deposit.getNumber());
            if (newAlias == null) {
                if (relName1.length() > 0) {
                    PendingDeposit newProcess = new PendingDeposit();
                    newProcess.alias = relName1;
                    newProcess.number = deposit.getNumber();
                    DepositRegistry.register(newProcess);
                }
            } else {
                if (relName1.length() > 0) {
                    newAlias.alias = relName1;
                    DepositRegistry.register(newAlias);
                } else {
                    // unregister needs the deposit store, so the shared DatabaseManager is created
                    // on first use here.
                    if (DatabaseManager.instance == null) {
                        DatabaseManager.instance = new DatabaseManager();
                    }
                    DepositRegistry.unregister(newAlias, DatabaseManager.instance.depositStore);
                }
            }
            // A deposit held in the pending map under the same number gets the same alias,
            // including an empty one, so it matches what is saved below.
            if (DepositRegistry.pendingMap() != null &&
                    DepositRegistry.pendingMap().containsKey(deposit.getNumber())) {
                Deposit depositEx = DepositRegistry.pendingMap().get(deposit.getNumber());
                depositEx.setAlias(relName1);
            }
            // Repeated because the creation above only runs on the removal branch.
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            RecordTable secureList = DatabaseManager.instance.depositStore;
            // The passed deposit is saved with the new alias after whichever registry case ran
            // above.
            deposit.setAlias(relName1);
            secureList.save(deposit);
            setResult(RESULT_OK);
            // resultSaved is static, so once a save succeeds it stays true for later instances in
            // the process; nothing in this class sets it back to false.
            resultSaved = true;
            finish();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the soft keyboard each time the screen resumes, so the alias field can be typed
        // into at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    // Integrity check: compares two values obtained through reflection and aborts on mismatch
    @Override
    public void attachBaseContext(Context context) {
        // The outer try hands every Throwable to sneakyThrow, so checked exceptions from the
        // reflective calls leave this method without being wrapped.
        try {
            super.attachBaseContext(context);
            if (cipherBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Two labeled blocks pick the path. Breaking out of verify skips the recompute code
            // and goes straight to the comparison. Breaking out of refresh, or falling through it,
            // runs the recompute code that follows it.
            verify: {
                refresh: {
                    long limit;
                    long currentValue;
                    try {
                        int classNameLength = 12 - TextUtils.indexOf("", "");
                        int classNameOffset = (android.os.Process.myTid() >> 22) + 196;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionHelper.loadClass(classNameLength, classNameOffset,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        // The stamp field name is decoded from cipherBytes, with entry 17 serving
                        // as start, length seed and offset alike; the same name is used later to
                        // write the new stamp.
                        byte nameStart = (byte) cipherBytes[17];
                        byte nameLength = (byte) nameStart;
                        Object[] fieldName = new Object[1];
                        decodeCipherName(nameStart, nameLength, (byte) nameLength, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored stamp of -1 forces the recompute path.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // Example: a stamp of 1000 gives a limit of 2983. A current value of 2500
                        // reuses the stored values, while 3000 exceeds the limit and triggers a
                        // recompute.
                        limit = storedValue + 1983L;
                        int targetClassLength = 22 - Color.alpha(0);
                        int[] targetClassData = {};
                        Object[] targetClassName = new Object[1];
                        decipher(targetClassLength, targetClassData, targetClassName);
                        Class<?> targetClass = Class.forName((String) targetClassName[0]);
                        int targetMethodLength = 15 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int[] targetMethodData = {};
                        Object[] targetMethodName = new Object[1];
                        decipher(targetMethodLength, targetMethodData, targetMethodName);
                        // The current value comes from a static no-argument method whose class and
                        // method names are built by decipher; any failure in this block becomes a
                        // bare RuntimeException.
                        currentValue = ((Long) targetClass.getDeclaredMethod((String) targetMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= currentValue) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(11
                                - TextUtils.lastIndexOf("", '0', 0),
                                196 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte[] nameBytes = cipherBytes;
                        byte nameLength = (byte) nameBytes[26];
                        byte nameOffset = (byte) -nameBytes[9];
                        Object[] fieldName = new Object[1];
                        decodeCipherName((byte) 29, nameLength, nameOffset, fieldName);
                        // The previously stored array is read from a field whose name is decoded
                        // with the same three arguments as the write further down, so reads and
                        // writes hit the same field.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // Without a context, or when it yields no application context, the method returns
                // without comparing anything.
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
                    Object[] args = {this};
                    byte classOffset = (byte) (cipherKeyBytes[8] + 1);
                    byte classLength = (byte) (cipherKeyBytes[5] - 1);
                    Object[] className = new Object[1];
                    decodeKeyName(classOffset, classLength, (byte) classLength, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) -cipherKeyBytes[5];
                    byte methodStart = (byte) cipherKeyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeKeyName(methodOffset, (byte) (methodOffset + 1), methodStart, methodName);
                    // checkId comes from a static method taking one Object, called with this
                    // activity; its class and method names are decoded from cipherKeyBytes.
                    checkId = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Rethrowing the cause unwraps InvocationTargetException, so the error raised
                    // inside the invoked code propagates rather than the reflection wrapper; the
                    // same pattern is used in the next two blocks.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object token;
                try {
                    Object[] args = {-645061769};
                    // The constructor is looked up once and kept in ReflectionHelper.cache under a
                    // fixed key, so later calls skip the class load and lookup; the method below
                    // is cached the same way.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.loadClass(View.MeasureSpec.getMode(0) + 16,
                                Color.rgb(0, 0, 0) + 16777396, (char) View.MeasureSpec.getMode(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    token = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments follow the parameter order of the looked-up method: a Context,
                    // two ints, then the token, whose parameter type is a class loaded through
                    // ReflectionHelper.
                    Object[] args = new Object[4];
                    args[3] = token;
                    args[2] = 32;
                    args[1] = checkId;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        Class targetClass = (Class) ReflectionHelper.loadClass(11
                                - MotionEvent.axisFromString(""), TextUtils.lastIndexOf("", '0', 0) + 197,
                                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte nameStart = (byte) cipherBytes[30];
                        byte nameLength = (byte) cipherBytes[5];
                        Object[] methodName = new Object[1];
                        decodeCipherName(nameStart, nameLength, (byte) (nameLength | 0x11), methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(65
                                - AndroidCharacter.getMirror('0'), 291 - Color.blue(0), (char) (49338 - Color.red(0))));
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The returned array becomes checkValues; the comparison at the end reads only
                    // the int arrays at positions 0 and 1.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                Class holderClass = (Class) ReflectionHelper.loadClass(13
                        - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), 196 - Drawable.resolveOpacity(0, 0),
                        (char) ExpandableListView.getPackedPositionGroup(0L));
                byte[] nameBytes = cipherBytes;
                byte nameLength = (byte) nameBytes[26];
                byte nameOffset = (byte) -nameBytes[9];
                Object[] fieldName = new Object[1];
                decodeCipherName((byte) 29, nameLength, nameOffset, fieldName);
                // Storing the fresh array in the holder field lets the next call within the window
                // reuse it instead of recomputing.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    int targetClassLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 22;
                    int[] targetClassData = {};
                    Object[] targetClassName = new Object[1];
                    decipher(targetClassLength, targetClassData, targetClassName);
                    Class<?> targetClass = Class.forName((String) targetClassName[0]);
                    int targetMethodLength = 15 - View.resolveSizeAndState(0, 0, 0);
                    int[] targetMethodData = {};
                    Object[] targetMethodName = new Object[1];
                    decipher(targetMethodLength, targetMethodData, targetMethodName);
                    currentValue = ((Long) targetClass.getDeclaredMethod((String) targetMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The fresh current value is written back as the stamp, so the 1983 window is
                // measured from this recompute.
                Long boxedValue = currentValue;
                Class stampClass = (Class) ReflectionHelper.loadClass(KeyEvent.normalizeMetaState(0) + 12,
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 196, (char) View.getDefaultSize(0, 0));
                byte stampStart = (byte) cipherBytes[17];
                byte stampLength = (byte) stampStart;
                Object[] stampName = new Object[1];
                decodeCipherName(stampStart, stampLength, (byte) stampLength, stampName);
                stampClass.getField((String) stampName[0]).set(null, boxedValue);
            }
            // Only the first element of each int array is compared, so checkValues must hold at
            // least two int arrays. On a mismatch a ValueCheck is built with both values and 2,
            // and the thrown message carries the actual value.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new ValueCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the compiler treat
            // this line as ending the method.
            throw sneakyThrow(thrown);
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

    public static boolean resultSaved = false;

    public static final int cipherSeed = 211;

    public static final int cipherOffset = 22;
    /**
     * The table read by decodeCipherName and by the length test at the start of attachBaseContext.
     */
    public static final byte[] cipherBytes = {};
    private static byte[] cipherKeyBytes;
    /**
     * Subkeys for decipher, stored masked and unmasked on each call.
     */
    private static int[] blockKeys;

    // Decodes a block-ciphered string of the given length into result[0]
    private static void decipher(int length, int[] data, Object[] result) {
        // Each pair of ints in data is one 64-bit block that yields four chars, and the string is
        // cut to length. data therefore needs an even count of at least length / 2, rounded up to
        // even.
        BlockCipherState cipherState = new BlockCipherState();
        char[] block = new char[4];
        char[] output = new char[data.length * 2];
        int[] keys = DepositAliasActivity.blockKeys;
        if (keys != null) {
            int keyCount = keys.length;
            int[] unmaskedKeys = new int[keyCount];
            for (int k = 0; k < keyCount; k++) {
                // XOR with a long and a cast back to int keeps only the low 32 bits, so each key
                // is unmasked with the lower half of the constant.
                unmaskedKeys[k] = (int) (keys[k] ^ 0x29bdbeec9374ea12L);
            }
            keys = unmaskedKeys;
        }
        int keyCount = keys.length;
        // roundKeys is a separate unmasked copy of the same subkeys and is the only array passed
        // to reverseKeys.
        int[] roundKeys = new int[keyCount];
        int[] sourceKeys = DepositAliasActivity.blockKeys;
        if (sourceKeys != null) {
            int sourceCount = sourceKeys.length;
            int[] unmaskedKeys = new int[sourceCount];
            for (int k = 0; k < sourceCount; k++) {
                unmaskedKeys[k] = (int) (sourceKeys[k] ^ 0x29bdbeec9374ea12L);
            }
            sourceKeys = unmaskedKeys;
        }
        System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
        cipherState.index = 0;
        while (cipherState.index < data.length) {
            block[0] = (char) (data[cipherState.index] >> 16);
            block[1] = (char) data[cipherState.index];
            block[2] = (char) (data[cipherState.index + 1] >> 16);
            block[3] = (char) data[cipherState.index + 1];
            cipherState.left = (block[0] << 16) + block[1];
            cipherState.right = (block[2] << 16) + block[3];
            // reverseKeys is called once before and once after each block, so every block starts
            // from the same key order.
            BlockCipherState.reverseKeys(roundKeys);
            // Each of the sixteen rounds XORs the left half with a round key, mixes the feistel
            // output of the left half into the right half, and then swaps the halves.
            for (int round = 0; round < 16; round++) {
                cipherState.left ^= roundKeys[round];
                cipherState.right = BlockCipherState.feistel(cipherState.left)
                        ^ cipherState.right;
                int left = cipherState.left;
                cipherState.left = cipherState.right;
                cipherState.right = left;
            }
            // This swap undoes the last round's swap, and subkeys 16 and 17 are applied
            // afterwards, so roundKeys needs at least 18 entries.
            int left = cipherState.left;
            cipherState.left = cipherState.right;
            cipherState.right = left;
            cipherState.right ^= roundKeys[16];
            cipherState.left ^= roundKeys[17];
            int finalLeft = cipherState.left;
            int finalRight = cipherState.right;
            block[0] = (char) (cipherState.left >>> 16);
            block[1] = (char) cipherState.left;
            block[2] = (char) (cipherState.right >>> 16);
            block[3] = (char) cipherState.right;
            BlockCipherState.reverseKeys(roundKeys);
            // Chars are written at twice the int index, so ints i and i + 1 fill chars 2i to 2i +
            // 3.
            output[cipherState.index * 2] = block[0];
            output[cipherState.index * 2 + 1] = block[1];
            output[cipherState.index * 2 + 2] = block[2];
            output[cipherState.index * 2 + 3] = block[3];
            cipherState.index += 2;
        }
        result[0] = new String(output, 0, length);
    }

    // Builds a name from cipherBytes by running differences into result[0]
    private static void decodeCipherName(short start, byte lengthSeed, byte offset, Object[] result) {
        // The first char is start + 82, and each later one adds the next table byte minus 2,
        // reading from offset + 4 on. The length is 28 - 2 * lengthSeed, so a seed of 12 gives
        // four chars, and lengthSeed must stay below 14 to give at least one.
        int index = offset + 4;
        byte[] source = cipherBytes;
        int value = start + 82;
        int length = 28 - lengthSeed * 2;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            index++;
            value = last + value - 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            // The byte cast keeps the low 8 bits, and the String(byte[], int) constructor with
            // hibyte 0 turns each byte b into the char b & 0xff.
            output[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value = value + delta - 2;
            position = next;
        }
    }

    // Builds a name from cipherKeyBytes by running differences into result[0]
    private static void decodeKeyName(int offset, byte lengthSeed, short start, Object[] result) {
        // The first char is 106 - start, and each later one subtracts the next cipherKeyBytes
        // entry and adds 2. The index is bumped before every write, so the first difference is
        // read from offset + 5. The length is 16 - 4 * lengthSeed, so a seed of 3 gives four
        // chars.
        int value = 106 - start;
        int index = offset + 4;
        byte[] source = DepositAliasActivity.cipherKeyBytes;
        int length = 16 - lengthSeed * 4;
        byte[] output = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = last - index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            output[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                result[0] = new String(output, 0);
                return;
            }
            value = value - source[index] + 2;
            position = next;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown without a
     * throws clause. The RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Both tables are assigned only here, so each starts empty when the class loads.
        cipherKeyBytes = new byte[]{};
        blockKeys = new int[]{};
    }
}
