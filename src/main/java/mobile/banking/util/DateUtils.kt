package mobile.banking.util

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * For its caller (DigitalChequeSatchelDetailsFragment): the rows of a details panel, each a
 * title and its value side by side added to the panel (a text row; a row with the bank's logo; a row with an icon
 * before the value), and the amount as the app writes it; and (MyDigitalCertificateFragment) a date the bank sends
 * (yyyy-MM-dd, maybe with a time after it) written in the app's date format.
 */
object DateUtils {

    /** The app's format of a date, e.g. 2026/12/16. */
    @JvmStatic
    fun getDefaultFormat(): java.text.SimpleDateFormat = java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.US)

    /**
     * [date] as the bank sends it (yyyy-MM-dd, then maybe T and a time) written in [format]; with [withTime] its time
     * (HH:mm) follows. A date that can't be read is given back as it is.
     */
    @JvmStatic
    fun formatDate(date: String, format: java.text.SimpleDateFormat, withTime: Boolean): String {
        return try {
            val parsed = java.text.SimpleDateFormat(if (withTime) "yyyy-MM-dd'T'HH:mm" else "yyyy-MM-dd", java.util.Locale.US).parse(date)
                ?: return date
            format.format(parsed) + if (withTime) " " + java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(parsed) else ""
        } catch (e: java.text.ParseException) {
            date
        }
    }

    /** Adds a row of [title] and [value] to [layout]; the value in [valueColor] (a colour resource), bold if [isBold]. */
    @JvmStatic
    fun addTextRow(layout: LinearLayout, context: Context, title: String, value: String?, valueColor: Int, isBold: Boolean) {
        val row = newRow(context, title)
        row.addView(valueView(context, value, valueColor, isBold))
        layout.addView(row)
    }

    /** Adds a row of [title] and [value] with the logo [logo] (a drawable resource) before the value. */
    @JvmStatic
    fun addLogoRow(layout: LinearLayout, context: Context, title: String, value: String?, logo: Int, isBold: Boolean, showLogo: Boolean) {
        val row = newRow(context, title)
        if (showLogo) {
            row.addView(ImageView(context).apply { setImageResource(logo) })
        }
        row.addView(valueView(context, value, android.R.color.black, isBold))
        layout.addView(row)
    }

    /**
     * Adds a row of [title] and [value] with the icon [icon] ([iconWidth] x [iconHeight] px) before the value; the
     * value in [valueColor], [textSize] sp, bold if [isBold].
     */
    @JvmStatic
    fun addIconRow(
        layout: LinearLayout, context: Context, title: String, value: String?, icon: Int, valueColor: Int,
        isBold: Boolean, textSize: Int, hideDivider: Boolean, isLink: Boolean, iconWidth: Int, iconHeight: Int,
        tag: Any?, maxLines: Int
    ) {
        val row = newRow(context, title)
        row.addView(ImageView(context).apply {
            setImageResource(icon)
            layoutParams = LinearLayout.LayoutParams(iconWidth, iconHeight)
        })
        row.addView(valueView(context, value, valueColor, isBold).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
            this.maxLines = maxLines
        })
        layout.addView(row)
    }

    /** The amount with its thousands separated (o.UiUtils.formatAmount). */
    @JvmStatic
    fun formatAmount(amount: String): String = o.UiUtils.formatAmount(amount)

    private fun newRow(context: Context, title: String): LinearLayout =
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            addView(TextView(context).apply { text = title })
        }

    private fun valueView(context: Context, value: String?, valueColor: Int, isBold: Boolean): TextView =
        TextView(context).apply {
            text = value
            setTextColor(context.getColor(valueColor))
            if (isBold) setTypeface(typeface, Typeface.BOLD)
            textAlignment = View.TEXT_ALIGNMENT_VIEW_END
        }
}
