/*
 * Coroutine body that stores the chosen deposit in the deposit invoice form state and copies its
 * currency name and geAllAmounts value into currency and allAmounts. invoke builds a fresh
 * instance and runs invokeSuspend, which reads the current state, or the defaults from
 * createInitialState, sets all three fields and writes the state to mutableState without
 * suspending.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;
import mobile.banking.entity.Deposit;

import shared.CoroutineLambda;
import shared.JobScope;
import shared.NullChecks;
import shared.Outcome;
import o.StateViewModel;
import shared.SuspendBlock;
import shared.UnitValue;
import shared.ViewState;

public final class DepositInvoiceInputFormViewModel$DepositUpdateJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * May be null; a null deposit clears the deposit and both fields derived from it.
     */
    private Deposit deposit;

    public DepositInvoiceInputFormViewModel$DepositUpdateJob(DepositInvoiceInputFormViewModel viewModel, Deposit deposit, Continuation<? super DepositInvoiceInputFormViewModel$DepositUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.deposit = deposit;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        // A fresh instance per launch, holding the same ViewModel and deposit.
        return (Continuation) new DepositInvoiceInputFormViewModel$DepositUpdateJob(this.viewModel, this.deposit, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$DepositUpdateJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result is rethrown and none of the three fields change.
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            StateViewModel stateViewModel = this.viewModel;
            ViewState viewState = (ViewState) stateViewModel.getState().getValue();
            if (viewState == null) {
                // Without a state, the defaults supply the fields this job does not touch.
                viewState = stateViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            depositInvoiceBasicInformationViewState.deposit = this.deposit;
            Deposit deposit = this.deposit;
            String str = null;
            // currency follows the deposit and replaces any value the currency job set before; a
            // null deposit gives null.
            depositInvoiceBasicInformationViewState.currency = deposit != null ? deposit.getCurrencyName() : null;
            Deposit deposit2 = this.deposit;
            if (deposit2 != null) {
                // allAmounts is read from the deposit through geAllAmounts; for a null deposit it
                // stays null.
                str = deposit2.geAllAmounts();
            }
            depositInvoiceBasicInformationViewState.allAmounts = str;
            StateViewModel targetViewModel = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            // The three fields are written back together in one state.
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
