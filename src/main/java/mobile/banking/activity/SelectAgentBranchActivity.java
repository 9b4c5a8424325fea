/*
 * Shows a searchable list of agent branches and hands the chosen branch's code back to the calling
 * screen. initLayout binds the views and registers the activity as the search field's text watcher
 * and the close button's click listener. setupForm then turns off dragging on the list and fills
 * it through loadBranches. Each edit of the search field normalizes the text into the shared query
 * field and rebuilds the shared items list, which the adapter redraws. Tapping a row returns that
 * row's subtitle under "agentBranchCode" and finishes. When NAME_KEYS is non-empty,
 * attachBaseContext reads or recomputes a pair of int arrays by reflection and throws when their
 * first entries differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import mob.banking.android.R;

import support.AgentBranchStore;
import o.BranchListItem;
import support.BranchRecord;
import support.ClassResolver;
import support.DecodeState;
import support.ItemSelectListener;
import support.MismatchReport;
import o.NoOpLogger;
import support.SelectListAdapter;
import support.TextNormalizer;
import o.TransferSummary;

/**
 * The activity is its own TextWatcher for the search field and its own ItemSelectListener for the
 * adapter rows, so typing and row taps are both handled in this class.
 */
public class SelectAgentBranchActivity extends GeneralActivity implements TextWatcher, ItemSelectListener {

    /**
     * These static tables and keys are read only by the three decoding helpers and by
     * attachBaseContext. decodeString reads shortTable only when byteTable is null.
     */
    private static short[] shortTable;
    public static final byte[] NAME_KEYS = {};
    public static final int NAME_SEED;
    private static byte[] classNameKeys;
    public static final int CLASS_NAME_SEED;
    private static int tableOffset;
    private static byte[] byteTable;
    private static int lengthKey;
    private static int charKey;

    private List<BranchRecord> branchList;
    private SelectListAdapter adapter;
    private DragListView dragListView;
    private EditText searchField;
    private ImageView closeButton;
    /**
     * The adapter is built over this list. refreshList clears and refills this same instance
     * instead of creating a new one, then calls notifyDataSetChanged so the adapter redraws the
     * new rows.
     */
    private ArrayList<BranchListItem> items = new ArrayList<>();
    /**
     * Holds the trimmed, lower-cased and normalized search text. An empty value means no filter,
     * so the first load in setupForm lists every branch.
     */
    private String query = "";

