/*
 * Declares one Retrofit suspend endpoint that POSTs an advanced digital cheque search to
 * chakad/advanced-search. The converter serializes the search entity, and the answer comes back
 * wrapped in Response, so a failed status returns normally instead of throwing.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity;
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface ChakadBaseApiService {

    @POST(value = "chakad/advanced-search")
    Object digitalChequeAdvancedSearch(@HeaderMap Map<String, String> headerMap,
                                                   @Body AdvancedDigitalChequeSearchNetworkEntity data,
                                                   Continuation<? super Response<AdvancedDigitalChequeSearchNetworkResponse>> continuation);

}
