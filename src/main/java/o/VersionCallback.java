/*
 * Applies the server's list of destination deposits when its version differs from the one saved
 * for the user. Each returned number is inserted or updated as a DepositEntry, and its name
 * becomes the alias of a matching stored Deposit and of the matching deposit in the session map.
 * The new version is saved afterwards, so a repeat response with the same version does nothing.
 * The deposit list screen is refreshed on the UI thread when it is the current activity, or
 * flagged through needRefresh, but only when some alias changed.
 */
package o;

import android.os.Parcel;

import java.util.HashMap;
import java.util.Map;

import mobile.banking.activity.DepositListActivity2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithSubSystem;
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithVersion;
import mobile.banking.rest.service.IResultCallback;

public class VersionCallback implements IResultCallback {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public void onSuccess(Object response) {
        RetrieveCardDepositEntityWithVersion entity = (RetrieveCardDepositEntityWithVersion) response;
        if (entity != null) {
            try {
                DepositEntry depositEntry;
                int index;
                String key = "key_version_destination_deposit" + UserSession.getUserId();
                if (DepositPrefs.prefs == null) {
                    DepositPrefs.prefs = MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0);
                }
                boolean ok = true;
                String saveVersion = DepositPrefs.prefs.getString(key, "1");
                String sendVersion = entity.getServerVersion();
                // Equal versions, or a null on either side, mean there is nothing to apply and no
                // refresh.
                if (saveVersion == null || sendVersion == null || saveVersion.equals(sendVersion)) {
                    ok = false;
                } else {
                    int maxId = 0;
                    if (DepositStore.instance == null) {
                        DepositStore.instance = new DepositStore();
                    }
                    EntryTable entryTable = DepositStore.instance.entryTable;
                    if (DepositStore.instance == null) {
                        DepositStore.instance = new DepositStore();
                    }
                    EntryTable table = DepositStore.instance.depositTable;
                    // Existing entries are indexed by number so that a server item updates in
                    // place instead of being duplicated, and maxId ends one past the largest id.
                    // Example: ids 0, 4 and 2 give maxId 5, so two new numbers get ids 5 and 6;
                    // with no entries, the first new id is 0.
                    DepositBase[] bases = entryTable.query(DepositEntry.class, 0, null);
                    HashMap<String, DepositBase> listEntry = new HashMap();
                    if (bases != null) {
                        maxId = 0;
                        for (index = 0; index < bases.length; index++) {
                            if (bases[index] != null) {
                                listEntry.put(((DepositEntry) bases[index]).number, bases[index]);
                                if (maxId < ((DepositEntry) bases[index]).id) {
                                    maxId = ((DepositEntry) bases[index]).id;
                                }
                            }
                        }
                        if (!listEntry.isEmpty()) {
                            maxId++;
                        }
                    }
                    DepositBase[] deposits = table.query(Deposit.class, 0, null);
                    Map<String, DepositBase> depositMap = new HashMap();
                    for (index = 0; index < deposits.length; index++) {
                        // Stored Deposit records are indexed by number so a renamed destination
                        // can update its alias.
                        depositMap.put(((Deposit) deposits[index]).getNumber(), deposits[index]);
                    }
                    boolean isChanged = false;
                    int i = 0;
                    while (i < entity.getCardDeposits().size()) {
                        try {
                            String name = ((RetrieveCardDepositEntityWithSubSystem) entity.getCardDeposits().get(i)).getName();
                            String number = ((RetrieveCardDepositEntityWithSubSystem) entity.getCardDeposits().get(i)).getNumber();
                            // Each name is cached in UserSession.depositNames before any save, so
                            // the cache is filled even when a save below fails.
                            UserSession.depositNames.put(number, name);
                            depositEntry = (DepositEntry) listEntry.get(number);
                            boolean isUpdate = true;
                            if (depositEntry == null) {
                                isUpdate = false;
                                depositEntry = new DepositEntry();
                                depositEntry.number = number;
                            }
                            depositEntry.name = name;
                            depositEntry.subSystem = ((RetrieveCardDepositEntityWithSubSystem) entity.getCardDeposits().get(i)).getSubSystem();
                            // Only new entries take an id; updated ones keep theirs.
                            if (!isUpdate) {
                                depositEntry.id = maxId;
                                maxId++;
                            }
                            entryTable.save(depositEntry);
                            if (depositMap.containsKey(number)) {
                                ((Deposit) depositMap.get(number)).setAlias(name);
                                table.save((DepositBase) depositMap.get(number));
                                // isChanged is set only by alias updates, so inserting or renaming
                                // entries that match no deposit does not trigger a refresh.
                                isChanged = true;
                            }
                            if (!(UserSession.getDepositMap() == null || !UserSession.getDepositMap().containsKey(number) || UserSession.getDepositMap().get(number) == null)) {
                                ((Deposit) UserSession.getDepositMap().get(number)).setAlias(name);
                                isChanged = true;
                            }
                            listEntry.remove(number);
                        } catch (DepositSaveException e) {
                            NoOpLogger.logException();
                        }
                        i++;
                    }
                    // Saved after the loop even when some item saves failed, so those items are
                    // not retried until the server version changes. An exception that reaches the
                    // outer catch skips this line, and the old version is sent on the next fetch.
                    DepositPrefs.putString("key_version_destination_deposit" + UserSession.getUserId(), sendVersion);
                    ok = isChanged;
                }
                if (ok) {
                    // Refreshes the screen directly only when it is the current activity;
                    // otherwise the static needRefresh flag is set instead.
                    if (GeneralActivity.currentActivity instanceof DepositListActivity2) {
                        GeneralActivity.currentActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The current activity is read again when the runnable runs; if it
                                // has changed by then, the cast throws and is logged.
                                try {
                                    ((DepositListActivity2) GeneralActivity.currentActivity).refreshList();
                                } catch (Exception e) {
                                    String message = e.getMessage();
                                    NoOpLogger.logException();
                                }
                            }
                        });
                    } else {
                        DepositListActivity2.needRefresh = true;
                    }
                }
            } catch (Exception e2) {
                String message2 = e2.getMessage();
                NoOpLogger.logException();
            }
        }
    }

    @Override
    public void onFailure(Object e) {
        // Failure only switches logging on for a non-null error; the saved version is unchanged,
        // so the next fetch sends the same version.
        if (e != null) {
            NoOpLogger.enableLog();
        }
    }
}
