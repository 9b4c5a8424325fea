/*
 * Holds the card transfer report screen's state and data sources, and starts report loads.
 * loadReport launches the coroutine body in the view model scope, and that body reaches the
 * repository and loaders through the static getters. States passed to setState go through the
 * reducer before being posted to reportState.
 */
package mobile.banking.presentation.transfer.card.ui.report;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.List;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;

import o.CoroutineLauncher;
import javax.inject.Inject;
import o.MutableLiveData;
import o.ReportRepository;
import o.ReportRequest;
import o.ReportState;
import o.ReportStateBase;
import o.ReportStateReducer;
import o.StateViewModel;
import o.StatusReportLoader;
import o.TransferReportLoader;

public final class CardTransferReportViewModel extends StateViewModel {

    public final MutableLiveData<ReportState> reportState = new MutableLiveData<>();
    private final ReportRepository repository;
    private final TransferReportLoader transferLoader;
    private final StatusReportLoader statusLoader;

    /**
     * The three static getters give the coroutine body access to the private data sources.
     */
    public static final TransferReportLoader getTransferLoader(CardTransferReportViewModel model)
    {
        return model.transferLoader;
    }

    public static final ReportRepository getRepository(CardTransferReportViewModel model)
    {
        return model.repository;
    }

    public static final StatusReportLoader getStatusLoader(CardTransferReportViewModel model)
    {
        return model.statusLoader;
    }

    /**
     * The application goes to the base class; the three sources are stored once and never
     * replaced.
     */
    @Inject
    public CardTransferReportViewModel(Application app,
                                        ReportRepository repo,
                                        TransferReportLoader tLoader,
                                        StatusReportLoader sLoader)
    {
        super(app);
        repository = repo;
        transferLoader = tLoader;
        statusLoader = sLoader;
    }

    @Override
    public final ReportStateBase getInitialState()
    {
        // Every instance starts from the shared Initial singleton.
        return (ReportStateBase) ReportState.Initial.INSTANCE;
    }

    @Override
    public final void setState(ReportStateBase state)
    {
        // The cast throws ClassCastException for any other ReportStateBase subtype; the reducer
        // receives the state before it is posted to reportState.
        ReportState newState = (ReportState) state;
        ((ReportStateReducer) reducer).reduce(newState);
        reportState.postValue(newState);
    }

    public final void loadReport(ReportRequest request)
    {
        // mask 3 keeps the default context and start mode
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope((ViewModel) this), null, null, new CardTransferReportViewModel$loadReport(request, this, null), 3);
    }

    // the mask selects default values for every argument after the first
    public CardTransferReportDomainEntity reportEntity = new CardTransferReportDomainEntity("", null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0x1FFFFFE);

    /**
     * Both lists start empty and are public and mutable, so any caller can change them.
     */
    public List<CardTransferReportDomainEntity> reportList = new ArrayList<>();

    public List<CardTransferReportDomainEntity> otherReportList = new ArrayList<>();
}
