/*
 * Declares two Retrofit POST calls for issuing a card pin, in a first and a second step. Both take
 * headers and the same request body type but return different response types. Both use the Kotlin
 * suspend form.
 */
package mobile.banking.data.card.pin.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.TabKtTab5;
import o.TabKtTab6;
import o.IssueCardPin2Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;

public interface IssueCardPinWebService {
    @POST(value = "issue-card/issue-pin1")
    Object issuePin1(@HeaderMap Map<String, String> map, @Body TabKtTab5 issueCardPinRequest, Continuation<? super TabKtTab6> continuation);

    @POST(value = "issue-card/issue-pin2")
    Object issuePin2(@HeaderMap Map<String, String> map, @Body TabKtTab5 issueCardPinRequest, Continuation<? super IssueCardPin2Response> continuation);
}
