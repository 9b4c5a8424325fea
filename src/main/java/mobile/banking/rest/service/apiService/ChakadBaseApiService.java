package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity;
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse;

import o.BinderHolder;
import support.Body;
import support.HeaderMap;
import support.PostRequest;

public interface ChakadBaseApiService {

    /**
     * Search criteria travel in the POST body rather than as query values. The result comes back
     * wrapped in BinderHolder.
     */
    @PostRequest(value = "chakad/advanced-search")
    Object digitalChequeAdvancedSearch(@HeaderMap Map<String, String> headerMap,
                                                   @Body AdvancedDigitalChequeSearchNetworkEntity data,
                                                   Continuation<? super BinderHolder<AdvancedDigitalChequeSearchNetworkResponse>> continuation);

}
