/*
 * Runs a bail inquiry in one of two modes chosen on a segmented radio group: by bail number, or by
 * identify code plus sepam code. onViewCreated looks up the views and applies fonts, setupViews
 * wires the listeners, and onCheckedChanged swaps which input area is visible. submit validates
 * the active mode and passes a BailRequestModel from buildInput to the view model's inquiryBail.
 * In bail-number mode the pattern check runs on a worker thread under a progress dialog, and
 * onDestroy interrupts that thread.
 */
package o

import android.graphics.Typeface
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.util.ProgressUtil
import hb.BaseFragment2
import support.BailRequestModel
import mobile.banking.view.InputRowComponent
import mobile.banking.view.SegmentedRadioGroup
import mobile.banking.viewmodel.InquiryBailViewModel
import java.util.regex.Pattern

class InquiryBailFragment :
    BaseFragment2<InquiryBailViewModel>(R.layout.fragment_bail_rial),
    RadioGroup.OnCheckedChangeListener {

    private lateinit var typeGroup: SegmentedRadioGroup
    private lateinit var bailNumberRadio: RadioButton
    private lateinit var nationalCodeRadio: RadioButton
    private lateinit var bailNumberRow: InputRowComponent
    private lateinit var contentLayout: LinearLayout
    private lateinit var submitButton: Button
    private lateinit var titleView: TextView
    private lateinit var identifyCodeRow: InputRowComponent
    private lateinit var sepamCodeRow: InputRowComponent
    private lateinit var sepamLabel: TextView
    private lateinit var sepamInput: EditText
    private lateinit var bailNumberLabel: TextView
    private lateinit var bailNumberInput: EditText
    private lateinit var identifyCodeLabel: TextView
    private lateinit var identifyCodeInput: EditText
    /**
     * Set only when a bail-number submit passes the length check; until then it stays
     * uninitialized.
     */
    private lateinit var worker: Thread

    override fun onViewCreated(view: View) {
        typeGroup = view.findViewById(R.id.inquiryBailTypeSegmented)
        bailNumberRadio = view.findViewById(R.id.bailNumberRadioButton)
        nationalCodeRadio = view.findViewById(R.id.nationalCodeRadioButton)
        bailNumberRow = view.findViewById(R.id.bailNumberView)
        contentLayout = view.findViewById(R.id.contentLayout)
        submitButton = view.findViewById(R.id.btnInquiryBail)
        titleView = view.findViewById(R.id.title_inquiry)
        identifyCodeRow = view.findViewById(R.id.layoutIdentifyCode)
        sepamCodeRow = view.findViewById(R.id.layoutSepamCode)
        sepamLabel = sepamCodeRow.binding.titleTextView
        sepamInput = sepamCodeRow.binding.inputEditText
        bailNumberLabel = bailNumberRow.binding.titleTextView
        bailNumberInput = bailNumberRow.binding.inputEditText
        identifyCodeLabel = identifyCodeRow.binding.inputEditText
        identifyCodeInput = identifyCodeRow.binding.inputEditText
        UiUtils.applyFont(bailNumberRadio)
        UiUtils.applyFont(nationalCodeRadio)
        // Each row gets its own typeface, loaded from the current activity's assets.
        UiUtils.applyTypeface(bailNumberRow, Typeface.createFromAsset(GeneralActivity.currentActivity.assets, "IRANSansMobile.ttf"))
        UiUtils.applyTypeface(identifyCodeRow, Typeface.createFromAsset(GeneralActivity.currentActivity.assets, "IRANSansMobile.ttf"))
        UiUtils.applyFont(submitButton)
        UiUtils.applyFont(titleView)
        UiUtils.applyTypeface(sepamCodeRow, Typeface.createFromAsset(GeneralActivity.currentActivity.assets, "IRANSansMobile.ttf"))
    }

    override fun setupViews() {
        // Allows only digits and dots to be typed into the bail number.
        bailNumberInput.keyListener = DigitsKeyListener.getInstance("0123456789.")
        // Starts in the layout that onCheckedChanged shows for any choice other than bail number.
        bailNumberRow.visibility = View.GONE
        contentLayout.visibility = View.VISIBLE
        typeGroup.setOnCheckedChangeListener(this)
        submitButton.setOnClickListener { submit(this) }
    }

    /**
     * Whole-string match: one non-dot character, then one or more digits, each optionally preceded
     * by a single dot. "1234567890" and "1.2.3" pass; "12..3" and "123." fail, since every dot
     * must be followed by a digit.
     */
    private fun matchesBailNumber(s: String): Boolean {
        try {
            return Pattern.matches("[^.](\\.?\\d)+", s)
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
        }
        return false
    }

    override val isEnabled: Boolean get() = true

    /**
     * Reads the group's current checked id rather than checkedId; the two areas are never visible
     * together.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (typeGroup.checkedRadioButtonId == R.id.bailNumberRadioButton) {
            bailNumberRow.visibility = View.VISIBLE
            contentLayout.visibility = View.GONE
        } else {
            bailNumberRow.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun submit(transition: InquiryBailFragment) {
            // In bail-number mode, input shorter than 10 characters gets a message and no request,
            // with different messages for empty and non-empty text. Input of 10 or more characters
            // runs the pattern check off the main thread.
            if (transition.typeGroup.checkedRadioButtonId == R.id.bailNumberRadioButton) {
                transition.requireActivity().runOnUiThread {
                    if (transition.bailNumberInput.text.length >= 10) {
                        ProgressUtil.showProgress(GeneralActivity.currentActivity, transition.getString(R.string.waitMessage))
                        // The result goes back to the UI thread, which dismisses the progress and
                        // either sends the inquiry or reports an invalid number.
                        transition.worker = Thread {
                            try {
                                val isValidNumber = transition.matchesBailNumber(transition.bailNumberInput.text.toString())
                                transition.requireActivity().runOnUiThread {
                                    ProgressUtil.dismissProgress()
                                    if (isValidNumber) {
                                        transition.viewModel.inquiryBail(transition.buildInput(true))
                                    } else {
                                        transition.showMessage(transition.getString(R.string.invalid_bail_number))
                                    }
                                }
                            } catch (e: Exception) {
                                e.message
                                NoOpLogger.log()
                                // On failure only the progress is dismissed, through the current
                                // activity, which may be null.
                                GeneralActivity.currentActivity?.runOnUiThread { ProgressUtil.dismissProgress() }
                            }
                        }
                        transition.worker.start()
                    } else if (transition.bailNumberInput.text.length != 0) {
                        transition.showMessage(transition.getString(R.string.invalid_bail_number))
                    } else {
                        transition.showMessage(transition.getString(R.string.enter_bail_number))
                    }
                }
            } else if (transition.identifyCodeInput.text.length <= 0 || transition.sepamInput.text.length <= 0) {
                if (transition.identifyCodeInput.text.length == 0) {
                    transition.showMessage(transition.getString(R.string.bail_enter_identify_code))
                } else if (transition.sepamInput.text.length == 0) {
                    transition.showMessage(transition.getString(R.string.bail_enter_sepam_code))
                }
            } else {
                transition.viewModel.inquiryBail(transition.buildInput(false))
            }
        }
    }

    override fun observeViewModel() {}

    /**
     * Fills only the fields of the chosen mode and leaves the others at their BailRequestModel
     * defaults. valid is set true in both modes because the callers have already checked the
     * input.
     */
    private fun buildInput(isBailNumber: Boolean): BailRequestModel {
        val input = BailRequestModel()
        if (isBailNumber) {
            input.guaranteeNo = bailNumberInput.text.toString()
        } else {
            input.centralBankCode = sepamInput.text.toString()
            input.nationalCode = identifyCodeInput.text.toString()
        }
        input.isDefaultCurrency = true
        return input
    }

    fun navigateBack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the activity's back stack.
        requireActivity().supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // If no bail-number check ever ran, worker is still uninitialized and this access
            // throws, which the catch absorbs.
            worker.interrupt()
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
        }
    }
}
