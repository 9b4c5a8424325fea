/*
 * Screen that collects filters for a list of Satna transfers and sends them as a request: a
 * reference number, a status, an amount range and a date range. setupForm binds the views and sets
 * defaults, and onClick opens a date picker or a status chooser. onActivityResult writes a picked
 * date back into its field, fillRequest copies every field into a SatnaListState, and the server's
 * answer goes to common.SatnaListHandler. onPageReady sends the request without waiting for any
 * user action. attachBaseContext also compares two stored integers at startup, reached through
 * reflection, and throws when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;

import o.ChecksumMismatch;
import o.ClassResolver;
import m5.DateUtil;
import mobile.banking.util.AppUtil;
import mobile.banking.util.BankUtil;
import message.TransactionRequest;
import support.ListItem;
import o.IndexHolder;
import o.SatnaListState;
import o.UiUtils;

/**
 * Relies on the base class to call initHook, setupForm, createRequest, fillRequest and
 * createAnswerHandler in its own request flow; the fields below hold the views those hooks share.
 */
public class SatnaListActivity extends TransactionWithSubTypeActivity {

    private static char[] dataChars = new char[]{};
    /**
     * Mixed into every character that decodeChars produces, so changing it changes every name that
     * attachBaseContext looks up.
     */
    private static long seedKey = -2788610595125332482L;

    protected TextView dateFromField;

    protected TextView dateToField;

    protected Button statusButton;

    protected EditText referenceNumberField;
    private EditText amountFromField;
    private EditText amountToField;
    private ImageView amountMiddleImage;
    /**
     * A new builder is created on every tap of the status button; the field only keeps the most
     * recent one.
     */
    private o.MessageBox.Builder dialogBuilder;

    /**
     * Built once by getStatusFilters and kept for the activity's lifetime; the dialog listener
     * indexes it by the tapped row, so it must stay in the same order as the items passed to the
     * dialog.
     */
    protected ListItem[] statusFilters;

    public static final int seedA = 192;

    public static final int seedB = 240;

    private static byte[] dataBytes = new byte[]{};

    /**
     * Read by index in attachBaseContext; with the empty array declared here, that method returns
     * right after super.attachBaseContext.
     */
    public static final byte[] cipherBytes = {};

    @Override
    public final void initHook() {
        setContentView(R.layout.activity_list_paya);

        actionButton = (Button) findViewById(R.id.payaTransactionOkButton);
    }

    @Override
    protected void setupForm() {
        // super.setupForm runs first so the base class's own views exist before this screen adds
        // its fields.
        super.setupForm();
        referenceNumberField = findViewById(R.id.paya_list_reference_number_field);

        statusButton = findViewById(R.id.paya_list_status_button);
        // The first filter has an empty tag, so statusCode is sent empty until the user picks a
        // status; the button's text is not changed here.
        statusButton.setTag(getStatusFilters()[0].tag.toString()); // select first as default

        amountFromField = findViewById(R.id.paya_list_amount_from_field);
        amountToField = findViewById(R.id.paya_list_amount_to_field);
        amountMiddleImage = findViewById(R.id.paya_list_amount_middle);

        dateFromField = findViewById(R.id.paya_list_date_from_field);
        dateToField = findViewById(R.id.paya_list_date_to_field);

        // set listeners
        statusButton.setOnClickListener(this);
        dateFromField.setOnClickListener(this);
        dateToField.setOnClickListener(this);

        // set dates default value
        dateFromField.setText(DateUtil.getRelativeDate(-10));
        dateToField.setText(DateUtil.getRelativeDate(0));

        LinearLayout supportLayout = findViewById(R.id.supportLayout);
        // The layout may not contain supportLayout, so the bank phone info is only added when the
        // view exists.
        if (supportLayout != null) {
            supportLayout.setVisibility(View.VISIBLE);
            BankUtil.addBankTelInfo(supportLayout);
        }
    }

