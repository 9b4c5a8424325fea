package o

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * The text part of an icon or image with a description.
 */
@Composable
fun DescriptionText(text: String, color: Color, textSizes: TextUnit, weight: FontWeight) {
    Text(text = text, color = color, fontSize = textSizes, fontWeight = weight)
}
