/*
 * Declares two Retrofit suspend POSTs that change the first or second PIN. Both use
 * ChangePinRequestEntity and ChangePinResponseEntity and differ only in path, so calling the wrong
 * method sends a valid-looking body to the other PIN endpoint.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.ChangePinRequestEntity;
import mobile.banking.rest.entity.ChangePinResponseEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ChangePinCardApiService {

    @POST(value = "customer/change-pin2")
    Object changeSecondPinService(@HeaderMap Map<String, String> headerMap, @Body ChangePinRequestEntity data, Continuation<? super Response<ChangePinResponseEntity>> continuation);

    @POST(value = "customer/change-pin1")
    Object changeFirstPinService(@HeaderMap Map<String, String> headerMap, @Body ChangePinRequestEntity data, Continuation<? super Response<ChangePinResponseEntity>> continuation);

}
