/*
 * Binds a screen made of an included back-navigation header and a web view. The header is
 * registered as a contained binding, so invalidation, pending checks, binding execution and the
 * lifecycle owner are each forwarded to it. Dirty bit 1 marks a header change reported through
 * field 0, and bit 2 marks a full invalidation. Executing clears both bits and then runs the
 * header's own bindings.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class WebViewBinding extends WebViewBindingBase {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  
  private static final SparseIntArray VIEW_IDS;
  
  private long mDirtyFlags;
  
  private final RelativeLayout rootLayout;
  
  static  {
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // The header include sits under root slot 0 and fills slot 1 from the view_header_with_back
    // layout. The web view then takes slot 2, which gives three slots in all.
    INCLUDES.setIncludes(0, new String[] { "view_header_with_back" }, new int[] { 1 }, new int[] { mob.banking.android.R.layout.view_header_with_back });
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(mob.banking.android.R.id.webview, 2);
  }
  
  public WebViewBinding(DataBindingComponent component, View view) {
    this(component, view, mapBindings(component, view, 3, INCLUDES, VIEW_IDS));
  }
  
  private WebViewBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, (ViewHeaderWithBackBinding)bindings[1], (WebView)bindings[2]);
    this.mDirtyFlags = -1L;
    // Must follow the super call, because headerBinding is only assigned there.
    setContainedBinding(this.headerBinding);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
    executeBindingsOn(this.headerBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    // Work still pending in the header counts as pending here, even when this binding's own flags
    // are clear.
    if (this.headerBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    } 
    // The header is invalidated as well, so both bindings rebind in the same pass.
    this.headerBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    this.headerBinding.setLifecycleOwner(owner);
  }
  
  // Only the included header (local field 0) is observed.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any local field other than 0, which holds the header.
    if (localFieldId != 0)
      return false; 
    ViewHeaderWithBackBinding header = (ViewHeaderWithBackBinding)object;
    return onHeaderChange(fieldId);
  }
  
  private boolean onHeaderChange(int fieldId) {
    // Only field id 0 sets dirty bit 1 and reports a change; any other id returns false and leaves
    // the flags unchanged.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      } 
      return true;
    } 
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value) {
    return true;
  }
}
