package mobile.banking.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import support.FragmentChangeMobileNumberBinding
import hb.BaseFragment2
import hb.RemainingCountdownTimer
import java.util.regex.Pattern
import mob.banking.android.pasargad.R
import mobile.banking.activity.BillTypeClickListener
import mobile.banking.activity.DepositsObserver
import mobile.banking.rest.entity.SendOTPRequestEntity
import mobile.banking.util.ActivationMessageUtil
import o.OtpConfig
import mobile.banking.util.AppUtil
import mobile.banking.util.PrefUtil
import mobile.banking.util.ProgressUtil
import mobile.banking.viewmodel.ChangePhoneNumberViewModel
import common.ClipCommandListener

/**
 * ChangeMobileNumberFragment is responsible for handling the UI and logic for changing mobile numbers.
 * It extends BaseFragment2 and implements View.OnClickListener to handle click events.
 * It utilizes data binding for view management and interacts with ViewModels for data operations.
 */
class ChangeMobileNumberFragment(
    private var cancellable: Boolean = true
) : BaseFragment2<ChangePhoneNumberViewModel>(R.layout.fragment_change_mobile_number),
    View.OnClickListener {

    // Data binding instance for this fragment
    lateinit var binding: FragmentChangeMobileNumberBinding

    // Timer configuration based on application settings (milliseconds)
    val timerTime =
        (OtpConfig.getCountdownSeconds() ?: 120) * 1000L

    /**
     * Checks if the fragment can be cancelled.
     * @return true if cancellable, false otherwise
     */
    fun isCancellable(): Boolean {
        return cancellable
    }

    /**
     * Sets up the views for the fragment, initializing listeners and UI components.
     * @param view The root view of the fragment
     */
    override fun onViewCreated(view: View) {
        // Despite its name, this value is the time elapsed since the stored start, or -1. The
        // countdown branch runs only when a start is stored and less than timerTime has passed.
        val elapsedTime = getRemainingCountdown()
        if (elapsedTime > 0L && timerTime > elapsedTime) {
            try {
                // The time left is timerTime minus the elapsed time. With the default of 120 s
                // (120000 ms) and a start 30000 ms ago, the timer runs for 90000 ms. The clock is
                // read again here, so this is slightly later than elapsedTime.
                val timeDiff = timerTime - getRemainingCountdown()
                if (timeDiff <= timerTime && getRemainingCountdown() >= 0L) {
                    try {
                        val timer = RemainingCountdownTimer(
                            timeDiff,
                            this,
                        )
                        timer.start()
                    } catch (e: Exception) {
                        e.message
                    }
                }
            } catch (e: Exception) {
                e.message
            }
            // While a countdown is running, the button gets a different listener and onClick is
            // not attached, so this fragment's send path is not wired.
            binding.submitButton.button.setOnClickListener(BillTypeClickListener(this, 9))
        } else {
            // Set button text and click listener
            binding.submitButton.setText(getString(R.string.cmd_Ok))
            // With no stored start, or once timerTime has passed, the button becomes OK and sends
            // through onClick.
            binding.submitButton.button.setOnClickListener(this)
        }

        binding.mobileNumberInput.setOnClipCommandListener(object : ClipCommandListener {
            override fun onBackKey(view: View) {}
            override fun onTextCopy(view: View) {}
            override fun onTextCut(view: View) {}

            // A paste replaces the whole field with the normalized clipboard text instead of
            // inserting it at the cursor. The cursor is then moved to the end.
            override fun onTextPaste(view: View) {
                try {
                    val message = ActivationMessageUtil.normalizeNumber(AppUtil.getClipboardText(), true)
                    binding.mobileNumberInput.setText(message)
                    binding.mobileNumberInput.setSelection(binding.mobileNumberInput.length())
                } catch (e: Exception) {
                    e.message
                }
            }
        })

    }

    /**
     * Observes the ViewModel's LiveData for updates and reacts accordingly.
     */
    override fun observeViewModel() {
        viewModel.shahkarInquiryResult.observe(
            this,
            DepositsObserver(this, 16)
        )
    }

    /**
     * Handles click events for the fragment's UI components.
     * @param view The view that was clicked
     */
    override fun onClick(view: View?) {
        try {
            if (view == binding.submitButton.button) {
                val mobileNumber = binding.mobileNumberInput.text.toString()
                // The number must be exactly 11 digits starting with 09, such as "09123456789".
                // Nothing is trimmed, so spaces or a leading "+98" fail.
                if (Pattern.compile("^09\\d{9}$").matcher(mobileNumber).matches()) {


                    val reqEntity = SendOTPRequestEntity()
                    reqEntity.mobileNumber = mobileNumber
                    viewModel.launchApi(viewModel.shahkarInquiryResult) { viewModel.shahkarOtpInquiry(reqEntity) }
                } else {
                    // An empty field and a malformed number get different messages.
                    val errorMessage =
                        if (binding.mobileNumberInput.text.isNullOrEmpty()) getString(R.string.changeMobile_emptyMobileNumber) else getString(
                            R.string.changeMobile_wrongMobileNumber
                        )
                    showMessage(errorMessage)
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }


    /**
     * Inflates the fragment's layout and initializes the data binding.
     * @param inflater LayoutInflater to inflate the layout
     * @param container ViewGroup to attach the inflated view to
     * @param savedInstanceState Bundle containing previous instance state
     * @return The root view of the inflated layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = inflateBinding(layoutId, container) as FragmentChangeMobileNumberBinding

        return binding.root
    }

    override fun setupViews() {

    }


    override fun onResume() {
        super.onResume()

        // The keyboard is hidden on every resume, not only on first display.
        ProgressUtil.hideKeyboard(binding.mobileNumberInput, requireActivity())
    }


    /**
     * Milliseconds elapsed since the stored countdown start time, or -1 when none is stored.
     */
    fun getRemainingCountdown(): Long {
        val countdownStartTime =
            PrefUtil.getLong("keyChangeMobileCountdownTime", -1L)
        // Any stored value of zero or below counts as "no countdown".
        return if (countdownStartTime > 0) System.currentTimeMillis() - countdownStartTime
        else -1L
    }
}
