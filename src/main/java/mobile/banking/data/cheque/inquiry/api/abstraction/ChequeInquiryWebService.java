/*
 * Declares two Retrofit POST calls written as Kotlin suspend functions. Each sends its request
 * object as the body, adds every map entry as a URL query parameter, and resumes the given
 * continuation with the converted response.
 */
package mobile.banking.data.cheque.inquiry.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.DibaRequestApiEntity;
import app.DibaResponseApiEntity;
import retrofit2.http.Body;
import retrofit2.http.POST;
import o.OwnerStatusRequest;
import o.OwnerStatusResponse;
import retrofit2.http.QueryMap;

public interface ChequeInquiryWebService {

    /**
     * From Java, a suspend function appears with an Object return type.
     */
    @POST(value = "pichak/owner-cheque-status")
    Object inquiryChequeOwnerStatus(
            @QueryMap Map<String, String> map,
            @Body OwnerStatusRequest ownerStatusRequest,
            Continuation<? super OwnerStatusResponse> continuation
    );

    @POST(value = "pichak/inquiry-sayad-cheque-status")
    Object inquiryDiba(
            @QueryMap Map<String, String> map,
            @Body DibaRequestApiEntity dibaInquiryRequest,
            Continuation<? super DibaResponseApiEntity> continuation
    );

}
