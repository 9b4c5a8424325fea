/*
 * Lets the user send money from a card to another card, a deposit or a Sheba number, picked with a
 * segmented radio group, and turns the chosen destination, the amount and two optional
 * descriptions into a request and a CardTransferInfo record. initForm builds the view and loads
 * saved cards, Sheba numbers and deposits into static arrays. loadCardFromIntent stores a report
 * to repeat or a preset destination, and onResume applies it once through applySelection. Picker
 * screens started from onClick hand their choice back through their own static fields, which
 * onActivityResult reads, and QR scans fill the form and lock the destination type. Validation,
 * createRequest and prepareTransaction read the same selection fields, onTransactionSuccess and
 * createAnswerHandler route the bank's answer by request class, and attachBaseContext compares two
 * reflected checksums when its table is non-empty and throws on a mismatch.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import mobile.banking.model.QRCodeCardTransferModel;
import mobile.banking.view.SegmentedRadioGroup;

import mobile.banking.util.AlertUtil;
import state.AppState;
import common.BankCardUtil;
import common.Base64Codec;
import o.ByteDecoder;
import entity.CardEntity;
import o.CardNumberHelper;
import entity.CardTransferInfo;
import support.CharDecoder;
import support.ClassResolver;
import service.ServiceLocator;
import service.TransactionService;
import common.DatabaseManager;
import mobile.banking.util.AppUtils;
import entity.Deposit2;
import o.DepositSourceNavigator;
import request.CardToDepositTransferRequest;
import support.TextNormalizer;
import message.TransactionRequest;
import entity.ConfigManager;
import request.CardTransferRequest;
import o.IbanConstants;
import o.PopupMenuItem;
import o.NoOpLogger;
import o.PopupMenuHelper;
import o.PhoneValidator;
import mobile.banking.util.QrCodeDecoder;
import request.CardToShebaTransferRequest;
import o.BillHelper;
import o.BankDepositHelper;
import mobile.banking.util.AnalyticsUtil;
import mobile.banking.entity.Entity;
import support.TamperReport;
import exception.ServiceException;
import entity.TransactionRecord;
import o.TransactionType;
import o.UiUtils;

public class CardTransferActivity extends CardTransactionActivity {

    /**
     * Byte table that decodeS reads from and attachBaseContext indexes for its seeds and lengths;
     * while it is empty, attachBaseContext returns right after super.attachBaseContext and no
     * check runs.
     */
    public static final byte[] STRING_TABLE = {};
    /**
     * Seed that attachBaseContext ORs with 0x11 to form the key argument of decodeS.
     */
    public static final int STRING_TABLE_SEED = 12;
    /**
     * Byte table that decodeName walks; attachBaseContext reads its element 5 as both the seed and
     * the length key for the class and method names it resolves.
     */
    private static byte[] classNameTable = new byte[]{};
    public static final int CLASS_NAME_TABLE_SEED = 67;
    /**
     * Key for decodeK; it is XOR-ed with a fixed constant before use, both for unpacking and for
     * the per-character mixing.
     */
    private static long charKey = 3777540906358567331L;

    /**
     * Listener on the segment group, built in the constructor so it exists before initForm
     * attaches it; applySelection detaches and reattaches it around its own check() call.
     */
    private RadioGroup.OnCheckedChangeListener checkListener;
    private LinearLayout transferLinear;
    /**
     * Set from the showEasyTransfer extra; onResume resets it to false before asking for the
     * camera permission, so the in-app QR scanner is offered on one resume only.
     */
    private boolean showEasyTransfer;
    /**
     * Amount field; getAmount, createRequest and prepareTransaction strip its commas, and both
     * validation methods test its length before anything reaches the base class.
     */
    private EditText dayLabels;
    /**
     * Layout holding the two description fields; setExtraVisible switches it between GONE and
     * VISIBLE, and resetFields hides it.
     */
    private LinearLayout StoreCorruptException;
    private TextView cardNameText;
    /**
     * Text of the description expander; every toggle and resetFields set it to an empty string.
     */
    private TextView RecordIterator;
    private RadioButton shebaRadio;
    private RelativeLayout selectedCardLayout;
    /**
     * Logo of the chosen destination: a bank logo for cards and deposits, the Sheba icon for
     * Sheba, and default images when nothing is chosen.
     */
    private ImageView dailyCreditTotals;
    /**
     * Microphone beside the source description; onClick starts speech recognition with code 1101,
     * and onActivityResult writes the first match into sourceDescEdit.
     */
    private ImageView RecordOrder;
    /**
     * Microphone beside the destination description; same flow as the source one but with code
     * 1102 and destDescEdit.
     */
    private ImageView destMic;
    private EditText destDescEdit;
    private EditText sourceDescEdit;
    private Button scanButton;
    private RelativeLayout expanderLayout;
    private SegmentedRadioGroup segmentGroup;
    /**
     * Card passed in with key_transfer_card; onResume applies a clone of it and then clears this
     * field, so the preset is applied only once.
     */
    private CardEntity pendingCard;
    /**
     * Deposit passed in with key_transfer_deposit; consumed by onResume in the same way as
     * pendingCard.
     */
    private Deposit2 pendingDeposit;
    /**
     * Sheba entry passed in with key_transfer_sheba; consumed by onResume after pendingCard and
     * pendingDeposit, so when several extras are present only the first non-null one in that order
     * is applied.
     */
    private Deposit2 hourlyDebitColors;
    private View segmentTitle;
    /**
     * Report passed in with key_transfer_report; onResume rebuilds the whole form from it (amount,
     * descriptions, destination type and entity, connected flag) and then sets it to null.
     */
    private CardTransferInfo pendingReport;
    /** The record id of the report this transfer repeats (key_transfer_report); -1 for a new transfer. */
    private int requestId = -1;
    /**
     * True when the form was filled from a QR code, or when a repeated report carries
     * connectedFlag "1"; while true, setDestinationTypesEnabled disables the amount, descriptions
     * and destination picker, and prepareTransaction writes it back as "1" or "0".
     */
    private boolean connected;
    /**
     * The static destination lists are shared by every instance of this activity; initForm fills
     * them, and the click and resume paths reload them when they find them null or empty.
     */
    private static Entity[] cardItems;
    private static Entity[] shebaItems;
    private static Entity[] depositItems;
    private LinearLayout transferContainer;
    /**
     * Fixed at -1 and not read by the code shown here.
     */
    private final int unsetIndex = -1;

    /**
     * Chosen destination card; it hides the base class's selectedCard, which this class reaches as
     * super.selectedCard and uses as the source card. applySelection clears this field and the
     * three below before it sets one of them, so after that call at most one of the four is
     * non-null.
     */
    private CardEntity selectedCard;
    /**
     * Chosen destination deposit, as a Deposit2 from the saved list, a report or a picker;
     * getDestinationNumber prefers it over depositDest.
     */
    private Deposit2 monthlyDebitColors;
    /**
     * Deposit picked on the 1021 result path, which is the only place that assigns it.
     */
    private Deposit depositDest;
    /**
     * Chosen Sheba entry; applySelection assigns it directly instead of through a show method.
     */
    private Deposit2 selectedSheba;

    public CardTransferActivity() {
        checkListener = new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A tap on a segment passes a null entity, so switching tabs drops the previous
                // choice and shows that tab's placeholder.
                applySelection(checkedId, null);
            }


        };
    }

    /**
     * Makes selectedId the current tab and shows dto as its destination. Example:
     * applySelection(R.id.radio_transfer_sheba, null) clears all four selection fields, leaves
     * selectedSheba null, and shows the Sheba icon with the placeholder label.
     */
    private void applySelection(int selectedId, Entity dto) {

        selectedCard = null;
        monthlyDebitColors = null;
        depositDest = null;
        selectedSheba = null;

        // Without detaching, check() could fire checkListener, which would call
        // applySelection(selectedId, null) and wipe the entity being applied.
        segmentGroup.setOnCheckedChangeListener(null);

        segmentGroup.check(selectedId);
        switch (selectedId) {
            case R.id.radio_transfer_card:
                showCard((CardEntity) dto);
                break;

            case R.id.radio_transfer_deposit:
                showDeposit((Deposit2) dto);
                break;

            case R.id.radio_transfer_sheba:
                // Unlike showCard and showDeposit, showSheba does not store its argument, so the
                // field is assigned here, and showSheba is called only for a non-null entry.
                selectedSheba = (Deposit2) dto;
                if (selectedSheba != null) {
                    showSheba(selectedSheba);
                } else {
                    dailyCreditTotals.setImageResource(R.drawable.ic_sheba);
                    cardNameText.setText("\u0634\u0628\u0627 \u0645\u0642\u0635\u062f");
                }
                break;
        }
        // The user's taps are routed through checkListener again from here on.
        segmentGroup.setOnCheckedChangeListener(checkListener);
    }

    @Override
    protected final void initForm() {

        // Inflated without a parent, so the view is attached later with
        // transactionExtraLayout.addView.
        LayoutInflater inflater = getLayoutInflater();
        transferContainer = (LinearLayout) inflater.inflate(R.layout.view_card_transaction_transfer, null);

        segmentGroup = (SegmentedRadioGroup) transferContainer.findViewById(R.id.segment_transfer);
        segmentTitle = transferContainer.findViewById(R.id.segment_title);

        transferLinear = transferContainer.findViewById(R.id.linear_Transfer);
        selectedCardLayout = transferContainer.findViewById(R.id.layoutSelectedCardDeposit);
        cardNameText = transferContainer.findViewById(R.id.textViewCardName);
        dailyCreditTotals = transferContainer.findViewById(R.id.imageViewBankLogo);
        // Looked up on the activity's own layout rather than on transferContainer, so the scan
        // button belongs to the base screen.
        scanButton = (Button) findViewById(R.id.scanBarcode);
        scanButton.setOnClickListener(this);
        dayLabels = transferContainer.findViewById(R.id.transfer_amount_value);
        // The listener is attached before check(card) below, so if that check changes the tab it
        // runs applySelection(card, null), which needs cardNameText and dailyCreditTotals to be
        // found already.
        segmentGroup.setOnCheckedChangeListener(checkListener);

        selectedCardLayout.setOnClickListener(this);

        segmentGroup.check(R.id.radio_transfer_card);

        RecordIterator = transferContainer.findViewById(R.id.transfer_extra_src_dst_expander_textview);
        expanderLayout = transferContainer.findViewById(R.id.transfer_extra_src_dst_expander_layout);

        StoreCorruptException = transferContainer.findViewById(R.id.transfer_extra_src_dst_content_layout);
        sourceDescEdit = transferContainer.findViewById(R.id.transfer_extra_desc_source_edit);
        destDescEdit = transferContainer.findViewById(R.id.transfer_extra_desc_destination_edit);
        RecordOrder = transferContainer.findViewById(R.id.transfer_extra_desc_source_mic);
        destMic = transferContainer.findViewById(R.id.transfer_extra_desc_destination_mic);
        shebaRadio = transferContainer.findViewById(R.id.radio_transfer_sheba);
        shebaRadio.setVisibility(View.VISIBLE);

        RecordOrder.setOnClickListener(this);
        destMic.setOnClickListener(this);

        // The expander acts as a toggle: setExtraVisible(false) hides the description layout when
        // it is shown and shows it when it is GONE. The readMode branch only chooses a log call
        // and the flag passed to ConfigManager.get.
        expanderLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                boolean readMode = "1".equals(AppState.loginType);
                if (readMode) {
                    NoOpLogger.info();
                } else {
                    NoOpLogger.debug();
                }
                ConfigManager.get(readMode);
                setExtraVisible(false);
            }
        });

        // The PIN layout of the base screen is hidden on this form.
        findViewById(R.id.layoutPin).setVisibility(View.GONE);

        transactionExtraLayout.addView(transferContainer);

        // The three lists are loaded here so that onClick and onResume can first try the cached
        // arrays before they touch the database.
        cardItems = CardNumberHelper.loadCards();

        // DatabaseManager.instance is created lazily wherever it is used, and each block checks
        // for null again before it reads shebaTable or depositStore.
        if (DatabaseManager.instance == null) {

            DatabaseManager.instance = new DatabaseManager();
        }
        shebaItems = DatabaseManager.instance.shebaTable.load(Deposit2.class, 1, null);

        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }
        depositItems = DatabaseManager.instance.depositStore.load(Deposit2.class, 1, null);


        // The views above are assigned before the base initForm runs, because the overrides in
        // this class dereference them.
        super.initForm();

        // Clears the base screen's DatedRecord text for this form.
        DatedRecord.setText("");
    }

    /**
     * Hides the destination-type segment when docEnable is false or the form is connected, and in
     * those cases forces the card tab if a deposit or Sheba tab was checked. Example: applyQrModel
     * selects a card and then calls this with false; the tab is already the card tab, so check()
     * is not called and the scanned card survives.
     */
    @Override
    protected final void setDestinationTypesEnabled(boolean docEnable) {

        try {
            boolean disable = false;
            if (!docEnable) {
                disable = true;
            } else {
                // Only the enabled, unconnected case shows the segment; the hiding below overrides
                // this when connected is true.
                segmentGroup.setVisibility(View.VISIBLE);
            }

            // A connected form also freezes the descriptions, the amount and the destination
            // picker, so a QR-filled or repeated connected transfer cannot be edited.
            if (connected) {

                sourceDescEdit.setEnabled(false);
                destDescEdit.setEnabled(false);
                dayLabels.setEnabled(false);

                selectedCardLayout.setEnabled(false);
                cardNameText.setEnabled(false);

                disable = true;
            }

            if (disable) {
                if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_deposit || segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_sheba) {

                    // This check() runs with checkListener attached, so the listener calls
                    // applySelection(card, null) and the previous deposit or Sheba choice is
                    // dropped.
                    segmentGroup.check(R.id.radio_transfer_card);
                }
                segmentGroup.setVisibility(View.GONE);

            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.error();
        }

    }

    @Override
    protected final String getTransactionTypeCode() {
        if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_card) {
            return "7";
        }
        if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_deposit) {
            return "8";
        }
        if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_sheba) {
            return "9";
        }
        return "";
    }

    @Override
    protected final String getMaskedDestination() {

        String sourceNumber = "";

        if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_card) {

            String src = selectedCard != null && selectedCard.cardNumber.length() > 0 ? selectedCard.cardNumber : "";

            sourceNumber = UiUtils.removeChars(src, new char[]{});
            src = TextNormalizer.normalizeDigits(sourceNumber);
            sourceNumber = UiUtils.safeSubstring(src, 0, 6) + "xxxxxx" + UiUtils.safeSubstring(src, 12, 16);

        } else {

            sourceNumber = UiUtils.removeChars(getDestinationNumber(), new char[]{});
            sourceNumber = TextNormalizer.normalizeDigits(sourceNumber);
        }
        return sourceNumber;
    }

    @Override
    protected final String getAmount() {
        String amt = stripCommas(dayLabels.getText().toString());
        amt = TextNormalizer.normalizeDigits(amt);
        return amt;
    }

    @Override
    protected final String getDestination() {

        if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_card) {
            String destNumber = selectedCard != null && selectedCard.cardNumber.length() > 0 ? selectedCard.cardNumber : "";
            destNumber = UiUtils.removeChars(destNumber, new char[]{});
            return TextNormalizer.normalizeDigits(destNumber);
        }
        String destber = UiUtils.removeChars(getDestinationNumber(), new char[]{});
        return TextNormalizer.normalizeDigits(destber);
    }

    @Override
    protected final void loadCardFromIntent() {
        super.loadCardFromIntent();
        Bundle getIntent = getIntent().getExtras();
        if (getIntent != null) {
            if (getIntent.containsKey("key_transfer_report")) {
                pendingReport = (CardTransferInfo) getIntent.get("key_transfer_report");
                // The report's record id becomes requestId, which prepareTransaction stores as the
                // new record's reference; a null report leaves it at -1.
                requestId = pendingReport != null ? pendingReport.getRecId() : -1;
            }

            if (getIntent.containsKey("key_transfer_card")) {
                pendingCard = (CardEntity) getIntent.get("key_transfer_card");
            }

            if (getIntent.containsKey("key_transfer_deposit")) {
                pendingDeposit = (Deposit2) getIntent.get("key_transfer_deposit");
            }

            if (getIntent.containsKey("key_transfer_sheba")) {
                hourlyDebitColors = (Deposit2) getIntent.get("key_transfer_sheba");
            }

            showEasyTransfer = getIntent.getBoolean("showEasyTransfer", false);

        }
    }

    /**
     * The base handles its own views first; this part opens the picker for the current tab, the
     * speech input for a microphone, or the barcode menu.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == selectedCardLayout) {
            switch (segmentGroup.getCheckedRadioButtonId()) {
                case R.id.radio_transfer_card:
                    // Card picker; its choice comes back under code 1027 through
                    // EntityDestinationCardSelectActivity.selectedCard.
                    Intent destCardsIntent = new Intent(this, DestCardWithCardListActivity.class);
                    // Static flag, set before the picker is started so that the picker can read it
                    // when it opens.
                    DestCardActivity.fromTransfer = true;
                    destCardsIntent.putExtra("card", new CardEntity());
                    destCardsIntent.putExtra("keyShowDestName", false);

                    startActivityForResult(destCardsIntent, 1027);
                    break;
                case R.id.radio_transfer_deposit:

                    // When loginType is not "1", the deposit source selector opens straight away
                    // with true; otherwise the choice depends on whether saved deposits exist.
                    boolean readMode = "1".equals(AppState.loginType);
                    if (readMode) {
                        NoOpLogger.info();
                    } else {
                        NoOpLogger.debug();
                    }

                    if (!readMode) {
                        if (DepositSourceNavigator.instance == null) {
                            DepositSourceNavigator.instance = new DepositSourceNavigator();
                        }
                        DepositSourceNavigator loader = DepositSourceNavigator.instance;
                        loader.activity = this;
                        loader.openSourceSelector(TransactionType.Card, true);
                    } else {
                        // The cached list is reloaded when it is null or empty, so deposits saved
                        // since initForm are counted.
                        if (depositItems == null || depositItems.length == 0) {
                            if (DatabaseManager.instance == null) {
                                DatabaseManager.instance = new DatabaseManager();
                            }

                            depositItems = DatabaseManager.instance.depositStore.load(Deposit2.class, 1, null);
                        }
                        boolean isDepositOwner = depositItems.length > 0;

                        // With no saved deposit, the entry screen DepositDestActivity opens for
                        // code 1007 with an empty Deposit2; otherwise the navigator opens with
                        // false.
                        if (!isDepositOwner) {
                            Intent depositDestIntent = new Intent(getApplicationContext(), DepositDestActivity.class);
                            depositDestIntent.putExtra("deposit", new Deposit2());
                            startActivityForResult(depositDestIntent, 1007);
                        } else {
                            if (DepositSourceNavigator.instance == null) {
                                DepositSourceNavigator.instance = new DepositSourceNavigator();
                            }
                            DepositSourceNavigator loader = DepositSourceNavigator.instance;
                            loader.activity = this;
                            loader.openSourceSelector(TransactionType.Card, false);
                        }
                    }
                    break;
                case R.id.radio_transfer_sheba:
                    // Same reload rule as for deposits; with saved Sheba entries the selection
                    // list opens for 1022, otherwise ShebaActivity opens for 1008 with an empty
                    // Deposit2.
                    if (shebaItems == null || shebaItems.length == 0) {
                        if (DatabaseManager.instance == null) {
                            DatabaseManager.instance = new DatabaseManager();
                        }

                        shebaItems = DatabaseManager.instance.shebaTable.load(Deposit2.class, 1, null);
                    }
                    boolean shebaExist = shebaItems.length > 0;

                    if (shebaExist) {
                        startActivityForResult(new Intent(this, EntityDestinationShebaSelectActivity.class), 1022);
                    } else {
                        Intent shebaActIntent = new Intent(this, ShebaActivity.class);
                        shebaActIntent.putExtra("deposit", new Deposit2());
                        startActivityForResult(shebaActIntent, 1008);
                    }
                    break;
            }
        }
        if (view == RecordOrder) {
            // The speech results come back to onActivityResult under 1101 for the source field and
            // 1102 for the destination field.
            AnalyticsUtil.startSpeechRecognizer(1101);
        } else if (view == destMic) {
            AnalyticsUtil.startSpeechRecognizer(1102);

        } else if (view == scanButton) {
            // Builds a two-item popup: the first item opens the in-app QR scanner after permission
            // 1302, with result code 1107; the second starts an external SCAN intent, with result
            // code 1108.
            ArrayList<PopupMenuItem> barcodeList = new ArrayList<>();

            PopupMenuItem SwabBarcode = new PopupMenuItem(R.drawable.feature_camera, "", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // The runnable is passed to the base requestPermission and starts the
                        // scanner; failures inside and outside it are logged only.
                        requestPermission(1302, new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    Intent scan = new Intent(CardTransferActivity.this, ScanCardTransferQRCodeActivity.class);
                                    startActivityForResult(scan, 1107);
                                } catch (Exception e) {
                                    e.getMessage();
                                    NoOpLogger.error();
                                }
                            }
                        }, null);
                    } catch (Exception ex) {
                        ex.getMessage();
                        NoOpLogger.warn();
                    }
                }
            });

            PopupMenuItem NaticeBarcode = new PopupMenuItem(R.drawable.feature_camera, "", new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    try {
                        // If no installed activity handles this action, startActivityForResult
                        // throws, and the catch shows BillHelper's setup dialog.
                        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                        startActivityForResult(intent, 1108);
                    } catch (Exception ex) {
                        ex.getMessage();
                        NoOpLogger.error();
                        BillHelper.showSetupDialog(CardTransferActivity.this);
                    }
                }
            });

            barcodeList.add(SwabBarcode);
            barcodeList.add(NaticeBarcode);

            PopupMenuHelper.showPopupMenu(CardTransferActivity.this, view, barcodeList);
        }

    }

    /**
     * Hides the description layout only when it is not GONE and visible is false; every other case
     * shows it. Example: layout GONE and visible false gives VISIBLE, so setExtraVisible(true)
     * always shows and setExtraVisible(false) toggles.
     */
    private void setExtraVisible(boolean visible) {
        if (StoreCorruptException.getVisibility() != View.GONE && !visible) {
            StoreCorruptException.setVisibility(View.GONE);
            RecordIterator.setText("");
        } else {
            StoreCorruptException.setVisibility(View.VISIBLE);
            RecordIterator.setText("");
        }
    }

    /**
     * Stores the card and shows its bank logo and a label: for a saved card (recId 0 or more) the
     * owner name when it is not empty, otherwise the card number. A null card shows the
     * placeholder label and default_card.
     */
    private void showCard(CardEntity selectedCard) {
        try {
            this.selectedCard = selectedCard;
            if (selectedCard != null) {
                int imageCard = BankCardUtil.getBankLogo(selectedCard.cardNumber);
                dailyCreditTotals.setImageResource(imageCard);
                if (selectedCard.getRecId() >= 0) {
                    // A null ownerName throws here; the catch only logs it, so the label keeps its
                    // earlier text.
                    if (!selectedCard.ownerName.equals("")) {
                        cardNameText.setText(selectedCard.ownerName);

                    } else {
                        cardNameText.setText(selectedCard.cardNumber);
                    }
                } else {
                    cardNameText.setText(selectedCard.cardNumber);
                }
            } else {
                cardNameText.setText("\u06a9\u0627\u0631\u062a \u0645\u0642\u0635\u062f");
                dailyCreditTotals.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_card));
            }
        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.warn();
        }
    }

    /**
     * Deposit version of showCard: the app's bank logo, and the name of a saved deposit with a
     * non-empty name, otherwise the number; null shows the placeholder and the deposit icon.
     */
    private void showDeposit(Deposit2 selectedDeposit) {
        try {
            this.monthlyDebitColors = selectedDeposit;
            if (selectedDeposit != null) {
                dailyCreditTotals.setImageDrawable(ContextCompat.getDrawable(this, AppUtils.getBankLogoResource()));
                if (selectedDeposit.getRecId() >= 0) {
                    if (!selectedDeposit.name.equals("")) {
                        cardNameText.setText(selectedDeposit.name);

                    } else {
                        cardNameText.setText(selectedDeposit.number);
                    }
                } else {
                    cardNameText.setText(selectedDeposit.number);
                }
            } else {
                cardNameText.setText("\u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f");
                dailyCreditTotals.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deposit));
            }

        } catch (Exception ex) {
            ex.getMessage();
            NoOpLogger.warn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A repeated report wins over the preset card, deposit or Sheba extras, which are checked
        // only in the else branch.
        if ((pendingReport != null)) {
            try {
                // Only the exact string "1" turns connected on; a null flag leaves it false.
                connected = (pendingReport.connectedFlag != null) && pendingReport.connectedFlag.equals("1");
                boolean existItem = false;

                // Sets the label first; the applySelection calls below clear the selection fields
                // and overwrite the label.
                showDeposit(pendingReport.destinationDeposit);

                dayLabels.setText(pendingReport.amount);
                if (pendingReport.sourceDescription != null && pendingReport.sourceDescription.length() > 0) {
                    sourceDescEdit.setText(pendingReport.sourceDescription);
                }
                if (pendingReport.destDescription != null && pendingReport.destDescription.length() > 0) {
                    destDescEdit.setText(pendingReport.destDescription);
                }
                // The description section opens when either repeated description is not empty.
                if (sourceDescEdit.getText().toString().length() > 0 || destDescEdit.getText().toString().length() > 0) {
                    setExtraVisible(true);
                }

                // The shape of destNumber picks the tab: a dash means a card, a value starting
                // with IbanConstants.PREFIX after trimming and upper-casing means Sheba, and
                // anything else a deposit.
                if (pendingReport.destNumber.contains("-")) {
                    if (cardItems == null) {
                        cardItems = CardNumberHelper.loadCards();
                    }
                    if (cardItems != null) {
                        // A saved card with the same number is applied, so its owner name and logo
                        // are shown; the first match wins.
                        for (Entity item : cardItems) {
                            if (((CardEntity) item).cardNumber.equals(pendingReport.destNumber)) {
                                applySelection(R.id.radio_transfer_card, (CardEntity) item);
                                existItem = true;
                                break;
                            }
                        }
                    }
                    // With no saved match, a new CardEntity carries the number as both its number
                    // and its owner name.
                    if (!existItem) {
                        CardEntity cardDto = new CardEntity();
                        cardDto.cardNumber = pendingReport.destNumber;
                        cardDto.ownerName = pendingReport.destNumber;
                        applySelection(R.id.radio_transfer_card, cardDto);
                    }

                } else if (pendingReport.destNumber != null
                        && (pendingReport.destNumber.trim().toUpperCase()).startsWith(IbanConstants.PREFIX)) {

                    if (shebaItems == null) {
                        if (DatabaseManager.instance == null) {
                            DatabaseManager.instance = new DatabaseManager();
                        }

                        shebaItems = DatabaseManager.instance.shebaTable.load(Deposit2.class, 1, null);
                    }
                    if (shebaItems != null) {
                        for (Entity dto : shebaItems) {
                            Deposit2 shebaDto = (Deposit2) dto;

                            String src = shebaDto.number;
                            String dest = pendingReport.destNumber;

                            // The report's number is trimmed and loses its first two characters
                            // before it is compared with each saved Sheba number, which this
                            // comparison expects to be stored without the prefix.
                            if (dest != null && (dest.trim().toUpperCase()).startsWith(IbanConstants.PREFIX)) {
                                dest = dest.trim().substring(2);
                            }
                            if (src.equals(dest)) {
                                applySelection(R.id.radio_transfer_sheba, shebaDto);
                                existItem = true;
                                break;
                            }
                        }
                    }

                    // No saved match: a fresh Deposit2 keeps the report's full number, prefix
                    // included; showSheba removes the prefix again for display.
                    if (!existItem) {
                        Deposit2 shebaDto = new Deposit2();
                        String temp = pendingReport.destNumber;
                        shebaDto.number = PhoneValidator.isEmpty(temp) ? "" : temp.replaceAll("", "");
                        shebaDto.name = pendingReport.destNumber;

                        applySelection(R.id.radio_transfer_sheba, shebaDto);
                    }

                } else {

                    // Same lookup for deposits, comparing numbers exactly as stored.
                    if (depositItems == null) {
                        if (DatabaseManager.instance == null) {
                            DatabaseManager.instance = new DatabaseManager();
                        }

                        depositItems = DatabaseManager.instance.depositStore.load(Deposit2.class, 1, null);
                    }
                    if (depositItems != null) {
                        for (Entity dto : depositItems) {
                            Deposit2 depoDto = (Deposit2) dto;
                            if (depoDto.number.equals(pendingReport.destNumber)) {
                                applySelection(R.id.radio_transfer_deposit, depoDto);
                                existItem = true;
                                break;
                            }
                        }
                    }

                    if (!existItem) {
                        Deposit2 depoDto = new Deposit2();
                        depoDto.number = pendingReport.destNumber;
                        depoDto.name = pendingReport.destNumber;
                        applySelection(R.id.radio_transfer_deposit, depoDto);
                    }
                }
                // Cleared after a successful rebuild, so a later resume keeps what the user
                // changed since.
                pendingReport = null;

            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.warn();
            }
        } else {
            if (pendingCard != null) {
                // A clone is applied, not the object from the extras, and the pending field is
                // cleared so the preset is used once.
                applySelection(R.id.radio_transfer_card, pendingCard.clone());
                pendingCard = null;
            } else if (pendingDeposit != null) {
                applySelection(R.id.radio_transfer_deposit, pendingDeposit.clone());
                pendingDeposit = null;
            } else if (hourlyDebitColors != null) {
                applySelection(R.id.radio_transfer_sheba, hourlyDebitColors.clone());
                hourlyDebitColors = null;
            }

        }

        if (showEasyTransfer) {
            // Reset before the permission request, so a resume after returning from the scanner
            // does not reopen it.
            showEasyTransfer = false;
            try {
                requestPermission(1302, new Runnable() {

                    @Override
                    public void run() {
                        try {
                            Intent scan = new Intent(CardTransferActivity.this, ScanCardTransferQRCodeActivity.class);
                            startActivityForResult(scan, 1107);
                        } catch (Exception e) {
                            e.getMessage();
                            NoOpLogger.error();
                        }
                    }
                }, null);

            } catch (Exception ex) {
                ex.getMessage();
                NoOpLogger.warn();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            // The base handles its own request codes first; the blocks below handle the codes this
            // class uses.
            super.onActivityResult(requestCode, resultCode, intent);

            // 1111 is the Sheba confirmation started by onTransactionSuccess; a successful
            // confirmation closes this form as well.
            if (requestCode == 1111 && resultCode == RESULT_OK) {
                finish();
            }

            if (requestCode == 1027) {
                // A choice from the picker is applied as a clone. With no choice, the card list is
                // reloaded and restoreSelection clears the current card if it no longer exists,
                // for example when it was deleted in the picker.
                if (EntityDestinationCardSelectActivity.selectedCard != null) {
                    applySelection(R.id.radio_transfer_card, EntityDestinationCardSelectActivity.selectedCard.clone());
                } else if (selectedCard != null) {
                    cardItems = CardNumberHelper.loadCards();
                    restoreSelection(R.id.radio_transfer_card, selectedCard, cardItems);
                }

            } else if (requestCode == 1022) {

                // Same pattern for Sheba: apply a clone of the pick, or reload the list and drop
                // the current entry when it has gone.
                if (EntityDestinationShebaSelectActivity.selectedItem != null) {

                    applySelection(R.id.radio_transfer_sheba, EntityDestinationShebaSelectActivity.selectedItem.clone());
                } else if (selectedSheba != null) {
                    if (DatabaseManager.instance == null) {
                        DatabaseManager.instance = new DatabaseManager();
                    }

                    shebaItems = DatabaseManager.instance.shebaTable.load(Deposit2.class, 1, null);
                    restoreSelection(R.id.radio_transfer_sheba, selectedSheba, shebaItems);
                }

            } else if (requestCode == 1021) {
                // The deposit picker returns a Deposit, not a Deposit2, so this block repeats
                // applySelection by hand and stores the pick in depositDest, with its label from
                // getAliasORNumber.
                if (EntityDestinationDepositSelectActivity.selectedDeposit != null) {

                    Deposit deposit = EntityDestinationDepositSelectActivity.selectedDeposit.clone();

                    try {
                        selectedCard = null;
                        monthlyDebitColors = null;
                        depositDest = null;
                        selectedSheba = null;

                        // The listener is detached around check() for the same reason as in
                        // applySelection, and reattached once the label is set.
                        segmentGroup.setOnCheckedChangeListener(null);
                        segmentGroup.check(R.id.radio_transfer_deposit);
                        try {
                            depositDest = deposit;

                            if (depositDest != null) {

                                dailyCreditTotals.setImageDrawable(ContextCompat.getDrawable(this, AppUtils.getBankLogoResource()));
                                cardNameText.setText(deposit.getAliasORNumber());
                            } else {
                                cardNameText.setText("\u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f");
                                dailyCreditTotals.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.deposit));
                            }
                        } catch (Exception ex) {
                            ex.getMessage();
                            NoOpLogger.warn();
                        }
                        segmentGroup.setOnCheckedChangeListener(checkListener);
                    } catch (Exception ex) {
                        ex.getMessage();
                        NoOpLogger.error();
                    }
                } else if (EntityDestinationDepositSelectActivity.selectedDeposit != null) {
                    applySelection(R.id.radio_transfer_deposit, EntityDestinationDepositSelectActivity.selectedDeposit.clone());

                } else if (monthlyDebitColors != null) {
                    if (DatabaseManager.instance == null) {
                        DatabaseManager.instance = new DatabaseManager();
                    }

                    depositItems = DatabaseManager.instance.depositStore.load(Deposit2.class, 1, null);
                    restoreSelection(R.id.radio_transfer_deposit, monthlyDebitColors, depositItems);
                }
            } else if (requestCode == 1002) {
                // Code 1002 applies DestCardActivity's card directly, without a clone, and only
                // when it is set.
                if (DestCardActivity.selectedCard != null) {
                    applySelection(R.id.radio_transfer_card, DestCardActivity.selectedCard);
                }
            } else if (requestCode == 1007) {
                // The value is applied even when null, which shows the deposit placeholder.
                applySelection(R.id.radio_transfer_deposit, DepositDestActivity.selectedDeposit);

            }
            // These static picks are cleared after every result, so an old choice is not applied
            // again on a later return.
            DestCardActivity.selectedCard = null;
            DepositDestActivity.selectedDeposit = null;
            if (requestCode == 1101) {
                if (resultCode == RESULT_OK) {
                    // Only the first recognizer match is used, after its digits are converted by
                    // toEnglishDigits.
                    ArrayList<String> textMatchList = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                    String dialog = textMatchList.get(0);

                    dialog = TextNormalizer.toEnglishDigits(dialog);
                    sourceDescEdit.setText(dialog);

                }
            } else if (requestCode == 1102) {
                if (resultCode == RESULT_OK) {
                    ArrayList<String> textMatchList = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                    String dialog = textMatchList.get(0);

                    dialog = TextNormalizer.toEnglishDigits(dialog);
                    destDescEdit.setText(dialog);
                }
            } else if ((requestCode == 1107)) {
                if (resultCode == RESULT_OK) {
                    // The form is cleared first so values from an earlier entry do not mix with
                    // the scanned ones.
                    resetFields();
                    QRCodeCardTransferModel sresult = (QRCodeCardTransferModel) intent.getSerializableExtra("SCAN_RESULT");
                    applyQrModel(sresult);
                } else if ((resultCode == RESULT_CANCELED)) {
                    // The in-app scanner reports a bad code by cancelling with SCAN_RESULT set to
                    // "FAILED"; other cancellations are silent.
                    if ((intent != null) && (intent.hasExtra("SCAN_RESULT"))) {
                        String errormsg = intent.getStringExtra("SCAN_RESULT");

                        if ((errormsg.equals("FAILED"))) {
                            AlertUtil.show(GeneralActivity.currentActivity, 1, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u062f QR \u0646\u0627\u062f\u0631\u0633\u062a \u0627\u0633\u062a.", AlertUtil.AlertType.Fail);
                        }
                    }
                }
            } else if (requestCode == 1108) {
                if (resultCode == RESULT_OK) {
                    try {
                        resetFields();
                        // The external scanner's text goes through QrCodeDecoder, is parsed by
                        // Gson into the model, and has its description passed through
                        // Base64Codec.decode and ByteDecoder.toText before the model is applied.
                        String data = intent.getStringExtra("SCAN_RESULT");
                        data = QrCodeDecoder.decode(data);
                        Gson gson = new Gson();
                        QRCodeCardTransferModel sresult = gson.fromJson(data, QRCodeCardTransferModel.class);

                        String desc = sresult.getDescription();
                        if (desc != null && desc.length() > 0) {
                            desc = ByteDecoder.toText(Base64Codec.decode(desc));
                            sresult.setDescription(desc);
                        }

                        applyQrModel(sresult);
                    } catch (Exception e) {
                        try {
                            AlertUtil.show(GeneralActivity.currentActivity, 1, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u062f QR \u0646\u0627\u062f\u0631\u0633\u062a \u0627\u0633\u062a.", AlertUtil.AlertType.Fail);
                        } catch (Exception ex) {
                            ex.getMessage();
                            NoOpLogger.error();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.error();
        }
    }

    /**
     * Clears the tab's selection when lastSelected is no longer in items, comparing card numbers
     * for a CardEntity and Deposit2 numbers otherwise. Example: a card deleted in the picker finds
     * no match, so applySelection(resId, null) shows the placeholder. With a null list nothing
     * changes.
     */
    private void restoreSelection(int resId, Entity lastSelected, Entity[] items) {
        if ((items != null)) {
            boolean find = false;
            for (Entity dto : items) {
                if ((lastSelected instanceof CardEntity)) {
                    String cOld = ((CardEntity) dto).cardNumber;
                    String cNew = ((CardEntity) lastSelected).cardNumber;
                    if (cOld.equals(cNew)) {
                        find = true;
                        break;
                    }
                } else {

                    String sOld = ((Deposit2) dto).number;
                    String sNew = ((Deposit2) lastSelected).number;
                    if (sOld.equals(sNew)) {
                        find = true;
                        break;
                    }
                }
            }
            if (!find) {
                applySelection(resId, null);
            }
        }

    }

    /**
     * Removes commas in place. Example: 12,500,000 loses the comma at index 2 and then the one
     * that moved to index 5, giving 12500000.
     */
    private static String stripCommas(String src) {
        StringBuffer sb = new StringBuffer(src);
        for (int i = 0; i < sb.length(); i++) {
            if (sb.charAt(i) == ',') {
                sb.deleteCharAt(i);
            }
        }
        return sb.toString();
    }

    /**
     * Returns the Deposit2 number when it is set, else the number picked on the 1021 path, else an
     * empty string; the Sheba selection is not read here.
     */
    private String getDestinationNumber() {
        if (monthlyDebitColors != null && monthlyDebitColors.number != null && monthlyDebitColors.number.length() > 0) {
            return monthlyDebitColors.number;
        }
        if (depositDest != null && depositDest.getNumber() != null && depositDest.getNumber().length() > 0) {
            return depositDest.getNumber();
        }

        return "";
    }

    /**
     * Checks, in order: that a destination is chosen (the message depends on the tab), that a card
     * destination differs from the source card, that an amount is entered, and that neither
     * description contains $ or #; then it defers to the base.
     */
    @Override
    public final String getValidationError() {

        // Validate destination selection
        if ((selectedCard == null || !UiUtils.isNotEmpty(selectedCard.cardNumber)) && !isDestinationInvalid()
                && (selectedSheba == null || !UiUtils.isNotEmpty(selectedSheba.number))) {

            if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_card) {
                return "\u06a9\u0627\u0631\u062a \u0645\u0642\u0635\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
            } else if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_sheba) {
                return "\u0634\u0628\u0627\u06cc \u0645\u0642\u0635\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
            }
            return "\u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";

        }

        // Ensure source and destination differ if both are cards
        if ((selectedCard != null && UiUtils.isNotEmpty(selectedCard.cardNumber)) && super.selectedCard != null &&
                segmentGroup != null && segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_card) {
            String src = (selectedCard != null && selectedCard.cardNumber.length() > 0)
                    ? selectedCard.cardNumber : "";
            String dst = super.selectedCard.cardNumber;

            String finalSrc = "";
            String finalDst = "";

            if (dst != null && dst.length() > 0) {
                dst = dst.trim().replace("-", "");
                finalDst = TextNormalizer.normalizeDigits(dst);
            }
            if (src != null && src.length() > 0) {
                src = src.trim().replace("-", "");
                finalSrc = TextNormalizer.normalizeDigits(src);
            }

            if (finalDst.length() > 0 && finalDst.equals(finalSrc)) {
                return "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0645\u0628\u062f\u0627 \u0648 \u0645\u0642\u0635\u062f \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0628\u0627\u0634\u062f";
            }

        }

        // Validate amount presence
        if (dayLabels.length() <= 0) {
            return "\u0645\u0628\u0644\u063a \u0627\u0646\u062a\u0642\u0627\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
        }


        String sourceDetails = sourceDescEdit.getText().toString();
        // getText().toString() does not return null here, so the test reduces to looking for $ or
        // #.
        boolean containsSymbol = (sourceDetails != null) && (sourceDetails.contains("$") || sourceDetails.contains("#"));

        // Validate detailed description fields
        if (containsSymbol) {
            return "\u0645\u062c\u0627\u0632 \u0628\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631\u0647\u0627\u06cc $ \u06cc\u0627 # \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u06cc\u062f";
        }

        String destDetails = destDescEdit.getText().toString();
        boolean destSymbol = (destDetails != null) && (destDetails.contains("$") || destDetails.contains("#"));


        if (destSymbol) {
            return "\u0645\u062c\u0627\u0632 \u0628\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u06a9\u0627\u0631\u0627\u06a9\u062a\u0631\u0647\u0627\u06cc $ \u06cc\u0627 # \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u06cc\u062f";
        }

        return super.getValidationError();
    }

    @Override
    protected final String validateInput() {

        // Validate destination selection
        if ((selectedCard == null || !UiUtils.isNotEmpty(selectedCard.cardNumber)) && !isDestinationInvalid()
                && (selectedSheba == null || !UiUtils.isNotEmpty(selectedSheba.number))) {

            if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_card) {
                return "\u06a9\u0627\u0631\u062a \u0645\u0642\u0635\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
            } else if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_sheba) {
                return "\u0634\u0628\u0627\u06cc \u0645\u0642\u0635\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";
            }
            return "\u0633\u067e\u0631\u062f\u0647 \u0645\u0642\u0635\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a";

        }

        if ((selectedCard != null && UiUtils.isNotEmpty(selectedCard.cardNumber)) && super.selectedCard != null &&
                segmentGroup != null && segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_card) {
            String src = (selectedCard != null && selectedCard.cardNumber.length() > 0)
                    ? selectedCard.cardNumber : "";
            String dst = super.selectedCard.cardNumber;

            String finalSrc = "";
            String finalDst = "";

            if (dst != null && dst.length() > 0) {
                dst = dst.trim().replace("-", "");
                finalDst = TextNormalizer.normalizeDigits(dst);
            }
            if (src != null && src.length() > 0) {
                src = src.trim().replace("-", "");
                finalSrc = TextNormalizer.normalizeDigits(src);
            }

            if (finalDst.length() > 0 && finalDst.equals(finalSrc)) {
                return "\u0634\u0645\u0627\u0631\u0647 \u06a9\u0627\u0631\u062a \u0645\u0628\u062f\u0627 \u0648 \u0645\u0642\u0635\u062f \u0646\u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u062f \u06cc\u06a9\u0633\u0627\u0646 \u0628\u0627\u0634\u062f";
            }

        }

        // Validate amount presence
        if (dayLabels.length() > 0) {
            return super.validateInput();
        }
        return "\u0645\u0628\u0644\u063a \u0627\u0646\u062a\u0642\u0627\u0644 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f";
    }

    /**
     * True when monthlyDebitColors or depositDest holds a non-empty number; both validation
     * methods use it as the deposit half of their destination-chosen test.
     */
    private boolean isDestinationInvalid() {
        return (monthlyDebitColors != null && UiUtils.isNotEmpty(monthlyDebitColors.number))
                || (depositDest != null && UiUtils.isNotEmpty(depositDest.getNumber()));
    }

    @Override
    public final TransactionRequest createRequest() {

        CardTransferRequest transactionBuilder;

        if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_card) {
            transactionBuilder = new CardTransferRequest();
            String src = selectedCard != null && selectedCard.cardNumber.length() > 0 ? selectedCard.cardNumber : "";
            src = UiUtils.removeChars(src, new char[]{});
            transactionBuilder.destination = TextNormalizer.toEnglishDigits(src);

        } else if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_sheba) {
            transactionBuilder = new CardToShebaTransferRequest();
            ((CardToShebaTransferRequest) transactionBuilder).setSourceCard(
                    TextNormalizer.toEnglishDigits(
                            UiUtils.removeChars(super.selectedCard.cardNumber, new char[]{})
                    )
            );

            String dest = selectedSheba != null && selectedSheba.number.length() > 0 ? selectedSheba.number : "";

            // The Sheba number is stored with the prefix added by addIrPrefix, after
            // toEnglishDigits.
            dest = BankDepositHelper.addIrPrefix(TextNormalizer.toEnglishDigits(dest));
            ((CardToShebaTransferRequest) transactionBuilder).destination = dest;

        } else {
            transactionBuilder = new CardToDepositTransferRequest();
            String dest = UiUtils.removeChars(getDestinationNumber(), new char[]{});
            dest = TextNormalizer.toEnglishDigits(dest);
            transactionBuilder.destination = dest;
        }

        // The amount is sent without commas, and commas inside the descriptions become spaces.
        String amt = stripCommas(dayLabels.getText().toString());

        amt = TextNormalizer.toEnglishDigits(amt);

        transactionBuilder.amount = amt;

        String desc = sourceDescEdit.getText().toString().trim();
        if (desc != null) {
            desc = desc.replace(",", " ");
        }
        transactionBuilder.sourceDescription = desc;
        desc = destDescEdit.getText().toString().trim();
        if (desc != null) {
            desc = desc.replace(",", " ");
        }
        transactionBuilder.destinationDescription = desc;

        return transactionBuilder;
    }

    @Override
    public final TransactionRecord createTransaction() {
        // The record type that prepareTransaction and onTransactionSuccess cast transaction to.
        return new CardTransferInfo();
    }

    @Override
    public final void prepareTransaction() throws ServiceException {

        CardTransferInfo checkoutReq = (CardTransferInfo) transaction;

        if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_card) {

            String src = selectedCard != null && (selectedCard.cardNumber).length() > 0 ? selectedCard.cardNumber : "";

            src = UiUtils.removeChars(src, new char[]{});
            checkoutReq.destNumber = src;

        } else if (segmentGroup.getCheckedRadioButtonId() == R.id.radio_transfer_sheba) {

            // The Sheba number is stored as selected, without the prefix added in createRequest.
            checkoutReq.destNumber = selectedSheba != null && selectedSheba.number.length() > 0 ? selectedSheba.number : "";
        } else {
            checkoutReq.destNumber = getDestinationNumber();
        }

        String amt = stripCommas(dayLabels.getText().toString());

        amt = TextNormalizer.toEnglishDigits(amt);

        checkoutReq.amount = amt;
        String desc = sourceDescEdit.getText().toString().trim();
        if (desc != null) {
            desc = desc.replace(",", " ");
        }
        checkoutReq.sourceDescription = desc;
        desc = destDescEdit.getText().toString().trim();
        if (desc != null) {
            desc = desc.replace(",", " ");
        }
        checkoutReq.destDescription = desc;

        String isConnected = connected ? "1" : "0";
        checkoutReq.connectedFlag = isConnected;

        ((CardTransferInfo) transaction).setReference(requestId + "");

        // The base step runs after the record fields are set.
        super.prepareTransaction();
    }

    @Override
    protected final String getHeaderNote() {
        // No note above the form.
        return "";
    }

    @Override
    protected final String getFooterNote() {
        // No note below the form.
        return "";
    }

    @Override
    protected final String getScreenTitle() {
        // Fixed screen title text.
        return "\u0627\u0646\u062a\u0642\u0627\u0644 \u0648\u062c\u0647";
    }

    @Override
    protected final String getCvv2Error() {
        // Returns null, so no CVV2 message is supplied for this form.
        return null;
    }

    /**
     * Nothing depends on the source mode here.
     */
    @Override
    protected final void onSourceModeChanged(boolean docEnable) {

    }

    /**
     * Fills the amount, copies one description into both fields and opens them, and selects the
     * scanned card with dashes added by CardNumberHelper.addDashes. Then connected is set and the
     * destination type is locked. A null model shows the invalid-QR alert instead.
     */
    private void applyQrModel(QRCodeCardTransferModel result) {

        if ((result != null)) {
            dayLabels.setText(result.getAmount());
            if (!PhoneValidator.isEmpty(result.getDescription())) {
                sourceDescEdit.setText(result.getDescription());
                destDescEdit.setText(result.getDescription());
                setExtraVisible(true);
            }

            if (!PhoneValidator.isEmpty(result.getCardNumber())) {
                CardEntity card = new CardEntity();

                card.cardNumber = CardNumberHelper.addDashes(result.getCardNumber());
                applySelection(R.id.radio_transfer_card, card);
            }

            connected = true;
            setDestinationTypesEnabled(false);
            return;
        }
        AlertUtil.show(CardTransferActivity.this, 1, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u06a9\u062f QR \u0646\u0627\u062f\u0631\u0633\u062a \u0627\u0633\u062a.",
                AlertUtil.AlertType.Fail);
    }

    /**
     * Shows the Sheba icon and the number without its first two characters when it starts with the
     * prefix, then replaces that label with the name of a saved entry (recId 0 or more) whose name
     * is not empty.
     */
    private void showSheba(Deposit2 selectedSheba) {
        dailyCreditTotals.setImageResource(R.drawable.ic_sheba);

        String accNo = selectedSheba.number;
        if (accNo != null && (accNo.trim().toUpperCase()).startsWith(IbanConstants.PREFIX)) {
            accNo = accNo.trim().substring(2);
        }
        cardNameText.setText(accNo);

        if (selectedSheba.getRecId() >= 0) {
            if (!selectedSheba.name.equals("")) {
                cardNameText.setText(selectedSheba.name);
            } else {
                cardNameText.setText("" + accNo);
            }
        } else {
            cardNameText.setText("" + accNo);
        }

    }

    /**
     * Clears only the display and the input fields; the selection fields and connected stay as
     * they were until applyQrModel sets them.
     */
    private void resetFields() {
        cardNameText.setText("\u06a9\u0627\u0631\u062a \u0645\u0642\u0635\u062f");
        dailyCreditTotals.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.default_card));
        StoreCorruptException.setVisibility(View.GONE);
        RecordIterator.setText("");
        dayLabels.setText("");
        sourceDescEdit.setText("");
        destDescEdit.setText("");
    }

    @Override
    public final TransactionService createService() {
        if (DatabaseManager.instance == null) {
            DatabaseManager.instance = new DatabaseManager();
        }

        return ServiceLocator.getInstance().cardTransferStore;
    }

    /**
     * The bank's answer to a transfer's inquiry to a card or a deposit goes to the card transfer's answer handlers
     * (createAnswerHandler), which open the confirmation; here the progress goes. A transfer to a Sheba (requestCode#1#
     * destination owner#source balance) notes the owner (commas as spaces) and the balance on the record and opens
     * CardToShebaTransferConfirmActivity for request 1111; a refusal (requestCode#code#message) is shown.
     * No answer on the channel ("ack"): the base's step.
     */
    @Override
    public void onTransactionSuccess() {
        // Card and deposit answers are processed by the handlers from createAnswerHandler, so this
        // path only closes the progress.
        if (request != null && request.answer != null
                && (request.getClass() == CardTransferRequest.class || request.getClass() == CardToDepositTransferRequest.class)) {
            dismissProgress(true);
            return;
        }
        // Requests without an answer, and request classes other than the three transfer types, go
        // to the base.
        if (request == null || request.answer == null || request.getClass() != CardToShebaTransferRequest.class) {
            super.onTransactionSuccess();
            return;
        }
        // A null result from readInquiryAnswer ends the call without further action.
        final o.FieldResponse answer = readInquiryAnswer();
        if (answer == null) {
            return;
        }
        CardTransferInfo report = (CardTransferInfo) transaction;
        report.destOwnerName = answer.message != null ? answer.message.replace(",", " ") : "";
        report.balance = answer.getSuffix();
        // The confirmation is started from GeneralActivity.currentActivity on the UI thread; its
        // result 1111 then reaches onActivityResult, which closes this form when it is RESULT_OK.
        runOnUiThread(() -> {
            Intent intent = new Intent(GeneralActivity.currentActivity, CardToShebaTransferConfirmActivity.class);
            intent.putExtra("transferReport", report);
            GeneralActivity.currentActivity.startActivityForResult(intent, 1111);
        });
    }

    /** The card transfer's answer handlers: o.MarqueeModifierElement to a card, o.DepositResultAction to a deposit. */
    @Override
    protected o.ChannelAnswerHandler createAnswerHandler(byte[] answer) {
        if (request != null && request.getClass() == CardTransferRequest.class) {
            return new o.MarqueeModifierElement(transaction.getRecId(), answer, null);
        }
        if (request != null && request.getClass() == CardToDepositTransferRequest.class) {
            return new o.DepositResultAction(transaction.getRecId(), answer, null);
        }
        // Sheba and other requests get no handler; the Sheba answer is read in
        // onTransactionSuccess instead.
        return null;
    }

    // Decodes a string from the given character data
    private static void decodeK(int lastIndex, char[] textData, Object[] out) {
        // CharDecoder here only holds the loop counters index and offset.
        CharDecoder state = new CharDecoder();
        // Unpacks textData with the mixed key; the first four characters of the result act as a
        // rolling key.
        char[] decoded = CharDecoder.unpack(charKey ^ 0xe4d41819040aaa3aL, textData, lastIndex);
        state.index = 4;

        while (state.index < decoded.length) {
            state.offset = state.index - 4;
            // Each character from index 4 on is XOR-ed with key character index % 4 and with
            // (index - 4) times the mixed key, truncated to a char. Example: index 6 uses key
            // character 2 and twice the key.
            decoded[state.index] = (char) (int) (decoded[state.index]
                    ^ decoded[state.index % 4]
                    ^ state.offset * (charKey ^ 0xe4d41819040aaa3aL));
            state.index++;
        }

        // The four key characters are dropped from the returned string.
        out[0] = new String(decoded, 4, decoded.length - 4);
    }

    // Decodes a string from the string table
    private static void decodeS(short offset, byte length, int encodedKey, Object[] out) {
        // The first output byte is 111 minus encodedKey; each next byte is the previous one minus
        // the table byte at cursor minus 2, with cursor starting at 38 minus offset.
        int value = 111 - encodedKey;
        // Output size is twice length plus 8. Example: length 3 gives 14 bytes.
        int bufferLen = length * 2 + 8;
        byte[] table = STRING_TABLE;
        int cursor = 38 - offset;
        byte[] buffer = new byte[bufferLen];
        int bufferMax = bufferLen - 1;
        decode:
        {
            int step;
            int written;
            if (table == null) {
                step = cursor;
                written = 0;
            } else {
                written = 0;
                buffer[written] = (byte) value;
                if (written == bufferMax) {
                    break decode;
                }
                written++;
                step = table[cursor];
            }
            while (true) {
                cursor++;
                value = value + -step - 2;
                buffer[written] = (byte) value;
                if (written == bufferMax) {
                    break;
                }
                written++;
                step = table[cursor];
            }
        }
        // The String(byte[], int) constructor with high byte 0 turns each byte into one char with
        // a zero upper byte.
        out[0] = new String(buffer, 0);
    }

    // Decodes a string from the class name table
    private static void decodeName(short seed, byte lengthKey, int offsetKey, Object[] out) {
        // Output length is 16 minus three times lengthKey, the read position starts at 19 minus 15
        // times offsetKey, and the first byte is seed plus 105. Example: lengthKey 2 gives 10
        // bytes.
        int length = 16 - lengthKey * 3;
        byte[] table = classNameTable;
        int cursor = 19 - offsetKey * 15;
        int value = seed + 105;
        byte[] buffer = new byte[length];
        int written;
        if (table == null) {
            value = cursor - length + 2;
            written = 0;
            cursor++;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            buffer[written] = (byte) value;
            if (next == length) {
                out[0] = new String(buffer, 0);
                return;
            }
            // Each following byte is the previous value minus the table byte plus 2.
            value = value - table[cursor] + 2;
            written = next;
            cursor++;
        }
    }

    // Integrity check: reads two values through reflection and aborts when they differ
    @Override
    public void attachBaseContext(Context context) {
        try {
            // The base context is attached first, so getApplicationContext further down has a
            // context to read.
            super.attachBaseContext(context);
            if (STRING_TABLE.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checksums;
            resolved:
            {
                refresh:
                {
                    long expiry;
                    long now;
                    try {
                        int classId = 12 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int classOffset = 196 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class holderClass = (Class) ClassResolver.resolve(classId, classOffset,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                        byte nameSeed = STRING_TABLE[9];
                        byte nameLength = (byte) -STRING_TABLE[5];
                        byte nameKey = (byte) (STRING_TABLE_SEED | 0x11);
                        Object[] fieldName = new Object[1];
                        decodeS(nameSeed, nameLength, nameKey, fieldName);
                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means nothing is cached yet, so the code goes straight to
                        // the refresh path.
                        if (stamp == -1L) {
                            break refresh;
                        }
                        expiry = stamp + 2001L;
                        int clockClassKey = KeyEvent.keyCodeFromString("") + 1;
                        char[] clockClassData = {};
                        Object[] clockClassName = new Object[1];
                        decodeK(clockClassKey, clockClassData, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        int clockMethodKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
                        char[] clockMethodData = {};
                        Object[] clockMethodName = new Object[1];
                        decodeK(clockMethodKey, clockMethodData, clockMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure while reading the stamp or the clock becomes a
                        // RuntimeException with no message.
                        throw new RuntimeException();
                    }
                    if (expiry >= now) {
                        int holderId = KeyEvent.getDeadChar(0, 0) + 12;
                        int holderOffset = 195 - TextUtils.indexOf("", '0');
                        long uptime = SystemClock.uptimeMillis();
                        Class holder = (Class) ClassResolver.resolve(holderId, holderOffset,
                                (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)));
                        byte[] table = STRING_TABLE;
                        byte nameSeed = table[17];
                        byte nameLength = table[27];
                        byte nameKey = table[17];
                        Object[] fieldName = new Object[1];
                        decodeS(nameSeed, nameLength, nameKey, fieldName);
                        // The cached pair is read from a static field and used without
                        // recomputing.
                        checksums = (Object[]) holder.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context the method returns before any check.
                if (applicationContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    Object[] args = {this};
                    byte seed = classNameTable[5];
                    byte lengthKey = (byte) (seed - 1);
                    Object[] className = new Object[1];
                    decodeName(seed, lengthKey, lengthKey, className);
                    Class<?> verifierClass = Class.forName((String) className[0]);
                    byte methodSeed = (byte) (classNameTable[5] - 1);
                    byte methodKey = classNameTable[5];
                    Object[] methodName = new Object[1];
                    decodeName(methodSeed, methodSeed, methodKey, methodName);
                    // A reflected static method taking this activity yields the integer passed to
                    // the checksum call below.
                    signatureValue = (Integer) verifierClass.getMethod((String) methodName[0], Object.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checker;
                try {
                    Object[] ctorArgs = {-1604801778};
                    // The resolved constructor is cached in ClassResolver.cache under a fixed key,
                    // so later attaches skip the resolution.
                    Object cached = ClassResolver.cache.get(694964191);
                    if (cached == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int checkerId = 16 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int checkerOffset = 179 - TextUtils.indexOf("", '0');
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ClassResolver.resolve(checkerId, checkerOffset,
                                (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getDeclaredConstructor(int.class);
                        ClassResolver.cache.put(694964191, cached);
                    }
                    checker = ((Constructor) cached).newInstance(ctorArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = checker;
                    callArgs[2] = 32;
                    callArgs[1] = signatureValue;
                    callArgs[0] = applicationContext;
                    // The method taking a Context, two ints and the checker's type is cached the
                    // same way; it is called with the application context, the integer from above,
                    // 32 and the checker, and returns the pair.
                    Object cached = ClassResolver.cache.get(465804528);
                    if (cached == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class checkClass = (Class) ClassResolver.resolve(13
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                ImageFormat.getBitsPerPixel(0) + 197, (char) (TextUtils.indexOf("", '0') + 1));
                        byte nameSeed = (byte) -STRING_TABLE[7];
                        byte nameLength = STRING_TABLE[17];
                        Object[] methodName = new Object[1];
                        decodeS(nameSeed, nameLength, (byte) (nameLength | 0xe), methodName);
                        cached = checkClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0,
                                0) + 17, TextUtils.lastIndexOf("", '0', 0, 0) + 292,
                                (char) (KeyEvent.getDeadChar(0, 0) + 49338)));
                        ClassResolver.cache.put(465804528, cached);
                    }
                    checksums = (Object[]) ((Method) cached).invoke(null, callArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderId = 12 - TextUtils.getTrimmedLength("");
                long threadTime = SystemClock.currentThreadTimeMillis();
                Class holder = (Class) ClassResolver.resolve(holderId,
                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 195,
                        (char) (android.os.Process.myPid() >> 22));
                byte[] table = STRING_TABLE;
                byte nameSeed = table[17];
                byte nameLength = table[27];
                byte nameKey = table[17];
                Object[] fieldName = new Object[1];
                decodeS(nameSeed, nameLength, nameKey, fieldName);
                // The fresh pair is stored in the static field that the cached path reads.
                holder.getField((String) fieldName[0]).set(null, checksums);
                long now;
                try {
                    int clockClassKey = 1 - Gravity.getAbsoluteGravity(0, 0);
                    char[] clockClassData = {};
                    Object[] clockClassName = new Object[1];
                    decodeK(clockClassKey, clockClassData, clockClassName);
                    Class<?> clockClass = Class.forName((String) clockClassName[0]);
                    int clockMethodKey = -TextUtils.lastIndexOf("", '0');
                    char[] clockMethodData = {};
                    Object[] clockMethodName = new Object[1];
                    decodeK(clockMethodKey, clockMethodData, clockMethodName);
                    now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long stamp = now;
                float minVolume = AudioTrack.getMinVolume();
                long uptime = SystemClock.uptimeMillis();
                Class stampHolder = (Class) ClassResolver.resolve((minVolume > 0.0F ? 1
                        : minVolume == 0.0F ? 0 : -1) + 12, (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 195,
                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                byte[] stampTable = STRING_TABLE;
                byte stampSeed = stampTable[9];
                byte stampLength = (byte) -stampTable[5];
                byte stampKey = (byte) (STRING_TABLE_SEED | 0x11);
                Object[] stampField = new Object[1];
                decodeS(stampSeed, stampLength, stampKey, stampField);
                // The current clock reading becomes the new stamp, starting a new 2001 window for
                // the cached path.
                stampHolder.getField((String) stampField[0]).set(null, stamp);
            }
            // Element 1 holds the expected value and element 0 the computed one, each as the first
            // entry of an int array.
            int expected = ((int[]) checksums[1])[0];
            int actual = ((int[]) checksums[0])[0];
            if (actual != expected) {
                // On a mismatch a TamperReport is built with both values and 2, and the activity
                // fails with the computed value as the message.
                new TamperReport(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    @Override
    public Context getApplicationContext() {
        // Passes through to the base unchanged.
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        // Passes through to the base unchanged.
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        // Passes through to the base unchanged.
        return super.getResources();
    }

    /**
     * No extra step once the page is ready; the transfer view is built in initForm.
     */
    @Override
    protected final void onPageReady() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Passes through to the base; the form is built by the base calling initForm.
        super.onCreate(bundle);
    }

    @Override
    public void onPause() {
        // Passes through to the base unchanged.
        super.onPause();
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as it is while the
     * compiler treats it as unchecked; the RuntimeException return type only lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
