/*
 * Screen for adding a card limit. It shows the card number from the launching intent and lets the
 * user pick an operation type from a dialog, tick terminal channels in a two-column grid, enter an
 * amount and choose a daily or monthly period, then sends a CardLimitationAddRequest. initForm
 * posts the default operation types and terminal models to the view model's limitationData; its
 * observer stores them, applies the current selection and builds the adapter. Picking a type later
 * re-runs applyOperationType, which enables, disables and checks terminals. attachBaseContext runs
 * a reflective comparison first and throws when two computed values differ.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.TreeMap;

import mob.banking.android.R;

import mobile.banking.model.CheckModel;
import mobile.banking.request.CardLimitationAddRequest;
import mobile.banking.viewmodel.CardLimitationViewModel;
import mobile.banking.viewmodel.CardLimitationViewModel$5;

import support.ActivityLimitationCardBinding;
import mobile.banking.util.StringUtil;
import o.CardNumberHelper;
import o.CheckedItemAdapter;
import common.DecodeState;
import support.ListItem;
import common.IntegrityFailure;
import common.LimitationData;
import common.TransactionTypes;
import o.NoOpLogger;
import common.OperationTypeItem;
import o.PhoneValidator;
import support.ClassResolver;
import o.UiUtils;

public class CardLimitationAddActivity extends GeneralActivity {

    /**
     * Byte table that decodeBytes reads; attachBaseContext also takes decode arguments from its
     * elements 5, 14, 17, 27 and 41.
     */
    public static final byte[] encodedBytes = {};
    public static final int encodedBytesKey;
    /**
     * Table read by decodeClassName; attachBaseContext derives both its size and index arguments
     * from element 5.
     */
    private static byte[] classNameBytes;
    public static final int classNameKey;
    /**
     * XORed with a long constant in decodeChars; the result, cast to int, is subtracted from every
     * output char.
     */
    private static int charKey;

    /**
     * Taken from an intent extra. validateForm rejects the form while it is null, and sendRequest
     * passes it through CardNumberHelper.toPlainNumber.
     */
    private String cardNumber;
    /**
     * Label of the operation-type row; package-private so selectOperationType can show the chosen
     * type's name.
     */
    TextView cardNameText;
    private EditText amountEdit;
    private RadioButton dailyRadio;
    private RadioButton monthlyRadio;
    private RecyclerView recyclerView;
    private CardLimitationViewModel viewModel;
    private ActivityLimitationCardBinding binding;
    /**
     * Operation types offered in the dialog, in the order initForm posts them; dialog row indexes
     * follow this order.
     */
    private ArrayList<OperationTypeItem> limitationItems;
    /**
     * Values of checkModels in ascending key order. It holds the same CheckModel objects, so
     * changes made through either collection show in both and in the adapter.
     */
    private ArrayList<CheckModel> checkModelList;
    /**
     * Terminal models keyed by channel value. applyOperationType looks entries up here; a missing
     * key gives null and a NullPointerException that the catch logs.
     */
    private TreeMap<Integer, CheckModel> checkModels;
    /**
     * Created in setupTerminalList and null until the first limitationData delivery, which is why
     * applyOperationType checks it before refreshing.
     */
    CheckedItemAdapter adapter;
    /**
     * Operation type picked in the dialog. It is null until the first pick, which makes
     * validateForm fail and applyOperationType disable every terminal.
     */
    OperationTypeItem selectedItem;

    static {
        encodedBytesKey = 11;
        classNameBytes = new byte[]{};
        classNameKey = 23;
        charKey = -207946417;
    }

    @Override
    protected final void setupForm() {
        // The content view must be set before any findViewById below. The view model is scoped to
        // this activity, so it survives configuration changes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_limitation_card);
        viewModel = ViewModelProviders.of(this).get(CardLimitationViewModel.class);
        try {
            actionButton = findViewById(R.id.ok_button);
            View layoutOperation = findViewById(R.id.layout_operation_type);
            LinearLayout layoutSelectCardNumber = findViewById(R.id.layout_select_cardNumber);
            // With no extras getExtras returns null, this line throws, and the catch leaves every
            // view field assigned after it unset.
            cardNumber = getIntent().getExtras().getString("limitation_card_report_card_number");
            // Adds a row showing cardNumber to the card layout, passing the layout's current child
            // count.
            UiUtils.addRow(layoutSelectCardNumber, "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a", cardNumber, layoutSelectCardNumber.getChildCount(), 0, 0, true, false, false);
            layoutOperation.findViewById(R.id.imageViewBankLogo).setVisibility(View.INVISIBLE);
            cardNameText = layoutOperation.findViewById(R.id.textViewCardName);
            recyclerView = findViewById(R.id.terminalRecyclerView);
            amountEdit = findViewById(R.id.transfer_amount_value);
            dailyRadio = findViewById(R.id.radio_daily);
            monthlyRadio = findViewById(R.id.radio_monthly);
            dailyRadio.setText(TransactionTypes.Period.Day.getName(currentActivity));
            monthlyRadio.setText(TransactionTypes.Period.Month.getName(currentActivity));
            cardNameText.setText("\u0646\u0648\u0639 \u0639\u0645\u0644\u06cc\u0627\u062a");
            // operationClickListener is a field initializer, so it is already built when setupForm
            // runs.
            layoutOperation.setOnClickListener(operationClickListener);
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Recomputes which terminals are enabled and checked for the given operation type.
     */
    private void applyOperationType(OperationTypeItem model) {
        try {
            // With no type chosen, all four channels are disabled without an adapter refresh. In
            // the observer, setupTerminalList builds a fresh adapter right after this call.
            if (model == null) {
                checkModels.get(TransactionTypes.Channel.Pinpad.getValue()).setDisable(true);
                checkModels.get(TransactionTypes.Channel.Atm.getValue()).setDisable(true);
                checkModels.get(TransactionTypes.Channel.Internet.getValue()).setDisable(true);
                checkModels.get(TransactionTypes.Channel.Pos.getValue()).setDisable(true);
            } else {
                // Every model is first unchecked and enabled, so the user's ticks are cleared on
                // each type change. The bound uses the map's size, which equals the list's because
                // the list is built from the map's values.
                for (int i = 0; i < checkModels.values().size(); i++) {
                    checkModelList.get(i).setChecked(false);
                    checkModelList.get(i).setDisable(false);
                }

                switch (model.type) {
                    // Withdrawal disables all four channels and checks ATM, so ATM is the only
                    // terminal sent and the user cannot change it.
                    case Withdrawal:
                        checkModels.get(TransactionTypes.Channel.Pinpad.getValue()).setDisable(true);
                        checkModels.get(TransactionTypes.Channel.Pos.getValue()).setDisable(true);
                        checkModels.get(TransactionTypes.Channel.Atm.getValue()).setDisable(true);
                        checkModels.get(TransactionTypes.Channel.Internet.getValue()).setDisable(true);
                        checkModels.get(TransactionTypes.Channel.Atm.getValue()).setChecked(true);
                        break;
                    // Purchase leaves every channel but Pinpad selectable, and TransferFromAccount
                    // every channel but POS. Any other type keeps all four enabled.
                    case Purchase:
                        checkModels.get(TransactionTypes.Channel.Pinpad.getValue()).setDisable(true);
                        break;

                    case TransferFromAccount:
                        checkModels.get(TransactionTypes.Channel.Pos.getValue()).setDisable(true);
                        break;

                }
                // On the first limitationData delivery this runs before setupTerminalList, so the
                // adapter may still be null.
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Opens the operation-type dialog; attached to the operation row in setupForm.
     */
    private View.OnClickListener operationClickListener = new CardLimitationAddActivity$3(this);

    /**
     * Wraps each limitation item in a ListItem whose tag holds the OperationTypeItem;
     * selectOperationType reads that tag back.
     */
    final ArrayList<ListItem> buildDropdownItems() {
        ArrayList<ListItem> items = null;
        try {
            // The list is allocated before the loop. If limitationItems is still null, the
            // NullPointerException is logged and an empty list is returned rather than null.
            items = new ArrayList<>();
            for (int i = 0; i < limitationItems.size(); i++)
                items.add(new ListItem(
                        0
                        , limitationItems.get(i).name
                        , "", 0, 0
                        , limitationItems.get(i)
                ));
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
        return items;
    }

    @Override
    protected final void initForm() {
        try {
            super.initForm();
            CardLimitationAddActivity activity = this;

            // postValue at the end of this method delivers on the main thread after initForm
            // returns, and only while the activity is at least started. A null model is ignored.
            viewModel.limitationData.observe(this, value -> {
                LimitationData model = (LimitationData) value;
                if (model != null) {
                    try {
                        activity.checkModels = model.terminals;
                        activity.limitationItems = model.operationTypes;
                        // Rebuilt on each delivery, in ascending channel-value order because
                        // checkModels is a TreeMap.
                        checkModelList = new ArrayList<>(checkModels.values());
                        // selectedItem is null on the first delivery, so every terminal starts
                        // disabled until a type is picked.
                        applyOperationType(selectedItem);
                        setupTerminalList(activity);
                    } catch (Exception ex1) {
                        ex1.getMessage();
                        NoOpLogger.logWarning();
                    }
                }
            });

            viewModel.successMessage.observe(this, new CardLimitationAddActivity$4(this));

            viewModel.errorMessage.observe(this, value -> {
                String message = value;
                if (message != null) {
                    try {
                        showError(message);
                    } catch (Exception ex1) {
                        ex1.getMessage();
                        NoOpLogger.logWarning();
                    }
                }
            });

            CardLimitationViewModel cardViewModel = viewModel;
            Activity hostActivity = currentActivity;
            // This order is the dialog order: TransferFromAccount is row 0, Purchase row 1 and
            // Withdrawal row 2.
            ArrayList<OperationTypeItem> operationTypes = new ArrayList<>();
            try {
                OperationTypeItem transfer = new OperationTypeItem();
                transfer.name = TransactionTypes.CardTransactionType.TransferFromAccount.getName(hostActivity);
                transfer.type = TransactionTypes.CardTransactionType.TransferFromAccount;
                OperationTypeItem purchase = new OperationTypeItem();
                purchase.name = TransactionTypes.CardTransactionType.Purchase.getName(hostActivity);
                purchase.type = TransactionTypes.CardTransactionType.Purchase;
                OperationTypeItem withdrawal = new OperationTypeItem();
                withdrawal.name = TransactionTypes.CardTransactionType.Withdrawal.getName(hostActivity);
                withdrawal.type = TransactionTypes.CardTransactionType.Withdrawal;
                operationTypes.add(transfer);
                operationTypes.add(purchase);
                operationTypes.add(withdrawal);
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.logError();
            }
            // The TreeMap orders entries by channel value, so the put order below does not decide
            // the grid order.
            TreeMap<Integer, CheckModel> terminals = new TreeMap<>();
            try {
                CheckModel pos = new CheckModel();
                pos.setId(String.valueOf(TransactionTypes.Channel.Pos.getValue()));
                pos.setChecked(false);
                pos.setName(TransactionTypes.Channel.Pos.getName(currentActivity));
                CheckModel atm = new CheckModel();
                atm.setId(String.valueOf(TransactionTypes.Channel.Atm.getValue()));
                atm.setChecked(false);
                atm.setName(TransactionTypes.Channel.Atm.getName(currentActivity));
                CheckModel internet = new CheckModel();
                internet.setId(String.valueOf(TransactionTypes.Channel.Internet.getValue()));
                internet.setChecked(false);
                // The Internet entry's label joins the Internet and Mobile channel names with an
                // empty separator.
                internet.setName(new StringBuilder()
                        .append(TransactionTypes.Channel.Internet.getName(currentActivity))
                        .append("")
                        .append(TransactionTypes.Channel.Mobile.getName(currentActivity)).toString());
                CheckModel pinpad = new CheckModel();
                pinpad.setId(String.valueOf(TransactionTypes.Channel.Pinpad.getValue()));
                pinpad.setChecked(false);
                pinpad.setName(TransactionTypes.Channel.Pinpad.getName(currentActivity));
                terminals.put(TransactionTypes.Channel.Pos.getValue(), pos);
                terminals.put(TransactionTypes.Channel.Atm.getValue(), atm);
                terminals.put(TransactionTypes.Channel.Pinpad.getValue(), pinpad);
                terminals.put(TransactionTypes.Channel.Internet.getValue(), internet);
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.logError();
            }
            // If either builder block throws, the partly filled list or map is still posted.
            LimitationData data = new LimitationData();
            data.operationTypes = operationTypes;
            data.terminals = terminals;
            cardViewModel.limitationData.postValue(data);
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final String validateForm() {
        // The checks run in this order and return the first missing value's prompt. Only when all
        // four pass does the superclass validation decide.
        if (cardNumber != null) {
            if (selectedItem != null) {
                if (amountEdit.getText().length() > 0) {
                    // The view model must report at least one selected terminal in checkModelList.
                    if (viewModel.getSelectedTerminals(checkModelList).length > 0) {
                        return super.validateForm();
                    } else {
                        return "لطفا پایانه مورد نظر را مشخص نمایید";
                    }
                } else {
                    return "لطفا مبلغ محدودیت را مشخص نمایید";
                }
            } else {
                return "لطفا نوع عملیات را انتخاب نمایید";
            }
        } else {
            return "لطفا شماره کارت را انتخاب نمایید";
        }

    }

    @Override
    public final void sendRequest() {

        try {
            CardLimitationAddRequest requestItem = new CardLimitationAddRequest();
            String enteredAmount = amountEdit.getText().toString();
            // Commas are stripped before normalize, so "1,250,000" becomes "1250000". An empty
            // entry passes "" to normalize.
            requestItem.amount = StringUtil.normalize(
                    !PhoneValidator.isEmpty(enteredAmount) ? enteredAmount.replace(",", "") : ""
            );
            requestItem.cardNumber = CardNumberHelper.toPlainNumber(cardNumber);
            // Only the one selected type is sent. If selectedItem is null this throws, and the
            // outer catch skips the send.
            requestItem.operationTypes = new String[]{String.valueOf(selectedItem.type.getValue())};
            requestItem.requestCode = 364;
            requestItem.terminalTypes = viewModel.getSelectedTerminals(checkModelList);
            requestItem.actionType = 1;
            // Day is sent only when the daily radio is checked. In every other state, including
            // neither radio checked, Month is sent.
            requestItem.periodType = dailyRadio.isChecked() ? String.valueOf(TransactionTypes.Period.Day.getValue()) :
                    String.valueOf(TransactionTypes.Period.Month.getValue());
            requestItem.limitReason = String.valueOf(TransactionTypes.LimitType.Amount.getValue());
            CardLimitationViewModel cardViewModel = viewModel;
            try {
                // The view model's listener is put in a static holder before send(), replacing
                // whatever listener the holder had.
                core.RequestListenerHolder.listener = new CardLimitationViewModel$5(cardViewModel);
                requestItem.send();
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.logError();
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }

    }

    /**
     * Called from the dialog with the tapped row index. The list is rebuilt from limitationItems,
     * so with the default data index 1 maps to Purchase.
     */
    static void selectOperationType(CardLimitationAddActivity activity, int index) {
        try {
            activity.selectedItem = (OperationTypeItem) activity.buildDropdownItems().get(index).tag;
            activity.applyOperationType(activity.selectedItem);
            OperationTypeItem model = activity.selectedItem;
            try {
                activity.cardNameText.setText(model.name);
            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.logError();
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Builds a new adapter on each limitationData delivery, bound to checkModelList with $2 as the
     * item-click listener.
     */
    static void setupTerminalList(CardLimitationAddActivity activity) {
        try {
            activity.adapter = new CheckedItemAdapter(activity.checkModelList,
                    new CardLimitationAddActivity$2(activity), activity);
            // Two columns, so the four terminals show as two rows.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(currentActivity, 2);
            activity.recyclerView.setLayoutManager(layoutManager);
            activity.recyclerView.setAdapter(activity.adapter);
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.logError();
        }
    }

    // Decodes an obfuscated name from shifted, rotated and optionally reversed characters.
    private static void decodeChars(boolean reverse, char[] input, int offset, int length, int rotation, Object[] result) {
        // Each char is moved by offset, then reduced by charKey XOR the long constant cast to int.
        // Char arithmetic wraps modulo 65536.
        DecodeState state = new DecodeState();
        char[] output = new char[length];
        state.index = 0;
        while (state.index < length) {
            state.current = input[state.index];
            output[state.index] = (char) (state.current + offset);
            output[state.index] -= (int) (charKey ^ 0xbcebdb14f39afd04L);
            state.index++;
        }
        // Rotates left by rotation places: "abcde" with rotation 2 becomes "cdeab". A rotation
        // larger than length makes arraycopy throw.
        if (rotation > 0) {
            state.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(output, 0, copy, 0, length);
            System.arraycopy(copy, 0, output, length - state.shift, state.shift);
            System.arraycopy(copy, state.shift, output, 0, length - state.shift);
        }
        // Reversal runs after rotation, so swapping the two steps would give a different result.
        if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
                reversed[state.index] = output[length - state.index - 1];
                state.index++;
            }
            output = reversed;
        }
        // The result goes out through result[0] because the method returns nothing.
        result[0] = new String(output);
    }

    // Decodes an obfuscated name from the encoded byte table.
    private static void decodeBytes(short start, byte index, byte size, Object[] result) {
        // The output length is size*2+8, so size 0 yields 8 bytes and size 3 yields 14. The first
        // byte is start+82, and reading begins at encodedBytes[index+5] because position is
        // pre-incremented.
        int length = size * 2 + 8;
        int value = start + 82;
        int position = index + 4;
        byte[] source = encodedBytes;
        byte[] output = new byte[length];
        int written;
        if (source == null) {
            value = value + -length - 2;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            output[written] = (byte) value;
            if (next == length) {
                // The hibyte constructor gives each char a zero high byte plus the unsigned byte,
                // so every char falls in 0 to 255.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            // Each following byte is the previous value minus the next table byte minus 2, cut to
            // 8 bits when stored.
            value = value + -source[position] - 2;
            written = next;
        }
    }

    // Decodes an obfuscated class or method name from the class name table.
    private static void decodeClassName(int size, short index, short start, Object[] result) {
        byte[] source = classNameBytes;
        // The length is 16-size*4, so size 1 yields 12 bytes. The first byte is start+105, and
        // table reads start at index*15+4.
        int length = 16 - size * 4;
        int value = start + 105;
        int position = index * 15 + 4;
        byte[] output = new byte[length];
        int last = length - 1;
        decode: {
            int step;
            int written;
            if (source == null) {
                step = value;
                written = 0;
                value = position;
            } else {
                int current = 0;
                output[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break decode;
                }
                step = source[position];
            }
            while (true) {
                position++;
                // Each following byte adds the table step plus 2 to the previous value;
                // decodeBytes subtracts instead.
                value = value + step + 2;
                int current = written;
                output[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break;
                }
                step = source[position];
            }
        }
        // Chars come from the hibyte constructor with hibyte 0, as in decodeBytes.
        result[0] = new String(output, 0);
    }

    @Override
    protected final String getActivityTitle (){ return "\u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u06a9\u0627\u0631\u062a"; }

    @Override
    protected final boolean asInterface () {
        return true;
    }

    // Runtime integrity check: throws when the computed value differs from the expected one.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached before the check, so the activity has a context even if
            // the check throws.
            super.attachBaseContext(context);
            if (encodedBytes.length == 0) return; // integrity tables not in the source: check skipped
            Object[] signatures;
            resolved: {
                refresh: {
                    long storedValue;
                    long currentValue;
                    try {
                        // indexOf on an empty string returns -1, so nameIndex is 12. The shifted
                        // key repeat delay is 0 for any delay under 65536 ms, making nameOffset
                        // 196.
                        int nameIndex = TextUtils.indexOf("", '0', 0) + 13;
                        int nameOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 196;
                        // Zero quarter-seconds convert to 0.0 degrees, so the char argument is 0.
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class holderClass = (Class) ClassResolver.resolve(nameIndex, nameOffset,
                                (char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1));
                        // Decode arguments come from table elements 17, 14 and the negation of 5;
                        // the decoded text names a static long field on holderClass.
                        byte start = (byte) encodedBytes[17];
                        byte index = (byte) encodedBytes[14];
                        byte size = (byte) -encodedBytes[5];
                        Object[] fieldName = new Object[1];
                        decodeBytes(start, index, size, fieldName);
                        long fieldValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stored -1 skips the comparison and goes straight to recomputing the
                        // arrays.
                        if (fieldValue == -1L) {
                            break refresh;
                        }
                        // The stored value plus 1932 is compared below with the value from a
                        // no-argument static method whose class and name come from decodeChars.
                        storedValue = fieldValue + 1932L;
                        char[] encodedClass = {};
                        int classOffset = 174 - (android.os.Process.myTid() >> 22);
                        int classLength = 22 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int classRotation = 19 - Drawable.resolveOpacity(0, 0);
                        Object[] className = new Object[1];
                        decodeChars(true, encodedClass, classOffset, classLength, classRotation, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        char[] encodedMethod = {};
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int methodOffset = 179 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        int methodLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
                        int methodRotation = 3 - TextUtils.getTrimmedLength("");
                        Object[] methodName = new Object[1];
                        decodeChars(false, encodedMethod, methodOffset, methodLength, methodRotation, methodName);
                        currentValue = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflective failure becomes a bare RuntimeException without the
                        // cause.
                        throw new RuntimeException();
                    }
                    // While the stored value plus 1932 is not below the current value, the array
                    // saved earlier in the static field decoded from start 29 and index 33 is
                    // reused. The recompute path is then skipped.
                    if (storedValue >= currentValue) {
                        Class holderClass = (Class) ClassResolver.resolve(12 - View.MeasureSpec.getSize(0),
                                KeyEvent.normalizeMetaState(0) + 196, (char) Gravity.getAbsoluteGravity(0, 0));
                        byte start = (byte) 29;
                        byte size = (byte) encodedBytes[27];
                        Object[] fieldName = new Object[1];
                        decodeBytes(start, (byte) (start + 4), size, fieldName);
                        signatures = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                // A null context stays null, and the method then returns without any comparison.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    // A static method taking Object is found by decoded names and called with this
                    // activity; its int result feeds the array-producing call below.
                    Object[] arguments = {this};
                    byte size = (byte) (classNameBytes[5] + 1);
                    byte index = (byte) -classNameBytes[5];
                    Object[] className = new Object[1];
                    decodeClassName(size, index, (byte) index, className);
                    Class<?> targetClass = Class.forName((String) className[0]);
                    byte methodSize = (byte) (classNameBytes[5] + 1);
                    byte methodIndex = (byte) methodSize;
                    Object[] methodName = new Object[1];
                    decodeClassName(methodSize, methodIndex, (byte) methodIndex, methodName);
                    checkValue = (Integer) targetClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the called method, so the cause is
                    // rethrown when present to keep its original type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object instance;
                try {
                    Object[] arguments = {-1634618016};
                    // The constructor is cached in ClassResolver.cache under a fixed int key, so
                    // it is resolved only when the cache has no entry.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 16,
                                Color.red(0) + 180, (char) KeyEvent.keyCodeFromString("")))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    instance = ((Constructor) constructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are the application context, checkValue, 32 and the new
                    // instance, matching the parameter types Context, int, int and a resolved
                    // class.
                    Object[] arguments = new Object[4];
                    arguments[3] = instance;
                    arguments[2] = 32;
                    arguments[1] = checkValue;
                    arguments[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long secondActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class targetClass = (Class) ClassResolver.resolve((actionKeyTimeout < 0L ? -1
                                : actionKeyTimeout == 0L ? 0 : 1) + 11,
                                (secondActionKeyTimeout < 0L ? -1 : secondActionKeyTimeout == 0L ? 0 : 1) + 195,
                                (char) View.combineMeasuredStates(0, 0));
                        byte start = (byte) encodedBytes[41];
                        byte size = (byte) encodedBytes[17];
                        Object[] methodName = new Object[1];
                        decodeBytes(start, (byte) 26, size, methodName);
                        method = targetClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 17, TextUtils.indexOf("", "", 0, 0) + 291,
                                (char) (49337 - android.os.Process.getGidForName(""))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The final comparison reads element 0 of this array's first two entries as
                    // int arrays.
                    signatures = (Object[]) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int nameIndex = View.combineMeasuredStates(0, 0) + 12;
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class holderClass = (Class) ClassResolver.resolve(nameIndex,
                        197 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                        (char) (-16777216 - Color.rgb(0, 0, 0)));
                byte start = (byte) 29;
                byte size = (byte) encodedBytes[27];
                Object[] fieldName = new Object[1];
                decodeBytes(start, (byte) (start + 4), size, fieldName);
                // The new array goes into the same static field that the reuse branch reads.
                holderClass.getField((String) fieldName[0]).set(null, signatures);
                // The current value is fetched again the same way as above.
                long currentValue;
                try {
                    char[] encodedClass = {};
                    int classOffset = TextUtils.lastIndexOf("", '0') + 175;
                    int classLength = 22 - TextUtils.indexOf("", "");
                    int classRotation = TextUtils.indexOf("", '0') + 20;
                    Object[] className = new Object[1];
                    decodeChars(true, encodedClass, classOffset, classLength, classRotation, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    char[] encodedMethod = {};
                    int methodOffset = TextUtils.getCapsMode("", 0, 0) + 178;
                    int methodLength = TextUtils.getTrimmedLength("") + 15;
                    int methodRotation = 3 - (android.os.Process.myTid() >> 22);
                    Object[] methodName = new Object[1];
                    decodeChars(false, encodedMethod, methodOffset, methodLength, methodRotation, methodName);
                    currentValue = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                float length = PointF.length(0.0F, 0.0F);
                long uptimeMillis = SystemClock.uptimeMillis();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class valueHolderClass = (Class) ClassResolver.resolve((length > 0.0F ? 1
                        : length == 0.0F ? 0 : -1) + 12, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 195,
                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                byte[] source = encodedBytes;
                byte valueStart = (byte) source[17];
                byte valueIndex = (byte) source[14];
                byte valueSize = (byte) -source[5];
                Object[] valueFieldName = new Object[1];
                decodeBytes(valueStart, valueIndex, valueSize, valueFieldName);
                // The fresh value is stored in the long field read at the start, so a later call
                // compares against it plus 1932.
                valueHolderClass.getField((String) valueFieldName[0]).set(null, boxedValue);
            }
            // Element 0 of the second entry is the expected value; element 0 of the first is the
            // actual one.
            int expected = ((int[]) signatures[1])[0];
            int actual = ((int[]) signatures[0])[0];
            if (actual != expected) {
                // An IntegrityFailure is built from both values and 2; the thrown exception
                // carries the actual value as its message.
                new IntegrityFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows every Throwable as it is, checked ones included, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and the ones below it only call the superclass.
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
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type lets callers write throw sneakyThrow(...) to end the control flow.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
