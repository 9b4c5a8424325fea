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
import androidx.activity.d_2
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.inputmethod.a_2
import callbacks.PromissoryObserver
import databinding.FragmentInquirySayadIdAndSeriesSerialBinding
import hb.BaseFragment2
import fragments.SayadIdTextWatcher
import fragments.SerialTextWatcher
import fragments.PermissionResultListener
import java.util.ArrayList
import listeners.TextRowClickListener
import mob.banking.android.pasargad.R
import mobile.banking.activity.ButtonClickListener
import mobile.banking.activity.AuthStateObserver
import mobile.banking.activity.DepositsObserver
import mobile.banking.activity.InquiryCheckedListener
import mobile.banking.activity.OptionRowClickListener
import mobile.banking.util.AppUtil
import mobile.banking.view.TextRowComponent
import mobile.banking.viewmodel.InquirySayadIDAndSeriesSerialChequeViewModel

/**
 * Inquiry by sayad ID or by series and serial. The fragment is its own click listener, and onClick
 * starts the inquiry.
 */
class InquirySayadIDAndSeriesSerialFragment(private var showToolbar: Boolean = true) :
    BaseFragment2<InquirySayadIDAndSeriesSerialChequeViewModel>(R.layout.fragment_inquiry_sayad_id_and_series_serial),
    View.OnClickListener {

    private lateinit var binding: FragmentInquirySayadIdAndSeriesSerialBinding
    private var qrImageView: ImageView? = null
    private var permissionLauncher: ActivityResultLauncher<String>? = null
    private var intentLauncher: ActivityResultLauncher<Intent>? = null
    private val requiredPermissions = arrayOf(
        Manifest.permission.CAMERA
    )
    /**
     * Holds the last pasted value split on "/". It starts empty and is replaced on each paste.
     */
    private var chequeParts: List<String> = ArrayList()
    override fun isShowToolbar(): Boolean {
        return showToolbar
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentInquirySayadIdAndSeriesSerialBinding
        return binding.root
    }

    override fun initViews(view: View) {
        setupActionButton(binding.inquiryButton, getString(R.string.inquiry_sayadID_seriesSerial_inquiry), false)
        binding.sayadIdLayout.imageLeft.setImageResource(R.drawable.ic_qr_code)
        
        qrImageView = binding.sayadIdLayout.imageLeft
        qrImageView?.visibility = View.VISIBLE
        qrImageView?.setOnClickListener(ButtonClickListener(this, 17))
    }

    override fun setupObservers() {
        viewModel.chequeInquiryResult.observe(viewLifecycleOwner, DepositsObserver(this, 24))
        viewModel.inquiryState.observe(viewLifecycleOwner, AuthStateObserver(this, 14))

    }

    override fun setupBackPress() {
        // Tied to viewLifecycleOwner, so the callback is removed with the view. Back finishes the
        // whole activity rather than popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
            }
        })
    }

    override fun setupListeners() {
        val permissionResultListener = PermissionResultListener(this)
        // registerForActivityResult throws once the fragment has reached STARTED, so both
        // launchers have to be registered during setup.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), a_2(permissionResultListener, 10))
        try {
            intentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                PromissoryObserver(this, 12))
        } catch (ignore: Exception) {
            InquirySayadIDAndSeriesSerialFragment::class.simpleName
            ignore.message
        }
        try {
            binding.sayadIdLayout.dataBinding.editTextValue.addTextChangedListener(SayadIdTextWatcher(this))
            binding.serialEditText.dataBinding.editTextValue.addTextChangedListener(SerialTextWatcher(this))
        } catch (ignore: Exception) {
            InquirySayadIDAndSeriesSerialFragment::class.simpleName
            ignore.message
        }
        // The inquiry starts disabled. Both the button and its parent container are disabled and
        // dimmed.
        var inquiryBtn: View = binding.inquiryButton.buttonContinue
        setViewEnabled(inquiryBtn,false)
        inquiryBtn = binding.inquiryButton.parent as View
        setViewEnabled(inquiryBtn,false)
        binding.sayadIdInput.dataBinding.editTextValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // Twenty characters, counted before whitespace is stripped, moves focus to the
                    // serial field.
                    if (s != null && s.length == 20)
                        binding.serialEditText.dataBinding.editTextValue.requestFocus()
                    // A pasted "sayadId/serial" value is split into both fields
                    if (count > 2 && s != null && s.contains("/")) {
                        chequeParts = s.split("/")
                        binding.sayadIdInput.dataBinding.editTextValue.setText(chequeParts[0])
                        binding.serialEditText.dataBinding.editTextValue.setText(chequeParts[1])
                        // Whitespace is removed before the value reaches the view model.
                        viewModel.setSayadId(chequeParts[0].filterNot { it.isWhitespace() }.toString())
                    }else
                        viewModel.setSayadId(s.toString().filterNot { it.isWhitespace() })
                } catch (e: Exception) {
                    e.message
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        binding.checkBox.setOnCheckedChangeListener(InquiryCheckedListener(this, 1))

    }

    override fun onClick(view: View?) {
        // Only the continue button triggers an inquiry, and only when the form is valid.
        if (view == binding.inquiryButton.buttonContinue && isFormValid()) {
            // "== true" maps a null mode to false before it is stored again.
            viewModel.setSayadIdMode(viewModel.isSayadIdMode() == true)
            viewModel.inquiry()
        }
    }

    /**
     * Disabled views are dimmed to 30% opacity. Enabled views go back to full opacity.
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
            // runOnUiThread calls the Thread's run() directly on the UI thread, so no separate
            // thread is started.
            requireActivity().runOnUiThread(Thread(d_2(this, 6)))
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

    /**
     * The two containers are mutually exclusive. true shows the sayad ID layout and hides the form
     * container, and false does the reverse. The mode is kept in the view model as well.
     */
    fun setFormVisible(isFormVisible: Boolean) {
        viewModel.setSayadIdMode(isFormVisible)
        binding.sayadIdLayout.visibility = if(isFormVisible) View.VISIBLE else View.GONE
        binding.formContainer.visibility = if(isFormVisible) View.GONE else View.VISIBLE
    }

    /**
     * Exactly one row is active and gets a click listener, chosen by the current mode. A null mode
     * counts as false.
     */
    fun setupOptionRows(owner: TextRowComponent, wallet: TextRowComponent) {
        if (viewModel.isSayadIdMode() == true) {
            TextRowComponent.setActive(owner, false)
            TextRowComponent.setActive(wallet, true)
            wallet.dataBinding.textValue.setOnClickListener(TextRowClickListener(wallet, this, 1))
        } else {
            TextRowComponent.setActive(wallet, false)
            TextRowComponent.setActive(owner, true)
            owner.dataBinding.textValue.setOnClickListener(OptionRowClickListener(owner, this, 4))
        }
    }


    fun copyText(text: String, lable:String) {
        // The copied text goes into the localized message. The label is passed separately to the
        // clipboard.
        val copyText =
            String.format(getString(R.string.inquiry_sayadID_seriesSerial_was_copy), text)
        AppUtil.copyToClipboard(lable, copyText)
    }
}
