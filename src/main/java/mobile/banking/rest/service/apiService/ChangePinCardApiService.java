package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.ChangePinRequestEntity;
import mobile.banking.rest.entity.ChangePinResponseEntity;

import o.BinderHolder;
import support.Body;
import support.HeaderMap;
import support.PostRequest;

public interface ChangePinCardApiService {

    /**
     * Both PIN calls share request and response types. Only the path differs, so swapping the
     * methods changes the other PIN.
     */
    @PostRequest(value = "customer/change-pin2")
    Object changeSecondPinService(@HeaderMap Map<String, String> headerMap, @Body ChangePinRequestEntity data, Continuation<? super BinderHolder<ChangePinResponseEntity>> continuation);

    @PostRequest(value = "customer/change-pin1")
    Object changeFirstPinService(@HeaderMap Map<String, String> headerMap, @Body ChangePinRequestEntity data, Continuation<? super BinderHolder<ChangePinResponseEntity>> continuation);

}
