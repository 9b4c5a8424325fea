package mobile.banking.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * For its caller (DigitalReportListActivity.deleteAllReports, which launches it in
 * the view model's scope): the coroutine body that deletes all of the user's digital transfer records and
 * reloads the list. The completion handed to the constructor is the launch's own, which invoke receives.
 */
public final class LoadReportsBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final DigitalReportViewModel viewModel;

    public LoadReportsBlock(DigitalReportViewModel viewModel, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.deleteAllReports(continuation);
    }
}
