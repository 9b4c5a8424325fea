/*
 * Declares one Retrofit POST that sends the caller's headers and a WithdrawConditionRequest body
 * to open-deposit/add-formula-signature. It suspends until a WithdrawResponse arrives through the
 * Continuation.
 */
package mobile.banking.data.deposit.withdraw.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import o.WithdrawConditionRequest;
import o.WithdrawResponse;

public interface WithdrawDepositWebService {

    @POST("open-deposit/add-formula-signature")
    Object addWithdrawCondition(
        @HeaderMap Map<String, String> headers,
        @Body WithdrawConditionRequest payload,
        Continuation<? super WithdrawResponse> continuation
    );
}
