/*
 * Declares two Retrofit POST endpoints for opening a deposit, one with interest and one without.
 * Each sends the headers the caller supplies along with its own request body type. Both suspend
 * until a DepositResponse of the same type arrives through the Continuation, so callers can handle
 * either result with one code path.
 */
package mobile.banking.data.deposit.open.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import o.DepositResponse;
import retrofit2.http.HeaderMap;
import o.OpenDepositWithInterestRequest;
import o.OpenDepositWithoutInterestRequest;
import retrofit2.http.POST;

public interface OpenDepositWebService {

    @POST("open-deposit/with-interest")
    Object openDepositWithInterest(
            @HeaderMap Map<String, String> headers,
            @Body OpenDepositWithInterestRequest body,
            Continuation<? super DepositResponse> continuation);

    @POST("open-deposit/without-interest")
    Object openDepositWithoutInterest(
            @HeaderMap Map<String, String> headers,
            @Body OpenDepositWithoutInterestRequest body,
            Continuation<? super DepositResponse> continuation);
}
