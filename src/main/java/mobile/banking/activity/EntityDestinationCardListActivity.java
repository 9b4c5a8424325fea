/*
 * Lists the user's saved destination cards and lets them open a card transfer or delete cards.
 * Rows come from `pendingItems` through `CardNumberHelper`, filtered by `searchText` or
 * unfiltered. A tap either toggles the row for bulk deletion (when the adapter is in selection
 * mode) or opens `CardTransferActivity`, behind a fingerprint prompt when that is enabled.
 * Deletion happens in three ways: one record through `deleteEntity`, the selected rows through the
 * confirm dialog in `onSelectAll`, or every card through `onBackgroundWork`. The sync labels are
 * read from preferences keyed per user.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import mob.banking.android.pasargad.R;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import o.CardNumberHelper;
import mobile.banking.util.PrefUtil;

import mobile.banking.entity.Entity;
import entity.CardEntity;
import types.FilterModel;
import support.TransactionType;
import common.FingerprintAuthenticator;
import settings.FingerprintSettings;
import mobile.banking.util.AppUtil;
import o.BranchListItem;
import service.ServiceLocator;
import state.AppState;

public class EntityDestinationCardListActivity extends EntityBaseListActivity {

    @Override
    public ArrayList<BranchListItem> getAllItems() {
        // Filters `pendingItems` by `searchText` and updates `positionMap` and `lastOrder` through
        // the helper. The last argument is the same one the select screen fills from
        // `showSourceCard`, and here it is fixed at false.
        return CardNumberHelper.searchByText(searchText, pendingItems, positionMap,lastOrder,false);
    }

    @Override
    public void onItemSelected(final BranchListItem item) {
        try{
            // In selection mode `adapter.setSelected` receives the item's current flag, and only
            // then is the flag flipped. For a row that was not selected, the adapter gets false
            // and the item ends up with true.
            if (adapter.selectionMode) {
                onItemSelectChanged(item);
                adapter.setSelected(item.selected);
                item.selected = !item.selected;
                onSelectAllState();
                adapter.notifyDataSetChanged();
            }else {
                // `onSuccess` ignores its string, casts `item.data` to `CardEntity` and starts the
                // transfer screen with it. `onFailure` does nothing, so the list simply stays
                // open.
                IFingerPrintServiceCallback fingerprintCallback = new IFingerPrintServiceCallback() {
                    @Override
                    public void onSuccess(String s) {
                        try{
                            CardEntity card = (CardEntity) item.data;
                            Intent intent = new Intent(GeneralActivity.currentActivity, CardTransferActivity.class);
                            intent.putExtra("key_transfer_card", card);
                            GeneralActivity.currentActivity.startActivity(intent);
                        }catch (Exception e){
                            e.getMessage();
                        }
                    }

                    @Override
                    public void onFailure(String s) {
                    }
                };
                // The callback is also published in the static `instance` field, where code
                // outside this method can reach it.
                IFingerPrintServiceCallback.instance = fingerprintCallback;
                TransactionType target = TransactionType.TransferCard;
                // The fingerprint settings are chosen per profile. When fingerprint is off for
                // `TransferCard`, `onSuccess(null)` runs at once and the transfer opens without a
                // prompt.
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
        CardEntity card = (CardEntity) item.data;
        CardNumberHelper.openDestCard(card);
    }

    @Override
    public String getDeleteDefaultText() {
        // The preference key is the fixed prefix joined to the user key, so each user has their
        // own value. When nothing is stored, a placeholder date-time mask is shown.
        String cards = "delete_cards_sync";
        String key =  AppState.getUserKey();
        String result = PrefUtil.get(cards+key);
        if(result == null) return "-- / -- / -- -- : -- : --";
        return result;
    }

    @Override
    public String getInsertDefaultText() {
        // Same lookup as the delete label, under the insert prefix.
        String cards = "insert_cards_sync";
        String key =  AppState.getUserKey();
        String result = PrefUtil.get(cards+key);
        if(result == null) return "-- / -- / -- -- : -- : --";
        return result;
    }

    @Override
    public void onBackgroundWork() {
        try {
            // Deletes every card the DAO returns, one at a time. The in-memory pendingItems and items
            // are not touched here.
            Entity[] items = ServiceLocator.getInstance().cardDao.findAll(CardEntity.class, null);
            // Each card from `findAll` is cast and deleted separately, so any failure stops the
            // loop and leaves the remaining cards stored.
            for (Entity item : items) {
                CardEntity card = (CardEntity) item;
                ServiceLocator.getInstance().cardDao.delete(card);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void deleteEntity(Entity record) {
        try {
            // The number is read before the DAO delete. The loop runs backwards so that removing
            // index i does not shift entries it has yet to visit, and every entry with that number
            // is removed, duplicates included.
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
    public ArrayList<BranchListItem> buildRows() {
        // Uses an empty search text, so every entry in `pendingItems` becomes a row.
        return CardNumberHelper.searchByText("", pendingItems, positionMap,lastOrder,false);
    }

    @Override
    public int getRowLayoutId() {
        return R.layout.view_row_select_card;
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.transfer_Dest_Select_Card);
    }

    @Override
    public boolean isSelectable() {
        // True here lets the base list enter the multi-select mode used by the deletion flows
        // below.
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
            Intent intent = new Intent(getApplicationContext(), DestCardActivity.class);
            // The add screen gets a new, empty `CardEntity` and `keyShowDestName` true, under
            // request code 1001.
            intent.putExtra("card", new CardEntity());
            intent.putExtra("keyShowDestName", true);
            startActivityWithOrder(intent, 1001);
        }catch (Exception e){
            e.getMessage();
        }
    }

    @Override
    public void onDeselectAll() {
        // On confirm, `loadTask` is run with a placeholder argument.
        showConfirmDialog(
                getString(R.string.destination_notebook_destcard_delete_alert_all_title),
                getString(R.string.destination_notebook_destcard_delete_alert),
                (dialog, which) -> loadTask.execute(new Object()));
    }

    @Override
    public void onSelectAll() {
        // The count is the number of `selectedMap` entries. With 3 selected the text reads
        // first-part, "3", the card word, then last-part, joined by spaces.
        String msg = getString(R.string.destination_notebook_delete_selection_alert_first) + " " + selectedMap.size() + " " + getString(R.string.destination_notebook_card)+ " " +  getString(R.string.destination_notebook_delete_selection_alert_last);
        showConfirmDialog(
                getString(R.string.destination_notebook_destcard_delete_alert_selection_title),
                msg,
                (dialog, i) -> {
                    try{
                        if (selectedMap != null) {
                            // The keys are copied first because entries are removed from
                            // selectedMap inside the loop.
                            ArrayList<Object> list = new ArrayList<>(selectedMap.keySet());
                            for (int j = 0; j < list.size(); j++) {
                                BranchListItem item = selectedMap.get(list.get(j));
                                CardEntity cardEntity = (CardEntity)item.data;
                                ServiceLocator.getInstance().cardDao.delete(cardEntity);
                                // Each item leaves items and the selection right after its card is
                                // deleted. If a later deletion throws, only the unprocessed items
                                // stay selected.
                                items.remove(item);
                                selectedMap.remove(list.get(j));
                                adapter.notifyDataSetChanged();
                            }
                            // Once every selected card is gone, the screen leaves selection mode
                            // and returns to its normal state, and `onItemMoved` is called.
                            adapter.selectionMode = false;
                            showNormalState();
                            onItemMoved();
                        }
                    }catch (Exception e){
                        e.getMessage();
                    }
                });
    }

    @Override
    public void resetFilter() {
        // Rebuilds `positionMap` from the current `items` order.
        CardNumberHelper.reindexCards(positionMap, items);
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
