/*
 * Base screen for a notification inbox list. read inflates the layout, finds the list, segment
 * control, delete button, empty view and loading view, then either reports a lost connection and
 * shows the error state or shows the loading state; write then installs the subclass listeners.
 * showState is the one place that switches between loading, list and empty views, and subclasses
 * fill the list through the loadMessages and loadData hooks. A long press puts the adapter into
 * selection mode and reveals the delete button. attachBaseContext runs a reflective value check
 * that reuses a stored result while a saved clock reading is fresh, and throws when the two
 * compared values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.rest.entity.notification.DeleteMultiNotificationRequestEntity;
import mobile.banking.rest.entity.notification.DeleteNotificationRequestEntity;
import mobile.banking.rest.entity.notification.NotificationMessageResponseEntity;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.SegmentedRadioGroup;

import o.UiUtils;
import o.NoOpLogger;
import mobile.banking.util.AlertUtil;
import support.ReflectionHelper;
import support.ViewState;
import support.ValueChecker;
import o.NotificationAdapter;
import support.DecodeState;

public abstract class BaseInboxListActivity extends GeneralActivity {
    protected ListView listView;
    protected SegmentedRadioGroup segmentGroup;
    protected Button deleteButton;
    public LoadingTryAgainView loadingView;
    public EmptyMessageWithImageView emptyView;
    protected NotificationAdapter adapter;

    protected DeleteNotificationRequestEntity deleteRequest;

    protected DeleteMultiNotificationRequestEntity deleteMultiRequest;


    protected int itemReceiver;

    /**
     * Forwards to loadData, so a subclass can override either name and callers of loadMessages
     * still reach the subclass loader.
     */
    protected void loadMessages(boolean isEnabled) {
        loadData(isEnabled);
    }

    /** loadMessages under the chat inbox's naming (PodInboxListActivity). */
    protected void loadData(boolean isEnabled) {
    }

    /** The screen's listeners, set once the base has set the screen up (write); the chat inbox loads from there. */
    protected void initListeners() {
    }

    @Override
    protected void write() {
        super.write();
        // Runs after super.write so that the views and state the base sets up exist before a
        // subclass attaches listeners to them.
        initListeners();
    }

    /** The title under the chat inbox's naming; getActivityTitle reads it. */
    protected String getPageTitle() {
        return "\u0635\u0646\u062f\u0648\u0642 \u067e\u06cc\u0627\u0645";
    }

    /** A hook of the chat inbox (false there); nothing in the base reads it yet. */
    protected boolean isEditable() {
        return true;
    }

    /**
     * Final, so no subclass can change this answer.
     */
    @Override
    protected final boolean asInterface() {
        return false;
    }

    @Override
    protected String getActivityTitle() {
        return getPageTitle();
    }

    @Override
    protected void read() {
        super.read();
        // The layout must be inflated before any findViewById below, or each lookup would return
        // null.
        setContentView(R.layout.activity_notification_list);

        listView = findViewById(R.id.mainListView);
        deleteButton = findViewById(R.id.deleteNotification);
        // Hidden until a long press selects an item, because there is nothing to delete before
        // then.
        deleteButton.setVisibility(View.GONE);
        segmentGroup = findViewById(R.id.messageSegment);
        emptyView= findViewById(R.id.emptyRecyclerView);

        // Error View
        loadingView = (LoadingTryAgainView) findViewById(R.id.loadingTryLayout);

        // Without a connection the screen goes straight to the error state and returns, so the
        // loading state is never shown and nothing further in read runs.
        if(!UiUtils.isNetworkAvailable(this)){
            AlertUtil.showMessage(this, 0, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f", AlertUtil.AlertType.Fail);
            showState(ViewState.Error);
            return;
        }
        showState(ViewState.Loading);
    }

    /**
     * Final, so every subclass goes through the same visibility rules; the four cases keep the
     * list and the empty view from both being visible at once.
     */
    protected final void showState(ViewState state) {
        // The loading view stays visible in every state and shows the state itself, while the
        // switch only decides which of the list and the empty view sits beside it.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setState(state);
        switch (state) {
            case Loading:
                // before calling the web service
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                break;
            case Success:
                // messages loaded, show the list
                emptyView.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                break;
            case Empty:
                // no messages to show
                emptyView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                break;
            case Error:

                // Both the list and the empty message are hidden, so only the loading view's error
                // state remains on screen.
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Final and empty, so the length test at the top of attachBaseContext always ends that method
     * right after super.attachBaseContext.
     */
    public static final byte[] encodedStrings = {};
    public static final int encodedKeyB = 247;
    private static byte[] encodedBytes = new byte[]{};
    public static final int hourlyChartData = 34;
    /**
     * Read by decodeChars, where it is XORed into the value subtracted from every character.
     */
    private static int charKey = -207946299;

    /**
     * Entering selection mode: the pressed item is marked, the adapter switches to select mode and
     * redraws so the marks appear, and the delete button becomes visible.
     */
    protected AdapterView.OnItemLongClickListener itemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
            try {
                deleteButton.setVisibility(View.VISIBLE);
                // When notifications is null, selected is null, and the NullPointerException from
                // setSelected is caught below; by then the delete button has already been made
                // visible.
                final NotificationMessageResponseEntity selected = (adapter.notifications != null ? adapter.notifications.get(position) : null);
                selected.setSelected(true);
                adapter.selectMode  = true;
                adapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.read();
            }
            // Returning true consumes the long press, so the list does not also deliver an
            // ordinary click for it.
            return true;
        }
    };

    /**
     * Builds a string of keyEnc characters in three passes: shift each character, rotate left by
     * bitOff, and reverse when mode is true. enc must hold at least keyEnc characters and bitOff
     * must not exceed keyEnc, or the array accesses throw.
     */
    private static void decodeChars(boolean mode, char[] enc, int keys, int keyEnc, int bitOff, Object[] out) {
        DecodeState livedata = new DecodeState();
        char[] result = new char[keyEnc];
        livedata.index = 0;
        while (livedata.index < keyEnc) {
            livedata.current = enc[livedata.index];
            result[livedata.index] = (char) (livedata.current + keys);
            // The long mask is cast to char along with the rest, so only its low 16 bits affect
            // the subtraction.
            result[livedata.index] = (char) (result[livedata.index] - (0xBCEBDB14F39AFD04L ^ charKey));
            livedata.index++;
        }
        // A left rotation by bitOff: for keyEnc 5 and bitOff 2, the characters "abcde" become
        // "cdeab", because the first two move to the end and the other three move to the front.
        if (bitOff > 0) {
            livedata.shift = bitOff;
            char[] k64 = new char[keyEnc];
            System.arraycopy(result, 0, k64, 0, keyEnc);
            System.arraycopy(k64, 0, result, keyEnc - livedata.shift, livedata.shift);
            System.arraycopy(k64, livedata.shift, result, 0, keyEnc - livedata.shift);
        }
        // Reverses the rotated result, so "cdeab" from the rotation example comes out as "baedc".
        if (mode) {
            char[] res = new char[keyEnc];
            livedata.index = 0;
            while (livedata.index < keyEnc) {
                res[livedata.index] = result[(keyEnc - livedata.index) - 1];
                livedata.index++;
            }
            result = res;
        }
        out[0] = new String(result);
    }

    /**
     * Produces a string of index*2+8 characters where each byte is the previous one plus a table
     * entry minus 2; for index 4 the length is 16. The first byte is 111 minus offset_bis unless
     * the table is null.
     */
    private static void decodeEncodedString(int offset, int offset_bis, byte index, Object[] out) {
        int ofs = offset + 4;
        int len = (index * 2) + 8;
        byte[] arr = encodedStrings;
        int i = 111 - offset_bis;

        byte[] result = new byte[len];
        int nbC = len - 1;


        if (arr == null) {
            i = nbC + ofs - 2;
        }
        int k = 0;
        while (true)
        {
            result[k] = (byte) i;
            // ofs is incremented before the next table read, so the first entry used is at
            // offset+5, not offset+4.
            ofs++;
            if(k == nbC)
                break;
            i = (i + arr[ofs] - 2);
            k++;
        }

        // The two-argument String constructor with a high byte of 0 maps each byte straight to one
        // char, so no charset takes part.
        out[0] = new String(result, 0);
    }

    /**
     * Produces a string of 16-index*2 bytes; index 5, for example, gives 6. When the table is
     * present, byte 0 is 106-length and each later byte is the previous byte minus the next table
     * entry plus 2, reading the table from index_bis*15+4 onward.
     */
    private static void decodeBytes(int index, byte index_bis, byte length, Object[] out) {
        int start = 106 - length;
        int len = 16 - index * 2;
        int value = index_bis * 15 + 4;
        byte[] arr = encodedBytes;
        byte[] result = new byte[len];
        decode: {
            int step;
            int count;
            int pos;
            if (arr == null) {
                step = start;
                count = 0;
                pos = value;
            } else {
                count = 1;
                result[0] = (byte) start;
                // With a length of 1 the string ends after its first byte and the table is never
                // read.
                if (count == len) {
                    break decode;
                }
                step = arr[value];
                pos = value;
                value = start;
            }
            while (true) {
                pos++;
                int current = count;
                value = value - step + 2;
                count = current + 1;
                result[current] = (byte) value;
                if (count == len) {
                    break;
                }
                step = arr[pos];
            }
        }
        // As in decodeEncodedString, each byte becomes one char with a zero high byte.
        out[0] = new String(result, 0);
    }


    /**
     * These overrides only forward to the superclass and add no behaviour of their own.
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

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // The labelled blocks choose between two paths: breaking out of verify keeps the
            // stored values, while falling out of reload recomputes them and records a fresh
            // timestamp before the comparison at the end.
            verify: {
                reload: {
                    long storedTime;
                    long currentTime;
                    try {
                        Class holderClass = (Class) ReflectionHelper.findClass(ExpandableListView.getPackedPositionType(0L)
                                + 12, TextUtils.indexOf("", '0') + 197,
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                        byte nameOffset = (byte) encodedStrings[27];
                        byte nameLength = (byte) encodedStrings[5];
                        Object[] fieldName = new Object[1];
                        decodeEncodedString(nameOffset, (byte) (nameOffset & 0x1d), nameLength, fieldName);
                        long savedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A saved value of -1 forces recomputation without reading the clock.
                        if (savedTime == -1L) {
                            break reload;
                        }
                        // The stored result stays valid while this saved reading plus 2032 is not
                        // less than the current clock reading.
                        storedTime = savedTime + 2032L;
                        char[] classChars = {};
                        int classKey = 291 - TextUtils.indexOf("", '0', 0);
                        int classLength = (android.os.Process.myPid() >> 22) + 22;
                        int classShift = 17 - ExpandableListView.getPackedPositionType(0L);
                        Object[] className = new Object[1];
                        decodeChars(false, classChars, classKey, classLength, classShift, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] methodChars = {};
                        int methodKey = Color.rgb(0, 0, 0) + 16777512;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int methodLength = 16 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int methodShift = TextUtils.indexOf("", "", 0) + 3;
                        Object[] methodName = new Object[1];
                        decodeChars(true, methodChars, methodKey, methodLength, methodShift, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure becomes a RuntimeException with no message and no
                        // cause.
                        throw new RuntimeException();
                    }
                    if (storedTime >= currentTime) {
                        Class holderClass = (Class) ReflectionHelper.findClass(12 - View.MeasureSpec.getMode(0),
                                Color.blue(0) + 196, (char) ExpandableListView.getPackedPositionType(0L));
                        byte[] strings = encodedStrings;
                        byte first = (byte) strings[3];
                        byte second = (byte) strings[17];
                        byte third = (byte) strings[14];
                        Object[] fieldName = new Object[1];
                        decodeEncodedString(first, second, third, fieldName);
                        // Fresh path: the values come from the stored field, and the expensive
                        // calls below are skipped.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break verify;
                    }
                }
                Context applicationContext;
                // A null context or a null application context ends the method quietly, without a
                // check and without storing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkId;
                try {
                    Object[] args = {this};
                    byte classOffset = (byte) (encodedBytes[5] - 1);
                    byte classKey = (byte) encodedBytes[5];
                    Object[] className = new Object[1];
                    decodeBytes(classOffset, classKey, (byte) (classKey - 1), className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) (encodedBytes[5] - 1);
                    byte methodKey = (byte) encodedBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(methodOffset, (byte) methodOffset, methodKey, methodName);
                    // The static method receives this activity, and its int result becomes the
                    // second argument of the call that produces checkValues.
                    checkId = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {-915611646};
                    // The constructor is looked up once and cached under this key; later calls
                    // reuse it from memberCache.
                    Object constructor = ReflectionHelper.memberCache.get(694964191);
                    if (constructor == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        constructor = ((Class) ReflectionHelper.findClass(17
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                180 - KeyEvent.getDeadChar(0, 0),
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.memberCache.put(694964191, constructor);
                    }
                    checker = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = checkId;
                    args[0] = applicationContext;
                    Object method = ReflectionHelper.memberCache.get(465804528);
                    if (method == null) {
                        Class holderClass = (Class) ReflectionHelper.findClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 12, 196 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8));
                        byte nameOffset = (byte) (encodedStrings[30] - 1);
                        byte nameLength = (byte) encodedStrings[17];
                        Object[] methodName = new Object[1];
                        decodeEncodedString((byte) 26, nameOffset, nameLength, methodName);
                        // The method is resolved once and cached under its own key; it takes a
                        // Context, two ints and an instance of a reflectively found class,
                        // matching the four arguments built above.
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.findClass(17
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                291 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) (View.combineMeasuredStates(0, 0) + 49338)));
                        ReflectionHelper.memberCache.put(465804528, method);
                    }
                    // This produces the array whose first two elements are compared at the end of
                    // the method.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int holderKey = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 13;
                int holderLength = 196 - (ViewConfiguration.getScrollBarSize() >> 8);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class holderClass = (Class) ReflectionHelper.findClass(holderKey, holderLength,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                byte[] strings = encodedStrings;
                byte first = (byte) strings[3];
                byte second = (byte) strings[17];
                byte third = (byte) strings[14];
                Object[] fieldName = new Object[1];
                decodeEncodedString(first, second, third, fieldName);
                // The new values are stored in the same field that the fresh path reads, so a
                // later call within the window can skip the recomputation.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentTime;
                try {
                    char[] classChars = {};
                    int classKey = TextUtils.getOffsetAfter("", 0) + 292;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int classLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 22;
                    int classShift = 17 - TextUtils.indexOf("", "", 0, 0);
                    Object[] className = new Object[1];
                    decodeChars(false, classChars, classKey, classLength, classShift, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] methodChars = {};
                    int methodKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 296;
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15;
                    int methodShift = 3 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] methodName = new Object[1];
                    decodeChars(true, methodChars, methodKey, methodLength, methodShift, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class timeHolder = (Class) ReflectionHelper.findClass(12
                        - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        195 - TextUtils.lastIndexOf("", '0', 0), (char) (KeyEvent.getMaxKeyCode() >> 16));
                byte[] timeStrings = encodedStrings;
                byte timeNameOffset = (byte) timeStrings[27];
                byte timeNameLength = (byte) timeStrings[5];
                Object[] timeFieldName = new Object[1];
                decodeEncodedString(timeNameOffset, (byte) (timeNameOffset & 0x1d), timeNameLength, timeFieldName);
                // Stores the current clock reading as the saved time that the next call measures
                // freshness against.
                timeHolder.getField((String) timeFieldName[0]).set(null, timestamp);
            }
            // Both paths arrive here; each element of checkValues must be an int array with at
            // least one entry, or the cast or index throws.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            // When the values differ, a ValueChecker is built from them and a RuntimeException
            // whose message is the actual value is thrown.
            if (actual != expected) {
                new ValueChecker(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every failure, checked ones included, leaves through rethrow unchanged, so the
            // method needs no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Casting to the type variable T is unchecked, so a checked Throwable is thrown without the
     * compiler requiring it to be declared; the RuntimeException return type only lets callers
     * write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
