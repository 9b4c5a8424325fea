/*
 * Handles the response to the source-card request. Each returned card that is not filtered out is
 * stored as a CardNotification with a fresh id, and the card list screen is then refreshed or
 * marked for refresh. Filtering uses the per-user "delete_source_cards" set, applied only in
 * EveryTime mode, and a bank-name lookup on the normalized number. Afterwards, when the mode is
 * not EveryTime and CardSyncHelper.shouldSync() returns true, the per-user fetch flag is set to 2
 * so that fetchSourceCards stops sending.
 */
package o;

import common.ErrorLogger;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import mobile.banking.activity.CardListNewActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.SourceCardResponseEntity;
import mobile.banking.rest.service.IResultCallback;

public class SourceCardsCallback implements IResultCallback {
    @Override
    public final void onFailure(Object resultData) {
        // On failure, the logger is enabled for a non-null result and no other state changes.
        if (resultData != null) {
            ErrorLogger.enable();
        }
    }

    @Override
    public final void onSuccess(Object resultData) {
        // A null result skips storing and the screen refresh, but still reaches the fetch-flag
        // update below.
        ArrayList<SourceCardResponseEntity> sourceCardResponseEntityArray = (ArrayList<SourceCardResponseEntity>) resultData;
        try {


            if (sourceCardResponseEntityArray != null) {
                ErrorLogger.enable();


                if(NotificationStoreHolder.instance == null)
                    NotificationStoreHolder.instance = new NotificationStoreHolder();


                NotificationStoreHolder notifHolder = NotificationStoreHolder.instance;
                NotificationStore notifData = notifHolder.store;

                int lastAddedKey = 0;

                // next free id: one past the highest stored id, or 0
                StoredItem[] records1 = notifData.findAll(CardNotification.class, 1, null);
                int max = -1;
                if(records1 != null) {
                    for (StoredItem record : records1) {
                        if (record != null && max < ((CardNotification) record).id) {
                            max = ((CardNotification) record).id;
                        }
                    }
                    // The next id is one past the highest stored id. For example, ids {0, 3, 5}
                    // give 6. If nothing is stored, numbering starts at 0.
                    lastAddedKey = max + 1;
                }


                String deletedSourceCardsKey = "delete_source_cards" + AppSession.getUserKey();
                if (SyncPrefs.sharedPrefs == null) {
                    SyncPrefs.sharedPrefs = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
                }
                // A missing set is treated as empty, so the contains check below never sees null.
                Set<String> ignoredSourceCardsSet = SyncPrefs.sharedPrefs.getStringSet(deletedSourceCardsKey, null);
                if (ignoredSourceCardsSet == null)
                    ignoredSourceCardsSet = new HashSet<>();


                for (int i = 0; i < sourceCardResponseEntityArray.size(); i++) {

                    try {
                        if(SyncModeHolder.mode == SyncMode.EveryTime) {
                            // The raw number, before normalization, is what is compared with the
                            // ignored set.
                            if (ignoredSourceCardsSet.contains(sourceCardResponseEntityArray.get(i).getNumber())) {
                                continue;
                            }
                        }

                        String number = OwnerNameProvider.normalize(sourceCardResponseEntityArray.get(i).getNumber());
                        // Titles use the 1-based position in the response, so skipped entries
                        // leave gaps. For example, the third card gets 3 even when the second was
                        // skipped.
                        String title = "مؤسسه نمونه " + (i + 1);

                        // A number for which a bank name is found is skipped; only numbers without
                        // one are stored.
                        String bankName = OwnerNameProvider.findBankName(number);
                        if (bankName != null) {
                            continue;
                        }

                        CardNotification notification = new CardNotification();
                        notification.title = title;
                        notification.cardNumber = number;
                        notification.expireDate = ViewHelper.toDate(sourceCardResponseEntityArray.get(i).getExpireDate(), 2, 7);
                        // The id is taken before the increment, so ids continue from the computed
                        // start: with a start of 6, three stored cards get 6, 7 and 8.
                        notification.id = lastAddedKey++;

                        notifData.add(notification);

                    } catch (StoreException e) {
                        ErrorLogger.logError();
                    }
                }


                try {
                    Activity activity = GeneralActivity.currentActivity;
                    // UI work is posted to the main thread, and the activity is read again inside
                    // the runnable because it may have changed by then. If the current activity is
                    // not the card list screen, needsRefresh is set instead.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Activity activiy = GeneralActivity.currentActivity;
                                if (activiy instanceof CardListNewActivity) {
                                    ((CardListNewActivity) activiy).refreshCards();
                                } else
                                    CardListNewActivity.needsRefresh = true;
                            } catch (Exception e) {
                                e.getMessage();
                                ErrorLogger.logWarning();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.getMessage();
                    ErrorLogger.logWarning();
                }
            }

            // Reaching the inner block means the mode is Once. In that case shouldSync() also
            // refreshes the session.
            if(SyncModeHolder.mode != SyncMode.EveryTime) {

                if (CardSyncHelper.shouldSync()) {
                    //--------------- Just flag not to run next time ---------------
                    String key = "allow_fetch_source_cards" + AppSession.getUserKey();
                    if (SyncPrefs.sharedPrefs == null)
                        SyncPrefs.sharedPrefs = MobileApplication.getInstance().getSharedPreferences("mb_pref_name", 0);
                    // Value 2 differs from 1, the only value for which fetchSourceCards sends.
                    // commit() writes synchronously, so the flag is stored before this method
                    // returns.
                    SharedPreferences.Editor edit = SyncPrefs.sharedPrefs.edit();
                    edit.putInt(key, 2);
                    edit.commit();
                }
            }

        } catch (Exception e) {
            e.getMessage();
            ErrorLogger.logError();
        }
    }


    /**
     * The Parcelable members carry no data, and writeToParcel writes nothing.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
    }
}
