/*
 * Declares the Retrofit endpoints under notebook/deposit for listing, adding, deleting one or
 * several, and updating entries, each resolved against the client's base URL. Every method takes a
 * caller-built header map that Retrofit adds to the request, and a Continuation as its last
 * parameter, so Retrofit runs it as a Kotlin suspend call that hands its decoded response to the
 * continuation.
 */
package mobile.banking.data.notebook.destinationdeposit.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;

import mobile.banking.rest.entity.ErrorResponseMessage;
import o.accessgetF8cp;
import o.cacheContactToContactMapper;
import o.getPositionDescription;
import retrofit2.http.Body;
import retrofit2.http.POST;
import o.postAndWait;
import retrofit2.http.HeaderMap;
import o.setStartCap;
import o.setStreetNamesEnabled;

public interface DestinationDepositWebService {

    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "notebook/deposit/list")
    Object getDestinationDepositList(
            @HeaderMap Map<String, String> headerMap,
            Continuation<? super getPositionDescription> continuation
    );

    @POST(value = "notebook/deposit/add"
    )
    Object addDestinationDeposit(
            @HeaderMap Map<String, String> headerMap,
            @Body setStreetNamesEnabled requestEntity,
            Continuation<? super setStartCap> continuation
    );

    /**
     * Update and both kinds of deletion all decode their response as BaseResponseMessage, while
     * add decodes its own result type.
     */
    @POST(value = "notebook/deposit/delete"
    )
    Object deleteSingleDestinationDeposit(
            @HeaderMap Map<String, String> headerMap,
            @Body ErrorResponseMessage requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );


    @POST(value = "notebook/deposit/update")
    Object updateDestinationDeposit(
            @HeaderMap Map<String, String> headerMap,
            @Body postAndWait requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );

    @POST(value = "notebook/deposit/group-deletion")
    Object deleteMultipleDestinationDeposit(
            @HeaderMap Map<String, String> headerMap,
            @Body cacheContactToContactMapper requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );

}
