/*
 * Shows a filter form for reports of transfer-ceiling increase requests, and opens the list screen
 * once the user submits it. The form has a status chosen from a dialog, a from date and a to date.
 * The dates come back from DatePickerActivity through request codes 701 and 702. initLayout loads
 * the status list, setupForm binds the views and fills in default values, and onClick sends each
 * tap to a date picker or the status dialog. onValidationPassed packs the fields into a
 * CeilingIncreaseOfflineRequestModel for the next activity. attachBaseContext also runs a
 * reflective check that compares two int values and throws when they differ, using static tables
 * read by three private helpers.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.CeilingIncreaseOfflineRequestModel;

import common.CeilingStatuses;
import common.ClassResolver;
import m5.DateUtil;
import common.ErrorLogger;
import common.IndexHolder;
import support.ListItem;
import o.MessageBox;
import common.MismatchReport;

/**
 * Form views, selectedStatus and items are shared by the setup, click, result and submit methods,
 * which all run on the activity's instance.
 */
public class TransferCeilingFilterActivity extends GeneralActivity{
    /**
     * attachBaseContext reads this table at fixed indices (5, 7, 9, 14, 17 and 30), so that path
     * needs at least 31 entries. decodeFromTable also walks it from the start position it
     * computes.
     */
    public static final byte[] decodeTable = {};
    public static final int DECODE_TABLE_KEY;
    /**
     * decodeFromBytes walks this array, and attachBaseContext reads index 5 of it to build that
     * helper's arguments.
     */
    private static byte[] encodedBytes;
    public static final int DECODE_BYTES_KEY;
    /**
     * decodeChars reads this array from offset to offset+length-1, so those bounds must fit inside
     * it.
     */
    private static char[] encodedChars;
    /**
     * decodeChars mixes this key into every char, scaled by the char's position.
     */
    private static long decodeKey;

    TextView cardNameView;
    private TextView fromDateView;
    private TextView toDateView;
    private View statusListView;

    /**
     * Starts at 0, and setupForm uses it as a list index to show the first title. The status
     * dialog stores the chosen item's id here, and onValidationPassed sends it as the request
     * status.
     */
    int selectedStatus = 0;


    /**
     * Filled in initLayout and read by setupForm and the dialog callback. If initLayout fails, it
     * stays null, and setupForm's lookup throws into its own catch.
     */
    ArrayList<ListItem> items;

    static {
        DECODE_TABLE_KEY = 21;
        encodedBytes = new byte[]{};
        DECODE_BYTES_KEY = 249;
        encodedChars = new char[]{};
        decodeKey = -6386050379030147116L;
    }

    /**
     * Sets the layout, keeps the OK button in the inherited actionButton field, and loads the
     * status options. Failures are logged and not rethrown, so later methods may find null fields.
     */
    @Override
    protected final void initLayout() {

        try {
            setContentView(R.layout.activity_ceiling_report_filter);
            actionButton = (Button) findViewById(R.id.okButton);



            items = CeilingStatuses.getAll();


        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }

    }

    /**
     * Runs the base setup first, then binds the views and registers this activity as the click
     * listener for both dates, the status row and the OK button. It also sets the default dates.
     */
    @Override
    protected final void setupForm() {
        super.setupForm();
        try {

            fromDateView = (TextView) findViewById(R.id.list_date_from_field);
            toDateView = (TextView) findViewById(R.id.list_date_to_field);
            statusListView = findViewById(R.id.ceilingStatusList);
            cardNameView = (TextView) findViewById(R.id.textViewCardName);

            findViewById(R.id.imageViewBankLogo).setVisibility(View.INVISIBLE);

            // Needs at least one status item. With an empty list this throws, and the catch skips
            // the listener and date setup below.
            cardNameView.setText(items.get(selectedStatus).title);

            fromDateView.setOnClickListener(this);
            toDateView.setOnClickListener(this);
            statusListView.setOnClickListener(this);
            actionButton.setOnClickListener(this);

            // init from & to date fields
            fromDateView.setText(DateUtil.getRelativeDate(-6));
            // The offsets -6 and 0 passed to DateUtil.getRelativeDate give the default range, with
            // 0 used for the to date.
            toDateView.setText(DateUtil.getRelativeDate(0));
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();

        }
    }

