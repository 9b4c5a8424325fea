/*
 * Rows are built by `BankDepositHelper` from `pendingItems`, with `positionMap` and `lastOrder`
 * keeping the saved order. Every deletion, whether single, selected or all, goes through
 * `AppState.deleteSheba` against the sheba table of `DatabaseManager`. After a single delete,
 * `pendingItems` is reloaded from the helper's stored entries. A tap outside selection mode
 * follows the `TransferSheba` fingerprint rule, and the sync labels come from per-user preference
 * keys.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.util.AppUtil;
import mobile.banking.util.PrefUtil;
import o.BankDepositHelper;

import support.ComposeDestination;
import mobile.banking.entity.Entity;
import entity.Deposit2;
import types.FilterModel;
import support.TransactionType;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import o.BranchListItem;
import service.ServiceLocator;
import state.AppState;

/**
 * List of saved sheba destinations (Deposit2). Rows can be multi-selected for deletion;
 * otherwise a tap opens a transfer behind fingerprint authentication when it is supported.
 */
public class EntityDestinationShebaListActivity extends EntityBaseListActivity {

    @Override
    public ArrayList<BranchListItem> getAllItems() {
        // Builds the rows from `pendingItems` filtered by `searchText`, updating `positionMap` and
        // `lastOrder`.
        return BankDepositHelper.buildItems(pendingItems, positionMap,searchText,lastOrder);
    }

