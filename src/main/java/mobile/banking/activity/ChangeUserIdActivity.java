/*
 * Runs the screen for changing the user id. It reads a new user id, its repeat and the password,
 * checks them, and passes a ChangeUserRequest to the TransactionActivity flow through the
 * inherited hook methods. validateForm reports the first failing rule as a message, createRequest
 * builds the request and copies the trimmed id into SessionState.pendingUserId, and sendRequest
 * either sends at once or first makes an encryption Cipher through FingerprintAuthenticator, with
 * this activity passed in as the CipherOperation. SessionState.pendingCipher is shared state:
 * onClick clears it before each attempt and process sets it just before sending. When the context
 * is attached, attachBaseContext resolves two int values through reflection and throws if they
 * differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import javax.crypto.Cipher;

import mob.banking.android.R;

import o.CipherOperation;
import common.FingerprintHelper;
import support.CredentialRequest;
import support.DecodeState;
import message.TransactionRequest;
import support.MismatchReport;
import support.ReflectionHelper;
import support.ChangeUserRequest;
import common.FingerprintAuthenticator;
import service.TransactionService;
import service.ServiceLocator;
import entity.FingerprintSettings;
import support.SessionState;
import o.UiUtils;
import entity.TransactionRecord;

/**
 * Most members fill in hooks of TransactionActivity, and several overrides below only call super
 * without adding behavior.
 */
public class ChangeUserIdActivity extends TransactionActivity implements CipherOperation {

    /**
     * findViewById finds these inputs only once a content view is set (initLayout sets
     * activity_change_user). validateForm and createRequest read them later.
     */
    private EditText userIdField;
    private EditText userIdConfirmField;
    private EditText passwordField;

    @Override
    protected final boolean isOptionEnabled() {
        return true;
    }

