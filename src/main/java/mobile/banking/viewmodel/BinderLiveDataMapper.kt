/*
 * Wraps the view model as a function from a Job to its update-check live data.
 */
package mobile.banking.viewmodel

import androidx.lifecycle.LiveData
import kotlinx.coroutines.Job
import support.Resource
import mobile.banking.rest.entity.CheckForUpdateResponseEntity

class `PreLoginViewModel$CheckUpdate`(private val model: PreLoginViewModel) : Function1<Job, LiveData<Resource<CheckForUpdateResponseEntity?>>> {
    override fun invoke(job: Job): LiveData<Resource<CheckForUpdateResponseEntity?>> {
        // The job is unused, and every call returns the same instance.
        return model.binderLiveData()
    }
}
