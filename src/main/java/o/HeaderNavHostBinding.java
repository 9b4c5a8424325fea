/*
 * Data binding for a layout whose root ConstraintLayout includes a header-with-back layout and
 * holds a navHost FragmentContainerView, exposed through the NavHostWithHeaderBinding base fields.
 * The binding has no variables of its own, so its work is to track pending changes and pass
 * invalidation, lifecycle and rebinding on to the included header. mDirtyFlags uses bit 0x1 for a
 * header change and 0x2 for a full invalidation, and every access to it is guarded by
 * synchronizing on this instance.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

public final class HeaderNavHostBinding extends NavHostWithHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts includes;

  private static final SparseIntArray views;

  private long mDirtyFlags;

  private final ConstraintLayout rootLayout;

  static {
    // Three binding slots in all: the root layout at index 0 includes view_header_with_back, whose
    // binding is stored at index 1.
    includes = new ViewDataBinding.IncludedLayouts(3);
    includes.setIncludes(0, new String[] {"view_header_with_back"}, new int[] {1}, new int[] {mob.banking.android.R.layout.view_header_with_back});
    views = new SparseIntArray();
    // navHost is mapped to slot 2, which the private constructor casts to FragmentContainerView.
    views.put(mob.banking.android.R.id.navHost, 2);
  }

  public HeaderNavHostBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view and fills a three-element array that the private constructor
    // reads by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, views));
  }

  private HeaderNavHostBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, ((FragmentContainerView) bindings[2]), ((ViewHeaderWithBackBinding) bindings[1]));
    // The -1 is overwritten at the end of the constructor, because invalidateAll sets the flags to
    // 0x2.
    this.mDirtyFlags = -1L;
    this.rootLayout = ((ConstraintLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // Registers the included header as a binding contained in this one.
    setContainedBinding(this.header);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2, rather than OR-ing it in, also drops any pending 0x1 header bit.
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated as well, so a full rebind reaches both bindings.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked first; if they are zero, the header's pending state decides the
        // result.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field id 0 is the header; any other id is ignored and reported as no change.
        return setHeaderDirty((ViewHeaderWithBackBinding) object, fieldId);
    }
    return false;
  }

  private boolean setHeaderDirty(ViewHeaderWithBackBinding header, int fieldId) {
    switch (fieldId) {
      // 0 marks a change of all properties of the included header
      case 0: {
        synchronized(this) {
                // Sets the header-change bit, and returning true reports the change.
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Flags are cleared first; this binding's only work is to run the header's pending
        // bindings.
        mDirtyFlags = 0;
    }
    executeBindingsOn(header);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variables are declared here, so any id returns true and nothing is stored.
    return true;
  }
}
