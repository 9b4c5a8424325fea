/*
 * Coroutine body that stores a comment string in the deposit invoice form state. invoke creates a
 * fresh instance and runs invokeSuspend, which reads the current state, or the defaults from
 * createInitialState when no state is set, assigns comment and writes the state to mutableState.
 * The work finishes in one pass without suspending.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

import shared.CoroutineLambda;
import shared.JobScope;
import shared.NullChecks;
import shared.Outcome;
import o.StateViewModel;
import shared.SuspendBlock;
import shared.UnitValue;
import shared.ViewState;

public final class DepositInvoiceInputFormViewModel$CommentUpdateJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * Stored exactly as received; there is no trimming or length check, and null clears the field.
     */
    private String comment;

    public DepositInvoiceInputFormViewModel$CommentUpdateJob(DepositInvoiceInputFormViewModel viewModel, String comment, Continuation<? super DepositInvoiceInputFormViewModel$CommentUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.comment = comment;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        // Each launch works on its own copy holding the same ViewModel and comment.
        return (Continuation) new DepositInvoiceInputFormViewModel$CommentUpdateJob(this.viewModel, this.comment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$CommentUpdateJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result handed to the body is rethrown before any state is read.
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            StateViewModel stateViewModel = this.viewModel;
            ViewState viewState = (ViewState) stateViewModel.getState().getValue();
            // Before the first state is set, the update starts from the defaults so that the other
            // fields are filled.
            if (viewState == null) {
                viewState = stateViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            // Only comment changes; the fields set by other jobs stay as they were.
            depositInvoiceBasicInformationViewState.comment = this.comment;
            StateViewModel targetViewModel = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            // The changed state is written to mutableState once the null check above has passed.
            targetViewModel.mutableState.setValue(updatedState);
            return UnitValue.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
