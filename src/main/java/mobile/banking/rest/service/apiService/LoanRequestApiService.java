/*
 * Retrofit declaration of the loan contract download call.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface LoanRequestApiService {

    /**
     * Suspend call that sends the given headers and loanNumber query to loan/contract-file and
     * returns the raw response body, leaving status and content handling to the caller.
     */
    @GET("loan/contract-file")
    Object getLoanContract(
            @HeaderMap Map<String, String> headers,
            @Query("loanNumber") String loanNumber,
            Continuation<? super Response<ResponseBody>> continuation);
}
