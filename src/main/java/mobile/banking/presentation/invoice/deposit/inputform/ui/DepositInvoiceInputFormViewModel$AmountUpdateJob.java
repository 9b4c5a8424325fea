/*
 * Coroutine body that stores a typed amount in the deposit invoice form state, unless the input is
 * too long, holds a non-digit or starts with zero. create copies the captured amount and ViewModel
 * into a fresh instance, and invoke builds one and runs invokeSuspend on it. invokeSuspend reads
 * the current state, falling back to createInitialState when none is set yet, assigns amount and
 * writes the result to the ViewModel's mutableState, all without suspending.
 */
package mobile.banking.presentation.invoice.deposit.inputform.ui;

import android.text.TextUtils;

import kotlin.coroutines.Continuation;

import mobile.banking.domain.invoice.deposit.interactors.state.DepositInvoiceBasicInformationViewState;

import shared.AmountLimits;
import shared.CoroutineLambda;
import shared.JobScope;
import shared.NullChecks;
import shared.Outcome;
import o.StateViewModel;
import shared.StringChecks;
import shared.SuspendBlock;
import shared.UnitValue;
import shared.ViewState;

public final class DepositInvoiceInputFormViewModel$AmountUpdateJob extends CoroutineLambda implements SuspendBlock {
    private int label;
    private String amount;
    private DepositInvoiceInputFormViewModel viewModel;

    public DepositInvoiceInputFormViewModel$AmountUpdateJob(String amount, DepositInvoiceInputFormViewModel viewModel, Continuation<? super DepositInvoiceInputFormViewModel$AmountUpdateJob> continuation) {
        super(2, (Continuation) continuation);
        this.amount = amount;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own instance carrying the same amount and ViewModel, so one job
        // object is never run twice.
        return (Continuation) new DepositInvoiceInputFormViewModel$AmountUpdateJob(this.amount, this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositInvoiceInputFormViewModel$AmountUpdateJob) (Object) create((JobScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // When the body is resumed with a failure result, its exception is rethrown here and
            // no field is changed.
            if (obj instanceof Outcome.Failure) {
                throw ((Outcome.Failure) obj).exception;
            }
            String str = this.amount;
            // A null amount skips the checks below and is stored as null, which clears the field.
            if (str != null) {
                int length = str.length();
                // The length limit is the digit count of the maximum value's decimal form: if that
                // value prints with 12 digits, a 13-digit input is dropped. Inputs such as "0500"
                // or "5a" are dropped as well, while "500" passes.
                AmountLimits limits = AmountLimits.INSTANCE;
                // ignore input longer than the maximum amount, with non-digits or with a leading zero
                if (length > String.valueOf(AmountLimits.getMbsInfinityValue()).length() || !TextUtils.isDigitsOnly((CharSequence) this.amount) || StringChecks.startsWith(this.amount, "0", false)) {
                    // Rejected input returns before the state is read, so the field keeps its last
                    // accepted value.
                    return UnitValue.INSTANCE;
                }
            }
            StateViewModel stateViewModel = this.viewModel;
            ViewState viewState = (ViewState) stateViewModel.getState().getValue();
            // With no state yet, the defaults from createInitialState supply every other field, so
            // the amount is not written into an empty state.
            if (viewState == null) {
                viewState = stateViewModel.createInitialState();
            }
            DepositInvoiceBasicInformationViewState depositInvoiceBasicInformationViewState = (DepositInvoiceBasicInformationViewState) viewState;
            depositInvoiceBasicInformationViewState.amount = this.amount;
            StateViewModel targetViewModel = this.viewModel;
            ViewState updatedState = (ViewState) depositInvoiceBasicInformationViewState;
            NullChecks.checkNotNull((Object) updatedState, "");
            // Only amount differs from the state read above; every other field goes back as it
            // was.
            targetViewModel.mutableState.setValue(updatedState);
            return UnitValue.INSTANCE;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
