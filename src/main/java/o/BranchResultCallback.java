/*
 * Handles the reply to a branch request. On success it passes the BranchesResponseEntity to a
 * BranchSaveRunnable on a new thread, which stores it under key. On failure it only logs, and only
 * when the result is a non-null String. BranchSaveRunnable reads siteType, activity and key
 * directly from this object.
 */
package o;

import android.app.Activity;
import android.os.Parcel;

import mobile.banking.rest.entity.BranchesResponseEntity;
import mobile.banking.rest.service.IResultCallback;
import support.BranchType;

public class BranchResultCallback implements IResultCallback
{
    final BranchType siteType;
    final Activity activity;
    final String key;
    
    public BranchResultCallback(BranchType siteType, Activity activity, String key)
    {
        this.siteType = siteType;
        this.activity = activity;
        this.key = key;
    }
    
    @Override
    public final void onFailure(Object result)
    {
        if ((String) result != null)
        {
            NoOpLogger.logDebug();
        }
    }
    
    @Override
    public final void onSuccess(Object result)
    {
        BranchesResponseEntity entity = (BranchesResponseEntity) result;
        try
        {
            // Saving runs off the calling thread. This catch covers only creating and starting the
            // thread; errors inside run are caught by the runnable itself.
            new Thread(new BranchSaveRunnable(this, entity)).start();
        }
        catch (Exception ex)
        {
            ex.getMessage();
            NoOpLogger.logException();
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
}
