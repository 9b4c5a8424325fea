package mobile.banking.presentation.invoice.deposit.inputform.ui;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

import shared.CoroutineLambda;
import shared.DateFormatter;
import shared.JobScope;
import shared.NullChecks;
import shared.Outcome;
import o.StateViewModel;
import shared.SuspendBlock;
import shared.UnitValue;
import shared.ViewState;

/**
 * Applies a picked end date to the to-picker's calendar and mirrors it, formatted, into toDate.
 */
public final class DepositInvoiceInputFormViewModel$EndDateSelectionJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    private int year;
    private int month;
    private int day;

    public DepositInvoiceInputFormViewModel$EndDateSelectionJob(DepositInvoiceInputFormViewModel viewModel, int year, int month, int day, Continuation<? super DepositInvoiceInputFormViewModel$EndDateSelectionJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DepositInvoiceInputFormViewModel$EndDateSelectionJob(this.viewModel, this.year, this.month, this.day, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$EndDateSelectionJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            // The calendar is set first because toDate below is formatted from it.
            // createInitialState reads the same calendar, so a rebuilt state also keeps this date.
            this.viewModel.toDatePicker.calendar.setDate(this.year, this.month, this.day);
            StateViewModel stateViewModel = this.viewModel;
            ViewState viewState = (ViewState) stateViewModel.getState().getValue();
            // Before any state is published, the edit starts from the defaults.
            if (viewState == null) {
                viewState = stateViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            Long timeInMillis = new Long(this.viewModel.toDatePicker.calendar.getTimeInMillis());
            depositInvoiceBasicInformationViewState.toDate = DateFormatter.format(timeInMillis);
            StateViewModel targetViewModel = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            targetViewModel.mutableState.setValue(updatedState);
            return UnitValue.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast always succeeds and checked throwables pass through as they
        // are. The return type exists only for the throw at the call site.
        throw (T) thrown;
    }
}
