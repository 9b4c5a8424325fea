/*
 * Declares one suspend GET endpoint that sends only caller-built headers and returns the parsed
 * loans inquiry wrapped in a Response for status checks.
 */
package mobile.banking.rest.service.apiService;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.SamatLoansInquiryResponseModel;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface SamatApiService {

    @GET(value = "samat/main-inquiry")
    Object getSamatLoansInquiry(@HeaderMap Map<String, String> headerEntity, Continuation<? super Response<SamatLoansInquiryResponseModel>> continuation);
}
