package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import enums.ListMode;
import listitems.ChequeListItem;
import mob.banking.android.pasargad.R;

import mobile.banking.adapter.ActionItem;
import mobile.banking.model.Charity;
import mobile.banking.util.AppUtils;
import session.AppState;
import strings.StringUtil;

/**
 * Picks a charity from AppState.charities and returns it to the caller under "keyCharity".
 */
public class EntityCharityDepositSelectActivity extends EntitySelectActivity {
    //region Members
    public static Charity selectedCharity;
    //endregion

    //region Setup
    @Override
    public ArrayList<ChequeListItem> buildCharityRows() {
        ArrayList<ChequeListItem> result = new ArrayList<>();
        try {
            // Hashtable iteration order is not defined, so the row order and the index i are not
            // stable between builds.
            Hashtable<String, Charity> charities = AppState.charities;
            ArrayList<Object> sourceList = new ArrayList<>();
            for (Map.Entry<String, Charity> entry : charities.entrySet())
                sourceList.add((entry).getValue());

            // With no charities the result is empty. A null table throws, which is caught, and an
            // empty list is returned.
            if (sourceList.size() > 0) {
                Charity charity;
                for (int i = 0; i < sourceList.size(); i++) {
                    charity = (Charity) sourceList.get(i);
                    // The deposit number is passed both raw and formatted.
                    result.add(
                            new ChequeListItem(
                                    i
                                    , ""
                                    , charity.getDepositNumber()
                                    , AppUtils.getDefaultIcon()
                                    , 0
                                    , charity
                                    , charity.getName()
                                    , StringUtil.format(charity.getDepositNumber())));
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return result;
    }

    @Override
    public boolean isSearchEnabled() {
        return false;
    }

    @Override
    public void initViews() {
        try {
            super.initViews();
            // The static selection is cleared on each open, so an earlier choice is not carried
            // over.
            selectedCharity = null;
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public ListMode getListMode() {
        return ListMode.Nothing;
    }

    @Override
    public int getEmptyLayoutResId() {
        return 0;
    }

    @Override
    public ArrayList<ActionItem> getAdapterItems() {
        return null;
    }

    @Override
    public void setupViews() {
        try {
            super.setupViews();
            // 8 is View.GONE; the header is hidden for this list.
            headerLayout.setVisibility(8);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_row_select_card;
    }

    //endregion

    //region Actions
    @Override
    public void onItemSelected(ChequeListItem item) {
        try {
            // The row payload is the Charity itself. The screen closes with RESULT_OK and the
            // charity in the result intent.
            selectedCharity = (Charity) item.payload;
            Intent intent = new Intent();
            intent.putExtra("keyCharity", selectedCharity);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public String getTitleText() {
        return getString(R.string.charitySelect);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    //endregion
}
