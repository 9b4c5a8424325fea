/*
 * Receives each BigDecimal emitted by the fragment's amount input LiveData and stores it as the
 * transaction amount on the BrokerViewModel, so the request always carries the parsed amount
 * rather than the raw text.
 */
package o;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.math.BigDecimal;

import mobile.banking.viewmodel.BrokerViewModel;

/**
 * Created once per text watcher in BrokerApplyPermissionFragment.initData and wrapped in a
 * CallbackObserver before it observes the amount.
 */
final class AmountChangedHandler extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }

    AmountChangedHandler(BrokerApplyPermissionFragment brokerApplyPermissionFragment) {
        super(1);
        fragment = brokerApplyPermissionFragment;
    }
}
