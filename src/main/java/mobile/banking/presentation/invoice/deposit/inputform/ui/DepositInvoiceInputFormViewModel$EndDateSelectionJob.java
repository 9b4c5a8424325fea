/*
 * Coroutine body that applies a picked end date to the to-picker's calendar and mirrors it,
 * formatted, into the form state's endDate. invoke creates a fresh instance and runs
 * invokeSuspend, which sets the calendar, reads the current state or the defaults, formats the
 * calendar's time and writes the state through getStateHolder. The date stays on the ViewModel's
 * calendar after the job ends.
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
 * Applies a picked end date to the to-picker's calendar and mirrors it, formatted, into endDate.
 */
public final class DepositInvoiceInputFormViewModel$EndDateSelectionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    private DepositInvoiceInputFormViewModel viewModel;
    /**
     * Passed to setDate as given; no range check happens here, and nothing compares the end date
     * with the start date.
     */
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
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance with the same ViewModel and date parts.
        return (Continuation) new DepositInvoiceInputFormViewModel$EndDateSelectionJob(this.viewModel, this.year, this.month, this.day, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$EndDateSelectionJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure result is rethrown before the calendar changes.
            if (obj instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) obj).exception;
            }
            // The calendar is set first because endDate below is formatted from it.
            // createInitialState reads the same calendar, so a rebuilt state also keeps this date.
            this.viewModel.toDatePicker.getCalendar().setDate(this.year, this.month, this.day);
            DepositInvoiceInputFormViewModel stateViewModel = this.viewModel;
            DepositInvoiceBasicInformationViewState viewState = stateViewModel.getState().getValue();
            if (viewState == null) {
                // On this path the initial state's end date is already built from the calendar set
                // just above.
                viewState = stateViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = viewState;
            // Formatting the calendar's stored time rather than the raw ints keeps endDate in line
            // with what setDate kept.
            long timeInMillis = (this.viewModel.toDatePicker.getCalendar().timeInMillis());
            depositInvoiceBasicInformationViewState.endDate = DateUtils2.formatDate(timeInMillis);
            DepositInvoiceInputFormViewModel targetViewModel = this.viewModel;
            DepositInvoiceBasicInformationViewState updatedState = depositInvoiceBasicInformationViewState;
            // Throws on a null state, which the fallback above already prevents.
            Intrinsics.checkNotNullExpressionValue(updatedState, "");
            // Only endDate differs from the state read before.
            targetViewModel.getStateHolder().setValue(updatedState);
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
