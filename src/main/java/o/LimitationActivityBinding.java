/*
 * Generated data binding for the limitation screen. It maps a root RelativeLayout, an included
 * back-header binding, a shadow header, an add button and a recycler view into base-class fields.
 * No variables are bound, and the header binding is the only observed child. pendingFlags records
 * whether a rebind is due, and executeBindings hands that work to the header.
 */
package o;

import support.ViewHeaderWithBackBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;
import mobile.banking.view.ShadowLayout;

public final class LimitationActivityBinding extends LimitationActivityBindingBase {
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;
   private final RelativeLayout rootLayout;
   private long pendingFlags;

   static {
      // There are five binding slots: slot 0, the root, includes view_header_with_back, whose
      // binding lands in slot 1.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
      sIncludes = includes;
      includes.setIncludes(0, new String[]{"view_header_with_back"}, new int[]{1}, new int[]{R.layout.view_header_with_back});
      // Views with ids fill slots 2 to 4, matching the casts in the private constructor.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.addLimitationHeader, 2);
      sViewsWithIds.put(R.id.limitationAddButton, 3);
      sViewsWithIds.put(R.id.mainRecyclerView, 4);
   }

   public LimitationActivityBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private LimitationActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ShadowLayout)bindings[2], (Button)bindings[3], (RecyclerView)bindings[4], (ViewHeaderWithBackBinding)bindings[1]);
      // All bits are set first, and invalidateAll below then narrows the flags to the
      // invalidate-all bit.
      this.pendingFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      // Links the header binding to this one as its container, so changes in the header can
      // request a rebind here.
      this.setContainedBinding(this.headerBinding);
      this.setRootTag(root);
      this.invalidateAll();
   }

   private boolean onChangeHeader(int fieldId) {
      // Only field id 0, a whole-object change of the header, sets bit 1; any other id is ignored.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.pendingFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public final void executeBindings() {
      // Flags are cleared before the header runs its bindings, so a change that arrives during
      // that call sets them again.
      synchronized(this) {
         this.pendingFlags = 0L;
      }

      this.executeBindingsOn(this.headerBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags != 0L) {
            return true;
         }
      }

      if (this.headerBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.pendingFlags = 2L;
      }

      this.headerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      if (localFieldId != 0) {
         return false;
      }

      ViewHeaderWithBackBinding header = (ViewHeaderWithBackBinding)object;
      return this.onChangeHeader(fieldId);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      this.headerBinding.setLifecycleOwner(lifecycleOwner);
   }
}