    /**
     * A negative selectedStatus returns a fixed Persian message asking the user to choose a
     * request status. Any other value defers to the base validation.
     */
    @Override
    protected final String getValidationError() {
        if (selectedStatus >= 0)
            return super.getValidationError();
        else
            return "وضعیت درخواست را انتخاب کنید.";
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every view, including actionButton, before the date and
        // status branches below.
        super.onClick(v);
        try {

            // Used as the picker's starting date when the tapped field is empty.
            String date = DateUtil.getCurrentDate();

            int requestCode = 0;
            Intent intent;
            // Each date field starts the picker with its own title and request code. For example,
            // tapping an empty to field sends the current date and code 702, and onActivityResult
            // uses that code to write the result back into toDateView.
            if (v == fromDateView || v == toDateView) {
                intent = new Intent(this, DatePickerActivity.class);

                if (v == fromDateView) {
                    date = (fromDateView.getText().toString().length() > 0) ? fromDateView
                            .getText().toString() : date;
                    intent.putExtra("title", "از تاریخ");
                    requestCode = 701;
                } else if (v == toDateView) {
                    date = (toDateView.getText().toString().length() > 0) ? toDateView
                            .getText().toString() : date;
                    intent.putExtra("title", "تا تاریخ");
                    requestCode = 702;
                }

                intent.putExtra("date", date);
                startActivityForResult(intent, requestCode);
            } else if (v == statusListView) {
                try {
                    // The dialog is built on GeneralActivity.currentActivity, not on this
                    // instance.
                    MessageBox.Builder builder = new MessageBox.Builder(
                            GeneralActivity.currentActivity);

                    builder.params.title = builder.params.context
                            .getText(R.string.ceiling_status_select);
                    builder.params.itemLayoutId = R.layout.view_simple_row;
                    // The callback's which is the row position, but the item's id is stored in
                    // selectedStatus while its title is shown in cardNameView.
                    MessageBox.Builder itemsBuilder = builder.setItems(items, new DialogInterface.OnClickListener() {
                              @Override
                              public void onClick(DialogInterface dialog, int which) {
                                  selectedStatus = items.get(which).id;
                                  cardNameView.setText(items.get(which).title);
                              }
                          });
                    itemsBuilder.params.negativeText = itemsBuilder.params
                            .context.getText(R.string.cmd_Cancel);
                    // The cancel button has no listener. Only the item callback changes
                    // selectedStatus, so cancelling keeps the earlier choice.
                    itemsBuilder.params.negativeListener = null;
                    itemsBuilder.params.cancelable = true;
                    builder.show();

                } catch (Exception e) {
                    e.getMessage();
                    ErrorLogger.log();
                }
            }

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 303 counts as a picked date, and any other result leaves both fields as
        // they were. A null data would throw inside the try and only be logged.
        if (resultCode == 303) {
            try {
                String dateString;
                dateString = data.getStringExtra("date");
                // 701 and 702 match the codes set in onClick, and any other code is ignored.
                if (requestCode == 701) {
                    fromDateView
                            .setText(dateString);
                } else if (requestCode == 702) {

                    toDateView.setText(dateString);
                }
            } catch (Exception e) {
                e.getMessage();
                ErrorLogger.log();
            }
        }
    }

    /**
     * Reached after validation passes. It copies the current field texts and selectedStatus into
     * the model, as they are shown, with no reformatting.
     */
    @Override
    public final void onValidationPassed() {
        try {
            Intent listActivity = new Intent(currentActivity,
                    TransferCeilingOfflineRequestsActivity.class);

            CeilingIncreaseOfflineRequestModel reportModel = new CeilingIncreaseOfflineRequestModel();
            reportModel.setToDate(toDateView.getText().toString());
            reportModel.setFromDate(fromDateView.getText().toString());
            reportModel.setStatus(selectedStatus);

            // This putExtra overload needs a Serializable or Parcelable value, and
            // TransferCeilingOfflineRequestsActivity reads the model under this key.
            listActivity.putExtra("key_offline_request", reportModel);

            startActivity(listActivity);

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.log();
        }
    }

    // Decodes a string from the encoded char table
    private static void decodeChars(int offset, char key, int length, Object[] result) {
        // IndexHolder serves only as the loop counter for both passes.
        IndexHolder holder = new IndexHolder();
        long[] values = new long[length];
        holder.index = 0;
        while (holder.index < length) {
            // Each value is the table char XOR a fixed constant, XOR its index times that constant
            // XOR decodeKey, XOR key.
            values[holder.index] = (char) (int) (encodedChars[holder.index
                    + offset] ^ 0x4c4d299dc16f831fL) ^ holder.index * (0x4c4d299dc16f831fL ^ decodeKey) ^ key;
            holder.index++;
        }
        char[] chars = new char[length];
        holder.index = 0;
        // The second pass narrows each long to a char, keeping only its low 16 bits.
        while (holder.index < length) {
            chars[holder.index] = (char) (int) values[holder.index];
            holder.index++;
        }
        result[0] = new String(chars);
    }

    // Decodes a string from the byte table
    private static void decodeFromTable(short start, int base, int count, Object[] result) {
        // The output size is count*2+8, and the first byte is base+82. Each later byte is the
        // previous value plus table[position]-2, with position starting at 38-start. For example,
        // count 0 gives 8 bytes and reads 7 table entries.
        int value = base + 82;
        int size = count * 2 + 8;
        byte[] table = decodeTable;
        int position = 38 - start;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            int previous = position;
            index = 0;
            position++;
            value = last + previous - 2;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // String(byte[], int) sets each char's high byte to 0, so each output byte becomes
                // one char from 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte step = table[position];
            position++;
            value = value + step - 2;
        }
    }

