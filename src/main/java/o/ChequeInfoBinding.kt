/*
 * Binds a CeilingTransferRuleDescription view model to a title, taken from buildChangeText, and to
 * a detail sentence assembled from the rule's fields. Two bindings are included, a back header and
 * an info-content layout, and invalidation, lifecycle owner and pending checks are passed to both.
 * mDirtyFlags uses 0x1 for the view model, 0x2 for info-content changes and 0x4 for invalidateAll.
 * executeBindings clears the flags under the lock, rewrites the texts only for 0x1 or 0x4, and
 * then runs both included bindings.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import mobile.banking.view.RelativeLayoutWithLogo
import support.LayoutInfoContentBinding
import support.ViewHeaderWithBackBinding

class ChequeInfoBinding : ChequeBindingBase {
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4.
     */
    private var mDirtyFlags: Long = -1

    /**
     * 12 slots: 0 is the root, 1 the logo layout, 2 and 3 the text views, 4 the header include, 5
     * the info-content include, and 6 to 11 the ids from sViewsWithIds.
     */
    constructor( bindingComponent: DataBindingComponent?,  root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, sViewsWithIds))

    private constructor( bindingComponent: DataBindingComponent?,  root: View,  bindings: Array<Any?>) : super(bindingComponent, root, bindings[9] as LinearLayout?, bindings[8] as CheckBox?, bindings[7] as RelativeLayout?, bindings[10] as Button?, bindings[5] as LayoutInfoContentBinding?, bindings[11] as Button?, bindings[6] as LinearLayout?, bindings[3] as TextView?, bindings[2] as TextView?) {
        // infoContent is set by the base constructor from slot 5 and is registered as contained,
        // like the header below.
        setContainedBinding(infoContent)
        headerBinding = bindings[4] as ViewHeaderWithBackBinding
        setContainedBinding(headerBinding)
        hourlyChartData = bindings[0] as RelativeLayout
        hourlyChartData.tag = null
        logoLayout = bindings[1] as RelativeLayoutWithLogo
        logoLayout.tag = null
        detailTextView.tag = null
        titleTextView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // A full invalidation replaces any pending bits with 0x4 alone.
            mDirtyFlags = 0x4L
        }
        headerBinding.invalidateAll()
        infoContent.invalidateAll()
        requestRebind()
    }

    /**
     * Reports pending work if this binding or either include has unexecuted changes, returning at
     * the first hit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true
        }
        if (infoContent.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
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
        infoContent.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange( localFieldId: Int,  `object`: Any?,  fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModel(`object` as CeilingTransferRuleDescription?, fieldId)
            // Local field 1 belongs to the info-content binding, and its changes set 0x2.
            1 -> return onChangeInfoContent(`object` as LayoutInfoContentBinding?, fieldId)
        }
        return false
    }

    private fun onChangeViewModel( ViewModel: CeilingTransferRuleDescription?,  fieldId: Int): Boolean {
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

    private fun onChangeInfoContent( infoContent: LayoutInfoContentBinding?,  fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0x0L
        }
        val viewModel = this.viewModel
        // Mask 0x5 covers only the view model bit and the full-invalidation bit. Example: an
        // info-content change alone leaves the flags at 0x2, so changed = 0x2 and 0x5 = 0; the
        // texts stay as they were and only executeBindingsOn(infoContent) below reacts.
        val changed = dirtyFlags and 0x5L
        var limitText: String? = null
        val title: String?
        if (changed != 0L && viewModel != null) {
            // Sentence of limit kind, action, source deposit and destination
            val builder = StringBuilder()
            val valueKindCode = viewModel.rule.getValueKindCode()
            // The prefix is picked by value kind code: 1 and 2 each have their own string, and any
            // other code, 3 included, gets the third string.
            builder.append(if (valueKindCode != 1) (if (valueKindCode != 2) (if (valueKindCode != 3) "\u0646\u0627\u0645\u0634\u062e\u0635" else "\u0646\u0627\u0645\u0634\u062e\u0635") else "\u0633\u0642\u0641") else "\u06a9\u0641").append(" ")
            builder.append(CeilingTransferRuleLabels.actionLabel(viewModel.rule.getActionCode())).append(" ")
            builder.append("\u0627\u0632 ")
            val sourceDepositNumber = viewModel.rule.getSourceDepositNumber()
            // The value EVERYTHINGS in place of a deposit number is replaced by a fixed phrase;
            // any other value is written as it stands.
            builder.append(if (sourceDepositNumber == "EVERYTHINGS") "\u062a\u0645\u0627\u0645 \u0633\u067e\u0631\u062f\u0647\u200c\u0647\u0627" else sourceDepositNumber).append(" ")
            // Destination formatting uses the view model's context together with the destination
            // deposit number and the transfer kind code.
            limitText = builder.append("\u0628\u0647 ")
                    .append(mobile.banking.util.FormatUtils.formatDestination(viewModel.context, viewModel.rule.getDestDepositNumber(), viewModel.rule.getTransferKindCode()))
                    .toString()
            title = viewModel.buildChangeText()
        }
        else {
            title = null
        }
        if (changed != 0L) {
            // With a dirty mask but no view model, both texts are set to null, which clears the
            // views.
            TextViewBindingAdapter.setText(detailTextView, limitText)
            TextViewBindingAdapter.setText(titleTextView, title)
        }

        // Included bindings run on every pass, whatever the local dirty bits.
        executeBindingsOn(headerBinding)
        executeBindingsOn(infoContent)
    }

    companion object {
        private val INCLUDES: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray
        init {
            INCLUDES = ViewDataBinding.IncludedLayouts(12)
            INCLUDES.setIncludes(0, arrayOf<String>("view_header_with_back"), intArrayOf(4), intArrayOf(mob.banking.android.R.layout.view_header_with_back))
            // The info-content layout is included inside slot 1, the logo layout, and its binding
            // lands in slot 5.
            INCLUDES.setIncludes(1, arrayOf<String>("layout_info_content"), intArrayOf(5), intArrayOf(mob.banking.android.R.layout.layout_info_content))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(mob.banking.android.R.id.rowsLayout, 6)
            sViewsWithIds.put(mob.banking.android.R.id.confirm_increase_ceiling_layout, 7)
            sViewsWithIds.put(mob.banking.android.R.id.checkbox_confirm_increase_ceiling, 8)
            sViewsWithIds.put(mob.banking.android.R.id.buttonPanelInner, 9)
            sViewsWithIds.put(mob.banking.android.R.id.correctionButton, 10)
            sViewsWithIds.put(mob.banking.android.R.id.okButton, 11)
        }
    }

    private val headerBinding: ViewHeaderWithBackBinding
    private val hourlyChartData: RelativeLayout
    private val logoLayout: RelativeLayoutWithLogo

}
