/*
 * Backs the deposit login screen by holding the username and password fields, the
 * remember-username flag, the login button, the fingerprint flags and the loading state as state
 * flows for the UI to observe. User edits arrive through onUsernameChanged and onPasswordChanged,
 * and a login goes through login(), which picks a repository and hands the result to
 * executeRequest. Results come back as states in onStateChanged, which emits navigation models,
 * clears the password and raises loginHelper.loginInProgress. Lifecycle callbacks re-read
 * fingerprint settings on start, reset the login session and may auto-prompt on resume, and cancel
 * the prompt on pause.
 */
package mobile.banking.presentation.account.login.ui.main

import android.app.Application
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import java.lang.reflect.Method
import javax.inject.Inject
import mob.banking.android.R
import mobile.banking.presentation.account.login.navigation.DepositLoginNavigationModel
import o.AppColors
import o.AuthRepository
import o.BaseViewModel
import o.DepositLoginState
import o.DeviceInfo
import o.FingerprintSettings
import o.LoadingState
import o.LoginButtonState
import o.LoginHelper
import o.LoginParams
import o.LoginRepository
import o.LoginRequest
import o.LoginSession
import o.LoginType
import o.Message
import o.MessageDuration
import o.MessageEvent
import o.MessageStyle
import o.ReflectionCache
import o.SessionTracker

/**
 * The onStart, onResume and onPause overrides only run once this instance is added as an observer
 * to a lifecycle.
 */
