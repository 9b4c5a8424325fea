package mobile.banking.presentation.login.fingerprint

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import o.CurrentSizeHolder
import common.FingerPrintStatus
import common.LoginUiState
import common.StateLiveData
import o.StateViewModel

class FingerPrintLoginViewModel
@Inject constructor(
        application: Application,
        val currentSizeHolder: CurrentSizeHolder
)
    : StateViewModel<LoginUiState>(application) {

    val loginState = StateLiveData<LoginUiState>()

    override fun createState(): LoginUiState = LoginUiState()

    // The state is run through the processor before it is posted, so loginState observers only see
    // the processed state.
    override fun updateState(state: LoginUiState) {
        stateProcessor.process(state)
        loginState.postValue(state)
    }

    // Both flows are adapted with asLiveData so views can observe them in a lifecycle-aware way.
    val isAvailable: LiveData<Boolean> = currentSizeHolder.hasFingerprintFlow.asLiveData()

    val fingerprintStatus: LiveData<FingerPrintStatus> = currentSizeHolder.fingerprintStatusFlow.asLiveData()
}
