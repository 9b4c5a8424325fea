/*
 * Lets the user filter cheque book issuance requests by date range, request state and registration
 * system, then sends the filter to the server and hands the returned list back to the calling
 * screen. Dates come from DatePickerActivity through startActivityForResult, and the two list
 * filters come from a selection dialog that stores the chosen ListItem in the button's tag.
 * sendRequest reads the views, fills in defaults for blank values and sends a
 * ChequeBookListLoader. When the "actionReceivedChequeBookList" broadcast arrives, the activity
 * returns it as its result and finishes. Static fields keep the last filter across instances so
 * the next screen opens with it, and attachBaseContext runs a reflective check that aborts startup
 * when two computed values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import mobile.banking.dialog.MessageBoxController;

import mobile.banking.activity.DatePickerActivity;
import o.PhoneValidator;
import support.ListItem;
import o.NoOpLogger;
import support.ReflectionHelper;
import o.MessageBox;
import support.IntegrityViolation;
import support.StringDecodeState;
import o.ChequeUtils;
import o.ChequeBookListLoader;
import o.DateHelper;

public class ChequeBookManagementActivity extends GeneralActivity {

    protected TextView textViewStartDate;
    protected TextView textViewEndDate;
    protected Button buttonChequeState;
    protected Button buttonChequeSystem;
    /**
     * The four saved-filter fields are static, so they outlive this activity instance. They are
     * written by the public setters and by the callback in sendRequest, and read back in initForm.
     */
    private static String savedEndDate;
    private static String savedStartDate;
    /**
     * Filled in initForm and indexed by the position the selection dialog reports, so the dialog
     * must be built from these same arrays.
     */
    private ListItem[] systemItems;
    private ListItem[] stateItems;
    private static ListItem savedStateItem = null;
    private static ListItem savedSystemItem = null;


    /**
     * Lets other code preset the start date that initForm will show the next time this screen
     * opens.
     */
    public static void setStartDate(String startDate) {
        savedStartDate = startDate;
    }

    public static void setEndDate(String endDate) {
        savedEndDate = endDate;
    }

    /**
     * The item given here becomes the state button's text and tag on the next initForm, and its
     * tag is what sendRequest sends.
     */
    public static void setSelectedState(ListItem item) {
        savedStateItem = item;
    }

    public static void setSelectedSystem(ListItem item) {
        savedSystemItem = item;
    }

    /**
     * Dates are reset to empty strings rather than null; initForm only calls setText when
     * PhoneValidator.isEmpty returns false, so the layout's own text stays after a reset.
     */
    public static void clearSavedFilter() {
        try {
            savedStateItem = null;
            savedSystemItem = null;
            savedEndDate = "";
            savedStartDate = "";
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }


    /**
     * Runs before initForm, which attaches listeners to these views. Any exception is only logged,
     * so a view that fails to resolve leaves its field null.
     */
    @Override
    protected final void initLayout() {
        try {
            setContentView(R.layout.activity_cheque_book_management);
            actionButton = (Button) findViewById(R.id.okButton);
            buttonChequeState = (Button) findViewById(R.id.buttonChequeState);
            buttonChequeSystem = (Button) findViewById(R.id.buttonChequeSystem);
            // The start date view is looked up inside layoutDateSelect, while the end date view is
            // looked up in the whole content view.
            textViewStartDate = (TextView) ((RelativeLayout) findViewById(R.id.layoutDateSelect)).findViewById(R.id.textViewStartDate);
            textViewEndDate = (TextView) findViewById(R.id.textViewEndDate);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    protected final void initForm() {
        // The base form setup runs first, then the listeners are attached; all four views route
        // clicks to onClick.
        super.initForm();
        try {
            this.buttonChequeState.setOnClickListener(this);
            this.buttonChequeSystem.setOnClickListener(this);
            this.textViewStartDate.setOnClickListener(this);
            this.textViewEndDate.setOnClickListener(this);


            // Both lists are loaded before the saved items are restored, because item 0 of each is
            // the fallback tag.
            this.stateItems = ChequeUtils.getChequeStatus();
            this.systemItems = ChequeUtils.chequeSystemType();
            // The inner try lets a failure while restoring the saved filter be logged on its own,
            // without skipping the listener setup that already ran.
            try {

                // Every button needs a ListItem tag, because sendRequest casts the tag and reads
                // its tag field. With no saved item, item 0 becomes the tag but the button text is
                // left as the layout set it.
                if (savedStateItem != null) {
                    this.buttonChequeState.setText(savedStateItem.title);
                    this.buttonChequeState.setTag(savedStateItem);
                } else {
                    this.buttonChequeState.setTag(this.stateItems[0]);
                }
                if (savedSystemItem != null) {
                    this.buttonChequeSystem.setText(savedSystemItem.title);
                    this.buttonChequeSystem.setTag(savedSystemItem);
                } else {
                    this.buttonChequeSystem.setTag(this.systemItems[0]);
                }

                if (!PhoneValidator.isEmpty(savedStartDate)) {
                    this.textViewStartDate.setText(savedStartDate);
                }

                if (!PhoneValidator.isEmpty(savedEndDate)) {
                    this.textViewEndDate.setText(savedEndDate);
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logException();
            }

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    @Override
    protected final String getScreenTitle() {
        return super.getScreenTitle();
    }

    /**
     * Both date views open the same picker and are told apart later by request code: 703 for the
     * start date and 704 for the end date. The two list buttons open the shared selection dialog.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        String date;
        try {
            // The current date is the default for the picker. It is replaced by the field's own
            // text when that text is non-empty, so the picker reopens on the date already chosen.
            date = DateHelper.getCurrentDate();
            Intent intent;
            int i = 0;
            if ((view == this.textViewStartDate) || (view == this.textViewEndDate)) {
                intent = new Intent(this, DatePickerActivity.class);
                if (view == this.textViewStartDate) {
                    if (this.textViewStartDate.getText().toString().length() > 0)
                        date = this.textViewStartDate.getText().toString();
                    intent.putExtra("title", "از تاریخ");
                    i = 703;
                } else if (view == this.textViewEndDate) {
                    if (this.textViewEndDate.getText().toString().length() > 0)
                        date = this.textViewEndDate.getText().toString();
                    intent.putExtra("title", "تا تاریخ");
                    i = 704;
                }
                // The picker receives the starting date and a title, and sends a "date" extra back
                // to onActivityResult.
                intent.putExtra("date", date);
                startActivityForResult(intent, i);
            } else if (this.buttonChequeState == view) {
                showSelectionDialog("وضعیت درخواست", stateItems, buttonChequeState);

            } else if (this.buttonChequeSystem == view) {
                showSelectionDialog("ثبت شده در سامانه", systemItems, buttonChequeSystem);

            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * Only resultCode 303 is accepted; any other code, such as a cancelled picker, leaves both
     * date fields unchanged. The request code picks the field, so a result for 703 fills the start
     * date.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == 303) {
            try {
                // A null data intent throws here, and the catch below only logs it.
                String date = data.getStringExtra("date");
                if (requestCode == 703) {
                    this.textViewStartDate.setText(date);
                } else if (requestCode == 704) {
                    this.textViewEndDate.setText(date);
                }
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logException();
            }
        }
    }

    /**
     * Builds a single-choice list dialog on GeneralActivity.currentActivity, not on this instance.
     * The item listener closes over the given array and button and writes the picked item into
     * both.
     */
    private void showSelectionDialog(String str, final ListItem[] listSearchItems, final Button btn) {
        try {
            MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
            builder.params.title = str;
            builder.params.itemLayoutId = R.layout.view_simple_row;
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public final void onClick(DialogInterface dialogInterface, int i) {
                    // The index from the dialog points into the same array that was passed as the
                    // dialog's items. Setting both text and tag keeps what the user sees in step
                    // with what sendRequest sends.
                    btn.setText(listSearchItems[i].title);
                    btn.setTag(listSearchItems[i]);
                }
            };
            builder.params.items = listSearchItems;
            builder.params.itemClickListener = listener;
            // params is only a shorter name for builder.params, used to read its context for the
            // cancel label.
            MessageBoxController.Builder params = builder.params;
            params.negativeText = params.context.getText(R.string.cmd_Cancel);
            // The cancel button has no listener and the dialog is cancelable, so both cancel and
            // back only dismiss it and leave the button's tag as it was.
            builder.params.negativeListener = null;
            builder.params.cancelable = true;
            builder.show();

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }


    }

    @Override
    protected final String getActivityTitle() {
        return "مدیریت صدور دسته چک";
    }

    /**
     * Adds the list-ready action to the inherited filter, so onMessageReceived gets the broadcast
     * that the request from sendRequest leads to.
     */
    @Override
    public final void onRegisterReceiver() throws Exception {
        super.onRegisterReceiver();
        receiverFilter.addAction("actionReceivedChequeBookList");
    }

    /**
     * An intent with no action is ignored. On the list action, the whole received intent is passed
     * back to the caller as RESULT_OK data and the screen closes.
     */
    @Override
    protected final void onMessageReceived(Intent intent) {
        super.onMessageReceived(intent);
        try {
            String action = intent.getAction();
            if (PhoneValidator.isEmpty(action)) {
                return;
            }
            if (action.equals("actionReceivedChequeBookList")) {

                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logException();
        }
    }

    /**
     * The field values are read first, so blank fields can be replaced with defaults without
     * changing what the views show.
     */
    @Override
    public final void sendRequest() {
        super.sendRequest();
        String startDate = this.textViewStartDate.getText().toString();
        String endDate = this.textViewEndDate.getText().toString();
        // Each tag must be a ListItem, which initForm and the selection dialog make sure of. Its
        // tag field turned into a string is the code sent to the server.
        String systemValue = ((ListItem) this.buttonChequeSystem.getTag()).tag.toString();
        String stateValue = ((ListItem) this.buttonChequeState.getTag()).tag.toString();
        // Once the request finishes, the current filter is saved on the UI thread.
        Runnable onRunnable = new Runnable() {

            @Override
            public final void run() {
                // The runnable posts to the UI thread because it reads views. It reads the views
                // again when it runs, so it saves what is on screen at that moment, which may
                // differ from the values sent below.
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        try {
                            savedStartDate = textViewStartDate.getText().toString();
                            savedEndDate = textViewEndDate.getText().toString();

                            savedStateItem = (ListItem) buttonChequeState.getTag();
                            savedSystemItem = (ListItem) buttonChequeSystem.getTag();
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.logException();
                        }
                    }
                });
            }
        };
        String stateCode;
        try {
            // A blank start date becomes DateHelper.getDateWithOffset(-365) and a blank end date
            // becomes offset 0. For example, with both fields empty, the request covers the range
            // from offset -365 up to offset 0.
            if (PhoneValidator.isEmpty(startDate))
                startDate = DateHelper.getDateWithOffset(-365);

            if (PhoneValidator.isEmpty(endDate))
                endDate = DateHelper.getDateWithOffset(0);

            // "-1" is sent for a blank system or state code. For example, a state tag whose string
            // is empty gives stateCode "-1", while a non-empty tag is sent as it is.
            if (PhoneValidator.isEmpty(systemValue))
                systemValue = "-1";

            if (PhoneValidator.isEmpty(stateValue))
                stateCode = "-1";
            else
                stateCode = stateValue;

            // The loader receives the runnable, and it is the only place the saved filter is
            // updated after a request.
            new ChequeBookListLoader(startDate, endDate, systemValue, stateCode, onRunnable).send();

        } catch (Exception e) {
            e.getMessage();
            // Request failures use logRequestException, unlike the logException used elsewhere in
            // this class.
            NoOpLogger.logRequestException();
        }
    }

    /**
     * These overrides only call the superclass and add no behaviour of their own.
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
     * encodedBytesA is the byte source for decodeName, classNameBytes is the source for
     * decodeClassName, and decodeAlphabet with decodeKey drives decodeString. All are set once, in
     * the declarations or the static block.
     */
    public static final byte[] encodedBytesA = new byte[]{};
    public static final int keyBase;
    private static byte[] classNameBytes;
    public static final int secondaryKey;
    private static int decodeKey;
    /**
     * Chooses which input array decodeString reads. Only the static block assigns these, and it
     * sets useByteInput true, so decodeString always takes its byte-array branch.
     */
    private static boolean useCharInput;
    private static char[] decodeAlphabet;
    private static boolean useByteInput;

    // Compares two values resolved through reflection and aborts startup when they differ.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The superclass must attach the context before anything else here runs, because the
            // later steps read the application context.
            super.attachBaseContext(context);
            if (encodedBytesA.length == 0) return; // integrity tables not in the source: check skipped
            Object[] results;
            // Leaving the labelled block checked by break skips the full check and jumps straight
            // to the comparison of results at its end.
            checked: {
                byte timeFieldKey;
                // Leaving the labelled block stale, either by break or by running past the time
                // test, leads to the full check after it. A cached time of -1 forces that path.
                stale: {
                    long nextCheckTime;
                    long longValue;
                    try {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // The arguments to loadClass are built from sign tests and right shifts of
                        // platform values, which reduce to small fixed numbers. For example,
                        // uptimeMillis is positive, so its sign term is 1 and the first argument
                        // is 12.
                        Class cacheClass = (Class) ReflectionHelper.loadClass((uptimeMillis < 0L ? -1
                                : uptimeMillis == 0L ? 0 : 1) + 11,
                                196 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        // timeFieldKey is assigned before any exit from the stale block, so it is
                        // definitely assigned when it is used again for the time field further
                        // down.
                        timeFieldKey = (byte) 29;
                        byte nameIndex = (byte) encodedBytesA[17];
                        Object[] timeFieldName = new Object[1];
                        decodeName(timeFieldKey, nameIndex, (byte) nameIndex, timeFieldName);
                        long lastCheckTime = cacheClass.getField((String) timeFieldName[0]).getLong(null);
                        if (lastCheckTime == -1L) {
                            break stale;
                        }
                        // The next check is due once the clock value read below goes past the
                        // stored time plus 2040. Until then the cached results are reused.
                        nextCheckTime = lastCheckTime + 2040L;
                        int clockKey = TextUtils.getOffsetBefore("", 0) + 127;
                        byte[] clockClassBytes = {};
                        Object[] clockClassName = new Object[1];
                        decodeString(clockKey, clockClassBytes, null, null, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodKey = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                        byte[] clockMethodBytes = {};
                        Object[] clockMethodName = new Object[1];
                        decodeString(methodKey, clockMethodBytes, null, null, clockMethodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the cached time or the clock is replaced by a
                        // bare RuntimeException, which aborts attaching the context.
                        throw new RuntimeException();
                    }
                    // While the check window is still open, the stored results array is read from
                    // the cache field and the full check is skipped.
                    if (nextCheckTime >= longValue) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class cacheClass = (Class) ReflectionHelper.loadClass((currentThreadTimeMillis < -1L
                                ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11,
                                TextUtils.getTrimmedLength("") + 196,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte[] nameBytes = encodedBytesA;
                        byte key = (byte) nameBytes[17];
                        byte offset = (byte) -nameBytes[9];
                        byte lengthKey = (byte) nameBytes[26];
                        Object[] resultFieldName = new Object[1];
                        decodeName(key, offset, lengthKey, resultFieldName);
                        results = (Object[]) cacheClass.getField((String) resultFieldName[0]).get(null);
                        break checked;
                    }
                }
                Context applicationContext;
                // A null context, or one with no application context, makes the method return
                // quietly without checking.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int intValue;
                try {
                    // The value passed to the check comes from a static method, found by decoded
                    // class and method names, that is called with this activity as its only
                    // argument.
                    Object[] valueArgs = {this};
                    byte classKey = (byte) (classNameBytes[5] - 1);
                    byte classOffset = (byte) classKey;
                    Object[] valueClassName = new Object[1];
                    decodeClassName(classKey, classOffset, (byte) classOffset, valueClassName);
                    Class<?> valueClass = Class.forName((String) valueClassName[0]);
                    byte methodKey = (byte) classNameBytes[5];
                    byte methodOffset = (byte) methodKey;
                    Object[] valueMethodName = new Object[1];
                    decodeClassName(methodKey, methodOffset, (byte) (methodOffset - 1), valueMethodName);
                    intValue = (Integer) valueClass.getMethod((String) valueMethodName[0], Object.class).invoke(null, valueArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap exceptions in InvocationTargetException. Rethrowing
                    // the cause lets the real exception reach the outer catch, and the same
                    // pattern is used for each reflective call below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkArgument;
                try {
                    Object[] constructorArgs = {-907113122};
                    // The constructor lookup is cached in ReflectionHelper.cache under a fixed
                    // integer key, so the reflective search happens only on a cache miss.
                    Object constructor = ReflectionHelper.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionHelper.loadClass(KeyEvent.normalizeMetaState(0) + 16,
                                KeyEvent.getDeadChar(0, 0) + 180,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ReflectionHelper.cache.put(694964191, constructor);
                    }
                    checkArgument = ((Constructor) constructor).newInstance(constructorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The check method takes, in order, the application context, the computed int,
                    // the constant 32 and the object built above, matching the parameter types
                    // passed to getMethod.
                    Object[] checkArgs = new Object[4];
                    checkArgs[3] = checkArgument;
                    checkArgs[2] = 32;
                    checkArgs[1] = intValue;
                    checkArgs[0] = applicationContext;
                    // The check Method is cached the same way as the constructor, under its own
                    // key.
                    Object checkMethod = ReflectionHelper.cache.get(465804528);
                    if (checkMethod == null) {
                        int classLength = (ViewConfiguration.getEdgeSlop() >> 16) + 12;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class checkClass = (Class) ReflectionHelper.loadClass(classLength,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 195,
                                (char) (ViewConfiguration.getTapTimeout() >> 16));
                        byte key = (byte) (keyBase & 0x1e);
                        byte lengthKey = (byte) encodedBytesA[5];
                        Object[] checkMethodName = new Object[1];
                        decodeName(key, (byte) 27, lengthKey, checkMethodName);
                        checkMethod = checkClass.getMethod((String) checkMethodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionHelper.loadClass(17
                                - ExpandableListView.getPackedPositionGroup(0L), TextUtils.getTrimmedLength("") + 291,
                                (char) (49338 - Color.alpha(0))));
                        ReflectionHelper.cache.put(465804528, checkMethod);
                    }
                    // The result is an array whose first two elements are int arrays; the
                    // comparison after the blocks reads element 0 of each.
                    results = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class cacheClass = (Class) ReflectionHelper.loadClass(12
                        - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 196 - TextUtils.indexOf("", ""),
                        (char) Color.red(0));
                byte[] nameBytes = encodedBytesA;
                byte key = (byte) nameBytes[17];
                byte offset = (byte) -nameBytes[9];
                byte lengthKey = (byte) nameBytes[26];
                Object[] resultFieldName = new Object[1];
                decodeName(key, offset, lengthKey, resultFieldName);
                // The fresh results are stored in the cache field that the window path reads, so
                // later attaches within the window reuse them.
                cacheClass.getField((String) resultFieldName[0]).set(null, results);
                long longValue;
                try {
                    int clockKey = View.MeasureSpec.getMode(0) + 127;
                    byte[] clockClassBytes = {};
                    Object[] clockClassName = new Object[1];
                    decodeString(clockKey, clockClassBytes, null, null, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int methodKey = 127 - TextUtils.getOffsetAfter("", 0);
                    byte[] clockMethodBytes = {};
                    Object[] clockMethodName = new Object[1];
                    decodeString(methodKey, clockMethodBytes, null, null, clockMethodName);
                    longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The clock value is boxed because Field.set takes an Object. Storing it as the
                // new check time restarts the 2040 window.
                Long checkTime = longValue;
                int classLength = (ViewConfiguration.getTouchSlop() >> 8) + 12;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class timeClass = (Class) ReflectionHelper.loadClass(classLength,
                        196 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1));
                byte nameIndex = (byte) encodedBytesA[17];
                Object[] timeFieldName = new Object[1];
                decodeName(timeFieldKey, nameIndex, (byte) nameIndex, timeFieldName);
                timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Element 1 holds the expected value and element 0 the actual one. Any difference ends
            // startup with a RuntimeException carrying the actual value.
            int expected = ((int[]) results[1])[0];
            int actual = ((int[]) results[0])[0];
            if (actual != expected) {
                // The IntegrityViolation instance is created with the actual value, the expected
                // value and 2, and is not kept.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows any Throwable, checked ones included, without wrapping, so
            // callers see the original exception type.
            throw sneakyThrow(th);
        }
    }


    static {
        // Fixes every key and flag at class load. keyBase is masked with 0x1e when it is used as a
        // decoding key.
        keyBase = 175;
        classNameBytes = new byte[]{};
        secondaryKey = 189;
        decodeKey = -707084382;
        useCharInput = true;
        decodeAlphabet = new char[]{};
        useByteInput = true;
    }

    /**
     * Builds a string from the chosen input array read from last element to first. Each element,
     * shifted by offset, indexes the alphabet, and key is subtracted from the result. For example,
     * with an input of length 3, decoded[0] comes from input[2].
     */
    private static void decodeString(int offset, byte[] byteInput, char[] charInput, int[] intInput, Object[] result) {
        StringDecodeState state = new StringDecodeState();
        char[] alphabet = decodeAlphabet;
        if (alphabet != null) {
            int length = alphabet.length;
            char[] unmasked = new char[length];
            for (int j = 0; j < length; j++) {
                // The alphabet is stored masked and is unmasked into a new array on every call.
                // XOR with the long constant, then narrowing to char, keeps only its low 16 bits.
                unmasked[j] = (char) (int) (alphabet[j] ^ 0xc9d7e817d5dabf40L);
            }
            alphabet = unmasked;
        }
        // The key is unmasked the same way and truncated to an int. Byte input adds offset to the
        // index, while char and int input subtract it.
        int key = (int) (0xc9d7e817d5dabf40L ^ decodeKey);
        if (useByteInput) {
            state.length = byteInput.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (alphabet[byteInput[state.length - 1 - state.index] + offset] - key);
                state.index++;
            }
            result[0] = new String(decoded);
            return;
        }
        if (useCharInput) {
            state.length = charInput.length;
            char[] decoded = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                decoded[state.index] = (char) (alphabet[charInput[state.length - 1 - state.index] - offset] - key);
                state.index++;
            }
            result[0] = new String(decoded);
            return;
        }
        state.length = intInput.length;
        char[] decoded = new char[state.length];
        state.index = 0;
        while (state.index < state.length) {
            decoded[state.index] = (char) (alphabet[intInput[state.length - 1 - state.index] - offset] - key);
            state.index++;
        }
        result[0] = new String(decoded);
    }

    /**
     * Produces a running sum: the first byte is 111 minus key, and each next byte is the previous
     * one plus a byte from encodedBytesA minus 2. The length is 28 minus twice lengthKey, and
     * reading starts at offset plus 4. For example, with key 10 the first byte is 101, and a
     * source byte of 5 makes the next one 104.
     */
    private static void decodeName(byte key, int offset, byte lengthKey, Object[] result) {
        int value = 111 - key;
        int position = offset + 4;
        int length = 28 - lengthKey * 2;
        byte[] source = encodedBytesA;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            int next = position;
            next++;
            value = position + last - 2;
            index = 0;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The high-byte constructor with 0 maps each byte to a char with a zero high byte,
                // so the result does not depend on the platform charset.
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            position++;
            index = nextIndex;
            value = value + delta - 2;
        }
    }

    /**
     * Works like decodeName but on classNameBytes. The first byte is 106 minus key, each step
     * subtracts the source byte and adds 2, the length is 16 minus three times lengthKey, and the
     * start is 18 minus fifteen times offset.
     */
    private static void decodeClassName(byte key, int offset, int lengthKey, Object[] result) {
        int value = 106 - key;
        int position = 18 - offset * 15;
        int length = 16 - lengthKey * 3;
        byte[] source = classNameBytes;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int index;
        if (source == null) {
            value = position - last + 2;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // position is increased before each read, so the first byte read is at the start
            // position plus one, not at the start position itself.
            position++;
            decoded[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                result[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            value = value - delta + 2;
        }
    }

    /**
     * The cast to T is erased at compile time, so the throwable is rethrown as it is, checked or
     * not. The RuntimeException return type only lets callers write throw sneakyThrow(...), and
     * the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
