/*
 * Opens the card transfer report activity for a report id, then closes the hosting
 * ComposeActivity.
 */
package o

import android.content.Intent
import androidx.navigation.NavController
import mobile.banking.activity.CardTransferReportDBActivity
import mobile.banking.activity.ComposeActivity

class OpenCardTransferReport(
    private val controller: NavController
) : (String) -> Unit {

    override fun invoke(reportId: String) {
        val context = controller.context
        val intent = Intent(context, CardTransferReportDBActivity::class.java)
        intent.putExtra("keyReportId", reportId)
        // The report is started before the host is finished; the cast that follows throws if the
        // context is not a ComposeActivity.
        context.startActivity(intent)
        (context as ComposeActivity).finish()
    }

}
