package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import o.CeilingTransferRuleDescription;

/**
 * Binding of view_transfer_ceiling_cell (for its caller, TransferCeilingViewHolder): one transfer
 * ceiling rule's row, with the buttons that open the reduce and the increase screens (ids reduceLayout and
 * increaseLayout, which TransferCeilingActivity tells apart). Variable 7 is the row's rule description.
 */
public class TransferCeilingBinding extends ViewDataBinding {
  @NonNull
  public final View primaryButton;
  @NonNull
  public final View secondaryButton;
  @Nullable
  public CeilingTransferRuleDescription rule;

  public TransferCeilingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    primaryButton = root.findViewById(R.id.reduceLayout);
    secondaryButton = root.findViewById(R.id.increaseLayout);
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
    if (variableId == 7) {
      rule = (CeilingTransferRuleDescription) variable;
      invalidateAll();
      return true;
    }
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
