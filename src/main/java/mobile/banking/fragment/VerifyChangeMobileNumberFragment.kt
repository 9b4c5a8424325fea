/*
 * Runs the screen where a user types the code sent to a new mobile number and confirms the number
 * change. The new number and an inquiry id come from the navigation arguments and are stored by
 * setupViews. The click handler then either asks for the code to be sent again or sends the typed
 * code with that number and id. Results come back through the two view-model observers, and a
 * resend countdown is resumed from a time kept in preferences.
 */
package mobile.banking.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import support.FragmentVerifyNewMobileNumberBinding
import hb.BaseFragment2
import o.ResendTimer
import o.VerifyNewMobileNumberFragmentArgs
import mob.banking.android.pasargad.R
import mobile.banking.activity.DetailRevokeObserver
import mobile.banking.activity.OkClickListener
import mobile.banking.dialog.AlertDialog2
import mobile.banking.rest.entity.ChangeMobileNumberRequestEntity
import mobile.banking.rest.entity.SendOTPRequestEntity
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity
import o.OtpConfig
import mobile.banking.util.AppUtil
import mobile.banking.util.PrefUtil
import mobile.banking.util.ProgressUtil
import mobile.banking.viewmodel.ChangePhoneNumberViewModel
import listeners.BirthdayResponseObserver

/**
 * fullScreen is only stored and handed back by isFullScreen; nothing else in this class reads it.
 */
