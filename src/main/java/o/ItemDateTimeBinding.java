/*
 * Binds a date/time list-item layout whose views are all looked up by id and none bound to
 * variables. The public constructor maps the layout into an array of views and passes them to the
 * base class; the dirty flag only tracks whether a rebind was requested.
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

public final class ItemDateTimeBinding extends ItemDateTimeBindingBase {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;

   // Maps view ids to their slots in the bindings array
   static {
      VIEWS_WITH_IDS.put(mob.banking.android.R.id.imageState, 1);
      VIEWS_WITH_IDS.put(android.R.id.content, 2);
      VIEWS_WITH_IDS.put(mob.banking.android.R.id.textDesc, 3);
      VIEWS_WITH_IDS.put(mob.banking.android.R.id.date_time_layout, 4);
      VIEWS_WITH_IDS.put(mob.banking.android.R.id.textTime, 5);
      VIEWS_WITH_IDS.put(mob.banking.android.R.id.imageTime, 6);
      VIEWS_WITH_IDS.put(mob.banking.android.R.id.textDate, 7);
      VIEWS_WITH_IDS.put(mob.banking.android.R.id.imageDate, 8);
      VIEWS_WITH_IDS.put(mob.banking.android.R.id.imageTrigger, 9);
      VIEWS_WITH_IDS.put(mob.banking.android.R.id.imageSelect, 10);
   }

   public ItemDateTimeBinding(DataBindingComponent bindingComponent, View root) {
      // Eleven slots are needed: slot 0 holds the root view and slots 1 to 10 the ids registered
      // in the static block.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
   }

   private ItemDateTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot numbers must follow the base constructor's parameter order, so a change to the id
      // table means changing these indexes too.
      super(bindingComponent, root, (LinearLayout)bindings[2], (LinearLayout)bindings[4], (ImageView)bindings[8], (ImageView)bindings[10], (ImageView)bindings[1], (ImageView)bindings[6], (ImageView)bindings[9], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[5]);
      // Starting at -1 marks the binding dirty; invalidateAll then resets the flag to 1 and
      // schedules the first rebind.
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // There are no variables or expressions to apply, so running the bindings only clears the
      // dirty flag.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // A pending rebind is reported until executeBindings resets the flag to 0.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      // The rebind is requested after the lock is released, so the flag is already set when the
      // rebind runs.
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every field because the binding observes no fields.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any variable id, and the value is not stored.
      return true;
   }
}
