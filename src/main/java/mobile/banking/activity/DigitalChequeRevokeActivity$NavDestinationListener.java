package mobile.banking.activity;

import android.widget.ImageView;

import androidx.navigation.NavDestination;

import mob.banking.android.R;

import o.ActivityDigitalChequeRevokeBinding;
import o.ToolbarBinding;
import o.internalRemoveGroup;
import o.saveActionViewStates;
import o.setVisibleInt;
import o.shouldShowIcon;

final class DigitalChequeRevokeActivity$NavDestinationListener extends shouldShowIcon implements saveActionViewStates {
    private DigitalChequeRevokeActivity activity;

    @Override
    public final Object invoke(Object obj) {
        NavDestination navDestination = (NavDestination) obj;
        setVisibleInt.read(navDestination, "");
        ActivityDigitalChequeRevokeBinding binding = this.activity.binding;
        if (binding == null) {
            setVisibleInt.read("");
            binding = null;
        }
        ToolbarBinding toolbar = binding.toolbar;
        ImageView imageView = toolbar.actionImage;
        setVisibleInt.asInterface(imageView, "");
        int id = navDestination.getId();
        boolean isDetail = true;
        if (id != R.id.detailStateDigitalChequeRevokeFragment && id != R.id.detailDigitalChequeFragment) {
            isDetail = false;
        }
        imageView.setVisibility(isDetail ? 0 : 8);
        toolbar.titleText.setText(navDestination.getLabel());
        return internalRemoveGroup.onTransact;
    }

    DigitalChequeRevokeActivity$NavDestinationListener(DigitalChequeRevokeActivity digitalChequeRevokeActivity) {
        super(1);
        this.activity = digitalChequeRevokeActivity;
    }
}
