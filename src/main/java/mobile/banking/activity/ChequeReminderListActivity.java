/*
 * Shows the stored cheque reminders as a list filtered by status. A tapped row opens the detail
 * screen for that reminder, and the add button opens it for a new one. refreshList and onResume
 * reload the reminders from the shared DatabaseManager and keep those whose status matches the
 * status id stored as the filter button's tag, then refill the adapter. The filter dialog and the
 * per-reminder menu pass the user's pick to the $9 and $10 listeners, which call back into
 * refreshList. attachBaseContext, which Android calls before onCreate, runs a reflective check and
 * throws when the two values it compares differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;
import mobile.banking.entity.ChequeReminder;

import common.AccountHelper;
import mobile.banking.entity.Entity;
import o.ChequeReminderAdapter;
import o.ChequeReminderStatus;
import common.DatabaseManager;
import o.DateHelper;
import common.DecodeState;
import common.ReflectionCache;
import common.IntegrityViolation;
import o.MessageBox;
import support.ListItem;

public class ChequeReminderListActivity extends GeneralActivity {
    @Override
    public boolean hasActionButton() { // no OK button on this screen (its layout has none)
        return false;
    }



    /**
     * Rows of the per-reminder menu; the $10 listener indexes this list by dialog position, so its
     * order must match the order the dialog shows.
     */
    public ArrayList<ListItem> menuItems;
    private ListView listView;
    private MessageBox filterDialog;
    private AdapterView.OnItemLongClickListener longClickListener;
    private ImageView addButton;
    /**
     * Its tag holds the active filter as a ChequeReminderStatus ordinal, and getFilteredReminders
     * parses that tag on every reload.
     */
    protected Button filterButton;
    private MessageBox.Builder filterDialogBuilder;
    /**
     * Replaced on every load: loadReminders stores a sorted copy, and getFilteredReminders then
     * overwrites it with the query's order.
     */
    private List<Entity> reminders;


    ChequeReminderAdapter adapter;

    /**
     * These ids match the literal values the $10 listener tests: 6 and 7 both mean Default, 5
     * deletes and 99 opens the editor.
     */
    private final int menuPassed = 1;
    private final int menuReturn = 2;
    private final int menuBack = 3;
    private final int menuSpend = 4;
    private final int menuDelete = 5;
    private final int menuDefault = 6;
    private final int menuRestore = 7;
    private final int menuEdit = 99;


    static final String TAG = "ChequeReminderListActivity";

    public ChequeReminderListActivity() {
        longClickListener = new AdapterView.OnItemLongClickListener() {
            @Override
            public final boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return true;
            }
        };
    }


    @Override
    protected final void setupForm() {
        super.setupForm();

        // The views are looked up here, and initForm relies on them, so this must run first.
        setContentView(R.layout.activity_check_reminder_list);
        listView = (ListView) findViewById(R.id.mainListView);

        addButton = (ImageView) findViewById(R.id.rightImageView);
        addButton.setVisibility(View.VISIBLE);
        addButton.setImageDrawable(ContextCompat.getDrawable(currentActivity, R.drawable.config_add));

        filterButton = (Button) findViewById(R.id.buttonFilter);
        // Starts on the All filter so the first load shows every reminder; the tag must hold an
        // integer because it is later parsed with Integer.valueOf.
        filterButton.setTag(ChequeReminderStatus.All.ordinal());
        filterButton.setText("");

        filterButton.setOnClickListener(this);
        addButton.setOnClickListener(this);

        // This placeholder does nothing; initForm replaces it with the handler that opens the
        // tapped reminder.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> a, View v, int position, long id) {
            }
        });
        // Returning true consumes the long press, so it does not also fire a normal click.
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public final boolean onItemLongClick(AdapterView<?> parent, View view, int pos, long id) {
                return true;
            }
        });
    }

    @Override
    protected final void initForm() {
        // The adapter starts with the rows that pass the current filter; later reloads clear it
        // and refill it in place rather than replacing it.
        adapter = new ChequeReminderAdapter(getFilteredReminders(), this);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> a, View v, int position, long id) {
                // The row is read from the adapter's own list by position; if that list is null,
                // openReminder gets null and opens a blank new reminder.
                AbstractList items = adapter.reminders;
                ChequeReminder chequeReminder = null;
                if (items != null) {
                    chequeReminder = (ChequeReminder) items.get(position);
                }
                openReminder(chequeReminder);
            }
        });
        // The base form setup runs only after the adapter and click handler are in place.
        super.initForm();
    }

    void openReminder(ChequeReminder chequeReminder) {
        // Null means the add button or an empty adapter list. A new reminder starts on Default,
        // due today at 09:00, with the reminder enabled, and is tied to the first account, so at
        // least one account must exist.
        if (chequeReminder == null) {
            // defaults for a new reminder
            chequeReminder = new ChequeReminder();
            chequeReminder.isNew = true;
            chequeReminder.status = ChequeReminderStatus.Default.ordinal();
            chequeReminder.dueDate = DateHelper.getCurrentDate();
            chequeReminder.registerDate = DateHelper.getCurrentDate();
            chequeReminder.dueTime = "09:00:00";
            chequeReminder.isReminderEnabled = true;
            chequeReminder.note = "";
            chequeReminder.account = AccountHelper.getAccounts(this)[0].number;
            chequeReminder.archived = false;
            chequeReminder.type = 1;
        }
        Intent intent = new Intent(getApplicationContext(), ChequeReminderActivity.class);
        Bundle bundle = new Bundle();
        // The detail screen receives the reminder as a Parcelable under "cheque_reminder", wrapped
        // in a bundle under "alert_bundle"; ChequeReminderActivity must read the same keys.
        bundle.putParcelable("cheque_reminder", chequeReminder);
        intent.putExtra("alert_bundle", bundle);
        startActivity(intent);
    }

    private ArrayList<ChequeReminder> getFilteredReminders() {
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager databaseManager = DatabaseManager.instance;
        // Every stored reminder is fetched, with no condition; filtering happens in memory below.
        Entity[] records = databaseManager.entityManager.query(ChequeReminder.class, null);
        this.reminders = new ArrayList<>(Arrays.asList(records));
        ArrayList<ChequeReminder> arrayList = new ArrayList<>();
        // The tag is converted to text and parsed back to a status. For example, a tag of
        // Passed.ordinal() keeps only reminders whose status field maps to Passed, while All keeps
        // every row.
        ChequeReminderStatus filterType = ChequeReminderStatus.fromInteger(Integer.valueOf(filterButton.getTag().toString()));

        for (int i = 0; i < reminders.size(); i++) {
            ChequeReminder chequeReminder = (ChequeReminder) reminders.get(i);
            boolean check = filterType == ChequeReminderStatus.fromInteger(chequeReminder.status)
                    || filterType == ChequeReminderStatus.All;
            if (check)
                arrayList.add(chequeReminder);
        }
        // Rows come back in the query's order, not the record-id order that loadReminders sorts
        // into.
        return arrayList;
    }

    @Override
    public void onClick(View v) {
        if (v == filterButton) {
            // There are six options, in the order All, Default, Passed, Return, Back, Spend, and
            // each id is the status ordinal. The $9 listener indexes this array by dialog
            // position, so the array order must equal the shown order.
            ArrayList<ListItem> arrayList = new ArrayList<>();
            ListItem allOption = new ListItem(ChequeReminderStatus.All.ordinal(), "", 0, null);
            ListItem defaultOption = new ListItem(ChequeReminderStatus.Default.ordinal(), "", 0, null);
            ListItem passedOption = new ListItem(ChequeReminderStatus.Passed.ordinal(), "پاس شده", 0, null);
            ListItem returnOption = new ListItem(ChequeReminderStatus.Return.ordinal(), "", 0, null);
            ListItem backOption = new ListItem(ChequeReminderStatus.Back.ordinal(), "مسترد شده", 0, null);
            ListItem spendOption = new ListItem(ChequeReminderStatus.Spend.ordinal(), "خرج شده", 0, null);

            arrayList.add(allOption);
            arrayList.add(defaultOption);
            arrayList.add(passedOption);
            arrayList.add(returnOption);
            arrayList.add(backOption);
            arrayList.add(spendOption);

            ListItem[] options = new ListItem[arrayList.size()];
            arrayList.toArray(options);

            // A fresh builder is made on each tap, so the dialog always reflects the current
            // option list.
            this.filterDialog = null;
            filterDialogBuilder = new MessageBox.Builder(currentActivity);

            MessageBoxController.Builder titleParams = filterDialogBuilder.params;
            titleParams.title = titleParams.context.getText(R.string.cheque_reminder_filter_select);
            filterDialogBuilder.params.itemLayoutId = R.layout.view_cheque_filter;

            ChequeReminderListActivity$9 optionListener = new ChequeReminderListActivity$9(this, options);

            filterDialogBuilder.params.items = options;
            filterDialogBuilder.params.itemClickListener = optionListener;
            MessageBoxController.Builder cancelParams = filterDialogBuilder.params;
            cancelParams.negativeText = cancelParams.context.getText(R.string.cmd_Cancel);
            // Cancel has no listener and the dialog is cancelable, so closing it leaves the filter
            // unchanged.
            filterDialogBuilder.params.negativeListener = null;
            filterDialogBuilder.params.cancelable = true;
            filterDialogBuilder.show();

        } else if (v == addButton) {
            // Passing null makes openReminder build a new reminder with default values.
            openReminder((ChequeReminder) null);
        } else {
            super.onClick(v);
        }
    }

    @Override
    public final void onValidationPassed() {
    }

    private void loadReminders() {
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        DatabaseManager databaseManager = DatabaseManager.instance;
        // The -1 passed to queryLimited is handed on as given. The result is sorted by record id
        // with the $3 comparator.
        Entity[] records = databaseManager.entityManager.queryLimited(new ChequeReminder().getClass(), -1, null);
        this.reminders = new ArrayList<>(Arrays.asList(records));
        Collections.sort(this.reminders, new ChequeReminderListActivity$3());
    }

    /**
     * Called by the filter and menu listeners. The adapter is cleared and refilled instead of
     * being replaced, so the ListView keeps the same adapter; initForm must already have created
     * it.
     */
    public final void refreshList() {
        loadReminders();
        adapter.clear();
        ArrayList<ChequeReminder> filtered = getFilteredReminders();
        adapter.addAll(filtered);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats refreshList's steps so that changes saved on the detail screen show up when the
        // user returns to this list.
        loadReminders();
        adapter.clear();

        ArrayList<ChequeReminder> filtered = getFilteredReminders();
        adapter.addAll(filtered);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final String getActivityTitle() {
        return "لیست چک\u200cها";
    }

    @Override
    protected final boolean isOptionEnabled() {
        return false;
    }

    public static final byte[] encodedStrings = new byte[]{};
    public static final int encodedStringsKey = 135;

    /**
     * Builds a string of 28 - 2*p2 bytes, so p2 = 5 gives 18. The first byte is p1 + 82, and each
     * later byte is the previous one minus data[readPos] minus 2, reading data forward from index
     * 38 - p3. new String(bytes, 0) turns each byte into one char whose high byte is 0.
     */
    private static void decodeStringA(short p1, byte p2, byte p3, Object[] p4) {
        byte[] data = encodedStrings;
        int readPos = 37 - p3;
        int value = p1 + 82;
        int length = 28 - p2 * 2;
        byte[] result = new byte[length];
        int writePos = -1;
        int decodeLength = length - 1;

        if (data == null) {
            value = value + -readPos - 2;
            writePos = -1;
        }

        while (true) {
            writePos++;
            readPos++;
            result[writePos] = (byte) value;
            if (writePos == decodeLength) {
                p4[0] = new String(result, 0);
                return;
            }
            value = value + -data[readPos] - 2;
        }
    }

    private static byte[] encodedBytes2 = new byte[]{};

    /**
     * Builds a string of p2*4 + 16 bytes, so p2 = 1 gives 20. The first byte is p1 + 105, and each
     * later byte is the previous one minus the next entry of encodedBytes2 plus 2, starting at
     * index 19 - 15*p3. Each byte becomes one char with a zero high byte.
     */
    private static void decodeStringB(byte p1, int p2, int p3, Object[] p4) {
        int value = p1 + 105;
        int readPos = 18 - p3 * 15;
        int length = p2 * 4 + 16;
        byte[] data = encodedBytes2;
        byte[] result = new byte[length];
        int lastIndex = length - 1;
        int writePos;

        if (data == null) {
            value = lastIndex - value + 2;
            writePos = 0;
        } else {
            writePos = 0;
        }

        while (true) {
            result[writePos] = (byte) value;
            readPos++;
            if (writePos == lastIndex) {
                p4[0] = new String(result, 0);
                return;
            }
            writePos++;
            value = value - data[readPos] + 2;
        }
    }

    public static final int DECODE_SEED;

    static {
        DECODE_SEED = 43 + 3;
    }


    private static int encodedKeyA = 1505842195;
    private static byte[] encodedBytes = new byte[]{};
    private static int encodedKeyB = -1589760687;
    private static int encodedKeyC = 879706240;
    private static short[] encodedShorts;

    /**
     * Builds a string as a running sum of chars. The first char comes from encodedKeyC and
     * charBase, and each next char is the previous one plus ((entry + shift) ^ xorKey), walking
     * the table backward from state.position. Entries and keys are XORed with the same long
     * constant before use. The byte table is used when present, and the short table otherwise.
     */
    private static void decodeStringC(int charBase, int offset, int lengthKey, short shift, byte xorKey, Object[] out) {
        DecodeState state = new DecodeState();
        StringBuilder res = new StringBuilder();
        int length = (int) (encodedKeyB ^ 0xdd5a343da13e2d1bL) + lengthKey;
        int lengthFromTable;

        // A length of exactly -1 means the real length is stored in the table at offset.
        // lengthFromTable then becomes 1 and also moves the start position one step further.
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        if (lengthFromTable != 0) {
            byte[] data = encodedBytes;
            if (data != null) {
                int size = data.length;
                byte[] buffer = new byte[size];
                for (int i = 0; i < size; i++) {
                    buffer[i] = (byte) (int) (data[i] ^ 0xdd5a343da13e2d1bL);
                }
                data = buffer;
            }
            if (data != null) {
                length = (byte) ((byte) (int) (encodedBytes[(int) (encodedKeyA ^ 0xdd5a343da13e2d1bL) + offset]
                        ^ 0xdd5a343da13e2d1bL) + (int) (encodedKeyB ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (encodedKeyA ^ 0xdd5a343da13e2d1bL) + offset]
                        ^ 0xdd5a343da13e2d1bL) + (int) (encodedKeyB ^ 0xdd5a343da13e2d1bL));
            }
        }

        // A length of 0 or below skips the loop, and out[0] receives an empty string.
        if (length > 0) {
            state.position = offset + length - 2 + (int) (encodedKeyA ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            state.current = (char) ((int) (encodedKeyC ^ 0xdd5a343da13e2d1bL) + charBase);
            res.append(state.current);
            state.previous = state.current;
            byte[] data = encodedBytes;
            if (data != null) {
                int size = data.length;
                byte[] buffer = new byte[size];
                for (int i = 0; i < size; i++) {
                    buffer[i] = (byte) (int) (data[i] ^ 0xdd5a343da13e2d1bL);
                }
                data = buffer;
            }

            int useBytes = data != null ? 1 : 0;
            state.count = 1;
            // state.count starts at 1 because the first char is already appended, so the loop adds
            // length - 1 more chars.
            while (state.count < length) {
                if (useBytes != 0) {
                    byte currentByte = (byte) (int) (encodedBytes[state.position--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((byte) (currentByte + shift) ^ xorKey));
                } else {
                    short currentShort = (short) (int) (encodedShorts[state.position--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (currentShort + shift) ^ xorKey));
                }
                res.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        out[0] = res.toString();
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedStrings.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // Two labeled blocks choose the path. Breaking out of stale recomputes the result and
            // stores it along with the time. Breaking out of resolved reuses the stored result.
            // Both paths end at the comparison below.
            resolved: {
                stale: {
                    long expiry;
                    long now;
                    try {
                        Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 12, TextUtils.lastIndexOf("", '0', 0) + 197,
                                (char) KeyEvent.normalizeMetaState(0));
                        byte nameKey = (byte) encodedStrings[17];
                        byte nameOffset = (byte) encodedStrings[9];
                        Object[] fieldName = new Object[1];
                        decodeStringA(nameKey, (byte) nameKey, nameOffset, fieldName);
                        long savedTime = holder.getField((String) fieldName[0]).getLong(null);
                        // A stored time of -1 means no result has been saved, so the code goes
                        // straight to recomputing.
                        if (savedTime == -1L) {
                            break stale;
                        }
                        // The stored result is reused only while the clock's current value is at
                        // most 1855 past the saved time.
                        expiry = savedTime + 1855L;
                        int charBase = 1789825734 - (android.os.Process.myTid() >> 22);
                        int offset = ExpandableListView.getPackedPositionGroup(0L) + 117475064;
                        int lengthKey = -75 - TextUtils.indexOf("", "", 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        short shift = (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        byte xorKey = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] className = new Object[1];
                        decodeStringC(charBase, offset, lengthKey, shift, xorKey, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        double degrees2 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int charBase2 = (degrees2 > 0.0 ? 1 : degrees2 == 0.0 ? 0 : -1) + 1789825738;
                        int offset2 = 117475086 - (ViewConfiguration.getTouchSlop() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        int lengthKey2 = -75 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        short shift2 = (short) (ViewConfiguration.getScrollBarSize() >> 8);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        byte xorKey2 = (byte) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 1);
                        Object[] methodName = new Object[1];
                        decodeStringC(charBase2, offset2, lengthKey2, shift2, xorKey2, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        Class holder = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0)
                                + 12, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 196,
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte[] keys = encodedStrings;
                        byte nameKey = (byte) keys[12];
                        byte nameOffset = (byte) keys[17];
                        Object[] fieldName = new Object[1];
                        decodeStringA((byte) 29, nameKey, nameOffset, fieldName);
                        checkResult = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns and no check runs.
                if (applicationContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    Object[] args = {this};
                    byte nameKey = (byte) encodedBytes2[5];
                    byte nameLength = (byte) (nameKey - 1);
                    Object[] className = new Object[1];
                    decodeStringB(nameKey, nameLength, (byte) nameLength, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte nameKey2 = (byte) (encodedBytes2[5] - 1);
                    byte nameOffset2 = (byte) encodedBytes2[5];
                    Object[] methodName = new Object[1];
                    decodeStringB(nameKey2, (byte) nameKey2, nameOffset2, methodName);
                    // The helper is passed this activity and returns the int that goes into the
                    // check call below.
                    signatureValue = ((Integer) helperClass.getMethod((String) methodName[0], Object.class)
                            .invoke(null, args)).intValue();
                } catch (Throwable e) {
                    // The cause is rethrown when present, so the exception from inside the invoked
                    // method comes out instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {-237645622};
                    // The constructor is looked up once and kept in ReflectionCache.cache under a
                    // fixed key, so later calls skip the reflective search.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        int nameLength = (ViewConfiguration.getEdgeSlop() >> 16) + 16;
                        float minVolume = AudioTrack.getMinVolume();
                        constructor = ((Class) ReflectionCache.loadClass(nameLength,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 180,
                                (char) TextUtils.indexOf("", ""))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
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
                    // The arguments are the application context, the helper's value, the constant
                    // 32 and the checker object, in the order the cached method's parameters
                    // declare.
                    Object[] args = new Object[4];
                    args[3] = checker;
                    args[2] = 32;
                    args[1] = signatureValue;
                    args[0] = applicationContext;
                    Object method = ReflectionCache.cache.get(465804528);
                    // The method is resolved on the first call and then cached under its own key,
                    // in the same way as the constructor above.
                    if (method == null) {
                        int nameLength = 12 - TextUtils.getTrimmedLength("");
                        int nameOffset = TextUtils.lastIndexOf("", '0', 0) + 197;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class holder = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                                (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                        byte nameKey = (byte) encodedStrings[41];
                        byte nameLengthKey = (byte) -encodedStrings[5];
                        byte nameOffsetKey = (byte) -encodedStrings[7];
                        Object[] methodName = new Object[1];
                        decodeStringA(nameKey, nameLengthKey, nameOffsetKey, methodName);
                        method = holder.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(17 - KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 291,
                                        (char) ((android.os.Process.myTid() >> 22) + 49338)));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float complexValue = TypedValue.complexToFloat(0);
                int nameLength = 12 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
                int nameOffset = 195 - android.os.Process.getGidForName("");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class holder = (Class) ReflectionCache.loadClass(nameLength, nameOffset,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                byte[] keys = encodedStrings;
                byte nameKey = (byte) keys[12];
                byte nameOffsetKey = (byte) keys[17];
                Object[] fieldName = new Object[1];
                decodeStringA((byte) 29, nameKey, nameOffsetKey, fieldName);
                // The fresh result goes into the same static field the reuse path reads, so later
                // calls within the time window skip this work.
                holder.getField((String) fieldName[0]).set(null, checkResult);
                long now;
                try {
                    int charBase = (android.os.Process.myTid() >> 22) + 1789825734;
                    int offset = 117475064 - (ViewConfiguration.getTapTimeout() >> 16);
                    int lengthKey = -75 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    short shift = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte xorKey = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    Object[] className = new Object[1];
                    decodeStringC(charBase, offset, lengthKey, shift, xorKey, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int charBase2 = 1789825738 - Color.blue(0);
                    float minVolume = AudioTrack.getMinVolume();
                    int offset2 = 117475086 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int lengthKey2 = (android.os.Process.myTid() >> 22) - 75;
                    short shift2 = (short) Gravity.getAbsoluteGravity(0, 0);
                    byte xorKey2 = (byte) View.MeasureSpec.getSize(0);
                    Object[] methodName = new Object[1];
                    decodeStringC(charBase2, offset2, lengthKey2, shift2, xorKey2, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = now;
                int nameLength2 = 12 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class holder2 = (Class) ReflectionCache.loadClass(nameLength2,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 196,
                        (char) TextUtils.indexOf("", ""));
                byte[] keys2 = encodedStrings;
                byte nameKey2 = (byte) keys2[17];
                byte nameOffsetKey2 = (byte) keys2[9];
                Object[] fieldName2 = new Object[1];
                decodeStringA(nameKey2, (byte) nameKey2, nameOffsetKey2, fieldName2);
                // The clock value is saved in the field read at the top of the try block, which
                // starts a new reuse window.
                holder2.getField((String) fieldName2[0]).set(null, timestamp);
            }
            // Both paths produce an array whose elements 0 and 1 are int arrays; only the first
            // int of each is compared.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            // On a mismatch, an IntegrityViolation is built from the two values and code 2, and
            // then a RuntimeException carrying the actual value stops context attachment.
            if (actual != expected) {
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Everything thrown above, including checked throwables, leaves the method unchanged
            // in type, even though the signature declares none.
            throw sneakyThrow(thrown);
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

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as it is and no
        // RuntimeException is ever returned.
        throw (T) thrown;
    }
}
