/*
 * Shows the cheque inquiry result in two result sections and sets up the host toolbar and this
 * fragment's action bar. When the host holds a cheque report, updateButtonLabel first builds a
 * beneficiary from the report's agent and an inquiry result from the report's fields, and stores
 * both on the shared view model. It then binds whatever inquiry result the view model holds to
 * both sections, and bindChequeInfo fills each section's rows from that result and from the view
 * model's beneficiary. The host activity is read in these steps, so onCreateView must have
 * assigned it before they run.
 */
package mobile.banking.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import support.FragmentPichakChequeAcceptReceptionBinding
import hb.BaseFragment2
import mob.banking.android.R
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInfoResponseEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity
import mobile.banking.util.AppUtil
import util.DateFormatter
import o.CustomerTypeMapper
import common.BankUtils
import mobile.banking.viewmodel.PichakChequeConfirmViewModel

class PichakChequeAcceptReceptionFragment(
    override val isEnabled: Boolean = true
) : BaseFragment2<PichakChequeConfirmViewModel>(R.layout.fragment_pichak_cheque_accept_reception) {
    /**
     * Assigned by casting getActivity in onCreateView, so hosting this fragment in any other
     * activity throws ClassCastException there.
     */
    private lateinit var host: PichakChequeConfirmActivity
    private lateinit var binding: FragmentPichakChequeAcceptReceptionBinding

    /**
     * Back finishes the whole host activity rather than popping a navigation step, and the
     * callback is tied to the view lifecycle, so it is removed along with the view.
     */
    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    host.finish()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The fragment inflates its own binding and returns that binding's root, so the view
        // returned by super.onCreateView is ignored.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_pichak_cheque_accept_reception,
            container,
            false
        )
        AppUtil.applyFont(binding.root as ViewGroup)
        // The host is set before super.onCreateView so that anything the base class triggers from
        // there can already read it.
        host = getActivity() as PichakChequeConfirmActivity
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View) {
        host.binding.toolbar.backIcon.setOnClickListener {
            host.finish()
        }
    }

    override fun updateButtonLabel() {
        // With no cheque report, the beneficiary and inquiry result already on the view model are
        // kept and shown as they are.
        host.chequeReport?.let {
            // fails fast when the fragment is not attached
            requireContext()
            getViewModel().apply {
                // This overwrites any earlier beneficiary, and it becomes null when the report has
                // no agent, which later hides the beneficiary and national code rows.
                beneficiary = it.agent?.let { report ->
                    PichakChequeBeneficiariesEntity(
                        report.nationalCode,
                        report.customerType,
                        report.firstName,
                        report.lastName
                    )
                }
            }

            // Positional arguments: only values the report carries are filled, and the bank code is
            // passed at both levels. The nulls leave the rows bound from those positions blank.
            getViewModel().inquiryResult =
                PichakChequeInquiryResultResponseEntity(
                    null,
                    null,
                    null,
                    null,
                    true,
                    it.bankCode,
                    it.sayadId,
                    PichakChequeInfoResponseEntity(
                        it.serialNo,
                        it.seriesNo,
                        it.bankCode,
                        it.amount,
                        null,
                        it.dueDate,
                        null,
                        it.chequeStatusStr,
                        null,
                        it.description,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                )
        }

        // Both sections get the same result object. If the result is null, the sections keep their
        // previous result, and bindChequeInfo still runs and reads it through null-safe calls.
        getViewModel().inquiryResult?.let {
            binding.receiptSection.result = it
            binding.chequeSection.result = it
        }
        bindChequeInfo(binding.receiptSection)
        bindChequeInfo(binding.chequeSection)


        host.binding.toolbar.apply {
            titleText.text =
                getString(R.string.cheque_Status_Inquiry_reception_title)
            backIcon.setVisibility(View.VISIBLE)
            actionButton.setVisibility(View.GONE)
        }

        binding.actionBar.apply {
            titleText.setText(getString(R.string.main_Title2))
            // The label depends on a string match: a status equal to the message_Code15 text gives
            // the accept label, and any other status, including null, gives the reject label.
            actionButton.text = getString(if(getViewModel().inquiryResult?.chequeInfo?.chequeStatusStr == getString(R.string.message_Code15)) R.string.cheque_accept_receipt else  R.string.cheque_reject_receipt)
        }

    }

    /**
     * Rows are only ever switched to visible here, except the beneficiary and national code rows,
     * which are also hidden when there is no beneficiary. A null result leaves the due date
     * formatted from null and the status text empty.
     */
    private fun bindChequeInfo(chequeInfoBinding: FragmentPichakChequeAcceptReceptionBinding.ResultSection) {
        chequeInfoBinding.titleRow.apply {
            content.valueText.run {
                setTypeface(AppUtil.getTypeface(), Typeface.BOLD)
            }
        }
        chequeInfoBinding.dueDateRow.apply {
            content.valueText.run {
                text = DateFormatter.formatDate(chequeInfoBinding.result?.chequeInfo?.dueDate)
            }
        }

        // If the bank code is missing or no bank matches it, the bank row keeps whatever the
        // layout gives it.
        chequeInfoBinding.result?.bankCode?.let { BankUtils.getBankByCode(requireContext(), it.toInt()) }?.let { bank ->
            chequeInfoBinding.bankRow.content.apply {
                valueText.setText(bank.name)
                bankIcon.run {
                    setVisibility(View.VISIBLE)
                    setImageResource(bank.iconRes)
                }
            }
        }

        chequeInfoBinding.statusRow.apply {
            setVisibility(View.VISIBLE)
            // The reject colour is applied only when the status text equals the report_Rejected
            // string; otherwise the text colour is not touched.
            if (chequeInfoBinding.result?.chequeInfo?.chequeStatusStr == getString(R.string.report_Rejected)) {
                content.valueText.run {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorReject
                        )
                    )
                }
            }
            content.valueText.apply {
                text = chequeInfoBinding.result?.chequeInfo?.chequeStatusStr
                setTypeface(AppUtil.getTypeface(), Typeface.BOLD)
            }
        }

        // A null or empty description leaves the description row at its layout visibility.
        chequeInfoBinding.result?.chequeInfo?.description?.takeIf { it.isNotEmpty() }?.let { desc ->
            chequeInfoBinding.descriptionRow.apply {
                setVisibility(View.VISIBLE)
                content.valueText.apply {
                    text = desc
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.textColor1
                        )
                    )
                }
            }
        }
        // The elvis branch runs only when there is no beneficiary, because the let block ends in
        // apply and so never yields null.
        getViewModel().beneficiary?.let {
            chequeInfoBinding.beneficiaryRow.apply {
                setVisibility(View.VISIBLE)
                content.valueText.run {
                    text =
                        "${getViewModel().beneficiary?.firstName} ${getViewModel().beneficiary?.lastName}"
                }
            }
            chequeInfoBinding.nationalCodeRow.apply {
                setVisibility(View.VISIBLE)
                content.apply {
                    valueText.run {
                        text = getViewModel().beneficiary?.nationalCode
                    }
                    // The label next to the national code comes from the beneficiary's customer
                    // type through CustomerTypeMapper.
                    extraText.text = CustomerTypeMapper.codeToIdLabel(getViewModel().beneficiary?.customerType)
                }
            }
        } ?: chequeInfoBinding.apply {
            beneficiaryRow.setVisibility(View.GONE)
            nationalCodeRow.setVisibility(View.GONE)
        }
    }

    /**
     * Nothing is observed here, because the data is pulled from the host and view model when
     * updateButtonLabel runs.
     */
    override fun observeViewModel() {

    }
}
