package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs
import bb.RevokingStatusType
import o.StatusStyle
import support.FragmentDetailStateDigitalChequeRevokeBinding
import hb.BaseFragment2
import support.DetailStateDigitalChequeRevokeFragmentArgs as DetailStateArgs
import mob.banking.android.pasargad.R
import mobile.banking.activity.DigitalChequeRevokeActivity
import mobile.banking.activity.ButtonClickListener
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.view.StatusTextView
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

/**
 * Fragment displaying the status and detail view of a digital cheque revocation request.
 *
 * Responsible for:
 * - Binding the revocation status (description and status style)
 *   based on the [RevokingStatusResponseEntity] from the navigation arguments.
 * - Populating the detail field (SAYAD ID or reference number)
 *   depending on whether the user is in "share" mode.
 * - Hiding the status row when the description or status is missing.
 * - Registering a custom back-press handler to finish the Activity on back navigation.
 */
class DetailStateDigitalChequeRevokeFragment(
    val enabled: Boolean = true
) : BaseFragment2<DigitalChequeRevokeViewModel>(
    R.layout.fragment_detail_state_digital_cheque_revoke
) {
    private lateinit var binding: FragmentDetailStateDigitalChequeRevokeBinding
    private val args: DetailStateArgs by navArgs()

    override fun onViewCreated(view: View) {
        try {
            // A host of another type throws a ClassCastException, which is swallowed. The toolbar
            // action is then left without this listener.
            val revokeActivity = activity as DigitalChequeRevokeActivity
            revokeActivity.binding.toolbar.actionImage.setOnClickListener(
                ButtonClickListener(this, 4)
            )

        } catch (e: Exception) {
            DetailStateDigitalChequeRevokeFragment::class.simpleName
            e.message
        }
    }

    override fun observeViewModel() {
        // Nothing to observe here
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            inflateBinding(
                layoutId,
                container
            ) as FragmentDetailStateDigitalChequeRevokeBinding
        return binding.root
    }

    /**
     * Binds the revocation status data into the UI.
     */
    override fun setupViews() {
        // args.responseEntity is passed in directly, so every value shown comes from the
        // navigation arguments rather than from an observed response.
        bindStatusViews(
            args.responseEntity,
            binding.statusTextview,
            binding.sayadIdField,
            binding.statusLayout
        )
    }

    /**
     * Populates the status-related views based on the revocation response.
     *
     * This method handles two concerns:
     * 1. Status display — sets the status description text and applies the style
     *    matching the status code of a [RevokingStatusType]. If the description
     *    is empty or the status is missing, the entire status container is hidden.
     * 2. Detail field — depending on the current mode:
     *    - **Non-share mode**: shows the SAYAD cheque ID
     *    - **Share mode**: shows the SAYAD cheque ID if the view model has one,
     *      otherwise the reference number
     */
    private fun bindStatusViews(
        response: RevokingStatusResponseEntity,
        statusView: StatusTextView,
        detailsView: ResponsiveTextRowComponent,
        container: LinearLayout
    ) {
        // Both a non-empty description and a non-null status are required to show the status
        // block. Otherwise the whole container is hidden, and the detail field below is still
        // filled in.
        if (response.statusDescription.isNullOrEmpty() || response.status == null) {
            container.visibility = View.GONE
        } else {
            statusView.text = response.statusDescription

            // The first branch whose code equals the status wins. Any code not listed falls back
            // to StatusStyle.Default while the description text is still shown.
            statusView.setStatusStyle(
                when (response.status) {
                    RevokingStatusType.Succeeded.code ->
                        RevokingStatusType.Succeeded
                    RevokingStatusType.Pending.code ->
                        RevokingStatusType.Pending
                    RevokingStatusType.InProgress.code ->
                        RevokingStatusType.InProgress
                    RevokingStatusType.Rejected.code ->
                        RevokingStatusType.Rejected
                    RevokingStatusType.Canceled.code ->
                        RevokingStatusType.Canceled
                    RevokingStatusType.Failed.code ->
                        RevokingStatusType.Failed
                    RevokingStatusType.Expired.code ->
                        RevokingStatusType.Expired
                    else ->
                        StatusStyle.Default.INSTANCE
                }
            )
        }

        val vb = detailsView.views
        if (!args.isShare) {
            vb.titleView.text = getString(R.string.sayadChequeId)
            vb.valueView.text =
                getViewModel().getSayadId()
        } else if (args.isShare) {
            // hasSayadId is false for both null and empty, and either case switches the row to the
            // reference number.
            val entity = getViewModel().getShareSayadId()
            val hasSayadId = entity?.isNotEmpty() == true

            if (hasSayadId) {
                vb.titleView.text = getString(R.string.sayadChequeId)
                vb.valueView.text = getViewModel().getShareSayadId()
            }
            else {
                // In this branch both the title and the value change, so the row never pairs the
                // SAYAD title with a reference number.
                vb.valueView.text = getViewModel().getReferenceNumber()
                vb.titleView.text = getString(R.string.digital_cheque_revoke_reference_number)
            }
        }
    }

    override fun shouldShowToolbar() = enabled

    /**
     * Registers a [OnBackPressedCallback] that finishes the host activity
     * when the user presses back, tied to [viewLifecycleOwner].
     */
    override fun registerBackCallback() {
        // This finishes the activity instead of returning to an earlier step. It is bound to
        // viewLifecycleOwner, so it is dropped with this view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }
}
