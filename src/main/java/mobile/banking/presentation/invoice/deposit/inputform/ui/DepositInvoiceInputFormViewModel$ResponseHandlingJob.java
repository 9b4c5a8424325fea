/*
 * Coroutine body that takes a form state and saves its invoiceResult through
 * DepositInvoiceState.setDepositInvoiceListResponse. invoke builds a fresh instance through create
 * and runs invokeSuspend, which makes a single null check and one save, and never suspends.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import common.DepositInvoiceState;

import mobile.banking.data.invoice.deposit.model.DepositInvoiceListResponseDomainEntity;
import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

/**
 * Saves the invoice list response carried by the state given to updateState. It never writes the
 * ViewModel's state.
 */
final class DepositInvoiceInputFormViewModel$ResponseHandlingJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private int label;
    /**
     * The state passed to updateState; this job reads only its invoiceResult.
     */
    private DepositInvoiceBasicInformationViewState state;

    DepositInvoiceInputFormViewModel$ResponseHandlingJob(DepositInvoiceBasicInformationViewState state, Continuation<? super DepositInvoiceInputFormViewModel$ResponseHandlingJob> continuation) {
        super(2, (Continuation) continuation);
        this.state = state;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A new instance per launch, holding the same state.
        return (Continuation) new DepositInvoiceInputFormViewModel$ResponseHandlingJob(this.state, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$ResponseHandlingJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            if (obj instanceof kotlin.Result.Failure) {
                // A failure result is rethrown and nothing is saved.
                throw ((kotlin.Result.Failure) obj).exception;
            }
            DepositInvoiceListResponseDomainEntity depositInvoiceListResponseDomainEntity = this.state.invoiceResult;
            // With a null result nothing is saved, so whatever response was stored before stays in
            // place.
            if (depositInvoiceListResponseDomainEntity != null) {
                DepositInvoiceState.setDepositInvoiceListResponse(depositInvoiceListResponseDomainEntity);
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
