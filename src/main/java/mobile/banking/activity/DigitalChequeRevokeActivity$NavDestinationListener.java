/*
 * Runs on every navigation destination change to keep the activity's toolbar in step. The
 * toolbar's action image shows only on the two detail destinations, and the title takes the
 * destination's label. It reads the activity's binding field, so a change that arrives before that
 * field is set throws.
 */
package mobile.banking.activity;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavDestination;

import mob.banking.android.R;

import support.ActivityDigitalChequeRevokeBinding;
import support.ToolbarBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DigitalChequeRevokeActivity$NavDestinationListener extends Lambda implements Function1 {
    private DigitalChequeRevokeActivity activity;

    @Override
    public final Object invoke(Object obj) {
        NavDestination navDestination = (NavDestination) obj;
        // Kotlin-style guard: a null destination throws IllegalArgumentException before the
        // toolbar is touched.
        Intrinsics.checkNotNullParameter(navDestination, "");
        ActivityDigitalChequeRevokeBinding binding = this.activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        ToolbarBinding toolbar = binding.toolbar;
        ImageView imageView = toolbar.actionImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "");
        int id = navDestination.getId();
        boolean isDetail = true;
        // Example: on detailDigitalChequeFragment isDetail stays true and the image is VISIBLE. On
        // any other id it becomes GONE, which also frees its layout space.
        if (id != R.id.detailStateDigitalChequeRevokeFragment && id != R.id.detailDigitalChequeFragment) {
            isDetail = false;
        }
        imageView.setVisibility(isDetail ? View.VISIBLE : View.GONE);
        toolbar.titleText.setText(navDestination.getLabel());
        // Function1 must return an Object, so Unit stands in for "no result".
        return Unit.INSTANCE;
    }

    DigitalChequeRevokeActivity$NavDestinationListener(DigitalChequeRevokeActivity digitalChequeRevokeActivity) {
        super(1);
        this.activity = digitalChequeRevokeActivity;
    }
}
