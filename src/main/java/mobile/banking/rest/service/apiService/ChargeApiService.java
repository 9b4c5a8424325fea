package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DirectChargeRequestEntity;
import mobile.banking.rest.entity.DirectChargeResponseEntity;

import o.BinderHolder;
import support.Body;
import support.HeaderMap;
import support.PostRequest;

public interface ChargeApiService {

    /**
     * The DirectChargeRequestEntity is sent as the body, and the reply arrives through the
     * continuation.
     */
    @PostRequest(value = "charge/top-up")
    Object topUpCharge(@HeaderMap Map<String, String> headerMap, @Body DirectChargeRequestEntity data, Continuation<? super BinderHolder<DirectChargeResponseEntity>> continuation);

}
