package o

import android.view.View
import mobile.banking.view.TextRowComponent

/**
 * For its caller (InquirySayadIDAndSeriesSerialChequeFragment's result dialog): the copy
 * button of the Sayad ID row copies that row's value.
 */
class CopySayadIdClickListener(
    private val rowComponent: TextRowComponent,
    private val fragment: InquirySayadIDAndSeriesSerialChequeFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        InquirySayadIDAndSeriesSerialChequeFragment.copySayadId(rowComponent, fragment)
    }
}
