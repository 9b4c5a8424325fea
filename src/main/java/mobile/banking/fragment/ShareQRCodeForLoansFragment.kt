/*
 * Shows the QR bitmap held by GenerateQRCodeForLoansViewModel and a title sentence, with each one
 * written to two image views and two text views. onCreateView inflates the binding that setupViews
 * later writes to, so the lateinit field must be set before setupViews runs. The host must be
 * GenerateQRCodeForLoansActivity, because onViewCreated wires that activity's header share icon. A
 * back press finishes the whole activity rather than popping the fragment.
 */
package mobile.banking.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import support.FragmentShareQrCodeForLoanBinding

import hb.BaseFragment2

import mob.banking.android.pasargad.R

import mobile.banking.activity.GenerateQRCodeForLoansActivity
import mobile.banking.activity.ButtonClickListener
import mobile.banking.util.DateUtils
import mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel

@StabilityInferred(parameters = 0)
class ShareQRCodeForLoansFragment(private val fullScreen: Boolean = true) :
    BaseFragment2<GenerateQRCodeForLoansViewModel>(R.layout.fragment_share_qr_code_for_loan) {

    private lateinit var binding: FragmentShareQrCodeForLoanBinding

    /**
     * The cast requires the fragment to be hosted by GenerateQRCodeForLoansActivity.
     */
    override fun onViewCreated(view: View) {
        (activity as GenerateQRCodeForLoansActivity).binding.header.shareImageView.setOnClickListener(ButtonClickListener(this, 26))
    }

    override fun setupViews() {
        // With no LiveData value yet, or a value whose data is null, both images are left as they
        // are.
        viewModel.qrCodeLiveData.value?.let {
            val bitmap = it.data
            if (bitmap != null) {
                binding.qrCodeImage.setImageBitmap(bitmap)
                binding.qrCodeShareImage.setImageBitmap(bitmap)
            }
        }

        val startString = getString(R.string.share_qr_code_for_loans_start_title)
        val endString = getString(R.string.share_qr_code_for_loans_end_title)
        // orEmpty turns a null loan model or a null field into an empty string before formatting.
        val amount =
            DateUtils.formatAmount(viewModel.loanModel?.am.orEmpty())

        val spannableStringBuilder = SpannableStringBuilder()
            .append(startString)
            .append(' ')

        val textColor = ContextCompat.getColor(requireContext(), R.color.textColor1)
        val colorSpan = ForegroundColorSpan(textColor)
        // This records where the value starts, so both spans cover exactly the appended value: a
        // start string "Pay" plus the space gives offset 4, and a value of "1,000" gives the range
        // 4 to 9.
        var mostStyleStart = spannableStringBuilder.length
        spannableStringBuilder.append(amount)
        // With an exclusive end, the space and end string appended below stay outside the bold and
        // colour spans.
        spannableStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            mostStyleStart,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            colorSpan,
            mostStyleStart,
            spannableStringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spannableStringBuilder.append(' ').append(endString)

        // The same builder instance backs both text views.
        binding.titleText.text = spannableStringBuilder
        binding.shareTitleText.text = spannableStringBuilder

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentShareQrCodeForLoanBinding
        return binding.root
    }

    /**
     * This returns the constructor's fullScreen flag, which defaults to true.
     */
    override val isEnabled: Boolean get() {
        return fullScreen
    }

    override fun registerBackCallback() {
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@ShareQRCodeForLoansFragment.activity?.finish()
            }
        }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so
        // callbacks do not pile up across view recreations.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun observeViewModel() {
    }

}
