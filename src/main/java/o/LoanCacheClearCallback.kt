/*
 * Handles the result of clearing cached loans. On success it checks whether LoanDataStore's last
 * result is "1". Only when it is not does it record a "delete_loans" preference and possibly a
 * "delete_loans_sync" one, then it always calls LoanCacheCleaner.finish. Failure only logs.
 */
package o

import android.os.Parcel
import mobile.banking.rest.service.IResultCallback

class LoanCacheClearCallback : IResultCallback<Any, Any> {

    override fun onSuccess(data: Any?) {
        NoOpLogger.debug()
        // Comparing from the literal means a null lastResult simply counts as not deleted.
        val dbDeleted = "1" == LoanDataStore.lastResult
        if (dbDeleted) {
            NoOpLogger.info()
        } else {
            NoOpLogger.error()
        }
        LoanDataStore.clearResult()
        if (!dbDeleted) {
            PreferenceStore.put(
                "delete_loans" + LoanDataStore.keySuffix(),
                ""
            )

            val dbSyncDeleted = "1" == LoanDataStore.lastResult
            if (dbSyncDeleted) {
                NoOpLogger.info()
            } else {
                NoOpLogger.error()
            }
            LoanDataStore.clearResult()
            if (!dbSyncDeleted) {
                PreferenceStore.put(
                    "delete_loans_sync" + LoanDataStore.keySuffix(),
                    DateProvider.now()
                )
            }
        }
        // Reached on every success, whichever branch ran.
        LoanCacheCleaner.finish()
    }

    override fun onFailure(data: Any?) {
        NoOpLogger.debug()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
