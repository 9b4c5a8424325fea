/*
 * Coroutine body that records the chosen period type in the deposit invoice form state and derives
 * whether that choice is the custom period. invoke builds a fresh instance through create and runs
 * invokeSuspend, which reads the current state, or the defaults from createInitialState, sets
 * periodType and isCustomPeriod together, and writes the state to mutableState.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

import shared.CoroutineLambda;
import shared.InvoiceDefaults;
import shared.JobScope;
import shared.NullChecks;
import shared.Outcome;
import o.StateViewModel;
import shared.SuspendBlock;
import shared.UnitValue;
import shared.ViewState;

public final class DepositInvoiceInputFormViewModel$ComparisonUpdateJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * A plain int with no range check: any value is stored, and only equality with the custom
     * period's key matters below.
     */
    private int periodType;

    public DepositInvoiceInputFormViewModel$ComparisonUpdateJob(DepositInvoiceInputFormViewModel viewModel, int periodType, Continuation<? super DepositInvoiceInputFormViewModel$ComparisonUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.periodType = periodType;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per launch, holding the same ViewModel and period type.
        return (Continuation) new DepositInvoiceInputFormViewModel$ComparisonUpdateJob(this.viewModel, this.periodType, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$ComparisonUpdateJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result is rethrown and leaves both fields unchanged.
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            StateViewModel stateViewModel = this.viewModel;
            ViewState viewState = (ViewState) stateViewModel.getState().getValue();
            // No state yet, so the defaults are used and the other fields stay filled.
            if (viewState == null) {
                viewState = stateViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            // periodType and isCustomPeriod are set in the same step, so the two always agree in
            // the state written below.
            depositInvoiceBasicInformationViewState.periodType = this.periodType;
            int selectedPeriod = this.periodType;
            InvoiceDefaults defaults = InvoiceDefaults.INSTANCE;
            // isCustomPeriod is true only when the key equals the first element of the
            // custom-period pair. If that element were 4, passing 4 gives true and 2 gives false.
            // Switching away from the custom period therefore resets the flag to false.
            depositInvoiceBasicInformationViewState.isCustomPeriod = selectedPeriod == ((Number) InvoiceDefaults.getCustomPeriod().first).intValue();
            StateViewModel targetViewModel = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            // Every other field is written back as it was read.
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
