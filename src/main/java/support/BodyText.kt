package support

import androidx.compose.material.LocalTextStyle
import androidx.compose.ui.text.TextStyle

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import o.AppColors

/** Written for the build from its caller (support.UpdateAppAfterLoginInformationScreen): a line of body text. */
@Composable
fun BodyText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = AppColors.title,
    fontSize: TextUnit = 14.sp,
    style: TextStyle = LocalTextStyle.current,
) {
    Text(modifier = modifier, text = text, color = color, fontSize = fontSize, style = style)
}
