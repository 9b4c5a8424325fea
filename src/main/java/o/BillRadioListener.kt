/*
 * Radio-group listener that shows one bill entry layout and hides the other three according to the
 * checked button. It mirrors BillHelper.updateBillTypeViews but is keyed by radio id instead of
 * index.
 */
package o

import android.content.Context
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.RadioGroup

import mob.banking.android.R

class BillRadioListener(
    private val mobileLayout: View,
    private val billByOtherLayout: View,
    private val billByOtherPaymentLayout: View,
    private val inquiryBillLayout: View,
    private val billCallback: BillHelper.BillCallback?,
    private val context: Context,
    private val editText: AutoCompleteTextView,
    private val inquiryBillId: AutoCompleteTextView
) : RadioGroup.OnCheckedChangeListener {

    /**
     * An id that matches no branch changes nothing. Suggestions come from BillHelper's saved-bill
     * cache, so they only appear after loadSavedBills or saveBill has filled it.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        when (i) {
            R.id.radio_bill_by_mobile -> {
                this.mobileLayout.visibility = View.VISIBLE
                this.billByOtherLayout.visibility = View.GONE
                this.billByOtherPaymentLayout.visibility = View.GONE
                this.inquiryBillLayout.visibility = View.GONE
                if (this.billCallback != null) {
                }
            }
            R.id.radio_bill_by_other -> {
                // The by-other field is offered every saved bill id.
                BillHelper.fillBillAdapter(this.context, this.editText, true, false)
                this.mobileLayout.visibility = View.GONE
                this.billByOtherLayout.visibility = View.VISIBLE
                this.billByOtherPaymentLayout.visibility = View.VISIBLE
                this.inquiryBillLayout.visibility = View.GONE
                if (this.billCallback != null) {
                }
            }
            R.id.radio_bill_inquiry -> {
                // The inquiry field gets focus before its electricity-only suggestions are set,
                // while the by-mobile branch sets no adapter at all.
                if (!this.inquiryBillId.isFocused) {
                    this.inquiryBillId.requestFocus()
                }
                BillHelper.fillBillAdapter(this.context, this.inquiryBillId, false, true)
                this.mobileLayout.visibility = View.GONE
                this.billByOtherLayout.visibility = View.GONE
                this.billByOtherPaymentLayout.visibility = View.GONE
                this.inquiryBillLayout.visibility = View.VISIBLE
            }
        }
    }

}
