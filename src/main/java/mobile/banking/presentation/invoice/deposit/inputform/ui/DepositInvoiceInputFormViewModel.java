package mobile.banking.presentation.invoice.deposit.inputform.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

import shared.CoroutineBuilders;
import shared.DateFormatter;
import shared.DatePickerState;
import shared.DepositInvoiceUseCase;
import shared.InjectConstructor;
import shared.InvoiceDefaults;
import shared.NullChecks;
import o.StateViewModel;
import shared.SuspendBlock;
import shared.ViewState;

/**
 * Holds the two date pickers. The date jobs write into them, and createInitialState reads them
 * back.
 */
public final class DepositInvoiceInputFormViewModel extends StateViewModel {
    public final DepositInvoiceUseCase useCase;
    public final DatePickerState fromDatePicker;
    public final DatePickerState toDatePicker;

    @InjectConstructor
    public DepositInvoiceInputFormViewModel(Application application, DepositInvoiceUseCase useCase) {
        super(application);
        NullChecks.checkNotNull((Object) application, "");
        NullChecks.checkNotNull((Object) useCase, "");
        this.useCase = useCase;
        // Both pickers get identical arguments, so they start out alike; only the selection jobs
        // make them differ.
        this.fromDatePicker = new DatePickerState(null, null, null, null, null, null, 1384, 63);
        this.toDatePicker = new DatePickerState(null, null, null, null, null, null, 1384, 63);
    }

    /**
     * The pickers' calendars are read on every call, so a state rebuilt later carries any dates
     * already picked rather than the first ones.
     */
    @Override
    public final ViewState createInitialState() {
        InvoiceDefaults defaults = InvoiceDefaults.INSTANCE;
        Integer num = (Integer) InvoiceDefaults.getDefaultPeriod().first;
        String fromDate = DateFormatter.format(Long.valueOf(this.fromDatePicker.calendar.getTimeInMillis()));
        // the initial time range runs from 00:00 to 23:59
        return (ViewState) new DepositInvoiceBasicInformationViewState(null, null, Boolean.FALSE, null, null, null, "10", num, null, fromDate, DateFormatter.format(Long.valueOf(this.toDatePicker.calendar.getTimeInMillis())), "00", "00", "23", "59", null, 33083);
    }

    @Override
    public final void handleState(ViewState viewState) {
        DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
        NullChecks.checkNotNull((Object) depositInvoiceBasicInformationViewState, "");
        // Runs in the ViewModel scope, so the job is cancelled when the ViewModel is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope((ViewModel) this), null, null, (SuspendBlock) new DepositInvoiceInputFormViewModel$ResponseHandlingJob(depositInvoiceBasicInformationViewState, null), 3);
    }
}
