/*
 * Shows one loan's installments in a filterable list and lets the user open an installment's
 * details, copy an amount, start a payment and create or remove a due-date reminder for the loan.
 * initLayout reads the LoanDetail from the intent and finds any stored LoanReminder whose name
 * matches the loan number; initViews then builds the filtered list, the adapter and the click
 * listeners. filterInstallments refills filteredInstallments, which the adapter and the radio
 * listener read. toggleReminder turns the installments' due dates into a list of reminder entries
 * and shows either a create dialog or a delete dialog. attachBaseContext runs a reflective
 * start-up check that compares two ints and stops start-up when they differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

import mob.banking.android.R;

import mobile.banking.entity.LoanReminder;
import mobile.banking.entity.LoanReminderTypeToken;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.session.InstallmentInfo;
import mobile.banking.session.LoanDetail;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.util.AppUtil;

import o.LoanItemClickListener;
import integrity.CipherState;
import settings.FingerprintSettings;
import common.FingerprintAuthenticator;
import o.ClipboardCopyTask;
import loan.LoanInfo;
import support.TransactionType;
import o.NoOpLogger;
import o.ReminderDialogClickListener;
import o.CancelClickListener;
import support.ClassResolver;
import o.MessageBox;
import o.AppPreferences;
import support.IntegrityFailure;
import common.DatabaseManager;
import o.InstallmentAdapter;
import mobile.banking.entity.Entity;
import o.ResultCallback;
import o.InstallmentReminderDetail;
import date.DateUtil;
import common.StorageException;

/**
 * Acts as the adapter's LoanItemClickListener, so the adapter's row callback arrives in
 * onClick(Object).
 */
public class InstallmentListActivity extends GeneralActivity implements LoanItemClickListener {

    protected ListView listView;
    protected View reminderLayout;
    protected ImageView reminderButton;
    protected String toDate = "";
    protected String fromDate = "";
    protected LoanDetail loanDetail;
    protected LoanReminder reminder;
    protected SegmentedRadioGroup filterGroup;
    public String reminderKey;
    /**
     * Static, so whatever was put here before this screen opened is what openPayInstallment
     * forwards as the "loan" extra.
     */
    public static LoanInfo transferRecord;
    /**
     * Rebuilt from scratch by each filterInstallments call; the adapter is first built on the list
     * from initViews.
     */
    private ArrayList<InstallmentInfo> filteredInstallments;
    private InstallmentAdapter adapter;
    private View payButton;
    private SharedPreferences preferences;
    private CheckBox reminderCheckBox;

    /**
     * Needs a "loan_detail" parcelable extra, because loanNumber is read from it at once. If no
     * stored reminder matches the loan number, reminder becomes a new, unsaved LoanReminder that
     * carries only that name. Saving it happens only in toggleReminder's positive dialog button.
     */
    @Override
    protected final void initLayout() {
        setContentView(R.layout.activity_installment_list);
        loanDetail = this.getIntent().getParcelableExtra("loan_detail");
        reminderKey = loanDetail.loanNumber; // the loan's reminder is kept under its number (the question and the alarm's notice name it)
        Entity foundReminder = null;
        if (reminderKey != null) {
            // DatabaseManager.instance is created on first use here and again in toggleReminder,
            // so whichever runs first creates the shared instance.
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            // Loads every stored LoanReminder and keeps the first one whose name equals
            // reminderKey.
            Entity[] entities = DatabaseManager.instance.entityManager.load(LoanReminder.class, -1, null);
            ArrayList<Entity> reminderList = new ArrayList<>(Arrays.asList(entities));
            for (int i = 0; i < reminderList.size(); i++) {
                LoanReminder r = (LoanReminder) reminderList.get(i);
                if (r.name.equals(reminderKey)) {
                    foundReminder = r;
                    break;
                }
            }
        }

        reminder = (LoanReminder) foundReminder;
        if (reminder == null) {
            reminder = new LoanReminder();
            reminder.name = reminderKey;
        }
        listView = findViewById(R.id.mainListView);

        reminderButton = findViewById(R.id.rightImageView);
        reminderButton.setVisibility(View.VISIBLE);
        reminderButton.setImageDrawable(ContextCompat.getDrawable(GeneralActivity.currentActivity, R.drawable.calendar_add));

        reminderLayout = findViewById(R.id.loan_reminder_layout);
        reminderCheckBox = findViewById(R.id.loan_reminder_CheckBox);
        payButton = findViewById(R.id.payInstallmentButton);
        filterGroup = findViewById(R.id.radioGroupInstallment);
    }

