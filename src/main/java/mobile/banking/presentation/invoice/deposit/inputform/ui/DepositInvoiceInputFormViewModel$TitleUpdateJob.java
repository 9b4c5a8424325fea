/*
 * Coroutine body that stores a title string in the deposit invoice form state. invoke builds a
 * fresh instance and runs invokeSuspend, which reads the current state, or the defaults from
 * createInitialState, assigns title and writes the state to mutableState without suspending.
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

public final class DepositInvoiceInputFormViewModel$TitleUpdateJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * Stored as received, with no length or blank check; null clears the title.
     */
    private String title;

    public DepositInvoiceInputFormViewModel$TitleUpdateJob(DepositInvoiceInputFormViewModel viewModel, String title, Continuation<? super DepositInvoiceInputFormViewModel$TitleUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.title = title;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        // Each launch runs its own copy carrying the same ViewModel and title.
        return (Continuation) new DepositInvoiceInputFormViewModel$TitleUpdateJob(this.viewModel, this.title, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$TitleUpdateJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result is rethrown before any field changes.
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            DepositInvoiceInputFormViewModel depositInvoiceInputFormViewModel = this.viewModel;
            ViewState viewState = (ViewState) depositInvoiceInputFormViewModel.getState().getValue();
            // When no state is set yet, the defaults supply the other fields before title is
            // written.
            if (viewState == null) {
                viewState = depositInvoiceInputFormViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            // Only title changes; the values from the other jobs are kept.
            depositInvoiceBasicInformationViewState.title = this.title;
            DepositInvoiceInputFormViewModel depositInvoiceInputFormViewModel2 = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            // The state is written to mutableState after the null check.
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
