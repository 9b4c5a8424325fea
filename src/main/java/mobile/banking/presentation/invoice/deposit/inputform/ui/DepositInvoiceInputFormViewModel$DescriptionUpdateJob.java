/*
 * Coroutine body that stores a description string in the deposit invoice form state. invoke
 * creates a fresh instance and runs invokeSuspend, which reads the current state, or builds the
 * defaults with createInitialState, assigns description and writes the state to mutableState
 * without suspending.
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

public final class DepositInvoiceInputFormViewModel$DescriptionUpdateJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * Stored as received, with no trimming or limit; null clears the field.
     */
    private String description;

    public DepositInvoiceInputFormViewModel$DescriptionUpdateJob(DepositInvoiceInputFormViewModel viewModel, String description, Continuation<? super DepositInvoiceInputFormViewModel$DescriptionUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.description = description;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        // Each launch uses its own copy, holding the same ViewModel and description.
        return (Continuation) new DepositInvoiceInputFormViewModel$DescriptionUpdateJob(this.viewModel, this.description, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$DescriptionUpdateJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result is rethrown before the state is read.
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            StateViewModel stateViewModel = this.viewModel;
            ViewState viewState = (ViewState) stateViewModel.getState().getValue();
            // Before any state exists, the defaults from createInitialState are used so that the
            // other fields keep sensible values.
            if (viewState == null) {
                viewState = stateViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            // Only description changes; everything else in the state is kept.
            depositInvoiceBasicInformationViewState.description = this.description;
            StateViewModel targetViewModel = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            // The state is written to mutableState only after it has passed the null check.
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
