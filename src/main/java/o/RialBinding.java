/*
 * Binds a RialItemModel to an item layout. setVariable stores the model, observes it in local
 * field slot 0 and marks it dirty. executeBindings then writes the model's code, title, name,
 * description and value into five text views and picks the image resource from the operator type.
 * Dirty bit 0x1 means the model changed and 0x2 means a full invalidation, and the update runs
 * when either bit is set. A property change with field id 0 on the observed model sets the model
 * bit again.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import mob.banking.android.R;

public final class RialBinding extends RialBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only these two views are found by id. Slots 1 to 6 are filled by mapBindings from the
        // views that take bound values.
        sViewsWithIds.put(R.id.imageRial, 7);
        sViewsWithIds.put(R.id.layoutSquare, 8);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;
    public RialBinding(DataBindingComponent bindingComponent, View root) {
        // Uses nine slots: the root in slot 0, six bound views in slots 1 to 6, and the two id'd
        // views in slots 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the image whose resource is set. Text slots 3, 2, 1, 5 and 6 go to the name,
        // title, code, description and value views, in that base parameter order.
        super(bindingComponent, root, (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tag on each bound view after mapBindings has located it.
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextview.setTag(null);
        this.titleTextview.setTag(null);
        this.codeTextview.setTag(null);
        this.descriptionTextview.setTag(null);
        this.valueTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit is kept apart from the model bit 0x1, and executeBindings
                // tests both through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the id this binding accepts for the model variable. Any other id changes no state
        // and returns false.
        if (7 == variableId) {
            RialItemModel newModel = (RialItemModel) variable;
            // Moves observation in slot 0 from the previous model to the new one, so onFieldChange
            // hears only from the current model.
            updateRegistration(0, newModel);
            this.model = newModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            // The model bit is set under the lock before the rebind request, so the scheduled
            // executeBindings sees it.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onModelChange((RialItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChange(RialItemModel Model, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind. Other field ids are
            // ignored, so a single-property notification does not refresh the views.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock. A change that arrives during the
            // update then sets a fresh bit and causes another pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelCode = null;
        java.lang.String modelName = null;
        java.lang.String modelValue = null;
        int modelBackgroundRes = 0;
        java.lang.String modelTitle = null;
        RialItemModel model = this.model;
        java.lang.String modelDescription = null;

        // Either bit passes this mask. For example, after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 2, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null and the resource stays 0, and the
                // views below receive exactly those values.
                if (model != null) {
                    modelCode = model.info.code;
                    modelTitle = model.info.title.trim();
                    modelName = UiUtils.format(model.info.name);


                    // Operator types 1 to 4 each select their own background drawable, and any
                    // other value selects R.drawable.empty. For example, 3 fails the tests for 1
                    // and 2 and takes the third drawable.
                    int modelOperatorType = Integer.valueOf(model.info.operatorType);


                    // background picked by operator type
                    modelBackgroundRes = modelOperatorType != 1
                            ? modelOperatorType != 2
                            ? modelOperatorType != 3
                            ? modelOperatorType != 4 ? R.drawable.empty : R.drawable.bg_talia
                            : R.drawable.bg_rightel : R.drawable.bg_irancell
                            : R.drawable.bg_mci;
                        modelDescription = model.getDescription();
                    modelValue = model.getValue();
                }
        }
        // Uses the same mask as above, so an invalidation with no model still pushes null text to
        // every view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setImageResource(modelBackgroundRes);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text, so views whose text has not changed are left as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextview, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextview, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeTextview, modelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionTextview, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTextview, modelValue);
        }
    }
}