    /**
     * Must run after filterInstallments, because the adapter starts from filteredInstallments; the
     * activity is passed both as context and as the row click listener.
     */
    protected void setupAdapter() {
        adapter = new InstallmentAdapter(filteredInstallments, this, this);
        listView.setAdapter(adapter);
    }

    protected void setupRadioGroup() {
        filterGroup.setVisibility(View.VISIBLE);
        // Maps the checked button to a filter mode: the "UnPayed" id gives 2, "Payed" gives 1 and
        // "All" gives 0. An unknown id leaves filteredInstallments unchanged, but the adapter is
        // still refilled from it.
        filterGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButtonUnPayedInstallment) {
                filterInstallments(2);
            } else if (checkedId == R.id.radioButtonPayedInstallment) {
                filterInstallments(1);
            } else if (checkedId == R.id.radioButtonAllInstallment) {
                filterInstallments(0);
            }
            // filterInstallments assigns a new list, so the adapter's own list is cleared and
            // refilled from it, then the adapter is told to redraw.
            adapter.installments.clear();
            adapter.installments.addAll(filteredInstallments);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * The radio listener is attached before the first filter and the adapter exist, but it only
     * reads them when the user changes the selection. super.initViews runs last, after every
     * listener is wired.
     */
    @Override
    protected final void initViews() {
        setupRadioGroup();
        filterInstallments(0);
        setupAdapter();
        listView.setOnItemClickListener((parent, view, position, id) -> {
            onInstallmentClick(position);
        });
        reminderLayout.setOnClickListener(this);
        reminderButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        preferences = getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE);
        super.initViews();
    }

    // filterType: 0 = all, 1 = status "0", 2 = any other status
    protected void filterInstallments(int filterType) {
        // With no installments the loop body never runs and the result is an empty list in every
        // mode.
        filteredInstallments = new ArrayList<>();
        for (int i = 0; i < loanDetail.installments.size(); i++) {
            // Every installment starts included for modes 1 and 2; the two checks below drop the
            // ones that don't match. Any mode other than 0, 1 or 2 includes none.
            boolean include = filterType == 1 || filterType == 2;

            // Mode 0 copies the whole list on the first pass and returns, so the checks below are
            // never reached.
            if (filterType == 0) {
                filteredInstallments.addAll(loanDetail.installments);
                return;
            }

            // Example: statuses "0", "1", "0" give two entries in mode 1 and one entry in mode 2.
            if (filterType == 1 && !loanDetail.installments.get(i).status.equals("0"))
                include = false;

            if (filterType == 2 && loanDetail.installments.get(i).status.equals("0"))
                include = false;

            if (include) {
                filteredInstallments.add(loanDetail.installments.get(i));
            }
        }
    }

    @Override
    protected final String getActivityTitle() {
        return "";
    }

    @Override
    protected final boolean isActionEnabled() {
        return false;
    }

    /**
     * The base handler runs first; this override then routes the reminder icon and the reminder
     * row to toggleReminder, and the pay button to payment.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == reminderButton) {
            reminderButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.image_click));
            toggleReminder();
        } else if (v == reminderLayout) {
            toggleReminder();
        } else if (v == payButton) {
            // onSuccess is the only path to openPayInstallment; onFailure does nothing, so a
            // failed fingerprint leaves the user on this screen.
            IFingerPrintServiceCallback callback = new IFingerPrintServiceCallback() {
                @Override
                public void onFailure(String errorMessage) {
                }

                @Override
                public void onSuccess(String data) {
                    openPayInstallment();
                }
            };
            // The callback is also published through the static
            // IFingerPrintServiceCallback.instance before authentication begins.
            IFingerPrintServiceCallback.instance = callback;
            // Fingerprint settings are looked up for the current or secondary profile. When
            // fingerprint is off for PayInstalment, onSuccess(null) is called directly and payment
            // opens without a prompt.
            if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.PayInstalment)) {
                FingerprintAuthenticator.authenticate(this, TransactionType.PayInstalment, callback);
            } else {
                callback.onSuccess(null);
            }
        }
    }

    /**
     * Forwards the same loanDetail this screen received, plus the static transferRecord, and
     * starts the activity through GeneralActivity.currentActivity instead of this.
     */
    protected void openPayInstallment() {
        Intent intent = new Intent(this, PayInstallmentActivity2.class);
        intent.putExtra("loan_detail", loanDetail);
        intent.putExtra("loan", transferRecord);
        GeneralActivity.currentActivity.startActivity(intent);
    }

    public final void initService() {
    }

    /**
     * Works out the reminder date range, then decides between create and delete. Any exception
     * thrown in it, such as a due date that won't parse as a long or an empty installment list, is
     * caught at the end and only logged.
     */
    private void toggleReminder() {
        try {
            // Due dates lose their slashes and are compared as longs against this day number.
            // startIndex becomes the first installment due today or later, or stays -1 when all
            // are past.
            long currentTime = m5.DateUtil.getTodayNumber();
            int startIndex = -1;
            for (int i = 0; i < loanDetail.installments.size(); i++) {
                String time = loanDetail.installments.get(i).dueDate.replace("/", "");
                long d = Long.valueOf(time);
                if (currentTime <= d) {
                    startIndex = i;
                    break;
                }
            }

            // endDate is built by joining DateUtil's year, month and day after update().
            DateUtil.update();
            String endTime = new StringBuilder()
                    .append(DateUtil.year)
                    .append(DateUtil.month)
                    .append(DateUtil.day)
                    .toString();
            long endDate = Long.valueOf(endTime);

            // a new reminder is offered unless one is already stored for this loan
            boolean createReminder = true;
            // createReminder turns false only if at least one installment is due on or after
            // endDate and a stored reminder named reminderKey exists. If no installment reaches
            // endDate, the create dialog appears even when a reminder is already stored.
            for (int i = 0; i < loanDetail.installments.size(); i++) {
                String time = loanDetail.installments.get(i).dueDate.replace("/", "");
                long d = Long.valueOf(time);
                if (endDate <= d) {
                    boolean isExists = false;
                    if (DatabaseManager.instance == null) {
                        DatabaseManager.instance = new DatabaseManager();
                    }
                    Entity[] entities = DatabaseManager.instance.entityManager.load(LoanReminder.class, -1, null);
                    ArrayList<Entity> reminderList = new ArrayList<>(Arrays.asList(entities));

                    for (int j = 0; j < reminderList.size(); j++) {
                        LoanReminder r = (LoanReminder) reminderList.get(j);
                        if (r != null && r.name.equals(reminderKey)) {
                            isExists = true;
                        }
                    }
                    if (isExists) {
                        createReminder = false;
                        break;
                    }
                }
            }

            fromDate = "";
            // toDate is always the last installment's due date. fromDate is set below to the first
            // due date from startIndex on, and stays "" when startIndex is -1.
            toDate = loanDetail.installments.get(loanDetail.installments.size() - 1).dueDate;
            ArrayList<InstallmentReminderDetail> reminderInfoList = new ArrayList<>();
            // The i >= 0 test skips the loop when startIndex is -1, which leaves reminderInfoList
            // empty.
            for (int i = startIndex; i >= 0 && i < loanDetail.installments.size(); i++) {
                if (fromDate.equals(""))
                    fromDate = loanDetail.installments.get(i).dueDate;
                InstallmentReminderDetail rd = new InstallmentReminderDetail(loanDetail.installments.get(i).number, loanDetail.installments.get(i).dueDate);
                // Each entry gets its own notification id from AppPreferences, handed out even if
                // the user later cancels the dialog.
                rd.id = AppPreferences.nextNotificationId(this);
                reminderInfoList.add(rd);
            }

            // With no future installments the dialog still appears, but reminder.data keeps its
            // previous value.
            if (createReminder) {
                if (reminderInfoList.size() > 0) {
                    LoanReminder tempReminder = reminder;
                    Type type = new LoanReminderTypeToken(tempReminder).getType();
                    String json = new Gson().toJson(reminderInfoList, type);
                    // Commas in the JSON are replaced with '&' before it is stored in
                    // reminder.data; tempReminder is the same object as reminder.
                    json = json.replace(',', '&');
                    tempReminder.data = json;
                }
                MessageBox.Builder dialog = new MessageBox.Builder((GeneralActivity) GeneralActivity.currentActivity);
                // The question names the loan through reminder.name, which is the loan number.
                dialog.params.message = String.format("آیا می\u200cخواهید برای اقساط تسهیلات %s یادآور ایجاد نمایید؟", reminder.name);
                dialog.params.negativeText = dialog.params.context.getText(R.string.cmd_Cancel);
                dialog.params.negativeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                };
                dialog.params.positiveText = dialog.params.context.getText(R.string.cmd_Ok);
                // Only this button persists anything: it saves the reminder, schedules its alarms,
                // reports the fromDate–toDate range and hides the reminder controls. A
                // StorageException is logged, and then no message appears and no alarms are
                // scheduled.
                dialog.params.positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            if (DatabaseManager.instance == null) {
                                DatabaseManager.instance = new DatabaseManager();
                            }
                            DatabaseManager.instance.entityManager.save(reminder);
                            o.ReminderAlarmScheduler.scheduleAlarms(InstallmentListActivity.this, reminder);
                            String title = "یادآور اقساط تسهیلات از تاریخ " + fromDate + " " + "تا تاریخ " + toDate + " " + "ایجاد شد";
                            showMessage("", title, true, false, false, false, "", null);
                            hideReminderControls();

                        } catch (StorageException ex) {
                            String message = ex.getMessage();
                            NoOpLogger.logError();
                        }
                    }
                };
                dialog.show();
            } else {
                // The delete path hands the current reminder to ReminderDialogClickListener; the
                // cancel listener receives the same successCallback.
                LoanReminder tempReminder = reminder;
                ResultCallback successCallback = new ResultCallback() {
                    @Override
                    public void onFailure(Object obj) {
                    }

                    @Override
                    public void onSuccess(Object data) {

                        // After a reported success the field is reset to a new, unsaved reminder
                        // with the same name. A later create then starts from empty data.
                        reminder = new LoanReminder();
                        reminder.name = reminderKey;
                        hideReminderControls();
                        String title = "یادآور اقساط تسهیلات از تاریخ " + fromDate + " " + "تا تاریخ " + toDate + " " + "";
                        showMessage("", title, true, false, false, false, "", null);
                    }
                };
                try {
                    MessageBox.Builder dialog = new MessageBox.Builder((GeneralActivity) GeneralActivity.currentActivity);
                    dialog.params.message = String.format("آیا تنظیم یادآوری اقساط برای تسهیلات %s حذف شود؟", tempReminder.name);
                    CancelClickListener cancelListener = new CancelClickListener(successCallback);
                    dialog.params.negativeText = dialog.params.context.getText(R.string.cmd_Cancel);
                    dialog.params.negativeListener = cancelListener;
                    ReminderDialogClickListener deleteListener = new ReminderDialogClickListener(tempReminder, successCallback);
                    dialog.params.positiveText = dialog.params.context.getText(R.string.cmd_Ok);
                    dialog.params.positiveListener = deleteListener;
                    dialog.show();
                } catch (Exception e) {
                    String etMessage = e.getMessage();
                    NoOpLogger.logError();
                }
            }
            // Runs as soon as either dialog is shown, before the user answers, so the reminder
            // icon and row are hidden whatever is chosen.
            hideReminderControls();

        } catch (Exception e) {
            String message = e.getMessage();
            NoOpLogger.logError();
        }
    }


    /**
     * Hides the reminder controls on every resume, including the first one after initViews made
     * the icon visible.
     */
    @Override
    public void onResume() {
        super.onResume();

        hideReminderControls();
    }

    protected void hideReminderControls() {
        reminderLayout.setVisibility(View.GONE);
        reminderButton.setVisibility(View.GONE);
    }

    // Integrity check: values are resolved reflectively and compared; a mismatch aborts start-up
    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is attached before anything else, so the check below never blocks the
        // attach itself.
        try {
            super.attachBaseContext(newBase);
            if (encodedData.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            // The labeled blocks select the path. "break refresh" skips to a full recompute;
            // "break check" jumps to the final comparison using a cached result.
            check:
            {
                refresh:
                {
                    long lastCheckTime;
                    long now;
                    // Reads a stored timestamp from a static field of a class found by
                    // ClassResolver. A value of -1 means nothing is cached yet.
                    try {
                        float length = PointF.length(0.0F, 0.0F);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ClassResolver.resolve((length > 0.0F ? 1
                                        : length == 0.0F ? 0 : -1) + 12,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 196,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        byte b = (byte) encodedData[17];
                        Object[] fieldName = new Object[1];
                        decodeByteString(b, b, b, fieldName);
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break refresh;
                        }
                        // The cached result is reused while the stored time plus 2042 is not
                        // earlier than the current value of a clock method, which is called
                        // through reflection.
                        lastCheckTime = storedTime + 2042L;
                        int classNameLength = 22 - TextUtils.indexOf("", "");
                        Object[] className = new Object[1];
                        decodeIntArrayString(classNameLength, new int[]{}, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodNameLength = 15 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] methodName = new Object[1];
                        decodeIntArrayString(methodNameLength, new int[]{}, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a bare RuntimeException that carries
                        // no cause.
                        throw new RuntimeException();
                    }
                    if (lastCheckTime >= now) {
                        int classKey = TextUtils.indexOf("", '0') + 13;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holderClass = (Class) ClassResolver.resolve(classKey,
                                197 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) ExpandableListView.getPackedPositionType(0L));
                        byte b = (byte) encodedData[26];
                        byte b1 = (byte) -encodedData[9];
                        Object[] fieldName = new Object[1];
                        decodeByteString((byte) 29, b, b1, fieldName);
                        // Reuses the result array cached in a static field, instead of computing
                        // it again.
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break check;
                    }
                }
                // A null newBase, or a null application context, ends the check without comparing
                // anything.
                Context applicationContext;
                if (newBase != null) {
                    applicationContext = newBase.getApplicationContext();
                } else {
                    applicationContext = newBase;
                }
                if (applicationContext == null) {
                    return;
                }
                // Calls a static method found by reflection, with this activity as the argument,
                // to get an int that is passed to the main check call below.
                int signatureValue;
                try {
                    Object[] args = {this};
                    byte b = (byte) (hourlyDebitColors[5] - 1);
                    Object[] className = new Object[1];
                    decodeShortString(b, b, b, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte b2 = (byte) hourlyDebitColors[5];
                    Object[] methodName = new Object[1];
                    decodeShortString(b2, b2, (byte) (b2 - 1), methodName);
                    signatureValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object constructed;
                try {
                    Object[] args = {1624660022};
                    // The constructor and the method below are cached in ClassResolver.cache under
                    // fixed int keys, so the class lookup happens only on the first call.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        int classKey = 16 - (android.os.Process.myTid() >> 22);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        constructor = ((Class) ClassResolver.resolve(classKey,
                                181 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (AndroidCharacter.getMirror('0') - 48))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    constructed = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The check method takes the application context, the int from above, 32 and the
                // constructed object, and returns an Object[].
                try {
                    Object[] args = new Object[4];
                    args[3] = constructed;
                    args[2] = 32;
                    args[1] = signatureValue;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class targetClass = (Class) ClassResolver.resolve(11
                                        - android.os.Process.getGidForName(""), 195 - ImageFormat.getBitsPerPixel(0),
                                (char) (TextUtils.lastIndexOf("", '0') + 1));
                        byte b = (byte) encodedData[30];
                        byte b1 = (byte) encodedData[5];
                        Object[] methodName = new Object[1];
                        decodeByteString(b, b1, (byte) (b1 | 0x11), methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(16
                                                - ExpandableListView.getPackedPositionChild(0L), View.MeasureSpec.getSize(0) + 291,
                                        (char) (49338 - View.resolveSize(0, 0))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class resultHolderClass = (Class) ClassResolver.resolve(12 - KeyEvent.normalizeMetaState(0),
                        196 - Color.red(0), (char) Color.blue(0));
                byte b = (byte) encodedData[26];
                byte b1 = (byte) -encodedData[9];
                Object[] resultFieldName = new Object[1];
                decodeByteString((byte) 29, b, b1, resultFieldName);
                // Stores the fresh result in the static field that the cached path reads, whose
                // name is decoded with the same arguments.
                resultHolderClass.getField((String) resultFieldName[0]).set(null, checkResult);
                long currentTime;
                try {
                    int classNameLength = 22 - Color.green(0);
                    Object[] className = new Object[1];
                    decodeIntArrayString(classNameLength, new int[]{}, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodNameLength = TextUtils.indexOf("", "") + 15;
                    Object[] methodName = new Object[1];
                    decodeIntArrayString(methodNameLength, new int[]{}, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long checkTime = currentTime;
                int classKey = KeyEvent.normalizeMetaState(0) + 12;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class timeHolderClass = (Class) ClassResolver.resolve(classKey,
                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 196,
                        (char) (AndroidCharacter.getMirror('0') - 48));
                byte b2 = (byte) encodedData[17];
                Object[] timeFieldName = new Object[1];
                decodeByteString(b2, b2, b2, timeFieldName);
                // Stores the compute time in the same field that the start of this method reads,
                // which starts the reuse window checked above.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, checkTime);
            }
            // Slot 1 holds the expected value and slot 0 the actual one, each as the first element
            // of an int[].
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            // On a mismatch an IntegrityFailure is built, then start-up is stopped with a
            // RuntimeException whose message is the actual value.
            if (actual != expected) {
                new IntegrityFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Sends every Throwable on unchanged, checked ones included, because the method may
            // not declare them.
            throw rethrow(thrown);
        }
    }

    protected void onInstallmentClick(int selectedPosition) {
        openInstallmentDetail(selectedPosition);
    }

    /**
     * The position indexes the adapter's current, filtered list, not loanDetail.installments. The
     * chosen item reaches the detail screen through a static field, not through the intent.
     */
    protected void openInstallmentDetail(int installmentInfoPosition) {
        InstallmentDetailActivity.installmentInfo = (InstallmentInfo) adapter.getItem(installmentInfoPosition);
        Intent intent = new Intent(this, InstallmentDetailActivity.class);
        startActivity(intent);
    }

    /**
     * The adapter passes the row's amount as a String, so any other data type would fail the cast.
     */
    @Override
    public final void onClick(Object data) {
        final String rowAmount = (String) data;
        try {
            // Copying runs on the UI thread of the current activity; the message text says the
            // installment's total amount was copied.
            GeneralActivity.currentActivity.runOnUiThread(new ClipboardCopyTask(rowAmount, "مبلغ کل قسط کپی شد"));
        } catch (Exception e) {
            String message = e.getMessage();
            NoOpLogger.logWarning();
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

    public static final int keyByte = 91;
    /**
     * Byte source for decodeByteString, and the gate at the start of attachBaseContext.
     */
    public static final byte[] encodedData = new byte[]{};
    public static final int seedValue = 144;
    /**
     * Byte source for decodeShortString; attachBaseContext reads its element 5 to form that
     * method's arguments.
     */
    private static byte[] hourlyDebitColors = new byte[]{};
    private static int[] keyTable = new int[]{};
    private static final String TAG = "InstallmentListActivity";
    public static boolean enabled = true;

    // Decodes a string from pairs of ints with a 16-round Feistel cipher keyed by keyTable
    private static void decodeIntArrayString(int length, int[] encryptedData, Object[] output) {
        // The XOR uses a long constant, but the cast to int keeps only its low 32 bits. keys takes
        // its size from the processed table, so keyTable needs at least 18 entries for keys[16]
        // and keys[17].
        CipherState info = new CipherState();
        char[] hex = new char[4];
        char[] decodedCharArray = new char[encryptedData.length * 2];
        int[] processedKeyTable = keyTable;

        if (processedKeyTable != null) {
            int processedKeyTableLength = processedKeyTable.length;
            int[] processedKeyTableTemp = new int[processedKeyTableLength];
            for (int i = 0; i < processedKeyTableLength; i++) {
                processedKeyTableTemp[i] = (int) (processedKeyTable[i] ^ 0x29bdbeec9374ea12L);
            }
            processedKeyTable = processedKeyTableTemp;
        }
        int[] keys = new int[processedKeyTable.length];
        int[] keyTable = InstallmentListActivity.keyTable;
        if (keyTable != null) {
            int keyTableLength = keyTable.length;
            int[] keyTableTemp = new int[keyTableLength];
            for (int i = 0; i < keyTableLength; i++) {
                keyTableTemp[i] = (int) (keyTable[i] ^ 0x29bdbeec9374ea12L);
            }
            keyTable = keyTableTemp;

        }
        System.arraycopy(keyTable, 0, keys, 0, keys.length);
        // encryptedData is read in pairs, so it must have an even length. Each pair becomes four
        // 16-bit chars in the output.
        for (info.index = 0; info.index < encryptedData.length; info.index += 2) {
            hex[0] = (char) (encryptedData[info.index] >> 16);
            hex[1] = (char) (encryptedData[info.index]);
            hex[2] = (char) (encryptedData[info.index + 1] >> 16);
            hex[3] = (char) (encryptedData[info.index + 1]);
            // Each int is split into high and low 16-bit chars and rebuilt into one 32-bit half.
            info.left = (hex[0] << 16) + hex[1];
            info.right = (hex[2] << 16) + hex[3];

            CipherState.expandKey(keys);

            for (int i = 0; i < 16; i++) {
                info.left = info.left ^ keys[i];
                info.right = CipherState.roundFunction(info.left) ^ info.right;
                int tempTwoByBanking = info.left;
                info.left = info.right;
                info.right = tempTwoByBanking;
            }
            // Undoes the last round's swap before the two final key XORs.
            int tempForBankingOnePayInstalment = info.left;
            info.left = info.right;
            info.right = tempForBankingOnePayInstalment;

            // After keys[16] and keys[17] are applied, the two halves are written back out as four
            // chars.
            info.right = info.right ^ keys[16];
            info.left = info.left ^ keys[17];

            int unsignedInt = info.left;
            int anotherUnsignedInt = info.right;

            hex[0] = (char) (unsignedInt >>> 16);
            hex[1] = (char) (unsignedInt);
            hex[2] = (char) (anotherUnsignedInt >>> 16);
            hex[3] = (char) (anotherUnsignedInt);

            CipherState.expandKey(keys);

            decodedCharArray[info.index * 2] = hex[0];
            decodedCharArray[info.index * 2 + 1] = hex[1];
            decodedCharArray[info.index * 2 + 2] = hex[2];
            decodedCharArray[info.index * 2 + 3] = hex[3];
        }
        // Only the first length chars become the string, so length can't exceed twice
        // encryptedData's length.
        output[0] = new String(decodedCharArray, 0, length);
    }

    // Builds a string whose bytes are a running sum over encodedData
    private static void decodeByteString(int initialKey, short keyModification, int offset, Object[] output) {
        // Example of the size rule: keyModification 5 gives 28 - 10 = 18 bytes, and the first byte
        // is initialKey + 82.
        int value = initialKey + 82;
        int index = offset + 4;
        byte[] data = encodedData;
        int length = 28 - keyModification * 2;
        byte[] stringBytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            value = index++ + value - 2;
            position = -1;
        }
        // Each later byte is the previous value plus data[index] minus 2. The loop reads length -
        // 1 bytes starting at offset + 4.
        while (true) {
            position++;
            stringBytes[position] = (byte) value;
            if (position == last) {
                // This String constructor sets each char's high byte to 0, so chars fall in 0–255.
                output[0] = new String(stringBytes, 0);
                return;
            }
            byte currentByte = data[index];
            index++;
            value = value + currentByte - 2;
        }
    }

    // Builds a string whose bytes are a running difference over hourlyDebitColors
    private static void decodeShortString(short initialKey, int startKey, int lengthKey, Object[] decodedBytes) {
        // Example of the size rule: lengthKey 2 gives 2 * 3 + 16 = 22 bytes, starting at index 19
        // - startKey * 15.
        int value = 106 - initialKey;
        byte[] data = hourlyDebitColors;
        int index = 19 - startKey * 15;
        int length = lengthKey * 3 + 16;
        byte[] stringBytes = new byte[length];
        int position = -1;
        int last = length - 1;
        if (data == null) {
            int nextIndex = index;
            nextIndex++;
            value = value + -index + 2;
            index = nextIndex;
            position = -1;
        }
        while (true) {
            position++;
            stringBytes[position] = (byte) value;
            if (position == last) {
                decodedBytes[0] = new String(stringBytes, 0);
                return;
            }
            byte currentByte = data[index];
            index++;
            // Mirrors decodeByteString, but subtracts each source byte and then adds 2.
            value = value + -currentByte + 2;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is erased at runtime, so any Throwable passes through.
        // Callers write "throw rethrow(t)" to satisfy the compiler.
        throw (T) thrown;
    }

}
