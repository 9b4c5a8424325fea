/*
 * Retrofit declaration of the remote loan-notebook endpoints for adding, updating, listing, and
 * deleting one or several entries. Each method is a Kotlin suspend function, so it takes a
 * Continuation and returns Object, and each sends the caller's header map along with the request.
 */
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
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;
import o.setDragThreshold;

public interface OtherLoanWebService {
    @POST(value = "notebook/loan/add")
    Object addOtherLoan(@HeaderMap Map<String, String> map, @Body CombinedChart combinedChart, Continuation<? super setDragThreshold> continuation);

    /**
     * Group deletion and single deletion go to separate paths, and both answer with a plain
     * BaseResponseMessage, as does update.
     */
    @POST(value = "notebook/loan/group-deletion")
    Object deleteMultipleOtherLoan(@HeaderMap Map<String, String> map, @Body GlobalSnapshotManager globalSnapshotManager, Continuation<? super BaseResponseMessage> continuation);

    @POST(value = "notebook/loan/delete")
    Object deleteSingleOtherLoan(@HeaderMap Map<String, String> map, @Body CycleDetectorComponentNode cycleDetectorComponentNode, Continuation<? super BaseResponseMessage> continuation);

    /**
     * The list call is the only one with no request body, and it uses a different route annotation
     * from the POST calls.
     */
    @accessgetF8cp(isCompatVectorFromResourcesEnabled = "notebook/loan/list")
    Object getOtherLoanList(@HeaderMap Map<String, String> map, Continuation<? super LookaheadScopeKtLookaheadScope21> continuation);

    @POST(value = "notebook/loan/update")
    Object updateOtherLoan(@HeaderMap Map<String, String> map, @Body accessgetLocalPlaceholders accessgetlocalplaceholders, Continuation<? super BaseResponseMessage> continuation);
}
