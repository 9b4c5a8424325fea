/*
 * Drives a screen that shows a stored digital certificate or an empty state, and lets the user ask
 * the server for a certificate or delete one. Button clicks go through companion helpers into
 * DigitalCertificateViewModel. Its inquiryResult and deleteResult streams are observed in
 * observeViewModel and turned into dialogs, toasts, navigation to the request screen, or a redraw
 * of the view. Whether a certificate is shown depends on an object read through PreferenceUtil,
 * checked again on every onResume, while a shared-preferences flag decides whether setupView opens
 * the first-time info dialog. The fields dialog, deletingFromExistDialog and digitalCertificate
 * carry state from the exist dialog to the later delete result.
 */
package o

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.Resource.Status.ERROR
import app.Resource.Status.LOADING
import app.Resource.Status.SUCCESS
import mob.banking.android.R
import mobile.banking.activity.DigitalCertificateActivity
import mobile.banking.activity.GeneralActivity
import mobile.banking.application.MobileApplication
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel
import mobile.banking.viewmodel.DigitalCertificateViewModel

/**
 * Must be hosted by a DigitalCertificateActivity, because onCreateView casts activity to that type
 * to reach the header views; any other host throws a ClassCastException.
 */
class DigitalCertificateFragment :
    BaseVmFragment<DigitalCertificateViewModel>(R.layout.fragment_my_digital_certificate) {

    /**
     * Set only by showExistDialog. The exist-dialog success branch checks isInitialized before
     * passing it on, and skips the toast and navigation if it was never set.
     */
    lateinit var digitalCertificate: DigitalCertificateInquiryResponseModel
    override fun initialize() {}

    override fun shouldObserve(): Boolean =
        true

    /**
     * Both observers use the fragment itself as lifecycle owner. Each handler wraps its work in a
     * try, so a failure is logged through ExceptionLogger and not rethrown.
     */
    override fun observeViewModel() {
        viewModel.deleteResult.observe(this) {
            try {
                when (it.status) {
                    LOADING -> {
                        // Must be read before the dismiss on the next line, which would make
                        // isShowing false and route the later result to the confirm-dialog branch.
                        // Example: the exist dialog is open, Delete is tapped, LOADING arrives,
                        // and the flag becomes true.
                        deletingFromExistDialog = dialog?.isShowing == true
                        dialog?.dismiss()
                        // Delete blocks with a progress dialog, whereas inquiry only puts the add
                        // button into its loading state through setLoading.
                        ProgressDialogUtil.show(requireContext(), getString(R.string.waitMessage))
                    }
                    SUCCESS -> {
                        ProgressDialogUtil.dismiss()
                        // Branches on whether the exist dialog kept in `dialog` was showing when
                        // the delete started.
                        // The delete-confirm dialog from showDeleteDialog is never stored there,
                        // so a delete started from it always takes this first branch.
                        if (!deletingFromExistDialog) {
                            // Saves null through PreferenceUtil in place of the stored certificate
                            // before the keys are cleared and showLoading redraws the view.
                            // showLoading falls back to the empty state when getObject returns
                            // null.
                            PreferenceUtil.saveObject(ContextProvider.getContext(), null)
                            Util.showMessageDialog(
                                "",
                                getString(R.string.digital_certificate_delete_success_alert),
                                true,
                                null,
                                requireContext(),
                                false
                            )
                            clearKeys()
                            showLoading()
                        } else {
                            // Unlike the branch above, this one neither saves null over the stored
                            // object nor clears the keys.
                            dialog?.dismiss()
                            if (::digitalCertificate.isInitialized) {
                                ToastUtil.show(
                                    requireActivity(),
                                    0,
                                    getString(R.string.digital_certificate_delete_success_toast),
                                    ToastUtil.Type.Success
                                )
                                // Hands the inquiry model kept by showExistDialog to the request
                                // screen.
                                findNavController().navigate(
                                    DigitalCertificateFragmentDirections.actionToCertificateRequest(
                                        digitalCertificate
                                    )
                                )
                            }
                        }
                    }
                    ERROR -> {
                        ProgressDialogUtil.dismiss()
                        // Error code 12164 is handled by the base fragment
                        if (it.error?.getErrorCode()
                                ?.toInt() == 12164
                        ) {
                            handleInvalidSourceError()
                        } else {
                            // A confirm-dialog delete shows the message mapped by getErrorMessage.
                            // An exist-dialog delete shows the raw server message, or the
                            // delete-error string when that message is null.
                            if (!deletingFromExistDialog) {
                                showError(getErrorMessage(it.message), null)
                            } else {
                                dialog?.dismiss()
                                val message = it.message
                                    ?: getString(R.string.digital_certificate_delete_error_alert)
                                showError(message, null)
                            }
                        }

                    }
                    else -> {}
                }
            } catch (ex: Exception) {
                ex.message
                ExceptionLogger.log()
            }

        }
        // Fed by inquire, which runs when the add button is tapped.
        viewModel.inquiryResult.observe(this) {
            try {
                when (it.status) {
                    LOADING -> {
                        setLoading(isLoading = true)
                    }
                    SUCCESS -> {
                        setLoading(isLoading = false)
                        // A null payload makes the let below skip, so a SUCCESS with no model only
                        // ends the loading state.
                        val model = it.data as DigitalCertificateInquiryResponseModel?
                        model?.let { certificate ->
                            if (certificate.exist == true) {
                                showExistDialog(this, certificate)
                            } else {
                                findNavController().navigate(
                                    DigitalCertificateFragmentDirections.actionToCertificateRequest(
                                        it.data as DigitalCertificateInquiryResponseModel
                                    )
                                )
                            }
                        }
                    }
                    ERROR -> {
                        setLoading(isLoading = false)
                        // Uses the same 12164 special case as the delete observer. Any other code,
                        // or a missing error, gets the generic message.
                        when (it.error?.getErrorCode()?.toInt()) {
                            12164 -> {
                                handleInvalidSourceError()
                            }
                            else -> {
                                showError(getErrorMessage(it.message), null)
                            }
                        }
                    }
                    else -> {}
                }
            } catch (ex: Exception) {
                ex.message
                ExceptionLogger.log()
            }
        }
    }

    /**
     * Holds only the dialog built in showExistDialog. The LOADING handler of deleteResult reads
     * its showing state.
     */
    private var dialog: CustomAlertDialog? = null
    /**
     * Set in the LOADING step of each delete and read by its SUCCESS and ERROR steps. It starts
     * false, so a result that arrives without a prior LOADING is handled as a confirm-dialog
     * delete.
     */
    private var deletingFromExistDialog = false
    /**
     * Assigned in onCreateView. Every view helper below reads it, so none may run before the view
     * is created.
     */
    private lateinit var binding: FragmentMyDigitalCertificateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's layoutInflater rather than the inflater parameter, and with
        // attachToParent false so the container is not attached here.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_my_digital_certificate, container, false
        )
        // Loads the typeface from the bundled asset through GeneralActivity.currentActivity, not
        // through this fragment's own context.
        Util.setFont(
            binding.root as ViewGroup,
            Typeface.createFromAsset(
                GeneralActivity.currentActivity.assets, "IRANSansMobile.ttf"
            )
        )

        (activity as DigitalCertificateActivity).headerBinding.titleTextView.text =
            getString(R.string.my_digital_certificate_title)

        val infoIcon: ImageView = (activity as DigitalCertificateActivity).headerBinding.infoImageView
        // The header icon is made visible here and reopens the info dialog on demand, whatever the
        // stored flag says.
        infoIcon.visibility = View.VISIBLE
        infoIcon.setOnClickListener {
            openFirstTimeInfo(this)
        }

        // super.onCreateView still runs, but its returned view is dropped and binding.root becomes
        // the fragment's view.
        return super.onCreateView(inflater, container, savedInstanceState).let {
            binding.root
        }
    }

    override fun setupView(view: View) {
        // Opens shared preferences lazily on the application context, under mb_pref_name with mode
        // 0 (private), when no other code has set them yet. The same guard is repeated in both
        // mark helpers.
        if (PreferenceUtil.sharedPreferences == null)
            PreferenceUtil.sharedPreferences =
                MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0)
        // The flag defaults to false, so the info dialog opens on each visit until a mark helper
        // has stored true.
        if (!PreferenceUtil.sharedPreferences!!.getBoolean("showDigitalCertificateForFirstTime", false))
            showFirstTimeInfo()

        // Starts in the empty state with an idle add button. onResume later redraws the view from
        // storage.
        showContent()
        setLoading(false)

        binding.addButton.root.setBackgroundResource(R.drawable.button_deposit_filter_curved)
        binding.addButton.buttonLayout.setBackgroundResource(R.color.DepositButtonBackGroundColorNormal)
        // The click is attached to the button inside the add-button include, not to its root.
        binding.addButton.button.setOnClickListener {
            inquire(this)
        }

        binding.deleteButton.setOnClickListener {
            showDeleteDialog(this)
        }
    }

    /**
     * Empty state: the add button and empty layout are shown and the certificate rows are hidden.
     */
    private fun showContent() = binding.run {
        addButton.root.visibility = View.VISIBLE
        emptyLayout.visibility = View.VISIBLE
        certificateLayout.visibility = View.GONE
    }

    // Shows the stored certificate's dates, or the empty state when none is stored
    private fun showLoading() = binding.run {
        addButton.root.visibility = View.GONE
        emptyLayout.visibility = View.GONE
        certificateLayout.visibility = View.VISIBLE

        PreferenceUtil.getObject(
            ContextProvider.getContext(),
            DigitalCertificateRequestResponseModel::class.java
        )?.let {
            // The cast only restates the type that was requested from getObject.
            val certificate = it as DigitalCertificateRequestResponseModel
            issueDateLayout.row.apply {
                titleTextView.text = getString(R.string.digital_certificate_issue_date)
                valueTextView.text = DateUtil.formatDate(
                    certificate.validFrom ?: "",
                    DateUtil.getDateFormat(),
                    false
                )
            }
            expirationDateLayout.row.let {
                it.titleTextView.text = getString(R.string.digital_certificate_expiration_date)
                it.valueTextView.text =
                    DateUtil.formatDate(
                        certificate.validTo ?: "",
                        DateUtil.getDateFormat(),
                        false
                    )
            }
        } ?: run {
            this.addButton.root.visibility = View.VISIBLE
            this.emptyLayout.visibility = View.VISIBLE
            this.certificateLayout.visibility = View.GONE
        }
    }

    /**
     * Inflates the info layout without a parent, styles it, and shows it in a CustomAlertDialog.
     * Any failure, such as requireContext throwing on a detached fragment, is logged and the
     * dialog is skipped.
     */
    private fun showFirstTimeInfo() {
        try {
            val infoDialog = LayoutInflater.from(requireContext())
                .inflate(R.layout.view_dialog_digital_certificate_info, null)
            Util.setFont(
                infoDialog.findViewById(R.id.constraintRoot),
                Typeface.createFromAsset(
                    GeneralActivity.currentActivity.assets, "IRANSansMobile.ttf"
                )
            )

            Util.setTitleStyle(infoDialog.findViewById(R.id.titleTextView))

            // Both ways out, the understood button and a cancel, store the seen flag, so setupView
            // no longer opens the dialog; openFirstTimeInfo can still reopen it.
            CustomAlertDialog.Builder(requireActivity()).apply {
                params.view = infoDialog
                params.viewType = 0
                params.neutralButtonText =
                    getString(R.string.understood)
                params.neutralButtonListener =
                    DialogInterface.OnClickListener { _, _ -> markInfoShown() }
                params.cancelListener =
                    DialogInterface.OnCancelListener { markInfoShownOnCancel() }
            }.show()

        } catch (ex: Exception) {
            ex.message
            ExceptionLogger.log()
        }
    }

    /**
     * Returns true when PreferenceUtil returns a stored certificate object, and false when it
     * returns null or when the read throws, which is logged.
     */
    private fun hasDigitalCertificate(): Boolean {
        try {
            PreferenceUtil.getObject(
                ContextProvider.getContext(),
                DigitalCertificateRequestResponseModel::class.java
            )?.let {
                return true
            } ?: run {
                return false
            }
        } catch (ex: Exception) {
            ex.message
            ExceptionLogger.log()
        }

        return false
    }

    /**
     * Redraws from storage on every resume, so coming back from the request screen shows the
     * current state.
     */
    override fun onResume() {
        super.onResume()
        if (hasDigitalCertificate()) {
            showLoading()
        } else showContent()
    }

    /**
     * Only the add button shows inquiry progress, switching its loading state and its text between
     * the busy message and the add label. Errors are logged, for example when binding is not yet
     * assigned.
     */
    private fun setLoading(isLoading: Boolean) {
        try {
            if (isLoading) {
                binding.addButton.setIsLoading(true)
                binding.addButton.setButtonText(getString(R.string.alert_Busy))
            } else {
                binding.addButton.setIsLoading(false)

                binding.addButton.setButtonText(getString(R.string.addNewCertification))
            }
        } catch (ex: Exception) {
            AppLogger.get(javaClass)
                .error()
            ex.message
            ExceptionLogger.log()
        }
    }

    /**
     * The helpers take the fragment as a parameter and reach its viewModel, strings and fields
     * through that reference.
     */
    companion object {

        /**
         * The server call is the same as deleteFromConfirmDialog. The two flows differ only in
         * whether `dialog` is showing when the delete starts.
         */
        private fun deleteFromExistDialog(digitalCertificate: DigitalCertificateFragment) {
            digitalCertificate.viewModel.deleteCertificate()
        }

        private fun showDeleteDialog(digitalCertificate: DigitalCertificateFragment) {

            // Built with requireContext, whereas the exist dialog uses requireActivity. The cancel
            // button is given no listener.
            CustomAlertDialog.Builder(digitalCertificate.requireContext()).apply {
                params.message =
                    digitalCertificate.getString(R.string.digital_certificate_delete_message)
                params.positiveButtonText =
                    digitalCertificate.getString(R.string.cmd_Ok)
                params.positiveButtonListener = DialogInterface.OnClickListener { _, _ ->
                    deleteFromConfirmDialog(digitalCertificate)
                }
                params.negativeButtonText = digitalCertificate.getString(R.string.cmd_Cancel)
                params.negativeButtonListener = null
            }.show()
        }

        private fun inquire(digitalCertificate: DigitalCertificateFragment) {
            // Util.getIdentifier supplies the only input to the inquiry, and the answer comes back
            // through inquiryResult.
            digitalCertificate.viewModel.inquireCertificate(Util.getIdentifier())
        }

        private fun openFirstTimeInfo(digitalCertificate: DigitalCertificateFragment) {
            digitalCertificate.showFirstTimeInfo()
        }

        private fun dismissDialog(di: DialogInterface) {
            di.dismiss()
        }

        private fun deleteFromConfirmDialog(digitalCertificate: DigitalCertificateFragment) {
            digitalCertificate.viewModel.deleteCertificate()
        }

        /**
         * Writes the seen flag with commit, which writes synchronously on the calling thread; its
         * boolean result is not checked.
         */
        private fun markInfoShown() {
            if (PreferenceUtil.sharedPreferences == null)
                PreferenceUtil.sharedPreferences =
                    MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0)
            val prefEditor = PreferenceUtil.sharedPreferences!!.edit()
            prefEditor.putBoolean("showDigitalCertificateForFirstTime", true)
            prefEditor.commit()
        }

        /**
         * Makes the same write as markInfoShown. It serves as the cancel listener, so cancelling
         * the dialog also marks the info as seen.
         */
        private fun markInfoShownOnCancel() {
            if (PreferenceUtil.sharedPreferences == null)
                PreferenceUtil.sharedPreferences =
                    MobileApplication.getAppContext().getSharedPreferences("mb_pref_name", 0)
            val prefEditor = PreferenceUtil.sharedPreferences!!.edit()
            prefEditor.putBoolean("showDigitalCertificateForFirstTime", true)
            prefEditor.commit()
        }

        private fun showExistDialog(
            digitalCertificate: DigitalCertificateFragment,
            certificate: DigitalCertificateInquiryResponseModel?
        ) {
            // A null certificate leaves the fragment field unchanged, and possibly unset, which is
            // why the success branch checks isInitialized.
            certificate?.let {
                digitalCertificate.digitalCertificate = certificate
            }
            CustomAlertDialog.Builder(digitalCertificate.requireActivity()).apply {
                params.title =
                    digitalCertificate.getString(R.string.digital_certificate_exist_title)
                params.message =
                    digitalCertificate.getString(R.string.digital_certificate_exist_message)
                params.positiveButtonText =
                    digitalCertificate.getString(R.string.digital_certificate_delete)
                params.positiveButtonListener =
                    DialogInterface.OnClickListener { _, _ ->
                        deleteFromExistDialog(digitalCertificate)
                    }

                params.isPositiveButtonEnabled = true
                params.negativeButtonText = digitalCertificate.getString(R.string.cmd_Cancel)

                params.negativeButtonListener =
                    DialogInterface.OnClickListener { dialogInterface, _ -> dismissDialog(dialogInterface) }

                params.isNegativeButtonEnabled = true

                // Cancelable is off, and the cancel button dismisses the dialog explicitly through
                // dismissDialog.
                params.cancelable = false
            }.show().also {
                // Example: the user taps Delete here, deleteCertificate emits LOADING, and if this
                // stored dialog is still showing, the flag turns true and a success navigates
                // instead of clearing storage.
                digitalCertificate.dialog = it
            }
        }

        private fun clearKeys() {
            try {
                // Removes the two key entries after a confirm-dialog delete succeeds. A failure is
                // logged and does not undo the success message already shown.
                KeyStorage.remove("pr_key")
                KeyStorage.remove("digitalCer")
            } catch (ex: Exception) {
                ex.message
                ExceptionLogger.log()
            }
        }
    }

}
