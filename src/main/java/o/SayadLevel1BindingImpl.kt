/*
 * Concrete binding for the SayadLevel1 layout. It maps 22 view slots from the inflated tree and
 * keeps three dirty bits. In executeBindings it copies view-model strings into buttons, input rows
 * and the amount field. Inverse listeners send each user edit back to the model, and a click on
 * button10 calls onOkClick. Setting the model, invalidating, or a header change sets a bit under
 * the instance lock; requestRebind later runs executeBindings, which clears the bits and always
 * rebinds the included header last.
 */
package o

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner

import mobile.banking.view.AmountLayout
import mobile.banking.view.InputRowComponent
import mobile.banking.view.LevelNavigationLayout
import mobile.banking.view.RelativeLayoutWithLogo
import mobile.banking.viewmodel.SayadLevel1ViewModel
import mobile.banking.viewmodel.SayadViewModel
import mobile.banking.viewmodel.TransactionBaseViewModel

/**
 * The array comes from mapBindings over 22 slots: 0 is the root, 11 the included header, and 12 to
 * 21 the views listed in sViewsWithIds. The rest are the tagged bound views. Each slot is cast to
 * the type the superclass constructor expects.
 */
class SayadLevel1BindingImpl private constructor(bindingComponent: DataBindingComponent?, view_: View, os: Array<Any?>) : SayadLevel1Binding(bindingComponent, view_, os[1] as Button, os[19] as Button, os[10] as Button, os[9] as Button, os[6] as Button, os[18] as TextView, os[15] as TextView, os[20] as TextView, os[7] as Button, os[21] as LinearLayout, os[4] as InputRowComponent, os[3] as InputRowComponent, os[16] as RelativeLayout, os[12] as RelativeLayoutWithLogo, os[8] as InputRowComponent, os[13] as LevelNavigationLayout, os[2] as InputRowComponent, os[14] as ScrollView, os[17] as TextView, os[5] as AmountLayout, os[11] as ViewHeaderWithBackBinding), BindingClickListener.Listener {