    /**
     * The super call runs first so the base class still handles its own buttons; this method then
     * handles only the two date fields and the status button.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);

        // Today's date is the picker's starting value whenever the tapped field is empty.
        String date = DateUtil.getCurrentDate();

        if (view == dateFromField || view == dateToField) {
            Intent intent = new Intent(SatnaListActivity.this, DatePickerActivity.class);
            // Starts at 0 but is always replaced, because only the two date views reach this
            // branch.
            int requestCode = 0;
            if (view == dateFromField) {
                if (dateFromField.getText().toString().length() > 0)
                    date = dateFromField.getText().toString();
                intent.putExtra("title", "از تاریخ");
                // The request codes 701 and 702 are how onActivityResult knows which field the
                // returned date belongs to.
                requestCode = 701;
            } else if (view == dateToField) {
                if (dateToField.getText().toString().length() > 0)
                    date = dateToField.getText().toString();
                intent.putExtra("title", "تا تاریخ");
                requestCode = 702;
            }
            intent.putExtra("date", date);
            startActivityForResult(intent, requestCode);
        } else if (statusButton == view) {
            dialogBuilder = new o.MessageBox.Builder(GeneralActivity.currentActivity);
            MessageBoxController.Builder titleParams = dialogBuilder.params;
            // The title, item layout, items and Cancel text are all written into the builder's
            // shared params object before show is called.
            titleParams.title = titleParams.context.getText(R.string.paya_list_status);
            dialogBuilder.params.itemLayoutId = R.layout.view_simple_row;

            // Calling this also fills statusFilters if it was still null, so the listener below
            // can index that field safely.
            ListItem[] items = getStatusFilters();

            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface di, int i) {
                    // i is the tapped row, so the text and tag shown on the button come from the
                    // same entry; the tag is what fillRequest later sends.
                    statusButton.setText(statusFilters[i].title);
                    statusButton.setTag(statusFilters[i].tag.toString());
                }
            };

            dialogBuilder.params.items = items;
            dialogBuilder.params.itemClickListener = listener;
            MessageBoxController.Builder buttonParams = dialogBuilder.params;
            buttonParams.negativeText = buttonParams.context.getText(R.string.cmd_Cancel);
            // A null negative listener means Cancel triggers no extra code here, and nothing on
            // the button changes.
            dialogBuilder.params.negativeListener = null;
            dialogBuilder.params.cancelable = true;
            dialogBuilder.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 303 carries a date back; any other result, such as the user leaving the
        // picker, leaves both fields as they were.
        if (resultCode == 303) {
            String date = data.getStringExtra("date");
            if (requestCode == 701)
                dateFromField.setText(date);
            else if (requestCode == 702)
                dateToField.setText(date);
        }
    }

    /**
     * Builds the eleven status choices lazily on the first call and returns the same array
     * afterwards. Entry 1 has an empty title and tag and serves as the default; entries 2 to 11
     * pair a displayed Persian title with the code string that is sent as the tag.
     */
    public ListItem[] getStatusFilters() {
        if (statusFilters == null) {
            ArrayList<ListItem> list = new ArrayList<>();
            list.add(new ListItem(1, "", 0, ""));
            list.add(new ListItem(2, "ارسال شده به بانک مرکزی", 0, "C2C_SENT_TO_CENTRAL_BANK"));
            list.add(new ListItem(3, "تسویه شده در بانک مرکزی", 0, "C2C_PONIED_IN_CENTRAL_BANK"));
            list.add(new ListItem(4, "رد شده در بانک مقصد", 0, "C2C_REJECTED_IN_DEST_BANK"));
            list.add(new ListItem(5, "ارسال شده به مرکز پس از رد ارسال به بانک مرکزی", 0, "SENT_TO_CENTER_AFTER_REJECTING_SEND"));
            list.add(new ListItem(6, "ثبت شده در شعبه", 0, "REGISTERED_IN_BRANCH"));
            list.add(new ListItem(7, "ارسال شده به شعبه ساتنا", 0, "SENT_TO_CENTER"));
            list.add(new ListItem(8, "رد شده در شعبه", 0, "REJECTED_IN_BRANCH"));
            list.add(new ListItem(9, "آماده ارسال به بانک مرکزی", 0, "READY_TO_SEND_TO_CENTRAL_BANK"));
            list.add(new ListItem(10, "رد شده در شعبه ساتنا", 0, "REJECTED_IN_SATNA_BRANCH"));
            list.add(new ListItem(11, "مردودی مسترد به مشتری", 0, "REJECTED_CASH_RETURNED"));
            // Copies the list into a fixed array because the dialog and the listener both work on
            // ListItem[].
            statusFilters = new ListItem[list.size()];
            for (int i = 0; i < list.size(); i++) {
                statusFilters[i] = list.get(i);
            }
        }
        return statusFilters;
    }

