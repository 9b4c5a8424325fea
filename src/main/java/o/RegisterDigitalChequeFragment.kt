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
import java.util.UUID

/**
 * Shows the details of a registered digital cheque book and lets the user share them as an image.
 */
class RegisterDigitalChequeFragment : BaseVmFragment<DigitalChequeViewModel>(
    layoutId = R.layout.fragment_detail_register_digital_cheque
) {
    /**
     * Assigned in onCreateView; every later use of the views goes through it, so it must not be
     * read before the view exists.
     */
    lateinit var binding: FragmentDetailRegisterDigitalChequeBinding

    override val shouldShowNavigation: Boolean = true

    private val navArgs: RegisterDigitalChequeFragmentArgs by navArgs()

    /**
     * Leaves binding in place after the view is destroyed, so code holding this fragment still
     * reaches the old views.
     */
    override fun onDestroyBinding() {
        // no-op
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container)
        return binding.root
    }

    /**
     * Each call appends rows without clearing the layouts, so a second call shows every row twice.
     */
    override fun bindData() {
        val response = navArgs.response
        val trackingCode = navArgs.trackingCode

        binding.progressBar.visibility = View.VISIBLE

        // --- First card: detail rows ---
        val detailsLayout = binding.firstSection.detailsLayout
        // Both cards get identical rows from the same response and tracking code.
        addDetailRows(detailsLayout, response, trackingCode)

        // --- Second card: the same detail rows ---
        val detailsLayout2 = binding.secondSection.detailsLayout
        addDetailRows(detailsLayout2, response, trackingCode)

        // --- Account owners ---
        val owners = response.accountOwners
        // When the list has items, only the first card's label and layout are set visible; the
        // second card keeps the visibility set in its layout.
        if (!owners.isNullOrEmpty()) {
            addListItems(binding.firstSection.ownersLayout, owners)
            addListItems(binding.secondSection.ownersLayout, owners)
            binding.firstSection.ownersLabel.visibility = View.VISIBLE
            binding.firstSection.ownersLayout.visibility = View.VISIBLE
        } else {
            binding.firstSection.ownersLabel.visibility = View.GONE
            binding.firstSection.ownersLayout.visibility = View.GONE
            binding.secondSection.ownersLabel.visibility = View.GONE
            binding.secondSection.ownersLayout.visibility = View.GONE
        }

        // --- Signers ---
        val signers = response.signers
        if (!signers.isNullOrEmpty()) {
            addListItems(binding.firstSection.signersLayout, signers)
            addListItems(binding.secondSection.signersLayout, signers)
            binding.firstSection.signersLabel.visibility = View.VISIBLE
            binding.firstSection.signersLayout.visibility = View.VISIBLE
        } else {
            binding.firstSection.signersLabel.visibility = View.GONE
            binding.firstSection.signersLayout.visibility = View.GONE
            binding.secondSection.signersLabel.visibility = View.GONE
            binding.secondSection.signersLayout.visibility = View.GONE
        }
    }

    private fun addDetailRows(
        detailsLayout: LinearLayout,
        response: mobile.banking.rest.entity.RegisterDigitalChequeResponseEntity,
        trackingCode: String
    ) {
        // Every row is inserted at childCount, so the order of these checks is the order shown on
        // screen.
        if (trackingCode.hasValue()) {
            addRow(
                detailsLayout,
                getString(R.string.deposit_Number),
                trackingCode,
                detailsLayout.childCount,
                0,
                0,
                true,
                false,
                false
            )
        }

        if (response.pageCount != null) {
            addRow(
                detailsLayout,
                getString(R.string.pages_count_title),
                response.pageCount.toString(),
                detailsLayout.childCount,
                0,
                0,
                true,
                false,
                false
            )
        }

        if (response.iban.hasValue()) {
            addRow(
                detailsLayout,
                getString(R.string.ibanNumber),
                response.iban.formatIban(),
                detailsLayout.childCount,
                0,
                0,
                true,
                false,
                false
            )
        }

        if (response.coreRequestId.hasValue()) {
            addRow(
                detailsLayout,
                getString(R.string.chakadRefrenceNumber),
                response.coreRequestId,
                detailsLayout.childCount,
                0,
                0,
                true,
                false,
                false
            )
        }

        if (response.requestDateTime.hasValue()) {
            // The local copy lets the compiler treat the value as non-null.
            val requestDateTime = response.requestDateTime
            if (requestDateTime != null) {
                addRow(
                    detailsLayout,
                    getString(R.string.digitalChequeBook_requestTime),
                    DateUtil.formatDateTime(requestDateTime, DateUtil.defaultDateFormat(), true),
                    detailsLayout.childCount,
                    0,
                    0,
                    true,
                    false,
                    false
                )
            }
        }
    }

    /**
     * A null layout or a null or empty list adds nothing; otherwise each item becomes one row, all
     * with the same label.
     */
    private fun addListItems(layout: LinearLayout?, items: ArrayList<String>?) {
        layout ?: return
        if (items.isNullOrEmpty()) return
        for (item in items) {
            addRow(
                layout,
                getString(R.string.shahab_code),
                item,
                layout.childCount,
                0,
                0,
                true,
                false,
                false
            )
        }
    }

    override fun onViewReady(view: View) {
        // Share button setup
        val shareActions = (activity!! as DigitalChequeBookActivity).shareActions
        shareActions.shareButton.setOnClickListener {
            shareDigitalCheque(this)
        }
    }

    override fun setupBackHandler() {
        // Back closes the whole activity instead of returning to an earlier screen.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Finish the hosting activity when back is pressed
                activity?.finish()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    companion object {
        /**
         * Shows a progress dialog, renders shareContainer to an image, then hides the container
         * and the dialog.
         */
        private fun shareDigitalCheque(fragment: RegisterDigitalChequeFragment) {
            try {
                fragment.requireContext().showProgress(fragment.getString(R.string.waitMessage))
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.binding.shareContainer.visibility = View.INVISIBLE
                    // Suspends for 200 ms on the main thread before capture, without blocking it.
                    delay(200)
                    // A random UUID gives each share its own file name, so earlier images are not
                    // overwritten.
                    val fileName = "Share${UUID.randomUUID()}.png"
                    val shareContainer = fragment.binding.shareContainer
                    shareContainer.saveViewAsImage(
                        fileName,
                        shareContainer.context,
                        Int.MAX_VALUE
                    )
                    fragment.binding.shareContainer.visibility = View.GONE
                }.invokeOnCompletion {
                    // Runs on normal end, failure or cancellation, so the progress dialog is
                    // always dismissed.
                    hideProgress()
                }
            } catch (e: Exception) {
                e.message
                handleError()
            }
        }
    }
}
