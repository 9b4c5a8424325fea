/*
 * Declares a Retrofit interface for registration endpoints under the "neobank/" path. Each method
 * has the shape of a compiled Kotlin suspend function: the trailing Continuation receives the
 * typed response, and the Object return lets the call suspend. Every call takes a map that
 * Retrofit sends as HTTP headers. Some calls also send a request object through @Body or a
 * multipart part, while the rest send headers only.
 */
package mobile.banking.data.account.register.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.Part;
import o.Status;
import o.TransitionKtaddListenerlistener1;
import o.accessgetF8cp;
import o.createUShort;
import o.dispatchPopulateAccessibilityEvent;
import o.getConnectedNodes;
import o.getGuaranteeNN;
import o.getListMenuView;
import o.getMultiplyEK5gGoQ;
import o.getTintListFromCache;
import retrofit2.http.Body;
import o.getZComparatorui_release;
import o.handleOnLastMessageDeleted;
import o.isWaitForAccurateLocation;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;
import o.setHeaderIconInt;

import okhttp3.MultipartBody;

public interface NeoRegisterWebService {
    /**
     * Retrofit binds parameters by their annotations, not their position, so putting the body
     * before the header map here changes nothing in the request.
     */
    @POST(value = "neobank/create-user-with-customer")
    Object createUserWithCustomer(
            @Body getMultiplyEK5gGoQ request,
            @HeaderMap Map<String, String> map,
            Continuation<? super isWaitForAccurateLocation> continuation);

    @POST(value = "neobank/verify-otp")
    Object verifyOTP(
            @HeaderMap Map<String, String> map,
            @Body setHeaderIconInt request,
            Continuation<? super getGuaranteeNN> continuation);

    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "neobank/person-inquiry")
    Object getUserPrimitiveInformation(
            @HeaderMap Map<String, String> map,
            Continuation<? super handleOnLastMessageDeleted> continuation);

    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "neobank/state-inquiry")
    Object stateInquiry(@HeaderMap Map<String, String> map,
                        Continuation<? super getTintListFromCache> continuation);

    /**
     * The birth date, card serial, video upload and video compare calls all resume with the same
     * response type.
     */
    @POST(value = "neobank/birth-date-inquiry")
    Object birthDateInquiry(
            @HeaderMap Map<String, String> map,
            @Body Status status,
            Continuation<? super dispatchPopulateAccessibilityEvent> continuation);

    @POST(value = "neobank/card-serial-inquiry")
    Object cardSerialInquiry(
            @HeaderMap Map<String, String> map,
            @Body getZComparatorui_release request,
            Continuation<? super dispatchPopulateAccessibilityEvent> continuation);

    @POST(value = "neobank/video-upload")
    @getListMenuView
    Object uploadAuthenticationVideo(
            @HeaderMap Map<String, String> map,
            @Part MultipartBody.Part part,
            Continuation<? super dispatchPopulateAccessibilityEvent> continuation);

    /**
     * No body is sent, so the request is told apart only by its path and the header map.
     */
    @POST(value = "neobank/video-compare")
    Object compareAuthenticationVideo(
            @HeaderMap Map<String, String> map,
            Continuation<? super dispatchPopulateAccessibilityEvent> continuation);

    /**
     * Unlike createUserWithCustomer, no request body is sent.
     */
    @POST(value = "neobank/create-mobile-user")
    Object createUserWithoutCustomer(
            @HeaderMap Map<String, String> map,
            Continuation<? super getConnectedNodes> continuation);

    @POST(value = "neobank/mobile-number-inquiry")
    Object mobileNumberInquiry(
            @HeaderMap Map<String, String> map,
            @Body TransitionKtaddListenerlistener1 request,
            Continuation<? super createUShort> continuation);
}
