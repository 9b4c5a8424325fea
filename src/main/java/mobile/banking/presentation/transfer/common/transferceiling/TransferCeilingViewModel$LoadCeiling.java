/*
 * A two-argument suspend lambda that stores an account selection and account type on the view
 * model's shared state. It then fills the result sink with an account list chosen by that type and
 * asks the view model to load the ceiling. invoke builds a fresh copy through create and runs
 * invokeSuspend on it with Unit, so each run starts from the captured selection and type.
 * invokeSuspend runs straight through without suspending and returns Unit, or rethrows a failed
 * resumption result or any other throwable unchanged.
 */
package mobile.banking.presentation.transfer.common.transferceiling;

import kotlin.coroutines.Continuation;

import o.AccountProvider;
import o.AccountSelection;
import o.AccountType;
import kotlin.jvm.internal.Intrinsics;
import o.CoroutineScope;
import o.CoroutineSingletons;
import o.Function2;
import o.Result;
import o.ResultSink;
import o.SuspendLambda;
import o.TransferCeilingState;
import kotlin.Unit;

public final class TransferCeilingViewModel$LoadCeiling extends SuspendLambda implements Function2 {
    /**
     * Captured at construction and copied into each new instance by create.
     */
    private AccountSelection $selection;
    private AccountType $accountType;
    private int label;
    /**
     * Owning view model: its state is written here and its loadCeiling runs at the end.
     */
    private TransferCeilingViewModel this$0;

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            final Object o = $result;
            // A resumption value that carries a failure ends the run by rethrowing its exception
            // before any state is touched.
            if (o instanceof Result.Failure) {
                throw ((Result.Failure) o).exception;
            }
            final TransferCeilingState state = TransferCeilingViewModel.access$state(this.this$0);
            final AccountSelection $selection = this.$selection;
            final AccountType $accountType = this.$accountType;
            // Both captured values must be non-null; a null throws here, before the state is
            // changed.
            Intrinsics.checkNotNullParameter($selection, "");
            Intrinsics.checkNotNullParameter($accountType, "");
            // Selection and type are stored first because the branch below, loadCeiling and emit
            // all read them back from the state.
            state.selection.set($selection);
            state.accountType.set($accountType);
            // ALL_ACCOUNT puts all accounts into the sink. Every other type puts the user account
            // there.
            if (state.accountType.get() == AccountType.ALL_ACCOUNT) {
                final ResultSink resultSink = state.resultSink;
                final AccountProvider instance = AccountProvider.INSTANCE;
                resultSink.set(AccountProvider.allAccounts().account);
            } else {
                final ResultSink resultSink2 = state.resultSink;
                final AccountProvider instance2 = AccountProvider.INSTANCE;
                resultSink2.set(AccountProvider.userAccount().account);
            }
            // Runs after the sink is set; for example, ALL_ACCOUNT leads loadCeiling to pick
            // Refresh, while USER_ACCOUNT leads it to LoadMore.
            this.this$0.loadCeiling();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        // Ignores value and builds a new instance with the same receiver and captured arguments,
        // bound to the given completion.
        return (Continuation) new TransferCeilingViewModel$LoadCeiling(this.this$0, this.$selection,
                this.$accountType, (Continuation) completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // p1 is cast to the coroutine scope and p2 to the continuation; a p1 of another type fails
        // with ClassCastException.
        return ((TransferCeilingViewModel$LoadCeiling) (Object) this.create((CoroutineScope) p1, (Continuation) p2))
                .invokeSuspend(Unit.INSTANCE);
    }

    public TransferCeilingViewModel$LoadCeiling(final TransferCeilingViewModel $receiver,
            final AccountSelection $selection, final AccountType $accountType,
            final Continuation<? super TransferCeilingViewModel$LoadCeiling> $completion) {
        // Arity 2 matches Function2: the scope and the continuation that invoke receives.
        super(2, (Continuation) $completion);
        this.this$0 = $receiver;
        this.$selection = $selection;
        this.$accountType = $accountType;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable escapes as is; the RuntimeException return
        // type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
