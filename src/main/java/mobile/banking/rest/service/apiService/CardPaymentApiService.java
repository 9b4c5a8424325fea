package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.CardsListResponseEntity;
import mobile.banking.rest.entity.Harim1RequestEntity;
import mobile.banking.rest.entity.Harim2BillPaymentRequestEntity;
import mobile.banking.rest.entity.HarimV1OTPResponseEntity;
import mobile.banking.rest.entity.HarimV2OTPResponseEntity;

import o.BinderHolder;
import support.Body;
import support.GetRequest;
import support.HeaderMap;
import support.PostRequest;

public interface CardPaymentApiService {

    /**
     * The harim/bill-payment and harim/v1 replies use different OTP response types, so they are
     * not interchangeable.
     */
    @PostRequest(value = "harim/bill-payment")
    Object harim2BillPayment(@HeaderMap Map<String, String> headerMap, @Body Harim2BillPaymentRequestEntity data, Continuation<? super BinderHolder<HarimV2OTPResponseEntity>> continuation);

    @PostRequest(value = "harim/v1")
    Object harim1(@HeaderMap Map<String, String> headerMap, @Body Harim1RequestEntity data, Continuation<? super BinderHolder<HarimV1OTPResponseEntity>> continuation);

    /**
     * This uses the same path as CardListOtpApiService.listOfCards, but the result is wrapped in
     * BinderHolder and callers must unwrap it.
     */
    @GetRequest(value = "card/list")
    Object listOfCards(@HeaderMap Map<String, String> headerMap, Continuation<? super BinderHolder<CardsListResponseEntity>> continuation);

}
