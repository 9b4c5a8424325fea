package mobile.banking.activity;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.woxthebox.draglistview.DragListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import mob.banking.android.pasargad.R;

import mobile.banking.adapter.CardRecyclerAdapter;
import mobile.banking.dialog.AlertDialog2.DialogBuilder;
import mobile.banking.request.CardListRequest;
import mobile.banking.request.CardOTPWithMBSRequest;
import mobile.banking.request.OTPCardRequest;
import mobile.banking.util.AlertUtil;
import o.CardNumberHelper;
import mobile.banking.util.AppUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ConstantsUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.NoticeHelper;
import common.CardOtpTimer;
import mobile.banking.util.PrefUtil;
import mobile.banking.util.SecurityUtil;
import o.CryptoUtil;
import mobile.banking.widget.CardAppWidget;
import support.AuthenticationMode;
import enums.CardOtpType;
import enums.EnabledState;
import o.CardOperation;
import o.ShowPolicy;
import common.RecordTable;
import service.ServiceLocator;
import fingerprint.FingerprintHelper;
import fingerprint.FingerprintSupport;
import exception.ServiceException;
import o.SyncModeHolder;
import state.AppState;
import o.Completable;
import mobile.banking.entity.Entity;
import model.CardInfo;
import entity.ConfigManager;
import model.CustomerCard;

/**
 * This stage is that the user can manage cards
 */
public class CardListNewActivity extends GeneralActivity {

    public static final int        INITIAL_ORDER                   = 0;

    //views
    public DragListView             dragListView;
    public ImageView                addCardImage;
    //adapters
    public CardRecyclerAdapter       cardAdapter;
    //layout managers
    public LinearLayoutManager       layoutManager;
    //list model
    public List<Entity>                          cards;
    /**
     * This exact list instance is handed to CardRecyclerAdapter in initViews. It is cleared and
     * refilled, never replaced, so notifyDataSetChanged shows the new rows.
     */
    public  ArrayList<CardInfo>                        cardList                        = new ArrayList<>();
    /**
     * Keys are card numbers with every non-digit removed, so "1234-5678" is stored as "12345678".
     * The map is rebuilt on each buildCardList call, and a later card with the same digits
     * replaces an earlier one.
     */
    public  HashMap<String, CardInfo>                  cardHashMap                     = new HashMap<>();
    /**
     * Holds the order of the last card in the sorted list and is passed to CardActivity. It stays
     * at INITIAL_ORDER when there are no cards.
     */
    public  int                                        lastOrder                       = INITIAL_ORDER;

    public View						     receiveOtpView;
    public TextView 					     otpTextView;
    public TextView       				  cardNumberView;
    public ProgressBar					  progressBar;
    public RadioGroup                   pinRadioGroup;
    public RadioButton                pinStaticOtpRadio;
    public RadioButton                pinStaticRadio;
    public RadioButton                  pinOtpRadio;
    public Button                       otpDialogButton;
    public View                        addWidgetView;

    /**
     * reset otp view in dialog
     */
    public static void resetOtpView(CardListNewActivity context) {

        context.runOnUiThread(new ResetOtpViewRunnable(context));
    }

