/*
 * Data binding for a screen built from a root LinearLayout, a header include, a
 * BoundedLinearLayout that holds a login include, and two message TextViews. The constructor maps
 * the inflated view tree into a six-slot array and hands the slots to the base class and to its
 * fields. The binding stores no variables of its own. Its dirty flags track only invalidation and
 * changes reported by the login include, and executing bindings just flushes both includes.
 */
package support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mobile.banking.view.BoundedLinearLayout;

public final class LoginMessageBinding extends LoginMessageBindingBase  {
  private static final IncludedLayouts INCLUDES;
      static {
        INCLUDES =
            new IncludedLayouts(6);
        // Slot 0, the root, includes the header layout into slot 2, and slot 1, the container,
        // includes the login layout into slot 3.
        INCLUDES.setIncludes(0,
            new String[] {"view_header_with_back"},
            new int[] {2},
            new int[] {R.layout.view_header_with_back});
        INCLUDES.setIncludes(1,
            new String[] {"layout_login"},
            new int[] {3},
            new int[] {R.layout.layout_login});
      }
    
  
    private static final SparseIntArray VIEW_IDS;
      static {
        VIEW_IDS =
            new SparseIntArray();
        // Views found only by id go to slots 4 and 5.
        VIEW_IDS.put(R.id.textGeneralMessage, 4);
        VIEW_IDS.put(R.id.textAuthenticateMessage, 5);
      }
    
  
  /**
   * All bits start set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;
  private final ViewHeaderWithBackBinding viewHeader;
  
    private final LinearLayout rootLayout;
  
    public LoginMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, INCLUDES, VIEW_IDS));
    }
        
    private LoginMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The base constructor receives slot 3, slot 1, then slot 5 before slot 4, so the
        // authenticate text view comes before the general one.
        super(bindingComponent, root,         (LayoutLoginBinding) bindings[3]        ,(BoundedLinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        
        // Registering each include as a contained binding links it to this binding as its parent.
        setContainedBinding(this.loginLayout);
        // Clearing the tags removes the layout markers used to locate views, once mapping is done.
        this.messageContainer.setTag(null);
        this.viewHeader = (ViewHeaderWithBackBinding) bindings[2];
        setContainedBinding(this.viewHeader);
                
        // root
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override  
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, while bit 0x1 is used for field changes from the
                // login layout.
                mDirtyFlags = 0x2L;
        }
        this.viewHeader.invalidateAll();
        this.loginLayout.invalidateAll();
        requestRebind();          
    }
    
    @Override  
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding too.
        if (this.viewHeader.hasPendingBindings()) {
            return true;
        }
        if (this.loginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }  
    
    @Override  
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewHeader.setLifecycleOwner(lifecycleOwner);
        this.loginLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the login include, is observed; any other id returns false.
        if (localFieldId != 0) {
            return false;
        }
        LayoutLoginBinding changedLayout = (LayoutLoginBinding) object;
        // The change is accepted only when the include reports field id 0, which sets bit 0x1.
        return setDirtyFlag(fieldId);
    }
    
    private boolean setDirtyFlag(int localFieldId) {
        switch (localFieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
                    
            default:
        }
        return false;
                    
    }
    
  
          
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the includes run, so a change during
            // execution marks the binding dirty again.
            mDirtyFlags = 0;
        }
    
        ViewDataBinding.executeBindingsOn(this.viewHeader);
        ViewDataBinding.executeBindingsOn(this.loginLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
