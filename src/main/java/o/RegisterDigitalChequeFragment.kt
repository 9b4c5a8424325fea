/*
 * Fills two copies of a digital cheque book registration summary from navigation arguments:
 * infoLayout is the copy the user reads, and shareInfoLayout is the copy turned into the shared
 * image. setupViews sends both copies through the same row builders, so they carry matching rows.
 * The toolbar action button of the hosting DigitalChequeBookActivity starts the share flow. That
 * flow runs as a coroutine on the fragment's lifecycleScope while a progress dialog is shown.
 * Pressing back finishes the hosting activity.
 */
package o

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.DigitalChequeBookActivity
import mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity
import mobile.banking.viewmodel.DigitalChequeViewModel
import common.ErrorLogger
import common.ProgressDialogHelper
import hb.BaseFragment2
import mobile.banking.util.AppUtil
import mobile.banking.util.ScreenshotUtils
import mobile.banking.util.ShebaUtils
import support.FragmentDetailRegisterDigitalChequeBinding
import java.util.UUID

/**
 * Shows the details of a registered digital cheque book and lets the user share them as an image.
 */
class RegisterDigitalChequeFragment : BaseFragment2<DigitalChequeViewModel>(
    R.layout.fragment_detail_register_digital_cheque
) {
    /**
     * Set in onCreateView; being lateinit, reading it before then throws, and this includes reads
     * from setupViews and the share coroutine.
     */
    lateinit var binding: FragmentDetailRegisterDigitalChequeBinding

    override val isEnabled: Boolean = true

    /**
     * Supplies registerDigitalChequeDetails and deposit, read lazily from the fragment arguments
     * on first access.
     */
    private val navArgs: DetailsRegisterDigitalChequeFragmentArgs by navArgs()

    fun onDestroyBinding() {
        // no-op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast throws ClassCastException if the binding inflated from layoutId is not
        // FragmentDetailRegisterDigitalChequeBinding.
        binding = inflateBinding(layoutId, container) as FragmentDetailRegisterDigitalChequeBinding
        return binding.root
    }

    override fun setupViews() {
        val response = navArgs.registerDigitalChequeDetails
        // The deposit argument is shown under the deposit number label in addDetailRows.
        val trackingCode = navArgs.deposit

        binding.detailsLayout.visibility = View.VISIBLE

        // --- First card: detail rows ---
        val detailsLayout = binding.infoLayout.detailsInfoLayout
        // Both cards are filled by the same call, so any change to addDetailRows shows up on
        // screen and in the shared image alike.
        addDetailRows(detailsLayout, response, trackingCode)

        // --- Second card: the same detail rows ---
        val detailsLayout2 = binding.shareInfoLayout.detailsInfoLayout
        addDetailRows(detailsLayout2, response, trackingCode)

        // --- Account owners ---
        val owners = response.accountOwners
        // A null list and an empty list are handled the same way. In the non-empty branch only the
        // infoLayout title and list are made visible, and the shareInfoLayout ones keep their
        // layout visibility.
        if (!owners.isNullOrEmpty()) {
            addListItems(binding.infoLayout.accountOwnersLayout, owners)
            addListItems(binding.shareInfoLayout.accountOwnersLayout, owners)
            binding.infoLayout.accountOwnersTitle.visibility = View.VISIBLE
            binding.infoLayout.accountOwnersLayout.visibility = View.VISIBLE
        } else {
            binding.infoLayout.accountOwnersTitle.visibility = View.GONE
            binding.infoLayout.accountOwnersLayout.visibility = View.GONE
            binding.shareInfoLayout.accountOwnersTitle.visibility = View.GONE
            binding.shareInfoLayout.accountOwnersLayout.visibility = View.GONE
        }

        // --- Signers ---
        val signers = response.signers
        // Same rule as for owners: a null or empty signer list hides both sections in both cards.
        if (!signers.isNullOrEmpty()) {
            addListItems(binding.infoLayout.signersLayout, signers)
            addListItems(binding.shareInfoLayout.signersLayout, signers)
            binding.infoLayout.signersTitle.visibility = View.VISIBLE
            binding.infoLayout.signersLayout.visibility = View.VISIBLE
        } else {
            binding.infoLayout.signersTitle.visibility = View.GONE
            binding.infoLayout.signersLayout.visibility = View.GONE
            binding.shareInfoLayout.signersTitle.visibility = View.GONE
            binding.shareInfoLayout.signersLayout.visibility = View.GONE
        }
    }

    /**
     * Adds up to five label and value rows, skipping each one whose value is missing, so an empty
     * response gives an empty card. The order of the calls sets the row order.
     */
    private fun addDetailRows(
        detailsLayout: LinearLayout,
        response: mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity,
        trackingCode: String
    ) {
        if (AppUtil.hasValue(trackingCode)) {
            AppUtil.addRow(
                true,
                detailsLayout,
                getString(R.string.deposit_Number),
                trackingCode
            )
        }

        // pageCount is only checked for null, so a count of 0 still adds a row reading 0.
        if (response.pageCount != null) {
            AppUtil.addRow(
                true,
                detailsLayout,
                getString(R.string.pages_count_title),
                response.pageCount.toString()
            )
        }

        // The IBAN is passed through ShebaUtils.formatSheba before display.
        if (AppUtil.hasValue(response.iban)) {
            AppUtil.addRow(
                true,
                detailsLayout,
                getString(R.string.ibanNumber),
                ShebaUtils.formatSheba(response.iban)
            )
        }

        if (AppUtil.hasValue(response.coreRequestId)) {
            AppUtil.addRow(
                true,
                detailsLayout,
                getString(R.string.chakadRefrenceNumber),
                response.coreRequestId
            )
        }

        if (AppUtil.hasValue(response.requestDateTime)) {
            // Copied to a local so the compiler can smart-cast it to non-null for
            // DateFormatter.formatDateTime.
            val requestDateTime = response.requestDateTime
            if (requestDateTime != null) {
                AppUtil.addRow(
                    true,
                    detailsLayout,
                    getString(R.string.digitalChequeBook_requestTime),
                    DateFormatter.formatDateTime(requestDateTime, true)
                )
            }
        }
    }

    /**
     * Adds one row per string, each under the same shahab_code label. A null layout or a null or
     * empty list adds nothing, and two owners give two rows with the same label.
     */
    private fun addListItems(layout: LinearLayout?, items: ArrayList<String>?) {
        layout ?: return
        if (items.isNullOrEmpty()) return
        for (item in items) {
            AppUtil.addRow(
                true,
                layout,
                getString(R.string.shahab_code),
                item
            )
        }
    }

    override fun onViewCreated(view: View) {
        // Share button setup
        val shareActions = (activity!! as DigitalChequeBookActivity).binding.toolbar
        shareActions.actionImage.setOnClickListener {
            shareDigitalCheque(this)
        }
    }

    override fun registerBackCallback() {
        // Enabled from creation, so back presses reach this callback.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Finish the hosting activity when back is pressed
                activity?.finish()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    companion object {
        /**
         * Shows a progress dialog, shares the share copy (shareInfoLayout) as an image, then hides the container
         * and the dialog.
         */
        private fun shareDigitalCheque(fragment: RegisterDigitalChequeFragment) {
            try {
                // The dialog opens before the coroutine starts and is dismissed in
                // invokeOnCompletion, so it closes whether the coroutine finishes, fails or is
                // cancelled.
                ProgressDialogHelper.show(fragment.requireContext(), fragment.getString(R.string.waitMessage))
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // INVISIBLE keeps the share copy laid out while unseen. delay(200) then
                    // suspends for 200 ms without blocking the main thread before the capture.
                    fragment.binding.shareInfoLayout.root.visibility = View.INVISIBLE
                    delay(200)
                    // A random UUID gives each share its own file name, in the form Share followed
                    // by the UUID and .png.
                    val fileName = "Share${UUID.randomUUID()}.png"
                    val shareContainer = fragment.binding.shareInfoLayout.root
                    ScreenshotUtils.shareScreenshot(shareContainer, fileName)
                    // After the capture, GONE removes the share copy from the layout again.
                    fragment.binding.shareInfoLayout.root.visibility = View.GONE
                }.invokeOnCompletion {
                    ProgressDialogHelper.dismiss()
                }
            } catch (e: Exception) {
                e.message
                ErrorLogger.log()
            }
        }
    }
}
