package mobile.banking.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import hb.BaseFragment2
import base.DepositCloseRequestArgs
import databinding.FragmentDepositCloseRequestDetailBinding
import extensions.hasValue
import mob.banking.android.pasargad.R
import mobile.banking.util.DateUtils
import mobile.banking.util.FeatureFlags
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.DepositCloseViewModel
import statusstyle.DepositStatusStyles
import statusstyle.StatusStyle

class CloseDepositRequestDetailFragment(
    var backEnabled: Boolean = true
): BaseFragment2<DepositCloseViewModel>(R.layout.fragment_deposit_close_request_detail) {

    lateinit var binding: FragmentDepositCloseRequestDetailBinding
    val navArgs by navArgs<DepositCloseRequestArgs>()

    override fun populateViews(view: View) {
        try {
            val response = navArgs.response
            if (response != null) {
                val number = response.depositNumber.toString()
                bindTextField(number,binding.depositNumberField)

                val superiorNumber = response.amountSettlementDepositNumber.toString()
                bindTextField(superiorNumber,binding.destinationDepositNumberField)

                //kod shobe
                val branchCode = response.agentBranchCode.toString()
                // The row is hidden unless both the code and its looked-up branch name are
                // non-empty. The lookup runs a second time when the name is set.
                if (branchCode.hasValue() && FeatureFlags.getBranchName(branchCode).hasValue()) {
                    binding.branchNameField.dataBinding.textViewValue.setText(FeatureFlags.getBranchName(branchCode))
                    binding.branchNameField.dataBinding.textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                } else {
                    binding.branchNameField.setVisibility(View.GONE)
                }

                // A true partialCloseDeposit shows the partial-close label. Otherwise the
                // full-close label is shown.
                binding.typeCloseDepositField.styleValueView().text = (if(response.partialCloseDeposit) getString(R.string.detailTypeDepositClose) else getString(R.string.totalTypeDepositClose))

                //vaziat darkhast
                binding.statusField.dataBinding.statusTextView.setText(getStatusText(response.mainState))
                // Each known mainState code maps to the style that owns it, and any other code
                // gets StatusStyle.Default. getStatusText maps the same codes separately, so both
                // mappings must change together.
                binding.statusField.dataBinding.statusTextView.statusStyle= when(response.mainState){
                    DepositStatusStyles.Reject.code -> DepositStatusStyles.Reject
                    DepositStatusStyles.Register.code -> DepositStatusStyles.Register
                    DepositStatusStyles.Cancel.code -> DepositStatusStyles.Cancel
                    DepositStatusStyles.Checking.code -> DepositStatusStyles.Checking
                    DepositStatusStyles.Undetermined.code -> DepositStatusStyles.Undetermined
                    DepositStatusStyles.Done.code -> DepositStatusStyles.Done
                    else -> StatusStyle.Default
                }

                //system darkhast
                val registeredBySystem = response.requestGateway
                // Only 1 and 2 are matched. Every other requestGateway value, including 0, shows
                // the mobile label.
                binding.systemField.styleValueView().text =
                    when(registeredBySystem){
                        1 -> requireActivity().getString(R.string.close_register_internet)
                        2 -> requireActivity().getString(R.string.close_register_telephone)
                        else -> requireActivity().getString(R.string.close_register_mobile)
                    }

                val time = response.requestTime.toString()
                bindDateField(time,binding.dateRequestField)

                val stateTime = response.stateTime.toString()
                bindDateField(stateTime,binding.dateStateField)

                //Tozihat
                val description = response.comment.toString()
                bindCommentField(description,binding.commentField)
            }
        } catch (e: Exception) {
            val errorMessage = e.message
        }
    }

    override fun onDataCleared() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any access before this assignment throws.
        binding = inflateBinding(layoutId, container) as FragmentDepositCloseRequestDetailBinding
        return binding.root
    }

    override fun onDataReset() {

    }

    override fun shouldShowBackButton(): Boolean {
        // When the system recreates the fragment it uses the no-argument constructor, so
        // backEnabled is back to true.
        return backEnabled
    }

    /**
     * Codes 0 to 5 each have their own text. Code 0 and any out-of-range code both show the
     * unknown status text.
     */
    fun getStatusText(data : Int ): String{
        return when(data){
            0 -> requireActivity().getString(R.string.closeDepositStatusUnknown)
            1 -> requireActivity().getString(R.string.closeDepositStatusRegister)
            2-> requireActivity().getString(R.string.closeDepositStatusDone)
            3 -> requireActivity().getString(R.string.closeDepositStatusReject)
            4-> requireActivity().getString(R.string.closeDepositStatusChecking)
            5 -> requireActivity().getString(R.string.closeDepositStatusCancel)
            else-> requireActivity().getString(R.string.closeDepositStatusUnknown)
        }
    }

    /**
     * Reading the value view also resets its text size to 15sp on every call, so callers get a
     * consistently sized row.
     */
    fun TextRowComponent.styleValueView() : TextView {
        this.dataBinding.textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        return this.dataBinding.textViewValue
    }
    /**
     * This follows the same rules as bindTextField, but for the resizable comment row.
     */
    fun bindCommentField(data : String?, component: ResponsiveTextRowComponent){
        if (data.hasValue()){
            component.dataBinding.textViewValue.apply {
                isClickable = false
                isLinksClickable = false
                autoLinkMask = 0
            }
            component.dataBinding.textViewValue.setText(data)
            component.dataBinding.textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        } else  component.setVisibility(View.GONE)

    }
    /**
     * Link detection and clicks are turned off so numbers show as plain text. An empty value hides
     * the whole row instead of leaving it blank.
     */
    fun bindTextField(data : String?, component: TextRowComponent){
        if (data.hasValue()){
            component.dataBinding.textViewValue.apply {
                isClickable = false
                isLinksClickable = false
                autoLinkMask = 0
            }
            component.dataBinding.textViewValue.setText(data)
            component.dataBinding.textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        } else  component.setVisibility(View.GONE)

    }

    /**
     * An empty date hides the row. Otherwise the value is shown through DateUtils.formatDate.
     */
    fun bindDateField(data : String?, component: TextRowComponent){
        if (data.hasValue()) {
            component.dataBinding.textViewValue.setText(DateUtils.formatDate(data, DateUtils.getDateFormat(),true))
            component.dataBinding.textViewValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        } else component.setVisibility(View.GONE)
    }
}