class VerifyChangeMobileNumberFragment(private val fullScreen: Boolean = true) :
    BaseFragment2<ChangePhoneNumberViewModel>(R.layout.fragment_verify_new_mobile_number),
    View.OnClickListener {
    /**
     * Assigned in onCreateView; every other method reads it, so they all depend on onCreateView
     * having run first.
     */
    lateinit var binding: FragmentVerifyNewMobileNumberBinding
    /**
     * Set only in setupViews; a click handled before that throws on first access, and the
     * surrounding catch absorbs it.
     */
    private lateinit var response: ShahkarWithOTPMobileNumberResponseEntity
    /**
     * The navArgs delegate reads the fragment's arguments lazily, on first access in setupViews,
     * not when the fragment is built.
     */
    private val args by navArgs<VerifyNewMobileNumberFragmentArgs>()


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The base class inflates the layout passed to its constructor, and the result is cast to
        // this screen's binding type.
        binding = inflateBinding(layoutId, parent) as FragmentVerifyNewMobileNumberBinding
        return binding.root
    }


    override fun observeViewModel() {
        try {
            // Observers are tied to the fragment view lifecycle, so they are removed when this
            // view is destroyed.
            viewModel.changeMobileResult.observe(viewLifecycleOwner, DetailRevokeObserver(this,22))
            viewModel.sendOtpResult.observe(viewLifecycleOwner, BirthdayResponseObserver(this,12))
        }catch (x:Exception){
            x.message
        }
    }

    override fun setupViews() {
        try {
             response = args.shahkarResponse
             binding.content.setButtonText(getString(R.string.cmd_Ok))

            // Example: a number 09120000000 and a template containing %s produce the sentence with
            // that number. The replace step then wraps every copy of the number in a dark font
            // tag.
            val mobile_number_depositNumber = response.mobileNumber
            var stringText = String.format(
                getString(R.string.changeMobile_enterVerifyCodeAfterRecieve),
                mobile_number_depositNumber
            )
            stringText = stringText.replace(
                mobile_number_depositNumber.toString(),
                "<font color='#2a2a2a'>$mobile_number_depositNumber</font>"
            )
            // FROM_HTML_MODE_LEGACY lets the font tag added above be drawn as a coloured span, not
            // as literal text.
            binding.explanationText.setText(Html.fromHtml(stringText, Html.FROM_HTML_MODE_LEGACY))

            startCountdown()
        }catch (x:Exception){
            x.message
        }
    }

    fun isFullScreen(): Boolean {
        return fullScreen
    }

    override fun onViewCreated(view: View) {
        try {
            // The resend link starts hidden here; startCountdown also hides it again.
            binding.seeTrust.setVisibility(View.GONE)
            binding.seeTrust.setOnClickListener(this)
            binding.content.btnContinue.setOnClickListener(this)

        }catch (x:Exception){
            x.message
        }

    }

    fun onPostInit() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard is closed each time the screen returns to the
        // front.
        ProgressUtil.hideKeyboard(binding.verificationCodeEditText, requireActivity())

    }

    override fun onClick(v: View?) {
        try {
            if (v == binding.seeTrust) {
                try {
                    // The label colour and typeface are reset before the resend request is
                    // launched.
                    binding.buttonText.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.depositNumberColor
                        )
                    )
                    binding.buttonText.setTypeface(binding.buttonText.typeface, Typeface.NORMAL)
                    val sendOTPRequestEntity = SendOTPRequestEntity()
                    sendOTPRequestEntity.mobileNumber = response.mobileNumber
                    // The request carries only the mobile number taken from the navigation
                    // response; its result reaches the observer on sendOtpResult.
                    viewModel.launchApi(viewModel.sendOtpResult) { viewModel.sendOtp(sendOTPRequestEntity) }
                }catch (x:Exception){
                    x.message
                }
            } else if (v == binding.content.btnContinue) {
                try {
                    // An empty field skips the request and shows the prompt message; any non-empty
                    // text, even whitespace, is sent as it stands.
                    if (binding.verificationCodeEditText.text.isNotEmpty()) {
                        val verifyCode = binding.verificationCodeEditText.text.toString()
                        val changeMobileNumberRequestEntity = ChangeMobileNumberRequestEntity()
                        changeMobileNumberRequestEntity.mobileNumber = response.mobileNumber
                        changeMobileNumberRequestEntity.verifiedCode = verifyCode
                        changeMobileNumberRequestEntity.shahkarInquiryId = response.shahkarInquiryId
                        // All three fields come from the stored response or the input box; the
                        // result reaches the observer on changeMobileResult.
                        viewModel.launchApi(viewModel.changeMobileResult) { viewModel.changeMobileNumber(changeMobileNumberRequestEntity) }
                    } else {
                        val error = getString(R.string.changeMobile_enterVerifyCode)
                        showMessage(error)
                    }
                }catch (x:Exception){
                    x.message
                }
            }
        }catch (x:Exception){
            x.message
        }
    }

    fun showSuccessDialog(){
        try {
            val layoutInflaterDialog =
                LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_trust_change_mobile_number, null)
            val imageView = layoutInflaterDialog.findViewById<ImageView>(R.id.imageView)
            val titleTextView = layoutInflaterDialog.findViewById<TextView>(R.id.titleTextView)
            val descriptionTextView = layoutInflaterDialog.findViewById<TextView>(R.id.descriptionTextView)
            val descriptionLayout = layoutInflaterDialog.findViewById<RelativeLayout>(R.id.descriptionLayout)
            // Only left, top and right are passed, so the bottom margin keeps its layout value: 0
            // dp, 10 dp, 0 dp.
            setMargins(descriptionLayout, 0, 10, 0)

            imageView.visibility = View.GONE
            titleTextView.text =
                getString(R.string.changeMobile_mobileNumberChangingIsSuccessfully)
            descriptionLayout.visibility = View.VISIBLE
            descriptionTextView.text =
                getString(R.string.changeMobile_changingMobileNumberDoAfter24Hours)
            descriptionTextView.gravity = Gravity.CENTER
            descriptionTextView.textSize = 15f

            val root = layoutInflaterDialog.findViewById<ViewGroup>(R.id.constraintRoot)
            AppUtil.applyFont(root)

            // The dialog cannot be cancelled, so its single positive button is the only way out.
            AlertDialog2.DialogBuilder(requireActivity()).apply {
                params.customView = layoutInflaterDialog
                setPositiveButton(
                    getString(R.string.close_app),
                    OkClickListener(this@VerifyChangeMobileNumberFragment, 6)
                )
                setCancelable(false)
                show()
            }
        }catch (x:Exception){
            x.message
        }
    }
    // Resumes the resend countdown from the time stored when it was last started
    fun startCountdown() {
        try {
            binding.seeTrust.setVisibility(View.GONE)
            // With no configured value the default is 120 seconds, so 120 × 1000 = 120000 ms.
            val expirationTime: Long =
                ((OtpConfig.getCountdownSeconds() ?: 120) * 1000).toLong()
            // Example: 30000 ms already elapsed leaves 120000 − 30000 = 90000 ms for the timer.
            val COUNTDOWN_TIME = expirationTime - getElapsedCountdownTime()

            // Once elapsed time is zero or more, the remaining time can never exceed the full
            // expiry, so in practice the elapsed check alone decides whether the timer starts.
            if (COUNTDOWN_TIME <= expirationTime && getElapsedCountdownTime() >= 0) {
                val countDownTimer = ResendTimer(COUNTDOWN_TIME, this)
                countDownTimer.start()
            }
        }catch (x:Exception){
            x.message
        }
    }
    fun setMargins(
        view: View,
        leftDp: Int? = null,
        topDp: Int? = null,
        rightDp: Int? = null,
        bottomDp: Int? = null
    ) {
        // Views whose layout params carry no margins are left untouched. A null argument leaves
        // that side's margin as it was.
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            leftDp?.let { params.leftMargin = dpToPx(it, view.context) }
            topDp?.let { params.topMargin = dpToPx(it, view.context) }
            rightDp?.let { params.rightMargin = dpToPx(it, view.context) }
            bottomDp?.let { params.bottomMargin = dpToPx(it, view.context) }
            view.requestLayout()
        }
    }
    private fun dpToPx(dp: Int, context: Context): Int {
        // applyDimension scales by screen density and toInt truncates. For example, 10 dp at
        // density 1.33 gives 13.3 and then 13 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics
        ).toInt()
    }
    // Milliseconds since the countdown was started, or -1 if no start time is stored
    fun getElapsedCountdownTime(): Long {
        // The current time is passed as the second argument; a stored value of zero or less makes
        // this method return -1.
        val lastResetTime = PrefUtil.getLong("keyChangeMobileCountdownTime", System.currentTimeMillis())

        return if (lastResetTime > 0) {
            System.currentTimeMillis() - lastResetTime
        } else -1
    }

}
