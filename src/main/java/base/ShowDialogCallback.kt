package base

import androidx.core.content.ContextCompat
import mob.banking.android.R
import mobile.banking.fragment.BrokerApplyPermissionFragment
import mobile.banking.rest.entity.Brokers

/**
 * For its caller (BrokerApplyPermissionFragment hands it to the broker picker, o.BrokerSelectSheet):
 * the broker picked. Its name goes on the broker button, the terms box is unticked (so the conditions of the new broker
 * must be accepted again), the broker's id goes into the view model's request, and the terms are rechecked.
 */
class ShowDialogCallback(private val fragment: BrokerApplyPermissionFragment) : (Brokers) -> Unit {
    override fun invoke(broker: Brokers) {
        val button = fragment.binding.brokerButton
        button.text = broker.name
        button.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor1))
        fragment.binding.acceptCheckBox.isChecked = false
        // a broker without an id changes the button only
        if (broker.id != null) {
            val viewModel = fragment.viewModel
            val request = viewModel.getCurrentRequest()
            request.brokerId = broker.id
            viewModel.request.postValue(request)
        }
        fragment.updateTermsVisibility()
    }
}
