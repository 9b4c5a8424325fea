/*
 * Shows the cheque inquiry held in PichakChequeConfirmViewModel for acceptance: the due date, the
 * bank name and logo, and the beneficiary's name and ID when present, with a submit button below.
 * onCreateView inflates the binding and records the host activity before calling the base
 * onCreateView. setupViews then fills the content from the view model and rewrites the host
 * toolbar. Submit clicks go to ButtonClickListener, and changeStatusLiveData is observed with
 * AuthStateObserver, both built from this fragment and a numeric code.
 */
package mobile.banking.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import support.FragmentPichakChequeAcceptBinding
import hb.BaseFragment2
import mob.banking.android.R
import mobile.banking.activity.AuthStateObserver
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.activity.ButtonClickListener
import mobile.banking.util.AppUtil
import util.DateFormatter
import o.CustomerTypeMapper
import common.BankUtils
import mobile.banking.viewmodel.PichakChequeConfirmViewModel

class PichakChequeAcceptFragment(
    var toolbarEnabled: Boolean = true
) :
    BaseFragment2<PichakChequeConfirmViewModel>(R.layout.fragment_pichak_cheque_accept) {

    lateinit var binding: FragmentPichakChequeAcceptBinding
    /**
     * Set in onCreateView and used by setupViews to reach the host toolbar.
     */
    private lateinit var host: PichakChequeConfirmActivity

    override fun shouldShowToolbar(): Boolean {
        return toolbarEnabled
    }

    override fun setupViews() {
        binding.content.setInquiryResult(
            getViewModel().inquiryResult
        )
        // Replaces the host toolbar title and hides its back and action icons while this fragment
        // is shown.
        with(host.binding.toolbar) {
            title.setText(getString(R.string.chequeStatus))
            backIcon.setVisibility(View.GONE)

            actionIcon.setVisibility(View.GONE)
        }

        binding.content.apply {
            header.setVisibility(View.GONE)
            subHeader.setVisibility(View.GONE)
            with(dueDate.content.value) {
                // Reads the inquiryResult set on the binding just above; if the result or its
                // chequeInfo is null, the formatter receives null.
                text = DateFormatter.formatDate(inquiryResult?.chequeInfo?.dueDate)
            }
            boldRow.content.value.setTypeface(
                AppUtil.getDefaultTypeface(),
                Typeface.BOLD
            )
        }

        binding.content.apply {
            getViewModel().inquiryResult?.let { info ->
                BankUtils.getBankByCode(requireContext(), Integer.parseInt(info.bankCode)).let { account ->
                    with(bank.content) {
                        value.text = account.name
                        bankLogo.visibility = View.VISIBLE
                        bankLogo.setImageResource(account.iconRes)
                    }
                }
            }
        }

        binding.content.apply {
            // The name and ID rows appear only when a beneficiary exists; otherwise both are
            // hidden.
            if (getViewModel().beneficiary != null) {
                beneficiary.setVisibility(View.VISIBLE)
                with(beneficiary.content.value) {
                    // Joins first and last name with a space; in Kotlin a null part becomes the
                    // text "null" in this concatenation.
                    text =
                        getViewModel().beneficiary?.firstName + " " + getViewModel().beneficiary?.lastName
                }

                nationalCode.setVisibility(View.VISIBLE)
                with(nationalCode.content.value) {
                    text =
                        getViewModel().beneficiary?.nationalCode
                }
                with(nationalCode.content.label) {
                    // The label above the ID is derived from the beneficiary's customerType
                    // through CustomerTypeMapper.
                    text = CustomerTypeMapper.codeToIdLabel(getViewModel().beneficiary?.customerType)
                }
            } else {
                beneficiary.setVisibility(View.GONE)
                nationalCode.setVisibility(View.GONE)
            }
        }
    }

    override fun observeViewModel() {
        getViewModel().changeStatusLiveData.observe(
            viewLifecycleOwner,
            AuthStateObserver(
                this,
                15
            )
        )


    }

    override fun onViewCreated(view: View) {
        // Starts the submit button with the register label and not loading.
        setRegisterButton(getString(R.string.register), false)

        binding.submit.button.setOnClickListener(
            ButtonClickListener(
                this,
                9
            )
        )
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_pichak_cheque_accept, group, false)
        // The !! throws NullPointerException if the inflated root is null.
        AppUtil.applyFont((binding.root as ViewGroup?)!!)
        host = activity as (PichakChequeConfirmActivity)
        super.onCreateView(inflater, group, bundle)
        return binding.root

    }

    /**
     * Sets both the text and the loading state of the submit button in one call.
     */
    fun setRegisterButton(text: String, isLoading: Boolean) {
        binding.submit.apply {
            setButtonText(text)
            setLoading(isLoading)
        }
    }

}
