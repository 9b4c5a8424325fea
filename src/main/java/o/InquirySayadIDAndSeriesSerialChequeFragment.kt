/*
 * Fragment screen that looks up a Sayad cheque either by its Sayad ID or by its series and serial,
 * with a radio group choosing which inputs are shown and which mode the view model records. Text
 * watchers push typed values into the view model, and its enabled LiveData dims or enables the
 * submit button. On click, the current request is copied with the unused identifier nulled and
 * sent through launchApi. The response observer swaps the button between waiting and idle labels,
 * and on success shows a dialog with both identifiers, one of them copyable. A QR icon on the
 * Sayad ID field checks camera permission and then starts a scanner activity whose result is
 * written into that field.
 */
package o

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import kotlinx.coroutines.runBlocking
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.ScanSayadChequeQRActivity
import mobile.banking.application.MobileApplication
import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity
import mobile.banking.rest.entity.sayyad.SearchChequeResponseEntity
import mobile.banking.view.InputRowComponent
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.InquirySayadIDAndSeriesSerialChequeViewModel
import support.FragmentInquirySayadIdAndSeriesSerialBinding
import support.PreferenceHolder
import support.Resource

/**
 * Inquiry of a Sayad cheque by its Sayad ID or by its series and serial.
 */
class InquirySayadIDAndSeriesSerialChequeFragment(
    @Suppress("UNUSED_PARAMETER") standalone: Boolean = true
) : BaseVmFragment<InquirySayadIDAndSeriesSerialChequeViewModel>(R.layout.fragment_inquiry_sayad_id_and_series_serial),
    View.OnClickListener {
    /**
     * Launcher for the camera permission request, created in initListeners; checkCameraPermission
     * uses it only when the permission is not yet granted and no settings prompt is shown.
     */
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Registered in initListeners with registerForActivityResult, which the Activity Result API
     * requires before the fragment reaches STARTED; openScanner dereferences it with !!, so it
     * must be set before the QR icon can be used.
     */
    private var scanLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionRequester: PermissionRequester? = null
    /**
     * Nullable view binding set in onCreateView; every later access uses !!, so these methods
     * assume the view exists.
     */
    private var binding: FragmentInquirySayadIdAndSeriesSerialBinding? = null
    /**
     * Holds the pieces of the last pasted "series/serial" text that the series watcher split on
     * "/"; it is an empty list until such a paste happens.
     */
    var parts: List<String> = ArrayList()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates the layout through the base class helper and casts the result to the generated
        // binding type.
        binding = (inflateBinding(getLayoutId(), container) as FragmentInquirySayadIdAndSeriesSerialBinding).also { binding = it }
        return binding?.root!!
    }

    override fun setupViews(view: View) {
        // Shows the idle inquiry label on the submit button; the false flag matches the idle
        // states in initData, and only the loading state passes true.
        showMessage(binding!!.nextButton, getString(R.string.inquiry_sayadID_seriesSerial_inquiry), false)
        binding!!.sayad.binding.iconImageView.setImageResource(R.drawable.ic_qr_code)
        qrIcon = binding!!.sayad.binding.iconImageView
        qrIcon?.visibility = View.VISIBLE
        // A tap never opens the scanner directly; it goes through checkCameraPermission, which may
        // request the permission or show a settings dialog first.
        qrIcon?.setOnClickListener { checkCameraPermission(this) }
    }

    override fun initListeners() {

        permissionRequester = PermissionRequester(this)

        // A denial is ignored without any message; a grant goes straight to openScanner, so the
        // scan starts as soon as the user allows the camera.
        permissionLauncher = permissionRequester!!.createLauncher(object : PermissionListener { override fun onDenied() {}; override fun onGranted() {
            openScanner()
        } })

        try {

            scanLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                    if (result != null) {
                        // A result that carries no data Intent is ignored in both branches,
                        // including a plain cancel.
                        result.data?.let { data ->
                            if (result.resultCode == Activity.RESULT_OK) {
                                // The scanner's text comes back in the SCAN_RESULT extra of the
                                // returned Intent.
                                val returnedResult = result.data?.getStringExtra("SCAN_RESULT").toString()
                                try {
                                    // The field is cleared before the scanned value is set; both
                                    // calls go through the input component helper rather than the
                                    // edit text.
                                    InputRowComponent.setTextValue(binding!!.sayad, "")
                                    InputRowComponent.setTextValue(binding!!.sayad, returnedResult)

                                } catch (e: Exception) {
                                    javaClass.kotlin.simpleName
                                    e.message
                                    NoOpLogger.logError()
                                }

                            } else if (result.data != null && data.hasExtra("SCAN_RESULT") && (data.getStringExtra("SCAN_RESULT") == "FAILED")) {
                                binding!!.sayad.binding.inputEditText.setText("")
                                showError(
                                    getString(R.string.qr_code_is_invalid),
                                    false
                                )
                            }
                        }
                    }
                }
        } catch (e: Exception) {
            javaClass.kotlin.simpleName
            e.message
            NoOpLogger.logError()
        }
        try {
            // The Sayad ID and serial fields each get their own watcher class; the series field
            // gets the inline watcher below, which also handles pasted text.
            binding!!.sayad.binding.inputEditText.addTextChangedListener(SayadSerialWatcher(this))
            binding!!.serialInput.binding.inputEditText.addTextChangedListener(SerialNumberWatcher(this))
        } catch (e: Exception) {
            javaClass.kotlin.simpleName
            e.message
            NoOpLogger.logError()
        }

        // Submit button and card start disabled at 0.3 alpha, the same look setViewEnabled uses,
        // until the enabled observer in initData turns them on.
        with(binding!!.nextButton.submitButton) {
            this.isEnabled = false
            this.alpha = 0.3f
        }
        val cheque = binding!!.nextButton.cardView
        with(cheque) {
            this.isEnabled = false
            this.alpha = 0.3f
        }
        binding!!.nextButton.submitButton.setOnClickListener(this)

        binding!!.seriesInput.binding.inputEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }


                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {

                    try {
                        // When the series text reaches exactly 20 characters, focus moves on to
                        // the serial field.
                        if (charSequence?.length == 20) {
                            binding!!.serialInput.binding.inputEditText.requestFocus()
                        }
                        // set the result data of text change listener after separating in 2 parts
                        if (count > 2 && charSequence != null && charSequence.contains("/")) {
                            // sepratete parts with "/"
                            parts = charSequence.split("/")
                            // set fist part in first edittext
                            binding!!.seriesInput.binding.inputEditText.setText(parts[0])
                            // set second part in second edittext
                            binding!!.serialInput.binding.inputEditText.setText(
                                parts[1]
                            )

                            viewModel.onSeriesNumberChanged(
                                parts[0].filterNot { s -> s.isWhitespace() }
                            )
                        } else {
                            // Plain typing reports the whole field with every whitespace character
                            // removed, so "12 A" is stored as "12A".
                            viewModel.onSeriesNumberChanged(
                                charSequence.toString().filterNot { s -> s.isWhitespace() }
                            )
                        }
                    } catch (e: Exception) {
                        e.message
                        NoOpLogger.logError()
                    }
                }

                override fun afterTextChanged(editable: Editable?) {}
            })

        // Each selection change is handled by the companion helper, which switches inputs and
        // title.
        binding!!.radioGroup.setOnCheckedChangeListener { group, _ ->
            onRadioChecked(this, group)
        }

    }

    /**
     * Private and never reassigned in this class, so isActivityScoped always returns true.
     */
    private var canGoBack = true

    override fun isActivityScoped(): Boolean {
        return canGoBack
    }

    /**
     * true selects Sayad ID mode: only the Sayad input is visible and the view model is told the
     * mode; false shows the series/serial group instead.
     */
    private fun showSayadIdInput(canGo: Boolean) {
        viewModel.onSayadIdChecked(canGo)
        binding!!.sayad.visibility = if (canGo) View.VISIBLE else View.GONE
        binding!!.seriesSerial.visibility = if (canGo) View.GONE else View.VISIBLE
    }

    override fun initData() {

        viewModel.response.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.LOADING -> {
                    // While loading, the submit button shows the wait message with the busy flag
                    // set.
                    showMessage(
                        binding!!.nextButton,
                        getString(R.string.waitMessage), true
                    )
                }

                Resource.Status.SUCCESS -> {
                    showMessage(
                        binding!!.nextButton,
                        getString(R.string.inquiry_sayadID_seriesSerial_inquiry), false
                    )

                    // A success with null data only restores the label. postValue applies the
                    // fresh request later on the main thread, so showResultDialog, running right
                    // after, still reads the mode of the request that was just sent.
                    it.data?.let { body ->
                        viewModel.request.postValue(SearchChequeRequestEntity())
                        showResultDialog(this, body)
                    }

                }

                Resource.Status.ERROR -> {
                    showMessage(
                        binding!!.nextButton,
                        getString(R.string.inquiry_sayadID_seriesSerial_inquiry), false
                    )
                    // The raw error message goes through validateResponse before it is shown.
                    showError(validateResponse(it.message), false)
                }

                else -> {}
            }
        }

        viewModel.finishEvent.observe(viewLifecycleOwner) {
            // The emitted value is ignored; any finishEvent closes the host activity.
            handleFinishEvent(this)
        }
        // enabled holds the negation (true while the input is not valid)
        viewModel.enabled.observe(viewLifecycleOwner) {
            // Both the button and its card are updated together so they never look different.
            setViewEnabled(binding!!.nextButton.submitButton, !it)
            setViewEnabled(binding!!.nextButton.cardView, !it)
        }
    }

    override fun onClick(view: View?) {

        when (view) {

            binding!!.nextButton.submitButton -> {
                // The two negations cancel, so the request is sent only when validateInput()
                // returns true.
                if (!validateInput().not()) {
                    // A missing request or a null flag counts as series/serial mode, and this mode
                    // is written back to the view model before the request is built.
                    val currentSayadState = viewModel.request.value?.isCheckedSayadId == true
                    viewModel.onSayadIdChecked(currentSayadState)
                    try {
                        // Determine the current state and choose the appropriate data
                        val isSayadId = viewModel.request.value?.isCheckedSayadId == true
                        // Only the chosen identifier is sent: in Sayad mode chequeNumber is
                        // nulled, otherwise sayadSerialNumber is, and the other request fields are
                        // kept from currentRequest().
                        val chosenSayadData = if (isSayadId) {
                            viewModel.currentRequest()
                                .copy(chequeNumber = null) // Sayad ID is selected
                        } else {
                            viewModel.currentRequest()
                                .copy(sayadSerialNumber = null) // Series Serial is selected
                        }
                        // response is passed as the target of the call, and the observer in
                        // initData reacts to it.
                        viewModel.launchApi(viewModel.response) {
                            viewModel.searchCheque(chosenSayadData)
                        }

                    } catch (e: Exception) {
                        viewModel.javaClass.kotlin.simpleName
                        e.message
                        NoOpLogger.logError()
                    }
                }
            }
        }
    }

    /**
     * Back closes the whole host activity instead of returning to an earlier screen, and the
     * callback is tied to the view lifecycle.
     */
    override fun setupBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    activity?.finish()
                }
            })
    }


    /**
     * Launches the QR scanner activity on the UI thread; its result comes back through the
     * scanLauncher callback registered in initListeners.
     */
    private fun openScanner() {
        try {
            requireActivity().runOnUiThread {
                try {
                    val intent = Intent(requireActivity(), ScanSayadChequeQRActivity::class.java)
                    scanLauncher!!.launch(intent)
                } catch (e: Exception) {
                    javaClass.kotlin.simpleName
                    e.message
                    NoOpLogger.logError()
                }
            }
        } catch (e: Exception) {
            javaClass.kotlin.simpleName
            e.message
            NoOpLogger.logError()
        }
    }

    /**
     * value is the label, which is formatted into the "was copied" message, and num is the text
     * actually copied; callers pass the label first and the copied text second.
     */
    private fun copyToClipboard(value: String, num: String) {
        var value = value
        value = String.format(
            getString(R.string.inquiry_sayadID_seriesSerial_was_copy),
            value
        )
        try {
            (GeneralActivity.currentActivity).runOnUiThread(ClipboardCopyTask(num, value))
        } catch (e: Exception) {
            e.message
            NoOpLogger.logDebug()
        }
    }

    companion object {

        /**
         * Called for every finishEvent emission; it finishes the activity that hosts the fragment.
         */
        fun handleFinishEvent(view: InquirySayadIDAndSeriesSerialChequeFragment) {
            runBlocking {
                view.requireActivity().finish()
            }
        }

        /**
         * Maps the checked radio button to a mode and a matching title; any other id, including -1
         * when the selection is cleared, leaves the screen as it is.
         */
        fun onRadioChecked(
            view: InquirySayadIDAndSeriesSerialChequeFragment,
            card: RadioGroup
        ) {
            when (card.checkedRadioButtonId) {

                R.id.series_serial_button -> {
                    view.showSayadIdInput(false)
                    view.binding!!.seriesSerialTitle.text =
                        view.getText(R.string.chequeSerialNumber)
                }

                R.id.sayad_id_button -> {
                    view.showSayadIdInput(true)
                    view.binding!!.seriesSerialTitle.text = view.getText(R.string.sayadChequeId)
                }

                else -> {}
            }
        }


        /**
         * The copy message label is the series/serial title and the cheque word joined by a space;
         * the copied text is the value shown in the row.
         */
        fun copySeriesSerial(component: TextRowComponent, state: InquirySayadIDAndSeriesSerialChequeFragment) {
            val value = component.binding.valueText.text.toString()
            val serialNumber =
                state.getString(R.string.inquiry_sayadID_seriesSerial_seriesSerialTitle) + " " + state.getString(
                    R.string.cheque_Cheque
                )
            state.copyToClipboard(serialNumber, value)
        }

        /**
         * Same as copySeriesSerial, but labelled with the Sayad ID string.
         */
        fun copySayadId(component: TextRowComponent, state: InquirySayadIDAndSeriesSerialChequeFragment) {
            val value = component.binding.valueText.text.toString()
            val sayad = state.getString(R.string.sayadId)
            state.copyToClipboard(sayad, value)
        }

        fun dismissDialog(dialog: DialogInterface) {
            dialog.dismiss()
        }

        fun openSettings(state: InquirySayadIDAndSeriesSerialChequeFragment) {
            DateUtils2.dismiss(state.requireActivity())
        }

        /**
         * Wraps openScanner so that any exception it throws is logged and not passed on.
         */
        fun launchScanner(state: InquirySayadIDAndSeriesSerialChequeFragment) {
            try {
                state.openScanner()
            } catch (e: Exception) {
                state.javaClass.kotlin.simpleName
                e.message
                NoOpLogger.logError()
            }
        }

        /**
         * If every entry in cameraPermissions is granted, the scanner opens at once. Otherwise the
         * permission is requested, except when the system says no rationale is needed and the
         * stored "isNotFirstTimeRequestPermissionCamera" flag is true; in that case a dialog
         * offers the settings screen instead.
         */
        fun checkCameraPermission(para: InquirySayadIDAndSeriesSerialChequeFragment) {
            // para.activity!! throws if the fragment is not attached, so this must run while it is
            // attached.
            val permissionsGranted = para.cameraPermissions.all { permission ->
                ContextCompat.checkSelfPermission(
                    para.activity!!,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            }

            if (permissionsGranted) {
                try {
                    para.openScanner()
                } catch (e: Exception) {
                    para.javaClass.kotlin.simpleName
                    e.message
                    NoOpLogger.logError()
                }
                return
            } else {

                val shouldShowRationale = para.shouldShowRequestPermissionRationale(
                    para.cameraPermissions[0]
                )
                // The rationale flag is false both before the first request and after a permanent
                // denial, so the stored preference flag is what tells the two cases apart.
                if (!shouldShowRationale) {
                    // The shared preferences are opened lazily on first use and kept in
                    // PreferenceHolder for later calls.
                    if (PreferenceHolder.preferences == null) {

                        PreferenceHolder.preferences = (MobileApplication.getInstance())
                            .getSharedPreferences("mb_pref_name", Context.MODE_PRIVATE)
                    }

                    val isNotFirstTimeRequestPermissionCamera =
                        PreferenceHolder.preferences!!.getBoolean(
                            "isNotFirstTimeRequestPermissionCamera",
                            false
                        )

                    if (isNotFirstTimeRequestPermissionCamera) {
                        MessageBox.Builder(para.requireActivity()).apply {
                            params.title = para.getString(R.string.alert_Alert)
                            params.message = para.getString(R.string.message_after_permission_video_deny)
                            params.positiveText = para.getString(R.string.setting_Setting)
                            params.positiveListener = OpenSettingsClickListener(para)
                            params.negativeText = para.getString(R.string.cmd_Cancel)
                            // Cancel has no listener, so it only closes the dialog and nothing is
                            // requested.
                            params.negativeListener = null
                        }.show()
                        return
                    }
                }
                // Reached on a first request or when a rationale applies; a grant then arrives at
                // the onGranted listener set up in initListeners.
                para.permissionLauncher?.launch(para.cameraPermissions[0])
            }


        }

        /**
         * Builds the result dialog from the first entry of chequesInfo. An empty list makes get(0)
         * throw, and the catch below then logs the error and shows no dialog, while a null list
         * leaves both values empty.
         */
        fun showResultDialog(
            view: InquirySayadIDAndSeriesSerialChequeFragment,
            date: SearchChequeResponseEntity,
        ) {
            try {
                val factory = LayoutInflater.from(view.requireActivity())
                val dialogView: View =
                    factory.inflate(R.layout.dialog_inquiry_cheque, null)

                val sayadIDRowComponent =
                    dialogView.findViewById<TextRowComponent>(R.id.sayadIDRowComponent)
                val seriesSerialRowComponent =
                    dialogView.findViewById<TextRowComponent>(R.id.seriesSerialRowComponent)

                val isSayadChecked = view.viewModel.request.value?.isCheckedSayadId == true
                // The identifier the user did not search by is the one that gets a copy button, so
                // the user can copy the value they did not already have.
                if (isSayadChecked) {
                    // first value : sayad id
                    TextRowComponent.setCopyValue(sayadIDRowComponent, false)
                    //Second value : series serial
                    TextRowComponent.setCopyValue(seriesSerialRowComponent, true)
                    seriesSerialRowComponent.binding.copyButton.setOnClickListener(
                        AnimateToClickListener(
                            seriesSerialRowComponent,
                            view
                        )
                    )
                } else {
                    // first value : series serial
                    TextRowComponent.setCopyValue(seriesSerialRowComponent, false)
                    //Second value : sayad id
                    TextRowComponent.setCopyValue(sayadIDRowComponent, true)
                    sayadIDRowComponent.binding.copyButton.setOnClickListener(
                        CopySayadIdClickListener(
                            sayadIDRowComponent,
                            view
                        )
                    )
                }

                sayadIDRowComponent.binding.textView.text = view.getString(
                    R.string.sayadId
                )
                sayadIDRowComponent.binding.valueText.text =
                    date.chequesInfo?.get(0)?.sayadSerialNumber

                seriesSerialRowComponent.binding.textView.text =
                    view.getString(R.string.inquiry_sayadID_seriesSerial_seriesSerialTitle)
                seriesSerialRowComponent.binding.valueText.text =
                    date.chequesInfo?.get(0)?.chequeNumber

                // Applies the asset font to every view under the dialog root; the asset is loaded
                // from the current activity's assets.
                UiUtils.applyTypeface(dialogView.findViewById<ViewGroup>(R.id.constraintRoot),
                    Typeface.createFromAsset(
                        (GeneralActivity.currentActivity).assets, "IRANSansMobile.ttf"
                    )
                )


                val builder =
                    MessageBox.Builder(
                        view.requireActivity()
                    ).apply {
                        params.customView = dialogView
                        params.viewSpacing = 0
                        params.neutralText = view.getString(R.string.cmd_Ok)
                        params.neutralListener =
                            DismissClickListener()
                        // The dialog cannot be dismissed by back or by touching outside, so the
                        // neutral OK button is the only way to close it.
                        params.cancelable = false
                    }
                // The dismiss listener is set on the dialog returned by show(), so it runs however
                // the dialog closes.
                builder.show().setOnDismissListener(ResultDialogDismissListener(view))
            } catch (e: Exception) {
                view.javaClass.kotlin.simpleName
                e.message
                NoOpLogger.logError()
            }
        }

        /**
         * Enabled views are fully opaque; disabled ones are dimmed to 0.3 alpha, the same value
         * used for the initial disabled state.
         */
        fun setViewEnabled(view: View, enabled: Boolean) {
            if (enabled) {
                with(view) {
                    this.isEnabled = true
                    this.alpha = 1f
                }
            } else {
                with(view) {
                    this.isEnabled = false
                    this.alpha = 0.3f
                }
            }
        }


    }

    /**
     * Holds only the camera permission; checkCameraPermission checks all entries but uses index 0
     * for the rationale check and the request.
     */
    private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Set in setupViews to the Sayad field's icon view, which is switched to the QR icon and made
     * visible there.
     */
    private var qrIcon: ImageView? = null
}
