package mobile.banking.data.transfer.common.ceiling.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import o.BaseLabelStyleCreator_getClassName;
import o.SnackbarHostStateSnackbarDataImpl;
import o.getToggle2D3DEK5gGoQ;
import o.mergeAnimators;
import o.setDepOrCred;

/**
 * The Continuation parameter makes this a suspending call; its result arrives through it. Requests
 * go to the "transfer/transaction-ceiling" path.
 */
public interface TransferCeilingWebService {
    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "transfer/transaction-ceiling")
    Object getTransactionCeiling(@setDepOrCred Map<String, String> map, @getToggle2D3DEK5gGoQ SnackbarHostStateSnackbarDataImpl requestOptions, Continuation<? super BaseLabelStyleCreator_getClassName> continuation);
}
