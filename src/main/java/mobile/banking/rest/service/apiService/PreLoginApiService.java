/*
 * Declares two pre-login endpoints that both take a caller-built header map; the update check
 * suspends, while the config fetch is a plain Retrofit call.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.CheckForUpdateResponseEntity;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.HeaderMap;
import retrofit2.Call;

import okhttp3.ResponseBody;

public interface PreLoginApiService {

    @GET(value = "pre-login/check-for-update")
    Object checkForUpdate(@HeaderMap Map<String, String> headerMap, Continuation<? super Response<CheckForUpdateResponseEntity>> continuation);

    /**
     * Nothing is sent until the caller runs execute() or enqueue() on the returned Call, and the
     * raw ResponseBody must be closed after reading.
     */
    @GET(value = "pre-login/get-config")
    Call<ResponseBody> getPreLoginConfig(@HeaderMap Map<String, String> headerEntity, @Query(value = "configHash") String configHash);

}
