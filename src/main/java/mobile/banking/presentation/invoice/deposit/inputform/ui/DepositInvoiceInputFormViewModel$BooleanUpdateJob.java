/*
 * Coroutine body that stores a boxed checked flag in the deposit invoice form state. invoke builds
 * a fresh instance through create and runs invokeSuspend, which reads the current state, or builds
 * one with createInitialState when it is still null, assigns checked and writes the state to
 * mutableState. It never suspends.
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

public final class DepositInvoiceInputFormViewModel$BooleanUpdateJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * Boxed, so the job can store null as well as true or false.
     */
    private Boolean checked;

    public DepositInvoiceInputFormViewModel$BooleanUpdateJob(DepositInvoiceInputFormViewModel viewModel, Boolean checked, Continuation<? super DepositInvoiceInputFormViewModel$BooleanUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.checked = checked;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch, holding the same ViewModel and flag.
        return (Continuation) new DepositInvoiceInputFormViewModel$BooleanUpdateJob(this.viewModel, this.checked, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$BooleanUpdateJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result passed in is rethrown rather than applied.
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            StateViewModel stateViewModel = this.viewModel;
            ViewState viewState = (ViewState) stateViewModel.getState().getValue();
            // A missing state is replaced by the defaults, so the flag is never written into
            // nothing.
            if (viewState == null) {
                viewState = stateViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            // The flag is copied as given, null included; nothing here turns null into false.
            depositInvoiceBasicInformationViewState.checked = this.checked;
            StateViewModel targetViewModel = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            // The rest of the state is written back unchanged along with the new flag.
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
