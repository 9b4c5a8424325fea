/*
 * Picker for loan deposits held in `AppSessionManager`. The static `selectedDeposit` carries the
 * choice back and is cleared again in `initViews`. `initViews` also reads the optional
 * `depositChosen` number, and each `refreshList` passes it to the new adapter. Search and row
 * actions are turned off.
 */
package mobile.banking.activity;

import core.AppSessionManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;

import mob.banking.android.pasargad.R;

import support.ActionButton;
import mobile.banking.rest.entity.RequestLoanDepositListResponse;
import mobile.banking.util.AppUtils;

import types.FilterModel;
import o.CardNumberHelper;
import o.BranchListItem;
import state.AppState;
import text.DigitUtil;

public class EntityLoanDepositListSelectActivity extends EntitySelectActivity {

    @Override
    public ArrayList<BranchListItem> buildRows() {
        String filter = searchText;
        ArrayList<BranchListItem> filteredRows = new ArrayList<>();
        try {
            ArrayList<RequestLoanDepositListResponse> items = AppSessionManager.getLoanDepositResponses();
            // A null response list gives an empty list of rows.
            if(items != null){
                for (int i = 0; i < items.size(); i++) {

                    RequestLoanDepositListResponse info = items.get(i);
                    // Each deposit is matched inside its own try, so one that throws (for example
                    // when `getKanon()` returns null) is logged and skipped while the others are
                    // still listed.
                    try {

                    // A deposit matches when the filter is empty or null, or appears in the
                    // lower-cased kanon name, the digit-normalized kanon code or the deposit
                    // number.
                    if ((filter == null || filter.equals("") || info.getKanon().getName().toLowerCase(Locale.getDefault()).contains(filter) || DigitUtil.normalizeDigits(info.getKanon().getCode()).contains(filter) || info.getDepositNumber().contains(filter))) {
                        filteredRows.add(new BranchListItem(info.getRecId(), info.getKanon().getName(), info.getDepositNumber(), AppUtils.getIcon(), 0, info, CardNumberHelper.addDashes(info.getDepositNumber())));
                    }
                    } catch (Exception e) {
                        Log.e(getClass().getSimpleName() + " :" + "buildRows", e.getClass().getName() + ": " + e.getMessage());
                    }
                }
            }
        }catch (Exception e){
            Log.e(getClass().getSimpleName() + " :" + "buildRows", e.getClass().getName() + ": " + e.getMessage());
        }
        return filteredRows;
    }

    @Override
    public void onItemSelected(BranchListItem item) {
        try{
            // The result intent carries no data. Callers read the choice from the static
            // `selectedDeposit`.
            selectedDeposit = (RequestLoanDepositListResponse) item.data;
            setResult(RESULT_OK);
            finish();
        }catch (Exception e){
            Log.e(getClass().getSimpleName() + " :" + "handleItemClick", e.getClass().getName() + ": " + e.getMessage());
        }

    }

    @Override
    public void refreshList() {
        super.refreshList();
        // This must follow `super.refreshList()`, which is expected to create the adapter that
        // receives the number.
        adapter.chosenDepositNumber = chosenDepositNumber;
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

    public static RequestLoanDepositListResponse selectedDeposit = null;

    public String chosenDepositNumber;

    @Override
    public void initViews() {
        try{
            super.initViews();
            // Clears the pick from any earlier run.
            selectedDeposit = null;
            if (getIntent().hasExtra("depositChosen")) {
                // The number is read only when the extra exists, so otherwise
                // `chosenDepositNumber` stays null.
                chosenDepositNumber = getIntent().getExtras().getString("depositChosen", "");
            };
        }catch (Exception e){
            Log.e(getClass().getSimpleName() + " :" + "initForm", e.getClass().getName() + ": " + e.getMessage());
        }
    }

    @Override
    public ArrayList<ActionButton> createRowActions() {
        // Null means the rows have no action buttons.
        return null;
    }

    @Override
    public int getIconResId() {
        // The row icon is the tick-deposit drawable.
        return R.drawable.tick_deposit;
    }

    @Override
    public FilterModel getFilterMode() {
        // `Nothing`, the same filter mode the card screens use.
        return FilterModel.Nothing;
    }
}
