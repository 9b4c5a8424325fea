package mobile.banking.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.navigation.NavDestination;

import mob.banking.android.R;

import o.AbstractFragmentBinding;
import support.AdaptedFunction;
import support.Checks;
import support.DestinationChangedListener;
import support.VoidResult;

final class DestinationHandler extends AdaptedFunction implements DestinationChangedListener {
    private final RequestToCloseDepositActivity activity;

    DestinationHandler(RequestToCloseDepositActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        NavDestination navDestination = (NavDestination) obj;
        Checks.checkNotNullParameter(navDestination, "");
        switch (navDestination.getId()) {
            case R.id.closeDepositFilterFragment:
                AbstractFragmentBinding abstractFragmentBinding = this.activity.binding;
                if (abstractFragmentBinding == null) {
                    Checks.throwNpe("");
                    abstractFragmentBinding = null;
                }
                ImageView imageView = abstractFragmentBinding.icon;
                Checks.checkNotNullExpressionValue(imageView, "");
                imageView.setVisibility(8);
                break;
            case R.id.closeDepositListFragment:
                AbstractFragmentBinding abstractFragmentBinding2 = this.activity.binding;
                if (abstractFragmentBinding2 == null) {
                    Checks.throwNpe("");
                    abstractFragmentBinding2 = null;
                }
                ImageView imageView2 = abstractFragmentBinding2.icon;
                Checks.checkNotNullExpressionValue(imageView2, "");
                imageView2.setVisibility(0);
                AbstractFragmentBinding abstractFragmentBinding3 = this.activity.binding;
                if (abstractFragmentBinding3 == null) {
                    Checks.throwNpe("");
                    abstractFragmentBinding3 = null;
                }
                abstractFragmentBinding3.icon.setImageResource(R.drawable.config_add);
                break;
            case R.id.closeDepositRequestDetailFragment:
                AbstractFragmentBinding abstractFragmentBinding4 = this.activity.binding;
                if (abstractFragmentBinding4 == null) {
                    Checks.throwNpe("");
                    abstractFragmentBinding4 = null;
                }
                ImageView imageView3 = abstractFragmentBinding4.icon;
                Checks.checkNotNullExpressionValue(imageView3, "");
                imageView3.setVisibility(8);
                break;
            case R.id.closeDepositRequestFragment:
                AbstractFragmentBinding abstractFragmentBinding5 = this.activity.binding;
                if (abstractFragmentBinding5 == null) {
                    Checks.throwNpe("");
                    abstractFragmentBinding5 = null;
                }
                ImageView imageView4 = abstractFragmentBinding5.icon;
                Checks.checkNotNullExpressionValue(imageView4, "");
                imageView4.setVisibility(0);
                AbstractFragmentBinding abstractFragmentBinding6 = this.activity.binding;
                if (abstractFragmentBinding6 == null) {
                    Checks.throwNpe("");
                    abstractFragmentBinding6 = null;
                }
                abstractFragmentBinding6.icon.setImageResource(R.drawable.info);
                break;
        }
        AbstractFragmentBinding abstractFragmentBinding7 = this.activity.binding;
        if (abstractFragmentBinding7 == null) {
            Checks.throwNpe("");
            abstractFragmentBinding7 = null;
        }
        abstractFragmentBinding7.title.setText(navDestination.getLabel());
        return VoidResult.INSTANCE;
    }
}
