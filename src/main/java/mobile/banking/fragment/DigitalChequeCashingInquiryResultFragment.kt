/*
 * Shows the outcome of a digital cheque cashing inquiry that the shared
 * DigitalChequeCashingViewModel already holds. onCreateView inflates the binding and applies the
 * app font. onViewCreated then reads inquiryCashingStatus and cashingRequest once, without
 * observing them. It writes the status, its description, the reject reason and the Sayad id into
 * two parallel sets of views, the report and its watermark copy. The host activity's Done button
 * and the back gesture both finish the activity instead of returning to the inquiry form.
 */
package mobile.banking.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import bb.RequestStatusCodes
import o.StatusStyle
import support.FragmentDigitalChequeInquiryResultCashingBinding as DigitalChequeCashingInquiryResultBinding
import hb.BaseFragment2
import mob.banking.android.pasargad.R
import mobile.banking.activity.DigitalChequeCashingActivity
import mobile.banking.rest.entity.chakad.InquiryCashingDigitalChequeNetworkResponseEntity
import mobile.banking.util.AppUtil
import mobile.banking.viewmodel.DigitalChequeCashingViewModel

class DigitalChequeCashingInquiryResultFragment(var enableToolbar: Boolean = true) :
    BaseFragment2<DigitalChequeCashingViewModel>(R.layout.fragment_digital_cheque_inquiry_result_cashing) {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DigitalChequeCashingInquiryResultBinding
    /**
     * Returns the constructor flag as given, so passing false hides the toolbar for this screen.
     */
    override fun shouldShowToolbar(): Boolean {
        return enableToolbar
    }

    override fun onViewCreated(view: View) {
        try {
            // Read once from the current value. If the status, its data or the cast result is
            // null, the status views keep their layout defaults, but the Sayad id below is still
            // filled in.
            viewModel.inquiryCashingStatus.value?.let {
                (it.data as InquiryCashingDigitalChequeNetworkResponseEntity?)?.let { result ->
                    // status style
                    val requestStatus = result.requestStatus
                    // Compares the raw requestStatus with each of five RequestStatusCodes values.
                    // Any other value, null included, falls back to StatusStyle.Default. The
                    // branches only compile because each RequestStatusCodes entry is a
                    // StatusStyle.
                    val statusStyle: StatusStyle = when (requestStatus) {
                        RequestStatusCodes.Registered.value -> RequestStatusCodes.Registered
                        RequestStatusCodes.Confirmed.value -> RequestStatusCodes.Confirmed
                        RequestStatusCodes.Rejected.value -> RequestStatusCodes.Rejected
                        RequestStatusCodes.Pending.value -> RequestStatusCodes.Pending
                        RequestStatusCodes.Canceled.value -> RequestStatusCodes.Canceled
                        else -> StatusStyle.Default.INSTANCE
                    }
                    // Both copies get the same style so the report and its watermark match.
                    binding.splInquiryStatus1.setStatusStyle(statusStyle)
                    binding.splInquiryStatus2.setStatusStyle(statusStyle)

                    // status description
                    val statusMsg = result.requestStatusDescription ?: getString(R.string.unknown)
                    binding.splInquiryStatus1.text = statusMsg
                    binding.splInquiryStatus2.text = statusMsg
                    // Gravity.RIGHT is absolute rather than END, so the text stays on the right
                    // whatever the layout direction.
                    binding.splInquiryStatus1.gravity = Gravity.RIGHT
                    binding.splInquiryStatus2.gravity = Gravity.RIGHT

                    // reject description
                    binding.tvReportStatusDescription1.text = result.rejectReason
                    binding.tvReportStatusDescription2.text = result.rejectReason

                }
            }
            // The Sayad id comes from the request the inquiry form filled as the user typed, not
            // from the inquiry response.
            val sayadId =
                (viewModel.cashingRequest.value)?.sayadID
            binding.apply {
                inquiryCashingReport.sptvSayadId.textValue.setText(sayadId)
                inquiryCashingWatermark.sptvSayadId.textValue.setText(sayadId)

            }
        } catch (ex: Exception) {
            ex.message
        }

    }

    override fun setupViews() {

        (activity as DigitalChequeCashingActivity).activityBinding.footerLayout.btnDone.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun observeViewModel() {

    }

    @Suppress("DEPRECATION")
    override fun registerBackCallback() {
        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the returned root is attached by the fragment machinery,
        // not here.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fragment_digital_cheque_inquiry_result_cashing,
            container,
            false
        )
        // The font is applied to the whole inflated tree before the root is handed back.
        AppUtil.applyFont(binding.root as ViewGroup)
        return binding.root
    }
}
