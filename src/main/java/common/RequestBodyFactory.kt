package common

import o.asFormRequestBody
import okhttp3.RequestBody

/**
 * For its caller, DigitalChequeIssueViewModel: the raw JSON body of the
 * named values (o.asFormRequestBody under the name that view model uses).
 */
object RequestBodyFactory {
    fun create(values: Map<String, String?>): RequestBody = values.asFormRequestBody()
}
