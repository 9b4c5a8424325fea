package tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import mobile.banking.presentation.invoice.deposit.invoicelist.DepositInvoiceListViewModel;

/**
 * For its caller (DepositInvoiceListActivityGen2): the coroutine body that the
 * statement list's Excel button hands to DepositInvoiceListViewModel.launchApi; it asks the view model
 * for the statement's Excel file (the answer is posted to excelFile). The second constructor argument
 * is the caller's unused completion (null).
 */
public final class ExcelInvoiceTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final DepositInvoiceListViewModel viewModel;

    public ExcelInvoiceTask(DepositInvoiceListViewModel viewModel, Continuation<?> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.loadExcelInvoiceFile(continuation);
    }
}
