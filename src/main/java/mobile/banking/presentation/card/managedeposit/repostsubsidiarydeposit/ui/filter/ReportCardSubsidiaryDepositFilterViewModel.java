/*
 * Backs the subsidiary deposit report filter screen as an MVI view model. Actions passed to
 * onFilterAction launch a coroutine on one of two repositories and hand the job to processAction.
 * handleEvent turns each FilterEvent into updates of the deposit result, the load state and the
 * injected DepositItemsState list. Each piece of state is a mutable live state paired with a
 * read-only view. The constructor seeds every state and then applies the filters at once, and
 * onCleared empties the shared item list.
 */
package mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter;

import android.app.Application;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.Job;
import o.CoroutineBlock;
import o.DepositItemsState;
import o.DepositsResult;
import o.DerivedLiveData;
import o.FilterAction;
import o.FilterEvent;
import o.FilterOption;
import o.FilterOptions;
import o.LabelFormatter;
import o.LiveDataFactory;
import o.LiveState;
import o.LoadState;
import o.MutableLiveState;
import o.MviViewModel;
import o.PageRequest;
import o.PagingConfig;
import o.ReportDepositRepository;
import o.ReportFilterRepository;
import o.SubsidiaryDepositItem;
import o.ViewAction;
import o.ViewEvent;
import o.ViewModelCoroutines;

public final class ReportCardSubsidiaryDepositFilterViewModel extends MviViewModel {
    /**
     * Page request whose second value is the default max page minus one, e.g. 10 becomes 9; its
     * account id seeds depositPageLabel.
     */
    public final PageRequest depositPage;
    public final LiveState<DepositsResult> deposits;
    private final ReportDepositRepository depositRepository;
    private final DepositItemsState depositItemsState;
    public final LiveState<String> depositPageLabel;
    public final MutableLiveState<String> depositPageLabelMutable;
    private final MutableLiveState<DepositsResult> depositsMutable;
    private final ReportFilterRepository filterRepository;
    public final LiveState<LoadState> loadState;
    private final MutableLiveState<LoadState> loadStateMutable;
    public final LiveState<FilterOption> currencyOptions;
    public final LiveState<FilterOption> statusOptions;
    public final LiveState<FilterOption> typeOptions;
    public final MutableLiveState<FilterOption> currencyOptionsMutable;
    public final MutableLiveState<FilterOption> statusOptionsMutable;
    public final MutableLiveState<FilterOption> typeOptionsMutable;
    public final PageRequest reportPage;
    public final LiveState<String> reportPageLabel;
    public final MutableLiveState<String> reportPageLabelMutable;

    @Override
    public final ViewEvent initialState() {
        // Gives Content only once a DepositsResult has been stored in deposits, which starts as
        // null; otherwise gives Loading.
        return deposits.getValue() != null ? FilterEvent.Content.INSTANCE : FilterEvent.Loading.INSTANCE;
    }

    @Override
    public final void onCleared() {
        // Empties the injected item list before teardown; this is the same list that ItemsLoaded
        // refills.
        this.depositItemsState.items.clear();
        super.onCleared();
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        FilterEvent filterEvent = (FilterEvent) viewEvent;
        // Loaded, Loading and Error only change the deposit and load states and return early, so
        // they are never published to uiState.
        if (filterEvent instanceof FilterEvent.Loaded) {
            this.depositsMutable.setValue(((FilterEvent.Loaded) filterEvent).deposits);
            this.loadStateMutable.setValue(LoadState.Success);
            return;
        } else if (filterEvent instanceof FilterEvent.Loading) {
            this.loadStateMutable.setValue(LoadState.Loading);
            return;
        } else if (filterEvent instanceof FilterEvent.Error) {
            this.loadStateMutable.setValue(LoadState.Error);
            return;
        } else if (filterEvent instanceof FilterEvent.ItemsLoaded) {
            // Replaces rather than appends: three old items and an ItemsLoaded of two leave two,
            // and a null item list leaves the list empty.
            this.depositItemsState.items.clear();
            List<SubsidiaryDepositItem> list = ((FilterEvent.ItemsLoaded) filterEvent).result.items;
            if (!(list == null)) {
                this.depositItemsState.items.addAll((Collection) list);
            }
        }
        // Publish the event as the current view state
        ((MutableLiveState) uiState).setValue(filterEvent);
    }

