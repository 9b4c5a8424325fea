/*
 * Uploads the user's locally saved destination deposits when a per-user pending flag is set, then
 * moves on to fetching the server's destination-deposit version. The flags "insert_deposits" (send
 * every entry) and "insert_deposits_v2" (send only entries whose flag is 1) live in shared
 * preferences keyed by user id. They are cleared after a successful upload or when nothing is
 * stored. Each pref write is guarded by reading UserSession.sessionFlag and happens only when that
 * value is not "1". fetchDestinationVersion, whose response VersionCallback handles, runs at the
 * end of every path except a failed upload.
 */
package o;

import android.os.Parcel;

import java.util.ArrayList;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.rest.entity.CardDepositEntity;
import mobile.banking.rest.entity.SaveCardDepositEntity;
import mobile.banking.rest.entity.UserInfoVersion;
import mobile.banking.rest.service.IResultCallback;

public final class DepositSync {

    public static void syncDeposits() {
        CardDepositEntity cardDepositEntity;
        SaveCardDepositEntity entity = new SaveCardDepositEntity();
        entity.setCardDepositList(new ArrayList());
        // Keys end with the user id, so each user has separate pending flags.
        String key = "insert_deposits" + UserSession.getUserId();
        // Preferences are opened lazily into the shared DepositPrefs holder; mode 0 is private.
        if (DepositPrefs.prefs == null) {
            DepositPrefs.prefs = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0);
        }
        boolean allDeposits = DepositPrefs.prefs.getBoolean(key, false);
        key = "insert_deposits_v2" + UserSession.getUserId();
        if (DepositPrefs.prefs == null) {
            DepositPrefs.prefs = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0);
        }
        boolean newDeposits = DepositPrefs.prefs.getBoolean(key, false);
        if (allDeposits || newDeposits) {
            if (DepositStore.instance == null) {
                DepositStore.instance = new DepositStore();
            }
            // A null or empty result takes the branch that only clears both flags, with no upload.
            DepositBase[] bases = DepositStore.instance.entryTable.query(DepositEntry.class, 1, null);
            if (bases == null || bases.length <= 0) {
                // sessionFlag is read before checkSession runs, and that earlier value decides
                // both the log mode and whether the flag is cleared.
                boolean flagSet = "1".equals(UserSession.sessionFlag);
                if (flagSet) {
                    NoOpLogger.enableLog();
                } else {
                    NoOpLogger.disableLog();
                }
                UserSession.checkSession();
                if (!flagSet) {
                    DepositPrefs.putBoolean("insert_deposits" + UserSession.getUserId(), false);
                }
                boolean flagSetAgain = "1".equals(UserSession.sessionFlag);
                if (flagSetAgain) {
                    NoOpLogger.enableLog();
                } else {
                    NoOpLogger.disableLog();
                }
                UserSession.checkSession();
                if (!flagSetAgain) {
                    DepositPrefs.putBoolean("insert_deposits_v2" + UserSession.getUserId(), false);
                }
            } else {
                for (int i = 0; i < bases.length; i++) {
                    if (bases[i] != null) {
                        // Example: with allDeposits false, newDeposits true and entry flags 1, 0,
                        // 1, two entries are sent; with allDeposits true, all three go.
                        if (allDeposits || (newDeposits && ((DepositEntry) bases[i]).flag == 1)) {
                            cardDepositEntity = new CardDepositEntity();
                            cardDepositEntity.setName(((DepositEntry) bases[i]).name);
                            cardDepositEntity.setNumber(((DepositEntry) bases[i]).number);
                            entity.getCardDepositList().add(cardDepositEntity);
                        }
                    }
                }
            }
            // When no entry qualifies, it fetches the version without clearing the flags. This
            // happens, e.g., when only the v2 flag is set and no entry has flag 1.
            if (entity.getCardDepositList().size() > 0) {
                // Captured so the success handler knows whether to reset entry flags; when only
                // allDeposits was set, the flags stay as they are.
                final boolean onlyNew = newDeposits;
                IResultCallback callback = new IResultCallback<Object, Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        NoOpLogger.logStart();
                        if (onlyNew) {
                            if (DepositStore.instance == null) {
                                DepositStore.instance = new DepositStore();
                            }
                            EntryTable table = DepositStore.instance.entryTable;
                            DepositBase[] items = table.query(DepositEntry.class, 1, null);
                            if (items != null) {
                                for (int i = 0; i < items.length; i++) {
                                    // Re-reads the table on success instead of reusing the sent
                                    // list, so every stored entry with flag 1 is set to 0,
                                    // including any flagged after the upload started. A failed
                                    // save is logged and the loop goes on.
                                    if (items[i] != null && ((DepositEntry) items[i]).flag == 1) {
                                        try {
                                            ((DepositEntry) items[i]).flag = 0;
                                            table.save(items[i]);
                                        } catch (DepositSaveException e) {
                                            e.getMessage();
                                            NoOpLogger.logFailure();
                                        }
                                    }
                                }
                            }
                        }
                        boolean flagSet = "1".equals(UserSession.sessionFlag);
                        if (flagSet) {
                            NoOpLogger.enableLog();
                        } else {
                            NoOpLogger.disableLog();
                        }
                        UserSession.checkSession();
                        if (!flagSet) {
                            DepositPrefs.putBoolean("insert_deposits" + UserSession.getUserId(), false);
                        }
                        boolean flagSetV2 = "1".equals(UserSession.sessionFlag);
                        if (flagSetV2) {
                            NoOpLogger.enableLog();
                        } else {
                            NoOpLogger.disableLog();
                        }
                        UserSession.checkSession();
                        if (!flagSetV2) {
                            DepositPrefs.putBoolean("insert_deposits_v2" + UserSession.getUserId(), false);
                        }
                        // A sync token from SyncDefaults is stored after both flags are cleared,
                        // again only when sessionFlag is not "1".
                        boolean flagSetSync = "1".equals(UserSession.sessionFlag);
                        if (flagSetSync) {
                            NoOpLogger.enableLog();
                        } else {
                            NoOpLogger.disableLog();
                        }
                        UserSession.checkSession();
                        if (!flagSetSync) {
                            DepositPrefs.putString("insert_deposits_sync" + UserSession.getUserId(), SyncDefaults.syncToken());
                        }
                        DepositSync.fetchDestinationVersion();
                    }

                    @Override
                    public void onFailure(Object e) {
                        NoOpLogger.logStart();
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                    }
                };
                new SyncSaveDestinationDepositsCallback().request(entity.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, true);
                // Returns straight after sending, so the version fetch waits for the success
                // callback.
                return;
            }
            fetchDestinationVersion();
            return;
        }
        fetchDestinationVersion();
    }

    /**
     * Sends the locally stored version, or "1" when none is stored, so the server can answer with
     * its own; VersionCallback compares the two.
     */
    public static void fetchDestinationVersion() {
        if (DepositPrefs.prefs == null) {
            DepositPrefs.prefs = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0);
        }
        // The reset key has no user id, so the forced "1" is written once per preferences file,
        // for whichever user runs this first. With a stored "1", VersionCallback treats any other
        // server version as new and reloads the whole list.
        if (!DepositPrefs.prefs.getBoolean("fetch_deposit_reset", false)) {
            DepositPrefs.putString("key_version_destination_deposit" + UserSession.getUserId(), "1");
            DepositPrefs.putBoolean("fetch_deposit_reset", true);
        }
        UserInfoVersion upParam = new UserInfoVersion();
        VersionCallback versionCallback = new VersionCallback();
        String key = "key_version_destination_deposit" + UserSession.getUserId();
        if (DepositPrefs.prefs == null) {
            DepositPrefs.prefs = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0);
        }
        upParam.setLocalVersion(DepositPrefs.prefs.getString(key, "1"));
        new DestinationDepositsCallback().request(upParam.getMessagePayloadAsJSON(), versionCallback, GeneralActivity.currentActivity, true);
    }
}
