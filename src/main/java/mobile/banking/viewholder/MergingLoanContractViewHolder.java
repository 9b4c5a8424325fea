/*
 * Shows one MergingLoanContractDetail in a two-value row: the title, an installment amount and a
 * penalty under fixed Persian labels. The indicator is hidden and the header is aligned right and
 * centered vertically. Each amount is formatted only when PhoneValidator.isValid accepts it. The
 * row font comes from assets, and a tap reports the holder's current adapter position to
 * itemClickListener.
 */
package mobile.banking.viewholder;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import mobile.banking.activity.GeneralActivity;

import o.MergingLoanContractDetail;
import o.UiUtils;
import o.PhoneValidator;
import common.BindingViewHolder;
import o.NoOpLogger;
import support.ViewDoubleTitleValueBinding;

public class MergingLoanContractViewHolder extends BindingViewHolder {

    public MergingLoanContractViewHolder(ViewDataBinding binder) {
        super(binder);
    }

    @Override
    public final void bind(Context context, Object obj, final int position) {
        // A failed cast or a null item ends binding at that step; the error goes to
        // NoOpLogger.logError.
        try {
            ViewDoubleTitleValueBinding binding = (ViewDoubleTitleValueBinding) this.dataBinding;
            MergingLoanContractDetail mergingLoanContractDetail = (MergingLoanContractDetail) obj;

            // INVISIBLE instead of GONE keeps the indicator's space, so the header does not shift.
            binding.indicatorView.setVisibility(View.INVISIBLE);
            binding.installmentAmountLabel.setText("مبلغ قسط");
            binding.penaltyLabel.setText("جریمه");
            // Gravity.RIGHT keeps the header on the right in both layout directions, unlike END.
            binding.headerView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            binding.titleText.setText(mergingLoanContractDetail.title);
            // An amount is shown only when PhoneValidator.isValid accepts it. Otherwise that text
            // view is cleared.
            if (PhoneValidator.isValid(mergingLoanContractDetail.installmentAmount))
                binding.installmentAmountText.setText(UiUtils.formatAmount(mergingLoanContractDetail.installmentAmount));
            else
                binding.installmentAmountText.setText("");
            // The penalty follows the same rule as the installment amount. Clearing the text also
            // removes any value left from an earlier bind of a recycled row.
            if (PhoneValidator.isValid(mergingLoanContractDetail.penalty))
                binding.penaltyText.setText(UiUtils.formatAmount(mergingLoanContractDetail.penalty));
            else
                binding.penaltyText.setText("");
            Typeface font = Typeface.createFromAsset(GeneralActivity.currentActivity.getAssets(), "IRANSansMobile.ttf");
            ViewGroup g = (ViewGroup) (binding.getRoot());
            UiUtils.applyTypeface(g, font);


            // This listener runs outside the try block, so an exception thrown by
            // itemClickListener is not caught here. The position is read at click time.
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
