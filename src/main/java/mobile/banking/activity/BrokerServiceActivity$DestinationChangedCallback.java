package mobile.banking.activity;

import android.widget.ImageView;

import androidx.navigation.NavDestination;

import support.ActivityBrokerBinding;
import support.Checks;
import support.LambdaBase;
import support.ToolbarBinding;
import support.UnitValue;
import support.ValueCallback;

final class BrokerServiceActivity$DestinationChangedCallback extends LambdaBase implements ValueCallback {
    private BrokerServiceActivity activity;

    @Override // support.ValueCallback
    public final Object invoke(Object value) {
        NavDestination it = (NavDestination) value;
        Checks.checkParameterIsNotNull(it, "");
        ActivityBrokerBinding activityBrokerBinding = this.activity.activityBinding;
        if (activityBrokerBinding == null) {
            Checks.throwUninitializedPropertyAccessException("");
            activityBrokerBinding = null;
        }
        ToolbarBinding toolbarBinding = activityBrokerBinding.toolbar;
        ImageView icon = toolbarBinding.icon;
        Checks.checkNotNullExpressionValue(icon, "");
        icon.setVisibility(it.getId() == mob.banking.android.R.id.broker_permission_list_fragment ? 0 : 8);
        toolbarBinding.title.setText(it.getLabel());
        return UnitValue.INSTANCE;
    }

    BrokerServiceActivity$DestinationChangedCallback(BrokerServiceActivity activity) {
        super(1);
        this.activity = activity;
    }
}
