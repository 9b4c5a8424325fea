package mobile.banking.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import o.DigitalTransaction;

/**
 * For its caller, FromDigitalTransferConfirmActivity.saveTransferReceipt (launched on the view
 * model's scope with the report of a digital transfer, and no completion yet): keeps the report in the digital
 * transfers' table through the view model (FromDigitalConfirmViewModel.runConfirmation), where the digital transfer
 * report list and its detail screen read it.
 */
public final class SaveTransactionReportTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final FromDigitalConfirmViewModel viewModel;
    private final DigitalTransaction report;

    public SaveTransactionReportTask(FromDigitalConfirmViewModel viewModel, DigitalTransaction report, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.report = report;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        viewModel.runConfirmation(report);
        return Unit.INSTANCE;
    }
}
