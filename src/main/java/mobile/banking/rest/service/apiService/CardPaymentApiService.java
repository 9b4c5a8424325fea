/*
 * Declares Retrofit suspend endpoints for two harim requests and for the card list, each returning
 * the raw Response.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.CardsListResponseEntity;
import mobile.banking.rest.entity.Harim1RequestEntity;
import mobile.banking.rest.entity.Harim2BillPaymentRequestEntity;
import mobile.banking.rest.entity.HarimV1OTPResponseEntity;
import mobile.banking.rest.entity.HarimV2OTPResponseEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface CardPaymentApiService {

    /**
     * Request and response types differ between the harim bill-payment and v1 calls, so the two
     * endpoints do not share entities.
     */
    @POST(value = "harim/bill-payment")
    Object harim2BillPayment(@HeaderMap Map<String, String> headerMap, @Body Harim2BillPaymentRequestEntity data, Continuation<? super Response<HarimV2OTPResponseEntity>> continuation);

    @POST(value = "harim/v1")
    Object harim1(@HeaderMap Map<String, String> headerMap, @Body Harim1RequestEntity data, Continuation<? super Response<HarimV1OTPResponseEntity>> continuation);

    /**
     * Uses the same card/list path as CardListOtpApiService but is wrapped in Response, so an
     * error status returns normally with a null body instead of throwing HttpException, and
     * callers must check isSuccessful.
     */
    @GET(value = "card/list")
    Object listOfCards(@HeaderMap Map<String, String> headerMap, Continuation<? super Response<CardsListResponseEntity>> continuation);

}