class DepositLoginMainViewModel @Inject constructor(
    application: Application,
    handle: SavedStateHandle,
    private val loginRepository: LoginRepository,
    private val authRepository: AuthRepository
) : BaseViewModel<DepositLoginState>(application), DefaultLifecycleObserver {

    var fingerprintPromptShown: Boolean = false

    val app: Application = application

    /**
     * Built from the application and saved state, this helper supplies fingerprint checks, the
     * prompt and the shared loginInProgress flag used across this class.
     */
    val loginHelper: LoginHelper = LoginHelper(application, handle)
    val isFingerprintSupported: Boolean = loginHelper.isFingerprintSupported

    /**
     * The saved username is read here and again for _rememberUsername and _loginButtonState, so
     * the three start out consistent: a saved "abc" gives field "abc", remember true and an
     * Enabled button, while an empty value gives an empty field, false and Disabled.
     */
    private val _username = MutableStateFlow(TextFieldValue(LoginHelper.getSavedUsername()))

    private val _navigation = MutableStateFlow(DepositLoginNavigationModel())
    val navigation: StateFlow<DepositLoginNavigationModel> = _navigation

    val username: StateFlow<TextFieldValue> = _username

    /**
     * Public and writable, while isPasswordShown is a read-only view of the same flow.
     */
    val showPassword = MutableStateFlow(false)
    val isPasswordShown: StateFlow<Boolean> = showPassword

    private val _password = MutableStateFlow(TextFieldValue())
    val password: StateFlow<TextFieldValue> = _password

    private val _rememberUsername = MutableStateFlow(LoginHelper.getSavedUsername().isNotEmpty())
    val rememberUsername: StateFlow<Boolean> = _rememberUsername

    private val _loginButtonState = MutableStateFlow(
        if (LoginHelper.getSavedUsername().isNotEmpty())
            LoginButtonState.Enabled
        else
            LoginButtonState.Disabled
    )
    val loginButtonState: StateFlow<LoginButtonState> = _loginButtonState

    /**
     * The bold primary-colour style covers characters 12 up to 34 of the resource string, a fixed
     * range applied whatever text the resource holds.
     */
    val loginHint: AnnotatedString = buildAnnotatedString {
        val fullText = loginHelper.context.getString(R.string.login_Hint)
        append(fullText)
        addStyle(
            style = SpanStyle(color = AppColors.primary, fontWeight = FontWeight.Bold),
            start = 12,
            end = 34
        )
    }

    /**
     * Snapshot taken at construction; onStart re-reads it on every start.
     */
    private val _fingerprintAvailable = MutableStateFlow(loginHelper.isFingerprintAvailable())
    val fingerprintAvailable: StateFlow<Boolean> = _fingerprintAvailable

    private val _fingerprintEnabled = MutableStateFlow(!FingerprintSettings.isDisabled())
    val fingerprintEnabled: StateFlow<Boolean> = _fingerprintEnabled

    // The combined value is always false; errors are swallowed.
    val fingerprintButtonVisible: Flow<Boolean> = combine(
        fingerprintEnabled
    ) { _ ->
        false
    }.catch { it.message }

    private val _showDialog = MutableStateFlow(false)
    val showDialog: StateFlow<Boolean> = _showDialog.asStateFlow()

    /**
     * Overwritten by login() when a credentials request carries a type, and read when building
     * navigation models, so navigation reports the type of the last such login.
     */
    var loginType = LoginType.USERNAME_AND_PASSWORD

    private val _loadingState = MutableStateFlow(LoadingState.None)
    val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    /**
     * Run from onStart while a login is marked in progress: the password clear goes through
     * onPasswordChanged and is skipped while loading, the username and remember flag return to the
     * saved value, and clearing loginInProgress lets the fingerprint prompt start again.
     */
    private suspend fun restoreSavedUsername() {
        onPasswordChanged(TextFieldValue())
        _username.emit(TextFieldValue(LoginHelper.getSavedUsername()))
        _rememberUsername.emit(LoginHelper.getSavedUsername().isNotEmpty())
        loginHelper.loginInProgress.value = false
    }

    /**
     * The UI state is stored first and each case then applies its side effects; cases with no
     * effect fall through to Unit.
     */
    override fun onStateChanged(state: DepositLoginState) {
        mutableUiState.value = state
        when (state) {
            DepositLoginState.CredentialsEntered -> {
                viewModelScope.launch {
                    // Started before the password-clearing launch; with viewModelScope's immediate
                    // main dispatcher and a main-thread call, this reads the password before it is
                    // cleared.
                    _navigation.emit(
                        DepositLoginNavigationModel(
                            username = username.value.text,
                            password = password.value.text,
                            loginType = loginType
                        )
                    )
                }
                viewModelScope.launch { _password.emit(TextFieldValue()) }
                // While true, startFingerprintLogin and the onResume auto-prompt do nothing, until
                // restoreSavedUsername clears it in onStart.
                loginHelper.loginInProgress.value = true
            }
            DepositLoginState.Submitted -> {
                viewModelScope.launch { _password.emit(TextFieldValue()) }
                loginHelper.loginInProgress.value = true
            }
            is DepositLoginState.UsernameReset -> {
                // Goes through onUsernameChanged, so the reset is ignored while loading and also
                // unchecks remember-username when the field held text.
                if (state.clearUsername) {
                    onUsernameChanged(TextFieldValue())
                }
            }
            DepositLoginState.Idle -> Unit
            is DepositLoginState.FingerprintRevoked -> {
                viewModelScope.launch { _password.emit(TextFieldValue()) }
                loginHelper.loginInProgress.value = true
                // Fingerprint stays disabled until the next onStart re-reads FingerprintSettings.
                _fingerprintEnabled.value = false
            }
            DepositLoginState.Initial -> Unit
            is DepositLoginState.LoginSucceeded -> {
                val response = state.response
                viewModelScope.launch {
                    // A null response still navigates, with an empty model that withCredentials
                    // fills with the current username, password and type.
                    val model = if (response != null) {
                        DepositLoginNavigationModel(
                            customerCode = response.customerCode,
                            sessionKey = response.sessionKey,
                            profile = response.profile,
                            mobileNumber = response.mobileNumber,
                            displayName = response.displayName
                        )
                    } else {
                        DepositLoginNavigationModel()
                    }
                    _navigation.emit(
                        DepositLoginNavigationModel.withCredentials(
                            model,
                            username.value.text,
                            password.value.text,
                            loginType
                        )
                    )
                }
                viewModelScope.launch { _password.emit(TextFieldValue()) }
                loginHelper.loginInProgress.value = true
            }
            DepositLoginState.Waiting -> Unit
            // Failed and Error both end the loading indicator; only Loading turns it on.
            DepositLoginState.Failed, is DepositLoginState.Error -> {
                _loadingState.value = LoadingState.None
            }
            DepositLoginState.Loading -> {
                _loadingState.value = LoadingState.Loading
            }
            else -> Unit
        }
    }

    /**
     * Also used by startFingerprintLogin as a fallback when uiState has no value yet.
     */
    override fun initialState(): DepositLoginState =
        if (loginHelper.hasPendingLogin())
            DepositLoginState.Waiting
        else
            DepositLoginState.Initial

    /**
     * Credentials logins reset SessionTracker and use loginRepository; the credential-free request
     * goes to authRepository; both results are handed to executeRequest with the request.
     */
    fun login(request: LoginRequest) {
        val load = when (request) {
            is LoginRequest.WithCredentials -> {
                SessionTracker.reset()
                // A null type leaves the previous loginType in place.
                request.params.loginType?.let {
                    loginType = it
                }
                loginRepository.login(request)
            }
            LoginRequest.WithoutCredentials -> authRepository.login(request)
        }
        executeRequest(request, load)
    }

    /**
     * Edits are dropped while loading. The untrimmed new text is compared with the stored trimmed
     * text, so "abc " against stored "abc" counts as a change and unchecks remember; the stored
     * value is trimmed, so " abc " becomes "abc" while keeping the original selection.
     */
    fun onUsernameChanged(value: TextFieldValue) {
        viewModelScope.launch {
            if (isLoading.value) return@launch

            if (value.text != _username.value.text && rememberUsername.value) {
                _rememberUsername.emit(false)
            }

            _username.emit(
                value.copy(
                    text = value.text.trim()
                )
            )
        }
    }

    /**
     * Password edits are dropped while loading and are stored untrimmed.
     */
    fun onPasswordChanged(value: TextFieldValue) {
        viewModelScope.launch {
            if (!isLoading.value) {
                _password.emit(value)
            }
        }
    }

    fun setLoginButtonEnabled(enabled: Boolean) {
        viewModelScope.launch {
            _loginButtonState.emit(
                if (enabled) LoginButtonState.Enabled else LoginButtonState.Disabled
            )
        }
    }

    /**
     * Any prompt already showing is cancelled first, then a new one is shown only when the state
     * is not Waiting, nothing is loading, SessionTracker is inactive and no login is in progress.
     */
    fun startFingerprintLogin() {
        try {
            if (loginHelper.isPromptShowing()) {
                loginHelper.cancelPrompt()
            }

            val currentState = uiState.value ?: initialState()

            if (currentState != DepositLoginState.Waiting && !isLoading.value) {
                if (!SessionTracker.isActive()
                    && !loginHelper.loginInProgress.value
                ) {
                    // The success callback logs in with the returned credentials as a FINGERPRINT
                    // login; the error callback shows a short error message only for a non-null
                    // message.
                    loginHelper.showPrompt(
                        { user: String, pass: String ->
                            try {
                                login(
                                    LoginRequest.WithCredentials(
                                        createLoginParams(
                                            user,
                                            pass,
                                            LoginType.FINGERPRINT
                                        )
                                    )
                                )
                            } catch (e: Exception) {
                                e.message
                            }
                        },
                        { message: String? ->
                            message?.let {
                                uiEvents.messages.show(
                                    MessageEvent(
                                        Message(
                                            it,
                                            MessageStyle.Error,
                                            MessageDuration.Short
                                        )
                                    )
                                )
                            }
                        }
                    )
                    return
                }
            }
        } catch (e: Exception) {
            e.message
        }
    }

    /**
     * Collects device data and the current button state into the params sent with a credentials
     * login.
     */
    fun createLoginParams(
        username: String,
        password: String,
        loginType: LoginType
    ): LoginParams {
        // The device check is resolved reflectively and cached by key.
        val reflectionValue: Boolean = try {
            // The resolved Method is cached under a fixed key, so the class is loaded and the
            // static no-argument method looked up only on the first call; later calls reuse it.
            var method = ReflectionCache.methods[282118514]
            if (method == null) {
                method = (ReflectionCache.loadClass(
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    27 - ExpandableListView.getPackedPositionType(0L),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17
                ) as Class<*>).getMethod("isCompatVectorFromResourcesEnabled")
                ReflectionCache.methods[282118514] = method
            }
            (method as Method).invoke(null) as Boolean
        } catch (e: Throwable) {
            // An exception thrown inside the invoked method arrives wrapped, so its cause is
            // rethrown when present, otherwise the original throwable.
            throw e.cause ?: e
        }

        val location = DeviceInfo.getLastLocation(app)
        val deviceId = DeviceInfo.getDeviceId(app)
        // buttonState is a snapshot of the button state at the moment the params are built.
        return LoginParams(
            username = username,
            password = password,
            deviceCheck = reflectionValue,
            deviceId = deviceId,
            loginType = loginType,
            location = location,
            buttonState = loginButtonState.value
        )
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        viewModelScope.launch {
            // Refreshed on each start because fingerprint enrolment or the setting may have
            // changed while the screen was stopped.
            _fingerprintAvailable.emit(loginHelper.isFingerprintAvailable())
            _fingerprintEnabled.emit(!FingerprintSettings.isDisabled())

            if (loginHelper.loginInProgress.value) {
                restoreSavedUsername()
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Makes sure the session singleton exists before clearing its code input and, below, its
        // verified flag, so each resume starts with no entered code and no verification.
        if (LoginSession.instance == null) {
            LoginSession.instance = LoginSession()
        }
        LoginSession.instance.codeInput.value = ""

        if (LoginSession.instance == null) {
            LoginSession.instance = LoginSession()
        }
        LoginSession.instance.verification.setVerified(false)

        // The auto-prompt runs only when enabled and no login is already in progress.
        if (LoginHelper.isAutoPromptEnabled() &&
            !loginHelper.loginInProgress.value
        ) {
            startFingerprintLogin()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

        // Cancelled on pause so the prompt does not stay open in the background; onResume can show
        // it again.
        loginHelper.cancelPrompt()
    }
}
