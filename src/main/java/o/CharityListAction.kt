/*
 * Handles a charity list response by wrapping the raw bytes as a CharityListPayload, converting
 * its content through CharityIndexer and saving the result to CharityListStore. It then sends a
 * local broadcast so that listeners know the list is stored.
 */
package o

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication

class CharityListAction(i: Int, bs: ByteArray, listener: RequestCallbacks.Listener) : ResponseHandler(i, bs, listener) {

    override fun parseResponse(bs: ByteArray): TaskResult {
        return CharityListPayload(String(bs))
    }

    override fun handleResponse(): String {
        val payload = (response as CharityListPayload)
        val applicationContext = MobileApplication.getContext()
        // The shared indexer is created once, from the application context, before the first
        // convert call.
        if (CharityIndexer.instance == null) {
            CharityIndexer.instance = CharityIndexer(applicationContext)
        }
        CharityListStore.save(CharityIndexer.convert(payload.content))
        LocalBroadcastManager.getInstance(GeneralActivity.currentActivity).sendBroadcast(Intent("actionGetCharityList"))
        return ""
    }
}
