/*
 * Declares one Retrofit suspend POST for a direct top-up charge. The result comes wrapped in
 * Response, so an HTTP error status returns normally and must be checked with isSuccessful.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DirectChargeRequestEntity;
import mobile.banking.rest.entity.DirectChargeResponseEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ChargeApiService {

    @POST(value = "charge/top-up")
    Object topUpCharge(@HeaderMap Map<String, String> headerMap, @Body DirectChargeRequestEntity data, Continuation<? super Response<DirectChargeResponseEntity>> continuation);

}
