/*
 * Coroutine body that applies a picked start date to the from-picker's calendar and mirrors it,
 * formatted, into the form state's startDate. invoke builds a fresh instance through create and
 * runs invokeSuspend, which sets the calendar first, then reads the current state or the defaults,
 * formats the calendar's time and writes the state through getStateHolder. Because the calendar
 * belongs to the ViewModel, the picked date outlives this job and is what later initial states
 * start from.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import o.DateUtils2;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

/**
 * Applies a picked start date to the from-picker's calendar and mirrors it, formatted, into
 * startDate.
 */
public final class DepositInvoiceInputFormViewModel$DateSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * The three date parts go to setDate unchanged; nothing here checks their range or whether the
     * start comes before the end date.
     */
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
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance with the same ViewModel and date parts.
        return (Continuation) new DepositInvoiceInputFormViewModel$DateSelectionJob(this.viewModel, this.year, this.month, this.day, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$DateSelectionJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result is rethrown before the calendar is touched.
            if (obj instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) obj).exception;
            }
            // The calendar must be set before it is read: startDate below is formatted from it.
            // createInitialState reads it too, so a rebuilt state keeps the picked start date.
            this.viewModel.fromDatePicker.getCalendar().setDate(this.year, this.month, this.day);
            DepositInvoiceInputFormViewModel depositInvoiceInputFormViewModel = this.viewModel;
            DepositInvoiceBasicInformationViewState viewState = depositInvoiceInputFormViewModel.getState().getValue();
            if (viewState == null) {
                // If the fallback runs, the initial state's own start date already comes from the
                // calendar set just above.
                viewState = depositInvoiceInputFormViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = viewState;
            // startDate is formatted from the calendar's stored time rather than from the three
            // ints, so it shows what setDate actually kept.
            long timeInMillis = (this.viewModel.fromDatePicker.getCalendar().timeInMillis());
            depositInvoiceBasicInformationViewState.startDate = DateUtils2.formatDate(timeInMillis);
            DepositInvoiceInputFormViewModel depositInvoiceInputFormViewModel2 = this.viewModel;
            DepositInvoiceBasicInformationViewState updatedState = depositInvoiceBasicInformationViewState;
            // Throws on a null state, which the fallback above rules out.
            Intrinsics.checkNotNullExpressionValue(updatedState, "");
            // Only startDate differs from the state read above.
            depositInvoiceInputFormViewModel2.getStateHolder().setValue(updatedState);
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
