/*
 * Shows a loan number and a button that asks the view model to generate a QR code for the loan.
 * onCreateView inflates the binding and stores the "qrCodeLoanModel" parcelable from the hosting
 * activity's intent in viewModel.loanModel. onViewCreated then reads it to add the loan-number row
 * and wires the button and the banner. observeViewModel redraws the button for each value of
 * viewModel.loading, and setupViews fills in the banner's icon and texts.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import common.AmountTextWatcher
import hb.BaseFragment2
import support.FragmentGenerateQrCodeForLoanBinding
import mob.banking.android.pasargad.R
import mobile.banking.model.QRCodeLoanModel
import mobile.banking.util.AppUtil
import mobile.banking.util.DateUtils
import mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel

class GenerateQRCodeForLoansFragment(override val isEnabled: Boolean = true) :
    BaseFragment2<GenerateQRCodeForLoansViewModel>(
        R.layout.fragment_generate_qr_code_for_loan)
{

    lateinit var binding: FragmentGenerateQrCodeForLoanBinding

    override fun onViewCreated(view: View) {
        // Generation happens entirely in the view model; the button's progress display follows
        // viewModel.loading, observed below.
        binding.generateQrButton.submitButton.setOnClickListener {
            viewModel.generateQrCode()
        }
        val contentLayout = binding.contentLayout
        // Null if the intent had no such extra or reading it failed, in which case a null ln is
        // passed to the row.
        val loanModel = viewModel.loanModel
        DateUtils.addTextRow(
            contentLayout,
            requireContext(),
            getString(R.string.loan_Number),
            loanModel?.ln,
            R.color.textColor1,
            false
        )
        // Starts in the non-loading state; observeViewModel redraws it later.
        initActionButton(
            binding.generateQrButton,
            getString(R.string.generate_qr_code_for_loans_ok_button_text),
            false
        )
        val banner = binding.bannerInfo
        // Tapping the banner header shows or hides the description.
        banner.headerLayout.setOnClickListener {
            banner.tvDescription.isVisible = !banner.tvDescription.isVisible
        }
    }

    override fun observeViewModel() {
        binding.viewAmount.editTextAmount.addTextChangedListener(AmountTextWatcher(this))
        // Each loading value rebuilds the button with the same label and uses the value as its
        // loading flag.
        viewModel.loading.observe(viewLifecycleOwner) { state ->
            initActionButton(
                binding.generateQrButton,
                getString(R.string.generate_qr_code_for_loans_ok_button_text),
                state
            )
        }
    }

    override fun setupViews() {
        val banner = binding.bannerInfo
        banner.imLogo.setImageResource(R.drawable.ic_loan_qr)
        banner.tvTitle.text = getString(R.string.generate_qr_code_for_loans_banner_title)
        banner.tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.titleTextColor))
        banner.tvDescription.text = getString(R.string.generate_qr_code_for_loans_banner_description)
        banner.tvDescription.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor1))
        AppUtil.styleTextView(banner.tvDescription)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be assigned here, because every other callback reaches the views through
        // it.
        binding = inflateBinding(layoutId, container) as FragmentGenerateQrCodeForLoanBinding
        try {
            // Read before the view is returned so that loanModel is already set when onViewCreated
            // adds the loan-number row. A missing activity, intent or extras yields null.
            viewModel.loanModel =
                activity?.intent?.extras?.getParcelable<QRCodeLoanModel>("qrCodeLoanModel")
        } catch (e: Exception) {
            GenerateQRCodeForLoansFragment::class.simpleName
            e.message
        }
        return binding.root
    }
}
