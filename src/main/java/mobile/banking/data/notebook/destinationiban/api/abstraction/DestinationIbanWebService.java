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
import o.getToggle2D3DEK5gGoQ;
import o.mergeAnimators;
import o.setDepOrCred;

/**
 * Mirrors DestinationDepositWebService for the sheba paths: five calls, header map first and
 * Continuation last. Each is a suspend function seen from Java, so the Object return may be the
 * suspension marker.
 */
public interface DestinationIbanWebService {

    /**
     * Takes only the header map, with no request entity.
     */
    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "notebook/sheba/list")
    Object getDestinationIbanList(
            @setDepOrCred Map<String, String> headerMap,
            Continuation<? super calculateImpulseVelocity> continuation
    );

    /**
     * Add completes with Query; the delete, update and group-deletion calls all complete with
     * BaseResponseMessage.
     */
    @mergeAnimators(
            ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/sheba/add"
    )
    Object addDestinationIban(
            @setDepOrCred Map<String, String> headerMap,
            @getToggle2D3DEK5gGoQ accessgetCurrentSizeYbymL2g requestEntity,
            Continuation<? super Query> continuation
    );

    @mergeAnimators(
            ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/sheba/delete"
    )
    Object deleteSingleDestinationIban(
            @setDepOrCred Map<String, String> headerMap,
            @getToggle2D3DEK5gGoQ getTablesroom_runtime_release requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );


    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/sheba/update")
    Object updateDestinationIban(
            @setDepOrCred Map<String, String> headerMap,
            @getToggle2D3DEK5gGoQ getRemaining requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/sheba/group-deletion")
    Object deleteMultipleDestinationIban(
            @setDepOrCred Map<String, String> headerMap,
            @getToggle2D3DEK5gGoQ PodNotificationManager requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );

}
