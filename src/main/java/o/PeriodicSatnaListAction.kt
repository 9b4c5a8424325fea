/*
 * Opens the periodic Satna transfer list by reusing the Paya action and only changing which
 * activity gets started.
 */
package o

import android.content.Intent

import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.PeriodicSatnaListActivity

/**
 * Extends PeriodicPayaListAction only to replace openTransferList; its constructor arguments pass
 * straight through.
 */
class PeriodicSatnaListAction(type: Int, data: ByteArray?, listner: ChannelAnswerHandler.Listener?) :
    PeriodicPayaListAction(type, data, listner) {

    override fun openTransferList() {
        val intent = Intent(
            GeneralActivity.currentActivity.applicationContext,
            PeriodicSatnaListActivity::class.java
        )
        GeneralActivity.currentActivity.startActivity(intent)
    }
}
