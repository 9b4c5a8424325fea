/*
 * Opens the periodic Paya transfer list by overriding openTransferList to start
 * PeriodicPayaListActivity from the current activity.
 */
package o

import android.content.Intent

import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.PeriodicPayaListActivity

/**
 * Passes type, data and listner straight to PeriodicTransferListOpener; the class is open so
 * another action can subclass it.
 */
open class PeriodicPayaListAction(type: Int, data: ByteArray?, listner: ChannelAnswerHandler.Listener?) :
    PeriodicTransferListOpener(type, data, listner) {

    override fun openTransferList() {
        val intent = Intent(
            GeneralActivity.currentActivity.applicationContext,
            PeriodicPayaListActivity::class.java
        )
        GeneralActivity.currentActivity.startActivity(intent)
    }
}
