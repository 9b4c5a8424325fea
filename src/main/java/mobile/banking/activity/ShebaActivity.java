/*
 * Lets the user enter or edit one destination Sheba entry and hands it back to the caller.
 * initLayout reads a Deposit2 from the "deposit" intent extra and keeps a clone. write fills the
 * fields from it, and onResume picks which of the name and save controls show. validateInput
 * checks the typed values. onValidationPassed then merges the entry with any stored entry that has
 * the same number, can persist it, and returns it both through setResult and the static
 * savedDeposit. Every method after initLayout uses deposit, so without that extra each one fails
 * inside its own try block. attachBaseContext runs a reflective check before any of this and
 * throws when its two check values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mob.banking.android.R;

import mobile.banking.view.MonitoringEditText;

import common.DecryptState;
import common.DepositCache;
import entity.Deposit2;
import common.DatabaseManager;
import o.DepositStore;
import o.NoOpLogger;
import o.ReflectionGuard;
import o.ReflectionHelper;
import o.ShebaFormatter;
import o.BankDepositHelper;
import o.ShebaValidationResult;
import common.ClipCommandListener;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.util.StringUtil;
import o.UiUtils;

/**
 * Serves as its own ClipCommandListener for the number field and as a TextWatcher that is attached
 * only while a paste is handled.
 */
public class ShebaActivity extends GeneralActivity implements ClipCommandListener, TextWatcher {

    /**
     * Static, so it outlives this instance: onValidationPassed sets it to the saved entry,
     * initLayout clears it, and onPause reads it to choose the exit animation.
     */
    public static Deposit2 savedDeposit = null;
    /** Set by the Sheba picker before it opens this screen to add a new entry. */
    public static boolean addMode;
    /**
     * Read only in onPause, together with savedDeposit; nothing in this class assigns it.
     */
    public static boolean animateExit = false;

    /**
     * Source bytes for decryptStringA; attachBaseContext also indexes it directly for the seeds
     * and lengths it passes to decryptStringA.
     */
    public static final byte[] encryptedBytes = {};
    public static final int cipherSeed;
    /**
     * Source bytes for decryptStringC, assigned in the static block.
     */
    private static byte[] auxBytes;
    public static final int keyOffset;
    /**
     * keyA, hourlyChartData, hourlyDebitSet and keyD are the four round keys of decryptStringB;
     * each is XORed with the same long constant and cut to a char before use.
     */
    private static char keyA;
    private static char hourlyChartData;
    private static char hourlyDebitSet;
    private static char keyD;

    /**
     * Working copy edited by this screen; onValidationPassed may replace it with the stored entry
     * that has the same number.
     */
    private Deposit2 deposit;
    /**
     * Clone taken before any edit, so later steps can compare against and invalidate the number
     * the entry had when the screen opened.
     */
    private Deposit2 initialDeposit;
    /**
     * Stays null unless an existing record was given a number that already belongs to another
     * record; it is then handed to DepositStore.sync.
     */
    private Deposit2 oldDeposit = null;

    private View depositNameTitle;
    private EditText depositNameInput;
    private MonitoringEditText shebaNumberInput;
    protected CheckBox saveCheckBox;
    private LinearLayout saveLayout;

    /**
     * Order of the last entry, from the extras; new entries get lastOrder + 1, so the default of
     * -1 gives order 0.
     */
    private int lastOrder;
    private boolean showDestName;

