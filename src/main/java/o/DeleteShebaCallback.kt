/*
 * Handles the result of a delete request. On success, when the session state is not "1", it clears
 * the user's stored "delete_shebas" value and stores the sync value under "delete_shebas_sync". It
 * then calls DestinationShebaSync.sendInsertedShebas. Failure only logs.
 */
package o

import android.os.Parcel
import mobile.banking.rest.service.IResultCallback

open class DeleteShebaCallback : IResultCallback<Any?, Any?> {
    final override fun onSuccess(o: Any?) {
        LogUtil.logResponse()
        val noLogout = UserSession.sessionState == "1"
        if (noLogout)
            LogUtil.logInfo()
        else
            LogUtil.logDebug()
        UserSession.checkSession()
        if (!noLogout) {
            PreferenceUtil.putString("delete_shebas" + UserSession.getUserKey(), "")
            // The session state is read again after UserSession.checkSession(), so the second
            // write depends on the state at that point.
            val noLogout1 = UserSession.sessionState == "1"
            if (noLogout1)
                LogUtil.logInfo()
            else
                LogUtil.logDebug()
            UserSession.checkSession()
            if (!noLogout1) {
                PreferenceUtil.putString("delete_shebas_sync" + UserSession.getUserKey(), DataKeys.getSyncValue())
            }
        }
        // This runs whether or not the preference writes above happened.
        DestinationShebaSync.sendInsertedShebas()
    }

    final override fun onFailure(o: Any?) {
        LogUtil.logResponse()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
