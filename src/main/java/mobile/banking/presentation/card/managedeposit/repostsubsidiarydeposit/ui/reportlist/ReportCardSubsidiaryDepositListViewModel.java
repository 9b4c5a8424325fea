/*
 * View model for the subsidiary deposit report list. It is built by Hilt and keeps the
 * repository's items as Compose snapshot state. The constructor also starts
 * ReportCardSubsidiaryDepositListViewModel$2, which collects the injected report flow for as long
 * as the view model lives.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.reportlist;

import android.app.Application;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import javax.inject.Inject;

import o.CoroutineLauncher;
import o.DispatcherProvider;
import kotlin.jvm.internal.Intrinsics;
import o.ReportFlow;
import o.ReportItem;
import o.ReportListRepository;

public final class ReportCardSubsidiaryDepositListViewModel extends AndroidViewModel {
    public final SnapshotStateList<ReportItem> items;

    @Inject
    public ReportCardSubsidiaryDepositListViewModel(Application application, ReportListRepository reportListRepository, ReportFlow reportFlow) {
        super(application);
        // Each injected dependency is checked for null before use, so a missing binding fails
        // construction at once.
        Intrinsics.checkNotNullParameter(application, "");
        Intrinsics.checkNotNullParameter(reportListRepository, "");
        Intrinsics.checkNotNullParameter(reportFlow, "");
        // The repository's items are copied into a new SnapshotStateList, which Compose then
        // observes for changes.
        this.items = SnapshotStateKt.toMutableStateList(reportListRepository.items);
        // Launching in viewModelScope ties the flow collection to this view model, so clearing the
        // view model cancels it.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), UpdateAfterLoginInformationViewModel_2.plus(DispatcherProvider.getMain()), null, new ReportCardSubsidiaryDepositListViewModel$2(reportFlow, null), 2);
    }
}