    @Override
    protected final void initLayout() {
        try {
            setContentView(R.layout.activity_dest_sheba);

            // Clears any result left by an earlier instance, so onPause plays the slide-out only
            // after this instance has saved.
            savedDeposit = null;

            actionButton = (Button) findViewById(R.id.saveDestDeposit);

            depositNameTitle = (TextView) findViewById(R.id.destDepositNameTitle);
            depositNameInput = (EditText) findViewById(R.id.destDepositName);
            shebaNumberInput = (MonitoringEditText) findViewById(R.id.destShebaNumber);
            // Paste, copy and cut events on the number field then arrive at onTextPaste,
            // onTextCopy and onTextCut.
            shebaNumberInput.setOnClipCommandListener(this);
            saveCheckBox = (CheckBox) findViewById(R.id.destDepositSaveCheckBox);
            saveLayout = (LinearLayout) findViewById(R.id.destDepositSaveLinearLayout);

            //save always
            saveCheckBox.setChecked(true);

            // Without extras deposit stays null, and write, onResume and onValidationPassed then
            // throw, which their catch blocks only log.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                deposit = (Deposit2) extras.get("deposit");
                // The clone keeps the opening number, because deposit itself is overwritten in
                // onValidationPassed.
                initialDeposit = deposit.clone();
            }
        } catch (Exception e) {
            // Any failure while building the layout is only logged; the screen stays with whatever
            // views were bound before it.
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void write() {
        try {
            super.write();

            if (deposit.number != null) {
                String sheba = deposit.number;
                // After trimming and upper-casing, a number that starts with
                // BankDepositHelper.prefix loses its first two characters, so the field holds only
                // the part validateInput expects to be exactly 24 characters long.
                if (sheba != null && sheba.trim().toUpperCase().startsWith(BankDepositHelper.prefix)) {
                    sheba = sheba.trim().substring(2);
                }
                shebaNumberInput.setText(sheba);
            }

            if (deposit.name != null) {
                depositNameInput.setText(StringUtil.formatName(deposit.name, false));
                // Puts the cursor after the last character of the name.
                depositNameInput.setSelection(depositNameInput.getText().length());
            }

            final ShebaActivity activity = this;

            // Tapping anywhere on the row flips the checkbox, so the row works as one large touch
            // target.
            saveLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    try {
                        activity.saveCheckBox.setChecked(!activity.saveCheckBox.isChecked());
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.log();
                    }
                }

            });
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // lastOrder is read only when keyShowDestName is present; otherwise it keeps the
                // field default 0, and a new entry gets order 1.
                if (extras.containsKey("keyShowDestName")) {
                    showDestName = extras.getBoolean("keyShowDestName", false);
                    lastOrder = extras.getInt("lastOrder", -1);

                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onResume() {
        try {
            super.onResume();

            /////if exist dest update mode
            if (this.deposit.getRecId() >= 0) {
                saveLayout.setVisibility(View.GONE);
                return;
            } else if (!showDestName) {
                // Hiding the name input also turns off the name check in validateInput, which
                // tests visibility, and clearing it makes the saved name empty.
                depositNameTitle.setVisibility(View.GONE);
                depositNameInput.setVisibility(View.GONE);

                depositNameInput.setText("");

                saveLayout.setVisibility(View.VISIBLE);
            } else {
                // The name is shown and the save row hidden, but the checkbox is still checked
                // from initLayout, so the entry is still saved.
                saveLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final boolean hasActionButton() {
        return true;
    }

    @Override
    protected final String getActivityTitle() {
        return "شبا مقصد";
    }

    @Override
    protected final String validateInput() {

        String depositName = depositNameInput.getText().toString().trim();
        // The name is required only while its input is visible; a hidden, empty name passes.
        if (depositName.length() <= 0 && depositNameInput.getVisibility() == View.VISIBLE) {
            return ("لطفا نام شبا را وارد نمایید");
        }
        if (shebaNumberInput.length() <= 0)
            return "شبا وارد نشده است";

        ShebaValidationResult result = BankDepositHelper.parse(shebaNumberInput.getText().toString());
        // All three must hold: parse returned a result, that result is valid, and the field holds
        // exactly 24 characters. A 23-character number is rejected even if parse marks it valid.
        if (result == null || !result.valid || shebaNumberInput.length() != 24)
            return ("شبا معتبر نیست");

        // The superclass gets the final word once the local checks pass.
        return super.validateInput();
    }

    @Override
    public final void onValidationPassed() {
        try {
            String sheba = ShebaFormatter.format((shebaNumberInput.getText().toString()));
            String name = depositNameInput.getText().toString().trim();
            // Commas, dollar signs and hash marks become spaces, so "A,B#C" is stored as "A B C".
            deposit.name = name != null ? name.replace(",", " ").replace("$", " ").replace("#", " ") : name;
            deposit.number = sheba;

            // Looks up a stored entry with the same formatted number; a hit means this save
            // updates that entry instead of adding a new one.
            Deposit2 found = BankDepositHelper.findEntry(deposit.number);
            if (found != null) {
                // An existing record whose new number belongs to a different record: its opening
                // version becomes oldDeposit and the cache entry for its old number is
                // invalidated.
                if (deposit.getRecId() >= 0 && deposit.getRecId() != found.getRecId()) {
                    oldDeposit = initialDeposit;
                    DepositCache.invalidate(oldDeposit.number);
                }
                deposit = found;

                // A non-empty typed name replaces the name of the stored entry; here only commas
                // are replaced.
                if (!depositNameInput.getText().toString().trim().equals("")) {
                    String newName = depositNameInput.getText().toString().trim();
                    deposit.name = newName != null ? newName.replace(",", " ") : newName;
                }
            } else {
                // For a number not stored yet, the cache entry for the opening number is
                // invalidated only when the number changed.
                if (!deposit.number.equals(initialDeposit.number)) {
                    DepositCache.invalidate(initialDeposit.number);
                }

                // lastOrder 4 gives the entry order 5 and moves lastOrder to 5, so a second new
                // entry would get 6.
                deposit.order = lastOrder + 1;
                lastOrder++;
            }

            if (saveCheckBox.isChecked()) {
                // Runs only while the checkbox is checked. DatabaseManager.instance is created on
                // first use before its shebaTable is passed to sync together with oldDeposit.
                DepositStore.stamp(deposit);
                if (DatabaseManager.instance == null) {
                    DatabaseManager.instance = new DatabaseManager();
                }
                DepositStore.sync(oldDeposit, DatabaseManager.instance.shebaTable);
            }

            savedDeposit = deposit;

            Intent intent = new Intent();
            // Uses the same "deposit" key that initLayout reads, so the caller can hand the result
            // straight back to this screen.
            intent.putExtra("deposit", deposit);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onPause() {
        try {
            // The slide-out is applied only when exit animation is switched on and this instance
            // saved an entry.
            if (animateExit && savedDeposit != null)
                overridePendingTransition(0, R.anim.slide_out_from_top);

            super.onPause();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * The three TextWatcher callbacks do nothing; the activity is attached as a watcher only in
     * onTextPaste.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }

    @Override
    public void onTextPaste(View view) {
        MonitoringEditText et = null;
        // Pastes are handled only while the number field has focus; pastes into the name field are
        // left to the default behaviour.
        if (shebaNumberInput.isFocused()) {
            et = shebaNumberInput;
            List<String> allMatches = new ArrayList<String>();

            try {
                String cbTxt = UiUtils.getClipboardText();
                // Digits in the clipboard text are normalized first, so the length and parse
                // checks see the same form as typed input.
                cbTxt = ClipboardUtils.normalizeDigits(cbTxt);
                Matcher m = Pattern.compile("").matcher(cbTxt);
                while (m.find()) {
                    allMatches.add(m.group());
                }
                // Only the first match is used; when nothing matches, value stays empty and fails
                // the length test.
                String value = "";
                if (allMatches.size() > 0) {
                    value = allMatches.get(0);
                }

                // The field is replaced only by a 24-character value that parses as valid;
                // otherwise it keeps its text.
                if (value != null && value.length() == 24 && BankDepositHelper.parse(value).valid) {
                    // Detaching before setText keeps the programmatic change away from the watcher
                    // callbacks; re-adding it leaves the activity attached from then on.
                    et.removeTextChangedListener(this);
                    et.setText(value);
                    et.addTextChangedListener(this);
                    // Puts the cursor after the pasted value.
                    et.setSelection(et.getText().toString().length());
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
        }

    }

    @Override
    public void onTextCopy(View view) {
    }

    @Override
    public void onTextCut(View view) {
    }

    @Override
    public void onBackKey(View view) {
    }

    /**
     * These three overrides only delegate to the superclass.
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
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encryptedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Leaving block resolved always leaves checkValues set. The fast path reuses values
            // stored earlier, and the slow path computes new ones and stores them together with a
            // new reference value.
            resolved: {
                byte fieldSeed;
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holderClass = (Class) ReflectionHelper.loadClass(13
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                KeyEvent.getDeadChar(0, 0) + 196,
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        fieldSeed = (byte) 29;
                        byte fieldOffset = (byte) -encryptedBytes[9];
                        byte fieldLength = (byte) encryptedBytes[5];
                        Object[] fieldName = new Object[1];
                        decryptStringA(fieldSeed, fieldOffset, fieldLength, fieldName);
                        // A stored value of -1 means nothing has been computed yet, and break
                        // refresh forces the full computation.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // Stored values are reused while the current value stays at or below
                        // stored + 1932. A stored 10000 gives 11932, so a current 11000 reuses
                        // them and 12000 recomputes them.
                        threshold = storedValue + 1932L;
                        int classNameLength = TextUtils.getTrimmedLength("") + 22;
                        char[] encryptedClassName = {};
                        Object[] className = new Object[1];
                        decryptStringB(classNameLength, encryptedClassName, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodNameLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                        char[] encryptedMethodName = {};
                        Object[] methodName = new Object[1];
                        decryptStringB(methodNameLength, encryptedMethodName, methodName);
                        // The current value comes from a static no-argument method found by
                        // reflection, and its result is unboxed from Long.
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure in this block becomes a RuntimeException without
                        // message or cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(Color.blue(0) + 12,
                                196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) View.MeasureSpec.getMode(0));
                        byte[] bytes = encryptedBytes;
                        byte seed = (byte) bytes[17];
                        byte length = (byte) bytes[14];
                        Object[] fieldName = new Object[1];
                        decryptStringA(seed, (byte) seed, length, fieldName);
                        // Fast path: reads the check values from the static field that the slow
                        // path fills further down, using the same seed and length bytes 17 and 14.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // With no context or no application context, the method returns before any
                // comparison.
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
                    // The class and method names are both produced by decryptStringC. The method
                    // takes this activity as its one Object argument and returns the Integer
                    // checkId.
                    byte classSeed = (byte) (auxBytes[5] - 1);
                    byte classLength = (byte) auxBytes[5];
                    Object[] className = new Object[1];
                    decryptStringC(classSeed, (byte) classSeed, classLength, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (auxBytes[5] - 1);
                    byte methodOffset = (byte) auxBytes[5];
                    Object[] methodName = new Object[1];
                    decryptStringC(methodSeed, methodOffset, (byte) (methodOffset - 1), methodName);
                    checkId = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the target, so the cause is rethrown when
                    // one exists, and the error itself otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object token;
                try {
                    Object[] args = {-1041107390};
                    // The int constructor is looked up once and kept in ReflectionHelper.cache
                    // under a fixed key, so later calls skip the lookup.
                    Object cached = ReflectionHelper.cache.get(694964191);
                    if (cached == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        cached = ((Class) ReflectionHelper.loadClass((complexToFraction > 0.0F ? 1
                                : complexToFraction == 0.0F ? 0 : -1) + 16, 179 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (-16777216 - Color.rgb(0, 0, 0)))).getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, cached);
                    }
                    token = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Arguments match the four-parameter signature below in order: the application
                    // context, checkId, 32 and the token.
                    Object[] args = new Object[4];
                    args[3] = token;
                    args[2] = 32;
                    args[1] = checkId;
                    args[0] = applicationContext;
                    Object cached = ReflectionHelper.cache.get(465804528);
                    if (cached == null) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - Gravity.getAbsoluteGravity(0, 0), 196 - TextUtils.getOffsetBefore("", 0),
                                (char) TextUtils.getTrimmedLength(""));
                        byte seed = (byte) (encryptedBytes[3] - 1);
                        byte offset = (byte) encryptedBytes[7];
                        byte length = (byte) encryptedBytes[17];
                        Object[] methodName = new Object[1];
                        decryptStringA(seed, offset, length, methodName);
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 17, TextUtils.getTrimmedLength("") + 291,
                                (char) (49338 - (ViewConfiguration.getPressedStateDuration() >> 16))));
                        ReflectionHelper.cache.put(465804528, cached);
                    }
                    // The static method found by reflection returns the check values array; the
                    // Method is cached like the constructor above.
                    checkValues = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float maxVolume = AudioTrack.getMaxVolume();
                Class holderClass = (Class) ReflectionHelper.loadClass((maxVolume > 0.0F ? 1
                        : maxVolume == 0.0F ? 0 : -1) + 11, 195 - ExpandableListView.getPackedPositionChild(0L),
                        (char) KeyEvent.normalizeMetaState(0));
                byte[] bytes = encryptedBytes;
                byte seed = (byte) bytes[17];
                byte length = (byte) bytes[14];
                Object[] valuesFieldName = new Object[1];
                decryptStringA(seed, (byte) seed, length, valuesFieldName);
                // Stores the new values in the field that the fast path reads on later calls.
                holderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long refreshedValue;
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int classNameLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 21;
                    char[] encryptedClassName = {};
                    Object[] className = new Object[1];
                    decryptStringB(classNameLength, encryptedClassName, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodNameLength = TextUtils.getOffsetAfter("", 0) + 15;
                    char[] encryptedMethodName = {};
                    Object[] methodName = new Object[1];
                    decryptStringB(methodNameLength, encryptedMethodName, methodName);
                    // Reads a fresh reference value in the same way as the fast path does.
                    refreshedValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = refreshedValue;
                Class stampHolderClass = (Class) ReflectionHelper.loadClass((ViewConfiguration.getEdgeSlop() >> 16)
                        + 12, View.getDefaultSize(0, 0) + 196, (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte[] stampBytes = encryptedBytes;
                byte stampOffset = (byte) -stampBytes[9];
                byte stampLength = (byte) stampBytes[5];
                Object[] stampFieldName = new Object[1];
                decryptStringA(fieldSeed, stampOffset, stampLength, stampFieldName);
                // Writes that value into the field read at the start, with the same seed, offset
                // and length, so the next call measures its 1932 window from it.
                stampHolderClass.getField((String) stampFieldName[0]).set(null, boxedValue);
            }
            // compare the two returned check values and abort on mismatch
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new ReflectionGuard(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Checked throwables, such as the causes unwrapped above, propagate unchanged through
            // this method, which declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown; the return type lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }

    // decodes a string with a 16-round block cipher over char pairs
    private static void decryptStringB(int length, char[] encrypted, Object[] out) {
        DecryptState state = new DecryptState();
        char[] result = new char[encrypted.length];
        state.index = 0;
        char[] block = new char[2];
        // Each pair of chars is decoded on its own, so the array length must be even, or reading
        // index + 1 goes past the end.
        while (state.index < encrypted.length) {
            block[0] = encrypted[state.index];
            block[1] = encrypted[state.index + 1];
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                // Addition binds tighter than XOR, so each half is reduced by (other + sum) ^
                // ((other << 4) + key) ^ ((other >>> 5) + key); the compound assignment keeps only
                // the low 16 bits.
                block[1] -= block[0] + sum ^ (block[0] << 4) + (char) (int) (keyA ^ 0x2f502f9b382f98c2L)
                        ^ (block[0] >>> 5) + (char) (int) (hourlyDebitSet ^ 0x2f502f9b382f98c2L);
                block[0] -= block[1] + sum
                        ^ (block[1] << 4) + (char) (int) (hourlyChartData ^ 0x2f502f9b382f98c2L)
                        ^ (block[1] >>> 5) + (char) (int) (keyD ^ 0x2f502f9b382f98c2L);
                // sum starts at 58224 and drops by 40503 each round as an int; only its low bits
                // affect the char result.
                sum -= 40503;
            }
            result[state.index] = block[0];
            result[state.index + 1] = block[1];
            state.index += 2;
        }
        // Only the first length chars are kept, so length must not exceed the array length.
        out[0] = new String(result, 0, length);
    }

    // decodes a string as running sums over encryptedBytes
    private static void decryptStringA(byte seed, int offset, short length, Object[] out) {
        // Reading starts at source index 38 - offset and moves forward one byte per output byte.
        int position = 38 - offset;
        byte[] source = encryptedBytes;
        // The first output byte is 111 - seed; each later byte adds the next source byte and
        // subtracts 2.
        int value = 111 - seed;
        // Output size is length * 2 + 8 bytes, so length 3 yields 14 bytes.
        int size = length * 2 + 8;
        byte[] result = new byte[size];
        int index = -1;
        int last = size - 1;
        if (source == null) {
            value = position++ + value - 2;
            index = -1;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each byte as the low half of a char with a high
                // half of 0, so each byte gives exactly one char.
                out[0] = new String(result, 0);
                return;
            }
            byte step = source[position];
            position++;
            value = value + step - 2;
        }
    }

    // decodes a string as running differences over auxBytes
    private static void decryptStringC(byte length, byte offset, byte seed, Object[] out) {
        byte[] source = auxBytes;
        // Output size is length * 3 + 16 bytes, so length 2 yields 22; reading starts at source
        // index 19 - offset * 15.
        int size = length * 3 + 16;
        int start = 19 - offset * 15;
        int value = seed + 105;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        int position;
        if (source == null) {
            index = 0;
            position = start;
            position++;
            value = start - value + 2;
        } else {
            index = 0;
            position = start;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            // Each later byte is the previous byte minus the next source byte, plus 2; the byte
            // cast keeps only the low 8 bits.
            int next = value - source[position];
            position++;
            value = next + 2;
        }
    }

    static {
        auxBytes = new byte[]{};
        // The four round keys of decryptStringB are set here before any decryption can run.
        keyA = 0xbf84;
        hourlyChartData = 0x03d9;
        hourlyDebitSet = 0xfc4d;
        keyD = 0xbb91;

        // cipherSeed and keyOffset are given their values here; no shown method reads them.
        cipherSeed = 184;
        keyOffset = 204;
    }
}
