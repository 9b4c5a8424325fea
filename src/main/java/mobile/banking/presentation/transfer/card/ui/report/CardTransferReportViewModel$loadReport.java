/*
 * Runs the body of a report load on a coroutine. It first checks the resumption value, then picks
 * a report source by the request's subtype and builds a flow for it. Card and deposit requests
 * take a flow straight from the repository. Account, list, status and status-entity requests pair
 * a leading step with a fetch flow moved onto the matching loader's dispatcher. The finished flow
 * is handed, with its request, to the view model's report collector.
 */
package mobile.banking.presentation.transfer.card.ui.report;

import java.util.List;

import kotlin.coroutines.Continuation;

import mobile.banking.data.transfer.card.model.common.CardTransferReportDomainEntity;
import mobile.banking.data.transfer.card.model.common.TransferStatusRequestDomainEntity;

import o.CoroutineContext;
import o.CoroutineLambda;
import o.CoroutineScope;
import o.FlowBuilder;
import o.NoWhenBranchException;
import o.ReportFlow;
import o.ReportFlowCombiner;
import o.ReportRepository;
import o.ReportRepository$FetchByCard;
import o.ReportRepository$FetchByDeposit;
import o.ReportRequest;
import o.ReportRequestBase;
import o.ResultValue;
import o.StatusReportLoader;
import o.StatusReportLoader$Empty;
import o.StatusReportLoader$FetchByEntity;
import o.StatusReportLoader$FetchByStatus;
import o.StatusReportLoader$Idle;
import o.SuspendFunction;
import o.TransferReportLoader;
import o.TransferReportLoader$Empty;
import o.TransferReportLoader$FetchByCard;
import o.TransferReportLoader$FetchByList;
import o.TransferReportLoader$FetchEmptyList;
import o.UnitValue;

final class CardTransferReportViewModel$loadReport extends CoroutineLambda implements SuspendFunction {

    private ReportRequest request;
    private CardTransferReportViewModel viewModel;
    private int label;

    /**
     * Captures the request and view model that every branch of invokeSuspend reads; the
     * continuation is passed up to the base class.
     */
    CardTransferReportViewModel$loadReport(ReportRequest request,
                                           CardTransferReportViewModel viewModel,
                                           Continuation<? super CardTransferReportViewModel$loadReport> continuation)
    {
        super(2, (Continuation) continuation);
        this.request = request;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj,
                                                Continuation<?> continuation)
    {
        // Ignores the scope argument and returns a new instance with the same request and view
        // model, bound to the given continuation.
        return (Continuation) new CardTransferReportViewModel$loadReport(request, viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj,
                               Object obj2)
    {
        // Builds a new instance through create and runs it at once, with the unit value as the
        // resumption input.
        return ((CardTransferReportViewModel$loadReport) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        ReportFlow reportFlow;
        // A failure result carries the exception of the earlier step; it is rethrown unchanged, so
        // the coroutine fails with the original cause and builds no flow.
        if (obj instanceof ResultValue.Failure) {
            throw sneakyThrow(((ResultValue.Failure) obj).exception);
        }
        // Card requests pass the card number and the request itself to the repository fetch, with
        // no flowOn, unlike the loader branches.
        if (request instanceof ReportRequest.ByCard) {
            ReportRepository repository = CardTransferReportViewModel.getRepository(viewModel);
            ReportRequestBase requestBase = request;
            String cardNumber = ((ReportRequest.ByCard) request).cardNumber;
            reportFlow = FlowBuilder.build((SuspendFunction) new ReportRepository$FetchByCard(repository, cardNumber, requestBase, null));
        }
        else if (request instanceof ReportRequest.ByAccount) {
            TransferReportLoader transferLoader = CardTransferReportViewModel.getTransferLoader(viewModel);
            ReportRequestBase requestBase = request;
            CardTransferReportDomainEntity entity = ((ReportRequest.ByAccount) request).entity;
            // The combiner takes the empty step first and the fetch flow second; only the fetch
            // flow is passed through flowOn with the transfer loader's dispatcher.
            reportFlow = (ReportFlow) new ReportFlowCombiner((SuspendFunction) new TransferReportLoader$Empty(requestBase, null), FlowBuilder.flowOn(FlowBuilder.build((SuspendFunction) new TransferReportLoader$FetchByCard(transferLoader, entity, requestBase, null)), (CoroutineContext) transferLoader.dispatcher));
        }
        else if (request instanceof ReportRequest.ByDeposit) {
            ReportRepository repository = CardTransferReportViewModel.getRepository(viewModel);
            ReportRequestBase requestBase = request;
            reportFlow = FlowBuilder.build((SuspendFunction) new ReportRepository$FetchByDeposit(repository, requestBase, null));
        }
        else if (request instanceof ReportRequest.ByList) {
            TransferReportLoader transferLoader = CardTransferReportViewModel.getTransferLoader(viewModel);
            ReportRequestBase requestBase = request;
            List<CardTransferReportDomainEntity> list = ((ReportRequest.ByList) request).entities;
            // Same shape as the account branch, but the whole entity list goes to the list fetch
            // and the leading step is the empty-list one.
            reportFlow = (ReportFlow) new ReportFlowCombiner((SuspendFunction) new TransferReportLoader$FetchEmptyList(requestBase, null), FlowBuilder.flowOn(FlowBuilder.build((SuspendFunction) new TransferReportLoader$FetchByList(transferLoader, list, requestBase, null)), (CoroutineContext) transferLoader.dispatcher));
        }
        else if (request instanceof ReportRequest.ByStatus) {
            StatusReportLoader statusLoader = CardTransferReportViewModel.getStatusLoader(viewModel);
            ReportRequestBase requestBase = request;
            TransferStatusRequestDomainEntity statusRequest = ((ReportRequest.ByStatus) request).statusRequest;
            // Status requests use the status loader and its dispatcher, with the request's status
            // object as the fetch input.
            reportFlow = (ReportFlow) new ReportFlowCombiner((SuspendFunction) new StatusReportLoader$Empty(requestBase, null), FlowBuilder.flowOn(FlowBuilder.build((SuspendFunction) new StatusReportLoader$FetchByStatus(statusLoader, statusRequest, requestBase, null)), (CoroutineContext) statusLoader.dispatcher));
        }
        else {
            // Six request subtypes are handled; any other subtype ends the coroutine with
            // NoWhenBranchException before collect is reached.
            if (!(request instanceof ReportRequest.ByStatusEntity)) {
                throw new NoWhenBranchException();
            }
            StatusReportLoader statusLoader = CardTransferReportViewModel.getStatusLoader(viewModel);
            ReportRequestBase requestBase = request;
            CardTransferReportDomainEntity entity = ((ReportRequest.ByStatusEntity) request).entity;
            // Leads with the idle step and fetches by the single entity carried in the request.
            reportFlow = (ReportFlow) new ReportFlowCombiner((SuspendFunction) new StatusReportLoader$Idle(requestBase, null), FlowBuilder.flowOn(FlowBuilder.build((SuspendFunction) new StatusReportLoader$FetchByEntity(statusLoader, entity, requestBase, null)), (CoroutineContext) statusLoader.dispatcher));
        }
        // The flow is only built above; it is passed to the view model's collector together with
        // the request that produced it.
        viewModel.reportCollector.collect(request, reportFlow);
        return UnitValue.INSTANCE;
    }

    // rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
