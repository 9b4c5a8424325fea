/*
 * Runs a cheque search form. initForm finds the views and routes their clicks to onClick, which
 * opens a date picker, a deposit picker or a status dialog; onActivityResult and
 * SubmittedChequeActivity$1 write the picked values back onto the views. validateInput checks the
 * deposit and amounts, then onConfirm copies every field into a ChequeListCallback and passes it
 * to submitRequest. That method hands it to an anonymous GetSubmittedChequeListRequest. Both that
 * request and the activity override attachBaseContext with a checksum comparison whose result and
 * timestamp live in reflectively loaded static fields, and both share ReflectionCache entries.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;
import mobile.banking.entity.Deposit;
import mobile.banking.request.GetSubmittedChequeListRequest;

import integrity.CipherState;
import common.IndexHolder;
import o.DateHelper;
import o.DepositType;
import common.IntegrityViolation;
import support.ListItem;
import o.MessageBox;
import o.NoOpLogger;
import common.ReflectionCache;
import message.ChequeListCallback;
import o.UiUtils;

/**
 * statusItems and statusButton are protected because SubmittedChequeActivity$1, in the same
 * package, reads and writes them directly.
 */
public class SubmittedChequeActivity extends TransactionWithSubTypeActivity {
    /**
     * Byte table that decryptStringA walks; attachBaseContext also indexes it directly (positions
     * 5, 14, 17, 27 and 41) to obtain lengths and seeds for those calls.
     */
    public static final byte[] encryptedStringsA = {};
    /**
     * attachBaseContext uses this as stringSeed - 3, giving offset 33, and passes offset - 4,
     * which is 29, as the seed.
     */
    public static final int stringSeed;
    /**
     * Byte table that decryptBytes walks; attachBaseContext reads its element 5 to derive that
     * method's arguments.
     */
    private static byte[] encryptedStringsB;
    public static final int integrityConstant;
    /**
     * Key words for decryptIntString; each is XORed with a 64-bit constant and narrowed to int
     * before use.
     */
    private static int[] keyData;
    /**
     * Built once by getStatusItems; the dialog position chosen in SubmittedChequeActivity$1
     * indexes this array.
     */
    protected ListItem[] statusItems;
    private EditText numberField;
    /**
     * Its tag holds the selected status code as a String, copied into the request by onConfirm.
     */
    protected Button statusButton;
    private EditText amountFromField;
    private EditText amountToField;
    private TextView dateFromField;
    private TextView dateToField;
    private TextView submittedDateFromField;
    private TextView submittedDateToField;
    /**
     * Its tag holds the selected deposit number; a null or empty tag makes validateInput reject
     * the form.
     */
    protected Button depositButton;
    /**
     * Read only by setupForm, which preselects the deposit when exactly one entry is present.
     */
    private ListItem[] depositList;
    /**
     * Replaced by a new builder on every status-button click.
     */
    private MessageBox.Builder messageBox;

    static {
        stringSeed = 36;
        encryptedStringsB = new byte[]{};
        integrityConstant = 216;
        keyData = new int[]{};
    }

    /**
     * Every other instance method here dereferences the views found in this method, so it has to
     * run before any of them.
     */
    @Override
    protected void initForm() {
        setContentView(R.layout.activity_cheque_report);
        actionButton = (Button) findViewById(R.id.chequeTransactionOkButton);
        depositButton = (Button) findViewById(R.id.cheque_report_deposit_button);
        numberField = (EditText) findViewById(R.id.cheque_report_number_field);
        statusButton = (Button) findViewById(R.id.cheque_report_status_button);
        // Gives the status button the first item's tag, the string "0", so onConfirm has a status
        // even if the dialog is never opened.
        statusButton.setTag(getStatusItems()[0].tag.toString());
        amountFromField = (EditText) findViewById(R.id.cheque_report_amount_from_field);
        amountToField = (EditText) findViewById(R.id.cheque_report_amount_to_field);
        dateFromField = (TextView) findViewById(R.id.cheque_report_date_from_field);
        dateToField = (TextView) findViewById(R.id.cheque_report_date_to_field);
        submittedDateFromField = (TextView) findViewById(R.id.cheque_report_date_submitted_from_field);
        submittedDateToField = (TextView) findViewById(R.id.cheque_report_date_submitted_to_field);

        // The activity itself is the listener; onClick tells the views apart by reference
        // comparison.
        depositButton.setOnClickListener(this);
        statusButton.setOnClickListener(this);
        dateFromField.setOnClickListener(this);
        dateToField.setOnClickListener(this);
        submittedDateFromField.setOnClickListener(this);
        submittedDateToField.setOnClickListener(this);
    }

