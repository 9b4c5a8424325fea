/*
 * Shows the first cheque from the navigation arguments, sends a revoke request through the view
 * model and opens a result screen once the revoking status succeeds. bindDetails styles the revoke
 * card and fills the on-screen rows. observeViewModel turns each LOADING, SUCCESS or ERROR status
 * into text on the revoke component. The toolbar back button instead fills a second set of rows
 * and snapshots shareContainer for sharing. binding is set in onCreateView, and every later
 * callback depends on it.
 */
package o

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.activity.DigitalChequeRevokeActivity
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity
import mobile.banking.view.ResponsiveTextRowComponent
import mobile.banking.viewmodel.DigitalChequeRevokeViewModel

/**
 * Most failures in this class are caught and passed to AppLogger.log(), so a broken step leaves
 * the screen partly filled rather than crashing.
 */
class DigitalChequeRevokeFragment :
    BaseViewModelFragment<DigitalChequeRevokeViewModel>(R.layout.fragment_detail_revoke_digital_cheque) {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDetailRevokeDigitalChequeBinding
    /**
     * The navArgs delegate reads the fragment arguments on first access; data carries the cheque
     * list read by both binding methods.
     */
    private val args: DigitalChequeRevokeFragmentArgs by navArgs()

    /**
     * Backing value for the isNavigable override; nothing in this class ever changes it from true.
     */
    private var isNavigable = true

    override fun isNavigable() = isNavigable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?

    ): View {
        // The !! throws if inflateBinding returns null, and the cast fails if the layout's binding
        // is of another type.
        binding =
            inflateBinding(layoutId, container)!! as FragmentDetailRevokeDigitalChequeBinding

        return binding.root
    }

    override fun onViewCreated(view: View) {
        // The host must be a DigitalChequeRevokeActivity; otherwise the cast throws, the catch
        // logs it, and the initial status below is still set.
        try {
            (activity!! as DigitalChequeRevokeActivity).binding.toolbar.buttonBack.setOnClickListener {
                shareImage()
            }
        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
            AppLogger.log()
        }
        // Same text and false flag that SUCCESS and ERROR restore, so the idle look matches the
        // look after a finished request.
        setStatus(
            binding.revoke,
            getString(R.string.digital_cheque_revoke_inquiry_status),
            false
        )
    }

    override fun observeViewModel() {
        try {
            // Bound to viewLifecycleOwner so updates stop when the view is destroyed and resume
            // for a recreated view.
            viewModel.revokingStatus.observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Resource.Status.LOADING -> {
                        // LOADING is the only status that passes true, with the wait message.
                        setStatus(
                            binding.revoke,
                            getString(R.string.waitMessage),
                            true
                        )
                    }

                    Resource.Status.SUCCESS -> {
                        // A SUCCESS with null data changes nothing, so the wait message from
                        // LOADING stays shown.
                        result.data?.let { data ->
                            setStatus(
                                binding.revoke,
                                getString(R.string.digital_cheque_revoke_inquiry_status),
                                false
                            )
                            navigateToResult(data)
                        }
                    }

                    Resource.Status.ERROR -> {
                        setStatus(
                            binding.revoke,
                            getString(R.string.digital_cheque_revoke_inquiry_status),
                            false
                        )
                        // Falls back to server_error when there is no error object or it gives no
                        // message.
                        showError(result.error?.getErrorMessage() ?: getString(R.string.server_error))
                    }

                    else -> {}
                }
            }
        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
            AppLogger.log()
        }

    }

    override fun bindDetails() {
        try {
            val binding = this.binding

            // Revoke button text color
            binding.revoke.buttonRevoke.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.green_button_dark)
            )

            val borderColor = ContextCompat.getColor(requireContext(), R.color.green_button_dark)

            // The deposit number row and the revoke button get the same green 1.5 border.
            setCardBorder(binding, binding.revoke.payNumber, borderColor)
            setCardBorder(binding, binding.revoke.buttonRevoke, borderColor)

            val progressColor = ContextCompat.getColor(requireContext(), R.color.gray_state)

            // Android Q (API 29) and later use BlendModeColorFilter; older versions use the
            // deprecated PorterDuff call. With SRC_IN the spinner keeps its own shape and takes
            // the gray colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                binding.revoke.revokeInProgress.indeterminateDrawable.colorFilter =
                    BlendModeColorFilter(progressColor, BlendMode.SRC_IN)
            } else {
                @Suppress("DEPRECATION")
                binding.revoke.revokeInProgress.indeterminateDrawable.setColorFilter(
                    progressColor,
                    android.graphics.PorterDuff.Mode.SRC_IN
                )
            }

            binding.revoke.revokeInProgress.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.transparent)
            )
            // Has its own try so that an empty cheque list, where get(0) throws, still lets the
            // click listener below be set.
            try {
                val chequesInfo = args.data.getChequesInfo()
                val cheque = chequesInfo?.get(0)
                if (cheque != null) {
                    // Map API data into UI components
                    bindRow(binding.payNumber, cheque.commitedDepositNumber)
                    bindRow(binding.payId, cheque.sayadNumber)
                    bindRow(binding.serialNumber, cheque.chequeSeriesNumber)
                    bindRow(binding.chequeNumber, cheque.chequeSerialNumber)
                    bindRow(binding.depositeNumber, cheque.chequeTypeDescription)
                    bindRow(binding.ownerName, cheque.chequeMediaTypeDescription)

                    // A null date leaves formattedDate null, which makes bindRow hide the
                    // issued-date row.
                    val formattedDate = cheque.date?.let {
                        DateConverter.convertDate(it, DateConverter.defaultFormat(), false)
                    }
                    bindRow(binding.issuedDate, formattedDate)

                    bindAmount(binding.amount, cheque.amount)
                }
            } catch (e: Exception) {
                binding::class.simpleName
                e.message
                AppLogger.log()
            }

            // Taps go through isLoadingShown, which may drop them.
            binding.revoke.buttonRevoke.setOnClickListener {
                isLoadingShown()
            }
        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
            AppLogger.log()
        }
    }

    /**
     * Fills the "roww" rows inside shareContainer from the same first cheque; a null list or null
     * first item returns early and leaves those rows as they were.
     */
    private fun bindRowsFor(binding: FragmentDetailRevokeDigitalChequeBinding) {
        try {
            val chequesInfo = args.data.getChequesInfo()
            val cheque = chequesInfo?.get(0) ?: return

            bindRow(binding.payNumberroww, cheque.commitedDepositNumber)
            bindRow(binding.payIdroww, cheque.sayadNumber)
            bindRow(binding.serialNumberroww, cheque.chequeSeriesNumber)
            bindRow(binding.chequeNumberroww, cheque.chequeSerialNumber)
            bindRow(binding.depositeNumberroww, cheque.chequeTypeDescription)
            bindRow(binding.ownerNameroww, cheque.chequeMediaTypeDescription)

            bindRow(
                binding.issuedDateroww,
                cheque.date?.let { DateConverter.convertDate(it, DateConverter.defaultFormat(), false) }
            )

            bindAmount(binding.amountroww, cheque.amount)
        } catch (ex: Exception) {
            binding::class.simpleName
            ex.message
            AppLogger.log()
        }
    }

    /**
     * A value that passes hasValue is shown; otherwise the row is set to GONE. Nothing in this
     * class sets a row back to VISIBLE.
     */
    private fun bindRow(row: ResponsiveTextRowComponent, value: String?) {
        try {
            if (value.hasValue()) {
                row.binding.valueText.text = value
            } else {
                row.visibility = View.GONE
            }
        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
            AppLogger.log()
        }
    }

    private fun bindAmount(row: ResponsiveTextRowComponent, amount: Long?) {
        try {
            // The null check runs first, so toString never sees a missing amount. For 1500000 the
            // text "1500000" is passed to formatAmount.
            if (amount != null && amount.toString().hasValue()) {
                row.binding.valueText.text = amount.toString().formatAmount()
            } else {
                row.visibility = View.GONE
            }
        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
            AppLogger.log()
        }
    }

    /**
     * Draws a transparent rounded rectangle with a coloured stroke as the view background; binding
     * is used only in the catch.
     */
    private fun setCardBorder(binding: FragmentDetailRevokeDigitalChequeBinding, view: View, color: Int) {
        try {
            val background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                val radius = 8f.toPx()
                // GradientDrawable takes eight radii, an x and y pair for each of the four
                // corners, all set to the same value here.
                cornerRadii = floatArrayOf(
                    radius, radius, radius,
                    radius, radius, radius,
                    radius, radius
                )
                setColor(Color.TRANSPARENT)
                // The stroke width in pixels is truncated toward zero by toInt.
                setStroke(1.5f.toPx().toInt(), color)
            }

            view.background = background
        } catch (ex: Exception) {
            binding::class.simpleName
            ex.message
            AppLogger.log()
        }
    }

    override fun onBackPressedSetup() {
        // The callback is enabled at registration and removed with the view lifecycle; back closes
        // the whole activity instead of popping the navigation stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Close entire activity
                    requireActivity().finish()
                }
            })
    }

    private fun isLoadingShown() {
        // While canSendRequest is false the tap does nothing and gives no feedback.
        if (canSendRequest())
            viewModel.revokeCheque(RevokeType.WithSayadId)
    }

    /**
     * Loading is shown first and hidden only when the coroutine below ends.
     */
    private fun shareImage() {
        try {
            LoadingHelper.showLoading(
                this.requireContext(),
                this.getString(R.string.waitMessage)
            )

            // The share rows are filled just before the snapshot, not in bindDetails.
            bindRowsFor(binding)

            // Short delay so the share rows are laid out before the snapshot is taken
            lifecycleScope.launch(Dispatchers.Main) {
                // Waits 1000 ms on the main thread without blocking it.
                delay(1000)
                // A random suffix keeps each share file name distinct, for example "Share" +
                // suffix + ".png".
                val filename = "Share" + SharedStorage.randomSuffix() + ".png"
                ImageShareHelper.shareView(
                    binding.shareContainer,
                    filename,
                    requireContext()
                )
            }.invokeOnCompletion { LoadingHelper.hideLoading() }

        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
            AppLogger.log()
        }
    }

    /**
     * Passes the status entity and false to the result destination. navigate throws if the current
     * destination has no such action, and that case is only logged here.
     */
    private fun navigateToResult(result: RevokingStatusResponseEntity) {
        try {
            val findNavController = findNavController()
            findNavController.navigate(
                DigitalChequeRevokeFragmentDirections.actionResult(result, false)
            )
        } catch (ex: Exception) {
            this::class.simpleName
            ex.message
            AppLogger.log()
        }
    }
}
