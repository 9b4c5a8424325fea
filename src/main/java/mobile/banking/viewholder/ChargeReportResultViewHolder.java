/*
 * Binds one OrganizationInfoResponseModel row in a data-bound list. The model is wrapped in an
 * OrganizationInfoViewModel and passed to the layout as binding variable 7. The app font is
 * applied to every view in the row, and a tap on the row goes to the inherited itemClickListener
 * with the position given at bind time.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.entity.OrganizationInfoResponseModel;

import o.OrganizationInfoViewModel;
import o.UiUtils;
import common.BindingViewHolder;
import o.NoOpLogger;
import support.ViewChargeReportResultBinding;

public class ChargeReportResultViewHolder extends BindingViewHolder {

    public ChargeReportResultViewHolder(ViewDataBinding binder) {
        super(binder);
    }

    @Override
    public final void bind(Context context, Object obj, final int position) {
        // Any failure, such as obj not being an OrganizationInfoResponseModel, goes to
        // NoOpLogger.logError and leaves the row only partly bound.
        try {
            ViewChargeReportResultBinding binding= (ViewChargeReportResultBinding) this.dataBinding;
            OrganizationInfoResponseModel organizationInfoResponseModel = (OrganizationInfoResponseModel) obj;
            OrganizationInfoViewModel organizationInfoViewModel = new OrganizationInfoViewModel(context,organizationInfoResponseModel);

            // Id 7 must match the id the layout's binding class uses for its view-model variable.
            // Otherwise setVariable returns false and binds nothing.
            this.dataBinding.setVariable(7, organizationInfoViewModel);//ViewModel

            // The typeface is loaded from the current activity's assets on each bind.
            Typeface font = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
            ViewGroup g = (ViewGroup) (binding.getRoot());
            UiUtils.applyTypeface(g, font);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // position is the value captured at bind, not re-read at click time.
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
