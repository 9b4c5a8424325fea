/*
 * Data binding for a layout of eleven mapped views, one of which is an included
 * button-with-progress layout. The constructor maps views into slots, hands them to the base
 * binding and registers the included binding, then invalidateAll forces a first bind. Dirty flags
 * are changed under the instance lock, and invalidation, pending checks, lifecycle owner and
 * execution are each forwarded to the included binding so both bind together.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.StatusTextView;

public final class DigitalChequeBinding extends DigitalChequeBaseBinding {

  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  private static final SparseIntArray sViewsWithIds;
  /**
   * Starts with every bit set so the binding reads as pending even before invalidateAll runs.
   */
  private long           mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  static {
    // Eleven slots: 0 is the root, 1 holds the include whose binding lands in slot 2, and 3 to 10
    // are the ids listed below.
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{
        mob.banking.android.R.layout.view_button_with_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(mob.banking.android.R.id.titleTextView, 3);
    sViewsWithIds.put(mob.banking.android.R.id.digital_cheque_state_title, 4);
    sViewsWithIds.put(mob.banking.android.R.id.digital_cheque_state_tv, 5);
    sViewsWithIds.put(mob.banking.android.R.id.digital_cheque_description, 6);
    sViewsWithIds.put(mob.banking.android.R.id.update_or_disable_layout, 7);
    sViewsWithIds.put(mob.banking.android.R.id.update_user_profile, 8);
    sViewsWithIds.put(mob.banking.android.R.id.deactivation_user_profile, 9);
    sViewsWithIds.put(mob.banking.android.R.id.digital_cheque_loading, 10);
  }


  public DigitalChequeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 11, INCLUDES, sViewsWithIds));
  }

  private DigitalChequeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ViewButtonWithProgressBinding) bindings[2],
        (RelativeLayout) bindings[1],
        (Button) bindings[9],
        (TextView) bindings[6],
        (LoadingTryAgainView) bindings[10],
        (TextView) bindings[4],
        (StatusTextView) bindings[5],
        (TextView) bindings[3],
        (LinearLayout) bindings[7],
        (Button) bindings[8]);
    setContainedBinding(buttonBinding);
    // Clears the tag that view mapping used to find this container, as is done for the root.
    buttonContainer.setTag(null);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Resets the flags to bit 1 alone, replacing any earlier bits rather than adding to them.
      mDirtyFlags = 2L;
    }
    buttonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (buttonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    buttonBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id without storing anything, since this binding keeps no variables.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        ViewButtonWithProgressBinding binding = (ViewButtonWithProgressBinding) object;
        // Local field 0 is the included binding; only a change reported with field id 0 sets bit
        // 0.
        return markDirty(fieldId);
    }
    return false;
  }

  private boolean markDirty(int l) {
    if (l == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x01L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Flags are cleared before the child runs, so changes marked during execution stay pending.
      mDirtyFlags = 0;
    }
    executeBindingsOn(buttonBinding);
  }

}
