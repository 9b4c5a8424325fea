/*
 * Turns a channel response into a ShebaDepositInfo and opens the conversion result screen with its
 * deposit number, deposit name and a flag for hiding the bottom buttons. decode builds the parsed
 * result, and process reads it back through parsedResult, so process depends on decode having run
 * first.
 */
package core

import android.content.Intent
import mobile.banking.activity.ConvertShebaDepositResponseActivity
import mobile.banking.activity.GeneralActivity
import o.ChannelAnswerHandler
import o.FieldResponse
import service.ServiceLocator
import service.TransactionService

class ConvertShebaDepositHandler(i: Int, bs: ByteArray, listener: ChannelAnswerHandler.Listener?) : ChannelAnswerHandler(i, bs, listener) {
    override fun decode(input: ByteArray): FieldResponse {
        // The raw response bytes are decoded as UTF-8.
        return ShebaDepositInfo(String(input))
    }

    /** The request's record is kept by the conversion screen's store (ConvertCardShebaDepositActivity.createService). */
    override fun getReader(): TransactionService {
        return ServiceLocator.getInstance().convertService
    }

    override fun process(): String {
        // The cast only holds when parsedResult was built by decode; any other type throws a
        // ClassCastException.
        val params = parsedResult as ShebaDepositInfo
        val intent =
            Intent(GeneralActivity.currentActivity, ConvertShebaDepositResponseActivity::class.java)
        intent.putExtra("depositNumber", params.depositNumber)
        intent.putExtra("depositName", params.depositName)
        intent.putExtra(
            "hideBottomButtons",
            params.hideBottomButtons() != null && params.hideBottomButtons() == "1"
        )
        GeneralActivity.currentActivity.startActivity(intent)
        return ""
    }
}