    /**
     * reset otp
     */
    public void resetOtpText() {

        // resetOtpView is called here from the UI thread, so Activity.runOnUiThread runs
        // ResetOtpViewRunnable at once. The placeholder text is set after that reset, so it is
        // what remains visible.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    resetOtpView(CardListNewActivity.this);
                    otpTextView.setText("- - - - -");
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * create cards in application
     */
    public ArrayList<CardInfo> buildCardList() {

        // Precondition: cards must already be loaded by loadCards, and every element must be a
        // CardInfo because of the cast below. An empty cards gives an empty list and leaves
        // lastOrder unchanged.
        ArrayList<CardInfo> list = new ArrayList<>();
        //card hash map
        cardHashMap.clear();

        for (int i = 0; i < cards.size(); i++) {

            //card object
            CardInfo cardInfo = (CardInfo) cards.get(i);

            //customer has card title
            if (AppState.cardTitles != null && AppState.cardTitles.containsKey(cardInfo.cardNumber)) {

                //card title
                String cardTitle = AppState.cardTitles.get(cardInfo.cardNumber);
                //check title not empty
                if (cardTitle != null && cardTitle.length() > 0) {
                    // A non-empty title from AppState.cardTitles overrides the stored title. A
                    // missing or empty entry keeps the stored one.
                    cardInfo.title = cardTitle;
                }
            }

            //set card to hash map
            cardHashMap.put(cardInfo.cardNumber.replaceAll("[^\\d]", ""), cardInfo);
            //set last order
            if (i == cards.size() - 1) {
                // cards was sorted with CardOrderComparator in loadCards, so this takes the order
                // of the card placed last by that sort.
                lastOrder = cardInfo.order;
            }

            //add
            list.add(cardInfo);
        }

        return list;
    }

    /**
     * to open action dialog for card
     */
    public void onCardSelected() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    //selected position
                    String selectedCardNumber = cardAdapter.getCardNumber();
                    boolean found = false;
                    //check card is belong to customer
                    for (int i = 0; i < AppState.cards.size(); i++) {
                        // The adapter's card number is compared to AppState.cards as is, with no
                        // digit stripping, so both must use the same format.
                        if (selectedCardNumber.equals(AppState.cards.get(i).cardNumber)) {

                            found = true;
                            //check card pin 2 blocking
                            boolean isCardPin2Blocking;
                            isCardPin2Blocking = AppState.cards.get(i).pin2Status == EnabledState.Enabled;

                            // Only cards with pin2Status Enabled can get an OTP. Without OTP
                            // transactions the code goes to the message-box path of
                            // sendCardOtpRequest. With them, it opens the OTP dialog.
                            if (isCardPin2Blocking) {

                                //check card otp type is known
                                if (AppState.cards.get(i).otpType != CardOtpType.Unknown) {
                                    //check otp transaction is enable
                                    if (!AppState.otpEnabled) {
                                        //request otp code from server
                                        sendCardOtpRequest(selectedCardNumber, false);
                                    } else {
                                        //show otp transaction dialog
                                        showCardOtpDialog(CardListNewActivity.this, AppState.cards.get(i).otpType, selectedCardNumber);
                                    }
                                } else {
                                    DialogUtil.showMessage(getString(R.string.cardIsUnknown)
                                            , null, getString(R.string.cmd_Ok), null);
                                }

                            } else {
                                DialogUtil.showMessage(getString(R.string.card_Pin2BlockOrDisabled)
                                        , null, getString(R.string.cmd_Ok), null);
                            }

                            // Only the first matching card is handled; later duplicates are
                            // ignored.
                            break;
                        }
                    }

                    if (!found) {
                        DialogUtil.showMessage(getString(R.string.cardIsNotBelongToYou)
                                , null, getString(R.string.cmd_Ok), null);
                    }

                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * to authenticate user to show dynamic password
     */
    public void requestOtpForCard() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Nothing is shown when the adapter has no selected card number.
                try {
                    //get selected card number
                    String cardNumber = cardAdapter.getCardNumber();

                    //check card selected
                    if (cardNumber != null) {

                        //check card number list
                        boolean found = false;
                        for (int i = 0; i < AppState.pinCards.size(); i++) {

                            if (cardNumber.equals(AppState.pinCards.get(i).cardNumber)) {

                                if (EnabledState.fromInteger(AppState.pinCards.get(i).pinState) == EnabledState.Enabled) {
                                    found = true;
                                }

                                if (found) {

                                    try {
                                        new OTPCardRequest(cardNumber).sendRequest();
                                    } catch (Exception e) {
                                        e.getMessage();
                                    }

                                } else {
                                    DialogUtil.showMessage(getString(R.string.card_Pin2BlockOrDisabled), null
                                            , getString(R.string.cmd_Ok), null);
                                }

                                //card was found in the list
                                found = true;
                                break;
                            }
                        }

                        // found is set after any match. This message therefore appears only when
                        // the number is absent from pinCards. A listed card whose pinState is not
                        // Enabled gets the Pin2 message instead.
                        if (!found) {
                            DialogUtil.showMessage(getString(R.string.cardOtpIsNotActivated), null
                                    , getString(R.string.cmd_Ok), null);
                        }

                    }

                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });
    }

    /**
     * request otp for the given card with its otp type
     */
    public void receiveCardOtp(CardOtpType cardOtpType, String cardNumber) {

        try {
            Completable callback = new Completable() { @Override public void finish() { } };
            runOnUiThread(new SetOtpProgressRunnable(this, true));
            //find customer card by card number
            CustomerCard card = null;
            // card stays null when no entry matches, and null is passed to OtpUtil.
            for (int i = 0; i < AppState.cards.size(); i++) {
                if (AppState.cards.get(i).cardNumber.equals(cardNumber)) {
                    card = AppState.cards.get(i);
                    break;
                }
            }
            CardOtpTimer.sendRequest(card, true, cardOtpType, callback);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * There are three paths. With MBS enabled, a dialog call for an MBS card sends a request that
     * shows no progress. Any other call with MBS enabled sends a message-box request. With MBS
     * disabled, ActivationCodeRequestInMBSActivity is opened with the purpose chosen by
     * showInDialog.
     */
    public final void sendCardOtpRequest(final String cardNumber, final boolean showInDialog) {

        // The OTP key is built from the configured MBS card number, while the request itself is
        // for cardNumber.
        try {
            //concern card is mbs card
            String mbsCardNumber = ConfigManager.getInstance(false).mbsCardNo;
            //check mbs active status is on
            if (SecurityUtil.isMbsEnabled()) {
                //check that mbs enable purposes is on
                if (showInDialog && AppUtil.isMbsCard(mbsCardNumber)) {
                    //send otp request in dialog
                    CardOTPWithMBSRequest request = new CardOTPWithMBSRequest
                            (cardNumber, AuthenticationMode.GetCardOTPThroughMBSOTPDialog
                                    , CryptoUtil.encrypt(mbsCardNumber), true) {

                        @Override
                        public void handleErrorCode(String responseCode) {
                        }

                        @Override
                        public void reportInterrupted(boolean canceled) throws ServiceException {
                            // The OTP text is reset on failure so the dialog does not keep showing
                            // a pending state.
                            resetOtpText();
                            super.reportInterrupted(canceled);
                        }

                        @Override
                        public boolean shouldShowProgress() {
                            // No request-wide progress is shown for the in-dialog path, and
                            // showProgress and hideProgress do nothing.
                            return false;
                        }

                        @Override
                        public void beforeSend(int transactionType) { }

                        @Override
                        public void handleSendFailure() throws ServiceException {
                            // The OTP text is reset when the request ends, before the base
                            // handling runs.
                            resetOtpText();
                            super.handleSendFailure();
                        }

                        @Override
                        public void showProgressDialog() {
                        }

                        @Override
                        public void dismissProgress() {
                        }
                    };
                    request.execute();
                } else {
                    //send otp request in message box
                    new CardOTPWithMBSRequest(cardNumber, AuthenticationMode.GetCardOTPThroughMBSMessageBox
                            , CryptoUtil.encrypt(ConfigManager.getInstance(false).mbsCardNo), true).execute();
                }
            } else {
                //create intent
                Intent intent = new Intent(this, ActivationCodeRequestInMBSActivity.class);
                // The activation screen receives a hint text, the card number and the purpose
                // under these extra keys.
                intent.putExtra("authentication_hint", getString(R.string.cardOtpAuthenticationMessage));
                intent.putExtra("cardNumber", cardNumber);
                //check the request is from mbs dialog
                if (showInDialog) {
                    //set sending request type
                    intent.putExtra("authenticationPurpose", AuthenticationMode.GetCardOTPThroughMBSOTPDialog);
                    //to reset otp dialog
                    runOnUiThread(new ResetOtpViewRunnable(this));
                } else {
                    intent.putExtra("authenticationPurpose", AuthenticationMode.GetCardOTPThroughMBSMessageBox);
                }
                //send intent
                startActivity(intent);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * request card otp to be shown in the otp dialog
     */
    public void requestOtpWithMbs(String cardNumber) {

        try {
            // The progress runnable here is given false, while receiveCardOtp gives true.
            runOnUiThread(new SetOtpProgressRunnable(this, false));
            sendCardOtpRequest(cardNumber, true);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * reload card data from repository
     * recreate card info list for show in adapter to user
     */
    public void refreshCards() {

        //reload customer card from repository
        loadCards();
        //remove old card data from current card list
        cardList.clear();
        //add new reloaded cards data in list
        cardList.addAll(buildCardList());
        //update adapter
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * load cards from repository
     */
    public void loadCards() {

        //get cards from repository
        cards = new ArrayList(Arrays.asList(ServiceLocator.getInstance()
                .cardRepository
                .load(CardInfo.class, -1, null)));
        //sort card list by order
        Collections.sort(cards, new CardOrderComparator());
    }

    /**
     * to open card to edit card
     */
    public void openCardActivity(CardInfo card) {

        //create intent for intent to open card activity
        Intent cardIntent = new Intent(getApplicationContext(), CardActivity.class);
        //put extra for card in intent
        cardIntent.putExtra("card", card);
        //put extra for card hash map in intent
        cardIntent.putExtra("cardHashMap", cardHashMap);
        //put extra for last order in intent
        cardIntent.putExtra("lastOrder", lastOrder);
        //open card activity for edit card data
        startActivity(cardIntent);
    }

    /**
     * add card to the home screen widget
     */
    public void addCardToWidget(final String cardNumber) {

        //reload card list
        if (AppState.cards == null || AppState.cards.size() == 0) {
            // When AppState.cards is empty, the request state is reset and the card list is
            // fetched with the MyCardForWidget purpose. This call then returns without adding a
            // widget.
            ConfigManager.getInstance(AppUtil.isGuestUser());
            new CardListRequest(CardOperation.MyCardForWidget, cardNumber) {
                @Override
                public boolean shouldShowCardList() {
                    return false;
                }
            }.execute();
            return;
        }

        //to check card is in customer card list
        boolean isMyCard = false;
        for (int i = 0; i < AppState.cards.size(); i++) {
            // The card is matched against CardNumberHelper.stripDashes(cardNumber), not the raw
            // number. When cardAdapter is null nothing matches and the alert below is shown.
            if (cardAdapter != null && AppState.cards.get(i).cardNumber.equals(CardNumberHelper.stripDashes(cardNumber))) {
                //find selected card info
                CardInfo myCard = CardNumberHelper.findCardByNumber(cardNumber);
                try {
                    //new widget manager
                    AppWidgetManager widgetManager = getSystemService(AppWidgetManager.class);
                    //widget component name
                    ComponentName mppWidget = new ComponentName(currentActivity, CardAppWidget.class);
                    // The widget update is posted to the UI thread with the found card.
                    runOnUiThread(new AddCardWidgetRunnable(this, widgetManager, mppWidget, myCard));
                } catch (Exception e) {
                    e.getMessage();
                }
                isMyCard = true;
                break;
            }
        }

        if (!isMyCard) {
            // Shown when no customer card matched the given number.
            AlertUtil.showAlert(currentActivity, 0, getString(R.string.widget_notMyCard), AlertUtil.AlertType.Fail);
        }
    }

    /**
     * show supported bank notice
     */
    public void showSupportedBankNotice() {

        try {

            final String supportedBanks    = PrefUtil.getString("SUPPORTED_BANKS");
            final String title = getString(R.string.supportedBank);

            NoticeHelper noticeHelper = new NoticeHelper(currentActivity, new NoticeHelper.NoticeListener() {

                @Override
                public void onHideChanged(boolean hideChanged) {

                    // The hide state is stored per customer. This key must match the one read when
                    // the notice is shown.
                    String key = "hideSupportedBank-" + AppState.customerId;
                    PrefUtil.putBoolean(key, hideChanged);
                }

                @Override
                public void onNoticeClicked() {
                    try {
                        Intent newIntent = new Intent(CardListNewActivity.this, WebViewWithLocalActivity.class);
                        newIntent.putExtra("web_view_hint_title", title);
                        newIntent.putExtra("web_view_hint_value", supportedBanks);
                        startActivity(newIntent);
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });

            // The notice is shown only when SUPPORTED_BANKS is set and not blank; otherwise its
            // view is hidden.
            if (supportedBanks != null && supportedBanks.trim().length() > 0) {

                String message = getString(R.string.supportedBankNotification);
                message = String.format(message, title);

                String key = "hideSupportedBank-" + AppState.customerId;
                boolean readStateKey = PrefUtil.getBoolean(key);
                noticeHelper.show(title, message, readStateKey, 1);
            } else {
                noticeHelper.noticeView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void showAddWidgetButton(final String cardNumber) {

        try {
            // The button is hidden first, so an earlier dialog's state does not carry over. It is
            // shown again only if every condition below holds, including API 26 or later.
            addWidgetView.setVisibility(View.GONE);
            //check mbs enable status is on
            boolean showAddWidget = SecurityUtil.isMbsEnabled()
                    && Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1
                    && FingerprintSupport.isAvailable(false)
                    && FingerprintHelper.hasFingerprints(currentActivity)
                    && FingerprintHelper.isKeyguardSecure(currentActivity)
                    && !AppUtil.isGuestUser()
                    && !AppState.hasSavedPin
                    && !FingerprintHelper.isFingerprintLocked(false)
                    && AppUtils.isCardSupported(cardNumber);
            //check show add widget
            if (showAddWidget) {

                addWidgetView.setVisibility(View.VISIBLE);
                addWidgetView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ((CardListNewActivity) currentActivity).addCardToWidget(cardNumber);
                    }
                });
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * request to otp dialog for receive card otp
     * dialog is {@link R.layout#card_otp_dialog2}
     */
    public static void showCardOtpDialog
    (final CardListNewActivity context, final CardOtpType cardOtpType, final String cardNumber) {

        try {
            ReceiveOtpClickListener receiveOtpClickListener = new ReceiveOtpClickListener(context, cardNumber);

            //create dialog view
            View dialogContentView = LayoutInflater
                    .from(context)
                    .inflate(R.layout.card_otp_dialog2, null);
            //set views on this variables
            context.receiveOtpView = dialogContentView.findViewById(R.id.viewReceiveOtp);
            // Each dialog overwrites these activity fields, so they always refer to the views of
            // the latest dialog.
            context.otpTextView = (TextView) dialogContentView.findViewById(R.id.textViewOtp);
            context.cardNumberView = (TextView) dialogContentView.findViewById(R.id.textViewCardNumber);
            context.progressBar = (ProgressBar) dialogContentView.findViewById(R.id.progressBar);
            context.pinRadioGroup = (RadioGroup) dialogContentView.findViewById(R.id.pinRadioGroup);
            context.pinStaticOtpRadio = (RadioButton) dialogContentView.findViewById(R.id.pinStaticOTPRadio);
            context.pinStaticRadio = (RadioButton) dialogContentView.findViewById(R.id.pinStaticRadio);
            context.pinOtpRadio = (RadioButton) dialogContentView.findViewById(R.id.pinOTPRadio);
            context.addWidgetView = dialogContentView.findViewById(R.id.addWidget);

            dialogContentView.findViewById(R.id.receiveOTPBox);
            //create dialog builder
            DialogBuilder dialogBuilder = context.newDialogBuilder();
            //check mbs status
            if (!SecurityUtil.isMbsEnabled()) {
                //set buttons to dialog
                ReceiveOtpDialogListener neutralButtonListener = new ReceiveOtpDialogListener(context, cardNumber);
                // The receive-OTP button, and cancel on outside touch, are added only when MBS is
                // disabled.
                dialogBuilder.setNeutralButton(R.string.receiveOtp, neutralButtonListener);
                dialogBuilder.params.cancelable = true;
            }
            //to request otp when otp text view click
            context.otpTextView.setOnClickListener(new OtpTextClickListener(context));
            //show add card widget
            context.showAddWidgetButton(cardNumber);
            //set card number to dialog
            context.cardNumberView.setText(CardNumberHelper.addDashes(cardNumber).replace("-", " - "));
            //set custom view for dialog
            dialogBuilder.params.customView = dialogContentView;

            //set listeners for pin status radio group
            PinRadioTouchListener pinRadioTouchListener = new PinRadioTouchListener(context, cardNumber);
            // One touch listener serves all three PIN radio buttons.
            context.pinStaticOtpRadio.setOnTouchListener(pinRadioTouchListener);
            context.pinStaticRadio.setOnTouchListener(pinRadioTouchListener);
            context.pinOtpRadio.setOnTouchListener(pinRadioTouchListener);
            //set listeners for pin change request
            context.pinRadioGroup.setOnCheckedChangeListener(null);
            //apply font for views
            AppUtil.applyFont((ViewGroup) dialogContentView);
            //handle receive otp button click
            context.receiveOtpView.setOnClickListener(receiveOtpClickListener);
            //show dialog and get its neutral button
            context.otpDialogButton = dialogBuilder.show().getButton(DialogInterface.BUTTON_NEUTRAL);

            //request otp when show dialog
            try {
                //create runnable to send service request in UI thread
                ShowOtpDialogRunnable runnable = new ShowOtpDialogRunnable(context, cardNumber, cardOtpType);
                //run runnable
                context.runOnUiThread(runnable);
            } catch (Exception e) {
                e.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void saveCardByRecId(int recId) {
    	// Every card with the given recId is saved to the repository. In EveryTime save mode it is
    	// first saved to the cache and persisted. A failure there does not stop the repository
    	// save.
    	for(int i=0;i<cards.size();i++)
    	{
    		if (recId == cards.get(i).getRecId()) {
    	        if (SyncModeHolder.mode == ShowPolicy.EveryTime) {
    	            CardInfo cardInfo = (CardInfo) cards.get(i);
    	            String lastCard = AppState.lastUsedCard;

    	            if (cardInfo != null) {
    	                try {
    	                    ServiceLocator.getInstance().cardCache.save(cardInfo);

    	                    ConstantsUtil.persistCard(cardInfo);

    	                } catch (Exception e) {
    	                    e.getMessage();
    	                }
    	            }


    	        }

    	ServiceLocator.getInstance().cardRepository.save((CardInfo) cards.get(i));

    		}
    	}

    }

    //region Base Activity methods
    @Override
    public void initHook() {

        // cards must be loaded before initViews calls buildCardList, which reads it without a null
        // check.
        loadCards();
        setContentView(R.layout.activity_card_list_new);
        //init
        dragListView       = (DragListView) findViewById(R.id.dragListView);
        addCardImage       = (ImageView) findViewById(R.id.imageViewAddCard);

        //set Add Card button For Adding Cards
        addCardImage.setOnClickListener(this);
        //enable Drag different item to another position
        dragListView.setDragListListener(new DragListView.DragListListener() {

            @Override
            public void onItemDragEnded(final int fromPosition, final int toPosition) {

                //check if item's position changed
                if (fromPosition != toPosition) {
                    try {
                        //change order on other items
                        for (int i = 0; i < cardList.size(); i++) {
                            //set order
                            cardList.get(i).order = i;
                            //check if current index is last index
                            if (i == cardList.size() - 1) {
                                lastOrder = i;
                            }
                        }
                        //store in thread
                        RecordTable cardRepository = ServiceLocator.getInstance().cardRepository;
                        // The new orders are written on a separate thread so the UI thread does
                        // not wait on the repository.
                        new SaveCardOrderThread(CardListNewActivity.this, cardRepository).start();
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }

            @Override
            public void onItemDragStarted(int position) {
            }

            @Override
            public void onItemDragging(int itemPosition, float x, float y) {
            }
        });
        //layout manager
        layoutManager = new LinearLayoutManager(this);
        dragListView.setLayoutManager(layoutManager);
        // Rows can only be dragged vertically to reorder them.
        dragListView.setCanDragHorizontally(false);

        showSupportedBankNotice();
    }

    @Override
    public void initViews() {

        try {
            // When not returning from a service, a login redirect is started, but the list is
            // still built below.
            if (!LoginActivity.returnFromService) {
                redirectToLogin(false);
            }
            //set card data
            cardList.addAll(buildCardList());
            //init
            cardAdapter = new CardRecyclerAdapter(cardList, R.layout.view_card2, R.id.layoutCard, true, this);
            for (int i = 0; i < cardList.size(); i++) {
            }
            //set list adapter
            dragListView.setAdapter(cardAdapter, false);
        } catch (Exception e) {
            e.getMessage();
        }

        super.initViews();
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            //refresh card list data
            refreshCards();
            //check card data
            if (cardList.size() == 1) {
                cardList.get(0).selected = true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onClick(View view) {

        if (view == addCardImage) {
            cards.size();
            //open card activity for a new card
            openCardActivity(new CardInfo());
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 309 is handled. The data intent must carry cardNumber and message.
        if (resultCode == 309) {

            try {
                //to get card number
                String cardNumber = data.getStringExtra("cardNumber");
                //to get messages
                String message = data.getStringExtra("message");

                //check customer is guest
                if (AppUtil.isGuestUser()) {
                    //to show fail messages
                    showError(message);
                } else {

                    DialogBuilder builder = newDialogBuilder();
                    builder.params.message     = message;
                    builder.setNegativeButton
                    		(R.string.cmd_Cancel, DialogCancelListeners.CANCEL);
                    builder.setPositiveButton
                    		(R.string.card_pin_setting, new CardPinSettingListener(this, cardNumber, 1));
                    builder.show();
                }

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.account_List);
    }

    @Override
    public boolean hasActionButton() {
        return false;
    }
    //endregion

    //region helpers (from this file's calls)
    /** Puts the OTP dialog back to its idle look: no progress, the receive view usable again. */
    static final class ResetOtpViewRunnable implements Runnable {
        private final CardListNewActivity context;

        ResetOtpViewRunnable(CardListNewActivity context) {
            this.context = context;
        }

        @Override
        public void run() {
            if (context.progressBar != null) {
                context.progressBar.setVisibility(View.GONE);
            }
            if (context.receiveOtpView != null) {
                context.receiveOtpView.setEnabled(true);
            }
            if (context.otpDialogButton != null) {
                context.otpDialogButton.setEnabled(true);
            }
        }
    }

    /** Shows (true) or hides (false) the OTP dialog's progress; the receive view is off while it shows. */
    static final class SetOtpProgressRunnable implements Runnable {
        private final CardListNewActivity context;
        private final boolean inProgress;

        SetOtpProgressRunnable(CardListNewActivity context, boolean inProgress) {
            this.context = context;
            this.inProgress = inProgress;
        }

        @Override
        public void run() {
            if (context.progressBar != null) {
                context.progressBar.setVisibility(inProgress ? View.VISIBLE : View.GONE);
            }
            if (context.receiveOtpView != null) {
                context.receiveOtpView.setEnabled(!inProgress);
            }
        }
    }

    /** Asks the launcher to pin the card widget for the given card (API 26+, when the launcher can) and hands the card to the widget. */
    static final class AddCardWidgetRunnable implements Runnable {
        private final CardListNewActivity context;
        private final AppWidgetManager widgetManager;
        private final ComponentName provider;
        private final CardInfo card;

        AddCardWidgetRunnable(CardListNewActivity context, AppWidgetManager widgetManager, ComponentName provider, CardInfo card) {
            this.context = context;
            this.widgetManager = widgetManager;
            this.provider = provider;
            this.card = card;
        }

        @Override
        public void run() {
            if (widgetManager == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || !widgetManager.isRequestPinAppWidgetSupported()) {
                AlertUtil.showAlert(context, 0, context.getString(R.string.widget_notMyCard), AlertUtil.AlertType.Fail);
                return;
            }
            widgetManager.requestPinAppWidget(provider, null, null);
            // the widget that the launcher adds reads its card from core.WidgetHolder (as ShaparakCardListActivityPinTask hands it)
            if (card != null) {
                if (core.WidgetHolder.currentCard == null) {
                    core.WidgetHolder.currentCard = new core.CardState();
                }
                core.WidgetHolder.currentCard.cardNumber = card.cardNumber;
                core.WidgetHolder.currentCard.cardName = card.title;
                core.WidgetHolder.currentCard.description = "";
            }
        }
    }

    /** Runs when the OTP dialog opens: checks the radio of the card's OTP kind and, with MBS on, asks for the OTP. */
    static final class ShowOtpDialogRunnable implements Runnable {
        private final CardListNewActivity context;
        private final String cardNumber;
        private final CardOtpType cardOtpType;

        ShowOtpDialogRunnable(CardListNewActivity context, String cardNumber, CardOtpType cardOtpType) {
            this.context = context;
            this.cardNumber = cardNumber;
            this.cardOtpType = cardOtpType;
        }

        @Override
        public void run() {
            if (cardOtpType == CardOtpType.Static) {
                context.pinStaticRadio.setChecked(true);
            } else if (cardOtpType == CardOtpType.Otp) {
                context.pinOtpRadio.setChecked(true);
            } else if (cardOtpType == CardOtpType.StaticAndOtp) {
                context.pinStaticOtpRadio.setChecked(true);
            }
            if (SecurityUtil.isMbsEnabled()) {
                context.requestOtpWithMbs(cardNumber);
            } else {
                context.resetOtpText();
            }
        }
    }

    /** The dialog's receive-OTP view: requests the card's OTP into the dialog. */
    static final class ReceiveOtpClickListener implements View.OnClickListener {
        private final CardListNewActivity context;
        private final String cardNumber;

        ReceiveOtpClickListener(CardListNewActivity context, String cardNumber) {
            this.context = context;
            this.cardNumber = cardNumber;
        }

        @Override
        public void onClick(View view) {
            context.requestOtpWithMbs(cardNumber);
        }
    }

    /** The dialog's receive-OTP button (MBS off): goes the activation way for the card. */
    static final class ReceiveOtpDialogListener implements DialogInterface.OnClickListener {
        private final CardListNewActivity context;
        private final String cardNumber;

        ReceiveOtpDialogListener(CardListNewActivity context, String cardNumber) {
            this.context = context;
            this.cardNumber = cardNumber;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            context.sendCardOtpRequest(cardNumber, true);
        }
    }

    /** A tap on the OTP text asks again for the selected card's OTP. */
    static final class OtpTextClickListener implements View.OnClickListener {
        private final CardListNewActivity context;

        OtpTextClickListener(CardListNewActivity context) {
            this.context = context;
        }

        @Override
        public void onClick(View view) {
            String cardNumber = context.cardAdapter == null ? null : context.cardAdapter.getCardNumber();
            if (cardNumber != null) {
                context.requestOtpWithMbs(cardNumber);
            }
        }
    }

    /** A touch on one of the PIN radios requests the OTP of that kind for the card; the radio still checks. */
    static final class PinRadioTouchListener implements View.OnTouchListener {
        private final CardListNewActivity context;
        private final String cardNumber;

        PinRadioTouchListener(CardListNewActivity context, String cardNumber) {
            this.context = context;
            this.cardNumber = cardNumber;
        }

        @Override
        public boolean onTouch(View view, android.view.MotionEvent event) {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                CardOtpType type = view == context.pinStaticRadio ? CardOtpType.Static
                        : view == context.pinOtpRadio ? CardOtpType.Otp
                        : view == context.pinStaticOtpRadio ? CardOtpType.StaticAndOtp : CardOtpType.Unknown;
                if (type != CardOtpType.Unknown) {
                    context.receiveCardOtp(type, cardNumber);
                }
            }
            return false;
        }
    }

    /** Opens the change-PIN screen for the card; pinType is the ChangePinType's ordinal (1: second PIN). */
    static final class CardPinSettingListener implements DialogInterface.OnClickListener {
        private final CardListNewActivity context;
        private final String cardNumber;
        private final int pinType;

        CardPinSettingListener(CardListNewActivity context, String cardNumber, int pinType) {
            this.context = context;
            this.cardNumber = cardNumber;
            this.pinType = pinType;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            CardInfo card = context.cardHashMap.get(cardNumber == null ? "" : cardNumber.replaceAll("[^\\d]", ""));
            Intent intent = new Intent(context, ChangePinActivity.class);
            intent.putExtra("card", card);
            intent.putExtra("keyChangePinType", enums.ChangePinType.values()[pinType]);
            context.startActivityForResult(intent, 1402);
        }
    }

    /** Writes every card's new order to the repository off the UI thread. */
    static final class SaveCardOrderThread extends Thread {
        private final CardListNewActivity context;
        private final RecordTable repository;

        SaveCardOrderThread(CardListNewActivity context, RecordTable repository) {
            this.context = context;
            this.repository = repository;
        }

        @Override
        public void run() {
            for (CardInfo card : new ArrayList<>(context.cardList)) {
                repository.save(card);
            }
        }
    }

    /** Dialog button listeners that only close the dialog. */
    static final class DialogCancelListeners {
        static final DialogInterface.OnClickListener CANCEL = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
    }

    /** Sorts cards by their order, lowest first. */
    static final class CardOrderComparator implements java.util.Comparator<Entity> {
        @Override
        public int compare(Entity a, Entity b) {
            return Integer.compare(((CardInfo) a).order, ((CardInfo) b).order);
        }
    }
    //endregion
}
