/*
 * Lists the cards in AppState.mbsCards as rows and, when one is tapped, stores it in the static
 * selectedCard and closes the screen, so the calling screen reads the choice from that field
 * rather than from a result intent. initViews clears selectedCard each time the screen opens, so a
 * value left from an earlier visit is not taken as a new choice. Search, multi-select, row actions
 * and the list title are all turned off.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.pasargad.R;

import support.ActionButton;
import o.CardNumberHelper;
import common.BankCardUtil;
import mobile.banking.util.StringUtil;
import types.FilterModel;
import state.AppState;
import o.BranchListItem;
import model.CardInfo;

public class EntityMBSCardSelect extends EntitySelectActivity {

    /**
     * Static, so it outlives this activity; it stays null if the user leaves without tapping a
     * row.
     */
    public static CardInfo selectedCard;

    @Override
    public ArrayList<BranchListItem> buildRows() {
        ArrayList<BranchListItem> rows = new ArrayList<>();

        try {
            List cards = AppState.mbsCards;
            if (cards != null && cards.size() > 0) {
                for (int i = 0; i < cards.size(); i++) {
                    CardInfo card = (CardInfo) cards.get(i);
                    String bankName = BankCardUtil.getBankName(card.cardNumber);
                    int bankIcon = BankCardUtil.getBankLogo(card.cardNumber);
                    // The row id is the card's position in the list, and the number is shown with
                    // dashes added by CardNumberHelper; the CardInfo itself is carried as the row
                    // data that onItemSelected casts back.
                    rows.add(new BranchListItem(i, "", CardNumberHelper.addDashes(card.cardNumber), bankIcon, 0, card, bankName, StringUtil.getCardStyle(card.cardNumber)));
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
            finish();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public int getRowLayoutId() {
        return R.layout.view_row_select_card;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.card_Third_Password_Select);
    }

    @Override
    public FilterModel getFilterMode() {
        return FilterModel.Nothing;
    }

    @Override
    public boolean isSearchable() {
        return false;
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
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public ArrayList<ActionButton> createRowActions() {
        return null;
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public void setupViews() {
        try {
            super.setupViews();
            titleList.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