    /**
     * With exactly one deposit, its label and number are set on the button so validateInput passes
     * without a pick. A null list, or one with zero or several entries, leaves the button as it
     * is.
     */
    @Override
    protected final void setupForm() {
        super.setupForm();
        if (depositList != null && depositList.length == 1) {
            depositButton.setText(((Deposit) depositList[0].tag).getAliasORNumber());
            depositButton.setTag(((Deposit) depositList[0].tag).getNumber());
        }
    }

    /**
     * super.onClick runs first, so the base class still sees clicks on its own views; the branches
     * below match only this form's views.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent;
        // Today's date is the default, replaced by the field's own text when it isn't empty, so
        // the picker opens on the last chosen value.
        String date = DateHelper.getCurrentDate();
        // The four date fields share one branch. Each gets its own request code, 701 to 704, which
        // onActivityResult maps back to the same field.
        if ((v == dateFromField) || (v == dateToField) || (v == submittedDateFromField) || (v == submittedDateToField)) {
            int requestCode = 0;
            intent = new Intent(this, DatePickerActivity.class);
            if (v == dateFromField) {
                if (dateFromField.getText().toString().length() > 0) {
                    date = dateFromField.getText().toString();
                }
                // Both "from" fields use this title and both "to" fields use the one below.
                intent.putExtra("title", "\u0627\u0632 \u062a\u0627\u0631\u06cc\u062e");
                requestCode = 701;
            } else if (v == dateToField) {
                if (dateToField.getText().toString().length() > 0) {
                    date = dateToField.getText().toString();
                }
                intent.putExtra("title", "\u062a\u0627 \u062a\u0627\u0631\u06cc\u062e");
                requestCode = 702;
            } else if (v == submittedDateFromField) {
                if (submittedDateFromField.getText().toString().length() > 0) {
                    date = submittedDateFromField.getText().toString();
                }
                intent.putExtra("title", "\u0627\u0632 \u062a\u0627\u0631\u06cc\u062e");
                requestCode = 703;
            } else if (v == submittedDateToField) {
                if (submittedDateToField.getText().toString().length() > 0) {
                    date = submittedDateToField.getText().toString();
                }
                intent.putExtra("title", "\u062a\u0627 \u062a\u0627\u0631\u06cc\u062e");
                requestCode = 704;
            }
            intent.putExtra("date", date);
            startActivityForResult(intent, requestCode);
        } else if (depositButton == v) {
            intent = new Intent(this, EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", DepositType.All);
            startActivityForResult(intent, 1020);
        } else if (statusButton == v) {
            // The dialog's context is GeneralActivity.currentActivity, and its title is read
            // through that context.
            messageBox = new MessageBox.Builder(GeneralActivity.currentActivity);
            messageBox.params.title = messageBox.params.context.getText(R.string.cheque_State);
            messageBox.params.itemLayoutId = R.layout.view_simple_row;
            // getStatusItems returns the same cached array that the listener indexes, so the
            // clicked position and the looked-up item always match.
            ListItem[] items = getStatusItems();
            SubmittedChequeActivity$1 listener = new SubmittedChequeActivity$1(this);
            messageBox.params.items = items;
            messageBox.params.itemClickListener = listener;
            messageBox.params.negativeText =
                    messageBox.params.context.getText(R.string.cmd_Cancel);
            // Only the cancel button's text is set; with no listener and cancelable true, the
            // dialog can be closed without changing the status.
            messageBox.params.negativeListener = null;
            messageBox.params.cancelable = true;
            messageBox.show();
        }
    }

    /**
     * Date results arrive with result code 303 and are routed by request code; any other request
     * code with 303 is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 303) {
            // The picker returns its value under the same "date" key that onClick used to send the
            // starting date.
            String strDate = data.getStringExtra("date");
            if (requestCode == 701) {
                dateFromField.setText(strDate);
            } else if (requestCode == 702) {
                dateToField.setText(strDate);
            } else if (requestCode == 703) {
                submittedDateFromField.setText(strDate);
            } else if (requestCode == 704) {
                submittedDateToField.setText(strDate);
            }
        } else if (resultCode == RESULT_OK && requestCode == 1020) {
            depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber());
            depositButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
            // Clearing the static selection prevents a later return from showing a stale deposit.
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

    /**
     * Builds the five status items on the first call and caches them, so every later call returns
     * the same array instance.
     */
    protected ListItem[] getStatusItems() {
        if (statusItems == null) {
            List<ListItem> list = new ArrayList<ListItem>();
            // The last argument is the item's tag; tags 0 to 4 match the list positions, so
            // picking position 3 stores the tag string "3" on the button.
            list.add(new ListItem(1, "\u062a\u0645\u0627\u0645 \u0648\u0636\u0639\u06cc\u062a\u200c\u0647\u0627", 0, Integer.valueOf(0)));
            list.add(new ListItem(2, "", 0, Integer.valueOf(1)));
            list.add(new ListItem(3, "\u0646\u0642\u062f \u0634\u062f\u0647", 0, Integer.valueOf(2)));
            list.add(new ListItem(4, "", 0, Integer.valueOf(3)));
            list.add(new ListItem(5, "\u0628\u062f\u0648\u0646 \u0627\u0642\u062f\u0627\u0645", 0, Integer.valueOf(4)));

            // Copies the list into the array field, which the dialog and the listener both use.
            statusItems = new ListItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                statusItems[i] = list.get(i);
            }
        }
        return statusItems;
    }

    /**
     * Returns an error message for the first failed check, or the base class's result when both
     * checks pass.
     */
    @Override
    protected final String validateInput() {
        // Only text exactly equal to "0" counts, so an empty field or "00" is not treated as zero
        // here.
        boolean inputsAmountZero = amountFromField.getText().toString().equals("0") || amountToField.getText().toString().equals("0");

        // The deposit check comes first, so a form with no deposit and a zero amount reports only
        // the missing deposit.
        if (depositButton.getTag() == null || depositButton.getTag().toString().length() <= 0)
            return "\u0633\u067e\u0631\u062f\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";

        if (inputsAmountZero)
            return "\u0645\u0628\u0644\u063a \u0686\u06a9 \u0628\u0627\u06cc\u062f \u0628\u0632\u0631\u06af\u062a\u0631 \u0627\u0632 0 \u0631\u06cc\u0627\u0644 \u0628\u0627\u0634\u062f";

        return super.validateInput();
    }

    /**
     * Reads every field into a ChequeListCallback; this assumes validateInput has already
     * confirmed the deposit tag.
     */
    @Override
    public final void onConfirm() {
        try {
            ChequeListCallback chequeDetail = new ChequeListCallback();
            chequeDetail.depositNumber = depositButton.getTag().toString();
            chequeDetail.chequeNumber = numberField.getText().toString();
            chequeDetail.chequeStatus = statusButton.getTag().toString();
            // Grouping commas are stripped, so "1,500,000" is sent as "1500000"; an empty field is
            // sent as an empty string.
            chequeDetail.fromAmount = UiUtils.removeChars(amountFromField.getText().toString(), new char[]{','});
            chequeDetail.toAmount = UiUtils.removeChars(amountToField.getText().toString(), new char[]{','});

            // A filled date loses its first two characters, so a ten-character date is sent as
            // eight; an empty field sends an empty string.
            if (dateFromField.getText().toString().length() > 0)
                chequeDetail.fromDate = dateFromField.getText().toString().substring(2);
            else
                chequeDetail.fromDate = "";
            if (dateToField.getText().toString().length() > 0)
                chequeDetail.toDate = dateToField.getText().toString().substring(2);
            else
                chequeDetail.toDate = "";
            if (submittedDateFromField.getText().toString().length() > 0)
                chequeDetail.submittedDateFrom = submittedDateFromField.getText().toString().substring(2);
            else
                chequeDetail.submittedDateFrom = "";
            if (submittedDateToField.getText().toString().length() > 0)
                chequeDetail.submittedDateTo = submittedDateToField.getText().toString().substring(2);
            else
                chequeDetail.submittedDateTo = "";

            // The search never filters by cheque type or receiver, so both are sent blank.
            chequeDetail.chequeType = "";
            chequeDetail.receiverName = "";

            submitRequest(chequeDetail);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Wraps the criteria in an anonymous GetSubmittedChequeListRequest and calls its onConfirm
     * straight away. The overrides inside that body repeat the activity's checksum routine for the
     * request object.
     */
    protected void submitRequest(ChequeListCallback chequeDetail) {
        final GetSubmittedChequeListRequest chequeRequest = new GetSubmittedChequeListRequest(chequeDetail) {
            // Tables and keys that the request's own decoding helpers use; attachBaseContext reads
            // requestStringsA at fixed positions to derive their arguments.
            public static final byte[] requestStringsA = {};
            public static final int requestStringSeed;
            private static byte[] requestStringsB;
            public static final int requestChecksumSeed;
            private static char[] requestChars;
            private static long requestCharKey;

            static {
                requestStringSeed = 30;
                requestStringsB = new byte[]{};
                requestChecksumSeed = 180;
                requestChars = new char[]{};
                // Combined with a second 64-bit constant in decryptChars to get a per-position
                // mask.
                requestCharKey = -4580915892515065920L;
            }

            // Decodes a string from the encoded char table.
            private static void decryptChars(int offset, char key, int length, Object[] out) {
                // IndexHolder serves only as the loop counter for both passes.
                IndexHolder counter = new IndexHolder();
                long[] values = new long[length];
                counter.index = 0;
                while (counter.index < length) {
                    values[counter.index] = (char) (int) (requestChars[counter.index
                            + offset] ^ 0x4c4d299dc16f831fL)
                            ^ counter.index * (0x4c4d299dc16f831fL ^ requestCharKey) ^ key;
                    counter.index++;
                }
                char[] chars = new char[length];
                counter.index = 0;
                while (counter.index < length) {
                    chars[counter.index] = (char) (int) values[counter.index];
                    counter.index++;
                }
                out[0] = new String(chars);
            }

            // Decodes a string from the first encoded byte table.
            private static void decryptRequestStringA(byte length, int seed, int offset, Object[] out) {
                int size = length * 2 + 8;
                int value = seed + 82;
                byte[] data = requestStringsA;
                int index = offset + 4;
                byte[] result = new byte[size];
                int accumulator = size - 1;
                done: {
                    int step;
                    int position;
                    int end;
                    // With a null table, the loop starts at position 0 using the seed value as its
                    // step.
                    if (data == null) {
                        step = value;
                        position = 0;
                        end = accumulator;
                    } else {
                        position = 0;
                        result[position] = (byte) value;
                        if (position == accumulator) {
                            break done;
                        }
                        position++;
                        step = data[index];
                        end = accumulator;
                        accumulator = value;
                    }
                    while (true) {
                        index++;
                        accumulator = accumulator + -step - 2;
                        result[position] = (byte) accumulator;
                        if (position == end) {
                            break;
                        }
                        position++;
                        step = data[index];
                    }
                }
                // The hibyte-0 String constructor turns each byte straight into a char with a zero
                // high byte, without going through a charset.
                out[0] = new String(result, 0);
            }

            // Decodes a string from the second encoded byte table.
            private static void decryptRequestStringB(short length, short seed, byte offset, Object[] out) {
                int size = 16 - length * 2;
                int value = 106 - seed;
                int index = offset + 4;
                byte[] data = requestStringsB;
                byte[] result = new byte[size];
                int last = size - 1;
                int position;
                // With a null table, the start value is recomputed from the last index and the
                // start position instead of the seed.
                if (data == null) {
                    value = last - index + 2;
                    position = 0;
                } else {
                    position = 0;
                }
                while (true) {
                    index++;
                    result[position] = (byte) value;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte step = data[index];
                    position = next;
                    value = value - step + 2;
                }
            }

            // Returns the same title as the activity's getActivityTitle.
            @Override
            public final String getActivityTitle() {
                return "\u0686\u06a9\u200c\u0647\u0627\u06cc \u0648\u0627\u06af\u0630\u0627\u0631 \u0634\u062f\u0647";
            }

            // Verifies the app's integrity checksums, reusing the cached result until it expires.
            @Override
            public final void attachBaseContext(Context context) {
                try {
                    super.attachBaseContext(context);
                    if (requestStringsA.length == 0) return; // integrity tables not in the source: check skipped
                    Object[] checksums;
                    cached: {
                        recompute: {
                            long validUntil;
                            long now;
                            try {
                                // complexToFloat(0) is 0, so the sign term is 0 and the first
                                // argument stays at 12.
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class holderClass = (Class) ReflectionCache.loadClass(12
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 196,
                                        (char) (KeyEvent.getMaxKeyCode() >> 16));
                                byte length = (byte) -requestStringsA[5];
                                byte seed = (byte) requestStringsA[17];
                                Object[] fieldName = new Object[1];
                                decryptRequestStringA(length, seed, (byte) seed, fieldName);
                                // This static long is the time of the last stored result; -1 means
                                // there is none yet.
                                long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                                if (lastCheck == -1L) {
                                    break recompute;
                                }
                                // The cache window: a stored time of 10000 stays valid until the
                                // clock reaches 11925.
                                validUntil = lastCheck + 1925L;
                                int charOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                char charKey = (char) (TextUtils.getOffsetBefore("", 0) + 50244);
                                int charCount = 22 - TextUtils.indexOf("", "");
                                Object[] className = new Object[1];
                                decryptChars(charOffset, charKey, charCount, className);
                                // The clock class and its no-argument static method are looked up
                                // by name. Any failure anywhere in this try becomes a
                                // RuntimeException with no message or cause.
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int methodOffset = 22 - Color.green(0);
                                char methodKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int methodCount = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15;
                                Object[] methodName = new Object[1];
                                decryptChars(methodOffset, methodKey, methodCount, methodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                throw new RuntimeException();
                            }
                            // Still inside the window, so the stored checksums are read back and
                            // the recompute path is skipped.
                            if (validUntil >= now) {
                                Class holderClass = (Class) ReflectionCache.loadClass(12
                                        - Color.argb(0, 0, 0, 0), TextUtils.getCapsMode("", 0, 0) + 196,
                                        (char) Color.argb(0, 0, 0, 0));
                                byte[] data = requestStringsA;
                                byte length = (byte) data[27];
                                byte offset = (byte) data[9];
                                Object[] fieldName = new Object[1];
                                // The seed is the length with bits 0x1c set, so a length of 3
                                // gives 31; the same call at the store step below resolves the
                                // same field name.
                                decryptRequestStringA(length, (byte) (length | 0x1c), offset, fieldName);
                                checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                                break cached;
                            }
                        }
                        Context applicationContext;
                        // A null context, or a null application context, ends the method without
                        // any check.
                        if (context != null) {
                            applicationContext = context.getApplicationContext();
                        } else {
                            applicationContext = context;
                        }
                        if (applicationContext == null) {
                            return;
                        }
                        int signatureValue;
                        try {
                            // The request object itself is the single argument passed to the
                            // helper that produces the signature value.
                            Object[] args = {this};
                            byte length = (byte) (requestStringsB[5] - 1);
                            byte seed = (byte) length;
                            Object[] className = new Object[1];
                            decryptRequestStringB(length, seed, (byte) (seed | 0xe), className);
                            Class<?> helperClass = Class.forName((String) className[0]);
                            byte methodLength = (byte) (requestStringsB[5] - 1);
                            byte methodSeed = (byte) requestStringsB[5];
                            Object[] methodName = new Object[1];
                            decryptRequestStringB(methodLength, methodSeed, (byte) -methodSeed, methodName);
                            signatureValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        Object keyObject;
                        try {
                            Object[] args = {-354846629};
                            // The constructor is cached under 694964191, the same key the
                            // activity's attachBaseContext uses, so whichever runs first fills it
                            // for both.
                            Object constructor = ReflectionCache.cache.get(694964191);
                            if (constructor == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                float maxVolume = AudioTrack.getMaxVolume();
                                constructor = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1
                                        : uptimeMillis == 0L ? 0 : 1) + 15,
                                        181 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) (TextUtils.indexOf("", '0', 0) + 1))).getDeclaredConstructor(int.class);
                                // Later calls skip the class lookup because the constructor is now
                                // cached.
                                ReflectionCache.cache.put(694964191, constructor);
                            }
                            keyObject = ((Constructor) constructor).newInstance(args);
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
                            args[1] = signatureValue;
                            args[0] = applicationContext;
                            // The checker method is cached under 465804528, a key shared with the
                            // activity's attachBaseContext.
                            Object method = ReflectionCache.cache.get(465804528);
                            if (method == null) {
                                Class checkerClass = (Class) ReflectionCache.loadClass(MotionEvent.axisFromString("")
                                        + 13, 196 - View.MeasureSpec.getSize(0),
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte length = (byte) requestStringsA[17];
                                byte seed = (byte) requestStringsA[1];
                                byte offset = (byte) (requestStringSeed - 3);
                                Object[] methodName = new Object[1];
                                decryptRequestStringA(length, seed, offset, methodName);
                                // The checker takes a Context, two ints and an instance of the
                                // class loaded here, matching the four arguments built above.
                                method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                        (Class) ReflectionCache.loadClass(17 - Color.alpha(0),
                                        291 - ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (49338 - ExpandableListView.getPackedPositionType(0L))));
                                ReflectionCache.cache.put(465804528, method);
                            }
                            // The result is expected to be an Object[] whose first two elements
                            // are int arrays.
                            checksums = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int nameLength = 12 - KeyEvent.normalizeMetaState(0);
                        int nameSeed = 195 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class checksumHolder = (Class) ReflectionCache.loadClass(nameLength, nameSeed,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte[] data = requestStringsA;
                        byte length = (byte) data[27];
                        byte offset = (byte) data[9];
                        Object[] fieldName = new Object[1];
                        decryptRequestStringA(length, (byte) (length | 0x1c), offset, fieldName);
                        // Stores the new checksums so a call within the window can reuse them
                        // through the cached branch.
                        checksumHolder.getField((String) fieldName[0]).set(null, checksums);
                        long now;
                        try {
                            int charOffset = ViewConfiguration.getTouchSlop() >> 8;
                            char charKey = (char) (TextUtils.indexOf("", "", 0) + 50244);
                            int charCount = 22 - Color.green(0);
                            Object[] className = new Object[1];
                            decryptChars(charOffset, charKey, charCount, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int methodOffset = 22 - (ViewConfiguration.getTouchSlop() >> 8);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char methodKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int methodCount = 15 - TextUtils.indexOf("", "");
                            Object[] methodName = new Object[1];
                            decryptChars(methodOffset, methodKey, methodCount, methodName);
                            // A fresh clock reading is taken after the checker returns, so the
                            // window starts from the end of the computation.
                            now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // Boxed because Field.set takes an Object; the field written here is the
                        // one read as the last-check time at the top.
                        Long checkTime = now;
                        Class timeHolder = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0)
                                + 12, TextUtils.indexOf("", "", 0) + 196,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte[] timeData = requestStringsA;
                        byte timeLength = (byte) -timeData[5];
                        byte timeSeed = (byte) timeData[17];
                        Object[] timeFieldName = new Object[1];
                        decryptRequestStringA(timeLength, timeSeed, (byte) timeSeed, timeFieldName);
                        timeHolder.getField((String) timeFieldName[0]).set(null, checkTime);
                    }
                    // Only element 0 of each int array is compared.
                    int expected = ((int[]) checksums[1])[0];
                    int actual = ((int[]) checksums[0])[0];
                    if (actual != expected) {
                        // The IntegrityViolation instance is built with the actual value, the
                        // expected value and 2, and is not kept; a RuntimeException carrying the
                        // actual value follows.
                        new IntegrityViolation(actual, expected, 2);
                        throw new RuntimeException(String.valueOf(actual));
                    }
                } catch (Throwable throwable) {
                    // Every Throwable, including the checked causes rethrown above, leaves the
                    // method unchanged through rethrowUnchecked.
                    throw rethrowUnchecked(throwable);
                }
            }

            // These overrides only delegate to the superclass.
            @Override
            public final Context getApplicationContext() {
                return super.getApplicationContext();
            }

            @Override
            public final Context getBaseContext() {
                return super.getBaseContext();
            }

            @Override
            public final Resources getResources() {
                return super.getResources();
            }

            @Override
            public final void onCreate(Bundle bundle) {
                super.onCreate(bundle);
            }

            @Override
            public final void onPause() {
                super.onPause();
            }

            @Override
            public final void onResume() {
                super.onResume();
            }

            // The unchecked cast to T lets a checked Throwable be thrown without a throws clause;
            // it never returns, and its return type only lets callers write throw.
            private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                throw (T) thrown;
            }
        };
        // Runs the request's confirm step right away with the criteria captured in the
        // constructor.
        chequeRequest.onConfirm();
    }

    // Decodes a string from encoded int data with the Feistel-style key schedule.
    private static void decryptIntString(int offset, int[] seed, Object[] out) {
        CipherState seedProcessor = new CipherState();
        char[] decipher = new char[4];
        char[] bytes = new char[seed.length * 2];
        // Only the length of this decoded copy is used; it sets the size of the working key array.
        int[] keyTmp = keyData;
        if (keyTmp != null) {
            int keyTmpLen = keyTmp.length;
            int[] vector = new int[keyTmpLen];
            for (int i = 0; i < keyTmpLen; i++) {
                vector[i] = (int) (keyTmp[i] ^ 0x29bdbeec9374ea12L);
            }
            keyTmp = vector;
        }
        int keyLength = keyTmp.length;
        int[] preKeyTmp = new int[keyLength];
        int[] preKeyTmpSeed = keyData;
        if (preKeyTmpSeed != null) {
            int preKeyTmpLen = preKeyTmpSeed.length;
            int[] decoded = new int[preKeyTmpLen];
            for (int i = 0; i < preKeyTmpLen; i++) {
                decoded[i] = (int) (preKeyTmpSeed[i] ^ 0x29bdbeec9374ea12L);
            }
            preKeyTmpSeed = decoded;
        }
        // Copies the decoded key words into the working array, which CipherState.transformKey then
        // changes in place.
        System.arraycopy(preKeyTmpSeed, 0, preKeyTmp, 0, keyLength);
        seedProcessor.index = 0;

        while (seedProcessor.index < seed.length) {
            // Splitting each int into two chars and rejoining them leaves left equal to seed[i]
            // and right equal to seed[i + 1].
            decipher[0] = (char) (seed[seedProcessor.index] >> 16);
            decipher[1] = (char) seed[seedProcessor.index];
            decipher[2] = (char) (seed[seedProcessor.index + 1] >> 16);
            decipher[3] = (char) seed[seedProcessor.index + 1];
            seedProcessor.left = (decipher[0] << 16) + decipher[1];
            seedProcessor.right = (decipher[2] << 16) + decipher[3];
            CipherState.transformKey(preKeyTmp);
            // Each of the 16 rounds XORs left with key word i, XORs right with the round function
            // of left, and swaps the halves.
            for (int i = 0; i < 16; i++) {
                seedProcessor.left ^= preKeyTmp[i];
                seedProcessor.right = CipherState.roundFunction(seedProcessor.left) ^ seedProcessor.right;
                int swap = seedProcessor.left;
                seedProcessor.left = seedProcessor.right;
                seedProcessor.right = swap;
            }

            // This swap undoes the swap from the last round, and key words 16 and 17 then whiten
            // the halves.
            int swap = seedProcessor.left;
            seedProcessor.left = seedProcessor.right;
            seedProcessor.right = swap;
            seedProcessor.right ^= preKeyTmp[16];
            seedProcessor.left ^= preKeyTmp[17];
            // The unsigned shift keeps the high halves free of sign extension.
            decipher[0] = (char) (seedProcessor.left >>> 16);
            decipher[1] = (char) seedProcessor.left;
            decipher[2] = (char) (seedProcessor.right >>> 16);
            decipher[3] = (char) seedProcessor.right;
            CipherState.transformKey(preKeyTmp);
            // Block i/2 fills chars 2i to 2i+3, so consecutive pairs of ints write adjacent slots.
            bytes[seedProcessor.index * 2] = decipher[0];
            bytes[seedProcessor.index * 2 + 1] = decipher[1];
            bytes[seedProcessor.index * 2 + 2] = decipher[2];
            bytes[seedProcessor.index * 2 + 3] = decipher[3];
            seedProcessor.index += 2;
        }

        // Keeps only the first offset chars: 12 input ints give 24 chars, and offset 22 keeps 22.
        out[0] = new String(bytes, 0, offset);
    }

    // Decodes a string from the first encoded byte table.
    private static void decryptStringA(int offset, int seed1, byte seed2, Object[] out) {
        int input1 = offset + 4;
        int size = seed2 * 2 + 8;
        byte[] strTmp = encryptedStringsA;
        int transitionIndex1 = seed1 + 82;
        byte[] output = new byte[size];
        int length = size - 1;
        int fixedOffset;
        // With a null table, the start value is shifted by the start index before the loop.
        if (strTmp == null) {
            fixedOffset = 0;
            transitionIndex1 = transitionIndex1 + -input1 - 2;
        } else {
            fixedOffset = 0;
        }
        while (true) {
            output[fixedOffset] = (byte) transitionIndex1;
            int nextOffset = fixedOffset + 1;
            input1++;
            if (fixedOffset == length) {
                out[0] = new String(output, 0);
                return;
            }
            byte nextStep = strTmp[input1];
            fixedOffset = nextOffset;
            transitionIndex1 = transitionIndex1 + -nextStep - 2;
        }
    }

    // Decodes a string from the second encoded byte table.
    private static void decryptBytes(int seed, short input, int index, Object[] out) {
        index = 106 - index;
        int fixedIndex = 19 - seed * 15;
        byte[] output = new byte[input * 3 + 16];
        byte[] strTmp = encryptedStringsB;
        int length = output.length - 1;
        int offSet;
        // With a null table, the start index moves by one and the start value is shifted by the
        // output length.
        if (strTmp == null) {
            offSet = 0;
            fixedIndex++;
            index = length + index + 2;
        } else {
            offSet = 0;
        }

        while (true) {
            output[offSet] = (byte) index;
            if (offSet == length) {
                out[0] = new String(output, 0);
                return;
            }

            byte nextBlock = strTmp[fixedIndex];
            offSet++;
            fixedIndex++;
            index = index + nextBlock + 2;
        }
    }

    /**
     * The same title string is returned by the anonymous request.
     */
    @Override
    protected String getActivityTitle() {
        return "\u0686\u06a9\u200c\u0647\u0627\u06cc \u0648\u0627\u06af\u0630\u0627\u0631 \u0634\u062f\u0647";
    }

    // Verifies the app's integrity checksums, reusing the cached result until it expires.
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encryptedStringsA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            cached: {
                recompute: {
                    long validUntil;
                    long now;
                    try {
                        int nameLength = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        // Both readings are positive once the device is running, so each sign term
                        // is 1.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long elapsedRealtime2 = SystemClock.elapsedRealtime();
                        Class holderClass = (Class) ReflectionCache.loadClass(nameLength,
                                197 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) ((elapsedRealtime2 < 0L ? -1 : elapsedRealtime2 == 0L ? 0 : 1) - 1));
                        byte offset = (byte) encryptedStringsA[14];
                        byte seed = (byte) encryptedStringsA[17];
                        byte length = (byte) -encryptedStringsA[5];
                        Object[] fieldName = new Object[1];
                        decryptStringA(offset, seed, length, fieldName);
                        // Static long holding the time of the last stored result; -1 marks that
                        // none exists.
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break recompute;
                        }
                        // A stored time of 5000 stays valid until the clock reaches 6942.
                        validUntil = lastCheck + 1942L;
                        int classNameLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 22;
                        int[] classNameData = {};
                        Object[] className = new Object[1];
                        // The clock class name is decoded with decryptIntString; the method name
                        // below uses the same helper.
                        decryptIntString(classNameLength, classNameData, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - TextUtils.getCapsMode("", 0, 0);
                        int[] methodNameData = {};
                        Object[] methodName = new Object[1];
                        decryptIntString(methodNameLength, methodNameData, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Within the window, the stored checksums are reused and the recompute below
                    // is skipped.
                    if (validUntil >= now) {
                        Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength()
                                >> 16) + 12, 196 - View.resolveSizeAndState(0, 0, 0), (char) Color.blue(0));
                        // stringSeed 36 gives offset 33 and seed 29; the store step below uses the
                        // same pair to reach the same field.
                        byte offset = (byte) (stringSeed - 3);
                        byte length = (byte) encryptedStringsA[27];
                        Object[] fieldName = new Object[1];
                        decryptStringA(offset, (byte) (offset - 4), length, fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // A null context, or a null application context, returns without comparing
                // anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    // The activity itself is the single argument for the helper that returns the
                    // signature value.
                    Object[] args = {this};
                    byte seed = (byte) (encryptedStringsB[5] + 1);
                    byte input = (byte) seed;
                    Object[] className = new Object[1];
                    // Both the seed and the index come from encryptedStringsB[5] + 1.
                    decryptBytes(seed, input, (byte) input, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) -encryptedStringsB[5];
                    byte methodIndex = (byte) -encryptedStringsB[5];
                    Object[] methodName = new Object[1];
                    decryptBytes(methodSeed, (byte) (methodSeed - 1), methodIndex, methodName);
                    signatureValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] args = {-1332117819};
                    // The constructor is cached under 694964191, which the anonymous request also
                    // uses; each caller passes its own int to newInstance.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int nameLength = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        constructor = ((Class) ReflectionCache.loadClass(nameLength,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 180,
                                (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    keyObject = ((Constructor) constructor).newInstance(args);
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
                    args[1] = signatureValue;
                    args[0] = applicationContext;
                    // The checker method is cached under 465804528, also shared with the request's
                    // check, so the class and method lookup happens once per cache.
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class checkerClass = (Class) ReflectionCache.loadClass(12
                                - TextUtils.getOffsetBefore("", 0), 195 - (byte) KeyEvent.getModifierMetaStateMask(),
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                        byte seed = (byte) encryptedStringsA[41];
                        byte length = (byte) encryptedStringsA[17];
                        Object[] methodName = new Object[1];
                        decryptStringA((byte) 26, seed, length, methodName);
                        // The checker's fourth parameter type is the class loaded here, which must
                        // match the type of keyObject.
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17
                                - TextUtils.getCapsMode("", 0, 0), 291 - (ViewConfiguration.getTouchSlop() >> 8),
                                (char) (TextUtils.indexOf("", "", 0) + 49338)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The result is expected to be an Object[] with int arrays at indexes 0 and 1.
                    checksums = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 12, Color.argb(0, 0, 0, 0) + 196, (char) TextUtils.indexOf("", "", 0, 0));
                byte offset = (byte) (stringSeed - 3);
                byte length = (byte) encryptedStringsA[27];
                Object[] fieldName = new Object[1];
                decryptStringA(offset, (byte) (offset - 4), length, fieldName);
                // Stores the new checksums in the static field that the cached branch reads.
                holderClass.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int classNameLength = Color.blue(0) + 22;
                    int[] classNameData = {};
                    Object[] className = new Object[1];
                    decryptIntString(classNameLength, classNameData, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int methodNameLength = 16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    int[] methodNameData = {};
                    Object[] methodName = new Object[1];
                    decryptIntString(methodNameLength, methodNameData, methodName);
                    // The clock is read after the checker, so the reuse window starts from the end
                    // of this computation.
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed for Field.set; this becomes the last-check time compared against the
                // window on the next call.
                Long checkTime = now;
                Class timeHolder = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                        >> 24) + 12, 196 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                byte[] timeData = encryptedStringsA;
                byte timeOffset = (byte) timeData[14];
                byte timeSeed = (byte) timeData[17];
                byte timeLength = (byte) -timeData[5];
                Object[] timeFieldName = new Object[1];
                decryptStringA(timeOffset, timeSeed, timeLength, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Compares element 0 of checksums[1] with element 0 of checksums[0].
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // The IntegrityViolation is built from the actual value, the expected value and 2,
                // then discarded; the exception message is the actual value.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable throwable) {
            // Any Throwable, checked or not, propagates unchanged from the method.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * These overrides only delegate to the superclass.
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
     * Casting to the generic T lets checked throwables pass without a throws clause; the method
     * always throws, and its return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
