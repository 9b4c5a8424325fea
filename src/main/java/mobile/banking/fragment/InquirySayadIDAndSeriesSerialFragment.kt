/*
 * Runs a cheque inquiry form in which the user fills in either a sayad-ID field or a
 * series-and-serial group, then starts the inquiry through
 * InquirySayadIDAndSeriesSerialChequeViewModel. setupViews registers the permission and
 * activity-result launchers, adds text watchers to the inputs and starts with the inquiry button
 * disabled. setFormVisible picks which input group is shown and records that choice in the view
 * model. onClick and setupOptionRows both read the choice back from viewModel.request. A back
 * press finishes the host activity.
 */
package mobile.banking.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import callbacks.PromissoryObserver
import support.FragmentInquirySayadIdAndSeriesSerialBinding
import hb.BaseFragment2
import fragments.SayadIdTextWatcher
import fragments.SerialTextWatcher
import fragments.PermissionResultListener
import java.util.ArrayList
import listeners.TextRowClickListener
import mob.banking.android.R
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.AuthStateObserver
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.InquiryCheckedListener
import mobile.banking.activity.OptionRowClickListener
import mobile.banking.util.AppUtil
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.InquirySayadIDAndSeriesSerialChequeViewModel

class InquirySayadIDAndSeriesSerialFragment(private var showToolbar: Boolean = true) :
    BaseFragment2<InquirySayadIDAndSeriesSerialChequeViewModel>(R.layout.fragment_inquiry_sayad_id_and_series_serial),
    View.OnClickListener {

    /**
     * Assigned in onCreateView. Every other method reads it, so none of them may run before that.
     */
    lateinit var binding: FragmentInquirySayadIdAndSeriesSerialBinding
    /**
     * Points to binding.sayad.imageLeft from onViewCreated onwards and is null before that, hence
     * the ?. calls.
     */
    private var qrImageView: ImageView? = null
    /**
     * Stays null until setupViews registers it.
     */
    var permissionLauncher: ActivityResultLauncher<String>? = null
    var intentLauncher: ActivityResultLauncher<Intent>? = null
    private val requiredPermissions = arrayOf(
        Manifest.permission.CAMERA
    )
    /**
     * Holds the last split of a pasted value. Index 0 goes to the series field and index 1 to the
     * serial field.
     */
    private var chequeParts: List<String> = ArrayList()
    override fun shouldShowToolbar(): Boolean {
        return showToolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentInquirySayadIdAndSeriesSerialBinding
        return binding.root
    }

    override fun onViewCreated(view: View) {
        initActionButton(binding.nextButton, getString(R.string.inquiry_sayadID_seriesSerial_inquiry), false)
        // The sayad field's left image becomes a QR icon, is made visible, and sends its clicks to
        // ButtonClickListener with code 17.
        binding.sayad.imageLeft.setImageResource(R.drawable.ic_qr_code)
        
        qrImageView = binding.sayad.imageLeft
        qrImageView?.visibility = View.VISIBLE
        qrImageView?.setOnClickListener(ButtonClickListener(this, 17))
        // Submit clicks go to this fragment's onClick.
        binding.nextButton.submitButton.setOnClickListener(this)
    }

    override fun observeViewModel() {
        viewModel.response.observe(viewLifecycleOwner, DepositsObserver(this, 24))
        viewModel.enabled.observe(viewLifecycleOwner, AuthStateObserver(this, 14))

    }

    override fun registerBackCallback() {
        // The callback is enabled from the start and tied to viewLifecycleOwner, so it is removed
        // with the view. While it is registered, back finishes the whole activity instead of
        // running the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }

    override fun setupViews() {
        val permissionResultListener = PermissionResultListener(this)
        // AndroidX only allows registerForActivityResult before the fragment is STARTED and throws
        // IllegalStateException after that. setupViews must therefore run during creation.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), permissionResultListener)
        try {
            intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                PromissoryObserver(this, 12))
        } catch (ignore: Exception) {
            InquirySayadIDAndSeriesSerialFragment::class.simpleName
            ignore.message
        }
        try {
            binding.sayad.binding.inputEditText.addTextChangedListener(SayadIdTextWatcher(this))
            binding.serialInput.binding.inputEditText.addTextChangedListener(SerialTextWatcher(this))
        } catch (ignore: Exception) {
            InquirySayadIDAndSeriesSerialFragment::class.simpleName
            ignore.message
        }
        // Both the submit button and its card start disabled and dimmed, and they stay that way
        // until setViewEnabled is called with true.
        var inquiryBtn: View = binding.nextButton.submitButton
        setViewEnabled(inquiryBtn,false)
        inquiryBtn = binding.nextButton.cardView
        setViewEnabled(inquiryBtn,false)
        binding.seriesInput.binding.inputEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Once the series field holds exactly 20 characters, whitespace included,
                    // focus moves to the serial field.
                    if (s != null && s.length == 20)
                        binding.serialInput.binding.inputEditText.requestFocus()
                    // A pasted "sayadId/serial" value is split into both fields
                    if (count > 2 && s != null && s.contains("/")) {
                        // Example: pasting "ABC/123" gives count 7 and splits into ["ABC","123"].
                        // Typing a single "/" gives count 1 and is not split. Setting the series
                        // text here runs this watcher again with "ABC", which has no slash and so
                        // takes the else branch.
                        chequeParts = s.split("/")
                        binding.seriesInput.binding.inputEditText.setText(chequeParts[0])
                        binding.serialInput.binding.inputEditText.setText(chequeParts[1])
                        // Whitespace is dropped before the value reaches the view model, so "12
                        // 34" is sent as "1234".
                        viewModel.onSeriesNumberChanged(chequeParts[0].filterNot { it.isWhitespace() }.toString())
                    }else
                        viewModel.onSeriesNumberChanged(s.toString().filterNot { it.isWhitespace() })
                } catch (e: Exception) {
                    e.message
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // Switching radio buttons is handled by InquiryCheckedListener with code 1.
        binding.radioGroup.setOnCheckedChangeListener(InquiryCheckedListener(this, 1))

    }

    override fun onClick(view: View?) {
        // The inquiry runs only for the submit button and only when validate() returns true.
        if (view == binding.nextButton.submitButton && validate()) {
            // The sayad-ID choice is sent back to the view model from its own request value, with
            // null counted as false, before inquiry() runs.
            viewModel.onSayadIdChecked(viewModel.request.value?.isCheckedSayadId == true)
            viewModel.inquiry()
        }
    }

    /**
     * A disabled view is also dimmed to 30% opacity, and an enabled one goes back to full opacity.
     */
    fun setViewEnabled(view: View, enabled: Boolean) {
        if (enabled) {
            view.isEnabled = true
            view.alpha = 1.0f
        } else {
            view.isEnabled = false
            view.alpha = 0.3f
        }
    }

    fun launchScanner() {
        try {
            // The Thread serves only as a Runnable. runOnUiThread calls its run() on the main
            // thread, so no separate thread is started. requireActivity throws when the fragment
            // is detached, and that exception is caught below.
            requireActivity().runOnUiThread(Thread(ScannerRunnable(this, 6)))
        } catch (e1: Exception) {
            try {
                InquirySayadIDAndSeriesSerialFragment::class.simpleName
                e1.message
            } catch (e: Exception) {
                InquirySayadIDAndSeriesSerialFragment::class.simpleName
                e.message
            }
        }
    }

    fun setFormVisible(isFormVisible: Boolean) {
        // true shows the sayad field and hides the series/serial group, and false does the
        // reverse. The view model is updated first, so onClick and setupOptionRows see the same
        // choice.
        viewModel.onSayadIdChecked(isFormVisible)
        binding.sayad.visibility = if(isFormVisible) View.VISIBLE else View.GONE
        binding.seriesSerial.visibility = if(isFormVisible) View.GONE else View.VISIBLE
    }

    fun setupOptionRows(owner: TextRowComponent, wallet: TextRowComponent) {
        // In sayad-ID mode only the wallet row can be copied. Otherwise only the owner row can.
        // Each has its own click listener and code.
        if (viewModel.request.value?.isCheckedSayadId == true) {
            TextRowComponent.setCopyValue(owner, false)
            TextRowComponent.setCopyValue(wallet, true)
            wallet.binding.copyButton.setOnClickListener(TextRowClickListener(wallet, this, 1))
        } else {
            TextRowComponent.setCopyValue(wallet, false)
            TextRowComponent.setCopyValue(owner, true)
            owner.binding.copyButton.setOnClickListener(OptionRowClickListener(owner, this, 4))
        }
    }


    fun copyText(text: String, lable:String) {
        // The plain text goes on the clipboard, and the localized message that names it is shown.
        val copyText =
            String.format(getString(R.string.inquiry_sayadID_seriesSerial_was_copy), text)
        AppUtil.copyToClipboard(text, copyText)
    }
}
