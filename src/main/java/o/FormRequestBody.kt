package o

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * For its callers (DigitalChequeCashingViewModel, and through
 * common.RequestBodyFactory DigitalChequeIssueViewModel): the raw body of a REST call that takes a
 * few named values, as a JSON object of them (as InquiryBailViewModel builds its body).
 */
fun Map<String, String?>.asFormRequestBody(): RequestBody =
    JSONObject(this).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
