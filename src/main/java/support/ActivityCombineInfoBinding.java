package support;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

/**
 * Binding of activity_combine_info (for its callers, MergingBanksInfoActivity and the app's
 * binder mapper): the field that opens the bank picker and shows the chosen bank, and the national-code
 * field. It has no variables and observes nothing.
 */
public class ActivityCombineInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankSelector;
  @NonNull
  public final EditText nationalCode;

  public ActivityCombineInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    bankSelector = root.findViewById(R.id.bankSelector);
    nationalCode = root.findViewById(R.id.nationalCode);
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
