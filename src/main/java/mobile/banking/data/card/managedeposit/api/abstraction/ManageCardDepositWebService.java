package mobile.banking.data.card.managedeposit.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.AppBarDefaults;
import o.KeyCycleOscillator1;
import o.LineHeightStyleSpan;
import o.SnackbarDefaults;
import o.accessgetF8cp;
import o.changeChequeStatus;
import o.getToggle2D3DEK5gGoQ;
import o.handleGetLightThreads;
import o.mergeAnimators;
import o.prepareDeleteThreadResponse;
import o.setDepOrCred;

/**
 * Each method is a Kotlin suspend function seen from Java. The result type is the Continuation's
 * type argument, and the Object return lets the call either give that result or suspend.
 */
public interface ManageCardDepositWebService {
    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "card/subsidiary-deposit/config")
    Object getSubsidiaryDepositConfig(@setDepOrCred Map<String, String> map, Continuation<? super AppBarDefaults> continuation);

    /**
     * Unlike the config call, this call and the two below also send a request object alongside the
     * string map.
     */
    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "card/subsidiary-deposit/request-list")
    Object getSubsidiaryDepositReport(@setDepOrCred Map<String, String> map, @getToggle2D3DEK5gGoQ handleGetLightThreads request, Continuation<? super LineHeightStyleSpan> continuation);

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "card/subsidiary-deposit/add")
    Object addCardSubsidiaryDeposit(@setDepOrCred Map<String, String> map, @getToggle2D3DEK5gGoQ prepareDeleteThreadResponse request, Continuation<? super KeyCycleOscillator1> continuation);

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "card/subsidiary-deposit/remove")
    Object removeCardSubsidiaryDeposit(@setDepOrCred Map<String, String> map, @getToggle2D3DEK5gGoQ changeChequeStatus request, Continuation<? super SnackbarDefaults> continuation);
}
