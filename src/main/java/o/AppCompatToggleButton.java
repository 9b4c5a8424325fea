/*
 * Data-binding class for a layout with a RelativeLayout root and seven child views found by id.
 * The constructor maps the view tree into an eight-slot array and hands the typed children to the
 * superclass. It binds no variables, so its dirty flag only moves between set and cleared through
 * invalidateAll and executeBindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public final class AppCompatToggleButton extends AppCompatTextViewAutoSizeHelper$Impl29 {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each child view id to its slot in the bindings array; slot 0, the root, has no entry.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags = -1L;
   private final RelativeLayout mboundView0;

   static {
      sViewsWithIds.put(mob.banking.android.R.id.requestLayout, 1);
      sViewsWithIds.put(mob.banking.android.R.id.depositNumberField, 2);
      sViewsWithIds.put(mob.banking.android.R.id.chequeBookTypeField, 3);
      sViewsWithIds.put(mob.banking.android.R.id.pageCountField, 4);
      sViewsWithIds.put(mob.banking.android.R.id.referenceNumberField, 5);
      sViewsWithIds.put(mob.banking.android.R.id.requestTimeField, 6);
      sViewsWithIds.put(mob.banking.android.R.id.statusChequeBookField, 7);
   }

   public AppCompatToggleButton(DataBindingComponent component, View view) {
      // Eight slots: the root at index 0 plus the seven ids registered above.
      this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
   }

   private AppCompatToggleButton(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 1 is cast to LinearLayout and slot 5 to ResponsiveTextRowComponent, and the other
      // children to TextRowComponent, so a change to a view's type in the layout needs a matching
      // cast here.
      super(component, view, (TextRowComponent)bindings[3], (TextRowComponent)bindings[2], (TextRowComponent)bindings[4], (ResponsiveTextRowComponent)bindings[5], (LinearLayout)bindings[1], (TextRowComponent)bindings[6], (TextRowComponent)bindings[7]);
      this.mboundView0 = (RelativeLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // With no bound expressions, executing only clears the flags, so hasPendingBindings then
         // returns false.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
