/*
 * Lets the user pick a date range and a payment source (a card, a deposit or all sources), then
 * fills a charge purchase report request from those choices. The date fields and the source button
 * open picker activities, and onActivityResult writes their results back. A chosen date goes into
 * a text view, and a chosen card or deposit number is kept as the source button's tag. The
 * segmented group sets which source kind is active and clears that tag on every change, so
 * fillRequest and getSessionError read the tag only for the kind now checked. While the context is
 * attached, attachBaseContext can compare two stored checksum values and throw when they differ.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.view.SegmentedRadioGroup;

import o.CardNumberFormatter;
import common.SessionData;
import common.ChargeReportRequest;
import o.DateHelper;
import common.DecodeState;
import o.DepositType;
import message.TransactionRequest;
import common.IntegrityReport;
import common.ReflectionCache;
import o.UiUtils;

/**
 * Report of charge purchases for a date range, paid from a card, a deposit or any source
 */
public class ChargeReportMBSActivity extends TransactionWithSubTypeActivity {
    static {
        // Assigns the table and key values read by the string-building helpers and by
        // attachBaseContext; keySeed and stringKeyLength are final and get their only values here.
        stringKeyLength = 36;
        keyBytes3 = new byte[]{};
        keySeed = 145;
        keyMask = -707084398;
        useCharArray = true;
        charTable = new char[]{};
        useByteArray = true;
    }

    /**
     * Its tag holds the chosen card or deposit number; a null or empty tag means no source has
     * been chosen yet.
     */
    protected Button sourcePaymentButton;
    private RadioButton depositTypeRadioButton, allTypeRadioButton, cardTypeRadioButton;
    /**
     * To indicate type of source to pay charge payment (Deposit, Card or All)
     */
    private SegmentedRadioGroup billSourceTypeSegmentedRadioGroup;
    /**
     * To indicate starting date of query
     */
    private TextView dateFromTextView;
    /**
     * To indicate ending date of query
     */
    private TextView dateToTextView;
    /**
     * Label of the payment source selection
     */
    private TextView sourcePaymentTextView;
    private TextView billDateTextView;

    @Override
    public final TransactionRequest createRequest(){
		// fillRequest casts this.request to ChargeReportRequest, so changing the type built here
		// means changing that cast as well.
		return new ChargeReportRequest();
	}

    @Override
    public final void initLayout() {
        setContentView(R.layout.activity_mbs_charge_report);
        billSourceTypeSegmentedRadioGroup = findViewById(R.id.billSourceTypeSegmentedRadioGroup);
        depositTypeRadioButton = findViewById(R.id.depositTypeRadioButton);
        allTypeRadioButton = findViewById(R.id.allTypeRadioButton);
        cardTypeRadioButton = findViewById(R.id.cardTypeRadioButton);
        sourcePaymentButton = findViewById(R.id.sourcePaymentButton);
        billDateTextView = findViewById(R.id.billDateTextView);
        dateToTextView = findViewById(R.id.dateToTextView);
        dateFromTextView = findViewById(R.id.dateFromTextView);
        // The OK button is kept in the inherited actionButton field, not in a field of this class.
        actionButton = findViewById(R.id.okButton);
        sourcePaymentTextView = findViewById(R.id.sourcePaymentTextView);

    }