    @Override
    public void onItemSelected(final BranchListItem item) {
        try{
            if (adapter.selectionMode) {
                onItemSelectChanged(item);
                // `setSelected` gets the row's old flag before it is flipped, as in the card list.
                adapter.setSelected(item.selected);
                item.selected = !item.selected;
                onSelectAllState();
                adapter.notifyDataSetChanged();
            }
            else{
                // `onFailure` is empty, so a failed or cancelled prompt leaves the list as it is.
                IFingerPrintServiceCallback fingerprintCallback = new IFingerPrintServiceCallback() {
                    @Override
                    public void onSuccess(String s) {
                        try{
                            Deposit2 deposit = (Deposit2) item.data;
                            // The target screen depends on AppUtil.isSecondaryProfile(). Either
                            // way it receives the deposit and showSourceButton true.
                            if (!AppUtil.isSecondaryProfile()) {
                                Intent intent = new Intent(GeneralActivity.currentActivity, ComposeActivity.class);
                                intent.putExtra("composeStartDestination", ComposeDestination.DepositTransfer.name());
                                intent.putExtra("key_transfer_sheba", deposit);
                                intent.putExtra("showSourceButton", true);
                                GeneralActivity.currentActivity.startActivity(intent);
                            } else {
                                Intent intent = new Intent(GeneralActivity.currentActivity, CardTransferActivity.class);
                                intent.putExtra("key_transfer_sheba", deposit);
                                intent.putExtra("showSourceButton", true);
                                GeneralActivity.currentActivity.startActivity(intent);
                            }
                        }catch (Exception e){
                            e.getMessage();
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                };
                // The callback is also stored in the static `instance` field, where code outside
                // this method can reach it.
                IFingerPrintServiceCallback.instance = fingerprintCallback;

                TransactionType target = TransactionType.TransferSheba;
                // When fingerprint is off for `TransferSheba` under the current profile,
                // `onSuccess(null)` runs directly and the transfer opens without a prompt.
                if (FingerprintSettings.get(AppUtil.isSecondaryProfile()).isEnabled(target)) {
                    FingerprintAuthenticator.authenticate(GeneralActivity.currentActivity, target,fingerprintCallback);
                } else {
                    fingerprintCallback.onSuccess(null);
                }

            }
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public void onEditClick(View v) {
        BranchListItem item = (BranchListItem) v.getTag();
        Deposit2 deposit = (Deposit2) item.data;
        BankDepositHelper.openEntry(deposit);
    }

    @Override
    public String getDeleteDefaultText() {
        // The key is the prefix joined to the user key. A missing value gives the placeholder
        // date-time mask.
        String shebas = "delete_shebas_sync";
        String key =  AppState.getUserKey();
        String result = PrefUtil.get(shebas+key);
        if(result == null) return "-- / -- / -- -- : -- : --";
        return result;
    }

    @Override
    public String getInsertDefaultText() {
        // Same lookup as the delete label, under the insert prefix.
        String shebas = "insert_shebas_sync";
        String key =  AppState.getUserKey();
        String result = PrefUtil.get(shebas+key);
        if(result == null) return "-- / -- / -- -- : -- : --";
        return result;
    }

    @Override
    public void onBackgroundWork() {
        try {
            // Every row from the sheba table is deleted one by one through `AppState`, so an
            // exception stops the loop and leaves the remaining rows stored.
            Entity[] items = common.DatabaseManager.getInstance().shebaTable.findAll(Deposit2.class, null);
            for (Entity item : items) {
                Deposit2 dep = (Deposit2) item;
                AppState.deleteSheba(dep,common.DatabaseManager.getInstance().shebaTable);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void deleteEntity(Entity record) {
        try {
            AppState.deleteSheba((Deposit2)record,common.DatabaseManager.getInstance().shebaTable);
            // Unlike the card list, which prunes `pendingItems` in place, this replaces the whole
            // list with the helper's current entries.
            pendingItems = BankDepositHelper.getEntries();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public ArrayList<BranchListItem> buildRows() {
        // Uses an empty search text, so every entry becomes a row.
        return BankDepositHelper.buildItems(pendingItems, positionMap, "",lastOrder);
    }

    @Override
    public int getRowLayoutId() {
        return R.layout.view_row_select_sheba;
    }

    @Override
    public boolean isShowSourceCard() {
        // Always reports true for this screen.
        return true;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.transfer_Sheba);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public int getCardHandleId() {
        return R.id.cardHandle;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    @Override
    public void onAddClick() {
        try{
            Intent intent = new Intent(EntityDestinationShebaListActivity.this, ShebaActivity.class);
            // `ShebaActivity` gets a new, empty `Deposit2` under `deposit` and `keyShowDestName`
            // true, with request code 1008.
            intent.putExtra("deposit", new Deposit2());
            intent.putExtra("keyShowDestName", true);
            startActivityWithOrder(intent, 1008);
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public void onDeselectAll() {
        // On confirm, `loadTask` runs with a placeholder argument.
        showConfirmDialog(
                getString(R.string.destination_notebook_sheba_delete_alert_all_title),
                getString(R.string.destination_notebook_sheba_delete_alert),
                (dialog, which) -> loadTask.execute(new Object()));
    }

    @Override
    public void onSelectAll() {
        // The count in the message is the number of `selectedMap` entries. For example, 2 entries
        // yield first-part, "2", the sheba word, then last-part.
        String msg = getString(R.string.destination_notebook_delete_selection_alert_first) + " " + selectedMap.size() + " " + getString(R.string.destination_notebook_sheba)+ " " +  getString(R.string.destination_notebook_delete_selection_alert_last);
        showConfirmDialog(
                getString(R.string.destination_notebook_sheba_delete_alert_selection_title),
                msg,
                (dialog, i) -> {
                    // Nothing is deleted when there is no adapter.
                    if(adapter != null)
                    {
                        try{
                            if (selectedMap != null) {
                                // The keys are copied because entries are removed from
                                // selectedMap inside the loop.
                                ArrayList<Object> list = new ArrayList<>(selectedMap.keySet());
                                for (int j = 0; j < list.size(); j++) {
                                    BranchListItem item = selectedMap.get(list.get(j));
                                    Deposit2 deposit = (Deposit2) item.data;
                                    AppState.deleteSheba(deposit,common.DatabaseManager.getInstance().shebaTable);
                                    items.remove(item);
                                    selectedMap.remove(list.get(j));
                                    adapter.notifyDataSetChanged();
                                }
                                // After the loop the screen leaves selection mode, shows its
                                // normal state and calls `onItemMoved`.
                                adapter.selectionMode = false;
                                showNormalState();
                                onItemMoved();
                            }
                        }catch (Exception e){
                            e.getMessage();
                        }
                    }
                });
    }

    @Override
    public void resetFilter() {
        // Refreshes the ids in `positionMap` from the current `items`.
        BankDepositHelper.updateIds(positionMap, items);
    }

    @Override
    public int getIconResId() {
        return R.drawable.sheba;
    }

    @Override
    public FilterModel getFilterMode() {
        // `All`, while both card screens use `Nothing`.
        return FilterModel.All;
    }

    @Override
    public String getEmptyMessage() {
        try {
            // If the resource cannot be read, an empty message is returned instead.
            return getResources().getString(R.string.transfer_Alert21);
        } catch (Exception e) {
            e.getMessage();
        }
        return "";

    }
}
