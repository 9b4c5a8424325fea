/*
 * Declares the Retrofit calls for card issuing: activating a card, issuing a new card, listing
 * physically issued cards and requesting a printed card. Each takes a header map, and each ends in
 * a Continuation, so Kotlin callers invoke them as suspend functions.
 */
package mobile.banking.data.card.issue.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.ActivateCardRequest;
import o.ActivateCardResponse;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.GET;
import o.IssueNewCardRequest;
import o.IssueNewCardResponse;
import o.PhysicallyIssuedCardListResponse;
import retrofit2.http.POST;
import o.RequestCardDeliveryRequest;

public interface IssueCardWebService {
    /**
     * Although the method is named activateCard, it posts to the deliver-card path.
     */
    @POST(value = "issue-card/deliver-card")
    Object activateCard(@HeaderMap Map<String, String> headerParams, @Body ActivateCardRequest request, Continuation<? super ActivateCardResponse> continuation);

    @POST(value = "issue-card/new-card")
    Object issueNewCard(@HeaderMap Map<String, String> headerParams, @Body IssueNewCardRequest request, Continuation<? super IssueNewCardResponse> continuation);

    /**
     * A GET with headers only and no request body.
     */
    @GET(value = "issue-card/physically-issued-card-list")
    Object physicallyIssuedCardList(@HeaderMap Map<String, String> headerParams, Continuation<? super PhysicallyIssuedCardListResponse> continuation);

    /**
     * The continuation is typed Object, so the response body is not bound to a model class here.
     */
    @POST(value = "issue-card/request-print-card")
    Object requestCardDelivery(@HeaderMap Map<String, String> headerParams, @Body RequestCardDeliveryRequest request, Continuation<? super Object> continuation);
}
