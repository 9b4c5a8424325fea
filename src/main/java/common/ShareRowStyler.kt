/*
 * For each visible row, rewrites the value text through ViewUtil.formatText and applies a bold
 * IRANSansMobile typeface loaded from GeneralActivity.currentActivity's assets. Rows that are not
 * visible are skipped.
 */
package common

import android.graphics.Typeface
import android.view.View
import mobile.banking.activity.GeneralActivity
import mobile.banking.view.ResponsiveTextRowComponent

internal object ShareRowStyler : Function1<ResponsiveTextRowComponent, Unit> {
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
