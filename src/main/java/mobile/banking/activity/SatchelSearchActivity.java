/*
 * Builds a read-only search for satchel requests on one deposit and hands it to the inherited
 * transaction flow. setupForm inflates the layout, keeps only satchel-active session deposits and
 * primes the type and state buttons from lazily built item arrays. initForm then wires the date
 * picker, the filter segment, the deposit picker and two list dialogs, whose picks come back
 * through onActivityResult or the $7 and $10 listeners. validateInput requires a deposit, plus a
 * reference in reference mode, before createRequest packs deposit, type, state, reference and date
 * into a SatchelRequest. Earlier, attachBaseContext compares two stored values through reflection
 * and throws on mismatch.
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
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import mobile.banking.view.SegmentedRadioGroup;

import common.CipherBlock;
import text.TextUtil;
import mobile.banking.activity.DatePickerActivity;
import common.SessionData;
import o.DepositType;
import o.MessageBox;
import message.TransactionRequest;
import common.ErrorLogger;
import m5.DateUtil;
import common.MismatchReport;
import common.ReflectionCache;
import entity.TransactionRecord;
import common.SatchelRequest;
import entity.ConfigManager;
import state.AppState;
import service.TransactionService;
import common.SpinnerItem;
import service.ServiceLocator;

/**
 * Screen state lives in instance fields that setupForm fills and that initForm, validateInput and
 * createRequest read, so initForm needs setupForm to have run first.
 */
public class SatchelSearchActivity extends TransactionActivity {

    /**
     * Package-visible so $7 and $10 can write to them; each button's tag holds the chosen item's
     * value, which createRequest parses as an int in advance mode.
     */
    Button reqTypeButton, reqStateButton;
    private EditText referenceInput;
    /**
     * Rebuilt on every tap of reqTypeButton, so no dialog state carries over between openings.
     */
    private MessageBox.Builder reqTypeDialog;
    /**
     * Request-state dialog builder, rebuilt on every tap of reqStateButton in the same way as
     * reqTypeDialog.
     */
    private MessageBox.Builder hourlyChartData;
    private Button depositButton;
    private SegmentedRadioGroup filterGroup;
    /**
     * Holds only session deposits whose isSatchelActive() is true; when exactly one exists,
     * initForm selects it without asking.
     */
    private ArrayList<Deposit> deposits;
    /**
     * Package-visible for the date listener, which hands its text to the picker; createRequest
     * drops the first two characters of this text before sending.
     */
    Button dateButton;
    /**
     * Stays null until the single-deposit shortcut in initForm or the deposit picker sets it;
     * validateInput refuses to go on while it is null.
     */
    private Deposit selectedDeposit;
    /**
     * Cached by reqTypeItems(); $7 indexes this field directly, which works because setupForm
     * calls the builder before any dialog can open.
     */
    protected SpinnerItem[] reqTypeItems;
    /**
     * Cached by reqStateItems(); $10 indexes this field directly, relying on setupForm having
     * built it first.
     */
    protected SpinnerItem[] reqStateItems;
    /**
     * Delta table read by decodeName and by attachBaseContext; when it is empty, attachBaseContext
     * stops right after the superclass call.
     */
    public static final byte[] encodedBytes = {};
    public static final int seedValue = 225;
    /**
     * Delta table read by decodeLabel; attachBaseContext derives decodeLabel's arguments from its
     * element 5.
     */
    private static byte[] barLayout;
    public static final int keyOffset = 125;
    /**
     * Key words for decodeText, stored masked and unmasked by XOR on each call.
     */
    private static int[] seedKeys;

