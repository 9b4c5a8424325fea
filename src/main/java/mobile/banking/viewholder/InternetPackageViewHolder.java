/*
 * Binds one CardInfo item as an internet-package row. It wraps the item in an
 * InternetPackageViewModel, sets that as binding variable 7, applies the app font to the whole row
 * and reports taps to itemClickListener.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import mobile.banking.activity.GeneralActivity;

import support.ViewPackageItemBinding;
import o.UiUtils;
import common.BindingViewHolder;
import o.NoOpLogger;
import o.CardInfo;
import o.InternetPackageViewModel;

public class InternetPackageViewHolder extends BindingViewHolder {

    public InternetPackageViewHolder(ViewDataBinding binder) {
        super(binder);
    }

    @Override
    public final void bind(Context context, Object obj, final int position) {
        // A failed cast or view-model construction is caught and goes to NoOpLogger.logError, so
        // the row may show stale or partial data.
        try {
            ViewPackageItemBinding  binding= (ViewPackageItemBinding) this.dataBinding;
            CardInfo internetPackage = (CardInfo) obj;

            InternetPackageViewModel internetPackageViewModel = new InternetPackageViewModel(context, internetPackage);
            // Id 7 must match the layout's view-model variable, or setVariable binds nothing.
            this.dataBinding.setVariable(7, internetPackageViewModel);
            Typeface font = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
            ViewGroup g = (ViewGroup) (binding.getRoot());
            UiUtils.applyTypeface(g, font);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The tapped view carries the CardInfo as its tag, so the listener can
                        // read the item from the view instead of looking it up by position. The
                        // position passed alongside is the one captured at bind.
                        v.setTag(internetPackage);
                        itemClickListener.onItemClick(v, position);
                    } catch (Exception e) {
                        e.getMessage();
                        NoOpLogger.logError();
                    }

                }
            });

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
