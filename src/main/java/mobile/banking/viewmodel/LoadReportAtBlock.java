package mobile.banking.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * For its caller (DigitalReportListActivity.deleteReport, which launches it in the
 * view model's scope): the coroutine body that deletes one digital transfer record by its id and reloads
 * the list. The completion handed to the constructor is the launch's own, which invoke receives.
 */
public final class LoadReportAtBlock implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final DigitalReportViewModel viewModel;
    private final int reportId;

    public LoadReportAtBlock(DigitalReportViewModel viewModel, int reportId, Continuation<? super Unit> completion) {
        this.viewModel = viewModel;
        this.reportId = reportId;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return viewModel.deleteReport(reportId, continuation);
    }
}
