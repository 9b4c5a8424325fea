/*
 * Declares a Retrofit POST to the card owner-name endpoint that sends caller-built headers and a
 * request body; the trailing Continuation makes it a Kotlin suspend call that resumes with the
 * parsed response.
 */
package mobile.banking.data.card.inquiryname.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import o.InquiryCardOwnerNameRequest;
import o.InquiryCardOwnerNameResponse;
import retrofit2.http.POST;

public interface InquiryCardOwnerNameWebService {
    @POST(value = "card/owner-name")
    Object inquiryCardOwnerName(@HeaderMap Map<String, String> headerParams, @Body InquiryCardOwnerNameRequest request, Continuation<? super InquiryCardOwnerNameResponse> continuation);
}
