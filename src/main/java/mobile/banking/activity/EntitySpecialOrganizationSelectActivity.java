/*
 * Lists the organizations in AppState.specialOrganizations that match the current search text and
 * returns the tapped one to the caller as the "selected_organization" extra with RESULT_OK. An
 * organization matches on its lowercased name or on its deposit number with the dots removed, and
 * a null or empty search keeps every organization. A view model is obtained in initViews, but
 * building the rows reads only AppState.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProviders;

import java.util.ArrayList;
import java.util.Locale;

import mob.banking.android.pasargad.R;

import support.ActionButton;
import mobile.banking.rest.entity.OrganizationListResponseModel;
import mobile.banking.util.AppUtils;
import types.FilterModel;
import mobile.banking.viewmodel.SpecialOrganizationViewModel;
import state.AppState;
import o.BranchListItem;

public class EntitySpecialOrganizationSelectActivity extends EntitySelectActivity {

    public SpecialOrganizationViewModel viewModel;

    @Override
    public ArrayList<BranchListItem> buildRows() {
        String search = searchText;
        ArrayList<BranchListItem> rows = new ArrayList<>();
        try {
            ArrayList<OrganizationListResponseModel> organizations = AppState.specialOrganizations;
            if (organizations != null) {
                for (int i = 0; i < organizations.size(); i++) {
                    try {
                    OrganizationListResponseModel model = organizations.get(i);
                    // For example, a deposit number "1.234.5" is compared as "12345", so a search
                    // for "234" matches it.
                    if (search == null || search.equals("") || model.getName().toLowerCase(Locale.getDefault()).contains(search)
                            || model.getDepositNumber().replace(".", "").contains(search)) {
                        // The code must parse as an int; it is used as the row id and as the last
                        // argument. A code that fails to parse throws into the catch below, and
                        // only that organization is skipped.
                        rows.add(new BranchListItem(Integer.parseInt(model.getCode()), model.getName(),
                                model.getDepositNumber(), AppUtils.getIcon(), 0, model, "",
                                Integer.parseInt(model.getCode())));
                    }
                    } catch (Exception ex) {
                        ex.getMessage();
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
            // row.data holds the organization model that buildRows attached to the row.
            OrganizationListResponseModel organizationData = (OrganizationListResponseModel) row.data;

            Intent intent = new Intent();
            intent.putExtra("selected_organization", organizationData);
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
        return getString(R.string.special_organization_select_title);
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
            // ViewModelProviders.of(this) scopes the view model to this activity, so the same
            // instance is returned after a configuration change.
            viewModel = ViewModelProviders.of(this).get(SpecialOrganizationViewModel.class);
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
        return 1;
    }

    @Override
    public FilterModel getFilterMode() {
        return FilterModel.Nothing;
    }

}
