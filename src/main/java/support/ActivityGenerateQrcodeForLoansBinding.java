package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of the layout activity_generate_qrcode_for_loans (for its callers: GenerateQRCodeForLoansActivity): the root and the views they read. The layout has no variables.
 */
public class ActivityGenerateQrcodeForLoansBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(mob.banking.android.R.id.header, 1);
        viewIds.put(mob.banking.android.R.id.navHostFragmentContainer, 2);
    }

    /** The included header (close and share icons). */
    public final LayoutHeaderShareBinding header;
    public final FragmentContainerView navHostFragmentContainer;
    private long dirtyFlags = -1L;

    public ActivityGenerateQrcodeForLoansBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private ActivityGenerateQrcodeForLoansBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.header = new LayoutHeaderShareBinding(bindingComponent, (View) bindings[1]);
        this.navHostFragmentContainer = (FragmentContainerView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
