/*
 * Card-and-code authentication screen built on TransactionWithSubTypeActivity: it reads a card
 * number, an AuthenticationMode and an optional hint from the intent, then sets the title, button
 * texts and visibility from that mode. CoreSelfAuthentication sends a ShahkarCounterState and
 * skips all SMS-permission handling; every other mode, null included, sends an
 * ActivationCodeRequest and makes an action click wait for RECEIVE_SMS. clickedView, set in
 * onClick, is shared with ActivationCodeRequestInMBSActivity$2, which can replay the base click
 * through superOnClickOf. attachBaseContext runs a reflective check that compares two stored
 * values and throws when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;

import common.DecodeState;
import common.ShahkarCounterState;
import common.PermissionPrefs;
import common.PermissionResultHandler;
import o.PhoneValidator;
import o.NoOpLogger;
import requests.ActivationCodeRequest;
import common.ReflectionCache;
import support.AuthenticationMode;
import o.MessageBox;
import message.TransactionRequest;
import entity.TransactionRecord;
import common.MismatchException;
import entity.CardModelImpl;
import common.AuthConfig;
import common.StateHelper;
import exception.ServiceException;

/**
 * Authentication with card and OTP.
 */

public class ActivationCodeRequestInMBSActivity extends TransactionWithSubTypeActivity
        implements View.OnClickListener {

    private Button cancelButton;
    /**
     * Starts empty, so prepareTransaction still builds requestData when the intent has no
     * cardNumber extra.
     */
    private String cardNumber = "";

    //Need for request permission
    View clickedView;
    /**
     * The single permission that onClick checks and that permissionLauncher requests.
     */
    private final String permissionName = android.Manifest.permission.RECEIVE_SMS;

    /**
     * Registered in initViews only for modes other than CoreSelfAuthentication, the same modes for
     * which onClick launches it.
     */
    private ActivityResultLauncher<String> permissionLauncher;


    /**
     * Taken from the authenticationPurpose extra and left null when that extra is absent, which is
     * why several checks compare with == or test for null first.
     */
    private AuthenticationMode authPurpose;

    //for saving user define hint Text
    private String authHint;

    //Show text to guide usr
    private TextView hintTextView;

    private Button activatePhoneButton;
    private LinearLayout separatorLayout;


    @Override
    public final String getScreenTitle() {
        if (authPurpose != null && authPurpose == AuthenticationMode.CoreSelfAuthentication) {
            return "خوداظهاری شماره همراه";
        }
        return "احراز هویت";
    }

    @Override
    public final void initViews() {
        try {
            if (getIntent().hasExtra("cardNumber")) {
                cardNumber = getIntent().getStringExtra("cardNumber");
            }
            if (getIntent().hasExtra("authenticationPurpose")) {
                authPurpose = (AuthenticationMode) getIntent().getSerializableExtra("authenticationPurpose");
            }
            // Only sets the static AuthConfig.loginNewUser; nothing in this class clears it again.
            if (authPurpose == AuthenticationMode.LoginAuthenticationNewUser) {
                AuthConfig.loginNewUser = true;
            }

            //get text hint if any
            if (getIntent().hasExtra("authentication_hint")) {
                authHint = getIntent().getStringExtra("authentication_hint");
            }


            setContentView(R.layout.activity_card_otp_authentication);

            cancelButton = findViewById(R.id.buttonCancel);
            actionButton = findViewById(R.id.buttonActivation);
            if (authPurpose != null && authPurpose == AuthenticationMode.CoreSelfAuthentication) {
                actionButton.setText("خوداظهاری شماره همراه");
            }
            hintTextView = findViewById(R.id.hintTextView);
            activatePhoneButton = findViewById(R.id.activatePhone);
            separatorLayout = findViewById(R.id.otp_separator_with_or_layout);
            super.initViews();

            // Evaluated against AuthConfig.authMode at this moment; fillRequest repeats the same
            // test and the same NoOpLogger switch.
            boolean isHyperAuth = "1".equals( AuthConfig.authMode);

            if (isHyperAuth) {
                NoOpLogger.enable();
            } else {
                NoOpLogger.disable();
            }
            // The phone-number alternative appears only on a first login with isHyperAuth false.
            // For example, authMode other than "1" with LoginAuthenticationFirstLogin shows
            // activatePhoneButton and the separator and hides cancel. Any other combination shows
            // cancel wired to finishListener and sets the generic authentication text.
            if (isHyperAuth || !authPurpose.equals(AuthenticationMode.LoginAuthenticationFirstLogin)) {
                activatePhoneButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener(finishListener);
                actionButton.setText("احراز هویت");
            } else {
                activatePhoneButton.setVisibility(View.VISIBLE);
                separatorLayout.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                activatePhoneButton.setOnClickListener(hourlyChartData);
                actionButton.setText("ارسال کد به شماره ثبت شده در بانک");
            }

            // No launcher is registered for CoreSelfAuthentication, which matches onClick
            // bypassing the permission path for that mode.
            if (authPurpose != AuthenticationMode.CoreSelfAuthentication) {
                if (PermissionPrefs.prefs == null)
                    PermissionPrefs.prefs = MobileApplication.read().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                if (PermissionPrefs.prefs.getBoolean("isNotFirstTimeRequestPermission", false)) {

                    if (PermissionPrefs.prefs == null)
                        PermissionPrefs.prefs = MobileApplication.read().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = PermissionPrefs.prefs.edit();
                    editor.putBoolean("isNotFirstTimeRequestPermission", true);
                    editor.commit();
                }

                //Code for request permission
                try {
                    // registerForActivityResult has to run before the activity reaches STARTED, so
                    // this registration depends on initViews being called during creation rather
                    // than later. PermissionResultHandler receives the
                    // ActivationCodeRequestInMBSActivity$2 instance that handles the outcome.
                    ActivationCodeRequestInMBSActivity$2 callback = new ActivationCodeRequestInMBSActivity$2(this);
                    permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                            new PermissionResultHandler(this, callback));
                } catch (Exception ex) {
                    ex.getMessage();
                    NoOpLogger.report();
                }
            }

        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.report();
        }
    }

    /**
     * Set on activatePhoneButton only in the first-login layout. It builds the Intent with
     * GeneralActivity.currentActivity as its context but starts it from this activity.
     */
    private View.OnClickListener hourlyChartData = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            try {
                Intent intent = new Intent(GeneralActivity.currentActivity, ShahkarActivateWithPhoneNumberActivity.class);
                startActivity(intent);
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.report();
            }
        }
    };

    //for show user Guide text if any
    @Override
    protected final void onPageReady() {
        super.onPageReady();
        try {
            if (authHint != null) {
                hintTextView.setText(authHint);
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.report();
        }
    }

    protected final boolean canDismiss() {
        return true;
    }

    protected final boolean shouldSkip() {
        return false;
    }

    @Override
    public final TransactionRequest createRequest() {
        if (authPurpose != null && authPurpose == AuthenticationMode.CoreSelfAuthentication) {
            return new ShahkarCounterState();
        } else {
            return new ActivationCodeRequest();
        }
    }

    @Override
    public final TransactionRecord createTransaction() {
        // Every mode uses a CardModelImpl record, whose requestData prepareTransaction fills.
        return new CardModelImpl();
    }

    @Override
    public final void fillRequest() {
        final TransactionRequest counterState = this.request;
        if (authPurpose != null && authPurpose == AuthenticationMode.CoreSelfAuthentication) {
            ShahkarCounterState shahkarCounterState = (ShahkarCounterState) counterState;
            boolean isHyperAuth = "1".equals( AuthConfig.authMode);
            if (isHyperAuth) {
                NoOpLogger.enable();
            } else {
                NoOpLogger.disable();
            }
            shahkarCounterState.counterEnable = PhoneValidator.validate((StateHelper.forBoolean(isHyperAuth).value));
        }


        // Runs after counterEnable is set, so the field already holds its value when the base
        // fillRequest runs.
        super.fillRequest();

    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        // Packs card number and mode as cardNumber#ordinal. For example, card "1234" with a mode
        // whose ordinal is 2 gives "1234#2". The ordinal follows the declaration order of
        // AuthenticationMode, so reordering that enum changes what is sent. authPurpose must be
        // non-null here.
        transaction.requestData = cardNumber + "#" + authPurpose.ordinal();

        super.prepareTransaction();
    }

    /** The bank's answer (the mobile number that the code went to) goes to o.ActivationVerifyStep, which opens the code's verification. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.ActivationVerifyStep(transaction.getRecId(), answer, null);
    }

    @Override
    public final void onBackPressed() {
        //Disable Back Button for AuthenticationMode.LoginAuthenticationFirstLogin
        if (authPurpose == AuthenticationMode.LoginAuthenticationFirstLogin) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Attached to cancelButton in every layout variant except the first-login one; it only closes
     * this screen.
     */
    private View.OnClickListener finishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                finish();
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.report();
            }
        }
    };

    @Override
    public void onClick(View view) {
        clickedView = view;
        if (authPurpose != AuthenticationMode.CoreSelfAuthentication) {
            try {

                // Code For check permission
                boolean permissionGranted = ContextCompat.checkSelfPermission(this, permissionName) == PackageManager.PERMISSION_GRANTED;

                if (!permissionGranted) {

                    //Check that should we show request permission rational or not.
                    boolean requestPermissionRational = !ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName);

                    if (requestPermissionRational) {
                        //Check whether the permission was requested before
                        if (PermissionPrefs.prefs == null)
                            PermissionPrefs.prefs = MobileApplication.read().getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
                        boolean isNotFirstTimeRequestPermission = PermissionPrefs.prefs.getBoolean("isNotFirstTimeRequestPermission", false);
                        // When the flag says a request happened before and no rationale is due, a
                        // MessageBox with ActivationCodeRequestInMBSActivity$1 as its positive
                        // listener is shown instead of launching the request.
                        if (isNotFirstTimeRequestPermission) {
                            try {

                                MessageBox.Builder dialogFactoryBuilder = new MessageBox.Builder(ActivationCodeRequestInMBSActivity.this);
                                dialogFactoryBuilder.params.title = "";
                                dialogFactoryBuilder.params.message = "\u0628\u0647 \u062f\u0644\u0627\u06cc\u0644 \u0627\u0645\u0646\u06cc\u062a\u06cc \u06a9\u062f \u0627\u062d\u0631\u0627\u0632 \u0647\u0648\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u0647 \u0628\u0627\u06cc\u062f \u0628\u0647 \u0635\u0648\u0631\u062a \u062e\u0648\u062f\u06a9\u0627\u0631 \u062e\u0648\u0627\u0646\u062f\u0647 \u0634\u0648\u062f. \u062c\u0647\u062a \u0627\u062f\u0627\u0645\u0647 \u0628\u0627 \u06a9\u0644\u06cc\u06a9 \u062f\u06a9\u0645\u0647 \u062a\u0646\u0638\u06cc\u0645\u0627\u062a\u060c \u0645\u062c\u0648\u0632 \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u067e\u06cc\u0627\u0645\u06a9\u200c\u0647\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a\u06cc \u0631\u0627 \u0641\u0639\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f.";
                                ActivationCodeRequestInMBSActivity$1 positiveListener = new ActivationCodeRequestInMBSActivity$1(this);
                                dialogFactoryBuilder.params.positiveText = "";
                                dialogFactoryBuilder.params.positiveListener = positiveListener;
                                dialogFactoryBuilder.params.negativeText = "";
                                dialogFactoryBuilder.params.negativeListener = null;
                                dialogFactoryBuilder.show();
                            } catch (Exception ex) {
                                ex.getMessage();
                                NoOpLogger.report();
                            }
                            // This return skips both permissionLauncher.launch and the base click
                            // for this tap.
                            return;
                        }
                    }
                    // Reached either on a first request or when a rationale is due. The answer
                    // goes to the PermissionResultHandler registered in initViews.
                    permissionLauncher.launch(permissionName);
                } else {
                    super.onClick(view);
                }
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.report();
            }
            // Stops the fall-through to super.onClick. On this path the base click runs only from
            // the granted branch above or from the callback.
            return;
        }
        super.onClick(view);
    }

    /**
     * Static bridge that lets ActivationCodeRequestInMBSActivity$2, a separate class, reach the
     * private superOnClick.
     */
    static void superOnClickOf(ActivationCodeRequestInMBSActivity activity, View view) {
        activity.superOnClick(view);
    }

    /**
     * Source bytes for decodeName. Once the early return in attachBaseContext is passed, the code
     * reads fixed indexes up to 30, so the array needs at least 31 entries.
     */
    public static final byte[] NAME_BYTES = {};

    public static final int NAME_SEED;

    /**
     * Source bytes for decodeIdentifier. Entry 5 feeds both the class-name and the method-name
     * derivation in attachBaseContext.
     */
    private static byte[] classNameBytes;

    public static final int CLASS_NAME_SEED;

    /**
     * XOR-ed with the low 16 bits of the long mask in decodeString to give the grid width key.
     */
    private static char tableKey;

    /**
     * Substitution grid for decodeString. It stays masked in this field and is unmasked into a
     * fresh copy on each call.
     */
    private static char[] cipherTable;

    static {
        NAME_SEED = 186;
        classNameBytes = new byte[]{};
        CLASS_NAME_SEED = 187;
        tableKey = '\u106d';
        cipherTable = new char[]{};
    }

    // Decodes character pairs through the substitution table
    private static void decodeString(char[] input, int length, byte offset, Object[] out) {
        DecodeState state = new DecodeState();
        char[] table = cipherTable;
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int pos = 0; pos < tableLength; pos++) {
                // The unmasked values go into a new array, so cipherTable keeps its masked form
                // for the next call.
                decodedTable[pos] = (char) (int) (table[pos] ^ 0xf45303ce43441068L);
            }
            table = decodedTable;
        }
        char key = (char) (int) (0xf45303ce43441068L ^ tableKey);
        char[] result = new char[length];
        int pairedLength;
        // An odd length leaves one trailing char without a partner; it is only shifted by offset
        // before the final XOR.
        if (length % 2 != 0) {
            pairedLength = length - 1;
            result[pairedLength] = (char) (input[pairedLength] - offset);
        } else {
            pairedLength = length;
        }
        if (pairedLength > 1) {
            state.index = 0;
            while (state.index < pairedLength) {
                state.first = input[state.index];
                state.second = input[state.index + 1];
                if (state.first == state.second) {
                    result[state.index] = (char) (state.first - offset);
                    result[state.index + 1] = (char) (state.second - offset);
                } else {
                    // Row and column come from division by key. For example, with a width of 10,
                    // chars 23 and 47 give row 2, column 3 and row 4, column 7.
                    state.row1 = state.first / key;
                    state.col1 = state.first % key;
                    state.row2 = state.second / key;
                    state.col2 = state.second % key;
                    if (state.col1 == state.col2) {
                        // Adding key - 1 before the modulo moves up one row with wraparound, so
                        // row 0 becomes key - 1 instead of going negative.
                        state.row1 = (state.row1 + key - 1) % key;
                        state.row2 = (state.row2 + key - 1) % key;
                        int firstPos = state.row1 * key + state.col1;
                        int secondPos = state.row2 * key + state.col2;
                        result[state.index] = table[firstPos];
                        result[state.index + 1] = table[secondPos];
                    } else if (state.row1 == state.row2) {
                        state.col1 = (state.col1 + key - 1) % key;
                        state.col2 = (state.col2 + key - 1) % key;
                        int firstPos = state.row1 * key + state.col1;
                        int secondPos = state.row2 * key + state.col2;
                        result[state.index] = table[firstPos];
                        result[state.index + 1] = table[secondPos];
                    } else {
                        // Rectangle case: each char takes its own row and the other's column. With
                        // the 10-wide example, 23 and 47 read table positions 2*10+7 = 27 and
                        // 4*10+3 = 43.
                        int firstPos = state.row1 * key + state.col2;
                        int secondPos = state.row2 * key + state.col1;
                        result[state.index] = table[firstPos];
                        result[state.index + 1] = table[secondPos];
                    }
                }
                state.index += 2;
            }
        }
        // The XOR also covers the odd trailing char and the equal-pair chars, not just the table
        // lookups.
        for (int pos = 0; pos < length; pos++) {
            result[pos] ^= 0x359a;
        }
        out[0] = new String(result);
    }

    /**
     * Produces length*2+8 bytes. The first byte is 111 - seed, and each following byte adds
     * NAME_BYTES[position] - 2, with position starting at start + 4. For example, seed 11 gives a
     * first byte of 100, and a source byte of 5 then gives 103. The bytes become chars through
     * String(byte[], int) with a high byte of 0.
     */
    private static void decodeName(short length, int start, byte seed, Object[] out) {
        int position = start + 4;
        int value = 111 - seed;
        int size = length * 2 + 8;
        byte[] source = NAME_BYTES;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            value = position++ + value - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            result[index] = (byte) value;
            // The loop reads size - 1 source bytes, from start + 4 through start + 4 + size - 2,
            // and all of these must lie inside NAME_BYTES.
            if (next == size) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = value + delta - 2;
            index = next;
        }
    }

    /**
     * Same scheme as decodeName, but it makes length*3+16 bytes, starts at seed + 105, and adds
     * classNameBytes[position] + 2 per step. Position is advanced before each read, so the first
     * byte read is at start + 5. For example, seed 0 gives 105 first, and a source byte of 3 then
     * gives 110.
     */
    private static void decodeIdentifier(short seed, short length, int start, Object[] out) {
        int size = length * 3 + 16;
        byte[] source = classNameBytes;
        int value = seed + 105;
        int position = start + 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            value = last + position + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index++;
            value = value + delta + 2;
        }
    }

    // Loads the stored check values, refreshing them when outdated, and fails when they differ
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before any check runs.
            super.attachBaseContext(context);
            if (NAME_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            resolved: {
                refresh: {
                    long threshold;
                    long current;
                    try {
                        // The loadClass arguments are arithmetic on platform calls such as
                        // ViewConfiguration timings shifted right by 16. Editing any of these
                        // expressions changes which cached class is loaded.
                        Class holderClass = (Class) ReflectionCache.loadClass(12
                                - Gravity.getAbsoluteGravity(0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 196,
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte nameLength = (byte) NAME_BYTES[5];
                        byte nameStart = (byte) NAME_BYTES[17];
                        Object[] fieldName = new Object[1];
                        decodeName(nameLength, nameStart, (byte) (nameStart | 0x1d), fieldName);
                        long lastValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 skips the cache test and goes straight to the
                        // refresh block.
                        if (lastValue == -1L) {
                            break refresh;
                        }
                        // The cached checkValues are reused while the fresh value is at most 2040
                        // above the stored one. For example, a stored 10000 gives a threshold of
                        // 12040: a current value of 11000 reuses the cache, while 13000 refreshes
                        // it.
                        threshold = lastValue + 2040L;
                        char[] sourceClassChars = {};
                        int sourceClassLength = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
                        byte sourceClassOffset = (byte) (123 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        Object[] sourceClassName = new Object[1];
                        decodeString(sourceClassChars, sourceClassLength, sourceClassOffset, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        char[] sourceMethodChars = {};
                        int sourceMethodLength = TextUtils.lastIndexOf("", '0') + 16;
                        byte sourceMethodOffset = (byte) (TextUtils.getCapsMode("", 0, 0) + 71);
                        Object[] sourceMethodName = new Object[1];
                        decodeString(sourceMethodChars, sourceMethodLength, sourceMethodOffset, sourceMethodName);
                        current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure in this block becomes a RuntimeException without
                        // a cause.
                        throw new RuntimeException();
                    }
                    if (threshold >= current) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holderClass = (Class) ReflectionCache.loadClass(13
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 195,
                                (char) (KeyEvent.getMaxKeyCode() >> 16));
                        byte[] nameBytes = NAME_BYTES;
                        byte nameLength = (byte) nameBytes[14];
                        byte nameStart = (byte) -nameBytes[9];
                        byte nameSeed = (byte) nameBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeName(nameLength, nameStart, nameSeed, fieldName);
                        // The cached path reads the array and jumps past the whole refresh block
                        // to the final comparison.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null context, or one with no application context, ends the method before any
                // comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int lookupValue;
                try {
                    // Calls a reflectively named one-argument static method with this activity;
                    // the int it returns becomes the second argument of the check call.
                    Object[] lookupArgs = {this};
                    byte classSeed = (byte) -classNameBytes[5];
                    byte classLength = (byte) (classSeed - 1);
                    Object[] className = new Object[1];
                    decodeIdentifier(classSeed, classLength, (byte) (classLength | 0xe), className);
                    Class<?> lookupClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (classNameBytes[5] + 1);
                    byte methodStart = (byte) classNameBytes[5];
                    Object[] methodName = new Object[1];
                    decodeIdentifier(methodSeed, (byte) methodSeed, methodStart, methodName);
                    lookupValue = (Integer) lookupClass.getMethod((String) methodName[0], Object.class).invoke(null, lookupArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object marker;
                try {
                    Object[] markerArgs = {-214780544};
                    // The one-int constructor is looked up once and kept in ReflectionCache.cache
                    // under a fixed key, so later calls skip the loadClass and
                    // getDeclaredConstructor work.
                    Object markerConstructor = ReflectionCache.cache.get(694964191);
                    if (markerConstructor == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int markerClassIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 16;
                        int markerClassOffset = 180 - TextUtils.getOffsetAfter("", 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        markerConstructor = ((Class) ReflectionCache.loadClass(markerClassIndex, markerClassOffset,
                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, markerConstructor);
                    }
                    marker = ((Constructor) markerConstructor).newInstance(markerArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The argument order must match the getMethod signature below: application
                    // context, lookupValue, 32, then the marker.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = marker;
                    callArgs[2] = 32;
                    callArgs[1] = lookupValue;
                    callArgs[0] = applicationContext;
                    Object checkMethod = ReflectionCache.cache.get(465804528);
                    if (checkMethod == null) {
                        int checkClassIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 13;
                        int checkClassOffset = TextUtils.indexOf("", '0') + 197;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class checkClass = (Class) ReflectionCache.loadClass(checkClassIndex, checkClassOffset,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                        byte nameLength = (byte) NAME_BYTES[17];
                        byte nameSeed = (byte) (NAME_BYTES[30] - 1);
                        Object[] methodName = new Object[1];
                        decodeName(nameLength, (byte) (nameLength | 0x1b), nameSeed, methodName);
                        checkMethod = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 17,
                                291 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (49338 - (ViewConfiguration.getEdgeSlop() >> 16))));
                        ReflectionCache.cache.put(465804528, checkMethod);
                    }
                    // The reflected static method returns the array whose first two entries are
                    // compared at the end.
                    checkValues = (Object[]) ((Method) checkMethod).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderClassIndex = 12 - (ViewConfiguration.getEdgeSlop() >> 16);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class holderClass = (Class) ReflectionCache.loadClass(holderClassIndex,
                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 195,
                        (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                byte[] nameBytes = NAME_BYTES;
                byte nameLength = (byte) nameBytes[14];
                byte nameStart = (byte) -nameBytes[9];
                byte nameSeed = (byte) nameBytes[17];
                Object[] fieldName = new Object[1];
                decodeName(nameLength, nameStart, nameSeed, fieldName);
                // The new array goes into the field named by the same decodeName arguments the
                // cached path reads, so later calls within the threshold can reuse it.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    char[] sourceClassChars = {};
                    int sourceClassLength = 22 - (android.os.Process.myPid() >> 22);
                    byte sourceClassOffset = (byte) (KeyEvent.keyCodeFromString("") + 123);
                    Object[] sourceClassName = new Object[1];
                    decodeString(sourceClassChars, sourceClassLength, sourceClassOffset, sourceClassName);
                    Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                    char[] sourceMethodChars = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int sourceMethodLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15;
                    byte sourceMethodOffset = (byte) (70 - TextUtils.indexOf("", '0'));
                    Object[] sourceMethodName = new Object[1];
                    decodeString(sourceMethodChars, sourceMethodLength, sourceMethodOffset, sourceMethodName);
                    // Reads a fresh long from a reflectively named static no-argument method; this
                    // becomes the new stored reference for the threshold test.
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long storedValue = currentValue;
                int storeClassIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 12;
                int storeClassOffset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                Class storeClass = (Class) ReflectionCache.loadClass(storeClassIndex, storeClassOffset,
                        (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)));
                byte[] storeNameBytes = NAME_BYTES;
                byte storeNameLength = (byte) storeNameBytes[5];
                byte storeNameStart = (byte) storeNameBytes[17];
                Object[] storeFieldName = new Object[1];
                decodeName(storeNameLength, storeNameStart, (byte) (storeNameStart | 0x1d), storeFieldName);
                // The long is written to the field named by the same decodeName arguments as the
                // -1 test, so the next call measures against this refresh.
                storeClass.getField((String) storeFieldName[0]).set(null, storedValue);
            }
            // Only the first int of each of the first two arrays is compared. For example, {7} and
            // {7} pass, while {7} and {9} throw a RuntimeException whose message is "7".
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new MismatchException(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every Throwable, including the RuntimeException above, leaves through rethrow as it
            // is, without wrapping.
            throw rethrow(thrown);
        }
    }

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

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The cast to T is erased at run time, so the given Throwable itself is thrown, checked or
     * not. The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable source) throws T {
        throw ((T) source);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Gives access to the inherited click handling that this class's own onClick overrides; it is
     * reached from ActivationCodeRequestInMBSActivity$2 through superOnClickOf.
     */
    private void superOnClick(View view) {
        super.onClick(view);
    }

}
