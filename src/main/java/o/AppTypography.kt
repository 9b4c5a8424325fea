/*
 * Builds the app's Material typography from one font family with normal, medium and bold faces
 * loaded from font resources. It also adds two standalone styles for form rows.
 */
package o

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp
import mobile.module.compose.R

public object AppTypography {
    /**
     * Compose picks the face whose weight matches a style's fontWeight, so Medium text uses the
     * medium resource.
     */
    private val family: FontFamily = FontFamily(
        Font(R.font.iran_sans_mobile, FontWeight.Normal),
        Font(R.font.iran_sans_mobile_medium, FontWeight.Medium),
        Font(R.font.iran_sans_mobile_bold, FontWeight.Bold)
    )
    /**
     * Styles not listed here keep Material defaults, with defaultFontFamily applied to them. Only
     * h6 and subtitle1 force right-to-left text direction.
     */
    public val typography: Typography = Typography(
        defaultFontFamily = family,
        h6 = TextStyle(
            fontFamily = family,
            fontWeight = FontWeight.Normal,
            fontSize = 15.sp,
            textDirection = TextDirection.Rtl
        ),
        subtitle1 = TextStyle(
            fontFamily = family,
            fontWeight = FontWeight.Normal,
            fontSize = 13.sp,
            textDirection = TextDirection.Rtl
        ),
        body1 = TextStyle(
            fontFamily = family,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp
        ),
        button = TextStyle(
            fontFamily = family,
            fontWeight = FontWeight.Bold,
            fontSize = 15.sp
        ),
        caption = TextStyle(
            fontFamily = family,
            fontWeight = FontWeight.Normal,
            fontSize = 12.sp
        )
    )

    /** A form row's label and its value (o.DepositInvoiceByDate). */
    public val label: TextStyle = TextStyle(fontFamily = family, fontWeight = FontWeight.Normal, fontSize = 13.sp)
    /**
     * A value is one size larger than its label: 14 sp against 13 sp, both at normal weight.
     */
    public val value: TextStyle = TextStyle(fontFamily = family, fontWeight = FontWeight.Normal, fontSize = 14.sp)
}
