/*
 * Declares one Retrofit GET to customer/get-detail that sends the headers the caller supplies and
 * suspends until a CustomerDetailResponse arrives through the Continuation.
 */
package mobile.banking.data.customer.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.CustomerDetailResponse;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface CustomerWebService {

    @GET("customer/get-detail")
    Object getCustomerDetails(
        @HeaderMap Map<String, String> headers,
        Continuation<? super CustomerDetailResponse> continuation
    );
}
