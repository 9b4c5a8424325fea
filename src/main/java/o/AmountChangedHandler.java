package o;

import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

import mobile.banking.viewmodel.BrokerViewModel;

/**
 * Stores each parsed amount from the input in the view model. A null amount is passed through as
 * it is.
 */
final class AmountChangedHandler extends shouldShowIcon implements saveActionViewStates {
    private BrokerApplyPermissionFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        BigDecimal bigDecimal = (BigDecimal) obj;
        BaseViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            Intrinsics.checkNotNull("");
            viewModel = null;
        }
        ((BrokerViewModel) viewModel).setTransactionAmount(bigDecimal);
        return internalRemoveGroup.onTransact;
    }

    AmountChangedHandler(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
        super(1);
        fragment = brokerApplyPermissionFragment;
    }
}
