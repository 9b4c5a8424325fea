package mobile.banking.fragment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import mob.banking.android.R
import mobile.banking.activity.EntitySourceDepositSelectActivity

/**
 * For its caller (a renamer's name: BrokerApplyPermissionFragment registers
 * androidx.activity.result.b_2(this, 10) for the source deposit picker's answer): the deposit picked. With OK the deposit
 * button shows the picked deposit's alias or number and the view model's request takes its number; cancelled while no
 * deposit is in the request, the button shows "choose" again; the terms are rechecked either way.
 */
class DepositPickedCallback(private val fragment: BrokerApplyPermissionFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val button = fragment.binding.depositButton
        val viewModel = fragment.viewModel
        if (result.resultCode == Activity.RESULT_OK) {
            val deposit = EntitySourceDepositSelectActivity.selectedDeposit
            button.text = deposit.aliasORNumber.toString()
            button.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor1))
            try {
                val request = viewModel.getCurrentRequest()
                request.depositNumber = deposit.number.toString()
                viewModel.request.postValue(request)
            } catch (ex: Exception) {
                ex.message
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            if (viewModel.getCurrentRequest().depositNumber.isNullOrEmpty()) {
                button.text = fragment.getString(R.string.choose)
                button.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.grayTextColor))
            }
        }
        fragment.updateTermsVisibility()
    }
}
