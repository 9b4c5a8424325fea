/*
 * Lets the user enter a bill to pay, either as a bill id plus a payment id or as a mobile number,
 * chosen through a segmented radio group whose listener swaps the input layouts. Ids arrive as
 * intent extras, by paste through the ClipCommandListener callbacks, or from a barcode scan
 * started by CameraScanClickListener or ZxingScanClickListener; onActivityResult fills the fields
 * and then calls onClick as if the action button were pressed. attachBaseContext runs a reflective
 * integrity check whose class, method and field names are built by the three static decoders from
 * the static byte tables.
 */
package mobile.banking.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.request.CheckBillCompanyRequest;
import mobile.banking.request.MCIBillRequest;
import mobile.banking.view.MonitoringAutoCompleteEditText;
import mobile.banking.view.MonitoringEditText;
import mobile.banking.view.SegmentedRadioGroup;

import common.SessionData;
import support.BarcodeEntity;
import o.BillRadioListener;
import o.BillHelper;
import common.ChecksumMismatch;
import common.ClassResolver;
import common.ClipCommandListener;
import common.DecodeState;
import common.LogSettings;
import support.MessageToast;
import o.NoOpLogger;
import o.PopupMenuItem;
import o.PopupMenuHelper;

/**
 * Serves as its own click listener for the action button, as the clip listener for the three
 * monitoring id fields, and as a TextWatcher whose onTextChanged resets fromScan.
 */
public class AddBillActivity extends GeneralActivity implements ClipCommandListener, TextWatcher {

    /**
     * Table that decodeChain reads whenever chainBytes is null.
     */
    private static short[] shortData;
    public static final int stringKey;
    /**
     * Source table for decodeLiteral; the integrity check reads its entries 5, 7, 9, 17, 26 and 30
     * to build the decoder arguments.
     */
    public static final byte[] stringDataBytes;
    /**
     * Source table for decodeSimple; its entry 5 seeds both the class name and the method name
     * decoded in the integrity check.
     */
    private static byte[] secondaryBytes;
    public static final int decodeOffset;
    /**
     * indexBase, lengthSeed and charSeed are only read inside decodeChain, each XORed with the
     * same long mask, giving the table start index, the base length and the base first character.
     */
    private static int indexBase;
    /**
     * Table for decodeChain; when it is non-null, it is read backwards from a computed position,
     * one entry per character after the first.
     */
    private static byte[] chainBytes;
    private static int lengthSeed;
    private static int charSeed;
    static {
        stringDataBytes = new byte[] {};
        stringKey = 79;
        secondaryBytes = new byte[] {};
        decodeOffset = 81;
        indexBase = 1291613043;
        chainBytes = new byte[] {};
        lengthSeed = -1589760739;
        charSeed = -447943556;
    }
    //region bill payment
    private SegmentedRadioGroup billSegment;
    /**
     * Bill id entry; in initViews it receives the adapter from BillHelper.fillBillAdapter, and it
     * takes the first half of every scan or paste split.
     */
    private MonitoringAutoCompleteEditText billIdValue;
    private MonitoringEditText paymentIdValue;
    /**
     * Second bill id field, prefilled from the same billId extra; onTextPaste fills it on its own,
     * with no payment id field.
     */
    private MonitoringAutoCompleteEditText elecBillIdValue;
    private EditText mobileValue;
    private LinearLayout billEntry;
    private LinearLayout billIdLayout;
    private LinearLayout elecBillIdLayout;
    private LinearLayout paymentIdLayout;
    private LinearLayout billEntryMobile;
    //endregion
    private boolean fromScan;
    private LinearLayout billSwitchLayout;
    private Button scanBarcodeButton;



    /**
     * Always true here, so in onClick the duplicate warning depends only on
     * BillPaymentActivity.containsBill.
     */
    protected boolean canSubmit() {
        return true;
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_mci_transaction);


