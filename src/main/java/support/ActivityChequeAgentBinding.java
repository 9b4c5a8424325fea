package support;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * Written for the build (P4) from its callers (ChequeAgentActivity; DataBinderMapperImpl makes it for the
 * layout activity_cheque_agent): the binding of that layout, with the views its callers read and no variables
 * to bind.
 */
public class ActivityChequeAgentBinding extends ViewDataBinding {
    public final SkeletonView skeletonView;

    public ActivityChequeAgentBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        this.skeletonView = new SkeletonView(root);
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
}
