package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import mob.banking.android.R;

import entity.TransactionRecord;
import exception.ServiceException;
import message.TransactionRequest;
import mobile.banking.dialog.MessageBoxController;
import o.DateHelper;
import o.MessageBox;
import service.TransactionService;
import mobile.banking.session.ChequeBookInfo;
import mobile.banking.view.MoneyEditText;
import mobile.banking.view.SegmentedRadioGroup;

import common.BankItem;
import common.BankUtils;
import common.ChequeFormState;
import common.ChequeType;
import common.DecodeState;
import common.ErrorLogger;
import common.IntegrityCheck;
import common.ReflectionCache;
import o.UiUtils;

public class ChequeReminderEditMBSActivity
        extends TransactionWithSubTypeActivity {

    //TextViews
    protected TextView nameTextView;

    //Buttons
    protected Button issueDateButton;
    protected Button bankNameButton;
    protected Button addItemButton;

    protected MoneyEditText amountEditText;

    //LinearLayouts
    protected LinearLayout addLinearLayout;
    protected LinearLayout itemsLinearLayout;
    protected LinearLayout extraLayoutBottom;

    protected RelativeLayout extraLayoutTop;

    protected SegmentedRadioGroup segment;

    private MessageBox.Builder bankDialog;

    //Imageviews
    protected ImageView bankImageView;

    //EditText
    protected EditText codeEditText,
            nameEditText,
            descEditText;

    private ChequeBookInfo chequeBookInfo;

    @Override
    public void initHook() {
        super.initHook();

        setContentView(R.layout.activity_cheque_reminder_add_mbs);

        if (getIntent().hasExtra("alert_bundle")) {
            Bundle bundle = getIntent().getBundleExtra("alert_bundle");

            if (bundle != null) {
                if (bundle.containsKey("cheque_reminder")) {
                    chequeBookInfo = (ChequeBookInfo) bundle.getParcelable("cheque_reminder");
                }
            }
        }

        actionButton = (Button) findViewById(R.id.chequeSaveButton);
        segment = (SegmentedRadioGroup) findViewById(R.id.chequeSegment);
        nameTextView = (TextView) findViewById(R.id.chequeNameTextView);
        bankNameButton = (Button) findViewById(R.id.chequeBankNameButton);
        bankImageView = (ImageView) findViewById(R.id.chequeBankNameImageView);
        amountEditText = (MoneyEditText) findViewById(R.id.transfer_amount_value);
        codeEditText = (EditText) findViewById(R.id.chequeCodeEditText);
        nameEditText = (EditText) findViewById(R.id.chequeNameEditText);
        issueDateButton = (Button) findViewById(R.id.chequeIssueDateButton);
        issueDateButton.setText(DateHelper.getDate(1));
        descEditText = (EditText) findViewById(R.id.chequeDescEditText);

        addLinearLayout = (LinearLayout) findViewById(R.id.chequeReminderAddLinearLayout);

        addItemButton = (Button) findViewById(R.id.chequeReminderAddItemButton);

        itemsLinearLayout = (LinearLayout) findViewById(R.id.chequeReminderItemsLinearLayout);

        extraLayoutTop = (RelativeLayout) findViewById(R.id.chequeExtraLayoutTop);
        extraLayoutBottom = (LinearLayout) findViewById(R.id.chequeExtraLayoutBottom);

        hideExtraLayouts();

        extraLayoutTop.setOnClickListener(this);
        addItemButton.setOnClickListener(this);
        issueDateButton.setOnClickListener(this);
        bankNameButton.setOnClickListener(this);

        segment.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.chequePayRadioButton) {
                nameTextView.setText("");
            } else {
                nameTextView.setText("");
            }
        });

        segment.check(R.id.chequePayRadioButton);
    }

    @Override
    protected String getActivityTitle() {
        return "ویرایش یادآور چک";
    }

    @Override
    public TransactionRequest createRequest() {
        return new ChequeFormState();
    }

    /** The bank's answer goes to the app's o.ChequeReminderConfirmer (the reminder list asked again). */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        return new o.ChequeReminderConfirmer(transaction.getRecId(), answer, null);
    }

    @Override
    public void prepareTransaction() throws ServiceException {
        super.prepareTransaction();
    }

    protected void hideExtraLayouts() {
        extraLayoutTop.setVisibility(View.GONE);
        addLinearLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        try {
            super.onClick(v);

            if (extraLayoutTop == v) {
                if (extraLayoutBottom.getVisibility() == View.GONE) {
                    extraLayoutBottom.setVisibility(View.VISIBLE);
                } else {
                    extraLayoutBottom.setVisibility(View.GONE);
                }
            } else if (v == issueDateButton) {

                Intent intent = new Intent(this, DatePickerActivity.class);

                intent.putExtra("date", issueDateButton.getText().toString());

                intent.putExtra("title", "تاریخ چک");

                intent.putExtra("support_year_to_1483", true);

                startActivityForResult(intent, 1002);

            } else if (v == bankNameButton) {
                bankDialog.show();
            }

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            bankDialog = new MessageBox.Builder(GeneralActivity.currentActivity);
            MessageBoxController.Builder titleParams = bankDialog.params;
            titleParams.title = titleParams.context.getText(R.string.cheque_Select_Bank);
            bankDialog.params.itemLayoutId = R.layout.view_simple_row;

            final BankItem[] data = BankUtils.getBanks(this);

            bankDialog.params.items = data;
            bankDialog.params.itemClickListener = (dialog, which) -> {
                BankItem tag = BankUtils.getBanks(ChequeReminderEditMBSActivity.this)[which];
                bankNameButton.setTag(tag);
                bankNameButton.setText(tag.name);
                bankImageView.setImageResource(tag.iconRes);
            };

            MessageBoxController.Builder cancelParams = bankDialog.params;
            cancelParams.negativeText = cancelParams.context.getText(R.string.cmd_Cancel);

            bankDialog.params.negativeListener = null;

            bankDialog.params.cancelable = true;

            if (chequeBookInfo != null) {
                if ((chequeBookInfo.bankCode != null) && (UiUtils.isNumeric(chequeBookInfo.bankCode))) {
                    BankItem bankItem = BankUtils.getBank(ChequeReminderEditMBSActivity.this, Integer.valueOf(chequeBookInfo.bankCode));
                    bankNameButton.setTag(bankItem);
                    if (bankItem != null) {
                        bankNameButton.setText(bankItem.name);
                        bankImageView.setImageResource(bankItem.iconRes);
                    } else {
                        bankNameButton.setText("");
                        bankImageView.setImageResource(R.drawable.other_bank);
                    }
                }

                amountEditText.setText(String.valueOf(chequeBookInfo.amount));
                codeEditText.setText(String.valueOf(chequeBookInfo.number));
                nameEditText.setText(String.valueOf(chequeBookInfo.name));
                descEditText.setText(String.valueOf(chequeBookInfo.description));
                issueDateButton.setText(String.valueOf(chequeBookInfo.date));
                if (chequeBookInfo.type == ChequeType.Pardakhti) {
                    segment.check(R.id.chequePayRadioButton);
                } else {
                    segment.check(R.id.chequeReceiveRadioButton);
                }
            }

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    @Override
    public final void finishActivity() {
        Intent intent = new Intent();

        Bundle bundle = new Bundle();

        bundle.putParcelable("cheque_reminder", chequeBookInfo);

        intent.putExtra("alert_bundle", bundle);

        setResult(RESULT_OK, intent);

        super.finishActivity();
    }

    @Override
    public boolean hasExtraOption() {
        return false;
    }

    @Override
    protected String validateInput() {
        if (bankNameButton.getTag() != null) {
            if (amountEditText.length() > 0) {
                if (codeEditText.length() > 0) {
                    if (UiUtils.containsInvalidChars(codeEditText.getText().toString()) |
                            UiUtils.containsInvalidChars(nameEditText.getText().toString()) |
                            UiUtils.containsInvalidChars(descEditText.getText().toString())) {
                        return "مجاز به استفاده از کاراکترهای $#&@ نمی\u200cباشید";

                    } else {
                        return super.validateInput();
                    }

                } else {
                    return "شماره چک نامعتبر است";
                }
            } else {
                return "مبلغ چک نامعتبر است";
            }

        } else {
            return "بانک صادر کننده چک را مشخص نمایید";
        }
    }

    @Override
    public final TransactionService createService() {
        return super.createService();
    }

    @Override
    public final void fillRequest() {
        fillFormState();

        super.fillRequest();

        String bankCode = ((BankItem) bankNameButton.getTag()).bankCode.toString().substring(1);

        if (chequeBookInfo == null) {
            chequeBookInfo = new ChequeBookInfo();
        }

        chequeBookInfo.bankCode = bankCode;

        chequeBookInfo.number = codeEditText.getText().toString();

        chequeBookInfo.amount = amountEditText.getText().toString().replace(",", "");

        chequeBookInfo.date = issueDateButton.getText().toString();

        chequeBookInfo.name = nameEditText.getText().toString();

        chequeBookInfo.description = descEditText.getText().toString();

        if (segment.getCheckedRadioButtonId() == R.id.chequePayRadioButton) {
            chequeBookInfo.type = ChequeType.Pardakhti;
        } else {
            chequeBookInfo.type = ChequeType.Daryafti;
        }
    }

    protected void fillFormState() {
        ((ChequeFormState) request).id = chequeBookInfo.id;
        String bankCode = ((BankItem) bankNameButton.getTag()).bankCode.toString().substring(1);

        ((ChequeFormState) request).bankCode = bankCode;

        if (segment.getCheckedRadioButtonId() == R.id.chequePayRadioButton) {
            ((ChequeFormState) request).type = ChequeType.Pardakhti;
        } else {
            ((ChequeFormState) request).type = ChequeType.Daryafti;
        }

        ((ChequeFormState) request).code = codeEditText.getText().toString();

        ((ChequeFormState) request).amount = amountEditText.getText().toString().replace(",", "");

        ((ChequeFormState) request).date = issueDateButton.getText().toString();

        ((ChequeFormState) request).name = nameEditText.getText().toString();

        ((ChequeFormState) request).description = descEditText.getText().toString();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == 1002) {
                if (data != null && data.hasExtra("date")) {
                    String date = data.getStringExtra("date");
                    issueDateButton.setText(date);
                }
            }
        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }

    private static int keyMask = -707084322;
    private static boolean useStringKeys = true;
    private static boolean useByteArray = true;
    private static char[] charKeys = new char[] { };

    // Builds a string by reading the key table in reverse order of the given indices
    private static void decodeChars(int seedA, char[] seedB, byte[] seedC, int[] seedD, Object[] result) {
        DecodeState localState = new DecodeState();
        char[] tempKeys = charKeys;
        if (tempKeys != null) {
            char[] mappedKeys = new char[tempKeys.length];
            for (int i = 0; i < tempKeys.length; i++) {
                mappedKeys[i] = ((char)(int)(tempKeys[i] ^ 0xc9d7e817d5dabf40L));
            }
            tempKeys = mappedKeys;
        }
        int key = (int)(0xc9d7e817d5dabf40L ^ keyMask);
        if (useByteArray) {
            localState.length = seedC.length;
            char[] buffer = new char[localState.length];
            for (localState.index = 0; localState.index < localState.length; localState.index += 1) {
                buffer[localState.index] = ((char)(tempKeys[(seedC[(localState.length - 1 - localState.index)] + seedA)] - key));
            }
            result[0] = new String(buffer);
            return;
        }
        if (useStringKeys) {
            localState.length = seedB.length;
            char[] buffer = new char[localState.length];
            for (localState.index = 0; localState.index < localState.length; localState.index += 1) {
                buffer[localState.index] = ((char)(tempKeys[(seedB[(localState.length - 1 - localState.index)] - seedA)] - key));
            }
            result[0] = new String(buffer);
            return;
        }
        localState.length = seedD.length;
        char[] buffer = new char[localState.length];
        for (localState.index = 0; localState.index < localState.length; localState.index += 1) {
            buffer[localState.index] = ((char)(tempKeys[(seedD[(localState.length - 1 - localState.index)] - seedA)] - key));
        }
        result[0] = new String(buffer);
    }
    public static final byte[] encodedBytes = new byte[] { };
    private static byte[] encodedBytesAlt = new byte[] { };
    public static final int seedValue = 208;
    public static final int seedCount = 44;

    // Each byte is the previous one minus the next delta from the table, minus two
    private static void decodeFromBytes(int seedA, byte seedB, int seedC, Object[] result) {
        int baseValue = seedC + 82;
        int length = seedB * 2 + 8;
        byte[] data = encodedBytes;
        int current = seedA + 4;
        byte[] buffer = new byte[length];
        int finalIndex = length - 1;
        decode: {
            int delta;
            int position;
            int offset;
            if (data == null) {
                delta = baseValue;
                position = 0;
                offset = current;
            } else {
                int first = 0;
                buffer[first] = (byte) baseValue;
                position = first + 1;
                if (first == finalIndex) {
                    break decode;
                }
                delta = data[current];
                offset = current;
                current = baseValue;
            }
            for (;;) {
                offset++;
                int slot = position;
                current = current + -delta - 2;
                buffer[slot] = (byte) current;
                position = slot + 1;
                if (slot == finalIndex) {
                    break;
                }
                delta = data[offset];
            }
        }
        result[0] = new String(buffer, 0);
    }

    // Each byte is the previous one plus the next delta from the table, plus two
    private static void decodeFromSeed(int seedA, int seedB, short seedC, Object[] result) {
        int seedValue = 106 - seedA;
        int size = seedC * 2 + 16;
        byte[] seedData = encodedBytesAlt;
        int index = 19 - seedB * 15;
        byte[] buffer = new byte[size];
        int lastIndex = size - 1;
        int bufferIndex = 0;
        if (seedData == null) {
            index++;
            seedValue = seedValue + lastIndex + 2;
        }
        for (;;) {
            buffer[bufferIndex] = ((byte) seedValue);
            if (bufferIndex == lastIndex) {
                result[0] = new String(buffer, 0);
                return;
            }
            bufferIndex++;
            byte delta = seedData[index++];
            seedValue = seedValue + delta + 2;
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped

            // Integrity data is reused while its cached timestamp is fresh, otherwise reloaded and cached again
            Object[] integrityData;
            loaded: {
                stale: {
                    long cachedUntil;
                    long now;
                    try {
                        Class holderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 12, 196 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) KeyEvent.normalizeMetaState(0));
                        byte first = (byte) encodedBytes[17];
                        byte second = (byte) -encodedBytes[5];
                        byte third = (byte) encodedBytes[17];
                        Object[] timeFieldName = new Object[1];
                        decodeFromBytes(first, second, third, timeFieldName);
                        long storedTime = holderClass.getField((String) timeFieldName[0]).getLong(null);
                        if (storedTime == -1L) {
                            break stale;
                        }
                        cachedUntil = storedTime + 2045L;
                        int classSeed = TextUtils.indexOf("", '0', 0, 0) + 128;
                        byte[] classIndices = {};
                        Object[] className = new Object[1];
                        decodeChars(classSeed, null, classIndices, null, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int methodSeed = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        byte[] methodIndices = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodSeed, null, methodIndices, null, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (cachedUntil >= now) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                : elapsedCpuTime == 0L ? 0 : 1) + 11,
                                196 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) Color.argb(0, 0, 0, 0));
                        byte[] data = encodedBytes;
                        byte first = (byte) data[9];
                        byte second = (byte) data[27];
                        Object[] dataFieldName = new Object[1];
                        decodeFromBytes(first, second, (byte) (second | 0x1c), dataFieldName);
                        integrityData = (Object[]) holderClass.getField((String) dataFieldName[0]).get(null);
                        break loaded;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int callerHash;
                try {
                    Object[] hashArgs = {this};
                    byte first = (byte) (encodedBytesAlt[5] + 1);
                    byte second = (byte) first;
                    Object[] className = new Object[1];
                    decodeFromSeed(first, second, (byte) second, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    byte third = (byte) -encodedBytesAlt[5];
                    byte fourth = (byte) third;
                    Object[] methodName = new Object[1];
                    decodeFromSeed(third, fourth, (byte) (fourth - 1), methodName);
                    callerHash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, hashArgs)).intValue();
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                Object configObject;
                try {
                    Object[] constructorArgs = {-1649447446};
                    Object cachedConstructor = ReflectionCache.cache.get(694964191);
                    if (cachedConstructor == null) {
                        cachedConstructor = ((Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 16, 180 - ExpandableListView.getPackedPositionGroup(0L), (char) Color.alpha(0)))
                                .getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, cachedConstructor);
                    }
                    configObject = ((Constructor) cachedConstructor).newInstance(constructorArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                try {
                    Object[] loadArgs = new Object[4];
                    loadArgs[3] = configObject;
                    loadArgs[2] = 32;
                    loadArgs[1] = callerHash;
                    loadArgs[0] = applicationContext;
                    Object cachedMethod = ReflectionCache.cache.get(465804528);
                    if (cachedMethod == null) {
                        Class loaderClass = (Class) ReflectionCache.loadClass(12 - Color.red(0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 196,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte second = (byte) encodedBytes[17];
                        byte third = (byte) encodedBytes[41];
                        Object[] methodName = new Object[1];
                        decodeFromBytes((byte) 27, second, third, methodName);
                        cachedMethod = loaderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0)
                                + 17, (byte) KeyEvent.getModifierMetaStateMask() + 292,
                                (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 49338)));
                        ReflectionCache.cache.put(465804528, cachedMethod);
                    }
                    integrityData = (Object[]) ((Method) cachedMethod).invoke(null, loadArgs);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int holderSeed = 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                int holderOffset = TextUtils.indexOf("", "", 0, 0) + 196;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class holderClass = (Class) ReflectionCache.loadClass(holderSeed, holderOffset,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                byte[] data = encodedBytes;
                byte dataFirst = (byte) data[9];
                byte dataSecond = (byte) data[27];
                Object[] dataFieldName = new Object[1];
                decodeFromBytes(dataFirst, dataSecond, (byte) (dataSecond | 0x1c), dataFieldName);
                holderClass.getField((String) dataFieldName[0]).set(null, integrityData);
                long currentTime;
                try {
                    int nameSeed = 126 - TextUtils.indexOf("", '0');
                    byte[] nameIndices = {};
                    Object[] className = new Object[1];
                    decodeChars(nameSeed, null, nameIndices, null, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int timeMethodSeed = 127 - (ViewConfiguration.getEdgeSlop() >> 16);
                    byte[] timeMethodIndices = {};
                    Object[] methodName = new Object[1];
                    decodeChars(timeMethodSeed, null, timeMethodIndices, null, methodName);
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timestamp = currentTime;
                Class timeHolderClass = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                        >> 16) + 12, 196 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (char) TextUtils.getOffsetAfter("", 0));
                byte[] timeData = encodedBytes;
                byte timeFirst = (byte) timeData[17];
                byte timeSecond = (byte) -timeData[5];
                byte timeThird = (byte) timeData[17];
                Object[] timeFieldName = new Object[1];
                decodeFromBytes(timeFirst, timeSecond, timeThird, timeFieldName);
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timestamp);
            }

            int expectedValue = ((int[]) integrityData[1])[0];
            int actualValue = ((int[]) integrityData[0])[0];
            if (actualValue != expectedValue) {
                new IntegrityCheck(actualValue, expectedValue, 2);
                throw new RuntimeException(String.valueOf(actualValue));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
