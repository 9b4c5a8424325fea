/*
 * Updates the toolbar whenever the navigation destination changes. The destination's label becomes
 * the title text, and each of two toolbar icons is shown only on one destination id: the sayad
 * icon on the Sayad id list fragment, the details icon on the issue details fragment. Every other
 * destination hides both with GONE, so they take no layout space. It reads the activity's binding,
 * so it must run after initLayout has set it.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavDestination;

import mob.banking.android.R;

import kotlin.jvm.internal.Lambda;
import support.ActivityDigitalChequeIssueBinding;
import support.ToolbarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class DigitalChequeIssueActivity$onDestinationChanged extends Lambda implements Function1 {
   private DigitalChequeIssueActivity activity;

   DigitalChequeIssueActivity$onDestinationChanged(DigitalChequeIssueActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object value) {
      NavDestination destination = (NavDestination) value;
      String message = "";
      Intrinsics.checkNotNullParameter(destination, message);
      // A null binding raises Kotlin's uninitialized-property exception before the toolbar is
      // touched.
      ActivityDigitalChequeIssueBinding binding = this.activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException(message);
         binding = null;
      }

      ToolbarBinding toolbar = binding.toolbarViews;
      TextView titleView = toolbar.titleText;
      CharSequence label = destination.getLabel();
      titleView.setText(label);
      ImageView sayadIcon = toolbar.sayadIcon;
      Intrinsics.checkNotNullExpressionValue(sayadIcon, message);
      int matches;
      // matches is 1 or 0 and is then mapped to VISIBLE or GONE. Both variables are reused for the
      // details icon below.
      if (destination.getId() == R.id.digitalChequeBookSayadIdListFragment) {
         matches = 1;
      } else {
         matches = 0;
      }

      int visibility;
      if (matches != 0) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      sayadIcon.setVisibility(visibility);
      ImageView detailsIcon = toolbar.detailsIcon;
      Intrinsics.checkNotNullExpressionValue(detailsIcon, message);
      if (destination.getId() == R.id.digitalChequeIssueDetailsFragment) {
         matches = 1;
      } else {
         matches = 0;
      }

      if (matches != 0) {
         visibility = View.VISIBLE;
      } else {
         visibility = View.GONE;
      }

      detailsIcon.setVisibility(visibility);
      return Unit.INSTANCE;
   }
}
