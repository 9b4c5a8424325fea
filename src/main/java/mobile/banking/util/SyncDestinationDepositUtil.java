/*
 * Keeps the user's deposit list in step with the server in two asynchronous stages. pushDeposits
 * uploads locally added deposits when an insert marker key is present in preferences. Its success
 * callback clears or keeps the markers and then starts fetchDeposits, so a push ends in a fetch
 * unless the upload fails. fetchDeposits sends the stored local version and merges the server list
 * into the deposit cache. It also copies server names into aliases on stored Deposit entities and
 * in the in-memory map. The server version is saved only when every entry merged.
 */
package mobile.banking.util;

import android.app.Activity;
import android.os.Parcel;
import android.support.v4.media.c_2;

import java.util.ArrayList;
import java.util.HashMap;

import ab.DepositCache;
import ab.EntityStore;
import ab.ServiceLocator;
import ab.StoreKeyBuilder;
import fc.DepositInsertService;
import fc.DepositVersionService;
import g.ServiceException;
import kc.AppState;
import m5.DateUtil;
import mobile.banking.activity.DepositListActivity2;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.entity.Deposit;
import mobile.banking.rest.entity.CardDepositEntity;
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithVersion;
import mobile.banking.rest.entity.SaveCardDepositEntity;
import mobile.banking.rest.entity.UserInfoVersion;
import mobile.banking.rest.service.IResultCallback;
import za.BaseRecord;
import za.Deposit2;

public class SyncDestinationDepositUtil
{
    /**
     * Two markers decide what is sent. The v1 key sends every non-null record, and the v2 key
     * sends only records whose isPendingInsert is true. With neither key, the method only fetches.
     * For example, with only v2 set and records A (pending) and B (not pending), the request
     * carries A alone and sentNumbers holds A's number.
     */
    public static void pushDeposits()
    {
        SaveCardDepositEntity request = new SaveCardDepositEntity();
        request.setCardDepositList(new ArrayList<CardDepositEntity>());
        int syncVersion = ConstantsUtil.syncVersion;
        // Markers are tested only for whether the key exists, not for a stored value; each key is
        // built from the literal and the current user id.
        boolean InsertV1Pending = PrefUtil.contains(c_2.b("insert_deposits").append(AppState.getUserId()).toString());
        boolean InsertV2Pending = PrefUtil.contains(c_2.b("insert_deposits_v2").append(AppState.getUserId()).toString());
        if (!InsertV1Pending && !InsertV2Pending)
        {
            fetchDeposits();
        }
        else
        {
            DepositCache depositCache = ServiceLocator.getInstance().depositCache;
            BaseRecord[] records = depositCache.query(Deposit2.class, 1, null);
            // Holds the numbers sent in this push. The success callback uses them to tell sent
            // records from ones that became pending while the upload was in flight.
            final ArrayList<String> sentNumbers = new ArrayList<>();
            if (records != null && records.length > 0)
            {
                for (int i = 0; i < records.length; i++)
                {
                    if ((records[i] != null) && (InsertV1Pending || (InsertV2Pending && ((Deposit2)records[i]).isPendingInsert())))
                    {
                        CardDepositEntity cardDepositEntity = new CardDepositEntity();
                        cardDepositEntity.setName(((Deposit2)records[i]).name);
                        cardDepositEntity.setNumber(((Deposit2)records[i]).number);
                        request.getCardDepositList().add(cardDepositEntity);
                        sentNumbers.add(((Deposit2)records[i]).number);
                    }
                }
                // No record qualified, so both markers are turned off and the server list is
                // pulled instead of sending an empty upload.
                if (request.getCardDepositList().size() == 0)
                {
                    ConstantsUtil.setDepositInsertPending(false);
                    ConstantsUtil.setDepositInsertV2Pending(false);
                    fetchDeposits();
                }
            }
            else
            {
                // A null or empty query result has the same outcome: markers off and a fetch only.
                ConstantsUtil.setDepositInsertPending(false);
                ConstantsUtil.setDepositInsertV2Pending(false);
                fetchDeposits();
            }
            // When records exist but none qualify (v2 only, no record pending), nothing is sent;
            // the markers were cleared above and the server list is pulled.
            if (request.getCardDepositList().size() > 0)
            {
                // Built only when at least one record is in the request; it captures sentNumbers
                // and the v2 flag read above.
                IResultCallback callback = new IResultCallback<Object, Object>()
                {
                    @Override
                    public void onSuccess(Object object)
                    {

                        // This flag was read when the push started. The store is queried again
                        // here, and the reset applies only to the records that were sent; records
                        // added since then stay pending.
                        boolean morePending = false;
                        if(InsertV2Pending)
                        {
                            DepositCache depositCache = ServiceLocator.getInstance().depositCache;
                            BaseRecord[] records = depositCache.query(Deposit2.class, 1, null);
                            if ((records != null))
                            {
                                // A pending record missing from sentNumbers sets morePending and
                                // keeps its flag. A sent one gets syncFlag 0 and is saved. A
                                // failed save is swallowed and the loop goes on.
                                for (int i = 0; i < records.length; i++)
                                {
                                        if ((records[i] != null) && ((Deposit2)records[i]).isPendingInsert()
                                                && !sentNumbers.contains(((Deposit2)records[i]).number))
                                        {
                                            morePending = true;
                                        }
                                        else if ((records[i] != null) && ((Deposit2)records[i]).isPendingInsert())
                                        {
                                            try {
                                                ((Deposit2) records[i]).syncFlag = 0;
                                                depositCache.save(records[i]);
                                            } catch (ServiceException e) {
                                                e.getMessage();
                                            }
                                        }
                                }
                            }
                        }

                        // The v1 marker always ends cleared, and the v2 marker stays set only if
                        // morePending is true. For example, with A and B sent and C pending at
                        // reply time, A and B get flag 0, morePending is true, and the v2 marker
                        // stays for the next push.
                        ConstantsUtil.setDepositInsertPending(false);
                        ConstantsUtil.setDepositInsertV2Pending(morePending);
                        if (ConstantsUtil.isSyncEnabled())
                        {
                            // The time of the last successful insert is written only when sync is
                            // enabled.
                            PrefUtil.putString(StoreKeyBuilder.build(c_2.b("insert_deposits_sync")),
                                    DateUtil.getCurrentDateTime());
                        }
                        // Pulls the server list after the upload so the cache and the stored
                        // version catch up with what the server now holds.
                        fetchDeposits();
                    }

                    // A failed upload leaves markers and flags untouched and starts no fetch, so
                    // the next pushDeposits call sends the same records again.
                    @Override
                    public void onFailure(Object object)
                    {
                    }

                    @Override
                    public int describeContents()
                    {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags)
                    {
                    }
                };
                DepositInsertService service = new DepositInsertService();
                service.execute(request.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, true);
            }
        }
    }

