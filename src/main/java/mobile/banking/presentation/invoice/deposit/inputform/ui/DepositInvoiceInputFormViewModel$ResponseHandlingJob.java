package mobile.banking.presentation.invoice.deposit.inputform.ui;

import kotlin.coroutines.Continuation;

import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity;
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

import shared.CoroutineLambda;
import shared.DepositInvoiceStore;
import shared.JobScope;
import shared.Outcome;
import shared.SuspendBlock;
import shared.UnitValue;

/**
 * Saves the invoice list response carried by the state given to handleState. It never writes the
 * ViewModel's state.
 */
final class DepositInvoiceInputFormViewModel$ResponseHandlingJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private DepositInvoiceBasicInformationViewState state;

    DepositInvoiceInputFormViewModel$ResponseHandlingJob(DepositInvoiceBasicInformationViewState state, Continuation<? super DepositInvoiceInputFormViewModel$ResponseHandlingJob> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
    }

    /**
     * Only the captured state is carried over, so every run saves from that same state.
     */
    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new DepositInvoiceInputFormViewModel$ResponseHandlingJob(this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$ResponseHandlingJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            DepositInvoiceListResponseDomainEntity depositInvoiceListResponseDomainEntity = this.state.invoiceListResponse;
            // A null response is skipped, and nothing is saved.
            if (depositInvoiceListResponseDomainEntity != null) {
                DepositInvoiceStore store = DepositInvoiceStore.INSTANCE;
                DepositInvoiceStore.save(depositInvoiceListResponseDomainEntity);
            }
            return UnitValue.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast never fails, so the original throwable escapes unwrapped.
        throw (T) thrown;
    }
}
