/*
 * Keeps the close-deposit activity's toolbar in step with the navigation graph. On each
 * destination change it shows or hides the refresh button, sets its icon on two screens, and sets
 * the title to the destination's label. It holds the activity and rereads its binding field on
 * every callback, so initLayout must assign binding first; a null binding raises Kotlin's
 * uninitialized-property exception.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavDestination;

import mob.banking.android.R;

import o.AbstractFragmentBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Kotlin one-argument function object that the activity registers as its destination-changed
 * listener; invoke takes a NavDestination and returns Unit.
 */
final class DestinationHandler extends Lambda implements Function1 {
    private final RequestToCloseDepositActivity activity;

    DestinationHandler(RequestToCloseDepositActivity activity) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one parameter.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        NavDestination navDestination = (NavDestination) obj;
        // A null destination fails here with a Kotlin null-parameter exception before any view is
        // touched.
        Intrinsics.checkNotNullParameter(navDestination, "");
        // A destination whose id matches no case leaves the refresh button as the previous screen
        // left it; only the title below changes.
        switch (navDestination.getId()) {
            // The filter screen hides the button, and GONE also frees its layout space.
            case R.id.closeDepositFilterFragment:
                AbstractFragmentBinding abstractFragmentBinding = this.activity.binding;
                if (abstractFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    abstractFragmentBinding = null;
                }
                ImageView imageView = abstractFragmentBinding.refreshButton;
                Intrinsics.checkNotNullExpressionValue(imageView, "");
                imageView.setVisibility(View.GONE);
                break;
            // The list screen shows the button with the config_add drawable; visibility is set
            // before the icon.
            case R.id.closeDepositListFragment:
                AbstractFragmentBinding abstractFragmentBinding2 = this.activity.binding;
                if (abstractFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    abstractFragmentBinding2 = null;
                }
                ImageView imageView2 = abstractFragmentBinding2.refreshButton;
                Intrinsics.checkNotNullExpressionValue(imageView2, "");
                imageView2.setVisibility(View.VISIBLE);
                AbstractFragmentBinding abstractFragmentBinding3 = this.activity.binding;
                if (abstractFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    abstractFragmentBinding3 = null;
                }
                abstractFragmentBinding3.refreshButton.setImageResource(R.drawable.config_add);
                break;
            // The request detail screen hides the button, as the filter screen does.
            case R.id.closeDepositRequestDetailFragment:
                AbstractFragmentBinding abstractFragmentBinding4 = this.activity.binding;
                if (abstractFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    abstractFragmentBinding4 = null;
                }
                ImageView imageView3 = abstractFragmentBinding4.refreshButton;
                Intrinsics.checkNotNullExpressionValue(imageView3, "");
                imageView3.setVisibility(View.GONE);
                break;
            // The request screen shows the button with the info drawable, replacing any icon the
            // list screen set.
            case R.id.closeDepositRequestFragment:
                AbstractFragmentBinding abstractFragmentBinding5 = this.activity.binding;
                if (abstractFragmentBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    abstractFragmentBinding5 = null;
                }
                ImageView imageView4 = abstractFragmentBinding5.refreshButton;
                Intrinsics.checkNotNullExpressionValue(imageView4, "");
                imageView4.setVisibility(View.VISIBLE);
                AbstractFragmentBinding abstractFragmentBinding6 = this.activity.binding;
                if (abstractFragmentBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    abstractFragmentBinding6 = null;
                }
                abstractFragmentBinding6.refreshButton.setImageResource(R.drawable.info);
                break;
        }
        AbstractFragmentBinding abstractFragmentBinding7 = this.activity.binding;
        if (abstractFragmentBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            abstractFragmentBinding7 = null;
        }
        // Runs for every destination, matched or not, so the title follows the current label.
        abstractFragmentBinding7.activityTitle.setText(navDestination.getLabel());
        return Unit.INSTANCE;
    }
}
