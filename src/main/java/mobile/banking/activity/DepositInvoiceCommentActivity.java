/*
 * Lets the user edit and send the comment attached to the deposit invoice held in the static
 * invoice field. setupForm shows the layout and preloads the note, initForm wires the microphone,
 * and a microphone tap starts speech recognition under request code 1103, whose first result
 * replaces the note. When the note is sent, prepareTransaction copies it onto the transaction, and
 * fillRequest builds an InvoiceCommentMessage with the invoice UID, a shortened date and a
 * comma-free comment. Validation goes straight to onConfirm. attachBaseContext runs a reflective
 * comparison as the context is attached, keeping its result and a timestamp in static fields so
 * later calls can reuse it.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.speech.RecognizerIntent;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.session.Invoice;

import message.TransactionRequest;
import core.IndexHolder;
import core.IntegrityReport;
import core.InvoiceCommentMessage;
import common.ReflectionCache;
import exception.ServiceException;
import mobile.banking.util.AnalyticsUtil;

public class DepositInvoiceCommentActivity extends TransactionWithSubTypeActivity {

    private EditText noteEditText;
    private ImageView micButton;

    /**
     * Static and shared across instances, so the caller must assign it before the activity starts.
     * setupForm and fillRequest both read it, and a null value throws there.
     */
    public static Invoice invoice;

    @Override
    protected final void setupForm() {
        setContentView(R.layout.activity_note);

        // actionButton is inherited; the base class is left to bind the save button's click
        // handling to this field.
        actionButton = (Button) findViewById(R.id.saveNote);
        micButton = (ImageView) findViewById(R.id.rightImageView);
        micButton.setVisibility(View.VISIBLE);
        // Uses the globally tracked current activity as the context for loading the drawable, not
        // this instance.
        micButton.setImageDrawable(ContextCompat.getDrawable(GeneralActivity.currentActivity, R.drawable.microphone_bank));

        noteEditText = (EditText) findViewById(R.id.noteEditText);
        // Preloads the stored comment so the user edits the existing note rather than starting
        // empty.
        noteEditText.setText(invoice.getComment());
    }

    @Override
    protected final void initForm() {
        super.initForm();
        // super.initForm runs first; then this activity's onClick receives microphone taps, while
        // the base handler still sees every click.
        micButton.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks for the soft keyboard to be shown each time the screen resumes, so the note field
        // is ready to type into.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v == micButton) {
            // The request code 1103 must match the one tested in onActivityResult, or the
            // recognized text is never applied.
            AnalyticsUtil.startVoiceRecognition(1103);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if ((requestCode == 1103) && (resultCode == Activity.RESULT_OK)) {
            // Assumes a non-null intent carrying at least one suggestion; get(0) throws on an
            // empty list.
            ArrayList<String> suggestions = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String text = suggestions.get(0);
            // Replaces the whole note with the best match instead of appending to it.
            noteEditText.setText(text);
        }
    }

    @Override
    public final TransactionRequest createRequest() {
        return new InvoiceCommentMessage();
    }

    /** The bank's answer goes to the app's o.CommentSavedHandler (the note kept on the statement line shown). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.CommentSavedHandler(transaction.getRecId(), answer, null);
    }

    @Override
    public final void fillRequest() {
        // Runs before the fields below are set, so the values assigned here are the last ones
        // written to these request fields.
        super.fillRequest();
        ((InvoiceCommentMessage)request).invoiceUid = invoice.getInvoiceUID();
        InvoiceCommentMessage result = (InvoiceCommentMessage)request;
        // A null invoice date throws at the split below, so the invoice must carry a date.
        result.date = invoice.getDate();
        String date = result.date;
        String[] parts = result.date.split("/");
        // a four-digit year is shortened to two digits
        if (parts.length > 0 && parts[0].length() == 4)
            result.date = date.substring(2);
        InvoiceCommentMessage raw = (InvoiceCommentMessage)request;
        String comment = noteEditText.getText().toString();
        if (comment != null)
            comment = comment.replace(",", " ");
        raw.comment = comment;
    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        // Set before the base call so the base preparation sees the note text.
        transaction.requestData = noteEditText.getText().toString();
        super.prepareTransaction();
    }

    @Override
    public final void onValidationPassed() {
        // Skips any confirmation screen, consistent with hasConfirmStep returning false.
        onConfirm();
    }

    // Builds a string from a slice of the char table: xor, optional delta decoding, rotation, reversal and shift.
    private static void decodeStringB(int[] indices, byte[] flags, boolean isReverse, Object[] result) {
        IndexHolder ctx = new IndexHolder();

        int start = indices[0];
        int length = indices[1];
        int shift = indices[2];
        int mode = indices[3];

        // The source table is xored before slicing; casting to char keeps only the low 16 bits of
        // the long constant.
        char[] stringChars = charTable;
        if (stringChars != null) {
            char[] xorChars = new char[stringChars.length];
            for (int i = 0; i < stringChars.length; i++) {
                xorChars[i] = (char) (stringChars[i] ^ 0xb49e0666b27d149eL);
            }
            stringChars = xorChars;
        }

        char[] subChars = new char[length];
        // Takes length chars starting at start, so start plus length must not exceed the table
        // size.
        System.arraycopy(stringChars, start, subChars, 0, length);

        if (flags != null) {
            char[] temp = new char[length];
            ctx.index = 0;
            char prev = 0;

            while (ctx.index < length) {
                if (flags[ctx.index] == 1) {
                    // Each output char is twice the input plus the flag bit, minus the previous
                    // output; inputs 3 and 5 with flags 1 and 0 give 7 and then 10 minus 7, which
                    // is 3.
                    temp[ctx.index] = (char) (subChars[ctx.index] * 2 + 1 - prev);
                } else {
                    temp[ctx.index] = (char) (subChars[ctx.index] * 2 - prev);
                }
                prev = temp[ctx.index];
                ctx.index++;
            }
            subChars = temp;
        }

        if (mode > 0) {
            char[] rotated = new char[length];
            System.arraycopy(subChars, 0, rotated, 0, length);

            // This rotates left by mode, which must not exceed length; with length 5 and mode 2,
            // abcde becomes cdeab.
            int pivot = length - mode;
            System.arraycopy(rotated, 0, subChars, pivot, mode);
            System.arraycopy(rotated, mode, subChars, 0, pivot);
        }

        if (isReverse) {
            char[] reversed = new char[length];
            ctx.index = 0;
            while (ctx.index < length) {
                reversed[ctx.index] = subChars[length - ctx.index - 1];
                ctx.index++;
            }
            subChars = reversed;
        }

        if (shift > 0) {
            ctx.index = 0;
            while (ctx.index < length) {
                // Subtracts the shift from every char after rotation and reversal, so the order of
                // these steps changes the result.
                subChars[ctx.index] = (char) (subChars[ctx.index] - indices[2]);
                ctx.index++;
            }
        }

        String output = new String(subChars);
        result[0] = output;
    }

    // Builds a string whose bytes are a running sum over the encoded byte table.
    private static void decodeStringA(int indexStart, byte keyInit, int length, Object[] result) {
        byte[] data = encodedStrings;
        // The output is always length times two plus eight bytes, so a length of 0 still yields 8
        // bytes.
        int len = length * 2 + 8;
        int index = indexStart + 4;
        int seed = 111 - keyInit;
        byte[] output = new byte[len];
        int last = len - 1;
        int pos = 0;
        if (data == null) {
            seed = last + seed - 2;
            index++;
        }
        while (true) {
            // The first byte is 111 minus keyInit, and each later byte adds data[index] minus 2 to
            // the one before, with index starting at indexStart plus 4.
            output[pos] = (byte) seed;
            if (pos == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to a char
                // from 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            pos++;
            seed = seed + data[index] - 2;
            index++;
        }
    }

    // Builds a string whose bytes are a running sum over the key byte table.
    private static void decodeStringC(int loopCount, int indexStart, int seed, Object[] result) {
        int offset = indexStart + 105;
        // The output is 16 minus twice loopCount bytes, so loopCount must stay below 8; a
        // loopCount of 3 gives 10 bytes.
        int baseIndex = 16 - (loopCount * 2);
        int keyStart = 18 - (seed * 15);
        byte[] keyData = decodeKeyBytes;
        byte[] buffer = new byte[baseIndex];
        int pos = 0;
        if (keyData == null) {
            offset = offset + baseIndex + 2;
        }
        while (true) {
            int next = pos + 1;
            // The first byte is indexStart plus 105; each later byte adds keyData[keyStart] plus
            // 2, and keyStart is advanced before each read, so the first index read is 19 minus 15
            // times seed.
            buffer[pos] = (byte) offset;
            keyStart++;
            if (next == baseIndex) {
                result[0] = new String(buffer, 0);
                return;
            }
            byte delta = keyData[keyStart];
            pos = next;
            offset = offset + delta + 2;
        }
    }

    @Override
    protected final String getScreenTitle() {
        // An empty title; the layout carries its own heading.
        return "";
    }

    // no confirmation step before the note is sent
    protected final boolean hasConfirmStep() {
        return false;
    }

    // Compares two values stored by reflection and fails when they differ; the stored result is refreshed when stale.
    @Override
    public void attachBaseContext(android.content.Context context) {
        try {
            // Attaches the base context before any check, so the activity stays usable even when
            // the check returns early.
            super.attachBaseContext(context);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkData;
            resolved:
            {
                refresh:
                {
                    long expiry;
                    long now;
                    try {
                        Class holderClass = (Class) ReflectionCache.loadClass(12 - Color.red(0),
                                196 - TextUtils.getTrimmedLength(""),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8));
                        byte start = (byte) encodedStrings[17];
                        byte len = (byte) encodedStrings[5];
                        Object[] fieldName = new Object[1];
                        decodeStringA(start, (byte) (start | 0x1d), len, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 forces a fresh computation by jumping straight to
                        // the refresh path.
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // The cached result is reused while now is at most stored time plus 1974;
                        // with a stored time of 10000, a now of 11000 reuses it and a now of 12000
                        // recomputes.
                        expiry = storedTime + 1974L;
                        int[] indices = {};
                        byte[] flags = {};
                        Object[] className = new Object[1];
                        decodeStringB(indices, flags, true, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int[] methodIndices = {};
                        byte[] methodFlags = {};
                        Object[] methodName = new Object[1];
                        decodeStringB(methodIndices, methodFlags, false, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the clock becomes a
                        // RuntimeException with no message, which the outer catch rethrows.
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        Class holderClass = (Class) ReflectionCache.loadClass(11
                                - ImageFormat.getBitsPerPixel(0), TextUtils.lastIndexOf("", '0', 0) + 197,
                                (char) View.combineMeasuredStates(0, 0));
                        byte[] table = encodedStrings;
                        byte start = (byte) -table[9];
                        byte key = (byte) table[17];
                        byte len = (byte) table[14];
                        Object[] fieldName = new Object[1];
                        decodeStringA(start, key, len, fieldName);
                        checkData = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        // Skips the whole recomputation and goes straight to the comparison with
                        // the cached array.
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    // Without an application context the method returns quietly, with no
                    // comparison made and nothing stored.
                    return;
                }
                int resolvedValue;
                try {
                    Object[] args = {this};
                    byte loopCount = (byte) (decodeKeyBytes[5] + 1);
                    byte indexStart = (byte) -decodeKeyBytes[5];
                    Object[] className = new Object[1];
                    decodeStringC(loopCount, indexStart, (byte) (indexStart - 1), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLoopCount = (byte) (decodeKeyBytes[5] + 1);
                    byte methodSeed = (byte) -decodeKeyBytes[5];
                    Object[] methodName = new Object[1];
                    decodeStringC(methodLoopCount, (byte) methodLoopCount, methodSeed, methodName);
                    resolvedValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        // Unwraps the cause, such as the target exception of a reflective invoke,
                        // so the underlying error propagates instead of the wrapper.
                        throw cause;
                    }
                    throw e;
                }
                Object argument;
                try {
                    Object[] ctorArgs = {1635086505};
                    // The constructor is looked up once and kept under a fixed key in the shared
                    // cache, so later attaches skip the reflection.
                    Object cached = ReflectionCache.cache.get(694964191);
                    if (cached == null) {
                        int classIndex = AndroidCharacter.getMirror('0') - 32;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        cached = ((Class) ReflectionCache.loadClass(classIndex,
                                181 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) View.MeasureSpec.getSize(0))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, cached);
                    }
                    argument = ((Constructor) cached).newInstance(ctorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = argument;
                    args[2] = 32;
                    args[1] = resolvedValue;
                    // The argument order must match the looked-up signature: Context, int, int and
                    // then the constructed object.
                    args[0] = applicationContext;
                    Object cached = ReflectionCache.cache.get(465804528);
                    if (cached == null) {
                        Class holderClass = (Class) ReflectionCache.loadClass(12
                                - (ViewConfiguration.getScrollBarSize() >> 8), KeyEvent.normalizeMetaState(0) + 196,
                                (char) (-1 - TextUtils.indexOf("", '0', 0)));
                        byte key = (byte) (encodedStrings[30] - 1);
                        byte len = (byte) encodedStrings[17];
                        Object[] methodName = new Object[1];
                        decodeStringA((byte) 27, key, len, methodName);
                        cached = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength("") + 17,
                                291 - TextUtils.indexOf("", "", 0, 0),
                                (char) (49338 - (ViewConfiguration.getFadingEdgeLength() >> 16))));
                        // The method is also cached under its own fixed key, separate from the
                        // constructor entry.
                        ReflectionCache.cache.put(465804528, cached);
                    }
                    checkData = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0) + 12,
                        196 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (char) (android.os.Process.myPid() >> 22));
                byte[] table = encodedStrings;
                byte start = (byte) -table[9];
                byte key = (byte) table[17];
                byte len = (byte) table[14];
                Object[] dataFieldName = new Object[1];
                // The field name comes from the same table positions 9, 17 and 14 as the reuse
                // path, so this store and that earlier load hit the same field.
                decodeStringA(start, key, len, dataFieldName);
                holderClass.getField((String) dataFieldName[0]).set(null, checkData);
                long now;
                try {
                    int[] indices = {};
                    byte[] flags = {};
                    Object[] className = new Object[1];
                    decodeStringB(indices, flags, true, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int[] methodIndices = {};
                    byte[] methodFlags = {};
                    Object[] methodName = new Object[1];
                    decodeStringB(methodIndices, methodFlags, false, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Records the time of this computation, which starts a new reuse window for later
                // attaches.
                Long storedTime = now;
                int classIndex = View.resolveSizeAndState(0, 0, 0) + 12;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                Class timeHolderClass = (Class) ReflectionCache.loadClass(classIndex,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 195,
                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte[] timeTable = encodedStrings;
                byte timeStart = (byte) timeTable[17];
                byte timeLen = (byte) timeTable[5];
                Object[] timeFieldName = new Object[1];
                // This field name is derived exactly as in the time read at the top, so the next
                // attach reads back this timestamp.
                decodeStringA(timeStart, (byte) (timeStart | 0x1d), timeLen, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, storedTime);
            }
            // The check array must hold two int arrays; only the first element of each is
            // compared.
            int expected = ((int[]) checkData[1])[0];
            int actual = ((int[]) checkData[0])[0];
            if (actual != expected) {
                new IntegrityReport(actual, expected, 2);
                // On a mismatch an IntegrityReport is built first, and then attaching fails with
                // the actual value as the message.
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was thrown, checked or not, without wrapping it, so callers see
            // the original type.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public android.content.Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public android.content.Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public android.content.res.Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // With T erased, this cast never fails at runtime; the RuntimeException return type only
        // lets callers write throw sneakyThrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }

    /**
     * Read by decodeStringA and attachBaseContext at positions up to 30, so a non-empty table
     * needs at least 31 entries.
     */
    public static final byte[] encodedStrings = {};

    public static final int keyOffset = 203, xorKey = 37;

    /**
     * Read by decodeStringC and, at position 5, by attachBaseContext to derive its arguments.
     */
    private static byte[] decodeKeyBytes = {};

    /**
     * Xored element by element in decodeStringB before any slice is taken.
     */
    private static char[] charTable = {};

}
