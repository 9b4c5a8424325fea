package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.ResponsiveTextRowComponent;

/**
 * For its caller (mobile.banking.fragment.SamatLoanInquiryDetailsFragment): the binding of
 * fragment_samat_loan_details, the binder mapper's class for that layout: the rows container (x1) and one row for each
 * field of a Samat loan, named as the fragment reads them. It has no variables and observes nothing.
 */
public class SamatLoanInquiryDetailsBinding extends ViewDataBinding {
    public final View x1;
    public final ResponsiveTextRowComponent y1;
    public final ResponsiveTextRowComponent q;
    public final ResponsiveTextRowComponent d;
    public final ResponsiveTextRowComponent L1;
    public final ResponsiveTextRowComponent C1;
    public final ResponsiveTextRowComponent F1;
    public final ResponsiveTextRowComponent G1;
    public final ResponsiveTextRowComponent c;
    public final ResponsiveTextRowComponent H1;
    public final ResponsiveTextRowComponent A1;
    public final ResponsiveTextRowComponent E1;
    public final ResponsiveTextRowComponent M1;
    public final ResponsiveTextRowComponent z1;
    public final ResponsiveTextRowComponent I1;
    public final ResponsiveTextRowComponent D1;
    public final ResponsiveTextRowComponent y;
    public final ResponsiveTextRowComponent N1;
    public final ResponsiveTextRowComponent O1;
    public final ResponsiveTextRowComponent P1;
    public final ResponsiveTextRowComponent x;
    public final ResponsiveTextRowComponent K1;
    public final ResponsiveTextRowComponent J1;
    public final ResponsiveTextRowComponent B1;

    public SamatLoanInquiryDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.x1 = root.findViewById(R.id.samat_details_rows);
        this.y1 = root.findViewById(R.id.samat_details_date);
        this.q = root.findViewById(R.id.samat_details_branch_name);
        this.d = root.findViewById(R.id.samat_details_branch_code);
        this.L1 = root.findViewById(R.id.samat_details_type);
        this.C1 = root.findViewById(R.id.samat_details_main_name);
        this.F1 = root.findViewById(R.id.samat_details_main_id);
        this.G1 = root.findViewById(R.id.samat_details_amount_original);
        this.c = root.findViewById(R.id.samat_details_amount_benefit);
        this.H1 = root.findViewById(R.id.samat_details_amount_overdue);
        this.A1 = root.findViewById(R.id.samat_details_amount_doubtful);
        this.E1 = root.findViewById(R.id.samat_details_amount_written_off);
        this.M1 = root.findViewById(R.id.samat_details_amount_obligation);
        this.z1 = root.findViewById(R.id.samat_details_amount_total_debt);
        this.I1 = root.findViewById(R.id.samat_details_amount_due);
        this.D1 = root.findViewById(R.id.samat_details_amount_delayed);
        this.y = root.findViewById(R.id.samat_details_amount_commitment);
        this.N1 = root.findViewById(R.id.samat_details_guarantee_source);
        this.O1 = root.findViewById(R.id.samat_details_due_state);
        this.P1 = root.findViewById(R.id.samat_details_due_date);
        this.x = root.findViewById(R.id.samat_details_category);
        this.K1 = root.findViewById(R.id.samat_details_purpose);
        this.J1 = root.findViewById(R.id.samat_details_place_of_use);
        this.B1 = root.findViewById(R.id.samat_details_unregistered_collateral);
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
