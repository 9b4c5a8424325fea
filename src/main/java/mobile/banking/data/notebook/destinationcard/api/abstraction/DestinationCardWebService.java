/*
 * Declares the Retrofit endpoints for the destination card notebook: one GET that lists cards, and
 * four POSTs that add a card, delete one card, delete several cards or update a card. Every method
 * takes a query-parameter map and ends with a Continuation, so a Kotlin coroutine calls each one
 * as a suspending request.
 */
package mobile.banking.data.notebook.destinationcard.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;

import o.AddDestinationCardRequest;
import o.AddDestinationCardResponse;
import retrofit2.http.Body;
import o.DeleteMultipleCardsRequest;
import o.DeleteSingleCardRequest;
import o.DestinationCardListResponse;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import o.UpdateDestinationCardRequest;

public interface DestinationCardWebService {
    @GET(value = "notebook/card/list")
    Object getDestinationCardList(@QueryMap Map<String, String> params, Continuation<? super DestinationCardListResponse> continuation);

    @POST(value = "notebook/card/add")
    Object addDestinationCard(@QueryMap Map<String, String> params, @Body AddDestinationCardRequest addDestinationCardRequest, Continuation<? super AddDestinationCardResponse> continuation);

    /**
     * Delete, group deletion and update send their request object as the body, and each resumes
     * with a plain BaseResponseMessage rather than a card-specific response.
     */
    @POST(value = "notebook/card/delete")
    Object deleteSingleDestinationCard(@QueryMap Map<String, String> params, @Body DeleteSingleCardRequest deleteSingleCardRequest, Continuation<? super BaseResponseMessage> continuation);

    @POST(value = "notebook/card/group-deletion")
    Object deleteMultipleDestinationCard(@QueryMap Map<String, String> params, @Body DeleteMultipleCardsRequest deleteMultipleCardsRequest, Continuation<? super BaseResponseMessage> continuation);

    @POST(value = "notebook/card/update")
    Object updateDestinationCard(@QueryMap Map<String, String> params, @Body UpdateDestinationCardRequest updateDestinationCardRequest, Continuation<? super BaseResponseMessage> continuation);

}
