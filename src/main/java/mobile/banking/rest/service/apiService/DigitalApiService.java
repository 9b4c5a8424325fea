/*
 * Declares Retrofit suspend endpoints for a digital account: inquiry, balance, and transfers from
 * it to another digital account or to a deposit. Each transfer target has a GET inquiry addressed
 * by a query parameter and a POST confirm that sends a prebuilt RequestBody. Both confirm calls
 * return FromDigitalTransferConfirmResponse.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DigitalAccountResponseModel;
import mobile.banking.rest.entity.DigitalBalanceResponseModel;
import mobile.banking.rest.entity.DigitalToDepositInquiryResponseModel;
import mobile.banking.rest.entity.DigitalToDigitalInquiryResponseModel;
import mobile.banking.rest.entity.FromDigitalTransferConfirmResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface DigitalApiService {

    @GET(value = "digital/digital-inquiry")
    Object getDigitalInquiry(@HeaderMap Map<String, String> headerMap, Continuation<? super Response<DigitalAccountResponseModel>> continuation);

    @GET(value = "digital/digital-balance")
    Object getBalanceOfDigitalAccount(@HeaderMap Map<String, String> headerMap, Continuation<? super Response<DigitalBalanceResponseModel>> continuation);

    /**
     * RequestBody bypasses the converter and is sent as given, so the caller owns its content type
     * and encoding.
     */
    @POST(value = "digital/digital-to-digital-transfer")
    Object confirmDigitalToDigital(@HeaderMap Map<String, String> headerMap, @Body RequestBody data, Continuation<? super Response<FromDigitalTransferConfirmResponse>> continuation);

    /**
     * Retrofit appends depositNumber URL-encoded, so a value of 123 becomes ?depositNumber=123,
     * while a null value drops the parameter entirely.
     */
    @GET(value = "digital/digital-to-deposit-inquiry")
    Object getDigitalToDepositInquiry(@HeaderMap Map<String, String> headerMap, @Query(value = "depositNumber") String depositNumber, Continuation<? super Response<DigitalToDepositInquiryResponseModel>> continuation);

    @POST(value = "digital/digital-to-deposit-transfer")
    Object confirmDigitalToDeposit(@HeaderMap Map<String, String> headerMap,@Body RequestBody data, Continuation<? super Response<FromDigitalTransferConfirmResponse>> continuation);

    /**
     * Follows the same pattern keyed by mobileNumber, and passing null omits the query, so the
     * request goes out with no number.
     */
    @GET(value = "digital/digital-to-digital-inquiry")
    Object getDigitalToDigitalInquiry(@HeaderMap Map<String, String> headerMap, @Query(value = "mobileNumber") String mobileNumber, Continuation<? super Response<DigitalToDigitalInquiryResponseModel>> continuation);

}
