package support;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * For its callers (ChequeAgentActivity, o.ChequeAgentFragment; DataBinderMapperImpl makes it for the
 * layout activity_cheque_agent): the binding of that layout, with the views its callers read and no variables
 * to bind.
 */
public class ActivityChequeAgentBinding extends ViewDataBinding {
    public final SkeletonView skeletonView;
    /** The toolbar's add icon and label (o.ChequeAgentFragment shows the icon, hides the label). */
    public final AddAgentViews addAgentViews;

    public ActivityChequeAgentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.skeletonView = new SkeletonView(root);
        this.addAgentViews = new AddAgentViews(root);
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

    /** The loading placeholder of the screen: its image. */
    public static final class SkeletonView {
        public final ImageView imageView;

        SkeletonView(View root) {
            this.imageView = root.findViewById(R.id.skeleton_image);
        }
    }

    /** The toolbar's add action: its icon and its label. */
    public static final class AddAgentViews {
        public final ImageView addIcon;
        public final View addLabel;

        AddAgentViews(View root) {
            this.addIcon = root.findViewById(R.id.add_icon);
            this.addLabel = root.findViewById(R.id.add_label);
        }
    }
}
