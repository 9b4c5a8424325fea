package mobile.banking.data.notebook.destinationdeposit.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;

import o.ErrorResponseMessage;
import o.accessgetF8cp;
import o.cacheContactToContactMapper;
import o.getPositionDescription;
import o.getToggle2D3DEK5gGoQ;
import o.mergeAnimators;
import o.postAndWait;
import o.setDepOrCred;
import o.setStartCap;
import o.setStreetNamesEnabled;

/**
 * Each method is a Kotlin suspend function seen from Java. The result arrives through the trailing
 * Continuation, and the Object return may be the suspension marker rather than the response.
 */
public interface DestinationDepositWebService {

    /**
     * The only call without a request entity; it takes just the header map.
     */
    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "notebook/deposit/list")
    Object getDestinationDepositList(
            @setDepOrCred Map<String, String> headerMap,
            Continuation<? super getPositionDescription> continuation
    );

    /**
     * Add is the only write call with its own result type; single delete, update and group
     * deletion all complete with BaseResponseMessage.
     */
    @mergeAnimators(
            ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/deposit/add"
    )
    Object addDestinationDeposit(
            @setDepOrCred Map<String, String> headerMap,
            @getToggle2D3DEK5gGoQ setStreetNamesEnabled requestEntity,
            Continuation<? super setStartCap> continuation
    );

    @mergeAnimators(
            ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/deposit/delete"
    )
    Object deleteSingleDestinationDeposit(
            @setDepOrCred Map<String, String> headerMap,
            @getToggle2D3DEK5gGoQ ErrorResponseMessage requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );


    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/deposit/update")
    Object updateDestinationDeposit(
            @setDepOrCred Map<String, String> headerMap,
            @getToggle2D3DEK5gGoQ postAndWait requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/deposit/group-deletion")
    Object deleteMultipleDestinationDeposit(
            @setDepOrCred Map<String, String> headerMap,
            @getToggle2D3DEK5gGoQ cacheContactToContactMapper requestEntity,
            Continuation<? super BaseResponseMessage> continuation
    );

}
