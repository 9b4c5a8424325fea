/*
 * Data-binding class that maps a scrollable layout's views into typed fields and forwards binding
 * work to two included view_button_with_progress bindings. The public constructor has mapBindings
 * fill a 23-slot array from the root view. The private constructor casts each slot to its view
 * type, registers both included bindings as children and requests the first bind. A long bitmask,
 * guarded by this object's lock, records what is dirty: field changes and invalidateAll set bits,
 * and executeBindings clears them before running both child bindings.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.ExpandableHeightRecyclerView;

public final class ReceiversLayoutBinding extends BaseReceiversLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(23);

  private static final SparseIntArray SPARSE_VIEW_IDS;

  static {
    // The view in slot 1 includes a view_button_with_progress layout whose binding goes into slot
    // 4. The next line does the same for slot 2, putting its binding into slot 3.
    INCLUDES.setIncludes(1, new String[] {"view_button_with_progress"}, new int[] {4}, new int[] {mob.banking.android.R.layout.view_button_with_progress});
    INCLUDES.setIncludes(2, new String[] {"view_button_with_progress"}, new int[] {3}, new int[] {mob.banking.android.R.layout.view_button_with_progress});
    // Maps view IDs to array slots 5 through 22. Slots 0 to 4 are not keyed by ID here.
    SPARSE_VIEW_IDS = new SparseIntArray();
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.share_layout, 5);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.layout_info_share, 6);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.content_layout_share, 7);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.linear_container_share, 8);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.recycler_view_signers_share, 9);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.receivers_title_layout, 10);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.receiver_view_recycler_share, 11);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.app_logo, 12);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.scroll_view, 13);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.layout_info, 14);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.content_layout, 15);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.linear_container, 16);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.recycler_view_signers, 17);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.signers_title_layout, 18);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.recycler_view_receivers, 19);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.button_correction, 20);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.space, 21);
    SPARSE_VIEW_IDS.put(mob.banking.android.R.id.different_bank_warning, 22);
  }
  
  private final ScrollView rootScrollView;
  
  /**
   * Dirty bits: 0x1 means the first included binding changed, 0x2 the second, and 0x4 a full
   * invalidation. The value starts at -1 so every bit reads as set until the constructor's
   * invalidateAll sets it to 4.
   */
  private long barLayout = -1L;
  
  public ReceiversLayoutBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 23, INCLUDES, SPARSE_VIEW_IDS));
  }
  
  private ReceiversLayoutBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    super(paramDataBindingComponent, paramView, (ImageView)paramArrayOfObject[12], (Button)paramArrayOfObject[20], (ConstraintLayout)paramArrayOfObject[2], (LinearLayout)paramArrayOfObject[15], (LinearLayout)paramArrayOfObject[7], (TextView)paramArrayOfObject[22], (ViewButtonWithProgressBinding)paramArrayOfObject[4], (ConstraintLayout)paramArrayOfObject[14], (ConstraintLayout)paramArrayOfObject[6], (LinearLayout)paramArrayOfObject[16], (LinearLayout)paramArrayOfObject[8], (ViewButtonWithProgressBinding)paramArrayOfObject[3], (ExpandableHeightRecyclerView)paramArrayOfObject[11], (LinearLayout)paramArrayOfObject[10], (ExpandableHeightRecyclerView)paramArrayOfObject[19], (ExpandableHeightRecyclerView)paramArrayOfObject[17], (ExpandableHeightRecyclerView)paramArrayOfObject[9], (ConstraintLayout)paramArrayOfObject[1], (ScrollView)paramArrayOfObject[13], (NestedScrollView)paramArrayOfObject[5], (LinearLayout)paramArrayOfObject[18], (View)paramArrayOfObject[21]);
    // Clears the binding tags on these views. setRootTag then links this binding to the root view.
    this.layoutContainer.setTag(null);
    setContainedBinding(this.includedButtonFirst);
    this.rootScrollView = (ScrollView)paramArrayOfObject[0];
    this.rootScrollView.setTag(null);
    setContainedBinding(this.includedButtonSecond);
    this.rootLayout.setTag(null);
    setRootTag(paramView);
    // This first invalidation makes the views bind once even before any field changes.
    invalidateAll();
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.barLayout = 4L;
    } 
    this.includedButtonSecond.invalidateAll();
    this.includedButtonFirst.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    // Checks its own dirty bits first and then each child, so a change waiting in either included
    // binding also counts as pending here.
    synchronized (this) {
      if (this.barLayout != 0L)
        return true; 
    } 
    if (this.includedButtonSecond.hasPendingBindings())
      return true; 
    if (this.includedButtonFirst.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    // The owner is passed on so both children observe under the same lifecycle as this binding.
    this.includedButtonSecond.setLifecycleOwner(paramLifecycleOwner);
    this.includedButtonFirst.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    switch (paramInt1) {
      default:
        return false;
      case 1:
        return onSecondFieldChanged((ViewButtonWithProgressBinding)paramObject, paramInt2);
      case 0:
        break;
    } 
    return onFirstFieldChanged((ViewButtonWithProgressBinding)paramObject, paramInt2);
  }
  
  private boolean onFirstFieldChanged(ViewButtonWithProgressBinding paramViewButtonWithProgressBinding, int paramInt) {
    // Only field id 0 marks this binding dirty. For example, barLayout goes from 4 to 5 when the
    // first child reports it, and hasPendingBindings stays true until executeBindings resets the
    // value to 0.
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.barLayout |= 0x1L;
      return true;
    } 
  }
  
  private boolean onSecondFieldChanged(ViewButtonWithProgressBinding paramViewButtonWithProgressBinding, int paramInt) {
    if (paramInt != 0)
      return false; 
    synchronized (this) {
      this.barLayout |= 0x2L;
      return true;
    } 
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      // The flags are cleared before the children run, so a change that arrives meanwhile sets a
      // fresh bit and is bound on the next pass.
      this.barLayout = 0L;
    } 
    executeBindingsOn(this.includedButtonSecond);
    executeBindingsOn(this.includedButtonFirst);
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Returns true for any variable id without storing anything.
    return true;
  }
}
