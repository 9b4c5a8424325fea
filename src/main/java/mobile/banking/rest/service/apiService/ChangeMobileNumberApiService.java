package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.ChangeMobileNumberRequestEntity;
import mobile.banking.rest.entity.ChangeMobileNumberResponseEntity;
import mobile.banking.rest.entity.SendOTPRequestEntity;
import mobile.banking.rest.entity.SendOTPResponseEntity;
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity;

import o.BinderHolder;
import support.Body;
import support.HeaderMap;
import support.PostRequest;

public interface ChangeMobileNumberApiService {

    @PostRequest(value = "customer/update/mobile-number/send-otp")
    Object sendOTPService(@HeaderMap Map<String, String> headerMap, @Body SendOTPRequestEntity data, Continuation<? super BinderHolder<SendOTPResponseEntity>> continuation);

    /**
     * This takes the same SendOTPRequestEntity as sendOTPService but replies with a different
     * type, so the two calls are not interchangeable.
     */
    @PostRequest(value = "customer/update/mobile-number/send-otp/shahkar-inquiry")
    Object setShahkarOTPInquiry(@HeaderMap Map<String, String> headerMap, @Body SendOTPRequestEntity data, Continuation<? super BinderHolder<ShahkarWithOTPMobileNumberResponseEntity>> continuation);

    /**
     * The update has its own request entity, separate from the one used to send the OTP.
     */
    @PostRequest(value = "customer/update/mobile-number")
    Object changeMobileNumberService(@HeaderMap Map<String, String> headerMap, @Body ChangeMobileNumberRequestEntity data, Continuation<? super BinderHolder<ChangeMobileNumberResponseEntity>> continuation);


}
