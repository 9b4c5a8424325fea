/*
 * Supplies a one-argument callback that takes a navigation destination, writes that destination's
 * label into the title text of the owning activity's toolbar, and returns Unit.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import support.ActivityChequeTransferChainBinding;
import kotlin.Unit;

/**
 * Shows the label of the current navigation destination as the toolbar title.
 */
final class ChequeTransferChainActivity$LabelUpdater extends Lambda implements Function1 {
    /**
     * The owning activity; its binding field is read on every call, so the callback must not run
     * before onCreate has assigned it.
     */
    private ChequeTransferChainActivity activity;

        @Override
        public final Object invoke(Object destObj) {
            NavDestination dest = (NavDestination) destObj;
                        Intrinsics.checkNotNullParameter(dest, "");
                        ActivityChequeTransferChainBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("");
                        }
                        binding.toolbar.titleText.setText(dest.getLabel());
                        return Unit.INSTANCE;
                    }

    ChequeTransferChainActivity$LabelUpdater(ChequeTransferChainActivity ref) {
                                    super(1);
                                activity = ref;
    }

}
