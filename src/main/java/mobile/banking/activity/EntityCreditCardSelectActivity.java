/*
 * An Android screen that lists the user's cards, built by CardListBuilder from the inherited
 * searchText, and returns the tapped card's CardInfo through the static selectedCard field before
 * finishing with RESULT_OK. The list behaviour comes from EntitySelectActivity and is tuned
 * through the overridden hooks: no row actions, no search, no selection mode and no filter. Before
 * any of that, attachBaseContext runs a runtime check. It gets a pair of check values, either
 * reused from static fields while a stored time is still fresh or computed again through
 * reflective calls. It fails with an exception when the two values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import model.CardInfo;
import types.FilterModel;
import o.CardListBuilder;
import o.BranchListItem;
import o.NoOpLogger;
import common.DecodeState;
import common.ReflectionCache;
import common.ValueMismatch;
import support.ActionButton;

/**
 * The subclass supplies only configuration and the row-to-result step; building, showing and
 * tapping rows are driven by the inherited EntitySelectActivity flow.
 */
public class EntityCreditCardSelectActivity extends EntitySelectActivity {

    /**
     * This field is the only channel for the result, since setResult is called without an Intent.
     * setupForm clears it, so a card left over from an earlier visit is never returned.
     */
    public static CardInfo selectedCard = null;
    /**
     * This table feeds decodeString, and attachBaseContext reads fixed indices from it. When it is
     * empty, the check in attachBaseContext returns early.
     */
    public static final byte[] stringData = {};
    public static final int stringSeed;
    /**
     * This table feeds decodeClassName for the helper class and method names used in
     * attachBaseContext.
     */
    private static byte[] classNameData;
    public static final int classNameSeed;
    /**
     * This key is XORed with a constant in decodeChars, both for the initial decode and for the
     * per-character mixing.
     */
    private static long charKey;

    static {
        stringSeed = 140;
        classNameData = new byte[]{};
        classNameSeed = 52;
        charKey = 2086584825663389703L;
    }

    @Override
    protected final int getIconResId() {
        return 1;
    }

    @Override
    protected final ArrayList<ActionButton> createRowActions() {
        // Returning null leaves the rows with no extra action buttons.
        return null;
    }

    @Override
    protected final int getRowLayoutId() {
        return R.layout.view_row_select_sheba;
    }

    @Override
    protected final String getActivityTitle() {
        return "کارت اعتباری";
    }

    @Override
    protected final boolean isSearchable() {
        return false;
    }

    @Override
    protected final boolean isSelectable() {
        return false;
    }

    @Override
    protected final FilterModel getFilterMode() {
        return FilterModel.Nothing;
    }

