/*
 * Holds the fingerprint login screen's state and exposes fingerprint availability and status as
 * LiveData. Every state change goes through updateState, which sets the base class's stateHolder
 * at once and posts the same value to loginState for observers. The two fingerprint LiveData wrap
 * flows of currentSizeHolder, so their values come from that holder rather than from this class.
 */
package mobile.banking.presentation.login.fingerprint

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import login.LoginRepository
import o.CurrentSizeHolder
import common.FingerPrintStatus
import common.LoginUiState
import o.StateViewModel
import o.UiEvent

class FingerPrintLoginViewModel
@Inject constructor(
        application: Application,
        val currentSizeHolder: CurrentSizeHolder
)
    : StateViewModel<LoginUiState, UiEvent>(application) {

    /** The screen's own ViewModelProvider (FingerprintLoginActivity) makes it from the application alone. */
    constructor(application: Application) : this(application, CurrentSizeHolder(application))

    /** The bank's login that the screen's login step runs (FingerprintLoginActivity). */
    @JvmField
    val loginRepository = LoginRepository()

    // Receives each state passed to updateState, so observers here see the same values as
    // stateHolder.
    @JvmField
    val loginState = MutableLiveData<LoginUiState>()

    override fun createInitialState(): LoginUiState = LoginUiState()

    // postValue hands the value to the main thread later, so loginState can lag stateHolder; if
    // several states are posted before it runs, observers get only the last one.
    override fun updateState(state: LoginUiState) {
        stateHolder.value = state
        loginState.postValue(state)
    }

    @JvmField
    val isAvailable: LiveData<Boolean> = currentSizeHolder.hasFingerprintFlow.asLiveData()

    @JvmField
    val fingerprintStatus: LiveData<FingerPrintStatus> = currentSizeHolder.fingerprintStatusFlow.asLiveData()
}
