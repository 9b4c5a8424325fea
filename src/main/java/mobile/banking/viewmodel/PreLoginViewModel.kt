/*
 * Runs two network flows on the IO dispatcher: an update check posted to the update live data, and
 * a config fetch whose raw body is posted to the state live data. The config request sends the
 * stored config hash, which its callback then refreshes.
 */
package mobile.banking.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobile.banking.application.MobileApplication
import mobile.banking.rest.entity.CheckForUpdateResponseEntity
import support.BaseViewModel
import o.NoOpLogger
import support.PreferenceUtil
import support.Resource
import o.UpdateChecker

class PreLoginViewModel @Inject constructor(
    application: Application,
    private val updateChecker: UpdateChecker
) : BaseViewModel(application) {

    @JvmField val status = MutableLiveData<String>()
    private val updateLiveData = MutableLiveData<Resource<CheckForUpdateResponseEntity?>>()


    /**
     * These internal accessors let the top-level helpers and the callback post into this model's
     * live data.
     */
    internal fun transactLiveData(): MutableLiveData<Resource<String?>> {
        return stateLiveData
    }

    internal fun binderLiveData(): MutableLiveData<Resource<CheckForUpdateResponseEntity?>> {
        return updateLiveData
    }

    internal fun updateCheckerOf(): UpdateChecker = updateChecker

    /** The update check's answers, for screens that observe them without the status trigger. */
    fun getUpdateLiveData(): LiveData<Resource<CheckForUpdateResponseEntity?>> = updateLiveData

    /** Posts [status] and runs the update check now (same 3-second limit as the trigger). */
    fun checkForUpdate(status: String) {
        this.status.postValue(status)
        // If updateTrigger is observed, the status posted above also launches a second check
        // through it.
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) { delayedConfigRequest(this@PreLoginViewModel) }
    }

    @JvmField val stateLiveData: MutableLiveData<Resource<String?>> = MutableLiveData()

    fun load() {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            try {
                transactLiveData().postValue(
                    Resource(Resource.Status.LOADING, null, null)
                )

                val updateChecker = updateCheckerOf()

                val prefName = "mb_pref_name"
                // Preferences are created here if nothing has set them yet.
                if (PreferenceUtil.sharedPreferences == null)
                    PreferenceUtil.sharedPreferences = MobileApplication.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE)
                val sharedPreferences = PreferenceUtil.sharedPreferences

                val defaultHashKey = "defaultConfigHashKeyPreLogin"
                // With no stored hash, the key name itself is sent as the hash. A null preference
                // object makes the !! below throw, and the catch only logs it.
                val localHash = sharedPreferences?.getString(defaultHashKey, /* default */ defaultHashKey)

                // enqueue returns at once, and the callback runs when the response arrives.
                updateChecker.service.getPreLoginConfig(updateChecker.requestHeaders(), localHash!!).enqueue(ConfigResponseCallback(this@PreLoginViewModel))
            } catch (ex: Exception) {
                ex.message
                NoOpLogger.log()
            }
        }
    }

    /**
     * The mapping runs only while updateTrigger has an active observer. It launches one new check
     * for each status value and emits that check's Job.
     */
    @JvmField val updateTrigger: LiveData<Job> = status.map {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            delayedConfigRequest(this@PreLoginViewModel)
        }
    }
}
