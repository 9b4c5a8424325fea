/*
 * Lets the user pick a charity deposit from AppState.charityOrganizations and return it to the
 * caller. buildRows turns each map value into a BranchListItem that carries the Charity as its
 * data. A tap in onItemSelected stores the charity in the static selectedCharity, returns it under
 * "keyCharity" with RESULT_OK, and finishes. The list has no search, no filter and no row actions,
 * and its header is hidden.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import types.FilterModel;
import o.BranchListItem;
import mob.banking.android.pasargad.R;

import support.ActionButton;
import mobile.banking.model.Charity;
import mobile.banking.util.AppUtils;
import state.AppState;
import mobile.banking.util.StringUtil;

public class EntityCharityDepositSelectActivity extends EntitySelectActivity {
    //region Members
    public static Charity selectedCharity;
    //endregion

    //region Setup
    @Override
    public ArrayList<BranchListItem> buildRows() {
        ArrayList<BranchListItem> result = new ArrayList<>();
        try {
            // HashMap iteration order is unspecified, so row order, and therefore each row's
            // position-based id, is not tied to the map keys.
            HashMap<String, Charity> charities = AppState.charityOrganizations;
            ArrayList<Object> sourceList = new ArrayList<>();
            for (Map.Entry<String, Charity> entry : charities.entrySet())
                sourceList.add((entry).getValue());

            // An empty map yields an empty row list.
            if (sourceList.size() > 0) {
                Charity charity;
                for (int i = 0; i < sourceList.size(); i++) {
                    charity = (Charity) sourceList.get(i);
                    // Each row uses its position as id, an empty second field, the deposit number,
                    // the default icon, 0, the Charity itself as data, the charity name, and the
                    // deposit number passed through StringUtil.formatName.
                    result.add(
                            new BranchListItem(
                                    i
                                    , ""
                                    , charity.getDepositNumber()
                                    , AppUtils.getDefaultIcon()
                                    , 0
                                    , charity
                                    , charity.getName()
                                    , StringUtil.formatName(charity.getDepositNumber())));
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return result;
    }

    @Override
    public boolean isSearchable() {
        return false;
    }

    @Override
    public void initViews() {
        try {
            super.initViews();
            // Clears any earlier pick so a stale charity is not left in the static field when the
            // screen opens.
            selectedCharity = null;
        } catch (Exception ex) {
            ex.getMessage();
        }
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
    public ArrayList<ActionButton> createRowActions() {
        // Returns null rather than an empty list, meaning no row actions.
        return null;
    }

    @Override
    public void setupViews() {
        try {
            super.setupViews();
            // The header is hidden for this list.
            titleList.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    // the base's abstract hook, which the file lacks: a charity is picked by a tap, no rows are ticked
    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getRowLayoutId() {
        return R.layout.view_row_select_card;
    }

    //endregion

    //region Actions
    @Override
    public void onItemSelected(BranchListItem item) {
        try {
            selectedCharity = (Charity) item.data;
            Intent intent = new Intent();
            // The caller reads the picked Charity from the "keyCharity" extra in its own
            // onActivityResult.
            intent.putExtra("keyCharity", selectedCharity);
            // The result is set before finish so the caller receives RESULT_OK with the intent.
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.charitySelect);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates to the base class; this screen adds no handling of its own.
        super.onActivityResult(requestCode, resultCode, data);
    }
    //endregion
}