    /**
     * Asks the server for the deposit list, sending the locally stored version. The reply is
     * merged into the cache only when the server reports a different version.
     */
    public static void fetchDeposits()
    {

        // Runs once per preferences store. The first call writes "1" as the deposit version and
        // sets the reset flag; later calls skip this.
        if (!PrefUtil.contains("fetch_deposit_reset"))
        {
            PrefUtil.putString(ConstantsUtil.getDepositVersionKey(), "1");
            PrefUtil.putBoolean("fetch_deposit_reset",true);
        }
        UserInfoVersion request = new UserInfoVersion();

        IResultCallback resultCallback = new IResultCallback()
        {
            @Override
            public void onSuccess(Object object)
            {
                // The cast expects the service to hand back a
                // RetrieveCardDepositEntityWithVersion. A null result is ignored and nothing is
                // stored.
                RetrieveCardDepositEntityWithVersion result = (RetrieveCardDepositEntityWithVersion)object;
                if (result != null)
                {
                    try
                    {
                        // The local version is read with "1" as the default. Equal versions skip
                        // the merge, so change stays false and no refresh happens. For example,
                        // local "4" with server "4" does nothing, while local "4" with server "6"
                        // merges and, if all entries save, stores "6".
                        String old_version = PrefUtil.getString(ConstantsUtil.getDepositVersionKey(), "1");
                        String new_version = result.getServerVersion();
                        boolean change = false;
                        if ((old_version != null) && (new_version != null) && (!old_version.equals(new_version)))
                        {
                            DepositCache depositCache = ServiceLocator.getInstance().depositCache;
                            EntityStore depositStore = ServiceLocator.getInstance().depositStore;
                            // Local cache records are keyed by number. Numbers are removed as the
                            // server lists them, so whatever stays in dbo are local deposits the
                            // server did not list; they are left as they are.
                            BaseRecord[] records = depositCache.query(Deposit2.class, 0, null);
                            HashMap<String, Deposit2> dbo = new HashMap<>();
                            int max_order = 0;
                            if (records != null)
                            {
                                for (int i = 0; i < records.length; i++)
                                {
                                    if (records[i] != null)
                                    {
                                        dbo.put(((Deposit2)records[i]).number, (Deposit2)records[i]);
                                        if (max_order < ((Deposit2)records[i]).order)
                                        {
                                            max_order = ((Deposit2)records[i]).order;
                                        }
                                    }
                                }
                                // New entries start one past the highest existing order. For
                                // example, orders 0, 3, 5 give new entries 6, 7, ... When the
                                // store is empty, new entries start at 0.
                                if (!dbo.isEmpty())
                                {
                                    max_order++;
                                }
                            }
                            // Stored Deposit entities, also keyed by number. Their alias is
                            // rewritten when the server names them.
                            BaseRecord[] entities = depositStore.query(Deposit.class, 0, null);
                            HashMap<String, Deposit> dboEntities = new HashMap<>();
                            for (int i = 0; i < entities.length; i++)
                            {
                                dboEntities.put(((Deposit) entities[i]).getNumber(), (Deposit) entities[i]);
                            }
                            String newdepositName = null;
                            String depositId;
                            boolean allSaved = true;
                            // For each entry, the server name goes into AppState.cardNameMap and
                            // the cached Deposit2 is updated or created. Then any matching Deposit
                            // entity and depositMap entry take that name as their alias. A
                            // ServiceException skips the rest of that entry and only sets allSaved
                            // to false. Any other exception ends the whole merge in the outer
                            // catch without storing the version.
                            for (int i = 0; i < result.getCardDeposits().size(); i++) {
                                try {
                                    newdepositName = result.getCardDeposits().get(i).getName();
                                    depositId = result.getCardDeposits().get(i).getNumber();
                                    AppState.cardNameMap.put(depositId, newdepositName);
                                    Deposit2 deposit = dbo.get(depositId);
                                    boolean b = false;
                                    if (deposit == null)
                                    {
                                        deposit = new Deposit2();
                                        deposit.number = depositId;
                                    }
                                    else
                                    {
                                        b = true;
                                    }
                                    deposit.name = result.getCardDeposits().get(i).getName();
                                    deposit.subSystem = result.getCardDeposits().get(i).getSubSystem();
                                    if (!b)
                                    {
                                        // new entries go after the existing ones
                                        deposit.order = max_order++;
                                    }
                                    depositCache.save(deposit);
                                    if (dboEntities.containsKey(depositId))
                                    {
                                        dboEntities.get(depositId).setAlias(newdepositName);
                                        depositStore.save(dboEntities.get(depositId));
                                        change = true;
                                    }
                                    if ((AppState.depositMap != null) && (AppState.depositMap.containsKey(depositId)))
                                    {
                                        if (AppState.depositMap.get(depositId) != null)
                                        {
                                            AppState.depositMap.get(depositId).setAlias(newdepositName);
                                            change = true;
                                        }
                                    }
                                    dbo.remove(depositId);
                                } catch (ServiceException e) {
                                    allSaved = false;
                                }

                            }
                            // Stored only when every entry was saved, so failed entries are merged
                            // again on the next fetch.
                            if (allSaved)
                            {
                                PrefUtil.putString(ConstantsUtil.getDepositVersionKey(), new_version);
                            }
                        }
                        // change is set only when an alias was rewritten. If the current activity
                        // is DepositListActivity2, a refresher is posted to its UI thread;
                        // otherwise DepositListActivity2.needsRefresh is set instead.
                        if (change)
                        {
                            Activity activity = GeneralActivity.currentActivity;
                            if (activity instanceof DepositListActivity2)
                            {
                                DepositListRefresher listRefresher = new DepositListRefresher(this);
                                activity.runOnUiThread(listRefresher);
                            }
                            else
                            {
                                DepositListActivity2.needsRefresh = true;
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        e.getMessage();
                    }
                }
            }

            // A failed request stores nothing, and the version key stays unchanged.
            @Override
            public void onFailure(Object object)
            {
                if (object != null)
                {
                    object.toString();
                }
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
            }
        };
        // Read after the reset step, so the first call on a device sends "1".
        String localVersion = PrefUtil.getString(ConstantsUtil.getDepositVersionKey(), "1");
        request.setLocalVersion(localVersion);

        DepositVersionService service = new DepositVersionService();
        service.execute(request.getMessagePayloadAsJSON(), resultCallback, GeneralActivity.currentActivity, true);
    }
}
