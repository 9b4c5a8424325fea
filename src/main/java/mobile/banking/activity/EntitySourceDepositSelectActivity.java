/*
 * Picks a source deposit. Rows come from ClipboardUtils.getDepositRows for the requested deposit
 * type and the search text, and the screen switches between the list, an empty message and a
 * loading view. refreshState runs when initViews finds rows and again each time
 * DepositListViewModel's result LiveData emits, so rows appear once loading ends. The loading
 * view's retry asks the view model for the list again. A tapped deposit is returned as the
 * "deposit" extra with RESULT_OK and is also kept in two static fields.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import support.ActionButton;
import mobile.banking.viewmodel.DepositListViewModel;
import mobile.banking.entity.Deposit;
import mobile.banking.util.ClipboardUtils;
import types.FilterModel;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import state.AppState;
import o.DepositType;
import support.ViewState;
import o.BranchListItem;

public class EntitySourceDepositSelectActivity extends EntitySelectActivity {

    /**
     * Cleared in initViews each time the screen opens; lastSelectedDeposit is not cleared here.
     */
    public static Deposit selectedDeposit;
    /** The same choice for the cheque screens, which clear it themselves once read. */
    public static Deposit lastSelectedDeposit;
    /**
     * Taken from the "depositType" extra, defaulting to DepositType.All; buildRows filters by it.
     */
    public DepositType depositType;
    /**
     * Taken from the "depositChosen" extra and copied to the adapter as chosenDepositNumber after
     * every refreshList.
     */
    public String chosenDeposit;
    public LoadingTryAgainView loadingView;
    public EmptyMessageWithImageView emptyView;


    @Override
    public void onItemSelected(BranchListItem row) {
        try {
            selectedDeposit = (Deposit) row.data;
            lastSelectedDeposit = selectedDeposit;

            Intent intent = new Intent();
            intent.putExtra("deposit", selectedDeposit);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public void refreshList() {
        super.refreshList();
        // Set after super.refreshList, so the adapter in use at this point carries the chosen
        // number.
        adapter.chosenDepositNumber = chosenDeposit;
    }

    @Override
    public void initViews() {
        try {
            super.initViews();
            selectedDeposit = null;

            // Both extras are read before the buildRows call below, because the rows depend on
            // depositType.
            depositType = getIntent().hasExtra("depositType") ? (DepositType) getIntent().getExtras().get("depositType") : DepositType.All;
            if (getIntent().hasExtra("depositChosen")) {
                chosenDeposit = getIntent().getExtras().getString("depositChosen", "");
            }

            emptyView = (EmptyMessageWithImageView) findViewById(R.id.empty_view);

            loadingView = (LoadingTryAgainView) findViewById(R.id.loading_try_layout);
            loadingView.setOnClick(view -> DepositListViewModel.getDepositListViewModel().getDepositList());
            // The loading view starts out visible and stays so until refreshState or the empty
            // branch sets its state.
            loadingView.setVisibility(View.VISIBLE);
            if (buildRows().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                loadingView.setState(ViewState.Empty);
                dragListView.setVisibility(View.GONE);
            } else {
                // the rows that initForm listed before depositType and chosenDeposit were read
                refreshState();
            }

        } catch (Exception ex) {
            ex.getMessage();
        }

    }

    public final void refreshState() {
        if (buildRows().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            loadingView.setState(ViewState.Empty);
            dragListView.setVisibility(View.GONE);
        } else {
            loadingView.setState(ViewState.Success);
            refreshList();
            // Once rows are shown, the pending search text is reset to empty.
            AppState.pendingSearchText = "";
            dragListView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }

    }

    @Override
    public void setupViews() {
        super.setupViews();
        // The emitted value is ignored; every emission simply re-runs refreshState against the
        // current data.
        DepositListViewModel.getDepositListViewModel().getDepositListResult().observe(this, isLoading -> refreshState());
    }

    @Override
    public ArrayList<BranchListItem> buildRows() {
        return ClipboardUtils.getDepositRows(this, depositType, searchText);
    }


    @Override
    public int getRowLayoutId() {
        return R.layout.view_row_select_sheba;
    }


    @Override
    public String getScreenTitle() {
        return getString(R.string.service_Deposit);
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
    public ArrayList<ActionButton> createRowActions() {
        return null;
    }


    @Override
    public int getIconResId() {
        return R.drawable.tick_deposit;
    }


    @Override
    public FilterModel getFilterMode() {
        return FilterModel.Some;
    }

}
