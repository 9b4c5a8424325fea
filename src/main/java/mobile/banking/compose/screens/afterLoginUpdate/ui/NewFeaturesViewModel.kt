/*
 * Loads the new-features data and exposes it as a state flow that starts in LOADING. Construction
 * triggers the first fetch. Each call to fetchNewFeatures resets the flow to LOADING, calls the
 * service on the IO dispatcher with the source's token, and then emits SUCCESS with the body or an
 * error resource.
 */
package mobile.banking.compose.screens.afterLoginUpdate.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import mobile.banking.rest.entity.NewFeaturesResponseEntity
import o.BaseViewModel
import o.NewFeaturesSource
import o.body
import o.errorBody
import o.response
import support.Resource

class NewFeaturesViewModel @Inject constructor(
    application: Application,
    private val source: NewFeaturesSource,
) : BaseViewModel(application) {

    /**
     * Starts as LOADING so collectors see a loading state before the first request returns.
     */
    val newFeatures = MutableStateFlow(
        Resource<NewFeaturesResponseEntity>(Resource.Status.LOADING, null, null)
    )

    init {
        fetchNewFeatures()
    }

    fun fetchNewFeatures() {
        viewModelScope.launch(exceptionHandler + Dispatchers.IO) {
            // Re-emits LOADING so that a repeated fetch clears any earlier result or error.
            newFeatures.emit(Resource(Resource.Status.LOADING, null, null))
            val result = source.service.getNewFeatures(source.token())
            val body = result.body
            when {
                // Success needs both a successful HTTP status and a non-null body; a successful
                // reply with no body falls to the error branch.
                result.response.isSuccessful && body != null -> {
                    newFeatures.emit(Resource(Resource.Status.SUCCESS, body, null))
                }

                else -> {
                    // Error state built from the error body by the base view model
                    newFeatures.emit(Resource(getErrorMessage(result.errorBody)))
                }
            }
        }
    }
}
