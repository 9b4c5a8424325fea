/*
 * Declares the view fields of a data-binding class for the SayadLevel1 layout. The constructor
 * receives every bound view plus the included header binding, and init copies them into fields.
 * Most views are public JVM fields so callers can reach them directly, while three are private.
 * Subclasses supply setViewModel and the binding logic that reads the protected viewModel.
 */
package o

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.databinding.Bindable
import androidx.databinding.ViewDataBinding

import mobile.banking.view.AmountLayout
import mobile.banking.view.InputRowComponent
import mobile.banking.view.LevelNavigationLayout
import mobile.banking.view.RelativeLayoutWithLogo
import mobile.banking.viewmodel.SayadLevel1ViewModel
import support.ViewHeaderWithBackBinding

/**
 * The 1 passed to ViewDataBinding is the number of observed local fields; the subclass watches
 * exactly one, the included header binding, as local field id 0.
 */
abstract class SayadLevel1Binding protected constructor(bindingComponent: Any?, view_: View, button1: Button, buttonChequeType: Button, button10: Button, button9: Button, button6: Button, chequeAmountTextView: TextView, chequeCodeTextView: TextView, chequeIssueDateTextView: TextView, button7: Button, contentPanel4Sharing: LinearLayout, inputRow4: InputRowComponent, inputRow3: InputRowComponent, layoutChequeNumber: RelativeLayout, layoutContent: RelativeLayoutWithLogo, inputRow8: InputRowComponent, layoutLevelNavigation: LevelNavigationLayout, inputRow2: InputRowComponent, scrollView: ScrollView, textViewDash: TextView, amountLayout: AmountLayout, viewHeaderWithBack: ViewHeaderWithBackBinding) : ViewDataBinding(bindingComponent, view_, 1) {
    /**
     * Holds the model that the subclass reads in executeBindings and that its inverse listeners
     * write to; it stays null until setViewModel is called.
     */
    @JvmField
    @Bindable
    protected var viewModel: SayadLevel1ViewModel? = null

    @JvmField
    val amountLayout: AmountLayout

    @JvmField
    val button1: Button

    @JvmField
    val button10: Button

    @JvmField
    val button6: Button

    @JvmField
    val button7: Button

    @JvmField
    val button9: Button

    @JvmField
    val buttonChequeType: Button

    /**
     * Private, so unlike most bound views it cannot be reached from outside the binding.
     */
    private val contentPanel4Sharing: LinearLayout

    @JvmField
    val chequeAmountTextView: TextView

    @JvmField
    val chequeCodeTextView: TextView

    @JvmField
    val chequeIssueDateTextView: TextView

    @JvmField
    val inputRow2: InputRowComponent

    @JvmField
    val inputRow3: InputRowComponent

    @JvmField
    val inputRow4: InputRowComponent

    @JvmField
    val inputRow8: InputRowComponent

    @JvmField
    val layoutChequeNumber: RelativeLayout

    private val layoutContent: RelativeLayoutWithLogo

    @JvmField
    val layoutLevelNavigation: LevelNavigationLayout

    @JvmField
    val scrollView: ScrollView

    private val textViewDash: TextView

    @JvmField
    val viewHeaderWithBack: ViewHeaderWithBackBinding
    /**
     * Only copies constructor arguments into the fields; tag clearing, listener setup and the
     * first rebind are left to the subclass.
     */
    init {
        this.button1 = button1
        this.buttonChequeType = buttonChequeType
        this.button10 = button10
        this.button9 = button9
        this.button6 = button6
        this.chequeAmountTextView = chequeAmountTextView
        this.chequeCodeTextView = chequeCodeTextView
        this.chequeIssueDateTextView = chequeIssueDateTextView
        this.button7 = button7
        this.contentPanel4Sharing = contentPanel4Sharing
        this.inputRow4 = inputRow4
        this.inputRow3 = inputRow3
        this.layoutChequeNumber = layoutChequeNumber
        this.layoutContent = layoutContent
        this.inputRow8 = inputRow8
        this.layoutLevelNavigation = layoutLevelNavigation
        this.inputRow2 = inputRow2
        this.scrollView = scrollView
        this.textViewDash = textViewDash
        this.amountLayout = amountLayout
        this.viewHeaderWithBack = viewHeaderWithBack
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind.
     */
    abstract fun setViewModel(viewModel: SayadLevel1ViewModel?)
}
