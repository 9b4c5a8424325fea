/*
 * Forwards every click to copySeriesSerial with the row and fragment captured at construction; the
 * clicked view itself is ignored.
 */
package o

import android.view.View
import mobile.banking.view.TextRowComponent

class AnimateToClickListener(
    private val rowComponent: TextRowComponent,
    private val fragment: InquirySayadIDAndSeriesSerialChequeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        InquirySayadIDAndSeriesSerialChequeFragment.copySeriesSerial(rowComponent, fragment)
    }
}
