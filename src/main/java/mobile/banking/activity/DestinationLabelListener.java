/*
 * Keeps the toolbar title in step with navigation. Each call to invoke takes a NavDestination and
 * writes that destination's label into the toolbar title view of the InquiryBouncedChequesActivity
 * passed to the constructor.
 */
package mobile.banking.activity;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import support.ActivityInquiryBouncedChequesBinding;
import kotlin.Unit;

final class DestinationLabelListener extends Lambda implements Function1 {
    private InquiryBouncedChequesActivity activity;

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        NavDestination navDestination = (NavDestination) obj;
        // Reads layoutBinding at call time, so it must already be set by the activity's setupForm
        // when the listener fires.
        ActivityInquiryBouncedChequesBinding inquiryBouncedChequesBinding = this.activity.layoutBinding;
        inquiryBouncedChequesBinding.toolbar.titleView.setText(navDestination.getLabel());
        return Unit.INSTANCE;
    }

    DestinationLabelListener(InquiryBouncedChequesActivity inquiryBouncedChequesActivity) {
        // Arity 1 matches the single destination argument that invoke casts and reads.
        super(1);
        this.activity = inquiryBouncedChequesActivity;
    }
}
