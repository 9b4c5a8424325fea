/*
 * Shows the first cheque of a revoke request passed in through navigation arguments, with a revoke
 * button and a success dialog. setupViews wires the header button and calls bindDetails, which
 * fills one row per cheque field and hides rows that have no value. onViewCreated re-aligns the
 * revoke button label and starts the button disabled. The revoke result arrives through
 * revokeChequeResult, observed with the view lifecycle, and pressing back finishes the whole
 * activity. Exceptions inside these methods are caught, so a bad argument leaves rows unfilled
 * instead of crashing.
 */
package mobile.banking.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.navArgs
import support.ActionButtonBinding
import support.FragmentRevokeDigitalChequeBinding
import hb.BaseFragment2
import hb.RevokeDigitalChequeFragmentArgs
import mob.banking.android.pasargad.R
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.RetryClickListener
import mobile.banking.util.AppUtil
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel
import listeners.BirthdayResponseObserver

open class RevokeDigitalChequeFragment(override val isEnabled: Boolean = true) :
    BaseFragment2<DigitalChequeRevokeViewModel>(R.layout.fragment_revoke_digital_cheque) {

    private val navArgs: RevokeDigitalChequeFragmentArgs by navArgs()
    lateinit var binding: FragmentRevokeDigitalChequeBinding
    override fun setupViews() {
        try {
            binding.headerButton.setOnClickListener(ButtonClickListener(this, 25))
            bindDetails(binding)
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = inflateBinding(layoutId, container) as FragmentRevokeDigitalChequeBinding
        return binding.root
    }

   /**
    * A disabled button shows revokeText, while an enabled one gets an empty string as its text.
    */
   fun setRevokeButtonState(
        actionButton: ActionButtonBinding,
        revokeText: String,
        isEnabled: Boolean
    ) {
        actionButton.setIsEnabled(isEnabled)
        actionButton.setButtonText(if (isEnabled) "" else revokeText)
    }

    override fun observeViewModel() {
        try {
            viewModel.revokeChequeResult.observe(viewLifecycleOwner, BirthdayResponseObserver(this, 9))
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onViewCreated(view: View) {

        // binding must already be set by onCreateView, because it is read straight away here.
        val revokeButton = binding.revokeButton
        val layout = revokeButton.mainLayout

        val buttonId = revokeButton.buttonText.id
        val layoutId = revokeButton.mainLayout.id

        // Align the button label to the start of its layout.
        val constraintSet = ConstraintSet()
        constraintSet.clone(layout)
        constraintSet.connect(buttonId, ConstraintSet.START, layoutId, ConstraintSet.START, 0)
        constraintSet.applyTo(layout)

        // The end margin is removed, and the params are assigned back so the change takes effect.
        val params = revokeButton.buttonText.layoutParams as ConstraintLayout.LayoutParams
        params.marginEnd = 0
        revokeButton.buttonText.layoutParams = params

        // The button starts disabled and shows the revoke label; this method does not enable it.
        setRevokeButtonState(
            binding.revokeButton,
            getString(R.string.digital_cheque_revoke_cheque_revoke),
            false
        )
    }
    fun bindDetails(binding: FragmentRevokeDigitalChequeBinding) {
        try {
            // Only the cheque at index 0 is shown. A null chequesInfo skips all binding, and an
            // empty list throws IndexOutOfBoundsException, which the catch absorbs, so no rows are
            // filled and the revoke click is never wired.
            val detail = navArgs.revokeDigitalCheque.chequesInfo?.get(INITIAL_INDEX)
            detail?.let {
                bindRow(
                    binding.depositNumberField,
                    detail.commitedDepositNumber
                )

                bindRow(
                    binding.sayadIdField,
                    detail.sayadNumber
                )
                bindRow(
                    binding.seriesNumberField,
                    detail.chequeSeriesNumber
                )
                bindRow(
                    binding.serialNumberField,
                    detail.chequeSerialNumber
                )
                bindRow(
                    binding.chequeTypeField,
                    detail.chequeTypeDescription
                )
                bindRow(
                    binding.chequeMediaField,
                    detail.chequeMediaTypeDescription
                )
                // The revoke click listener is set only when a first cheque exists.
                binding.revokeButton.clickableLayout.setOnClickListener(RetryClickListener(this, 28))

            }
        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
        }
    }

    /**
     * Back finishes the hosting activity instead of returning to an earlier destination; tying the
     * callback to viewLifecycleOwner removes it when the view is destroyed.
     */
    override fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    fun bindRow(condition: ResponsiveTextRowComponent, content: String?) {
        try {
            // Content that AppUtil.isNotEmpty rejects hides the row instead of showing a blank
            // value.
            if (AppUtil.isNotEmpty(content))
                condition.setValue(content)
            else
                condition.visibility = View.GONE
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }
    fun createSuccessDialogView(referenceNumber: String): View {
        return try {
            val inflater = LayoutInflater.from(requireActivity())
            // The layout is inflated with no parent, so the returned view is detached and the
            // caller can place it in a dialog.
            val dialogView = inflater.inflate(R.layout.dialog_success_revoke_cheque, null)

            val referenceNumberTextView =
                dialogView.findViewById<TextView>(R.id.reference_number_text_view)
            val titleText = dialogView.findViewById<TextView>(R.id.titleTextView)
            // Passing the current typeface keeps its family and only adds bold.
            titleText.setTypeface(titleText.typeface, Typeface.BOLD)
            referenceNumberTextView.text = String.format(
                getString(R.string.digital_cheque_revoke_reference_number_with_value),
                referenceNumber
            )
            dialogView
        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
            // On failure, a plain copy of the layout is returned without the reference number or
            // bold title, so the caller still gets a view.
            val inflater = LayoutInflater.from(requireActivity())
            val dialogView = inflater.inflate(R.layout.dialog_success_revoke_cheque, null)
            dialogView
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
