/*
 * Shows the user's source cards in a selectable list, lets the user filter it by free text or by
 * four typed card-number parts, and returns the chosen card to the caller as the "card" extra.
 * Card data comes from ChooseSourceCardViewModel: initViews fires a fetch event and observes
 * cardListState, and each success state rebuilds the rows through buildRows, which reads that same
 * LiveData again. Cards in the Register or Reactivation hub state get a row action that opens a
 * confirmation dialog and asks the view model to start enrollment; the address returned is opened
 * in a browser. An ACTION_VIEW intent carrying a keyId query parameter, handled in onNewIntent,
 * then sends the matching hub event for the selected card. Before the activity is attached,
 * attachBaseContext runs a reflective check when its name table is non-empty, and throws when the
 * two values it compares differ.
 */
package mobile.banking.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Locale;

import mob.banking.android.R;

import mobile.banking.data.card.common.model.SourceCardResponseDomainModel;
import mobile.banking.presentation.card.common.ChooseSourceCardViewModel;
import mobile.banking.view.CardNumberWithOwnerLayout;

import types.FilterModel;
import support.ComposeDestination;
import o.SizeTransitionSpec;
import o.ActivityNavigateClickListener;
import o.SourceCardIdMapper;
import o.CardResultObserver;
import o.CardSelectResultObserver;
import o.UiUtils;
import o.PhoneValidator;
import o.CardNumberHelper;
import o.BranchListItem;
import o.CardEnrollmentState;
import o.CardStateEvent;
import o.NoOpLogger;
import o.CardDialogHelper;
import mobile.banking.util.AppUtils;
import common.BankCardUtil;
import support.CharDecodeState;
import support.SelectListAdapter;
import support.TextNormalizer;
import support.ReflectionLoader;
import support.SectionMode;
import support.ViewState;
import support.IntegrityFailure;
import o.DigitsToLongParser;
import support.ActionButton;
import support.ItemActionListener;
import o.ActivationState;
import support.ShaparakDialogAction;
import support.StateRetryClickListener;
import shared.SourceCardCache;
import support.BaseSelectListActivity;

/**
 * Serves as the list screen, as the search callback of the card-number input (onSearch), and as
 * the row-action listener handed to SelectListAdapter (onItemAction). List plumbing such as items,
 * adapter, searchText and searchMode is inherited.
 */
public class EntitySourceShaparakCardSelectActivity extends EntitySelectActivity implements CardNumberWithOwnerLayout.SearchInterface, ItemActionListener {
    /**
     * Byte table that decodeName walks. While it is empty, attachBaseContext returns before any
     * decoding happens.
     */
    public static final byte[] NAME_BYTES = {};
    public static final int NAME_SEED;
    /**
     * Table read by decodeClassName. The static block assigns it.
     */
    private static byte[] classNameBytes;
    public static final int NAME_SHIFT;
    /**
     * Long key that decodeChars combines with a fixed constant before it prepares and transforms
     * its input.
     */
    private static long charKey;

    private LinearLayout contentLayout;
    public ChooseSourceCardViewModel viewModel;
    private Button addCardButton;
    private Button continueButton;

    public CardNumberWithOwnerLayout cardNumberLayout;
    private ImageView searchImageView;
    /**
     * Maps each fetched card number to its card model. buildRows clears and refills it on every
     * rebuild, and it also holds cards that the filters leave out of the list.
     */
    private HashMap<String, SourceCardResponseDomainModel> cardsByKey = new HashMap<>();
    /**
     * Set from intent extras in readIntentExtras. When true, buildRows keeps only the cards for
     * which AppUtils.isBankCard returns true.
     */
    private boolean hideOtherBankCard = false;
    /**
     * When true (the default), rows show a hub status label and onItemSelected returns only Active
     * cards. When false, tapping any card returns it.
     */
    private boolean showShaparakHubStatus = true;
    /**
     * When true, setupViews inserts the four-part card-number input and buildRows switches to
     * part-by-part matching.
     */
    private boolean showInputCardNumberLayout = false;
    /**
     * Last typed card-number parts, one per input box. onSearch replaces the whole array, and
     * buildRows compares it index by index against the card's split number.
     */
    private String[] cardNumberParts = new String[4];

    /**
     * Request code for the card-option screen that onAddClick starts. onActivityResult itself
     * checks only the result code.
     */
    private static final int CHANGE_CARD_STATUS_REQUEST_CODE = 1002;

    @Override
    protected final FilterModel getFilterMode() {
        // No base filter model is used; filtering is done here in buildRows and matchesSearch.
        return FilterModel.Nothing;
    }

    @Override
    protected final ArrayList<ActionButton> createRowActions() {
        // Null means rows get no extra action buttons. Row actions arrive through onItemAction
        // instead.
        return null;
    }

