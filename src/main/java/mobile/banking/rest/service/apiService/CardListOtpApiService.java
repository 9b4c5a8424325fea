/*
 * Retrofit suspend call for the card list that returns the body type instead of Response, so a
 * non-2xx status throws HttpException.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.CardsListResponseEntity;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface CardListOtpApiService {

    @GET(value = "card/list")
    Object listOfCards(@HeaderMap Map<String, String> headerMap, Continuation<? super CardsListResponseEntity> continuation);

}
