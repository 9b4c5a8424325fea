package support;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

/**
 * Binding of the layout fragment_samat_loan_details (as the data binding compiler would:
 * the app's binder mapper builds it for that layout): the concrete class of FragmentSamatLoanDetailsBinding, whose
 * views it binds by id on the root (the root is the outer LinearLayout); it has no variables and observes nothing.
 */
public class FragmentSamatLoanDetailsBindingImpl extends FragmentSamatLoanDetailsBinding {
    public FragmentSamatLoanDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root,
                (LinearLayout) root,
                root.findViewById(R.id.samat_promissory_info),
                root.findViewById(R.id.samat_promissory_info_2),
                root.findViewById(R.id.samat_promissory_info_3),
                root.findViewById(R.id.samat_title_row),
                root.findViewById(R.id.samat_subtitle_row),
                root.findViewById(R.id.samat_amount_row),
                root.findViewById(R.id.samat_date_row),
                root.findViewById(R.id.samat_icon_row),
                root.findViewById(R.id.samat_debt_row),
                root.findViewById(R.id.samat_text_row),
                root.findViewById(R.id.samat_item_row),
                root.findViewById(R.id.samat_button),
                root.findViewById(R.id.samat_relative_layout),
                root.findViewById(R.id.samat_hourly_chart_data),
                root.findViewById(R.id.samat_amount_view),
                root.findViewById(R.id.samat_result_layout),
                root.findViewById(R.id.samat_bottom_layout),
                root.findViewById(R.id.samat_bar_layout),
                root.findViewById(R.id.samat_promissory_info_4),
                root.findViewById(R.id.samat_hourly_debit_set),
                root.findViewById(R.id.samat_search_row),
                root.findViewById(R.id.samat_metadata_row),
                root.findViewById(R.id.samat_rating_row),
                root.findViewById(R.id.samat_extra_row),
                root.findViewById(R.id.samat_queue_row),
                root.findViewById(R.id.samat_monthly_debit_colors),
                root.findViewById(R.id.samat_hourly_debit_colors),
                root.findViewById(R.id.samat_volume_row),
                root.findViewById(R.id.samat_daily_credit_totals),
                root.findViewById(R.id.samat_content_layout),
                root.findViewById(R.id.samat_constraint_layout));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
