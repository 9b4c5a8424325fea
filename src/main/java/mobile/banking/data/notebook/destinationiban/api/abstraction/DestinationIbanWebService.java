/*
 * Declares the Retrofit endpoints under notebook/sheba for listing, adding, deleting one or
 * several, and updating entries, resolved against the client's base URL. Each method takes a
 * header map that Retrofit adds to the request, plus a Continuation as its last parameter, making
 * it a Kotlin suspend call whose decoded response reaches the caller through that continuation.
 */
package mobile.banking.data.notebook.destinationiban.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;

import o.PodNotificationManager;
import o.Query;
import o.accessgetCurrentSizeYbymL2g;
import o.accessgetF8cp;
import o.calculateImpulseVelocity;
import o.getRemaining;
import o.getTablesroom_runtime_release;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;

public interface DestinationIbanWebService {

    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "notebook/sheba/list")
    Object getDestinationIbanList(
            @HeaderMap Map<String, String> headerMap,
            Continuation<? super calculateImpulseVelocity> continuation
    );

    @POST(value = "notebook/sheba/add"
    )
    Object addDestinationIban(
            @HeaderMap Map<String, String> headerMap,
            @Body accessgetCurrentSizeYbymL2g requestEntity,
            Continuation<? super Query> continuation
    );

    /**
     * Single deletion, update and group deletion all decode their response as BaseResponseMessage;
     * only add uses its own result type.
     */
    @POST(value = "notebook/sheba/delete"
    )
    Object deleteSingleDestinationIban(
            @HeaderMap Map<String, String> headerMap,
            @Body getTablesroom_runtime_release requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );


    @POST(value = "notebook/sheba/update")
    Object updateDestinationIban(
            @HeaderMap Map<String, String> headerMap,
            @Body getRemaining requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );

    /**
     * Group deletion posts its own request type to a separate path rather than repeating the
     * single-delete call.
     */
    @POST(value = "notebook/sheba/group-deletion")
    Object deleteMultipleDestinationIban(
            @HeaderMap Map<String, String> headerMap,
            @Body PodNotificationManager requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );

}