        // actionButton is inherited from GeneralActivity; initViews makes it visible and sends its
        // clicks to onClick.
        actionButton = findViewById(R.id.okButton);
    }

    @Override
    protected String getActivityTitle() {
        return "پرداخت قبض";
    }

    @Override
    protected void initViews() {
        billSegment = findViewById(R.id.segment_bill_payment);

        billEntry = findViewById(R.id.billEntry);
        billSwitchLayout = findViewById(R.id.billSwitchLayout);

        // Shown only when the inflated layout contains it.
        if (billSwitchLayout != null)
            billSwitchLayout.setVisibility(View.VISIBLE);

        billEntryMobile = findViewById(R.id.billEntryMobile);

        billIdValue = findViewById(R.id.billIdValue);
        paymentIdValue = findViewById(R.id.paymentIdValue);
        scanBarcodeButton = findViewById(R.id.scanBarcode);
        // Captured so the anonymous listener below can pass the activity; inside that listener,
        // this would refer to the listener.
        AddBillActivity self = this;

        scanBarcodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Both menu items use the camera icon and an empty label. The first starts the
                // in-app ScanBarcodeActivity with request code 1 after a permission check, and the
                // second starts the ZXing scan intent with request code 0; onActivityResult tells
                // the two results apart by that code.
                ArrayList<PopupMenuItem> items = new ArrayList<>();
                PopupMenuItem cameraItem = new PopupMenuItem(R.drawable.feature_camera, "", new CameraScanClickListener(self));

                items.add(cameraItem);

                PopupMenuItem zxingItem = new PopupMenuItem(R.drawable.feature_camera, "", new ZxingScanClickListener(self));

                items.add(zxingItem);
                PopupMenuHelper.showPopupMenu(self, view, items);
            }
        });

        scanBarcodeButton.setVisibility(View.VISIBLE);

        //region bill payment

        billIdValue = findViewById(R.id.billIdValue);
        paymentIdValue = findViewById(R.id.paymentIdValue);
        elecBillIdValue = findViewById(R.id.elecBillIdValue);

        billIdLayout = findViewById(R.id.billIdLayout);
        elecBillIdLayout = findViewById(R.id.elecBillIdLayout);
        paymentIdLayout = findViewById(R.id.paymentIdLayout);

        // Pastes into any of the three id fields are reported to onTextPaste, which hands them to
        // BillHelper.fillNumbers.
        this.billIdValue.setOnClipCommandListener(this);
        paymentIdValue.setOnClipCommandListener(this);
        elecBillIdValue.setOnClipCommandListener(this);

        mobileValue = findViewById(R.id.mobileValue);

        // One billId extra prefills both the bill id field and the second bill id field; a missing
        // extra yields null.
        String billId = getIntent().getStringExtra("billId");

        if (billIdValue != null)
            billIdValue.setText(billId);

        if (elecBillIdValue != null)
            elecBillIdValue.setText(billId);

        // Saved bills are loaded before fillBillAdapter is given billIdValue; the two boolean
        // flags are passed as they stand.
        BillHelper.loadSavedBills();
        BillHelper.fillBillAdapter(this, billIdValue, true, false);

        String paymentId = getIntent().getStringExtra("PaymentId");
        if (paymentIdValue != null)
            paymentIdValue.setText(paymentId);

        // The listener is given every layout and field it toggles, together with an empty
        // callback. It is attached before check, so it sees the initial selection of the bill and
        // payment id mode.
        billSegment.setOnCheckedChangeListener(new BillRadioListener(billEntryMobile, this.billIdLayout, paymentIdLayout, elecBillIdLayout, new BillHelper.BillCallback() {
        }, this, billIdValue, elecBillIdValue));
        billSegment.check(R.id.radio_bill_by_other);
        // When both extras are non-empty, validation passes at once without user input. These
        // steps repeat the body of onValidationPassed but call GeneralActivity's version directly.
        // A logFlag of exactly "1" turns logging on; any other value, null included, turns it off.
        if (billId != null && billId.length() > 0 && paymentId != null && paymentId.length() > 0) {
            boolean logEnabled = "1".equals(SessionData.logFlag);
            if (logEnabled) {
                NoOpLogger.enable();
            } else {
                NoOpLogger.disable();
            }
            LogSettings.setEnabled(logEnabled);
            super.onValidationPassed();
        }


        //endregion
        super.initViews();
        // Clicks go to onClick below, which acts only on this button.
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setOnClickListener(this);
    }

    /**
     * afterTextChanged and beforeTextChanged do nothing; of the watcher callbacks, only
     * onTextChanged changes state.
     */
    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onClick(View view) {
        // Views other than actionButton are ignored.
        if (view == actionButton) {
            if (billSegment.getCheckedRadioButtonId() == R.id.radio_bill_by_other) {
                // The duplicate check uses the raw field text, while the request below gets both
                // ids after BillHelper.stripLeadingZeros.
                if (canSubmit() && BillPaymentActivity.containsBill(billIdValue.getText().toString(), paymentIdValue.getText().toString())) {
                    // The failure toast is shown on GeneralActivity.currentActivity rather than on
                    // this instance.
                    Context context = GeneralActivity.currentActivity;
                    MessageToast.show(context, 1, "قبض تکراری است", MessageToast.Type.Fail);
                } else {
                    CheckBillCompanyRequest request = new CheckBillCompanyRequest();
                    request.billId = BillHelper.stripLeadingZeros(billIdValue.getText().toString());
                    request.paymentId = BillHelper.stripLeadingZeros(paymentIdValue.getText().toString());
                    // fromScan is set to true only in onActivityResult, after a scan result filled
                    // the fields. A paste into the bill or payment field, or any onTextChanged
                    // call, resets it to false.
                    request.isFromScan = fromScan;
                    // The request is given the clicked view and started from its own onClick.
                    request.onClick(view);
                }
            } else {
                // In any other selected mode, the mobile number text is sent as entered.
                MCIBillRequest mciRequest = new MCIBillRequest(mobileValue.getText().toString());
                mciRequest.send();
            }
        }
    }

    /**
     * Declared final, so subclasses cannot drop the logging switch. logFlag is read at call time,
     * and then GeneralActivity's validation runs.
     */
    @Override
    public final void onValidationPassed() {
        boolean logEnabled = "1".equals(SessionData.logFlag);
        if (logEnabled) {
            NoOpLogger.enable();
        } else {
            NoOpLogger.disable();
        }
        LogSettings.setEnabled(logEnabled);
        super.onValidationPassed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled or failed scans return here without touching the fields.
        if (resultCode == RESULT_OK) {
            try {
                // Request code 1 comes from ScanBarcodeActivity, which returns a BarcodeEntity
                // holding both numbers.
                if (requestCode == 1) {
                    BarcodeEntity scanResult = (BarcodeEntity) intent.getSerializableExtra("SCAN_RESULT");
                    billIdValue.setText(scanResult.firstNumber);
                    paymentIdValue.setText(scanResult.secondNumber);
                    fromScan = true;
                } else {
                    // Other codes, such as 0 from the ZXing intent, return one string: the first
                    // 13 characters become the bill id and the rest the payment id. A 20-character
                    // result therefore gives a 13-character bill id and a 7-character payment id.
                    // A result of 13 characters or fewer leaves the fields and fromScan unchanged.
                    String result = intent.getStringExtra("SCAN_RESULT");
                    if (result != null) {
                        if (result.length() > 13) {
                            billIdValue.setText(result.substring(0, 13));
                            paymentIdValue.setText(result.substring(13));
                            fromScan = true;
                        }
                    }
                }

                // Even when nothing was filled, the bill mode is selected and the action button's
                // logic runs, so a scan goes straight to the duplicate check or the company
                // request.
                billSegment.check(R.id.radio_bill_by_other);

                onClick(actionButton);
            } catch (Exception e) {
                // A null intent, a null scan result or a result of another type ends up here and
                // is only logged.
                NoOpLogger.logError();
            }
        }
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
    public void onBackKey(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = false;
        // granted becomes true if any requested permission was granted; grantResults is indexed in
        // step with permissions.
        for (int index = 0; index < permissions.length; index++) {
            if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                granted = true;
            }
        }
        if (granted) {
            // 1302 is the code CameraScanClickListener uses to request the camera; on a grant, the
            // in-app scanner opens with request code 1, just as a direct click would open it.
            if (requestCode == 1302) {
                try {
                    startActivityForResult(new Intent(this, ScanBarcodeActivity.class), 1);
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
            }
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            // Reached on denial when the platform reports that no rationale should be shown for
            // the camera, for instance after the user chose not to be asked again.
            MessageToast.show(this, 1, "برای اسکن قبض، لطفا مجوز لازم را در قسمت تنظیمات برنامه اعمال نمایید.", MessageToast.Type.Success);
        }
    }

    @Override
    public void onTextPaste(View view) {
        // A paste into either the bill field or the payment field clears fromScan and lets
        // BillHelper.fillNumbers fill both fields; for the second bill id field, null is passed as
        // the second field.
        if (billIdValue.isFocused() || paymentIdValue.isFocused()) {
            fromScan = false;
            BillHelper.fillNumbers(billIdValue, paymentIdValue, this);
        } else if (elecBillIdValue.isFocused()) {
            BillHelper.fillNumbers(elecBillIdValue, null, this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any call clears fromScan. onActivityResult sets fromScan only after its setText calls,
        // so a scan result still ends with true.
        fromScan = false;
    }

    @Override
    public void onTextCut(View view) {

    }

    @Override
    public void onTextCopy(View view) {

    }

    /**
     * These three overrides only delegate to the superclass.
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
    public void attachBaseContext(Context base) {
        // Integrity check: reuses the stored check values while they are still fresh,
        // otherwise computes and stores them again; fails when the two values differ.
        try {
            // The base context is attached first, so any early return below still leaves a working
            // context, and the later steps can use it.
            super.attachBaseContext(base);
            if (stringDataBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // computeValues ends with checkValues set, either from the stored field or by a fresh
            // computation. readStored is left early when the stored time is -1 or when the stored
            // values are no longer fresh.
            computeValues: {
                readStored: {
                    long expiryTime;
                    long currentTime;
                    try {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // ClassResolver.resolve gets three arguments built from platform calls and
                        // constants, and returns the class whose static fields hold the stored
                        // time and values.
                        Class holderClass = (Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 12,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 195,
                                (char) (-1 - TextUtils.lastIndexOf("", '0')));
                        byte sizeByte = (byte) stringDataBytes[17];
                        byte startByte = (byte) -stringDataBytes[9];
                        byte seedByte = (byte) stringDataBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeLiteral(sizeByte, startByte, seedByte, fieldName);
                        // A stored value of -1 goes straight to computing the values.
                        long storedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break readStored;
                        }
                        // Stored values count as fresh while the stored time plus 1866 is at least
                        // the current reading. For example, a stored 1000 stays fresh until the
                        // reading passes 2866. The reading comes from reflectively calling a
                        // static no-argument method whose class and method names decodeChain
                        // builds.
                        expiryTime = storedTime + 1866L;
                        int charOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 1148371206;
                        int indexOffset = 306028951 - ExpandableListView.getPackedPositionChild(0L);
                        int lengthOffset = 16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        short addend = (short) (android.os.Process.myTid() >> 22);
                        byte xorKey = (byte) (android.os.Process.getGidForName("") - 73);
                        Object[] className = new Object[1];
                        decodeChain(charOffset, indexOffset, lengthOffset, addend, xorKey, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodCharOffset = MotionEvent.axisFromString("") - 1148371201;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int methodIndexOffset = 306028973 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int methodLengthOffset = 9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        short methodAddend = (short) (TextUtils.lastIndexOf("", '0') + 1);
                        byte methodXorKey = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 70);
                        Object[] methodName = new Object[1];
                        decodeChain(methodCharOffset, methodIndexOffset, methodLengthOffset, methodAddend, methodXorKey, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any lookup failure, such as a missing field or method, becomes a
                        // RuntimeException with no message.
                        throw new RuntimeException();
                    }
                    if (expiryTime >= currentTime) {
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                196 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) (-1 - TextUtils.indexOf("", '0')));
                        byte[] data = stringDataBytes;
                        byte sizeByte = (byte) data[26];
                        byte startByte = (byte) data[17];
                        Object[] fieldName = new Object[1];
                        decodeLiteral(sizeByte, startByte, (byte) (startByte | 0x1d), fieldName);
                        // The cached values are read from a second static field of the holder
                        // class, and the computation is skipped.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break computeValues;
                    }
                }
                Context applicationContext;
                // Without an application context, the check is abandoned and the method returns
                // quietly.
                if (base != null) {
                    applicationContext = base.getApplicationContext();
                } else {
                    applicationContext = base;
                }
                if (applicationContext == null) {
                    return;
                }
                int callerValue;
                try {
                    // A static method, whose class and method names come from decodeSimple, is
                    // called with this activity and returns the int passed on to the checker.
                    Object[] callArgs = {this};
                    byte seed = (byte) secondaryBytes[5];
                    byte seedMinusOne = (byte) (seed - 1);
                    Object[] className = new Object[1];
                    decodeSimple(seed, seedMinusOne, (byte) seedMinusOne, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (secondaryBytes[5] - 1);
                    byte methodStart = (byte) secondaryBytes[5];
                    Object[] methodName = new Object[1];
                    decodeSimple(methodSeed, (byte) methodSeed, methodStart, methodName);
                    callerValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, callArgs);
                } catch (Throwable th) {
                    // Reflection wraps failures, for example in InvocationTargetException, so the
                    // cause is rethrown when there is one; each reflective block below follows the
                    // same pattern.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                Object keyObject;
                try {
                    Object[] constructorArgs = {573198653};
                    // Reflective lookups are cached in ClassResolver.cache under fixed keys, so
                    // only the first call resolves this constructor, and likewise the checker
                    // method below.
                    Object cached = ClassResolver.cache.get(694964191);
                    if (cached == null) {
                        cached = ((Class) ClassResolver.resolve(16 - Color.red(0),
                                179 - TextUtils.indexOf("", '0'), (char) ExpandableListView.getPackedPositionType(0L)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, cached);
                    }
                    keyObject = ((Constructor) cached).newInstance(constructorArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                try {
                    // The checker method takes the application context, the int from above, the
                    // constant 32 and the key object, and returns an array whose first two
                    // elements are compared at the end.
                    Object[] invokeArgs = new Object[4];
                    invokeArgs[3] = keyObject;
                    invokeArgs[2] = 32;
                    invokeArgs[1] = callerValue;
                    invokeArgs[0] = applicationContext;
                    Object cached = ClassResolver.cache.get(465804528);
                    if (cached == null) {
                        int first = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int second = TextUtils.indexOf("", '0', 0, 0) + 197;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class checkerClass = (Class) ClassResolver.resolve(first, second,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte sizeByte = (byte) stringDataBytes[5];
                        byte startByte = (byte) stringDataBytes[7];
                        byte seedByte = (byte) stringDataBytes[30];
                        Object[] methodName = new Object[1];
                        decodeLiteral(sizeByte, startByte, seedByte, methodName);
                        cached = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(View.resolveSize(0, 0) + 17,
                                TextUtils.indexOf("", "", 0, 0) + 291, (char) (KeyEvent.normalizeMetaState(0) + 49338)));
                        ClassResolver.cache.put(465804528, cached);
                    }
                    checkValues = (Object[]) ((Method) cached).invoke(null, invokeArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The fresh values go into the field whose name is decoded from the same table
                // positions as on the fresh path, so the next call within the limit can reuse
                // them.
                int holderFirst = 60 - AndroidCharacter.getMirror('0');
                float minVolume = AudioTrack.getMinVolume();
                Class valuesHolder = (Class) ClassResolver.resolve(holderFirst,
                        196 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                byte[] data = stringDataBytes;
                byte valuesSizeByte = (byte) data[26];
                byte valuesStartByte = (byte) data[17];
                Object[] valuesFieldName = new Object[1];
                decodeLiteral(valuesSizeByte, valuesStartByte, (byte) (valuesStartByte | 0x1d), valuesFieldName);
                valuesHolder.getField((String) valuesFieldName[0]).set(null, checkValues);
                long currentTime;
                try {
                    int charOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1148371206;
                    int indexOffset = Gravity.getAbsoluteGravity(0, 0) + 306028952;
                    float length = PointF.length(0.0F, 0.0F);
                    int lengthOffset = 16 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    short addend = (short) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    byte xorKey = (byte) (TextUtils.getOffsetBefore("", 0) - 74);
                    Object[] className = new Object[1];
                    decodeChain(charOffset, indexOffset, lengthOffset, addend, xorKey, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int methodCharOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1148371203;
                    int methodIndexOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 306028973;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int methodLengthOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 8;
                    short methodAddend = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                    byte methodXorKey = (byte) (71 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1));
                    Object[] methodName = new Object[1];
                    decodeChain(methodCharOffset, methodIndexOffset, methodLengthOffset, methodAddend, methodXorKey, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The current reading is stored under the field name decoded with the same
                // arguments as the read at the top, so the next call compares against this time.
                Long timeValue = currentTime;
                Class timeHolder = (Class) ClassResolver.resolve(12
                        - (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 196,
                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16));
                byte[] timeData = stringDataBytes;
                byte timeSizeByte = (byte) timeData[17];
                byte timeStartByte = (byte) -timeData[9];
                byte timeSeedByte = (byte) timeData[17];
                Object[] timeFieldName = new Object[1];
                decodeLiteral(timeSizeByte, timeStartByte, timeSeedByte, timeFieldName);
                timeHolder.getField((String) timeFieldName[0]).set(null, timeValue);
            }
            // Element 0 of the int array at checkValues[0] must equal element 0 of the array at
            // checkValues[1]. Otherwise a ChecksumMismatch is created with both values and 2, and
            // a RuntimeException carrying the actual value is thrown.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                new ChecksumMismatch(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, is rethrown unchanged through sneakyThrow,
            // because attachBaseContext declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from stringDataBytes into dest[0].
    private static void decodeLiteral(int size, short size2, int param, Object[] dest) {
        // Produces 28 - 2*size characters. The first is param + 82, and each next one is the
        // previous plus the next table byte minus 2, reading forward from index 38 - size2. For
        // size 12 and size2 10, that gives 4 characters using data[28], data[29] and data[30].
        int charCount = 28 - size * 2;
        byte[] data = stringDataBytes;
        int decodePos = 37 - size2;
        int value = param + 82;
        byte[] result = new byte[charCount];
        int resultPos;

        if (data == null) {
            resultPos = 0;
            value = value + charCount - 2;
        } else {
            resultPos = 0;
        }

        while (true) {
            decodePos++;
            result[resultPos] = (byte) value;
            if (++resultPos == charCount) {
                // With hibyte 0, this String constructor maps each byte b to the char (b & 0xff),
                // so the values wrap within 0 to 255.
                dest[0] = new String(result, 0);
                return;
            }

            value = value + data[decodePos] - 2;
        }
    }

    // Decodes a string from secondaryBytes into dest[0].
    private static void decodeSimple(short size, short param, byte size2, Object[] dest) {
        // Produces 16 - 2*param characters. The first is size + 105, and each next one is the
        // previous minus the next table byte plus 2, reading forward from index 19 - 15*size2. For
        // param 5 and size2 1, that gives 6 characters using secondaryBytes[4] through
        // secondaryBytes[8].
        int decodePos = 19 - size2 * 15;
        int length = 16 - param * 2;
        byte[] data = secondaryBytes;
        int value = size + 105;
        byte[] result = new byte[length];
        int lastPos = length - 1;
        int resultPos;

        if (data == null) {
            int distance = lastPos - decodePos;
            decodePos++;
            resultPos = 0;
            value = distance + 2;
        } else {
            resultPos = 0;
        }

        while (true) {
            result[resultPos] = (byte) value;
            if (resultPos == lastPos) {
                dest[0] = new String(result, 0);
                return;
            }

            resultPos++;
            byte current = data[decodePos];
            decodePos++;
            value = value - current + 2;
        }
    }

    // Decodes a string from chainBytes (or shortData) into dest[0], each char relative to the previous one.
    private static void decodeChain(int charOffset, int indexOffset, int lengthOffset, short addend, byte xorKey, Object[] dest) {
        DecodeState state = new DecodeState();
        StringBuilder sb = new StringBuilder();
        // Casting the long XOR to int keeps its low 32 bits, so each int seed here is XORed with
        // 0xa13e2d1b. Narrowing the same way, each byte entry is XORed with 0x1b and each short
        // entry with 0x2d1b.
        int length = (int) (lengthSeed ^ 0xdd5a343da13e2d1bL) + lengthOffset;
        int lengthFromTable;

        // A base length of exactly -1 switches to taking the length from the table entry at the
        // decoded indexBase plus indexOffset, added to the decoded lengthSeed; lengthFromTable
        // then moves the start position up by one.
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }

        if (lengthFromTable != 0) {
            byte[] charData = chainBytes;

            // The decoded copy only decides which table is used; each read below XORs chainBytes
            // itself.
            if (charData != null) {
                int dataLength = charData.length;
                byte[] decodedData = new byte[dataLength];
                for (int i = 0; i < dataLength; i++) {
                    decodedData[i] = (byte) (int) (charData[i] ^ 0xdd5a343da13e2d1bL);
                }
                charData = decodedData;
            }

            if (charData != null) {
                length = (byte) ((byte) (int) (chainBytes[(int) (indexBase ^ 0xdd5a343da13e2d1bL) + indexOffset]
                        ^ 0xdd5a343da13e2d1bL) + (int) (lengthSeed ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (shortData[(int) (indexBase
                        ^ 0xdd5a343da13e2d1bL) + indexOffset] ^ 0xdd5a343da13e2d1bL)
                        + (int) (lengthSeed ^ 0xdd5a343da13e2d1bL));
            }
        }

        // A length of zero or less gives the empty string. Otherwise the first character is the
        // decoded charSeed plus charOffset, and the rest are read backwards from indexOffset +
        // length - 2 + the decoded indexBase, plus one when the length came from the table. For
        // length 3 starting at position p, characters two and three use entries p and p-1.
        if (length > 0) {
            state.position = indexOffset + length - 2 + (int) (indexBase ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            state.current = (char) ((int) (charSeed ^ 0xdd5a343da13e2d1bL) + charOffset);
            sb.append(state.current);
            state.previous = state.current;
            byte[] charData = chainBytes;
            if (charData != null) {
                int dataLength = charData.length;
                byte[] decodedData = new byte[dataLength];
                for (int i = 0; i < dataLength; i++) {
                    decodedData[i] = (byte) (int) (charData[i] ^ 0xdd5a343da13e2d1bL);
                }
                charData = decodedData;
            }
            int useBytes = charData != null ? 1 : 0;
            state.count = 1;

            while (state.count < length) {
                if (useBytes != 0) {
                    byte encByte = (byte) (int) (chainBytes[state.position--] ^ 0xdd5a343da13e2d1bL);
                    // Each character is the previous one plus ((entry + addend) ^ xorKey), with
                    // the sum narrowed to the table's width before the XOR.
                    state.current = (char) (state.previous + ((byte) (encByte + addend) ^ xorKey));
                } else {
                    short encShort = (short) (int) (shortData[state.position--]
                            ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (encShort + addend) ^ xorKey));
                }

                sb.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }

        dest[0] = sb.toString();
    }

    /**
     * Erasure turns the cast into a no-op, so any Throwable, checked or not, is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
