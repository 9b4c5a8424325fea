/*
 * Holds the video screen's state in the base view model's StateFlow, starting at
 * VideoUiState.Initial. Alongside it sit a boolean flag that starts false and the events of the
 * shared VideoEventBus, both exposed as LiveData.
 */
package mobile.banking.presentation.account.register.ui.videoauthentication

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import o.BaseViewModel
import o.VideoDataModel
import o.VideoEvent
import o.VideoUiState

class NeobankVideoViewModel @Inject constructor(application: Application, videoDataModel: VideoDataModel) : BaseViewModel<VideoUiState>(application) {
    val mutableFlag: MutableLiveData<Boolean>

    val flag: LiveData<Boolean>

    val videoEvents: LiveData<VideoEvent>

    val videoDataModel: VideoDataModel

    override fun updateUiState(state: VideoUiState) {
        (this.uiState as MutableStateFlow<VideoUiState>).value = state
    }

    override fun createInitialState(): VideoUiState {
        return VideoUiState.Initial
    }

    init {
        this.videoDataModel = videoDataModel
        this.mutableFlag = MutableLiveData(false)
        // flag is the same object as mutableFlag, typed as LiveData so observers reading it cannot
        // set values. Writes go through mutableFlag.
        this.flag = this.mutableFlag
        // asLiveData collects the bus flow only while this LiveData has active observers.
        this.videoEvents = VideoEventBus.instance.events.asLiveData()
    }
}
