package mobile.banking.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import h6.PichakChequeAcceptBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.AuthStateObserver
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.adapter.ButtonClickListener
import mobile.banking.util.AppUtil
import mobile.banking.util.DateFormatter
import mobile.banking.util.SayadDetailUtil
import mobile.banking.util.ShebaUtils
import mobile.banking.viewmodel.PichakChequeConfirmViewModel

/**
 * Hosted only by PichakChequeConfirmActivity: onCreateView casts the activity to it.
 * toolbarEnabled is what shouldShowToolbar reports.
 */
class PichakChequeAcceptFragment(
    var toolbarEnabled: Boolean = true
) :
    BaseFragment2<PichakChequeConfirmViewModel>(R.layout.fragment_pichak_cheque_accept) {

    lateinit var binding: PichakChequeAcceptBinding
    private lateinit var host: PichakChequeConfirmActivity

    override fun shouldShowToolbar(): Boolean {
        return toolbarEnabled
    }

    override fun bindViews() {
        // Must run before the dueDateRow step below, which reads the inquiryResult set here.
        binding.chequeDetails.setInquiryResult(
            getViewModel().inquiryResult
        )
        // The title and hidden toolbar actions belong to the host activity and are reset whenever
        // views are bound.
        with(host.getBinding().toolbar) {
            titleTextView.setText(getString(R.string.chequeStatus))
            actionImageView.setVisibility(View.GONE)

            secondaryActionView.setVisibility(View.GONE)
        }

        binding.chequeDetails.apply {
            descriptionRow.setVisibility(View.GONE)
            reasonRow.setVisibility(View.GONE)
            with(dueDateRow.binding.valueTextView) {
                text = DateFormatter.formatDate(inquiryResult?.chequeInfo?.dueDate)
            }
            // Only the amount value is drawn bold, in the app's default typeface.
            amountRow.binding.valueTextView.setTypeface(
                AppUtil.getDefaultTypeface(),
                Typeface.BOLD
            )
        }

        binding.chequeDetails.apply {
            // The bank row is filled only when an inquiry result exists; otherwise it keeps its
            // layout defaults.
            getViewModel().inquiryResult?.let { info ->
                ShebaUtils.getBankInfo(info.bankCode).let { account ->
                    with(bankRow.binding) {
                        valueTextView.text = account.name
                        iconImageView.visibility = View.VISIBLE
                        iconImageView.setImageResource(account.iconRes)
                    }
                }
            }
        }

        binding.chequeDetails.apply {
            // Both beneficiary rows are shown or hidden together, depending on whether a
            // beneficiary exists.
            if (getViewModel().beneficiary != null) {
                beneficiaryNameRow.visibility = View.VISIBLE
                with(beneficiaryNameRow.binding.valueTextView) {
                    text =
                        getViewModel().beneficiary?.firstName + " " + getViewModel().beneficiary?.lastName
                }

                beneficiaryIdRow.visibility = View.VISIBLE
                with(beneficiaryIdRow.binding.valueTextView) {
                    text =
                        getViewModel().beneficiary?.nationalCode
                }
                // The ID row title follows the customer type, so the label matches the kind of
                // identifier shown.
                with(beneficiaryIdRow.binding.titleTextView) {
                    text = SayadDetailUtil.getCustomerTypeTitle(getViewModel().beneficiary?.customerType)
                }
            } else {
                beneficiaryNameRow.visibility = View.GONE
                beneficiaryIdRow.visibility = View.GONE
            }
        }
    }

    override fun observeViewModel() {
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed, even
        // if the fragment itself remains.
        getViewModel().resultLiveData.observe(
            viewLifecycleOwner,
            AuthStateObserver(
                this,
                15
            )
        )


    }

    override fun onViewCreated(view: View) {
        // The register button starts in its idle state.
        setRegisterButton(getString(R.string.register), false)

        binding.registerButton.button.setOnClickListener(
            ButtonClickListener(
                this,
                9
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Both binding and host are lateinit and set here before super.onCreateView; bindViews
        // reads both.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_pichak_cheque_accept, group, false)
        AppUtil.applyFont((binding.root as ViewGroup?)!!)
        host = activity as (PichakChequeConfirmActivity)
        super.onCreateView(inflater, group, bundle)
        return binding.root

    }

    fun setRegisterButton(text: String, isLoading: Boolean) {
        binding.registerButton.apply {
            setButtonText(text)
            setIsLoading(isLoading)
        }
    }

}
