/*
 * Coroutine body that stores the enabled flag in the deposit invoice form state. invoke builds a
 * fresh instance through create and runs invokeSuspend, which reads the current state, or the
 * defaults from createInitialState, assigns enabled and writes the state to mutableState in a
 * single pass with no suspension.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

import shared.CoroutineLambda;
import shared.JobScope;
import shared.NullChecks;
import shared.Outcome;
import shared.SuspendBlock;
import shared.UnitValue;
import shared.ViewState;

public final class DepositInvoiceInputFormViewModel$EnabledUpdateJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * A primitive boolean, so the stored value is always true or false and never null, unlike the
     * boxed flag of BooleanUpdateJob.
     */
    private boolean enabled;

    public DepositInvoiceInputFormViewModel$EnabledUpdateJob(DepositInvoiceInputFormViewModel viewModel, boolean enabled, Continuation<? super DepositInvoiceInputFormViewModel$EnabledUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch carrying the same ViewModel and flag.
        return (Continuation) new DepositInvoiceInputFormViewModel$EnabledUpdateJob(this.viewModel, this.enabled, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$EnabledUpdateJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result is rethrown and leaves the flag as it was.
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            DepositInvoiceInputFormViewModel depositInvoiceInputFormViewModel = this.viewModel;
            ViewState viewState = (ViewState) depositInvoiceInputFormViewModel.getState().getValue();
            // A missing state falls back to the defaults, so every other field is filled when
            // enabled is set.
            if (viewState == null) {
                viewState = depositInvoiceInputFormViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            // Only enabled changes; the values written by the other jobs stay as they are.
            depositInvoiceBasicInformationViewState.enabled = this.enabled;
            DepositInvoiceInputFormViewModel depositInvoiceInputFormViewModel2 = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            // The state goes to mutableState once the null check above has passed.
            depositInvoiceInputFormViewModel2.mutableState.setValue(updatedState);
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