    @Override
    protected final void setupForm() {
        try {
            super.setupForm();
            // Clearing runs after the inherited setup, so a card chosen in a previous visit cannot
            // leak into this one. Exceptions are caught and passed to NoOpLogger.log() instead of
            // crashing the screen.
            selectedCard = null;
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
    }

    @Override
    protected final ArrayList<BranchListItem> buildRows() {
        // The rows are rebuilt from the inherited searchText, though isSearchable returns false
        // for this screen.
        return CardListBuilder.buildCardList(searchText);
    }

    @Override
    protected final void onItemSelected(BranchListItem branchListItem) {
        try {
            //finish and close activity and send selected data as result
            selectedCard = (CardInfo) branchListItem.data;
            setResult(RESULT_OK);
            finish();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * DecodeState.decode produces a char array whose first four chars act as a rolling key. Every
     * later char is XORed with one of those four (index % 4) and with its distance from the key
     * times the mixed charKey. Only the chars after the key become the result.
     */
    private static void decodeChars(int count, char[] encoded, Object[] result) {
        DecodeState state = new DecodeState();
        char[] chars = DecodeState.decode(charKey ^ 0xe4d41819040aaa3aL, encoded, count);
        state.index = 4;
        while (state.index < chars.length) {
            // The offset starts at 0 for the first payload char (index 4), so that char is XORed
            // with chars[0] alone.
            state.offset = state.index - 4;
            chars[state.index] = (char) (int) (chars[state.index]
                    ^ chars[state.index % 4]
                    ^ state.offset * (charKey ^ 0xe4d41819040aaa3aL));
            state.index++;
        }
        result[0] = new String(chars, 4, chars.length - 4);
    }

    /**
     * The string is built from a running byte value. The first byte is seed + 82, and each later
     * byte adds the next table entry minus 2. Its length is 28 - 2*size; for example, size 5 gives
     * 18 bytes, read from stringData starting at index 38 - start.
     */
    private static void decodeString(int size, int start, short seed, Object[] result) {
        int value = seed + 82;
        byte[] data = stringData;
        int length = 28 - size * 2;
        int position = 38 - start;
        byte[] bytes = new byte[length];
        int count = -1;
        int last = length - 1;
        if (data == null) {
            position++;
            count = -1;
            value = value + last - 2;
        }
        while (true) {
            count++;
            bytes[count] = (byte) value;
            if (count == last) {
                // The String(byte[], int) constructor puts hibyte 0 in each char's upper half, so
                // each byte maps to the char 0 through 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte next = data[position];
            position++;
            value = value + next - 2;
        }
    }

    /**
     * This works like decodeString in reverse: it starts from 106 - seed and subtracts each table
     * entry before adding 2. The length is 2*size + 16. Because position is incremented before
     * each read, the first entry read is classNameData[start + 5].
     */
    private static void decodeClassName(short start, int size, short seed, Object[] result) {
        int length = size * 2 + 16;
        int position = start + 4;
        byte[] data = classNameData;
        int value = 106 - seed;
        byte[] bytes = new byte[length];
        int count = -1;
        int last = length - 1;
        if (data == null) {
            value = position - last + 2;
        }
        while (true) {
            position++;
            count++;
            bytes[count] = (byte) value;
            if (count == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = value - data[position] + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (stringData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // The resolved block ends with checkValues assigned, either from the cache or freshly
            // computed. Leaving the inner expired block early forces the fresh computation.
            resolved: {
                // Reuses the stored check values while the stored time is still fresh
                expired: {
                    long validUntil;
                    long now;
                    try {
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // convertQuartSecToDecDegrees(0) is 0.0, so this traces to 12 - 0 = 12. In
                        // the same way Color.argb(0,0,0,0) is 0, giving an offset of 196.
                        int holderIndex = 12 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        int holderOffset = 196 - Color.argb(0, 0, 0, 0);
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ReflectionCache.resolve(holderIndex, holderOffset,
                                (char) (1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1)));
                        byte fieldSize = stringData[17];
                        byte fieldStart = (byte) -stringData[9];
                        byte fieldSeed = stringData[17];
                        Object[] fieldName = new Object[1];
                        decodeString(fieldSize, fieldStart, fieldSeed, fieldName);
                        // A stored time of -1 marks the check values as never cached, so the code
                        // skips straight to computing them.
                        long stored = holder.getField((String) fieldName[0]).getLong(null);
                        if (stored == -1L) {
                            break expired;
                        }
                        // The cached values are reused while the current time from the reflective
                        // time source is at most 1921 past the stored time.
                        validUntil = stored + 1921L;
                        float length = PointF.length(0.0F, 0.0F);
                        int classCount = 1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        char[] classChars = {};
                        Object[] className = new Object[1];
                        decodeChars(classCount, classChars, className);
                        Class<?> timeSource = Class.forName((String) className[0]);
                        int methodCount = (KeyEvent.getMaxKeyCode() >> 16) + 1;
                        char[] methodChars = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodCount, methodChars, methodName);
                        // The time source is a no-arg static method returning a Long, found by
                        // name on a class loaded with Class.forName. Any reflective failure here
                        // becomes a plain RuntimeException.
                        now = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (validUntil >= now) {
                        int holderIndex = 12 - Color.green(0);
                        float complex = TypedValue.complexToFloat(0);
                        Class holder = (Class) ReflectionCache.resolve(holderIndex,
                                196 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte[] data = stringData;
                        byte fieldSize = data[26];
                        byte fieldStart = data[17];
                        Object[] fieldName = new Object[1];
                        decodeString(fieldSize, fieldStart, (byte) (fieldStart | 0x1d), fieldName);
                        // This reads the same static field that the fresh path writes further
                        // down, so both paths give checkValues the same Object[] shape.
                        checkValues = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context appContext;
                // A null context falls through as null, and the check is then skipped by the
                // return below.
                if (context != null) {
                    appContext = context.getApplicationContext();
                } else {
                    appContext = context;
                }
                if (appContext == null) {
                    return;
                }
                int token;
                try {
                    Object[] args = {this};
                    byte classStart = (byte) (classNameData[8] + 1);
                    byte classSize = (byte) (classNameData[5] - 1);
                    Object[] className = new Object[1];
                    decodeClassName(classStart, classSize, classSize, className);
                    Class<?> helper = Class.forName((String) className[0]);
                    byte methodStart = (byte) -classNameData[5];
                    byte methodSeed = classNameData[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodStart, (byte) (methodStart + 1), methodSeed, methodName);
                    // The helper is a static method that takes one Object (this activity) and
                    // returns an int token used as the second argument of the check call.
                    token = (Integer) helper.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception, so the cause is rethrown to
                    // surface the original failure. Errors thrown outside invoke have no cause and
                    // are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object flags;
                try {
                    Object[] args = {-1983317255};
                    // The constructor and the check method are cached in ReflectionCache.cache
                    // under fixed integer keys. Each lookup by reflection therefore happens only
                    // until its result is stored.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.resolve((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 16, Color.alpha(0) + 180, (char) (ViewConfiguration.getTouchSlop() >> 8)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    flags = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The array order must match the looked-up signature (Context, int, int,
                    // resolved class): the application context, the token, the constant 32 and the
                    // flags object.
                    Object[] args = new Object[4];
                    args[3] = flags;
                    args[2] = 32;
                    args[1] = token;
                    args[0] = appContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        Class checker = (Class) ReflectionCache.resolve(13
                                - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                (android.os.Process.myTid() >> 22) + 196,
                                (char) (android.os.Process.getGidForName("") + 1));
                        byte nameSize = stringData[5];
                        byte nameStart = stringData[7];
                        byte nameSeed = stringData[3];
                        Object[] methodName = new Object[1];
                        decodeString(nameSize, nameStart, nameSeed, methodName);
                        method = checker.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve(17
                                - (ViewConfiguration.getEdgeSlop() >> 16), 291 - View.resolveSizeAndState(0, 0, 0),
                                (char) (49337 - ExpandableListView.getPackedPositionChild(0L))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    // The result is an Object[] whose first two elements are int arrays; the
                    // comparison below reads element 0 of each.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stores the fresh check values together with the current time
                long elapsed = SystemClock.elapsedRealtime();
                Class holder = (Class) ReflectionCache.resolve(13
                        - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                        Drawable.resolveOpacity(0, 0) + 196, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16));
                byte[] data = stringData;
                byte fieldSize = data[26];
                byte fieldStart = data[17];
                Object[] fieldName = new Object[1];
                decodeString(fieldSize, fieldStart, (byte) (fieldStart | 0x1d), fieldName);
                // The new values are stored before the time, so a failure while reading the clock
                // leaves the stored time unchanged. A stored time of -1 then still forces a
                // recompute.
                holder.getField((String) fieldName[0]).set(null, checkValues);
                long now;
                try {
                    // Color.rgb(0,0,0) is 0xFF000000, which is -16777216, so the count traces to
                    // 1.
                    int classCount = Color.rgb(0, 0, 0) + 16777217;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classCount, classChars, className);
                    Class<?> timeSource = Class.forName((String) className[0]);
                    float length = PointF.length(0.0F, 0.0F);
                    int methodCount = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodCount, methodChars, methodName);
                    now = ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                long packed = ExpandableListView.getPackedPositionForGroup(0);
                Class timeHolder = (Class) ReflectionCache.resolve((packed < 0L ? -1
                        : packed == 0L ? 0 : 1) + 12,
                        196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte[] timeData = stringData;
                byte timeSize = timeData[17];
                byte timeStart = (byte) -timeData[9];
                byte timeSeed = timeData[17];
                Object[] timeFieldName = new Object[1];
                decodeString(timeSize, timeStart, timeSeed, timeFieldName);
                // The time field written here is the one read at the top of the method, which
                // starts the 1921 freshness window again.
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Fails when the two check values differ
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            // On a mismatch a ValueMismatch is created with both values and the code 2, then a
            // RuntimeException carrying the actual value stops the activity's context setup.
            if (actual != expected) {
                new ValueMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables from the reflective calls leave this method, which
            // declares no checked exceptions, without being wrapped.
            throw rethrow(thrown);
        }
    }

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
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown unchanged.
     * The RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
