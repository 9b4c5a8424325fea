/*
 * Adds each card returned by a card-list request as a new stored CardInfo record, skipping cards
 * that are already stored. New cards take order values that continue after the highest stored
 * order. When the sync frequency is EveryTime, card numbers listed in the user's preference string
 * set are also skipped. Once the list is processed, a CardsSyncedRunnable is posted to the current
 * activity's UI thread. Any exception is caught and dropped.
 */
package mobile.banking.util;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import mob.banking.android.pasargad.R;

import data.BaseRecord;
import data.CardInfo;
import errors.ServiceException;
import settings.SayadConstants;
import storage.RecordStore;
import storage.ServiceLocator;
import types.SyncFrequency;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.SourceCardResponseEntity;
import mobile.banking.rest.service.IResultCallback;

class SyncResultCallback implements IResultCallback {

    public SyncResultCallback() {
    }

    @Override
    public void onSuccess(Object obj) {
        ArrayList<SourceCardResponseEntity> cardList = (ArrayList<SourceCardResponseEntity>) obj;
        try {
            if (cardList != null) {
                cardList.toString();
                RecordStore dao = ServiceLocator.getInstance().recordStore;
                // Existing cards are read only to find the highest order value, so new cards sort
                // after them.
                BaseRecord[] bankCards = dao.query(CardInfo.class, 1, null);
                int maxPos = 0;
                if (bankCards != null) {
                    for (BaseRecord base : bankCards) {
                        if (base == null)
                            continue;
                        CardInfo cardInfo = (CardInfo) base;
                        if (maxPos < cardInfo.order)
                            maxPos = cardInfo.order;
                    }
                    // The increment happens only when the highest order is above 0. Stored orders
                    // 0, 3 and 1 give maxPos 4, so new cards get 4, 5 and so on. With no stored
                    // cards, or with all orders at 0, numbering starts at 0.
                    if (maxPos > 0)
                        maxPos++;
                }

                String mUserName = SyncUtil.getUserKey();
                PreferenceStore.init();
                // The set is stored under the user key. A missing set becomes an empty one, so no
                // card is skipped by this check.
                Set<String> set = PreferenceStore.preferences.getStringSet(mUserName, null);
                if (set == null) {
                    set = new HashSet<>();
                }

                for (int index = 0; index < cardList.size(); index++) {
                    try {
                        if (SayadConstants.syncFrequency == SyncFrequency.EveryTime) {
                            // This check uses the raw number from the response, before it is
                            // formatted.
                            if (set.contains(cardList.get(index).getNumber())) {
                                continue;
                            }
                        }

                        String cardNumber = AmountFormatter.formatCardNumber(cardList.get(index).getNumber());
                        // The alias number comes from the card's position in the response, so
                        // skipped cards still use up a number. For example, the third entry
                        // becomes the bank name followed by " 3".
                        String alias = GeneralActivity.currentActivity.getString(R.string.bank_name) + " " + (index + 1);
                        // The formatted number is looked up, so a card that is already stored is
                        // never inserted twice.
                        if (AmountFormatter.findCard(cardNumber) != null)
                            continue;
                        CardInfo card = new CardInfo();
                        card.alias = alias;
                        card.number = cardNumber;
                        card.expireDate = AppUtil.formatExpireDate(cardList.get(index).getExpireDate(), 2, 7);
                        // The post-increment gives this card the current maxPos and moves maxPos
                        // on for the next card.
                        card.order = maxPos++;
                        dao.insert(card);
                    } catch (ServiceException e) {
                        // the card is skipped
                    }
                }

                // A failure while posting is caught here, so the sync-state update below still
                // runs.
                try {
                    GeneralActivity.currentActivity.runOnUiThread(new CardsSyncedRunnable(this));
                } catch (Exception x) {
                    x.getMessage();
                }
            }
            // This runs even when the card list is null. It sets state 2 only outside EveryTime
            // mode.
            if (SayadConstants.syncFrequency != SyncFrequency.EveryTime) {
                SyncUtil.setSyncState(2);
            }
        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public void onFailure(Object obj) {
        // The failure is ignored; nothing is stored or reported.
        if (obj != null) {
            obj.toString();
        }
    }

    /**
     * The Parcelable methods carry no state; writeToParcel writes nothing.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
