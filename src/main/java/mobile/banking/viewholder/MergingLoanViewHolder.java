/*
 * Fills a loan cell for one LoanDetails item with total and remaining amounts, loan type, start
 * and end dates, and a two-part progress bar. The bar's split comes from
 * SplitCodeHelper.calculateRatio applied to the two dates. The pay section is hidden on each bind.
 * Taps on the installments section and on the whole cell both go to itemClickListener with the
 * holder's current adapter position. The listener can tell them apart only by the view passed in.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import mobile.banking.activity.GeneralActivity;

import o.LoanDetails;
import o.LoanCellBaseBinding;
import o.UiUtils;
import common.BindingViewHolder;
import o.SplitCodeHelper;
import o.NoOpLogger;

public class MergingLoanViewHolder extends BindingViewHolder {

    public MergingLoanViewHolder(ViewDataBinding binder) {
        super(binder);
    }

    @Override
    public final void bind(Context context, Object obj, final int position) {
        // A failed cast or a null item ends binding at that step, leaving the rest of the cell as
        // it was; the error goes to NoOpLogger.logError.
        try {
            LoanCellBaseBinding binding = (LoanCellBaseBinding) this.dataBinding;
            LoanDetails mergingLoanDetail = (LoanDetails) obj;

            Typeface font = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
            ViewGroup g = (ViewGroup) (binding.getRoot());
            UiUtils.applyTypeface(g, font);

            binding.loanCellTotalAmountTextview.setText(UiUtils.formatAmount(mergingLoanDetail.loanAmount));
            binding.loanCellRemainAmountTextview.setText(UiUtils.formatAmount(mergingLoanDetail.remainingAmount));
            // Hidden on every bind, so a recycled cell shows no pay section.
            binding.loanCellPayLayout.setVisibility(View.GONE);
            binding.loanCellTypeTextview.setText(mergingLoanDetail.loanType);
            binding.loanCellStartDateTextview.setText(mergingLoanDetail.startDate);
            binding.loanCellEndDateTextview.setText(mergingLoanDetail.endDate);
            // The bar works by layout weight. The filled part gets weightBlue and the empty part 1
            // - weightBlue, each with zero width and 10 pixels of height, so the weights alone set
            // their widths. Example: a ratio of 0.25 gives the filled part a quarter of the shared
            // width and the empty part three quarters.
            float weightBlue = SplitCodeHelper.calculateRatio(mergingLoanDetail.startDate, mergingLoanDetail.endDate);
            LinearLayout.LayoutParams paramsBlue = new LinearLayout.LayoutParams(0, 10, weightBlue);
            LinearLayout.LayoutParams paramsRed = new LinearLayout.LayoutParams(0, 10, 1 - weightBlue);
            binding.progressFillView.setLayoutParams(paramsBlue);
            binding.progressEmptyView.setLayoutParams(paramsRed);
            // Both listeners pass their own view, so a receiver can compare it with the
            // installments layout to tell the two taps apart.
            binding.loanCellInstallmentsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, getAdapterPosition());
                }
            });
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(v, getAdapterPosition());
                }
            });

        } catch (Exception e) {
            e.getMessage();
            NoOpLogger.logError();
        }
    }
}
