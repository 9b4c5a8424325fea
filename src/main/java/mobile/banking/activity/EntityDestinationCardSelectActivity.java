/*
 * Card picker that hands one destination card back to its caller. `initViews` clears the previous
 * pick and reads the launch extras, and `setupViews` checks the starting radio button, whose
 * change listener rebuilds the rows and a fresh adapter. For saved cards, `searchMode` decides
 * between a plain text search and a per-section search over `pendingItems`. Besides a direct pick,
 * the screen also finishes when the add-card flow leaves a card in
 * `DestCardActivity.selectedCard`. A launch flagged `GET_INSTANCE_OF_ACTIVITY` only registers the
 * instance and closes.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import mob.banking.android.pasargad.R;

import support.ActionButton;
import support.ItemAdapter;
import mobile.banking.application.MobileApplication;
import o.CardNumberHelper;

import common.BankCardUtil;
import mobile.banking.entity.Entity;
import entity.CardEntity;
import model.CardInfo;
import types.FilterModel;
import support.SectionMode;
import app.ActivityHolder;
import o.BranchListItem;
import state.AppState;
import service.ServiceLocator;
import text.DigitUtil;

/**
 * Destination card picker. With radioButtonOther checked, items come from
 * CardNumberHelper.getCardItems() as CardInfo. Otherwise they come from the saved CardEntity
 * pendingItems. The choice is returned in the result intent.
 */
public class EntityDestinationCardSelectActivity extends EntitySelectActivity {

    /**
     * This is static so the pick can still be read after this screen finishes. It is reset to null
     * in `initViews` and set only when a saved card is chosen, or when the add flow returns one.
     */
    public static CardEntity selectedCard = null;

    public TextView closeSearchView;
    public LinearLayout contentLayout;
    /**
     * Filled from the `showSourceCard` extra. It is passed to both search helpers and reported by
     * `isShowSourceCard`.
     */
    public boolean showSourceCard;
    /**
     * Filled from the `title` extra. When it is null or empty, the default title is used.
     */
    public String title;
    /**
     * When true, `setupViews` starts with `radioButtonOther` checked instead of `radioButtonSelf`.
     */
    public boolean sourceCardDefault = false ;
    /**
     * Four section filter values, used instead of searchText when searchMode is not DEFAULT.
     */
    public String[] sectionFilters = new String[4];


