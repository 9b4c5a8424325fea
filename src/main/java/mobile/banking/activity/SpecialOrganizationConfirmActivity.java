/*
 * Confirmation screen for a money transfer to a special organization, built on the ConfirmDialog
 * hooks. initViews loads a BillPaymentReport from the intent, keeps its key-value extras, and
 * starts observing transferMoneyResult on the SpecialOrganizationViewModel. onConfirm resets and
 * saves the record, then hands over to the base confirm flow. startTransactionThread sends a JSON
 * request whose callback is built around that same view model. The observer saves the response
 * data and shows a message box whose button finishes the screen. Before any of this,
 * attachBaseContext compares two int values fetched through reflection and aborts startup if they
 * differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.dialog.ConfirmDialog;
import mobile.banking.dialog.MessageBoxController;
import mobile.banking.rest.entity.BillNumberGeneratorKeyValuesModel;
import mobile.banking.rest.entity.SetOrganizationTransferMoneyRequestModel;
import mobile.banking.rest.entity.TransferMoneyWithModelResponseModel;
import mobile.banking.rest.entity.TransferMoneyWithModelsTrxInfoModel;
import mobile.banking.viewmodel.SpecialOrganizationViewModel;
import mobile.banking.viewmodel.TransferMoneyCallback;

import support.Resource;
import entity.TransactionRecord;
import support.DecodeState;
import support.ClassResolver;
import exception.ServiceException;
import support.ListItem;
import service.TransactionService;
import support.DialogConfigHolder;
import o.MessageBox;
import support.EncodedPayloadBuilder;
import support.IntegrityViolation;
import o.NoOpLogger;
import support.NumberFormatter;
import entity.BillPaymentReport;
import o.PhoneValidator;
import o.TransferMoneyWithModelRequest;
import o.UiUtils;

/**
 * transferData is shared by every step. initViews must have set it before onConfirm,
 * startTransactionThread, getItems or the observer touch it.
 */
public class SpecialOrganizationConfirmActivity extends ConfirmDialog {

    // Encoded data used by the name decoders below
    public static final byte[] ENCODED_NAMES = {};
    public static final int ENCODED_NAMES_SEED;
    /**
     * Byte table read by decodeBytes. attachBaseContext also reads its element 5 to build the keys
     * for both decodeBytes calls.
     */
    private static byte[] encodedClassNames;
    public static final int CLASS_NAMES_SEED;
    /**
     * nameKeyInt, nameKeyChar and nameKeyLong are mixed into every char that decodeChars produces.
     * Each is XORed with the same 64-bit constant first.
     */
    private static int nameKeyInt;
    private static char nameKeyChar;
    private static long nameKeyLong;

    static {
        ENCODED_NAMES_SEED = 44;
        encodedClassNames = new byte[]{};
        CLASS_NAMES_SEED = 133;
        nameKeyInt = 2060458837;
        nameKeyChar = '\uf7b8';
        nameKeyLong = -2652095581797288008L;
    }

    /**
     * Running id for summary rows, and nothing resets it. If getItems runs twice with three rows,
     * the first call uses ids 0 to 2 and the second uses 3 to 5.
     */
    private int itemIndex = 0;
    /**
     * The record being confirmed. It is the same object that createTransaction returns and that
     * the saves persist, so fields the observer writes are visible wherever it is held.
     */
    private BillPaymentReport transferData;
    /**
     * Key-value pairs from the report, appended after the fixed rows in getItems. It stays null
     * when the intent has no record.
     */
    private ArrayList<BillNumberGeneratorKeyValuesModel> extraDetails;
    private SpecialOrganizationViewModel viewModel;


    protected final boolean isAutoDismiss() {
        return false;
    }

    protected final boolean shouldFinishOnCancel() {
        return false;
    }

    /**
     * No request object is produced here. This screen builds and sends its payload in
     * startTransactionThread.
     */
    @Override
    public final message.TransactionRequest createRequest() {
        return null;
    }

    protected final String getHeaderText() {
        return null;
    }

