/*
 * Success callback for a card-deletion request: it clears the per-user pending-delete list,
 * records the sync time and then starts the card upload and download cycle.
 */
package o

import android.os.Parcel

import mobile.banking.rest.service.IResultCallback

open class DeleteCardsCallback : IResultCallback<Any?, Any?> {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}
    final override fun onSuccess(response: Any?) {
        NoOpLogger.verbose()
        val packageName = "1" == UserContext.skipSaveFlag
        if (packageName) {
            NoOpLogger.debug()
        } else {
            NoOpLogger.info()
        }
        UserContext.ensureLoaded()
        // Both writes follow the skip pattern: when skipSaveFlag is "1", only a log line runs and
        // the preferences keep their values.
        if (!packageName) {
            PreferenceStore.putString(
                "delete_cards" + UserContext.getUserSuffix(),
                ""
            )
            val secondPackage = "1" == UserContext.skipSaveFlag
            if (secondPackage) {
                NoOpLogger.debug()
            } else {
                NoOpLogger.info()
            }
            UserContext.ensureLoaded()
            if (!secondPackage) {
                PreferenceStore.putString(
                    "delete_cards_sync" + UserContext.getUserSuffix(),
                    DateTimeProvider.current()
                )
            }
        }
        // Runs on every success, even when the writes above were skipped.
        CardDepositSync.uploadPendingCards()
    }

    /**
     * Failure only logs, so "delete_cards" keeps its contents for a later attempt.
     */
    final override fun onFailure(error: Any?) {
        NoOpLogger.verbose()
    }
}
