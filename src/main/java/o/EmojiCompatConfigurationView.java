/*
 * Data binding for a layout with a ScrollView root, a ConstraintLayout, a LinearLayout and two
 * EditTexts. It also holds an included view_button_with_progress binding, which the superclass
 * keeps as asBinder. The dirty flags live in onConnected: 2 means everything is stale, bit 1 marks
 * a change in the included binding, and 0 means nothing is pending. invalidateAll and field-change
 * callbacks set these flags, and executeBindings clears them before rebinding the included layout.
 * No variables are stored.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class EmojiCompatConfigurationView extends FitWindowsFrameLayout {
  private static final ViewDataBinding.IncludedLayouts RemoteActionCompatParcelizer;
  private static final SparseIntArray read;
  /**
   * Dirty flags, guarded by synchronizing on this; the constructor's invalidateAll call replaces
   * -1 with 2.
   */
  private long onConnected;
  private final ScrollView IconCompatParcelizer;
  private final ConstraintLayout onConnectionFailed;

  public EmojiCompatConfigurationView(DataBindingComponent mActivityBindingComponent, View view) {
    // mapBindings fills six slots using the include and id tables set up in the static block.
    this(mActivityBindingComponent, view, mapBindings(mActivityBindingComponent, view, 6, RemoteActionCompatParcelizer, read));
  }

  private EmojiCompatConfigurationView(DataBindingComponent mActivityBindingComponent, View view, Object[] views) {
    // Slots 3 to 5 are the LinearLayout and the two EditTexts, and slot 2 is the included binding.
    super(mActivityBindingComponent, view, (LinearLayout) views[3], (EditText) views[4], (EditText) views[5], (LinearLayoutCompat$OrientationMode) views[2]);
    this.onConnected = -1;
    ScrollView scrollView = (ScrollView) views[0];
    this.IconCompatParcelizer = scrollView;
    scrollView.setTag((Object) null);
    // Registers the included binding so that it follows this binding's lifecycle.
    setContainedBinding(this.asBinder);
    ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
    this.onConnectionFailed = constraintLayout;
    constraintLayout.setTag((Object) null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.onConnected = 2;
    }
    // The included binding is invalidated as well, so both rebind together.
    this.asBinder.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Pending work in either this binding or the included one counts.
      if (this.onConnected != 0) {
        return true;
      }
    }
    if (this.asBinder.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.asBinder.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int i, Object obj, int i2) {
    if (i == 0) {
      // Field id 0 is the included binding; changes to any other field are ignored.
      return asBinder((LinearLayoutCompat$OrientationMode) obj, i2);
    }
    return false;
  }

  private boolean asBinder(LinearLayoutCompat$OrientationMode linearLayoutCompatOrientationMode, int i) {
    // Only property id 0 sets the flag and reports a change.
    if (i == 0) {
      synchronized (this) {
        this.onConnected |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Flags are cleared before executing, so a change during binding marks the binding dirty
      // again.
      this.onConnected = 0;
    }
    executeBindingsOn(this.asBinder);
  }

  @Override
  public final boolean setVariable(int i, Object obj) {
    // Returns true for every variable id without storing the value.
    return true;
  }

  static {
    // Six view slots; the include lets the layout at slot 1 hold view_button_with_progress in slot
    // 2.
    ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    RemoteActionCompatParcelizer = includedLayouts;
    includedLayouts.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{2}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
    SparseIntArray sparseIntArray = new SparseIntArray();
    read = sparseIntArray;
    // These three ids fill slots 3, 4 and 5 in the order the constructor casts them.
    sparseIntArray.put(mob.banking.android.R.id.authentication_layout_mobile_number_title, 3);
    sparseIntArray.put(mob.banking.android.R.id.authentication_mobile_number_ed_text, 4);
    sparseIntArray.put(mob.banking.android.R.id.authentication_national_number_ed_text, 5);
  }
}
