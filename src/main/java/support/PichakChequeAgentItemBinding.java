package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesEntity;

/**
 * For its callers (o.BeneficiaryAdapter, o.BeneficiaryClickListener,
 * mob.banking.android.DataBinderMapperImpl): the binding of pichak_cheque_agent_item, one agent
 * (beneficiary) row with its name and the divider under it; it holds the row's beneficiary, which a
 * tap on the row hands on.
 */
public class PichakChequeAgentItemBinding extends ViewDataBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(mob.banking.android.R.id.nameText, 1);
    sViewsWithIds.put(mob.banking.android.R.id.divider, 2);
  }

  @NonNull
  public final TextView nameText;
  @NonNull
  public final View divider;

  @Nullable
  private PichakChequeBeneficiariesEntity beneficiary;

  public PichakChequeAgentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PichakChequeAgentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.nameText = (TextView) bindings[1];
    this.divider = (View) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void setBeneficiary(@Nullable PichakChequeBeneficiariesEntity beneficiary) {
    this.beneficiary = beneficiary;
  }

  @Nullable
  public PichakChequeBeneficiariesEntity getBeneficiary() {
    return beneficiary;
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