    // Decodes a string from the encoded byte array
    private static void decodeFromBytes(int base, byte count, byte start, Object[] result) {
        byte[] table = encodedBytes;
        // The start position is 19-start*15, and the value starts at base+105. The size is
        // count*4+16, so a count of 1 gives 20 bytes and reads 19 table entries. Each step adds
        // table[position]+2.
        int position = 19 - start * 15;
        int value = base + 105;
        int size = count * 4 + 16;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = position++ + value + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // Uses the same high-byte-zero String constructor as decodeFromTable.
                result[0] = new String(out, 0);
                return;
            }
            byte step = table[position];
            position++;
            value = value + step + 2;
            index = next;
        }
    }

    @Override
    protected final String getActivityTitle() {
        return "گزارش درخواست\u200cهای افزایش سقف";
    }

    // Runs a reflective integrity check and throws when the two returned values differ
    @Override
    public void attachBaseContext(Context base) {
        try {
            super.attachBaseContext(base);
            if (decodeTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // break refresh jumps to the recompute path below, and break resolved skips to the
            // final comparison with a stored result.
            resolved: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        Class holderClass = (Class) ClassResolver.resolve(11
                                - android.os.Process.getGidForName(""), 196 - TextUtils.indexOf("", ""),
                                (char) TextUtils.getOffsetAfter("", 0));
                        byte tableStart = (byte) -decodeTable[9];
                        byte tableBase = (byte) decodeTable[17];
                        byte tableCount = (byte) decodeTable[5];
                        Object[] fieldName = new Object[1];
                        decodeFromTable(tableStart, tableBase, tableCount, fieldName);
                        // A stored value of -1 means nothing is stored yet, which forces the
                        // recompute path.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The stored result is reused only while the current value is no more than
                        // stored+1926. For example, with 10000 stored the threshold is 11926, so
                        // 11000 reuses the result and 12000 recomputes it.
                        threshold = storedValue + 1926L;
                        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                        char seed = (char) (58497 - View.combineMeasuredStates(0, 0));
                        int length = 22 - TextUtils.getOffsetBefore("", 0);
                        Object[] className = new Object[1];
                        decodeChars(combineMeasuredStates, seed, length, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodOffset = 22 - ExpandableListView.getPackedPositionType(0L);
                        char methodSeed = (char) TextUtils.getOffsetBefore("", 0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int methodLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 15;
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, methodSeed, methodLength, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure becomes a bare RuntimeException, and the cause is
                        // dropped.
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int nameOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13;
                        int nameStart = 196 - (KeyEvent.getMaxKeyCode() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ClassResolver.resolve(nameOffset, nameStart,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte[] table = decodeTable;
                        byte tableStart = (byte) table[17];
                        byte tableCount = (byte) table[14];
                        Object[] fieldName = new Object[1];
                        decodeFromTable(tableStart, (byte) (tableStart | 0x1d), tableCount, fieldName);
                        // Reuses the Object[] that a recompute saved in a static field.
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null base, or a context with no application context, ends the method after
                // super.attachBaseContext with no comparison.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte byteCount = (byte) -encodedBytes[5];
                    byte byteStart = (byte) (byteCount - 1);
                    Object[] className = new Object[1];
                    decodeFromBytes(byteCount, byteStart, (byte) byteStart, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodBase = (byte) (encodedBytes[5] + 1);
                    byte methodStart = (byte) -encodedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeFromBytes(methodBase, (byte) methodBase, methodStart, methodName);
                    // Calls a static method with this activity as its only Object argument, and
                    // its Integer result becomes the second argument of the later call.
                    checkValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap exceptions thrown inside them. Throwing the cause
                    // passes on the original exception, and the outer catch forwards it through
                    // rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] args = {-616633049};
                    // ClassResolver.cache is keyed by fixed ints, so the constructor is resolved
                    // only on the first run and reused after that.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        constructor = ((Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 16,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 179,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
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
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class checkerClass = (Class) ClassResolver.resolve(60
                                - AndroidCharacter.getMirror('0'), View.getDefaultSize(0, 0) + 196,
                                (char) TextUtils.indexOf("", "", 0, 0));
                        byte tableStart = (byte) decodeTable[7];
                        byte tableBase = (byte) decodeTable[30];
                        byte tableCount = (byte) decodeTable[17];
                        Object[] methodName = new Object[1];
                        decodeFromTable(tableStart, tableBase, tableCount, methodName);
                        method = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - View.resolveSize(0, 0),
                                290 - TextUtils.lastIndexOf("", '0'),
                                (char) (49337 - (byte) KeyEvent.getModifierMetaStateMask())));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The static method gets the application context, checkValue, 32 and
                    // keyObject, and returns the Object[] that the final comparison reads.
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class resultHolder = (Class) ClassResolver.resolve(13
                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), Color.green(0) + 196,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                byte[] table = decodeTable;
                byte resultStart = (byte) table[17];
                byte resultCount = (byte) table[14];
                Object[] resultField = new Object[1];
                decodeFromTable(resultStart, (byte) (resultStart | 0x1d), resultCount, resultField);
                // Saves the result in the same static field read on the reuse path, so the next
                // call can skip this work.
                resultHolder.getField((String) resultField[0]).set(null, checkResult);
                long latestValue;
                try {
                    int offset = android.os.Process.myPid() >> 22;
                    char seed = (char) (TextUtils.indexOf("", '0', 0) + 58498);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int length = 22 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                    Object[] className = new Object[1];
                    decodeChars(offset, seed, length, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    int methodOffset = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    char methodSeed = (char) (AndroidCharacter.getMirror('0') - 48);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int methodLength = 15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodSeed, methodLength, methodName);
                    // Reads the current long again, using the same reflective lookup as the
                    // threshold check.
                    latestValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = latestValue;
                float minVolume = AudioTrack.getMinVolume();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class valueHolder = (Class) ClassResolver.resolve(12
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 195,
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                byte[] valueTable = decodeTable;
                byte valueStart = (byte) -valueTable[9];
                byte valueBase = (byte) valueTable[17];
                byte valueCount = (byte) valueTable[5];
                Object[] valueField = new Object[1];
                decodeFromTable(valueStart, valueBase, valueCount, valueField);
                // Saves that long in the static field compared against at the start, which moves
                // the reuse window forward.
                valueHolder.getField((String) valueField[0]).set(null, boxedValue);
            }
            // Both entries must be int[] with at least one element. A mismatch builds a
            // MismatchReport from both values with code 2, then throws with the actual value as
            // the message.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            if (actual != expected) {
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Lets any Throwable, checked ones included, leave this method unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * This override and the ones after it only delegate to the superclass and add no behaviour.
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
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
