/*
 * Runs one update check and posts its outcome to the view model's update live data.
 */
package mobile.banking.viewmodel

import mobile.banking.rest.entity.ErrorResponseMessage
import support.NetworkException
import support.Resource

internal suspend fun configFetchTask(model: PreLoginViewModel) {
    try {
        val updateChecker = model.updateCheckerOf()
        val response = updateChecker.checkForUpdate()
        // A successful response with a null body posts nothing, so observers keep their last
        // value.
        if (response.isSuccessful) {
            response.body()?.let {
                model.binderLiveData().postValue(
                    Resource(Resource.Status.SUCCESS, it, null)
                )
            }
        } else {
            model.handleErrorResponse(response, model.binderLiveData())
        }
    } catch (client: NetworkException) {
        model.binderLiveData().postValue(
            Resource(ErrorResponseMessage())
        )
    }
}
