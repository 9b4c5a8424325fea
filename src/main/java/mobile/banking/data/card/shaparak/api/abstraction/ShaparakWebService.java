/*
 * Retrofit interface for Shaparak card operations: card inquiry, enrollment, editing a source
 * card, reactivation and provisioning, all sent as POST. Seen from Java, each method is a Kotlin
 * suspend function that takes a Continuation and returns Object for the typed response. Except for
 * provisioning, each takes a header map from the caller and sends its request entity as the body
 * to a path relative to the Retrofit base URL.
 */
package mobile.banking.data.card.shaparak.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.ShaparakCardEnrollmentRequestApiEntity;
import support.CardEnrollmentResponse;
import common.ShaparakEditSourceCardRequestApiEntity;
import o.ShaparakEditSourceCardResponseApiEntity;
import retrofit2.http.HeaderMap;
import support.InquiryCardRequest;
import support.InquiryCardResponse;
import o.ShaparakProvisioningRequestApiEntity;
import support.ProvisioningResponse;
import support.ReactivationRequestApiEntity;
import o.ShaparakReactivationResponseApiEntity;
import retrofit2.http.Body;
import retrofit2.http.Url;
import retrofit2.http.POST;

public interface ShaparakWebService {

    @POST("shaparak/inquiry/card")
    Object shaparakInquiryCard(@HeaderMap Map<String, String> headerParams,
                               @Body InquiryCardRequest inquiryCardRequest,
                               Continuation<? super InquiryCardResponse> continuation);

    @POST("shaparak/card-enrollment")
    Object shaparakCardEnrollment(@HeaderMap Map<String, String> headerParams,
                                  @Body ShaparakCardEnrollmentRequestApiEntity request,
                                  Continuation<? super CardEnrollmentResponse> continuation);

    /**
     * Editing a source card goes to the update path.
     */
    @POST(value = "shaparak/card/update")
    Object shaparakEditSourceCard(@HeaderMap Map<String, String> headerParams,
                                  @Body ShaparakEditSourceCardRequestApiEntity request,
                                  Continuation<? super ShaparakEditSourceCardResponseApiEntity> continuation);

    @POST(value = "shaparak/reactivation")
    Object shaparakReactivation(@HeaderMap Map<String, String> headerParams,
                                @Body ReactivationRequestApiEntity request,
                                Continuation<? super ShaparakReactivationResponseApiEntity> continuation);

    @POST
    Object shaparakProvisioning(@Url String clientAppName,
                                @Body ShaparakProvisioningRequestApiEntity request,
                                Continuation<? super ProvisioningResponse> continuation);

}
