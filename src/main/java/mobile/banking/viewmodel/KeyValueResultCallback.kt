/*
 * Forwards a callback-based request's outcome to KeyValueViewModel. A success response is cast to
 * KeyValueResponseEntity and posted to the view model's responseLiveData as a SUCCESS Resource. A
 * failure posts an ERROR Resource that carries a fixed message and no data. The parcel members
 * write nothing, so a parceled instance carries no state.
 */
package mobile.banking.viewmodel

import android.os.Parcel
import mobile.banking.rest.entity.KeyValueResponseEntity
import mobile.banking.rest.service.IResultCallback
import o.NoOpLogger
import support.Resource

class KeyValueResultCallback(
    private val viewModel: KeyValueViewModel
): IResultCallback<Any, Any> {

    override fun onSuccess(response: Any) {
        try {
            // If the response is any other type, this cast throws and the catch below swallows it,
            // so responseLiveData gets nothing for that call.
            val entity = response as KeyValueResponseEntity
            viewModel.responseLiveData.postValue(Resource(Resource.Status.SUCCESS, entity, null))
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
        }
    }

    /**
     * The response argument is ignored, so every failure posts the same message.
     */
    override fun onFailure(response: Any) {
        viewModel.responseLiveData.postValue(Resource(Resource.Status.ERROR, null, "\u0627\u0634\u06a9\u0627\u0644 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631. \u0627\u0632 \u0627\u0631\u062a\u0628\u0627\u0637 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0645\u0637\u0645\u0626\u0646 \u0634\u0648\u06cc\u062f \u0648 \u0645\u062c\u062f\u062f\u0627 \u062a\u0644\u0627\u0634 \u0646\u0645\u0627\u06cc\u06cc\u062f"))
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
