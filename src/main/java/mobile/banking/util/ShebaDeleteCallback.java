/*
 * Handles the reply to a sheba delete request. On success with sync enabled, it writes an empty
 * string to the pending sheba key and stores the current time under a delete sync key. It then
 * always starts a sheba push. A failure does nothing.
 */
package mobile.banking.util;

import android.os.Parcel;
import android.support.v4.media.c_2;

import ab.StoreKeyBuilder;
import m5.DateUtil;
import mobile.banking.rest.service.IResultCallback;

class ShebaDeleteCallback implements IResultCallback<Object, Object>
{

    @Override
    public void onSuccess(Object object)
    {
        if (ConstantsUtil.isSyncEnabled())
        {
            String deleteKey = ConstantsUtil.getShebaPendingKey();
            PrefUtil.putString(deleteKey, "");
            if (ConstantsUtil.isSyncEnabled())
            {
                PrefUtil.putString(StoreKeyBuilder.build(c_2.b("delete_shebas_sync")),
                        DateUtil.getCurrentDateTime());
            }
        }
        // Runs whatever the sync setting is, so each successful delete leads into pushShebas.
        SyncDestinationShebaUtil.pushShebas();
    }

    public ShebaDeleteCallback()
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
