/*
 * Declares Retrofit suspend endpoints for changing the customer's mobile number: sending an OTP, a
 * shahkar inquiry that also sends an OTP, and submitting the change. Nothing in this interface
 * enforces an order between them, so callers decide whether an OTP step precedes the change
 * request.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.ChangeMobileNumberRequestEntity;
import mobile.banking.rest.entity.ChangeMobileNumberResponseEntity;
import mobile.banking.rest.entity.SendOTPRequestEntity;
import mobile.banking.rest.entity.SendOTPResponseEntity;
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ChangeMobileNumberApiService {

    @POST(value = "customer/update/mobile-number/send-otp")
    Object sendOTPService(@HeaderMap Map<String, String> headerMap, @Body SendOTPRequestEntity data, Continuation<? super Response<SendOTPResponseEntity>> continuation);

    /**
     * Takes the same SendOTPRequestEntity as sendOTPService but returns a different response type,
     * so callers reading the body cannot swap the two calls.
     */
    @POST(value = "customer/update/mobile-number/send-otp/shahkar-inquiry")
    Object setShahkarOTPInquiry(@HeaderMap Map<String, String> headerMap, @Body SendOTPRequestEntity data, Continuation<? super Response<ShahkarWithOTPMobileNumberResponseEntity>> continuation);

    @POST(value = "customer/update/mobile-number")
    Object changeMobileNumberService(@HeaderMap Map<String, String> headerMap, @Body ChangeMobileNumberRequestEntity data, Continuation<? super Response<ChangeMobileNumberResponseEntity>> continuation);


}
