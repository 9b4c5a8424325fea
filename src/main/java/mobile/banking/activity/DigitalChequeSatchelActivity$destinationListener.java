/*
 * Updates the activity's toolbar each time the navigation destination changes. The title takes the
 * destination's label, the left icon is hidden, and the right icon is shown only on the cheque
 * details destination. It reads the toolbar through the activity's binding field, so it must run
 * only after initViews has set that field.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavDestination;

import mob.banking.android.R;

import support.ActivityDigitalChequeSatchelBinding;
import kotlin.jvm.internal.Lambda;
import support.ToolbarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class DigitalChequeSatchelActivity$destinationListener extends Lambda implements Function1 {
   private DigitalChequeSatchelActivity activity;

   @Override
   public final Object invoke(Object value) {
      NavDestination destination = (NavDestination) value;
      ActivityDigitalChequeSatchelBinding activityBinding = this.activity.binding;

      ToolbarBinding toolbar = activityBinding.toolbar;
      toolbar.title.setText(destination.getLabel());
      ImageView leftIcon = toolbar.leftIcon;
      leftIcon.setVisibility(View.GONE);
      ImageView rightIcon = toolbar.rightIcon;
      rightIcon.setVisibility(destination.getId() == R.id.digitalChequeSatchelDetails ? View.VISIBLE : View.GONE);
      return Unit.INSTANCE;
   }

   DigitalChequeSatchelActivity$destinationListener(DigitalChequeSatchelActivity activity) {
      super(1);
      this.activity = activity;
   }
}
