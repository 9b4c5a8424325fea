/*
 * Coroutine body that stores the customField string in the deposit invoice form state. invoke
 * builds a fresh instance through create and runs invokeSuspend, which reads the current state, or
 * the defaults from createInitialState, assigns customField and writes the state to mutableState
 * in one pass without suspending.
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

public final class DepositInvoiceInputFormViewModel$CustomFieldUpdateJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * Stored without any check, so null or an empty string is written exactly as received.
     */
    private String customField;

    public DepositInvoiceInputFormViewModel$CustomFieldUpdateJob(DepositInvoiceInputFormViewModel viewModel, String customField, Continuation<? super DepositInvoiceInputFormViewModel$CustomFieldUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.customField = customField;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        // A new job object per launch carrying the same ViewModel and value.
        return (Continuation) new DepositInvoiceInputFormViewModel$CustomFieldUpdateJob(this.viewModel, this.customField, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$CustomFieldUpdateJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (obj instanceof Outcome.Failure) {
                // A failure result passed to the body is rethrown instead of being applied.
                throw ((Outcome.Failure) obj).exception;
            }
            StateViewModel stateViewModel = this.viewModel;
            ViewState viewState = (ViewState) stateViewModel.getState().getValue();
            if (viewState == null) {
                // When no state has been set yet, the update starts from the defaults, so the
                // other fields are not left empty.
                viewState = stateViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            // Only customField is changed; the values written by the other jobs are kept.
            depositInvoiceBasicInformationViewState.customField = this.customField;
            DepositInvoiceInputFormViewModel depositInvoiceInputFormViewModel = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            // The state reaches mutableState only after the null check above.
            depositInvoiceInputFormViewModel.mutableState.setValue(updatedState);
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
