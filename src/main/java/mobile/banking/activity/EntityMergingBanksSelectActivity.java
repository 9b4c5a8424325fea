/*
 * Offers the banks in AppState.mergingBanks as a pick list, filtered by the current search text
 * and with inactive banks left out. The tapped bank goes back to the caller as the
 * "key_merging_bank_data" extra with RESULT_OK. buildRows reads searchText from the superclass, so
 * each refresh filters against whatever text is current at that moment. selectedBank is cleared in
 * initViews so a previous choice does not carry over.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import mob.banking.android.pasargad.R;

import support.ActionButton;
import mobile.banking.util.StringUtil;
import mobile.banking.util.DialogUtil;
import types.FilterModel;
import state.AppState;
import o.BranchListItem;
import model.MergingBank;

public class EntityMergingBanksSelectActivity extends EntitySelectActivity {

    public MergingBank selectedBank;

    @Override
    public ArrayList<BranchListItem> buildRows() {
        String searchText = this.searchText;

        // Any dialog this screen is showing is hidden before the rows are rebuilt.
        DialogUtil.hide(this);

        ArrayList<BranchListItem> rows = new ArrayList<>();

        try {
            LinkedHashMap<Integer, MergingBank> banks = AppState.mergingBanks;
            // Both the search text and each bank name pass through StringUtil.normalizeText, so
            // the match compares the same normalized form on both sides.
            String search = StringUtil.normalizeText(searchText);

            if (banks != null && banks.size() > 0) {
                for (MergingBank bank : banks.values()) {

                    boolean shouldAdd = true;

                    // A null or empty search keeps every active bank; otherwise a bank stays only
                    // if its normalized name contains the normalized search text.
                    if (search != null && !search.equals("")) {
                        String name = StringUtil.normalizeText(bank.name);
                        if (!name.contains(search)) {
                            shouldAdd = false;
                        }
                    }

                    // Checked independently of the search, so an inactive bank is dropped even
                    // when its name matches.
                    if (!bank.active) {
                        shouldAdd = false;
                    }

                    if (shouldAdd) {
                        // bank.code is passed both as the row id and as the last argument.
                        rows.add(new BranchListItem(bank.code, bank.name, null, bank.iconResId, 0, bank, bank.code));
                    }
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
            selectedBank = (MergingBank) row.data;

            Intent intent = new Intent();
            intent.putExtra("key_merging_bank_data", selectedBank);
            // The caller reads the chosen bank from the result intent; the field is only set as a
            // side record.
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public int getRowLayoutId() {
        return R.layout.view_row_select_sheba;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.merging_select_bank);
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
    public boolean isTitleShown() {
        return false;
    }

    @Override
    public boolean checkSessionInit() {
        return false;
    }

    @Override
    public void initViews() {
        try {
            super.initViews();
            selectedBank = null;
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void refreshList() {
        super.refreshList();
    }

    @Override
    public ArrayList<ActionButton> createRowActions() {
        return null;
    }

    @Override
    public int getIconResId() {
        return 1;
    }

    @Override
    public FilterModel getFilterMode() {
        return FilterModel.Nothing;
    }
}