    @Override
    public void attachBaseContext(Context context) {
        // Every Throwable in this method, checked ones from reflection included, ends in the
        // bottom catch, where rethrow passes it on unchanged.
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            // Ends up as an array whose elements 0 and 1 are int arrays; their first ints must
            // agree at the final comparison.
            Object[] classTrans;
            // Integrity check: reuse the stored values unless they are missing or stale
            loaded:
            {
                // Set inside the first try and reused when the fresh clock reading is written
                // back, so the read and the write use the same decoded field name.
                byte timeNameSeed;
                refresh:
                {
                    long hash;
                    long elapsed;
                    try {
                        // Resolves a holder class through ReflectionCache, then reads a static
                        // long from the field whose name decodeName assembles from encodedBytes.
                        int classLength = ExpandableListView.getPackedPositionChild(0L) + 13;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class cls = (Class) ReflectionCache.lookupClass(classLength,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 196,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        timeNameSeed = (byte) 29;
                        byte nameOffset = (byte) encodedBytes[17];
                        byte nameLength = (byte) -encodedBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeName(timeNameSeed, nameOffset, nameLength, fieldName);
                        long versionCode = cls.getField((String) fieldName[0]).getLong(null);
                        // A stored -1 means no earlier reading, so control leaves refresh and
                        // everything is recomputed.
                        if (versionCode == -1L) {
                            break refresh;
                        }
                        // The stored value plus 2009 acts as a deadline against a fresh clock
                        // reading: with 1000 stored, hash is 3009, so a reading of 2500 reuses the
                        // stored array and a reading of 4000 recomputes it.
                        hash = versionCode + 2009L;
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int classNameLength = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 22;
                        int[] encodedClassName = {};
                        Object[] className = new Object[1];
                        // decodeText turns the int table into a class name, and the no-argument
                        // static method named the same way must return a Long.
                        decodeText(classNameLength, encodedClassName, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        long uptime = SystemClock.uptimeMillis();
                        int methodNameLength = 16 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        int[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeText(methodNameLength, encodedMethodName, methodName);
                        elapsed = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    // Reuse path: reads the cached array from the static field named by bytes 17,
                    // 9 and 27 of encodedBytes, then jumps past the recomputation.
                    if (hash >= elapsed) {
                        Class cls = (Class) ReflectionCache.lookupClass(11 - TextUtils.lastIndexOf("", '0', 0, 0),
                                195 - android.os.Process.getGidForName(""),
                                (char) (TextUtils.lastIndexOf("", '0') + 1));
                        byte[] bytes = encodedBytes;
                        byte seed = (byte) bytes[17];
                        byte offset = (byte) bytes[9];
                        byte length = (byte) bytes[27];
                        Object[] fieldName = new Object[1];
                        decodeName(seed, offset, length, fieldName);
                        classTrans = (Object[]) cls.getField((String) fieldName[0]).get(null);
                        break loaded;
                    }
                }
                // Recomputation needs an application context; with a null context, or one whose
                // application context is null, the method returns without comparing anything.
                Context app;
                if (context != null) {
                    app = context.getApplicationContext();
                } else {
                    app = context;
                }
                if (app == null) {
                    return;
                }
                int moodHash;
                // Gets an int from a static method that takes one Object, passing this activity;
                // class and method names come from decodeLabel over barLayout.
                try {
                    Object[] args = {this};
                    byte classSeed = (byte) (barLayout[5] + 1);
                    byte classOffset = (byte) -barLayout[5];
                    Object[] className = new Object[1];
                    decodeLabel(classSeed, classOffset, (byte) (classOffset - 1), className);
                    Class<?> cls = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (barLayout[5] + 1);
                    byte methodOffset = (byte) -barLayout[5];
                    Object[] methodName = new Object[1];
                    decodeLabel(methodSeed, (byte) methodSeed, methodOffset, methodName);
                    moodHash = ((Integer) cls.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                } catch (Throwable th) {
                    // Reflection wraps thrown exceptions, so the cause, when present, is thrown
                    // instead to surface the original error.
                    throw (th.getCause() == null ? th : th.getCause());
                }

                Object logTrans;
                try {
                    Object[] args = {-1930297835};
                    // The constructor taking one int is cached in ReflectionCache.entries under a
                    // fixed key, so only the first call pays for the lookup.
                    Object constructor = ReflectionCache.entries.get(694964191);
                    if (constructor == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        float length = PointF.length(0.0F, 0.0F);
                        constructor = ((Class) ReflectionCache.lookupClass(17
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                180 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (char) (Color.rgb(0, 0, 0) + 16777216))).getDeclaredConstructor(int.class);
                        ReflectionCache.entries.put(694964191, constructor);
                    }
                    logTrans = ((Constructor) constructor).newInstance(args);
                } catch (Throwable th) {
                    throw (th.getCause() == null ? th : th.getCause());
                }

                try {
                    // Arguments follow the looked-up method's parameter order: application
                    // context, the int obtained above, 32, then the object just built; its result
                    // becomes the new array.
                    Object[] args = new Object[4];
                    args[3] = logTrans;
                    args[2] = 32;
                    args[1] = moodHash;
                    args[0] = app;
                    // Cached under its own fixed key in the same map as the constructor.
                    Object method = ReflectionCache.entries.get(465804528);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.lookupClass(12 - Color.blue(0),
                                TextUtils.indexOf("", "", 0) + 196, (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte seed = (byte) (encodedBytes[41] - 1);
                        byte offset = (byte) (encodedBytes[1] + 1);
                        byte length = (byte) encodedBytes[17];
                        Object[] methodName = new Object[1];
                        decodeName(seed, offset, length, methodName);
                        method = cls.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.lookupClass(16
                                        - TextUtils.indexOf("", '0', 0, 0), 290 - MotionEvent.axisFromString(""),
                                        (char) (49337 - TextUtils.indexOf("", '0', 0, 0))));
                        ReflectionCache.entries.put(465804528, method);
                    }
                    classTrans = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    throw (th.getCause() == null ? th : th.getCause());
                }

                // Writes the new array to the same field the reuse path reads, so a later call
                // whose stored reading is still current skips the recomputation.
                Class cls = (Class) ReflectionCache.lookupClass(12 - KeyEvent.getDeadChar(0, 0),
                        196 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) Drawable.resolveOpacity(0, 0));
                byte[] bytes = encodedBytes;
                byte seed = (byte) bytes[17];
                byte offset = (byte) bytes[9];
                byte length = (byte) bytes[27];
                Object[] fieldName = new Object[1];
                decodeName(seed, offset, length, fieldName);
                cls.getField((String) fieldName[0]).set(null, classTrans);
                // Takes a fresh clock reading through the same decoded class and method pattern
                // and stores it as the value compared on the next call.
                long hash;
                try {
                    int classNameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 23;
                    int[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decodeText(classNameLength, encodedClassName, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodNameLength = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decodeText(methodNameLength, encodedMethodName, methodName);
                    hash = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long hashValue = hash;
                int classLength = 12 - Color.red(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class timeHolder = (Class) ReflectionCache.lookupClass(classLength,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 195,
                        (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                byte[] timeBytes = encodedBytes;
                byte timeOffset = (byte) timeBytes[17];
                byte timeLength = (byte) -timeBytes[5];
                Object[] timeFieldName = new Object[1];
                decodeName(timeNameSeed, timeOffset, timeLength, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, hashValue);
            }

            // Both paths arrive here with classTrans set; a mismatch builds a MismatchReport with
            // both values and code 2, then throws with element 0's value as the message.
            int checksum = ((int[]) classTrans[1])[0];
            int entropy = ((int[]) classTrans[0])[0];
            if (entropy != checksum) {
                new MismatchReport(entropy, checksum, 2);
                throw new RuntimeException(String.valueOf(entropy));
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw statement never completes; it only lets the
            // compiler accept the catch without declaring checked exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    protected final void setupForm() {
        setContentView(R.layout.activity_satchel_search);

        deposits = new ArrayList<>();
        // Filters the session's deposits, so the list may end up empty; then nothing is
        // preselected and the picker must be used.
        for (Enumeration e = SessionData.getDeposits().elements(); e.hasMoreElements(); ) {
            Deposit deposit = (Deposit) e.nextElement();
            if (deposit.isSatchelActive()) {
                deposits.add(deposit);
            }
        }

        actionButton = (Button) findViewById(R.id.satchelTransactionOkButton);
        depositButton = (Button) findViewById(R.id.satchel_deposit_Button);
        filterGroup = (SegmentedRadioGroup) findViewById(R.id.satchel_segment_filter);
        referenceInput = (EditText) findViewById(R.id.textSatchelRefrence);
        reqTypeButton = (Button) findViewById(R.id.satchel_ReqType_Button);
        // Calling the lazy builders here also creates the cached arrays that $7 and $10 index
        // later. The type tag keeps the raw value while the state tag keeps its string, but
        // createRequest calls toString() on both, so either form works.
        reqTypeButton.setText(reqTypeItems()[0].title);
        reqTypeButton.setTag(reqTypeItems()[0].value);
        reqStateButton = (Button) findViewById(R.id.satchel_ReqState_Button);
        reqStateButton.setText(reqStateItems()[0].title);
        reqStateButton.setTag(reqStateItems()[0].value.toString());
        dateButton = (Button) findViewById(R.id.buttonSatchelDate);
    }

    @Override
    public final void initHook() {
        initContentView();
        setupViews();
    }

    @Override
    protected final void initForm() {
        // Captured so the anonymous listeners below can reach this instance's fields and start
        // activities from it.
        final SatchelSearchActivity activity = this;
        super.initForm();
        // Exactly one eligible deposit is chosen and shown by number; zero or several leave the
        // selection null for validateInput to catch.
        if (deposits != null && deposits.size() == 1) {
            selectedDeposit = deposits.get(0);
            depositButton.setText(selectedDeposit.getNumber());
        } else {
            selectedDeposit = null;
        }
        // Defaults the date text to DateUtil.getRelativeDate(-10) each time initForm runs,
        // replacing any earlier choice.
        dateButton.setText(DateUtil.getRelativeDate(-10));
        dateButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // The picker receives the current date text and a fixed title; it answers with
                // result code 303, which onActivityResult applies only for request code 301.
                Intent search_intent = new Intent(activity, DatePickerActivity.class);
                search_intent.putExtra("date", activity.dateButton.getText().toString());
                search_intent.putExtra("title", "\u0627\u0632 \u062a\u0627\u0631\u06cc\u062e");
                activity.startActivityForResult(search_intent, 301);
            }
        });
        filterGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Advance mode shows the advance panel and hides the reference panel; any other
                // checked id does the reverse.
                if (checkedId == R.id.radio_satchel_by_advance) {
                    activity.findViewById(R.id.linearSatchelAdvance).setVisibility(View.VISIBLE);
                    activity.findViewById(R.id.linearSatchelRefrence).setVisibility(View.GONE);
                } else {
                    activity.findViewById(R.id.linearSatchelAdvance).setVisibility(View.GONE);
                    activity.findViewById(R.id.linearSatchelRefrence).setVisibility(View.VISIBLE);
                }
            }
        });
        // Checking after the listener is attached lets the listener set the first panel
        // visibility, so the screen opens in advance mode.
        filterGroup.check(R.id.radio_satchel_by_advance);
        depositButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                Intent intent = new Intent(activity, EntitySourceDepositSelectActivity.class);
                // Asks the picker for satchel-capable deposits; request code 1020 is matched in
                // onActivityResult, which reads the pick from a static field.
                intent.putExtra("depositType", DepositType.Satchelable);
                startActivityForResult(intent, 1020);
            }
        });

        reqTypeButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Uses GeneralActivity.currentActivity as the dialog context; a pick runs $7,
                // which copies the item's title and value onto reqTypeButton.
                reqTypeDialog = new MessageBox.Builder(GeneralActivity.currentActivity);
                reqTypeDialog.params.title = reqTypeDialog.params.context.getText(R.string.satchel_ReqType);
                reqTypeDialog.params.itemLayoutId = R.layout.view_simple_row;
                reqTypeDialog.params.items = reqTypeItems();
                reqTypeDialog.params.itemClickListener = new SatchelSearchActivity$7(activity);
                reqTypeDialog.params.negativeText = reqTypeDialog.params.context.getText(R.string.cmd_Cancel);
                reqTypeDialog.params.iconDrawable = null;
                reqTypeDialog.params.cancelable = true;
                reqTypeDialog.show();
            }
        });
        reqStateButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Same pattern for the state list, with $10 handling the pick.
                hourlyChartData = new MessageBox.Builder(GeneralActivity.currentActivity);
                hourlyChartData.params.title = hourlyChartData.params.context.getText(R.string.satchel_ReqState);
                hourlyChartData.params.itemLayoutId = R.layout.view_simple_row;
                hourlyChartData.params.items = reqStateItems();
                hourlyChartData.params.itemClickListener = new SatchelSearchActivity$10(activity);
                hourlyChartData.params.negativeText = hourlyChartData.params.context.getText(R.string.cmd_Cancel);
                hourlyChartData.params.iconDrawable = null;
                hourlyChartData.params.cancelable = true;
                hourlyChartData.show();
            }
        });
    }

    static {
        // Both tables start empty; decodeText reads seedKeys and decodeLabel reads barLayout.
        seedKeys = new int[]{};
        barLayout = new byte[]{};
    }

    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public Context getBaseContext() {
        return super.getBaseContext();
    }

    public Resources getResources() {
        return super.getResources();
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * data is dereferenced whenever resultCode is 303, so that result must carry an intent even
     * when the request code is not 301.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 303) {
            String date = data.getStringExtra("date");
            if (requestCode == 301) {
                dateButton.setText(date);
            }
        }
        // The picker returns its choice through a static field; a clone is kept and the static is
        // cleared so a later return cannot reuse a stale pick. The button shows the alias or
        // number.
        if (requestCode == 1020 && resultCode == RESULT_OK) {
            depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getAliasORNumber());
            selectedDeposit = EntitySourceDepositSelectActivity.selectedDeposit.clone();
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

    /**
     * Built once and cached; index 0 has an empty title and is the default that setupForm shows
     * and that reference mode sends. Copying the list in order fixes the order the dialog shows.
     */
    private SpinnerItem[] reqTypeItems() {
        if (reqTypeItems == null) {
            ArrayList<SpinnerItem> items = new ArrayList<>();
            items.add(new SpinnerItem(1, "", 0, -1));
            items.add(new SpinnerItem(2, "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647", 0, 301));
            items.add(new SpinnerItem(3, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u067e\u0627\u06cc\u0627", 0, 828));
            items.add(new SpinnerItem(4, "\u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0633\u0627\u062a\u0646\u0627", 0, 825));
            items.add(new SpinnerItem(5, "\u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0633\u0637", 0, 821));
            reqTypeItems = new SpinnerItem[items.size()];
            for (int i = 0; i < items.size(); i++) {
                reqTypeItems[i] = items.get(i);
            }
        }
        return reqTypeItems;
    }

    /**
     * Same caching as reqTypeItems, with six entries whose first and last titles are empty; index
     * 0 is the default.
     */
    private SpinnerItem[] reqStateItems() {
        if (reqStateItems == null) {
            ArrayList<SpinnerItem> items = new ArrayList<>();
            items.add(new SpinnerItem(1, "", 0, 0));
            items.add(new SpinnerItem(2, "\u0622\u0645\u0627\u062f\u0647 \u0627\u062c\u0631\u0627", 0, 1));
            items.add(new SpinnerItem(3, "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062a\u0638\u0627\u0631", 0, 2));
            items.add(new SpinnerItem(4, "\u0627\u0646\u062c\u0627\u0645 \u0634\u062f\u0647", 0, 3));
            items.add(new SpinnerItem(5, "\u0644\u063a\u0648 \u0634\u062f\u0647", 0, 4));
            items.add(new SpinnerItem(6, "", 0, 6));
            reqStateItems = new SpinnerItem[items.size()];
            for (int i = 0; i < items.size(); i++) {
                reqStateItems[i] = items.get(i);
            }
        }
        return reqStateItems;
    }

    @Override
    public final boolean isReportable() {
        return false;
    }

    @Override
    public final String getDialogMessage() {
        return "";
    }

    /**
     * Checks in order: a deposit must be selected, then reference mode needs non-empty reference
     * text; each failure returns its own fixed message. Otherwise the inherited validation
     * decides.
     */
    @Override
    protected final String validateInput() {
        if (selectedDeposit != null) {
            if (filterGroup.getCheckedRadioButtonId() == R.id.radio_satchel_by_refrence && referenceInput.length() == 0) {
                return "\u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
            } else {
                if (filterGroup.getCheckedRadioButtonId() == R.id.radio_satchel_by_advance) {
                    // In advance mode only, a login type of "1" switches ErrorLogger on and loads
                    // ConfigManager with true; any other login type switches it off and loads with
                    // false.
                    boolean potentialError = false;
                    if ("1".equals(AppState.loginType)) {
                        potentialError = true;
                    }
                    if (potentialError == true) ErrorLogger.enable(); else ErrorLogger.disable();
                    ConfigManager.load(potentialError);
                }
                return super.validateInput();
            }
        } else {
            return "\u0633\u067e\u0631\u062f\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f";
        }
    }

    @Override
    protected final boolean isReadOnlyTransaction() {
        return true;
    }

    @Override
    public final TransactionRecord createTransaction() {
        return new TransactionRecord();
    }

    @Override
    public final TransactionRequest createRequest() {
        // Assumes validateInput has passed, since selectedDeposit is dereferenced here without a
        // null check.
        SatchelRequest satchelRequest = new SatchelRequest();
        satchelRequest.depositNumber = selectedDeposit.getNumber();
        int requestType = 0;
        int requestState = 0;
        // Advance mode (any checked id other than the reference button) parses both button tags,
        // so a non-numeric tag throws NumberFormatException, and sends an empty reference.
        if (filterGroup.getCheckedRadioButtonId() != R.id.radio_satchel_by_refrence) {
            requestType = Integer.parseInt(reqTypeButton.getTag().toString());
            requestState = Integer.parseInt(reqStateButton.getTag().toString());
            satchelRequest.requestType = requestType;
            satchelRequest.requestState = requestState;
            satchelRequest.reference = "";
        } else {
            // Reference mode ignores the buttons and sends the index-0 defaults of both lists with
            // the typed reference.
            requestType = Integer.valueOf(reqTypeItems()[0].value.toString());
            requestState = Integer.valueOf(reqStateItems()[0].value.toString());
            satchelRequest.requestType = requestType;
            satchelRequest.requestState = requestState;
            satchelRequest.reference = referenceInput.getText().toString();
        }
        // Sends the date text without its first two characters, run through TextUtil.clean; a
        // ten-character text keeps its last eight, and text shorter than two characters throws
        // StringIndexOutOfBoundsException.
        satchelRequest.date = TextUtil.clean(dateButton.getText().toString().substring(2));
        return satchelRequest;
    }

    @Override
    public final TransactionService createService() {
        // Returns the shared transactionService held by the ServiceLocator singleton.
        return ServiceLocator.getInstance().transactionService;
    }

    /** The satchel search's answer goes to the app's support.SatchelListNavigator (the list of the satchel's requests). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        // Passes the current transaction's record id and the raw answer bytes, with null as the
        // third argument.
        return new support.SatchelListNavigator(transaction.getRecId(), answer, null);
    }

    /**
     * Unmasks seedKeys, runs each pair of ints in encoded through 16 Feistel-style rounds using
     * CipherBlock.roundFunction and round keys 0 to 15, applies keys 16 and 17, and writes four
     * chars per pair; the first length chars become result[0]. encoded needs an even length and
     * seedKeys at least 18 entries.
     */
    private static void decodeText(int length, int[] encoded, Object[] result) {
        char[] tmp = new char[4];
        char[] ret = new char[(encoded.length * 2)];
        CipherBlock target = new CipherBlock();
        int[] maskedKeys = seedKeys;
        if (maskedKeys != null) {
            int maskedCount = maskedKeys.length;
            int[] unmasked = new int[maskedCount];
            for (int i = 0; i < maskedCount; i++) {
                // The XOR promotes the int to long and the cast keeps only the low 32 bits, so
                // only the constant's low half affects each key.
                unmasked[i] = (int) (maskedKeys[i] ^ 0x29bdbeec9374ea12L);
            }
            maskedKeys = unmasked;
        }
        // keyCount comes from the first unmasked copy, while the second copy is the arraycopy
        // source; both have seedKeys' length.
        int keyCount = maskedKeys.length;
        int[] roundKeys = new int[keyCount];
        int[] keySource = seedKeys;
        if (keySource != null) {
            int sourceCount = keySource.length;
            int[] unmasked = new int[sourceCount];
            for (int j = 0; j < sourceCount; j++) {
                unmasked[j] = (int) (keySource[j] ^ 0x29bdbeec9374ea12L);
            }
            keySource = unmasked;
        }
        System.arraycopy(keySource, 0, roundKeys, 0, keyCount);
        target.index = 0;
        while (target.index < encoded.length) {
            // Each int carries two chars, its high 16 bits then its low 16 bits, so one pair of
            // ints yields four chars.
            tmp[0] = (char) (encoded[target.index] >> 16);
            tmp[1] = (char) encoded[target.index];
            tmp[2] = (char) (encoded[target.index + 1] >> 16);
            tmp[3] = (char) encoded[target.index + 1];
            target.left = (tmp[0] << 16) + tmp[1];
            target.right = (tmp[2] << 16) + tmp[3];
            CipherBlock.expandKey(roundKeys);
            int round = 0;
            while (round < 16) {
                target.left ^= roundKeys[round];
                target.right = CipherBlock.roundFunction(target.left) ^ target.right;
                int swap = target.left;
                target.left = target.right;
                target.right = swap;
                round++;
            }
            // Undoes the last round's swap before the final XORs with keys 16 and 17.
            int swap = target.left;
            target.left = target.right;
            target.right = swap;
            target.right ^= roundKeys[16];
            target.left ^= roundKeys[17];
            int left = target.left;
            int right = target.right;
            tmp[0] = (char) (target.left >>> 16);
            tmp[1] = (char) target.left;
            tmp[2] = (char) (target.right >>> 16);
            tmp[3] = (char) target.right;
            CipherBlock.expandKey(roundKeys);
            ret[target.index * 2] = tmp[0];
            ret[(target.index * 2) + 1] = tmp[1];
            ret[(target.index * 2) + 2] = tmp[2];
            ret[(target.index * 2) + 3] = tmp[3];
            target.index += 2;
        }
        // length can trim the tail: three pairs of ints give twelve chars, and a length of 10
        // keeps the first ten.
        result[0] = new String(ret, 0, length);
    }

    /**
     * Builds length*2+8 bytes: the first is 111-base, and each next one subtracts the next
     * encodedBytes entry, read from offset+4 onward, plus 2. With base 29 the first byte is 82,
     * and a delta of 3 makes the next 77. String(byte[], int) maps each byte to a char with high
     * byte 0.
     */
    private static void decodeName(short base, byte offset, int length, Object[] result) {
        int position = offset + 4;
        byte[] source = encodedBytes;
        // A length of 5 gives 18 bytes, which consumes 17 deltas.
        int size = length * 2 + 8;
        int value = 111 - base;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            int shifted = last + -position;
            position++;
            value = shifted - 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            // The byte at last is written before the check, so all size bytes are filled before
            // the string is built.
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            position++;
            value = value + -delta - 2;
            index = next;
        }
    }

    /**
     * Same scheme as decodeName, but over barLayout, with length*4+16 bytes, start offset*15+4,
     * first byte 106-base, and each step adding delta+2; with base 6 the first byte is 100, and a
     * delta of 1 makes the next 103.
     */
    private static void decodeLabel(byte length, short offset, short base, Object[] result) {
        int position = offset * 15 + 4;
        int value = 106 - base;
        byte[] source = barLayout;
        // A length of 1 gives 20 bytes from 19 deltas, starting at barLayout[offset*15+4].
        int size = length * 4 + 16;
        byte[] out = new byte[size];
        int last = size - 1;
        int index;
        if (source == null) {
            int previous = position;
            index = 0;
            position++;
            value = value + previous + 2;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = source[position];
            index++;
            position++;
            value = value + delta + 2;
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original Throwable is thrown as-is, while
     * callers infer T as RuntimeException and need no throws clause; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
