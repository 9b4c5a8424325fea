package support;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import mob.banking.android.R;

/**
 * Binding of the layout view_report_item (as the data binding compiler would: the app's binder
 * mapper builds it for that layout). Its fields are the views that its callers (CardTransferReportAdapter) read,
 * each bound by id on the root; it has no variables and observes nothing.
 */
public class ViewReportItemBinding extends ViewDataBinding {
    public final View divider;
    public final TextView titleText;
    public final TextView dateText;
    public final View dateIcon;
    public final TextView timeText;
    public final View timeIcon;
    public final ImageView statusImage;
    public final View moreButton;
    public final ImageView selectImage;

    public ViewReportItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.divider = root.findViewById(R.id.divider);
        this.titleText = root.findViewById(R.id.titleText);
        this.dateText = root.findViewById(R.id.date_text);
        this.dateIcon = root.findViewById(R.id.date_icon);
        this.timeText = root.findViewById(R.id.time_text);
        this.timeIcon = root.findViewById(R.id.time_icon);
        this.statusImage = root.findViewById(R.id.status_image);
        this.moreButton = root.findViewById(R.id.more_button);
        this.selectImage = root.findViewById(R.id.select_image);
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
