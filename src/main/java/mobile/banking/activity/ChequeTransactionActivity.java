/*
 * Runs a cheque form with two modes on top of TransactionActivity: registering a cheque's amount,
 * or blocking a cheque with a reason. initForm reads two intent flags, and initViews uses them to
 * fix the mode through a hidden segment control that swaps the two layouts. The deposit comes back
 * from EntitySourceDepositSelectActivity through onActivityResult. The cheque number arrives as a
 * broadcast in onMessageReceived, which also caches issued-cheque lists per deposit.
 * getValidationError, createRequest and prepareTransaction read the same buttons and their tags,
 * and registration first passes a confirmation dialog in sendRequest. attachBaseContext runs a
 * reflective check that compares two stored integers and throws when they differ.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import mobile.banking.request.GetIssuedChequeListRequest;
import mobile.banking.session.ChequeInfo;
import mobile.banking.view.SegmentedRadioGroup;

import o.DepositType;
import mobile.banking.activity.DatePickerActivity;
import o.UiUtils;
import o.PhoneValidator;
import support.ListItem;
import o.NoOpLogger;
import integrity.CipherState;
import mb.BlockChequePayload;
import mb.RegisterChequePayload;
import support.ClassResolver;
import enums.ChequeStatusType;
import o.MessageBox;
import service.TransactionService;
import entity.TransactionRecord;
import message.TransactionRequest;
import support.TamperReport;
import message.ChequeListCallback;
import support.TextNormalizer;
import common.DatabaseManager;
import service.ServiceLocator;
import o.DateHelper;
import exception.ServiceException;

public class ChequeTransactionActivity extends TransactionActivity implements TextWatcher {

    /**
     * attachBaseContext returns at once while this table is empty, so its indexed reads further
     * down only run on a non-empty table.
     */
    public static final byte[] encodedBytes = {};
    /**
     * Assigned in the static block together with seedOffset and seedMask.
     */
    public static final int keyLength;
    /**
     * Byte table that decodeBytes walks and attachBaseContext indexes.
     */
    private static byte[] shiftBytes;
    /**
     * Added to the value seed in decodeBytes.
     */
    public static final int seedOffset;
    /**
     * XORed with a constant in decodeChars, both to prepare the buffer and to mix each character.
     */
    private static long seedMask;

    private EditText amountEditText;
    /**
     * True when the intent extra "cheque_register" is set; initViews then forces register mode,
     * after any block setting.
     */
    private boolean barLayout;
    /**
     * Protected so ChequeTransactionActivity$1 can set its text and tag; the tag holds the chosen
     * reason as a string, which createRequest parses as an Integer.
     */
    protected Button blockReasonButton;
    protected LinearLayout registerLayout, blockLayout;

    /**
     * Its text is the cheque number sent in both payloads; it changes only through a
     * "selected_cheque_number" broadcast or a reset to the placeholder.
     */
    private Button chequeNumberButton;
    /**
     * Deposit picker button; its tag holds the selected deposit number, which createRequest and
     * prepareTransaction read.
     */
    private Button hourlyChartData;

    private Button dateButton;

    /**
     * Built on the first reason-button click and reused by later clicks and by the pick listener,
     * which indexes it by list position.
     */
    protected ListItem[] blockReasons;
    private MessageBox.Builder pendingDialog;
    private MessageBox.Builder blockReasonDialog;

    private MessageBox confirmDialog;

    private boolean hourlyDebitSet;
    private SegmentedRadioGroup chequeSegment;
    private Deposit selectedDeposit;
    /**
     * Needed because the button's placeholder text is non-empty; only a cheque-number broadcast
     * sets it, and a change of deposit clears it.
     */
    private boolean chequeNumberSelected = false;
    /**
     * Deposit number to its issued cheques, filled by "send_cheque_list" broadcasts; a hit lets
     * the cheque-number click open the list without a new request.
     */
    private HashMap<String, ArrayList<ChequeInfo>> issuedChequeLists = new HashMap<>();

    @Override
    protected final void initForm() {
        setContentView(R.layout.activity_cheque);

        actionButton = findViewById(R.id.chequeTransactionOkButton);

        // Without extras both mode flags stay false and the form opens in register mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            hourlyDebitSet = getIntent().getExtras().getBoolean("cheque_block", false);
            barLayout = getIntent().getExtras().getBoolean("cheque_register", false);
        }
    }


    @Override
    public final void initViews() {
        hourlyChartData = findViewById(R.id.chequeSourceDepositButton);
        chequeSegment = findViewById(R.id.cheque_segment_cheque);
        registerLayout = findViewById(R.id.cheque_register_linearLayout);
        blockLayout = findViewById(R.id.cheque_block_linearLayout);
        // The amount field lives inside the register layout, and this activity reformats it
        // through its own TextWatcher methods.
        amountEditText = registerLayout.findViewById(R.id.transfer_amount_value);
        amountEditText.addTextChangedListener(this);
        dateButton = registerLayout.findViewById(R.id.chequeRegisterDateButton);
        blockReasonButton = blockLayout.findViewById(R.id.cheque_block_reason_button);
        chequeNumberButton = findViewById(R.id.chequeNumberButton);
        chequeNumberButton.setOnClickListener(this);
        // Preloads today's date, so register-mode validation passes on the date unless the picker
        // returns an empty value.
        String date = DateHelper.getCurrentDate();
        dateButton.setText(date);
        dateButton.setOnClickListener(this);

        hourlyChartData.setOnClickListener(this);

        blockReasonButton.setOnClickListener(this);
        ChequeTransactionActivity activity = this;
        // Only visibility changes here; the checked id is read again later by validation,
        // createRequest and sendRequest to pick the mode.
        chequeSegment.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.cheque_segment_cheque_radio_block) {
                activity.registerLayout.setVisibility(View.GONE);
                activity.blockLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.cheque_segment_cheque_radio_register) {
                activity.registerLayout.setVisibility(View.VISIBLE);
                activity.blockLayout.setVisibility(View.GONE);
            }
        });
        // Register is checked first so the listener sets visibility even when no flag is set. If
        // both flags are true, register wins because it is checked last.
        chequeSegment.check(R.id.cheque_segment_cheque_radio_register);
        if (hourlyDebitSet) {
            chequeSegment.check(R.id.cheque_segment_cheque_radio_block);
        }
        if (barLayout) {
            chequeSegment.check(R.id.cheque_segment_cheque_radio_register);
        }
        // Hidden, so the user cannot switch modes; the mode depends only on the intent extras.
        chequeSegment.setVisibility(View.GONE);
        super.initViews();

    }

    @Override
    protected final String getValidationError() {
        // Checks run in order and the first failure's message is returned: deposit, then cheque
        // number, then the mode-specific fields, then the base class checks.
        int selectedId = chequeSegment.getCheckedRadioButtonId();

        if (selectedDeposit == null)
            return "سپرده مورد نظر انتخاب نشده است";
        if (selectedDeposit.getNumber().length() <= 0)
            return "سپرده مورد نظر انتخاب نشده است";

        if (chequeNumberButton.getText().length() <= 0)
            return "شماره چک را وارد نمایید";
        if (!chequeNumberSelected)
            return "شماره چک را وارد نمایید";
        // A number made only of spaces passes the two checks above but fails here.
        if (chequeNumberButton.getText().toString().trim().length() <= 0)
            return "شماره چک نامعتبر است";

        if (selectedId == R.id.cheque_segment_cheque_radio_register) {
            if (amountEditText.length() <= 0)
                return "مبلغ چک را وارد نمایید";

            if (dateButton.getText().toString().length() <= 0)
                return "تاریخ چک نامعتبر است";

        } else {
            // An empty tag counts as no reason; ChequeTransactionActivity$1 sets the tag only from
            // a list pick.
            if ((blockReasonButton.getTag() == null) || blockReasonButton.getTag().toString().length() <= 0)
                return "دلیل مسدودی را مشخص نمایید";
        }


        return super.getValidationError();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Code 303 is the date picker's result and carries "date"; only request 301 is acted on.
        if (resultCode == 303) {
            final int SELECT_DATE = 301;
            String Date = result.getStringExtra("date");
            switch (requestCode) {
                case SELECT_DATE:
                    dateButton.setText(Date);
                    break;
            }
        } else if (requestCode == 1020) {
            if (resultCode == Activity.RESULT_OK) {
                // When the user picks a different deposit, the cheque number is reset to the
                // placeholder and must be chosen again. On the first pick selectedDeposit is still
                // null, so the reset is skipped.
                if (selectedDeposit != null)
                    if (!selectedDeposit.getNumber().equals(EntitySourceDepositSelectActivity.lastSelectedDeposit.getNumber())) {
                        chequeNumberButton.setText("شماره چک");
                        chequeNumberSelected = false;
                    }
                // The activity keeps its own clone before the shared static is cleared, so a later
                // selection cannot reach this copy.
                selectedDeposit = EntitySourceDepositSelectActivity.lastSelectedDeposit.clone();

                hourlyChartData.setText(selectedDeposit.getAliasORNumber());
                hourlyChartData.setTag(selectedDeposit.getNumber());
                EntitySourceDepositSelectActivity.lastSelectedDeposit = null;
            }
        }
    }

    @Override
    public final TransactionRequest createRequest() {
        // Both payloads take the deposit from the picker's tag and the cheque number from the
        // button text; validation has already required both.
        if (chequeSegment.getCheckedRadioButtonId() == R.id.cheque_segment_cheque_radio_register) {
            RegisterChequePayload payload = new RegisterChequePayload();
            payload.depositNumber = hourlyChartData.getTag().toString();
            payload.chequeNumber = chequeNumberButton.getText().toString();
            // Commas from the live formatting are removed before normalizing, e.g. "1,250,000"
            // becomes "1250000".
            payload.amount = TextNormalizer.normalize(UiUtils.removeChars(amountEditText.getText()
                    .toString(), new char[]{','}));
            // substring(2) drops the first two characters of the date text, so a ten-character
            // value keeps its last eight; a value shorter than two characters would throw.
            payload.date = TextNormalizer.normalize(dateButton.getText()
                    .toString().substring(2));
            return payload;
        } else {
            BlockChequePayload payload = new BlockChequePayload();
            payload.depositNumber = hourlyChartData.getTag().toString();
            payload.chequeNumber = chequeNumberButton.getText().toString();
            // The tag must hold integer text; Integer.valueOf throws NumberFormatException
            // otherwise.
            payload.reason = Integer.valueOf(blockReasonButton.getTag().toString());
            return payload;
        }

    }


    @Override
    public final TransactionRecord createTransaction() {
        // Starts empty; prepareTransaction writes the deposit and cheque number into it.
        return new TransactionRecord();
    }

    @Override
    public void onClick(View v) {
        // The base class runs first, so shared buttons such as the action button keep their
        // behaviour before the field-specific branches.
        super.onClick(v);
        if (v == dateButton) {
            Intent intent = new Intent(this, DatePickerActivity.class);
            intent.putExtra("date", dateButton.getText().toString());
            intent.putExtra("title", "تاریخ چک");
            // Request code 301 matches the SELECT_DATE case in onActivityResult.
            startActivityForResult(intent, 301);
        } else if (v == hourlyChartData) {
            Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
            // The deposit type limits the picker to cheque-service deposits; 1020 is the code
            // onActivityResult waits for.
            intent.putExtra("depositType", DepositType.ChequeServices);
            startActivityForResult(intent, 1020);
        } else if (v == blockReasonButton) {
            // A new builder on each click, bound to the current foreground activity.
            blockReasonDialog = new MessageBox.Builder(GeneralActivity.currentActivity);
            blockReasonDialog.params.title = blockReasonDialog.params.context.getText(R.string.cheque_BlockReason);
            blockReasonDialog.params.itemLayoutId = R.layout.view_simple_row;
            // Six fixed entries are created only once; later clicks reuse the same array.
            if (blockReasons == null) {
                ArrayList<ListItem> list = new ArrayList<>();
                list.add(new ListItem(1, "", 0, 0));
                list.add(new ListItem(2, "دزدیده شده", 0, 1));
                list.add(new ListItem(3, "تقلب شده", 0, 2));
                list.add(new ListItem(4, "خیانت در امانت", 0, 3));
                list.add(new ListItem(5, "", 0, 4));
                list.add(new ListItem(6, "", 0, 5));
                blockReasons = new ListItem[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    this.blockReasons[i] = list.get(i);
                }
            }

            // Picking an item fills the button's text and tag through the listener class.
            ChequeTransactionActivity$1 onReasonSelected = new ChequeTransactionActivity$1(this);
            blockReasonDialog.params.items = blockReasons;
            blockReasonDialog.params.itemClickListener = onReasonSelected;
            blockReasonDialog.params.neutralText = blockReasonDialog.params.context.getText(R.string.cmd_Cancel);
            // No cancel callback, so Cancel only closes the list and leaves any earlier choice in
            // place.
            blockReasonDialog.params.neutralListener = null;
            blockReasonDialog.params.cancelable = true;
            blockReasonDialog.show();

        } else if (v == chequeNumberButton) {

            if (selectedDeposit != null) {
                try {
                    // A cached list for this deposit opens the pick screen directly; otherwise a
                    // request with status "5" and empty filters is sent, and its list is cached
                    // only when a "send_cheque_list" broadcast reaches onMessageReceived.
                    if (selectedDeposit != null && this.issuedChequeLists.containsKey(selectedDeposit.getNumber())) {
                        Intent intent = new Intent(GeneralActivity.currentActivity, RegisterIssuedChequeListActivity.class);
                        intent.putExtra("cheque_list", this.issuedChequeLists.get(selectedDeposit.getNumber()));
                        GeneralActivity.currentActivity.startActivity(intent);
                    } else {
                        ChequeListCallback request = new ChequeListCallback();
                        request.depositNumber = selectedDeposit.getNumber();
                        request.chequeNumber = "";
                        request.chequeStatus = "5";
                        request.fromDate = "";
                        request.toDate = "";
                        request.fromAmount = "";
                        request.toAmount = "";
                        request.fromChequeNumber = "";
                        request.toChequeNumber = "";
                        request.sayadId = "";
                        request.description = "";
                        GetIssuedChequeListRequest getIssuedChequeListRequest = new GetIssuedChequeListRequest(ChequeStatusType.RegisterCheque, request);
                        getIssuedChequeListRequest.send();
                    }
                } catch (Exception x) {
                    x.getMessage();
                    NoOpLogger.log();
                }
            } else {
                // Without a deposit there is nothing to list cheques for, so an alert is shown
                // instead.
                showError(GeneralActivity.currentActivity.getString(R.string.cheque_Alert6));
            }
        }
    }

    @Override
    protected final void sendRequest() {
        // The title text is empty, so the link-colour span covers zero characters.
        Spannable WordToSpan = new SpannableString("");
        int blue = ContextCompat.getColor(this, R.color.link_Color);
        // Splitting and rebuilding with Color.rgb drops the alpha, e.g. 0x80112233 becomes
        // 0xFF112233.
        int r = Color.red(blue);
        int g = Color.green(blue);
        int b = Color.blue(blue);
        WordToSpan.setSpan(new ForegroundColorSpan(Color.rgb(r, g, b)), 0, WordToSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only registration shows the amount disclaimer; the request goes to the base sendRequest
        // only from the accept button, while block mode sends at once.
        if (chequeSegment.getCheckedRadioButtonId() == R.id.cheque_segment_cheque_radio_register) {
            MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
            builder.params.title = WordToSpan;
            String msg = "ثبت یا عدم ثبت مبلغ چک در سامانه همراه آرتان مانع پرداخت وجه چک از سوی بانک نخواهد بود؛ لذا در صورت وجود مغایرت بین مبلغ روی چک و مبلغ ثبت شده، مبلغ مندرج بر روی چک ملاک عمل بانک است. بر این اساس اینجانب/ این شرکت حق هرگونه ادعا و اعتراض در این باره را به طور برگشت\u200cناپذیر از خود سلب و ساقط نمودم.";
            builder.params.message = msg;
            // Cancel does nothing, so closing the dialog leaves the form untouched and unsent.
            DialogInterface.OnClickListener negativeCallback = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            };
            builder.params.negativeText = builder.params.context.getText(R.string.cmd_Cancel);
            builder.params.negativeListener = negativeCallback;

            DialogInterface.OnClickListener positiveCallback = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ChequeTransactionActivity.super.sendRequest();
                }
            };
            builder.params.positiveText = builder.params.context.getText(R.string.cmd_accept);
            builder.params.positiveListener = positiveCallback;

            DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            };
            builder.params.dismissListener = onDismissListener;
            pendingDialog = builder;
            // The builder and the shown dialog are both kept in fields.
            confirmDialog = pendingDialog.show();
        } else {
            super.sendRequest();
        }
    }

    /**
     * Always true for this screen.
     */
    protected final boolean isChequeOperation() {
        return true;
    }

    @Override
    protected final String getScreenTitle() {
        return "ثبت مبلغ چک";
    }

    /**
     * Left empty on purpose; this screen adds nothing after view binding.
     */
    protected final void onAfterViewsBound() {
    }

    /**
     * Always false, so the amount is required wherever the base class checks it.
     */
    protected final boolean isAmountOptional() {
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // setText below fires onTextChanged again; removing the watcher first stops that loop, and
        // it is added back at the end.
        amountEditText.removeTextChangedListener(this);
        String str = s.toString();
        // Removing the commas first keeps earlier separators from being counted, and the cleaned
        // text passes through safeSubstring(…, 0, 15) before formatting.
        String cleanString = str.replace(",", "");
        String formattedString =
                UiUtils.formatAmount(UiUtils.safeSubstring(cleanString, 0, 15));
        amountEditText.setText(formattedString);
        // setText changes the selection, so the cursor is repositioned after the text is replaced.
        UiUtils.refreshCursor(amountEditText);
        amountEditText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public final void prepareTransaction() throws ServiceException {
        try {
            // Writes "deposit#cheque", the picker tag and the button text joined by '#'. A failure
            // is swallowed so the base preparation still runs.
            transaction.write(new StringBuilder().append(hourlyChartData.getTag().toString()).append("#")
                    .append(chequeNumberButton.getText().toString()).toString());
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.log();
        }
        super.prepareTransaction();
    }

    @Override
    protected final void onMessageReceived(Intent intentData) {
        try {
            String actionName = intentData.getAction();

            if (actionName != null) {
                // An empty or null number is ignored, leaving chequeNumberSelected as it was.
                if (actionName.equals("selected_cheque_number")) {
                    String selectedChequeNumber = intentData.getStringExtra("cheque_number");
                    if (!PhoneValidator.isNullOrEmpty(selectedChequeNumber)) {
                        chequeNumberButton.setText(selectedChequeNumber);
                        chequeNumberSelected = true;
                    }
                } else if (actionName.equals("send_cheque_list")) {
                    ArrayList<ChequeInfo> chequeList = intentData.getParcelableArrayListExtra("cheque_list");
                    String depositNumber = intentData.getStringExtra("depositNumber");
                    // An empty list or a missing deposit number leaves the cache unchanged; a new
                    // list for the same deposit replaces the old one.
                    if (chequeList != null && chequeList.size() > 0) {
                        if (!PhoneValidator.isNullOrEmpty(depositNumber)) {
                            this.issuedChequeLists.put(depositNumber, chequeList);
                        }
                    }
                }
            }
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.log();
        }
    }

    protected final boolean isSingleStep() {
        return true;
    }

    @Override
    public final void onRegisterReceiver() throws Exception {
        // These action strings must match the ones compared in onMessageReceived, or the
        // broadcasts never reach it.
        receiverFilter.addAction("selected_cheque_number");
        receiverFilter.addAction("send_cheque_list");
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            // Unregistering runs after the base onDestroy; onPause keeps the receiver registered
            // until this point.
            unregisterMessageReceiver();
        } catch (Exception x) {
            x.getMessage();
            NoOpLogger.log();
        }
    }

    @Override
    public final TransactionService createService() {
        // DatabaseManager.instance is created on demand before the cheque service is fetched from
        // the ServiceLocator.
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        return ServiceLocator.getInstance().chequeService;
    }

    static {
        keyLength = 60;
        shiftBytes = new byte[]{};
        seedOffset = 105;
        seedMask = -9157823092585970763L;
    }

    /**
     * The prepared buffer's first four characters serve as a key. Each later character is XORed
     * with key[index % 4] and with step times the same mask, and the key is left out of the
     * result.
     */
    private static void decodeChars(int key, char[] ciphertext, Object[] out) {
        CipherState cipher = new CipherState();
        char[] decoded = CipherState.prepare(seedMask ^ 0xe4d41819040aaa3aL, ciphertext, key);
        cipher.index = 4;
        while (cipher.index < decoded.length) {
            cipher.step = cipher.index - 4;
            decoded[cipher.index] = (char) (decoded[cipher.index] ^ decoded[cipher.index % 4] ^ cipher.step * (seedMask ^ 0xe4d41819040aaa3aL));
            cipher.index++;
        }
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    /**
     * Produces 28 - 2*lengthSeed bytes, e.g. 8 for lengthSeed 10. Each byte is the running seed,
     * and the seed then adds the next table byte minus 2. The String(byte[], 0) constructor maps
     * each byte to a char whose high byte is 0.
     */
    private static void decodeShiftStrings(byte offsetSeed, short lengthSeed, byte valueSeed, Object[] out) {
        byte[] decoded = encodedBytes;
        int offset = offsetSeed + 4;
        int length = 28 - lengthSeed * 2;
        int seed = valueSeed + 82;
        byte[] result = new byte[length];
        int index = 0, lengthMinusOne = length - 1;
        if (decoded == null) { seed = lengthMinusOne + offset - 2; }
        while (true) {
            { offset++; result[index] = (byte) seed;
                if (index == lengthMinusOne) { out[0] = new String(result, 0); return; }
            }
            {index++; seed = seed + decoded[offset] - 2;}
        }
    }

    /**
     * Produces lengthSeed*4 + 16 bytes, e.g. 20 for lengthSeed 1. Each byte is the running seed,
     * which then adds the next key byte plus 2, so reads start at offsetSeed + 5.
     */
    private static void decodeBytes(short lengthSeed, int valueSeed, int offsetSeed, Object[] out) {
        int length = lengthSeed * 4 + 16;
        int offset = offsetSeed + 4;
        byte[] key = shiftBytes;
        int seed = valueSeed + seedOffset;
        byte[] result = new byte[length];
        int index = 0;
        if (key == null) {
            seed = seed + offset + 2;
        }
        for (;;) {
            offset++;
            int pos = index++;
            result[pos] = (byte) seed;
            if (index == length) {
                break;
            }
            seed = seed + key[offset] + 2;
        }
        out[0] = new String(result, 0);
    }

    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so a failure below cannot leave the activity
            // without one.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkResult;
            cached: {
                refresh: {
                    long limit;
                    long currentValue;
                    try {
                        int index = 12 - Color.blue(0);
                        int offset = ExpandableListView.getPackedPositionChild(0L) + 197;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holderClass = (Class) ClassResolver.resolve(index, offset,
                                (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte first = (byte) encodedBytes[27];
                        byte second = (byte) encodedBytes[17];
                        Object[] fieldName = new Object[1];
                        decodeShiftStrings(first, second, (byte) second, fieldName);
                        // A stored value of -1 means nothing has been computed yet, so control
                        // jumps straight to the full computation.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // The cached result is reused while the current value is at most stored +
                        // 2022, e.g. 1000 gives a limit of 3022, so 3000 reuses it and 3023
                        // recomputes.
                        limit = storedValue + 2022L;
                        int classKey = KeyEvent.keyCodeFromString("") + 1;
                        char[] encodedClassName = {};
                        Object[] className = new Object[1];
                        decodeChars(classKey, encodedClassName, className);
                        Class<?> decodedClass = Class.forName((String) className[0]);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int methodKey = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1;
                        char[] encodedMethodName = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodKey, encodedMethodName, methodName);
                        currentValue = ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (limit >= currentValue) {
                        Class holderClass = (Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0)
                                + 12, 196 - (KeyEvent.getMaxKeyCode() >> 16),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte[] encoded = encodedBytes;
                        byte first = (byte) (encoded[40] + 1);
                        byte second = (byte) encoded[26];
                        byte third = (byte) encoded[0];
                        Object[] fieldName = new Object[1];
                        decodeShiftStrings(first, second, third, fieldName);
                        // Reuses the Object[] result stored by an earlier full computation and
                        // skips to the final comparison.
                        checkResult = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // With no application context the check is skipped and the activity continues.
                if (applicationContext == null) {
                    return;
                }
                int computedValue;
                try {
                    Object[] args = {this};
                    byte first = (byte) (shiftBytes[5] + 1);
                    byte second = (byte) -shiftBytes[5];
                    byte third = (byte) shiftBytes[0];
                    Object[] className = new Object[1];
                    decodeBytes(first, second, third, className);
                    Class<?> decodedClass = Class.forName((String) className[0]);
                    byte fourth = (byte) (shiftBytes[5] + 1);
                    byte fifth = (byte) shiftBytes[5];
                    Object[] methodName = new Object[1];
                    decodeBytes(fourth, (byte) fourth, fifth, methodName);
                    computedValue = ((Integer) decodedClass.getMethod((String) methodName[0], Object.class).invoke(null, args)).intValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] args = {426531424};
                    // The constructor and method lookups are cached in ClassResolver.cache under
                    // fixed keys, so repeated attaches skip the reflection search.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(16 - TextUtils.getTrimmedLength(""),
                                180 - View.MeasureSpec.getMode(0), (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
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
                    args[1] = computedValue;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                195 - TextUtils.lastIndexOf("", '0'),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        byte first = (byte) encodedBytes[5];
                        byte second = (byte) encodedBytes[30];
                        Object[] methodName = new Object[1];
                        decodeShiftStrings((byte) 26, first, second, methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17 - Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 291,
                                (char) (49338 - (ViewConfiguration.getPressedStateDuration() >> 16))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The invoked method gets the application context, the computed int, 32 and
                    // the checker, and returns the Object[] compared at the end.
                    checkResult = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holderClass = (Class) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay()
                        >> 16) + 12, View.getDefaultSize(0, 0) + 196, (char) TextUtils.indexOf("", ""));
                byte[] encoded = encodedBytes;
                byte first = (byte) (encoded[40] + 1);
                byte second = (byte) encoded[26];
                byte third = (byte) encoded[0];
                Object[] fieldName = new Object[1];
                decodeShiftStrings(first, second, third, fieldName);
                // The fresh result is stored in the same static field the reuse path reads.
                holderClass.getField((String) fieldName[0]).set(null, checkResult);
                long currentValue;
                try {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int classKey = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
                    char[] encodedClassName = {};
                    Object[] className = new Object[1];
                    decodeChars(classKey, encodedClassName, className);
                    Class<?> decodedClass = Class.forName((String) className[0]);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodKey = 1 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                    char[] encodedMethodName = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, encodedMethodName, methodName);
                    currentValue = ((Long) decodedClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                int index = 12 - View.MeasureSpec.getMode(0);
                int offset = 196 - TextUtils.getOffsetBefore("", 0);
                float length = PointF.length(0.0F, 0.0F);
                Class valueHolderClass = (Class) ClassResolver.resolve(index, offset,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                byte[] encodedAgain = encodedBytes;
                byte fourth = (byte) encodedAgain[27];
                byte fifth = (byte) encodedAgain[17];
                Object[] valueFieldName = new Object[1];
                decodeShiftStrings(fourth, fifth, (byte) fifth, valueFieldName);
                // The current value is saved as the new base, so later attaches reuse the result
                // until it passes this base + 2022.
                valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Element 1 holds the expected value and element 0 the actual one, each as the first
            // entry of an int array.
            int expected = ((int[]) checkResult[1])[0];
            int actual = ((int[]) checkResult[0])[0];
            // On a mismatch a TamperReport is created with code 2, and the actual value becomes
            // the exception message.
            if (actual != expected) {
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Any Throwable from the check, checked ones included, leaves unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public Context getApplicationContext() {
        // These overrides only delegate to the base class.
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
        // The pick list (RegisterIssuedChequeListActivity) sends its cheque number while this form is paused behind
        // it: the receiver stays registered past the base's onPause, until onDestroy unregisters it.
        android.content.BroadcastReceiver kept = messageReceiver;
        messageReceiver = null;
        super.onPause();
        // The field is restored right after the base call, so onDestroy's
        // unregisterMessageReceiver still finds the receiver.
        messageReceiver = kept;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Lets a checked Throwable pass through a method that does not declare it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked at run time, so the original Throwable is
        // thrown as is. The RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