    @Inject
    public ReportCardSubsidiaryDepositFilterViewModel(Application application, ReportFilterRepository reportFilterRepository, ReportDepositRepository reportDepositRepository, DepositItemsState depositItemsState) {
        super(application);
        this.filterRepository = reportFilterRepository;
        this.depositRepository = reportDepositRepository;
        this.depositItemsState = depositItemsState;
        this.depositPage = new PageRequest(null, Integer.valueOf(new PagingConfig().defaults.maxPage - 1), null, null, 1384, 61);
        this.reportPage = new PageRequest(null, null, null, null, 1384, 63);
        MutableLiveState<DepositsResult> createMutable = LiveDataFactory.createMutable(null);
        this.depositsMutable = createMutable;
        // deposits and depositsMutable are the same object, so writes through either are seen by
        // both.
        this.deposits = createMutable;
        MutableLiveState<LoadState> createMutable2 = LiveDataFactory.createMutable(LoadState.Loading);
        this.loadStateMutable = createMutable2;
        // Load state starts as Loading until handleEvent sets Success or Error.
        this.loadState = new DerivedLiveData<>(createMutable2, null);
        // Status, type and currency option lists start from the FilterOptions defaults.
        MutableLiveState<FilterOption> createMutable3 = LiveDataFactory.createMutable(FilterOptions.getStatuses());
        this.statusOptionsMutable = createMutable3;
        this.statusOptions = new DerivedLiveData<>(createMutable3, null);
        MutableLiveState<FilterOption> createMutable4 = LiveDataFactory.createMutable(FilterOptions.getTypes());
        this.typeOptionsMutable = createMutable4;
        this.typeOptions = new DerivedLiveData<>(createMutable4, null);
        MutableLiveState<FilterOption> createMutable5 = LiveDataFactory.createMutable(FilterOptions.getCurrencies());
        this.currencyOptionsMutable = createMutable5;
        this.currencyOptions = new DerivedLiveData<>(createMutable5, null);
        // Each page label is the formatted account id of its page request's params.
        MutableLiveState<String> createMutable6 = LiveDataFactory.createMutable(LabelFormatter.format(Long.valueOf(this.depositPage.params.getAccountId())));
        this.depositPageLabelMutable = createMutable6;
        this.depositPageLabel = new DerivedLiveData<>(createMutable6, null);
        MutableLiveState<String> createMutable7 = LiveDataFactory.createMutable(LabelFormatter.format(Long.valueOf(this.reportPage.params.getAccountId())));
        this.reportPageLabelMutable = createMutable7;
        this.reportPageLabel = new DerivedLiveData<>(createMutable7, null);
        // Runs last, after every field is assigned, so creating the view model starts applying
        // filters right away.
        onFilterAction(FilterAction.ApplyFilters.INSTANCE);
    }

    public final void onFilterAction(FilterAction filterAction) {
        Job launch;
        // ApplyFilters runs on the filter repository and ApplySize on the deposit repository; any
        // other action type throws NoWhenBranchMatchedException before anything is launched.
        if (filterAction instanceof FilterAction.ApplyFilters) {
            ReportFilterRepository reportFilterRepository = this.filterRepository;
            FilterAction.ApplyFilters applyFilters = (FilterAction.ApplyFilters) filterAction;
            launch = ViewModelCoroutines.launch((CoroutineBlock) new ReportFilterRepository.ApplyFilterCoroutine(reportFilterRepository, applyFilters, null));
        } else if (filterAction instanceof FilterAction.ApplySize) {
            ReportDepositRepository reportDepositRepository = this.depositRepository;
            FilterAction.ApplySize applySize = (FilterAction.ApplySize) filterAction;
            launch = ViewModelCoroutines.launch((CoroutineBlock) new ReportDepositRepository.LoadDepositsCoroutine(reportDepositRepository, applySize, null));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // The launched job is passed to processAction together with the action that started it.
        processAction((ViewAction) filterAction, launch);
    }
}