    @Override
    public TransactionRequest createRequest() {
        return new SatnaListState();
    }

    @Override
    public void fillRequest() {
        // After the base class fills its own fields, the Satna fields are copied in. The tag
        // becomes statusCode, and commas are stripped from the amounts, so "1,250,000" becomes
        // "1250000". Each date loses its first two characters, so a text "1402/05/10" would be
        // sent as "02/05/10"; both date fields must therefore hold at least two characters.
        super.fillRequest();
        ((SatnaListState) request).referenceNumber = referenceNumberField.getText().toString();
        ((SatnaListState) request).statusCode = statusButton.getTag().toString();
        ((SatnaListState) request).amountFrom = AppUtil.removeChar(amountFromField.getText().toString(), ',');
        ((SatnaListState) request).amountTo = AppUtil.removeChar(amountToField.getText().toString(), ',');
        ((SatnaListState) request).dateFrom = dateFromField.getText().toString().substring(2);
        ((SatnaListState) request).dateTo = dateToField.getText().toString().substring(2);
    }

    /** The Satna list's answer goes to the app's common.SatnaListHandler (the Satna list result screen). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Hands the raw answer bytes, together with the current transaction's record id, to the
        // handler; the third argument is passed as null.
        return new common.SatnaListHandler(transaction.getRecId(), answer, null);
    }

    @Override
    protected final void onPageReady() {
        // The request is sent as soon as the base class reports the page ready, using whatever the
        // fields hold at that moment.
        sendRequest();
    }

    // Builds a string from dataChars, each char xor-ed with a position-dependent key
    private static void decodeChars(int length, int offset, char key, Object[] out) {
        // Reads length characters of dataChars starting at offset and throws
        // ArrayIndexOutOfBoundsException if offset + length runs past the array. Each character is
        // XOR-ed with a fixed constant and narrowed to char, then XOR-ed with index × (constant ^
        // seedKey) and with key. The result goes back through out[0] because the method returns
        // nothing.
        IndexHolder indexHolder = new IndexHolder();
        long[] values = new long[length];
        indexHolder.index = 0;
        while (indexHolder.index < length) {
            values[indexHolder.index] = (char) (int) (dataChars[indexHolder.index + offset] ^ 0x4c4d299dc16f831fL)
                    ^ indexHolder.index * (0x4c4d299dc16f831fL ^ seedKey) ^ key;
            indexHolder.index++;
        }
        char[] chars = new char[length];
        indexHolder.index = 0;
        while (indexHolder.index < length) {
            // The long values are narrowed to char, so only their low 16 bits reach the string.
            chars[indexHolder.index] = (char) (int) values[indexHolder.index];
            indexHolder.index++;
        }
        out[0] = new String(chars);
    }

    // Builds a string from running sums over cipherBytes
    private static void decodeBytes(byte lengthSeed, short valueSeed, int indexSeed, Object[] out) {
        // Length is 28 − 2 × lengthSeed, so lengthSeed 3 gives 22 bytes. The first byte is
        // valueSeed + 82, and each following byte adds cipherBytes[index] − 2 to the one before.
        // index is raised before each use, so table reads start at indexSeed + 5. The bytes become
        // characters with a zero high byte through the String(byte[], int hibyte) constructor.
        int length = 28 - lengthSeed * 2;
        int value = valueSeed + 82;
        int index = indexSeed + 4;
        byte[] table = cipherBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            position = 0;
            value = last + value - 2;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + table[index] - 2;
        }
    }

    // Builds a string from running differences over dataBytes
    private static void decodeNames(short lengthSeed, short valueSeed, byte indexSeed, Object[] out) {
        // Mirrors decodeBytes but subtracts instead: the first byte is valueSeed + 105, and each
        // next byte is the previous one minus dataBytes[index] plus 2. The length is 4 ×
        // lengthSeed + 16, so lengthSeed 1 gives 20 bytes, and reads start at 19 − 15 × indexSeed.
        int value = valueSeed + 105;
        int index = 18 - indexSeed * 15;
        int length = lengthSeed * 4 + 16;
        byte[] table = dataBytes;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            position = 0;
            value = value - length + 2;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = table[index];
            position = next;
            value = value - delta + 2;
        }
    }

    @Override
    public final boolean isReportable() {
        // Returning false keeps this screen out of the base class's reportable transactions.
        return false;
    }

    @Override
    protected String getActivityTitle() {
        return "لیست ساتنا";
    }

    /**
     * Every failure inside is rethrown through sneakyThrow, so an error here surfaces while the
     * context is being attached and the activity cannot start.
     */
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (cipherBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            // Two labeled blocks choose the path. Leaving resolved means cached checksums were
            // reused; leaving refresh, or falling out of its if, recomputes them and stores them
            // again for the next call.
            resolved: {
                refresh: {
                    long limit;
                    long current;
                    try {
                        // The platform calls here give fixed values for these inputs; for example
                        // MeasureSpec.getSize(0) is 0, so nameLength is 12.
                        int nameLength = View.MeasureSpec.getSize(0) + 12;
                        int nameOffset = 195 - android.os.Process.getGidForName("");
                        float length = PointF.length(0.0F, 0.0F);
                        Class holderClass = (Class) ClassResolver.resolve(nameLength, nameOffset,
                                (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        byte first = (byte) cipherBytes[17];
                        byte second = (byte) cipherBytes[27];
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, (byte) first, second, fieldName);
                        // A stored value of −1 means no timestamp has been saved yet, so the code
                        // goes straight to recomputing.
                        long stored = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (stored == -1L) {
                            break refresh;
                        }
                        // Cached checksums are reused only while the current clock reading is at
                        // most the stored timestamp + 1925.
                        limit = stored + 1925L;
                        int clockNameLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int clockNameOffset = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                        float minVolume = AudioTrack.getMinVolume();
                        char clockNameKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20168);
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockNameLength, clockNameOffset, clockNameKey, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int methodNameLength = 15 - View.MeasureSpec.getMode(0);
                        int methodNameOffset = 21 - (byte) KeyEvent.getModifierMetaStateMask();
                        char methodNameKey = (char) (-1 - android.os.Process.getGidForName(""));
                        Object[] clockMethodName = new Object[1];
                        decodeChars(methodNameLength, methodNameOffset, methodNameKey, clockMethodName);
                        // The clock class and its method come from decodeChars; the method is
                        // invoked with no arguments and its result is unboxed as a Long.
                        current = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the cache is replaced by a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    if (limit >= current) {
                        Class holderClass = (Class) ClassResolver.resolve(Color.red(0) + 12,
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 196, (char) Color.red(0));
                        byte first = (byte) cipherBytes[26];
                        byte second = (byte) (first | 0x14);
                        Object[] fieldName = new Object[1];
                        decodeBytes(first, second, (byte) (second + 4), fieldName);
                        checksums = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // Without an application context the method returns, and the checksum comparison
                // is skipped.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int computed;
                try {
                    Object[] args = {this};
                    byte first = (byte) (dataBytes[5] - 1);
                    byte second = (byte) dataBytes[5];
                    Object[] className = new Object[1];
                    decodeNames(first, second, (byte) (second - 1), className);
                    // The helper class and method names come from decodeNames; the method takes
                    // one Object, receives this activity, and must return an Integer.
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte third = (byte) (dataBytes[5] - 1);
                    byte fourth = (byte) dataBytes[5];
                    Object[] methodName = new Object[1];
                    decodeNames(third, (byte) third, fourth, methodName);
                    computed = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the real error in an InvocationTargetException; unwrapping
                    // it lets the original throwable propagate.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] args = {-731712352};
                    // The constructor is cached in ClassResolver.cache under a fixed key, so later
                    // calls skip resolve and getDeclaredConstructor.
                    Object cached = ClassResolver.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ClassResolver.resolve(64 - AndroidCharacter.getMirror('0'),
                                View.resolveSizeAndState(0, 0, 0) + 180,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, cached);
                    }
                    instance = ((Constructor) cached).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = instance;
                    args[2] = 32;
                    args[1] = computed;
                    args[0] = applicationContext;
                    Object cached = ClassResolver.cache.get(465804528);
                    if (cached == null) {
                        Class targetClass = (Class) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 12,
                                ExpandableListView.getPackedPositionChild(0L) + 197,
                                (char) KeyEvent.normalizeMetaState(0));
                        byte first = (byte) cipherBytes[5];
                        byte second = (byte) cipherBytes[30];
                        Object[] methodName = new Object[1];
                        decodeBytes(first, second, (byte) 26, methodName);
                        cached = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(AndroidCharacter.getMirror('0')
                                - 31, (ViewConfiguration.getJumpTapTimeout() >> 16) + 291,
                                (char) (Color.alpha(0) + 49338)));
                        ClassResolver.cache.put(465804528, cached);
                    }
                    checksums = (Object[]) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These two readings are used only for their signs, which shift the arguments
                // passed to resolve.
                long firstCpuTime = android.os.Process.getElapsedCpuTime();
                long secondCpuTime = android.os.Process.getElapsedCpuTime();
                Class resultHolderClass = (Class) ClassResolver.resolve(13
                        - (firstCpuTime < 0L ? -1 : firstCpuTime == 0L ? 0 : 1),
                        (secondCpuTime < 0L ? -1 : secondCpuTime == 0L ? 0 : 1) + 195,
                        (char) TextUtils.getTrimmedLength(""));
                byte resultFirst = (byte) cipherBytes[26];
                byte resultSecond = (byte) (resultFirst | 0x14);
                Object[] resultFieldName = new Object[1];
                decodeBytes(resultFirst, resultSecond, (byte) (resultSecond + 4), resultFieldName);
                resultHolderClass.getField((String) resultFieldName[0]).set(null, checksums);
                long current;
                try {
                    int clockNameLength = 22 - View.MeasureSpec.getMode(0);
                    int clockNameOffset = KeyEvent.keyCodeFromString("");
                    char clockNameKey = (char) (20168 - View.combineMeasuredStates(0, 0));
                    Object[] clockClassName = new Object[1];
                    decodeChars(clockNameLength, clockNameOffset, clockNameKey, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int methodNameLength = Color.red(0) + 15;
                    int methodNameOffset = TextUtils.lastIndexOf("", '0', 0) + 23;
                    char methodNameKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                    Object[] clockMethodName = new Object[1];
                    decodeChars(methodNameLength, methodNameOffset, methodNameKey, clockMethodName);
                    current = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedCurrent = current;
                int stampNameLength = AndroidCharacter.getMirror('0') - 36;
                long realtime = SystemClock.elapsedRealtimeNanos();
                Class stampHolderClass = (Class) ClassResolver.resolve(stampNameLength,
                        197 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1),
                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte[] table = cipherBytes;
                byte stampFirst = (byte) table[17];
                byte stampSecond = (byte) table[27];
                Object[] stampFieldName = new Object[1];
                decodeBytes(stampFirst, (byte) stampFirst, stampSecond, stampFieldName);
                stampHolderClass.getField((String) stampFieldName[0]).set(null, boxedCurrent);
            }
            // Slot 1 holds the expected value and slot 0 the actual one, and only the first
            // element of each is compared.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // A ChecksumMismatch is built with both values and 2; the RuntimeException thrown
                // afterwards carries only the actual value as its message.
                new ChecksumMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Passes any throwable on unchanged, including checked ones, although
            // attachBaseContext declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // This and the following lifecycle and context overrides only call the superclass, so they
        // behave exactly as if not overridden.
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
        // T is inferred as RuntimeException at the call site, so the compiler accepts a checked
        // throwable here. The method never returns normally; its return type only lets callers
        // write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
