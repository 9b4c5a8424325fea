package common

import o.asFormRequestBody
import okhttp3.RequestBody

/**
 * Written for the build (P4) from its caller, DigitalChequeIssueViewModel: the raw JSON body of the
 * named values (o.asFormRequestBody under the name that view model uses).
 */
object RequestBodyFactory {
    fun create(values: Map<String, String?>): RequestBody = values.asFormRequestBody()
}
