/*
 * Concrete binding for the birthday-entry layout. The constructor resolves four view slots from
 * the inflated root, hands them to the base class and registers the included button binding as a
 * child. It binds no variables, so its work is bookkeeping on a dirty-flag word, where 0x2 means
 * full invalidation and 0x1 means the child reported a change. It also forwards invalidation, the
 * lifecycle owner and pending-binding checks to the child.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public final class AuthenticationBirthdayBindingImpl extends AuthenticationBirthdayBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    sIncludes = new IncludedLayouts(4);
    // The layout at root index 0 includes view_button_with_progress, and that include's binding
    // lands in slot 1.
    sIncludes.setIncludes(0, new String[]{"view_button_with_progress"}, new int[]{1}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(mob.banking.android.R.id.authentication_layout_birthday_title, 2);
    sViewsWithIds.put(mob.banking.android.R.id.authentication_birthday_txt, 3);
  }

  public AuthenticationBirthdayBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and fills a four-element array, which the private constructor
    // then casts slot by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));}

  private AuthenticationBirthdayBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (EditText) bindings[3]
        , (LinearLayout) bindings[2]
        , (ViewButtonWithProgressBinding) bindings[1]
    );
    // Registers the included binding as contained, so it is treated as this binding's child.
    setContainedBinding(this.innerBinding);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating also invalidates the child, so a full rebind reaches the included layout as
    // well.
    innerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (innerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    innerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding; any other id is not observed and reports no
        // change.
        return onChangeInnerBinding((ViewButtonWithProgressBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInnerBinding(ViewButtonWithProgressBinding InnerBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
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
      mDirtyFlags = 0;
    }
    executeBindingsOn(innerBinding);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout has no variables, so every id is accepted and ignored.
    return true;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
