package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header inside activity_generate_qrcode_for_loans (for its caller, GenerateQRCodeForLoansActivity, which hides the close icon and shows the share icon on the share page): the header view and its two icons.
 */
public class LayoutHeaderShareBinding extends ViewDataBinding {
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(mob.banking.android.R.id.closeImageView, 1);
        viewIds.put(mob.banking.android.R.id.shareImageView, 2);
    }

    public final ImageView closeImageView;
    public final ImageView shareImageView;
    private long dirtyFlags = -1L;

    public LayoutHeaderShareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private LayoutHeaderShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeImageView = (ImageView) bindings[1];
        this.shareImageView = (ImageView) bindings[2];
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
