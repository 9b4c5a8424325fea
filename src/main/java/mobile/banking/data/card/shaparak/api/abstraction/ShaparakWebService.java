package mobile.banking.data.card.shaparak.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import support.CardEnrollmentRequest;
import support.CardEnrollmentResponse;
import support.EditCardRequest;
import support.EditCardResponse;
import support.HeaderParams;
import support.InquiryCardRequest;
import support.InquiryCardResponse;
import support.ProvisioningRequest;
import support.ProvisioningResponse;
import support.ReactivationRequest;
import support.ReactivationResponse;
import support.RequestPayload;
import support.RequestUrl;
import support.WebRequest;

/**
 * Suspend-style calls: each returns Object, and the typed response is delivered through the
 * Continuation. Every call except provisioning targets a fixed relative path and takes per-call
 * headers.
 */
public interface ShaparakWebService {

    @WebRequest("shaparak/inquiry/card")
    Object shaparakInquiryCard(@HeaderParams Map<String, String> headerParams,
                               @RequestPayload InquiryCardRequest inquiryCardRequest,
                               Continuation<? super InquiryCardResponse> continuation);

    @WebRequest("shaparak/card-enrollment")
    Object shaparakCardEnrollment(@HeaderParams Map<String, String> headerParams,
                                  @RequestPayload CardEnrollmentRequest request,
                                  Continuation<? super CardEnrollmentResponse> continuation);

    @WebRequest(value = "shaparak/card/update")
    Object shaparakEditSourceCard(@HeaderParams Map<String, String> headerParams,
                                  @RequestPayload EditCardRequest request,
                                  Continuation<? super EditCardResponse> continuation);

    @WebRequest(value = "shaparak/reactivation")
    Object shaparakReactivation(@HeaderParams Map<String, String> headerParams,
                                @RequestPayload ReactivationRequest request,
                                Continuation<? super ReactivationResponse> continuation);

    /**
     * This call has no fixed path and no header map. The whole target URL comes from clientAppName
     * at call time, so a wrong value reaches the wrong endpoint.
     */
    @WebRequest
    Object shaparakProvisioning(@RequestUrl String clientAppName,
                                @RequestPayload ProvisioningRequest request,
                                Continuation<? super ProvisioningResponse> continuation);

}
