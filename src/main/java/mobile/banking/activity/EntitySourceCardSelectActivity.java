/*
 * Lets the user pick a source card from the cards stored in the record table, optionally keeping
 * only this bank's cards and optionally showing a four-part card-number entry panel on top.
 * buildRows loads and sorts the stored cards, then filters them either by free-text search or,
 * when the panel is shown and a search was started from it, by the four digit groups; it also
 * rebuilds cardMap and lastOrder as a side effect. A tapped row is returned both in the static
 * selectedCard and as the "card" extra with RESULT_OK. A number typed into the panel and confirmed
 * with the continue button is returned only through selectedCard. setupViews builds the panel only
 * when readIntentExtras has set showInputLayout.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import mob.banking.android.pasargad.R;

import support.ActionButton;
import support.ItemAdapter;
import o.CardNumberHelper;
import mobile.banking.util.AppUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.view.CardNumberWithOwnerLayout;
import common.BankCardUtil;
import mobile.banking.util.StringUtil;
import date.DateUtil;
import types.FilterModel;
import common.RecordTable;
import service.ServiceLocator;
import support.SectionMode;
import o.BranchListItem;
import mobile.banking.entity.Entity;
import model.CardInfo;

public class EntitySourceCardSelectActivity extends EntitySelectActivity implements CardNumberWithOwnerLayout.SearchListener {

    /**
     * Static and cleared in initViews; callers that do not use the result intent read the choice
     * from here.
     */
    public static CardInfo selectedCard;
    /**
     * Keyed by card number with every non-digit stripped; it is filled for every loaded card,
     * including cards filtered out of the list, and is passed to CardActivity when a card is
     * added.
     */
    public HashMap<String, CardInfo> cardMap = new HashMap();
    /** The loaded cards in the customer's order (loadCards). */
    public List<Entity> sortedCards;
    /**
     * Set from the "hide_other_bank_card" extra; when true, cards for which AppUtils.isBankCard
     * returns false are left out.
     */
    public boolean hideOtherBankCard = false;
    /**
     * Set from the "showInputCardNumberLayout" extra; it turns on the entry panel and the
     * digit-group search.
     */
    public boolean showInputLayout = false;

    /**
     * The text of the four entry fields, captured in onSearch and compared group by group in
     * matchesCardParts.
     */
    public String[] cardParts = new String[4];
    public ImageView searchImage;
    public LinearLayout contentLayout;

    public CardNumberWithOwnerLayout cardNumberLayout;
    public Button continueButton;

    @Override
    public ArrayList<BranchListItem> buildRows() {
        ArrayList<BranchListItem> rows = new ArrayList<>();
        try {
            List<Entity> cards = loadCards();

            cardMap.clear();
            if (cards != null && cards.size() > 0)
                for (int i = 0; i < cards.size(); i++) {

                    CardInfo c = (CardInfo) cards.get(i);

                    boolean shouldAdd = true;

                    if (hideOtherBankCard && !AppUtils.isBankCard(c.cardNumber)) {
                        shouldAdd = false;
                    }

                    if (shouldAdd) {
                        int bankIcon = BankCardUtil.getBankLogo(c.cardNumber);
                        String bankName = BankCardUtil.getBankName(c.cardNumber);

                        // With the panel on, the search mode decides: SECTION_SEARCH, set by
                        // onSearch, matches digit groups, DEFAULT matches free text, and any other
                        // mode drops the card. With the panel off, only the free-text match
                        // applies.
                        if (showInputLayout) {
                            if (searchMode.ordinal() == (SectionMode.SECTION_SEARCH.ordinal()))
                                shouldAdd = matchesCardParts(c);
                            else if (searchMode.ordinal() == (SectionMode.DEFAULT.ordinal()))
                                shouldAdd = matchesSearch(c, bankName);
                            else
                                shouldAdd = false;
                        } else if (!matchesSearch(c, bankName))
                            shouldAdd = false;

                        if (shouldAdd)
                            rows.add(new BranchListItem(c.getRecId(), c.title, c.cardNumber, bankIcon, 0, c, bankName, StringUtil.getCardStyle(c.cardNumber)));
                    }

                    // For example, "1234-5678-9012-3456" is stored under "1234567890123456"; this
                    // runs even for cards that were not added as rows.
                    cardMap.put(c.cardNumber.replaceAll("[^\\d]", ""), c);
                    // lastOrder takes the order value of the last card in the sorted list.
                    if (i == cards.size() - 1) {
                        lastOrder.set(c.order);
                    }
                }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return rows;
    }


    @Override
    public void onItemSelected(BranchListItem row) {
        try {
            selectedCard = (CardInfo) row.data;

            Intent intent = new Intent();
            intent.putExtra("card", selectedCard);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    @Override
    public void refreshList() {
        // Initialize the adapter with your data.
        try {
            // The items field is cleared and refilled, and a new ItemAdapter is built over it each
            // time; the local list below shadows the field, so the field is reached through
            // this.items.
            items.clear();

            ArrayList<BranchListItem> items = buildRows();
            // Padding is applied to the new rows before they are copied into the shared list.
            updatePadding(items);

            this.items.addAll(items);
            adapter = new ItemAdapter(this.items, this, R.layout.view_row_select_card, null, this, R.id.cardHandle, true, 0, FilterModel.Nothing, selectedMap);
            dragListView.setAdapter(adapter, false);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    public final List<Entity> loadCards() {
        RecordTable service = ServiceLocator.getInstance().entityStore;

        new CardInfo();
        Entity[] cards = service.load(CardInfo.class, -1, null);

        List<Entity> items = new ArrayList<>();
        if (cards != null) {

            try {
                for (int i = 0; i < cards.length; i++) {
                    items.add(cards[i]);
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        }

        // The field and the returned value are the same list, sorted in place with CardComparator,
        // so sortedCards always reflects the most recent load.
        sortedCards = items;
        Collections.sort(sortedCards, new CardComparator());
        return sortedCards;
    }

    @Override
    public int getRowLayoutId() {
        return R.layout.view_row_select_card;
    }

    @Override
    public boolean isSearchable() {
        return true;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void initViews() {
        try {
            super.initViews();
            selectedCard = null;
            contentLayout = (LinearLayout) findViewById(R.id.layoutContent);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onBackgroundWork() {
        try {
            super.onBackgroundWork();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onSearch() {
        try {
            // The raw text of each field is captured before the search starts, so matchesCardParts
            // compares against what was on screen at that moment.
            this.cardParts = new String[]{
                    cardNumberLayout.cardPart1.getText().toString(),
                    cardNumberLayout.cardPart2.getText().toString(),
                    cardNumberLayout.cardPart3.getText().toString(),
                    cardNumberLayout.cardPart4.getText().toString()};

            // Passing SECTION_SEARCH makes buildRows use matchesCardParts instead of the free-text
            // match.
            startSearch(cardNumberLayout.getCardNumber(), SectionMode.SECTION_SEARCH);
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    @Override
    public void readIntentExtras() {
        try {
            if (getIntent() != null) {
                hideOtherBankCard = getIntent().getBooleanExtra("hide_other_bank_card", false);
                showInputLayout = getIntent().getBooleanExtra("showInputCardNumberLayout", false);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void setupViews() {
        try {
            super.setupViews();
            if (showInputLayout) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                LinearLayout rootView = (LinearLayout) inflater.inflate(R.layout.layout_input_source_card_number, null);


                // Index 0 places the entry panel above the existing content.
                contentLayout.addView(rootView, 0);
                continueButton = (Button) contentLayout.findViewById(R.id.buttonContinue);
                cardNumberLayout = (CardNumberWithOwnerLayout) contentLayout.findViewById(R.id.layoutCardNumber);
                searchImage = (ImageView) findViewById(R.id.imageViewSearch);
                searchImage.setOnClickListener(this);
                cardNumberLayout.setSearchInterface(this);

                // The panel takes over from the regular search view and the title list.
                searchView.setVisibility(View.GONE);
                titleList.setVisibility(View.GONE);
                titleView.setText(getString(R.string.cardBook));

                continueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String cardNumber = cardNumberLayout.getCardNumber();
                        int errorResId = 0;
                        // Empty input shows account_Alert8 and fewer than 16 characters shows
                        // card_Alert1; for example "1234" has 4 characters and gets card_Alert1.
                        // Only a number of 16 or more characters is turned into a new CardInfo
                        // titled with its bank name.
                        if (StringUtil.isEmpty(cardNumber))
                            errorResId = R.string.account_Alert8;
                        else if (cardNumber.length() < 16)
                            errorResId = R.string.card_Alert1;
                        else {
                            CardInfo cardInfo = new CardInfo();
                            cardInfo.cardNumber = cardNumberLayout.getCardNumber();
                            cardInfo.title = BankCardUtil.getBankName(cardNumberLayout.getCardNumber());
                            // No result intent is set on this path, so the caller receives the
                            // typed card only through selectedCard.
                            selectedCard = cardInfo;
                            finish();
                        }


                        // errorResId stays 0 when a card was accepted, so no error is shown after
                        // finish.
                        if (errorResId != 0)
                            showError(getString(errorResId));
                    }
                });
                attachScrollListener();

                // The search icon is hidden after its listener was set, so it does not appear in
                // this mode.
                searchImage.setVisibility(View.GONE);
                AppUtil.applyFont(rootView);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    public boolean matchesCardParts(CardInfo cardInfo) {
        String[] cardNumberParts = CardNumberHelper.splitDigitGroups(cardInfo.cardNumber);
        // Each stored digit group must contain the text typed for that position, an empty typed
        // group matches anything, and a null cardParts matches every card. For example, if the
        // number splits into 1234, 5678, 9012, 3456, typed groups {"1234", "", "", "56"} match. A
        // number that does not split, giving null groups, fails whenever cardParts is set.
        boolean res = cardParts == null
                || (cardNumberParts != null
                && (StringUtil.isEmpty(cardParts[0]) || cardNumberParts[0].contains(cardParts[0]))
                && (StringUtil.isEmpty(cardParts[1]) || cardNumberParts[1].contains(cardParts[1]))
                && (StringUtil.isEmpty(cardParts[2]) || cardNumberParts[2].contains(cardParts[2]))
                && (StringUtil.isEmpty(cardParts[3]) || cardNumberParts[3].contains(cardParts[3]))
        );

        return res;

    }

    public boolean matchesSearch(CardInfo cardInfo, String bankName) {
        String search = searchText;
        // A null or empty search matches every card; otherwise the text is looked for in the
        // lowercased title, the normalized title, the card number with and without dashes, and the
        // bank name. For example, "56789" matches "1234-5678-9012-3456" only through the dash-free
        // form "1234567890123456".
        return (search == null || search.equals("") || cardInfo.title.toLowerCase(Locale.getDefault()).contains(search)
                || StringUtil.normalize(cardInfo.title).contains(search)
                || cardInfo.cardNumber.contains(search)
                || cardInfo.cardNumber.replace("-", "").contains(search) ||
                bankName.contains(search)
        );
    }

    @Override
    public void onAddClick() {

        try {
            // An empty CardInfo and the current cardMap are sent to CardActivity with request code
            // 1002.
            CardInfo cardInfo = new CardInfo();
            Intent intent = new Intent(getApplicationContext(), CardActivity.class);
            intent.putExtra("card", cardInfo);
            intent.putExtra("cardHashMap", cardMap);
            startActivityWithOrder(intent, 1002);
        } catch (Exception ex) {
            ex.getMessage();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.transfer_SourceCard1);
    }

    @Override
    public ArrayList<ActionButton> createRowActions() {
        return null;
    }

    @Override
    public FilterModel getFilterMode() {
        return FilterModel.Nothing;
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

}
