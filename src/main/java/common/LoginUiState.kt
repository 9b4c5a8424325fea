package common

import o.UiState

/**
 * For its callers (FingerPrintLoginViewModel's state; login.LoginRepository makes it from
 * the bank's answer; FingerprintLoginActivity's step 2 of AuthStateObserver reads it): where the screen's check of
 * the user's id and password stands: not answered yet (the initial state), passed (loggedIn) or refused
 * (errorMessage, the text to show).
 */
data class LoginUiState(
    @JvmField val loggedIn: Boolean = false,
    @JvmField val errorMessage: String? = null,
) : UiState