    @Override
    public ArrayList<BranchListItem> buildRows() {
        if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonOther) {
            String filter = searchText;
            ArrayList<BranchListItem> filteredRows = new ArrayList<>();
            try {
                List<CardInfo> items = CardNumberHelper.getCardItems();
                // The cards are sorted twice, and the `CardComparator` order is the final one.
                // Because `Collections.sort` is stable, cards that compare equal keep the order
                // from `sortCards`.
                items = BankCardUtil.sortCards(items);
                Collections.sort(items, new CardComparator());

                if (items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        CardInfo info =  items.get(i);
                        int bankIndex = BankCardUtil.getBankLogo(info.cardNumber);
                        String bankName = BankCardUtil.getBankName(info.cardNumber);

                        // A card is kept when the filter is null or empty, or when the filter
                        // appears in the lower-cased title, the digit-normalized title, the card
                        // number with or without dashes, or the bank name. Only the title is
                        // lower-cased, and the filter is used as given. For example, "6037-9912-…"
                        // with filter "79912" matches only once the dashes are removed
                        // ("60379912…").
                        if (filter == null || filter.equals("") || info.title.toLowerCase(Locale.getDefault()).contains(filter) || DigitUtil.normalizeDigits(info.title).contains(filter) || info.cardNumber.contains(filter) || info.cardNumber.replace("-", "").contains(filter) || bankName.contains(filter))
                            filteredRows.add(new BranchListItem(info.getRecId(), info.title, info.cardNumber, bankIndex, 0, info, bankName, CardNumberHelper.addDashes(info.cardNumber)));
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
            // If an exception occurs, the items collected so far are returned, possibly none.
            return filteredRows;

        } else {
            String filter = searchText;
            ArrayList<BranchListItem> filteredRows = new ArrayList<>();


            if(searchMode == SectionMode.DEFAULT){
                // `DEFAULT` mode searches with the single `searchText`. Any other mode uses
                // `sectionFilters` instead.
                filteredRows = CardNumberHelper.searchByText(filter, pendingItems, positionMap,lastOrder,showSourceCard);
            }else {
                // Custom filter modes
                filteredRows = CardNumberHelper.searchBySections(sectionFilters, pendingItems, positionMap, lastOrder, showSourceCard);

            }
            return filteredRows;
        }
    }

    @Override
    public void onItemSelected(BranchListItem item) {
        try{
            Intent intent = new Intent();
            Entity record;
            // For the other-card source the record is a `CardInfo`, assigned to `Entity`. Only a
            // saved `CardEntity` also sets the static `selectedCard`.
            if (depositSegment.getCheckedRadioButtonId() == R.id.radioButtonOther) {
                CardInfo info = (CardInfo) item.data;
                record = info;

            } else {
                CardEntity card = (CardEntity) item.data;
                record = card ;
                selectedCard = card;
            }
            // Both sources return the record under the same extra key, so the caller has to check
            // its type. The activity finished is `GeneralActivity.currentActivity`.
            intent.putExtra("keyShowDestName", record);
            setResult(RESULT_OK, intent);
            GeneralActivity.currentActivity.finish();
        }catch (Exception e){
            e.getMessage();
        }

    }

    @Override
    public void onEditClick(View v) {
        BranchListItem item = (BranchListItem) v.getTag();
        CardEntity card = (CardEntity) item.data;
        // Editing is not done here. A local broadcast carrying the card goes to whatever receiver
        // listens for this action.
        Intent intent = new Intent("action_edit_card_number");
        intent.putExtra("card", card);
        LocalBroadcastManager.getInstance(MobileApplication.context).sendBroadcast(intent);
    }

    @Override
    public void onItemMoved() {
       try{
           super.onItemMoved();
           // After the base reorder handling, other screens are told through a local broadcast to
           // reload their entities.
           Intent intent = new Intent("ACTION_REFRESH_ENTITIES");
           LocalBroadcastManager.getInstance(MobileApplication.context).sendBroadcast(intent);
       }catch (Exception e){
           e.getMessage();
       }

    }

    @Override
    public void refreshList() {
        try {
            // The rows are cleared and refilled in place, then a new adapter is built over them.
            // Rows in other-card mode get no action buttons, matching `createRowActions`.
            items.clear();
            items.addAll(buildRows());
            ArrayList<ActionButton> extraActionItems = depositSegment.getCheckedRadioButtonId() == R.id.radioButtonOther? null : super.createRowActions();
            ItemAdapter rowAdapter = new ItemAdapter(items, this, R.layout.view_row_select_card,
                    extraActionItems, this, R.id.cardHandle, true, 0, FilterModel.Nothing, selectedMap);
            adapter = rowAdapter;

            dragListView.setAdapter(rowAdapter, false);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A launch with this flag stores this instance in `ActivityHolder` and finishes at once
        // with `RESULT_OK`, without the user seeing the list.
        if (getIntent() != null && getIntent().getBooleanExtra("GET_INSTANCE_OF_ACTIVITY", false)) {
            ActivityHolder.getInstance().activity = this;
            setResult(RESULT_OK);
            finish();

        }

    }

    @Override
    public void deleteEntity(Entity record) {
        try {
            // The number is read before the DAO delete. The backward loop removes every
            // `pendingItems` entry with that number without skipping any index.
            String cardNumber = ((CardEntity) record).cardNumber;
            ServiceLocator.getInstance().cardDao.delete((CardEntity) record);
            if (pendingItems != null) {
                for (int i = pendingItems.size() - 1; i >= 0; i--) {
                    if (((CardEntity) pendingItems.get(i)).cardNumber.equals(cardNumber)) {
                        pendingItems.remove(i);
                    }

                }

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getOtherLabel() {
        return getString(R.string.transfer_To_OtherCard);
    }

    @Override
    public String getSelfLabel() {
        return getString(R.string.transfer_To_SelfCard);
    }

    @Override
    public int getRowLayoutId() {
        return R.layout.view_row_select_card;
    }

    @Override
    public boolean isShowSourceCard() {
        // Returns the `showSourceCard` value read from the intent.
        if(showSourceCard) return true;
        else return false;
    }

    @Override
    public int getCardHandleId() {
        return R.id.cardHandle;
    }

    @Override
    public boolean isSourceEnabled() {
        // The source toggle is enabled only while the saved-cards radio button is checked.
        return depositSegment.getCheckedRadioButtonId() != R.id.radioButtonOther;
    }

    @Override
    public String getScreenTitle() {
        if (title != null && title.length() > 0)
            return title;
        return getString(R.string.transfer_Dest_Select_Card);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public void initViews() {
        try{

            super.initViews();
            // Clears the static pick left over from an earlier run before the extras are read.
            selectedCard = null;
            contentLayout = findViewById(R.id.layoutContent);
            closeSearchView = findViewById(R.id.closeSearch);
            closeSearchView.setVisibility(View.GONE);
            readIntentExtras();

        }catch (Exception e){
            e.getMessage();
        }
    }

    public void readIntentExtras() {
        // Each extra is read only when present, so a field without an extra keeps its default.
        if (getIntent() != null && getIntent().getExtras() != null) {

            if (getIntent().hasExtra("showSourceCard")) {
                showSourceCard = getIntent().getBooleanExtra("showSourceCard",false);
            }

            if (getIntent().hasExtra("title")) {
                title  = getIntent().getStringExtra("title");
            }

            if (getIntent().hasExtra("sourceCardDefault")) {
                sourceCardDefault = getIntent().getBooleanExtra("sourceCardDefault",false);
            }

        }
    }

    @Override
    public void setupViews() {
        super.setupViews();

        if (sourceCardDefault) {
            depositSegment.check(R.id.radioButtonOther);
        }else {
            depositSegment.check(R.id.radioButtonSelf);
        }


        // The scroll listener is attached after the radio button is checked, which has already
        // triggered `onCheckedChanged` and the first `refreshList`.
        attachScrollListener();
    }

    @Override
    public void onAddClick() {
        try{
            Intent intent  = null;
            intent = new Intent(getApplicationContext(), DestCardWithCardListActivity.class);
            // The static animation flag on `DestCardActivity` is set before the add screen starts,
            // under request code 1002 with `keyShowDestName` false.
            DestCardActivity.shouldAnimateExit = true;
            intent.putExtra("card", new CardEntity());
            intent.putExtra("keyShowDestName", false);
            startActivityWithOrder(intent, 1002);
        }catch (Exception e){
            e.getMessage();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            super.onActivityResult(requestCode, resultCode, data);

            // The request and result codes are not checked. Any return that leaves
            // `DestCardActivity.selectedCard` non-null copies it into `selectedCard` and closes
            // this picker.
            if (DestCardActivity.selectedCard != null) {
                selectedCard = DestCardActivity.selectedCard;
                finish();
            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // `INVISIBLE` hides the add button in other-card mode but keeps its space in the layout.
        addImage.setVisibility(checkedId == R.id.radioButtonOther ? View.INVISIBLE : View.VISIBLE);

        // The search state is refreshed before the items are rebuilt from the newly chosen source.
        refreshSearchState();
        refreshList();
    }

    @Override
    public void resetFilter() {
        CardNumberHelper.reindexCards(positionMap, items);
    }

    @Override
    public ArrayList<ActionButton> createRowActions() {
        // Returns no row actions for other-card rows, the same choice `refreshList` makes.
        return depositSegment.getCheckedRadioButtonId() == R.id.radioButtonOther ? null : super.createRowActions();
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public FilterModel getFilterMode() {
        return FilterModel.Nothing;
    }

    @Override
    public String getEmptyMessage() {
        try {
            // If the resource cannot be read, an empty message is returned instead.
            return getResources().getString(R.string.account_Alert4);
        } catch (Exception e) {
            e.getMessage();
        }
        return "";

    }

}
