package o

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * For their caller (o.DepositInvoiceByDate): a form row's label, its value on a
 * rounded background (centred in the size that the caller's modifier gives).
 */
@Composable
fun LabelText(modifier: Modifier = Modifier, text: String, color: Color, style: TextStyle) {
    Text(text = text, modifier = modifier, color = color, style = style)
}

@Composable
fun ValueText(modifier: Modifier = Modifier, text: String, color: Color, backgroundColor: Color, style: TextStyle, fontWeight: FontWeight) {
    Box(modifier = modifier.background(backgroundColor, RoundedCornerShape(Corners.field)), contentAlignment = Alignment.Center) {
        Text(text = text, color = color, style = style, fontWeight = fontWeight)
    }
}
