/*
 * Declares Retrofit suspend POSTs for the offline deposit close flow: fetching the close list,
 * setting up a close, and cancelling one. Every call sends a converter-serialized request entity
 * and returns the Response wrapper, so failures arrive as non-2xx statuses rather than exceptions.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DepositCloseListResponseModel;
import mobile.banking.rest.entity.DepositCloseRequestEntity;
import mobile.banking.rest.entity.DepositCloseResponseEntity;
import mobile.banking.rest.entity.GetDepositCloseListRequestEntity;

import retrofit2.Response;
import retrofit2.http.Body;
import o.DepositCancelRequestEntity;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface DepositOfflineCloseApiService {

    @POST(value = "deposit-offline-close/list")
    Object getDepositCloseList(@HeaderMap Map<String, String> headerMap, @Body GetDepositCloseListRequestEntity data, Continuation<? super Response<DepositCloseListResponseModel>> continuation);

    @POST(value = "deposit-offline-close/close")
    Object setupCloseDeposit(@HeaderMap Map<String, String> headerMap, @Body DepositCloseRequestEntity data, Continuation<? super Response<DepositCloseResponseEntity>> continuation);

    /**
     * Cancel shares DepositCloseResponseEntity with setupCloseDeposit, so both outcomes are read
     * through the same response type.
     */
    @POST(value = "deposit-offline-close/cancel")
    Object cancelCloseDeposit(@HeaderMap Map<String, String> headerMap, @Body DepositCancelRequestEntity data, Continuation<? super Response<DepositCloseResponseEntity>> continuation);

}
