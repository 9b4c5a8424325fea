/*
 * Handles errors from the report flow for ReportCardSubsidiaryDepositListViewModel$2, which passes
 * it to CatchFlow as a three-argument suspend lambda. invoke makes a new instance, stores the
 * throwable in L$0 and runs invokeSuspend at once. That reads the message and finishes with Unit,
 * without rethrowing or emitting anything.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.reportlist;

import kotlin.coroutines.Continuation;

import o.CoroutineSingletons;
import o.Result;
import o.SuspendFunction3;
import o.SuspendLambda;
import o.UnitValue;

final class ReportCardSubsidiaryDepositListViewModel$2$5 extends SuspendLambda implements SuspendFunction3 {
    private Object L$0;
    private int label;

    ReportCardSubsidiaryDepositListViewModel$2$5(Continuation<? super ReportCardSubsidiaryDepositListViewModel$2$5> continuation) {
        // Arity three matches the flow collector, throwable and continuation that invoke receives.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object flowCollector, Object th, Object continuation) {
        ReportCardSubsidiaryDepositListViewModel$2$5 reportCardSubsidiaryDepositListViewModel$2$5 = new ReportCardSubsidiaryDepositListViewModel$2$5((Continuation) continuation);
        // A fresh instance per call gives each caught throwable its own L$0; the flow collector
        // argument is not kept.
        reportCardSubsidiaryDepositListViewModel$2$5.L$0 = (Throwable) th;
        return reportCardSubsidiaryDepositListViewModel$2$5.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A Result.Failure passed in as the resume value is rethrown unchecked through sneakyThrow
        // instead of being treated as success.
        if (obj instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) obj).exception);
        }
        ((Throwable) this.L$0).getMessage();
        return UnitValue.INSTANCE;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