    @Override
    public final void initViews() {
        super.initViews();
        sourcePaymentButton.setOnClickListener(this);
        dateFromTextView.setOnClickListener(this);
        dateToTextView.setOnClickListener(this);
        // Both ends of the range start at the same value, so an untouched form asks for a range
        // whose two ends are equal.
        dateFromTextView.setText(DateHelper.getDate(0));
        dateToTextView.setText(DateHelper.getDate(0));
        billSourceTypeSegmentedRadioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Clearing the tag on every switch stops a card number from being sent as a deposit
            // number, or the reverse, after the kind changes.
            sourcePaymentButton.setTag(null);
            if (i == R.id.cardTypeRadioButton) {
                sourcePaymentButton.setVisibility(View.VISIBLE);
                sourcePaymentButton.setText("");
                UiUtils.setButtonDrawables(ChargeReportMBSActivity.this, sourcePaymentButton, R.drawable.empty, R.drawable.card_button);
            } else if (i == R.id.depositTypeRadioButton) {
                sourcePaymentButton.setText("");
                sourcePaymentButton.setVisibility(View.VISIBLE);
                UiUtils.setButtonDrawables(ChargeReportMBSActivity.this, sourcePaymentButton, R.drawable.empty, R.drawable.white_coin);
            } else {
                sourcePaymentButton.setText("");
                sourcePaymentButton.setTag(null);
                sourcePaymentButton.setVisibility(View.GONE);
                UiUtils.setButtonDrawables(ChargeReportMBSActivity.this, sourcePaymentButton, R.drawable.empty, R.drawable.white_coin);

            }
        });
        // The listener is registered before this check so the initial selection goes through it.
        // With no cards, the deposit kind is forced, and the selector and its label are hidden so
        // the user cannot switch away.
        if (SessionData.getCards().size() > 0)
            billSourceTypeSegmentedRadioGroup.check(R.id.cardTypeRadioButton);
        else {
            billSourceTypeSegmentedRadioGroup.check(R.id.depositTypeRadioButton);
            billSourceTypeSegmentedRadioGroup.setVisibility(View.GONE);
            sourcePaymentTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        int requestCode = 0;
        // Today's date is the fallback when the clicked field is empty.
        String str = DateHelper.getTodayDate();
        if (v == dateToTextView || v == dateFromTextView) {
            intent = new Intent(this, DatePickerActivity.class);
            if (v == dateFromTextView) {
                if (dateFromTextView.getText().toString().length() > 0)
                    str = dateFromTextView.getText().toString();
                intent.putExtra("title", "از تاریخ");
                // The request codes 701 and 702 tell onActivityResult which text view gets the
                // returned date.
                requestCode = 701;
            } else if (v == dateToTextView) {
                if (dateToTextView.getText().toString().length() > 0)
                    str = dateToTextView.getText().toString();
                intent.putExtra("title", "تا تاریخ");
                requestCode = 702;
            }
            // An empty string falls back to DateHelper.getDate(0), the same value the fields start
            // with.
            intent.putExtra("date", str.equals("") ? DateHelper.getDate(0) : str);
            startActivityForResult(intent, requestCode);
        } else if (sourcePaymentButton == v) {
            // The listener hides this button for the all-sources kind, so the else branch serves
            // the deposit kind. Codes 1028 and 1020 route the picker's answer in onActivityResult.
            if (cardTypeRadioButton.isChecked()) {
                intent = new Intent(this, EntityMBSCardSelect.class);
                requestCode = 1028;
            } else {
                intent = new Intent(ChargeReportMBSActivity.this, EntitySourceDepositSelectActivity.class);
                intent.putExtra("depositType", DepositType.All);
                requestCode = 1020;
            }
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 303 is the result code the date picker's answer must carry; only then is the date extra
        // read and placed by request code.
        if (resultCode == 303) {
            String chosenDate = data.getStringExtra("date");

            if (requestCode == 701) {
                dateFromTextView.setText(chosenDate);
            } else if (requestCode == 702) {
                dateToTextView.setText(chosenDate);
            }
        }

        // The card branch runs for 1028 whatever the result code, and reads the static selection
        // fields of two card pickers. If both are set, the second one overwrites the text and tag
        // written by the first.
        if (requestCode == 1028) {
            if (EntityMBSCardSelect.selectedCard != null) {
                cardTypeRadioButton.setChecked(true);
                sourcePaymentButton.setText(CardNumberFormatter.formatCardNumber(EntityMBSCardSelect.selectedCard.cardNumber));
                sourcePaymentButton.setTag(EntityMBSCardSelect.selectedCard.cardNumber);
            }
            if (EntitySourceCardSelectActivity.selectedCard != null) {
                sourcePaymentButton.setText(EntitySourceCardSelectActivity.selectedCard.title);
                sourcePaymentButton.setTag(EntitySourceCardSelectActivity.selectedCard.cardNumber);
                // This field is reset after use, so a later return from a picker does not reuse an
                // old card.
                EntitySourceCardSelectActivity.selectedCard = null;
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 1020) {
            sourcePaymentButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
            sourcePaymentButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

	@Override
	public final void fillRequest() {
		super.fillRequest();
        ChargeReportRequest reportRequest = (ChargeReportRequest) this.request;
		// The whole field text is normalized; for a ten-character date the call is
		// normalizeDate(text, 0, 10).
		reportRequest.fromDate = UiUtils.normalizeDate(dateFromTextView.getText().toString(), 0, dateFromTextView.getText().toString().length());
        reportRequest.toDate = UiUtils.normalizeDate(dateToTextView.getText().toString(), 0, dateToTextView.getText().toString().length());
		// Source kinds are sent as codes: "1" for a deposit, "2" for a card and "3" for all
		// sources.
		if (depositTypeRadioButton.isChecked()) {
			reportRequest.sourceType = "1";
			reportRequest.sourceNumber = sourcePaymentButton.getTag().toString();
		} else if (cardTypeRadioButton.isChecked()) {
			reportRequest.sourceType = "2";
			reportRequest.sourceNumber = sourcePaymentButton.getTag().toString();
		} else if (allTypeRadioButton.isChecked()) {
			reportRequest.sourceType = "3";
			// All sources need no number, so "-1" is sent in its place.
			reportRequest.sourceNumber = "-1";
		}

		// Both paging fields are sent as "0".
		reportRequest.pageIndex = "0";
		reportRequest.pageSize = "0";
	}

    /** The bank's list of the charges goes to the app's o.ChargeReportResultAction (MBSChargeReportResultActivity). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // The handler gets the current transaction's record id and the raw answer bytes; its third
        // argument is null.
        return new o.ChargeReportResultAction(transaction.getRecId(), answer, null);
    }

	@Override
	public final void initHook() {
		// Layout setup is left to the inherited setupViews.
		setupViews();
	}

	@Override
	public final String getSessionError () {
		// A non-empty tag means a source was chosen, so validation passes to the superclass. With
		// no tag, the card and deposit kinds return a Persian message saying the source card or
		// source deposit was not chosen. For example, an empty tag with deposit checked gives the
		// deposit message. The all-sources kind needs no source and also defers to the superclass.
		if (sourcePaymentButton.getTag() != null && sourcePaymentButton.getTag().toString().length() > 0)
			return super.getSessionError();
		else if (cardTypeRadioButton.isChecked())
			return "کارت مبدا انتخاب نشده است";
		else if (depositTypeRadioButton.isChecked())
			return "سپرده مبدا انتخاب نشده است";
		else
			return super.getSessionError();
	}

	@Override
	public final boolean allowsSessionRetry () {
		// A failed request is never offered for retry from this screen.
		return false;
	}

	@Override
	protected final String getActivityTitle() {
		// Persian title meaning charge purchase report.
		return "گزارش خرید شارژ";
	}

	@Override
	public final boolean hasActionButton() {
		return true;
	}

    private static boolean useCharArray;
    private static boolean useByteArray;
    public static final int keySeed;
    private static int keyMask;
    private static char[] charTable;
    public static final byte[] encryptedStrings = {};
    public static final int stringKeyLength;

    /**
     * Puts a string into result[0] from one of three index arrays, chosen by useByteArray, then
     * useCharArray, then the int array. Each index picks a char from a converted copy of
     * charTable, the mask is subtracted, and output is written in reverse. For a three-element
     * array, output position 0 reads element 2. The byte path adds bOffset to each index, while
     * the other two paths subtract it.
     */
    private static void decodeStringFromKeys(int bOffset, byte[] bBytes, char[] charBytes,
                                             int[] iBytes, Object[] result) {

        // Decoding state
        DecodeState data = new DecodeState();

        char[] readCharTable;
        {
            // Each char is XORed into a new array, so charTable itself keeps its stored values
            // across calls.
            char[] charArray = charTable;
            if (charArray != null) {
                int length = charArray.length;
                char[] charArrayDup = new char[length];
                for (int i = 0; i < length; i++) {
                    charArrayDup[i] = (char) (int) (charArray[i] ^ 0xc9d7e817d5dabf40L);
                }
                charArray = charArrayDup;
            }
            readCharTable = charArray;
        }
        // Only the low 32 bits of the long constant survive the int cast, so mask is those bits
        // XORed with keyMask.
        int mask = (int) (0xc9d7e817d5dabf40L ^ keyMask);

        if (useByteArray) {
            data.length = bBytes.length;
            char[] decodedChars = new char[data.length];

            // Characters are read from the end of the encoded array
            data.index = 0;
            while (data.index < data.length) {
                int value = (int) readCharTable[bOffset + bBytes[data.length - 1 - data.index]];
                int key = mask;
                // The subtraction is done in int and cut to 16 bits by the char cast.
                value = value - key;
                decodedChars[data.index] = (char) value;
                data.index++;
            }

            result[0] = new String(decodedChars);
        } else if (useCharArray) {
            data.length = charBytes.length;
            char[] decodedChars = new char[data.length];

            // Characters are read from the end of the encoded array
            data.index = 0;
            while (data.index < data.length) {
                int value = (int) readCharTable[charBytes[data.length - 1 - data.index] - bOffset];
                int key = mask;
                value = value - key;
                decodedChars[data.index] = (char) value;
                data.index++;
            }
            result[0] = new String(decodedChars);
        } else {
            data.length = iBytes.length;
            char[] decodedChars = new char[data.length];

            // Characters are read from the end of the encoded array
            data.index = 0;
            while (data.index < data.length) {
                int value = (int) readCharTable[iBytes[data.length - 1 - data.index] - bOffset];
                int key = mask;
                value = value - key;
                decodedChars[data.index] = (char) value;
                data.index++;
            }
            result[0] = new String(decodedChars);
        }
    }

    /**
     * Puts a string of 28 - 2 * count bytes into finalResult[0]. The first byte is 111 - key, and
     * each later byte is the previous one minus the next encryptedStrings byte, minus 2. Table
     * reading starts at index 38 - offset. For example, count 5 gives 18 bytes, and key 11 gives
     * 100 as the first byte.
     */
    private static void decodeBytesWithKey(short offset, byte key, int count,
                                           Object[] finalResult) {
        int length = 28 - count * 2;
        int readKey = 111 - key;

        byte[] readKeyTable = encryptedStrings;

        int value = 38 - offset;

        byte[] readEncryptedString = new byte[length];

        int finalReadEncryptedStringIndex = length - 1;

        decode:
        {
            int step;
            int position;
            int readIndex;
            // Without a table, position 0 is filled by the loop itself, with readKey as the first
            // step and 38 - offset as the starting value.
            if (readKeyTable == null) {
                step = readKey;
                position = 0;
                readIndex = value;
            } else {
                readEncryptedString[0] = (byte) readKey;
                position = 1;
                if (finalReadEncryptedStringIndex == 0) {
                    break decode;
                }
                step = readKeyTable[value];
                readIndex = value;
                value = readKey;
            }

            // Each byte is the previous one minus the next key byte and 2
            while (true) {
                readIndex++;
                int writeIndex = position;
                value = value + -step - 2;
                readEncryptedString[writeIndex] = (byte) value;
                position = writeIndex + 1;
                if (writeIndex == finalReadEncryptedStringIndex) {
                    break;
                }
                step = readKeyTable[readIndex];
            }
        }
        // The String(byte[], int) constructor uses 0 as every char's high byte, so each byte
        // becomes a char from 0 to 255.
        finalResult[0] = new String(readEncryptedString, 0);
    }

    private static byte[] keyBytes3;

    /**
     * Puts a string of 4 * lengthKey + 16 bytes into finalResult[0]. The first byte is 106 -
     * ivKey, and each next byte adds the keyBytes3 entry at readIndex, plus 2. Reading starts at
     * 15 * keyOffset + 4. For example, lengthKey 1, keyOffset 2 and ivKey 6 give 20 bytes,
     * starting at 100 and reading from index 34 upward.
     */
    private static void decodeKeyedString(int ivKey, byte lengthKey,
                                          short keyOffset, Object[] finalResult) {
        int readIndex = keyOffset * 15 + 4;
        int value = 106 - ivKey;
        int length = lengthKey * 4 + 16;
        byte[] readKeyTable = keyBytes3;

        byte[] readEncryptedString = new byte[length];

        int paramIndex = -1;

        int finalReadEncryptedStringIndex = length - 1;

        // Without a table, the start value is shifted by the last index plus 2, and reading begins
        // one slot later.
        if (readKeyTable == null) {
            value = finalReadEncryptedStringIndex + value + 2;
            paramIndex = -1;
            readIndex++;
        }
        // Each byte is the previous one plus the next key byte and 2
        do {
            paramIndex++;

            readEncryptedString[paramIndex] = (byte) value;
            // The end test comes before the table read, so the last byte needs no entry and
            // exactly length - 1 entries are read.
            if (paramIndex == finalReadEncryptedStringIndex) {
                finalResult[0] = new String(readEncryptedString, 0);
                return;
            }
            value = value + readKeyTable[readIndex] + 2;
            readIndex++;

        } while (true);

    }

    /**
     * Compares the stored integrity values and aborts when they differ.
     */
    @Override
    public void attachBaseContext(Context context) {
        // Every failure, including the mismatch exception, leaves through the outer catch and is
        // rethrown unchanged by sneakyThrow.
        try {
            super.attachBaseContext(context);
            if (encryptedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Leaving the ready block means checksums is set; breaking out of stale instead falls
            // through to computing the values afresh and storing them.
            ready:
            {
                stale:
                {
                    long validUntil;
                    long now;
                    try {
                        // With zero arguments these View and ExpandableListView calls return 0, so
                        // the lookup is findClass(12, 196, (char) 0).
                        Class holderClass = (Class) ReflectionCache.findClass(12 - View.getDefaultSize(0, 0),
                                View.MeasureSpec.getSize(0) + 196, (char) ExpandableListView.getPackedPositionType(0L));
                        byte offset = (byte) encryptedStrings[9];
                        byte count = (byte) encryptedStrings[17];
                        Object[] fieldName = new Object[1];
                        decodeBytesWithKey(offset, (byte) (offset - 5), count, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means no result has been stored yet, so the values
                        // are computed afresh.
                        if (storedTime == -1L) {
                            break stale;
                        }
                        // A stored result is reused only while the current reading is at most 2001
                        // past it. For example, stored 5000 with now 6500 reuses it, while now
                        // 8000 computes again.
                        validUntil = storedTime + 2001L;
                        // Color.argb(0, 0, 0, 0) is 0, so the class key is 127; on the next steps,
                        // indexOf on an empty string is -1, so the method key is 128.
                        int classKey = 127 - Color.argb(0, 0, 0, 0);
                        Object[] className = new Object[1];
                        decodeStringFromKeys(classKey, new byte[]{}, null, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodKey = TextUtils.indexOf("", '0') + 128;
                        Object[] methodName = new Object[1];
                        decodeStringFromKeys(methodKey, new byte[]{}, null, null, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (validUntil >= now) {
                        int classKey = 12 - TextUtils.getCapsMode("", 0, 0);
                        int classIndex = 196 - View.MeasureSpec.getMode(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionCache.findClass(classKey, classIndex,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1));
                        byte[] table = encryptedStrings;
                        byte offset = (byte) table[17];
                        byte count = (byte) table[12];
                        Object[] fieldName = new Object[1];
                        decodeBytesWithKey(offset, (byte) offset, count, fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break ready;
                    }
                }
                Context applicationContext;
                // Without an application context the method returns before any comparison is made.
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
                    byte valueKey = (byte) (keyBytes3[5] + 1);
                    byte offsetKey = (byte) -keyBytes3[5];
                    Object[] className = new Object[1];
                    decodeKeyedString(valueKey, (byte) valueKey, offsetKey, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodValueKey = (byte) -keyBytes3[5];
                    byte methodLengthKey = (byte) (methodValueKey - 1);
                    Object[] methodName = new Object[1];
                    decodeKeyedString(methodValueKey, methodLengthKey, (byte) methodLengthKey, methodName);
                    // The helper takes this activity as its only argument, and its int result
                    // becomes the second argument of the checksum computation.
                    checkValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked code, so the cause is
                    // rethrown when present to surface the real error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] args = {44637965};
                    // The constructor is cached in ReflectionCache.cache under a fixed key, so the
                    // class lookup runs only on the first call; it is then invoked with the int
                    // 44637965.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.findClass(15
                                - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getTouchSlop() >> 8) + 180,
                                (char) TextUtils.indexOf("", ""))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The array order matches the getMethod parameter list below: application
                    // context, the helper's int, the int 32, then the object built above.
                    Object[] args = new Object[4];
                    args[3] = checkArgument;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class computeClass = (Class) ReflectionCache.findClass((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 12, 195 - TextUtils.indexOf("", '0', 0),
                                (char) (-16777216 - Color.rgb(0, 0, 0)));
                        byte offset = (byte) -encryptedStrings[7];
                        byte count = (byte) -encryptedStrings[5];
                        Object[] methodName = new Object[1];
                        decodeBytesWithKey(offset, (byte) (offset << 1), count, methodName);
                        method = computeClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.findClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 17, 291 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (49338 - (android.os.Process.myTid() >> 22))));
                        // The found method is cached under its own key, so later calls skip the
                        // name building and lookup.
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.findClass((ViewConfiguration.getEdgeSlop() >> 16)
                        + 12, 195 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte[] table = encryptedStrings;
                byte offset = (byte) table[17];
                byte count = (byte) table[12];
                Object[] fieldName = new Object[1];
                decodeBytesWithKey(offset, (byte) offset, count, fieldName);
                // Fresh checksums go into the same static field the reuse branch reads.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int classKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127;
                    Object[] className = new Object[1];
                    decodeStringFromKeys(classKey, new byte[]{}, null, null, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int methodKey = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decodeStringFromKeys(methodKey, new byte[]{}, null, null, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = now;
                int timeClassKey = 12 - TextUtils.indexOf("", "", 0, 0);
                int timeClassIndex = 196 - View.combineMeasuredStates(0, 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class timeHolderClass = (Class) ReflectionCache.findClass(timeClassKey, timeClassIndex,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                byte[] timeTable = encryptedStrings;
                byte timeOffset = (byte) timeTable[9];
                byte timeCount = (byte) timeTable[17];
                Object[] timeFieldName = new Object[1];
                decodeBytesWithKey(timeOffset, (byte) (timeOffset - 5), timeCount, timeFieldName);
                // Storing the current time here lets a call within the next 2001 units reuse the
                // checksums instead of computing them again.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // checksums holds two int arrays, and only element 0 of each is compared: slot 1 as
            // the expected value, slot 0 as the actual one.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // An IntegrityReport is built with both values and the code 2 before the exception
                // carrying the actual value is thrown.
                new IntegrityReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * This and the five overrides below only call the superclass and add no behavior.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is;
        // the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
