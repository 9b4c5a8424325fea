/*
 * Binds a promissory code screen: it maps a root scroll view and five child views from the
 * inflated layout and hands the children to its base class. It declares no variables and reacts to
 * no field changes. Its dirty flag therefore only records whether a rebind is pending, and
 * executing bindings just clears that flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.TextRowComponent;

public final class PromissoryCodeBinding extends PromissoryCodeBindingBase {
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  
  private long mDirtyFlags = -1L;
  
  private final ScrollView rootScrollView;
  
  static  {
    // Slot 0 is the root, so child views take slots 1 to 5, which must match the casts in the
    // private constructor.
    VIEW_IDS.put(mob.banking.android.R.id.statusImage, 1);
    VIEW_IDS.put(mob.banking.android.R.id.statusTextView, 2);
    VIEW_IDS.put(mob.banking.android.R.id.layoutPromissoryCode, 3);
    VIEW_IDS.put(mob.banking.android.R.id.warningText, 4);
    VIEW_IDS.put(mob.banking.android.R.id.buttonSave, 5);
  }
  
  public PromissoryCodeBinding(DataBindingComponent component, View view) {
    // Six slots cover the root plus the five mapped children.
    this(component, view, mapBindings(component, view, 6, INCLUDES, VIEW_IDS));
  }
  
  private PromissoryCodeBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Slots are passed in the base constructor's parameter order rather than slot order, so slot 5
    // (the save button) comes first.
    super(component, view, (Button)bindings[5], (TextRowComponent)bindings[3], (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[4]);
    this.rootScrollView = (ScrollView)bindings[0];
    this.rootScrollView.setTag(null);
    setRootTag(view);
    // Runs after all fields are assigned, because it marks the binding dirty and schedules the
    // first binding pass.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    // Reports true for every variable id, although no value is stored.
    return true;
  }
}
