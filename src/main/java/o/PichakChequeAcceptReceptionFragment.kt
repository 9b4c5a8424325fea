/*
 * Shows a cheque-status result screen built from the report held by the host
 * PichakChequeConfirmActivity. onCreateView inflates the binding and caches the activity, and
 * initData, setupViews and setupBackPressed all rely on both being set first. initData turns the
 * report into a beneficiary entity and an inquiry result on the view model, and fillSection then
 * draws that data into two result sections of the same shape. The action button's label depends on
 * the cheque status. A press on the button saves a view as a PNG image after a short delay on the
 * fragment's lifecycleScope.
 */
package o

import mobile.banking.application.MobileApplication

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.PichakChequeConfirmActivity
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInfoResponseEntity
import mobile.banking.rest.entity.sayyad.PichakChequeInquiryResultResponseEntity
import mobile.banking.viewmodel.PichakChequeConfirmViewModel
import common.BankUtils
import mobile.banking.util.ScreenshotUtils
import support.FragmentPichakChequeAcceptReceptionBinding

class PichakChequeAcceptReceptionFragment :
    BaseVmFragment<PichakChequeConfirmViewModel>(R.layout.fragment_pichak_cheque_accept_reception) {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPichakChequeAcceptReceptionBinding
    private lateinit var chequeActivity: PichakChequeConfirmActivity

    override fun isActivityScoped() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false, because the fragment returns the root and the
        // container attaches it.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_pichak_cheque_accept_reception,
            container,
            false
        )
        // Applies the font to the whole inflated tree, before the sections are filled.
        UiUtils.applyTypeface(
            binding.root as ViewGroup,
            Typeface.createFromAsset(
                MobileApplication.appContext.assets,
                "IRANSansMobile.ttf"
            )
        )
        // Throws if the fragment is detached (activity!!), or if the host is any other activity
        // type (the cast).
        chequeActivity = activity!! as PichakChequeConfirmActivity
        // The superclass result is discarded; the binding root is the view that is returned.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun initData() {
        // The view model is rebuilt only when the activity holds a report; otherwise any
        // inquiryResult it already holds is kept and shown.
        if (chequeActivity.chequeReport != null) {
            val report = chequeActivity.chequeReport
            // fails fast when the fragment is not attached
            requireContext()
            // A null agent leaves beneficiaryEntity null, and fillSection then hides the
            // beneficiary and national-code rows.
            val beneficiaryReport = report!!.agent
            var beneficiaryEntity: PichakChequeBeneficiariesEntity? = null
            if (beneficiaryReport != null) {
                beneficiaryEntity = PichakChequeBeneficiariesEntity(
                    beneficiaryReport.nationalCode,
                    beneficiaryReport.customerType,
                    beneficiaryReport.firstName,
                    beneficiaryReport.lastName
                )
            }
            // Assigned even when null, which clears any beneficiary set earlier.
            viewModel.beneficiary = beneficiaryEntity

            // The arguments are positional: only serial, series, bank code, amount, due date,
            // status string and description carry report data; every other slot is null.
            val info = PichakChequeInfoResponseEntity(
                report.serialNo, report.seriesNo,
                report.bankCode, report.amount, null,
                report.dueDate, null, report.chequeStatusStr,
                null, report.description, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null
            )
            // The bank code goes both here and into info, so the receipt and the cheque section
            // read the same value.
            viewModel.inquiryResult =
                PichakChequeInquiryResultResponseEntity(
                    null, null, null, null,
                    true, report.bankCode, report.sayadId, info
                )
        }
        // With no result, both sections keep a null result, so fillSection formats a null due date
        // and sets a null status text.
        if (viewModel.inquiryResult != null) {
            binding.receiptSection.result = viewModel.inquiryResult
            binding.chequeSection.result = viewModel.inquiryResult
        }
        fillSection(binding.receiptSection)
        fillSection(binding.chequeSection)

        val toolbarBinding = chequeActivity.binding.toolbar
        toolbarBinding.titleText.text = getString(R.string.cheque_Status_Inquiry_reception_title)
        toolbarBinding.backIcon.visibility = View.VISIBLE
        toolbarBinding.actionIcon.visibility = View.GONE

        binding.actionBar.titleText.text = getString(R.string.main_Title2)

        // The status is compared with localized resource text: an exact match gives the accept
        // label, and any other value, null included, gives the reject label.
        if (viewModel.inquiryResult?.chequeInfo?.chequeStatusStr == getString(R.string.message_Code15)) {
            binding.actionBar.actionButton.text =
                getString(R.string.cheque_accept_receipt)
        } else {
            binding.actionBar.actionButton.text =
                getString(R.string.cheque_reject_receipt)
        }
    }

    override fun setupViews(view: View) {
        // Goes through the dispatcher, so while this view lives the callback from setupBackPressed
        // finishes the activity.
        chequeActivity.binding.toolbar.backIcon.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.actionBar.actionButton.setOnClickListener {
            saveReceiptAfterDelay(this)
        }
    }

    /**
     * The callback is bound to viewLifecycleOwner and is removed when the view is destroyed. While
     * it is active, back closes the whole activity rather than popping this fragment.
     */
    override fun setupBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    chequeActivity.finish()
                }
            })
    }

    override fun initListeners() {
    }

    /**
     * The parameter shadows the binding field, so every binding in this method is the section
     * passed in.
     */
    private fun fillSection(binding: FragmentPichakChequeAcceptReceptionBinding.ResultSection) {
        val typeface = Typeface.createFromAsset(
            MobileApplication.appContext.assets, "IRANSansMobile.ttf"
        )
        binding.titleRow.content.valueText.setTypeface(typeface, Typeface.BOLD)
        binding.dueDateRow.content.valueText.text = util.DateFormatter.formatDate(
            binding.result?.chequeInfo?.dueDate
        )
        // An unknown code makes bankEntity null, and the bank row is then left unchanged.
        val bankEntity = binding.result?.bankCode?.let { BankUtils.getBankByCode(requireContext(), it.toInt()) }
        bankEntity?.let {
            binding.bankRow.content.bankName.text = it.name
            binding.bankRow.content.bankIcon.visibility = View.VISIBLE
            binding.bankRow.content.bankIcon.setImageResource(it.iconRes)
        }
        // The status row is always made visible, even when the status is null.
        binding.statusRow.visibility = View.VISIBLE

        // Only the rejected status gets the reject colour; every other status keeps the layout's
        // colour.
        if (binding.result?.chequeInfo?.chequeStatusStr == getString(R.string.report_Rejected)) {
            binding.statusRow.content.valueText.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorReject)
            )
        }
        binding.statusRow.content.valueText.text = binding.result?.chequeInfo?.chequeStatusStr
        binding.statusRow.content.valueText.setTypeface(
            Typeface.createFromAsset(MobileApplication.appContext.assets, "IRANSansMobile.ttf"),
            Typeface.BOLD
        )

        // A null or empty description leaves the description row at its layout visibility.
        binding.result?.chequeInfo?.description?.let {
            if (it.isNotEmpty()) {
                binding.descriptionRow.visibility = View.VISIBLE
                binding.descriptionRow.content.descriptionText.text = it
                binding.descriptionRow.content.descriptionText
                    .setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.textColor1)
                    )
            }
        }

        if (viewModel.beneficiary != null) {
            binding.beneficiaryRow.visibility = View.VISIBLE
            // Missing parts become empty strings, so firstName null and lastName "Rahimi" gives "
            // Rahimi", with a leading space.
            binding.beneficiaryRow.content.valueText.text = StringBuilder()
                .append(viewModel.beneficiary?.firstName ?: "")
                .append(' ')
                .append(viewModel.beneficiary?.lastName ?: "")

            binding.nationalCodeRow.visibility = View.VISIBLE
            binding.nationalCodeRow.content.valueText.text = viewModel.beneficiary?.nationalCode
            binding.nationalCodeRow.content.extraText.text =
                CustomerTypeMapper.codeToIdLabel(viewModel.beneficiary?.customerType)
        } else {
            binding.beneficiaryRow.visibility = View.GONE
            binding.nationalCodeRow.visibility = View.GONE
        }
    }

    companion object {

        /**
         * Static so it can be called with the fragment; it reads the fragment's private binding.
         */
        @JvmStatic
        fun saveReceiptAfterDelay(fragment: PichakChequeAcceptReceptionFragment) {
            // INVISIBLE keeps the view's place in the layout until the capture finishes.
            fragment.binding.loadingView.visibility = View.INVISIBLE

            // Runs on the main thread in the fragment's lifecycleScope, so destroying the fragment
            // cancels a pending save.
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                // The 500 ms wait comes before the capture, giving the view hierarchy time to lay
                // out.
                delay(500)
                ScreenshotUtils.saveViewAsImage(
                    fragment.binding.loadingView,
                    "${fragment.getString(R.string.chequeStatusReceipt)}.png",
                    fragment.binding.loadingView.context,
                    Int.MAX_VALUE
                )
                // Hidden fully after the save, so it no longer takes up layout space.
                fragment.binding.loadingView.visibility = View.GONE
            }
        }
    }
}
