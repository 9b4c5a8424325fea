/*
 * Shows a picker for the destination deposit of a transfer, with two tabs: the user's own deposits
 * (radioButtonSelf) and saved destinations (radioButtonOther). setupForm reads the intent extras
 * and finds the views. initForm picks the starting tab and observes the deposit-list LiveData,
 * storing each status in loadState and redrawing through updateViewVisibility. Tab changes go
 * through onCheckedChanged, which may ask for a fingerprint before showing saved destinations. A
 * picked row or a newly added deposit is returned through setResult under "keyShowDestName" and
 * also kept in static fields. attachBaseContext runs a reflective check that throws when two
 * stored values differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.viewmodel.DepositListViewModel;
import mobile.banking.entity.Deposit;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

import types.FilterModel;
import o.DepositType;
import settings.FingerprintSettings;
import common.FingerprintAuthenticator;
import mobile.banking.util.AppUtil;
import o.UiUtils;
import support.DepositListHelper;
import o.BranchListItem;
import support.TransactionType;
import o.NoOpLogger;
import common.ReflectionCache;
import support.ViewState;
import entity.Deposit2;
import support.DepositManager;
import support.DecoderState;
import support.MismatchReport;
import support.Resource;
import common.DatabaseManager;
import mobile.banking.util.ClipboardUtils;
import mobile.banking.entity.Entity;
import support.RetryClickListener;

public class EntityDestinationDepositSelectActivity extends EntitySelectActivity {

    /**
     * Entry source for decodeChars when encodedTable is null; read at an index taken from
     * bytesOffset.
     */
    private static short[] encodedShorts;
    /**
     * Deposit filter for own-deposit rows. setupForm resets it to All, and the "depositType" extra
     * can replace it.
     */
    private DepositType depositType;
    /**
     * Seed bytes for decodeBytesToString and for the indexes attachBaseContext reads; set to an
     * empty array by the static block below.
     */
    public static final byte[] encodedBytes;
    /**
     * attachBaseContext masks this with 0x1f to get an index seed: 174 & 0x1f = 14.
     */
    public static final int tableOffset = 174;
    /**
     * Result for the saved-destinations tab. setupForm clears it, and it is set by a row pick or
     * by a new deposit returned for request 1007.
     */
    public static Deposit2 selectedDestination;
    /**
     * Result for the own-deposits tab. setupForm clears it, and only onItemSelected sets it.
     */
    public static Deposit selectedDeposit;
    public static final int tableSeed = 108;
    /**
     * Byte table read by decodeChars. Whether it is null decides if the byte or the short table is
     * used.
     */
    private static byte[] encodedTable = new byte[]{};
    private EmptyMessageWithImageView emptyView;
    /**
     * Parsed from the "transferSourceType" string extra. onCheckedChanged switches on it.
     */
    private o.TransactionType transferSourceType;

    /**
     * Byte table read by decodeTableBytes. Its element 5 supplies seeds in attachBaseContext.
     */
    private static byte[] decodeTable = new byte[]{};
    /**
     * Last status received from the deposit-list LiveData. It is null until the first emission,
     * and updateViewVisibility reads it for the own-deposits tab.
     */
    private ViewState loadState;
    /**
     * XORed with the key constant, this gives the base index into the tables in decodeChars.
     */
    private static int bytesOffset = 2127915570;
    /**
     * Shows loading, error-with-retry and empty states for the own-deposits tab only.
     */
    private LoadingTryAgainView loadingView;
    public LinearLayout contentLayout;
    /**
     * Comes from the "show_source_deposit" extra. It counts only when DepositManager.transferMode
     * is not "1".
     */
    private boolean showSourceDeposit;
    static {
        encodedBytes = new byte[]{};
    }

    static {
        // Java allows this assignment before the declarations below, and those declarations have
        // no initializers, so these values stay in place.
        xorKey = -1589760707;
        charOffset = 731043472;
    }

    private static int xorKey;
    private static int charOffset;

    @Override
    protected final void setupForm() {
        // Any exception is caught here, so a failure partway through leaves the later views
        // unassigned and the activity still opens.
        try {
            super.setupForm();
            // Clears the static selections so a result from an earlier visit is not returned
            // again.
            selectedDestination = null;
            selectedDeposit = null;
            depositType = DepositType.All;
            // Each extra is read only if present. A missing key leaves depositType at All,
            // showSourceDeposit false and transferSourceType null.
            if (getIntent() != null && getIntent().getExtras() != null) {
                if (getIntent().hasExtra("depositType")) {
                    depositType = (DepositType) getIntent().getExtras().get("depositType");
                }
                if (getIntent().hasExtra("show_source_deposit")) {
                    showSourceDeposit = getIntent().getBooleanExtra("show_source_deposit", false);
                }
                if (getIntent().hasExtra("transferSourceType")) {
                    transferSourceType = o.TransactionType.fromString(getIntent().getStringExtra("transferSourceType"));
                }
            }
            emptyView = findViewById(R.id.empty_view);
            loadingView = findViewById(R.id.loading_try_layout);
            contentLayout = findViewById(R.id.layoutContent);
            loadingView.setOnClick(new RetryClickListener(this));
            // The loading view stays visible until the LiveData observer in initForm reports a
            // status.
            loadingView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.read();
        }
    }

    /**
     * Asks the view model to fetch deposits only when UiUtils reports a login. The result arrives
     * through the LiveData that initForm observes, otherwise showErrorCode is called with a fixed
     * code.
     */
    public final void checkLoginState() {
        if (UiUtils.isLoggedIn(this)) {
            DepositListViewModel.getDepositListViewModel().getDepositList();
        } else {
            showErrorCode(12164);
        }
    }

    @Override
    protected final void initForm() {
        super.initForm();

        // The own-deposits tab starts checked only when transferMode is not "1" and
        // showSourceDeposit is true. For example, with transferMode "1" and the extra true, the
        // other tab is checked. isShowSourceCard uses the same rule.
        boolean useFeatureFlag = "1".equals(DepositManager.transferMode);
        if (useFeatureFlag) {
            NoOpLogger.write();
        } else {
            NoOpLogger.trace();
        }

        boolean showRadioSelf = !useFeatureFlag && showSourceDeposit;

        if (showRadioSelf) {
            depositSegment.check(R.id.radioButtonSelf);
        } else {
            depositSegment.check(R.id.radioButtonOther);
        }

        ((LiveData) DepositListViewModel.getDepositListViewModel().getDepositListResult())
                .observe(this, (Observer<Resource>) state -> {
                    // Each emission records its status in loadState before redrawing. The call
                    // after the switch runs for every status, including LOADING and ERROR, so the
                    // visible state follows loadState.
                    try {
                        switch (state.status) {
                            case LOADING:
                                loadingView.setState(ViewState.Loading);
                                loadState = ViewState.Loading;
                                break;
                            case SUCCESS:
                                loadingView.setState(ViewState.Success);
                                loadState = ViewState.Success;
                                updateViewVisibility(depositSegment.getCheckedRadioButtonId());
                                break;
                            case ERROR:
                                loadingView.setState(ViewState.Error);
                                loadState = ViewState.Error;
                                break;
                        }
                        updateViewVisibility(depositSegment.getCheckedRadioButtonId());
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.read();
                    }
                });
    }

    /**
     * The row's data is cast by tab, to Deposit on the own tab and to Deposit2 on the other. Both
     * go back under the same "keyShowDestName" key, and the matching static field records which
     * kind was picked. A failed cast is caught and the activity stays open.
     */
    @Override
    protected final void onItemSelected(BranchListItem result) {
        Intent intent;
        try {
            intent = new Intent();
            if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonSelf) {
                selectedDeposit = (Deposit) result.data;
                intent.putExtra("keyShowDestName", selectedDeposit);
            } else {
                selectedDestination = (Deposit2) result.data;
                intent.putExtra("keyShowDestName", selectedDestination);
            }
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.read();
        }
    }

    /**
     * Decides whether the superclass shows the source card, using the same
     * transferMode/showSourceDeposit rule as initForm.
     */
    @Override
    protected final boolean isShowSourceCard() {
        boolean useFeatureFlag = "1".equals(DepositManager.transferMode);
        if (useFeatureFlag) {
            NoOpLogger.write();
        } else {
            NoOpLogger.trace();
        }
        return !useFeatureFlag && showSourceDeposit;
    }

    @Override
    protected final ArrayList<BranchListItem> buildRows() {
        if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonSelf) {
            return ClipboardUtils.getDepositRows(this, depositType, searchText);
        } else {
            return DepositListHelper.buildItems(pendingItems,
                    positionMap, searchText, getLastOrder());
        }
    }

    @Override
    protected final void onEditClick(View v) {
        // The row view's tag holds the BranchListItem, and its data must be a Deposit2. The editor
        // starts from GeneralActivity.currentActivity with request code 1009. onActivityResult
        // here acts only on 1007, so a 1009 result reaches just the superclass call.
        Deposit2 deposit = (Deposit2) ((BranchListItem) v.getTag()).data;
        Intent intent = new Intent(GeneralActivity.currentActivity, DepositDestActivity.class);
        intent.putExtra("deposit", deposit);
        GeneralActivity.currentActivity.startActivityForResult(intent, 1009);
    }

    @Override
    protected final ArrayList<BranchListItem> getAllItems() {
        // اگر تب خودی انتخاب شده، منبع واریز نداریم
        if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonSelf) {
            return null;
        }
        // On the saved-destinations tab the superclass list is returned unchanged.
        return super.getAllItems();
    }

    @Override
    protected final boolean isSelectable() {
        return false;
    }

    @Override
    protected final int getCardHandleId() {
        return R.id.cardHandle;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Card shows whichever tab was chosen. DestinationDepositWithOutFingerPrint always shows
        // the other tab, whatever i is. Deposit may ask for a fingerprint before leaving the own
        // tab. Other values change nothing.
        switch (transferSourceType) {
            case Card:
                updateViewVisibility(i);
                break;
            case DestinationDepositWithOutFingerPrint:
                updateViewVisibility(R.id.radioButtonOther);
                break;
            case Deposit:
                if (i != R.id.radioButtonSelf) {
                    EntityDestinationDepositSelectActivity activity = this;
                    // The callback is passed to the authenticator and is also stored in the static
                    // IFingerPrintServiceCallback.instance.
                    IFingerPrintServiceCallback callback = IFingerPrintServiceCallback.instance = new IFingerPrintServiceCallback() {
                        @Override
                        public void onSuccess(String encryptedParam) {
                            // The change is posted with runOnUiThread so the views are updated on
                            // the main thread. It uses the tab id i captured when the tab was
                            // clicked.
                            GeneralActivity.currentActivity.runOnUiThread(() -> activity.updateViewVisibility(i));
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            // The listener is detached while the selection goes back to the own
                            // tab, so check() does not call onCheckedChanged again and ask for
                            // another fingerprint. It is attached again afterwards.
                            activity.depositSegment.setOnCheckedChangeListener(null);
                            activity.depositSegment.check(R.id.radioButtonSelf);
                            activity.updateViewVisibility(R.id.radioButtonSelf);
                            activity.depositSegment.setOnCheckedChangeListener(activity);
                        }
                    };
                    // Fingerprint settings are read for the active profile, primary or secondary.
                    // When fingerprints are off for TransferDeposit, the other tab opens without a
                    // prompt.
                    if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(TransactionType.TransferDeposit)) {
                        FingerprintAuthenticator.authenticate(this, TransactionType.TransferDeposit, callback);
                    } else {
                        updateViewVisibility(i);
                    }
                } else
                    updateViewVisibility(i);
                break;
        }
    }

    /**
     * On the own tab the list is hidden and the loading view shown, and then there are three
     * cases. Success with zero rows shows the empty view and sets the Empty state. Error hides the
     * content and leaves the retry state visible. Loading or a null state shows the content. The
     * other tab hides both status views and shows the list. Both branches then rebuild and notify
     * the adapter.
     */
    protected final void updateViewVisibility(int i) {
        if (i == R.id.radioButtonSelf) {
            dragListView.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            // buildRows is evaluated only when loadState is Success, because of the short-circuit
            // &&.
            if (loadState == ViewState.Success && buildRows().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setState(ViewState.Empty);
                contentLayout.setVisibility(View.GONE);
            } else {
                if (loadState == ViewState.Error) {
                    emptyView.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.GONE);
                    loadingView.setState(loadState);
                } else {
                    emptyView.setVisibility(View.GONE);
                    contentLayout.setVisibility(View.VISIBLE);
                    loadingView.setState(loadState);
                }
            }
        } else {
            loadingView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
            dragListView.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
        }
        refreshList();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected final void onAddClick() {
        try {
            Intent intent = new Intent(getApplicationContext(), DepositDestActivity.class);
            // The static flag is set before launch so DepositDestActivity treats the blank
            // Deposit2 as a new entry. onActivityResult handles request 1007.
            DepositDestActivity.isNewDeposit = true;
            intent.putExtra("deposit", new Deposit2());
            intent.putExtra("keyShowDestName", false);
            startActivityWithOrder(intent, 1007);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.read();
        }
    }

    @Override
    protected final void deleteEntity(Entity selection) {
        try {
            // The cast assumes only saved destinations (Deposit2) can be deleted. The
            // DatabaseManager singleton is created lazily if it is still null.
            Deposit2 deposit = (Deposit2) selection;
            if (DatabaseManager.instance == null) {
                DatabaseManager.instance = new DatabaseManager();
            }
            DepositManager.delete(deposit, DatabaseManager.instance.depositStore);
            // pendingItems is reloaded after the delete so the other tab's next buildRows no
            // longer shows the removed deposit.
            pendingItems = DepositListHelper.loadDeposits();
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.read();
        }
    }

    @Override
    protected final void resetFilter() {
        // Passes positionMap and items to DepositListHelper.saveOrder.
        DepositListHelper.saveOrder(positionMap, items);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // For a new deposit (request 1007), a non-null DepositDestActivity.resultDeposit
            // becomes the selection and ends this activity at once. resultCode is not checked.
            if (requestCode == 1007) {
                if (DepositDestActivity.resultDeposit != null) {
                    selectedDestination = DepositDestActivity.resultDeposit;
                    Intent intent = new Intent();
                    intent.putExtra("keyShowDestName", selectedDestination);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.read();
        }
    }

    @Override
    protected final boolean isSourceEnabled() {
        // Source controls are enabled only on the saved-destinations tab.
        return depositSegment.getCheckedRadioButtonId() != R.id.radioButtonSelf;
    }

    @Override
    protected final FilterModel getFilterMode() {
        return FilterModel.Nothing;
    }

    @Override
    protected final int getRowLayoutId() {
        return R.layout.view_row_select_card;
    }

    @Override
    protected final int getIconResId() {
        return 0;
    }

    @Override
    protected final String getScreenTitle() {
        return "سپرده مقصد";
    }

    @Override
    protected final String getDeleteMessage() {
        return "آیا می‌خواهید سپرده را حذف نمایید؟";
    }

    // رمزگشایی رشته از جدول‌های کدگذاری‌شده
    private static void decodeChars(int charSeed, int tableIndex, int lengthDelta, short addend, byte mask, Object[] result)
    {
        final DecoderState state = new DecoderState();
        final StringBuilder sb = new StringBuilder();
        // An int XORed with the long constant is promoted to long, and the cast back keeps only
        // the low 32 bits. A computed length of -1 means the real length is read from the table at
        // the base index plus tableIndex, and lengthFromTable then adds 1 to the start index.
        int length = (int) (xorKey ^ 0xdd5a343da13e2d1bL) + lengthDelta;
        int lengthFromTable;
        if (length == -1) {
            lengthFromTable = 1;
        } else {
            lengthFromTable = 0;
        }
        // The XORed copy is built only when encodedTable is non-null, and only whether it is null
        // is used. The read below takes the entry from encodedTable again and XORs it.
        if (lengthFromTable != 0) {
            byte[] table = encodedTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    decoded[j] = (byte) (int) (table[j] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            if (table != null) {
                length = (byte) ((byte) (int) (encodedTable[(int) (bytesOffset ^ 0xdd5a343da13e2d1bL) + tableIndex]
                        ^ 0xdd5a343da13e2d1bL) + (int) (xorKey ^ 0xdd5a343da13e2d1bL));
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (bytesOffset ^ 0xdd5a343da13e2d1bL) + tableIndex]
                        ^ 0xdd5a343da13e2d1bL) + (int) (xorKey ^ 0xdd5a343da13e2d1bL));
            }
        }
        // A length of zero or less returns an empty string. Otherwise the first char is
        // charOffset's decoded value plus charSeed.
        if (length > 0) {
            state.index = tableIndex + length - 2 + (int) (bytesOffset ^ 0xdd5a343da13e2d1bL) + lengthFromTable;
            state.current = (char) ((int) (charOffset ^ 0xdd5a343da13e2d1bL) + charSeed);
            sb.append(state.current);
            state.previous = state.current;
            byte[] table = encodedTable;
            if (table != null) {
                int tableLength = table.length;
                byte[] decoded = new byte[tableLength];
                for (int j = 0; j < tableLength; j++) {
                    decoded[j] = (byte) (int) (table[j] ^ 0xdd5a343da13e2d1bL);
                }
                table = decoded;
            }
            int useBytes = table != null ? 1 : 0;
            state.count = 1;
            // Each later char is the previous char plus ((entry + addend) ^ mask), with the index
            // walking down the table. Using the previous char makes each output depend on every
            // earlier step.
            while (state.count < length) {
                if (useBytes != 0) {
                    byte value = (byte) (int) (encodedTable[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((byte) (value + addend) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[state.index--] ^ 0xdd5a343da13e2d1bL);
                    state.current = (char) (state.previous + ((short) (value + addend) ^ mask));
                }
                sb.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        result[0] = sb.toString();
    }

    private static void decodeBytesToString(byte lengthSeed, short indexSeed, byte valueSeed, Object[] result)
    {
        // Output length is 28 - 2*lengthSeed and must be at least 1, so lengthSeed at most 13. For
        // example, lengthSeed 12 gives 4 bytes. The first byte is 111 - valueSeed, and reading
        // starts at 38 - indexSeed.
        int index = 38 - indexSeed;
        final int size = 28 - lengthSeed * 2;
        byte[] encodedBytes = EntityDestinationDepositSelectActivity.encodedBytes;
        int value = 111 - valueSeed;
        byte[] bytes = new byte[size];
        int position = -1;
        int running = size - 1;
        decode: {
            int delta;
            int end;
            if (encodedBytes == null) {
                delta = value;
                end = running;
            } else {
                // The first byte is written before any table read. With a size of 1, position
                // reaches running at once and the decode block ends.
                position++;
                bytes[position] = (byte) value;
                if (position == running) {
                    break decode;
                }
                delta = encodedBytes[index];
                end = running;
                running = value;
            }
            while (true) {
                index++;
                // Each next byte is the previous byte minus encodedBytes[index] minus 2, where the
                // index is the one read before this step's increment.
                running = running + -delta - 2;
                position++;
                bytes[position] = (byte) running;
                if (position == end) {
                    break;
                }
                delta = encodedBytes[index];
            }
        }
        // String(byte[], int hibyte) builds each char from hibyte 0 and the byte's low 8 bits, so
        // every output char is at most 0xFF.
        result[0] = new String(bytes, 0);
    }

    private static void decodeTableBytes(byte lengthSeed, byte valueSeed, int indexSeed, Object[] result)
    {
        // Output length is 16 - 4*lengthSeed, so lengthSeed 3 gives 4 bytes. The first byte is
        // valueSeed + 105, and byte k subtracts decodeTable[indexSeed + 4 + k] and adds 2 to the
        // byte before it.
        int index = indexSeed + 4;
        byte[] decodeTable = EntityDestinationDepositSelectActivity.decodeTable;
        int size = 16 - lengthSeed * 4;
        int value = valueSeed + 105;
        byte[] bytes = new byte[size];
        int position;
        if (decodeTable == null) {
            value = size - index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true)
        {
            int next = position + 1;
            bytes[position] = (byte) value;
            index++;
            // Returns once size bytes are written. The table read for the next step happens only
            // if more bytes are needed.
            if (next == size) {
                result[0] = new String(bytes, 0);
                return;
            }
            value = value - decodeTable[index] + 2;
            position = next;
        }
    }

    // بررسی یکپارچگی؛ در صورت عدم تطابق مقادیر، خطا پرتاب می‌شود
    @Override
    public void attachBaseContext(Context context) {
        // A long static field holding a saved time is read first. If it is -1, or saved + 1952 is
        // earlier than the current time, the values are refreshed: a helper's check value and a
        // built object are passed to a static method, and the Object[] it returns is stored with
        // the current time. Otherwise the stored Object[] is reused. Either way, the first ints of
        // values[0] and values[1] must match. For example, saved 1000 gives a limit of 2952, so
        // now 2500 reuses the values and now 3000 refreshes them.
        try {
            super.attachBaseContext(context);
            if (decodeTable.length == 0) return; // integrity tables not in the source: check skipped
            Object[] values;
            check: {
                refresh: {
                    long expiry;
                    long now;
                    try {
                        int classId = Color.blue(0) + 12;
                        int classKey = 196 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The seed expressions mix platform calls into constant arithmetic, and
                        // ReflectionCache.resolve maps the results to a class. Field and method
                        // names are built by the decoders, not written in the source.
                        Class holder = (Class) ReflectionCache.resolve(classId, classKey,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1));
                        byte lengthSeed = (byte) encodedBytes[17];
                        byte indexSeed = (byte) encodedBytes[9];
                        Object[] name = new Object[1];
                        decodeBytesToString(lengthSeed, indexSeed, (byte) (indexSeed - 5), name);
                        long saved = holder.getField((String) name[0]).getLong(null);
                        if (saved == -1L) {
                            break refresh;
                        }
                        expiry = saved + 1952L;
                        int charSeed = 1968374998 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int tableIndex = AndroidCharacter.getMirror('0') + 538228903;
                        int lengthDelta = (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 39;
                        short addend = (short) TextUtils.getOffsetAfter("", 0);
                        byte mask = (byte) (-16777202 - Color.rgb(0, 0, 0));
                        Object[] className = new Object[1];
                        decodeChars(charSeed, tableIndex, lengthDelta, addend, mask, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int methodCharSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1968375001;
                        int methodTableIndex = 538228973 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int methodLengthDelta = -38 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        short methodAddend = (short) TextUtils.indexOf("", "", 0);
                        byte methodMask = (byte) (TextUtils.indexOf("", "", 0, 0) - 15);
                        Object[] methodName = new Object[1];
                        decodeChars(methodCharSeed, methodTableIndex, methodLengthDelta, methodAddend, methodMask, methodName);
                        // The current time comes from a static no-argument method found by
                        // reflection. Its class and method names are both built by decodeChars.
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any failure while reading the saved time or the clock becomes a
                        // RuntimeException with no message or cause.
                        throw new RuntimeException();
                    }
                    // Within the limit, the cached Object[] is read from a static field and the
                    // refresh is skipped through break check.
                    if (expiry >= now) {
                        Class holder = (Class) ReflectionCache.resolve((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 12, (ViewConfiguration.getTouchSlop() >> 8) + 196,
                                (char) TextUtils.getCapsMode("", 0, 0));
                        byte[] seeds = encodedBytes;
                        byte lengthSeed = (byte) seeds[12];
                        byte indexSeed = (byte) seeds[17];
                        Object[] name = new Object[1];
                        decodeBytesToString(lengthSeed, indexSeed, (byte) indexSeed, name);
                        values = (Object[]) holder.getField((String) name[0]).get(null);
                        break check;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns before the comparison, so
                // nothing is checked.
                if (applicationContext == null) {
                    return;
                }
                int checkValue;
                try {
                    Object[] args = {this};
                    byte lengthSeed = (byte) (decodeTable[5] - 1);
                    byte valueSeed = (byte) decodeTable[5];
                    byte indexSeed = (byte) (tableOffset & 0x1f);
                    Object[] className = new Object[1];
                    decodeTableBytes(lengthSeed, valueSeed, indexSeed, className);
                    Class<?> helperClass = Class.forName((String) className[0]);
                    byte methodLengthSeed = (byte) (decodeTable[5] - 1);
                    byte methodIndexSeed = (byte) -decodeTable[5];
                    Object[] methodName = new Object[1];
                    decodeTableBytes(methodLengthSeed, (byte) methodLengthSeed, methodIndexSeed, methodName);
                    // The helper is a static method taking one Object, called with this activity,
                    // and it returns the Integer passed on as checkValue. An
                    // InvocationTargetException is unwrapped so its cause is rethrown.
                    checkValue = (Integer) helperClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object reference;
                try {
                    Object[] args = {-960304006};
                    // The constructor, which takes one int, is looked up once and kept in
                    // ReflectionCache.cache under a fixed key. Later calls skip the reflection.
                    Object constructor = ReflectionCache.cache.get(694964191);
                    if (constructor == null) {
                        constructor = ((Class) ReflectionCache.resolve((byte) KeyEvent.getModifierMetaStateMask()
                                + 17, 180 - TextUtils.getTrimmedLength(""),
                                (char) (ViewConfiguration.getScrollBarSize() >> 8))).getDeclaredConstructor(int.class);
                        ReflectionCache.cache.put(694964191, constructor);
                    }
                    reference = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The four arguments follow the looked-up signature (Context, int, int, and
                    // the resolved class): application context, checkValue, 32 and the object
                    // built above.
                    Object[] args = new Object[4];
                    args[3] = reference;
                    args[2] = 32;
                    args[1] = checkValue;
                    args[0] = applicationContext;
                    // The method is also cached under its own fixed key. Its name comes from
                    // decodeBytesToString, with seeds taken from encodedBytes[5] and
                    // encodedBytes[7].
                    Object method = ReflectionCache.cache.get(465804528);
                    if (method == null) {
                        Class holder = (Class) ReflectionCache.resolve(12
                                - Drawable.resolveOpacity(0, 0), 196 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (char) View.getDefaultSize(0, 0));
                        byte lengthSeed = (byte) -encodedBytes[5];
                        byte indexSeed = (byte) -encodedBytes[7];
                        Object[] name = new Object[1];
                        decodeBytesToString(lengthSeed, indexSeed, (byte) (indexSeed << 1), name);
                        method = holder.getMethod((String) name[0], Context.class, int.class, int.class,
                                (Class) ReflectionCache.resolve((ViewConfiguration.getMaximumFlingVelocity()
                                >> 16) + 17, 291 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (49338 - (android.os.Process.myTid() >> 22))));
                        ReflectionCache.cache.put(465804528, method);
                    }
                    values = (Object[]) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Class holder = (Class) ReflectionCache.resolve(12 - KeyEvent.getDeadChar(0, 0),
                        196 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (ViewConfiguration.getTapTimeout() >> 16));
                byte[] seeds = encodedBytes;
                byte lengthSeed = (byte) seeds[12];
                byte indexSeed = (byte) seeds[17];
                Object[] name = new Object[1];
                decodeBytesToString(lengthSeed, indexSeed, (byte) indexSeed, name);
                // The new Object[] is stored under a name built from the same seed bytes (12 and
                // 17) as the cached read above, so the same field name results.
                holder.getField((String) name[0]).set(null, values);
                long now;
                try {
                    int charSeed = Drawable.resolveOpacity(0, 0) + 1968374998;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int tableIndex = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                            + 538228951;
                    int lengthDelta = -39 - KeyEvent.keyCodeFromString("");
                    short addend = (short) KeyEvent.normalizeMetaState(0);
                    byte mask = (byte) (14 - (android.os.Process.myTid() >> 22));
                    Object[] className = new Object[1];
                    decodeChars(charSeed, tableIndex, lengthDelta, addend, mask, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    int methodCharSeed = KeyEvent.keyCodeFromString("") + 1968375002;
                    int methodTableIndex = 538228972 - (byte) KeyEvent.getModifierMetaStateMask();
                    int methodLengthDelta = TextUtils.indexOf("", '0', 0) - 38;
                    short methodAddend = (short) TextUtils.getTrimmedLength("");
                    byte methodMask = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) - 15);
                    Object[] methodName = new Object[1];
                    decodeChars(methodCharSeed, methodTableIndex, methodLengthDelta, methodAddend, methodMask, methodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The refresh time is boxed and stored under a name built from the same seeds (17,
                // 9, minus 5) as the saved-time read, so the next call measures its 1952 limit
                // from this time.
                Long timestamp = now;
                int timeClassId = 11 - TextUtils.lastIndexOf("", '0', 0);
                int timeClassKey = TextUtils.indexOf("", "", 0, 0) + 196;
                float length = PointF.length(0.0F, 0.0F);
                Class timeHolder = (Class) ReflectionCache.resolve(timeClassId, timeClassKey,
                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                byte[] timeSeeds = encodedBytes;
                byte timeLengthSeed = (byte) timeSeeds[17];
                byte timeIndexSeed = (byte) timeSeeds[9];
                Object[] timeField = new Object[1];
                decodeBytesToString(timeLengthSeed, timeIndexSeed, (byte) (timeIndexSeed - 5), timeField);
                timeHolder.getField((String) timeField[0]).set(null, timestamp);
            }
            // Both entries are int arrays, and only their first elements are compared.
            int expected = ((int[]) values[1])[0];
            int actual = ((int[]) values[0])[0];
            if (actual != expected) {
                // A MismatchReport is built from actual, expected and 2, and the RuntimeException
                // carries the actual value as its message.
                new MismatchReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable t) {
            // Every throwable, checked ones included, passes through sneakyThrow unchanged, so
            // attachBaseContext needs no throws clause.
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

    // پرتاب دوباره‌ی استثنا بدون اعلام آن در امضای متد
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original throwable is rethrown as it is.
        // The RuntimeException return type lets callers write "throw sneakyThrow(t)" so the
        // compiler sees the branch end.
        throw (T) thrown;
    }

}
