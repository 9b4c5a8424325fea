/*
 * Two Retrofit calls for revoking a digital cheque. One submits the revoke request and the other
 * asks about the revoking status. Each takes a typed entity that the configured converter
 * serialises, and results come back wrapped in Response so failed statuses can be read without
 * exceptions.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.RevokeChequeRequestEntity;
import mobile.banking.rest.entity.chakad.RevokeChequeResponseEntity;
import mobile.banking.rest.entity.chakad.RevokingStatusRequestEntity;
import mobile.banking.rest.entity.chakad.RevokingStatusResponseEntity;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import retrofit2.Response;

public interface DigitalChequeRevokeApiService {

    @POST(value = "chakad/revoke-cheque")
    Object requestRevokeChequeService(@HeaderMap Map<String, String> headers, @Body RevokeChequeRequestEntity requestEntity, Continuation<? super Response<RevokeChequeResponseEntity>> continuation);

    @POST(value = "chakad/revoking-status")
    Object requestRevokingStatus(@HeaderMap Map<String, String> headers, @Body RevokingStatusRequestEntity requestEntity , Continuation<? super Response<RevokingStatusResponseEntity>> continuation);
}
