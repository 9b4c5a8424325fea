package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BalanceListResponseModel;
import mobile.banking.rest.entity.DepositListResponseModel;

import o.BinderHolder;
import support.Body;
import support.GetRequest;
import support.HeaderMap;
import support.PostRequest;

import okhttp3.RequestBody;

public interface DepositApiService {

    @GetRequest(value = "deposit/deposits-without-amount")
    Object getDepositsWithoutAmount(@HeaderMap Map<String, String> headerMap, Continuation<? super BinderHolder<DepositListResponseModel>> continuation);

    /**
     * This takes a prebuilt okhttp3 RequestBody, so the caller sets both its content and its media
     * type.
     */
    @PostRequest(value = "deposit/balances")
    Object getBalanceOfDeposits(@HeaderMap Map<String, String> headerMap, @Body RequestBody data, Continuation<? super BinderHolder<BalanceListResponseModel>> continuation);

}