    /**
     * Inverse binding: when button1's text changes, the text is pushed to the model as the bank
     * name; the edit is dropped while no model is set.
     */
    private val button1TextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(button1)
            val model: SayadViewModel? = viewModel
            if (model != null) {
                model.setBankName(textString)
            }
        }
    }

    /**
     * Same pattern for button9: its text goes to the model's button9 text.
     */
    private val button9TextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(button9)
            val model: SayadViewModel? = viewModel
            if (model != null) {
                model.setButton9Text(textString)
            }
        }
    }

    /**
     * Same pattern for button6, whose text becomes the model's description text.
     */
    private val button6TextListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(button6)
            val model: SayadViewModel? = viewModel
            if (model != null) {
                model.setDescriptionText(textString)
            }
        }
    }

    /**
     * Input-row listeners read the row's text value and push it to the matching model setter, here
     * the number; rows 3, 8 and 2 below follow the same shape.
     */
    private val inputRow4Listener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = InputRowComponent.getTextValue(inputRow4)
            val model: SayadViewModel? = viewModel
            if (model != null) {
                model.setNumber(s)
            }
        }
    }

    private val inputRow3Listener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = InputRowComponent.getTextValue(inputRow3)
            val model: SayadViewModel? = viewModel
            if (model != null) {
                model.setBranchName(s)
            }
        }
    }

    private val inputRow8Listener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = InputRowComponent.getTextValue(inputRow8)
            val model: SayadViewModel? = viewModel
            if (model != null) {
                model.setInputRow8Text(s)
            }
        }
    }

    private val inputRow2Listener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = InputRowComponent.getTextValue(inputRow2)
            val model: SayadViewModel? = viewModel
            if (model != null) {
                model.setInputRow2Text(s)
            }
        }
    }

    /**
     * The amount field's text is pushed to the model as the amount text.
     */
    private val amountListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s = AmountLayout.getTextValue(amountLayout)
            val model: SayadViewModel? = viewModel
            if (model != null) {
                model.setAmountText(s)
            }
        }
    }

    // Dirty bits: 1 = header binding, 2 = view model, 4 = initial binding
    private var dirtyFlags: Long = -1L

    /**
     * Root view taken from slot 0.
     */
    private val rootLayout: RelativeLayout

    /**
     * Routes clicks to onCallbackClick with callback id 1; it is attached only to button10.
     */
    private val clickListener: View.OnClickListener
    /**
     * Tags are cleared on the bound views and the root after mapBindings has located them;
     * button10 is given the tag "ok" instead.
     */
    init {
        this.button1.tag = null
        this.button10.tag = "ok"
        this.button9.tag = null
        this.button6.tag = null
        this.button7.tag = null
        this.inputRow4.tag = null
        this.inputRow3.tag = null
        this.inputRow8.tag = null
        this.inputRow2.tag = null
        this.rootLayout = os[0] as RelativeLayout
        this.rootLayout.tag = null
        this.amountLayout.tag = null
        // Registering the header as contained lets its changes reach onFieldChange as local field
        // 0.
        this.setContainedBinding(this.viewHeaderWithBack)
        setRootTag(view_)
        this.clickListener = BindingClickListener(this, 1)
        // Runs last so the click listener and the contained header exist before the first rebind
        // is scheduled.
        this.invalidateAll()
    }

    /**
     * Public entry point: mapBindings walks the view tree into 22 slots using sIncludes and
     * sViewsWithIds, then hands the array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view_: View) : this(bindingComponent, view_, ViewDataBinding.mapBindings(bindingComponent, view_, 22, sIncludes, sViewsWithIds))

    /**
     * Replaces all flags with bit 4 alone. Because executeBindings treats bit 4 as both "refresh
     * values" and "attach listeners", this re-pushes every value and re-registers every listener.
     * The header is invalidated as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L
        }
        this.viewHeaderWithBack.invalidateAll()
        this.requestRebind()
    }

    /**
     * Pending work exists if any own dirty bit is set or the header binding reports its own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        return this.viewHeaderWithBack.hasPendingBindings()
    }

    /**
     * Only variable id 6, the view model, is accepted; any other id returns false, and an object
     * of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, `object`: Any?): Boolean {
        var flag = true
        if (6 == variableId) {
            setViewModel(`object` as SayadLevel1ViewModel?)
        } else {
            flag = false
        }
        return flag
    }

    /**
     * Stores the model, sets bit 2 under the lock, notifies property 6 and schedules a rebind. A
     * null model still marks the binding dirty, so the next pass writes null into every bound
     * view.
     */
    public override fun setViewModel(viewModel: SayadLevel1ViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        this.notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * Passes the same lifecycle owner on to the included header binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.viewHeaderWithBack.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Only local field 0, the header, is handled; any other id returns false and causes no rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                `object` as ViewHeaderWithBackBinding?
                return this.onHeaderChange(fieldId)
            }
            else -> return false
        }
    }

    /**
     * Header field id 0 sets bit 1 and returns true. Bit 1 alone passes neither mask in
     * executeBindings, so only the header's own rebind runs.
     */
    private fun onHeaderChange(i: Int): Boolean {
        when (i) {
            0 -> {
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 1L
                }
                return true
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        val j: Long
        // Snapshot and clear under the lock, so flags set while this pass runs trigger a later
        // rebind instead of being lost.
        synchronized(this) {
            j = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: SayadViewModel? = this.viewModel
        // Bits 2 and 4 both mean model values must be refreshed. For example, j = 4 after
        // invalidateAll gives i = 4, while j = 1 from a header change gives i = 0.
        val i: Long = 6L and j
        var s: String? = null
        var s1: String? = null
        var s2: String? = null
        var s3: String? = null
        var s4: String? = null
        var s5: String? = null
        var s6: String? = null
        var s7: String? = null
        var s8: String? = null
        // Values are read only when a model exists; otherwise all nine stay null.
        if (i != 0L && viewModel != null) {
            s1 = viewModel.getBankName()
            s2 = viewModel.getBranchName()
            s3 = viewModel.getDescriptionText()
            s4 = viewModel.getAmountText()
            s5 = viewModel.getInputRow2Text()
            s6 = viewModel.getInputRow8Text()
            s7 = viewModel.getButton7Text()
            s8 = viewModel.getButton9Text()
            s = viewModel.getNumber()
        }
        // Views are written whenever i is non-zero, even without a model, which clears them.
        if (i != 0L) {
            TextViewBindingAdapter.setText(this.button1, s1)
            TextViewBindingAdapter.setText(this.button9, s8)
            TextViewBindingAdapter.setText(this.button6, s3)
            TextViewBindingAdapter.setText(this.button7, s7)
            InputRowComponent.setTextValue(this.inputRow4, s)
            InputRowComponent.setTextValue(this.inputRow3, s2)
            InputRowComponent.setTextValue(this.inputRow8, s6)
            InputRowComponent.setTextValue(this.inputRow2, s5)
            AmountLayout.setTextValue(this.amountLayout, s4)
        }
        // Watchers, input listeners and the click handler are attached only when bit 4 is set, so
        // setting a new model does not register them again.
        if (j and 4L != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.button1, null, null, null, this.button1TextListener)
            this.button10.setOnClickListener(this.clickListener)
            TextViewBindingAdapter.setTextWatcher(this.button9, null, null, null, this.button9TextListener)
            TextViewBindingAdapter.setTextWatcher(this.button6, null, null, null, this.button6TextListener)
            InputRowComponent.setListener(this.inputRow4, this.inputRow4Listener)
            InputRowComponent.setListener(this.inputRow3, this.inputRow3Listener)
            InputRowComponent.setListener(this.inputRow8, this.inputRow8Listener)
            InputRowComponent.setListener(this.inputRow2, this.inputRow2Listener)
            AmountLayout.setListener(this.amountLayout, this.amountListener)
        }
        // The header binding gets its rebind on every pass, whatever bits were set.
        this.executeBindingsOn(this.viewHeaderWithBack)
    }

    /**
     * The callback id and view are ignored: any click routed here calls onOkClick on the current
     * model, or does nothing if none is set.
     */
    public override fun onCallbackClick(i: Int, view: View?) {
        val model: TransactionBaseViewModel? = this.viewModel
        if (model != null) {
            model.onOkClick()
        }
    }

    /**
     * Layout maps shared by every instance and built once, when the class is initialised.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(22)
        private val sViewsWithIds: SparseIntArray
        init {
            // The header layout is included under the root (index 0) and lands in slot 11.
            sIncludes.setIncludes(0, arrayOf("view_header_with_back"), intArrayOf(11), intArrayOf(mob.banking.android.R.layout.view_header_with_back))
            sViewsWithIds = SparseIntArray()
            // Views with ids but no bindings are mapped to slots 12 to 21, matching the indices
            // cast in the constructor.
            sViewsWithIds.put(mob.banking.android.R.id.layoutContent, 12)
            sViewsWithIds.put(mob.banking.android.R.id.layoutLevelNavigation, 13)
            sViewsWithIds.put(com.fennolin.podchat.R.id.scrollView, 14)
            sViewsWithIds.put(mob.banking.android.R.id.chequeCodeTextView, 15)
            sViewsWithIds.put(mob.banking.android.R.id.layoutChequeNumber, 16)
            sViewsWithIds.put(mob.banking.android.R.id.textViewDash, 17)
            sViewsWithIds.put(mob.banking.android.R.id.chequeAmountTextView, 18)
            sViewsWithIds.put(mob.banking.android.R.id.buttonChequeType, 19)
            sViewsWithIds.put(mob.banking.android.R.id.chequeIssueDateTextView, 20)
            sViewsWithIds.put(mob.banking.android.R.id.contentPanel4Sharing, 21)
        }
    }
}
