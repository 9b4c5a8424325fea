/*
 * Data binding for an inquiry-type layout: static tables tell mapBindings where each view sits in
 * a ten-slot array, the constructor takes the views out by slot, and a long of dirty bits records
 * what needs rebinding. invalidateAll, onFieldChange and executeBindings share those bits under
 * the object's lock, and each also passes work on to the included progress-button binding.
 */
package o;

import support.ViewButtonWithProgressBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

public final class InquiryTypeBinding extends InquiryBaseBinding {
   /**
    * Maps view ids that carry no binding tag to bindings slots 5 through 9.
    */
   private static final SparseIntArray SPARSE_INDEXES = new SparseIntArray();
   /**
    * The all-bits start value is replaced by 2 when the constructor calls invalidateAll.
    */
   private long mDirtyFlags = -1L;
   private final ScrollView rootLayout0;
   private final ConstraintLayout scrollView1;

   private static final IncludedLayouts INCLUDES;
   static {
      INCLUDES = new IncludedLayouts(10);
      // Slot 1, the ConstraintLayout, hosts the included view_button_with_progress layout, whose
      // binding fills slot 4.
      INCLUDES.setIncludes(1, new String[]{"view_button_with_progress"}, new int[]{4}, new int[]{mob.banking.android.R.layout.view_button_with_progress});
      SPARSE_INDEXES.put(mob.banking.android.R.id.background, 5);
      SPARSE_INDEXES.put(mob.banking.android.R.id.otherInquiryType, 6);
      SPARSE_INDEXES.put(mob.banking.android.R.id.myselfInquiryType, 7);
      SPARSE_INDEXES.put(mob.banking.android.R.id.layoutIdCode, 8);
      SPARSE_INDEXES.put(mob.banking.android.R.id.selectAgentBtn, 9);
   }

   public InquiryTypeBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, SPARSE_INDEXES));
   }

   private InquiryTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 7, myselfInquiryType, becomes firstRadio; slot 6, otherInquiryType, becomes
      // secondRadio; slot 9, selectAgentBtn, becomes actionButton.
      super(bindingComponent, root, (View)bindings[5], (ViewButtonWithProgressBinding)bindings[4], (TextView)bindings[2], (InputRowComponent)bindings[8], (RadioButton)bindings[7], (RadioButton)bindings[6], (SegmentedRadioGroup)bindings[3], (Button)bindings[9]);
      // Registers the included binding as a child so it rebinds together with this one.
      this.setContainedBinding(this.progressButton);
      this.titleView.setTag((Object)null);
      this.rootLayout0 = (ScrollView)bindings[0];
      this.rootLayout0.setTag((Object)null);
      this.scrollView1 = (ConstraintLayout)bindings[1];
      this.scrollView1.setTag((Object)null);
      this.radioGroup.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 2L;
      }

      this.progressButton.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.progressButton.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.progressButton.setLifecycleOwner(owner);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the progress-button binding, is observed; any other slot reports no
      // change.
      if (localFieldId != 0) {
         return false;
      } else {
         ViewButtonWithProgressBinding progressBinding = (ViewButtonWithProgressBinding)object;
         return this.setDirtyFlag(fieldId);
      }
   }

   private boolean setDirtyFlag(int fieldId) {
      // Field id 0 sets bit 1 and returns true so a rebind is requested; other ids are ignored.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Read and cleared together under the lock so a change arriving mid-pass is kept for the
         // next pass.
         long flags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
         long rebindAll = flags & 2L;
         dirtyFlags = rebindAll != 0L && rebindAll != 0L ? flags | 8L : flags;
      }

      // bit 2 is set by invalidateAll
      if ((dirtyFlags & 2L) != 0L) {
         this.titleView.setVisibility(View.VISIBLE);
         this.radioGroup.setVisibility(View.VISIBLE);
      }

      this.executeBindingsOn(this.progressButton);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Reports every variable id as handled without storing the value.
      return true;
   }
}
