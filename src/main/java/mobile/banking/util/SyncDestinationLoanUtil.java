/*
 * Syncs the user's loan cards with the server. pushLoans uploads loans with syncFlag 1 when
 * ConstantsUtil reports pending loans. fetchLoans requests the server list with the locally stored
 * version and merges it into the loan store. A successful upload resets flags on the sent loans,
 * updates the pending marker and then fetches; every path that uploads nothing fetches straight
 * away. Unlike the deposit sync, the merge touches only the loan store, with no alias copying and
 * no screen refresh.
 */
package mobile.banking.util;

import android.os.Parcel;
import android.support.v4.media.c_2;

import java.util.ArrayList;
import java.util.HashMap;

import ab.EntityStore;
import ab.ServiceLocator;
import fc.LoanInsertService;
import fc.LoanVersionService;
import g.ServiceException;
import kc.AppState;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.CardDepositEntity;
import mobile.banking.rest.entity.RetrieveCardDepositEntityWithVersion;
import mobile.banking.rest.entity.SaveCardDepositEntity;
import mobile.banking.rest.entity.UserInfoVersion;
import mobile.banking.rest.service.IResultCallback;
import za.BaseRecord;
import za.StoredLoanCard;

public class SyncDestinationLoanUtil
{
    /**
     * Version-checked pull of the loan list. The merge runs only when the server version differs
     * from the stored one. The new version is kept only if every entry saved, so after a partial
     * failure the next call sends the old version and merges again.
     */
    public static void fetchLoans()
    {

        UserInfoVersion request = new UserInfoVersion();

        IResultCallback resultCallback = new IResultCallback()
        {
            @Override
            public void onSuccess(Object object)
            {
                RetrieveCardDepositEntityWithVersion result = (RetrieveCardDepositEntityWithVersion)object;
                if (result != null)
                {
                    try
                    {
                        // Map of local loans by number. It is created before the version check but
                        // filled only when a merge runs.
                        HashMap<String, StoredLoanCard> dbo = new HashMap<>();

                        String old_version = PrefUtil.getString(ConstantsUtil.getLoanVersionKey(), "1");
                        String new_version = result.getServerVersion();
                        result.toString();
                        if ((old_version != null) && (new_version != null) && (!old_version.equals(new_version)))
                        {
                            EntityStore loanStore = ServiceLocator.getInstance().loanStore;
                            // Every stored loan is indexed by number and its order is scanned for
                            // the maximum, so server entries can be matched and new ones appended.
                            BaseRecord[] records = loanStore.query(StoredLoanCard.class, 0, null);
                            int max_order = 0;
                            if (records != null)
                            {
                                for (BaseRecord record : records)
                                {
                                    if (record != null)
                                    {
                                        StoredLoanCard entity = (StoredLoanCard)record;
                                        dbo.put(entity.number, entity);
                                        if (max_order < entity.order)
                                        {
                                            max_order = entity.order;
                                        }
                                    }
                                }
                                // Same ordering rule as for deposits. For example, orders 2 and 4
                                // give new entries 5, 6, ...; an empty store starts at 0.
                                if (!dbo.isEmpty())
                                {
                                    max_order++;
                                }
                            }
                            boolean allSaved = true;
                            // Server entries are matched by number. A known loan gets the server
                            // name and subSystem but keeps its order; an unknown one is created
                            // and given the next order.
                            for (int i = 0; i < result.getCardDeposits().size(); i++)
                            {
                                try {
                                    StoredLoanCard entity = dbo.get(result.getCardDeposits().get(i).getNumber());
                                    boolean update = true;
                                    if (entity == null) {
                                        entity = new StoredLoanCard();
                                        entity.number = result.getCardDeposits().get(i).getNumber();
                                        update = false;
                                    }
                                    entity.name = result.getCardDeposits().get(i).getName();
                                    entity.subSystem = result.getCardDeposits().get(i).getSubSystem();
                                    if (!update) {
                                        // new entries go after the existing ones
                                        entity.order = max_order++;
                                    }
                                    loanStore.save(entity);
                                    // Matched numbers leave dbo. Loans the server no longer lists
                                    // stay in the store untouched.
                                    dbo.remove(result.getCardDeposits().get(i).getNumber());
                                } catch (ServiceException e) {
                                    // A failed save only sets allSaved to false; the remaining
                                    // entries are still merged.
                                    allSaved = false;
                                    e.getMessage();
                                }
                            }
                            // The version is written under "key_version_loan_book" plus the user
                            // id. It is stored only when every entry was saved.
                            if (allSaved)
                            {
                                PrefUtil.putString("key_version_loan_book" + AppState.getUserId(), new_version);
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // Errors outside the per-entry saves end the merge without storing the
                        // version.
                        e.getMessage();
                    }
                }
            }

            @Override
            public void onFailure(Object object)
            {
                // A failed request leaves the stored version and the loan store unchanged.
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
        int syncVersion = ConstantsUtil.syncVersion;
        // The version sent is read from the key built from "key_version_loan_book" and the user
        // id, with "1" as the default.
        String localVersion = PrefUtil.getString(c_2.b("key_version_loan_book").append(AppState.getUserId()).toString(), "1");
        request.setLocalVersion(localVersion);
        LoanVersionService service = new LoanVersionService();
        service.execute(request.getMessagePayloadAsJSON(), resultCallback, GeneralActivity.currentActivity, true);
    }

    /**
     * Uploads loans whose syncFlag is 1 when ConstantsUtil reports pending loans, otherwise only
     * fetches. When records exist but none has syncFlag 1, nothing is sent, the marker is cleared
     * and the list is fetched.
     */
    public static void pushLoans()
    {
        SaveCardDepositEntity request = new SaveCardDepositEntity();
        request.setCardDepositList(new ArrayList<CardDepositEntity>());
        // Checked once, here. When it is false, nothing is queried and only a fetch runs.
        boolean InsertPending = ConstantsUtil.hasPendingLoans();
        if (InsertPending)
        {
            EntityStore loanStore= ServiceLocator.getInstance().loanStore;
            BaseRecord[] records = loanStore.query(StoredLoanCard.class, 1, null);
            final ArrayList<String> sentNumbers = new ArrayList<>();
            if (records != null && records.length > 0)
            {
                // Only loans with syncFlag 1 go into the request, and each sent number is
                // remembered for the reply.
                for (BaseRecord record : records)
                {
                    if (record != null)
                    {
                        StoredLoanCard storedLoanCard = (StoredLoanCard)record;
                        if (storedLoanCard.syncFlag == 1)
                        {
                            CardDepositEntity cardDepositEntity = new CardDepositEntity();
                            cardDepositEntity.setName(storedLoanCard.name);
                            cardDepositEntity.setNumber(storedLoanCard.number);
                            request.getCardDepositList().add(cardDepositEntity);
                            sentNumbers.add(storedLoanCard.number);
                        }
                    }
                }
                if (request.getCardDepositList().size() == 0)
                {
                    ConstantsUtil.setLoanInsertPending(false);
                    fetchLoans();
                }
            }
            else
            {
                // A null or empty query result clears the marker and only fetches.
                ConstantsUtil.setLoanInsertPending(false);
                fetchLoans();
            }
            if (request.getCardDepositList().size() > 0)
            {
                // Created only when at least one loan was sent; it captures sentNumbers.
                IResultCallback callback = new IResultCallback<Object, Object>()
                {
                    @Override
                    public void onSuccess(Object object)
                    {

                        // Checked again at reply time rather than captured at push time. If the
                        // pending state was cleared meanwhile, the flags stay at 1. A loan added
                        // since the upload keeps its flag and the marker.
                        boolean morePending = false;
                        if (ConstantsUtil.hasPendingLoans())
                        {
                            EntityStore loanStore = ServiceLocator.getInstance().loanStore;
                            BaseRecord[] records = loanStore.query(StoredLoanCard.class, 1, null);
                            if ((records != null))
                            {
                                // For each loan still at syncFlag 1: if its number was sent, the
                                // flag drops to 0 and the loan is saved, and a failed save is
                                // swallowed; if not, morePending is set. For example, with only L1
                                // sent and nothing else pending, L1 goes to 0 and morePending
                                // stays false.
                                for (BaseRecord record : records) {
                                    StoredLoanCard entity = (StoredLoanCard) record;
                                    if ((record != null) && (entity.syncFlag == 1) && !sentNumbers.contains(entity.number)) {
                                        morePending = true;
                                    } else if ((record != null) && (entity.syncFlag == 1)) {
                                        try {
                                            ((StoredLoanCard) record).syncFlag = 0;
                                            loanStore.save(record);
                                        } catch (ServiceException e) {
                                            e.getMessage();
                                        }
                                    }
                                }
                            }
                        }
                        // clearLoanPending runs before setLoanInsertPending, so the last call made
                        // is the one carrying morePending.
                        ConstantsUtil.clearLoanPending();
                        ConstantsUtil.setLoanInsertPending(morePending);
                        // The fetch follows a successful upload so the store and its version pick
                        // up the server's list.
                        fetchLoans();
                    }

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
                new LoanInsertService().execute(request.getMessagePayloadAsJSON(), callback, GeneralActivity.currentActivity, true);
            }
        }
        else
        {
            // No pending loans, so this is a pull only.
            fetchLoans();
        }

    }
}
