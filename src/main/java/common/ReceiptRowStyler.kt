/*
 * Row callback that works on visible rows only. It reformats the value text through
 * ViewUtil.formatText and sets it bold in IRANSansMobile, loaded from the current activity's
 * assets. Rows that are not visible are left unchanged.
 */
package common

import android.graphics.Typeface
import android.view.View
import mobile.banking.activity.GeneralActivity
import mobile.banking.view.ResponsiveTextRowComponent

internal object ReceiptRowStyler : Function1<ResponsiveTextRowComponent, Unit> {
    override fun invoke(row: ResponsiveTextRowComponent) {
        if (row.visibility == View.VISIBLE) {
            val valueText = row.binding.valueText
            valueText.text = ViewUtil.formatText(valueText.text.toString())
            row.binding.valueText.setTypeface(
                Typeface.createFromAsset(GeneralActivity.currentActivity.assets, "IRANSansMobile.ttf"),
                Typeface.BOLD
            )
        }
    }
}
