/*
 * Binds a CeilingTransferRuleDescription view model to a title and a detail text view, alongside
 * an included back-header binding. Changes arrive as bits on mDirtyFlags: setVariable and view
 * model notifications set 0x1, and invalidateAll sets 0x2, each then requesting a rebind.
 * executeBindings takes and clears the flags under the lock, rewrites both texts when either bit
 * was set, and then runs the header's pending bindings. Invalidation, lifecycle owner and pending
 * checks are forwarded to the header so both layouts stay in step.
 */
package o

import android.text.SpannableStringBuilder
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import mobile.banking.view.AmountLayout
import support.ViewHeaderWithBackBinding

class AmountPayBinding : AmountPayBindingBase {
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll runs.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills 10 slots: 0 is the root layout, 1 and 2 are the text views, 3 is the
     * included header, and 4 to 9 are the ids listed in sViewsWithIds.
     */
    constructor( bindingComponent: DataBindingComponent?,  root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds))

    private constructor( bindingComponent: DataBindingComponent?,  root: View,  bindings: Array<Any?>) : super(bindingComponent, root, bindings[5] as TextView?, bindings[6] as AmountLayout?, bindings[4] as Button?, bindings[8] as CheckBox?, bindings[7] as RelativeLayout?, bindings[9] as Button?, bindings[2] as TextView?, bindings[1] as TextView?) {
        headerBinding = bindings[3] as ViewHeaderWithBackBinding
        setContainedBinding(headerBinding)
        rootLayout = bindings[0] as RelativeLayout
        // Mapping located these views by their binding tags; once the slots are filled, those tags
        // are set to null.
        rootLayout.tag = null
        detailTextView.tag = null
        titleTextView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a full invalidation replaces any single-field bit.
            mDirtyFlags = 0x2L
        }
        headerBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 7 is handled; any other id leaves all state untouched and returns
        // false.
        if (7 == variableId) {
            val viewModel = variable as CeilingTransferRuleDescription?
            updateRegistration(0, viewModel)
            this.viewModel = viewModel
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(7)
            super.requestRebind()
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setLifecycleOwner( lifecycleOwner:  LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange( localFieldId: Int,  `object`: Any?,  fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onNotifyChange(`object` as CeilingTransferRuleDescription?, fieldId)
        }
        return false
    }

    private fun onNotifyChange( ViewModel: CeilingTransferRuleDescription?,  fieldId: Int): Boolean {
        // Only fieldId 0 marks the view model dirty; any other property id is ignored and returns
        // false.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change that arrives mid-bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val viewModel = this.viewModel
        // Example: after invalidateAll the flags are 0x2, so changed = 0x2 and 0x3 = 0x2, which is
        // non-zero, and both texts are rewritten; with no view model set, both are written as
        // null, which clears them.
        val changed = dirtyFlags and 0x3L
        var detail: SpannableStringBuilder? = null
        val title: String?
        if (changed != 0L && viewModel != null) {
            title = viewModel.buildChangeText()
            detail = viewModel.buildDescription()
        }
        else {
            title = null
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(detailTextView, detail)
            TextViewBindingAdapter.setText(titleTextView, title)
        }

        executeBindingsOn(headerBinding)
    }

    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
            INCLUDES = ViewDataBinding.IncludedLayouts(10)
            // Slot 0, the root layout, holds one include, view_header_with_back, whose binding
            // lands in slot 3.
            INCLUDES.setIncludes(0, arrayOf<String>("view_header_with_back"), intArrayOf(3), intArrayOf(mob.banking.android.R.layout.view_header_with_back))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(mob.banking.android.R.id.buttonBranch, 4)
            sViewsWithIds.put(mob.banking.android.R.id.amount_title_textview, 5)
            sViewsWithIds.put(mob.banking.android.R.id.amount_value_edittext, 6)
            sViewsWithIds.put(mob.banking.android.R.id.grantUltimateLayout, 7)
            sViewsWithIds.put(com.fennolin.podchat.R.id.checkbox, 8)
            sViewsWithIds.put(mob.banking.android.R.id.pay_ok_button, 9)
        }
    }

    private val headerBinding: ViewHeaderWithBackBinding
   private val rootLayout: RelativeLayout

}
