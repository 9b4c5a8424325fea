package mobile.banking.presentation.invoice.deposit.inputform.ui;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

import shared.CoroutineLambda;
import shared.DateFormatter;
import shared.JobScope;
import shared.NullChecks;
import shared.Outcome;
import shared.SuspendBlock;
import shared.UnitValue;
import shared.ViewState;

/**
 * Applies a picked start date to the from-picker's calendar and mirrors it, formatted, into
 * fromDate.
 */
public final class DepositInvoiceInputFormViewModel$DateSelectionJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    private int year;
    private int month;
    private int day;

    public DepositInvoiceInputFormViewModel$DateSelectionJob(DepositInvoiceInputFormViewModel viewModel, int year, int month, int day, Continuation<? super DepositInvoiceInputFormViewModel$DateSelectionJob> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DepositInvoiceInputFormViewModel$DateSelectionJob(this.viewModel, this.year, this.month, this.day, (Continuation) continuation);
    }

    /**
     * Builds a fresh copy with the same date values and runs it at once with Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$DateSelectionJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            // The calendar must be set before it is read: fromDate below is formatted from it.
            // createInitialState reads it too, so a rebuilt state keeps the picked start date.
            this.viewModel.fromDatePicker.calendar.setDate(this.year, this.month, this.day);
            DepositInvoiceInputFormViewModel depositInvoiceInputFormViewModel = this.viewModel;
            ViewState viewState = (ViewState) depositInvoiceInputFormViewModel.getState().getValue();
            // Without a published state, the defaults are edited.
            if (viewState == null) {
                viewState = depositInvoiceInputFormViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            Long timeInMillis = new Long(this.viewModel.fromDatePicker.calendar.getTimeInMillis());
            depositInvoiceBasicInformationViewState.fromDate = DateFormatter.format(timeInMillis);
            DepositInvoiceInputFormViewModel depositInvoiceInputFormViewModel2 = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            depositInvoiceInputFormViewModel2.mutableState.setValue(updatedState);
            return UnitValue.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast always succeeds and the throwable is rethrown unchanged. The
        // return type only serves throw rethrow(...).
        throw (T) thrown;
    }
}
