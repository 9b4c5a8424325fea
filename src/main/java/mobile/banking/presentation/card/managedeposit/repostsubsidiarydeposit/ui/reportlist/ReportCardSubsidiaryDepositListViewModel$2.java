/*
 * Body of the coroutine that ReportCardSubsidiaryDepositListViewModel launches in its
 * viewModelScope. create copies the block and stores the receiving CoroutineScope in L$0, and
 * invokeSuspend reads that scope back. It then launches a child coroutine there which collects a
 * flow built from ReportFlowCollect over the injected ReportFlow, wrapped in CatchFlow with
 * ReportCardSubsidiaryDepositListViewModel$2$5 as its error handler. The block returns Unit right
 * after launching, so collection runs in the child, not in this block.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.reportlist;

import kotlin.coroutines.Continuation;

import o.CatchFlow;
import o.CollectFlowBlock;
import o.CoroutineBlock;
import o.CoroutineLauncher;
import o.CoroutineScope;
import o.CoroutineSingletons;
import o.FlowOps;
import o.ReportFlow;
import o.ReportFlowCollect;
import o.Result;
import o.SuspendLambda;
import o.UnitValue;

final class ReportCardSubsidiaryDepositListViewModel$2 extends SuspendLambda implements CoroutineBlock {
    private final ReportFlow $reportFlow;
    private Object L$0;
    private int label;

    ReportCardSubsidiaryDepositListViewModel$2(ReportFlow reportFlow, Continuation<? super ReportCardSubsidiaryDepositListViewModel$2> continuation) {
        // Arity two covers the CoroutineScope receiver and the continuation.
        super(2, (Continuation) continuation);
        this.$reportFlow = reportFlow;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke goes through create so every call runs on a new instance bound to its own
        // receiver, never on this one.
        return ((ReportCardSubsidiaryDepositListViewModel$2) (Object) create(obj, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        ReportCardSubsidiaryDepositListViewModel$2 reportCardSubsidiaryDepositListViewModel$2 = new ReportCardSubsidiaryDepositListViewModel$2(this.$reportFlow, (Continuation) continuation);
        // L$0 carries the receiver to invokeSuspend, which casts it to CoroutineScope; passing
        // anything else fails there with a ClassCastException.
        reportCardSubsidiaryDepositListViewModel$2.L$0 = obj;
        return (Continuation) reportCardSubsidiaryDepositListViewModel$2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (obj instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // Collection runs in its own child coroutine in the received scope, so it is cancelled
        // with that scope. Any throwable raised while collecting goes to the $2$5 handler, not to
        // the launching block.
        CoroutineLauncher.launch(coroutineScope, null, null, new CollectFlowBlock(new CatchFlow(FlowOps.flow(new ReportFlowCollect(this.$reportFlow, null)), new ReportCardSubsidiaryDepositListViewModel$2$5(null)), null), 3);
        return UnitValue.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
