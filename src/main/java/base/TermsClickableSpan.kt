package base

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import mob.banking.android.R
import mobile.banking.fragment.BrokerApplyPermissionFragment

/**
 * For its caller (BrokerApplyPermissionFragment puts it on the conditions phrase of its terms
 * text): a tap opens the conditions page of the broker in the request (the web page "broker-<id>" in the app's web view
 * screen, mobile.banking.activity.WebViewWithObservationActivity, named by class name: that screen is still left out of
 * the build); with no broker chosen the tap does nothing.
 */
class TermsClickableSpan(private val fragment: BrokerApplyPermissionFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        try {
            val brokerId = fragment.viewModel.request.value?.brokerId ?: return
            val intent = Intent().setClassName(fragment.requireActivity(), "mobile.banking.activity.WebViewWithObservationActivity")
            intent.putExtra("web_view_hint_url", "broker-$brokerId")
            intent.putExtra("web_view_hint_title", fragment.getString(R.string.broker_service_broker_conditions))
            fragment.startActivity(intent)
        } catch (ex: Exception) {
            ex.message
        }
    }
}
