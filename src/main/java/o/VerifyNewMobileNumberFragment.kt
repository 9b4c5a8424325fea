/*
 * Screen where the user types the one-time code sent to a new mobile number to confirm changing
 * it. initData takes the earlier inquiry response from the navigation arguments and starts a
 * countdown. Clicks either ask for a new code or send the typed code with that response's number
 * and inquiry id. Each request goes through viewModel.launchApi with a result LiveData, and the
 * observers set in initListeners react to those results. The countdown length is the configured
 * timeout minus the time since a start stored in shared preferences. The companion builds the
 * success dialog and restarts the app.
 */
package o

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import mob.banking.android.R
import mobile.banking.activity.GeneralActivity
import mobile.banking.activity.StartActivity
import mobile.banking.application.MobileApplication
import mobile.banking.request.LogoutRequest
import mobile.banking.rest.entity.ChangeMobileNumberRequestEntity
import mobile.banking.rest.entity.SendOTPRequestEntity
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity
import mobile.banking.viewmodel.ChangePhoneNumberViewModel
import state.AppState
import support.FragmentVerifyNewMobileNumberBinding
import support.PreferenceUtil

class VerifyNewMobileNumberFragment :
    BaseVmFragment<ChangePhoneNumberViewModel>(
        R.layout.fragment_verify_new_mobile_number
    ),
    View.OnClickListener {

    /**
     * Set from the navigation argument in initData. Both click paths read its number, and the
     * confirm path also reads its inquiry id, so a click before initData has run throws and is
     * caught.
     */
    private lateinit var responseEntity: ShahkarWithOTPMobileNumberResponseEntity
    lateinit var binding: FragmentVerifyNewMobileNumberBinding
    /**
     * Null when no countdown runs; startCountdown cancels any previous timer before replacing it,
     * so only one timer ticks at a time.
     */
    private var countDownTimer: CountDownTimer? = null
    private val args by navArgs<VerifyNewMobileNumberFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The !! makes a null binding throw here rather than later in setupViews.
        binding = inflateBinding(layoutId, container)!! as FragmentVerifyNewMobileNumberBinding
        return binding.root
    }

    override fun setupViews(view: View) {
        try {
            // The resend control starts hidden; startCountdown hides it again each time a
            // countdown begins.
            binding.seeTrust.visibility = View.GONE
            binding.seeTrust.setOnClickListener(this)
            binding.content.btnContinue.setOnClickListener(this)
        } catch (x: Exception) {
            // Like every catch in this file, the exception is swallowed after NoOpLogger.logError,
            // so the failed step is skipped without rethrowing.
            x.message
            NoOpLogger.logError()
        }
    }

    override fun initData() {
        try {
            responseEntity = args.shahkarResponse
            binding.content.setButtonText(getString(R.string.cmd_Ok))
            val mobileNumber = responseEntity.mobileNumber
            val desc = getString(R.string.changeMobile_enterVerifyCodeAfterRecieve)
            // The number is formatted into the template, then every occurrence of its text is
            // wrapped in a font tag, so Html.fromHtml renders it in the tag's colour. For a number
            // N the text ends up containing <font color='#2a2a2a'>N</font>.
            val sanitizedDesc = String.format(desc, mobileNumber).replace(
                mobileNumber.toString(), "<font color='#2a2a2a'>$mobileNumber</font>", false
            )
            binding.explanationText.text = Html.fromHtml(sanitizedDesc, Html.FROM_HTML_MODE_LEGACY)
            // Runs on every initData, so a re-created view resumes from any stored start time
            // instead of restarting the full timeout.
            startCountdown()
        } catch (x: Exception) {
            x.message
            NoOpLogger.logError()
        }
    }

    override fun initListeners() {
        try {
            // The fragment's view is the lifecycle owner, so these observers are removed when
            // this view is destroyed. A successful change shows the trust dialog, and an OTP that
            // the bank resent restarts the countdown.
            viewModel.changeMobileResult.observe(viewLifecycleOwner) { if (it.status == support.Resource.Status.SUCCESS) showTrustDialog(this) }
            viewModel.sendOtpResult.observe(viewLifecycleOwner) { if (it.status == support.Resource.Status.SUCCESS) startCountdown() }
        } catch (x: Exception) {
            x.message
            NoOpLogger.logError()
        }
    }

    override fun isActivityScoped(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so coming back to the screen asks ViewHelper to show the keyboard
        // for the code field again.
        ViewHelper.showKeyboard(binding.verificationCodeEditText, requireActivity())
    }

    override fun onDestroyView() {
        // Cancelling stops the timer, which holds this fragment, from running on after the view is
        // gone. Nulling it lets a later startCountdown skip the cancel.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onClick(view: View?) {
        try {
            // Resend path: the label is reset to the normal colour and weight, and a new code is
            // requested for the same number. On success the sendOtpResult observer restarts the
            // countdown.
            if (view == binding.seeTrust) {
                try {
                    binding.buttonText.setTextColor(
                        ContextCompat.getColor(requireActivity(), R.color.depositNumberColor)
                    )
                    binding.buttonText.setTypeface(
                        binding.buttonText.typeface,
                        Typeface.NORMAL
                    )
                    val requestEntity = SendOTPRequestEntity()
                    requestEntity.mobileNumber = responseEntity.mobileNumber
                    try {
                        // launchApi is given sendOtpResult, the LiveData that initListeners
                        // observes.
                        viewModel.launchApi(viewModel.sendOtpResult) {
                            viewModel.sendOtp(requestEntity)
                        }
                    } catch (e: Exception) {
                        viewModel::class.simpleName
                        e.message
                        NoOpLogger.logError()
                    }
                } catch (e: Exception) {
                    e.message
                    NoOpLogger.logError()
                }
            } else if (view == binding.content.btnContinue) {
                try {
                    // An empty field sends nothing and shows an error message instead. Any
                    // non-empty text is sent exactly as typed, with no length or digit check here.
                    if (binding.verificationCodeEditText.text.isNotEmpty()) {
                        val verifyCode = binding.verificationCodeEditText.text.toString()
                        val changeMobileRequestEntity = ChangeMobileNumberRequestEntity()
                        changeMobileRequestEntity.mobileNumber = responseEntity.mobileNumber
                        changeMobileRequestEntity.verifiedCode = verifyCode
                        // The number and the inquiry id both come from the navigation argument,
                        // not from user input.
                        changeMobileRequestEntity.shahkarInquiryId =
                            responseEntity.shahkarInquiryId
                        try {
                            viewModel.launchApi(viewModel.changeMobileResult) {
                                viewModel.changeMobileNumber(changeMobileRequestEntity)
                            }
                        } catch (e: Exception) {
                            viewModel::class.simpleName
                            e.message
                            NoOpLogger.logError()
                        }
                    } else {
                        val errorDetail = getString(R.string.changeMobile_enterVerifyCode)
                        showError(errorDetail, false)
                    }
                } catch (e: Exception) {
                    e.message
                    NoOpLogger.logError()
                }
            }
        } catch (x: Exception) {
            x.message
            NoOpLogger.logError()
        }
    }

    private fun startCountdown() {
        try {
            binding.seeTrust.visibility = View.GONE
            val timeout = OtpConfig.getCountdownSeconds()
            // The configured value, or 120 when OtpConfig gives null, becomes milliseconds, so 120
            // gives 120000. Subtracting the elapsed time gives the run length: with a start stored
            // 30000 ms ago, the timer runs for 90000 ms.
            val timeoutInMillis = ((timeout?.toInt() ?: 120) * 1000).toLong()
            val remainingCountDownSeconds = timeoutInMillis - remainingCountdownMillis()
            // A stored start of zero or less makes remainingCountdownMillis return -1, and then no
            // timer is started. The second call reads the clock again.
            if (remainingCountDownSeconds <= timeoutInMillis && remainingCountdownMillis() >= 0) {
                countDownTimer?.cancel()
                countDownTimer = CountdownTimerFinished(remainingCountDownSeconds, this)
                countDownTimer!!.start()
            }
        } catch (x: Exception) {
            x.message
            NoOpLogger.logError()
        }
    }

    // Time elapsed since the stored countdown start, or -1 when no valid start is stored
    private fun remainingCountdownMillis(): Long {
        val currentTimeMillis = System.currentTimeMillis()
        if (PreferenceUtil.sharedPreferences == null) {
            // The preferences are opened once, on first use, from the application instance and
            // then kept in PreferenceUtil for later calls.
            PreferenceUtil.sharedPreferences = MobileApplication.getInstance().getSharedPreferences(
                "mb_pref_name",
                Activity.MODE_PRIVATE
            )
        }
        // With no stored value the current time is used as the default, so the elapsed time is
        // about 0 and the full timeout runs.
        val countDownTime = PreferenceUtil.sharedPreferences.getLong(
            "keyChangeMobileCountdownTime",
            currentTimeMillis
        )
        return if (countDownTime > 0) (System.currentTimeMillis() - countDownTime) else -1
    }

    fun requestData() {}

    companion object {
        @JvmStatic
        fun restartApp(fragment: androidx.fragment.app.Fragment) {
            val check = "1" == AppConfig.modeFlag
            // The mode flag only changes which log call runs here, and whether the logout below
            // happens.
            if (check) {
                NoOpLogger.logInfo()
            } else {
                NoOpLogger.logDebug()
            }
            // Outside app mode "1", and only while a session is open (AppState.sessionKey), the session is logged out
            // before restarting.
            if (!check && AppState.sessionKey != null) {
                LogoutRequest(true).onClick(null)
                UiUtils.handleLogout(GeneralActivity.currentActivity as Context?)
            }
            try {
                // FLAG_ACTIVITY_CLEAR_TASK together with FLAG_ACTIVITY_NEW_TASK removes the
                // activities already in the task, so StartActivity becomes its root. ignore_root
                // and an empty exitMessage go along as extras.
                val intent = Intent(fragment.requireActivity() as Context?, StartActivity::class.java)
                intent.putExtra("ignore_root", true)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                intent.putExtra("exitMessage", "")
                // The hosting activity is finished first. StartActivity is then launched from
                // GeneralActivity.currentActivity, not from the fragment.
                fragment.requireActivity().finish()
                GeneralActivity.currentActivity.startActivity(intent)
            } catch (e: Exception) {
                e.message
                NoOpLogger.logError()
            }
        }

        @JvmStatic
        fun showTrustDialog(fragment: VerifyNewMobileNumberFragment) {
            // Builds the success dialog from a custom layout on the fragment's activity. The image
            // is hidden, and the title and the centred description come from string resources.
            try {
                val dialogView = LayoutInflater
                    .from(fragment.requireActivity() as Context?).inflate(
                        R.layout.dialog_trust_change_mobile_number,
                        null
                    )
                val trustImageView = dialogView.findViewById<ImageView>(
                    R.id.imageView
                )
                val titleView = dialogView.findViewById<TextView>(
                    R.id.titleTextView
                )
                val descriptionView = dialogView.findViewById<TextView>(
                    R.id.descriptionTextView
                )
                val desLay = dialogView.findViewById<RelativeLayout>(
                    R.id.descriptionLayout
                )
                // The !! throws if the layout has no descriptionLayout, and the catch below then
                // logs it, so no dialog is shown.
                desLay!!.setDpMargins(0, 10, 0)
                trustImageView.visibility = View.GONE
                titleView.text = fragment.getString(R.string.changeMobile_mobileNumberChangingIsSuccessfully)
                desLay.visibility = View.VISIBLE
                descriptionView.text = fragment.getString(R.string.changeMobile_changingMobileNumberDoAfter24Hours)
                descriptionView.gravity = Gravity.CENTER
                descriptionView.textSize = 15f
                // The font loaded from the app assets is passed to UiUtils.applyTypeface together
                // with the dialog's root layout.
                UiUtils.applyTypeface(
                    dialogView.findViewById<ViewGroup>(R.id.constraintRoot),
                    Typeface.createFromAsset(
                        GeneralActivity.currentActivity.assets,
                        "IRANSansMobile.ttf"
                    )
                )
                val tmp = MessageBox.Builder(fragment.requireActivity() as Context)
                tmp.params.customView = dialogView
                tmp.params.viewSpacing = 0
                tmp.setPositiveButton(fragment.getString(R.string.close_app), DialogConfirmListener(fragment))
                // Back presses and outside touches do not dismiss the dialog. Its positive button,
                // labelled with the close-app string, is handled by DialogConfirmListener for this
                // fragment.
                tmp.setCancelable(false)
                tmp.show()
            } catch (e: Exception) {
                e.message
                NoOpLogger.logError()
            }
        }
    }
}
