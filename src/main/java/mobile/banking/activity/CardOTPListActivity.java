/*
 * A screen that lists the cards from AppState whose OTP type is Static, Otp or StaticAndOtp, shown
 * through OtpCardAdapter, with no action button. attachBaseContext runs a check before the
 * activity is used. It reads a stored timestamp and a pair of stored check values through
 * reflection. While the timestamp is set and within its window, it reuses the values. Otherwise it
 * gets them from reflective calls on this activity and the application context, then writes them
 * and a fresh timestamp back. Either way it throws if the first elements of the two values differ.
 * Three static helpers build the member names these lookups need from char and byte tables. The
 * cards list and adapter are package-visible so that CardOTPListActivity$2 can change one entry
 * and refresh the view.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import model.CardInfo;
import o.OtpCardAdapter;
import enums.CardOtpType;
import state.AppState;
import core.DecodeState;
import core.MismatchReport;
import core.ReflectionCache;

public class CardOTPListActivity extends GeneralActivity {
    @Override
    public boolean hasActionButton() { // no OK button on this screen (its layout has none)
        return false;
    }

    public static final int byteMask = 255;
    public static final byte[] encodedData = {};
    public static final int dataSeed = 231;
    private static byte[] nameData = {};
    /**
     * XORed with a constant in decodeString to give the single key that is mixed into every
     * character.
     */
    private static long decodeKey = 8848237625333387148L;
    private boolean itemSelected = false;
    private String itemText = "";
    private Spannable itemSpannable = null;

    /**
     * Holds only the AppState cards that passed the filter in initForm. The adapter gets this same
     * list object, so changes to its entries show after notifyDataSetChanged.
     */
    ArrayList<CardInfo> cards = new ArrayList<>();
    protected OtpCardAdapter adapter;
    private ListView listView;

    @Override
    protected final void initLayout() {
        super.initLayout();

        // The layout must be inflated before findViewById, or listView would be null.
        setContentView(R.layout.activity_card_otp_list);

        listView = findViewById(R.id.mainListView);
    }

    /**
     * Uses the listView set in initLayout. If this ran before that, setAdapter would hit a null
     * field.
     */
    @Override
    protected final void initForm() {
        // Skips null entries and any card whose OTP type is not one of the three listed. It
        // appends to cards without clearing it first, in the order of AppState.cards.
        for(int i = 0; i < AppState.cards.size(); i++){
            if (AppState.cards.get(i) != null &&
                    (AppState.cards.get(i).otpType == CardOtpType.Static ||
                            AppState.cards.get(i).otpType == CardOtpType.Otp ||
                            AppState.cards.get(i).otpType == CardOtpType.StaticAndOtp))
                cards.add(AppState.cards.get(i));
        }

        adapter = new OtpCardAdapter(cards, this);
        listView.setAdapter(adapter);


        final CardOTPListActivity activity = this;

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
            }
        });

        // The superclass form setup runs only after the adapter is attached.
        super.initForm();

    }

    // Decodes a string from the given chars, XOR-ing each char with the key and a rolling offset
    private static void decodeString(int offset, char[] input, Object[] out) {
        // The first four prepared characters act as a rolling key and are left out of the result.
        DecodeState state = new DecodeState();
        char[] chars = DecodeState.prepare(decodeKey ^ 0xe4d41819040aaa3aL, input, offset);
        state.index = 4;
        while (state.index < chars.length) {
            state.offset = state.index - 4;
            // For example, index 5 is XORed with chars[1] and with offset 1 times the key, while
            // index 4 uses chars[0] and a zero offset.
            chars[state.index] = (char) (int) (chars[state.index]
                    ^ chars[state.index % 4]
                    ^ state.offset * (decodeKey ^ 0xe4d41819040aaa3aL));
            state.index++;
        }
        // The offset 4 and length minus 4 drop the four key characters from the output string.
        out[0] = new String(chars, 4, chars.length - 4);
    }

    // Builds a string from the deltas stored in encodedData
    private static void decodeBytes(short length, byte start, short seed, Object[] out) {
        // Output length is length*2+8, so length 3 gives 14 bytes. The first byte is seed+82, and
        // each later byte is the previous value minus the next table byte minus 2.
        int value = seed + 82;
        int size = length * 2 + 8;
        // position moves up before each table read, so the first delta comes from index 38-start.
        int position = 37 - start;
        byte[] data = encodedData;
        byte[] result = new byte[size];
        int last = size - 1;
        int count;
        if (data == null) {
            count = 0;
            value = value + -position - 2;
        } else {
            count = 0;
        }
        while (true) {
            position++;
            result[count] = (byte) value;
            int next = count + 1;
            if (count == last) {
                // This String constructor sets a high byte of 0, so each stored byte becomes one
                // char from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            count = next;
            value = value + -delta - 2;
        }
    }

    // Builds a string from the deltas stored in nameData
    private static void decodeName(short seed, byte length, short start, Object[] out) {
        // Output length is length*4+16, so length 2 gives 24 bytes. The first byte is 106-seed,
        // and each later one adds the next table byte plus 2. Reading starts at 19-start*15.
        int position = 19 - start * 15;
        byte[] data = CardOTPListActivity.nameData;
        int value = 106 - seed;
        int size = length * 4 + 16;
        byte[] result = new byte[size];
        int last = size - 1;
        int count;
        if (data == null) {
            count = 0;
            position++;
            value = last + value + 2;
        } else {
            count = 0;
        }
        while (true) {
            result[count] = (byte) value;
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            count++;
            position++;
            value = value + delta + 2;
        }
    }

    // Loads the stored check values (or recomputes and stores them when the cached timestamp
    // is missing or outdated) and fails when the two values differ
    @Override
    public void attachBaseContext(Context newBase)
    {
        try {
            // The superclass must attach the base context before anything below runs.
            super.attachBaseContext(newBase);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // break refresh jumps to the code that recomputes and stores values. break cached
            // jumps straight to the final comparison.
            cached: {
                refresh: {
                    long limit;
                    long current;
                    try {
                        // These arguments come from platform calls with fixed results for these
                        // inputs. For example, the trimmed length of an empty string is 0, so
                        // nameLength is 12.
                        int nameLength = 12 - TextUtils.getTrimmedLength("");
                        int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 197;
                        float minVolume = AudioTrack.getMinVolume();
                        Class holderClass = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        byte length = (byte) -encodedData[5];
                        byte start = (byte) encodedData[9];
                        byte seed = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(length, start, seed, fieldName);
                        long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored timestamp of -1 means nothing is cached yet, so the values are
                        // recomputed.
                        if (timestamp == -1L) {
                            break refresh;
                        }
                        // Cached values are reused while the current value is at most the
                        // timestamp plus 2028. A timestamp of 1000 gives a limit of 3028, so a
                        // current value of 3000 reuses and 3100 recomputes.
                        limit = timestamp + 2028L;
                        int classOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeString(classOffset, classChars, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int methodOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeString(methodOffset, methodChars, methodName);
                        current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // A current value below the stored timestamp also passes this test, so the
                    // cache is reused.
                    if (limit >= current) {
                        Class holderClass = (Class) ReflectionCache.loadClass(Color.green(0) + 12,
                                196 - (android.os.Process.myPid() >> 22),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte[] data = encodedData;
                        byte length = (byte) data[27];
                        byte start = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeBytes(length, start, (byte) (start | 0x1d), fieldName);
                        // The field name is built from the same table bytes as the store at the
                        // end of the refresh branch, so this reads what that branch wrote.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // With no context there is nowhere to compute the values, so the method returns
                // without checking. The same happens when getApplicationContext gives null.
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    Object[] arguments = {this};
                    byte seed = (byte) (nameData[5] + 1);
                    byte length = (byte) seed;
                    Object[] className = new Object[1];
                    decodeName(seed, length, (byte) length, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) -nameData[5];
                    byte methodStart = (byte) -nameData[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodSeed, (byte) (methodSeed - 1), methodStart, methodName);
                    // A static method found by name gets this activity as its only argument, and
                    // its Integer result is passed on below.
                    intValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflective calls wrap errors in InvocationTargetException. Rethrowing the
                    // cause lets the original error leave, which the outer catch then passes
                    // through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] arguments = {1637634510};
                    // The constructor is kept in ReflectionCache.members under this key, so later
                    // calls skip the class load and lookup.
                    Object cachedMember = ReflectionCache.members.get(694964191);
                    if (cachedMember == null) {
                        int nameLength = 15 - TextUtils.indexOf("", '0');
                        int nameOffset = 180 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        cachedMember = ((Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.members.put(694964191, cachedMember);
                    }
                    instance = ((Constructor) cachedMember).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // Slots are filled to match the parameter order Context, int, int and the
                    // loaded class used in getMethod below.
                    Object[] arguments = new Object[4];
                    arguments[3] = instance;
                    arguments[2] = 32;
                    arguments[1] = intValue;
                    arguments[0] = applicationContext;
                    Object cachedMember = ReflectionCache.members.get(465804528);
                    if (cachedMember == null) {
                        Class holderClass = (Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                + 13, 196 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (char) (MotionEvent.axisFromString("") + 1));
                        byte length = (byte) encodedData[17];
                        byte start = (byte) -encodedData[7];
                        byte seed = (byte) encodedData[41];
                        Object[] methodName = new Object[1];
                        decodeBytes(length, start, seed, methodName);
                        cachedMember = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0,
                                0) + 18, 291 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (49338 - View.resolveSizeAndState(0, 0, 0))));
                        ReflectionCache.members.put(465804528, cachedMember);
                    }
                    // The returned array holds the two check values compared at the end of the
                    // method.
                    checkValues = (Object[]) ((Method) cachedMember).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int nameLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11;
                int nameOffset = Color.rgb(0, 0, 0) + 16777412;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class holderClass = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                byte[] data = encodedData;
                byte length = (byte) data[27];
                byte start = (byte) data[17];
                Object[] fieldName = new Object[1];
                decodeBytes(length, start, (byte) (start | 0x1d), fieldName);
                // Writes the fresh values to the same field the cached branch reads, since the
                // decodeBytes arguments match.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long current;
                try {
                    int classOffset = ViewConfiguration.getTouchSlop() >> 8;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeString(classOffset, classChars, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int methodOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, methodChars, methodName);
                    // Gives the new timestamp that sets the next reuse window.
                    current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = current;
                Class timestampClass = (Class) ReflectionCache.loadClass(12 - View.MeasureSpec.getSize(0),
                        (ViewConfiguration.getTouchSlop() >> 8) + 196, (char) View.resolveSizeAndState(0, 0, 0));
                byte[] timestampData = encodedData;
                byte timestampLength = (byte) -timestampData[5];
                byte timestampStart = (byte) timestampData[9];
                byte timestampSeed = (byte) timestampData[17];
                Object[] timestampField = new Object[1];
                decodeBytes(timestampLength, timestampStart, timestampSeed, timestampField);
                // Stores the timestamp in the field checked at the start, because the field name
                // is built from the same table bytes. A later attach within the window then takes
                // the cached branch.
                timestampClass.getField((String) timestampField[0]).set(null, timestamp);
            }
            // Both entries must be int arrays of at least one element. A ClassCastException or
            // ArrayIndexOutOfBoundsException would leave through the outer catch.
            int secondValue = ((int[]) checkValues[1])[0];
            int firstValue = ((int[]) checkValues[0])[0];
            if (firstValue != secondValue) {
                new MismatchReport(firstValue, secondValue, 2);
                // The MismatchReport is built with both values and 2 before the throw, and the
                // exception message is the first value.
                throw new RuntimeException(String.valueOf(firstValue));
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reflection or from a rethrown cause leave this override
            // unchanged, even though it declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }


    @Override
    protected final boolean isFeatureEnabled() { return false; }

    @Override
    protected final String getActivityTitle() {
        return "\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc \u0631\u0645\u0632 \u062f\u0648\u0645 \u067e\u0648\u06cc\u0627 (\u06a9\u0627\u0631\u062a)";
    }

    /**
     * This override and the lifecycle overrides below only pass through to the superclass.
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
        // The cast to T is erased and not checked at runtime. T is inferred as RuntimeException at
        // the call site, so callers need no throws clause. The declared return type lets a caller
        // write throw sneakyThrow(...) to end a code path.
        throw (T) thrown;
    }

}
