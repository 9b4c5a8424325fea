/*
 * Syncs the user's sheba entries, kept as Deposit2 records in a secondary entity store, with the
 * server. pushShebas uploads records when a v1 or v2 insert marker key exists. Its success
 * callback resets the sent records, updates the markers and calls fetchShebas; paths that upload
 * nothing call fetchShebas directly. fetchShebas sends the stored version and merges the server
 * list only when the server reports a different one. It saves that version only when every entry
 * saved.
 */
package mobile.banking.util;

import android.os.Parcel;
import android.support.v4.media.c_2;

import java.util.ArrayList;

import ab.SecondaryEntityStore;
import ab.ServiceLocator;
import ab.StoreKeyBuilder;
import fc.ShebaInsertService;
import fc.ShebaVersionService;
import g.ServiceException;
import kc.AppState;
import m5.DateUtil;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CardDepositEntity;
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithVersion;
import mobile.banking.rest.entity.SaveCardDepositEntity;
import mobile.banking.rest.entity.UserInfoVersion;
import mobile.banking.rest.service.IResultCallback;
import za.BaseRecord;
import za.Deposit2;

public class SyncDestinationShebaUtil
{

    /**
     * The marker rules match pushDeposits. The v1 key sends every non-null record, the v2 key
     * sends only those with isPendingInsert true, and with neither key only a fetch happens.
     */
    public static void pushShebas()
    {

        SaveCardDepositEntity request = new SaveCardDepositEntity();
        request.setCardDepositList(new ArrayList<CardDepositEntity>());
        // Numbers of the records put in the request, read later by the success callback.
        final ArrayList<Object> sentNumbers = new ArrayList<Object>();
        int syncVersion = ConstantsUtil.syncVersion;
        boolean InsertV1Pending = PrefUtil.contains(c_2.b("insert_shebas").append(AppState.getUserId()).toString());
        boolean InsertV2Pending = PrefUtil.contains(c_2.b("insert_shebas_v2").append(AppState.getUserId()).toString());


        if (!InsertV1Pending && !InsertV2Pending)
        {
            fetchShebas();
        }
        else
        {
            SecondaryEntityStore shebaStore = ServiceLocator.getInstance().shebaStore;
            BaseRecord[] records = shebaStore.query(Deposit2.class, 1, null);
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
                if (request.getCardDepositList().size() == 0)
                {
                    ConstantsUtil.setShebaInsertPending(false);
                    ConstantsUtil.setShebaInsertV2Pending(false);
                    fetchShebas();
                }
            }
            else
            {
                // A null or empty query result also clears both markers and only fetches.
                ConstantsUtil.setShebaInsertPending(false);
                ConstantsUtil.setShebaInsertV2Pending(false);
                fetchShebas();
            }

            // Records present but none qualifying: markers were cleared above and the list is pulled.
            if (request.getCardDepositList().size() > 0)
            {
                // Built only when at least one record is in the request; it captures sentNumbers
                // and the v2 flag.
                IResultCallback callback = new IResultCallback<Object, Object>()
                {
                    @Override
                    public void onSuccess(Object object)
                    {

                        // Uses the v2 flag read at push time. The store is queried again, and the
                        // reset applies only to pending records that were sent in this push.
                        boolean stillPending = false;
                        SecondaryEntityStore shebaStore = ServiceLocator.getInstance().shebaStore;
                        BaseRecord[] records = shebaStore.query(Deposit2.class, 1, null);
                        if ((records != null))
                        {
                            // Only records still pending insert are looked at. Unsent ones set
                            // stillPending. Sent ones get syncFlag 0 and are saved only under the
                            // v2 marker, so after a v1-only push a sent record stays pending. For
                            // example, a v1-only push of pending A leaves A pending and
                            // stillPending false.
                            for (int i = 0; i < records.length; i++)
                            {
                                if ((records[i] != null) && ((Deposit2)records[i]).isPendingInsert())
                                {
                                    if (!sentNumbers.contains(((Deposit2)records[i]).number))
                                    {
                                        stillPending = true;
                                    }
                                    else if (InsertV2Pending)
                                    {
                                        try {
                                            ((Deposit2) records[i]).syncFlag = 0;
                                            shebaStore.save(records[i]);
                                        } catch (ServiceException e) {
                                            e.getMessage();
                                        }
                                    }
                                }
                            }
                        }

                        // Markers are cleared only after a successful reply. onFailure keeps them,
                        // so the next push retries. A pending record that was not sent keeps the
                        // v2 marker set.
                        ConstantsUtil.setShebaInsertPending(false);
                        ConstantsUtil.setShebaInsertV2Pending(stillPending);
                        // The insert sync time is written only when sync is enabled.
                        if (ConstantsUtil.isSyncEnabled())
                        {
                            PrefUtil.putString(StoreKeyBuilder.build(
                                    c_2.b("insert_shebas_sync")),
                                    DateUtil.getCurrentDateTime());
                        }
                        // The list is pulled after every successful upload.
                        fetchShebas();
                    }

                    // No fetch follows a failed upload.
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
                new ShebaInsertService().execute(request.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, true);
            }
        }
    }

