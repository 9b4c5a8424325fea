/*
 * A single Retrofit call that posts a filter entity to the cartable path and returns the parsed
 * cheque list. The continuation receives the body itself rather than a Response, so Retrofit
 * throws HttpException on a non-2xx status.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.DigitalChequeSatchelRequestEntity;
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface DigitalChequeSatchelApiService {

    @POST(value = "chakad/cartable")
    Object getCheques(@HeaderMap Map<String, String> headers, @Body DigitalChequeSatchelRequestEntity body, Continuation<? super DigitalChequeSatchelResponseEntity> continuation);
}
