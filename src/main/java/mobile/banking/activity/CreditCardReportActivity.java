/*
 * Provides the filter screen for a credit card repayment report: the user picks a card and a
 * from/to date, and the screen sends a CreditCardReportRequest. write() wires the views and fills
 * a default date range, and onClick opens either the SearchView date picker or
 * EntityCreditCardSelectActivity for a result. onActivityResult copies the returned date or card
 * back into the views. The card number is stored as the tag of cardList, which getSessionError
 * checks before sendRequest may build the request. attachBaseContext also runs a check that
 * compares two int values obtained through reflection, caching them with a time stamp in static
 * fields of a loaded class.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.request.CreditCardReportRequest;

import o.CardNumberHelper;
import model.CardInfo;
import mobile.banking.util.AppUtils;
import o.ReflectionHelper;
import o.MismatchReporter;
import o.DecodeState;
import o.DateHelper;
import o.SearchView;

public class CreditCardReportActivity extends GeneralActivity {

    /**
     * Source of the per-step deltas that decodeBytes adds up; when it is empty, attachBaseContext
     * returns right after super.attachBaseContext.
     */
    public static final byte[] ENCODED_BYTES = {};
    public static final int BYTES_SEED;
    /**
     * Deltas for decodeClassName; attachBaseContext also derives count and start arguments from
     * its element at index 5.
     */
    private static byte[] classNameBytes;
    public static final int CLASS_NAME_SEED;
    /**
     * Combined with a fixed constant in decodeChars to form the key that is subtracted from every
     * table character.
     */
    private static int charKey;
    /**
     * Used by decodeChars only when useByteIndices is false; it picks the char index array over
     * the int index array.
     */
    private static boolean useCharIndices;
    /**
     * Masked character table that decodeChars unmasks into a fresh array before indexing, leaving
     * this array unchanged.
     */
    private static char[] charTable;
    /**
     * Checked first in decodeChars, so while it is true the char and int index arrays are ignored.
     */
    private static boolean useByteIndices;

    private ImageView bankLogo;
    private View cardList;
    /**
     * Stays null until a card comes back from EntityCreditCardSelectActivity; sendRequest reads
     * its cardNumber.
     */
    private CardInfo selectedCard;
    private TextView fromDateView;
    private TextView toDateView;
    private TextView cardNameView;

    static {
        BYTES_SEED = 134;
        classNameBytes = new byte[]{};
        CLASS_NAME_SEED = 231;
        charKey = -707084540;
        useCharIndices = true;
        charTable = new char[]{};
        useByteIndices = true;
    }

    @Override
    protected final void read() {
        // Inflates the layout and finds the inherited actionButton here so that write() can attach
        // the click listener to it.
        setContentView(R.layout.activity_creditcard_report_filter);
        actionButton = (Button) findViewById(R.id.creditCardTransactionOkButton);
    }

    @Override
    protected final void write() {
        // The superclass setup runs first, before this screen's own views are looked up and wired.
        super.write();

        fromDateView = (TextView) findViewById(R.id.creditCard_list_date_from_field);
        fromDateView.setOnClickListener(this);

        toDateView = (TextView) findViewById(R.id.creditCard_list_date_to_field);
        toDateView.setOnClickListener(this);

        cardNameView=(TextView)findViewById(R.id.textViewCardName);
        bankLogo=(ImageView)findViewById(R.id.imageViewBankLogo);

        // Acts as the card picker; its tag holds the chosen card number and is the value
        // getSessionError checks.
        cardList = findViewById(R.id.creditCardList);
        cardList.setOnClickListener(this);

        // Placeholder label shown until a card is selected and its dashed number replaces it.
        cardNameView.setText("کارت اعتباری");

        actionButton.setOnClickListener(this);


        // Fills both date fields with DateHelper.getDate(-365) and getDate(0), so a request can be
        // sent without opening the picker.
        fromDateView.setText(DateHelper.getDate(-365));
        toDateView.setText(DateHelper.getDate(0));

    }

    @Override
    public final void sendRequest() {
        // Runs the base behaviour first, then builds the request from the displayed date text and
        // the selected card.
        super.sendRequest();
        // A throwaway View tagged "ok" is passed to the request's onClick so the request handles
        // it as a click with that tag; the view is never shown.
        View v = new View(this);
        v.setTag("ok");
        // selectedCard must already be set; this holds because onActivityResult assigns it
        // together with the cardList tag that getSessionError requires.
        new CreditCardReportRequest(selectedCard.cardNumber,fromDateView.getText().toString(),toDateView.getText().toString()).onClick(v);
    }

    @Override
    public final String getSessionError() {
        // A missing tag or an empty tag string means no card was chosen, so that Persian message
        // is returned instead of the base session check.
        if (cardList.getTag() == null || cardList.getTag().toString().length() <= 0) {
            return "کارت اعتباری مورد نظر انتخاب نشده است";
        } else
            return super.getSessionError();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Today's date is the fallback passed to the picker when the tapped field is empty.
        String date = DateHelper.getTodayDate();
        if (v == fromDateView || v == toDateView) {
            // The request code tells the result which field to fill: 0x2bd (701) for the start
            // date and 0x2be (702) for the end date, both matched again in onActivityResult.
            int requestCode = 0;
            Intent intent = new Intent(this, SearchView.class);
            if (v == fromDateView) {
                if (fromDateView.getText().toString().length() > 0)
                    date = fromDateView.getText().toString();
                intent.putExtra("title", "از تاریخ");
                requestCode = 0x2bd;
            } else if (v == toDateView) {
                if (toDateView.getText().toString().length() > 0)
                    date = toDateView.getText().toString();
                intent.putExtra("title", "تا تاریخ");
                requestCode = 0x2be;
            }
            // The picker opens on the field's current text, or on today's date if the field was
            // empty.
            intent.putExtra("date", date);
            startActivityForResult(intent, requestCode);
        } else if (v == cardList) {

            Intent i = new Intent(this, EntityCreditCardSelectActivity.class);
            // RESULT_FIRST_USER is 1, so this request code is 1 + 0x400 = 1025; onActivityResult
            // needs the same expression to recognise the card picker.
            startActivityForResult(i, RESULT_FIRST_USER +0x400);


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The date picker reports success with result code 0x12f (303), not RESULT_OK; with any
        // other request code this branch does nothing.
        if (resultCode == 0x12f) {
            String date = data.getStringExtra("date");
            if (requestCode == 0x2bd) {
                fromDateView.setText(date);
                return;
            }
            if (requestCode == 0x2be) {
                toDateView.setText(date);
                return;
            }
        }



        else if(requestCode==RESULT_FIRST_USER+0x400&&RESULT_OK==resultCode){
            // The card is handed over through a static field of the picker activity rather than
            // through the Intent extras.
            this.selectedCard = EntityCreditCardSelectActivity.selectedCard;
            cardNameView.setText(CardNumberHelper.addDashes(this.selectedCard.cardNumber));
            bankLogo.setImageResource(AppUtils.getBankLogoResource());
            // Setting the tag is what lets getSessionError accept the form.
            cardList.setTag(selectedCard.cardNumber);
            // Clearing the static hand-off stops a later return from reusing this card.
            EntityCreditCardSelectActivity.selectedCard = null;
        }


    }

    // Builds a string from the character table, read in reverse order of the given indices.
    private static void decodeChars(int offset, byte[] byteIndices, char[] charIndices, int[] intIndices, Object[] out) {
        // state holds the output length and the current position for whichever of the three loops
        // runs.
        DecodeState state = new DecodeState();
        char[] table = charTable;
        if (table != null) {
            int length = table.length;
            char[] unmasked = new char[length];
            for (int i = 0; i < length; i++) {
                // XOR with the long constant, then the char cast keeps only its low 16 bits,
                // applied to every table entry.
                unmasked[i] = (char) (int) (table[i] ^ 0xc9d7e817d5dabf40L);
            }
            table = unmasked;
        }
        // The int cast keeps the low 32 bits of the XOR result; this key is subtracted from each
        // looked-up character.
        int key = (int) (0xc9d7e817d5dabf40L ^ charKey);
        if (useByteIndices) {
            state.length = byteIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // Indices are read back to front and the byte variant adds the offset: for
                // byteIndices {a, b}, result[0] = table[b + offset] - key and result[1] = table[a
                // + offset] - key.
                result[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - key);
                state.index++;
            }
            // The result goes into out[0] because the method returns void; every branch ends by
            // filling that slot.
            out[0] = new String(result);
            return;
        }
        if (useCharIndices) {
            state.length = charIndices.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                // The char and int variants subtract the offset from each index instead of adding
                // it.
                result[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - key);
                state.index++;
            }
            out[0] = new String(result);
            return;
        }
        state.length = intIndices.length;
        char[] result = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            result[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - key);
            state.index++;
        }
        out[0] = new String(result);
    }

    // Builds a string whose bytes are running sums over ENCODED_BYTES.
    private static void decodeBytes(byte start, byte seed, byte count, Object[] out) {
        byte[] source = ENCODED_BYTES;
        // With start = 0, seed = 0, count = 0, index begins at 4, the first byte is 82 and the
        // output is 8 bytes long.
        int index = start + 4;
        int value = seed + 82;
        int length = count * 2 + 8;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            // This branch shifts only the first value; the loop still reads source, so the path
            // only finishes when length is 1.
            value = index + value - 2;
        } else {
            position = 0;
        }
        while (true) {
            // index is advanced before each read, so the first delta comes from source[start + 5];
            // for start = 0 the loop reads source[5] to source[11].
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The (byte[], int hibyte) String constructor with high byte 0 maps each byte to a
                // char in the range 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = next;
            // Each later byte is the previous value plus the delta minus 2, truncated to a byte
            // when stored.
            value = value + delta - 2;
        }
    }

    // Builds a string whose bytes are running sums over classNameBytes.
    private static void decodeClassName(short count, short start, short seed, Object[] out) {
        byte[] source = classNameBytes;
        // For count = 0 and start = 1 the output is 16 bytes, index starts at 19 - 15 = 4 and
        // deltas come from source[4] to source[18].
        int value = 106 - seed;
        int length = count * 2 + 16;
        int index = 19 - start * 15;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            int nextIndex = index;
            nextIndex++;
            value = index + value + 2;
            index = nextIndex;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = source[index];
            index++;
            // Unlike decodeBytes, the index is advanced after the read and each step adds the
            // delta plus 2.
            value = value + delta + 2;
        }
    }

    @Override
    protected final String getActivityTitle() {
        return "گزارش بازپرداخت کارت اعتباری";
    }

    // Integrity check: reuses the stored check values while still valid, otherwise recomputes and stores them,
    // then fails if the two values differ.
    @Override
    public void attachBaseContext(Context context) {
        // Everything below runs inside one try, so any failure, checked or not, leaves through
        // sneakyThrow unchanged.
        try {
            super.attachBaseContext(context);
            if (ENCODED_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            resolved: {
                cacheCheck: {
                    long limit;
                    long current;
                    try {
                        // Loads the class whose static fields hold the stored stamp and check
                        // values; the arguments are built from platform calls at run time.
                        Class holderClass = (Class) ReflectionHelper.loadClass(12
                                - (KeyEvent.getMaxKeyCode() >> 16), ExpandableListView.getPackedPositionType(0L) + 196,
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte start = (byte) ENCODED_BYTES[27];
                        byte seed = (byte) ENCODED_BYTES[17];
                        byte count = (byte) ENCODED_BYTES[5];
                        Object[] stampFieldName = new Object[1];
                        decodeBytes(start, seed, count, stampFieldName);
                        // A stamp of -1 means nothing has been stored yet, so the stored values
                        // are skipped and recomputed.
                        long storedStamp = holderClass.getField((String) stampFieldName[0]).getLong(null);
                        if (storedStamp == -1L) {
                            break cacheCheck;
                        }
                        // The stored values stay valid while the current reading is at most the
                        // stamp plus 1992.
                        limit = storedStamp + 1992L;
                        int classOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
                        byte[] classIndices = {};
                        Object[] sourceClassName = new Object[1];
                        decodeChars(classOffset, classIndices, null, null, sourceClassName);
                        Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int methodOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126;
                        byte[] methodIndices = {};
                        Object[] sourceMethodName = new Object[1];
                        decodeChars(methodOffset, methodIndices, null, null, sourceMethodName);
                        // The current reading comes from a no-argument static method found by name
                        // and must return a Long.
                        current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure in this lookup is replaced by a bare
                        // RuntimeException with no cause.
                        throw new RuntimeException();
                    }
                    // If the reading is past the limit, control falls out of cacheCheck into the
                    // recomputation below; otherwise the stored array is reused.
                    if (limit >= current) {
                        Class holderClass = (Class) ReflectionHelper.loadClass(Drawable.resolveOpacity(0, 0)
                                + 12, 196 - TextUtils.getOffsetBefore("", 0), (char) Color.red(0));
                        byte[] table = ENCODED_BYTES;
                        byte start = (byte) table[2];
                        byte count = (byte) table[14];
                        Object[] valuesFieldName = new Object[1];
                        decodeBytes(start, (byte) (start - 4), count, valuesFieldName);
                        checkValues = (Object[]) holderClass.getField((String) valuesFieldName[0]).get(null);
                        // Leaving the resolved block jumps straight to the comparison, skipping
                        // the recomputation and the writes back to the holder fields.
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns with no check made.
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    Object[] args = {this};
                    byte nameCount = (byte) (classNameBytes[5] + 1);
                    byte nameStart = (byte) nameCount;
                    Object[] helperClassName = new Object[1];
                    decodeClassName(nameCount, nameStart, (byte) nameStart, helperClassName);
                    Class<?> helperClass = Class.forName((String) helperClassName[0]);
                    byte methodCount = (byte) (classNameBytes[5] + 1);
                    byte methodStart = (byte) -classNameBytes[5];
                    Object[] helperMethodName = new Object[1];
                    decodeClassName(methodCount, methodStart, (byte) methodStart, helperMethodName);
                    // The helper method takes this activity as an Object and must return an
                    // Integer, which becomes the second argument of the method that builds the
                    // check values.
                    computedValue = (Integer) helperClass.getMethod((String) helperMethodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the callee's exception in InvocationTargetException;
                    // rethrowing its cause lets the real error surface, and the same pattern
                    // repeats in the next two blocks.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] args = {455248978};
                    // The constructor is cached in ReflectionHelper.cache under a fixed key, so
                    // the class lookup only runs while that entry is empty.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        constructor = ((Class) ReflectionHelper.loadClass((length > 0.0F ? 1
                                : length == 0.0F ? 0 : -1) + 16,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 180,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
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
                    args[1] = computedValue;
                    // Argument order follows the looked-up signature: Context, int, int and the
                    // constructed key object.
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.cache.get(465804528);
                    if (method == null) {
                        int nameLength = 60 - AndroidCharacter.getMirror('0');
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class holderClass = (Class) ReflectionHelper.loadClass(nameLength,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 196,
                                (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                - 1));
                        byte seed = (byte) ENCODED_BYTES[30];
                        byte count = (byte) ENCODED_BYTES[17];
                        Object[] methodName = new Object[1];
                        decodeBytes((byte) 26, seed, count, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(TextUtils.indexOf("", "", 0, 0)
                                + 17, 291 - KeyEvent.normalizeMetaState(0),
                                (char) (TextUtils.indexOf("", "", 0) + 49338)));
                        // Caching the Method saves the class load and name building on later
                        // calls.
                        ReflectionHelper.cache.put(465804528, method);
                    }
                    // The result must be an Object[] whose first two elements are int arrays, as
                    // the comparison below assumes.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nameLength = 12 - (android.os.Process.myTid() >> 22);
                long uptimeMillis = SystemClock.uptimeMillis();
                Class holderClass = (Class) ReflectionHelper.loadClass(nameLength,
                        197 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                byte[] table = ENCODED_BYTES;
                byte start = (byte) table[2];
                byte count = (byte) table[14];
                Object[] valuesFieldName = new Object[1];
                decodeBytes(start, (byte) (start - 4), count, valuesFieldName);
                // The new values are written back to the same static field the fast path reads, so
                // a later call within the window reuses them.
                holderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long current;
                try {
                    int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
                    byte[] classIndices = {};
                    Object[] sourceClassName = new Object[1];
                    decodeChars(classOffset, classIndices, null, null, sourceClassName);
                    Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                    int methodOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 127;
                    byte[] methodIndices = {};
                    Object[] sourceMethodName = new Object[1];
                    decodeChars(methodOffset, methodIndices, null, null, sourceMethodName);
                    // The current reading is taken again after the recomputation and stored as the
                    // new stamp.
                    current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = current;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                Class stampHolderClass = (Class) ReflectionHelper.loadClass((convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 12,
                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 195,
                        (char) TextUtils.getOffsetBefore("", 0));
                byte[] stampTable = ENCODED_BYTES;
                byte stampStart = (byte) stampTable[27];
                byte stampSeed = (byte) stampTable[17];
                byte stampCount = (byte) stampTable[5];
                Object[] stampFieldName = new Object[1];
                decodeBytes(stampStart, stampSeed, stampCount, stampFieldName);
                // Writing the stamp last means the -1 marker is replaced only after the values
                // field is set.
                stampHolderClass.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // Only the first element of each int array is compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // The MismatchReporter is created with the actual value, the expected value and 2,
                // then the thrown exception carries the actual value as its message.
                new MismatchReporter(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Because every Throwable is caught here, errors thrown from inside the try are
            // rethrown unchanged and not wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        // Context and lifecycle overrides from here on only delegate to the superclass.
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

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the compiler accepts throwing a checked throwable; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the method still
        // counts as ending there.
        throw (T) thrown;
    }

}
