/*
 * ViewModel for the deposit invoice input form, holding the form state and two date pickers that
 * both start on today's date. createInitialState builds the default state, taking its start and
 * end dates from the two pickers' current calendars. updateState and the two date selectors launch
 * coroutine jobs on viewModelScope, and the date jobs write the picked date to a picker's calendar
 * before putting it into the state. Because of this, a default state built after a selection
 * carries the selected dates.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import javax.inject.Inject;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import common.CalendarDate;
import common.DatePickerState;
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

import o.DateUtils2;
import o.StateViewModel;
import o.UiEvent;
import shared.DepositInvoiceUseCase;
import shared.InvoiceDefaults;

public final class DepositInvoiceInputFormViewModel extends StateViewModel<DepositInvoiceBasicInformationViewState, UiEvent> {
    public final DepositInvoiceUseCase useCase;
    /**
     * Source of the start date: DateSelectionJob sets this calendar and createInitialState formats
     * it.
     */
    public final DatePickerState fromDatePicker;
    /**
     * Source of the end date: EndDateSelectionJob sets this calendar and createInitialState
     * formats it.
     */
    public final DatePickerState toDatePicker;

    @Inject
    public DepositInvoiceInputFormViewModel(Application application, DepositInvoiceUseCase useCase) {
        super(application);
        // Both arguments are checked for null before anything is stored.
        Intrinsics.checkNotNullParameter((Object) application, "");
        Intrinsics.checkNotNullParameter((Object) useCase, "");
        this.useCase = useCase;
        // One reading of today's date feeds both pickers, so they start on the same day.
        CalendarDate today = new CalendarDate();
        this.fromDatePicker = new DatePickerState(today.getDay(), 1384, today.getMonth(), today.getYear(), today.getYear());
        // A separate instance from fromDatePicker, so moving one calendar does not move the other.
        this.toDatePicker = new DatePickerState(today.getDay(), 1384, today.getMonth(), today.getYear(), today.getYear());
    }

    @Override
    public final DepositInvoiceBasicInformationViewState createInitialState() {
        InvoiceDefaults defaults = InvoiceDefaults.INSTANCE;
        // The default period type is the first element of the default-period pair.
        Integer num = InvoiceDefaults.getDefaultPeriod().getFirst();
        // Until a date is picked, both pickers hold today's date, so the first start and end dates
        // format to the same value.
        String fromDate = DateUtils2.formatDate(this.fromDatePicker.getCalendar().timeInMillis());
        // the initial time range runs from 00:00 to 23:59
        return new DepositInvoiceBasicInformationViewState(null, null, Boolean.FALSE, null, null, null, "10", num, null, fromDate, DateUtils2.formatDate(this.toDatePicker.getCalendar().timeInMillis()), "00", "00", "23", "59", null, 33083);
    }

    @Override
    public final void updateState(DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState) {
        // A null state throws here, before any job is launched.
        Intrinsics.checkNotNullParameter((Object) depositInvoiceBasicInformationViewState, "");
        // The state is not stored here; the launched job only saves its invoice result. The launch
        // is tied to viewModelScope, so the job is cancelled if the ViewModel is cleared before it
        // runs.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DepositInvoiceInputFormViewModel$ResponseHandlingJob(depositInvoiceBasicInformationViewState, null));
    }

    /** The picked start day of the period: DateSelectionJob sets it on the from-picker and in the state. */
    public final void selectFromDate(int year, int month, int day) {
        // Each call launches its own job; when calls come quickly, the last job to run decides
        // both the calendar and startDate.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DepositInvoiceInputFormViewModel$DateSelectionJob(this, year, month, day, null));
    }

    /** The picked end day of the period: EndDateSelectionJob sets it on the to-picker and in the state. */
    public final void selectToDate(int year, int month, int day) {
        // Like selectFromDate, but for the to-picker and endDate; it is also launched on
        // viewModelScope and cancelled with it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DepositInvoiceInputFormViewModel$EndDateSelectionJob(this, year, month, day, null));
    }
}
