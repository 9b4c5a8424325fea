/*
 * Concrete binding for the date and time row. A static table maps view ids to slots 1 to 11,
 * mapBindings fills a 12-slot array with slot 0 as the root, and the constructor casts each slot
 * into a superclass field. There are no variables or observed fields, so the dirty flag only
 * records that a rebind was requested, and executing it updates nothing.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class DateTimeItemBindingImpl extends DateTimeItemBinding {
   private long mDirtyFlags;
   private final RelativeLayout rootLayout;
   private static final IncludedLayouts sIncludes;
   private static final SparseIntArray sViewsWithIds;

   static {
      // There are no included layouts, so every slot is filled from the id table or the root.
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.imageState, 1);
      sViewsWithIds.put(16908290, 2);
      sViewsWithIds.put(R.id.textDesc, 3);
      sViewsWithIds.put(R.id.date_time_layout, 4);
      sViewsWithIds.put(R.id.textTime, 5);
      sViewsWithIds.put(R.id.imageTime, 6);
      sViewsWithIds.put(R.id.textDate, 7);
      sViewsWithIds.put(R.id.imageDate, 8);
      sViewsWithIds.put(R.id.imageTrigger, 9);
      sViewsWithIds.put(R.id.imageSelect, 10);
      sViewsWithIds.put(R.id.divider, 11);
   }

   public DateTimeItemBindingImpl(DataBindingComponent component, View view) {
      this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
   }

   private DateTimeItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, (LinearLayout)bindings[2], (LinearLayout)bindings[4], (View)bindings[11], (ImageView)bindings[8], (ImageView)bindings[10], (ImageView)bindings[1], (ImageView)bindings[6], (ImageView)bindings[9], (TextView)bindings[7], (TextView)bindings[3], (TextView)bindings[5]);
      // Starts fully dirty; invalidateAll at the end of the constructor narrows this to 1.
      this.mDirtyFlags = -1L;
      this.rootLayout = (RelativeLayout)bindings[0];
      this.rootLayout.setTag(null);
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
         // Any nonzero value, including the initial all-ones state, counts as pending.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Only clears the flag; no view is written because nothing is bound.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false because no observables are registered, so no field change can trigger a
      // rebind.
      return false;
   }
}
