/*
 * Handles the reply to a loan delete request. On success with sync enabled, it empties the loan
 * pending key and calls clearLoanPending, then pushes loans. A failure is ignored.
 */
package mobile.banking.util;

import android.os.Parcel;

import mobile.banking.rest.service.IResultCallback;

class LoanDeleteCallback implements IResultCallback<Object, Object>
{
    @Override
    public void onSuccess(Object object)
    {
        if (ConstantsUtil.isSyncEnabled())
        {
            PrefUtil.putString(ConstantsUtil.getLoanPendingKey(), "");
            ConstantsUtil.clearLoanPending();
        }
        // Reached on every successful reply, whether sync is enabled or not.
        SyncDestinationLoanUtil.pushLoans();
    }

    public LoanDeleteCallback()
    {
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
}