    @Override
    protected final void refreshList() {
        try {
            // The fetch is requested before Loading is shown. The cardListState observer in
            // initViews later replaces Loading with Success, Empty or Error.
            viewModel.handleEvent(CardStateEvent.FetchSourceCardsStateEvent.INSTANCE);
            showState(ViewState.Loading);
        } catch (Exception e) {
            // A failure is caught and reported only through NoOpLogger.logError, without the
            // exception, so the screen keeps its previous state. The same pattern repeats
            // throughout the class.
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final int getIconResId() {
        return 0;
    }

    @Override
    protected final boolean isSelectable() {
        return false;
    }

    @Override
    protected final boolean isSearchable() {
        return true;
    }

    @Override
    protected final int getRowLayoutId() {
        // Must match the row layout passed to SelectListAdapter in setupAdapter.
        return R.layout.view_row_select_shaparak_card;
    }

    @Override
    protected final String getScreenTitle() {
        return "کارت مبدا";
    }

    @Override
    protected final void readIntentExtras() {
        try {
            // Base extras are read first. The three flags below keep their field defaults when the
            // intent is null or an extra is absent.
            super.readIntentExtras();
            if (getIntent() != null) {
                hideOtherBankCard = getIntent().getBooleanExtra("hide_other_bank_card", false);
                showInputCardNumberLayout = getIntent().getBooleanExtra("showInputCardNumberLayout", false);
                // Defaults to true here, matching its field initializer, unlike the other two
                // flags.
                showShaparakHubStatus = getIntent().getBooleanExtra("showShaparakHubStatus", true);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void setupViews() {
        try {
            super.setupViews();
            // The block runs only when the caller asked for the card-number input. contentLayout
            // must already be set by initViews; otherwise the resulting exception is caught and
            // the input is never added.
            if (showInputCardNumberLayout) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LinearLayout inputCardNumberLayout = (LinearLayout) inflater.inflate(R.layout.layout_input_source_card_number, null);
                // Index 0 places the input above the existing list content.
                contentLayout.addView(inputCardNumberLayout, 0);
                // The continue button and card-number layout are looked up inside the inserted
                // input, while the search image is looked up on the whole activity.
                continueButton = contentLayout.findViewById(R.id.buttonContinue);
                cardNumberLayout = contentLayout.findViewById(R.id.layoutCardNumber);
                searchImageView = findViewById(R.id.imageViewSearch);
                // The image is registered as a click target and this activity as the search
                // callback. The image is hidden further down.
                searchImageView.setOnClickListener(this);
                cardNumberLayout.setSearchInterface(this);
                // The shared free-text search box and the list title are hidden because the
                // four-part input takes their place.
                searchView.setVisibility(View.GONE);
                titleList.setVisibility(View.GONE);
                titleView.setText("دفترچه کارت");
                try {
                    // A separate try keeps a failure in wiring the continue button from skipping
                    // the scroll listener and typeface steps that follow.
                    continueButton.setOnClickListener(new ActivityNavigateClickListener(this));
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
                attachScrollListener();
                searchImageView.setVisibility(View.GONE);
                Typeface bold = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "");
                // Applies the typeface across the inflated input's views.
                UiUtils.applyTypeface(inputCardNumberLayout, bold);
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final void setupAdapter() {
        try {
            // The adapter receives this activity as context and twice more as a listener, along
            // with the card handle id from the base class. The cardListState observer fills it
            // later.
            adapter = new SelectListAdapter(items, this, R.layout.view_row_select_shaparak_card, createRowActions(), EntitySourceShaparakCardSelectActivity.this, getCardHandleId(), 0, FilterModel.Nothing, EntitySourceShaparakCardSelectActivity.this);
            dragListView.setAdapter(adapter, false);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void initViews() {
        try {
            // Base views are set up first, because the lookups below depend on them.
            super.initViews();

            addCardButton = findViewById(R.id.add_card_button);
            emptyView.setImageResource(emptyView.findViewById(R.id.empty_imageview), R.drawable.card);
            emptyView.setTextValue("کارتی برای انتخاب وجود ندارد.");
            contentLayout = findViewById(R.id.layoutContent);

            // The view model is scoped to this activity, so it and its LiveData outlive
            // configuration changes.
            viewModel = new ViewModelProvider(this).get(ChooseSourceCardViewModel.class);
            // Initial fetch. Its results arrive through cardListState, which is observed below.
            viewModel.handleEvent(CardStateEvent.FetchSourceCardsStateEvent.INSTANCE);

            // StateRetryClickListener handles retry on the loading view, and
            // ActivityNavigateClickListener handles the add button.
            loadingView.setOnClick(new StateRetryClickListener(this));
            addCardButton.setOnClickListener(new ActivityNavigateClickListener(this));

            try {
                // CardResultObserver handles cardResult separately from the list state.
                viewModel.cardResult.observe(this, new CardResultObserver(this));
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }


            // One observer covers both list loading and the per-card enrollment flow. Loading and
            // Empty are matched by singleton equality and Success and Error by exact class, so
            // subclasses of those two fall through to the instanceof branches.
            try {
                ((LiveData) viewModel.cardListState).observe(this, (Observer<CardEnrollmentState>) shaparakCardListState -> {
                    // handle loading
                    if (shaparakCardListState != null) {
                        if (shaparakCardListState.equals(CardEnrollmentState.SourceCardLoading.INSTANCE)) {
                            showState(ViewState.Loading);
                            return;
                        }
                        // handle empty state
                        if (shaparakCardListState.equals(CardEnrollmentState.SourceCardEmpty.INSTANCE)) {
                            showState(ViewState.Empty);
                            return;
                        }
                        // handle Success state
                        if (shaparakCardListState.getClass().equals(CardEnrollmentState.SourceCardSuccess.class)) {
                            CardEnrollmentState.SourceCardSuccess state = (CardEnrollmentState.SourceCardSuccess) shaparakCardListState;
                            // A success without a card map leaves the list and the view state
                            // unchanged.
                            if (state.getSourceCard() != null && state.getSourceCard().cardList != null) {
                                // Clears the inherited items field. The local list declared next
                                // shadows that field, which is why the rows are added back through
                                // this.items.
                                items.clear();
                                // buildRows reads the current cardListState value rather than this
                                // state object.
                                ArrayList<BranchListItem> items = buildRows();
                                updatePadding(items);
                                this.items.addAll(items);
                                adapter.notifyDataSetChanged();
                                showState(ViewState.Success);
                                // After a successful load, the first pending message in the view
                                // model's transition spec is removed, if there is one.
                                SizeTransitionSpec pendingQueue = viewModel.getTransitionSpec();
                                NoOpLogger.logDebug();
                                if (!pendingQueue.messages.isEmpty()) {
                                    pendingQueue.messages.remove(0);
                                }
                            }
                            // handle Error state
                        } else if (shaparakCardListState.getClass().equals(CardEnrollmentState.SourceCardError.class)) {
                            // An error replaces the list with the loading view's error state.
                            showState(ViewState.Error);
                        } else if (shaparakCardListState instanceof CardEnrollmentState.CardEnrollmentLoading) {
                            // An enrollment in progress only redraws the rows so their isLoading
                            // flags show.
                            adapter.notifyDataSetChanged();
                        } else if (shaparakCardListState instanceof CardEnrollmentState.CardRegisterEnrollmentSuccess) {
                            // Opens the registration address returned for the enrollment. openLink
                            // ignores an empty address.
                            openLink(((CardEnrollmentState.CardRegisterEnrollmentSuccess) shaparakCardListState).getShaparakCardEnrollmentResponseDomainEntity().registrationAddress);
                        } else if (shaparakCardListState instanceof CardEnrollmentState.CardRegisterEnrollmentError) {
                            // Loading indicators are cleared on every row only when a card is
                            // selected. The adapter is redrawn in either case.
                            if (viewModel.selectedCard != null)
                                items.forEach(iss -> iss.isLoading = false);
                            adapter.notifyDataSetChanged();
                        } else if (shaparakCardListState instanceof CardEnrollmentState.CardShaparakRegistrationSuccess) {

                        } else if (shaparakCardListState instanceof CardEnrollmentState.CardReactivationEnrollmentError) {
                            // Reactivation enrollment errors reset the rows the same way.
                            if (viewModel.selectedCard != null)
                                items.forEach(iss -> iss.isLoading = false);
                            adapter.notifyDataSetChanged();
                        } else if (shaparakCardListState instanceof CardEnrollmentState.CardReactivationEnrollmentSuccess) {
                            // A reactivation success opens its reactivation address in the same
                            // way.
                            openLink(((CardEnrollmentState.CardReactivationEnrollmentSuccess) shaparakCardListState).getShaparakReactivationResponseDomainEntity().reactivationAddress);
                        } else if (shaparakCardListState instanceof CardEnrollmentState.CardShaparakReactivationError) {
                            // Hub reactivation errors reset the rows as well.
                            if (viewModel.selectedCard != null)
                                items.forEach(iss -> iss.isLoading = false);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
            } catch (Exception e) {
                e.getMessage();
                NoOpLogger.logError();
            }


            ((LiveData) viewModel.actionState).observe(this, new CardSelectResultObserver(this));

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    protected final ArrayList<BranchListItem> buildRows() {
        // Rows are collected into a fresh list. If anything throws, the rows built up to that
        // point are returned.
        ArrayList<BranchListItem> listItems = new ArrayList<>();
        try {
            // The lookup map is rebuilt from scratch so that cards no longer fetched do not
            // linger.
            cardsByKey.clear();

            ArrayList<SourceCardResponseDomainModel> originalList;
            // Rows are built only when the current state is exactly SourceCardSuccess with a
            // non-null card map. Otherwise originalList stays null and an empty list is returned.
            if (((LiveData) this.viewModel.cardListState).getValue() != null
                    && ((CardEnrollmentState) ((LiveData) this.viewModel.cardListState).getValue()).getClass().equals(CardEnrollmentState.SourceCardSuccess.class)
                    && ((CardEnrollmentState.SourceCardSuccess) ((LiveData) this.viewModel.cardListState).getValue()).getSourceCard() != null
                    && ((CardEnrollmentState.SourceCardSuccess) ((LiveData) this.viewModel.cardListState).getValue()).getSourceCard().cardList != null) {
                // The map values are copied and ordered by the integer that SourceCardIdMapper
                // extracts, so row order does not depend on map iteration order.
                originalList = new ArrayList<>(((CardEnrollmentState.SourceCardSuccess) ((LiveData) this.viewModel.cardListState).getValue()).getSourceCard().cardList.values());
                originalList.sort(Comparator.comparingInt(new SourceCardIdMapper()));
            } else {
                originalList = null;
            }
            if (originalList != null && originalList.size() > 0) {
                // Index of the last card in sorted order. Its order is recorded whether or not
                // that card is shown.
                int lastIndex = originalList.size() - 1;
                for (int i = 0; i < originalList.size(); i++) {
                    SourceCardResponseDomainModel card = originalList.get(i);
                    // The result decides both the hideOtherBankCard filter and whether the full or
                    // the masked number is displayed.
                    boolean hasOwnerName = AppUtils.isBankCard(card.cardNumber);
                    if (card.cardNumber != null) {
                        // With hideOtherBankCard false every card passes. With it true, only cards
                        // where hasOwnerName is true pass.
                        if (!hideOtherBankCard || hasOwnerName) {
                            int cardBackgroundResId = BankCardUtil.getBankLogo(card.cardNumber);
                            String cardTypeIconRes = BankCardUtil.getBankName(card.cardNumber);

                            boolean isAdd;
                            // Part-by-part matching applies only when the input layout is shown.
                            // Otherwise the free-text matcher decides alone.
                            if (showInputCardNumberLayout) {
                                isAdd = false;
                                // search by the four typed parts of the card number
                                if (searchMode.ordinal() == SectionMode.SECTION_SEARCH.ordinal()) {
                                    String[] cardParts = CardNumberHelper.splitParts(card.cardNumber);
                                    String[] searchParts = cardNumberParts;
                                    // A card is a mismatch when its number cannot be split, or
                                    // when any non-empty typed part is missing from the card part
                                    // at the same index. For example, typed {"6037","","",""}
                                    // against a card split into {"6037","9912","3456","7890"} is
                                    // not a mismatch, so the card is added; a typed second part of
                                    // "1111" would exclude it.
                                    boolean mismatch = searchParts != null && (cardParts == null
                                            || !PhoneValidator.isEmpty(searchParts[0]) && !cardParts[0].contains(cardNumberParts[0])
                                            || !PhoneValidator.isEmpty(cardNumberParts[1]) && !cardParts[1].contains(cardNumberParts[1])
                                            || !PhoneValidator.isEmpty(cardNumberParts[2]) && !cardParts[2].contains(cardNumberParts[2])
                                            || !PhoneValidator.isEmpty(cardNumberParts[3]) && !cardParts[3].contains(cardNumberParts[3]));
                                    isAdd = !mismatch;
                                }
                                // In DEFAULT mode, a card that is not yet added still gets the
                                // free-text check, so leaving the four-part search falls back to
                                // searchText.
                                if (!isAdd && searchMode.ordinal() == SectionMode.DEFAULT.ordinal()
                                        && matchesSearch(card, cardTypeIconRes)) {
                                    isAdd = true;
                                }
                            } else {
                                isAdd = matchesSearch(card, cardTypeIconRes);
                            }

                            if (isAdd) {
                                // The full number is shown for cards where hasOwnerName is true,
                                // and the masked number otherwise.
                                String cardNumber = hasOwnerName ? card.cardNumber : card.maskedCardNumber;
                                String statusText = null;
                                // Only the Register and Reactivation states get a label, each with
                                // its own text. Any other state, or showShaparakHubStatus being
                                // false, leaves the label null.
                                if (showShaparakHubStatus) {
                                    if (card.shaparakActivationState == ActivationState.Register) {
                                        statusText = "ثبت در شاپرک";
                                    } else if (card.shaparakActivationState == ActivationState.Reactivation) {
                                        statusText = "";
                                    }
                                }
                                // Each row carries the card model as its data, which
                                // onItemSelected and onItemAction read back, plus the card
                                // number's digits as parsed by DigitsToLongParser.
                                listItems.add(new BranchListItem(card.holderName, formatCardNumber(cardNumber), statusText, cardBackgroundResId, card, cardTypeIconRes, DigitsToLongParser.parse(card.cardNumber)));
                            }
                        }
                        // Every card with a number is stored, including those excluded by the
                        // filters or the search.
                        this.cardsByKey.put(card.cardNumber.replaceAll("", ""), card);
                        // lastOrder takes the order of the last card in sorted order. The step is
                        // skipped when that order is null.
                        if (i == lastIndex) {
                            if (card.order != null) {
                                lastOrder.set(card.order);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return listItems;
    }

    private boolean matchesSearch(SourceCardResponseDomainModel card, String cardTypeIconRes) {
        // Starts as a match. With no search text, or with a card missing its holder or number,
        // every card matches.
        boolean isAdd = true;
        // search by owner
        if (card.holderName != null && card.cardNumber != null && searchText != null && !searchText.equals("")) {
            // Checks stop at the first hit, in this order: lowercased holder name, normalized
            // holder name, raw number, number without dashes, then bank name. searchText itself is
            // used as given. For example, number "6037-9912-3456-7890" with search "60379912"
            // fails the raw check but matches once the dashes are removed.
            if (card.holderName != null && !card.holderName.toLowerCase(Locale.getDefault()).contains(searchText)) {
                if (!(card.holderName != null ? TextNormalizer.normalize(TextNormalizer.convert(card.holderName)) : card.holderName).contains(searchText)) {
                    if (!card.cardNumber.contains(searchText)) {
                        // search with card number without dashes
                        if (!card.cardNumber.replace("-", "").contains(searchText)) {
                            // search with key word
                            isAdd = cardTypeIconRes.contains(searchText);
                        }
                    }
                }
            }
        }
        return isAdd;
    }

    private String formatCardNumber(String cardNumber) {
        try {
            // Null or empty input is returned unchanged.
            if (UiUtils.isNotEmpty(cardNumber)) {
                StringBuilder newCardNumberValue = new StringBuilder();
                for (int k = 0; k < cardNumber.length(); k++) {
                    newCardNumberValue.append(cardNumber.charAt(k));
                    // Three spaces follow every fourth character unless it is the last one. For
                    // example, "6037991234567890" becomes "6037   9912   3456   7890", and a
                    // six-character input gets a single gap after its fourth character.
                    if ((k > 0) & (((k + 1) % 4) == 0) & (k != cardNumber.length() - 1)) {
                        newCardNumberValue.append("   ");
                    }
                }
                return newCardNumberValue.toString();
            } else {
                return cardNumber;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
        return cardNumber;
    }


    /**
     * Public entry point to the same add flow as onAddClick.
     */
    public final void onAddCardClick() {
        onAddClick();
    }

    public final void loadCards() {
        // Refetches only when a network connection is available. Otherwise an error code is shown
        // and the list is left as it is.
        if (UiUtils.isNetworkAvailable(this))
            viewModel.handleEvent(CardStateEvent.FetchSourceCardsStateEvent.INSTANCE);
        else
            showErrorCode(12164);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only ACTION_VIEW intents are handled here. Every intent is still passed to super at the
        // end.
        if ((intent.getAction() != null) && (intent.getAction().equals(Intent.ACTION_VIEW))) {
            // A non-empty keyId query parameter continues enrollment for the selected card.
            // Without one, an error dialog resets the flow.
            if (intent.getData() != null && UiUtils.isNotEmpty(intent.getData().getQueryParameter("keyId"))) {
                viewModel.keyId = intent.getData().getQueryParameter("keyId");
                try {
                    ActivationState status;
                    // With no selected card, status stays null and no event is sent, although
                    // keyId has already been stored.
                    if (viewModel.selectedCard != null) {
                        status = viewModel.selectedCard.shaparakActivationState;
                    } else {
                        status = null;
                    }
                    // Register and Reactivation map to their own hub events, each carrying the
                    // selected card and keyId. Any other state sends nothing.
                    if (status == ActivationState.Register)
                        viewModel.handleEvent(new CardStateEvent.RegisterSourceCardInHubStateEvent(viewModel.selectedCard, viewModel.keyId));
                    else if (status == ActivationState.Reactivation)
                        viewModel.handleEvent(new CardStateEvent.ReactivationSourceCardInHubStateEvent(viewModel.selectedCard, viewModel.keyId));
                } catch (Exception e) {
                    e.getMessage();
                    NoOpLogger.logError();
                }
                intent.getData().getQueryParameter("keyId");
                NoOpLogger.logDebug();
            } else {
                NoOpLogger.logDebug();

                // The dialog callback undoes the pending flow: it turns off the row spinners,
                // clears the selection, the card key input and keyId, and then closes the dialog.
                CardDialogHelper.INSTANCE.showErrorDialog(EntitySourceShaparakCardSelectActivity.this, new ShaparakDialogAction(EntitySourceShaparakCardSelectActivity.this), (dialog) -> {
                    items.forEach(iss -> iss.isLoading = false);
                    adapter.notifyDataSetChanged();
                    ChooseSourceCardViewModel currentViewModel = this.viewModel;
                    currentViewModel.selectedCard = null;
                    currentViewModel.getCardKeyInput().setValue(null);
                    currentViewModel.keyId = null;
                    dialog.dismiss();
                    return null;
                });
            }
        }
        super.onNewIntent(intent);
    }

    private void showState(ViewState viewState) {
        try {
            loadingView.setState(viewState);
            // Loading and Error hide the list, the empty layout, the search box and the add
            // button, leaving only the loading view. Empty shows the empty layout, search box and
            // add button. Success shows the list and search box but hides the add button.
            switch (viewState) {
                case Loading:
                case Error:
                    addCardButton.setVisibility(View.GONE);
                    dragListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);
                    searchView.setVisibility(View.GONE);
                    break;
                case Empty:
                    dragListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    searchView.setVisibility(View.VISIBLE);
                    addCardButton.setVisibility(View.VISIBLE);
                    break;
                case Success:
                    addCardButton.setVisibility(View.GONE);
                    dragListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    searchView.setVisibility(View.VISIBLE);
                    break;
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public final void onSearch() {
        try {
            // The four boxes are read into a fresh array before the search starts, so buildRows
            // compares against the current input.
            cardNumberParts = new String[]{cardNumberLayout.firstPartInput.getText().toString(),
                    cardNumberLayout.secondPartInput.getText().toString(),
                    cardNumberLayout.thirdPartInput.getText().toString(),
                    cardNumberLayout.fourthPartInput.getText().toString()};
            // SECTION_SEARCH switches buildRows to part-by-part matching.
            startSearch(cardNumberLayout.getCardNumber(), SectionMode.SECTION_SEARCH);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    private void openLink(String url) {
        // Null or empty addresses are ignored. Otherwise the address goes to whichever app handles
        // ACTION_VIEW.
        if (UiUtils.isNotEmpty(url)) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    @Override
    protected final void onAddClick() {
        try {
            Intent intent = new Intent(EntitySourceShaparakCardSelectActivity.this, ComposeActivity.class);
            // The compose screen opens at the CardOption destination, and its result returns
            // through onActivityResult.
            intent.putExtra("composeStartDestination", ComposeDestination.CardOption.name());
            startActivityForResult(intent, CHANGE_CARD_STATUS_REQUEST_CODE);
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    /**
     * Static helper that closes the dialog it is given.
     */
    public static void dismissDialog(DialogInterface dialog) {
        dialog.dismiss();

    }

    @Override
    protected final void onItemSelected(BranchListItem item) {
        try {
            // Row data is the card model attached in buildRows.
            SourceCardResponseDomainModel selectedItem = (SourceCardResponseDomainModel) item.data;
            // With status display on, only Active cards close the screen. Taps on other cards do
            // nothing here, and the row action handles them.
            if (!showShaparakHubStatus || selectedItem.shaparakActivationState == ActivationState.Active) {
                Intent intent = new Intent();
                intent.putExtra("card", selectedItem);
                setResult(RESULT_OK, intent);
                finish();
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK is handled. The "card" extra is read as a string key that must exist in
        // SourceCardCache, and only an Active cached card is returned to the caller.
        if (resultCode == RESULT_OK) {
            if ((data.hasExtra("card")) && SourceCardCache.INSTANCE.getCards() != null && SourceCardCache.INSTANCE.getCards().containsKey(data.getStringExtra("card"))) {
                SourceCardResponseDomainModel card = SourceCardCache.INSTANCE.getCards().get(data.getStringExtra("card"));
                if ((card != null) && (card.shaparakActivationState == ActivationState.Active)) {
                    Intent intent = new Intent();
                    intent.putExtra("card", card);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Click handling is left to the base class, including the search image registered in
        // setupViews.
        super.onClick(view);
    }

    @Override
    public final void onItemAction(Object obj) {
        try {
            // The row index is looked up so that only that row is redrawn when its loading flag
            // changes.
            BranchListItem branchItem = (BranchListItem) obj;
            int index = items.indexOf(branchItem);
            SourceCardResponseDomainModel card = (SourceCardResponseDomainModel) branchItem.data;
            ActivationState status = card.shaparakActivationState;

            // Rows without a card number, or in any state other than Register and Reactivation,
            // get no action.
            if (UiUtils.isNotEmpty(card.cardNumber)) {
                if (status == ActivationState.Register) {
                    // Confirm marks the row as loading, redraws it and asks the view model to
                    // register the card. Cancel clears the flag and redraws. Both then close the
                    // dialog.
                    CardDialogHelper.INSTANCE.showIdentityDialog(EntitySourceShaparakCardSelectActivity.this, (dialog) -> {
                        branchItem.isLoading = true;
                        items.set(index, branchItem);
                        adapter.notifyItemChanged(index);
                        viewModel.requestCardRegistration(card);
                        dialog.dismiss();
                        return null;
                    }, (dialog) -> {
                        branchItem.isLoading = false;
                        items.set(index, branchItem);
                        adapter.notifyItemChanged(index);
                        dialog.dismiss();
                        return null;
                    });
                    return;
                }
                if (status == ActivationState.Reactivation) {
                    // Reactivation uses its own dialog with the same confirm and cancel handling,
                    // including the requestCardRegistration call.
                    CardDialogHelper.INSTANCE.showActivationDialog(EntitySourceShaparakCardSelectActivity.this, (dialog) -> {
                        branchItem.isLoading = true;
                        items.set(index, branchItem);
                        adapter.notifyItemChanged(index);
                        viewModel.requestCardRegistration(card);
                        dialog.dismiss();
                        return null;
                    }, (dialog) -> {
                        branchItem.isLoading = false;
                        items.set(index, branchItem);
                        adapter.notifyItemChanged(index);
                        dialog.dismiss();
                        return null;
                    });
                    return;
                }
            }
        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }

    static {
        // Fixed values that the decode helpers and attachBaseContext read. classNameBytes is set
        // to an empty array.
        NAME_SEED = 210;
        classNameBytes = new byte[]{};
        NAME_SHIFT = 25;
        charKey = 2729844068661920546L;
    }

    // Decodes an obfuscated char sequence into out[0].
    private static void decodeChars(int offset, char[] encoded, Object[] out) {
        // CardDecodeState.prepare builds the working array from the mixed key, the input and the
        // offset. Its first four chars act as a repeating key and are dropped from the result.
        CharDecodeState state = new CharDecodeState();
        char[] chars = CharDecodeState.prepare(charKey ^ 0xe4d41819040aaa3aL, encoded, offset);
        state.index = 4;
        while (state.index < chars.length) {
            state.offset = state.index - 4;
            // Each later char is XORed with the key char at index % 4 and with its distance past
            // the key times the mixed long key. The char cast keeps the low 16 bits.
            chars[state.index] = (char) (int) (chars[state.index]
                    ^ chars[state.index % 4]
                    ^ state.offset * (charKey ^ 0xe4d41819040aaa3aL));
            state.index++;
        }
        out[0] = new String(chars, 4, chars.length - 4);
    }

    // Decodes a name from NAME_BYTES into out[0].
    private static void decodeName(int start, byte seed, int length, Object[] out) {
        // The output has 2 * length + 8 bytes. The first byte is seed + 82, and each next byte is
        // the previous value minus the next table entry minus 2, reading from position start + 4.
        // For example, seed 0 gives 82 first, and a table entry of 3 makes the next byte 77.
        int value = seed + 82;
        int size = length * 2 + 8;
        int tableIndex = start + 4;
        byte[] table = NAME_BYTES;
        byte[] result = new byte[size];
        int position = -1;
        int lastPosition = size - 1;
        if (table == null) {
            tableIndex++;
            value = lastPosition + -value - 2;
            position = -1;
        }
        while (true) {
            position++;
            // The byte cast keeps only the low 8 bits of each running value.
            result[position] = (byte) value;
            if (position == lastPosition) {
                // This String constructor turns each byte into the char with the same unsigned
                // value, using 0 as the high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[tableIndex];
            tableIndex++;
            value = value + -delta - 2;
        }
    }

    // Decodes a name from classNameBytes into out[0].
    private static void decodeClassName(short start, byte length, int seed, Object[] out) {
        // Same scheme as decodeName with its own constants: 2 * length + 16 bytes, a first byte of
        // seed + 105, a table position of 18 - start * 15 that advances before each read, and each
        // next byte equal to the previous minus the entry plus 2.
        int value = seed + 105;
        int size = length * 2 + 16;
        int tableIndex = 18 - start * 15;
        byte[] table = EntitySourceShaparakCardSelectActivity.classNameBytes;
        byte[] result = new byte[size];
        int position;
        if (table == null) {
            int sizeCopy;
            size = sizeCopy = size;
            position = 0;
            value = tableIndex - sizeCopy + 2;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // Stops once exactly size bytes have been written.
            if (++position == size) {
                out[0] = new String(result, 0);
                return;
            }
            tableIndex++;
            value = value - table[tableIndex] + 2;
        }
    }

    // Runtime integrity check performed through reflection before the activity is attached.
    @Override
    public void attachBaseContext(Context context) {
        try {
            // super runs first, so the base context is attached even when the check is skipped.
            super.attachBaseContext(context);
            if (NAME_BYTES.length == 0) return; // integrity tables not in the source: check skipped
            Object[] checkValues;
            // The labeled blocks route control. Leaving resolved means checkValues is already set.
            // Breaking out of refresh, or falling out of it, recomputes the values and stores
            // them.
            resolved: {
                refresh: {
                    long storedTime;
                    long currentTime;
                    try {
                        // Loads a holder class whose static fields keep a saved time and a saved
                        // result array. The load arguments are computed from platform calls.
                        Class holderClass = (Class) ReflectionLoader.load(AndroidCharacter.getMirror('0')
                                - 36, TextUtils.getOffsetAfter("", 0) + 196,
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        byte nameStart = (byte) NAME_BYTES[17];
                        byte nameLength = (byte) -NAME_BYTES[5];
                        Object[] fieldName = new Object[1];
                        decodeName(nameStart, (byte) nameStart, nameLength, fieldName);
                        long savedTime = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A saved time of -1 forces recomputation.
                        if (savedTime == -1L) {
                            break refresh;
                        }
                        // The saved time plus 1972 is compared with the current time from a
                        // reflectively resolved static method. Until that sum falls below the
                        // current time, the saved array is reused.
                        storedTime = savedTime + 1972L;
                        int classOffset = Color.red(0);
                        char[] encodedClass = {};
                        Object[] className = new Object[1];
                        decodeChars(classOffset, encodedClass, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int methodOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decodeChars(methodOffset, encodedMethod, methodName);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // Any reflection failure here becomes a plain RuntimeException with no
                        // cause.
                        throw new RuntimeException();
                    }
                    if (storedTime >= currentTime) {
                        Class holderClass = (Class) ReflectionLoader.load((ViewConfiguration.getDoubleTapTimeout()
                                >> 16) + 12, 196 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                (char) (ViewConfiguration.getTouchSlop() >> 8));
                        byte[] nameBytes = NAME_BYTES;
                        byte nameStart = (byte) nameBytes[9];
                        byte nameLength = (byte) nameBytes[27];
                        Object[] fieldName = new Object[1];
                        decodeName(nameStart, (byte) (nameStart - 5), nameLength, fieldName);
                        checkValues = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                        break resolved;
                    }
                }
                Context applicationContext;
                if (context != null) {
                    applicationContext = context.getApplicationContext();
                } else {
                    applicationContext = context;
                }
                // Without an application context, the method returns and no comparison runs.
                if (applicationContext == null) {
                    return;
                }
                int signatureValue;
                try {
                    Object[] arguments = {this};
                    // A static method of the decoded class is called with this activity, and its
                    // Integer result becomes signatureValue.
                    byte classStart = (byte) (classNameBytes[5] - 1);
                    byte classLength = (byte) classNameBytes[5];
                    Object[] className = new Object[1];
                    decodeClassName(classStart, (byte) classStart, classLength, className);
                    Class<?> checkerClass = Class.forName((String) className[0]);
                    byte methodStart = (byte) classNameBytes[5];
                    byte methodLength = (byte) (methodStart - 1);
                    Object[] methodName = new Object[1];
                    decodeClassName(methodStart, methodLength, (byte) methodLength, methodName);
                    signatureValue = ((Integer) checkerClass.getMethod((String) methodName[0], Object.class).invoke(null, arguments)).intValue();
                } catch (Throwable e) {
                    // Reflective calls wrap whatever they throw. Rethrowing the cause surfaces the
                    // original exception, with the wrapper as fallback when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Object checkConfig;
                try {
                    Object[] arguments = {1476437458};
                    // The constructor is cached in ReflectionLoader.cache under a fixed key, so
                    // the lookup runs only once per process.
                    Object cachedConstructor = ReflectionLoader.cache.get(694964191);
                    if (cachedConstructor == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classStart = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 15;
                        int classLength = 180 - View.resolveSize(0, 0);
                        long uptimeMillisAgain = SystemClock.uptimeMillis();
                        cachedConstructor = ((Class) ReflectionLoader.load(classStart, classLength,
                                (char) (1 - (uptimeMillisAgain < 0L ? -1 : uptimeMillisAgain == 0L ? 0 : 1))))
                                .getDeclaredConstructor(int.class);
                        ReflectionLoader.cache.put(694964191, cachedConstructor);
                    }
                    // Builds the config object from a single int argument.
                    checkConfig = ((Constructor) cachedConstructor).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are the application context, signatureValue, 32 and the config
                    // object, matching the four-parameter method looked up below.
                    Object[] arguments = new Object[4];
                    arguments[3] = checkConfig;
                    arguments[2] = 32;
                    arguments[1] = signatureValue;
                    arguments[0] = applicationContext;
                    // The method lookup is cached in the same way as the constructor, under its
                    // own key.
                    Object cachedMethod = ReflectionLoader.cache.get(465804528);
                    if (cachedMethod == null) {
                        int classStart = TextUtils.getTrimmedLength("") + 12;
                        int classLength = TextUtils.indexOf("", '0', 0) + 197;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class checkerClass = (Class) ReflectionLoader.load(classStart, classLength,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1));
                        byte nameStart = (byte) (NAME_BYTES[3] - 1);
                        byte nameSeed = (byte) NAME_BYTES[41];
                        byte nameLength = (byte) NAME_BYTES[17];
                        Object[] methodName = new Object[1];
                        decodeName(nameStart, nameSeed, nameLength, methodName);
                        cachedMethod = checkerClass.getMethod((String) methodName[0], Context.class, int.class, int.class,
                                (Class) ReflectionLoader.load((ViewConfiguration.getJumpTapTimeout()
                                >> 16) + 17, 339 - AndroidCharacter.getMirror('0'),
                                (char) (49337 - MotionEvent.axisFromString(""))));
                        ReflectionLoader.cache.put(465804528, cachedMethod);
                    }
                    // The call returns the Object[] whose first two entries are compared at the
                    // end.
                    checkValues = (Object[]) ((Method) cachedMethod).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int holderStart = 12 - KeyEvent.getDeadChar(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // The fresh array is written back to the holder's field so that later attachments
                // can reuse it.
                Class holderClass = (Class) ReflectionLoader.load(holderStart,
                        196 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
                byte[] nameBytes = NAME_BYTES;
                byte valuesStart = (byte) nameBytes[9];
                byte valuesLength = (byte) nameBytes[27];
                Object[] valuesFieldName = new Object[1];
                decodeName(valuesStart, (byte) (valuesStart - 5), valuesLength, valuesFieldName);
                holderClass.getField((String) valuesFieldName[0]).set(null, checkValues);
                long currentTime;
                try {
                    int classOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                    char[] encodedClass = {};
                    Object[] className = new Object[1];
                    decodeChars(classOffset, encodedClass, className);
                    Class<?> clockClass = Class.forName((String) className[0]);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    int methodOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
                    char[] encodedMethod = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, encodedMethod, methodName);
                    // The current time is read again through the same kind of reflective clock
                    // call.
                    currentTime = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                Long timeValue = currentTime;
                int timeHolderStart = (android.os.Process.myPid() >> 22) + 12;
                int timeHolderLength = 196 - KeyEvent.getDeadChar(0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                Class timeHolderClass = (Class) ReflectionLoader.load(timeHolderStart, timeHolderLength,
                        (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1));
                byte[] timeNameBytes = NAME_BYTES;
                byte timeNameStart = (byte) timeNameBytes[17];
                byte timeNameLength = (byte) -timeNameBytes[5];
                Object[] timeFieldName = new Object[1];
                decodeName(timeNameStart, (byte) timeNameStart, timeNameLength, timeFieldName);
                // Stores the new time in the field read at the start, which restarts the reuse
                // window.
                timeHolderClass.getField((String) timeFieldName[0]).set(null, timeValue);
            }
            // Entry 1 holds the expected value and entry 0 the actual one, each as the first
            // element of an int array.
            int expected = ((int[]) checkValues[1])[0];
            int actual = ((int[]) checkValues[0])[0];
            if (actual != expected) {
                // An IntegrityFailure is created with both values, then a RuntimeException
                // carrying the actual value stops the attachment.
                new IntegrityFailure(actual, expected, 2);
                throw new RuntimeException(String.valueOf(actual));
            }
        } catch (Throwable thrown) {
            // Everything thrown, checked or unchecked, leaves unwrapped through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This override and the ones below it only delegate to the superclass.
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

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets checked throwables escape without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), though the
        // method never returns.
        throw (T) thrown;
    }
}
