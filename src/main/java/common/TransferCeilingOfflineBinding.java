package common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;
import mobile.banking.view.RowComponent;
import o.CeilingTransferRequestViewModel;

/**
 * Binding of view_transfer_ceiling_offline_cell (for its caller, TransferCeilingOfflineViewHolder):
 * one offline ceiling increase request's row, its status row and its action (cancel) button. Variable 7 is
 * the row's view model.
 */
public class TransferCeilingOfflineBinding extends ViewDataBinding {
  @NonNull
  public final RowComponent statusView;
  @NonNull
  public final View actionButton;
  @Nullable
  public CeilingTransferRequestViewModel request;

  public TransferCeilingOfflineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    statusView = root.findViewById(R.id.statusView);
    actionButton = root.findViewById(R.id.deleteImage);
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
      request = (CeilingTransferRequestViewModel) variable;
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
