/*
 * Drives the login one-time-code screen: it runs the expiry countdown, filters the typed code,
 * builds the styled hint and sends verification requests. The countdown is fed by _responseTime,
 * which comes from saved state at first and later from the states passed to RequestMethod. Each
 * new value restarts a CountDownTimer that writes timerText and sets timerState to Idle when it
 * ends. UI events go through setIconSize(event) to one of the four injected collectors.
 */
package mobile.banking.presentation.account.login.ui.otp

import android.app.Application
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.format.DateUtils
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import mobile.banking.data.account.login.model.otp.VerifyCoreOTPRequestDomainEntity
import mobile.banking.data.account.login.model.otp.VerifyShahkarOTPRequestDomainEntity
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel
import o.BaselineDimensionDependency
import o.EmojiEditTextHelperHelperInternal
import o.LevelNavigationLayout
import o.OutlinedTextFieldMeasurePolicymaxIntrinsicWidth1
import o.initProgress
import o.insertIconView
import o.makeLayout
import o.newCursor
import o.onConsumedWindowInsetsChanged
import o.setCopyValue
import o.setShowDefaultActivity

class LoginOTPViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val changedCollector: initProgress,
    private val cursorCollector: onConsumedWindowInsetsChanged,
    private val completeCollector: newCursor,
    private val internalCollector: EmojiEditTextHelperHelperInternal,
) : makeLayout<setCopyValue>(application) {
    /**
     * Kept so isCompatVectorFromResourcesEnabled can read device values when it builds a request.
     */
    private val context = application

    @JvmField
    val RequestMethod_3 = true

    /**
     * Read once from saved state; if the key is absent, a default model is used, so the mobile
     * number and authentication purpose come from that default.
     */
    @JvmField
    val navigationModel: DepositLoginNavigationModel =
        savedStateHandle.get<DepositLoginNavigationModel>("depositLoginNavigationKey") ?: DepositLoginNavigationModel()

    /**
     * Expiry in seconds, taken from the saved Int; a missing value gives 0.
     */
    private val _responseTime =
        MutableStateFlow(savedStateHandle.get<Int>("otpExpiresTime")?.toLong() ?: 0L)
    /**
     * Timer state starts as Show even when the saved expiry is 0.
     */
    private val _timerState =
        MutableStateFlow(setShowDefaultActivity.Show)

    @JvmField
    val timerState: StateFlow<setShowDefaultActivity> = _timerState

    /**
     * Holds the raw seconds count (for example "120") until the first tick replaces it with the
     * formatted "02:00".
     */
    private val _timerText =
        MutableStateFlow(_responseTime.value.toString())

    @JvmField
    val timerText: StateFlow<String> = _timerText

    private var countDownTimer: CountDownTimer? = null

    // Starts a new countdown every time the expiry time changes
    private val timerJob: Job = combine(_responseTime) {
        // Cancels the previous timer so only one countdown writes to the flows.
        countDownTimer?.cancel()
        // Seconds are turned into milliseconds with a one-second tick; for 0 the timer finishes at
        // once and goes straight to Idle.
        countDownTimer = object : CountDownTimer(_responseTime.value * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds left, e.g. 65000 ms gives 65 s, which shows as "01:05".
                _timerText.value = DateUtils.formatElapsedTime(millisUntilFinished / 1000L)
            }

            override fun onFinish() {
                // Resetting to 0 lets a later non-zero expiry count as a change and start a new
                // countdown.
                _responseTime.value = 0L
                _timerState.value = setShowDefaultActivity.Idle
                _timerText.value = DateUtils.formatElapsedTime(0L)
            }
        }.start()
    }.catch { error ->
        error.message
        // After catch the collection ends, so later expiry changes no longer start a countdown.
        _responseTime.value = 0L
        _timerState.value = setShowDefaultActivity.Idle
    }.onCompletion {
        // Runs when viewModelScope is cancelled, stopping the Android timer, which is not tied to
        // the scope.
        countDownTimer?.cancel()
    }.launchIn(viewModelScope)

    private val _otpInput =
        MutableStateFlow(TextFieldValue())

    @JvmField
    val otpInput: StateFlow<TextFieldValue> = _otpInput

    // Hint text with a bold span and the first 'a' hidden
    @JvmField
    val hintText: AnnotatedString = buildAnnotatedString {
        // Built once at construction with the navigation model's mobile number.
        val hint = application.getString(
            mob.banking.android.R.string.login_otp_hint,
            navigationModel.mobileNumber.toString()
        )
        append(hint)

        // Bolds and colours the fixed character range 23 to 35, whatever the length of the number.
        addStyle(
            SpanStyle(
                color = OutlinedTextFieldMeasurePolicymaxIntrinsicWidth1.setResetBlock(),
                fontWeight = FontWeight.Bold
            ),
            23,
            35
        )

        addStyle(
            SpanStyle(
                color = Color.Transparent,
                fontWeight = FontWeight.Medium
            ),
            hint.indexOfFirst { it == 'a' },
            hint.indexOfFirst { it == 'a' } + 1
        )
    }

    override fun RequestMethod(state: setCopyValue) {
        // Lets the base class handle the state first, then only timer state and expiry are updated
        // here.
        super.RequestMethod(state)
        when (state) {
            setCopyValue.setIconSize -> Unit
            is setCopyValue.isCompatVectorFromResourcesEnabled -> {
                // A new expiry restarts the countdown; a null expiry becomes 0, which ends the
                // timer at once.
                _responseTime.value = state.setIconSize.ResultBlockList?.toLong() ?: 0L
                _timerState.value = setShowDefaultActivity.Show
            }

            setCopyValue.RequestMethod -> {
                _timerState.value = setShowDefaultActivity.Idle
            }

            setCopyValue.ResultBlockList -> {
                _timerState.value = setShowDefaultActivity.Loading
            }

            setCopyValue.ComposerImpldoComposelambda38inlinedsortBy1 -> {
                _timerState.value = setShowDefaultActivity.Idle
            }

            is setCopyValue.accessgetDefaultAlphaAndScaleSpringp -> {
                _responseTime.value = state.RequestMethod.isCompatVectorFromResourcesEnabled?.toLong() ?: 0L
                _timerState.value = setShowDefaultActivity.Show
            }

            is setCopyValue.getMaxElevation,
            setCopyValue.OverwritingInputMerger,
            setCopyValue.SeparatorsKtinsertEventSeparatorsseparatorState1 -> Unit
        }
    }

    /**
     * Sends each event type to its own injected collector, then passes the event and that result
     * to the inherited handler.
     */
    fun setIconSize(event: LevelNavigationLayout) {
        val action = when (event) {
            is LevelNavigationLayout.ResultBlockList -> changedCollector(event)
            is LevelNavigationLayout.RequestMethod -> cursorCollector(event)
            is LevelNavigationLayout.isCompatVectorFromResourcesEnabled -> completeCollector(event)
            is LevelNavigationLayout.setIconSize -> internalCollector(event)
        }

        isCompatVectorFromResourcesEnabled(event, action)
    }

    fun setIconSize(input: TextFieldValue) {
        viewModelScope.launch {
            // Accepts only digits up to 10 characters, and an empty string passes, so the field
            // can be cleared; other input is dropped and the field keeps its value.
            if (TextUtils.isDigitsOnly(input.text) && input.text.length <= 10) {
                _otpInput.emit(input)
            }
        }
    }

    fun isCompatVectorFromResourcesEnabled() {
        // Uses the code as it is now; its length is not checked here.
        val code = otpInput.value.text

        // Device values are looked up on each submit and passed as the request's imei and
        // location.
        val imei = insertIconView.setIconSize(context)
        val location = insertIconView.yA_(context)
        // CoreSelfAuthentication builds a core verification request; every other purpose builds
        // the Shahkar request.
        val request = if (navigationModel.authenticationPurpose == BaselineDimensionDependency.CoreSelfAuthentication) {
            LevelNavigationLayout.isCompatVectorFromResourcesEnabled(
                VerifyCoreOTPRequestDomainEntity(
                    code,
                    imei,
                    location
                )
            )
        } else {
            LevelNavigationLayout.setIconSize(
                VerifyShahkarOTPRequestDomainEntity(
                    code,
                    imei,
                    location
                )
            )
        }

        // Goes through the event dispatcher, which hands the request to completeCollector or
        // internalCollector.
        setIconSize(request)
    }

    /**
     * Initial state, which RequestMethod treats as no change.
     */
    override fun ResultBlockList(): setCopyValue = setCopyValue.setIconSize
}
