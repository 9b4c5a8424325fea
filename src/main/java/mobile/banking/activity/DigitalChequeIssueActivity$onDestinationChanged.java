package mobile.banking.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavDestination;

import mob.banking.android.R;

import support.BaseLambda;
import support.Checks;
import support.DigitalChequeBinding;
import support.ToolbarViews;
import support.UnitValue;
import support.ValueCallback;

final class DigitalChequeIssueActivity$onDestinationChanged extends BaseLambda implements ValueCallback {
   private DigitalChequeIssueActivity activity;

   DigitalChequeIssueActivity$onDestinationChanged(DigitalChequeIssueActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      NavDestination destination = (NavDestination) value;
      String message = "";
      Checks.checkNotNullParameter(destination, message);
      DigitalChequeBinding binding = this.activity.binding;
      if (binding == null) {
         Checks.throwUninitialized(message);
         binding = null;
      }

      ToolbarViews toolbar = binding.toolbarViews;
      TextView titleView = toolbar.titleText;
      CharSequence label = destination.getLabel();
      titleView.setText(label);
      ImageView sayadIcon = toolbar.sayadIcon;
      Checks.checkNotNullExpressionValue(sayadIcon, message);
      int matches;
      if (destination.getId() == R.id.digitalChequeBookSayadIdListFragment) {
         matches = 1;
      } else {
         matches = 0;
      }

      int visibility;
      if (matches != 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      sayadIcon.setVisibility(visibility);
      ImageView detailsIcon = toolbar.detailsIcon;
      Checks.checkNotNullExpressionValue(detailsIcon, message);
      if (destination.getId() == R.id.digitalChequeIssueDetailsFragment) {
         matches = 1;
      } else {
         matches = 0;
      }

      if (matches != 0) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      detailsIcon.setVisibility(visibility);
      return UnitValue.INSTANCE;
   }
}
