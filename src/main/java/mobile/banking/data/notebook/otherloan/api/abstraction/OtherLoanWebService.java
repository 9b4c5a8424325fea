package mobile.banking.data.notebook.otherloan.api.abstraction;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;

import o.CombinedChart;
import o.CycleDetectorComponentNode;
import o.GlobalSnapshotManager;
import o.LookaheadScopeKtLookaheadScope21;
import o.accessgetF8cp;
import o.accessgetLocalPlaceholders;
import o.getToggle2D3DEK5gGoQ;
import o.mergeAnimators;
import o.setDepOrCred;
import o.setDragThreshold;

/**
 * Every method suspends through its Continuation parameter, and its path is given in the
 * annotation. The map argument is sent with every request.
 */
public interface OtherLoanWebService {
    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/loan/add")
    Object addOtherLoan(@setDepOrCred Map<String, String> map, @getToggle2D3DEK5gGoQ CombinedChart combinedChart, Continuation<? super setDragThreshold> continuation);

    /**
     * Group deletion sends one body object covering several loans. The single delete sends a
     * one-loan body.
     */
    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/loan/group-deletion")
    Object deleteMultipleOtherLoan(@setDepOrCred Map<String, String> map, @getToggle2D3DEK5gGoQ GlobalSnapshotManager globalSnapshotManager, Continuation<? super BaseResponseMessage> continuation);

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/loan/delete")
    Object deleteSingleOtherLoan(@setDepOrCred Map<String, String> map, @getToggle2D3DEK5gGoQ CycleDetectorComponentNode cycleDetectorComponentNode, Continuation<? super BaseResponseMessage> continuation);

    /**
     * The list call is the only one with a different annotation, and it sends no body object.
     */
    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "notebook/loan/list")
    Object getOtherLoanList(@setDepOrCred Map<String, String> map, Continuation<? super LookaheadScopeKtLookaheadScope21> continuation);

    @mergeAnimators(ComposerImpldoComposelambda38inlinedsortBy1 = "notebook/loan/update")
    Object updateOtherLoan(@setDepOrCred Map<String, String> map, @getToggle2D3DEK5gGoQ accessgetLocalPlaceholders accessgetlocalplaceholders, Continuation<? super BaseResponseMessage> continuation);
}
