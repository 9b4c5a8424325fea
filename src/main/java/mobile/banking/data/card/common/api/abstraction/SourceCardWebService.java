/*
 * Retrofit interface for the source-card list: fetching the cards, adding a list of them and
 * deleting one. Seen from Java, each method is a Kotlin suspend function that takes a Continuation
 * and returns Object. The caller's map is sent as request headers, and the paths resolve against
 * the Retrofit base URL.
 */
package mobile.banking.data.card.common.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import support.AddCardsRequest;
import support.AddCardsResponse;
import o.DeleteSourceCardRequestApiEntity;
import support.DeleteCardResponse;
import retrofit2.http.HeaderMap;
import retrofit2.http.Body;
import support.SourceCardsResponse;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface SourceCardWebService {

    @GET("shaparak/cards")
    Object getShaparakSourceCards(@HeaderMap Map<String, String> headerParams,
                                  Continuation<? super SourceCardsResponse> continuation);

    @POST("shaparak/add-list")
    Object addCardsToSourceNoteBook(@HeaderMap Map<String, String> headerParams,
                                    @Body AddCardsRequest addCardsRequest,
                                    Continuation<? super AddCardsResponse> continuation);

    /**
     * The delete uses POST and carries its request entity as the body.
     */
    @POST("shaparak/card/delete")
    Object deleteSourceCard(@HeaderMap Map<String, String> headerParams,
                            @Body DeleteSourceCardRequestApiEntity deleteCardRequest,
                            Continuation<? super DeleteCardResponse> continuation);

}
