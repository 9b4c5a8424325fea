/*
 * Shows a bottom sheet where the user enters an agent identifier code, accepts linked terms, and
 * submits the code through ChequeAgentViewModel. The add button is enabled only while the input is
 * non-empty and the terms box is checked. A click checks for a network connection, a length of 7
 * to 13 characters and absence from AgentCodeCache, then records the code in submittedCode and
 * starts the request. The observer on addAgentResult switches the button between busy and idle,
 * and on success puts submittedCode at the front of the cache and dismisses. Dismissal always ends
 * by calling the callback given to the constructor.
 */
package o

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.WebViewWithObservationActivity
import mobile.banking.rest.entity.AddAgentsRequestEntity
import mobile.banking.viewmodel.ChequeAgentViewModel
import support.ActionButtonBinding
import support.AgentCodeCache
import support.ClassLogger
import support.ErrorLogger
import support.MessageToast
import support.Resource
import support.ViewAddAgentBottomSheetBinding

/**
 * The constructor callback runs from onDismiss, so the host learns of every close, whether it
 * follows a successful add, the back key or a swipe.
 */
class AddAgentBottomSheet(
    private val onDismissCallback: () -> Unit = {}
) : HiltFragmentBase(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    // Assigned in onCreateView, so onResume, the show listener and every click handler rely on the
    // view having been created first.
    private lateinit var binding: ViewAddAgentBottomSheetBinding
    private val viewModel by viewModels<ChequeAgentViewModel>()
    // Holds the text as it was at submit time, so edits made while the request is in flight do not
    // change the code cached on success.
    private var submittedCode = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom sheet theme, which onCreateDialog then reads back through theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    // Focus is requested again on each resume, and the keyboard is opened 400 ms later, once the
    // window can accept it.
    override fun onResume() {
        super.onResume()
        binding.editText.requestFocus()
        binding.editText.postDelayed({
            ViewHelper.showKeyboard(binding.editText, requireActivity())
        }, 400)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // With adjust-resize the dialog window shrinks when the keyboard appears, so the input and
        // button stay visible above it.
        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )

        dialog.setOnShowListener { dialogInterface ->
            val sheetDialog = dialogInterface as BottomSheetDialog
            // design_bottom_sheet is the Material library's container view, and
            // BottomSheetBehavior is looked up from it to force the expanded state.
            val bottomSheet = sheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Expands the sheet, then focuses the input and shows the keyboard
                runBlocking {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    delay(100)
                    binding.editText.requestFocus()
                    binding.editText.postDelayed({
                        ViewHelper.showKeyboard(binding.editText,requireActivity())
                    }, 400)
                }
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.view_add_agent_bottom_sheet,
            container,
            false
        )
        // The font file is loaded from the assets of GeneralActivity.currentActivity and applied
        // across the whole inflated view tree.
        ViewHelper.applyFont(
            binding.root as ViewGroup, Typeface.createFromAsset(
                GeneralActivity.currentActivity.assets, "IRANSansMobile.ttf"
            )
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            val textAddFinal = getString(R.string.cmd_add)
            binding.addButton.setIsEnabled(false)
            binding.addButton.setButtonText(textAddFinal)
            binding.addButton.clickableLayout.setOnClickListener(this)
            binding.termsCheckBox.setOnCheckedChangeListener(this)
            binding.editText.requestFocus()

            try {
                val termsAndConditions = getString(R.string.cheque_agent_terms_and_conditions)
                val ss = SpannableString(termsAndConditions)

                // Turning off the underline lets the linked part of the text look like the rest
                // apart from its colour and weight.
                val clickableSpan = object : ClickableSpan() {
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        openAgentRules()
                    }
                }

                // Characters 0 to 4 of the terms string become bold, orange and clickable. If the
                // string is shorter than five characters, setSpan throws and the inner catch logs
                // it, leaving termsText without the styled text.
                ss.setSpan(StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                ss.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.orange_condition,
                        )
                    ), 0, 5,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                ss.setSpan(
                    clickableSpan,
                    0,
                    5,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.termsText.text = ss
                // Without LinkMovementMethod the ClickableSpan would never receive taps; the
                // transparent highlight hides the selection tint on press.
                binding.termsText.movementMethod = LinkMovementMethod.getInstance()
                binding.termsText.highlightColor = Color.TRANSPARENT
                binding.termsText.textSize = 15f

            } catch (_: Exception) {
                ClassLogger.forClass(this.javaClass).error()
                ErrorLogger.report()
            }

            val isChecked = binding.termsCheckBox.isChecked
            if (isChecked) {
                binding.addButton.root.isEnabled = true
                binding.addButton.root.alpha = 1f
            } else {
                binding.addButton.root.isEnabled = false
                binding.addButton.root.alpha = 0.3f
            }

            try {
                // Bound to viewLifecycleOwner, so the observer is removed when the sheet's view is
                // destroyed and never touches a stale binding.
                viewModel.addAgentResult.observe(viewLifecycleOwner) {
                    when (it.status) {
                        Resource.Status.SUCCESS -> {
                            // A SUCCESS result with null data does nothing, so the button keeps
                            // whatever state the LOADING branch left it in.
                            if (it.data != null) {
                                // Inserting at index 0 puts the newest code first. The code is
                                // the one recorded when the request was sent.
                                AgentCodeCache.codes().add(
                                    0, submittedCode
                                )
                                showButtonState(
                                    binding.addButton,
                                    getString(R.string.cmd_add),
                                    false
                                )

                                MessageToast.show(requireActivity(), 1, getString(R.string.cheque_agent_add_agent_successfully), MessageToast.Type.Success)
                                dismiss()
                            }
                        }

                        Resource.Status.ERROR -> {
                            showButtonState(
                                binding.addButton,
                                getString(R.string.cmd_add),
                                false
                            )

                            // The server's error message is preferred, with the generic server
                            // error text used when the error or its message is null.
                            MessageToast.show(requireActivity(), 1, it.error?.errorMessage ?: getString(R.string.server_error), MessageToast.Type.Fail)
                        }

                        Resource.Status.LOADING -> showButtonState(
                            binding.addButton,
                            null,
                            true
                        )

                        else -> {}
                    }
                }
            } catch (t: Exception) {
                ClassLogger.forClass(this.javaClass).error()
                ErrorLogger.report()
            }

            // Back on key-down closes the sheet, but returning false still passes the event on to
            // other handlers.
            binding.editText.setOnKeyListener { _, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                }
                false
            }

            binding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // This is the same rule that onCheckedChanged applies from the checkbox side,
                    // so both inputs must agree before the button becomes active.
                    if (s.toString().isNotEmpty() && binding.termsCheckBox.isChecked) {
                        setViewEnabled(true, binding.addButton.root)
                    } else {
                        setViewEnabled(false, binding.addButton.root)
                    }
                }
            })
        } catch (t: Exception) {
            ClassLogger.forClass(this.javaClass).error()
            ErrorLogger.report()
        }

    }

    // Exact, case-sensitive comparison by linear scan; an exception during iteration is logged and
    // the method reports false.
    private fun containsCode(code: String, codes: ArrayList<String>): Boolean {
        try {
            for (cod in codes) {
                if (code == cod) {
                    return true
                }
            }
        } catch (t: Exception) {
            ClassLogger.forClass(this.javaClass).error()
            ErrorLogger.report()
        }
        return false
    }


    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // While the input is empty the checkbox changes nothing, so the button stays disabled
        // until text is entered.
        if (binding.editText.length() > 0) setViewEnabled(isChecked,binding.addButton.root)
    }

    // Disabled views are dimmed to 30 percent opacity, matching the initial state set in
    // onViewCreated.
    private fun setViewEnabled(isEnabled: Boolean, view: View) {
        if (isEnabled) {
            view.isEnabled = true
            view.alpha = 1f
        } else {
            view.isEnabled = false
            view.alpha = 0.3f
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The superclass handles dismissal first, then the host callback runs.
        super.onDismiss(dialog)
        onDismissCallback()
    }

    override fun onClick(v: View?) {
        try {
            // Clicks are ignored entirely while the terms box is unchecked, even if the button
            // appears enabled.
            if (v == binding.addButton.clickableLayout && binding.termsCheckBox.isChecked) {
                // Submits only when online with a new code of valid length; otherwise tells why not
                if (ViewHelper.isOnline(
                        requireContext())
                    && binding.editText.text.toString().length in 7..13 && !containsCode(
                        binding.editText.text.toString(),
                        AgentCodeCache.codes()

                    )
                ) {
                    // For example, entering 1234567 while online, with 1234567 not yet cached,
                    // passes the checks and sends a request listing only that one code.
                    submittedCode = binding.editText.text.toString()
                    val agentCodeRequestEntity =
                        AddAgentsRequestEntity(arrayListOf(submittedCode))
                    try {
                        // launchApi delivers loading, success and error states into
                        // addAgentResult, which the observer registered in onViewCreated handles.
                        viewModel.launchApi(viewModel.addAgentResult) { viewModel.addAgent(agentCodeRequestEntity) }
                    } catch (t:Exception){
                        ClassLogger.forClass(viewModel.javaClass).error()
                        ErrorLogger.report()
                    }
                } else {
                    // The failure reasons are checked in a fixed order: duplicate first, then
                    // length, then connectivity. So 12345 gets the wrong-code toast, a cached code
                    // gets the duplicate toast even when offline, and a new 10-character code
                    // while offline gets the internet alert.
                    if (binding.editText.text == null || binding.editText.text.isNotEmpty()) {
                        if (containsCode(binding.editText.text.toString(), AgentCodeCache.codes())) {
                            MessageToast.show(requireActivity(), 1, getString(R.string.cheque_agent_duplicate_identify_code), MessageToast.Type.Fail)
                        } else {
                            if (binding.editText.text.toString().length !in 7..13)
                                MessageToast.show(requireActivity(), 1, getString(R.string.cheque_agent_wrong_identify_code), MessageToast.Type.Fail)
                            else
                                MessageToast.show(requireContext(), 0, getString(R.string.alert_Internet1), MessageToast.Type.Fail)
                        }
                    }
                }
            }
        } catch (t: Exception) {
            ClassLogger.forClass(this.javaClass).error()
            ErrorLogger.report()
        }
    }
    // Opens the web view screen with a hint key for the agent rules page and the localized title
    // as string extras; a failure to start it is only logged.
    private fun openAgentRules() {
        try {
            val intent = Intent(requireActivity(), WebViewWithObservationActivity::class.java)
            intent.putExtra(
                "web_view_hint_url",
                "agent_rules_pasargad"
            )
            intent.putExtra("web_view_hint_title", getString(R.string.cheque_agent_condition_introduction))
            startActivity(intent)
        } catch (t:Exception){
            ClassLogger.forClass(javaClass).error()
            ErrorLogger.report()
        }
    }

    // When loading is true the text argument is ignored and the busy string is shown. The loading
    // flag itself is what setIsEnabled receives.
    private fun showButtonState(binding: ActionButtonBinding, text: String?, loading: Boolean) {
        binding.setIsEnabled(loading)
        if (loading) {
            binding.setButtonText(getString(R.string.alert_Busy))
        } else {
            binding.setButtonText(text)
        }
    }
}