    @Override
    protected final String getScreenTitle() {
        return "\u062a\u063a\u06cc\u06cc\u0631 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.passwordField = findViewById(R.id.password);
        this.userIdField = findViewById(R.id.userId);
        this.userIdConfirmField = findViewById(R.id.userIdConfirm);
        // Only the password is guarded against a missing view. Its length is capped at 20
        // characters, so the filter cuts off longer typed or pasted input.
        if (passwordField != null) {
            passwordField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }

    @Override
    protected final void initLayout() {
        setContentView(R.layout.activity_change_user);

        // The OK button goes into the inherited actionButton field. It is looked up after
        // setContentView so that findViewById can see it.
        actionButton = findViewById(R.id.changeUserFormOkButton);
    }

    @Override
    protected final void setupViews() {
        super.setupViews();
    }

    @Override
    protected final String validateForm() {
        // Checks run in a fixed order and the first failure wins, so an empty password is reported
        // even when the user id fields are also wrong.
        if (passwordField.getText().length() <= 0) {
            return "\u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        }

        // Any char above 0x7F fails, so accented letters and non-Latin scripts are rejected. The
        // user id and the password share one message.
        if (!isAscii(userIdField.getText().toString())) {
            return "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062a\u0646\u0647\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u0646\u062f \u0634\u0627\u0645\u0644 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631\u0647\u0627 \u0648 \u0627\u0639\u062f\u0627\u062f \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0628\u0627\u0634\u0646\u062f";
        }

        if (!isAscii(passwordField.getText().toString())) {
            return "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062a\u0646\u0647\u0627 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u0646\u062f \u0634\u0627\u0645\u0644 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631\u0647\u0627 \u0648 \u0627\u0639\u062f\u0627\u062f \u0627\u0646\u06af\u0644\u06cc\u0633\u06cc \u0628\u0627\u0634\u0646\u062f";
        }

        // Both $ and # are refused anywhere in the user id. For example, "ab#cdefgh" stops here
        // even though it is long enough.
        if (userIdField.getText().toString().contains("$") || userIdField.getText().toString().contains("#")) {
            return "\u0645\u062c\u0627\u0632 \u0628\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631\u0647\u0627\u06cc $ \u06cc\u0627 # \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u06cc\u062f";
        }

        // Short user ids are only accepted when valid and equal to the current user id
        if (userIdField.getText().toString().length() <= 7
                && (!UiUtils.isValidUserId(userIdField.getText().toString())
                || !userIdField.getText().toString().equals(SessionState.currentUserId))) {
            // For "abc12" (5 chars), this message is returned unless UiUtils.isValidUserId accepts
            // it and it equals SessionState.currentUserId. An id of 8 or more chars skips this
            // rule. The length counts the untrimmed text, while createRequest trims before
            // sending.
            return "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u0642\u0644 \u0647\u0634\u062a \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631\u06cc \u0628\u0627\u0634\u062f";
        }

        // String.equals compares exactly, so case and surrounding spaces must match. For example,
        // "UserName1" against "username1" is rejected.
        if (!(userIdField.getText().toString()).equals(userIdConfirmField.getText().toString())) {
            return "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u062a\u06a9\u0631\u0627\u0631 \u0622\u0646 \u06cc\u06a9\u0633\u0627\u0646 \u0646\u06cc\u0633\u062a";
        }

        // The base class's checks run only when every local rule passes, and their result is
        // returned as it is.
        return super.validateForm();
    }

    // True when every character lies in the 7-bit ASCII range.
    private static boolean isAscii(String text) {
        // Empty text passes because the loop never runs. Each UTF-16 unit is checked, so a
        // surrogate pair fails on its first unit.
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) > '\u007f') {
                return false;
            }
        }
        return true;
    }

    @Override
    public final TransactionRequest createRequest() {
        CredentialRequest request = new ChangeUserRequest();
        // The user id is trimmed, but the password is sent exactly as typed, spaces included.
        request.userId = userIdField.getText().toString().trim();
        request.password = passwordField.getText().toString();
        // The same trimmed id is kept in SessionState.pendingUserId, where code outside this class
        // can read it.
        SessionState.pendingUserId = userIdField.getText().toString().trim();
        return request;
    }

    @Override
    public final void onTransactionSuccess() {
    }

    /** The bank's answer to the user id change goes to the app's o.UsernameChangeAction (the new user id kept, its message shown). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The handler is tied to getRecId() of the inherited transaction, with null as its third
        // argument.
        return new o.UsernameChangeAction(transaction.getRecId(), answer, null);
    }

    @Override
    public final TransactionRecord createTransaction() {
        // Each call returns a fresh, empty TransactionRecord; nothing from the form is copied into
        // it here.
        return new TransactionRecord();
    }

    @Override
    public void onClick(View v) {
        // Clears any cipher left from an earlier attempt, so a plain send cannot carry a stale
        // one; only process sets it again.
        SessionState.pendingCipher = null;
        super.onClick(v);
    }

    @Override
    protected final void sendRequest() {
        // The encryptedCredentials value from FingerprintSettings.get(false) decides the path.
        // Both null and "" count as having no key.
        String publicKey = FingerprintSettings
                .get(false).encryptedCredentials;

        boolean hasKey = publicKey != null && publicKey.length() > 0;

        // If there is no stored value, or SessionState reports secure login as disabled, the
        // request goes out through the base class with pendingCipher still null from onClick.
        if (!hasKey || SessionState.isSecureLoginDisabled()) {
            super.sendRequest();
            return;
        }

        // The authenticator receives this activity as its CipherOperation, so process is the
        // callback through which a cipher can reach the send.
        FingerprintAuthenticator.ActivityHolder secureLoginBuilder = new FingerprintAuthenticator.ActivityHolder(this);
        FingerprintAuthenticator secureLoginHelper = new FingerprintAuthenticator(secureLoginBuilder.activity, this, (byte) 0);
        FingerprintAuthenticator.initialize(secureLoginHelper);

        try {
            Cipher cipher = FingerprintHelper.createEncryptCipher();
            // A null cipher ends the attempt quietly: nothing is sent and no error is shown.
            if (cipher == null) return;
            // On this path the send is left to the authenticator; this method does not call
            // super.sendRequest itself.
            secureLoginHelper.onAuthenticated(cipher, true);
        } catch (Exception e) {
            // Any exception from creating the cipher or from the authenticator is shown through
            // showError, and nothing is sent.
            showError(e.getMessage());
        }
    }

    @Override
    public final boolean process(Cipher cipher, boolean forceLogin) {
        // The cipher is stored in SessionState.pendingCipher before the base send runs, so the
        // request code can pick it up. This method always returns false.
        SessionState.pendingCipher = cipher;
        super.sendRequest();
        return false;
    }

    @Override
    public final void mediaItemChanged() {
    }

    @Override
    public final TransactionService createService() {
        // Uses the shared transactionService held by the ServiceLocator instance rather than
        // creating a new service.
        return ServiceLocator.getInstance().transactionService;
    }

    public static final int keySeed = 141;
    public static final int keyOffset = 85;
    /**
     * Byte table read by decodeBytesA and by attachBaseContext. When it is empty,
     * attachBaseContext returns right after super.attachBaseContext and nothing else runs.
     */
    public static final byte[] encodedStrings = new byte[]{};
    /**
     * decodeChars XORs this with a long constant, and the low 16 bits of the result give the table
     * width.
     */
    private static char xorKey = 0x106D;
    /**
     * Table that decodeChars copies and unmasks before indexing it by row and column.
     */
    private static char[] alphabet = new char[]{};
    /**
     * Table that decodeBytesB reads as successive differences. attachBaseContext also reads its
     * element 5 to choose arguments.
     */
    private static byte[] keyBytes = new byte[]{};

    // Decodes an obfuscated char sequence in pairs against the alphabet table; the result goes to out[0].
    private static void decodeChars(char[] encoded, int inlen, byte key, Object[] out) {
        // DecodeState holds the pair index, the two chars, and their rows and columns for the loop
        // below.
        DecodeState state = new DecodeState();
        char[] decoded = alphabet;
        if (decoded != null) {
            int length = decoded.length;
            char[] unmasked = new char[length];
            // Each alphabet entry is XORed with the long constant and cut to 16 bits. Only the
            // copy is used; the field itself stays unchanged.
            for (int ii = 0; ii < length; ii++) {
                unmasked[ii] = (char) (int) (decoded[ii] ^ 0xf45303ce43441068L);
            }
            decoded = unmasked;
        }
        // This is the grid width w: a value v sits at row v / w and column v % w. For example,
        // with w = 5 the value 12 is at row 2, column 2.
        char xor = (char) (int) (0xf45303ce43441068L ^ xorKey);
        char[] tmpChars = new char[inlen];
        int n;
        // For an odd length, the last char is handled alone by subtracting key, and the pair loop
        // covers only the even prefix.
        if (inlen % 2 != 0) {
            n = inlen - 1;
            tmpChars[n] = (char) (encoded[n] - key);
        } else {
            n = inlen;
        }
        if (n > 1) {
            state.index = 0;
            while (state.index < n) {
                state.first = encoded[state.index];
                state.second = encoded[state.index + 1];
                // Two equal chars are not looked up in the table; key is simply subtracted from
                // each.
                if (state.first == state.second) {
                    tmpChars[state.index] = (char) (state.first - key);
                    tmpChars[state.index + 1] = (char) (state.second - key);
                } else {
                    state.firstRow = state.first / xor;
                    state.firstColumn = state.first % xor;
                    state.secondRow = state.second / xor;
                    state.secondColumn = state.second % xor;
                    if (state.firstColumn == state.secondColumn) {
                        // Same column: both chars move up one row, wrapping around. For example,
                        // with w = 5, row 0 becomes (0 + 4) % 5 = 4.
                        state.firstRow = (state.firstRow + xor - 1) % xor;
                        state.secondRow = (state.secondRow + xor - 1) % xor;
                        tmpChars[state.index] = decoded[state.firstRow * xor + state.firstColumn];
                        tmpChars[state.index + 1] = decoded[state.secondRow * xor + state.secondColumn];
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both chars move left one column, with the same wrap-around.
                        state.firstColumn = (state.firstColumn + xor - 1) % xor;
                        state.secondColumn = (state.secondColumn + xor - 1) % xor;
                        tmpChars[state.index] = decoded[state.firstRow * xor + state.firstColumn];
                        tmpChars[state.index + 1] = decoded[state.secondRow * xor + state.secondColumn];
                    } else {
                        // Otherwise the pair swaps columns: each char keeps its own row and takes
                        // the other's column.
                        tmpChars[state.index] = decoded[state.firstRow * xor + state.secondColumn];
                        tmpChars[state.index + 1] = decoded[state.secondRow * xor + state.firstColumn];
                    }
                }
                state.index += 2;
            }
        }
        for (int i2 = 0; i2 < inlen; i2++) {
            // The final XOR with 0x359a applies to every position, including an odd last char.
            tmpChars[i2] ^= 0x359a;
        }
        out[0] = new String(tmpChars);
    }

    // Decodes an obfuscated byte sequence from keyBytes; the result goes to out[0].
    private static void decodeBytesB(byte b1, byte b2, int k, Object[] out) {
        // The first byte is 106 - b1; each later byte is the previous one minus keyBytes[fake]
        // plus 2.
        int b = 106 - b1;
        final byte[] bs = keyBytes;
        // fake starts at 18 - 15k and is incremented before each read, so for k = 1 the first read
        // is keyBytes[4].
        int fake = 18 - k * 15;
        // The output length is 3*b2 + 16; for example, b2 = 2 gives 22 bytes. The loop stops once
        // index last has been written.
        int tmpLen = b2 * 3 + 16;
        byte[] result = new byte[tmpLen];
        int last = tmpLen - 1;
        int i = 0;
        if (bs == null) {
            b = b - fake + 2;
        }
        while (true) {
            result[i] = (byte) b;
            fake++;
            if (i == last) {
                // String(byte[], int) uses 0 as the high byte, so each byte becomes one char in
                // the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            i++;
            b = b - bs[fake] + 2;
        }
    }

    // Decodes an obfuscated byte sequence from encodedStrings; the result goes to out[0].
    private static void decodeBytesA(short s0, byte b1, int k, Object[] out) {
        final byte[] bs = encodedStrings;
        // Table reads start at index k + 4 and advance by one per byte; for example, k = 0 reads
        // encodedStrings[4], then [5], and so on.
        int i = k + 4;
        // The length is 28 - 2*b1 and the first byte is s0 + 82. Each next byte adds the next
        // table entry and subtracts 2.
        int tmpLen = 28 - b1 * 2;
        int b2 = s0 + 82;
        byte[] result = new byte[tmpLen];
        int last = tmpLen - 1;
        int j = 0;
        if (bs == null) {
            i++;
            b2 = last + b2 - 2;
        }
        while (true) {
            result[j] = (byte) b2;
            if (j == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte next = bs[i];
            j++;
            i++;
            b2 = b2 + next - 2;
        }
    }

    // Resolves two check values through reflection (reusing the stored result while it is still valid)
    // and aborts when they differ.
    @Override
    public void attachBaseContext(Context context) {
        // super.attachBaseContext runs first inside the try, so the context is attached even if
        // the check later throws.
        try {
            super.attachBaseContext(context);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // Breaking out of block resolved means the results came from the stored field. Falling
            // through the inner block recomputes them and stores the new values.
            resolved:
            {
                compute:
                {
                    long threshold;
                    long currentValue;
                    try {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        float length = PointF.length(0.0F, 0.0F);
                        // Class and member names come from ReflectionHelper.resolveClass and the
                        // decode helpers, with arguments built from platform calls. Changing any
                        // of these expressions changes what is looked up.
                        Class holderClass = (Class) ReflectionHelper.resolveClass(13
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                196 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte b = encodedStrings[17];
                        Object[] fieldName = new Object[1];
                        decodeBytesA(b, b, b, fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored value of -1 skips the reuse test and goes straight to
                        // recomputing.
                        if (storedValue == -1L) {
                            break compute;
                        }
                        // Stored results are reused while the current value is at most stored +
                        // 1960. For example, with stored 10000, a current value of 11500 reuses
                        // them and 12000 recomputes.
                        threshold = storedValue + 1960L;
                        char[] classChars = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int classLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 21;
                        byte classKey = (byte) (39 - (ViewConfiguration.getEdgeSlop() >> 16));
                        Object[] className = new Object[1];
                        decodeChars(classChars, classLength, classKey, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodLength = 14 - ExpandableListView.getPackedPositionChild(0L);
                        byte methodKey = (byte) (21 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        Object[] methodName = new Object[1];
                        decodeChars(methodChars, methodLength, methodKey, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ReflectionHelper.resolveClass(12
                                        - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 196,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte[] table = encodedStrings;
                        Object[] fieldName = new Object[1];
                        decodeBytesA((byte) 29, table[26], (byte) -table[9], fieldName);
                        // This reads the same field that is written after recomputing, because
                        // both names come from the same decodeBytesA arguments.
                        results = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // With no context, or no application context, the method returns without comparing
                // anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    // checkValue comes from a static method, resolved by name, that takes this
                    // activity as its one Object argument.
                    byte b = (byte) (keyBytes[5] - 1);
                    Object[] className = new Object[1];
                    decodeBytesB(b, b, b, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte b2 = keyBytes[5];
                    byte b3 = keyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytesB(b2, (byte) (b2 - 1), b3, methodName);
                    checkValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the invoked method, so the cause is
                    // rethrown and callers see the original throwable.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] args = {-2093242401};
                    // The constructor is looked up once, then taken from
                    // ReflectionHelper.memberCache under a fixed key.
                    Object cached = ReflectionHelper.memberCache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ReflectionHelper.resolveClass(TextUtils.indexOf("", "") + 16,
                                180 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) (ImageFormat.getBitsPerPixel(0) + 1))).getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, cached);
                    }
                    argument = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The call receives the application context, checkValue, 32 and the object
                    // built above, in that order, and returns the results array.
                    Object[] args = new Object[4];
                    args[3] = argument;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    Object cached = ReflectionHelper.memberCache.get(465804528);
                    if (cached == null) {
                        Class targetClass = (Class) ReflectionHelper.resolveClass(KeyEvent.normalizeMetaState(0)
                                + 12, 244 - AndroidCharacter.getMirror('0'), (char) TextUtils.getOffsetAfter("", 0));
                        byte b = encodedStrings[30];
                        byte b1 = encodedStrings[5];
                        Object[] methodName = new Object[1];
                        decodeBytesA(b, b1, (byte) (b1 | 0x11), methodName);
                        cached = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.resolveClass(17
                                                - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        291 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (49338 - Color.blue(0))));
                        ReflectionHelper.memberCache.put(465804528, cached);
                    }
                    results = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionHelper.resolveClass(12 - KeyEvent.keyCodeFromString(""),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 196,
                        (char) (-1 - android.os.Process.getGidForName("")));
                byte[] table = encodedStrings;
                Object[] resultsName = new Object[1];
                decodeBytesA((byte) 29, table[26], (byte) -table[9], resultsName);
                // Stores the new results so that a later attach within the reuse window can skip
                // this computation.
                holderClass.getField((String) resultsName[0]).set(null, results);
                long currentValue;
                try {
                    char[] classChars = {};
                    int classLength = View.resolveSizeAndState(0, 0, 0) + 22;
                    byte classKey = (byte) (View.MeasureSpec.getMode(0) + 39);
                    Object[] className = new Object[1];
                    decodeChars(classChars, classLength, classKey, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int methodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 14;
                    byte methodKey = (byte) (21 - Gravity.getAbsoluteGravity(0, 0));
                    Object[] methodName = new Object[1];
                    decodeChars(methodChars, methodLength, methodKey, methodName);
                    // The current value is read again after recomputing and stored below as the
                    // new base for the reuse test.
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                int first = 12 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int second = 196 - View.resolveSizeAndState(0, 0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class valueHolderClass = (Class) ReflectionHelper.resolveClass(first, second,
                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                byte b = encodedStrings[17];
                Object[] valueName = new Object[1];
                decodeBytesA(b, b, b, valueName);
                // Writes that value into the same field read at the start, replacing -1 or the
                // older value.
                valueHolderClass.getField((String) valueName[0]).set(null, boxedValue);
            }
            // Element 1 holds the expected int and element 0 the actual one, each as the first
            // entry of an int array.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // A MismatchReport is built from actual, expected and 2. A RuntimeException then
                // carries the actual value as its message.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through rethrow unchanged rather than
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * This override and the ones up to onResume only delegate to super and add no behavior.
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
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
