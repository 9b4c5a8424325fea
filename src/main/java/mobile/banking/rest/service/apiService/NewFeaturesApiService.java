/*
 * Fetches the new-features list with a GET under the pre-login path. The headers map is its only
 * input, and errors come back inside Response.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.NewFeaturesResponseEntity;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import retrofit2.Response;

public interface NewFeaturesApiService {
    @GET(value = "pre-login/new-features")
    Object getNewFeatures(@HeaderMap Map<String, String> headers, Continuation<? super Response<NewFeaturesResponseEntity>> continuation);
}
