/*
 * Binds the about-us screen layout to its views and to three included layout bindings (two headers
 * and one item), so that invalidation, lifecycle and rebinding reach each of them. The public
 * constructor gathers the views into a 17-slot array. The private one gives those slots to the
 * base class and to fields, then marks everything dirty. mDirtyFlags is guarded by this object's
 * lock: invalidateAll and change notifications set bits, and executeBindings clears them before
 * running the included bindings.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class ActivityAboutUsBinding extends AboutUsBindingBase {

  /**
   * Tells mapBindings which slots hold included layouts rather than plain views.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Maps a view ID to its slot in the bindings array, so that slots 5 to 16 come from views found
   * by ID.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(17);
    // The root header layout (slot 0) includes the same header layout twice, bound into slots 2
    // and 4.
    INCLUDES.setIncludes(0, 
            new String[] {"view_header_with_back", "view_header_with_back"},
            new int[] {2, 4},
            new int[] {R.layout.view_header_with_back, R.layout.view_header_with_back});
        // The item container (slot 1) includes one item layout, bound into slot 3.
        INCLUDES.setIncludes(1, 
            new String[] {"view_item_about_us"},
            new int[] {3},
            new int[] {R.layout.view_item_about_us});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageViewBankLogo, 5);
    sViewsWithIds.put(R.id.contact_layout, 6);
    sViewsWithIds.put(R.id.contact_email, 7);
    sViewsWithIds.put(R.id.contact_phone, 8);
    sViewsWithIds.put(R.id.versionTV, 9);
    sViewsWithIds.put(R.id.logLink, 10);
    sViewsWithIds.put(R.id.versionLayout, 11);
    sViewsWithIds.put(R.id.titleVersion, 12);
    sViewsWithIds.put(R.id.valueVersion, 13);
    sViewsWithIds.put(R.id.dotinLinear, 14);
    sViewsWithIds.put(R.id.dotinLogo, 15);
    sViewsWithIds.put(R.id.versionDesc, 16);
  }

  private final ViewHeaderWithBackBinding aboutUI;
  private final LinearLayout headerLayout;
  private final ViewHeaderWithBackBinding helpUI;
  private final LinearLayout itemLay;

  public ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root) {
    // The 17 here must match the IncludedLayouts size and cover every slot from 0 to 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, sViewsWithIds));
  }
  private ActivityAboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type found at that slot, or construction throws
    // ClassCastException; slot 3 becomes webService in the base class.
    super(bindingComponent, root
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.LinearLayout) bindings[14]
      , (android.widget.ImageView) bindings[15]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[16]
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (ViewItemAboutUsBinding) bindings[3]
      );
    this.aboutUI = (ViewHeaderWithBackBinding) bindings[2];
    // Registering each included binding as contained lets it follow this binding's rebinding.
    setContainedBinding(this.aboutUI);
    this.headerLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags of the slot 0 and slot 1 layouts drops the markers mapBindings used to
    // find them.
    this.headerLayout.setTag(null);
    this.helpUI = (ViewHeaderWithBackBinding) bindings[4];
    setContainedBinding(this.helpUI);
    this.itemLay = (android.widget.LinearLayout) bindings[1];
    this.itemLay.setTag(null);
    // webService was set by the base constructor from slot 3, so it is registered only after super
    // returns.
    setContainedBinding(this.webService);
    setRootTag(root);
    // Schedules a first full bind as soon as the binding is built.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any pending webService bit, because a full rebind covers it anyway.
      mDirtyFlags = 0x2L;
    }
    aboutUI.invalidateAll();
    webService.invalidateAll();
    helpUI.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Own dirty bits are checked under the lock; the included bindings are then asked in the
      // same order as executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (aboutUI.hasPendingBindings()) {
      return true;
    }
    if (webService.hasPendingBindings()) {
      return true;
    }
    if (helpUI.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Accepts any variable ID without storing anything.
    boolean variableSet = true;
    return variableSet;
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): webService
        flag 1 (0x2L): invalidate all
    flag mapping end*/
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    aboutUI.setLifecycleOwner(lifecycleOwner);
    webService.setLifecycleOwner(lifecycleOwner);
    helpUI.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 (webService) is observed; any other field reports no change.
    if (localFieldId != 0) {
      return false;
    }
    ViewItemAboutUsBinding changed = (ViewItemAboutUsBinding) object;
    return onChangeWebService(fieldId);
  }

  private boolean onChangeWebService(int fieldId) {
    // field id 0 means any property of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              // Flag 0x1 marks webService changed; a fieldId other than 0 leaves the flags
              // unchanged and returns false.
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included bindings run, so a change raised during the run sets
      // a new bit.
      mDirtyFlags = 0;
    }
    executeBindingsOn(aboutUI);
    executeBindingsOn(webService);
    executeBindingsOn(helpUI);
  }
}
