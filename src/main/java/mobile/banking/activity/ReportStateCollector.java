/*
 * Handles each report screen state as a coroutine collector that finishes without suspending.
 * invoke builds a fresh collector holding the state through create, then runs invokeSuspend, which
 * updates the activity's recycler view and search field and the view model's reports and
 * visibleReports lists. A success state installs a new adapter and loads both lists, a
 * filter-changed state removes reports whose id equals the query, and a clear request resets the
 * selection; any other state is ignored. The first two close the activity once no visible reports
 * remain.
 */
package mobile.banking.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import kotlin.coroutines.Continuation;

import support.CollectionUtils;
import support.ListWrapper;
import support.OneArgFunction;
import support.ReportAdapter;
import support.ReportEvent;
import support.ReportState;
import support.ResultWrapper;
import support.SuspendFunction2;
import support.SuspendLambdaBase;
import support.UnitValue;

public final class ReportStateCollector extends SuspendLambdaBase implements SuspendFunction2 {

    private CardTransferReportListDBActivity activity;

    /**
     * The state this instance handles, set only by create on the copy it returns.
     */
    private Object state;

    private int label;

    ReportStateCollector(CardTransferReportListDBActivity activity,
                         Continuation<? super ReportStateCollector> continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object state, Object continuation) {
        // A new instance per state keeps each emission's state apart from the collector that was
        // registered.
        return ((ReportStateCollector) create((ReportState) state,
                (Continuation<?>) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation<UnitValue> create(Object state, Continuation<?> continuation) {
        ReportStateCollector collector = new ReportStateCollector(activity, (Continuation<? super ReportStateCollector>) continuation);
        collector.state = state;
        return (Continuation) collector;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result carries its exception, which is thrown unchanged instead of
        // handling the state.
        if (result instanceof ResultWrapper.Failure) {
            throw rethrow(((ResultWrapper.Failure) result).exception);
        }
        ReportState state = (ReportState) this.state;
        if (state instanceof ReportState.GetAllCardTransferReportSuccess) {
            // set up recyclerView
            var onDeleteButtonClick = new ReportSelectionAction(activity);
            var onOpenReport= new OpenReportDetailAction(activity);
            var markAsDeletable = new MarkDeletableAction(activity);
            // The adapter gets the select, open-detail and mark-deletable callbacks, and is stored
            // on the activity before the recycler view reads it back below.
            CardTransferReportListDBActivity.setAdapter(activity, new ReportAdapter(activity, onDeleteButtonClick , onOpenReport, markAsDeletable));
            CardTransferReportListDBActivity.getBinding(activity).recyclerView.setLayoutManager(
                    new LinearLayoutManager(activity)
            );
            CardTransferReportListDBActivity.getBinding(activity).recyclerView.setAdapter(CardTransferReportListDBActivity.getAdapter(activity));
            // submit reports
            CardTransferReportListDBActivity.getViewModel(activity).reports = CollectionUtils.toList(
                    ((ReportState.GetAllCardTransferReportSuccess) state).reports
            );
            // visibleReports is built from the reports just loaded, and the adapter is then given
            // that visible list.
            CardTransferReportListDBActivity.getViewModel(activity).visibleReports = (List) new ListWrapper<>(
                    CardTransferReportListDBActivity.getViewModel(activity).reports
            );
            CardTransferReportListDBActivity.getAdapter(activity).setReports(
                    CardTransferReportListDBActivity.getViewModel(activity).visibleReports
            );
            // finish when there are no reports
            if(CardTransferReportListDBActivity.getViewModel(activity).visibleReports.isEmpty()) {
                // An empty result closes the screen instead of showing an empty list.
                activity.finish();

            }
        } else {
            if(state instanceof ReportState.FilterChanged) {

                // remove the matching report from visibleReports list
                OneArgFunction matchesSelected = new MatchesSelectedReport(state);
                // Example: with query "42", every report whose id equals "42" leaves both lists,
                // while reports with a null id stay.
                CardTransferReportListDBActivity.getViewModel(activity).visibleReports.removeIf(
                        report -> (Boolean) matchesSelected.invoke(report)
                );
                // remove the matching report from reports list
                OneArgFunction matchesFilter = new MatchesReportFilter(state);
                CardTransferReportListDBActivity.getViewModel(activity).reports.removeIf(
                        report -> (Boolean) matchesFilter.invoke(report)
                );
                // set reports to adapter
                CardTransferReportListDBActivity.getAdapter(activity).setReports(
                        CardTransferReportListDBActivity.getViewModel(activity).visibleReports
                );

                // reset recyclerView adapter
                CardTransferReportListDBActivity.getBinding(activity).recyclerView.setAdapter(CardTransferReportListDBActivity.getAdapter(activity));
                // clear searchInput
                CardTransferReportListDBActivity.getBinding(activity).searchInput.getText().clear();
                // finish when no reports are left
                if(CardTransferReportListDBActivity.getViewModel(activity).visibleReports.isEmpty()) {
                    activity.finish();
                }
            } else  {
                // clear selected items
                if(state instanceof ReportState.ClearRequested) {
                    // The selection is cleared through a view model event rather than on the
                    // adapter directly.
                    CardTransferReportListDBActivity.getViewModel(activity).onEvent(ReportEvent.ClearSelection.INSTANCE);
                    // clear searchInput
                    CardTransferReportListDBActivity.getBinding(activity).searchInput.getText().clear();
                }
            }
        }


        // Reached for every handled or ignored state; only a failure result leaves early, by
        // throwing.
        return UnitValue.INSTANCE;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as-is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
