/*
 * Syncs saved destination cards both ways. syncCardsToServer uploads local cards when either
 * insert-pending flag is set for the current user. It then calls syncCardsFromServer, either at
 * once or after a successful upload; after a failed upload nothing further runs.
 * syncCardsFromServer sends the locally stored card-list version and, when the server returns a
 * different one, merges the server's cards into the record store by card number and stores the new
 * version. The flags and the version live in PrefUtil, and the cards live in the RecordStore from
 * ServiceLocator.
 */
package mobile.banking.util;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import errors.RecordStoreException;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CardDepositEntity;
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithSubSystem;
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithVersion;
import mobile.banking.rest.entity.SaveCardDepositEntity;
import mobile.banking.rest.entity.UserInfoVersion;
import mobile.banking.rest.service.IResultCallback;
import records.BaseRecord;
import records.CardEntity;
import requests.RetrieveCardDepositRequest;
import requests.SaveCardDepositRequest;
import session.AppState;
import storage.RecordStore;
import storage.ServiceLocator;
import storage.StoreKeyBuilder;
import timeutil.DateUtil;

public class SyncDestinationCardUtil {

    /**
     * With insert_cards set, every stored card is uploaded. With only insert_cards_v2 set, only
     * cards whose isPendingSync is true are uploaded. Both flags are suffixed with the user key,
     * so each user has their own pair.
     */
    public static void syncCardsToServer() {
        SaveCardDepositEntity saveCardDepositEntity = new SaveCardDepositEntity();
        saveCardDepositEntity.setCardDepositList(new ArrayList<>());
        int state = ConstantsUtil.state;
        boolean hasCards = PrefUtil.getBoolean("insert_cards" + AppState.getUserKey());
        boolean hasCardsV2 = PrefUtil.getBoolean("insert_cards_v2" + AppState.getUserKey());
        if (hasCards || hasCardsV2) {
            BaseRecord[] cards = ServiceLocator.getInstance().recordStore.loadRecords(CardEntity.class, 1, null);
            final ArrayList<String> sentNumbers = new ArrayList<>();
            if (cards != null && cards.length > 0) {
                for (int i = 0; i < cards.length; i++) {
                    // Operator precedence makes this hasCards || (hasCardsV2 && pending), so the
                    // first flag sends cards whatever their sync state.
                    if (cards[i] != null && (hasCards || hasCardsV2 && ((CardEntity) cards[i]).isPendingSync())) {
                        CardDepositEntity cardDeposit = new CardDepositEntity();
                        cardDeposit.setName(((CardEntity)cards[i]).name);
                        // The payload number has its dashes removed, so 1111-2222-3333-4444 is
                        // sent as 1111222233334444. sentNumbers keeps the stored form so it can
                        // match reloaded records later.
                        cardDeposit.setNumber(((CardEntity)cards[i]).number.replace("-", ""));
                        saveCardDepositEntity.getCardDepositList().add(cardDeposit);
                        sentNumbers.add(((CardEntity)cards[i]).number);
                    }
                }
                // Clearing both flags here makes later calls skip the upload until a flag is set
                // again.
                if (saveCardDepositEntity.getCardDepositList().size() == 0) {
                    ConstantsUtil.setCardsInsertPending(false);
                    ConstantsUtil.setCardsInsertPendingV2(false);
                    syncCardsFromServer();
                }
            } else {
                // An empty store is handled the same as a store with no qualifying card.
                ConstantsUtil.setCardsInsertPending(false);
                ConstantsUtil.setCardsInsertPendingV2(false);
                syncCardsFromServer();
            }
            // When no card qualifies, nothing is sent; the pending flags were cleared above and the
            // download started.
            if (saveCardDepositEntity.getCardDepositList().size() > 0) {
                SaveCardDepositRequest saveCardDeposit = new SaveCardDepositRequest();
                IResultCallback<Object, Object> callback = new IResultCallback<Object, Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only in v2 mode are pending cards reset to syncState 0, after a reload
                        // from the store; a card added since the upload stays pending.
                        boolean morePending = false;
                        if (hasCardsV2) {
                            RecordStore db = ServiceLocator.getInstance().recordStore;
                            BaseRecord[] cards = db.loadRecords(CardEntity.class, 1, null);
                            if (cards != null) {
                                for (int i = 0; i < cards.length; i++) {
                                    // Such a card was not in the payload, so morePending keeps the
                                    // v2 flag set for a later run.
                                    if (cards[i] != null && ((CardEntity) cards[i]).isPendingSync()
                                            && !sentNumbers.contains(((CardEntity) cards[i]).number)) {
                                        morePending = true;
                                    } else if (cards[i] != null && ((CardEntity) cards[i]).isPendingSync()) {
                                        try {
                                            ((CardEntity)cards[i]).syncState = 0;
                                            // A failed save is ignored and does not stop the loop
                                            // or the flag updates below.
                                            db.save(cards[i]);
                                        } catch (RecordStoreException ex) {
                                            ex.getMessage();
                                        }
                                    }
                                }
                            }
                        }
                        // The first flag is always cleared after a successful upload. morePending
                        // stays false unless v2 mode found pending cards that were not sent.
                        ConstantsUtil.setCardsInsertPending(false);
                        ConstantsUtil.setCardsInsertPendingV2(morePending);
                        if (ConstantsUtil.shouldStoreSyncTime()) {
                            PrefUtil.putString(StoreKeyBuilder.build(android.support.v4.media.c_2.b("insert_cards_sync")), DateUtil.getCurrentDateTime());
                        }
                        // The download runs only after a successful upload. onFailed below does
                        // nothing, so a failed upload leaves both flags unchanged and starts no
                        // download.
                        syncCardsFromServer();
                    }

                    @Override
                    public void onFailed(Object result) {
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {

                    }
                };
                saveCardDeposit.send(saveCardDepositEntity.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, true);
            }
        } else {
            syncCardsFromServer();
        }
    }

    /**
     * Requests the server's card list against the local version, which is "1" when none is stored.
     * The version pref is read again inside onSuccess for the comparison.
     */
    public static void syncCardsFromServer() {
        UserInfoVersion userInfo = new UserInfoVersion();
        IResultCallback callback = new IResultCallback() {

            @Override
            public void onFailed(Object result) {
                if (result != null) {
                    result.toString();
                }
            }

            @Override
            public void onSuccess(Object result) {
                RetrieveCardDepositEntityWithVersion retrieveCardDepositEntity = (RetrieveCardDepositEntityWithVersion) result;
                if (retrieveCardDepositEntity != null) {
                    try {
                        String localVersion = PrefUtil.getString(ConstantsUtil.getCardsVersionKey(), "1");
                        String serverVersion = retrieveCardDepositEntity.getServerVersion();
                        retrieveCardDepositEntity.toString();
                        // Any difference between the versions, not only a higher server version,
                        // triggers the merge. Equal versions leave the store untouched.
                        if (localVersion != null && serverVersion != null && !localVersion.equals(serverVersion)) {
                            RecordStore db = ServiceLocator.getInstance().recordStore;
                            String dstCardNumber;
                            int i;
                            int wizardOrder = 0;
                            boolean saveFailed = false;
                            CardEntity dstCard;
                            // Local cards are indexed by their stored number. Server numbers pass
                            // through CardNumberFormatter before the lookup.
                            BaseRecord[] localCards = db.loadRecords(CardEntity.class, 0, null);
                            Map<String, CardEntity> dstCardsMap = new HashMap<String, CardEntity>();
                            if (localCards != null) {
                                for (i=0; i<localCards.length; i++) {
                                    if (localCards[i] != null) {
                                        dstCardsMap.put(((CardEntity)localCards[i]).number, (CardEntity)localCards[i]);
                                        // New cards are appended after the highest existing order.
                                        // For example, orders 0, 2 and 5 give new cards 6, 7 and
                                        // so on. When there are no cards, new cards start at 0.
                                        if (wizardOrder < ((CardEntity)localCards[i]).order) {
                                            wizardOrder = ((CardEntity)localCards[i]).order;
                                        }
                                    }
                                }
                                if (!dstCardsMap.isEmpty()) {
                                    wizardOrder++;
                                }
                            }
                            for (i = 0; i<retrieveCardDepositEntity.getCardDeposits().size(); i++) {
                                try {
                                    boolean isExistingCard= false;
                                    ((RetrieveCardDepositEntityWithSubSystem) retrieveCardDepositEntity.getCardDeposits().get(i)).getNumber();
                                    dstCardNumber = CardNumberFormatter.formatCardNumber(((RetrieveCardDepositEntityWithSubSystem) retrieveCardDepositEntity.getCardDeposits().get(i)).getNumber());
                                    // An existing card keeps its order and takes only the server's
                                    // name and subsystem. A new card gets the next order, so with
                                    // a next order of 6, two new server cards get 6 and 7.
                                    if (dstCardsMap.get(dstCardNumber) != null) {
                                        isExistingCard = true;
                                        dstCard = dstCardsMap.get(dstCardNumber);
                                    } else {
                                        dstCard = new CardEntity();
                                        dstCard.number = dstCardNumber;
                                    }
                                    dstCard.name = ((RetrieveCardDepositEntityWithSubSystem) retrieveCardDepositEntity.getCardDeposits().get(i)).getName();
                                    dstCard.subSystem = ((RetrieveCardDepositEntityWithSubSystem) retrieveCardDepositEntity.getCardDeposits().get(i)).getSubSystem();
                                    if (!isExistingCard){
                                        dstCard.order = wizardOrder;
                                        wizardOrder++;
                                    }
                                    db.save((BaseRecord) dstCard);
                                    dstCardsMap.remove(dstCardNumber);
                                } catch (RecordStoreException ex) {
                                    // A failed save does not stop the loop, and the remaining
                                    // cards are still saved.
                                    saveFailed = true;
                                }
                            }
                            // The version is stored only when every save succeeded. Otherwise the
                            // old version stays, and the next call sends it again and repeats the
                            // merge. Local cards that are missing from the server list are never
                            // removed here.
                            if (!saveFailed) {
                                PrefUtil.putString(ConstantsUtil.getCardsVersionKey(), serverVersion);
                            }
                        }
                    } catch (Exception ex) {
                        ex.getMessage();
                    }


                }

            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {

            }
        };
        userInfo.setLocalVersion(PrefUtil.getString(ConstantsUtil.getCardsVersionKey(), "1"));
        new RetrieveCardDepositRequest().send(userInfo.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, true);
    }
}
