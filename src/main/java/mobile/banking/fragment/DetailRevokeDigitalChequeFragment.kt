package mobile.banking.fragment

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import support.FragmentDetailRevokeDigitalChequeBinding
import hb.BaseFragment2
import o.DetailRevokeDigitalChequeFragmentArgs as DetailRevokeArgs
import mob.banking.android.pasargad.R
import mobile.banking.activity.ActionClickListener
import mobile.banking.activity.DetailRevokeObserver
import mobile.banking.activity.DigitalChequeRevokeActivity
import mobile.banking.activity.RetryClickListener
import mobile.banking.util.AppUtil
import mobile.banking.util.DateUtils
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

/**
 * Fragment showing the details of a digital cheque in the revoke flow.
 * Displays cheque information for the main cheque detail view and its share view variant.
 */
class DetailRevokeDigitalChequeFragment(
    val enabled: Boolean = true
) : BaseFragment2<DigitalChequeRevokeViewModel>(
    R.layout.fragment_detail_revoke_digital_cheque
) {

    private val args: DetailRevokeArgs by navArgs()

    private lateinit var binding: FragmentDetailRevokeDigitalChequeBinding

    override fun onViewCreated(view: View) {
        // A host that is not a DigitalChequeRevokeActivity throws here. The exception is
        // swallowed, so the toolbar action stays unwired but the progress button below is still
        // set up.
        try {
            val revokeActivity = activity as DigitalChequeRevokeActivity
            revokeActivity.binding.toolbar.actionButton.setOnClickListener(
                ActionClickListener(this, 12)
            )

        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
        // This sits outside the try so the inquiry button is configured even if the toolbar wiring
        // fails. binding is already assigned because onCreateView runs before this callback.
        setupProgressButton(
            binding.inquiryStateRevokeButton,
            getString(R.string.digital_cheque_revoke_inquiry_status),
            false
        )
    }

    override fun observeViewModel() {
        try {
            getViewModel().revokingStatusResult
                .observe(
                    viewLifecycleOwner,
                    DetailRevokeObserver(this, 13)
                )
        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so it must be set here before onViewCreated or setupViews touch it.
        binding =
            inflateBinding(
                layoutId,
                container
            ) as FragmentDetailRevokeDigitalChequeBinding
        return binding.root
    }

    /**
     * Applies green-outlined styling to the inquiry button container and button
     * using [applyOutlineStyle], and tints the progress bar indicator gray.
     *
     * Binds the cheque information into the UI,
     * and registers a click listener on the inquiry button.
     */
    override fun setupViews() {
        try {
            // Text color
            binding.inquiryStateRevokeButton.buttonContinue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_button_dark
                )
            )

            // Outline style
            val green =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green_button_dark
                )
            // Each call builds its own GradientDrawable, so the container and the button never
            // share one drawable instance.
            binding.inquiryStateRevokeButton.parent.applyOutlineStyle(binding, green)
            binding.inquiryStateRevokeButton.buttonContinue.applyOutlineStyle(binding, green)

            // Progress bar color
            val grayState =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_state
                )

            val indeterminateDrawable =
                binding.inquiryStateRevokeButton.progressBar.indeterminateDrawable

            // BlendModeColorFilter exists only from API 29 (Q). Older devices use the PorterDuff
            // overload instead. SRC_IN keeps the indicator's shape and replaces its colour with
            // gray.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                indeterminateDrawable.colorFilter =
                    BlendModeColorFilter(
                        grayState,
                        BlendMode.SRC_IN
                    )
            } else {
                indeterminateDrawable.setColorFilter(
                    grayState,
                    PorterDuff.Mode.SRC_IN
                )
            }
            // A transparent background leaves only the gray-tinted indicator visible against the
            // outlined button.
            binding.inquiryStateRevokeButton.progressBar
                .setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.transparent
                    )
                )

            bindChequeInfo(
                binding
            )
            bindShareChequeInfo(
                binding
            )

            // Inquiry button click
            binding.inquiryStateRevokeButton.buttonContinue
                .setOnClickListener(
                    RetryClickListener(this, 15)
                )

        } catch (e: Exception) {
            this::class.simpleName
            e.message
        }
    }

    /**
     * Reads the first [mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel] from the
     * navigation arguments and binds its fields to the corresponding UI components in the cheque
     * detail section: deposit number, SAYAD ID, series number, serial number, type description,
     * media type description, formatted date, and amount.
     *
     * @param binding The fragment's view binding instance used to access the cheque detail views.
     */
    private fun bindChequeInfo(binding: FragmentDetailRevokeDigitalChequeBinding) {
        try {
            // Only the first cheque is shown. A null list binds nothing. An empty list makes
            // get(0) throw, which is caught, so every field keeps its layout default.
            args.searchResponse.chequesInfo
                ?.get(0)
                ?.let { cheque ->
                    val data = cheque
                    binding.depositNumberField.setTextField(data.commitedDepositNumber)
                    binding.sayadIdField.setTextField(data.sayadNumber)
                    binding.seriesNumberField.setTextField(data.chequeSeriesNumber)
                    binding.serialNumberField.setTextField(data.chequeSerialNumber)
                    binding.chequeTypeField.setTextField(data.chequeTypeDescription)
                    binding.chequeMediaField.setTextField(data.chequeMediaTypeDescription)
                    // A null date passes null to setTextField, which hides the deadline row.
                    binding.deadlineTimeField.setTextField(
                        data.date?.let {
                            DateUtils.formatDate(
                                it,
                                DateUtils.getDefaultFormat(),
                                false
                            )
                        }
                    )
                    binding.amountField.setAmountField(data.amount)

                }
        } catch (e: Exception) {
            binding::class.simpleName
            e.message
        }
    }

    /**
     * Reads the first [mobile.banking.rest.entity.chakad.ChakadChequeInfoNetworkModel] from the
     * navigation arguments and binds its fields to the share view variant of the UI:
     * deposit number, SAYAD ID, series number, serial number, type description,
     * media type description, formatted date, and amount.
     *
     * This mirrors [bindChequeInfo] but targets the share-specific layout components
     * (e.g. `shareDepositNumberField`, `shareSayadIdField`).
     *
     * @param binding The fragment's view binding instance used to access the share view variant views.
     */
    private fun bindShareChequeInfo(binding: FragmentDetailRevokeDigitalChequeBinding) {
        try {
            args.searchResponse.chequesInfo
                ?.get(0)
                ?.let { cheque ->
                    val data = cheque
                    binding.shareDepositNumberField.setTextField(data.commitedDepositNumber)
                    binding.shareSayadIdField.setTextField(data.sayadNumber)
                    binding.shareSeriesNumberField.setTextField(data.chequeSeriesNumber)
                    binding.shareSerialNumberField.setTextField(data.chequeSerialNumber)
                    binding.shareChequeTypeField.setTextField(data.chequeTypeDescription)
                    binding.shareChequeMediaField.setTextField(data.chequeMediaTypeDescription)
                    binding.shareDeadlineTimeField.setTextField(
                        data.date?.let {
                            DateUtils.formatDate(
                                it,
                                DateUtils.getDefaultFormat(),
                                false
                            )
                        }
                    )
                    binding.shareAmountField.setAmountField(data.amount)
                }
        } catch (e: Exception) {
            binding::class.simpleName
            e.message
        }
    }


    /**
     * enabled is a constructor argument with a default, so Kotlin also generates a no-argument
     * constructor. A fragment re-created through that constructor has enabled set back to true.
     */
    override fun shouldShowToolbar() = enabled

    /**
     * Registers a [OnBackPressedCallback] that finishes the host activity
     * when the user presses back, tied to [viewLifecycleOwner].
     */
    override fun registerBackCallback() {
        // Back finishes the whole activity instead of popping the navigation stack. The callback
        // is bound to viewLifecycleOwner, so it is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            }
        )
    }

    private fun ResponsiveTextRowComponent.setAmountField(amount: Long?) {
        try {
            if (AppUtil.isValid(amount.toString()))
                views.valueView.text = AppUtil.formatAmount(amount.toString())
            else
                visibility = View.GONE
        } catch (e: Exception) {
            this@DetailRevokeDigitalChequeFragment::class.simpleName
            e.message
        }
    }

    /**
     * An invalid value hides the entire row. Nothing here makes a row visible again, so once
     * hidden it stays hidden for this view.
     */
    private fun ResponsiveTextRowComponent.setTextField(text: String?) {
        try {
            if (AppUtil.isValid(text))
                views.valueView.text = text
            else
                visibility = View.GONE
        } catch (e: Exception) {
            this@DetailRevokeDigitalChequeFragment::class.simpleName
            e.message
        }
    }

    private fun View.applyOutlineStyle(
        binding: FragmentDetailRevokeDigitalChequeBinding,
        borderColor: Int
    ) {
        try {
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                // The radius is converted from dp to pixels, so the corner curve stays the same
                // physical size on every screen density.
                val radius = AppUtil.dpToPx(8f)
                // cornerRadii takes eight values, an x and y radius for each of the four corners,
                // so all corners get the same radius.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                setColor(Color.TRANSPARENT)
                // The stroke width is truncated to whole pixels. For example, 1.5 dp at density
                // 1.5 is 2.25 px, which becomes 2 px.
                setStroke(AppUtil.dpToPx(1.5f).toInt(), borderColor)
            }
            background = drawable
        } catch (e: Exception) {
            binding::class.simpleName
            e.message
        }
    }
}
