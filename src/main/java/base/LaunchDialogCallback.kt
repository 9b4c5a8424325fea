package base

import android.view.View
import androidx.core.content.ContextCompat
import mob.banking.android.R
import mobile.banking.fragment.BrokerApplyPermissionFragment
import mobile.banking.rest.entity.BrokerPermissionTypeEntity
import shared.AmountLimits

/**
 * For its caller (BrokerApplyPermissionFragment hands it to the permission picker,
 * o.PermissionSelectSheet): the permission type picked. Its title goes on the permission button; the request takes its
 * value: the balance (4) and the statement (2) carry no amount, the unlimited withdrawal (1) the unlimited amount, the
 * limited withdrawal (1) the amount that the form asks for (the amount row is shown, emptied); the terms are rechecked.
 */
class LaunchDialogCallback(private val fragment: BrokerApplyPermissionFragment) : (BrokerPermissionTypeEntity) -> Unit {
    override fun invoke(permission: BrokerPermissionTypeEntity) {
        val button = fragment.binding.permissionButton
        button.text = permission.title
        button.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor1))
        val viewModel = fragment.viewModel
        val limited = permission.title == fragment.getString(R.string.broker_service_withdraw_from_deposit_limited)
        val request = viewModel.getCurrentRequest()
        when (permission.value) {
            4, 2 -> {
                request.transactionAmount = null
                request.hasLimitPermissionType = false
            }
            1 -> if (limited) {
                request.hasLimitPermissionType = true
            } else {
                request.transactionAmount = AmountLimits.getMbsInfinityValue()
                request.hasLimitPermissionType = false
            }
        }
        request.brokerPermission = permission.value
        viewModel.request.postValue(request)
        if (limited) {
            fragment.binding.limitRow.visibility = View.VISIBLE
            fragment.binding.amountInput.valueInput.setText("")
        } else {
            fragment.binding.limitRow.visibility = View.GONE
        }
        fragment.updateTermsVisibility()
    }
}
