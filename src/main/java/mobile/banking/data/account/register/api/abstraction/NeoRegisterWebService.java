package mobile.banking.data.account.register.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.SliderKtRangeSlider2;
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
import o.getToggle2D3DEK5gGoQ;
import o.getZComparatorui_release;
import o.handleOnLastMessageDeleted;
import o.isWaitForAccurateLocation;
import o.mergeAnimators;
import o.setDepOrCred;
import o.setHeaderIconInt;

import okhttp3.MultipartBody;

/**
 * Registration endpoints. Each call takes a string map alongside its other arguments and returns
 * its result through a Kotlin Continuation, so the Object return follows coroutine suspend
 * conventions.
 */
public interface NeoRegisterWebService {
    /**
     * Here, unlike every other method, the request object comes before the map, so callers must
     * keep this argument order.
     */
    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "neobank/create-user-with-customer")
    Object createUserWithCustomer(
            @getToggle2D3DEK5gGoQ getMultiplyEK5gGoQ request,
            @setDepOrCred Map<String, String> map,
            Continuation<? super isWaitForAccurateLocation> continuation);

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "neobank/verify-otp")
    Object verifyOTP(
            @setDepOrCred Map<String, String> map,
            @getToggle2D3DEK5gGoQ setHeaderIconInt request,
            Continuation<? super getGuaranteeNN> continuation);

    /**
     * This and state-inquiry use accessgetF8cp instead of mergeAnimators and take no request
     * object, only the map.
     */
    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "neobank/person-inquiry")
    Object getUserPrimitiveInformation(
            @setDepOrCred Map<String, String> map,
            Continuation<? super handleOnLastMessageDeleted> continuation);

    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "neobank/state-inquiry")
    Object stateInquiry(@setDepOrCred Map<String, String> map,
                        Continuation<? super getTintListFromCache> continuation);

    /**
     * Birth-date, card-serial, video-upload and video-compare all resolve to the same
     * dispatchPopulateAccessibilityEvent result type.
     */
    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "neobank/birth-date-inquiry")
    Object birthDateInquiry(
            @setDepOrCred Map<String, String> map,
            @getToggle2D3DEK5gGoQ Status status,
            Continuation<? super dispatchPopulateAccessibilityEvent> continuation);

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "neobank/card-serial-inquiry")
    Object cardSerialInquiry(
            @setDepOrCred Map<String, String> map,
            @getToggle2D3DEK5gGoQ getZComparatorui_release request,
            Continuation<? super dispatchPopulateAccessibilityEvent> continuation);

    /**
     * The only multipart call: the video goes as a single MultipartBody.Part, and getListMenuView
     * marks this method alone.
     */
    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "neobank/video-upload")
    @getListMenuView
    Object uploadAuthenticationVideo(
            @setDepOrCred Map<String, String> map,
            @SliderKtRangeSlider2 MultipartBody.Part part,
            Continuation<? super dispatchPopulateAccessibilityEvent> continuation);

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "neobank/video-compare")
    Object compareAuthenticationVideo(
            @setDepOrCred Map<String, String> map,
            Continuation<? super dispatchPopulateAccessibilityEvent> continuation);

    /**
     * Targets the create-mobile-user path and, unlike createUserWithCustomer, sends no request
     * object.
     */
    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "neobank/create-mobile-user")
    Object createUserWithoutCustomer(
            @setDepOrCred Map<String, String> map,
            Continuation<? super getConnectedNodes> continuation);

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "neobank/mobile-number-inquiry")
    Object mobileNumberInquiry(
            @setDepOrCred Map<String, String> map,
            @getToggle2D3DEK5gGoQ TransitionKtaddListenerlistener1 request,
            Continuation<? super createUShort> continuation);
}
