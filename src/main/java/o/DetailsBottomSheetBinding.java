/*
 * Data-binding class for a bottom sheet layout: it locates the views, passes them to
 * DetailsBottomSheetBaseBinding, and manages four included item_row_list row bindings. Its state
 * is one dirty-flag word guarded by synchronized(this). A row change sets bit 1, 2, 4 or 8, and
 * invalidateAll sets 16. Invalidation, the pending check, the lifecycle owner and execution are
 * each forwarded to all four rows so the included rows stay in step with this binding, and
 * executeBindings only clears the flags and runs the rows.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class DetailsBottomSheetBinding extends DetailsBottomSheetBaseBinding {
   /**
    * Describes the four row includes under view slot 1; mapBindings uses it to create the rows as
    * ItemRowListBinding objects in slots 2 to 5.
    */
   private static final ViewDataBinding.IncludedLayouts hourlyChartData;
   /**
    * Maps layout view ids to bindings-array slots 6 to 21; slot 0 is the root and slot 1 the
    * container.
    */
   private static final SparseIntArray sViewIds;
   /**
    * Starts as -1, with every bit set, and is replaced by 16 when the constructor calls
    * invalidateAll.
    */
   private long mDirtyFlags = -1L;
   private final LinearLayout rootLayout;

   static {
      // Four item_row_list includes inside the container at index 1
      ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(22);
      hourlyChartData = includedLayouts;
      includedLayouts.setIncludes(1, new String[]{"item_row_list", "item_row_list", "item_row_list", "item_row_list"}, new int[]{2, 3, 4, 5}, new int[]{mob.banking.android.R.layout.item_row_list, mob.banking.android.R.layout.item_row_list, mob.banking.android.R.layout.item_row_list, mob.banking.android.R.layout.item_row_list});
      SparseIntArray viewIds = new SparseIntArray();
      sViewIds = viewIds;
      viewIds.put(mob.banking.android.R.id.topView, 6);
      viewIds.put(mob.banking.android.R.id.view_amount_linear, 7);
      viewIds.put(mob.banking.android.R.id.view_top_left_textview, 8);
      viewIds.put(mob.banking.android.R.id.view_top_left_imageview, 9);
      viewIds.put(mob.banking.android.R.id.view_date_linear, 10);
      viewIds.put(mob.banking.android.R.id.view_top_right_textview, 11);
      viewIds.put(mob.banking.android.R.id.view_top_right_imageview, 12);
      viewIds.put(mob.banking.android.R.id.seperatorTop, 13);
      viewIds.put(mob.banking.android.R.id.relative_layout, 14);
      viewIds.put(mob.banking.android.R.id.separator, 15);
      viewIds.put(mob.banking.android.R.id.cancel_relative_layout, 16);
      viewIds.put(mob.banking.android.R.id.cancel_textview, 17);
      viewIds.put(mob.banking.android.R.id.cancel_imageview, 18);
      viewIds.put(mob.banking.android.R.id.ok_relative_layout, 19);
      viewIds.put(mob.banking.android.R.id.ok_textview, 20);
      viewIds.put(mob.banking.android.R.id.ok_imageview, 21);
   }

   public DetailsBottomSheetBinding(DataBindingComponent component, View view) {
      // mapBindings walks the inflated view once and fills a 22-element array indexed by the slot
      // numbers above.
      this(component, view, mapBindings(component, view, 22, hourlyChartData, sViewIds));
   }

   private DetailsBottomSheetBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slots are passed in the base constructor's parameter order, not slot order; for example
      // slot 18 (cancel_imageview) comes first and slot 0, the root, is the seventeenth view
      // argument.
      super(component, view, (ImageView)bindings[18], (RelativeLayout)bindings[16], (TextView)bindings[17], (ItemRowListBinding)bindings[2], (ItemRowListBinding)bindings[5], (ImageView)bindings[21], (RelativeLayout)bindings[19], (TextView)bindings[20], (RelativeLayout)bindings[14], (ItemRowListBinding)bindings[3], (View)bindings[15], (View)bindings[13], (ItemRowListBinding)bindings[4], (LinearLayout)bindings[6], (LinearLayout)bindings[7], (LinearLayout)bindings[10], (LinearLayout)bindings[0], (ImageView)bindings[9], (TextView)bindings[8], (ImageView)bindings[12], (TextView)bindings[11]);
      // Registering each row as contained routes its rebind requests through this binding; this
      // needs the row fields that super has just assigned.
      this.setContainedBinding(this.firstRow);
      this.setContainedBinding(this.fourthRow);
      this.rootLayout = (LinearLayout)bindings[1];
      // Clearing the tags removes the markers mapBindings used to locate these views.
      this.rootLayout.setTag((Object)null);
      this.setContainedBinding(this.secondRow);
      this.setContainedBinding(this.thirdRow);
      this.rootContainer.setTag((Object)null);
      // Stores this binding on the root view so it can be looked up from that view.
      this.setRootTag(view);
      // Starts with everything dirty so the first pass does a full bind.
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs, so row bits set earlier are dropped; each row is then
         // invalidated on its own.
         this.mDirtyFlags = 16L;
      }

      this.firstRow.invalidateAll();
      this.secondRow.invalidateAll();
      this.thirdRow.invalidateAll();
      this.fourthRow.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any nonzero value means work is pending, for example 16 after invalidateAll or 2 after
         // a second-row change; otherwise each row is asked in turn and the first true answer
         // wins.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.firstRow.hasPendingBindings()) {
         return true;
      }

      if (this.secondRow.hasPendingBindings()) {
         return true;
      }

      if (this.thirdRow.hasPendingBindings()) {
         return true;
      }

      if (this.fourthRow.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.firstRow.setLifecycleOwner(owner);
      this.secondRow.setLifecycleOwner(owner);
      this.thirdRow.setLifecycleOwner(owner);
      this.fourthRow.setLifecycleOwner(owner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids 0 to 3 map to the first through fourth rows; any other id reports no change.
      switch(localFieldId) {
      case 0:
         object = (ItemRowListBinding)object;
         return this.onChangeFirstRow(fieldId);
      case 1:
         object = (ItemRowListBinding)object;
         return this.onChangeSecondRow(fieldId);
      case 2:
         object = (ItemRowListBinding)object;
         return this.onChangeThirdRow(fieldId);
      case 3:
         object = (ItemRowListBinding)object;
         return this.onChangeFourthRow(fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeThirdRow(int fieldId) {
      // Only fieldId 0 marks the row dirty; for example, a third-row change after invalidateAll
      // turns 16 into 20 and returns true so a rebind follows.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeSecondRow(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeFirstRow(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeFourthRow(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Flags are cleared before the rows run, so a change arriving during execution sets a
         // fresh bit for another pass.
         this.mDirtyFlags = 0L;
      }

      executeBindingsOn(this.firstRow);
      executeBindingsOn(this.secondRow);
      executeBindingsOn(this.thirdRow);
      executeBindingsOn(this.fourthRow);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Accepts any id and stores nothing.
      return true;
   }
}
