/*
 * Turns a Retrofit response into a posted Resource. A 200 posts SUCCESS with the body. Every other
 * code posts ERROR, with the shared response object, its errorMessage set, and the code as a
 * string. An exception thrown while reading the response is only passed to a no-op log, so nothing
 * is posted for it.
 */
package mobile.banking.viewmodel.modelView

import mobile.banking.rest.entity.sayyad.ChequeSayadIdInquiryResponseModel
import org.json.JSONObject
import retrofit2.Response as BinderHolder
import o.body
import o.errorBody
import o.response
import o.NoOpLogger
import support.Resource

class InquiryResponseCoroutine(
    private val binder: BinderHolder<ChequeSayadIdInquiryResponseModel>,
    private val model: ChequeBySayadIdViewModel
) {

    suspend fun run() {
        try {
            val responseCode = binder.response.code()
            when (responseCode) {
                // A 200 with a null body still counts as SUCCESS and carries a newly constructed
                // model instead of null.
                200 -> {
                    val responseModel = binder.body ?: ChequeSayadIdInquiryResponseModel()
                    model.inquiryResult.postValue(
                        Resource(
                            Resource.Status.SUCCESS,
                            responseModel,
                            null
                        )
                    )
                }

                400 -> {
                    // A 400 body is parsed as JSON, and its "errorMessage" field becomes the
                    // message. If the body is null or not JSON, the internet message is used and
                    // the ERROR is still posted.
                    val error = try {
                        JSONObject(binder.errorBody?.string())
                    } catch (e: Exception) {
                        null
                    }
                    model.response.errorMessage =
                        error?.optString("errorMessage") ?: model.internetErrorMessage()
                    model.inquiryResult.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            model.response,
                            "$responseCode"
                        )
                    )
                }

                // This branch posts the same Resource that the else branch would for this code,
                // because "$responseCode" would also be "12164".
                12164 -> {
                    model.response.errorMessage = model.internetErrorMessage()
                    model.inquiryResult.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            model.response,
                            "12164"
                        )
                    )
                }

                else -> {
                    // Any other code, for example 500, posts ERROR with code "500" and the
                    // internet message. Any error body is ignored.
                    model.response.errorMessage = model.internetErrorMessage()
                    model.inquiryResult.postValue(
                        Resource(
                            Resource.Status.ERROR,
                            model.response,
                            "$responseCode"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            e.message
            NoOpLogger.log()
        }
    }
}