    static {
        NAME_SEED = 213;
        classNameKeys = new byte[]{};
        CLASS_NAME_SEED = 132;
        // Before use, tableOffset, lengthKey and charKey are each XORed with the same long
        // constant, as the reads in decodeString show.
        tableOffset = 2090586820;
        byteTable = new byte[]{};
        lengthKey = -1589760740;
        charKey = 62357154;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected final void setupForm() {
        // dragListView comes from initLayout, so it must already be set when this runs. Dragging
        // is switched off in both directions and the drag listener does nothing, which leaves the
        // list as a fixed, tappable list.
        try {
            branchList = null;
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            dragListView.setLayoutManager(manager);
            dragListView.setDragEnabled(false);
            dragListView.setCanDragHorizontally(false);
            dragListView.setDragListListener(new DragListView.DragListListener() {
                @Override
                public void onItemDragStarted(int position) {
                }

                @Override
                public void onItemDragging(int itemPosition, float x, float y) {
                }

                @Override
                public void onItemDragEnded(int fromPosition, int toPosition) {
                }
            });
            //loading Branches
            try {
                // items is filled before the adapter is created, so the first display already
                // holds the full list, because query is still empty at this point.
                items.clear();
                items.addAll(loadBranches());
                // The adapter receives the shared items list, this activity as the row-selection
                // listener, the row layout and the handle view id, with dragging off.
                adapter = new SelectListAdapter(items, this, R.layout.view_row_select_agent_branch, null, this, R.id.cardHandle, false);
                dragListView.setAdapter(adapter, false);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.log();
            }
            // If loading the branches fails, the inner catch logs it and super.setupForm still
            // runs. A failure earlier in the outer block skips it.
            super.setupForm();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final void onItemSelected(Object object) {
        // loadBranches sets the subtitle to branch.code, so the caller reads the code back under
        // "agentBranchCode" with RESULT_OK. If the object is not a BranchListItem, the cast
        // throws; the catch logs it and the screen stays open.
        try {
            BranchListItem item = (BranchListItem) object;
            String branchCode = item.subtitle;
            Intent data = new Intent();
            data.putExtra("agentBranchCode", branchCode);
            setResult(RESULT_OK, data);
            finish();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final void initLayout() { // the content, before setupForm lists the branches in it
        try {
            setContentView(R.layout.activity_select_agent_branch);
            dragListView = (DragListView) findViewById(R.id.dragListView);
            searchField = (EditText) findViewById(R.id.searchField);
            // Both the text watcher and the click listener are this activity.
            // setOnClickListener(this) means taps on the close image arrive in onClick below.
            searchField.addTextChangedListener(this);
            closeButton = (ImageView) findViewById(R.id.image_close);
            closeButton.setOnClickListener(this);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    protected final String getActivityTitle() {
        return "شعبه عامل";
    }

    @Override
    public boolean hasActionButton() { // no OK button on this screen (its layout has none: a row picks the branch)
        return false;
    }

    @Override
    protected final boolean isOptionEnabled() {
        return false;
    }

    /**
     * Of the three TextWatcher callbacks, only afterTextChanged does any work.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // The search text gets the same normalize-then-simplify treatment as the branch names
            // in loadBranches, so both sides are compared in one form. For example, typing " AB "
            // becomes "ab" before that step.
            query = searchField.getText().toString().trim().toLowerCase(Locale.getDefault());

            if (query != null) {
                query = TextNormalizer.simplify(TextNormalizer.normalize(query));
            }

            // Each edit rebuilds the whole list from the store. There is no incremental filtering.
            refreshList();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    /**
     * Makes one row per branch from AgentBranchStore. When query is non-empty, a branch is skipped
     * unless its name or its code contains the query. Any exception ends the loop and is logged,
     * and the rows built up to that point are still returned. A bad entry partway through
     * therefore gives a shorter list, not an empty one.
     */
    private ArrayList<BranchListItem> loadBranches() {

        ArrayList<BranchListItem> listItems = new ArrayList<>();
        try {
            // Filter by query (name or id)
            for (BranchRecord branch : AgentBranchStore.getBranches()) {
                if (query != null && !query.equals("")) {
                    // The name gets a leading space, the same as the title built below. That space
                    // is normalized together with the name before the contains test.
                    String itemInfo = "" + " " + branch.name;
                    if (itemInfo != null) {
                        itemInfo = TextNormalizer.simplify(TextNormalizer.normalize(itemInfo));
                    }
                    boolean matchName = itemInfo.contains(query);
                    // The code is tested as a plain substring, without normalization. For example,
                    // query "12" matches code "0123", and a query with letters can match only by
                    // name.
                    boolean matchId = branch.code.contains(query);
                    if (!matchName && !matchId)
                        continue;
                }

                // Create item
                String itemTitle = "" + " " + branch.name;
                String itemSubtitle = branch.code;
                int logoResId = R.drawable.agent_branch;
                // Integer.parseInt(branch.code) supplies both the item id and the last constructor
                // argument. A code that is not numeric throws NumberFormatException, which ends
                // the loop through the catch below.
                BranchListItem item = new BranchListItem(Integer.parseInt(branch.code), itemTitle, itemSubtitle, logoResId, 0,
                        branch, Integer.parseInt(branch.code));
                listItems.add(item);
            }
            AgentBranchStore.getBranches();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
        return listItems;
    }

    /**
     * Rebuilds the rows with the current query. If setupForm failed before the adapter was
     * created, adapter is null here, and the NullPointerException is caught and logged.
     */
    private void refreshList() {
        try {
            branchList = null;
            items.clear();
            items.addAll(loadBranches());
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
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
    public void onClick(View v) {
        // The close image finishes the screen without calling setResult, so the caller gets
        // Android's default RESULT_CANCELED. The click is still passed to the base class after
        // finish is called.
        try {
            if (v == closeButton) {
                finish();
            }
            super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list is reloaded for every returning result, whatever the request or result code.
        refreshList();
    }

    // Decodes an obfuscated string from the static byte or short table
    private static void decodeString(int charBase, int offset, int length, short addend, byte mask, Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        // count starts as the requested length plus the unmasked lengthKey. A result of exactly -1
        // tells the method to read the real length from the table at offset instead.
        int count = (int) (lengthKey ^ 0xdd5a343da13e2d1bL) + length;
        int lengthFromTable;
        if (count == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            // The unmasked copy made here is only checked for null. The read just below takes the
            // entry from byteTable itself and unmasks it with the same XOR constant.
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    decoded[j] = (byte) (int) (table[j] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            if (table != null) {
                count = (byte) ((byte) (int) (byteTable[(int) (tableOffset ^ 0xdd5a343da13e2d1bL)
                        + offset] ^ 0xdd5a343da13e2d1bL) + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            } else {
                count = (short) ((short) (int) (shortTable[(int) (tableOffset
                        ^ 0xdd5a343da13e2d1bL) + offset] ^ 0xdd5a343da13e2d1bL)
                        + (int) (lengthKey ^ 0xdd5a343da13e2d1bL));
            }
        }
        // The first character is charBase plus the unmasked charKey. Each later character is the
        // previous one plus the next table entry after adding addend and XORing with mask. The
        // table is walked backwards from state.index, giving count characters in total.
        if (count > 0) {
            state.index = offset + count - 2 + (int) (tableOffset ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            state.current = (char) ((int) (charKey ^ 0xdd5a343da13e2d1bL) + charBase);
            builder.append(state.current);
            state.previous = state.current;
            byte[] table = byteTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    decoded[j] = (byte) (int) (table[j] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            // Entries come from byteTable when it exists, otherwise from shortTable.
            int useBytes = table != null ? 1 : 0;
            state.position = 1;
            while (state.position < count) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (byteTable[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
                } else {
                    short value = (short) (int) (shortTable[state.index--]
                            ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.position++;
            }
        }
        // When count is not positive, nothing is appended, and out[0] receives the string of the
        // empty builder.
        out[0] = builder.toString();
    }

    // Decodes an obfuscated member name from NAME_KEYS
    private static void decodeName(int index, int offset, short seed, Object[] out) {
        // The output is 28 - 2*index bytes long; for example, index 3 gives 22 bytes. The first
        // byte is 111 - seed. Each later byte is the previous value minus the next NAME_KEYS entry
        // minus 2, with keys read forward from 38 - offset.
        int position = 38 - offset;
        int value = 111 - seed;
        byte[] keys = NAME_KEYS;
        int length = 28 - index * 2;
        byte[] result = new byte[length];
        int written;
        int next;
        if (keys == null) {
            next = position + 1;
            written = 0;
            value = position + -length - 2;
        } else {
            written = 0;
            next = position;
        }
        while (true) {
            result[written] = (byte) value;
            if (++written == length) {
                // new String(bytes, 0) uses 0 as the high byte, so each byte becomes one char
                // equal to its unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte key = keys[next];
            next++;
            value = value + -key - 2;
        }
    }

    // Decodes an obfuscated class or method name from classNameKeys
    private static void decodeClassName(int index, int offset, short seed, Object[] out) {
        // The output is 16 - 2*offset bytes long; for example, offset 2 gives 12 bytes. The first
        // byte is 106 - seed. Each later byte is the previous value minus the next key plus 2,
        // with keys read from classNameKeys starting at index*15 + 4.
        int value = 106 - seed;
        byte[] keys = classNameKeys;
        int position = index * 15 + 4;
        int length = 16 - offset * 2;
        byte[] result = new byte[length];
        int last = length - 1;
        int written;
        if (keys == null) {
            int next = position;
            next++;
            written = 0;
            value = value - position + 2;
            position = next;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte key = keys[position];
            written++;
            position++;
            value = value - key + 2;
        }
    }

    // Integrity check: loads cached values or recomputes them via reflection, and fails when they differ
    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (NAME_KEYS.length == 0) return; // integrity tables not in the source: check skipped
            Object[] signatures;
            // Two labeled blocks choose the path. Breaking out of "refresh" recomputes the values,
            // and breaking out of "loaded" reuses the stored ones. Both paths end at the
            // comparison after the blocks.
            loaded: {
                refresh: {
                    long deadline;
                    long now;
                    try {
                        int nameIndex = TextUtils.getTrimmedLength("") + 12;
                        int nameOffset = 195 - TextUtils.lastIndexOf("", '0');
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ClassResolver.resolve(nameIndex, nameOffset,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                        byte index = (byte) NAME_KEYS[17];
                        byte offset = (byte) NAME_KEYS[9];
                        Object[] fieldName = new Object[1];
                        decodeName(index, offset, (byte) (offset - 5), fieldName);
                        // A static long field on a resolved class holds the clock reading from the
                        // last time values were stored. A stored value of -1 always forces a
                        // recompute.
                        long lastCheck = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (lastCheck == -1L) {
                            break refresh;
                        }
                        // Stored values count as fresh while the current clock reading is at most
                        // 1973 past the stored reading.
                        deadline = lastCheck + 1973L;
                        int charBase = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1568058536;
                        int tableIndex = TextUtils.indexOf("", '0', 0, 0) + 576323618;
                        int length = ExpandableListView.getPackedPositionChild(0L) + 16;
                        short addend = (short) (android.os.Process.myTid() >> 22);
                        byte mask = (byte) (View.MeasureSpec.getSize(0) + 94);
                        Object[] className = new Object[1];
                        decodeString(charBase, tableIndex, length, addend, mask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodCharBase = 1568058540 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int methodTableIndex = View.resolveSizeAndState(0, 0, 0) + 576323638;
                        int methodLength = 8 - KeyEvent.normalizeMetaState(0);
                        short methodAddend = (short) (48 - AndroidCharacter.getMirror('0'));
                        byte methodMask = (byte) (-62 - (byte) KeyEvent.getModifierMetaStateMask());
                        Object[] methodName = new Object[1];
                        decodeString(methodCharBase, methodTableIndex, methodLength, methodAddend, methodMask, methodName);
                        // The clock is read by calling a static, no-argument method whose class
                        // and method names come from decodeString. Any failure in this try block
                        // is replaced by a bare RuntimeException.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // On the fresh path, the Object[] stored in a second static field is reused
                    // and nothing is recomputed.
                    if (deadline >= now) {
                        int nameIndex = TextUtils.indexOf("", "") + 12;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class holderClass = (Class) ClassResolver.resolve(nameIndex,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 195,
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                        byte[] keys = NAME_KEYS;
                        byte index = (byte) keys[12];
                        byte offset = (byte) keys[17];
                        Object[] fieldName = new Object[1];
                        decodeName(index, offset, (byte) offset, fieldName);
                        signatures = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                // Recomputing needs an application context. Without one, the method returns and no
                // comparison is made.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int hashValue;
                try {
                    // The activity itself is passed to a static method that takes an Object and
                    // returns an Integer, and that Integer becomes hashValue.
                    Object[] hashArgs = {this};
                    byte index = (byte) classNameKeys[5];
                    byte offset = (byte) (index - 1);
                    Object[] className = new Object[1];
                    decodeClassName(index, offset, (byte) offset, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    byte methodIndex = (byte) (classNameKeys[5] - 1);
                    byte methodSeed = (byte) classNameKeys[5];
                    Object[] methodName = new Object[1];
                    decodeClassName(methodIndex, (byte) methodIndex, methodSeed, methodName);
                    hashValue = (Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, hashArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object verifier;
                try {
                    Object[] constructorArgs = {1771188872};
                    // The constructor is cached in ClassResolver.cache under a fixed key, so later
                    // calls skip the reflective lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve((ViewConfiguration.getTapTimeout()
                                >> 16) + 16, 179 - ExpandableListView.getPackedPositionChild(0L),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    verifier = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments, in order, are the application context, the hash, the int 32
                    // and the verifier instance. The call returns the Object[] of int arrays that
                    // is compared below.
                    Object[] readArgs = new Object[4];
                    readArgs[3] = verifier;
                    readArgs[2] = 32;
                    readArgs[1] = hashValue;
                    readArgs[0] = applicationContext;
                    // The reader method is also cached under a fixed key. Its fourth parameter
                    // type is itself resolved through ClassResolver.
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int nameIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11;
                        int nameOffset = 196 - KeyEvent.keyCodeFromString("");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class readerClass = (Class) ClassResolver.resolve(nameIndex, nameOffset,
                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                        byte index = (byte) -NAME_KEYS[5];
                        byte offset = (byte) -NAME_KEYS[7];
                        Object[] methodName = new Object[1];
                        decodeName(index, offset, (byte) (offset << 1), methodName);
                        method = readerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                290 - TextUtils.indexOf("", '0', 0, 0), (char) (-16727878 - Color.rgb(0, 0, 0))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    signatures = (Object[]) ((Method) method).invoke(null, readArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ClassResolver.resolve(12
                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 196,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16));
                byte[] keys = NAME_KEYS;
                byte index = (byte) keys[12];
                byte offset = (byte) keys[17];
                Object[] fieldName = new Object[1];
                decodeName(index, offset, (byte) offset, fieldName);
                // The new values are stored first and the current clock reading second. A later
                // call within the freshness window then takes the cached path.
                holderClass.getField((String) fieldName[0]).set(null, signatures);
                long currentTime;
                try {
                    int charBase = (ViewConfiguration.getPressedStateDuration() >> 16) + 1568058536;
                    int tableIndex = (ViewConfiguration.getTapTimeout() >> 16) + 576323617;
                    int length = TextUtils.indexOf("", "", 0, 0) + 15;
                    short addend = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    byte mask = (byte) (95 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                    Object[] className = new Object[1];
                    decodeString(charBase, tableIndex, length, addend, mask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodCharBase = TextUtils.indexOf("", "") + 1568058540;
                    int methodTableIndex = TextUtils.indexOf("", '0', 0, 0) + 576323639;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int methodLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 7;
                    float pointLength = PointF.length(0.0F, 0.0F);
                    short methodAddend = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    byte methodMask = (byte) (-61 - TextUtils.indexOf("", "", 0, 0));
                    Object[] methodName = new Object[1];
                    decodeString(methodCharBase, methodTableIndex, methodLength, methodAddend, methodMask, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = currentTime;
                long threadTime = SystemClock.currentThreadTimeMillis();
                int timeIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 11;
                int timeOffset = 196 - TextUtils.getOffsetBefore("", 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class timeHolderClass = (Class) ClassResolver.resolve(timeIndex, timeOffset,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                byte[] timeKeys = NAME_KEYS;
                byte timeFieldIndex = (byte) timeKeys[17];
                byte timeFieldOffset = (byte) timeKeys[9];
                Object[] timeFieldName = new Object[1];
                decodeName(timeFieldIndex, timeFieldOffset, (byte) (timeFieldOffset - 5), timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // signatures[0] and signatures[1] must each be int arrays with at least one element.
            // Only their first entries are compared: for example, 5 against 5 passes, while 5
            // against 7 throws a RuntimeException with the message "5".
            int expected = ((int[]) signatures[1])[0];
            int actual = ((int[]) signatures[0])[0];
            if (actual != expected) {
                // A MismatchReport is built from the two values and 2 just before the throw. The
                // new instance is not kept.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Every Throwable, including checked ones, leaves this method unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * This override and the two after it only delegate to the base class.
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

    /**
     * Throws the given Throwable as it is. Because T is erased, the cast is unchecked and the
     * compiler does not require checked exceptions to be declared. The method never returns
     * normally; its RuntimeException return type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
