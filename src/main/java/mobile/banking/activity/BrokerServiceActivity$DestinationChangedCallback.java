/*
 * Keeps the broker screen's toolbar in step with navigation: on each destination change it reads
 * the activity's binding, shows the toolbar icon only on the permission-list destination and
 * copies the destination's label into the toolbar title. The activity registers it in initViews
 * after setting the binding, so the binding is expected to exist by the first change.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavDestination;

import support.ActivityBrokerServiceBinding;
import kotlin.jvm.internal.Lambda;
import support.ToolbarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class BrokerServiceActivity$DestinationChangedCallback extends Lambda implements Function1 {
    private BrokerServiceActivity activity;

    @Override // support.Function1
    public final Object invoke(Object value) {
        NavDestination it = (NavDestination) value;
        Intrinsics.checkParameterIsNotNull(it, "");
        ActivityBrokerServiceBinding activityBrokerBinding = this.activity.activityBinding;
        // A null binding throws UninitializedPropertyAccessException here, so the assignment after
        // it is never reached.
        if (activityBrokerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            activityBrokerBinding = null;
        }
        ToolbarBinding toolbarBinding = activityBrokerBinding.toolbar;
        ImageView icon = toolbarBinding.icon;
        Intrinsics.checkNotNullExpressionValue(icon, "");
        // Every destination other than the permission list uses GONE, which also removes the
        // icon's layout space rather than just hiding it.
        icon.setVisibility(it.getId() == mob.banking.android.R.id.broker_permission_list_fragment ? View.VISIBLE : View.GONE);
        toolbarBinding.title.setText(it.getLabel());
        return Unit.INSTANCE;
    }

    BrokerServiceActivity$DestinationChangedCallback(BrokerServiceActivity activity) {
        super(1);
        this.activity = activity;
    }
}
