package support;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

/**
 * For its callers (DataBinderMapperImpl, which makes it for the layout
 * activity_sayad_base_report_list; BaseSayadReportListActivity): the binding of the Sayad report
 * lists: the search box, the status filter (the confirm list's accepted/rejected choice), the list, its empty and loading views and the delete button, with no
 * variables to bind.
 */
public class ActivitySayadBaseReportListBinding extends ViewDataBinding {
    public final LinearLayout searchLayout;
    public final EditText searchEditText;
    public final LoadingTryAgainView loadingTryAgainView;
    public final EmptyMessageWithImageView emptyView;
    public final ListView listView;
    public final Button deleteButton;
    public final RadioGroup filterGroup;
    public final RadioButton acceptedCheckBox;
    public final RadioButton rejectedCheckBox;

    public ActivitySayadBaseReportListBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.searchLayout = root.findViewById(R.id.searchLayout);
        this.searchEditText = root.findViewById(R.id.searchEditText);
        this.loadingTryAgainView = root.findViewById(R.id.loadingTryAgainView);
        this.emptyView = root.findViewById(R.id.emptyView);
        this.listView = root.findViewById(R.id.listView);
        this.deleteButton = root.findViewById(R.id.deleteButton);
        this.filterGroup = root.findViewById(R.id.filterGroup);
        this.acceptedCheckBox = root.findViewById(R.id.acceptedCheckBox);
        this.rejectedCheckBox = root.findViewById(R.id.rejectedCheckBox);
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
