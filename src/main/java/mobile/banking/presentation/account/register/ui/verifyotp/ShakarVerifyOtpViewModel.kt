/*
 * Drives an OTP verification screen. It exposes the typed code, a styled hint, a countdown text
 * and a coarse screen state as StateFlows. Base states passed to reduce can change the screen
 * state, restart the countdown by writing secondsLeft, or copy registration fields into
 * navigation. Each new secondsLeft value cancels the running CountDownTimer and starts a fresh
 * one. That timer's ticks write timerText, and its finish sets secondsLeft to 0 and the state to
 * Idle. UI events reach onEvent, which turns each one into an action for handleEvent.
 */
package mobile.banking.presentation.account.register.ui.verifyotp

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
import common.AppColors
import common.BaseViewModel
import common.OtpBaseState
import common.OtpEvent
import common.OtpEventMapper
import common.OtpState
import common.OtpUseCase
import common.RegisterInfo
import common.RegisterStatus
import common.RegisterStep
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import mob.banking.android.R
import mobile.banking.presentation.account.register.navigation.NeobankNavigationModel

class ShakarVerifyOtpViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val useCase: OtpUseCase,
    private val eventMapper: OtpEventMapper
) : BaseViewModel<OtpBaseState, OtpEvent>(application) {
    val app: Application = application
    /**
     * When the saved state has no model under this key, a fallback built from nulls and -1 is
     * used. Reduce replaces this value on Navigate.
     */
    var navigation = savedStateHandle.get<NeobankNavigationModel>(
        "neobankNavigationKey"
    ) ?: NeobankNavigationModel(null, null, null, null, -1)

    val isResendEnabled: Boolean  = true

    /**
     * Seed for the countdown in seconds; a null expiry gives 0. Writing a different value here is
     * what restarts the timer.
     */
    private val secondsLeft = MutableStateFlow(navigation.otpExpireSeconds?.toLong() ?: 0L)

    private val stateFlow = MutableStateFlow(OtpState.Show)
    val state: StateFlow<OtpState> = stateFlow.asStateFlow()


    // handle otp countdown timer
    private val timerText = MutableStateFlow(secondsLeft.value.toString())
    /**
     * Shows the raw seconds, such as "120", until the first tick replaces it with formatted time
     * such as "01:59".
     */
    val timerTextState = timerText.asStateFlow()

    /**
     * Kept so each new timer can cancel the previous one and so the job's completion can stop the
     * last one.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Runs at construction, so it needs secondsLeft, stateFlow and countDownTimer declared above
     * it. On error the seconds are zeroed and the state drops to Idle. When the scope is
     * cancelled, the last timer is cancelled too.
     */
    private val timerJob = viewModelScope.launch {
        timerFlow()
            .catch {
                it.message
                secondsLeft.value = 0
                stateFlow.value = OtpState.Idle
            }.collect()
    }.apply { invokeOnCompletion { countDownTimer?.cancel() } }

    // a new timer is started whenever the remaining seconds change
    private fun timerFlow(): Flow<CountDownTimer> {
        // StateFlow skips equal values, so only a changed secondsLeft restarts the countdown. For
        // example, a Show with 90 seconds starts a 90_000 ms timer. A value of 0 starts a timer
        // that finishes at once.
        return combine(secondsLeft) {
            countDownTimer?.cancel()
            OtpCountDownTimer(this@ShakarVerifyOtpViewModel, secondsLeft.value * 1_000).start()
                .also { countDownTimer = it }
        }
    }

    // otp input
    private val otpInput = MutableStateFlow<TextFieldValue>(TextFieldValue(""))
    val otpInputState = otpInput.asStateFlow()

    // otp hint
    val hint: AnnotatedString = buildAnnotatedString {
        val text = app.getString(
            R.string.login_otp_hint,
            navigation.mobileNumber.toString()
        )
        append(text)

        addStyle(
            style = SpanStyle(color = AppColors.highlight, fontWeight = FontWeight.Bold),
            start = 23,
            end = 35,
        )

        // The first 'a' in the formatted text is drawn transparent.
        addStyle(
            style = SpanStyle(
                color = Color.Transparent,
                fontWeight = FontWeight.Medium
            ),
            start = text.indexOf('a'),
            end = text.indexOf('a') + 1,
        )
    }

    override val initialState: OtpBaseState
        get() = OtpBaseState.Initial

    override fun reduce(state: OtpBaseState) {
        super.reduce(state)
        when (state) {
            OtpBaseState.Idle -> {
                stateFlow.value = OtpState.Idle
            }

            OtpBaseState.Loading -> {
                stateFlow.value = OtpState.Loading
            }

            is OtpBaseState.Show -> {
                // A null seconds value becomes 0, which ends the countdown at once and leaves the
                // state Idle.
                secondsLeft.value = state.seconds?.toLong() ?: 0L
                stateFlow.value = OtpState.Show
            }

            is OtpBaseState.Navigate -> {
                // The arguments are positional, so their order must match the first five
                // parameters of the model's copy.
                navigation = navigation.copy(
                    state.data.status,
                    state.data.verified,
                    state.data.mobileNumber,
                    state.data.confirmed,
                    state.data.nationalCode,
                )
            }

            // the remaining states change nothing here
            else -> {}
        }
    }

    /**
     * Resend is mapped by eventMapper and Submit by useCase. The when is used as a value, so every
     * OtpEvent subtype needs a branch here.
     */
    fun onEvent(event: OtpEvent) {
        val action = when (event) {
            is OtpEvent.Resend -> eventMapper.map(event)
            is OtpEvent.Submit -> useCase.submit(event)
        }
        handleEvent(event, action)
    }

    fun onValueChanged(value: TextFieldValue) {
        viewModelScope.launch {
            // Edits that are not all digits or are longer than 10 characters are dropped, so the
            // field keeps its old value. For example, "12a" is dropped, but empty text passes.
            if (TextUtils.isDigitsOnly(value.text) && value.text.length <= 10) {
                otpInput.emit(value)
            }
        }
    }

    companion object {
        /**
         * The when has no else, so each RegisterStatus must be listed. AUTHENTICATED leads to
         * AuthenticationState only when verified is true; null or false leads to
         * IdentifyInformation.
         */
        fun toRegisterStep(vo: RegisterInfo) = when (vo.status) {
            RegisterStatus.START -> RegisterStep.AuthenticationState
            RegisterStatus.AUTHENTICATED -> {
                if (vo.verified != true) RegisterStep.IdentifyInformation
                else RegisterStep.AuthenticationState
            }

            RegisterStatus.WAITING_FOR_SHAHKAR -> RegisterStep.AuthenticationState
            RegisterStatus.SHAHKAR_CONFIRMED -> RegisterStep.Birthday
            RegisterStatus.WAITING_FOR_BIRTH_DATE_CONFIRMATION -> RegisterStep.AuthenticationState
            RegisterStatus.BIRTH_DATE_CONFIRMED -> RegisterStep.NationalCardSerial
            RegisterStatus.WAITING_FOR_IMAGE -> RegisterStep.AuthenticationState
            RegisterStatus.IMAGE_RECEIVED -> RegisterStep.NationalCardSerial
            RegisterStatus.IMAGE_UPLOADING -> RegisterStep.AuthenticationState
            RegisterStatus.IMAGE_UPLOADED -> RegisterStep.VideoAuthentication
            RegisterStatus.VIDEO_UPLOADING -> RegisterStep.AuthenticationState
            RegisterStatus.VIDEO_UPLOADED -> RegisterStep.AuthenticationState
            RegisterStatus.WAITING_FOR_VIDEO_CONFIRMATION -> RegisterStep.AuthenticationState
        }
    }

    /**
     * Ticks every 1000 ms and writes into the model's private flows.
     */
    private class OtpCountDownTimer(
        private val model: ShakarVerifyOtpViewModel,
        millisInFuture: Long,
    ) : CountDownTimer(millisInFuture, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds are formatted, so 65_400 ms becomes 65 seconds, shown as "01:05".
            val time = DateUtils.formatElapsedTime(millisUntilFinished / 1_000)
            model.timerText.value = time
        }

        override fun onFinish() {
            // If secondsLeft was not already 0, this write starts a 0 ms timer that finishes at
            // once. Its second finish writes 0 again, which emits nothing, so the chain stops.
            model.secondsLeft.value = 0
            model.stateFlow.value = OtpState.Idle
            val time = DateUtils.formatElapsedTime(0)
            model.timerText.value = time
        }
    }
}
