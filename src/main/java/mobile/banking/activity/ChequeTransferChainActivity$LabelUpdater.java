package mobile.banking.activity;

import androidx.navigation.NavDestination;

import support.LambdaBase;
import support.NavCallback;
import support.ChequeTransferBinding;
import support.NullChecks;
import support.UnitValue;

/**
 * Shows the label of the current navigation destination as the toolbar title.
 */
final class ChequeTransferChainActivity$LabelUpdater extends LambdaBase implements NavCallback {
    private ChequeTransferChainActivity activity;

        @Override
        public final Object invoke(Object destObj) {
            NavDestination dest = (NavDestination) destObj;
                        NullChecks.checkParameter(dest, "");
                        ChequeTransferBinding binding = activity.binding;
                        if (binding == null) {
                            NullChecks.throwUninitialized("");
                        }
                        binding.toolbar.titleText.setText(dest.getLabel());
                        return UnitValue.INSTANCE;
                    }

    ChequeTransferChainActivity$LabelUpdater(ChequeTransferChainActivity ref) {
                                    super(1);
                                activity = ref;
    }

}
