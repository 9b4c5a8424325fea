/*
 * Declares Retrofit suspend endpoints that list deposits without amounts and fetch their balances.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BalanceListResponseModel;
import mobile.banking.rest.entity.DepositListResponseModel;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface DepositApiService {

    @GET(value = "deposit/deposits-without-amount")
    Object getDepositsWithoutAmount(@HeaderMap Map<String, String> headerMap, Continuation<? super Response<DepositListResponseModel>> continuation);

    /**
     * The body is an okhttp3 RequestBody, which Retrofit sends unchanged without the converter, so
     * the caller must build it with the right content type and encoding.
     */
    @POST(value = "deposit/balances")
    Object getBalanceOfDeposits(@HeaderMap Map<String, String> headerMap, @Body RequestBody data, Continuation<? super Response<BalanceListResponseModel>> continuation);

}
