/*
 * Coroutine body that stores a currency string in the deposit invoice form state. invoke creates a
 * fresh instance and runs invokeSuspend, which reads the current state, or the defaults from
 * createInitialState when none is set, assigns currency and writes the state to mutableState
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

public final class DepositInvoiceInputFormViewModel$CurrencyUpdateJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * Taken as given, null included; no check against the selected deposit happens here.
     */
    private String currency;

    public DepositInvoiceInputFormViewModel$CurrencyUpdateJob(DepositInvoiceInputFormViewModel viewModel, String currency, Continuation<? super DepositInvoiceInputFormViewModel$CurrencyUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.currency = currency;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        // Each launch runs on its own copy carrying the same ViewModel and currency.
        return (Continuation) new DepositInvoiceInputFormViewModel$CurrencyUpdateJob(this.viewModel, this.currency, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$CurrencyUpdateJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result is rethrown before anything is changed.
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            StateViewModel stateViewModel = this.viewModel;
            ViewState viewState = (ViewState) stateViewModel.getState().getValue();
            // When the state is still null, the defaults from createInitialState stand in for it,
            // so the other fields are filled.
            if (viewState == null) {
                viewState = stateViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            // DepositUpdateJob also writes currency from the chosen deposit, so whichever of the
            // two jobs runs last decides the value.
            depositInvoiceBasicInformationViewState.currency = this.currency;
            StateViewModel targetViewModel = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            // The state goes back with only currency changed.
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
