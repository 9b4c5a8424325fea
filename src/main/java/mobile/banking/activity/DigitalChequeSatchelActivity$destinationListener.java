package mobile.banking.activity;

import android.widget.ImageView;

import androidx.navigation.NavDestination;

import mob.banking.android.R;

import support.ActivityBinding;
import support.LambdaBase;
import support.ToolbarBinding;
import support.UnitValue;
import support.ValueCallback;

final class DigitalChequeSatchelActivity$destinationListener extends LambdaBase implements ValueCallback {
   private DigitalChequeSatchelActivity activity;

   @Override
   public final Object invoke(Object value) {
      NavDestination destination = (NavDestination) value;
      ActivityBinding activityBinding = this.activity.binding;

      ToolbarBinding toolbar = activityBinding.toolbar;
      toolbar.title.setText(destination.getLabel());
      ImageView leftIcon = toolbar.leftIcon;
      leftIcon.setVisibility(8);
      ImageView rightIcon = toolbar.rightIcon;
      rightIcon.setVisibility(destination.getId() == R.id.digitalChequeSatchelDetails ? 0 : 8);
      return UnitValue.INSTANCE;
   }

   DigitalChequeSatchelActivity$destinationListener(DigitalChequeSatchelActivity activity) {
      super(1);
      this.activity = activity;
   }
}
