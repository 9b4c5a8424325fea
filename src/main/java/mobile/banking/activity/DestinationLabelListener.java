package mobile.banking.activity;

import androidx.navigation.NavDestination;

import common.ArityLambda;
import common.DestinationCallback;
import common.InquiryBouncedChequesBinding;
import common.VoidResult;

final class DestinationLabelListener extends ArityLambda implements DestinationCallback {
    private InquiryBouncedChequesActivity activity;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        NavDestination navDestination = (NavDestination) obj;
        InquiryBouncedChequesBinding inquiryBouncedChequesBinding = this.activity.layoutBinding;
        inquiryBouncedChequesBinding.toolbar.titleView.setText(navDestination.getLabel());
        return VoidResult.INSTANCE;
    }

    DestinationLabelListener(InquiryBouncedChequesActivity inquiryBouncedChequesActivity) {
        super(1);
        this.activity = inquiryBouncedChequesActivity;
    }
}
