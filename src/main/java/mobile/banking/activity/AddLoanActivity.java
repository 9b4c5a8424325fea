/*
 * Screen for entering a loan number split across four grouped fields, plus an owner name, and
 * saving them as a Loan record. initLayout reads an optional Loan to edit and the caller's last
 * order from the intent. initViews then sizes each field from its group length, wires the text,
 * key and clipboard handlers, and pre-fills an edited loan. Typing advances across fields through
 * SplitCodeHelper and moves focus to the name field once every group is full; focusing an empty
 * name field starts an owner inquiry for a valid number. sendRequest stores the record and closes
 * with RESULT_OK, and attachBaseContext runs a reflective integrity check before the screen is
 * built.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.AbstractMap;

import mob.banking.android.R;

import mobile.banking.view.MonitoringEditText;

import support.MessageToast;
import support.DecodeState;
import support.IntegrityCheck;
import o.TextFormatter;
import text.DigitUtil;
import common.Loan;
import common.LoanStore;
import o.LoanOwnerInquiryRequest;
import o.LoanOwnerInquiry;
import o.NoOpLogger;
import o.PhoneValidator;
import support.ReflectionCache;
import common.ClipCommandListener;
import exception.DatabaseException;
import o.SplitCodeHelper;

public class AddLoanActivity extends GeneralActivity implements TextWatcher, ClipCommandListener, View.OnKeyListener {

    /**
     * First group field; AccountUpdateTask in the same package also resets its selection.
     */
    public MonitoringEditText loanNumber1;
    private MonitoringEditText loanNumber2;
    private MonitoringEditText loanNumber3;
    private MonitoringEditText loanNumber4;
    /**
     * Single field inside layoutLoanGhavamin; it gets the same handlers as the groups, but
     * initViews keeps its layout hidden and getLoanNumber never reads it.
     */
    private MonitoringEditText loanNumberGhavamin;
    /**
     * Record being edited, taken from the "loan" intent extra; null when a new loan is being
     * added.
     */
    private Loan loan;
    /**
     * Owner name field; its text is saved as Loan.name, and gaining focus while empty starts the
     * owner inquiry.
     */
    EditText accountIdTextView;
    private TextView cardNameTitle;
    public ProgressBar progressBarCardName;
    /**
     * Caller's highest order, from the "lastOrder" extra with -1 as default; sendRequest
     * pre-increments it, so 4 gives a new record order 5 and -1 gives 0.
     */
    private int lastOrder;
    private View layoutLoanMain;
    private View layoutLoanGhavamin;
    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Acts only on gaining focus with an empty name field, so a typed or pre-filled name
            // is never replaced by a lookup.
            if (hasFocus) {
                if (accountIdTextView.getText().length() == 0) {
                    try {
                        // An invalid joined number skips the inquiry and only hides the progress
                        // bar and clears the name field.
                        if (SplitCodeHelper.isValidCode(getLoanNumber()))
                        {
                            progressBarCardName.setVisibility(View.VISIBLE);
                            // The callback hides the progress bar and resets the first field's
                            // cursor only when the returned string equals the current joined
                            // number; after that check it clears the name field and shows a
                            // failure toast.
                            LoanOwnerInquiry lookupTask = new LoanOwnerInquiry(new LoanOwnerInquiry.Listener() {
                                @Override
                                public void onResult(String name) {
                                    String loanNumber = getLoanNumber();
                                    if (name != null && name.equals(loanNumber)) {
                                        try {
                                            progressBarCardName.setVisibility(View.GONE);
                                            loanNumber1.setSelection(0);
                                        }
                                        catch (Exception e){ e.getMessage(); NoOpLogger.logError();}
                                    }
                                    accountIdTextView.setText("");
                                    MessageToast.show(currentActivity,  0 , "خطا در استعلام نام دارنده ی تسهیلات", MessageToast.Type.Fail);
                                }
                            });
                            // The number is read again after the listener is built and is passed
                            // with the lookup task to the request.
                            String loanNumber = getLoanNumber();
                            try {
                                new LoanOwnerInquiryRequest(lookupTask, loanNumber).execute();
                            }
                            catch (Exception e){ e.getMessage(); NoOpLogger.logException();}
                        }
                        else{
                            try {
                                progressBarCardName.setVisibility(View.GONE);
                                loanNumber1.setSelection(0);
                            }
                            catch (Exception e){ e.getMessage(); NoOpLogger.logError();}
                            accountIdTextView.setText("");
                        }

                    }catch (Resources.NotFoundException e){NoOpLogger.logError();}
                }
            }
        }
    };

    @Override
    protected final void initViews() {
        try {
            accountIdTextView = (EditText) findViewById(R.id.accountIdTextView);
            cardNameTitle = (TextView) findViewById(R.id.cardNameTitle);
            progressBarCardName = (ProgressBar) findViewById(R.id.progressBarCardName);
            cardNameTitle.setText("نام تسهیلات");
            actionButton = (Button) findViewById(R.id.saveLoan);
            loanNumber1 = (MonitoringEditText) findViewById(R.id.loanNumber1);
            loanNumber2 = (MonitoringEditText) findViewById(R.id.loanNumber2);
            loanNumber3 = (MonitoringEditText) findViewById(R.id.loanNumber3);
            loanNumber4 = (MonitoringEditText) findViewById(R.id.loanNumber4);
            loanNumberGhavamin = (MonitoringEditText) findViewById(R.id.loanNumberGhavamin);
            layoutLoanMain = findViewById(R.id.layoutLoanMain);
            layoutLoanGhavamin = findViewById(R.id.layoutLoanGhavamin);
            // actionButton and every field are assigned before super.initViews() runs.
            super.initViews();

            // Each group's size both caps input through a LengthFilter and becomes the field's
            // layout weight; with width 0 the fields share the row's spare space in proportion to
            // their sizes, so a 6-digit group gets twice the width of a 3-digit one.
            int max1 = TextFormatter.groupSize(TextFormatter.GroupType.F1);
            if (loanNumber1 != null) {
                if (loanNumber1 != null) {
                    loanNumber1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max1)});
                }
                loanNumber1.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, max1));
            }

            int max2 = TextFormatter.groupSize(TextFormatter.GroupType.F2);
            if (loanNumber2 != null) {
                if (loanNumber2 != null) {
                    loanNumber2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max2)});
                }
                loanNumber2.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, max2));
            }

            int max3 = TextFormatter.groupSize(TextFormatter.GroupType.F3);
            if (loanNumber3 != null) {
                if (loanNumber3 != null) {
                    loanNumber3.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max3)});
                }
                loanNumber3.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, max3));
            }

            int max4 = TextFormatter.groupSize(TextFormatter.GroupType.F4);
            if (loanNumber4 != null) {
                if (loanNumber4 != null) {
                    loanNumber4.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max4)});
                }
                loanNumber4.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, max4));
            }

            // The activity itself handles text, clipboard and key events for every field, so each
            // shared handler works from the View or Editable it receives.
            loanNumber1.addTextChangedListener(this);
            loanNumber2.addTextChangedListener(this);
            loanNumber3.addTextChangedListener(this);
            loanNumber4.addTextChangedListener(this);

            loanNumber1.setOnClipCommandListener(this);
            loanNumber2.setOnClipCommandListener(this);
            loanNumber3.setOnClipCommandListener(this);
            loanNumber4.setOnClipCommandListener(this);

            loanNumber1.setOnKeyListener(this);
            loanNumber2.setOnKeyListener(this);
            loanNumber3.setOnKeyListener(this);
            loanNumber4.setOnKeyListener(this);

            loanNumberGhavamin.addTextChangedListener(this);
            loanNumberGhavamin.setOnClipCommandListener(this);
            loanNumberGhavamin.setOnKeyListener(this);

            // Both layouts are hidden and then only the four-group layout is shown, so the single
            // field stays hidden on this screen.
            layoutLoanMain.setVisibility(View.GONE);
            layoutLoanGhavamin.setVisibility(View.GONE);


            layoutLoanMain.setVisibility(View.VISIBLE);
            layoutLoanGhavamin.setVisibility(View.GONE);
            loanNumber1.requestFocus();
            // When editing, the stored name is shown if not blank and the dot-separated number is
            // split back into the four fields; a number with no dot leaves the fields empty.
            if (loan != null) {

                String acc = loan.name;
                if (!PhoneValidator.isBlank(acc)) {
                    accountIdTextView.setText(acc);
                }
                // String.split takes a regular expression, so the dot is escaped.
                String[] loanNumber = loan.number.split("\\.");
                if (loanNumber.length > 1) {
                    loanNumber1.setText(loanNumber[0]);
                    loanNumber2.setText(loanNumber[1]);
                    loanNumber3.setText(loanNumber[2]);
                    loanNumber4.setText(loanNumber[3]);
                }
            }
            // The inquiry listener is attached to the name field only after all pre-filling is
            // done.
            accountIdTextView.setOnFocusChangeListener(focusListener);

        }catch (Exception e) {NoOpLogger.logError();}
    }

    @Override
    public final void sendRequest() {
        try {
            // Map looked up by the joined loan number, with Loan values.
            AbstractMap loanCache = SplitCodeHelper.entryMap();
            Loan record = loan;
            // Record choice: the edited loan if present, otherwise the entry already stored under
            // the same number, otherwise a new Loan with order lastOrder+1; re-adding a known
            // number therefore updates that entry and keeps its order.
            if (record == null) {
                if (!loanCache.containsKey(getLoanNumber())) {
                    record = new Loan();
                    record.order = ++lastOrder;
                }else {
                    record = (Loan) loanCache.get(getLoanNumber());
                }
            }
            // Number and name are always taken from the fields, even for an edited loan, so
            // editing can change its number.
            record.number = getLoanNumber();
            record.name = accountIdTextView.getText().toString();
            // A DatabaseException skips setResult and finish, leaving the screen open after the
            // error is logged.
            LoanStore.save(record);
            setResult(RESULT_OK);
            finish();
        } catch (DatabaseException e) {NoOpLogger.logError();}
    }

    /**
     * Joins the four fields with dots and passes the result through DigitUtil.normalizeDigits,
     * e.g. "12", "345", "6", "7890" give "12.345.6.7890"; validation, the inquiry, the map key and
     * initViews' split all use this form. Empty fields give "...".
     */
    protected final String getLoanNumber() {
        return DigitUtil.normalizeDigits(
                loanNumber1.getText().toString() + "." + loanNumber2.getText().toString() + "." + loanNumber3.getText().toString() + "." + loanNumber4.getText().toString());
    }

    @Override
    protected final String getValidationError() {
        // Both a valid joined number and a non-empty name are required before the base class's
        // checks run; otherwise the invalid-loan-number message is returned.
        if (SplitCodeHelper.isValidCode(getLoanNumber())
                && accountIdTextView.getText().toString().length() > 0)
            return super.getValidationError();
        return  "شماره تسهیلات نامعتبر است";
    }

    @Override
    protected final void initLayout() {
        try {
            // The content view is set and the extras are read before super.initLayout(), so
            // initViews can rely on loan and lastOrder.
            setContentView(R.layout.activity_loan_add);
            if (getIntent().hasExtra("loan"))
                if (getIntent().getExtras() != null)
                    loan = (Loan) getIntent().getExtras().getSerializable("loan");
            lastOrder = getIntent().getExtras().getInt("lastOrder", -1);
            super.initLayout();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();}
    }

    public static final int decodeMask = 0x0000007e;
    public static final int decodeKey = 0x0000009a;
    /**
     * Seed table read by decodeName and indexed throughout attachBaseContext; its length gates the
     * whole check.
     */
    public static final byte[] encodedBytes =
            {};

    /**
     * Source data for decodeAltName and decodeChars respectively.
     */
    private static byte[] altData = {};
    private static char[] charData = {};

    /**
     * Only afterTextChanged does work; this method and onTextChanged exist to satisfy TextWatcher.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // SplitCodeHelper.autoAdvance runs first; then, once every group holds exactly its group
        // size, focus moves to the name field, which through focusListener starts the inquiry if
        // that field is empty.
        SplitCodeHelper.autoAdvance(s, loanNumber1, loanNumber2, loanNumber3, loanNumber4);
        if (loanNumber1.getText().length() == TextFormatter.groupSize(TextFormatter.GroupType.F1)
                && loanNumber2.getText().length() == TextFormatter.groupSize(TextFormatter.GroupType.F2)
                && loanNumber3.getText().length() == TextFormatter.groupSize(TextFormatter.GroupType.F3)
                && loanNumber4.getText().length() == TextFormatter.groupSize(TextFormatter.GroupType.F4))
        {
        accountIdTextView.requestFocus();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Views other than MonitoringEditText are ignored and left to default handling.
        if (v == null || !(v instanceof MonitoringEditText))
            return false;
        // Only key-down events reach SplitCodeHelper.handleKeyEvent, so each press is handled once
        // rather than on both down and up; returning false still lets the field process the key.
        if (event.getAction() == KeyEvent.ACTION_DOWN){
            SplitCodeHelper.handleKeyEvent(keyCode, v, loanNumber1, loanNumber2, loanNumber3, loanNumber4);
        }
        return false;
    }

    @Override
    public void onTextCopy(View v) {
       // Copy hands the source view and all five fields to SplitCodeHelper.onViewClicked.
       SplitCodeHelper.onViewClicked(v, loanNumber1, loanNumber2, loanNumber3, loanNumber4, loanNumberGhavamin);
    }

    /**
     * Cut and the back key have no custom handling here.
     */
    @Override
    public void onTextCut(View v) { }

    @Override
    public void onTextPaste(View v) {
       // Paste passes all five fields and this activity to SplitCodeHelper.fillFromClipboard.
       SplitCodeHelper.fillFromClipboard(loanNumber1, loanNumber2, loanNumber3, loanNumber4, loanNumberGhavamin, this);
    }

    @Override
    public void onBackKey(View v) { }

    @Override
    protected final String getScreenTitle() {
       return "تسهیلات دیگران";
    }

    // Decodes a string from charData using the offset, length, shift and rotation given in spec.
    private static void decodeChars(int[] spec, byte[] flags, boolean reverseOrder, Object[] out) {
        DecodeState state = new DecodeState();
        // spec must hold at least four ints: offset and length select a slice of charData, and
        // arraycopy throws if that slice runs past the array.
        int offset = spec[0];
        int length = spec[1];
        int shift = spec[2];
        int rotation = spec[3];
        char[] source = charData;
        if (source != null) {
            int sourceLength = source.length;
            char[] unmasked = new char[sourceLength];
            // The XOR with a long is narrowed by the int and then char casts, so only the
            // constant's low 16 bits affect each char.
            for (int k = 0; k < sourceLength; k++) {
                unmasked[k] = (char) (int) (source[k] ^ 0xb49e0666b27d149eL);
            }
            source = unmasked;
        }
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // With flags, each output char is twice the input char minus the previous output, plus one
        // where the flag is 1; inputs 50, 50 with flags 0, 1 give 100, then 50*2+1-100 = 1.
        if (flags != null) {
            char[] decoded = new char[length];
            state.index = 0;
            char previous = '\0';
            while (state.index < length) {
                if (flags[state.index] == 1) {
                    decoded[state.index] = (char) (chars[state.index] * 2
                            + 1 - previous);
                } else {
                    decoded[state.index] = (char) (chars[state.index] * 2
                            - previous);
                }
                previous = decoded[state.index];
                state.index++;
            }
            chars = decoded;
        }
        // Rotation moves the first rotation chars to the end: length 5 with rotation 2 turns
        // "abcde" into "cdeab".
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
        }
        if (reverseOrder) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = chars[length - state.index - 1];
                state.index++;
            }
            chars = reversed;
        }
        // Shift subtracts spec[2] from every char; a rotation or shift of zero or less skips that
        // step.
        if (shift > 0) {
            state.index = 0;
            while (state.index < length) {
                chars[state.index] = (char) (chars[state.index] - spec[2]);
                state.index++;
            }
        }
        out[0] = new String(chars);
    }

    // Decodes a string from encodedBytes.
    private static void decodeName(short lengthSeed, short offsetSeed, int valueSeed, Object[] out) {
        // Output length is 28 minus twice lengthSeed, e.g. seed 3 gives 22 bytes; a negative
        // length makes the allocation throw.
        int length = 28 - lengthSeed * 2;
        // The first byte is 111 minus valueSeed; each later byte is the previous value minus the
        // next source byte minus 2, reading from index offsetSeed+5 onward.
        int value = 111 - valueSeed;
        byte[] source = encodedBytes;
        int sourceIndex = offsetSeed + 4;
        byte[] result = new byte[length];
        int index = -1;
        int last = length - 1;
        if (source == null) {
            value = last + -value - 2;
        }
        while (true) {
            sourceIndex++;
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char with a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            value = value + -source[sourceIndex] - 2;
        }
    }

    // Decodes a string from altData.
    private static void decodeAltName(byte valueSeed, short lengthSeed, byte offsetSeed, Object[] out) {
        // Output length is 16 plus four times lengthSeed; the first byte is 106 minus valueSeed,
        // and each later byte adds the next source byte plus 2, starting at index offsetSeed+5.
        int sourceIndex = offsetSeed + 4;
        int value = 106 - valueSeed;
        int length = lengthSeed * 4 + 16;
        byte[] source = altData;
        byte[] result = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = last + value + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            sourceIndex++;
            if (index == last) {
                // Bytes become chars with a zero high byte, as in decodeName.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + source[sourceIndex] + 2;
        }
    }

    // Integrity check: reuses or recomputes a stored result and aborts when its two values differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so the early return below leaves the activity
            // fully attached.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Leaving refresh recomputes the result and leaving checked reuses a stored one; both
            // paths end at the comparison of the result's two values.
            checked: {
                refresh: {
                    long limit;
                    long currentValue;
                    try {
                        int classId = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                        float minVolume = AudioTrack.getMinVolume();
                        // Class and member names come from ReflectionCache.loadClass and the
                        // decoders; their arguments mix fixed numbers with platform calls, and
                        // only the results reach the reflective lookups.
                        Class holderClass = (Class) ReflectionCache.loadClass(classId,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 196,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte lengthSeed = (byte) encodedBytes[17];
                        byte offsetSeed = (byte) encodedBytes[14];
                        Object[] fieldName = new Object[1];
                        decodeName(lengthSeed, offsetSeed, (byte) (offsetSeed & 0x1d), fieldName);
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored stamp of -1 sends control straight to the recompute path.
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The limit is the stored stamp plus 1950; while the current value from
                        // the decoded helper method has not passed it, the cached result is
                        // reused, e.g. stamp 10000 allows reuse up to 11950.
                        limit = storedValue + 1950L;
                        int[] classSpec = {};
                        byte[] classFlags = {};
                        Object[] className = new Object[1];
                        decodeChars(classSpec, classFlags, false, className);
                        Class<?> helperClass = Class.forName((String) className[0]);
                        int[] methodSpec = {};
                        byte[] methodFlags = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodSpec, methodFlags, true, methodName);
                        currentValue = ((Long) helperClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= currentValue) {
                        Class holderClass = (Class) ReflectionCache.loadClass(12
                                - ExpandableListView.getPackedPositionGroup(0L),
                                196 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        byte[] seeds = encodedBytes;
                        byte lengthSeed = (byte) seeds[12];
                        byte offsetSeed = (byte) (seeds[9] - 1);
                        byte valueSeed = (byte) seeds[17];
                        Object[] fieldName = new Object[1];
                        decodeName(lengthSeed, offsetSeed, valueSeed, fieldName);
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break checked;
                    }
                }
                Context applicationContext;
                // The recompute path needs an application context; without one the method returns
                // without comparing anything.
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
                    byte valueSeed = (byte) (altData[5] + 1);
                    byte lengthSeed = (byte) valueSeed;
                    Object[] className = new Object[1];
                    decodeAltName(valueSeed, lengthSeed, (byte) (lengthSeed | 0xe), className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodValueSeed = (byte) -altData[5];
                    byte methodOffsetSeed = (byte) altData[5];
                    Object[] methodName = new Object[1];
                    decodeAltName(methodValueSeed, (byte) (methodValueSeed - 1), methodOffsetSeed, methodName);
                    // The helper receives this activity as its only argument and returns the int
                    // passed on below.
                    computedValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection failures are unwrapped so the exception raised inside the invoked
                    // code propagates instead of its InvocationTargetException wrapper; the two
                    // catches below do the same.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object token;
                try {
                    Object[] args = {-571529040};
                    // This constructor and the method below are looked up once and kept in
                    // ReflectionCache.cache under fixed keys, so later calls skip the lookup.
                    Object member = ReflectionCache.cache.get(694964191);
                    if (member == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        member = ((Class) ReflectionCache.loadClass(17
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                180 - TextUtils.getOffsetBefore("", 0), (char) Color.alpha(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, member);
                    }
                    token = ((Constructor) member).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The cached method receives the application context, the computed int, 32 and
                    // the token, and returns the Object[] whose first two entries are int arrays.
                    Object[] args = new Object[4];
                    args[3] = token;
                    args[2] = 32;
                    args[1] = computedValue;
                    args[0] = applicationContext;
                    Object member = ReflectionCache.cache.get(465804528);
                    if (member == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(11
                                - ExpandableListView.getPackedPositionChild(0L), 195 - TextUtils.indexOf("", '0', 0),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte lengthSeed = (byte) -encodedBytes[5];
                        byte valueSeed = (byte) (decodeMask & 0xf);
                        Object[] methodName = new Object[1];
                        decodeName(lengthSeed, (byte) (lengthSeed | 0x10), valueSeed, methodName);
                        member = helperClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17 - Color.argb(0, 0, 0, 0),
                                Color.rgb(0, 0, 0) + 16777507, (char) (49338 - Color.red(0))));
                        ReflectionCache.cache.put(465804528, member);
                    }
                    checkResult = (Object[]) ((Method) member).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fresh result and the current stamp are written to the same static fields the
                // reuse path reads, so a later call within the limit skips recomputation.
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                Class holderClass = (Class) ReflectionCache.loadClass(12
                        - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1),
                        Color.alpha(0) + 196, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                byte[] seeds = encodedBytes;
                byte lengthSeed = (byte) seeds[12];
                byte offsetSeed = (byte) (seeds[9] - 1);
                byte valueSeed = (byte) seeds[17];
                Object[] fieldName = new Object[1];
                decodeName(lengthSeed, offsetSeed, valueSeed, fieldName);
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long currentValue;
                try {
                    int[] classSpec = {};
                    byte[] classFlags = {};
                    Object[] className = new Object[1];
                    decodeChars(classSpec, classFlags, false, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    int[] methodSpec = {};
                    byte[] methodFlags = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodSpec, methodFlags, true, methodName);
                    currentValue = ((Long) helperClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class stampClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getPressedStateDuration()
                        >> 16) + 12, Color.green(0) + 196, (char) ExpandableListView.getPackedPositionType(0L));
                byte[] stampSeeds = encodedBytes;
                byte stampLengthSeed = (byte) stampSeeds[17];
                byte stampOffsetSeed = (byte) stampSeeds[14];
                Object[] stampFieldName = new Object[1];
                decodeName(stampLengthSeed, stampOffsetSeed, (byte) (stampOffsetSeed & 0x1d), stampFieldName);
                stampClass.getField((String) stampFieldName[0]).set(null, boxedValue);
            }
            // Element 1 holds the expected and element 0 the actual value, each the first int of
            // its array; a mismatch constructs an IntegrityCheck and throws with the actual value
            // as the message.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new IntegrityCheck(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * These lifecycle and context overrides only delegate to the superclass.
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

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The unchecked cast to T lets any Throwable leave a method that does not declare it; the
     * RuntimeException return type is never produced and only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
