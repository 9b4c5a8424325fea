/*
 * Shows the details of one deposit-close request that arrives through navigation arguments.
 * onCreateView inflates the binding, then onViewCreated reads navArgs.response and fills each row
 * through the bind helpers. A row whose value fails PhoneValidator.isValid is hidden, and a shown
 * row's value text is set to 15sp. The status row gets its text from getStatusText and,
 * separately, a style matched against DepositCloseState codes. Any exception while filling the
 * rows is caught, and a generic local-failure message is shown.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import hb.BaseFragment2
import o.DepositCloseRequestDetailFragmentArgs
import o.FragmentDepositCloseRequestDetailBinding
import o.PhoneValidator
import o.DepositCloseState
import o.StatusStyle
import o.DateUtils2
import mob.banking.android.pasargad.R
import mobile.banking.util.FeatureFlags
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.DepositCloseViewModel

/**
 * backEnabled is only read by shouldShowBackButton, and it defaults to true.
 */
class CloseDepositRequestDetailFragment(
    var backEnabled: Boolean = true
): BaseFragment2<DepositCloseViewModel>(R.layout.fragment_deposit_close_request_detail) {

    /**
     * This is lateinit and is assigned in onCreateView, so reading it before that throws.
     */
    lateinit var binding: FragmentDepositCloseRequestDetailBinding
    val navArgs by navArgs<DepositCloseRequestDetailFragmentArgs>()

    /**
     * If response is null, no row is filled and every row keeps its layout default. Any exception
     * thrown while filling rows ends the fill at that point and shows the error message.
     */
    override fun onViewCreated(view: View) {
        try {
            val response = navArgs.response
            if (response != null) {
                val number = response.depositNumber.toString()
                bindTextField(number,binding.depositNumberRow)

                val superiorNumber = response.amountSettlementDepositNumber.toString()
                bindTextField(superiorNumber,binding.settlementDepositRow)

                //kod shobe
                val branchCode = response.agentBranchCode.toString()
                // The branch row shows only when both the code and the name that
                // FeatureFlags.getBranchName returns for it pass the check. Otherwise the whole
                // row is hidden.
                if (PhoneValidator.isValid(branchCode) && PhoneValidator.isValid(FeatureFlags.getBranchName(branchCode))) {
                    binding.agentBranchRow.binding.valueText.setText(FeatureFlags.getBranchName(branchCode))
                    binding.agentBranchRow.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
                } else {
                    binding.agentBranchRow.setVisibility(View.GONE)
                }

                // When partialCloseDeposit is true, the row shows the partial-close label. When it
                // is false, it shows the total-close label.
                binding.closeTypeRow.styleValueView().text = (if(response.partialCloseDeposit) getString(R.string.detailTypeDepositClose) else getString(R.string.totalTypeDepositClose))

                //vaziat darkhast
                binding.statusLayout.binding.statusTextView.setText(getStatusText(response.mainState))
                // The style is matched against each DepositCloseState code, not the literal
                // numbers that getStatusText uses. A code matching none of them falls back to
                // StatusStyle.Default.
                binding.statusLayout.binding.statusTextView.statusStyle= when(response.mainState){
                    DepositCloseState.Rejected.INSTANCE.code -> DepositCloseState.Rejected.INSTANCE
                    DepositCloseState.Registered.INSTANCE.code -> DepositCloseState.Registered.INSTANCE
                    DepositCloseState.CanceledByUser.INSTANCE.code -> DepositCloseState.CanceledByUser.INSTANCE
                    DepositCloseState.UnderReview.INSTANCE.code -> DepositCloseState.UnderReview.INSTANCE
                    DepositCloseState.Unknown.INSTANCE.code -> DepositCloseState.Unknown.INSTANCE
                    DepositCloseState.Done.INSTANCE.code -> DepositCloseState.Done.INSTANCE
                    else -> StatusStyle.Default.INSTANCE
                }

                //system darkhast
                val registeredBySystem = response.requestGateway
                // For example, gateway 1 shows the internet label and 2 shows the telephone label.
                // Any other value, such as 0 or 3, shows the mobile label.
                binding.requestGatewayRow.styleValueView().text =
                    when(registeredBySystem){
                        1 -> requireActivity().getString(R.string.close_register_internet)
                        2 -> requireActivity().getString(R.string.close_register_telephone)
                        else -> requireActivity().getString(R.string.close_register_mobile)
                    }

                // The request and state times go through bindDateField, so an invalid time hides
                // its row instead of showing raw text.
                val time = response.requestTime.toString()
                bindDateField(time,binding.requestTimeRow)

                val stateTime = response.stateTime.toString()
                bindDateField(stateTime,binding.stateTimeRow)

                //Tozihat
                val description = response.comment.toString()
                bindCommentField(description,binding.commentRow)
            }
        } catch (e: Exception) {
            val errorMessage = e.message
            // The caught exception's message is not shown; only the fixed localOperationFail
            // string reaches the user.
            showError(getString(R.string.localOperationFail))
        }
    }

    fun onDataCleared() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is cast to the generated binding and stored in the lateinit field
        // before the root is returned.
        binding = inflateBinding(layoutId, container) as FragmentDepositCloseRequestDetailBinding
        return binding.root
    }

    fun onDataReset() {

    }

    fun shouldShowBackButton(): Boolean {
        return backEnabled
    }

    /**
     * This maps a numeric state to its label. For example, 4 gives the checking label, while 0 and
     * any unlisted value such as 7 give the unknown label.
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
     * This extension sizes a row's value text to 15sp and returns it, so callers can set the text
     * in one expression.
     */
    fun TextRowComponent.styleValueView() : TextView {
        this.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        return this.binding.valueText
    }
    /**
     * This helper works like bindTextField but writes through the responsive row's
     * views.valueView. It turns off clicking and auto-linking before the comment text is set.
     */
    fun bindCommentField(data : String?, component: ResponsiveTextRowComponent){
        if (PhoneValidator.isValid(data)){
            component.views.valueView.apply {
                isClickable = false
                linksClickable = false
                autoLinkMask = 0
            }
            component.views.valueView.setText(data)
            component.views.valueView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        } else  component.setVisibility(View.GONE)

    }
    /**
     * Auto-link and link clicks are turned off before the value is written. A value that fails the
     * check hides the whole row instead.
     */
    fun bindTextField(data : String?, component: TextRowComponent){
        if (PhoneValidator.isValid(data)){
            component.binding.valueText.apply {
                isClickable = false
                linksClickable = false
                autoLinkMask = 0
            }
            component.binding.valueText.setText(data)
            component.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        } else  component.setVisibility(View.GONE)

    }

    /**
     * An empty date hides the row. Otherwise the value is shown through DateUtils2.formatDate.
     */
    fun bindDateField(data : String?, component: TextRowComponent){
        if (PhoneValidator.isValid(data)) {
            // The date is formatted with DateUtils2.defaultFormat before it is shown in the value
            // text.
            component.binding.valueText.setText(DateUtils2.formatDate(data, DateUtils2.defaultFormat(),true))
            component.binding.valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        } else component.setVisibility(View.GONE)
    }
}