    @Override
    public final void initViews() {
        // super runs first so the base dialog views exist before the record and observer are set
        // up.
        super.initViews();
        try {
            // The extra is optional. Without it, transferData and extraDetails stay null, and
            // later steps that read transferData fail inside their own catch blocks.
            if (getIntent().hasExtra("organization_transfer_temp_data")) {
                // correctionMarker is inherited from the base class. The same object is stored
                // there and in transferData, so the null check below covers both.
                correctionMarker = (BillPaymentReport) getIntent().getExtras().get(
                        "organization_transfer_temp_data");
                transferData = (BillPaymentReport) correctionMarker;

                if (correctionMarker != null)
                    extraDetails = transferData.getKeyValues();
            }

            // ViewModelProviders scopes the view model to this activity, so startTransactionThread
            // later uses the very instance observed here.
            viewModel = ViewModelProviders.of(this).get(SpecialOrganizationViewModel.class);
            // The anonymous observer and the dialog listeners need this reference to finish the
            // activity.
            final SpecialOrganizationConfirmActivity activity = this;

            // Using this activity as the lifecycle owner means results are delivered only while it
            // is active, and the observer is removed on destroy.
            viewModel.transferMoneyResult.observe(this, new Observer<Resource>() {
                @Override
                public final void onChanged(Resource resource) {
                    // A null emission is ignored.
                    if (resource == null) {
                        return;
                    }
                    switch (resource.status) {
                        case SUCCESS:
                            // SUCCESS with no data does nothing at all: no save and no dialog, so
                            // the screen stays open.
                            if (resource.data != null) {
                                TransferMoneyWithModelResponseModel transferMoneyWCModelResponseModel =
                                        (TransferMoneyWithModelResponseModel) resource.data;


                                try {
                                    // referenceNumber and uiReferenceNumber both take the
                                    // response's UI reference number. Date, user access id and
                                    // item number are stored as text through String.valueOf.
                                    transferData.referenceNumber = transferMoneyWCModelResponseModel.getUiReferenceNumber();
                                    transferData.date = String.valueOf(transferMoneyWCModelResponseModel.getDate());
                                    transferData.userAccessId = String.valueOf(transferMoneyWCModelResponseModel.getUserAccessId());
                                    transferData.uiReferenceNumber = transferMoneyWCModelResponseModel.getUiReferenceNumber();
                                    transferData.itemNumber = String.valueOf(transferMoneyWCModelResponseModel.getItemNumber());
                                    transferData.centralBankTransferDetailType = transferMoneyWCModelResponseModel.getCentralBankTransferDetailType();
                                    // The secret is emptied before each save, so the stored copy
                                    // of the record is written with an empty secret.
                                    transferData.setSecret("");

                                    // The shared holder is created lazily on first use. The same
                                    // check is repeated in the ERROR branch, onConfirm and
                                    // createService.
                                    if (DialogConfigHolder.instance == null) {
                                        DialogConfigHolder.instance = new DialogConfigHolder();
                                    }
                                    DialogConfigHolder.instance.dialogConfigClient.save(transferData);
                                } catch (ServiceException e) {
                                    e.getMessage();
                                    NoOpLogger.logError();
                                }

                                try {
                                    // The box is built on GeneralActivity.currentActivity rather
                                    // than on this activity.
                                    MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
                                    builder.params.title = "";
                                    // The text is a fixed Persian success sentence, then a line
                                    // break, then a label. A right-to-left mark (U+200F) keeps the
                                    // reference number in place within the right-to-left text.
                                    final String message = "تایید عملیات پرداخت شناسه\u200cدار با موفقیت انجام شد." + "\n" +
                                            "شماره پیگیری:\u200f" + transferMoneyWCModelResponseModel.getUiReferenceNumber();
                                    builder.params.message = message;
                                    // The button sets RESULT_OK and then finishes, so the calling
                                    // screen can tell that the payment succeeded.
                                    FinishOnOkListener listener = new FinishOnOkListener(activity);
                                    builder.params.positiveText = "";
                                    builder.params.positiveListener = listener;
                                    // Because the box cannot be cancelled, the button and its
                                    // listener are the only way to leave it.
                                    builder.params.cancelable = false;
                                    builder.show();
                                } catch (Exception e) {
                                    e.getMessage();
                                    NoOpLogger.logError();
                                }
                            }
                            break;
                        case ERROR:
                            // On error, the record is still saved with its secret emptied, before
                            // the user sees anything.
                            try {
                                transferData.setSecret("");
                                if (DialogConfigHolder.instance == null) {
                                    DialogConfigHolder.instance = new DialogConfigHolder();
                                }
                                DialogConfigHolder.instance.dialogConfigClient.save(transferData);
                            } catch (ServiceException e) {
                                e.getMessage();
                                NoOpLogger.logError();
                            }

                            // If the server sent a message, a titled error box is shown, and its
                            // button finishes without setting a result. If the message is blank,
                            // the activity finishes at once.
                            if (PhoneValidator.isNotBlank(resource.message)) {
                                try {
                                    MessageBox.Builder builder = new MessageBox.Builder(GeneralActivity.currentActivity);
                                    MessageBoxController.Builder params = builder.params;
                                    params.title = params.context.getText(R.string.special_organization_error);
                                    builder.params.message = resource.message;
                                    DismissListener listener = new DismissListener(activity);
                                    builder.params.positiveText = "";
                                    builder.params.positiveListener = listener;
                                    builder.params.cancelable = false;
                                    builder.show();
                                } catch (Exception e) {
                                    e.getMessage();
                                    NoOpLogger.logError();
                                }
                            } else {
                                activity.finish();
                            }
                            break;
                        // Any other status is ignored.
                        default:
                            break;
                    }
                }
            });

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void onConfirm() {
        try {
            transferData.setSecret("");
            transferData.setStatus("101");
            transferData.trackingNumber = "";
            TransactionService dialogConfigClient;
            try {
                if (DialogConfigHolder.instance == null) {
                    DialogConfigHolder.instance = new DialogConfigHolder();
                }
                dialogConfigClient = DialogConfigHolder.instance.dialogConfigClient;
                dialogConfigClient.save(transferData);
            } catch (ServiceException e1) {
                NoOpLogger.logWarning();
            }
            // This call comes after the save, so the stored record already carries status "101"
            // whatever the base flow does next.
            super.onConfirm();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void startTransactionThread() {
        try {
            SetOrganizationTransferMoneyRequestModel request = new SetOrganizationTransferMoneyRequestModel();
            TransferMoneyWithModelsTrxInfoModel trxInfoModel = new TransferMoneyWithModelsTrxInfoModel();

            String amount = transferData.amount;
            // Grouping commas are stripped, so "1,250,000" becomes 1250000. A blank amount becomes
            // "", which Long.parseLong rejects with NumberFormatException. The outer catch handles
            // that, and nothing is sent.
            amount = PhoneValidator.isBlank(amount) ? "" : amount.replace(",", "");
            trxInfoModel.setAmount(Long.parseLong(amount));
            trxInfoModel.setCurrencyIsoCode(Integer.valueOf(transferData.currency));
            trxInfoModel.setDestComment(transferData.destinationDescription);
            trxInfoModel.setSrcComment(transferData.sourceDescription);
            trxInfoModel.setDestDepositNumber(transferData.depositNumber);
            trxInfoModel.setSourceDepositNumber(transferData.sourceDepositNumber);
            trxInfoModel.setPaymentId(transferData.paymentId);

            request.setSetTransferMoneyWithModelsTrxInfoModel(trxInfoModel);

            // The callback is built around the same view model whose transferMoneyResult initViews
            // observes.
            SpecialOrganizationViewModel requestViewModel = viewModel;
            try {
                TransferMoneyCallback callback = new TransferMoneyCallback(requestViewModel);
                TransferMoneyWithModelRequest transferRequestSender = new TransferMoneyWithModelRequest();
                // Sends the request in JSON form. A failure here is logged and the screen is left
                // as it is.
                transferRequestSender.send(request.getMessagePayloadAsJSON(), callback,
                        GeneralActivity.currentActivity, false);
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }
        } catch (NumberFormatException e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final ArrayList<ListItem> getItems() {
        ArrayList<ListItem> detailItems = null;
        try {
            detailItems = new ArrayList<>();

            if (PhoneValidator.isNotBlank(transferData.sourceDepositNumber)) {
                detailItems.add(new ListItem(itemIndex++, "سپرده مبدا", transferData.sourceDepositNumber, 0, 0, null));
            }

            if (PhoneValidator.isNotBlank(transferData.depositNumber)) {
                // Only the destination deposit goes through NumberFormatter. The source deposit is
                // shown as stored.
                detailItems.add(new ListItem(itemIndex++, "سپرده مقصد", NumberFormatter.format(transferData.depositNumber), 0, 0, null));
            }

            if (PhoneValidator.isNotBlank(transferData.depositOwnerName)) {
                detailItems.add(new ListItem(itemIndex++, "صاحب سپرده", transferData.depositOwnerName, 0, 0, null));
            }

            if (PhoneValidator.isNotBlank(transferData.organizationName)) {
                detailItems.add(new ListItem(itemIndex++, "نام سازمان", transferData.organizationName, 0, 0, null));
            }

            if (PhoneValidator.isNotBlank(transferData.destinationDescription)) {
                detailItems.add(new ListItem(itemIndex++, "شرح مقصد", transferData.destinationDescription, 0, 0, null));
            }

            if (PhoneValidator.isNotBlank(transferData.sourceDescription)) {
                detailItems.add(new ListItem(itemIndex++, "شرح مبدا", transferData.sourceDescription, 0, 0, null));
            }

            if (PhoneValidator.isNotBlank(transferData.amount)) {
                // The amount row formats its value with UiUtils.formatAmount and passes the green
                // rial drawable as its icon argument, where every other row passes 0.
                detailItems.add(new ListItem(itemIndex++, "مبلغ انتقال", UiUtils.formatAmount(String.valueOf(transferData.amount)), 0, R.drawable.green_rial, null));
            }

            // Extra pairs keep their list order and take consecutive ids after the fixed rows.
            if (extraDetails != null) {
                for (int i = 0; i < extraDetails.size(); i++) {

                    detailItems.add(new ListItem(itemIndex++, extraDetails.get(i).getKey(), extraDetails.get(i).getValue(), 0, 0, null));
                }
            }

        } catch (Resources.NotFoundException e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return detailItems;
    }

    @Override
    public final TransactionRecord createTransaction() {
        // Hands the base class the same object that the observer and onConfirm modify and save.
        return transferData;
    }

    @Override
    public final TransactionService createService() {
        // Returns the holder's client, creating the holder first if needed. It is the same client
        // every save above uses.
        if (DialogConfigHolder.instance == null) {
            DialogConfigHolder.instance = new DialogConfigHolder();
        }
        return DialogConfigHolder.instance.dialogConfigClient;
    }

    /**
     * Decodes an encoded char sequence into a string, stored in out[0].
     */
    private static void decodeChars(char[] addSeed, char[] encoded, char[] xorSeed, char xorKey, int addKey, Object[] out) {
        DecodeState state = new DecodeState();
        // The seeds are copied, so the caller's arrays are not changed. xorSeed needs at least one
        // element and addSeed at least three, or the key adjustments throw
        // ArrayIndexOutOfBoundsException. Any non-empty input needs four slots in both.
        int xorLength = xorSeed.length;
        char[] xorState = new char[xorLength];
        int addLength = addSeed.length;
        char[] addState = new char[addLength];
        System.arraycopy(xorSeed, 0, xorState, 0, xorLength);
        System.arraycopy(addSeed, 0, addState, 0, addLength);
        xorState[0] ^= xorKey;
        addState[2] += (char) addKey;
        int encodedLength = encoded.length;
        char[] decoded = new char[encodedLength];
        state.index = 0;
        while (state.index < encodedLength) {
            // The slots rotate. Index 0 reads xorState[0] and addState[2] and writes slot 3. Index
            // 1 reads xorState[1] and addState[3] and writes slot 0. Each step therefore feeds the
            // next.
            int sourceSlot = (state.index + 2) % 4;
            int targetSlot = (state.index + 3) % 4;
            // The largest product is 65535 * 32718 = 2144174130, and adding a char keeps it below
            // Integer.MAX_VALUE, so the int arithmetic cannot overflow.
            state.value = (char) ((xorState[state.index % 4] * 32718 + addState[sourceSlot])
                    % 65535);
            // The quotient by 65535 becomes the carry kept in addState. The remainder becomes the
            // new xorState entry used for the output char.
            addState[targetSlot] = (char) ((xorState[targetSlot] * 32718 + addState[sourceSlot]) / 65535);
            xorState[targetSlot] = (char) state.value;
            int position = state.index;
            char encodedChar = encoded[state.index];
            // The new state value, the input char and the three key fields are XORed together. The
            // cast to char keeps the low 16 bits.
            decoded[position] = (char) (int) (xorState[targetSlot] ^ encodedChar ^ (nameKeyLong ^ 0xdb31dd1ea896f7b8L)
                    ^ (int) (nameKeyInt ^ 0xdb31dd1ea896f7b8L)
                    ^ (char) (int) (nameKeyChar ^ 0xdb31dd1ea896f7b8L));
            state.index++;
        }
        // The result goes back through the one-element array, because the method returns void.
        out[0] = new String(decoded);
    }

    /**
     * Decodes a name from {@link #ENCODED_NAMES}, stored in out[0].
     */
    private static void decodeFieldName(int offsetKey, short lengthKey, short valueKey, Object[] out) {
        // offset, length and start value come from the three keys by fixed offsets. For example, a
        // lengthKey of 3 gives 28 - 6 = 22 output bytes.
        int offset = 38 - offsetKey;
        int length = 28 - lengthKey * 2;
        byte[] source = ENCODED_NAMES;
        int value = 111 - valueKey;
        byte[] decoded = new byte[length];
        int position;
        if (source == null) {
            int nextOffset = offset;
            nextOffset++;
            position = 0;
            value = value + offset - 2;
            offset = nextOffset;
        } else {
            position = 0;
        }
        // Each byte is written before the next delta is read, so the table is read length - 1
        // times starting at offset. The value changes by delta - 2 at each step.
        while (true) {
            decoded[position] = (byte) value;
            if (++position == length) {
                // With the high byte argument set to 0, new String(bytes, 0) turns each byte into
                // the char with the same low 8 bits.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = source[offset];
            offset++;
            value = value + delta - 2;
        }
    }

    /**
     * Decodes a name from {@link #encodedClassNames}, stored in out[0].
     */
    private static void decodeBytes(byte offsetKey, byte lengthKey, byte valueKey, Object[] out) {
        // An offsetKey of 2 starts reading at 2 * 15 + 4 = 34. A lengthKey of 1 yields 16 - 3 = 13
        // bytes.
        int offset = offsetKey * 15 + 4;
        int value = valueKey + 105;
        int length = 16 - lengthKey * 3;
        byte[] source = encodedClassNames;
        byte[] decoded = new byte[length];
        int lastPosition = length - 1;
        int position;
        if (source == null) {
            position = 0;
            offset++;
            value = lastPosition - value + 2;
        } else {
            position = 0;
        }
        // The loop stops once lastPosition has been written, so it produces length bytes and reads
        // length - 1 deltas. The value moves by 2 - delta, the opposite sign from decodeFieldName.
        while (true) {
            decoded[position] = (byte) value;
            if (position == lastPosition) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte delta = source[offset];
            offset++;
            value = value - delta + 2;
        }
    }

    // Reads two values through reflection and aborts if they differ
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first, so the base context is attached even when the check is skipped or
            // aborts later.
            super.attachBaseContext(context);
            if (ENCODED_NAMES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // Two labelled blocks steer the flow. Breaking refresh recomputes the values and
            // stores them. Breaking cached jumps to the comparison, using values already held in a
            // static field.
            cached: {
                refresh: {
                    long threshold;
                    long currentValue;
                    try {
                        int resolveIndex = (android.os.Process.myPid() >> 22) + 12;
                        int resolveOffset = TextUtils.indexOf("", "", 0) + 196;
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class holderClass = (Class) ClassResolver.resolve(resolveIndex, resolveOffset,
                                (char) ((keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) - 1));
                        byte offsetKey = (byte) -ENCODED_NAMES[9];
                        byte lengthKey = (byte) ENCODED_NAMES[17];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(offsetKey, lengthKey, (byte) (lengthKey | 0x1d), fieldName);
                        // A stored long of -1 sends control straight to the refresh path.
                        long storedValue = holderClass.getField((String) fieldName[0]).getLong(null);
                        if (storedValue == -1L) {
                            break refresh;
                        }
                        // threshold is the stored long plus a fixed margin. If the value from the
                        // reflected method is still at or below it, the stored check values are
                        // reused.
                        threshold = storedValue + 1873L;
                        char[] classAddSeed = {};
                        char[] classEncoded = {};
                        char[] classXorSeed = {};
                        char classXorKey = (char) View.getDefaultSize(0, 0);
                        int classAddKey = Color.red(0);
                        Object[] className = new Object[1];
                        decodeChars(classAddSeed, classEncoded, classXorSeed, classXorKey, classAddKey, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        char[] methodAddSeed = {};
                        char[] methodEncoded = {};
                        char[] methodXorSeed = {};
                        char methodXorKey = (char) (ImageFormat.getBitsPerPixel(0) + 64403);
                        long methodKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int methodAddKey = -1003377003
                                - (methodKeyTimeout < 0L ? -1 : methodKeyTimeout == 0L ? 0 : 1);
                        Object[] methodName = new Object[1];
                        decodeChars(methodAddSeed, methodEncoded, methodXorSeed, methodXorKey, methodAddKey, methodName);
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    if (threshold >= currentValue) {
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - KeyEvent.keyCodeFromString(""), View.MeasureSpec.getSize(0) + 196,
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte[] names = ENCODED_NAMES;
                        byte offsetKey = (byte) names[17];
                        byte lengthKey = (byte) names[26];
                        byte valueKey = (byte) names[17];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(offsetKey, lengthKey, valueKey, fieldName);
                        // Reads the Object[] of check values saved by an earlier refresh.
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break cached;
                    }
                }
                Context applicationContext;
                // applicationContext is null when context is null or has no application context.
                // In that case the method returns without comparing anything.
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                if (applicationContext == null) {
                    return;
                }
                int resultCode;
                try {
                    // Invokes a static one-argument method, found by name, with this activity as
                    // the argument, and takes its Integer result.
                    Object[] args = {this};
                    byte offsetKey = (byte) encodedClassNames[5];
                    byte valueKey = (byte) encodedClassNames[5];
                    Object[] className = new Object[1];
                    decodeBytes(offsetKey, (byte) (offsetKey - 1), valueKey, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodOffsetKey = (byte) (encodedClassNames[5] - 1);
                    byte methodLengthKey = (byte) methodOffsetKey;
                    Object[] methodName = new Object[1];
                    decodeBytes(methodOffsetKey, methodLengthKey, (byte) methodLengthKey, methodName);
                    resultCode = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException.
                    // Rethrowing getCause() passes on the original throwable, and the outer catch
                    // lets it escape through rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object keyObject;
                try {
                    Object[] args = {-494851531};
                    // ClassResolver.cache keeps the constructor under a fixed key, so later runs
                    // skip the lookup.
                    Object constructor = ClassResolver.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 16,
                                180 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, constructor);
                    }
                    keyObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are the application context, the result code from above, 32,
                    // and the object just constructed, matching the Context, int, int and
                    // resolved-class parameter types the method is looked up with.
                    Object[] args = new Object[4];
                    args[3] = keyObject;
                    args[2] = 32;
                    args[1] = resultCode;
                    args[0] = applicationContext;
                    Object method = ClassResolver.cache.get(465804528);
                    if (method == null) {
                        Class holderClass = (Class) ClassResolver.resolve(12
                                - (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 196,
                                (char) View.MeasureSpec.getSize(0));
                        byte offsetKey = (byte) ENCODED_NAMES[7];
                        byte lengthKey = (byte) ENCODED_NAMES[5];
                        Object[] methodName = new Object[1];
                        decodeFieldName(offsetKey, lengthKey, (byte) (lengthKey + 4), methodName);
                        method = holderClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(17
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                TextUtils.indexOf("", "", 0) + 291, (char) (49338 - View.resolveSizeAndState(0, 0, 0))));
                        ClassResolver.cache.put(465804528, method);
                    }
                    // The method returns the Object[] of check values. Its first two elements hold
                    // int arrays that are compared at the end.
                    checkValues = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int resolveIndex = View.resolveSizeAndState(0, 0, 0) + 12;
                long uptimeMillis = SystemClock.uptimeMillis();
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class holderClass = (Class) ClassResolver.resolve(resolveIndex,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 195,
                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                byte[] names = ENCODED_NAMES;
                byte offsetKey = (byte) names[17];
                byte lengthKey = (byte) names[26];
                byte valueKey = (byte) names[17];
                Object[] fieldName = new Object[1];
                decodeFieldName(offsetKey, lengthKey, valueKey, fieldName);
                // Stores the fresh values in the same static field that the cached path reads.
                holderClass.getField((String) fieldName[0]).set(null, checkValues);
                long currentValue;
                try {
                    char[] classAddSeed = {};
                    char[] classEncoded = {};
                    char[] classXorSeed = {};
                    char classXorKey = (char) KeyEvent.getDeadChar(0, 0);
                    int classAddKey = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    Object[] className = new Object[1];
                    decodeChars(classAddSeed, classEncoded, classXorSeed, classXorKey, classAddKey, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    char[] methodAddSeed = {};
                    char[] methodEncoded = {};
                    char[] methodXorSeed = {};
                    char methodXorKey = (char) (64402 - KeyEvent.keyCodeFromString(""));
                    int methodAddKey = Drawable.resolveOpacity(0, 0) - 1003377004;
                    Object[] methodName = new Object[1];
                    decodeChars(methodAddSeed, methodEncoded, methodXorSeed, methodXorKey, methodAddKey, methodName);
                    currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long boxedValue = currentValue;
                Class storeClass = (Class) ClassResolver.resolve(12 - KeyEvent.normalizeMetaState(0),
                        196 - Drawable.resolveOpacity(0, 0), (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                byte[] storeNames = ENCODED_NAMES;
                byte storeOffsetKey = (byte) -storeNames[9];
                byte storeLengthKey = (byte) storeNames[17];
                Object[] storeFieldName = new Object[1];
                decodeFieldName(storeOffsetKey, storeLengthKey, (byte) (storeLengthKey | 0x1d), storeFieldName);
                // Stores the new long in the field the next run checks against its threshold. A
                // later run within the margin therefore reuses the values stored above.
                storeClass.getField((String) storeFieldName[0]).set(null, boxedValue);
            }
            // Both paths reach this point with checkValues set. Only the first element of each int
            // array is compared.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // IntegrityViolation is constructed with the actual and expected values and 2. The
                // RuntimeException that aborts startup carries the actual value as its message.
                new IntegrityViolation(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method, which declares none, without
            // wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * This override and the context, resources and lifecycle overrides below add no behaviour and
     * only call super.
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

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throw compiles without a throws clause for checked
        // types. The RuntimeException return value is never produced; callers write throw
        // rethrow(x) so the compiler treats that branch as ending there.
        throw (T) thrown;
    }

}