    /**
     * Pulls the server sheba list, sending the stored version with "1" as the default. Unlike
     * fetchDeposits, there is no one-time version reset and no screen refresh after the merge.
     */
    public static void fetchShebas()
    {

        UserInfoVersion request = new UserInfoVersion();

        IResultCallback resultCallback = new IResultCallback()
        {
            @Override
            public void onSuccess(Object object) {
                RetrieveCardDepositEntityWithVersion result = (RetrieveCardDepositEntityWithVersion) object;
                if (result != null) {
                    try {
                        String old_version = PrefUtil.getString(ConstantsUtil.getShebaVersionKey(), "1");
                        String new_version = result.getServerVersion();
                        // A null on either side, or equal versions, skips the merge and writes
                        // nothing.
                        if ((old_version != null) && (new_version != null))
                        {
                            if (!old_version.equals(new_version))
                            {
                                result.toString();
                                SecondaryEntityStore shebaStore = ServiceLocator.getInstance().shebaStore;
                                // Only the highest order is taken from this query. Server entries
                                // are matched through ShebaUtils.findByNumber, not through a map.
                                BaseRecord[] records = shebaStore.query(Deposit2.class, 1, null);
                                int max_order = 0;
                                if ((records != null))
                                {
                                    for (int i = 0; i < records.length; i++)
                                    {
                                        if ((records[i] != null) && (max_order < ((Deposit2)records[i]).order))
                                        {
                                            max_order = ((Deposit2)records[i]).order;
                                        }
                                    }
                                    // For example, orders 1 and 7 give new entries 8, 9, ... When
                                    // the store is empty, new entries start at 0.
                                    if (records.length > 0)
                                    {
                                        max_order++;
                                    }
                                }

                                boolean saveFailed = false;
                                // Each server entry updates the record that findByNumber returns,
                                // keeping its order. If none is found, it fills the fresh
                                // Deposit2, which takes the next order. Name, number and subSystem
                                // are always overwritten from the server.
                                for (int i = 0; i < result.getCardDeposits().size(); i++)
                                {
                                    try {
                                        // A new object is made up front and dropped when an
                                        // existing record is found.
                                        Deposit2 deposit = new Deposit2();
                                        boolean b = false;
                                        Deposit2 oldDeposit = ShebaUtils.findByNumber(result.getCardDeposits().get(i).getNumber());
                                        if (oldDeposit != null)
                                        {
                                            deposit = oldDeposit;
                                            b = true;
                                        }
                                        deposit.name = result.getCardDeposits().get(i).getName();
                                        deposit.number = result.getCardDeposits().get(i).getNumber();
                                        deposit.subSystem = result.getCardDeposits().get(i).getSubSystem();
                                        if (!b) {
                                            // new entries go after the existing ones
                                            deposit.order = max_order++;
                                        }
                                        shebaStore.save(deposit);
                                    } catch (ServiceException e) {
                                        // A failed save sets saveFailed, but the loop carries on
                                        // with the later entries.
                                        saveFailed = true;
                                        e.getMessage();
                                    }
                                }
                                // Stored only when every save succeeded, so failed entries are
                                // merged again on the next fetch.
                                if (!saveFailed)
                                {
                                    PrefUtil.putString(ConstantsUtil.getShebaVersionKey(), new_version);
                                }
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // Other errors abandon the merge without writing the version, so the next
                        // fetch sends the old version.
                        e.getMessage();
                    }
                }
            }

            @Override
            public void onFailure(Object object)
            {
                // A failed request writes nothing.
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
        // Read when the request is built. The callback reads it again when comparing versions.
        String localVersion = PrefUtil.getString(ConstantsUtil.getShebaVersionKey(), "1");
        request.setLocalVersion(localVersion);

        ShebaVersionService service = new ShebaVersionService();
        service.execute(request.getMessagePayloadAsJSON(), resultCallback, GeneralActivity.currentActivity, true);
    }
}
